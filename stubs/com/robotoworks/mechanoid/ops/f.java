// Replacement of Mechanoid's (obfuscated) operation processor: runs operations one at a time off the main thread.
package com.robotoworks.mechanoid.ops;

import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class f {
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private final g service;

    public f(g service, boolean logging) {
        this.service = service;
    }

    // Creates the operation of the given action.
    protected abstract a a(String tag);

    final void a(final Intent intent, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    a(intent.getAction()).a(new d(service, intent));
                } finally {
                    k.b.b(intent);
                    service.stopSelf(startId);
                }
            }
        });
    }
}
