// Stand-in for Groupie's ExpandableItem (short name): a header told which group it opens.
package com.a.a;

public interface b_2 {
    void a(a_2 group);
}
