// Stand-in for the architecture components' Lifecycle: a state that tells its listeners when it changes.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    /**
     * Only three states here; the library's Lifecycle.State also has INITIALIZED and RESUMED.
     */
    public enum State { DESTROYED, CREATED, STARTED }

    public interface Listener {
        void onStateChanged(State state);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private State state = State.CREATED;

    public State getState() {
        return state;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setState(State newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(newState);
        }
        if (newState == State.DESTROYED) {
            listeners.clear();
        }
    }
}
