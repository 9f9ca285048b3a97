package com.bravora.whiskey.drinks.recipes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.ListFragment;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravora.whiskey.drinks.recipes.AppTest;
import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.content.SearchRecipeSuggestionsProvider;
import com.bravora.whiskey.drinks.recipes.service.NotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Drives the recipe list activity the way a user would: the action bar filter, search, clicks in
 * one-pane and two-pane layouts, and the intent that selects a recipe. start runs the import
 * services first, so the list holds the five bundled recipes. Each action idles the main looper so
 * the loads it triggers have delivered before the names are read.
 */
public class RecipeListTest extends AppTest {
    /**
     * The five imported recipes in alphabetical order, as the list shows them unfiltered.
     */
    private static final List<String> ALL = Arrays.asList("Hot Toddy", "Irish Coffee", "Manhattan", "Old Fashioned", "Whiskey Sour");

    /**
     * Kept so that search can deliver new intents to the running activity.
     */
    private ActivityController<RecipeItemListActivity> controller;

    private RecipeItemListActivity start(Intent intent) throws Exception {
        runStartedServices();
        controller = Robolectric.buildActivity(RecipeItemListActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void select(RecipeItemListActivity activity, int navigationItem) {
        activity.getActionBar().setSelectedNavigationItem(navigationItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String query) {
        // Delivers ACTION_SEARCH with the query to the running activity through newIntent.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView listView(RecipeItemListActivity activity) {
        return ((ListFragment) activity.getFragmentManager().findFragmentById(R.id.recipeitem_list)).getListView();
    }

    private ListView click(RecipeItemListActivity activity, String name) {
        ListView list = listView(activity);
        int position = recipeNames(activity).indexOf(name);
        // performItemClick needs the row's view, position and id, so the view is built from the
        // adapter for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private String detailName(RecipeItemListActivity activity) {
        return ((TextView) activity.getFragmentManager().findFragmentById(R.id.recipeitem_detail_container).getView().findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void theFilterShowsAllFavoritesOrOneCategory() throws Exception {
        RecipeItemListActivity activity = start(new Intent(app, RecipeItemListActivity.class));
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, activity.getActionBar().getNavigationMode());
        // The filter lists "All recipes" and "Favorites" first, then the categories, so index 3 is
        // Hot.
        assertEquals(Arrays.asList("All recipes", "Favorites", "Classic", "Hot", "Sour"), items(navigation(activity), "category"));
        assertEquals(ALL, recipeNames(activity));
        assertEquals(ALL.size(), listView(activity).getChildCount());

        select(activity, 3);
        assertEquals(Arrays.asList("Hot Toddy", "Irish Coffee"), recipeNames(activity));

        // The mark is set while the activity runs; selecting Favorites at index 1 afterwards shows
        // it.
        setFavorite(recipeId("Manhattan"), true);
        select(activity, 1);
        assertEquals(Arrays.asList("Manhattan"), recipeNames(activity));

        select(activity, 0);
        assertEquals(ALL, recipeNames(activity));
    }

    @Test
    public void searchFindsIngredientsIsSavedAndCollapsingClearsIt() throws Exception {
        RecipeItemListActivity activity = start(new Intent(app, RecipeItemListActivity.class));

        // Matching ignores case and looks at ingredients, so "HONEY" finds Hot Toddy.
        search("HONEY");
        assertEquals(Arrays.asList("Hot Toddy"), recipeNames(activity));
        search("");
        assertEquals(ALL, recipeNames(activity));
        search("lemon juice");
        assertEquals(Arrays.asList("Hot Toddy", "Whiskey Sour"), recipeNames(activity));

        // Collapsing the search view drops the query, and the full list returns.
        shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).collapseActionView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ALL, recipeNames(activity));

        Uri suggestions = Uri.parse("content://" + SearchRecipeSuggestionsProvider.AUTHORITY + "/suggestions");
        List<String> saved = Collections.emptyList();
        // Saved queries appear asynchronously, so the provider is polled for up to 5 seconds until
        // two are there; the blank search is not among them.
        for (long deadline = System.currentTimeMillis() + 5000; saved.size() < 2 && System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            saved = column(suggestions, "query", null, "query");
        }
        assertEquals(Arrays.asList("HONEY", "lemon juice"), saved);
    }

    @Test
    public void aClickOpensTheDetailActivityInOnePane() throws Exception {
        RecipeItemListActivity activity = start(new Intent(app, RecipeItemListActivity.class));
        // In the default one-pane layout a click starts the detail activity instead of showing it
        // in place.
        click(activity, "Manhattan");

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeItemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(recipeId("Manhattan"), detail.getLongExtra("item_id", -1));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aClickShowsTheDetailBesideTheListInTwoPanes() throws Exception {
        RecipeItemListActivity activity = start(new Intent(app, RecipeItemListActivity.class));
        // With two panes the empty detail view shows until a recipe is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_empty_view).getVisibility());

        ListView list = click(activity, "Manhattan");
        assertEquals("Manhattan", detailName(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.detail_empty_view).getVisibility());
        // Manhattan is third in the alphabetical list, so position 2 is checked.
        assertEquals(2, list.getCheckedItemPosition());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void createIntentSelectsTheRecipeAndShowsItsDetail() throws Exception {
        // Data must exist before recipeId can look up Irish Coffee for the intent.
        runStartedServices();
        RecipeItemListActivity activity = start(RecipeItemListActivity.createIntent(app, recipeId("Irish Coffee")));

        assertEquals("Irish Coffee", detailName(activity));
        ListView list = listView(activity);
        // Irish Coffee is second in the list, so position 1 is checked.
        assertEquals(1, list.getCheckedItemPosition());
        // Exactly one service was started after the activity came up, and it is
        // NotificationService.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getNextStartedService() == null);
    }
}
