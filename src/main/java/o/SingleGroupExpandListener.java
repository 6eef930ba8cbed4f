/*
 * Expand listener that collapses the previously expanded group of the owner's groupList whenever a
 * different group opens.
 */
package o;

import android.widget.ExpandableListView;

class SingleGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    /**
     * This starts at -1, so the first expansion calls collapseGroup(-1) before any group is
     * recorded.
     */
    int expandedGroup = -1;
    final GroupListScreen owner;

    SingleGroupExpandListener(GroupListScreen screen) {
        this.owner = screen;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        int i = this.expandedGroup;
        // Example: expanding 2 and then 5 collapses 2 and records 5, and expanding 5 again
        // collapses nothing.
        if (groupPosition != i) {
            this.owner.groupList.collapseGroup(this.expandedGroup);
        }
        this.expandedGroup = groupPosition;
    }
}
