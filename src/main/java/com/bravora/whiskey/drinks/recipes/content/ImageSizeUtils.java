/*
 * Size arithmetic for decoding images. It reads a square cap once from the OpenGL maximum texture
 * size and picks a target size for a view. It also computes downsampling factors and scales that
 * fit or crop a source into a target. computeImageSampleSize returns an integer divisor,
 * computeMinImageSampleSize returns the smallest divisor keeping both sides under the cap, and
 * computeImageScale returns a float factor. Each g value's a field is used as the width and its b
 * field as the height.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.opengl.GLES10;

import com.b.a.b.a.g;
import com.b.a.b.a.m;

public final class ImageSizeUtils {
    /**
     * The same value is used for width and height; it is set once in the static block.
     */
    private static g maxBitmapSize;

    static {
        int[] maxTextureSize = new int[1];
        // The limit is never taken below 2048 pixels.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);

        int maxWidth = Math.max(maxTextureSize[0], 2048);
        int maxHeight = maxWidth;
        maxBitmapSize = new g(maxWidth, maxHeight);
    }

    public static g defineTargetSizeForView(com.b.a.b.e.a imageAware, g defaultSize) {
        // Each side falls back separately when it is zero or negative. Example: width 300, height
        // 0 and a default of 800x600 give 300x600.
        int width = imageAware.a();
        if (width <= 0) {
            width = defaultSize.a;
        }
        int height = imageAware.b();
        if (height <= 0) {
            height = defaultSize.b;
        }
        return new g(width, height);
    }

    public static int computeImageSampleSize(g srcSize, g targetSize, m viewScaleType, boolean powerOf2Scale) {
        int sampleSize = 1;

        int srcWidth = srcSize.a;
        int srcHeight = srcSize.b;
        int targetWidth = targetSize.a;
        int targetHeight = targetSize.b;

        // Integer ratios truncate, so 1000/300 = 3. Target sides must be nonzero or these
        // divisions throw ArithmeticException.
        int widthScale = srcWidth / targetWidth;
        int heightScale = srcHeight / targetHeight;

        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    // FIT_INSIDE keeps halving while either side is still at least twice its
                    // target. Example: 1000x800 into 300x500 halves once to 500x400, then stops
                    // because 250 < 300 and 200 < 500, giving 2.
                    while (srcWidth / 2 >= targetWidth || srcHeight / 2 >= targetHeight) {
                        srcWidth /= 2;
                        srcHeight /= 2;
                        sampleSize *= 2;
                    }
                } else {
                    sampleSize = Math.max(widthScale, heightScale);
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    // CROP needs both sides to stay at least twice the target. The same 1000x800
                    // into 300x500 fails at once (400 < 500) and gives 1; the non-power path gives
                    // min(3, 1) = 1, against max = 3 for FIT_INSIDE.
                    while (srcWidth / 2 >= targetWidth && srcHeight / 2 >= targetHeight) {
                        srcWidth /= 2;
                        srcHeight /= 2;
                        sampleSize *= 2;
                    }
                } else {
                    sampleSize = Math.min(widthScale, heightScale);
                }
                break;
        }

        // Integer division yields 0 when the source is smaller than the target, as in 200/300, so
        // the result is raised to 1.
        if (sampleSize <= 0) sampleSize = 1;
        return sampleSize;
    }

    public static int computeMinImageSampleSize(g imageSize) {
        int width = imageSize.a;
        int height = imageSize.b;
        int maxWidth = maxBitmapSize.a;
        int maxHeight = maxBitmapSize.b;

        // Each side rounds up separately and the larger result wins. Example: 5000x3000 with a
        // 4096 cap gives ceil(1.22) = 2 and ceil(0.73) = 1, so the result is 2.
        return Math.max((int) Math.ceil((float) width / maxWidth), (int) Math.ceil((float) height / maxHeight));
    }

    public static float computeImageScale(g srcSize, g targetSize, m viewScaleType, boolean powerOf2Scale) {
        int srcWidth = srcSize.a;
        int srcHeight = srcSize.b;
        int targetWidth = targetSize.a;
        int targetHeight = targetSize.b;

        float widthScale = (float) srcWidth / targetWidth;
        float heightScale = (float) srcHeight / targetHeight;

        // && binds tighter than ||. The width is matched and the height derived either for
        // FIT_INSIDE with a dominant width ratio or for CROP with a dominant height ratio;
        // otherwise the height is matched. Example: 1000x500 into 200x200 with FIT_INSIDE has
        // ratios 5 and 2.5, so targetHeight = 500/5 = 100.
        if (viewScaleType == m.FIT_INSIDE && widthScale >= heightScale || viewScaleType == m.CROP && widthScale < heightScale) {
            targetHeight = (int) (srcHeight / widthScale);
        } else {
            targetWidth = (int) (srcWidth / heightScale);
        }
        // Without power-of-two scaling the target must be smaller on both sides; with it, the
        // target must differ on both sides; otherwise the result is 1. Continuing the example: 200
        // < 1000 and 100 < 500, so the result is 200/1000 = 0.2.
        if (!powerOf2Scale && (targetWidth < srcWidth && targetHeight < srcHeight)
                || powerOf2Scale && (targetWidth != srcWidth && targetHeight != srcHeight)) {
            return (float) targetWidth / srcWidth;
        }
        return 1;
    }

}
