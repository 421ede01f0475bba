// Stand-in for RxJava's Scheduler (short name), wrapping an io.reactivex.Scheduler.
package b.a;

import io.reactivex.Scheduler;

public class a_2 {
    public final Scheduler scheduler;

    public a_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
