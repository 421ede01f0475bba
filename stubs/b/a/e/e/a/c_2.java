// Stand-in for RxJava's ObservableSubscribeOn (short name).
package b.a.e.e.a;

public class c_2<T> extends b.a.b_2<T> {
    public c_2(b.a.b_2<T> source, b.a.a_2 scheduler) {
        super(source.source.subscribeOn(scheduler.scheduler));
    }
}
