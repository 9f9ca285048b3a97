// Replacement of the support library's (obfuscated) FragmentTransaction: hands on to the framework's.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Works on framework fragments and transactions, unlike the support class, which takes support
 * fragments.
 */
public class ab {
    private final FragmentTransaction transaction;

    ab(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public ab a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public ab b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
