// Replacement of Universal Image Loader's (obfuscated) ImageAware: the view an image is shown in.
package com.b.a.b.e;

public interface a {
    int a();

    int b();
}
