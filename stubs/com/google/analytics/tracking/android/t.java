// Stand-in for Google Analytics' (obfuscated) usage counter (analytics service, not rebuilt): counts nothing.
package com.google.analytics.tracking.android;

public final class t {
    private static final t instance = new t();

    public enum a {
        EASY_TRACKER_ACTIVITY_START, EASY_TRACKER_ACTIVITY_STOP
    }

    public static t a() {
        return instance;
    }

    public void a(a usage) {
    }

    public void a(boolean disabled) {
    }
}
