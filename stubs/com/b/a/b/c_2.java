// Replacement of Universal Image Loader's (obfuscated) DisplayImageOptions: hands on to the real library.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class c_2 {
    final DisplayImageOptions a;

    c_2(DisplayImageOptions options) {
        a = options;
    }

    public static class a {
        public int b;
        public boolean g;
        public boolean h;
        public boolean i;

        /**
         * Only these four settings reach the library, whose full builder offers many more.
         */
        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(b)
                    .resetViewBeforeLoading(g)
                    .cacheInMemory(h)
                    .cacheOnDisk(i)
                    .build());
        }
    }
}
