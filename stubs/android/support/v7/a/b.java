// Replacement of the support library's (obfuscated) ActionBarActivity: hands on to the framework's Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.h;
import android.support.v4.app.o;

public class b extends Activity {
    protected final o b_3 = new o(this);
    protected final e n = new e(this);
    protected h m;
    protected boolean j_2;
    protected boolean k;

    // The activity's loader manager.
    protected h a(String who, boolean started, boolean create) {
        return new h(getLoaderManager());
    }
}
