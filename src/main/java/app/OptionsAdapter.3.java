package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    Context context;
    private List<OptionGroup> groups;
    int dividerWidth = 
            (int) (this.baseSize * 0.0864);
    int dividerHeight = 
            (int) (this.baseSize * 0.0864);
    private HashMap<String, List<String>> optionMap = null;
    private String leftLabel = "left";
    private String rightLabel = "right";
    boolean isTablet = false;
    String emptyText = "";
    private boolean hasSelection = false;
    private List<String> keepKeys = new ArrayList<>();
    private int iconSize;
    private int groupPadding;
    private int smallPadding;
    private int largePadding;
    private int mediumPadding;
    private int tinyPadding;
    private int childSpacing;
    private int lineWidth;
    private int itemSpacing;
    private int baseSize;
    private int height;
    private boolean singleSelect;
    private boolean multiSelect;
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean isLarge = false;
    private boolean showHeaders;
    private Handler handler;
    List<String> selectedKeys = new ArrayList<>();
    HashMap<String, Boolean> selectionMap = null;
    private int padding;
    private List<OptionGroup> filteredGroups = null;
    private List<Condition> conditions;
    private Action action;
    private TextView textView;
    double ratio;
    double scale;
    boolean enabled;
    boolean showIcons;

    public OptionsAdapter(Context mContext, ArrayList<OptionGroup> groups,
                          boolean multiSelect, boolean singleSelect, boolean
                                  showHeaders, int baseSize, int height, double
                                  ratio, double scale, boolean enabled,
                          boolean showIcons) {
        this.context = mContext;
        this.groups = groups;
        this.baseSize = baseSize;
        this.height = height;
        // Sizes scale from baseSize, e.g. 1000 gives iconSize 86, largePadding 50, mediumPadding
        // 37 and lineWidth 1; groupPadding, childSpacing and itemSpacing all equal iconSize.
        this.iconSize = (int) (baseSize * 0.0864);
        this.groupPadding = (int) (iconSize);
        // Height-based spacing, e.g. 2000 gives smallPadding 24 and tinyPadding 29.
        this.smallPadding = (int) (height * 0.012);
        this.largePadding = (int) (baseSize * 0.05);
        this.mediumPadding = (int) (baseSize * 0.037);
        this.tinyPadding = (int) (height * 0.0149);
        this.childSpacing = (int) (groupPadding);
        this.lineWidth = (int) (baseSize * 0.0014);
        this.itemSpacing = (int) (childSpacing);
        this.checkedStates = new HashMap<>();
        this.optionMap = new HashMap<>();
        this.multiSelect = multiSelect;
        this.singleSelect = singleSelect;
        this.showHeaders = showHeaders;
        isLarge = mContext.getResources().getBoolean(R.bool.is_large);
        // isTablet picks which path applyOptionSelection takes for linked groups.
        isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);
        selectionMap = new HashMap<>();
        filteredGroups = new ArrayList<>();
        conditions = new ArrayList<>();
        keepKeys = new ArrayList<>();
        this.ratio = ratio;
        this.scale = scale;
        this.enabled = enabled;
        this.showIcons = showIcons;
    }

    // Resolves the tracker class at runtime and invokes its static read(Activity, int, String, String).
    public void trackEvent(String str, String str2) {
        try {
            // The context must be an Activity; any other context fails this cast, and that failure
            // also leaves through the outer catch.
            Activity activity = (Activity) context;
            String str3 = str == null ? "clicked" : str;
            try {
                str2 = str2 == null ? "label" : str2;
                // Slots follow the read(Activity, int, String, String) signature; the 3 is
                // autoboxed and passed as the int argument.
                Object[] objArr = new Object[4];
                objArr[3] = str2;
                objArr[2] = str3;
                objArr[1] = 3;
                objArr[0] = activity;
                ((Class<?>) ClassResolver.resolve(
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 160 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)),
                        (Color.rgb(0, 0, 0) + 16777234))).getMethod("read", Activity.class, Integer.TYPE, String.class, String.class).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflective calls wrap the target's own exception, so its cause is rethrown to
                // surface the tracker's exception itself; a throwable with no cause is rethrown
                // unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Whatever was thrown, checked or not, leaves through sneakyThrow, so this method
            // declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Options that carry modifiers open OptionsActivity when the view's tag is false and are
     * applied in place when it is true; options without modifiers are always applied in place.
     */
    private void handleOptionClick(View view, CheckBox checkBox, int groupPosition, int childPosition, boolean isChecked) {
        trackEvent(this.context.getResources().
                getString(AppStrings.string.option_click), checkBox.getText().toString());
        if ((getOption(groupPosition, childPosition)).getModifiers() != null &&
                !(getOption(groupPosition, childPosition)).getModifiers().isEmpty()) {
            // The view tag must hold a Boolean; a null tag fails on unboxing.
            if (!(boolean) view.getTag()) {
                if (this.context instanceof MenuItemActivity) {
                    MenuItemActivity mainContext = (MenuItemActivity) this.context;
                    int groupIndex = mainContext.getGroupIndex();
                    String menuName = mainContext.getMenuName();
                    String optionGroup = mainContext.getOptionGroup();
                    // The activity's state is written back with the values just read; the group
                    // index goes back as a String.
                    mainContext.setGroupIndex("" + groupIndex);
                    mainContext.setMenuName(menuName);
                    mainContext.setOptionGroup(optionGroup);
                }

                // Unchecking drops the option's linked state before the modifier screen opens.
                if(!isChecked) {
                    unlinkOption(groupPosition, childPosition);
                }

                Intent intent = new Intent(this.context, OptionsActivity.class);
                intent.putExtra("OptionsGroup",
                        JsonConverter.getInstance().toJson(getOption(groupPosition,
                                childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList",
                        JsonConverter.getInstance().toJson(getLinkedGroups(groupPosition,
                                childPosition)));
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isChecked);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                // True when either editing flag is set.
                intent.putExtra("is_edit_item", (AppState.editingItem || AppState.editingSavedItem));
                intent.putExtra("is_buy_now_enabled", true);
                // Only a MenuItemActivity host starts the screen, with request code 1; any other
                // context builds the intent and discards it.
                if (context instanceof MenuItemActivity) {
                    MenuItemActivity mainContext = (MenuItemActivity) context;
                    intent.putExtra("Store", mainContext.getStore());
                    mainContext.startActivityForResult(intent, 1);
                }
                // The box is cleared whatever isChecked was.
                checkBox.setChecked(false);
            } else {
                applyOption(groupPosition, childPosition, ((boolean) view.getTag()), isChecked);
                ((MenuItemActivity) context).onOptionSelected(groupPosition, childPosition);
            }
        } else {
            applyOption(groupPosition, childPosition, ((boolean) view.getTag()), isChecked);
        }
    }

    /**
     * Rebuilds checkedStates from selectionMap and the options' own flags. selectionMap keys are
     * description and name joined with no separator, e.g. "Size" + "Large" gives "SizeLarge".
     */
    public void refreshSelections() {
        checkedStates.clear();
        // Iterates a snapshot because applyOptionSelection can insert into or remove from groups
        // while this loop runs.
        List<OptionGroup> rootGroups = new ArrayList<>(groups);
        for (int i = 0; i < rootGroups.size(); i++) {
            OptionGroup group = rootGroups.get(i);
            List<Option> options = group.getOptions();
            for (int j = 0; j < options.size(); j++) {
                // containsKey is checked first so get never unboxes a missing entry.
                if (selectionMap.containsKey(group.getDescription()+options.get(j).getName()) && selectionMap.get(group.getDescription()+options.get(j).getName())) {
                    if(!findGroupsWithOption(options.get(j).getName(), group.getDescription()).isEmpty()){
                        applyOptionSelection(i, options.get(j).getName(), true, group.getDescription());
                    }
                }
            }
        }
        // This second pass walks the live list, which now includes any groups inserted by the
        // first pass.
        for (int i = 0; i < groups.size(); i++) {
            OptionGroup group = groups.get(i);
            List<Option> options = group.getOptions();
            if (options != null && !options.isEmpty()) {
                // A fresh array per group replaces whatever state earlier passes stored at that
                // index; groups with null or empty options get no entry.
                boolean[] checked = new boolean[options.size()];
                Arrays.fill(checked, false);
                checkedStates.put(i, checked);
                List<String> selectedOptions = new ArrayList<>();
                for (int j = 0; j < options.size(); j++) {
                    if(selectionMap.containsKey(group.getDescription()+options.get(j).getName())){
                        // A selectionMap entry overrides the option's own checked flag.
                        checked[j] = selectionMap.get(group.getDescription()+options.get(j).getName());
                        if (checked[j]) {
                            selectedOptions.add(options.get(j).getName());
                            applyOptionSelection(i, options.get(j).getName(),
                                    Boolean.parseBoolean(options.get(j).getChecked()),
                                    group.getDescription());
                        }
                    } else {
                        // parseBoolean gives true only for "true" in any case; null or other text
                        // gives false.
                        checked[j] = Boolean.parseBoolean(options.get(j).getChecked());
                        if(Boolean.parseBoolean(options.get(j).getChecked())){
                            applyOptionSelection(i, options.get(j).getName(),
                                    Boolean.parseBoolean(options.get(j).getChecked()),
                                    group.getDescription());
                        }
                    }
                }
                // Only names chosen through selectionMap are joined here, e.g. "Small,Large";
                // options checked by their own flag are left out, and no selection gives "".
                group.setSelectedOption(TextUtils.join(",", selectedOptions));
            }
        }
        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<OptionGroup> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    public OptionGroup getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }


    public Option getOption(int groupPosition, int childPosition) {
        return (Option) groups.get(groupPosition).getOptions().get(childPosition);
    }

    public interface Action {
        void perform();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    // Groups whose option conditions reference the given option value of the given option group.
    private List<OptionGroup> findGroupsWithOption(String str, String str2) {
        List<OptionGroup> list = new ArrayList<>();
        for (int i = 0; i < filteredGroups.size(); i++) {
            OptionGroup group = filteredGroups.get(i);
            boolean z = false;
            for (List<OptionCondition> it : group.getOptionConditionsItemList()) {
                Iterator<OptionCondition> it2 = it.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        OptionCondition optionCondition = it2.next();
                        if (optionCondition.getOptionGroup().equals(str2) && optionCondition.getOptionValue().equals(str)) {
                            z = true;
                            // This break leaves only the current condition list; the flag stays
                            // set while the remaining lists are scanned.
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (z) {
                list.add(group);
            }
        }
        return list;
    }

    // From the entry reached at the given iteration index on, re-puts each checked state under key + 1.
    private void shiftCheckedUp(int groupPosition) {
        int i = 0;
        boolean shift = false;
        // Iterates a copy because put changes the map. With keys {0,1,2} and index 1, key 2 takes
        // key 1's array and key 3 takes key 2's; key 1 keeps its array until the caller overwrites
        // it.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkedStates).entrySet()) {
            if (i == groupPosition || shift) {
                shift = true;
                checkedStates.put(entry.getKey() + 1, entry.getValue());
            }
            i++;
        }
    }

    // From the entry reached at the given iteration index on, re-puts each checked state under key - 1.
    private void shiftCheckedDown(int groupPosition) {
        int i = 0;
        boolean shift = false;
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkedStates).entrySet()) {
            if (i == groupPosition || shift) {
                shift = true;
                checkedStates.put(entry.getKey() - 1, entry.getValue());
            }
            i++;
        }
    }

    private void removeLinked(int groupPosition, List<Option> values, OptionGroup group) {
        for (Option value : values) {
            // Each value's linked groups are assumed to sit after the source group, one slot
            // further per value.
            groupPosition++;
            boolean first = true;
            List<OptionGroup> matchedGroups = findGroupsWithOption(value.getName(), group.getDescription());
            if (!matchedGroups.isEmpty()) {
                for (int i = 0; i < matchedGroups.size(); i++) {
                    OptionGroup matchedGroup = matchedGroups.get(i);
                    int currentPosition = (first) ? groupPosition :
                            groupPosition + 1;
                    if (groups.contains(matchedGroup)) {
                        checkedStates.remove(currentPosition);
                        groups.remove(matchedGroup);
                    }
                    first = false;

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * On tablets linked groups are shown or hidden in place by their selected flag; otherwise they
     * are inserted after or removed from the group at groupPosition, with checkedStates keys moved
     * to match.
     */
    private void applyOptionSelection(int groupPosition, String optionName, boolean enable,
                                      String description) {
        List<OptionGroup> linkedGroups = findGroupsWithOption(optionName, description);
        if (linkedGroups.isEmpty()) {
            return;
        }
        if (isTablet) {
            for (int i = 0; i < groups.size(); i++) {
                OptionGroup root = groups.get(i);
                for (int j = 0; j < linkedGroups.size(); j++) {
                    OptionGroup linked = linkedGroups.get(j);
                    if (!root.getDescription().equals(linked.getDescription
                            ())) {
                        // Groups named in preservedGroups are never deselected here; when
                        // preservedGroups is null nothing is deselected in this branch.
                        if (MenuItemActivity.preservedGroups != null) {
                            if (!(MenuItemActivity.preservedGroups.contains(root.getDescription()))) {
                                boolean hasMatch = false;
                                for (List<OptionCondition> it : root.getOptionConditionsItemList()) {
                                    Iterator<OptionCondition> it2 = it.iterator();
                                    while (true) {
                                        if (it2.hasNext()) {
                                            OptionCondition optionCondition = it2.next();
                                            // keepKeys entries have the form
                                            // "optionGroup:optionValue"; a root whose condition
                                            // matches one stays selected.
                                            if (keepKeys.contains(optionCondition.getOptionGroup() + ":" + optionCondition.getOptionValue())) {
                                                hasMatch = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                if (!hasMatch) {
                                    groups.get(i).setSelected(false);
                                    checkedStates.remove(i);
                                }
                            }
                        }
                    } else {
                        if (enable) {
                            groups.get(i).setSelected(true);
                            boolean[] checked = new boolean[linked.getOptions().size()];
                            for (int k = 0; k < linked.getOptions().size(); k++) {
                                checked[k] = Boolean.parseBoolean(((Option) linked.getOptions().get(k)).getChecked());
                                checked[k] = ((Option) linked.getOptions().get(k)).isDefault();
                            }
                            checkedStates.put(i, checked);
                        } else {
                            groups.get(i).setSelected(false);
                            // Indexes the root's options by the linked group's size, so the two
                            // groups, which share a description, must list the same number of
                            // options.
                            for (int k = 0; k < linked.getOptions().size(); k++) {
                                ((Option) groups.get(i).getOptions().get(k)).setChecked("" +
                                        ((Option) linked.getOptions().get(k)).isDefault());
                                if (keepKeys.contains(linked.getDescription() + ":" + ((Option) linked.getOptions().get(k)).getName())) {
                                    keepKeys.remove(linked.getDescription()
                                            + ":" + ((Option) linked.getOptions().get(k)).getName());
                                }
                            }
                            checkedStates.remove(i);
                        }
                        // Stops at the first linked group with a matching description; the rest
                        // are not compared with this root.
                        break;
                    }
                }
            }
        } else {
            boolean first = true;
            // The first linked group goes right after the source and every later one at the slot
            // after that, e.g. a source at 3 with two linked groups puts them at 4 and 5.
            groupPosition++;
            for (int i = 0; i < linkedGroups.size(); i++) {
                OptionGroup linked = linkedGroups.get(i);
                int currentPosition = (first) ? groupPosition :
                        groupPosition + 1;
                if (enable) {
                    // List.add accepts an index equal to size, which appends, so only a larger
                    // index falls back to add at the end.
                    if (groups.size() >= currentPosition) {
                        groups.add(currentPosition, linked);
                    } else {
                        groups.add(linked);
                    }
                    boolean[] checked = new boolean[(linked.getOptions() == null || linked.getOptions().isEmpty()) ? 0 : linked.getOptions().size()];
                    Arrays.fill(checked, false);
                    // Existing states move up one key first so the new array does not overwrite
                    // them.
                    shiftCheckedUp(currentPosition);
                    checkedStates.put(currentPosition, checked);
                } else {
                    // The group's state is dropped before the later keys move down into its slot.
                    checkedStates.remove(currentPosition);
                    shiftCheckedDown(currentPosition);
                    groups.remove(linked);
                }
                first = false;
            }
        }
        notifyDataSetChanged();
    }
}
