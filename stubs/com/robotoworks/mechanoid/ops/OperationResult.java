// Replacement of Mechanoid's operation result.
package com.robotoworks.mechanoid.ops;

/**
 * Keeps only an error, not the library's result data.
 */
public final class OperationResult {
    public final Throwable a;

    private OperationResult(Throwable error) {
        a = error;
    }

    public static OperationResult a() {
        return new OperationResult(null);
    }

    public static OperationResult a(Throwable error) {
        return new OperationResult(error);
    }
}
