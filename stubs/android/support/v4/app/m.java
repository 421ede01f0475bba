// Stand-in for the support library's abstract FragmentManager, wrapping the platform one.
package android.support.v4.app;

public class m {
    public final android.app.FragmentManager manager;

    public m(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public void b() {
        manager.executePendingTransactions();
    }
}
