// Replacement of Mechanoid's (obfuscated) operation: one unit of background work.
package com.robotoworks.mechanoid.ops;

public abstract class a {
    public abstract OperationResult a(d context);
}
