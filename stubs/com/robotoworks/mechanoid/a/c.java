// Replacement of Mechanoid's (obfuscated) record factory: makes records from cursor rows.
package com.robotoworks.mechanoid.a;

import android.database.Cursor;

public interface c<T extends b> {
    b a(Cursor cursor);

    String[] a();
}
