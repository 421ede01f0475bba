// Stand-in for the support library's FragmentTransaction, wrapping the platform one.
package android.support.v4.app;

public class FragmentTransaction {
    private final m owner;
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(m owner, android.app.FragmentTransaction transaction) {
        this.owner = owner;
        this.transaction = transaction;
    }

    public FragmentTransaction b(int containerId, Fragment fragment) {
        fragment.B = owner;
        transaction.replace(containerId, fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
