// Replacement of Universal Image Loader's (obfuscated) ImageSize.
package com.b.a.b.a;

public class g {
    public final int a;
    public final int b;

    public g(int width, int height) {
        a = width;
        b = height;
    }
}
