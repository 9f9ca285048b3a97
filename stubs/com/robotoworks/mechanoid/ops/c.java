// Replacement of Mechanoid's (obfuscated) operation registry: the factory of each action.
package com.robotoworks.mechanoid.ops;

public abstract class c {
    public abstract b a(String action);
}
