// Replacement of Mechanoid's (obfuscated) values builder: ContentValues for one content uri.
package com.robotoworks.mechanoid.a;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public abstract class a {
    protected final ContentValues a_4 = new ContentValues();
    private final Context context;
    private final Uri uri;

    protected a(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public ContentValues getValues() {
        return a_4;
    }

    public Uri insert() {
        return context.getContentResolver().insert(uri, a_4);
    }
}
