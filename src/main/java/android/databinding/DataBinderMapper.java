/*
 * Maps a layout resource id to the binding that wraps an already inflated view of it, comparing
 * the id with each known layout in turn.
 */
package android.databinding;

import android.view.View;

import me.talnelin.R;
import me.talnelin.binding.ImageTextBinding;
import me.talnelin.binding.RecyclerBinding;
import me.talnelin.binding.TextBinding;

/**
 * The app's map from a layout to its binding class, as the data-binding compiler generates it.
 */
public class DataBinderMapper {
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.faq_fragment) return new RecyclerBinding(root);
        if (layoutId == R.layout.item_question) return new ImageTextBinding(root);
        if (layoutId == R.layout.item_answer) return new TextBinding(root);
        // Any layout id not matched above throws here rather than returning null.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
