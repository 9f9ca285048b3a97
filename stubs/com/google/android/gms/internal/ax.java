// Stand-in for AdMob's (obfuscated) remote ad manager interface (ad service, not rebuilt).
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface ax {
    void a(fg listener) throws RemoteException;
}
