// Stand-in for RxJava's ObjectHelper (short name).
package b.a.e.b;

import io.reactivex.internal.functions.ObjectHelper;

public class b_2 {
    public static <T> T a(T o, String message) {
        return ObjectHelper.requireNonNull(o, message);
    }
}
