/*
 * Recent-search suggestion provider using an authority string from resources and
 * DATABASE_MODE_QUERIES.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.content.SearchRecentSuggestionsProvider;

import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.RecipesApplication;

public class SearchRecipeSuggestionsProvider extends SearchRecentSuggestionsProvider {
    /**
     * Resolved when the class loads, through RecipesApplication.instance, which must already be
     * set; the constructor passes it to setupSuggestions.
     */
    public static final String AUTHORITY = RecipesApplication.instance.getString(R.string.search_suggestions_authority);

    public SearchRecipeSuggestionsProvider() {
        setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES);
    }

}
