/*
 * Lazily created single instance wrapping the private SharedPreferences file named
 * RecipesPreferences, opened with the context read from a_2.b().a.
 */
package com.bravora.whiskey.drinks.recipes.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.robotoworks.mechanoid.a_2;

public final class RecipesPreferences {
    private static RecipesPreferences instance;
    public static RecipesPreferences getInstance() {
        // The first call needs a_2.b() to be usable; RecipesApplication.onCreate assigns a_2.b
        // before its own first getInstance call.
        if (instance == null) {
            instance = new RecipesPreferences(a_2.b().a);
        }
        return instance;
    }
    public final SharedPreferences prefs;

    private RecipesPreferences(Context context) {
        prefs = context.getSharedPreferences("RecipesPreferences", Context.MODE_PRIVATE);
    }
}
