/*
 * Row model for recipes, holding the id and twelve columns, each with a flag that decides whether
 * c() passes it to a RecipesContract.Recipes builder. Records come from fromCursor, which reads
 * columns by PROJECTION position, and from loadById, which queries the recipe URI with the id
 * appended. They also come from a Parcel written by writeToParcel. fromCursor clears all flags
 * after loading, so c() then carries only fields flagged again through setFavorite or a(true).
 * getCursorFactory hands out fromCursor and PROJECTION together.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.a.a;
import com.robotoworks.mechanoid.a.b;
import com.robotoworks.mechanoid.a.c;

public class RecipesRecord extends b implements Parcelable {
	
    private static c<RecipesRecord> cursorFactory = new c() {
                @Override
                public final b a(Cursor cursor) {
                    return RecipesRecord.fromCursor(cursor);
                }

                @Override
                public final String[] a() {
                    return RecipesRecord.PROJECTION;
                }
        
    };

    public static c<RecipesRecord> getCursorFactory() {
        return cursorFactory;
    }

    public static final Parcelable.Creator<RecipesRecord> CREATOR = new Parcelable.Creator () {

        @Override
        public final Object createFromParcel(Parcel source) {
            return new RecipesRecord(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RecipesRecord[size];
        }
        
    };

    /**
     * Index order here is what fromCursor reads and what loadById's query requests: 0 is _id and
     * 12 is favorite.
     */
    public static String[] PROJECTION = new String[] {
        "_id",
        "source",
        "source_name",
        "name",
        "prep_time",
        "cook_time",
        "total_time",
        "serves",
        "directions",
        "category",
        "image",
        "summary",
        "favorite"
    };

    private String source;
    private boolean sourceSet;
    private String sourceName;
    private boolean sourceNameSet;
    private String name;
    private boolean nameSet;
    private long prepTime;
    private boolean prepTimeSet;
    private long cookTime;
    private boolean cookTimeSet;
    private long totalTime;
    private boolean totalTimeSet;
    private long serves;
    private boolean servesSet;
    private String directions;
    private boolean directionsSet;
    private String category;
    private boolean categorySet;
    private String image;
    private boolean imageSet;
    private String summary;
    private boolean summarySet;
    /**
     * Kept as a boolean here but read from the cursor as an int, where any positive value means
     * true, and parcelled as 1 or 0.
     */
    private boolean favorite;
    private boolean favoriteSet;

    public final String getName() {
        return name;
    }

    public final long getPrepTime() {
        return prepTime;
    }

    public final long getCookTime() {
        return cookTime;
    }

    public final long getTotalTime() {
        return totalTime;
    }

    public final long getServes() {
        return serves;
    }

    public final String getDirections() {
        return directions;
    }

    public final String getImage() {
        return image;
    }

    public final String getSummary() {
        return summary;
    }

    /**
     * Also sets favoriteSet, the only per-field flag set outside a(). After loading,
     * setFavorite(true) makes c() produce a builder carrying only withFavorite(true).
     */
    public final void setFavorite(boolean value) {
        this.favorite = value;
        favoriteSet = true;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public RecipesRecord() {
        super(RecipesContract.Recipes.CONTENT_URI);
    }

    private RecipesRecord(Parcel in) {
        super(RecipesContract.Recipes.CONTENT_URI);
        // The read order must mirror writeToParcel exactly: the id, then source, sourceName and
        // name as strings, then the four time and serves longs, then directions, category, image
        // and summary as strings, then favorite as an int.
        this.b(in.readLong());
        this.source = in.readString();
        this.sourceName = in.readString();
        this.name = in.readString();
        this.prepTime = in.readLong();
        this.cookTime = in.readLong();
        this.totalTime = in.readLong();
        this.serves = in.readLong();
        this.directions = in.readString();
        this.category = in.readString();
        this.image = in.readString();
        this.summary = in.readString();
        // favorite travels as an int because writeToParcel writes it with writeInt.
        this.favorite = in.readInt() > 0;
        // Twelve flags, matching the array in writeToParcel; readBooleanArray needs the same
        // length that was written, so both lists must change together.
        boolean[] boolArray = new boolean[12];
        in.readBooleanArray(boolArray);
        this.sourceSet = boolArray[0];
        this.sourceNameSet = boolArray[1];
        this.nameSet = boolArray[2];
        this.prepTimeSet = boolArray[3];
        this.cookTimeSet = boolArray[4];
        this.totalTimeSet = boolArray[5];
        this.servesSet = boolArray[6];
        this.directionsSet = boolArray[7];
        this.categorySet = boolArray[8];
        this.imageSet = boolArray[9];
        this.summarySet = boolArray[10];
        this.favoriteSet = boolArray[11];
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.c_3);
        dest.writeString(this.source);
        dest.writeString(this.sourceName);
        dest.writeString(this.name);
        dest.writeLong(this.prepTime);
        dest.writeLong(this.cookTime);
        dest.writeLong(this.totalTime);
        dest.writeLong(this.serves);
        dest.writeString(this.directions);
        dest.writeString(this.category);
        dest.writeString(this.image);
        dest.writeString(this.summary);
        dest.writeInt(this.favorite ? 1:0);
        // The array order here defines the indices the Parcel constructor assigns, from sourceSet
        // at 0 to favoriteSet at 11.
        dest.writeBooleanArray(new boolean[]{this.sourceSet, this.sourceNameSet, this.nameSet, this.prepTimeSet, this.cookTimeSet, this.totalTimeSet, this.servesSet, this.directionsSet, this.categorySet, this.imageSet, this.summarySet, this.favoriteSet });
    }

    @Override
    protected final a c() {
        // Each flagged field is copied and unflagged ones are skipped. After a(true), all twelve
        // fields go in; straight from fromCursor, none do.
        RecipesContract.Recipes.RecipesBuilder builder = RecipesContract.Recipes.newBuilder();
	    if (this.sourceSet) {
            builder.withSource(this.source);
	    }
	    if (this.sourceNameSet) {
            builder.withSourceName(this.sourceName);
	    }
	    if (this.nameSet) {
            builder.withName(this.name);
	    }
	    if (this.prepTimeSet) {
            builder.withPrepTime(this.prepTime);
	    }
	    if (this.cookTimeSet) {
            builder.withCookTime(this.cookTime);
	    }
	    if (this.totalTimeSet) {
            builder.withTotalTime(this.totalTime);
	    }
	    if (this.servesSet) {
            builder.withServes(this.serves);
	    }
	    if (this.directionsSet) {
            builder.withDirections(this.directions);
	    }
	    if (this.categorySet) {
            builder.withCategory(this.category);
	    }
	    if (this.imageSet) {
            builder.withImage(this.image);
	    }
	    if (this.summarySet) {
            builder.withSummary(this.summary);
	    }
	    if (this.favoriteSet) {
            builder.withFavorite(this.favorite);
	    }
	    return builder;
    }

    @Override
    public final void a(boolean isSet) {
	    this.sourceSet = isSet;
	    this.sourceNameSet = isSet;
	    this.nameSet = isSet;
	    this.prepTimeSet = isSet;
	    this.cookTimeSet = isSet;
	    this.totalTimeSet = isSet;
	    this.servesSet = isSet;
	    this.directionsSet = isSet;
	    this.categorySet = isSet;
	    this.imageSet = isSet;
	    this.summarySet = isSet;
	    this.favoriteSet = isSet;
    }

    public static RecipesRecord fromCursor(Cursor cursor) {
        RecipesRecord instance = new RecipesRecord();

        // The cursor must be positioned on a row whose columns follow PROJECTION.
        instance.b(cursor.getLong(0));
        instance.source = cursor.getString(1);
        instance.sourceSet = true;
        instance.sourceName = cursor.getString(2);
        instance.sourceNameSet = true;
        instance.name = cursor.getString(3);
        instance.nameSet = true;
        instance.prepTime = cursor.getLong(4);
        instance.prepTimeSet = true;
        instance.cookTime = cursor.getLong(5);
        instance.cookTimeSet = true;
        instance.totalTime = cursor.getLong(6);
        instance.totalTimeSet = true;
        instance.serves = cursor.getLong(7);
        instance.servesSet = true;
        instance.directions = cursor.getString(8);
        instance.directionsSet = true;
        instance.category = cursor.getString(9);
        instance.categorySet = true;
        instance.image = cursor.getString(10);
        instance.imageSet = true;
        instance.summary = cursor.getString(11);
        instance.summarySet = true;
        // setFavorite also sets favoriteSet, but a(false) on the next line clears it along with
        // the rest.
        instance.setFavorite(cursor.getInt(12) > 0);
        instance.a(false);

        return instance;
    }

    /**
     * Builds CONTENT_URI with the id appended as one path segment (id 42 adds "42") and returns
     * the first row as a record, or null when nothing matches.
     */
    public static RecipesRecord loadById(long id) {
        Cursor cursor = null;
        ContentResolver contentResolver = com.robotoworks.mechanoid.a_2.a();
        try {
            cursor = contentResolver.query(RecipesContract.Recipes.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);
            // moveToFirst is false for an empty result, which is the not-found case.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return RecipesRecord.fromCursor(cursor);
        } finally {
            // The finally block hands the cursor to com.robotoworks.mechanoid.c.a.a on every exit
            // path, including the null return and exceptions, even if cursor is still null.
            com.robotoworks.mechanoid.c.a.a(cursor);
        }
    }
    
}
