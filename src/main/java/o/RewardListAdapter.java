/*
 * Shows a flat list of Balance entries in an ExpandableListView, where every balance is a group
 * with no children, drawn with the platform's two-line expandable item layout. Group ids are the
 * positions and are declared unstable, so an id follows its position, not its balance, when the
 * list changes. The list is kept as passed in, not copied, so changes the caller makes appear once
 * the view is refreshed.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import app.Balance;

/** o.OloSignInActivity's reward balances: one row per wallet with its name and balance. */
public class RewardListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<Balance> rewards;
    private final int width;
    private final int height;

    public RewardListAdapter(Context context, List<Balance> rewards, int width, int height) {
        this.context = context;
        this.rewards = rewards;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getGroupCount() {
        return rewards.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group is childless, so nothing is ever drawn below a group and expanding it shows
        // no rows.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rewards.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its two texts and its minimum height are rewritten;
        // otherwise a new row is inflated without being attached to parent.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
        Balance reward = rewards.get(groupPosition);
        ((TextView) row.findViewById(android.R.id.text1)).setText(reward.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(String.valueOf(reward.getBalance()));
        // The minimum height is a twelfth of the height passed in, truncated, so a height of 1920
        // gives 160 pixels.
        row.setMinimumHeight(height / 12);
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
