/*
 * Serves the recipe tables and views through content uris, turning each uri into an SQL table or
 * view name and, when the uri ends in a number, narrowing the statement to that row's _id.
 * onCreate must run before any other call: it registers two match codes for each entry of URIS and
 * creates the database helper that query, insert, update and delete share. Each write notifies the
 * uri it was given and the uris the contract lists for that table, and query registers its cursor
 * on its own uri, so loaders showing affected data reload after a change.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import java.util.Set;

public abstract class AbstractRecipesDBContentProvider extends ContentProvider {

    // Read first: the contract's NOTIFY_MAP is only complete when the contract is initialized before its tables.
    private static final String AUTHORITY = RecipesContract.AUTHORITY;

    // Tables and views by their match code; code + URIS.length matches "<table>/<id>".
    private static final Uri[] URIS = {
            RecipesContract.Recipes.CONTENT_URI,
            RecipesContract.Ingredients.CONTENT_URI,
            RecipesContract.Categories.CONTENT_URI,
            RecipesContract.Search.CONTENT_URI,
            RecipesContract.SearchWithRecipe.CONTENT_URI
    };

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private RecipesDatabase database;

    @Override
    public boolean onCreate() {
        // For example, with five entries, "recipes" gets code 0 and "recipes/7" gets code 5, while
        // "search_with_recipe" gets 4 and "search_with_recipe/7" gets 9.
        for (int i = 0; i < URIS.length; i++) {
            matcher.addURI(AUTHORITY, URIS[i].getLastPathSegment(), i);
            matcher.addURI(AUTHORITY, URIS[i].getLastPathSegment() + "/#", i + URIS.length);
        }
        database = new RecipesDatabase(getContext());
        return true;
    }

    @Override
    public void shutdown() {
        database.close();
    }

    /**
     * Every public data method starts here, so an unregistered uri fails with
     * IllegalArgumentException before any database work.
     */
    private int match(Uri uri) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return match;
    }

    // The content uri of the table or view the match names.
    private static Uri contentUri(int match) {
        // Folds a row code back onto its table's code, so 5 and 0 both give the recipes uri.
        return URIS[match % URIS.length];
    }

    private static String table(int match) {
        return contentUri(match).getLastPathSegment();
    }

    // The selection, narrowed to the uri's row where the uri names one.
    private static String where(Uri uri, int match, String selection) {
        // For "recipes/7" with selection "favorite = 1" this yields "(favorite = 1) AND (_id =
        // 7)", and a table uri keeps the caller's selection, which may be null to mean all rows.
        return match < URIS.length ? selection
                : DatabaseUtils.concatenateWhere(selection, "_id = " + ContentUris.parseId(uri));
    }

    private void notifyChange(Uri uri, int match) {
        // The exact uri is notified first, then the related ones, such as views built on the
        // changed table.
        getContext().getContentResolver().notifyChange(uri, null);
        Set<Uri> uris = RecipesContract.NOTIFY_MAP.get(contentUri(match));
        for (Uri notifyUri : uris) {
            getContext().getContentResolver().notifyChange(notifyUri, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        Cursor cursor = database.getReadableDatabase().query(table(match), projection,
                where(uri, match, selection), selectionArgs, null, null, sortOrder);
        // Ties the cursor to the requested uri, so a later notifyChange on that uri tells a loader
        // holding this cursor to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        // insertOrThrow throws instead of returning -1, so no uri is built and nothing is notified
        // when the insert fails.
        long id = database.getWritableDatabase().insertOrThrow(table(match), null, values);
        // The new row's uri is built from the table's uri, so it is the same whether or not the
        // caller's uri carried an id.
        Uri newUri = ContentUris.withAppendedId(contentUri(match), id);
        notifyChange(uri, match);
        return newUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = database.getWritableDatabase().update(table(match), values,
                where(uri, match, selection), selectionArgs);
        notifyChange(uri, match);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = database.getWritableDatabase().delete(table(match),
                where(uri, match, selection), selectionArgs);
        notifyChange(uri, match);
        return count;
    }
}
