// Stand-in for AdMob's (obfuscated) ad listener wrapper (ad service, not rebuilt).
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;

public final class fg {
    public fg(a_2 listener) {
    }
}
