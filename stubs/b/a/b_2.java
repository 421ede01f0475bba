// Stand-in for RxJava's Observable (short name), wrapping an io.reactivex.Observable.
package b.a;

import io.reactivex.Observable;

public class b_2<T> {
    public final Observable<T> source;

    public b_2(Observable<T> source) {
        this.source = source;
    }

    public final b.a.b.b_2 a(b.a.d.d_2<? super T> onNext, b.a.d.d_2<? super Throwable> onError) {
        return new b.a.b.b_2(source.subscribe(onNext::a, onError::a));
    }
}
