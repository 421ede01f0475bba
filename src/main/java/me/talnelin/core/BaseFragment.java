package me.talnelin.core;

import android.support.v4.app.h;

/**
 * Base of the app's dialog fragments.
 */
public abstract class BaseFragment extends h {
}
