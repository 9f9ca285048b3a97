/*
 * Hosts the recipe list with a navigation spinner, search, and a detail view that is either in
 * place or a separate activity. The spinner joins two fixed entries (all recipes, favorites) to
 * category rows that arrive through a(Object), and a(int) turns the chosen position into a filter
 * on RecipeItemListFragment. Searches arrive through onNewIntent or suggestion clicks and go to
 * the same fragment. showItemDetail uses the detail container when the layout has one and
 * otherwise starts RecipeItemDetailActivity; it also steps adCounter to decide when the
 * interstitial is shown, and loadAdRequest refills that interstitial.
 */
package com.bravora.whiskey.drinks.recipes.ui;

import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.h;
import android.support.v4.view.d;
import android.support.v4.widget.f;
import android.support.v7.a.b;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bravora.whiskey.drinks.recipes.R;
import com.bravora.whiskey.drinks.recipes.content.CategoriesRecord;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.content.SearchRecipeSuggestionsProvider;
import com.bravora.whiskey.drinks.recipes.fragment.RecipeItemListFragment;
import com.bravora.whiskey.drinks.recipes.service.NotificationService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.internal.bu;
import com.google.android.gms.internal.fg;
import com.google.android.gms.internal.i;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * The overridden a(), a(Object), b_(), a(int), b(int) and d_() below are the callback methods
 * these interfaces require.
 */
