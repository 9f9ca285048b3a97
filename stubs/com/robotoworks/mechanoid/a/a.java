// Replacement of Mechanoid's (obfuscated) values builder: ContentValues for one content uri.
package com.robotoworks.mechanoid.a;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public abstract class a {
    protected final ContentValues a_4 = new ContentValues();
    private final Context b;
    private final Uri c;

    protected a(Context context, Uri uri) {
        b = context;
        c = uri;
    }

    public ContentValues getValues() {
        return a_4;
    }

    public Uri insert() {
        return b.getContentResolver().insert(c, a_4);
    }
}
