// Stand-in for the support library's FragmentTransaction, wrapping the platform one.
package android.support.v4.app;

public class FragmentTransaction {
    private final FragmentManager owner;
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager owner, android.app.FragmentTransaction transaction) {
        this.owner = owner;
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        fragment.mFragmentManager = owner;
        transaction.replace(containerId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
