/*
 * Feeds an ExpandableListView with option groups (o.Choice) as headers and their options
 * (o.MenuOption) as rows. Picks are tracked in selectionState, which maps a group position to one
 * boolean per option and is kept in step with each option's checked string, with selectedKeys
 * entries of the form description:name and with checkedStates. Taps go through updateOptionState
 * or deselectItem, which change those arrays and then call notifyDataSetChanged so getGroupView
 * and getChildView rebind from the new state. applySelection and removeGroupsFor add or drop
 * dependent groups found in filteredGroups, shifting selectionState keys to follow group
 * positions. Styling, price text and accessibility text come from static methods reached
 * reflectively through ClassResolver.resolve, and any failure leaves through rethrow unchecked.
 */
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

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.util.IllegalFormatConversionException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group positions are indexes into groups, the live list on screen. The keys of selectionState and
 * the positions captured by row listeners both refer to those indexes, so every insert into or
 * removal from groups has to be matched by a key shift in selectionState.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {

    /**
     * onChanged is called synchronously on the calling thread. It fires after a tap on an option
     * without modifiers in onChildCheckChanged, and at the end of every group bind while
     * customization_enabled is set.
     */
    public interface OptionChangeListener {
        void onChanged();

        void onReset();
    }

    private static final String TAG = OptionsAdapter.class.getSimpleName();

    /**
     * The layout sizes below are set once in the constructor from baseWidth and baseHeight, and
     * truncated to whole pixels. With a base of 1080 by 1920 they come out as strokeWidth 23,
     * marginLarge 54, marginMedium 39, marginSmall 28, and paddingSmall, paddingMedium and
     * paddingDefault all 93.
     */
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
    /**
     * This is the checkbox width, and paddingDefault is its height. Both equal paddingMedium, so
     * the box is square.
     */
    private int paddingDefaultCopy;
    private int textPadding;
    private int iconPadding;
    int dividerHeight;

    private boolean multiSelect;
    private boolean showCheckBoxes;
    private boolean allowEdit;

    private TextView titleView;
    private Handler handler;
    /**
     * Maps a group description to its side keywords. setDescriptionKeywords fills it, and
     * updateDescriptionKeywords reads it on every pizza-row bind.
     */
    private HashMap<String, List<String>> dependencyMap = null;

    /**
     * These hold the side names that pizza rows compare against and write back.
     * updateDescriptionKeywords resets them on each pizza-row bind. The click listeners read them
     * when tapped, so they hold whatever the most recent bind left.
     */
    private String leftLabel = "left";
    private String rightLabel = "right";

    /**
     * Read from a boolean resource once. When set, tapping an option that has modifiers clears it
     * instead of toggling it, other options' modifiers are passed on when they are cleared, and
     * choice-quantity groups keep their selection in the options' checked strings rather than in
     * selectionState.
     */
    private boolean hasNonEmbeddedTabs;
    /**
     * One boolean array per group position, indexed by option position. A missing key means the
     * group has no recorded picks. countSelected and hasSelection treat it as zero, and
     * getOptionGroupsAt and updateChecked leave that group's checked strings alone.
     */
    private HashMap<Integer, boolean[]> selectionState;
    /**
     * The key is the group description followed directly by the option name, with no separator,
     * for example "SizeLarge". rebuildSelection reads these values, and getChildView overwrites
     * only keys that are already present.
     */
    HashMap<String, Boolean> checkedStates;
    private Context context;
    /**
     * Chooses how applySelection treats dependent groups. When set, groups already in the list are
     * selected or deselected in place; otherwise they are inserted or removed after the tapped
     * group. It also decides whether deselected options leave selectedKeys.
     */
    boolean exclusive = false;
    /**
     * The constructor stores the caller's list itself, so applySelection and removeGroupsFor
     * change a list the caller also holds.
     */
    private List<o.Choice> groups;
    /**
     * The pool that findGroupsWithCondition searches for dependent groups. It starts empty, so no
     * dependents are found until setFilteredGroups supplies a list.
     */
    private List<o.Choice> filteredGroups;
    private List<o.Level> levels;
    private int defaultLevelIndex;
    /**
     * Set to the accessibility view of the row bound most recently. The accessibility-text calls
     * in getChildView use it straight away, within the same bind.
     */
    RelativeLayout itemTracker;
    /**
     * The currently chosen size name. Summaries and quantity rows list a sized option only when
     * its size equals this text, ignoring case.
     */
    String filterText = "";
    private boolean expanded = false;
    /**
     * Entries take the form group description, colon, option name, for example "Size:Large". Group
     * visibility and exclusive deselection check a group's conditions against these entries.
     */
    private List<String> selectedKeys = new ArrayList<>();
    private OptionsAdapter.OptionChangeListener listener;
    /**
     * Scratch list that buildSummary appends to. getGroupView clears it after each
     * customization-enabled bind, so a bind that returns early keeps its names for the next
     * summary.
     */
    List<String> pendingNames = new ArrayList<>();

    /**
     * Returns the o.MenuOption at these positions. Positions outside the lists throw
     * IndexOutOfBoundsException from List.get.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.getOptionItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.getOptionGroup(groupPosition);
    }

    /**
     * Truncating the width and height factors gives the pixel sizes shown on the fields. Both
     * boolean resources are read here once, so changing them later has no effect on this adapter.
     */
    public OptionsAdapter(Context context, ArrayList<o.Choice> groups, boolean showCheckBoxes, boolean multiSelect, boolean allowEdit, int baseWidth, int baseHeight) {
        // baseWidth is not assigned yet at this point, so both start at 0
        this.itemHeight = this.dividerHeight = (int) (this.baseWidth * 0.0864);
        this.context = context;
        this.groups = groups;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        // A single factor of the width feeds both the quantity button width and height, which
        // keeps them square. For example, 1080 times 0.0864 is 93.312, which truncates to 93.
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
        // Resources.getBoolean throws NotFoundException if either resource is missing, which stops
        // construction.
        this.hasNonEmbeddedTabs = context.getResources().getBoolean(R.bool.hasNonEmbeddedTabs);
        this.exclusive = context.getResources().getBoolean(R.bool.useTwoPane);
        this.checkedStates = new HashMap<>();
        this.filteredGroups = new ArrayList<>();
        this.levels = new ArrayList<>();
        this.selectedKeys = new ArrayList<>();
    }

    /**
     * Sends a tap record through a static read(Activity, int, String, String) method on a class
     * returned by ClassResolver.resolve. A null eventId becomes "clicked" and a null label becomes
     * "label". The cast to Activity throws ClassCastException when the context is not an Activity,
     * and that exception leaves through rethrow.
     */
    public void trackEvent(String eventId, String selectedLabel) {
        try {
            Activity activity = (Activity) context;
            String title = eventId == null ? "clicked" : eventId;
            try {
                String Item = selectedLabel == null ? "label" : selectedLabel;
                // The args slots follow the parameter order of read: the activity, the int 3, then
                // title and Item. So eventId arrives third and the label fourth.
                Object[] args = new Object[4];
                args[3] = Item;
                args[2] = title;
                args[1] = 3;
                args[0] = activity;
                // The three arguments to ClassResolver.resolve are computed from runtime values on
                // each call. The result is cast to Class before the method is looked up by name.
                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int offset = KeyEvent.keyCodeFromString("") + 159;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(key, offset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception.
                // Any other Throwable that has a cause is replaced by that cause as well.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Passes every failure on unchecked, whether it came from the cast, the lookup or the
            // invoked method, so callers see the original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Handles a checkbox tap on option po of group index. An option with modifiers either opens
     * o.OptionsActivity or is selected in place, depending on the row tag. An option without
     * modifiers is toggled and the listener is notified. The view's tag has to be a Boolean,
     * because it is unboxed on every path.
     */
    final void onChildCheckChanged(View view, CheckBox chBox, int index, int po, boolean isMultiSelect) {
        // A tap is tracked before any state changes. A failure in tracking leaves through rethrow,
        // and then the selection is not changed at all.
        trackEvent(context.getResources().getString(ResourceIds.Strings.ClientError), chBox.getText().toString());

        // getModifiers is called once for the null test and again for the empty test. Both calls
        // have to return the same list.
        if (getOptionItem(index, po).getModifiers() != null && !getOptionItem(index, po).getModifiers().isEmpty()) {
            // A false tag means the row was unchecked when it was last bound, so the tap leads to
            // the modifiers screen rather than a selection in place.
            if (!(boolean) view.getTag()) {
                // Copies the host's layout id and keys into its own log calls before the screen is
                // opened. Other contexts skip this step.
                if (context instanceof o.ItemActivity) {
                    o.ItemActivity currentActivity = (o.ItemActivity) context;
                    int layoutId = currentActivity.getContentViewId();
                    String key = currentActivity.getPrimaryKey();
                    String secondaryKey = currentActivity.getSecondaryKey();
                    currentActivity.logViewId(layoutId + "");
                    currentActivity.logPrimaryKey(key);
                    currentActivity.logSecondaryKey(secondaryKey);
                }
                // In single-select groups, the first other option that is selected gets cleared
                // here, even when the screen is not started below.
                if (!isMultiSelect) {
                    deselectItem(index, po);
                }

                // Items with modifiers and a false tag open OptionsActivity instead of being
                // selected here. The intent is only started when the context is an o.ItemActivity.
                Intent optionsActivity = new Intent(context, o.OptionsActivity.class);

                // The option's modifiers and the full group list are serialized with
                // o.OptionsSerializer. OptionsGroupPosition and OptionsGroupChildPosition carry
                // the positions that the result is expected to refer to.
                optionsActivity.putExtra("OptionsGroup", o.OptionsSerializer.getInstance().serialize(getOptionItem(index, po).getModifiers()));
                optionsActivity.putExtra("OptionsGroupPosition", index);
                optionsActivity.putExtra("OptionsGroupChildPosition", po);
                // getOptionGroupsAt writes selectionState into every option's checked string and
                // marks the tapped option "true" before serializing. This changes the adapter's
                // own groups as a side effect.
                optionsActivity.putExtra("OptionsGroupFullList", o.OptionsSerializer.getInstance().serialize(getOptionGroupsAt(index, po)));
                optionsActivity.putExtra("MenuName", getOptionItem(index, po).getName());
                optionsActivity.putExtra("isMultiSelectionEnable", isMultiSelect);
                optionsActivity.putExtra("SelectedGroupID", getOptionGroup(index).getId());
                optionsActivity.putExtra("SelectedChildID", getOptionItem(index, po).getId());
                // Edit mode comes from two static flags on o.ItemActivity; either one being true
                // sets the extra.
                optionsActivity.putExtra("is_edit_item", o.ItemActivity.editMode || o.ItemActivity.editItem);
                optionsActivity.putExtra("is_buy_now_enabled", true);

                if (context instanceof o.ItemActivity) {
                    o.ItemActivity host = (o.ItemActivity) context;
                    optionsActivity.putExtra("Store", host.getStore());
                    host.startActivityForResult(optionsActivity, 1);
                }

                // The box is unchecked at once, because the choice is completed on the other
                // screen and not recorded here.
                chBox.setChecked(false);
            } else {
                // This path casts the context to o.ItemActivity without checking, so it must be one.
                boolean isTagChecked = (boolean) view.getTag();
                // A true tag means the row was checked, so the option's state is toggled through
                // updateOptionState. The host is then told about the click by its positions.
                updateOptionState(index, po, isTagChecked, isMultiSelect);
                ((o.ItemActivity) context).onOptionItemClicked(index, po);
            }
        } else {
            // For plain options the tag only records the row's bound state; updateOptionState
            // decides the new value from selectionState.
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
        // The first pass iterates a copy of groups because applySelection may insert groups in
        // non-exclusive mode. The index i still refers to a position in the copy.
        ArrayList<o.Choice> copy = new ArrayList<>(groups);
        for (int i = 0; i < copy.size(); i++) {
            o.Choice og = copy.get(i);
            List<o.MenuOption> options = og.getOptions();

            for (int j = 0; j < options.size(); j++) {
                // A key that is present with a null value would throw NullPointerException when
                // unboxed. The key has no separator, for example "Size" plus "Large" gives
                // "SizeLarge".
                if (checkedStates.containsKey(og.getDescription() + options.get(j).getName()) && checkedStates.get(og.getDescription() + options.get(j).getName())) {
                    // This lookup only decides whether to call applySelection, which repeats the
                    // same search.
                    List<o.Choice> list = findGroupsWithCondition(options.get(j).getName(), og.getDescription());
                    if (!list.isEmpty())
                        applySelection(i, options.get(j).getName(), true, og.getDescription());
                }
            }
        }
        // This pass runs over the live list. Groups inserted by applySelection during the pass are
        // reached later in the same loop and get their own fresh array.
        for (int i = 0; i < groups.size(); i++) {
            o.Choice og = groups.get(i);
            List<o.MenuOption> options = og.getOptions();

            if (options != null && !options.isEmpty()) {
                boolean[] selected = new boolean[options.size()];
                Arrays.fill(selected, false);
                selectionState.put(i, selected);

                List<String> tempList = new ArrayList<>();
                for (int j = 0; j < options.size(); j++) {
                    if (checkedStates.containsKey(og.getDescription() + options.get(j).getName())) {
                        // The assignment stores the checkedStates value in the array, and the
                        // branch runs only when that value is true.
                        if ((selected[j] = checkedStates.get(og.getDescription() + options.get(j).getName()))) {
                            tempList.add(options.get(j).getName());
                            // The selected flag passed here is the option's checked string, not
                            // the stored true value. An option recorded as true but with checked
                            // "false" therefore removes its dependents rather than adding them.
                            applySelection(i, options.get(j).getName(), (Boolean.parseBoolean(options.get(j).getChecked())), og.getDescription());
                        }
                    } else {
                        // Options with no stored entry take their checked string.
                        // Boolean.parseBoolean returns true only for "true", ignoring case, and
                        // false for null.
                        selected[j] = Boolean.parseBoolean(options.get(j).getChecked());
                        if (Boolean.parseBoolean(options.get(j).getChecked())) {
                            applySelection(i, options.get(j).getName(), (Boolean.parseBoolean(options.get(j).getChecked())), og.getDescription());
                        }
                    }
                }
                // Only names picked through checkedStates make it into the stored summary. For
                // example, with "SizeLarge" stored as true and "SizeSmall" only checked by
                // default, the summary is "Large".
                og.setSelectedOption(TextUtils.join(",", tempList));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself, not a copy. Later changes to it affect which dependent groups
     * findGroupsWithCondition finds.
     */
    public void setFilteredGroups(List<o.Choice> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    /**
     * Counts the live groups, including dependents inserted by applySelection, not filteredGroups.
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * getOptions must not return null for any group shown in the list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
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
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public o.Choice getOptionGroup(int position) {
        return groups.get(position);
    }

    /**
     * Reads the live list, so after an insert or removal the same positions can return a different
     * option.
     */
    public o.MenuOption getOptionItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns the groups in filteredGroups, in their order, that have at least one condition whose
     * group equals sibling and whose value equals condition. Both comparisons are case-sensitive.
     * For example, a group with a condition of Size and Large matches condition "Large" with
     * sibling "Size". Every filtered group needs a non-null condition list and non-null condition
     * fields.
     */
    private List<o.Choice> findGroupsWithCondition(String condition, String sibling) {
        List<o.Choice> list = new ArrayList<>();

        for (o.Choice group : filteredGroups) {
            boolean isFound = false;

            // The break exits only the inner loop. The outer loop keeps scanning, but isFound
            // stays true once it is set, so the result does not change.
            for (List<o.OptionCondition> conditions : group.getOptionConditionsItemList()) {
                for (o.OptionCondition op : conditions) {
                    if (op.getOptionGroup().equals(sibling) && op.getOptionValue().equals(condition)) {
                        isFound = true;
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

    /**
     * Positions are counted in the copy's iteration order, not by key value. The shift therefore
     * lines up with groups only when that order visits keys from 0 upward without gaps. Example:
     * keys 0, 1 and 2 holding a, b and c with pos 1 become 0:a, 1:b, 2:b, 3:c. The caller then
     * overwrites key 1 with the new group's array.
     */
    private void shiftSelectionDown(int pos) {
        int counter = 0;
        boolean hasStarted = false;
        HashMap<Integer, boolean[]> temp = new HashMap<>(selectionState);
        // Move down selectionState if we're adding at position to the middle of the list.
        for (Map.Entry<Integer, boolean[]> entry : temp.entrySet()) {
            if (counter == pos || hasStarted) {
                // The old key is not removed. The entry at pos keeps its array until the caller
                // replaces it.
                selectionState.put(entry.getKey() + 1, entry.getValue());
                hasStarted = true;
            }

            counter++;
        }
    }

    /**
     * Mirrors shiftSelectionDown, writing each entry from ordinal pos onward to key minus one.
     * Example: after key 1 is removed from 0:a, 2:c, 3:d, a shift at 1 writes 1:c and 2:d. Key 3
     * keeps d.
     */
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

    /**
     * For each option in turn, removes the dependent groups that are still in the live list, along
     * with one selectionState entry per removed group. The remaining keys are not shifted. The
     * local groups list shadows the field, so the live list is reached through this.groups.
     */
    final void removeGroupsFor(int pos, List<o.MenuOption> options, o.Choice group) {
        // Removes the groups that depend on each of the given options.
        for (o.MenuOption ot : options) {
            boolean isFirst = true;
            // pos moves one step per option before the lookup, so the first option works from pos
            // plus one. Example: pos 2 with options A and B removes keys 3 then 4 for A's groups,
            // and keys 4 then 5 for B's.
            pos++;
            List<o.Choice> groups = findGroupsWithCondition(ot.getName(), group.getDescription());

            if (!groups.isEmpty()) {
                for (int gCounter = 0; gCounter < groups.size(); gCounter++) {
                    o.Choice g = groups.get(gCounter);

                    // Only the first dependent group uses pos. Every later one uses pos plus one,
                    // so several groups can remove the same key.
                    int insertAtIndex = (isFirst) ? pos : pos + 1;

                    // List.contains and List.remove compare with equals, so a dependent group
                    // counts as present when an equal group is in the list, not only the same
                    // object.
                    if (this.groups.contains(g)) {
                        selectionState.remove(insertAtIndex);
                        this.groups.remove(g);
                    }

                    isFirst = false;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Finds the groups that depend on label in group and returns early when there are none.
     * Otherwise it either marks those groups selected or deselected where they stand (exclusive),
     * or inserts or removes them right after groupPosition. notifyDataSetChanged runs only when at
     * least one dependent group was found.
     */
    void applySelection(int groupPosition, String label, boolean selected, String group) {
        List<o.Choice> list = findGroupsWithCondition(label, group);

        if (list.isEmpty())
            return;

        // In exclusive mode the dependent groups already in the list are selected or deselected in place.
        if (exclusive) {
            // Each live group is compared by description with every dependent group. The checks
            // below run once for each pair that does not match, until a match breaks out of the
            // inner loop.
            for (int ii = 0; ii < groups.size(); ii++) {
                o.Choice og = groups.get(ii);
                for (int i = 0; i < list.size(); i++) {
                    o.Choice selectedOption = list.get(i);
                    if ((og.getDescription().equals(selectedOption.getDescription()))) {

                        // On select, the group's array is rebuilt from each option's isDefault, so
                        // defaults start checked. Example: options of Light, Regular and Extra
                        // with Regular as default give false, true, false.
                        if (selected) {
                            groups.get(ii).setSelected(true);
                            boolean[] selected1 = new boolean[selectedOption.getOptions().size()];
                            for (int z = 0; z < selectedOption.getOptions().size(); z++) {
                                // The value of getChecked is not used here.
                                selectedOption.getOptions().get(z).getChecked();

                                selected1[z] = selectedOption.getOptions().get(z).isDefault();
                            }
                            selectionState.put(ii, selected1);

                        } else {
                            // On deselect, the live group's checked strings are reset to each
                            // option's isDefault, and their "description:name" keys leave
                            // selectedKeys. The index z runs over the dependent group's options
                            // but is used on the live group, so both must have at least as many
                            // options.
                            groups.get(ii).setSelected(false);
                            for (int z = 0; z < selectedOption.getOptions().size(); z++) {
                                groups.get(ii).getOptions().get(z).setChecked(selectedOption.getOptions().get(z).isDefault() + "");

                                if (selectedKeys.contains(selectedOption.getDescription() + ":" + selectedOption.getOptions().get(z).getName()))
                                    selectedKeys.remove(selectedOption.getDescription() + ":" + selectedOption.getOptions().get(z).getName());
                            }
                            selectionState.remove(ii);
                        }
                        // Once the matching dependent group is handled, the remaining entries of
                        // list are skipped for this live group.
                        break;
                    }

                    // if option group value is not same as og, then check if its not present in the excluded values
                    // then remove if selected value is not present here
                    if (!o.ItemActivity.excludedGroups.contains(og.getDescription())) {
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
            // Dependent groups are placed starting just after the tapped group. In this mode the
            // boolean arrays are shifted together with the groups.
            int startIndex = groupPosition + 1;

            for (int i = 0; i < list.size(); i++) {
                o.Choice newGroup = list.get(i);
                // Only the first group goes to startIndex; every later one goes to startIndex plus
                // one, in front of the one added before it. Example: groupPosition 2 with list A,
                // B, C ends up as A, C, B at positions 3, 4 and 5.
                int insertAtIndex = (i == 0) ? startIndex : startIndex + 1;
                if (selected) {
                    // When the index is past the end, the group is appended instead, because
                    // List.add throws for an index greater than size. groups.add runs whether or
                    // not newGroup is already in the list.
                    if (groups.size() >= insertAtIndex) {
                        groups.add(insertAtIndex, newGroup);
                    } else {
                        groups.add(newGroup);
                    }

                    // Groups with null or empty options get a zero-length array, so later lookups
                    // find a key but no slots.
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
                    // Removes the first group equal to newGroup, which may sit at a different
                    // position from the key removed above.
                    groups.remove(newGroup);
                }
            }
        }
        // Rebinds the visible rows once, after every dependent group has been handled.
        notifyDataSetChanged();
    }

    /**
     * Styles the header, then, while customization_enabled is set, fills in the summary text, the
     * expand icon and the accessibility text, and decides whether the header container is shown.
     * Binding can also change state: it may deselect a group, set filterText, clear the stored
     * summary and call the listener.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {
        try {
            o.Choice group = getOptionGroup(groupPosition);

            group.getDescription();
            group.getOptionConditionsItemList();


            // A recycled view keeps the visibility and text left by its previous bind. Every field
            // set below is set again on each call for that reason.
            if (groupView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                groupView = inflater.inflate(R.layout.option_group_item, parent, false);
            }

            TextView groupEventText = null;
            TextView groupValueText = null;
            View indicatorView = null;

            indicatorView = groupView.findViewById(R.id.option_indicator);
            groupEventText = (TextView) groupView.findViewById(R.id.group_selection_text);

            groupValueText = (TextView) groupView.findViewById(R.id.group_title_text);
            final ImageView imageView = (ImageView) groupView.findViewById(R.id.group_expand_image);
            final RelativeLayout levelParentLayout = (RelativeLayout) groupView.findViewById(R.id.option_container);

            // The header container uses medium side margins and small top and bottom margins, 39
            // and 28 px on a 1080 by 1920 base.
            RelativeLayout.LayoutParams levelParentParams = (RelativeLayout.LayoutParams) levelParentLayout.getLayoutParams();
            levelParentParams.setMargins(marginMedium, marginSmall, marginMedium, marginSmall);
            levelParentLayout.setLayoutParams(levelParentParams);

            float fontKeyFloat = TypedValue.complexToFloat(0);
            float fontKeyVolume = AudioTrack.getMinVolume();
            // The value of a static field, read reflectively from a resolved class, is passed as
            // the String argument of the read call that follows. It is used only through these
            // reflective calls.
            Object fontName = ((Class) ClassResolver.resolve(
                    (char) (11148 - (fontKeyFloat > 0.0F ? 1 : fontKeyFloat == 0.0F ? 0 : -1)),
                    TextUtils.indexOf("", '0', 0) + 145,
                    15 - (fontKeyVolume > 0.0F ? 1 : fontKeyVolume == 0.0F ? 0 : -1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // Passes the context, that value and the title view to a static read(Context, String,
            // View[]). InvocationTargetException is unwrapped below, as in trackEvent.
            try {
                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 11148),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 144, 15 - Color.alpha(0)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, context, fontName, new View[]{groupValueText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title text colour and the group description are set on every bind, after the
            // reflective styling call, so those two values are the ones that remain.
            groupValueText.setTextColor(context.getResources().getColor(R.color.option_text_dark));
            groupValueText.setText(group.getDescription());

            // Two more resolved static methods receive the header's views. The first takes both
            // text views; the second takes the container.
            try {
                ((Class) ClassResolver.resolve((char) Color.blue(0),
                        159 - TextUtils.getTrimmedLength(""), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getMethod("read", View[].class)
                        .invoke(null, (Object) new View[]{groupValueText, groupEventText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                        159 - (android.os.Process.myPid() >> 22), android.os.Process.getGidForName("") + 19))
                        .getMethod("write", View[].class)
                        .invoke(null, (Object) new View[]{levelParentLayout});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Every factor here is zero, so the title's margins are cleared to 0 on each bind.
            RelativeLayout.LayoutParams groupValueTextParams = (RelativeLayout.LayoutParams) groupValueText.getLayoutParams();
            groupValueTextParams.setMargins(0 * marginMedium, 0 * marginSmall, 0 * marginMedium,
                    0 * marginSmall);
            groupValueText.setLayoutParams(groupValueTextParams);

            RelativeLayout.LayoutParams groupEventTextParams = (RelativeLayout.LayoutParams) groupEventText.getLayoutParams();
            // The summary line gets half of marginSmall above and below it, which is 14 px when
            // marginSmall is 28.
            groupEventTextParams.setMargins(0, marginSmall / 2, 0, marginSmall / 2);
            groupEventText.setLayoutParams(groupEventTextParams);

            // The expand icon uses fixed raw pixel sizes, 60 by 60 with an 8 px top margin. These
            // do not scale with the base size.
            RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            imageViewParams.setMargins(marginMedium * 0, 8, marginMedium * 0, marginSmall * 0);
            imageViewParams.width = 60;
            imageViewParams.height = 60;

            imageView.setLayoutParams(imageViewParams);

            // When customization is off, the header keeps only the styling above. No summary,
            // visibility change or listener call happens.
            boolean examplesEnabled = context.getResources().getBoolean(R.bool.customization_enabled);
            if (examplesEnabled) {

                // An empty list returns early. pendingNames and the listener are left untouched on
                // this path.
                if (groups.isEmpty()) {
                    return groupView;
                }

                // buildSummary appends into the shared pendingNames list, which must be empty on
                // entry. It is cleared only at the end of this branch.
                String selectedOption = buildSummary(groups, groupPosition);

                // An empty summary hides both views. The collapsed branch below shows them again,
                // so they stay hidden only for expanded groups.
                if (selectedOption.length() == 0) {
                    groupEventText.setVisibility(View.GONE);
                    indicatorView.setVisibility(View.GONE);
                }

                // exclusive is initialised from this same resource, so this runs only if the
                // field was changed after construction.
                if (!exclusive) updateChecked();

                // Collapsed headers show the summary, or the stored summary when the built one is
                // empty. The stored one may be null after the group was expanded, and
                // TextView.setText treats null as empty text.
                if (!isExpanded) {

                    groupEventText.setVisibility(View.VISIBLE);
                    indicatorView.setVisibility(View.VISIBLE);

                    imageView.setImageResource(R.drawable.ic_group_collapsed);
                    selectedOption = TextUtils.isEmpty(selectedOption) ? group.getSelectedOption() : selectedOption;
                    groupEventText.setText(selectedOption);


                    // With no summary text, the container and a hint built from the description go
                    // to a resolved static method with four parameters: a View, two Strings and a
                    // boolean.
                    if (TextUtils.isEmpty(groupEventText.getText().toString())) {
                        try {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    160 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                    18 - View.MeasureSpec.getMode(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, levelParentLayout,
                                            group.getDescription() + " double tap to customize ", "", true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (groupEventText.getText().toString() != null && groupEventText.getText().toString().length() > 0) {
                        try {
                            ((Class) ClassResolver.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, levelParentLayout,
                                            group.getDescription() + " " + groupEventText.getText().toString() + " " + "double tap to customize again  ", "", true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Expanded headers get a closing hint and hide the summary. The stored summary
                    // is cleared, so a later collapse falls back to null until buildSummary finds
                    // names again.
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0),
                                ExpandableListView.getPackedPositionChild(0L) + 160,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class, String.class, boolean.class)
                                .invoke(null, levelParentLayout,
                                        group.getDescription() + " Double tap again to close customization ", "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    groupEventText.setVisibility(View.GONE);
                    indicatorView.setVisibility(View.GONE);
                    group.setSelectedOption(null);
                    imageView.setImageResource(R.drawable.ic_group_expanded);

                }

                // Only a group named exactly "Size" feeds filterText here; updateOptionState
                // compares ignoring case. Once filterText is set, it is replaced only by the
                // stored summary, and only when this summary is empty. The stored summary may be
                // null.
                if (group.getDescription().equals("Size")) {
                    if (TextUtils.isEmpty(filterText)) {
                        filterText = selectedOption;
                    } else if (TextUtils.isEmpty(selectedOption)) {
                        filterText = group.getSelectedOption();
                    }
                }

                // sizeMatches starts true, so groups are not filtered by size until filterText is
                // set.
                boolean sizeMatches = true;
                // Size conditions match ignoring case. Example: filterText "Large" with
                // conditions ["Small", "LARGE"] matches on the second entry, so sizeMatches stays
                // true. A group with no conditions matches every size.
                if (!isExpanded && !TextUtils.isEmpty(filterText)) {

                    // Checks the group's size conditions in order. Visibility set inside this loop
                    // is overwritten below.
                    if (group.getSizeConditions() != null && group.getSizeConditions().size() > 0) {
                        sizeMatches = false;
                        for (int j = 0; j < group.getSizeConditions().size(); j++) {
                            if (filterText.equalsIgnoreCase(group.getSizeConditions().get(j))) {
                                levelParentLayout.setVisibility(View.VISIBLE);
                                sizeMatches = true;
                                break;
                            } else {
                                levelParentLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        levelParentLayout.setVisibility(View.VISIBLE);
                    }


                }
                // This line hides the container whatever the block above did. Only sizeMatches
                // carries over, and the block below decides the final visibility.
                levelParentLayout.setVisibility(View.GONE);

                // A header is shown only for a selected group that passes the size check. An
                // unselected group stays hidden here.
                if (group.isSelected() && sizeMatches) {

                    if (group.getOptionConditionsItemList() != null && !group.getOptionConditionsItemList().isEmpty()) {

                        // A group with conditions is shown if any "group:value" key is in
                        // selectedKeys. Example: a condition of Size and Large is met when
                        // "Size:Large" was added by updateOptionState.
                        boolean shouldHide = true;

                        for (List<o.OptionCondition> conditions : group.getOptionConditionsItemList()) {
                            for (o.OptionCondition condition : conditions) {
                                if (selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())) {
                                    levelParentLayout.setVisibility(View.VISIBLE);
                                    shouldHide = false;
                                    break;
                                }
                            }
                        }

                        if (shouldHide) {
                            // Binding deselects a selected group whose conditions are all unmet.
                            // That changes the group's state while its view is being drawn.
                            groups.get(groupPosition).setSelected(false);
                        }
                    } else {
                        if (sizeMatches) {
                            levelParentLayout.setVisibility(View.VISIBLE);
                        } else {
                            levelParentLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    levelParentLayout.setVisibility(View.GONE);
                }

                // Clearing here lets the next header's buildSummary start empty. Early returns and
                // thrown exceptions skip this line.
                pendingNames.clear();

                // The listener hears about every customization-enabled bind, so scrolling alone
                // can trigger onChanged.
                if (listener != null) {
                    listener.onChanged();
                }
            }

            return groupView;
        } catch (Throwable throwable) {
            // Exceptions from the reflective calls, including checked ones, leave unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the ", "-separated summary for one group by appending to pendingNames; names already
     * in the list stay. Pizza groups list options with a non-empty side. Quantity groups list
     * options that are selected, or default while isSelected is still null. Other groups list
     * options whose checked string is "true", ignoring case. getCategoryType and
     * getPizzaCustomizationSide must not be null.
     */
    private String buildSummary(List<o.Choice> groups, int groupPosition) {

        String selectedOption = "";

        // An empty group list gives an empty summary and adds no names.
        if (groups.size() > 0) {

            if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {

                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    // A pizza option is listed when its side is anything but empty, compared
                    // ignoring case. Example: sides "left", "" and "whole" list the first and
                    // third options.
                    if (!groups.get(groupPosition).getOptions().get(i).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        pendingNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                    }
                }

                selectedOption = TextUtils.join(", ", pendingNames);

            } else {
                // The loop bound reads the field while the body reads the parameter. The only
                // caller passes the field, so both refer to the same list.
                for (int i = 0; i < this.groups.get(groupPosition).getOptions().size(); i++) {

                    if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        // isSelected is a nullable Boolean, and null means the option has not been
                        // touched. Example: an untouched default option is listed, while one set
                        // to false is not, even when it is a default.
                        if ((groups.get(groupPosition).getOptions().get(i).isSelected() == null
                                && groups.get(groupPosition).getOptions().get(i).isDefault())
                                || (groups.get(groupPosition).getOptions().get(i).isSelected() != null &&
                                groups.get(groupPosition).getOptions().get(i).isSelected())) {

                            String size = groups.get(groupPosition).getOptions().get(i).getSize();
                            // Quantity options follow the same size rule as checked options below.
                            // An option without a size is listed whatever filterText holds.
                            if (TextUtils.isEmpty(size) || size.equalsIgnoreCase(filterText)) {
                                pendingNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                            }
                        }
                    } else if (groups.get(groupPosition).getOptions().get(i).getChecked().equalsIgnoreCase("true")) {

                        // An option with a size is listed only when that size equals filterText,
                        // ignoring case. Example: Cheese with no size and Bacon sized "Large",
                        // both checked, with filterText "large", gives "Cheese, Bacon".
                        String size = groups.get(groupPosition).getOptions().get(i).getSize();
                        if (TextUtils.isEmpty(size) || size.equalsIgnoreCase(filterText)) {
                            pendingNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                        }

                    }
                }
                // Names are joined with a comma and a space. Names left over from an earlier bind
                // that skipped the clearing stay at the front.
                selectedOption = TextUtils.join(", ", pendingNames);
            }


        }

        return selectedOption;
    }

    /**
     * Binds one option row in one of three layouts: pizza side picker, quantity stepper or
     * checkbox. The checkbox path also creates a missing selectionState array for the group and
     * keeps option checked strings in step with it. When customization_enabled is false, the
     * inflated or recycled view is returned unchanged.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View optionView, ViewGroup parent) {
        try {
            final o.Choice group = getOptionGroup(groupPosition);

            final o.MenuOption option = getOptionItem(groupPosition, childPosition);


            // A fresh row is inflated only when none is recycled. Everything below sets visibility
            // and listeners again, because a recycled row keeps them from its last bind.
            if (optionView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                optionView = inflater.inflate(R.layout.option_child_item, parent, false);

            }

            final RelativeLayout optionFragment = (RelativeLayout) optionView.findViewById(R.id.option_container);
            final RelativeLayout toggle = (RelativeLayout) optionView.findViewById(R.id.option_toggle);
            LinearLayout checkboxParent = (LinearLayout) optionView.findViewById(R.id.checkbox_parent);
            // A recycled row may have had the toggle collapsed to zero height by the size filter
            // below. Restoring the visibility and the wrap-content height first undoes that.
            toggle.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams toggleParam = (RelativeLayout.LayoutParams) toggle.getLayoutParams();
            toggleParam.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            toggle.setLayoutParams(toggleParam);
            // itemTracker is a field, so it always points at the most recently bound row. The
            // accessibility calls in this bind use it before any other bind can change it.
            itemTracker = (RelativeLayout) optionView.findViewById(R.id.option_accessibility_view);
            RelativeLayout optionParent = (RelativeLayout) optionView.findViewById(R.id.pizza_option_parent);
            View optionLeftView = optionView.findViewById(R.id.option_indicator);
            View mainView = optionView.findViewById(R.id.pizza_main_view);
            LinearLayout addNewOptionParent = optionView.findViewById(R.id.quantity_parent);

            boolean examplesEnabled = context.getResources().getBoolean(R.bool.customization_enabled);
            if (examplesEnabled) {

                // Pizza groups show the side picker and hide the checkbox layout. The category
                // type must be non-null, or equalsIgnoreCase throws.
                if (group.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {

                    optionFragment.setVisibility(View.GONE);
                    optionParent.setVisibility(View.VISIBLE);
                    optionLeftView.setVisibility(View.GONE);
                    mainView.setVisibility(View.VISIBLE);
                    TextView optionTextView = (TextView) optionView.findViewById(R.id.pizza_option_name);
                    TextView optionPrice = (TextView) optionView.findViewById(R.id.pizza_option_price);
                    TextView optionSummary = (TextView) optionView.findViewById(R.id.pizza_option_calories);
                    TextView optionLeft = (TextView) optionView.findViewById(R.id.pizza_option_unavailable);
                    final TextView optionRight = (TextView) optionView.findViewById(R.id.pizza_option_normal);
                    final TextView optionDouble = (TextView) optionView.findViewById(R.id.pizza_option_double);
                    ImageView optionCross = (ImageView) optionView.findViewById(R.id.pizza_left_button);
                    ImageView optionWhole = (ImageView) optionView.findViewById(R.id.pizza_whole_button);
                    ImageView optionCheck = (ImageView) optionView.findViewById(R.id.pizza_right_button);
                    LinearLayout optionDoubling = (LinearLayout) optionView.findViewById(R.id.pizza_doubling_parent);
                    // Pizza rows reuse marginMedium and marginSmall for spacing. The doubling
                    // buttons get twice the medium margin as side padding.
                    RelativeLayout.LayoutParams optionParentParams = (RelativeLayout.LayoutParams) optionParent.getLayoutParams();
                    optionParentParams.setMargins(marginMedium, marginSmall, marginMedium,
                            marginSmall);
                    optionParent.setLayoutParams(optionParentParams);

                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) optionDouble.getLayoutParams();
                    priceParams.setMargins(0, 0, marginMedium, 0);
                    optionDouble.setLayoutParams(priceParams);
                    optionDouble.setPadding(2 * marginMedium, marginSmall / 2, 2 * marginMedium,
                            marginSmall / 2);
                    optionDouble.setPadding(2 * marginMedium, marginSmall / 2, 2 * marginMedium,
                            marginSmall / 2);

                    LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams) optionWhole.getLayoutParams();
                    secondParams.setMargins(marginMedium, 0, marginMedium, 0);
                    optionWhole.setLayoutParams(secondParams);

                    RelativeLayout.LayoutParams optionDoublingParams = (RelativeLayout.LayoutParams) optionDoubling.getLayoutParams();
                    optionDoublingParams.setMargins(0, marginSmall, 0, 0);
                    optionDoubling.setLayoutParams(optionDoublingParams);

                    RelativeLayout.LayoutParams mainViewParams = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
                    mainViewParams.setMargins(marginMedium, 0, marginMedium, 0);
                    mainView.setLayoutParams(mainViewParams);

                    long fontUptime = SystemClock.uptimeMillis();
                    // As in the header, the value of a static field read reflectively is passed to
                    // a resolved read(Context, String, View[]), here with the four pizza text
                    // views.
                    Object fontName = ((Class) ClassResolver.resolve((char) (11148 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 144,
                            16 - (fontUptime < 0L ? -1 : fontUptime == 0L ? 0 : 1)))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve((char) (11149 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                android.os.Process.getGidForName("") + 145,
                                (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 14))
                                .getMethod("read", Context.class, String.class, View[].class)
                                .invoke(null, context, fontName, new View[]{
                                        optionTextView,
                                        optionPrice,
                                        optionLeft,
                                        optionSummary
                                });
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    optionTextView.setText(option.getName());

                    // A zero price hides the price view. Any other value, including a negative
                    // one, is formatted through a resolved static method that takes a double.
                    if (option.getPrice() != 0.0) {
                        optionPrice.setVisibility(View.VISIBLE);
                        String priceText;
                        try {
                            long priceUptime = SystemClock.uptimeMillis();
                            priceText = (String) ((Class) ClassResolver.resolve((char) (11148 - TextUtils.indexOf("", "", 0)),
                                    (priceUptime < 0L ? -1 : priceUptime == 0L ? 0 : 1) + 143, Color.blue(0) + 15))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, option.getPrice());
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The formatted text gets a "+$" prefix and two trailing spaces. The
                        // resolved method's output is used as it is returned.
                        optionPrice.setText("+$" + priceText + "  ");

                    } else {
                        optionPrice.setVisibility(View.GONE);
                    }

                    // Calories are shown only when showCheckBoxes is set and at least one of the
                    // base or max values is non-empty.
                    if (showCheckBoxes
                            && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                        optionSummary.setVisibility(View.VISIBLE);
                        String baseCalories = option.getBaseCalories();
                        String maxCalories = option.getMaxCalories();
                        String caloriesSeparator = option.getCaloriesSeparator();
                        // The combined text is used only when both values are non-empty. Example:
                        // base "200", separator "-" and max "350" give "200-350", which goes into
                        // calories_format.
                        String summary = baseCalories + caloriesSeparator + maxCalories;
                        String text = "";
                        if (baseCalories != null && baseCalories.length() > 0
                                && (maxCalories != null && maxCalories.length() > 0)) {
                            // Resources.getString with arguments formats with String.format. If
                            // the format specifier does not match a String argument,
                            // IllegalFormatConversionException is caught and the raw
                            // calories_format text is shown instead.
                            try {
                                text = context.getResources().getString(
                                        R.string.calories_format, summary);
                            } catch (IllegalFormatConversionException ignored) {
                                text = context.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (baseCalories != null && baseCalories.length() > 0) {
                            try {
                                text = context.getResources().getString(
                                        R.string.calories_format, baseCalories);
                            } catch (IllegalFormatConversionException ignored) {
                                text = context.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                text = context.getResources().getString(
                                        R.string.calories_format, maxCalories);
                            } catch (IllegalFormatConversionException ignored) {
                                text = context.getResources().getString(
                                        R.string.calories_format);
                            }
                        }
                        optionSummary.setText(text);
                    } else {
                        optionSummary.setVisibility(View.GONE);
                    }


                    // Options that are not always available show the unavailable label.
                    // getAvailability must be non-null.
                    if (option.getAvailability().isAlways()) {
                        optionLeft.setVisibility(View.GONE);
                    } else {
                        optionLeft.setVisibility(View.VISIBLE);
                    }

                    // This must run before the side comparisons below. It resets leftLabel and
                    // rightLabel to "left" and "right", then applies this group's keywords. The
                    // click listeners read the same fields at tap time.
                    updateDescriptionKeywords(group);

                    // The stored side is compared with the current keywords, ignoring case. Any
                    // side other than left, whole or right clears all three icons and hides
                    // doubling.
                    if (getOptionItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftLabel)) {

                        optionCross.setBackgroundResource(R.drawable.ic_pizza_left_selected);
                        optionWhole.setBackgroundResource(R.drawable.ic_pizza_whole);
                        optionCheck.setBackgroundResource(R.drawable.ic_pizza_right);
                        if (group.isPizzaAllowDoubling()) {
                            optionDoubling.setVisibility(View.VISIBLE);
                        }


                    } else if (getOptionItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {

                        optionCross.setBackgroundResource(R.drawable.ic_pizza_left);
                        optionWhole.setBackgroundResource(R.drawable.ic_pizza_whole_selected);
                        optionCheck.setBackgroundResource(R.drawable.ic_pizza_right);
                        if (group.isPizzaAllowDoubling()) {
                            optionDoubling.setVisibility(View.VISIBLE);
                        }
                    } else if ((getOptionItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightLabel))) {

                        optionCross.setBackgroundResource(R.drawable.ic_pizza_left);
                        optionWhole.setBackgroundResource(R.drawable.ic_pizza_whole);
                        optionCheck.setBackgroundResource(R.drawable.ic_pizza_right_selected);
                        if (group.isPizzaAllowDoubling()) {
                            optionDoubling.setVisibility(View.VISIBLE);
                        }
                    } else {
                        optionCross.setBackgroundResource(R.drawable.ic_pizza_left);
                        optionWhole.setBackgroundResource(R.drawable.ic_pizza_whole);
                        optionCheck.setBackgroundResource(R.drawable.ic_pizza_right);
                        optionDoubling.setVisibility(View.GONE);
                    }


                    // getDoublingOption must be non-null. Only "double", ignoring case, selects
                    // the double button; any other value styles normal as selected.
                    if (getOptionItem(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                        optionDouble.setTextColor(context.getResources().getColor(R.color.option_text_light));
                        optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                        optionRight.setTextColor(context.getResources().getColor(R.color.option_text_dark));
                        optionRight.setBackgroundResource(R.drawable.bg_doubling_unselected);

                    } else {
                        optionDouble.setTextColor(context.getResources().getColor(R.color.option_text_dark));
                        optionDouble.setBackgroundResource(R.drawable.bg_doubling_unselected);
                        optionRight.setTextColor(context.getResources().getColor(R.color.option_text_light));
                        optionRight.setBackgroundResource(R.drawable.bg_doubling_selected);
                    }


                    // Tapping the side that is already set clears it and resets doubling to
                    // "normal". Any other tap sets that side. The option is looked up again by
                    // position when tapped, and notifyDataSetChanged rebinds the rows.
                    optionCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getOptionItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftLabel)) {
                                getOptionItem(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getOptionItem(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getOptionItem(groupPosition, childPosition).setPizzaCustomizationSide(leftLabel);
                            }

                            notifyDataSetChanged();

                        }
                    });

                    // The whole button follows the same rule with the fixed side "whole", which
                    // does not depend on the keywords.
                    optionWhole.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ((getOptionItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole"))) {
                                getOptionItem(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getOptionItem(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getOptionItem(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                            }

                            notifyDataSetChanged();
                        }
                    });

                    // The right button stores rightLabel as it stands when tapped, which may be a
                    // keyword from dependencyMap rather than "right".
                    optionCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getOptionItem(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightLabel)) {
                                getOptionItem(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getOptionItem(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getOptionItem(groupPosition, childPosition).setPizzaCustomizationSide(rightLabel);
                            }

                            notifyDataSetChanged();

                        }
                    });

                    // Sets doubling to "normal" and restyles the two buttons in place.
                    // notifyDataSetChanged is not called, so the row is not rebound.
                    optionRight.setOnClickListener(new View.OnClickListener() {

                        final TextView optionRightView = optionRight;

                        @Override
                        public void onClick(View v) {
                            getOptionItem(groupPosition, childPosition).setDoublingOption("normal");
                            optionDouble.setTextColor(context.getResources().getColor(R.color.option_text_light));
                            optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                            optionRightView.setTextColor(context.getResources().getColor(R.color.option_text_dark));
                            optionRightView.setBackgroundResource(R.drawable.bg_doubling_unselected);
                        }
                    });

                    // Sets doubling to "double" and restyles in place without a rebind. The
                    // captured view is optionRight, the same one held by the listener above.
                    optionDouble.setOnClickListener(new View.OnClickListener() {

                        final TextView optionLeftView = optionRight;

                        @Override
                        public void onClick(View v) {
                            getOptionItem(groupPosition, childPosition).setDoublingOption("double");
                            optionDouble.setTextColor(context.getResources().getColor(R.color.option_text_light));
                            optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                            optionLeftView.setTextColor(context.getResources().getColor(R.color.option_text_dark));
                            optionLeftView.setBackgroundResource(R.drawable.bg_doubling_unselected);
                        }
                    });

                } else {
                    // The checkbox layout serves both plain checkbox groups and quantity groups,
                    // which are split further below.
                    optionFragment.setVisibility(View.VISIBLE);
                    optionParent.setVisibility(View.GONE);
                    mainView.setVisibility(View.GONE);
                    optionLeftView.setVisibility(View.VISIBLE);

                    TextView optionTextView = (TextView) optionView.findViewById(R.id.option_name);
                    TextView optionPrice = (TextView) optionView.findViewById(R.id.option_price);
                    TextView optionSummary = (TextView) optionView.findViewById(R.id.option_calories);
                    TextView optionLeft = (TextView) optionView.findViewById(R.id.option_unavailable);
                    final CheckBox cb = (CheckBox) optionView.findViewById(R.id.option_checkbox);

                    // At this point cb still holds whatever state the inflated or recycled view
                    // had. In the always-available path below, the state is set and the text is
                    // sent again.
                    if (cb.isChecked()) {
                        try {
                            ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                    KeyEvent.getDeadChar(0, 0) + 159,
                                    18 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_selected), " ", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else {
                        try {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve((char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                    (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 159,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_not_selected), " ", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    RelativeLayout levelParentLayout = (RelativeLayout) optionView.findViewById(R.id.level_parent);
                    ImageView imageView = (ImageView) optionView.findViewById(R.id.level_previous);
                    ImageView imageView1 = (ImageView) optionView.findViewById(R.id.level_next);
                    // titleView is a field. The level arrow listeners pass it when tapped, so they
                    // receive the title view of the row bound most recently.
                    titleView = (TextView) optionView.findViewById(R.id.level_name);


                    // Only the size is set: option_child_item's checkbox sits in the row's
                    // RelativeLayout, where o.OptionsAdapter lays it out.
                    ViewGroup.LayoutParams cbParams = cb.getLayoutParams();
                    cbParams.width = paddingDefaultCopy;
                    cbParams.height = paddingDefault;
                    cb.setLayoutParams(cbParams);

                    // Row margins match the header container: medium at the sides, small above and
                    // below.
                    RelativeLayout.LayoutParams optionFragmentParams = (RelativeLayout.LayoutParams) optionFragment.getLayoutParams();
                    optionFragmentParams.setMargins(marginMedium, marginSmall, marginMedium, marginSmall);
                    optionFragment.setLayoutParams(optionFragmentParams);

                    RelativeLayout.LayoutParams mainViewParams = (RelativeLayout.LayoutParams) optionLeftView.getLayoutParams();
                    mainViewParams.setMargins(marginMedium, 0, marginMedium, 0);
                    optionLeftView.setLayoutParams(mainViewParams);

                    float fontKeyFloat = TypedValue.complexToFloat(0);
                    long fontKeyPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object fontName = ((Class) ClassResolver.resolve(
                            (char) ((fontKeyFloat > 0.0F ? 1 : fontKeyFloat == 0.0F ? 0 : -1) + 11148),
                            144 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            14 - (fontKeyPosition < 0L ? -1 : fontKeyPosition == 0L ? 0 : 1)))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                145 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("read", Context.class, String.class, View[].class)
                                .invoke(null, context, fontName, new View[]{optionTextView, optionPrice, optionLeft, optionSummary, titleView});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    optionTextView.setText(option.getName());

                    final ImageView removeOption = (ImageView) optionView.findViewById(R.id.quantity_decrease);
                    final TextView countOption = (TextView) optionView.findViewById(R.id.quantity_count);

                    final ImageView addOption = (ImageView) optionView.findViewById(R.id.quantity_increase);


                    // The minus and plus buttons are square, paddingSmall by paddingMedium, with
                    // strokeWidth above and below. Example: 93 by 93 px with 23 px on a 1080 by
                    // 1920 base.
                    LinearLayout.LayoutParams removeOptionParams = (LinearLayout.LayoutParams) removeOption.getLayoutParams();
                    removeOptionParams.setMargins(marginLarge, strokeWidth, marginLarge, strokeWidth);
                    removeOptionParams.width = paddingSmall;
                    removeOptionParams.height = paddingMedium;
                    removeOption.setLayoutParams(removeOptionParams);

                    LinearLayout.LayoutParams countOptionParams = (LinearLayout.LayoutParams) countOption.getLayoutParams();
                    countOptionParams.setMargins(0, strokeWidth, marginLarge, strokeWidth);
                    countOption.setLayoutParams(countOptionParams);

                    LinearLayout.LayoutParams addOptionParams = (LinearLayout.LayoutParams) addOption.getLayoutParams();
                    addOptionParams.setMargins(0, strokeWidth, 0, strokeWidth);
                    addOptionParams.width = paddingSmall;
                    addOptionParams.height = paddingMedium;
                    addOption.setLayoutParams(addOptionParams);

                    // The level bar is as tall as paddingMedium, and its arrows are half that size
                    // in each direction. Example: 93 gives 46 px arrows.
                    RelativeLayout.LayoutParams levelParentParams = (RelativeLayout.LayoutParams) levelParentLayout.getLayoutParams();
                    levelParentParams.height = paddingMedium;
                    levelParentParams.setMargins(0, marginSmall, 0, marginSmall);
                    levelParentLayout.setLayoutParams(levelParentParams);

                    RelativeLayout.LayoutParams imageView1Params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

                    imageView1Params.width = paddingSmall / 2;
                    imageView1Params.height = paddingMedium / 2;
                    imageView1Params.setMargins(marginMedium, marginSmall, marginMedium, marginSmall);
                    imageView.setLayoutParams(imageView1Params);

                    RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView1.getLayoutParams();
                    imageViewParams.width = paddingSmall / 2;
                    imageViewParams.height = paddingMedium / 2;
                    imageViewParams.setMargins(marginMedium, marginSmall, marginMedium, marginSmall);
                    imageView1.setLayoutParams(imageViewParams);


                    // levels is one shared field, cleared and refilled from this group on every
                    // bind. markLevelChanged refills it from the tapped group before changeLevel
                    // reads it.
                    if (group.getOptionLevel() != null) {
                        if (group.getOptionLevel().getLevels() != null) {

                            levels.clear();
                            levels.addAll(group.getOptionLevel().getLevels());

                            if (levels != null && !levels.isEmpty()) {

                                int defaultLevel;

                                // The option caches its level position, and -1 means not yet
                                // chosen. Example: levels Light, Regular (default) and Extra with
                                // -1 give position 1, which is stored, and the title "Regular".
                                if (option.getOptionLevelDefaultPos() > -1) {
                                    defaultLevel = option.getOptionLevelDefaultPos();
                                } else {
                                    // With no default level, findDefaultLevel returns -1. Then 0
                                    // is stored and the first level's name is shown.
                                    defaultLevel = findDefaultLevel(levels);
                                    option.setOptionLevelDefaultPos(defaultLevel > -1 ? defaultLevel : 0);
                                }
                                titleView.setText(levels.get((defaultLevel > -1) ? defaultLevel : 0).getName());
                            }
                        }
                    }

                    // The left arrow flags this option through markLevelChanged, steps its level
                    // in changeLevel, then rebinds. markLevelChanged has to run first because it
                    // refills levels from this group.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markLevelChanged(groupPosition, childPosition);
                            changeLevel(titleView, "Left", option);
                            notifyDataSetChanged();

                        }
                    });

                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markLevelChanged(groupPosition, childPosition);
                            changeLevel(titleView, "Right", option);
                            notifyDataSetChanged();
                        }
                    });

                    // Price is handled as in pizza rows: zero hides the view, and any other value
                    // goes through a resolved formatter and gets the "+$" prefix.
                    if (option.getPrice() != 0.0) {
                        optionPrice.setVisibility(View.VISIBLE);
                        String priceText;
                        try {
                            priceText = (String) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11148),
                                    144 - View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, option.getPrice());
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        optionPrice.setText("+$" + priceText + "  ");
                    } else {
                        optionPrice.setVisibility(View.GONE);
                    }


                    // The calories rule matches the pizza rows, including the fallback to the raw
                    // format when formatting throws IllegalFormatConversionException.
                    if (showCheckBoxes
                            && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                        optionSummary.setVisibility(View.VISIBLE);
                        String baseCalories = option.getBaseCalories();
                        String maxCalories = option.getMaxCalories();
                        String caloriesSeparator = option.getCaloriesSeparator();
                        String summary = baseCalories + caloriesSeparator + maxCalories;
                        String text = "";
                        if (baseCalories != null && baseCalories.length() > 0
                                && (maxCalories != null && maxCalories.length() > 0)) {
                            try {
                                text = context.getResources().getString(
                                        R.string.calories_format, summary);
                            } catch (
                                    IllegalFormatConversionException ignored) {
                                text = context.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (baseCalories != null && baseCalories.length() > 0) {
                            try {
                                text = context.getResources().getString(
                                        R.string.calories_format, baseCalories);
                            } catch (
                                    IllegalFormatConversionException ignored) {
                                text = context.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                text = context.getResources().getString(
                                        R.string.calories_format, maxCalories);
                            } catch (
                                    IllegalFormatConversionException ignored) {
                                text = context.getResources().getString(
                                        R.string.calories_format);
                            }
                        }
                        optionSummary.setText(text);
                    } else {
                        optionSummary.setVisibility(View.GONE);
                    }

                    // Quantity groups show the stepper and hide both the level bar and the
                    // checkbox. The checkbox parent also stops taking clicks, so taps do not reach
                    // the selection code.
                    if (group.isQuantities()) {

                        addNewOptionParent.setVisibility(View.VISIBLE);
                        levelParentLayout.setVisibility(View.GONE);
                        checkboxParent.setClickable(false);
                        cb.setVisibility(View.GONE);

                        // Zero and negative counts both show "0".
                        if (getOptionItem(groupPosition, childPosition).getCurrentQuantity() > 0) {
                            countOption.setText(String.valueOf(getOptionItem(groupPosition, childPosition).getCurrentQuantity()));
                        } else {
                            countOption.setText("0");
                        }

                        // The stepper goes down by one and stops at 0. Example: 1 becomes 0 and
                        // deselects the option; at 0 the tap changes nothing. The old count is
                        // read from the captured option, while the write goes through a fresh
                        // lookup by position.
                        removeOption.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final int oldQuantity = option.getCurrentQuantity();
                                int quantity = oldQuantity - 1;
                                if (quantity >= 0) {
                                    countOption.setText(String.valueOf(quantity));
                                    getOptionItem(groupPosition, childPosition).setCurrentQuantity(quantity);

                                    if (quantity <= 0) {
                                        getOptionItem(groupPosition, childPosition).setSelected(false);
                                    } else {
                                        getOptionItem(groupPosition, childPosition).setSelected(true);
                                    }

                                }

                            }
                        });

                        // The stepper goes up by one, up to the group's maxSelects or, when that
                        // is null, the max_option_quantity resource. A non-null maxSelects must
                        // parse as an int, or Integer.parseInt throws NumberFormatException.
                        addOption.setOnClickListener(new View.OnClickListener() {
                            final OptionsAdapter adapter = OptionsAdapter.this;
                            final TextView optionTextView = countOption;

                            @Override
                            public void onClick(View v) {

                                final int oldQuantity = option.getCurrentQuantity();
                                int quantity = oldQuantity + 1;

                                if (group.getMaxSelects() != null) {

                                    // Example: maxSelects "3" with a current count of 2 shows 3.
                                    // At 3 the count stays unchanged.
                                    if (quantity > 0 && option.getCurrentQuantity() < Integer.parseInt(group.getMaxSelects())) {
                                        optionTextView.setText(String.valueOf(quantity));
                                        adapter.getOptionItem(groupPosition, childPosition).setCurrentQuantity(quantity);

                                    }
                                } else {
                                    if (quantity > 0 && option.getCurrentQuantity() < adapter.context.getResources().getInteger(R.integer.max_option_quantity)) {
                                        optionTextView.setText(String.valueOf(quantity));
                                        adapter.getOptionItem(groupPosition, childPosition).setCurrentQuantity(quantity);

                                    }
                                }

                                // The selected flag follows the attempted count, not the stored
                                // one. So a tap blocked by the cap still sets selected to true.
                                if (quantity <= 0) {
                                    adapter.getOptionItem(groupPosition, childPosition).setSelected(false);
                                } else {
                                    adapter.getOptionItem(groupPosition, childPosition).setSelected(true);
                                }
                            }
                        });

                        // An untouched default option with a count of 0 starts at 1 and selected.
                        // Once isSelected is non-null, later binds keep the stored count.
                        if ((getOptionItem(groupPosition, childPosition).isSelected() == null
                                && getOptionItem(groupPosition, childPosition).getCurrentQuantity() == 0
                                && option.isDefault())) {

                            int oldQuantity = option.getCurrentQuantity();
                            int quantity = oldQuantity + 1;

                            getOptionItem(groupPosition, childPosition).setCurrentQuantity(quantity);
                            getOptionItem(groupPosition, childPosition).setSelected(true);
                            countOption.setText(String.valueOf(option.getCurrentQuantity()));

                        } else {
                            countOption.setText(String.valueOf(option.getCurrentQuantity()));
                        }

                    } else {

                        // Plain checkbox rows hide the stepper. The checkbox and the unavailable
                        // label depend on availability, so only always-available options can be
                        // ticked.
                        addNewOptionParent.setVisibility(View.GONE);
                        cb.setVisibility(View.VISIBLE);

                        if (option.getAvailability().isAlways()) {
                            optionLeft.setVisibility(View.GONE);
                        } else {
                            optionLeft.setVisibility(View.VISIBLE);
                        }

                        if (option.getAvailability().isAlways()) {
                            cb.setVisibility(View.VISIBLE);
                        } else {
                            cb.setVisibility(View.GONE);
                        }

                        if (option.getAvailability().isAlways()) {

                            // An existing array for the group drives the checkbox. Its length must
                            // cover childPosition, or indexing throws
                            // ArrayIndexOutOfBoundsException.
                            if (selectionState.containsKey(groupPosition)) {

                                boolean[] states = selectionState.get(groupPosition);

                                boolean shouldEnable = getOptionItem(groupPosition, childPosition).isDefault();
                                Object optionState = cb.getTag();

                                // With preselect_default_options set, a default option is forced
                                // on until the group records a child click. This overwrites the
                                // array, the checkbox, its tag and the option's checked string.
                                if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                        && (getOptionItem(groupPosition, childPosition).isDefault()) && !group.isChildClicked()) {
                                    states[childPosition] = true;
                                    cb.setChecked(true);
                                    cb.setTag(true);
                                    option.setChecked(String.valueOf(true));

                                    // The checkbox was set just above, so only the selected text
                                    // is sent on this path.
                                    if (cb.isChecked()) {
                                        try {
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    159 - Drawable.resolveOpacity(0, 0),
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                    } else {
                                        try {
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 1),
                                                    158 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_not_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // Otherwise the array decides, and the option's checked string
                                    // is set to match it.
                                    cb.setChecked(states[childPosition]);
                                    option.setChecked(String.valueOf(states[childPosition]));

                                    // Only a key that is already present is updated. Example:
                                    // "Size" plus "Large" updates "SizeLarge".
                                    String key = group.getDescription() + option.getName();
                                    if (checkedStates.containsKey(key)) {
                                        checkedStates.put(key, states[childPosition]);

                                    }

                                    if (cb.isChecked()) {
                                        try {
                                            ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 159,
                                                    TextUtils.lastIndexOf("", '0') + 19))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                    } else {
                                        try {
                                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    View.MeasureSpec.getSize(0) + 159,
                                                    17 - TextUtils.lastIndexOf("", '0')))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_not_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }

                            } else {
                                // The first bind of a group creates an all-false array sized to
                                // its options. This array becomes the one that updateOptionState
                                // toggles later.
                                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                                selectionState.put(groupPosition, states);

                                if (context.getResources().getBoolean(R.bool.preselect_default_options)
                                        && (getOptionItem(groupPosition, childPosition).isDefault()) && !group.isChildClicked()) {
                                    states[childPosition] = true;
                                    cb.setChecked(true);
                                    cb.setTag(true);
                                    option.setChecked(String.valueOf(true));
                                    if (cb.isChecked()) {
                                        try {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                    ExpandableListView.getPackedPositionType(0L) + 159,
                                                    18 - TextUtils.getOffsetAfter("", 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                    } else {
                                        try {
                                            float minVolume = AudioTrack.getMinVolume();
                                            ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    TextUtils.indexOf("", "", 0) + 159,
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_not_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // A freshly made array is all false, so this path leaves the
                                    // box unticked and sets checked to "false".
                                    cb.setChecked(states[childPosition]);
                                    option.setChecked(String.valueOf(states[childPosition]));

                                    if (cb.isChecked()) {
                                        try {
                                            ((Class) ClassResolver.resolve((char) (-1 - android.os.Process.getGidForName("")),
                                                    159 - TextUtils.indexOf("", "", 0, 0),
                                                    TextUtils.lastIndexOf("", '0') + 19))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                    } else {
                                        try {
                                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 159,
                                                    18 - View.MeasureSpec.getSize(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, itemTracker, option.getName() + " " + context.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + context.getResources().getString(R.string.accessibility_currency) + " " + context.getResources().getString(R.string.accessibility_not_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }

                                }

                            }

                            // Runs after the box state is final, so the level bar follows the
                            // bound state.
                            updateLevelVisibility(groupPosition, cb, levelParentLayout);

                            String maxOptions = getOptionGroup(groupPosition).getMaxSelects();

                            String optionDescription = getOptionGroup(groupPosition).getDescription();
                            boolean toggleTalk;

                            // toggleTalk starts as the inverse of isMandatory. It is passed to the
                            // row listeners.
                            toggleTalk = getOptionGroup(groupPosition).isMandatory() ? false : true;


                            if (toggleTalk) {
                                // A maxSelects that is empty or the string "null", ignoring case,
                                // is skipped and leaves toggleTalk true.
                                if (!TextUtils.isEmpty(maxOptions) && !maxOptions.equalsIgnoreCase("null")) {
                                    int maxOption;
                                    try {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        // maxSelects is converted to an Integer by a resolved
                                        // static method that takes a String. A failure in that
                                        // method leaves through rethrow.
                                        maxOption = (Integer) ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 11149),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 144,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                                                .getMethod("IconCompatParcelizer", String.class).invoke(null, maxOptions);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // A limit of 1 turns toggleTalk off. Example: "1" gives false,
                                    // while "3" keeps it true.
                                    toggleTalk = maxOption != 1;
                                }
                            }

                            // The accessibility view gets a row listener only while accessibility
                            // is enabled. Otherwise it keeps any listener from an earlier bind of
                            // a recycled row.
                            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                            if (accessibilityManager.isEnabled()) {
                                final boolean finalToggleTalk = toggleTalk;
                                itemTracker.setOnClickListener(new OptionRowClickListener(this, group, optionView, cb, groupPosition, childPosition, finalToggleTalk, option, levelParentLayout));
                            }

                            // The checkbox, and the parent below, get separate
                            // OptionRowClickListener objects built from the same arguments.
                            cb.setOnClickListener(new OptionRowClickListener(this, group, optionView, cb, groupPosition, childPosition, toggleTalk, option, levelParentLayout));

                            final RelativeLayout finalToggle = toggle;
                            // A tap on the level bar disables the row's toggle view. This bind
                            // does not enable it again.
                            levelParentLayout.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    finalToggle.setEnabled(false);
                                }
                            });

                            checkboxParent.setOnClickListener(new OptionRowClickListener(this, group, optionView, cb, groupPosition, childPosition, toggleTalk, option, levelParentLayout));

                            // A sized option is hidden unless its size matches a checked option in
                            // group 0. Group 0 is taken to be the size picker here, whatever its
                            // description.
                            if (!TextUtils.isEmpty(option.getSize())) {

                                o.Choice filterGroup = getOptionGroup(0);
                                if (filterGroup != null) {
                                    for (o.MenuOption filterOption : filterGroup.getOptions()) {

                                        // Each checked option in group 0 sets the visibility, so
                                        // the last one checked decides. Example: Small and Large
                                        // both checked with size "Large" ends visible; only Small
                                        // checked hides the row at zero height.
                                        if (filterOption.getChecked() != null && filterOption.getChecked().contains("true")) {
                                            if (filterOption.getName().equals(option.getSize())) {
                                                toggle.setVisibility(View.VISIBLE);
                                            } else {
                                                toggle.setVisibility(View.GONE);
                                                toggleParam.height = 0;
                                                toggle.setLayoutParams(toggleParam);
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // Binding an option that isn't always available stores a new all-false
                            // array only when the group has none yet.
                            if (!selectionState.containsKey(groupPosition)) {
                                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                                selectionState.put(groupPosition, states);
                            }
                        }

                        // onChildCheckChanged reads a Boolean tag from the row to choose its path.
                        // Only checkbox-layout rows get this tag, holding the box state left by
                        // this bind.
                        optionView.setTag(cb.isChecked());
                    }
                }

            }

            // When customization_enabled is false, none of the binding above runs and the view is
            // returned as found.
            return optionView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Refills levels from the group and flags only the tapped option "true" in that group, with
     * the others "false". Flags in other groups keep their values. getLevels must be non-null
     * whenever getOptionLevel is.
     */
    private List<o.Choice> markLevelChanged(int groupPosition, int childPosition) {

        o.Choice group = getOptionGroup(groupPosition);

        if (group.getOptionLevel() != null &&
                group.getOptionLevel().getLevels().size() > 0) {

            levels.clear();
            levels.addAll(group.getOptionLevel().getLevels());

            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {

                if (i == childPosition) {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("true");
                } else {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("false");
                }
            }
        }


        // The returned list is the live groups field. The click listeners ignore it.
        return groups;
    }

    /**
     * Moves the given option's level position by one step, kept between 0 and levels.size() - 1.
     * Any direction other than "Right" steps left. The step runs once, at the first option
     * flagged "true" in any group. Example: three
     * levels, position 2, stepping "Right": stays at 2. Every option's getIsLevelChanged must be
     * non-null.
     */
    private void changeLevel(TextView levelTitle, String direction, o.MenuOption option) {

        for (int i = 0; i < groups.size(); i++) {

            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {

                if (groups.get(i).getOptions().get(j).getIsLevelChanged().equals("true")) {

                    if (direction.equals("Right")) {

                        // levels is never null after construction, so maxLevels is its size, which
                        // is the last list markLevelChanged loaded.
                        int maxLevels = levels != null ? levels.size() : -1;
                        int selectedOption = option.getOptionLevelDefaultPos();

                        if (selectedOption + 1 < maxLevels) {
                            selectedOption = selectedOption + 1;
                            option.setOptionLevelDefaultPos(selectedOption);
                            levelTitle.setText(levels.get(selectedOption).getName());
                        }

                    } else {
                        int selectedOption = option.getOptionLevelDefaultPos();
                        // Stepping left stops at 0. Example: position 0 with "Left" stays at 0 and
                        // the title does not change.
                        if (selectedOption - 1 > -1) {
                            selectedOption = selectedOption - 1;
                            option.setOptionLevelDefaultPos(selectedOption);
                            levelTitle.setText(levels.get(selectedOption).getName());
                        }
                    }
                    // Only the first flag found matters. The option that steps is always the one
                    // passed in, not the flagged one.
                    return;
                }
            }
        }
    }

    /**
     * Acts only when exclusive is set; otherwise visibility stays as it was. It shows level
     * controls for a checked option in a group with levels. getLevels must be non-null whenever
     * getOptionLevel is.
     */
    final void updateLevelVisibility(int groupPosition, CheckBox cb, RelativeLayout levelParentLayout) {

        o.Choice group = getOptionGroup(groupPosition);

        // Both branches depend on exclusive. With it unset the bar keeps the visibility set during
        // the row bind, which is gone for a recycled row that hid it earlier.
        if (exclusive) {
            if (group.getOptionLevel() != null &&
                    group.getOptionLevel().getLevels().size() > 0
                    && cb.isChecked()) {
                    levelParentLayout.setVisibility(View.VISIBLE);

            } else {
                levelParentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the index of the first level marked default and also stores it in defaultLevelIndex.
     * Example: defaults at 1 and 2 give 1. With none marked it returns -1 and leaves the field
     * unchanged.
     */
    private int findDefaultLevel(List<o.Level> levels) {
        int position = 0;
        for (o.Level level : levels) {
            if (level.isDefault()) {
                defaultLevelIndex = position;
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * Each keyword is lower-cased and checked for "left", then "right". A later match replaces an
     * earlier one, and a keyword containing both sets only the left one. Example: ["Left Half",
     * "Right Half"] gives leftLabel "Left Half" and rightLabel "Right Half". Stored sides are
     * compared with these ignoring case.
     */
    private void updateDescriptionKeywords(o.Choice group) {
        // The labels are reset first, so a group without keywords does not inherit those of the
        // group bound before it.
        leftLabel = "left";
        rightLabel = "right";
        String key = group.getDescription();
        if (!TextUtils.isEmpty(key)
                && dependencyMap.containsKey(key)) {
            List<String> strings = dependencyMap.get(group.getDescription());

            if (strings != null) {
                for (String keyword : strings) {
                    // Each test uses the current leftLabel and rightLabel, which change once a
                    // keyword is taken. Example: ["Left", "Left Half"] takes "Left" first; "left
                    // half" does not contain "Left", so leftLabel stays "Left".
                    if (keyword.toLowerCase().contains(leftLabel)) {
                        leftLabel = keyword;
                    } else if (keyword.toLowerCase().contains(rightLabel)) {
                        rightLabel = keyword;
                    }
                }
            }
        }
    }

    /**
     * Applies a tap on one option to the group's array, then records the size filter and rebinds.
     * Single-select clears the other options and may force the tapped one on. Multi-select toggles
     * only the tapped option, with a cap for choice-quantity groups.
     */
    public void updateOptionState(int groupPosition, int childPosition,
                               boolean checked, boolean mutliSelectionEnabled) {
        try {
            if (!mutliSelectionEnabled) {

                // A group with no array is left unchanged, apart from filterText and the rebind
                // below.
                boolean[] state = selectionState.get(groupPosition);
                if (state != null) {
                    // Holds the last other option that was still selected, used only with
                    // hasNonEmbeddedTabs.
                    o.MenuOption over = null;
                    for (int i = 0; i < state.length; i++) {
                        if (i == childPosition) {
                            // && binds tighter than ||, so the tapped option is forced on when the
                            // group is mandatory, or when minSelects is set to something other
                            // than "null" or "0". Example: minSelects "1" keeps it on; "0" lets it
                            // toggle off. With hasNonEmbeddedTabs, tapping an option that has
                            // modifiers clears it instead.
                            if (hasNonEmbeddedTabs) {
                                if (getOptionItem(groupPosition, childPosition).getModifiers() != null &&
                                        !getOptionItem(groupPosition, childPosition).getModifiers().isEmpty()) {
                                    state[i] = false;
                                } else {
                                    //toggle state only if the group is not mandatory and has no minimum selection.
                                    if (getOptionGroup(groupPosition).isMandatory() || getOptionGroup(groupPosition).getMinSelects() != null
                                            && (!getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                            && !getOptionGroup(groupPosition).getMinSelects().equals("0"))) {
                                        state[i] = true;
                                    } else {
                                        state[i] = !state[i];
                                    }

                                }

                            } else {
                                //toggle state only if the group is not mandatory and has no minimum selection.
                                if (getOptionGroup(groupPosition).isMandatory() || getOptionGroup(groupPosition).getMinSelects() != null
                                        && (!getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                        && !getOptionGroup(groupPosition).getMinSelects().equals("0"))) {
                                    state[i] = true;
                                } else {
                                    state[i] = !state[i];
                                }


                                // The key is added when the toggle turned the option on. Turned
                                // off, it leaves selectedKeys only when exclusive is set, as the
                                // keys of cleared options do.
                                if (state[i] && !selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName())) {
                                    selectedKeys.add(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName());
                                } else if (exclusive && !state[i]) {
                                    selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName());
                                }
                            }
                        } else {
                            // With hasNonEmbeddedTabs, the last other option that was selected is
                            // remembered, and its modifiers list is passed on below. Keys of
                            // cleared options leave selectedKeys only when exclusive is set.
                            if (state[i] && hasNonEmbeddedTabs)
                                over = getOptionItem(groupPosition, i);
                            // Every other option is cleared, so at most one stays on in this path.
                            state[i] = false;

                            if (exclusive && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName())) {
                                selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName());
                            }
                        }
                    }
                    // The remembered option's modifiers are passed to a static read(List) on a
                    // resolved class. Nothing happens when no other option was selected.
                    if (over != null && hasNonEmbeddedTabs) {
                        List<o.Choice> modifiers = over.getModifiers();
                        try {
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11148),
                                    144 - KeyEvent.keyCodeFromString(""),
                                    KeyEvent.getDeadChar(0, 0) + 15))
                                    .getMethod("read", List.class).invoke(null, modifiers);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The array was changed in place, so this put stores the same object again.
                    selectionState.put(groupPosition, state);
                }
            } else {
                boolean[] state = selectionState.get(groupPosition);
                if (state != null) {
                    // Without hasNonEmbeddedTabs, only the array flips; the checked strings are
                    // left for updateChecked and getOptionGroupsAt to sync.
                    if (hasNonEmbeddedTabs) {

                        if (getOptionGroup(groupPosition).isSupportsChoiceQuantities()) {
                            // Choice-quantity groups track selection in the option's checked
                            // string. A new selection is accepted only while getMaxChoiceQuantity,
                            // parsed as an int, exceeds the group's current quantity. Otherwise a
                            // message is built and passed, with the context, to a resolved static
                            // method.
                            if (getOptionItem(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                                // Example: maxChoiceQuantity "2" with a current quantity of 1
                                // accepts the tap; at 2 the message path runs instead. The value
                                // must parse as an int, or Integer.parseInt throws.
                                if (Integer.parseInt(getOptionGroup(groupPosition).getMaxChoiceQuantity()) > getOptionGroup(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                    state[childPosition] = true;
                                    getOptionItem(groupPosition, childPosition).setChecked("true");
                                } else {
                                    // The message is the max_choice_quantity_reached text, a
                                    // space, the limit, " for " and the description. It goes to a
                                    // static method that takes a Context and a String.
                                    String message = context.getResources().getString(R.string.max_choice_quantity_reached) + " " + getOptionGroup(groupPosition).getMaxChoiceQuantity() + " for " + getOptionGroup(groupPosition).getDescription();
                                    try {
                                        ((Class) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 11148),
                                                144 - TextUtils.getOffsetAfter("", 0),
                                                15 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                .invoke(null, context, message);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else {
                                state[childPosition] = false;
                                getOptionItem(groupPosition, childPosition).setChecked("false");

                            }
                        } else {
                            // Flips the array entry and copies the new value into the checked
                            // string as "true" or "false".
                            state[childPosition] = !state[childPosition];
                            getOptionItem(groupPosition, childPosition).setChecked("" + state[childPosition]);
                        }
                    } else {
                        state[childPosition] = !state[childPosition];
                    }
                }
                selectionState.put(groupPosition, state);

                // In exclusive mode the key follows the new state: it is added when on and removed
                // when off. Without exclusive, multi-select taps leave selectedKeys unchanged.
                if (exclusive) {
                    if (state[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName()))
                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName());

                    } else {
                        if (exclusive && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName())) {
                            selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName());
                        }
                    }
                }


            }

            // Any tap in a group named "Size" (ignoring case) records the tapped name as
            // filterText, even when the tap cleared that option.
            if (context.getResources().getBoolean(R.bool.customization_enabled)) {

                // Reads the live list at groupPosition, so it has to run before any change in
                // group positions.
                o.Choice optionGroup = groups.get(groupPosition);
                if (optionGroup.getDescription().equalsIgnoreCase("Size")) {
                    String selectedOption = groups.get(groupPosition).getOptions().get(childPosition).getName();
                    filterText = selectedOption;
                }
            }

            // A single rebind covers every change above, including filterText, which headers and
            // sized rows read.
            this.notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Clears the first other option that is on, in option order, and passes that option's
     * modifiers to a static read(List) on a resolved class. Example: state true, false, true with
     * childPosition 1 clears only index 0. A group with no array or no other selection only
     * rebinds.
     */
    private void deselectItem(int groupPosition, int childPosition) {
        try {
            o.MenuOption over = null;

            boolean[] state = selectionState.get(groupPosition);

            if (state != null) {

                for (int i = 0; i < state.length; i++) {

                    if (i != childPosition) {

                        if (state[i]) {

                            over = getOptionItem(groupPosition, i);
                            state[i] = false;
                            break;
                        }
                    }
                }
                selectionState.put(groupPosition, state);
            }

            if (over != null) {
                List<o.Choice> modifiers = over.getModifiers();
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve((char) (11147 - ExpandableListView.getPackedPositionChild(0L)),
                            View.getDefaultSize(0, 0) + 144,
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 14))
                            .getMethod("read", List.class).invoke(null, modifiers);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            this.notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Choice-quantity groups under hasNonEmbeddedTabs are counted from checked strings containing
     * "true" (case-sensitive). Other groups are counted from selectionState, and a group without
     * an array counts 0.
     */
    public int countSelected(int groupPosition) {
        int count = 0;
        o.Choice group = groups.get(groupPosition);

        if (group != null) {

            if (hasNonEmbeddedTabs && group.isSupportsChoiceQuantities()) {
                List<o.MenuOption> options = group.getOptions();
                for (o.MenuOption option : options) {
                    if (option != null) {
                        String checked = option.getChecked();

                        // contains is case-sensitive, so "TRUE" is not counted, while any string
                        // holding "true" is.
                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }

            } else {
                // Counts true slots in the group's array. Example: false, true, true gives 2.
                boolean[] state = selectionState.get(groupPosition);
                if (state != null) {
                    for (boolean aState : state) {
                        if (aState)
                            count++;
                    }
                }
            }
        }

        return count;
    }

    /**
     * Uses the same rules as countSelected, returning true when its count would be above 0. It
     * stops at the first hit found.
     */
    public boolean hasSelection(int groupPosition) {

        o.Choice group = groups.get(groupPosition);

        if (group != null) {

            if (hasNonEmbeddedTabs && group.isSupportsChoiceQuantities()) {

                List<o.MenuOption> options = group.getOptions();

                for (o.MenuOption option : options) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] state = selectionState.get(groupPosition);

                if (state != null) {
                    for (int i = 0; i < state.length; i++) {
                        if (state[i])
                            return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Replaces all side keywords. The map's entries are copied, but the keyword lists are shared
     * with the caller. A null argument keeps the current keywords.
     */
    public void setDescriptionKeywords(HashMap<String, List<String>> descriptionSides) {
        if (descriptionSides != null) {
            dependencyMap.clear();
            dependencyMap.putAll(descriptionSides);
        }
    }

    /**
     * Writes selectionState into every option's checked string, forcing the given option to
     * "true". Groups without an array are left unchanged. Each array must be at least as long as
     * its group's option list. Returns the same list, now changed.
     */
    private List<o.Choice> getOptionGroupsAt(int groupPosition, int childPosition) {

        for (int i = 0; i < groups.size(); i++) {
            o.Choice group = groups.get(i);
            boolean[] states = selectionState.get(i);

            for (int j = 0; j < group.getOptions().size(); j++) {
                o.MenuOption option = group.getOptions().get(j);

                if (states != null) {
                    option.getName();

                    //reset the current position to true
                    if (groupPosition == i && j == childPosition) {
                        // Example: with array false, true and tapped child 0, the options become
                        // "true" and "true".
                        option.setChecked("" + true);

                    } else {
                        option.setChecked("" + states[j]);
                    }
                }
            }
        }
        return groups;
    }


    /**
     * Syncs checked strings from selectionState. Choice-quantity groups under hasNonEmbeddedTabs
     * are skipped, because their selection is read from the checked strings themselves.
     */
    public List<o.Choice> updateChecked() {
        for (int i = 0; i < groups.size(); i++) {

            o.Choice group = groups.get(i);

            if (group != null) {
                // These groups are skipped, because their checked strings are their only record of
                // selection.
                if (group.isSupportsChoiceQuantities() && hasNonEmbeddedTabs) {
                    continue;
                }
                boolean[] states = selectionState.get(i);
                // Resetting the option states
                if (states != null) {

                    for (int k = 0; k < group.getOptions().size(); k++) {
                        o.MenuOption option = group.getOptions().get(k);
                        // Each array must be at least as long as the group's options, or indexing
                        // throws.
                        option.setChecked("" + states[k]);
                    }

                } else {

                    // A group without an array has every option cleared to "false" when defaults
                    // are not preselected. Otherwise only default options are set to "true", and
                    // the rest keep their strings.
                    if (!context.getResources().
                            getBoolean(R.bool.preselect_default_options)) {
                        List<o.MenuOption> options = group.getOptions();

                        if (options != null) {
                            for (o.MenuOption option : options) {
                                if (option != null) {
                                    option.setChecked("false");
                                }
                            }
                        }
                    } else {

                        List<o.MenuOption> options = group.getOptions();
                        if (options != null) {
                            for (o.MenuOption option : options) {
                                if (option != null) {
                                    if (option.isDefault()) {
                                        option.setChecked("true");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return groups;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Replaces any earlier listener. null turns off the onChanged calls.
     */
    public void setChangeListener(OptionChangeListener listener) {
        this.listener = listener;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // rethrow(t). This method never returns normally.
        throw (T) thrown;
    }

}
