// Stand-in for Groupie's ExpandableItem: a header told which group it opens.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
