/*
 * Ties the recipes database to one file name and maps migration version numbers to migration
 * objects: version 0 yields InitialMigration, and any other number throws IllegalStateException.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bravora.whiskey.drinks.recipes.content.migrations.InitialMigration;
import com.robotoworks.mechanoid.a.g;
import com.robotoworks.mechanoid.a.h;

public abstract class BaseRecipesDatabase extends g {

    public BaseRecipesDatabase(Context context) {
        // The two literals join into the file name RecipesDB1.db.
        super(context, "Recipes" + "DB1.db");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Hands 0 and 1 to the inherited a; 0 is the only version the switch below answers without
        // throwing.
        a(db, 0, 1);
    }

    @Override
    protected final h a(int migrationVersion) {
        switch(migrationVersion) {
            case 0:
                return new InitialMigration();

            default:
                throw new IllegalStateException("No migration for version " + migrationVersion);
        }
    }
}
