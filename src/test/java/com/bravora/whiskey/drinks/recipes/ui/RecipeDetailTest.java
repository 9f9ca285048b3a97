/*
 * Opens the detail activity for an imported recipe with its id in the "item_id" extra and checks
 * the shown fields, the up button and an unknown id. It also clicks the favorite box, restarts the
 * app and checks that the mark was saved and that a second click clears it.
 */
package com.bravora.whiskey.drinks.recipes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravora.whiskey.drinks.recipes.AppTest;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

public class RecipeDetailTest extends AppTest {

    private RecipeItemDetailActivity open(long itemId) {
        return Robolectric.buildActivity(RecipeItemDetailActivity.class,
                new Intent(app, RecipeItemDetailActivity.class).putExtra("item_id", itemId)).setup().get();
    }

    private static String text(RecipeItemDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheRecipeAndUpReturnsToTheList() throws Exception {
        runStartedServices();
        RecipeItemDetailActivity activity = open(recipeId("Hot Toddy"));

        assertEquals("Hot Toddy", text(activity, R.id.name));
        // The times and servings go through string resources, so a prep time of 5 shows as "Prep:
        // 5 min".
        assertEquals("Prep: 5 min", text(activity, R.id.prep_time));
        assertEquals("Cook: 5 min", text(activity, R.id.cook_time));
        assertEquals("Total: 10 min", text(activity, R.id.total_time));
        assertEquals("Serves 1", text(activity, R.id.serves));
        assertEquals("Whiskey, honey and lemon topped with hot water.", text(activity, R.id.summary));
        assertTrue(text(activity, R.id.directions).startsWith("Heat the water."));
        // Ingredients are listed one per line in insertion order.
        assertEquals(Arrays.asList("1 1/2 oz Scotch whisky", "1 tbsp honey", "1/2 oz lemon juice", "4 oz hot water", "Cinnamon stick"),
                Arrays.asList(text(activity, R.id.ingredients).split("\n")));

        // The home item sends the user back by starting the list activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(RecipeItemListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Id 9999 matches no recipe, so the layout stays unfilled and the name is empty.
        assertEquals("", text(open(9999), R.id.name));
    }

    @Test
    public void theFavoriteMarkIsSavedAndSurvivesANewStart() throws Exception {
        runStartedServices();
        long manhattan = recipeId("Manhattan");
        CheckBox favorite = open(manhattan).findViewById(R.id.favorite);
        assertFalse(favorite.isChecked());

        // performClick toggles the box, and its listener writes the favorite mark to the provider.
        favorite.performClick();
        assertEquals(Arrays.asList("Manhattan"), column(RecipesContract.SearchWithRecipe.CONTENT_URI, "name", "favorite = 1", null));

        // A new start without a timestamp change keeps the data, so the mark shows as checked
        // again.
        app.onCreate();
        runStartedServices();
        favorite = open(manhattan).findViewById(R.id.favorite);
        assertTrue(favorite.isChecked());

        favorite.performClick();
        assertEquals(0, column(RecipesContract.SearchWithRecipe.CONTENT_URI, "name", "favorite = 1", null).size());
    }
}
