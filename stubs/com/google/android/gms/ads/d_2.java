// Stand-in for AdMob's (obfuscated) InterstitialAd (ad service, not rebuilt): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.i;

public final class d_2 {
    public final i a = new i();

    public d_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 request) {
    }

    public void a() {
    }
}
