// Replacement of Mechanoid's (obfuscated) operation processor: runs operations one at a time off the main thread.
package com.robotoworks.mechanoid.ops;

import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class f {
    private static final Executor e = Executors.newSingleThreadExecutor();
    private final g b;

    public f(g service, boolean logging) {
        b = service;
    }

    // Creates the operation of the given action.
    protected abstract a a(String tag);

    final void a(final Intent intent, final int startId) {
        e.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    a(intent.getAction()).a(new d(b, intent));
                } finally {
                    k.b.b(intent);
                    b.stopSelf(startId);
                }
            }
        });
    }
}
