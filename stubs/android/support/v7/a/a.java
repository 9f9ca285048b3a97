// Replacement of the support library's (obfuscated) ActionBar: hands on to the framework's.
package android.support.v7.a;

import android.app.ActionBar;
import android.widget.SpinnerAdapter;

public class a {

    // Listens for the choice of a list navigation item.
    public interface c {
        boolean a(int position);
    }

    private final ActionBar b;

    a(ActionBar actionBar) {
        b = actionBar;
    }

    public void a(boolean homeAsUp) {
        b.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void b(boolean showTitle) {
        b.setDisplayShowTitleEnabled(showTitle);
    }

    public void a(int navigationMode) {
        b.setNavigationMode(navigationMode);
    }

    public void a(SpinnerAdapter adapter, final c listener) {
        b.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int position, long id) {
                return listener.a(position);
            }
        });
    }
}