public class RecipeItemListActivity extends b implements h.a,
        d.e,
        android.support.v7.a.a.c,
        SearchView.d,
        RecipeItemListFragment.Callbacks {
    private SearchView searchView;
    /**
     * Set only when the layout contains recipeitem_detail_container, and read by showItemDetail to
     * choose between a fragment replace and a new activity.
     */
    private boolean twoPane;
    private f categoryAdapter;
    /**
     * Cached once in onCreate and used by the search paths in onNewIntent and d_().
     */
    private RecipeItemListFragment listFragment;
   // interstitial Ad
    d_2 interstitialAd;
    // StartApp
    private StartAppAd startAppAd = new StartAppAd(this);
    // Ad counter
    int adCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getString(R.string.startapp_uid), getString(R.string.startapp_aid), false);
        n.b().b(false);

        n.b().a(ActionBar.NAVIGATION_MODE_LIST);

        setContentView(R.layout.activity_recipeitem_list);

            // The first request is issued before the listener is attached, so this load does not
            // depend on the listener.
            interstitialAd = new d_2(this);
            interstitialAd.a(getString(R.string.admob_inte_id));
            loadAdRequest();
        // Each call to the listener's a() issues a new request through loadAdRequest, so the
        // interstitial is refilled after use.
        a_2 adListener = new a_2() {
            @Override
            public final void a() {
                loadAdRequest();
            }
        };
        // Attach the listener to the interstitial's internal ad manager
        i adManager = interstitialAd.a;
        // Stores the listener in field c of interstitialAd.a; if d is already non-null, it is also
        // wrapped in fg and handed to d. A RemoteException from that call ends in bu.a(5) instead
        // of propagating.
        try {
            adManager.c = adListener;
            if (adManager.d != null) {
                adManager.d.a(adListener != null ? new fg(adListener) : null);
            }
        } catch (RemoteException e) {
            bu.a(5);
        }

        // Looked up after setContentView, so the id refers to the inflated layout.
        listFragment = (RecipeItemListFragment) b_3.a(R.id.recipeitem_list);

        String[] uiCategoryBindingFrom = new String[]{"category"};
        h manager;
        // Reuses m if it is set; otherwise j_2 is set and m is built with the "(root)" name before
        // use.
        if ( this.m != null ) {
        	manager = this.m;
        }
        else {
        	j_2 = true;
        	this.m = a("(root)", k, true);
        	manager = this.m;
        }
        // Registers id 1 with this activity, whose a(), a(Object) and b_() build the category
        // query, take the resulting cursor and release it.
        manager.a(1, this);

        // Binds the "category" column to text1 in each row; it holds no rows until a(Object)
        // delivers a cursor.
        categoryAdapter = new f(this,
                R.layout.spinner_category, // layout of each item
                uiCategoryBindingFrom, // columns to bind from
                new int[]{android.R.id.text1}); // the textview to bind to


        // These two entries occupy spinner positions 0 and 1, matching the first two branches of
        // a(int).
        String[] singleItems = {getString(R.string.all_recipes), getString(R.string.favorites)};
        ArrayAdapter<String> listSpinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_category,
                android.R.id.text1, singleItems);
        listSpinnerAdapter
                .setDropDownViewResource(R.layout.drop_down_item_category);


        categoryAdapter.c(R.layout.drop_down_item_category);

        // The order of adding matters: listSpinnerAdapter comes first, so category rows start at
        // position 2, which is why a(int) subtracts 2.
        com.a.a.a.b spinnerAdapter = new com.a.a.a.b();
        spinnerAdapter.a(listSpinnerAdapter);
        spinnerAdapter.a(categoryAdapter);

        n.b().a(spinnerAdapter, this);

        /**
         * Because RecipeItemListFragment is assigned via R.id.recipeitem_list, if
         * R.id.recipeitem_detail_container then we know we are in 2-pane mode
         */
        if (findViewById(R.id.recipeitem_detail_container) != null) {
            twoPane = true;
            listFragment.enableItemActivation();

            ((RecipeItemListFragment) b_3.a(R.id.recipeitem_list))
                    .enableItemActivation();

            // On a fresh launch with "recipeID", the list also selects that recipe; a recreated
            // activity skips this so the restored state is kept.
            if (getIntent().hasExtra("recipeID") && savedInstanceState == null) {
                ((RecipeItemListFragment) b_3
                        .a(R.id.recipeitem_list)).selectRecipe(getIntent().getLongExtra("recipeID", 0));
            }
        }
        else {
            // Only the single-pane branch loads a request into the R.id.addView banner.
            AdView adView = this.findViewById(R.id.addView);
            com.google.android.gms.ads.b_2 adRequest = new com.google.android.gms.ads.b_2.a().a();
            adView.a(adRequest);
        }
        // Applies in both layouts: the notification service starts, and the recipe is opened
        // through showItemDetail, which also advances adCounter.
        if (getIntent().hasExtra("recipeID") && savedInstanceState == null) {
            //start notification service
            startService(NotificationService.createIntent(this));
            //start details fragment
            showItemDetail(getIntent().getLongExtra(
                    "recipeID", 0));
        }

    }

    /**
     * Builds a request with the literal device string and passes it to interstitialAd. It is
     * called from onCreate and from the listener.
     */
    private void loadAdRequest() {

        com.google.android.gms.ads.b_2 adRequest = new com.google.android.gms.ads.b_2.a()
            .a("YOUR_DEVICE_HASH")
            .a();

    // Begin loading your interstitial.
    interstitialAd.a(adRequest);
}

    /**
     * Builds the query from the categories content URI and CategoriesRecord.PROJECTION.
     */
    @Override
    public final android.support.v4.a.d<Cursor> a() {

        return com.robotoworks.mechanoid.a.i.b()
                .a(RecipesContract.Categories.CONTENT_URI, CategoriesRecord.PROJECTION);
    }

    @Override
    public final void a(Object data) {

        // The data is assumed to be a Cursor; any other type throws ClassCastException here.
        Cursor categoryCursor = (Cursor) data;
        categoryAdapter.b(categoryCursor);

    }

    @Override
    public final void b_() {
        // Passing null drops the adapter's cursor, so it shows no category rows until the next
        // a(Object).
        categoryAdapter.b(null);
    }

    @Override
    public final boolean a(int position) {
        /**
         * Get a fragment by id.
         */
        RecipeItemListFragment fragment = (RecipeItemListFragment) b_3
                .a(R.id.recipeitem_list);

        // Example: position 4 is the third category row, because 4 - 2 = 2 in
        // categoryAdapter.getItem.
        if (position == 0) {
            // A null category clears the category filter, which gives the "all recipes" entry.
            fragment.filterByCategory(null);
        }
        else if (position == 1) {
            fragment.showFavorites();
        }
        else {
            Cursor cursor = ((Cursor) categoryAdapter.getItem(position - 2));
            fragment.filterByCategory(CategoriesRecord.fromCursor(cursor).getCategory());
        }
        // Every position is reported as handled.
        return true;
    }

    @Override
    public final void showItemDetail(long itemId) {
        // In two-pane mode the empty placeholder is hidden and the container's fragment is
        // replaced. Otherwise the id travels as "item_id", the key RecipeItemDetailActivity reads.
        if (twoPane) {
            findViewById(R.id.detail_empty_view).setVisibility(View.GONE);
            b_3
                    .a()
                    .b(R.id.recipeitem_detail_container, com.bravora.whiskey.drinks.recipes.fragment.RecipeItemDetailFragment.newInstance(itemId))
                    .b();
        }
        else {
            Intent detailIntent = new Intent(this, RecipeItemDetailActivity.class);
            detailIntent.putExtra("item_id", itemId);
            startActivity(detailIntent);
        }
            //interstitial ads
            if(adCounter==0 || adCounter==3) {
                // Shows only when interstitialAd.a.a() returns true; otherwise the chance is
                // skipped.
                if(interstitialAd.a.a()) {
                interstitialAd.a();
            }
                //showing interstitial ad in each 1st and 4th iterations.
                if(adCounter==3) {
                    adCounter = 1;
                } else {
                    adCounter++;
                }
            } else {// increase counter
                adCounter++;
            }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search action is consumed with no further work, since input is handled by the
            // SearchView itself.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the options menu from XML
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);

        // Get the SearchView and set the searchable configuration
        MenuItem searchItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) d.a(searchItem);
        // Keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Uses the searchable configuration registered for this activity's component.
        searchView
                .setSearchableInfo(searchManager
                        .getSearchableInfo(getComponentName()));

        d.a(searchItem, this);

        // Suggestion clicks reach b(int).
        searchView.setOnSuggestionListener(this);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls in this activity see the newest intent and not the
        // launch intent.
        setIntent(intent);
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);

            // Only non-empty queries are saved to recent suggestions, but search still receives
            // empty or null queries.
            if (!TextUtils.isEmpty(query)) {
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
                        this,
                        SearchRecipeSuggestionsProvider.AUTHORITY,
                        SearchRecipeSuggestionsProvider.DATABASE_MODE_QUERIES);
                suggestions.saveRecentQuery(query, null);
            }
            listFragment.search(query);
        }

    }

    /**
     * The "recipeID" extra set here is the one onCreate checks to open the recipe.
     */
    public static Intent createIntent(Context context, long recipeID) {
        return new Intent(context, RecipeItemListActivity.class).putExtra(
                "recipeID", recipeID);
    }

    @Override
    public final boolean b(int position) {
        // The clicked row is read from the suggestions adapter's cursor. getColumnIndexOrThrow
        // throws IllegalArgumentException when SUGGEST_COLUMN_TEXT_1 is absent.
        Cursor cursor = (Cursor) searchView.getSuggestionsAdapter().getItem(
                position);
        int index = cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1);
        // Passing true submits the suggestion text as a query right away.
        searchView.setQuery(cursor.getString(index), true);
        return true;
    }

    @Override
    public final boolean d_() {
        // Passing null to search clears the current search on the list.
        listFragment.search(null);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The StartAppAd calls are tied to the same lifecycle callbacks, each placed around the
        // matching super call.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
}
