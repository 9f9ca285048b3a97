/*
 * Row model for saved search text, holding the row id and one string with a flag that decides
 * whether c() passes it to RecipesContract.Search's builder. The field is named query but maps to
 * the string column in PROJECTION and to withString in c(). fromCursor reads columns by position,
 * and the Parcel pair writes and reads the id, the string and the flag in one fixed order.
 * getCursorFactory pairs fromCursor with PROJECTION.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.a.a;
import com.robotoworks.mechanoid.a.b;
import com.robotoworks.mechanoid.a.c;

public class SearchRecord extends b implements Parcelable {
	
    private static c<SearchRecord> cursorFactory = new c() {
                @Override
                public final b a(Cursor cursor) {
                    return SearchRecord.fromCursor(cursor);
                }

                @Override
                public final String[] a() {
                    return SearchRecord.PROJECTION;
                }
        
    };

    public static c<SearchRecord> getCursorFactory() {
        return cursorFactory;
    }

    public static final Parcelable.Creator<SearchRecord> CREATOR = new Parcelable.Creator () {

        @Override
        public final Object createFromParcel(Parcel source) {
            return new SearchRecord(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SearchRecord[size];
        }
        
    };

    /**
     * fromCursor stores index 1, the string column, in query.
     */
    public static String[] PROJECTION = new String[] {
        "_id",
        "string"
    };

    private String query;
    private boolean querySet;

    public SearchRecord() {
        super(RecipesContract.Search.CONTENT_URI);
    }

    private SearchRecord(Parcel in) {
        super(RecipesContract.Search.CONTENT_URI);
        // The read order mirrors writeToParcel: the long from c_3, then the string, then a
        // one-element flag array.
        this.b(in.readLong());
        this.query = in.readString();
        boolean[] boolArray = new boolean[1];
        in.readBooleanArray(boolArray);
        this.querySet = boolArray[0];
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.c_3);
        dest.writeString(this.query);
        dest.writeBooleanArray(new boolean[]{this.querySet });
    }

    @Override
    protected final a c() {
        RecipesContract.Search.SearchBuilder builder = RecipesContract.Search.newBuilder();
	    // An unflagged query leaves the builder with no values.
	    if (this.querySet) {
            builder.withString(this.query);
	    }
	    return builder;
    }

    @Override
    public final void a(boolean isSet) {
	    this.querySet = isSet;
    }

    public static SearchRecord fromCursor(Cursor cursor) {
        SearchRecord instance = new SearchRecord();

        // The cursor must already be positioned on a row with PROJECTION's column order.
        instance.b(cursor.getLong(0));
        instance.query = cursor.getString(1);
        instance.querySet = true;
        instance.querySet = false;

        return instance;
    }
    
}
