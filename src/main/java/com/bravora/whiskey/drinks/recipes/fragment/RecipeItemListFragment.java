/*
 * Shows the recipes from the search_with_recipe view in a list and reloads it whenever a filter is
 * chosen. filterByCategory, showFavorites and search each store a selection and its arguments,
 * then restart loader 0, whose onCreateLoader reads those fields. onLoadFinished hands the cursor
 * to the adapter and re-checks the remembered row, so the activated recipe survives reloads. The
 * hosting activity must implement Callbacks to learn of clicks.
 */
package com.bravora.whiskey.drinks.recipes.fragment;

import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.content.SearchWithRecipeRecord;
import com.bravora.whiskey.drinks.recipes.images.ImageDisplayHelper;

public class RecipeItemListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public interface Callbacks {
        void showItemDetail(long itemId);
    }

    private SimpleCursorAdapter adapter;
    private String selection;
    private String[] selectionArgs;
    /**
     * -1 means no row is remembered. The value is kept across reloads so the row can be checked
     * again.
     */
    private long activatedId = -1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SimpleCursorAdapter(getActivity(), R.layout.list_item_recipe, null,
                new String[]{"image", "name", "total_time"},
                new int[]{R.id.image, R.id.name, R.id.total_time}, 0);
        // Only ImageView cells get custom binding, with the image column's string. Returning false
        // lets the adapter bind name and total_time as text itself.
        adapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                if (view instanceof ImageView) {
                    ImageDisplayHelper.displayImage((ImageView) view, cursor.getString(columnIndex));
                    return true;
                }
                return false;
            }
        });
        setListAdapter(adapter);
        // Until a filter is chosen, selection is null and the loader returns every recipe.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        activatedId = id;
        ((Callbacks) getActivity()).showItemDetail(id);
    }

    // Rows stay activated when clicked, for the two-pane layout.
    public void enableItemActivation() {
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    // Activates the recipe's row, now or once the recipes are loaded.
    public void selectRecipe(long recipeId) {
        activatedId = recipeId;
        activate();
    }

    private void activate() {
        // Before onActivityCreated the adapter is null, so selectRecipe only remembers the id and
        // onLoadFinished checks the row later.
        for (int position = 0; adapter != null && position < adapter.getCount(); position++) {
            if (adapter.getItemId(position) == activatedId) {
                getListView().setItemChecked(position, true);
            }
        }
    }

    public void filterByCategory(String category) {
        load(category == null ? null : "category = ?", category);
    }

    public void showFavorites() {
        load("favorite = 1");
    }

    public void search(String query) {
        // A query "rum" matches rows whose string contains "rum" anywhere. An empty or null query
        // clears the filter.
        load(TextUtils.isEmpty(query) ? null : "string like ?", "%" + query + "%");
    }

    private void load(String selection, String... selectionArgs) {
        this.selection = selection;
        // Arguments are dropped when there is no selection, since filterByCategory(null) still
        // passes one null argument.
        this.selectionArgs = selection == null ? null : selectionArgs;
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), RecipesContract.SearchWithRecipe.CONTENT_URI,
                SearchWithRecipeRecord.PROJECTION, selection, selectionArgs, "name");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The loader owns the cursors, and swapCursor does not close the one it replaces.
        adapter.swapCursor(data);
        activate();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }
}
