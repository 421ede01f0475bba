// Stand-in for the architecture components' ViewModel.
package android.arch.lifecycle;

/**
 * Has no onCleared hook, unlike the library's ViewModel.
 */
public abstract class ViewModel {
}
