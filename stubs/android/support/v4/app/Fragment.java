// Stand-in for the support library's Fragment, on the platform's android.app fragments.
package android.support.v4.app;

import android.app.Activity;
import android.app.DialogFragment;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends DialogFragment implements LifecycleOwner {
    public m B;
    public FragmentHostCallback C;
    private final Lifecycle lifecycle = new Lifecycle();

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void i() {
    }

    public void a() {
    }

    public void q() {
    }

    public final Context l() {
        return getContext();
    }

    public final Activity m() {
        return getActivity();
    }

    public final void e(Bundle args) {
        setArguments(args);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        C = new FragmentHostCallback(getActivity());
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        lifecycle.setState(Lifecycle.State.CREATED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return a(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.setState(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        q();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.setState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        i();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        a();
        lifecycle.setState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        C = null;
    }
}
