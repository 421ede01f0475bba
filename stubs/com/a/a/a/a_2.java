// Stand-in for Groupie's bindable Item (short name): one row that binds its layout's binding.
package com.a.a.a;

import android.databinding.ViewDataBinding;

public abstract class a_2 implements com.a.a.c_2 {
    public abstract void a(ViewDataBinding binding);

    public abstract int b();

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public a_2 getItem(int position) {
        return this;
    }
}
