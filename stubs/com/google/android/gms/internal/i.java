// Stand-in for AdMob's (obfuscated) interstitial ad manager (ad service, not rebuilt): never loaded, no remote side.
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;

public final class i {
    public a_2 c;
    public final ax d = null;

    public boolean a() {
        return false;
    }
}
