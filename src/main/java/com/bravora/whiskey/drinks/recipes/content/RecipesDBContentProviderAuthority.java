/*
 * Holds the provider authority string, read from resources once when the class initialises.
 */
package com.bravora.whiskey.drinks.recipes.content;

import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.RecipesApplication;

public class RecipesDBContentProviderAuthority {
    /**
     * RecipesApplication.instance must already be set when this class loads, or this initialiser
     * throws.
     */
    public static final String CONTENT_AUTHORITY = RecipesApplication.instance.getString(R.string.recipes_content_authority);
}
