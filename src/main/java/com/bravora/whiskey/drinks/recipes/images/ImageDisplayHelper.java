/*
 * Displays an image URI in an ImageView through d_2.a(), using one c_2 options object built once
 * in the static block and shared by every call.
 */
package com.bravora.whiskey.drinks.recipes.images;

import android.widget.ImageView;

import com.b.a.b.c_2;
import com.b.a.b.d_2;
import com.bravora.whiskey.drinks.recipes.R;

public final class ImageDisplayHelper {

    private static final c_2 DISPLAY_OPTIONS;

    static {
        c_2.a builder = new c_2.a();
        builder.h = true;
        builder.i = true;
        builder.g = true;
        // R.drawable.empty goes into builder field b for every display made through this helper.
        builder.b = R.drawable.empty;
        DISPLAY_OPTIONS = builder.a();
    }

    public static void displayImage(final ImageView imageView, final String imageUri) {
        d_2.a().a(imageUri, imageView, DISPLAY_OPTIONS);
    }

}
