/*
 * Wraps a faq_fragment view and keeps its RecyclerView, found once by id; inflate builds the view
 * through DataBindingUtil.
 */
package me.talnelin.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.talnelin.R;

/**
 * Binding of faq_fragment, as the data-binding compiler generates it.
 */
public class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView listQuestions;

    public RecyclerBinding(View root) {
        super(root);
        listQuestions = root.findViewById(R.id.listQuestions);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // BindingFragment looks up a static inflate(LayoutInflater, ViewGroup, boolean) by
        // reflection, so renaming this method or changing its parameters breaks fragments typed on
        // this binding.
        return DataBindingUtil.inflate(inflater, R.layout.faq_fragment, root, attachToRoot);
    }
}
