// Stand-in for Groupie's ExpandableGroup: a header whose children show when expanded.
package com.xwray.groupie;

import com.xwray.groupie.databinding.BindableItem;
import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group {
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    GroupAdapter<?> adapter;

    public ExpandableGroup(Group header) {
        this.header = header;
        if (header instanceof ExpandableItem) {
            ((ExpandableItem) header).setExpandableGroup(this);
        }
    }

    public void add(Group child) {
        children.add(child);
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        if (adapter != null) {
            // Only a group added straight to a GroupAdapter has this set, so a nested group
            // redraws nothing; the library passes changes up through its parents.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = header.getItemCount();
        if (expanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @Override
    public BindableItem getItem(int position) {
        int count = header.getItemCount();
        if (position < count) {
            return header.getItem(position);
        }
        position -= count;
        for (Group child : children) {
            count = child.getItemCount();
            if (expanded && position < count) {
                return child.getItem(position);
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
