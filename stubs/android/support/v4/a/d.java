// Replacement of the support library's (obfuscated) Loader: hands on to a framework loader.
package android.support.v4.a;

import android.content.Loader;

public class d<D> {
    public final Loader<D> a;

    public d(Loader<D> loader) {
        a = loader;
    }
}
