// Stand-in for RxJava's CompositeDisposable (short name): a set of disposables, disposed together.
package b.a.b;

public class a_2 {
    public volatile boolean b_4;
    public b.a.e.g.b_2<b_2> a;

    public boolean a(b_2 d) {
        if (!b_4) {
            synchronized (this) {
                if (!b_4) {
                    if (a == null) {
                        a = new b.a.e.g.b_2<>();
                    }
                    a.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public static void a(b.a.e.g.b_2<b_2> set) {
        if (set != null) {
            for (b_2 d : set) {
                d.dispose();
            }
        }
    }
}
