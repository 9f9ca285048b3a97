// Stand-in for AdMob's banner view (ad service, not rebuilt): shows nothing, loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(b_2 request) {
    }
}
