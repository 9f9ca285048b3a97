/*
 * Concrete provider with no code of its own; everything comes from
 * AbstractRecipesDBContentProvider.
 */
package com.bravora.whiskey.drinks.recipes.content;

public class RecipesDBContentProvider extends AbstractRecipesDBContentProvider {}
