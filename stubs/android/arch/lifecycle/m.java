// Stand-in for the architecture components' MutableLiveData: b = setValue, a = postValue.
package android.arch.lifecycle;

public class m<T> extends LiveData<T> {
    public void b(T value) {
        setValue(value);
    }

    public void a(T value) {
        postValue(value);
    }
}
