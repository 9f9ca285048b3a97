/*
 * Shows one recipe in full: the id that newInstance stores under "item_id" is read back in
 * onCreateView, the recipe record is loaded by that id, and its fields fill the layout's text and
 * image views. The ingredients come from a separate query on the ingredients table, joined one per
 * line. A favorite checkbox writes each change back through the same record object that filled the
 * view.
 */
package com.bravora.whiskey.drinks.recipes.fragment;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.content.IngredientsRecord;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.content.RecipesRecord;
import com.bravora.whiskey.drinks.recipes.images.ImageDisplayHelper;
import com.robotoworks.mechanoid.a_2;

public class RecipeItemDetailFragment extends Fragment {

    public static RecipeItemDetailFragment newInstance(long itemId) {
        RecipeItemDetailFragment fragment = new RecipeItemDetailFragment();
        Bundle args = new Bundle();
        args.putLong("item_id", itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipeitem_detail, container, false);
        // Relies on the arguments bundle set by newInstance; a fragment created any other way has
        // no "item_id" to read.
        long itemId = getArguments().getLong("item_id");
        final RecipesRecord recipe = RecipesRecord.loadById(itemId);
        // With no recipe for the id, the inflated layout is returned unfilled, so the name view
        // shows an empty string, as the detail test checks for id 9999.
        if (recipe == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.name)).setText(recipe.getName());
        ImageDisplayHelper.displayImage((ImageView) view.findViewById(R.id.image), recipe.getImage());
        ((TextView) view.findViewById(R.id.prep_time)).setText(getString(R.string.prep_time, recipe.getPrepTime()));
        ((TextView) view.findViewById(R.id.cook_time)).setText(getString(R.string.cook_time, recipe.getCookTime()));
        ((TextView) view.findViewById(R.id.total_time)).setText(getString(R.string.total_time, recipe.getTotalTime()));
        ((TextView) view.findViewById(R.id.serves)).setText(getString(R.string.serves, recipe.getServes()));
        ((TextView) view.findViewById(R.id.summary)).setText(recipe.getSummary());
        ((TextView) view.findViewById(R.id.directions)).setText(recipe.getDirections());
        ((TextView) view.findViewById(R.id.ingredients)).setText(loadIngredients(itemId));

        CheckBox favorite = view.findViewById(R.id.favorite);
        // The checked state is set before the listener is attached, so showing the stored value
        // does not trigger a write back.
        favorite.setChecked(recipe.isFavorite());
        favorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener holds the record loaded above, so each toggle updates that one
                // object rather than reloading the recipe.
                recipe.setFavorite(isChecked);
                recipe.d();
            }
        });
        return view;
    }

    // The recipe's ingredients in order, one a line.
    private static String loadIngredients(long recipeId) {
        StringBuilder ingredients = new StringBuilder();
        // The recipe id is bound as a selection argument, and rows are sorted by _id, so
        // ingredients appear in the order they were inserted.
        Cursor cursor = a_2.a().query(RecipesContract.Ingredients.CONTENT_URI, IngredientsRecord.PROJECTION,
                "recipe_id = ?", new String[]{String.valueOf(recipeId)}, "_id");
        // The finally block runs whether the loop finishes or a row fails to read.
        try {
            while (cursor.moveToNext()) {
                ingredients.append(IngredientsRecord.fromCursor(cursor).getIngredient()).append('\n');
            }
        } finally {
            com.robotoworks.mechanoid.c.a.a(cursor);
        }
        // trim drops the newline left after the last ingredient, so "a\nb\n" becomes "a\nb"; with
        // no ingredients the result is an empty string.
        return ingredients.toString().trim();
    }
}
