// Replacement of Mechanoid's (obfuscated) migration: one step of the database schema.
package com.robotoworks.mechanoid.a;

import android.database.sqlite.SQLiteDatabase;

public abstract class h {
    public abstract void a(SQLiteDatabase db);
}
