// Stand-in for Groupie's GroupAdapter (short name): lists its groups' items in a RecyclerView.
package com.a.a;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class d_2<T> extends RecyclerView.Adapter<d_2.Holder> {
    private final List<c_2> groups = new ArrayList<>();

    public void a(c_2 group) {
        groups.add(group);
        if (group instanceof a_2) {
            ((a_2) group).adapter = this;
        }
        notifyDataSetChanged();
    }

    private com.a.a.a.a_2 item(int position) {
        for (c_2 group : groups) {
            int count = group.getItemCount();
            if (position < count) {
                return group.getItem(position);
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (c_2 group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return item(position).b();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent,
                false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        item(position).a(holder.binding);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
