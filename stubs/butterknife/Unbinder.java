// Stand-in for ButterKnife's Unbinder: unbind() and a() are the same call.
package butterknife;

public interface Unbinder {
    default void unbind() {
        a();
    }

    default void a() {
        unbind();
    }
}
