// Replacement of Mechanoid's (obfuscated) context holder: keeps the application context.
package com.robotoworks.mechanoid;

import android.content.ContentResolver;
import android.content.Context;

public class a_2 {
    public static a_2 b;
    public final Context a;

    public a_2(Context context) {
        a = context;
    }

    public static a_2 b() {
        return b;
    }

    public static ContentResolver a() {
        return b.a.getContentResolver();
    }
}
