// Stand-in for the data binding library's DataBindingUtil: inflates a layout and asks the app's mapper for its binding.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Only the last child is bound; the library binds every view a merge layout adds.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBinderMapper.getDataBinder(root, layoutId);
    }
}
