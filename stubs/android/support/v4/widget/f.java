// Replacement of the support library's (obfuscated) SimpleCursorAdapter: hands on to the framework's.
package android.support.v4.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

public class f extends SimpleCursorAdapter {

    public f(Context context, int layout, String[] from, int[] to) {
        super(context, layout, null, from, to, 0);
    }

    public Cursor b(Cursor cursor) {
        return swapCursor(cursor);
    }

    public void c(int dropDownLayout) {
        setDropDownViewResource(dropDownLayout);
    }
}
