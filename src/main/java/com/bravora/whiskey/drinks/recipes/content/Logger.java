/*
 * Writes messages to the Android log at debug, info, warn or error priority. Every public method
 * passes its priority to one private log method, which formats the message, appends any
 * throwable's stack trace and prints the line.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.util.Log;

import com.b.a.b.d_2;

public final class Logger {

    private static volatile boolean disabled = false;

    public static void debug(String message, Object... args) {
        Logger.log(Log.DEBUG, null, message, args);
    }

    public static void info(String message, Object... args) {
        Logger.log(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args) {
        Logger.log(Log.WARN, null, message, args);
    }

    public static void error(Throwable ex) {
        Logger.log(Log.ERROR, ex, null);
    }

    public static void error(String message, Object... args) {
        Logger.log(Log.ERROR, null, message, args);
    }

    private static void log(int priority, Throwable ex, String message, Object... args) {
        if (disabled) return;

        // Formatting runs only when arguments were passed, so a message with a literal percent
        // sign and no arguments is printed as it is.
        if (args.length > 0) message = String.format(message, args);

        if (ex != null) {
            // error(Throwable) passes a null message, so the exception's own message becomes the
            // first line, above its stack trace.
            if (message == null) message = ex.getMessage();
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(ex));
        }

        Log.println(priority, d_2.a_4, message);
    }
}
