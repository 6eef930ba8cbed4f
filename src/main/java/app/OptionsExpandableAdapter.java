/*
 * Adapts a list of Choice groups, each holding MenuOption children, to an ExpandableListView. Each
 * group's check marks are kept as a boolean array in checkedStates, keyed by group position and
 * indexed like that group's options. Taps arrive through updateSelection, which applies single- or
 * multi-choice rules, mandatory and minimum-selection rules and quantity caps. When
 * trackSelections is on, it mirrors the outcome into selectedKeys as "description:name" strings.
 * syncCheckedStates later copies the arrays into each option's string "checked" field, and row
 * views read the same arrays, so a change shows after the notifyDataSetChanged that ends
 * updateSelection, clearOthers and applyOption.
 */
package app;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;

import o.Choice;
import o.MenuOption;

public class OptionsExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<Choice> groups;
    /**
     * One boolean per option, at the same index as in the group's getOptions() list. Arrays are
     * changed in place and then put back under the same key. A group with no entry is skipped by
     * most methods here, and its rows draw as unchecked.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean multiChoice;
    /**
     * Entries have the form "groupDescription:optionName". Internal adds check contains first, so
     * a key appears once unless addKey inserts it again.
     */
    private List<String> selectedKeys;
    boolean trackSelections;
    SelectionState selectionState;
    String selectedSize;
    private OptionsListener listener;
    private Handler handler;
    /**
     * Replaced as a whole by restoreSelections; a null argument there keeps the previous contents.
     */
    private HashMap<String, List<String>> savedSelections;
    int readCount;
    int writeCount;

    /**
     * fromRead picks between two paths, and fromUser is not read. The non-read path treats the tap
     * as choosing one option and clears every other option in the group. The read path flips or
     * sets only the tapped option and leaves the others as they are.
     */
    public void updateSelection(int groupPosition, int childPosition, boolean fromUser, boolean fromRead) {
        if (!fromRead) {
            boolean[] checks = this.checkedStates.get(groupPosition);
            if (checks != null) {
                int i = 0;
                // Multi-choice, non-read: the tapped option is set, toggled or cleared by the
                // rules below, and every other option is unchecked, with its key removed when
                // tracking is on.
                if (this.multiChoice) {
                    MenuOption choice = null;
                    while (i < checks.length) {
                        if (i == childPosition) {
                            if (getOption(groupPosition, childPosition).getModifiers() == null || getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
                                // The tapped option is forced on when the group is mandatory or
                                // minSelects holds anything except "null" or "0". For example,
                                // minSelects "2" keeps an already checked option checked on a
                                // second tap, while "0" lets the second tap uncheck it. An option
                                // with a non-empty modifier list is always set false here.
                                if (getGroupAt(groupPosition).isMandatory() || (getGroupAt(groupPosition).getMinSelects() != null && !getGroupAt(groupPosition).getMinSelects().equalsIgnoreCase("null") && !getGroupAt(groupPosition).getMinSelects().equals("0"))) {
                                    checks[i] = true;
                                } else {
                                    checks[i] = checks[i] ^ true;
                                }
                            } else {
                                checks[i] = false;
                            }
                        } else if (checks[i]) {
                            // Records a previously checked other option; if several were checked,
                            // the last one by index wins. Its modifiers are handed to the
                            // reflective "read" call after the loop.
                            choice = getOption(groupPosition, i);
                            checks[i] = false;
                            if (this.trackSelections && this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName())) {
                                this.selectedKeys.remove(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        } else {
                            checks[i] = false;
                            if (this.trackSelections && this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName())) {
                                this.selectedKeys.remove(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        }
                        i++;
                    }
                    // Runs only if some other option was checked before this tap. The invoke uses
                    // a null receiver, so "read" must be static.
                    if (choice != null) {
                        List<Choice> modifiers = choice.getModifiers();
                        // The helper class is resolved at runtime and its method invoked reflectively.
                        try {
                            Object[] args = {modifiers};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassLookup.find((char) (11148 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), View.getDefaultSize(0, 0) + 144, KeyEvent.normalizeMetaState(0) + 15)).getMethod("read", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invoke wraps the target's own exception in
                            // InvocationTargetException, so the cause is rethrown to keep the
                            // original type visible to callers.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    this.checkedStates.put(groupPosition, checks);
                } else {
                    // Single-choice, non-read: every option except the tapped one is cleared. The
                    // tapped one follows the same forced-on or toggle rule as above.
                    while (i < checks.length) {
                        if (i != childPosition) {
                            checks[i] = false;
                            if (this.trackSelections && this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName())) {
                                this.selectedKeys.remove(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        } else if (getGroupAt(groupPosition).isMandatory() || (getGroupAt(groupPosition).getMinSelects() != null && !getGroupAt(groupPosition).getMinSelects().equalsIgnoreCase("null") && !getGroupAt(groupPosition).getMinSelects().equals("0"))) {
                            checks[i] = true;
                            // The key is added here even when trackSelections is off, unlike the
                            // other branches, which check the flag first.
                            if (!this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName())) {
                                this.selectedKeys.add(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        } else {
                            // Toggle case: the key follows the new state. For example, a checked
                            // option becomes false and its key is removed when tracking is on.
                            checks[i] = checks[i] ^ true;
                            if (this.trackSelections && checks[i] && !this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName())) {
                                this.selectedKeys.add(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName());
                            } else if (this.trackSelections && !checks[i]) {
                                this.selectedKeys.remove(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        }
                        i++;
                    }
                    this.checkedStates.put(groupPosition, checks);
                }
            }
        } else {
            // Read path: only childPosition is touched. In multi-choice mode the option's string
            // "checked" field is kept in step with the array.
            boolean[] checks2 = this.checkedStates.get(groupPosition);
            if (checks2 != null) {
                if (this.multiChoice) {
                    // Quantity groups check an unchecked option only while the group's current
                    // quantity is below the maximum. For example, with max "3", a current quantity
                    // of 2 checks it, and 3 shows the message instead. Integer.parseInt throws
                    // NumberFormatException for non-numeric text, which is not caught here.
                    if (getGroupAt(groupPosition).isSupportsChoiceQuantities()) {
                        if (getOption(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                            int max = Integer.parseInt(getGroupAt(groupPosition).getMaxChoiceQuantity());
                            if (max > getGroupAt(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                checks2[childPosition] = true;
                                getOption(groupPosition, childPosition).setChecked("true");
                            } else {
                                Context ctx = this.context;
                                // The message joins a resource string, the maximum and the group
                                // description. It is passed with the context to a static method
                                // found by reflection.
                                String message = this.context.getResources().getString(R.integer.anim_param_min_total) + " " + getGroupAt(groupPosition).getMaxChoiceQuantity() + " for " + getGroupAt(groupPosition).getDescription();
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = message;
                                    args[0] = ctx;
                                    ((Class) ClassLookup.find((char) (11147 - android.os.Process.getGidForName("")), 144 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Drawable.resolveOpacity(0, 0) + 15)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(e);
                                }
                            }
                        } else {
                            // Any "checked" value other than "false" (case ignored) counts as
                            // checked, so this tap unchecks it.
                            checks2[childPosition] = false;
                            getOption(groupPosition, childPosition).setChecked("false");
                        }
                    } else {
                        checks2[childPosition] = checks2[childPosition] ^ true;
                        getOption(groupPosition, childPosition).setChecked("" + checks2[childPosition]);
                    }
                } else {
                    // Single-choice read path flips only the tapped option, so others in the group
                    // keep their marks.
                    checks2[childPosition] = checks2[childPosition] ^ true;
                }
            }
            this.checkedStates.put(groupPosition, checks2);
            // The key follows the final state of the tapped option only; keys of other options are
            // left alone on this path.
            if (this.trackSelections) {
                if (checks2[childPosition]) {
                    if (!this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(childPosition)).getName())) {
                        this.selectedKeys.add(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(childPosition)).getName());
                    }
                } else if (this.trackSelections && this.selectedKeys.contains(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(childPosition)).getName())) {
                    this.selectedKeys.remove(this.groups.get(groupPosition).getDescription() + ":" + ((MenuOption) this.groups.get(groupPosition).getOptions().get(childPosition)).getName());
                }
            }
        }
        // selectedSize takes the tapped option's name whether or not it ended up checked. This
        // happens only when the resource flag is on and the group description equals "Size",
        // ignoring case.
        if (this.context.getResources().getBoolean(R.bool.showChosenSizeInToolbar) && this.groups.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
            this.selectedSize = ((MenuOption) this.groups.get(groupPosition).getOptions().get(childPosition)).getName();
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks just the first other checked option it finds, because of the break, then passes
     * that option's modifiers to the reflective "read". It fits single-choice groups, where at
     * most one other option can be checked.
     */
    private void clearOthers(int groupPosition, int childPosition) {
        boolean[] checks = this.checkedStates.get(groupPosition);
        MenuOption choice = null;
        if (checks != null) {
            for (int i = 0; i < checks.length; i++) {
                if (i != childPosition && checks[i]) {
                    choice = getOption(groupPosition, i);
                    checks[i] = false;
                    break;
                }
            }
            this.checkedStates.put(groupPosition, checks);
        }
        if (choice != null) {
            List<Choice> modifiers = choice.getModifiers();
            try {
                Object[] args = {modifiers};
                char c = (char) (11147 - TextUtils.lastIndexOf("", '0', 0));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassLookup.find(c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 143, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15)).getMethod("read", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Decides first whether the group allows several picks, then either unchecks optionIndex
     * (forceDeselect) or checks it, clearing the group beforehand when only one pick is allowed.
     * Any exception, such as a bad index, is caught and dropped, so state stays as far as the
     * method got and notifyDataSetChanged is skipped.
     */
    public void applyOption(int groupPosition, int optionIndex, boolean forceDeselect) {
        try {
            String maxSel = getGroupAt(groupPosition).getMaxSelects();
            boolean allowMultiple;
            if (!getGroupAt(groupPosition).isMandatory()) {
                // An empty or "null" maxSelects means no limit, so picks are added alongside
                // existing ones.
                if (TextUtils.isEmpty(maxSel) || maxSel.equalsIgnoreCase("null")) {
                    allowMultiple = true;
                } else {
                    int maxCount;
                    try {
                        Object[] args = {maxSel};
                        char c = (char) (11148 - Color.red(0));
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        // The maxSelects text is converted to an Integer by a static reflective
                        // method; an exception from it ends applyOption through the outer catch.
                        maxCount = (Integer) ((Class) ClassLookup.find(c, 145 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (ViewConfiguration.getTapTimeout() >> 16) + 15)).getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // Only a limit of exactly 1 forces replacement. For example, "1" clears the
                    // group before checking, and "3" adds to the current picks.
                    allowMultiple = maxCount != 1;
                }
            } else {
                allowMultiple = false;
            }
            // Deselecting never clears other options, whatever the limit.
            if (forceDeselect) {
                boolean[] checks = this.checkedStates.get(groupPosition);
                if (checks != null) {
                    checks[optionIndex] = false;
                }
                this.checkedStates.put(groupPosition, checks);
            } else {
                if (!allowMultiple) {
                    clearGroup(groupPosition);
                }
                boolean[] checks2 = this.checkedStates.get(groupPosition);
                if (checks2 != null) {
                    checks2[optionIndex] = true;
                }
                this.checkedStates.put(groupPosition, checks2);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Clears in place and does not notify the view. applyOption notifies afterwards, so other
     * callers must trigger a redraw themselves.
     */
    public void clearGroup(int groupPosition) {
        boolean[] checks = this.checkedStates.get(groupPosition);
        if (checks != null) {
            for (int i = 0; i < checks.length; i++) {
                checks[i] = false;
            }
        }
    }

    /**
     * Quantity groups in multi-choice mode count options whose "checked" string contains "true";
     * all other groups count true entries in the array. A group without an array gives 0, and an
     * out-of-range position throws from List.get.
     */
    public int countChecked(int groupPosition) {
        Choice grp = this.groups.get(groupPosition);
        if (grp == null) {
            return 0;
        }
        int checkedCount;
        if (!this.multiChoice || !grp.isSupportsChoiceQuantities()) {
            boolean[] checks = this.checkedStates.get(groupPosition);
            if (checks == null) {
                return 0;
            }
            checkedCount = 0;
            for (boolean isChecked : checks) {
                if (isChecked) {
                    checkedCount++;
                }
            }
        } else {
            checkedCount = 0;
            for (MenuOption option : grp.getOptions()) {
                if (option != null) {
                    String mchecked = option.getChecked();
                    if (mchecked != null && mchecked.contains("true")) {
                        checkedCount++;
                    }
                }
            }
        }
        return checkedCount;
    }

    /**
     * Uses the same source as countChecked but stops at the first checked option, so it equals
     * countChecked(groupPosition) > 0.
     */
    public boolean hasChecked(int groupPosition) {
        Choice grp = this.groups.get(groupPosition);
        if (grp == null) {
            return false;
        }
        if (this.multiChoice && grp.isSupportsChoiceQuantities()) {
            for (MenuOption option : grp.getOptions()) {
                if (option != null) {
                    String mchecked = option.getChecked();
                    if (mchecked != null && mchecked.contains("true")) {
                        return true;
                    }
                }
            }
        } else {
            boolean[] checks = this.checkedStates.get(groupPosition);
            if (checks != null) {
                for (boolean isChecked : checks) {
                    if (isChecked) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void restoreSelections(HashMap<String, List<String>> message) {
        if (message != null) {
            this.savedSelections.clear();
            this.savedSelections.putAll(message);
        }
    }

    /**
     * Writes every option's "checked" string from the arrays and forces the option at
     * (groupPosition, itemPosition) to "true". Groups with no array are left untouched, and the
     * same list instance is returned.
     */
    private List<Choice> markChecked(int groupPosition, int itemPosition) {
        for (int i2 = 0; i2 < this.groups.size(); i2++) {
            Choice g2 = this.groups.get(i2);
            boolean[] checks2 = this.checkedStates.get(i2);
            for (int i3 = 0; i3 < g2.getOptions().size(); i3++) {
                MenuOption child2 = (MenuOption) g2.getOptions().get(i3);
                if (checks2 != null) {
                    child2.getName();
                    if (groupPosition == i2 && i3 == itemPosition) {
                        child2.setChecked("true");
                    } else {
                        child2.setChecked("" + checks2[i3]);
                    }
                }
            }
        }
        return this.groups;
    }

    /**
     * Quantity groups in multi-choice mode are skipped, since updateSelection writes their
     * "checked" strings directly. A group with an array copies each flag as "true" or "false". A
     * group with no array falls back to the resource flag: when it is set, options marked default
     * become "true" and the rest keep their value; otherwise every option is set "false". Returns
     * the same list instance.
     */
    public List<Choice> syncCheckedStates() {
        for (int i2 = 0; i2 < this.groups.size(); i2++) {
            Choice g2 = this.groups.get(i2);
            if (g2 != null && (!g2.isSupportsChoiceQuantities() || !this.multiChoice)) {
                boolean[] checks = this.checkedStates.get(i2);
                if (checks != null) {
                    // Reads checks[j2] for every option, so the array must be at least as long as
                    // the option list.
                    for (int j2 = 0; j2 < g2.getOptions().size(); j2++) {
                        ((MenuOption) g2.getOptions().get(j2)).setChecked("" + checks[j2]);
                    }
                } else if (this.context.getResources().getBoolean(R.bool.autoSelectFirstOption)) {
                    List<MenuOption> children = g2.getOptions();
                    if (children != null) {
                        for (MenuOption child : children) {
                            if (child != null && child.isDefault()) {
                                child.setChecked("true");
                            }
                        }
                    }
                } else {
                    List<MenuOption> children2 = g2.getOptions();
                    if (children2 != null) {
                        for (MenuOption child2 : children2) {
                            if (child2 != null) {
                                child2.setChecked("false");
                            }
                        }
                    }
                }
            }
        }
        return this.groups;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(OptionsListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live map, so changes made through it affect the adapter directly.
     */
    public HashMap<Integer, boolean[]> getCheckedStates() {
        return this.checkedStates;
    }

    /**
     * Adds without a contains check, so a key can appear twice.
     */
    public void addKey(String key) {
        this.selectedKeys.add(key);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    Choice getGroupAt(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    /**
     * Throws IndexOutOfBoundsException from List.get when either position is outside the lists.
     */
    MenuOption getOption(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getOptions().get(childPosition);
    }

    /** Written: the file holds no rows (app.OptionRows); an option is checked as checkedStates says. */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return OptionRows.groupRow(convertView, parent, getGroupAt(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        boolean[] checks = this.checkedStates.get(groupPosition);
        // A group with no array draws all its rows unchecked.
        return OptionRows.optionRow(convertView, parent, getOption(groupPosition, childPosition), checks != null && checks[childPosition]);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so they stay tied to an item only while groups and options keep their
        // order.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every option row can be clicked.
        return true;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is not checked at runtime, so the throwable leaves unchanged as an
        // unchecked throw. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    public interface OptionsListener {
        void onSelectionChanged();

        void onRefresh();
    }
}
