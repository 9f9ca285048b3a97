// Stand-in for AdMob's (obfuscated) AdListener (ad service, not rebuilt): never called.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }
}
