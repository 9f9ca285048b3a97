/*
 * A final subclass of BaseRecipesDatabase that adds only a public constructor and no behaviour of
 * its own.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.content.Context;

final public class RecipesDatabase extends BaseRecipesDatabase {

	public RecipesDatabase(Context context) {
		super(context);
	}

}
