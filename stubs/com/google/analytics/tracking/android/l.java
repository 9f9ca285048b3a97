// Stand-in for Google Analytics' (obfuscated) EasyTracker (analytics service, not rebuilt): sends nothing.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every method here drops its arguments and sends nothing, unlike the real tracker, which reports
 * to the analytics service.
 */
public final class l {
    private static final l instance = new l();

    public interface b {
        long a();
    }

    public interface c {
        String a(String className);
    }

    // Ends the session once no activity has started again.
    public final class a extends TimerTask {
        @Override
        public void run() {
            h.cancel();
        }
    }

    public boolean a_5;
    public int b;
    public long c;
    public long d;
    public final Map<String, String> e = new HashMap<String, String>();
    public final c f = new c() {
        @Override
        public String a(String className) {
            return null;
        }
    };
    public final b g = new b() {
        @Override
        public long a() {
            return System.currentTimeMillis();
        }
    };
    public Timer h;
    public TimerTask i;
    public boolean j;
    public boolean k;

    public static l a(Context context) {
        return instance;
    }

    public void a() {
    }

    public void a(String key, String value) {
    }

    public void a(Map<String, String> params) {
    }
}
