// Replacement of Mechanoid's (obfuscated) service bridge: records pending requests and starts their service.
package com.robotoworks.mechanoid.ops;

import android.content.Intent;
import android.util.SparseArray;

import com.robotoworks.mechanoid.a_2;

public final class h {
    private static final String REQUEST_ID = "com.robotoworks.mechanoid.ops.extras.REQUEST_ID";

    // The pending requests by their id.
    public final SparseArray<Intent> c = new SparseArray<Intent>();
    private int lastId;

    synchronized void a(Intent intent) {
        b factory;
        try {
            i config = (i) Class.forName(intent.getComponent().getClassName()).getField("CONFIG").get(null);
            factory = config.a().a(intent.getAction());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No operation service for " + intent, e);
        }
        if (factory.a(this, intent) != null) {
            return;
        }
        int id = ++lastId;
        intent.putExtra(REQUEST_ID, id);
        c.put(id, intent);
        a_2.b().a.startService(intent);
    }

    // Clears the request once its operation is done.
    synchronized void b(Intent intent) {
        c.remove(intent.getIntExtra(REQUEST_ID, 0));
    }
}
