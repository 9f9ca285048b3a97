/*
 * Stream helpers. copyStream moves bytes in 32 KB chunks and reports progress to an optional
 * listener once before the first read and after each chunk. closeSilently closes a resource and
 * discards any exception.
 */
package com.bravora.whiskey.drinks.recipes.content;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {

    private static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb
    private static final int CONTINUE_LOADING_PERCENTAGE = 75;

    public interface CopyListener {
        boolean onBytesCopied(int current, int total);
    }
    

    public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener) throws IOException {
        int current = 0;
        // available() is only an estimate and may be 0; with a total of 0, any false from the
        // listener stops the copy.
        int total = is.available();

        final byte[] bytes = new byte[DEFAULT_BUFFER_SIZE];
        int count;
        // Checked before the first read so a listener can cancel with zero bytes copied. A false
        // return tells the caller the copy was abandoned part-way.
        if (shouldStopLoading(listener, current, total)) return false;
        while ((count = is.read(bytes, 0, DEFAULT_BUFFER_SIZE)) != -1) {
            os.write(bytes, 0, count);
            current += count;
            if (shouldStopLoading(listener, current, total)) return false;
        }
        return true;
    }

    // True when the listener asks to stop while less than 75% has been copied, or the size is unknown.
    private static boolean shouldStopLoading(CopyListener listener, int current, int total) {
        // Example: with total 1000 and current 800, 80 is not below 75, so a stop request is
        // ignored and copying continues.
        return listener != null && !listener.onBytesCopied(current, total) && (total == 0 || current * 100 / total < CONTINUE_LOADING_PERCENTAGE);
    }
    

    public static void closeSilently(Closeable closeable) {
        try {
            // A null argument throws NullPointerException inside the try, and that is swallowed
            // too.
            closeable.close();
        } catch (Exception e) {
        }
    }
}
