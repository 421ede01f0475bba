// Stand-in for RxJava's Consumer (short name).
package b.a.d;

public interface d_2<T> {
    void a(T t) throws Exception;
}
