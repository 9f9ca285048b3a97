// Replacement of Mechanoid's (obfuscated) operation context: what an operation runs with.
package com.robotoworks.mechanoid.ops;

import android.content.Context;
import android.content.Intent;

public final class d {
    public final Context a;
    public final Intent c;

    public d(Context context, Intent intent) {
        a = context;
        c = intent;
    }
}
