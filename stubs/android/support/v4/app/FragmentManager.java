// Stand-in for the support library's FragmentManager, wrapping the platform one.
package android.support.v4.app;

public class FragmentManager extends m {
    public FragmentManager(android.app.FragmentManager manager) {
        super(manager);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this, manager.beginTransaction());
    }
}
