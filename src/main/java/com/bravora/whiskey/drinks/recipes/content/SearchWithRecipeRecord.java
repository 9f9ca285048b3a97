/*
 * Holds one search_with_recipe row as eight typed fields, each paired with a flag that marks
 * whether it is set. fromCursor fills every field by column position in PROJECTION order and then
 * clears all flags. c turns only the flagged fields into a SearchWithRecipeBuilder. writeToParcel
 * and the private Parcel constructor carry the id, the values and the flags through a Parcel in
 * one fixed order, and CREATOR calls that constructor.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bravora.whiskey.drinks.recipes.content.RecipesContract.SearchWithRecipe;
import com.bravora.whiskey.drinks.recipes.content.RecipesContract.SearchWithRecipe.SearchWithRecipeBuilder;
import com.robotoworks.mechanoid.a.a;
import com.robotoworks.mechanoid.a.b;
import com.robotoworks.mechanoid.a.c;

public class SearchWithRecipeRecord extends b implements Parcelable {

    /**
     * Its a(Cursor) delegates to fromCursor and its a() returns PROJECTION, so the column list and
     * the index-based reads come from the same class.
     */
    private static c<SearchWithRecipeRecord> cursorFactory = new c<SearchWithRecipeRecord>() {

        @Override
        public final b a(Cursor cursor) {
            return SearchWithRecipeRecord.fromCursor(cursor);
        }

        @Override
        public final String[] a() {
            return PROJECTION;
        }
    };

    public static c<SearchWithRecipeRecord> getCursorFactory() {
        return cursorFactory;
    }

    public static final Parcelable.Creator<SearchWithRecipeRecord> CREATOR = new Parcelable.Creator() {
        public SearchWithRecipeRecord createFromParcel(Parcel parcel) {
            return new SearchWithRecipeRecord(parcel);
        }

        public SearchWithRecipeRecord[] newArray(int size) {
            return new SearchWithRecipeRecord[size];
        }
    };

    /**
     * This order fixes the indexes fromCursor reads, from _id at 0 through total_time at 8.
     * Reordering or inserting a column shifts every cursor index below.
     */
    public static String[] PROJECTION = new String[]{
        "_id"
      , "name"
      , "image"
      , "prep_time"
      , "cook_time"
      , "category"
      , "string"
      , "favorite"
      , "total_time"
    };

    /**
     * Each value has a matching flag. c adds a column only when that flag is true, so an unset
     * field is left out of the builder rather than written as its default.
     */
    private String name;
    private boolean nameSet;

    private String image;
    private boolean imageSet;

    private long prepTime;
    private boolean prepTimeSet;

    private long cookTime;
    private boolean cookTimeSet;

    private String category;
    private boolean categorySet;

    private String searchString;
    private boolean searchStringSet;

    private boolean favorite;
    private boolean favoriteSet;

    private long totalTime;
    private boolean totalTimeSet;



    public SearchWithRecipeRecord() {
        super(SearchWithRecipe.CONTENT_URI);
    }

    private SearchWithRecipeRecord(Parcel parcel) {
        super(SearchWithRecipe.CONTENT_URI);


        // Reads in exactly the order writeToParcel wrote: first the long id, which is passed to b,
        // then the eight values, then the flag array.
        b(parcel.readLong());

        name = parcel.readString();
        image = parcel.readString();
        prepTime = parcel.readLong();
        cookTime = parcel.readLong();
        category = parcel.readString();
        searchString = parcel.readString();
        // favorite travels as an int, 1 for true and 0 for false.
        favorite = parcel.readInt() > 0;
        totalTime = parcel.readLong();

        // Length 8 matches the array writeToParcel writes, and the index order below must follow
        // that array's order.
        boolean[] fieldsSet = new boolean[8];
        parcel.readBooleanArray(fieldsSet);

        int fieldsSetIndex = 0;
        nameSet = fieldsSet[fieldsSetIndex++];
        imageSet = fieldsSet[fieldsSetIndex++];
        prepTimeSet = fieldsSet[fieldsSetIndex++];
        cookTimeSet = fieldsSet[fieldsSetIndex++];
        categorySet = fieldsSet[fieldsSetIndex++];
        searchStringSet = fieldsSet[fieldsSetIndex++];
        favoriteSet = fieldsSet[fieldsSetIndex++];
        totalTimeSet = fieldsSet[fieldsSetIndex++];

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // c_3 goes first because the Parcel constructor hands the first long it reads to b.
        parcel.writeLong(c_3);
        parcel.writeString(name);
        parcel.writeString(image);
        parcel.writeLong(prepTime);
        parcel.writeLong(cookTime);
        parcel.writeString(category);
        parcel.writeString(searchString);
        parcel.writeInt(favorite ? 1 : 0);
        parcel.writeLong(totalTime);
        boolean[] fieldsSet = new boolean[]{
            nameSet
          , imageSet
          , prepTimeSet
          , cookTimeSet
          , categorySet
          , searchStringSet
          , favoriteSet
          , totalTimeSet
        };
        parcel.writeBooleanArray(fieldsSet);
    }

    @Override
    protected final a c() {
        // A fresh builder is made on every call. For example, if only nameSet and favoriteSet are
        // true, the builder receives just name and favorite.
        SearchWithRecipeBuilder valueBuilder = SearchWithRecipe.newBuilder();

        if(nameSet) {
          valueBuilder.withName(name);
        }
        if(imageSet) {
          valueBuilder.withImage(image);
        }
        if(prepTimeSet) {
          valueBuilder.withPrepTime(prepTime);
        }
        if(cookTimeSet) {
          valueBuilder.withCookTime(cookTime);
        }
        if(categorySet) {
          valueBuilder.withCategory(category);
        }
        if(searchStringSet) {
          valueBuilder.withString(searchString);
        }
        if(favoriteSet) {
          valueBuilder.withFavorite(favorite);
        }
        if(totalTimeSet) {
          valueBuilder.withTotalTime(totalTime);
        }

        return valueBuilder;
    }

    @Override
    public final void a(boolean fieldSet) {
        nameSet = fieldSet;
        imageSet = fieldSet;
        prepTimeSet = fieldSet;
        cookTimeSet = fieldSet;
        categorySet = fieldSet;
        searchStringSet = fieldSet;
        favoriteSet = fieldSet;
        totalTimeSet = fieldSet;
    }

    public static SearchWithRecipeRecord fromCursor(Cursor cursor) {
        SearchWithRecipeRecord record = new SearchWithRecipeRecord();
        // Column indexes 0 to 8 follow PROJECTION, so the cursor must have been queried with those
        // columns in that order.
        record.b(cursor.getLong(0));
        record.name = cursor.getString(1);
        record.nameSet = true;
        record.image = cursor.getString(2);
        record.imageSet = true;
        record.prepTime = cursor.getLong(3);
        record.prepTimeSet = true;
        record.cookTime = cursor.getLong(4);
        record.cookTimeSet = true;
        record.category = cursor.getString(5);
        record.categorySet = true;
        record.searchString = cursor.getString(6);
        record.searchStringSet = true;
        // Any positive stored value counts as true: 1 gives true and 0 gives false.
        record.favorite = cursor.getInt(7) > 0;
        record.favoriteSet = true;
        record.totalTime = cursor.getLong(8);
        record.totalTimeSet = true;
        // Clears every flag, so a record straight from the cursor gives c an empty builder until a
        // flag is set again.
        record.a(false);
        return record;
    }


}
