// Replacement of Mechanoid's (obfuscated) SQLite open helper: builds the database through its migrations.
package com.robotoworks.mechanoid.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class g extends SQLiteOpenHelper {

    protected g(Context context, String name) {
        super(context, name, null, 1);
    }

    // The migration from the given version to the next.
    protected abstract h a(int migrationVersion);

    protected final void a(SQLiteDatabase db, int from, int to) {
        for (int version = from; version < to; version++) {
            a(version).a(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        a(db, oldVersion, newVersion);
    }
}
