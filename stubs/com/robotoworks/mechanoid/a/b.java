// Replacement of Mechanoid's (obfuscated) active record: a row of a content uri with its id.
package com.robotoworks.mechanoid.a;

import android.content.ContentUris;
import android.net.Uri;

import com.robotoworks.mechanoid.a_2;

public abstract class b {
    protected long c_3;
    private final Uri contentUri;

    protected b(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public final void b(long id) {
        c_3 = id;
    }

    // Values of the fields set since the record was loaded.
    protected abstract a c();

    // Marks every field as set or not set.
    public abstract void a(boolean isSet);

    // Saves the fields set since loading to this record's row.
    public final void d() {
        a_2.a().update(ContentUris.withAppendedId(contentUri, c_3), c().getValues(), null, null);
        a(false);
    }
}
