/*
 * Shows a splash screen that loads an interstitial and offers two buttons. Continue opens
 * RecipeItemListActivity, shows the interstitial if it is ready and finishes; the other button
 * opens a store page. onStart and onStop keep a running count of started activities on the
 * analytics tracker. A stop that brings the count to zero schedules the tracker's task one second
 * later.
 */
package com.bravora.whiskey.drinks.recipes.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.bravora.whiskey.drinks.recipes.R;
import com.google.analytics.tracking.android.l;
import com.google.analytics.tracking.android.t;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class SplashActivity extends Activity {

    // interstitial Ad
    d_2 interstitialAd;
    // StartApp
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before setContentView, ahead of any other StartApp use in this
        // activity.
        StartAppSDK.init(this, getString(R.string.startapp_uid), getString(R.string.startapp_aid), false);
        setContentView(R.layout.activity_splash);
        //start ads
        interstitialAd = new d_2(this);
        // The load starts at once, so the interstitial has the whole time the splash is visible to
        // become ready.
        interstitialAd.a(getString(R.string.admob_inte_id));
        com.google.android.gms.ads.b_2 adRequest = new b_2.a()
                .a("YOUR_DEVICE_HASH")
                .a();
// Begin loading your interstitial.
        interstitialAd.a(adRequest);

        ImageButton continueButton = findViewById(R.id.cntid);
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The list is started first; finish then removes the splash, so Back does not
                // return to it.
                final Intent listIntent = new Intent(SplashActivity.this,
                        RecipeItemListActivity.class);
                SplashActivity.this.startActivity(listIntent);
                if(interstitialAd.a.a()) {
                    interstitialAd.a();
                }
                SplashActivity.this.finish();
            }
        });
        ImageButton playStoreButton = findViewById(R.id.playit);
        playStoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Opens the store address through ACTION_VIEW, so any app that handles the link
                // may open it.
                Uri uri = Uri
                        .parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                final Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);
                SplashActivity.this.startActivity(storeIntent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        l tracker = l.a(this);
        t.a().a(t.a.EASY_TRACKER_ACTIVITY_START);
        tracker.a();
        // Only the first start with no activity counted can flag k. Example: c=30000, d=100000,
        // g.a()=140000 gives 140000 > 130000, so k becomes true; c=0 always flags it.
        if (!tracker.j && tracker.b == 0) {
            boolean sessionRestart = (tracker.c == 0 || (tracker.c > 0 && (tracker.g.a() > tracker.d + tracker.c)));
            if (sessionRestart) tracker.k = true;
        }
        tracker.j = true;
        // Every onStart raises b by one, and onStop lowers it, so b counts started activities.
        tracker.b++;

        if (tracker.a_5) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("&t", "appview");
            t.a().a(true);
            // The canonical class name is the default screen name. An entry in e wins; otherwise a
            // non-null f.a() result replaces it and is stored in e, so later starts skip f.
            String screenName = getClass().getCanonicalName();     // Default screen name.

            if (tracker.e.containsKey(getClass().getCanonicalName())) {
                screenName = tracker.e.get(getClass().getCanonicalName());
            } else {
                String className = tracker.f.a(getClass().getCanonicalName());
                if (className != null) {
                    screenName = className;
                }
                tracker.e.put(getClass().getCanonicalName(), screenName);
            }

            // Sends the "&t" = "appview" hit with "&cd" set to the resolved name, bracketed by
            // t.a().a(true) and t.a().a(false).
            tracker.a("&cd", screenName);
            tracker.a(params);
            t.a().a(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        l tracker = l.a(this);
        t.a().a(t.a.EASY_TRACKER_ACTIVITY_STOP);
        tracker.b--;
        // The clamp keeps b at 0 when a stop has no matching start.
        tracker.b = Math.max(0, tracker.b);
        tracker.d = tracker.g.a();
        // When b reaches 0, a fresh Timer runs tracker.i after 1000 ms; an onStart before then
        // will find b above 0 again.
        if (tracker.b == 0) {
            tracker.a();
            tracker.i = tracker.new a();
            tracker.h = new Timer("waitForActivityStart");
            tracker.h.schedule(tracker.i, 1000);
        }
    }
}
