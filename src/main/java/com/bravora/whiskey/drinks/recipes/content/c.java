package com.bravora.whiskey.drinks.recipes.content;

import android.util.Log;

import com.b.a.b.d_2;

public final class c {

    private static volatile boolean a = false;

    public static void a(String message, Object... args) {
        c.a(Log.DEBUG, null, message, args);
    }

    public static void b(String message, Object... args) {
        c.a(Log.INFO, null, message, args);
    }

    public static void c(String message, Object... args) {
        c.a(Log.WARN, null, message, args);
    }

    public static void a(Throwable ex) {
        c.a(Log.ERROR, ex, null);
    }

    public static void d(String message, Object... args) {
        c.a(Log.ERROR, null, message, args);
    }

    private static void a(int priority, Throwable ex, String message, Object... args) {
        if (a) return;

        if (args.length > 0) message = String.format(message, args);

        if (ex != null) {
            if (message == null) message = ex.getMessage();
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(ex));
        }

        Log.println(priority, d_2.a_4, message);
    }
}
