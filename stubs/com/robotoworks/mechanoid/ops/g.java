// Replacement of Mechanoid's (obfuscated) operation service: hands each started intent to its processor.
package com.robotoworks.mechanoid.ops;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class g extends Service {
    private f processor;

    public g(boolean independent) {
    }

    // The processor that runs this service's operations.
    protected abstract f a();

    @Override
    public void onCreate() {
        super.onCreate();
        processor = a();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        processor.a(intent, startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
