// Stand-in for Groupie's Group: a run of items in a list.
package com.xwray.groupie;

import com.xwray.groupie.databinding.BindableItem;

public interface Group {
    int getItemCount();

    BindableItem getItem(int position);
}
