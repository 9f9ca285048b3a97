// Replacement of Mechanoid's (obfuscated) operation service configuration.
package com.robotoworks.mechanoid.ops;

public abstract class i {
    public abstract c a();
}
