/*
 * Maps action strings to operation factories; the constructor registers the import-from-file
 * action, and a() looks a factory up by action.
 */
package com.bravora.whiskey.drinks.recipes.ops;

import java.util.HashMap;

public abstract class OperationRegistryBase extends com.robotoworks.mechanoid.ops.c {

	private HashMap<String,com.robotoworks.mechanoid.ops.b> factories = new HashMap<String,com.robotoworks.mechanoid.ops.b>();

	public OperationRegistryBase() {
		factories.put("com.bravora.whiskey.drinks.recipes.ops.RecipesService.actions.IMPORT_DATA_FROM_FILE", new FileOperation.ImportIntentFactory());
	}

	// Returns the factory registered for the given action.
	@Override
	public final com.robotoworks.mechanoid.ops.b a(String key) {
		// An unregistered action yields null, as HashMap.get does.
		return factories.get(key);
	}
}
