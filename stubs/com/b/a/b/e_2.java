// Replacement of Universal Image Loader's (obfuscated) ImageLoaderConfiguration: hands on to the real library.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class e_2 {
    final ImageLoaderConfiguration a;

    e_2(ImageLoaderConfiguration configuration) {
        a = configuration;
    }

    /**
     * Only default display options can be set, unlike the library's builder.
     */
    public static class a {
        private final ImageLoaderConfiguration.Builder builder;

        public a(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public a a(c_2 defaultOptions) {
            builder.defaultDisplayImageOptions(defaultOptions.a);
            return this;
        }

        public e_2 a() {
            return new e_2(builder.build());
        }
    }
}
