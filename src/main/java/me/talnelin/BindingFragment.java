/*
 * Inflates a fragment's view through the static inflate method of the binding class given as its
 * type argument, found by reflection, and keeps that binding for getBinding.
 */
package me.talnelin;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;

/**
 * A fragment whose view is T's layout, inflated through T's generated static inflate method.
 */
public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {
    private T binding;

    public final T getBinding() {
        // Null until onCreateView has run.
        return binding;
    }

    public abstract void clearFindViewByIdCache();

    @SuppressWarnings("unchecked")
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // T is read from the direct superclass, so a subclass must extend BindingFragment with a
        // concrete binding class itself; otherwise the ParameterizedType or Class cast fails.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (T) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }
}
