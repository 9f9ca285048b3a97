// Stand-in for AdMob's (obfuscated) log (ad service, not rebuilt).
package com.google.android.gms.internal;

public final class bu {
    public static void a(int level) {
    }
}
