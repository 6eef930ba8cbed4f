package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class GroupExpandToggleListener implements ExpandableListView.OnGroupClickListener {
    final GroupListScreen owner;

    GroupExpandToggleListener(GroupListScreen screen) {
        this.owner = screen;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        new ArrayList();
        // Returning false leaves toggling to the list's default handling, and only a collapsed
        // group, one about to expand, makes the list defer its data-change notification.
        if (parent.isGroupExpanded(groupPosition)) {
            return false;
        }
        this.owner.groupList.deferNotifyDataSetChanged();
        return false;
    }
}
