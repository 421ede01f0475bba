// Stand-in for the architecture components' LiveData: hands the latest value to observers whose owner is started.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<Binding> bindings = new ArrayList<>();
    private T value;
    private int version;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding = new Binding(lifecycle, observer);
        bindings.add(binding);
        lifecycle.addListener(binding);
        binding.deliver();
    }

    public void removeObservers(LifecycleOwner owner) {
        bindings.removeIf(binding -> binding.lifecycle == owner.getLifecycle());
    }

    /**
     * No main-thread check here, unlike the library's setValue, which throws on a background
     * thread.
     */
    protected void setValue(T newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    protected void postValue(T newValue) {
        // Every post here runs its own setValue; the library dispatches only the latest of several
        // pending posts.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private class Binding implements Lifecycle.Listener {
        final Lifecycle lifecycle;
        final Observer<T> observer;
        int seen;

        Binding(Lifecycle lifecycle, Observer<T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        void deliver() {
            if (lifecycle.getState() == Lifecycle.State.STARTED && seen < version) {
                seen = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                bindings.remove(this);
            } else if (bindings.contains(this)) {
                deliver();
            }
        }
    }
}
