/*
 * Wraps an inflated item_answer view and keeps its answer TextView, looked up once by id in the
 * constructor.
 */
package me.talnelin.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import me.talnelin.R;

/**
 * Binding of item_answer, as the data-binding compiler generates it.
 */
public class TextBinding extends ViewDataBinding {
    public final TextView textAnswer;

    public TextBinding(View root) {
        super(root);
        textAnswer = root.findViewById(R.id.textAnswer);
    }
}
