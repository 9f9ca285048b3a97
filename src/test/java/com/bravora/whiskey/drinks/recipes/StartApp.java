/*
 * Runs the app end to end and prints what it shows instead of asserting. It launches the launcher
 * activity, clicks its continue button, runs the services that were started, then launches the
 * next activity and prints the list filter's entries and the recipe names. It uses AppTest's
 * runner so providers are installed, but has no teardown.
 */
package com.bravora.whiskey.drinks.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app on its host, Robolectric, and prints what it shows. No test: run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(AppTest.Runner.class)
public class StartApp {

    private static Activity launch(Intent intent) throws Exception {
        // The activity class comes from the intent's component, so the same helper launches both
        // the launcher's intent and the splash's intent.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + splash.getLocalClassName() + "; pressing Continue");
        splash.findViewById(R.id.cntid).performClick();
        // The splash's started intent is taken instead of being followed, so the next activity is
        // built here by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Services run before the list is built, so the imported recipes are there when it loads.
        AppTest.runStartedServices(app);

        Activity list = launch(next);
        // Idling lets the list's loads deliver before the filter and names are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + list.getLocalClassName() + (splash.isFinishing() ? "; the splash screen finished" : ""));
        System.out.println("Filter: " + AppTest.items(AppTest.navigation(list), "category"));
        System.out.println("Recipes:");
        for (String name : AppTest.recipeNames(list)) {
            System.out.println("  " + name);
        }
    }
}
