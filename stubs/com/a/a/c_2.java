// Stand-in for Groupie's Group (short name): a run of items in a list.
package com.a.a;

public interface c_2 {
    int getItemCount();

    com.a.a.a.a_2 getItem(int position);
}
