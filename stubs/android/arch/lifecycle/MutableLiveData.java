// Stand-in for the architecture components' MutableLiveData.
package android.arch.lifecycle;

public class MutableLiveData<T> extends m<T> {
}
