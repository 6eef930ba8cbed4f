/*
 * Group click listener that consumes every group tap by returning true, so tapping a header never
 * expands or collapses it.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final GroupListScreen owner;

    GroupClickBlocker(GroupListScreen screen) {
        this.owner = screen;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
