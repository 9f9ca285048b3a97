/*
 * Shows the detail for one recipe. On a first start it reads the "item_id" extra and adds a
 * RecipeItemDetailFragment for it to recipeitem_detail_container; the home action builds an intent
 * to RecipeItemListActivity.
 */
package com.bravora.whiskey.drinks.recipes.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.j;
import android.support.v7.a.b;
import android.view.MenuItem;

import com.bravora.whiskey.drinks.recipes.R;

public class RecipeItemDetailActivity extends b {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipeitem_detail);
        n.b().a(true);
        // This runs only on a fresh start, because after recreation the framework restores the
        // fragment that was already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            long itemId = getIntent().getLongExtra("item_id", -1);
            // A missing "item_id" extra gives -1, which is passed to newInstance unchanged.
            b_3.a()
                    .a(R.id.recipeitem_detail_container, com.bravora.whiskey.drinks.recipes.fragment.RecipeItemDetailFragment.newInstance(itemId))
                    .b();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Home is consumed here by returning true, so super never sees it.
            case android.R.id.home:
                Intent upIntent = new Intent(this, RecipeItemListActivity.class);
                j.b(this, upIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
