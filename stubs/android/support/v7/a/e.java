// Replacement of the support library's (obfuscated) activity delegate: gives the activity's action bar.
package android.support.v7.a;

import android.app.Activity;

public class e {
    private final Activity activity;

    e(Activity activity) {
        this.activity = activity;
    }

    public a b() {
        return new a(activity.getActionBar());
    }
}
