// Stand-in for RxJava's Disposable (short name), wrapping an io.reactivex Disposable.
package b.a.b;

import io.reactivex.disposables.Disposable;

public class b_2 {
    private final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    public void dispose() {
        disposable.dispose();
    }
}
