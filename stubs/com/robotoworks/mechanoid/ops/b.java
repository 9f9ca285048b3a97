// Replacement of Mechanoid's (obfuscated) operation factory: makes the operation of one action.
package com.robotoworks.mechanoid.ops;

import android.content.Intent;

public abstract class b {
    public abstract a a();

    // The pending request that equals the given one, or null.
    public abstract Intent a(h executor, Intent sourceIntent);
}
