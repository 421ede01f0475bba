// Stand-in for Groupie's ExpandableGroup (short name): a header whose children show when expanded.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements c_2 {
    private final c_2 header;
    private final List<c_2> children = new ArrayList<>();
    private boolean expanded;
    d_2<?> adapter;

    public a_2(c_2 header) {
        this.header = header;
        if (header instanceof b_2) {
            ((b_2) header).a(this);
        }
    }

    public void a(c_2 child) {
        children.add(child);
    }

    public void b() {
        expanded = !expanded;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = header.getItemCount();
        if (expanded) {
            for (c_2 child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @Override
    public com.a.a.a.a_2 getItem(int position) {
        int count = header.getItemCount();
        if (position < count) {
            return header.getItem(position);
        }
        position -= count;
        for (c_2 child : children) {
            count = child.getItemCount();
            if (expanded && position < count) {
                return child.getItem(position);
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
