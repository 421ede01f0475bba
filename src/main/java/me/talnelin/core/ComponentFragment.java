/*
 * Gives subclasses the application's AppComponent; it goes through getActivity(), so call it only
 * while the fragment is attached.
 */
package me.talnelin.core;

import android.support.v4.app.Fragment;

import me.talnelin.MyApplication;
import me.talnelin.di.AppComponent;

/**
 * A fragment that injects itself from the application's component.
 */
public abstract class ComponentFragment extends Fragment {
  protected final AppComponent getAppComponent() {
    return ((MyApplication) getActivity().getApplication()).appComponent;
  }
}
