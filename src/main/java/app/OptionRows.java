/*
 * Shared row builders and selection bookkeeping for the option adapters. groupRow and optionRow
 * reuse a recycled view when one is given and otherwise inflate a platform list layout. They then
 * set only the text and, for options, the checked mark. refreshSelections rebuilds the caller's
 * key list from scratch and writes each group's selected option string from its options' checked
 * flags.
 */
package app;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import o.Choice;
import o.MenuOption;

/**
 * Written for the option adapters whose files hold only their selection code or their group header
 * (app.ProductOptionsAdapter, OptionCategoryAdapter, ModifierAdapter, OptionsExpandableAdapter,
 * o.ExpandableOptionsAdapter): a plain group row (the group's description) and option row (its
 * name, checked or not), and the selection keys that their group headers read.
 */
public final class OptionRows {

    private OptionRows() {
    }

    public static View groupRow(View convertView, ViewGroup parent, Choice group) {
        if (convertView == null) {
            // Inflating with attachToRoot false leaves the list to attach the row itself; the
            // recycled view is assumed to be a TextView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(group.getDescription());
        return convertView;
    }

    public static View optionRow(View convertView, ViewGroup parent, MenuOption option, boolean checked) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        ((CheckedTextView) convertView).setText(option.getName());
        ((CheckedTextView) convertView).setChecked(checked);
        return convertView;
    }

    /**
     * The checked options' "group:option" keys, which option conditions are matched against, and
     * each group's stored option: the names of its checked options.
     */
    static void refreshSelections(List<Choice> groups, List<String> selectedKeys) {
        // Cleared first, so keys from options that are no longer checked do not survive a refresh.
        selectedKeys.clear();
        for (Choice group : groups) {
            List<String> names = new ArrayList<>();
            for (MenuOption option : group.getOptions()) {
                // Anything other than "true", ignoring case, counts as unchecked, including null.
                if (Boolean.parseBoolean(option.getChecked())) {
                    // For example, group "Size" with option "Large" gives the key "Size:Large".
                    selectedKeys.add(group.getDescription() + ":" + option.getName());
                    names.add(option.getName());
                }
            }
            // With "Cheese" and "Bacon" checked this stores "Cheese,Bacon"; a group with nothing
            // checked gets an empty string.
            group.setSelectedOption(TextUtils.join(",", names));
        }
    }
}
