/*
 * Row model for the categories table, holding the row id and a category string with a flag that
 * decides whether the string is written. fromCursor reads columns by position in PROJECTION order.
 * writeToParcel and the Parcel constructor carry the id, the string and the flag in one fixed
 * order. c() copies the flagged field into a RecipesContract.Categories builder. getCursorFactory
 * returns fromCursor and PROJECTION wrapped together in one anonymous c.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.a.a;
import com.robotoworks.mechanoid.a.b;
import com.robotoworks.mechanoid.a.c;

public class CategoriesRecord extends b implements Parcelable {
	
    private static c<CategoriesRecord> cursorFactory = new c() {
                @Override
                public final b a(Cursor cursor) {
                    return CategoriesRecord.fromCursor(cursor);
                }

                @Override
                public final String[] a() {
                    return CategoriesRecord.PROJECTION;
                }
        
    };

    public static c<CategoriesRecord> getCursorFactory() {
        return cursorFactory;
    }

    public static final Parcelable.Creator<CategoriesRecord> CREATOR = new Parcelable.Creator () {

        @Override
        public final Object createFromParcel(Parcel source) {
            return new CategoriesRecord(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CategoriesRecord[size];
        }
        
    };

    /**
     * fromCursor reads index 0 as the id and index 1 as category, so any query feeding it must use
     * this column order.
     */
    public static String[] PROJECTION = new String[] {
        "_id",
        "category"
    };

    private String category;
    private boolean categorySet;

    public final String getCategory() {
        return category;
    }

    public CategoriesRecord() {
        super(RecipesContract.Categories.CONTENT_URI);
    }

    private CategoriesRecord(Parcel in) {
        super(RecipesContract.Categories.CONTENT_URI);
        // The read order mirrors writeToParcel: the long from c_3, then the string, then a
        // one-element boolean array.
        this.b(in.readLong());
        this.category = in.readString();
        boolean[] boolArray = new boolean[1];
        in.readBooleanArray(boolArray);
        this.categorySet = boolArray[0];
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.c_3);
        dest.writeString(this.category);
        dest.writeBooleanArray(new boolean[]{this.categorySet });
    }

    @Override
    protected final a c() {
        RecipesContract.Categories.CategoriesBuilder builder = RecipesContract.Categories.newBuilder();
	    // Only a flagged category reaches the builder; an unflagged one is left out entirely.
	    if (this.categorySet) {
            builder.withCategory(this.category);
	    }
	    return builder;
    }

    @Override
    public final void a(boolean isSet) {
	    this.categorySet = isSet;
    }

    public static CategoriesRecord fromCursor(Cursor cursor) {
        CategoriesRecord instance = new CategoriesRecord();

        // The cursor must already be positioned on a row.
        instance.b(cursor.getLong(0));
        instance.category = cursor.getString(1);
        instance.categorySet = true;
        instance.categorySet = false;

        return instance;
    }
    
}
