// Stand-in for RxJavaPlugins (short name): onAssembly hands the source back.
package b.a.f;

public class a_2 {
    public static <T> b.a.b_2<T> a(b.a.b_2<T> source) {
        return source;
    }
}
