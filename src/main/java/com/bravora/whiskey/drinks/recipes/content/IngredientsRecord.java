/*
 * Row model for ingredients, holding the id, recipe_id, ingredient, quantity and units, with a
 * flag per field that decides whether c() passes it to a RecipesContract.Ingredients builder.
 * fromCursor fills all four fields from PROJECTION-ordered columns, then clears every flag through
 * a(false). A loaded record therefore contributes nothing to c() unless a(true) is called. The
 * Parcel pair carries the id, the fields and a four-element flag array in one fixed order, and
 * getCursorFactory pairs fromCursor with PROJECTION.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.robotoworks.mechanoid.a.a;
import com.robotoworks.mechanoid.a.b;
import com.robotoworks.mechanoid.a.c;

public class IngredientsRecord extends b implements Parcelable {
	
    private static c<IngredientsRecord> cursorFactory = new c() {
                @Override
                public final b a(Cursor cursor) {
                    return IngredientsRecord.fromCursor(cursor);
                }

                @Override
                public final String[] a() {
                    return IngredientsRecord.PROJECTION;
                }
        
    };

    public static c<IngredientsRecord> getCursorFactory() {
        return cursorFactory;
    }

    public static final Parcelable.Creator<IngredientsRecord> CREATOR = new Parcelable.Creator () {

        @Override
        public final Object createFromParcel(Parcel source) {
            return new IngredientsRecord(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new IngredientsRecord[size];
        }
        
    };

    /**
     * Positions 0 to 4 are the indices fromCursor reads, so reordering this array means changing
     * fromCursor as well.
     */
    public static String[] PROJECTION = new String[] {
        "_id",
        "recipe_id",
        "ingredient",
        "quantity",
        "units"
    };

    private long recipeId;
    private boolean recipeIdSet;
    private String ingredient;
    private boolean ingredientSet;
    private long quantity;
    private boolean quantitySet;
    private String units;
    private boolean unitsSet;

    public final String getIngredient() {
        return ingredient;
    }

    public IngredientsRecord() {
        super(RecipesContract.Ingredients.CONTENT_URI);
    }

    private IngredientsRecord(Parcel in) {
        super(RecipesContract.Ingredients.CONTENT_URI);
        // The read order mirrors writeToParcel exactly: id, recipeId, ingredient, quantity, units,
        // then the flags.
        this.b(in.readLong());
        this.recipeId = in.readLong();
        this.ingredient = in.readString();
        this.quantity = in.readLong();
        this.units = in.readString();
        // readBooleanArray needs the same length that was written. The indices follow the order in
        // writeToParcel, so adding a field means growing both arrays together.
        boolean[] boolArray = new boolean[4];
        in.readBooleanArray(boolArray);
        this.recipeIdSet = boolArray[0];
        this.ingredientSet = boolArray[1];
        this.quantitySet = boolArray[2];
        this.unitsSet = boolArray[3];
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.c_3);
        dest.writeLong(this.recipeId);
        dest.writeString(this.ingredient);
        dest.writeLong(this.quantity);
        dest.writeString(this.units);
        dest.writeBooleanArray(new boolean[]{this.recipeIdSet, this.ingredientSet, this.quantitySet, this.unitsSet });
    }

    @Override
    protected final a c() {
        // Only flagged fields go in. For example, with only quantitySet true the builder carries
        // just the quantity.
        RecipesContract.Ingredients.IngredientsBuilder builder = RecipesContract.Ingredients.newBuilder();
	    if (this.recipeIdSet) {
            builder.withRecipeId(this.recipeId);
	    }
	    if (this.ingredientSet) {
            builder.withIngredient(this.ingredient);
	    }
	    if (this.quantitySet) {
            builder.withQuantity(this.quantity);
	    }
	    if (this.unitsSet) {
            builder.withUnits(this.units);
	    }
	    return builder;
    }

    @Override
    public final void a(boolean isSet) {
	    // All four flags take the same value; there is no per-field reset.
	    this.recipeIdSet = isSet;
	    this.ingredientSet = isSet;
	    this.quantitySet = isSet;
	    this.unitsSet = isSet;
    }

    public static IngredientsRecord fromCursor(Cursor cursor) {
        IngredientsRecord instance = new IngredientsRecord();

        instance.b(cursor.getLong(0));
        instance.recipeId = cursor.getLong(1);
        instance.recipeIdSet = true;
        instance.ingredient = cursor.getString(2);
        instance.ingredientSet = true;
        instance.quantity = cursor.getLong(3);
        instance.quantitySet = true;
        instance.units = cursor.getString(4);
        instance.unitsSet = true;
        // Clears the four flags set just above. The loaded values stay readable, for example
        // through getIngredient, but c() leaves them out.
        instance.a(false);

        return instance;
    }
    
}
