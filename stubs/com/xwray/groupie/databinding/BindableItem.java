// Stand-in for Groupie's data-binding BindableItem: one row that binds its layout's binding.
package com.xwray.groupie.databinding;

import android.databinding.ViewDataBinding;
import com.xwray.groupie.Group;

public abstract class BindableItem implements Group {
    public abstract void bind(ViewDataBinding viewBinding);

    public abstract int getLayout();

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public BindableItem getItem(int position) {
        // Any position returns this row; the library throws for anything but 0.
        return this;
    }
}
