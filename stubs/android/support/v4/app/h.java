// Replacement of the support library's (obfuscated) LoaderManager: hands on to the framework's.
package android.support.v4.app;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.support.v4.a.d;

public class h {

    // The loader callbacks.
    public interface a {
        d<?> a();

        void a(Object data);

        void b_();
    }

    private final LoaderManager manager;

    public h(LoaderManager manager) {
        this.manager = manager;
    }

    // Starts the loader with the given id, or takes the one already there.
    public void a(int id, final a callbacks) {
        manager.initLoader(id, null, new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public Loader<Object> onCreateLoader(int loaderId, Bundle args) {
                return (Loader<Object>) callbacks.a().a;
            }

            @Override
            public void onLoadFinished(Loader<Object> loader, Object data) {
                callbacks.a(data);
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
                callbacks.b_();
            }
        });
    }
}
