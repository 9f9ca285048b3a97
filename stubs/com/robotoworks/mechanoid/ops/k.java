// Replacement of Mechanoid's (obfuscated) operations entry point.
package com.robotoworks.mechanoid.ops;

import android.content.Intent;

public final class k {
    // Holds the requests that are still pending.
    public static h b;

    public static void a() {
        b = new h();
    }

    // Runs the operation of the intent's action in the service the intent names.
    public static void a(Intent intent) {
        b.a(intent);
    }
}
