// Stand-in for RxJava's ObservableObserveOn (short name).
package b.a.e.e.a;

public class b_2<T> extends b.a.b_2<T> {
    public b_2(b.a.b_2<T> source, b.a.a_2 scheduler) {
        super(source.source.observeOn(scheduler.scheduler));
    }
}
