/*
 * Binds an expandable list whose groups are Choice categories and whose children are their
 * MenuOption entries. Each group bind reuses or inflates a row, sets margins and the heading, and
 * passes the heading with accessibility strings to helper methods found through ClassLookup and
 * called by reflection. When options_enabled is set, it builds a summary of chosen options with
 * getSummary and decides the row's visibility from the size filter, the group's selected flag and
 * selectedKeys. getSummary and getGroupView share selectedNames and sizeFilter, so the order in
 * which groups are bound changes what later groups see. Every throwable in a bind leaves through
 * rethrow.
 */
package app;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import o.Choice;
import o.MenuOption;
import o.OptionCondition;

/**
 * Expandable list adapter whose group rows show a category heading, a summary of chosen options
 * and an arrow. Rows can hide themselves based on the current size filter and on options selected
 * in other categories.
 */
public class OptionCategoryAdapter extends BaseExpandableListAdapter {
    /**
     * While false, every group bind calls refreshSelections; this class never sets it to true.
     */
    boolean loaded;
    /**
     * The size chosen in the group described as "Size". getSummary keeps only sized options that
     * match it, and collapsed groups with size conditions are hidden when none equals it. Null or
     * empty means no filter.
     */
    String sizeFilter;
    private List<Choice> items;
    /**
     * Keys of selected options as "group:value". A group with option conditions is shown only when
     * one of its conditions' keys is here. Also handed to refreshSelections.
     */
    private List<String> selectedKeys;
    Context context;
    boolean enabled;
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Scratch buffer filled by getSummary and emptied at the end of each getGroupView pass. Its
     * contents leak into the next summary if it is not cleared between binds.
     */
    List<String> selectedNames = new ArrayList<>();

