// Replacement of the support library's (obfuscated) NavUtils: up navigation as its base implementation does it.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class j {
    public static void b(Activity activity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }
}
