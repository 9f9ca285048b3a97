// Replacement of Mechanoid's (obfuscated) query helper.
package com.robotoworks.mechanoid.a;

import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.a.d;

import com.robotoworks.mechanoid.a_2;

public final class i {

    public static i b() {
        return new i();
    }

    // A loader of the uri's rows.
    public d<Cursor> a(Uri uri, String[] projection) {
        return new d<Cursor>(new CursorLoader(a_2.b().a, uri, projection, null, null, null));
    }

    // The number of the uri's rows.
    public int b(Uri uri) {
        Cursor cursor = a_2.a().query(uri, null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            com.robotoworks.mechanoid.c.a.a(cursor);
        }
    }
}
