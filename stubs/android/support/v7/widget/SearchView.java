// Replacement of the support library's SearchView: hands on to the framework's.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    // Listens for clicks on suggestions.
    public interface d {
        boolean b(int position);
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSuggestionListener(final d listener) {
        super.setOnSuggestionListener(new OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Selections never reach the listener, unlike the support class, whose listener
                // also hears them.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                return listener.b(position);
            }
        });
    }
}
