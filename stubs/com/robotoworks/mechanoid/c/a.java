// Replacement of Mechanoid's (obfuscated) cursor utilities.
package com.robotoworks.mechanoid.c;

import android.database.Cursor;

public final class a {
    // Closes the cursor, if any.
    public static void a(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
