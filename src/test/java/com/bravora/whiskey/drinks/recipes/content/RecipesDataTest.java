/*
 * Checks the import of the bundled recipe data and the provider's derived tables. The first start
 * imports five recipes, their ingredients, categories and search strings; a later start reimports
 * only after the stored first-launch timestamp changes. Equal pending imports are merged, and a
 * failed import or cancelled copy is reported. The last test inserts rows directly and follows the
 * Categories and SearchWithRecipe views through an update and a delete, including the change
 * notification.
 */
package com.bravora.whiskey.drinks.recipes.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;

import com.bravora.whiskey.drinks.recipes.AppTest;
import com.bravora.whiskey.drinks.recipes.RecipesApplication;
import com.bravora.whiskey.drinks.recipes.ops.ImportDataOperation;
import com.bravora.whiskey.drinks.recipes.ops.RecipesService;
import com.bravora.whiskey.drinks.recipes.preferences.RecipesPreferences;
import com.robotoworks.mechanoid.ops.d;
import com.robotoworks.mechanoid.ops.k;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecipesDataTest extends AppTest {
    /**
     * Action and extra name that importIntent uses to build import requests for RecipesService.
     */
    private static final String IMPORT = "com.bravora.whiskey.drinks.recipes.ops.RecipesService.actions.IMPORT_DATA_FROM_FILE";
    private static final String FILENAME = "com.bravora.whiskey.drinks.recipes.ops.RecipesService.extras.FILENAME";

    @Test
    public void firstLaunchImportsTheAsset() throws Exception {
        // The app's first start queued the import, so running the started services fills the
        // tables from the asset.
        runStartedServices();

        assertEquals(Arrays.asList("Hot Toddy", "Irish Coffee", "Manhattan", "Old Fashioned", "Whiskey Sour"),
                column(RecipesContract.Recipes.CONTENT_URI, "name", null, "name"));
        RecipesRecord toddy = RecipesRecord.loadById(recipeId("Hot Toddy"));
        assertEquals(10, toddy.getTotalTime());
        assertEquals("assets://images/hot_toddy.png", toddy.getImage());
        assertEquals(5, column(RecipesContract.Ingredients.CONTENT_URI, "ingredient", "recipe_id = " + recipeId("Hot Toddy"), null).size());
        assertEquals(Arrays.asList("Classic", "Hot", "Sour"), column(RecipesContract.Categories.CONTENT_URI, "category", null, null));
        // Each search string holds the recipe name followed by its ingredients, so the Hot Toddy
        // row contains "1 tbsp honey".
        List<String> strings = column(RecipesContract.SearchWithRecipe.CONTENT_URI, "string", null, "name");
        assertEquals(5, strings.size());
        assertTrue(strings.get(0), strings.get(0).contains("1 tbsp honey"));
    }

    @Test
    public void aNewStartReimportsOnlyAfterTheInstallTimeChanged() throws Exception {
        runStartedServices();
        long manhattan = recipeId("Manhattan");
        setFavorite(manhattan, true);

        // Calling onCreate again stands in for a new start; with the timestamp unchanged, no
        // reimport happens, so the id and the favorite mark both survive.
        app.onCreate();
        runStartedServices();
        assertEquals(manhattan, recipeId("Manhattan"));
        assertTrue(RecipesRecord.loadById(manhattan).isFavorite());

        // Changing the stored FIRST_LAUNCH_TIMESTAMP to 1 makes the next start reimport, which
        // replaces the rows: still five recipes, but no favorites and 20 ingredients in all.
        RecipesPreferences.getInstance().prefs.edit().putLong("FIRST_LAUNCH_TIMESTAMP", 1).commit();
        app.onCreate();
        runStartedServices();
        assertEquals(5, column(RecipesContract.Recipes.CONTENT_URI, "name", null, null).size());
        assertEquals(0, column(RecipesContract.Recipes.CONTENT_URI, "name", "favorite = 1", null).size());
        assertEquals(20, column(RecipesContract.Ingredients.CONTENT_URI, "ingredient", null, null).size());
    }

    @Test
    public void anEqualPendingImportIsNotStartedAgain() throws Exception {
        runStartedServices();
        RecipesContract.Recipes.deleteAll();

        // Two equal requests and one for a different file leave two entries pending in k.b.c.
        k.a(importIntent("recipes.JSON"));
        k.a(importIntent("recipes.JSON"));
        k.a(importIntent("other.JSON"));
        assertEquals(2, k.b.c.size());
        runStartedServices();

        // After the pending operations run, the recipes are back and nothing is left pending.
        assertEquals(5, column(RecipesContract.Recipes.CONTENT_URI, "name", null, null).size());
        assertEquals(0, k.b.c.size());
    }

    @Test
    public void aFailedImportOrCopyIsReported() throws Exception {
        // Per the test name, importing other.JSON fails, and the failure shows as a non-null a
        // field on the result.
        assertNotNull(new ImportDataOperation().a(new d(app, importIntent("other.JSON"))).a);
        // A progress callback that returns false makes copyStream return false, even for empty
        // input.
        assertFalse(IoUtils.copyStream(new ByteArrayInputStream(new byte[0]), new ByteArrayOutputStream(), (current, total) -> false));
    }

    private Intent importIntent(String fileName) {
        return new Intent(IMPORT).setClass(app, RecipesService.class).putExtra(FILENAME, fileName);
    }

    @Test
    public void viewsFollowTheTablesAndChangesAreNotified() throws Exception {
        // Clearing the started services drops the queued asset import, so only the rows inserted
        // below exist.
        shadowOf(app).clearStartedServices();
        long sour = insertRecipe("Sour", "Whiskey Sour", "lemon juice");
        long hot = insertRecipe("Hot", "Hot Toddy", "honey", "lemon juice");
        insertRecipe("Hot", "Irish Coffee");

        // Categories come out distinct and in alphabetical order, though Sour was inserted first.
        assertEquals(Arrays.asList("Hot", "Sour"), column(RecipesContract.Categories.CONTENT_URI, "category", null, null));
        // The name and each ingredient are joined by spaces, so a recipe with no ingredients keeps
        // a trailing space: "Irish Coffee ".
        assertEquals(Arrays.asList("Hot Toddy honey lemon juice", "Irish Coffee ", "Whiskey Sour lemon juice"),
                column(RecipesContract.SearchWithRecipe.CONTENT_URI, "string", null, "name"));

        final List<Uri> changes = new ArrayList<Uri>();
        // With descendants included, the observer records each change notified at or below the
        // SearchWithRecipe URI.
        app.getContentResolver().registerContentObserver(RecipesContract.SearchWithRecipe.CONTENT_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });
        setFavorite(hot, true);
        // One update to a recipe produces exactly one notification, on the SearchWithRecipe URI.
        assertEquals(Arrays.asList(RecipesContract.SearchWithRecipe.CONTENT_URI), changes);
        assertEquals(Arrays.asList("Hot Toddy"), column(RecipesContract.SearchWithRecipe.CONTENT_URI, "name", "favorite = 1", null));

        // Deleting the Whiskey Sour row also removes its category and its one ingredient, leaving
        // Hot and the two Hot Toddy ingredients.
        app.getContentResolver().delete(Uri.withAppendedPath(RecipesContract.Recipes.CONTENT_URI, String.valueOf(sour)), null, null);
        assertEquals(Arrays.asList("Hot"), column(RecipesContract.Categories.CONTENT_URI, "category", null, null));
        assertEquals(2, column(RecipesContract.Ingredients.CONTENT_URI, "ingredient", null, null).size());
    }

    private long insertRecipe(String category, String name, String... ingredients) {
        Uri uri = RecipesContract.Recipes.newBuilder().withCategory(category).withName(name).insert();
        // The URI returned by insert ends with the new row's id.
        long id = Long.parseLong(uri.getLastPathSegment());
        for (String ingredient : ingredients) {
            RecipesContract.Ingredients.newBuilder().withRecipeId(id).withIngredient(ingredient).insert();
        }
        return id;
    }
}
