package com.bravora.whiskey.drinks.recipes.content;

import com.b.a.b.a.g;
import com.b.a.b.a.m;

public final class a {
    private static g a_4;

    static {
        int[] maxTextureSize_ = new int[1];
        // 3379 is GL_MAX_TEXTURE_SIZE; the limit is never taken below 2048 pixels.
        android.opengl.GLES10.glGetIntegerv(3379, maxTextureSize_, 0);

        int maxWidth = Math.max(maxTextureSize_[0], 2048);
        int maxHeight = maxWidth;
        a_4 = new g(maxWidth, maxHeight);
    }

    public static g a(com.b.a.b.e.a imageAware, g defaultSize) {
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

    public static int a(g srcSize, g targetSize, m viewScaleType, boolean powerOf2Scale) {
        int sampleSize = 1;

        int srcWidth = srcSize.a;
        int srcHeight = srcSize.b;
        int targetWidth = targetSize.a;
        int targetHeight = targetSize.b;

        int widthScale = srcWidth / targetWidth;
        int heightScale = srcHeight / targetHeight;

        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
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

        if (sampleSize <= 0) sampleSize = 1;
        return sampleSize;
    }

    public static int a(g imageSize) {
        int width = imageSize.a;
        int height = imageSize.b;
        int maxWidth = a_4.a;
        int maxHeight = a_4.b;

        return Math.max((int) Math.ceil((float) width / maxWidth), (int) Math.ceil((float) height / maxHeight));
    }

    public static float b(g srcSize, g targetSize, m viewScaleType, boolean powerOf2Scale) {
        int srcWidth = srcSize.a;
        int srcHeight = srcSize.b;
        int targetWidth = targetSize.a;
        int targetHeight = targetSize.b;

        float widthScale = (float) srcWidth / targetWidth;
        float heightScale = (float) srcHeight / targetHeight;

        if (viewScaleType == m.FIT_INSIDE && widthScale >= heightScale || viewScaleType == m.CROP && widthScale < heightScale) {
            targetHeight = (int) (srcHeight / widthScale);
        } else {
            targetWidth = (int) (srcWidth / heightScale);
        }
        if (!powerOf2Scale && (targetWidth < srcWidth && targetHeight < srcHeight)
                || powerOf2Scale && (targetWidth != srcWidth && targetHeight != srcHeight)) {
            return (float) targetWidth / srcWidth;
        }
        return 1;
    }

}