    public interface Listener {
        void onChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The whole bind runs inside this try so that checked exceptions from the reflective calls
        // can leave through rethrow without a throws clause.
        try {
            // Starts true so that expanded groups and groups with no size filter pass the
            // visibility check at the end.
            boolean sizeMatches = true;
            // List.get throws IndexOutOfBoundsException for a position outside items.
            Choice observablePickSetting = findItem(groupPosition);
            observablePickSetting.getDescription();
            observablePickSetting.getOptionConditionsItemList();
            // A recycled row is reused as is, so every view property set below has to be set on
            // every bind, or values from the row's previous group remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_group, parent, false);
            }
            View viewTopSeperator = convertView.findViewById(R.id.view_top_separator);
            TextView txtSubHeading = (TextView) convertView.findViewById(R.id.txt_sub_heading);
            TextView txtHeading = (TextView) convertView.findViewById(R.id.txt_heading);
            ImageView imgViewArrow = (ImageView) convertView.findViewById(R.id.img_view_arrow);
            RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.layout_group);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            // Margins are raw pixels. The same values are reapplied on every bind because
            // convertView may be a recycled row.
            layoutParams.setMargins(horizontalMargin, verticalMargin, this.horizontalMargin, verticalMargin);
            relativeLayout.setLayoutParams(layoutParams);
            // The helper classes below are resolved at runtime and called through reflection
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The class is located by ClassLookup from arguments computed at runtime from platform
            // calls. Which class is found depends on the exact values, so these expressions must
            // stay unchanged.
            Object fieldValue = ((Class) ClassLookup.find((char) ((complexToFraction > 0.0F ? 1
                    : complexToFraction == 0.0F ? 0 : -1) + 11148), TextUtils.indexOf("", '0', 0) + 145,
                    15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The heading is the only view passed in the array.
            View[] views = {txtHeading};
            try {
                // Slots follow the parameter order given to getMethod: the context, the field
                // value read above, then the views. A null target in invoke means a static method
                // is called.
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = context;
                char keyChar = (char) (11148 - Color.blue(0));
                int offset = 144 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassLookup.find(keyChar, offset,
                        16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps exceptions from the target. Rethrowing the cause lets
                // the caller see the target's own exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Colour and text are set on every bind because a recycled row may still carry the
            // previous group's heading.
            txtHeading.setTextColor(context.getResources().getColor(R.color.heading_text));
            txtHeading.setText(observablePickSetting.getDescription());
            String description = observablePickSetting.getDescription();
            String headingLabel = context.getResources().getString(R.string.accessibility_heading);
            try {
                // Slots match the (View, String, String, boolean) signature: the heading, its
                // description, the heading label resource and true.
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = headingLabel;
                args[1] = description;
                args[0] = txtHeading;
                char keyChar = (char) View.resolveSize(0, 0);
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassLookup.find(keyChar, offset,
                        19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            layoutParams = (RelativeLayout.LayoutParams) txtHeading.getLayoutParams();
            // Multiplying by zero makes every margin of the heading 0.
            layoutParams.setMargins(this.horizontalMargin * 0, this.verticalMargin * 0, this.horizontalMargin * 0, this.verticalMargin * 0);
            txtHeading.setLayoutParams(layoutParams);
            // The sub heading gets half the vertical margin above and below, by integer division:
            // 16 gives 8 each, 15 gives 7.
            layoutParams = (RelativeLayout.LayoutParams) txtSubHeading.getLayoutParams();
            layoutParams.setMargins(0, this.verticalMargin / 2, 0, this.verticalMargin / 2);
            txtSubHeading.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) imgViewArrow.getLayoutParams();
            // Top margin is a fixed 8 px, and the arrow is forced to 60 x 60 px whatever the
            // layout file says.
            layoutParams.setMargins(this.horizontalMargin * 0, 8, this.horizontalMargin * 0, this.verticalMargin * 0);
            layoutParams.width = 60;
            layoutParams.height = 60;
            imgViewArrow.setLayoutParams(layoutParams);
            // When options_enabled is false, the bind stops after the heading and arrow set-up: no
            // summary, no arrow image and no visibility change. A recycled row then keeps the
            // visibility and sub heading its last bind left.
            if (context.getResources().getBoolean(R.bool.options_enabled)) {
                // With no categories there is nothing to summarise, and getSummary would index
                // into an empty list.
                if (items.isEmpty()) {
                    return convertView;
                }
                // getSummary appends to selectedNames, which is only cleared at the end of this
                // block, so the buffer must be empty here.
                String selectionStr = getSummary(items, groupPosition);
                if (selectionStr.length() == 0) {
                    // The collapsed branch below sets both
                    // views visible again regardless.
                    txtSubHeading.setVisibility(View.GONE);
                    viewTopSeperator.setVisibility(View.GONE);
                }
                if (!loaded) {
                    // Called on every bind for as long as loaded is false.
                    refreshSelections();
                }
                // Expanded: the heading's accessibility label is the prefix, the description and
                // the multi-select suffix joined by spaces, passed with an empty third string and
                // true.
                if (isExpanded) {
                    String label = context.getResources().getString(R.string.accessibility_prefix) + " " + observablePickSetting.getDescription() + " " + context.getResources().getString(R.string.accessibility_multi_select_suffix);
                    try {
                        Object[] args = new Object[4];
                        args[3] = true;
                        args[2] = "";
                        args[1] = label;
                        args[0] = txtHeading;
                        char keyChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int offset = Drawable.resolveOpacity(0, 0) + 159;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassLookup.find(keyChar, offset,
                                18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // An open group hides its summary line and separator and shows the up arrow.
                    txtSubHeading.setVisibility(View.GONE);
                    viewTopSeperator.setVisibility(View.GONE);
                    // Clears the stored selection text while expanded. After collapsing, the
                    // fallback below can then read null, which setText shows as empty.
                    observablePickSetting.setSelectedOption(null);
                    imgViewArrow.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    // A closed group shows its summary line and separator with the down arrow.
                    txtSubHeading.setVisibility(View.VISIBLE);
                    viewTopSeperator.setVisibility(View.VISIBLE);
                    imgViewArrow.setImageResource(R.drawable.ic_arrow_down);
                    // TextUtils.isEmpty treats null as empty, so a missing summary falls back to
                    // the stored selected option.
                    if (TextUtils.isEmpty(selectionStr)) {
                        selectionStr = observablePickSetting.getSelectedOption();
                    }
                    txtSubHeading.setText(selectionStr);
                    // With nothing to show, the label names the group as multi-select or
                    // single-select according to isMultiSelect, passed with false.
                    if (TextUtils.isEmpty(txtSubHeading.getText().toString())) {
                        if (observablePickSetting.isMultiSelect()) {
                            String label = context.getResources().getString(R.string.accessibility_prefix) + " " + observablePickSetting.getDescription() + " " + context.getResources().getString(R.string.accessibility_multi_select_suffix);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = label;
                                args[0] = txtHeading;
                                ((Class) ClassLookup.find((char) View.resolveSizeAndState(0, 0, 0),
                                        159 - View.getDefaultSize(0, 0),
                                        18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String label = context.getResources().getString(R.string.accessibility_prefix) + " " + observablePickSetting.getDescription() + " " + context.getResources().getString(R.string.accessibility_single_select_suffix);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = label;
                                args[0] = txtHeading;
                                char keyChar = (char) View.MeasureSpec.getSize(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) ClassLookup.find(keyChar,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                                        -16777198 - Color.rgb(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (txtSubHeading.getText().toString() != null && txtSubHeading.getText().toString().length() > 0) {
                        String label = observablePickSetting.getDescription() + " ," + context.getResources().getString(R.string.accessibility_selected) + " " + selectionStr;
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = label;
                            args[0] = txtHeading;
                            char keyChar = (char) TextUtils.indexOf("", "");
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassLookup.find(keyChar,
                                    160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // The match is exact and case-sensitive. Once sizeFilter holds a value, a new
                // non-empty summary does not replace it. Only an empty summary swaps it for the
                // selected option.
                if (observablePickSetting.getDescription().equals("Size")) {
                    // Example: the Size group's first bind with summary "Large" sets the filter to
                    // "Large". A later summary "Small" leaves it, while an empty summary sets it
                    // to the stored option, which may be null. Groups bound before the Size group
                    // in a pass read the filter as it stood.
                    if (TextUtils.isEmpty(sizeFilter)) {
                        sizeFilter = selectionStr;
                    } else if (TextUtils.isEmpty(selectionStr)) {
                        sizeFilter = observablePickSetting.getSelectedOption();
                    }
                }
                // Expanded rows and an empty filter skip the size check, leaving sizeMatches true.
                if (!isExpanded && !TextUtils.isEmpty(sizeFilter)) {
                    if (observablePickSetting.getSizeConditions() != null && observablePickSetting.getSizeConditions().size() > 0) {
                        // Ends with sizeMatches true if any condition equals sizeFilter ignoring
                        // case, and false otherwise. With conditions "S" and "M" and a filter of
                        // "m", the second pass sets it back to true.
                        for (int i = 0; i < observablePickSetting.getSizeConditions().size(); i++) {
                            if (sizeFilter.equalsIgnoreCase((String) observablePickSetting.getSizeConditions().get(i))) {
                                relativeLayout.setVisibility(View.VISIBLE);
                                sizeMatches = true;
                                break;
                            }
                            relativeLayout.setVisibility(View.GONE);
                            sizeMatches = false;
                        }
                    } else {
                        // Groups without size conditions pass the size check.
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Hides the row unconditionally, so the visibility set by the size check does not
                // survive. Only the selection checks below can show the row.
                relativeLayout.setVisibility(View.GONE);
                // From here a row is visible only if the group is selected and the size check
                // passed; the else branch keeps it hidden.
                if (observablePickSetting.isSelected() && sizeMatches) {
                    if (observablePickSetting.getOptionConditionsItemList() == null || observablePickSetting.getOptionConditionsItemList().isEmpty()) {
                        if (sizeMatches) {
                            relativeLayout.setVisibility(View.VISIBLE);
                        } else {
                            relativeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        boolean foundParent = false;
                        // Keys in selectedKeys are "group:value". The break leaves only the inner
                        // loop, but one match is enough to show the row.
                        for (List<OptionCondition> conditionCategory : observablePickSetting.getOptionConditionsItemList()) {
                            for (OptionCondition categoryOptionItem : conditionCategory) {
                                // Example: a condition with group "Crust" and value "Thin" matches
                                // the key "Crust:Thin" exactly, case included.
                                if (selectedKeys.contains(categoryOptionItem.getOptionGroup() + ":" + categoryOptionItem.getOptionValue())) {
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    foundParent = true;
                                    break;
                                }
                            }
                        }
                        if (!foundParent) {
                            // With no selected parent option, the category is marked unselected,
                            // so later binds take the hidden branch directly.
                            items.get(groupPosition).setSelected(false);
                        }
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
                // Empties the buffer for the next group's getSummary; the early return above also
                // leaves it empty, since getSummary was not called there.
                selectedNames.clear();
            }
            return convertView;
        } catch (Throwable thrown) {
            // Exceptions from the reflective calls and the layout code are all handed to rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of chosen options with ", ", for example "Cheese, Olives". Returns "" when
     * items is empty. groupPosition must be a valid index whenever items is non-empty.
     */
    private String getSummary(List<Choice> items, int groupPosition) {
        int i;
        // Each branch appends to selectedNames and joins it, so anything the buffer already held
        // is part of the result.
        if (items.size() > 0) {
            // Category types are matched ignoring case. Pizza customisation counts an option as
            // chosen when its side is non-empty.
            if (items.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                for (i = 0; i < items.get(groupPosition).getOptions().size(); i++) {
                    // Example: Cheese with side "left", Olives with side "" and Ham with side
                    // "whole" give "Cheese, Ham".
                    if (!((MenuOption) items.get(groupPosition).getOptions().get(i)).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        selectedNames.add(((MenuOption) items.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                return TextUtils.join(", ", selectedNames);
            } else if (items.get(groupPosition).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                // Quantity categories count options that have a non-empty name and a quantity
                // above zero.
                for (i = 0; i < items.get(groupPosition).getOptions().size(); i++) {
                    // Example: Cheese with quantity 2 and Olives with quantity 0 give "Cheese"; an
                    // option with a null or empty name is skipped whatever its quantity.
                    if (!(((MenuOption) items.get(groupPosition).getOptions().get(i)).getName() == null || ((MenuOption) items.get(groupPosition).getOptions().get(i)).getName().equalsIgnoreCase(""))) {
                        if (((MenuOption) items.get(groupPosition).getOptions().get(i)).getCurrentQuantity() > 0) {
                            selectedNames.add(((MenuOption) items.get(groupPosition).getOptions().get(i)).getName());
                        }
                    }
                }
                return TextUtils.join(", ", selectedNames);
            } else {
                // Reads this.items rather than the parameter. The only caller passes this.items,
                // so both refer to the same list.
                for (i = 0; i < this.items.get(groupPosition).getOptions().size(); i++) {
                    // Other categories count options whose checked text is "true" ignoring case
                    // and whose size is empty or equals sizeFilter ignoring case. With filter
                    // "Large", sizes "", "small" and "LARGE" keep the first and third; with a null
                    // filter only unsized options count.
                    if (!((MenuOption) this.items.get(groupPosition).getOptions().get(i)).getChecked().equalsIgnoreCase("true")) {
                        continue;
                    } else if (TextUtils.isEmpty(((MenuOption) this.items.get(groupPosition).getOptions().get(i)).getSize()) || ((MenuOption) this.items.get(groupPosition).getOptions().get(i)).getSize().equalsIgnoreCase(sizeFilter)) {
                        selectedNames.add(((MenuOption) this.items.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                return TextUtils.join(", ", selectedNames);
            }
        }
        return "";
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count is the group's option count, so every option gets a row, checked or not.
        return items.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return findItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds reports true, so a list view treats
        // the same position as the same item after a data change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** Written: the file holds no option row (app.OptionRows). */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MenuOption option = (MenuOption) getChild(groupPosition, childPosition);
        // "true".equalsIgnoreCase on a null checked value gives false, so an option with no
        // checked text shows as unchecked here.
        return OptionRows.optionRow(convertView, parent, option, "true".equalsIgnoreCase(option.getChecked()));
    }

    Choice findItem(int groupPosition) {
        // The same lookup that getGroup and getGroupView use, with no check beyond the list's own.
        return items.get(groupPosition);
    }

    /** Written from its call (app.OptionRows). */
    void refreshSelections() {
        // Passes the adapter's own items and selectedKeys lists, so changes made there are seen by
        // the next bind.
        OptionRows.refreshSelections(items, selectedKeys);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        // The RuntimeException return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
