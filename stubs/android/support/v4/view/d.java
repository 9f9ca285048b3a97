// Replacement of the support library's (obfuscated) MenuItemCompat: hands on to the framework's MenuItem.
package android.support.v4.view;

import android.view.MenuItem;
import android.view.View;

public final class d {

    // Listens for the collapse of a menu item's action view.
    public interface e {
        boolean d_();
    }

    public static View a(MenuItem item) {
        return item.getActionView();
    }

    public static MenuItem a(MenuItem item, final e listener) {
        return item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                return listener.d_();
            }
        });
    }
}
