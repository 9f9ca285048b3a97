/*
 * Checks the splash screen's two buttons: playit starts a view intent for a Google Play page, and
 * cntid starts the recipe list and finishes the splash.
 */
package com.bravora.whiskey.drinks.recipes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravora.whiskey.drinks.recipes.AppTest;
import com.bravora.whiskey.drinks.recipes.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    @Test
    public void continueOpensTheListAndTheOtherButtonTheStorePage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.findViewById(R.id.playit).performClick();
        // The store button's intent is captured here; it is not followed.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        splash.findViewById(R.id.cntid).performClick();
        assertEquals(RecipeItemListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Continue also finishes the splash, so going back from the list does not return to it.
        assertTrue(splash.isFinishing());
    }
}
