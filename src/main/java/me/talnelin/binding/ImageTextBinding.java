/*
 * Wraps an inflated item_question view and looks up its question TextView once, in the
 * constructor.
 */
package me.talnelin.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import me.talnelin.R;

/**
 * Binding of item_question, as the data-binding compiler generates it.
 */
public class ImageTextBinding extends ViewDataBinding {
    public final TextView textQuestion;

    public ImageTextBinding(View root) {
        super(root);
        // Null if the view has no textQuestion id.
        textQuestion = root.findViewById(R.id.textQuestion);
    }
}
