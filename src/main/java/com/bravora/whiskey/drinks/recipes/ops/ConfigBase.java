/*
 * Builds one DefaultRegistry at construction and returns that same instance from every a() call,
 * so its registrations are shared.
 */
package com.bravora.whiskey.drinks.recipes.ops;

public abstract class ConfigBase
	extends
		com.robotoworks.mechanoid.ops.i {
	private com.robotoworks.mechanoid.ops.c registry;

	public ConfigBase() {
		registry = new DefaultRegistry();
	}

	// Returns the registry of operation factories.
	@Override
	public final com.robotoworks.mechanoid.ops.c a() {
		return this.registry;
	}
}
