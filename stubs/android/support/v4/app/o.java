// Replacement of the support library's (obfuscated) FragmentManager: hands on to the framework's.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;

public class o {
    private final Activity activity;

    public o(Activity activity) {
        this.activity = activity;
    }

    public Fragment a(int id) {
        return activity.getFragmentManager().findFragmentById(id);
    }

    public ab a() {
        return new ab(activity.getFragmentManager().beginTransaction());
    }
}
