// Replacement of Universal Image Loader's (obfuscated) ViewScaleType.
package com.b.a.b.a;

public enum m {
    FIT_INSIDE, CROP
}
