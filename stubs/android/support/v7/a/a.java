// Replacement of the support library's (obfuscated) ActionBar: hands on to the framework's.
package android.support.v7.a;

import android.app.ActionBar;
import android.widget.SpinnerAdapter;

public class a {

    // Listens for the choice of a list navigation item.
    public interface c {
        boolean a(int position);
    }

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void b(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void a(int navigationMode) {
        actionBar.setNavigationMode(navigationMode);
    }

    public void a(SpinnerAdapter adapter, final c listener) {
        actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int position, long id) {
                return listener.a(position);
            }
        });
    }
}
