// Stand-in for AdMob's (obfuscated) AdRequest and its builder (ad service, not rebuilt).
package com.google.android.gms.ads;

public final class b_2 {
    public static final class a {
        public a a(String testDevice) {
            return this;
        }

        public b_2 a() {
            return new b_2();
        }
    }
}
