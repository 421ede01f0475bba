// Stand-in for Groupie's GroupAdapter: lists its groups' items in a RecyclerView.
package com.xwray.groupie;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.xwray.groupie.databinding.BindableItem;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<T> extends RecyclerView.Adapter<GroupAdapter.Holder> {
    private final List<Group> groups = new ArrayList<>();

    public void add(Group group) {
        groups.add(group);
        // Only ExpandableGroup gets the adapter here; the library registers every group for change
        // callbacks.
        if (group instanceof ExpandableGroup) {
            ((ExpandableGroup) group).adapter = this;
        }
        // Every add redraws all rows; the library reports just the inserted range.
        notifyDataSetChanged();
    }

    private BindableItem item(int position) {
        for (Group group : groups) {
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
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return item(position).getLayout();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent,
                false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        item(position).bind(holder.binding);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
