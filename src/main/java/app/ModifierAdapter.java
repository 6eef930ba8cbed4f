/*
 * Backs an expandable list of option groups and keeps, for each group, a boolean array of which
 * options are checked. The list widget reads those arrays through getChildView. updateSelection
 * changes them in one of two ways: as a single choice within the group, clearing the other
 * options, or as a plain toggle when outsideSelection is true. For each selection change outside
 * groups described as "Size", it passes runningTotal and a price to a static method loaded by
 * reflection and stores the result back in runningTotal. It then broadcasts the new total locally
 * under the action "custom-message". The checked arrays, the per-option price and state strings,
 * selectedKeys and runningTotal are shared state that every call reads and rewrites, and each call
 * ends with notifyDataSetChanged so the rows redraw.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import o.Choice;
import o.MenuOption;

// Expandable list adapter over modifier groups; tracks which options are checked,
// the selected option keys and the running price total.
public class ModifierAdapter extends BaseExpandableListAdapter {
    /**
     * Single-method callback interface for change notification; it declares only onChange with no
     * arguments.
     */
    public interface Listener {
        void onChange();
    }

    /**
     * Group list indexed by group position; each Choice supplies its MenuOption list through
     * getOptions, and every lookup in this class goes through this reference.
     */
    private List<Choice> groups;
    /**
     * Maps a group position to that group's checked flags, one slot per option. Each array is
     * sized once in the constructor, so the option count of a group must not grow afterwards, or a
     * larger childPosition will overrun the array in getChildView and updateSelection.
     */
    private HashMap<Integer, boolean[]> checkedMap;
    /**
     * When true, a selected option stays checked only if it has no nested modifiers, and the
     * modifier list of a sibling that was checked before is passed on at the end of
     * updateSelection.
     */
    private boolean modifierMode;
    Context context;
    /**
     * Checked before creditEnabled in every adjustment, so when both are true only this flag's
     * branch runs.
     */
    boolean optionCreditEnabled;
    /**
     * Sent only as the "optionCreditValue" extra in broadcasts from the creditEnabled branches; it
     * takes no part in computing the total.
     */
    double optionCredit;
    boolean creditEnabled;
    /**
     * Holds the latest total. Each reflective call receives it as its first argument, and the
     * result replaces it before it is broadcast under the "value" extra.
     */
    double runningTotal;
    /**
     * Gates removal of keys from selectedKeys on the single-choice path, and both adding and
     * removing on the toggle path.
     */
    boolean keepSelections;
    /**
     * Keys of the form "<group description>:<option name>". A contains check before each add keeps
     * duplicates out, so a group "Toppings" with option "Olives" gives "Toppings:Olives" once.
     */
    private List<String> selectedKeys;

    /**
     * Set only when the resource flag rememberSelectedSize is true and the tapped group is
     * described as "Size" in any letter case.
     */
    String selectedName;

    /**
     * Starts every option unchecked. For two groups with three and two options the map becomes
     * {0:[false,false,false], 1:[false,false]}; an empty group list gives an empty map.
     */
    public ModifierAdapter(Context context, List<Choice> groups) {
        this.context = context;
        this.groups = groups;
        this.checkedMap = new HashMap<>();
        for (int i = 0; i < groups.size(); i++) {
            // A new boolean array is all false, and its length matches the group's option count at
            // this moment.
            checkedMap.put(i, new boolean[groups.get(i).getOptions().size()]);
        }
        this.selectedKeys = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the live option list, while checkedMap keeps the length it had at construction.
        return groups.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, which hasStableIds reports as stable as long as the group
        // list is not reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group has id 0. They are only
        // unique within one group.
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

    Choice groupAt(int groupPosition) {
        // Throws IndexOutOfBoundsException for a position outside the group list.
        return groups.get(groupPosition);
    }

    MenuOption getOption(int groupPosition, int childPosition) {
        // Both positions are used as list indexes, so an invalid group or child position throws
        // IndexOutOfBoundsException.
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    /** Written: the file holds no rows (app.OptionRows); an option is checked as checkedMap says. */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return OptionRows.groupRow(convertView, parent, groupAt(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A group without an entry in checkedMap yields null here, and its rows then render as
        // unchecked.
        boolean[] checked = checkedMap.get(groupPosition);
        // The row's checked state comes only from checkedMap, not from the option's own checked
        // strings.
        return OptionRows.optionRow(convertView, parent, getOption(groupPosition, childPosition), checked != null && checked[childPosition]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call site T is inferred as RuntimeException, and the cast is unchecked and erased
        // at runtime. Checked exceptions therefore pass through without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * With outsideSelection false the group acts as a single choice: the tapped option is
     * processed and every other option is cleared. With outsideSelection true only the tapped
     * option is toggled. Parse, lookup and reflective failures all leave through the outer catch
     * unchanged.
     */
    public void updateSelection(int groupPosition, int childPosition, boolean checked, boolean outsideSelection) {
        try {
            // Filled only in modifierMode, with a sibling that was checked before this tap cleared
            // it.
            MenuOption selectedModifierOption = null;
            if (!outsideSelection) {
                boolean[] checked2 = checkedMap.get(groupPosition);
                MenuOption o = getOption(groupPosition, childPosition);
                // These stay 0.00 when no option in the group has a stored price string other than
                // "0.00".
                double price = 0.00, modiPrice = 0.00;
                // first option of the group with a non-zero checked price
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    String selectedPriceString = ((MenuOption) groups.get(groupPosition).getOptions().get(i)).getCheckedPriceString();
                    // Only the exact text "0.00" (ignoring case) counts as empty. A stored "0"
                    // passes this test, parses to 0.0 and still ends the search.
                    if (selectedPriceString != null && !selectedPriceString.equalsIgnoreCase("0.00")) {
                        // A non-numeric string throws NumberFormatException here, which leaves the
                        // method through the outer catch.
                        price = Double.parseDouble(selectedPriceString);
                        break;
                    }
                }
                // first option of the group with a non-zero mandatory price
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    String mandatoryPriceString = ((MenuOption) groups.get(groupPosition).getOptions().get(i)).getCheckedPriceMandatoryString();
                    if (mandatoryPriceString != null && !mandatoryPriceString.equalsIgnoreCase("0.00")) {
                        modiPrice = Double.parseDouble(mandatoryPriceString);
                        break;
                    }
                }
                // A group without an array skips all selection, price and key updates, but the
                // size check and the redraw below still run.
                if (checked2 != null) {
                    // Visits every option once; only i == childPosition is selected, and every
                    // other index is cleared in the else branch.
                    for (int i = 0; i < checked2.length; i++) {
                        if (i == childPosition) {
                            if (modifierMode) {
                                // In modifierMode an option that has nested modifiers is left
                                // unchecked; one with a null or empty modifier list is checked.
                                if (getOption(groupPosition, childPosition).getModifiers() != null && !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
                                    checked2[i] = false;
                                } else {
                                    checked2[i] = true;
                                }
                            } else {
                                // minSelects is kept as text and is only parsed when non-empty.
                                String param = groupAt(groupPosition).getMinSelects();
                                boolean paramBoolean;
                                // Because && binds tighter than ||, this reads as mandatory ||
                                // (non-empty && parsed > 0). For example, "2" makes the group
                                // required, while "" or "0" does not unless isMandatory is true.
                                // Non-integer text throws NumberFormatException.
                                if(groupAt(groupPosition).isMandatory() || !TextUtils.isEmpty(param) && Integer.parseInt(param) > 0)
                                    paramBoolean = true;
                                else
                                    paramBoolean = false;
                                // In an optional group, tapping an option whose getChecked()
                                // equals "true" unchecks it; in all other cases it is checked.
                                // getChecked() must not return null here.
                                if(!paramBoolean && getOption(groupPosition, childPosition).getChecked().equalsIgnoreCase("true")){
                                    checked2[i] = false;
                                    // The state string set here decides, a few lines below, which
                                    // way the total is adjusted for optional groups.
                                    getOption(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                                }else{
                                    checked2[i] = true;
                                    getOption(groupPosition, childPosition).setCheckedSelectedString("checked");
                                }
                                // Optional groups adjust the total in both directions based on the
                                // new state string. Required groups go to the else branch and
                                // always treat the tap as a selection.
                                if (!paramBoolean) {
                                    // Groups described as "Size" in any letter case skip every
                                    // total adjustment and broadcast.
                                    if (!groups.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                                        if (getOption(groupPosition, childPosition).getCheckedSelectedString().equalsIgnoreCase("checked")) {
                                            // Runs first on a selection: it uses the group's
                                            // previous mandatory price modiPrice, and the option's
                                            // own price follows below. Each result becomes
                                            // runningTotal for the next call.
                                            if (optionCreditEnabled) {
                                                double total;
                                                try {
                                                    // The invoked method takes two doubles: runningTotal
                                                    // in slot 0 and the amount in slot 1. invoke(null,
                                                    // ...) means it must be static.
                                                    Object[] args = new Object[2];
                                                    args[1] = modiPrice;
                                                    args[0] = runningTotal;
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    // The class and method are resolved on each call. A
                                                    // failed lookup, such as a NoSuchMethodException
                                                    // with no cause, is rethrown as it is.
                                                    total = (Double) ((Class) HiddenClasses.load((char) (11149
                                                            - (elapsedCpuTime < 0L ? -1
                                                            : elapsedCpuTime == 0L ? 0 : 1)),
                                                            143 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                            14 - TextUtils.indexOf("", '0', 0, 0)))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    // Method.invoke wraps anything the target throws in
                                                    // an InvocationTargetException, so the cause is
                                                    // rethrown to surface the original exception. The
                                                    // enclosing catch of Throwable, which calls rethrow,
                                                    // makes throwing a checked Throwable here compile.
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The Double result is unboxed on the assignment
                                                // above, so a null return throws
                                                // NullPointerException before the total changes.
                                                runningTotal = total;
                                                // Receivers tell the two credit modes apart by the
                                                // "booleanValue" extra. Here it is
                                                // "allOptionCreditBoolean" and there is no
                                                // optionCredit extra.
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            } else if (creditEnabled) {
                                                double total;
                                                try {
                                                    // Same argument order as above: current total first,
                                                    // then the previous mandatory price, passed to the
                                                    // "write" method.
                                                    Object[] args = new Object[2];
                                                    args[1] = modiPrice;
                                                    args[0] = runningTotal;
                                                    char c = (char) (11148
                                                            - ExpandableListView.getPackedPositionGroup(0L));
                                                    int second = View.resolveSizeAndState(0, 0, 0) + 144;
                                                    float complexToFraction = TypedValue.complexToFraction(0,
                                                            0.0F, 0.0F);
                                                    total = (Double) ((Class) HiddenClasses.load(c,
                                                            second,
                                                            15 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1)))
                                                            .getMethod("write", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = total;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                // The creditEnabled broadcasts also carry
                                                // optionCredit so receivers get it together with the
                                                // total.
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                                            }

                                            // Second step of the selection: the option's own price
                                            // is applied to the total just produced by the first
                                            // step.
                                            if (optionCreditEnabled) {
                                                // o was looked up before the loop and is the tapped
                                                // option, so this is its price and not a sibling's.
                                                double optionPrice = o.getPrice();
                                                double total;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = optionPrice;
                                                    args[0] = runningTotal;
                                                    float length = PointF.length(0.0F, 0.0F);
                                                    total = (Double) ((Class) HiddenClasses.load((char) (11148
                                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                                            144 - KeyEvent.keyCodeFromString(""),
                                                            15
                                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            double.class, double.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = total;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            } else if (creditEnabled) {
                                                double optionPrice = o.getPrice();
                                                double total;
                                                try {
                                                    // Same two-double call shape, with the option's
                                                    // price as the amount and the result again replacing
                                                    // runningTotal.
                                                    Object[] args = new Object[2];
                                                    args[1] = optionPrice;
                                                    args[0] = runningTotal;
                                                    total = (Double) ((Class) HiddenClasses.load((char) (View.combineMeasuredStates(0,
                                                            0) + 11148), TextUtils.getOffsetBefore("", 0) + 144,
                                                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                            .getMethod("IconCompatParcelizer", double.class,
                                                            double.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = total;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }
                                            // Stores this option's price as the group's mandatory
                                            // price, which the next tap picks up as modiPrice. For
                                            // example, a price of 1.5 is stored as "1.5"; on the
                                            // next tap in this group the scan above finds "1.5"
                                            // and uses 1.5 as modiPrice before the siblings are
                                            // reset.
                                            getOption(groupPosition,childPosition).setCheckedPriceMandatoryString(String.valueOf(o.getPrice()));
                                        } else {
                                            if (optionCreditEnabled) {
                                                double optionPrice = o.getPrice();
                                                double total;
                                                // The result of this call is broadcast under the
                                                // same "allOptionCreditBoolean" tag as the selection
                                                // path.
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = optionPrice;
                                                    args[0] = runningTotal;
                                                    total = (Double) ((Class) HiddenClasses.load((char) (Color.green(0)
                                                            + 11148),
                                                            (ViewConfiguration.getTapTimeout() >> 16) + 144,
                                                            Gravity.getAbsoluteGravity(0, 0) + 15))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = total;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            } else if (creditEnabled) {
                                                double optionPrice = o.getPrice();
                                                double total;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = optionPrice;
                                                    args[0] = runningTotal;
                                                    char c = (char) (Color.alpha(0) + 11148);
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    total = (Double) ((Class) HiddenClasses.load(c,
                                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                            + 143, 15 - TextUtils.getOffsetAfter("", 0)))
                                                            .getMethod("write", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = total;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            }
                                            // Here i equals childPosition, so this clears the
                                            // tapped option's own mandatory price, and the next
                                            // scan in this group finds nothing from it.
                                            getOption(groupPosition, i).setCheckedPriceMandatoryString("0.00");
                                        }
                                    }
                                } else {
                                    // Required groups always count as a selection. The group's
                                    // previous checked price comes first, then the option's price.
                                    // Size groups still reach the price recording below.
                                    if (!groups.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                                        if (optionCreditEnabled) {
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                // price is the first checked price found by the scan
                                                // above, which is 0.00 when no option in the group
                                                // held one.
                                                args[1] = price;
                                                args[0] = runningTotal;
                                                char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 11149);
                                                int second = (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                        + 144;
                                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                total = (Double) ((Class) HiddenClasses.load(c,
                                                        second,
                                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                        + 14)).getMethod("read", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = total;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        } else if (creditEnabled) {
                                            double total;
                                            // Same call shape in the creditEnabled mode, with the
                                            // previous checked price as the amount.
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = runningTotal;
                                                char c = (char) (11148 - View.resolveSize(0, 0));
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                total = (Double) ((Class) HiddenClasses.load(c,
                                                        145 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1),
                                                        ExpandableListView.getPackedPositionType(0L) + 15))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = total;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }

                                        // Second step for required groups: the tapped option's
                                        // price is applied to the result of the step above.
                                        if (optionCreditEnabled) {
                                            double optionPrice = o.getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = optionPrice;
                                                args[0] = runningTotal;
                                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                total = (Double) ((Class) HiddenClasses.load((char) (11149
                                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                        143 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = total;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        } else if (creditEnabled) {
                                            // Runs only with creditEnabled and optionCreditEnabled
                                            // false; the optionCredit value goes out with the
                                            // broadcast below.
                                            double optionPrice = o.getPrice();
                                            double total;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = optionPrice;
                                                args[0] = runningTotal;
                                                total = (Double) ((Class) HiddenClasses.load((char) ((KeyEvent.getMaxKeyCode()
                                                        >> 16) + 11148),
                                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 144,
                                                        14 - MotionEvent.axisFromString("")))
                                                        .getMethod("IconCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = total;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }
                                    }
                                    // Runs for Size groups too, so the next tap in any required
                                    // group scans this option's price as the previous checked
                                    // price.
                                    getOption(groupPosition, childPosition).setCheckedPriceString(String.valueOf(o.getPrice()));
                                }
                                // The key is built from index i, which equals childPosition here.
                                // It is added whether or not keepSelections is set.
                                if(!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(i)).getName()))
                                    selectedKeys.add(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        } else {
                            // Only in modifierMode. If several siblings were checked, the one with
                            // the highest index is the one kept.
                            if (checked2[i] && modifierMode)
                                selectedModifierOption = getOption(groupPosition, i);
                            checked2[i] = false;
                            // Resets each sibling's price strings so the scans on the next tap
                            // find only the newly selected option's prices.
                            getOption(groupPosition, i).setCheckedPriceString("0.00");
                            getOption(groupPosition, i).setCheckedPriceMandatoryString("0.00");
                            // Without keepSelections the keys of cleared siblings stay in
                            // selectedKeys.
                            if (keepSelections && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(i)).getName())) {
                                selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(i)).getName());
                            }
                        }
                    }
                    // Passes the previously checked sibling's modifier list, which may be null or
                    // empty, to a static method taking a List. The return value is ignored.
                    if (selectedModifierOption != null && modifierMode) {
                        List<Choice> modifierGroupsToAdd = selectedModifierOption.getModifiers();
                        try {
                            Object[] args = {modifierGroupsToAdd};
                            char c = (char) (11148 - TextUtils.indexOf("", "", 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) HiddenClasses.load(c,
                                    145 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    android.text.AndroidCharacter.getMirror('0') - 33))
                                    .getMethod("read", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The array was changed in place; this put stores the same reference under the
                    // same group position.
                    checkedMap.put(groupPosition, checked2);
                }
            }else{
                // Toggle path: the option's checked flag flips without touching siblings, and the
                // price strings are not scanned.
                MenuOption modifierOnStart = getOption(groupPosition, childPosition);
                boolean[] checked2 = checkedMap.get(groupPosition);
                // For a group without an array the toggle is skipped, and the put below maps the
                // position to null.
                if(checked2 != null)
                    checked2[childPosition] = !checked2[childPosition];
                checkedMap.put(groupPosition,checked2);
                // With keepSelections set, selectedKeys follows the new checked flag of this one
                // option, with adds and removes both guarded by contains.
                if(keepSelections && checked2 != null){
                    if(checked2[childPosition]){
                        if(!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(childPosition)).getName()))
                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(childPosition)).getName());
                    }else if(keepSelections && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(childPosition)).getName()))
                        selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + ((MenuOption) groups.get(groupPosition).getOptions().get(childPosition)).getName());
                }
                // Again, groups described as "Size" skip every total adjustment.
                if (!groups.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                    // The direction comes from this state string, not from the flag just toggled
                    // in checked2, so the two can disagree if they were already out of step.
                    String checkedSelectedString = getOption(groupPosition, childPosition).getCheckedSelectedString();
                    // A null state string is treated like "unchecked", so the first toggle of a
                    // fresh option takes the else branch and sets it to "checked".
                    if(checkedSelectedString != null && checkedSelectedString.equalsIgnoreCase("checked")){
                        if(optionCreditEnabled){
                            // Uses the option looked up before the toggle; since the list holds
                            // the same object, its price is the current one.
                            double optionPrice = modifierOnStart.getPrice();
                            double total;
                            try {
                                Object[] args = new Object[2];
                                args[1] = optionPrice;
                                // Current total first, option price second, matching the
                                // two-double signature looked up below.
                                args[0] = runningTotal;
                                char c = (char) (11148 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                total = (Double) ((Class) HiddenClasses.load(c,
                                        145 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        TextUtils.indexOf("", '0', 0, 0) + 16))
                                        .getMethod("read", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The total and broadcast follow the same pattern as on the
                            // single-choice path, tagged "allOptionCreditBoolean".
                            runningTotal = total;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value",runningTotal );
                            intent.putExtra("booleanValue","allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }else if(creditEnabled){
                            double creditTotals = modifierOnStart.getPrice();
                            double total;
                            try {
                                Object[] args = new Object[2];
                                args[1] = creditTotals;
                                args[0] = runningTotal;
                                float length = PointF.length(0.0F, 0.0F);
                                total = (Double) ((Class) HiddenClasses.load((char) (11148
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        143 - ExpandableListView.getPackedPositionChild(0L),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                        .getMethod("write", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = total;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value",runningTotal);
                            intent.putExtra("optionCreditValue",optionCredit);
                            intent.putExtra("booleanValue","allCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                        // Flipping the state string here is what makes the next toggle of this
                        // option take the other branch.
                        getOption(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                    }else{
                        // Option was not marked "checked": its price is passed to the other pair
                        // of methods, and then it is marked "checked".
                        if(optionCreditEnabled){
                            double optionPrice = modifierOnStart.getPrice();
                            double total;
                            try {
                                Object[] args = new Object[2];
                                args[1] = optionPrice;
                                args[0] = runningTotal;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                total = (Double) ((Class) HiddenClasses.load((char) (11148
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        Color.blue(0) + 144, 15 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class,
                                        double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = total;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value",runningTotal );
                            intent.putExtra("booleanValue","allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }else if(creditEnabled){
                            double creditTotals = modifierOnStart.getPrice();
                            double total;
                            // creditEnabled variant of the branch above; its broadcast also
                            // carries optionCredit.
                            try {
                                Object[] args = new Object[2];
                                args[1] = creditTotals;
                                args[0] = runningTotal;
                                char c = (char) (11147 - MotionEvent.axisFromString(""));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                total = (Double) ((Class) HiddenClasses.load(c,
                                        144 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = total;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value",runningTotal);
                            intent.putExtra("optionCreditValue",optionCredit);
                            intent.putExtra("booleanValue","allCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                        // Marks the option "checked" so the next toggle takes the branch above.
                        getOption(groupPosition, childPosition).setCheckedSelectedString("checked");

                    }
                }
            }
            // Runs after both paths. Resources.getBoolean throws NotFoundException if the flag is
            // missing, and a null group description throws before the Size check.
            if(context.getResources().getBoolean(R.bool.rememberSelectedSize) && groups.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                // Stores the tapped option's name even when the tap just unchecked it.
                selectedName = ((MenuOption) groups.get(groupPosition).getOptions().get(childPosition)).getName();
            }
            // Redraws the rows so getChildView reads the updated checkedMap.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Catches everything, including causes thrown by the reflective blocks, and throws it
            // again unchanged. Callers see the original exception type even when it is checked.
            throw rethrow(thrown);
        }
    }
}
