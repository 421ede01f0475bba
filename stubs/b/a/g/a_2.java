// Stand-in for RxJava's Schedulers (short name): a() is the io scheduler.
package b.a.g;

import io.reactivex.schedulers.Schedulers;

public class a_2 {
    public static b.a.a_2 a() {
        return new b.a.a_2(Schedulers.io());
    }
}
