// Stand-in for the support library's Fragment, on the platform's android.app fragments.
package android.support.v4.app;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;

public class Fragment extends android.app.DialogFragment implements LifecycleOwner {
    public FragmentManager mFragmentManager;
    public FragmentHostCallback mHost;
    /**
     * Only onCreate, onStart, onStop and onDestroy move this state, so unlike the library it never
     * reaches RESUMED.
     */
    private final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = new FragmentHostCallback(getActivity());
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        lifecycle.setState(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.setState(Lifecycle.State.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.setState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.setState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }
}
