/*
 * Concrete service; passes false as the independent flag to ServiceBase.
 */
package com.bravora.whiskey.drinks.recipes.ops;

public class RecipesService extends ServiceBase {
	public RecipesService() {
		super(false);
	}
}
