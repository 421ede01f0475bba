// Stand-in for RxAndroid's AndroidSchedulers (short name): a() runs work on the main looper.
package b.a.a.b;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.schedulers.Schedulers;

public class a_2 {
    public static b.a.a_2 a() {
        return new b.a.a_2(Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task)));
    }
}
