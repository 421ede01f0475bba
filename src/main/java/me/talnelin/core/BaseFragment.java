package me.talnelin.core;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialog fragments.
 */
public abstract class BaseFragment extends DialogFragment {
}
