// Stand-in for the architecture components' ViewModel (short name).
package android.arch.lifecycle;

public abstract class r extends ViewModel {
}
