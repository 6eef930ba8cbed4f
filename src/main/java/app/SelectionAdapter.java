package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import o.SelectionGroup;
import o.SelectionItem;

/**
 * The selection screen's list (app.SelectionActivity): a group's name, and its sub-items, each
 * with the quantity chosen; a tap on a sub-item adds one to it and to its group's total.
 */
public class SelectionAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final List<SelectionGroup> groups;

    public SelectionAdapter(Activity activity, List<SelectionGroup> groups, int screenHeight, int screenWidth, model.Restaurant store) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SelectionItem> items = groups.get(groupPosition).getSubItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getSubItems().get(childPosition);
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
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        final SelectionGroup group = groups.get(groupPosition);
        final SelectionItem item = group.getSubItems().get(childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(quantityOf(item) > 0 ? String.valueOf(quantityOf(item)) : "");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setQuantity(String.valueOf(quantityOf(item) + 1));
                group.setCurrentQuantity(group.getCurrentQuantity() + 1);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private static int quantityOf(SelectionItem item) {
        try {
            return Math.round(Float.parseFloat(item.getQuantity()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
