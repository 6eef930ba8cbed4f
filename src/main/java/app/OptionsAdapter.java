package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionsAdapter extends BaseExpandableListAdapter {

    public interface OptionChangeListener {
        void onChanged();

        void onReset();
    }

    private static final String TAG = OptionsAdapter.class.getSimpleName();

    private int strokeWidth;
    private int baseWidth;
    private int baseHeight;
    int itemHeight;
    private int marginLarge;
    private int marginMedium;
    private int marginSmall;
    private int paddingDefault;
    private int paddingMedium;
    private int paddingSmall;
    private int paddingDefaultCopy;
    private int textPadding;
    private int iconPadding;
    int dividerHeight;

    private boolean multiSelect;
    private boolean showCheckBoxes;
    private boolean allowEdit;

    private TextView titleView;
    private Handler handler;
    private HashMap<String, List<String>> dependencyMap = null;

    private String leftLabel = "left";
    private String rightLabel = "right";

    private boolean hasNonEmbeddedTabs;
    private HashMap<Integer, boolean[]> selectionState;
    private HashMap<String, Boolean> checkedStates;
    private Context context;
    boolean exclusive = false;
    private List<o.Choice> groups;
    private List<o.Choice> filteredGroups;
    private List<o.Choice> optionModifiers;
    String filterText = "";
    private boolean expanded = false;
    private List<String> selectedKeys = new ArrayList<>();
    ItemTracker itemTracker;
    private OptionsAdapter.OptionChangeListener listener;
    List<String> pendingNames = new ArrayList<>();

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.getOptionItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.getOptionGroup(groupPosition);
    }

    public OptionsAdapter(Context context, ArrayList<o.Choice> groups, boolean showCheckBoxes, boolean multiSelect, boolean allowEdit, int baseWidth, int baseHeight) {
        // baseWidth is not assigned yet at this point, so both start at 0
        this.itemHeight = this.dividerHeight = (int) (this.baseWidth * 0.0864);
        this.context = context;
        this.groups = groups;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        // For example, baseWidth 1000 gives 86 for both paddings, 50 for marginLarge and 37 for
        // marginMedium. baseHeight 2000 gives a stroke of 24 and marginSmall 29, since the casts
        // truncate.
        this.paddingSmall = this.paddingMedium = (int) (baseWidth * 0.0864);
        this.strokeWidth = (int) (baseHeight * 0.012);
        this.marginLarge = (int) (baseWidth * 0.050);
        this.marginMedium = (int) (baseWidth * 0.037);
        this.marginSmall = (int) (baseHeight * 0.0149);
        this.paddingDefaultCopy = this.paddingDefault = this.paddingMedium;

        this.selectionState = new HashMap<>();
        this.dependencyMap = new HashMap<>();
        this.showCheckBoxes = showCheckBoxes;
        this.multiSelect = multiSelect;
        this.allowEdit = allowEdit;
        this.hasNonEmbeddedTabs = context.getResources().getBoolean(R.bool.hasNonEmbeddedTabs);
        // Exclusive mode follows the useTwoPane resource.
        this.exclusive = context.getResources().getBoolean(R.bool.useTwoPane);
        this.checkedStates = new HashMap<>();
        this.filteredGroups = new ArrayList<>();
        this.optionModifiers = new ArrayList<>();
        this.selectedKeys = new ArrayList<>();
    }

    public void trackEvent(String eventId, String selectedLabel) {
        try {
            // The context must be an Activity, or the cast throws.
            Activity activity = (Activity) context;
            String title = eventId == null ? "clicked" : eventId;
            try {
                String Item = selectedLabel == null ? "label" : selectedLabel;
                // The argument order matches the parameter types passed to getMethod: Activity,
                // int, String, String.
                Object[] args = new Object[4];
                args[3] = Item;
                args[2] = title;
                args[1] = 3;
                args[0] = activity;
                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int offset = KeyEvent.keyCodeFromString("") + 159;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(key, offset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception in InvocationTargetException.
                // Throwing the cause makes callers see the original exception. Any other throwable
                // that has a cause is unwrapped the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Writing throw here tells the compiler this path never completes normally.
            throw rethrow(thrown);
        }
    }

    final void onChildCheckChanged(View view, CheckBox chBox, int index, int po, boolean isMultiSelect) {
        trackEvent(context.getResources().getString(ResourceIds.Strings.ClientError), chBox.getText().toString());

        if (getOptionItem(index, po).getModifiers() != null && !getOptionItem(index, po).getModifiers().isEmpty()) {
            // The view tag must hold a Boolean; a null tag fails on unboxing.
            if (!(boolean) view.getTag()) {
                if (context instanceof OptionsHost) {
                    OptionsHost currentActivity = (OptionsHost) context;
                    int layoutId = currentActivity.getContentViewId();
                    String key = currentActivity.getPrimaryKey();
                    String secondaryKey = currentActivity.getSecondaryKey();
                    currentActivity.logViewId(layoutId + "");
                    currentActivity.logPrimaryKey(key);
                    currentActivity.logSecondaryKey(secondaryKey);
                }
                if (!isMultiSelect) {
                    // In single-select mode the current item is deselected before the options
                    // screen opens.
                    deselectItem(index, po);
                }

                // Items with modifiers and a false tag open OptionsActivity instead of being
                // selected here. The intent is only started when the context is an OptionsHost.
                Intent optionsActivity = new Intent(context, OptionsActivity.class);

                optionsActivity.putExtra("OptionsGroup", o.OptionsSerializer.getInstance().serialize(getOptionItem(index, po).getModifiers()));
                optionsActivity.putExtra("OptionsGroupPosition", index);
                optionsActivity.putExtra("OptionsGroupChildPosition", po);
                optionsActivity.putExtra("OptionsGroupFullList", o.OptionsSerializer.getInstance().serialize(getOptionGroupsAt(index, po)));
                optionsActivity.putExtra("MenuName", getOptionItem(index, po).getName());
                optionsActivity.putExtra("isMultiSelectionEnable", isMultiSelect);
                optionsActivity.putExtra("SelectedGroupID", getOptionGroup(index).getId());
                optionsActivity.putExtra("SelectedChildID", getOptionItem(index, po).getId());
                optionsActivity.putExtra("is_edit_item", OptionsHost.editMode || OptionsHost.editItem);
                optionsActivity.putExtra("is_buy_now_enabled", true);

                if (context instanceof OptionsHost) {
                    OptionsHost host = (OptionsHost) context;
                    optionsActivity.putExtra("Store", host.getStore());
                    host.startActivityForResult(optionsActivity, 1);
                }

                // The box is cleared here; this method does not record the item as selected.
                chBox.setChecked(false);
            } else {
                // This path casts the context to OptionsHost without checking, so it must be one.
                boolean isTagChecked = (boolean) view.getTag();
                updateOptionState(index, po, isTagChecked, isMultiSelect);
                ((OptionsHost) context).onOptionItemClicked(index, po);
            }
        } else {
            boolean isTagChecked = (boolean) view.getTag();
            updateOptionState(index, po, isTagChecked, isMultiSelect);
            if (listener != null) {
                listener.onChanged();
            }
        }
    }

    /**
     * This rebuilds the selections for this adapter.
     */
    public void rebuildSelection() {
        selectionState.clear();
        // This pass can insert or remove groups through applySelection, so it walks a snapshot. It
        // only restores dependent groups for items already checked, so the second loop then sees
        // the grown list.
        ArrayList<o.Choice> copy = new ArrayList<>(groups);
        for (int i = 0; i < copy.size(); i++) {
            o.Choice og = copy.get(i);
            List<o.MenuOption> options = og.getOptions();

            for (int j = 0; j < options.size(); j++) {
                // checkedStates keys are description and name joined with no separator, unlike
                // selectedKeys, which uses "description:name". containsKey comes first because
                // unboxing a missing value would throw.
                if (checkedStates.containsKey(og.getDescription() + options.get(j).getName()) && checkedStates.get(og.getDescription() + options.get(j).getName())) {
                    List<o.Choice> list = findGroupsWithCondition(options.get(j).getName(), og.getDescription());
                    if (!list.isEmpty())
                        applySelection(i, options.get(j).getName(), true, og.getDescription());
                }
            }
        }
        for (int i = 0; i < groups.size(); i++) {
            o.Choice og = groups.get(i);
            List<o.MenuOption> options = og.getOptions();

            if (options != null && !options.isEmpty()) {
                boolean[] selected = new boolean[options.size()];
                Arrays.fill(selected, false);
                // Groups with null or empty options get no selectionState entry.
                selectionState.put(i, selected);

                List<String> tempList = new ArrayList<>();
                for (int j = 0; j < options.size(); j++) {
                    if (checkedStates.containsKey(og.getDescription() + options.get(j).getName())) {
                        // Assigns and tests in one step. Only names checked in checkedStates go
                        // into tempList, not items checked by default.
                        if ((selected[j] = checkedStates.get(og.getDescription() + options.get(j).getName()))) {
                            tempList.add(options.get(j).getName());
                            applySelection(i, options.get(j).getName(), (Boolean.parseBoolean(options.get(j).getChecked())), og.getDescription());
                        }
                    } else {
                        selected[j] = Boolean.parseBoolean(options.get(j).getChecked());
                        if (Boolean.parseBoolean(options.get(j).getChecked())) {
                            applySelection(i, options.get(j).getName(), (Boolean.parseBoolean(options.get(j).getChecked())), og.getDescription());
                        }
                    }
                }
                // For example, checked items "A" and "C" give "A,C". With none checked the value
                // is "".
                og.setSelectedOption(TextUtils.join(",", tempList));
            }
        }

        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<o.Choice> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        // Counts the live groups list, which applySelection grows and shrinks, so any change must
        // be followed by notifyDataSetChanged.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    public o.Choice getOptionGroup(int position) {
        return groups.get(position);
    }

    public o.MenuOption getOptionItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private List<o.Choice> findGroupsWithCondition(String condition, String sibling) {
        List<o.Choice> list = new ArrayList<>();

        // Searches filteredGroups, not groups, so nothing is found until setFilteredGroups or
        // construction has filled it. A group matches when any condition names sibling as its
        // group and condition as its value.
        for (o.Choice group : filteredGroups) {
            boolean isFound = false;

            for (List<o.OptionCondition> conditions : group.getOptionConditionsItemList()) {
                for (o.OptionCondition op : conditions) {
                    if (op.getOptionGroup().equals(sibling) && op.getOptionValue().equals(condition)) {
                        isFound = true;
                        // Leaves only the inner loop; the outer loop still runs, but the group is
                        // added once.
                        break;
                    }
                }
            }

            if (isFound) {
                list.add(group);
            }
        }

        return list;
    }

    private void shiftSelectionDown(int pos) {
        int counter = 0;
        boolean hasStarted = false;
        HashMap<Integer, boolean[]> temp = new HashMap<>(selectionState);
        // Move down selectionState if we're adding at position to the middle of the list.
        for (Map.Entry<Integer, boolean[]> entry : temp.entrySet()) {
            if (counter == pos || hasStarted) {
                selectionState.put(entry.getKey() + 1, entry.getValue());
                hasStarted = true;
            }

            counter++;
        }
    }

    private void shiftSelectionUp(int pos) {
        int counter = 0;
        boolean hasStarted = false;
        HashMap<Integer, boolean[]> temp = new HashMap<>(selectionState);
        // Move up selectionState if we're removing at position from the middle of the list.
        for (Map.Entry<Integer, boolean[]> entry : temp.entrySet()) {
            if (counter == pos || hasStarted) {
                selectionState.put(entry.getKey() - 1, entry.getValue());
                hasStarted = true;
            }

            counter++;
        }
    }

    final void removeGroupsFor(int pos, List<o.MenuOption> options, o.Choice group) {
        // Removes the groups that depend on each of the given options.
        for (o.MenuOption ot : options) {
            boolean isFirst = true;
            // pos is advanced before each option, so the first option's groups are looked up from
            // pos + 1.
            pos++;
            List<o.Choice> groups = findGroupsWithCondition(ot.getName(), group.getDescription());

            if (!groups.isEmpty()) {
                for (int gCounter = 0; gCounter < groups.size(); gCounter++) {
                    o.Choice g = groups.get(gCounter);

                    // Same placement rule as applySelection: the first match for an option uses
                    // pos and later matches use pos + 1.
                    int insertAtIndex = (isFirst) ? pos : pos + 1;

                    if (this.groups.contains(g)) {
                        // Unlike applySelection, the remaining selectionState keys are not shifted
                        // after this removal.
                        selectionState.remove(insertAtIndex);
                        this.groups.remove(g);
                    }

                    isFirst = false;
                }
            }
        }

        notifyDataSetChanged();
    }

    private void applySelection(int groupPosition, String label, boolean selected, String group) {
        List<o.Choice> list = findGroupsWithCondition(label, group);

        if (list.isEmpty())
            return;

        // In exclusive mode the dependent groups already in the list are selected or deselected in place.
        if (exclusive) {
            for (int ii = 0; ii < groups.size(); ii++) {
                o.Choice og = groups.get(ii);
                for (int i = 0; i < list.size(); i++) {
                    o.Choice selectedOption = list.get(i);
                    if ((og.getDescription().equals(selectedOption.getDescription()))) {

                        if (selected) {
                            groups.get(ii).setSelected(true);
                            boolean[] selected1 = new boolean[selectedOption.getOptions().size()];
                            for (int z = 0; z < selectedOption.getOptions().size(); z++) {
                                selectedOption.getOptions().get(z).getChecked();

                                selected1[z] = selectedOption.getOptions().get(z).isDefault();
                            }
                            selectionState.put(ii, selected1);

                        } else {
                            groups.get(ii).setSelected(false);
                            for (int z = 0; z < selectedOption.getOptions().size(); z++) {
                                // Index z runs over the matched group's options but writes into
                                // groups.get(ii), so both need at least that many options.
                                groups.get(ii).getOptions().get(z).setChecked(selectedOption.getOptions().get(z).isDefault() + "");

                                if (selectedKeys.contains(selectedOption.getDescription() + ":" + selectedOption.getOptions().get(z).getName()))
                                    selectedKeys.remove(selectedOption.getDescription() + ":" + selectedOption.getOptions().get(z).getName());
                            }
                            selectionState.remove(ii);
                        }
                        // Once og has matched one dependent group, the rest of the list is not
                        // checked against it.
                        break;
                    }

                    // if option group value is not same as og, then check if its not present in the excluded values
                    // then remove if selected value is not present here
                    if (!OptionsHost.excludedGroups.contains(og.getDescription())) {
                        boolean addOption = false;
                        if (og != null && og.getOptionConditionsItemList() != null) {
                            for (List<o.OptionCondition> conditions : og.getOptionConditionsItemList()) {
                                for (o.OptionCondition op : conditions) {
                                    if (selectedKeys.contains(op.getOptionGroup() + ":" + op.getOptionValue())) {
                                        addOption = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!addOption) {
                            groups.get(ii).setSelected(false);
                            // here we try to remove the old selection
                            selectionState.remove(ii);
                        }
                    }
                }
            }
        } else {
            int startIndex = groupPosition + 1;

            for (int i = 0; i < list.size(); i++) {
                o.Choice newGroup = list.get(i);
                // The first dependent group goes directly after the clicked group and every later
                // one at groupPosition + 2. For groupPosition 3, the first lands at 4 and the
                // second and third at 5, so the third ends up before the second.
                int insertAtIndex = (i == 0) ? startIndex : startIndex + 1;
                if (selected) {
                    // add(index, e) accepts index == size, so this covers appending at the end. A
                    // larger index falls back to a plain append.
                    if (groups.size() >= insertAtIndex) {
                        groups.add(insertAtIndex, newGroup);
                    } else {
                        groups.add(newGroup);
                    }

                    boolean[] selected1 = new boolean[newGroup.getOptions() == null || newGroup.getOptions().isEmpty() ? 0 : newGroup.getOptions().size()];
                    Arrays.fill(selected1, false);
                    // Must shift positions for subsequent selectionState.
                    shiftSelectionDown(insertAtIndex);
                    selectionState.put(insertAtIndex, selected1);
                } else {
                    // Invalidate collapse state and remove group from group list
                    selectionState.remove(insertAtIndex);
                    // Must shift positions for subsequent selectionState.
                    shiftSelectionUp(insertAtIndex);
                    // Removes the first group equal to newGroup, wherever it now sits in the list.
                    groups.remove(newGroup);
                }
            }
        }
        notifyDataSetChanged();
    }

}
