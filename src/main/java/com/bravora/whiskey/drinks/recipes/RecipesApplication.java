/*
 * Application subclass that records itself in a static field and creates a_2.b once, calling k.a()
 * at the same time. It then configures d_2 with an e_2 built from the shared c_2 options and
 * starts NotificationService. Last, it decides whether to re-import recipe data by comparing the
 * APK file's last-modified time with FIRST_LAUNCH_TIMESTAMP in RecipesPreferences. Any difference,
 * or any failure while reading, runs RecipesContract.Recipes.deleteAll() and hands k.a an
 * IMPORT_DATA_FROM_FILE intent for RecipesService naming recipes.JSON.
 */
package com.bravora.whiskey.drinks.recipes;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.b.a.b.c_2;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.ops.RecipesService;
import com.bravora.whiskey.drinks.recipes.preferences.RecipesPreferences;
import com.bravora.whiskey.drinks.recipes.service.NotificationService;
import com.robotoworks.mechanoid.a_2;
import com.robotoworks.mechanoid.ops.k;

import java.io.File;

public class RecipesApplication extends Application {
    /**
     * Set by the constructor and read while RecipesDBContentProviderAuthority and
     * SearchRecipeSuggestionsProvider initialise their static fields, so it must be assigned
     * before those classes load.
     */
    public static RecipesApplication instance = null;
    /**
     * Built once in the static block and passed to the e_2 configuration in onCreate.
     */
    public static final c_2 DEFAULT_IMAGE_OPTIONS;

    static {
        c_2.a builder = new c_2.a();
        builder.h = true;
        builder.i = true;
        DEFAULT_IMAGE_OPTIONS = builder.a();
    }

    public RecipesApplication() {
        // Only the first constructed instance is kept; later ones leave the field unchanged.
        if (instance == null) {
            instance = this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The null check makes this block run once. RecipesPreferences.getInstance() and the
        // intent at the end both read a_2.b(), so a_2.b is assigned before either runs.
        if (a_2.b == null) {
            a_2.b = new a_2(this);
            k.a();
        }

        e_2 config = new e_2.a(this)
                .a(DEFAULT_IMAGE_OPTIONS)
                .a();
        d_2.a().a(config);

        // Init Notifications
        startService(NotificationService.newIntent(this));

        /* Check upgrade. If an update was detected load data from file */
        boolean upgraded = false;
        long now = 0;
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), 0);
            String sourceDir = ai.sourceDir;
            File apkFile = new File(sourceDir);
            // The APK file's modification time is used as the install time. With nothing stored,
            // the default 0 differs from it, so a first run always imports. Example: stored 1000
            // and file time 2000 stores 2000 and sets upgraded; the next launch with an unchanged
            // file finds equal values and skips the import.
            long installTime = apkFile.lastModified();
            now = installTime;
            long firstLaunch = RecipesPreferences.getInstance().prefs.getLong("FIRST_LAUNCH_TIMESTAMP", 0);
            if (firstLaunch != now) {
                // commit() writes synchronously, so the new timestamp is saved before the import
                // is queued.
                RecipesPreferences.getInstance().prefs.edit().putLong("FIRST_LAUNCH_TIMESTAMP", now).commit();
                upgraded = true;
            }
        } catch (Exception e) {
            // A failure to read the install time counts as an upgrade and forces the re-import.
            upgraded = true;
            Log.e("Recipes", "Error while reading install date", e);
        }

        if (upgraded) {
            // deleteAll runs before the import intent is built and queued.
            RecipesContract.Recipes.deleteAll();
            final Intent intent = new Intent("com.bravora.whiskey.drinks.recipes.ops.RecipesService.actions.IMPORT_DATA_FROM_FILE");
            intent.setClass(a_2.b().a, RecipesService.class);
            Bundle extras = new Bundle();
            extras.putString("com.bravora.whiskey.drinks.recipes.ops.RecipesService.extras.FILENAME", "recipes.JSON");
            intent.putExtras(extras);
            k.a(intent);
        }

    }
}
