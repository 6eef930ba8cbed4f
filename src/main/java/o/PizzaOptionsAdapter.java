/*
 * Binds the child rows of an expandable option menu and handles taps on them. getChildView fills
 * one layout in one of two ways: as a pizza row with side icons and normal and double buttons, or
 * as a plain row with a check box or quantity controls and level arrows. Tap handlers edit the
 * MenuOption through childAt, pass balance and a price to a static helper found by reflection,
 * store the result in balance and broadcast it locally as "custom-message". Most handlers then
 * call notifyDataSetChanged so getChildView redraws from the edited option. Fields such as balance
 * and checkStates are shared by all rows.
 */
package o;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

// Builds the rows of the expandable options list and wires up the click handling for
// pizza customisation, doubling and quantity controls. Its group side (group count and view, ids)
// is in no file and nothing creates the adapter, so the class stays abstract.
public abstract class PizzaOptionsAdapter extends BaseExpandableListAdapter {
    /**
     * Reassigned on every plain-row bind, so it always refers to the level label of the row bound
     * most recently. The level arrow listeners read it through the adapter instead of capturing
     * their own row's label.
     */
    private TextView selectedText;
    List<String> names = new ArrayList<>();
    int displayMode;
    /**
     * Maps a group description to option labels. updateGroup looks a pizza group's description up
     * here and takes its side labels from the entry list. It must be set before a pizza row with a
     * non-empty description binds, because containsKey is called on it directly.
     */
    private HashMap<String, List<String>> childMap;
    /**
     * Value stored in a MenuOption's side when the left icon is picked, and the value the bind
     * compares against. updateGroup resets it to "left" and may swap in a label from childMap. It
     * therefore reflects the pizza group bound last, which is not necessarily the group of the row
     * being tapped.
     */
    private String checkedTag;
    /**
     * Counterpart of checkedTag for the right icon, reset to "right" by updateGroup.
     * customizationKey returns this field, so the right icon's listener and the bind's third side
     * test read the same value.
     */
    private String otherSide;
    /**
     * Size that size-bound rows must match. updateSelection sets it to the name of the checked row
     * of the group described exactly "Size", or to "" when that row is unchecked. An empty value
     * never equals a non-empty size, so every sized row then collapses.
     */
    String selectedSize;
    /**
     * Source of resources, drawables, the accessibility service and the LocalBroadcastManager
     * instance. Every bind path and tap handler reads it, so it must be set before the first
     * getChildView.
     */
    Context context;
    private int topSpacing;
    /**
     * Width and height in pixels of the minus and plus buttons. itemHeight is also the level
     * layout's height, and the level arrows use half of each value.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Margins around the quantity controls. verticalMargin goes above and below each control.
     * horizontalMargin goes on both sides of the minus button and to the right of the value.
     */
    private int verticalMargin;
    private int horizontalMargin;
    /**
     * Spacing reused by both row kinds. innerMargin goes on the left and right of the header, side
     * layout, whole icon and level arrows, and outerMargin goes above and below them.
     */
    private int innerMargin;
    private int outerMargin;
    /**
     * Check box width and height as set on every plain bind, before any single-select shrink.
     * boxTopMargin is the gap above both kinds of divider.
     */
    private int boxWidth;
    private int boxTopMargin;
    private int boxHeight;
    /**
     * Maps a group position to one flag per child, recording whether that child's check box is
     * ticked. The array is created the first time a child of the group is bound, and its length is
     * the child count at that moment.
     */
    private HashMap<Integer, boolean[]> checkStates = new HashMap<>();
    /**
     * When false, calorie labels are hidden on every row, whatever the option carries.
     */
    private boolean showCalories;
    /**
     * bindCheckBox changes the level layout at all only while this is true.
     */
    boolean storeSelections;
    /**
     * Keys are the group description joined directly to the child name, so "Toppings" and "Ham"
     * give "ToppingsHam". getChildView only overwrites keys that already exist and never adds new
     * ones.
     */
    HashMap<String, Boolean> checkedStates;
    /**
     * bindPrice reads its size as the upper bound for right moves and takes the new label's name
     * from it. A level move therefore uses whichever group's levels were copied in last.
     */
    private List<Level> levels = new ArrayList<>();
    /**
     * Sent unchanged as "optionCreditValue" in the credit broadcasts. Nothing in this file writes
     * it.
     */
    double totalPrice;
    /**
     * Running value rewritten by every side, doubling and quantity handler. Each handler reads it,
     * passes it with the item price to a resolved helper, stores the result here and then
     * broadcasts the new value.
     */
    double balance;
    /**
     * Every handler tests this before creditEnabled. When both are true, only the pizzaMode path
     * runs, and its broadcast carries "allOptionCreditBoolean" with no "optionCreditValue".
     */
    boolean pizzaMode;
    /**
     * Second mode, consulted only when pizzaMode is false. Its handlers call the helper methods
     * named write or IconCompatParcelizer instead of the pizzaMode ones. Their broadcasts add
     * optionCreditValue and label the change "allCreditBoolean".
     */
    boolean creditEnabled;

    /**
     * Single no-argument callback. Nothing in this file implements or calls it.
     */
    public interface Updater {
        void update();
    }

    /**
     * Binds one option row. The same inflated layout serves pizza-side rows and plain rows, and a
     * recycled convertView keeps the visibility and listeners its previous bind gave it, so each
     * path sets every view it relies on. Any Throwable, checked ones included, is rethrown
     * unchanged through sneakyThrow, because this override cannot declare checked exceptions.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // groupAt and childAt index straight into groups, so a position outside the lists
            // throws IndexOutOfBoundsException here before any view is touched.
            Choice group = groupAt(groupPosition);
            MenuOption child = childAt(groupPosition, childPosition);
            // Passed as the last boolean argument of the accessibility helper. Method.invoke
            // unboxes it into the boolean parameter.
            Boolean noFlag = false;

            View row;
            // Inflates only when the list offers no recycled row. attachToRoot is false because
            // the list view attaches the returned row itself.
            if (convertView == null) {
                row = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.option_child_item, parent, false);
            } else {
                row = convertView;
            }

            // All views of both row kinds are looked up on every bind. A recycled row may last
            // have been bound as the other kind, so its visibilities must be set again.
            RelativeLayout headerRow = (RelativeLayout) row.findViewById(R.id.option_row);
            RelativeLayout selectRow = (RelativeLayout) row.findViewById(R.id.option_select_row);
            RelativeLayout extraRow = (RelativeLayout) row.findViewById(R.id.option_extra_row);
            RelativeLayout sideLayout = (RelativeLayout) row.findViewById(R.id.pizza_side_layout);
            // qtyLayout is the content area that later receives a SelectionClickListener. The
            // minus, value and plus controls live in quantityLayout, found two lines below, which
            // is a different view.
            LinearLayout qtyLayout = (LinearLayout) row.findViewById(R.id.option_content_layout);
            View rowDivider = row.findViewById(R.id.option_divider);
            View sideDivider = row.findViewById(R.id.pizza_divider);
            LinearLayout quantityLayout = (LinearLayout) row.findViewById(R.id.quantity_layout);

            // A row with a size is shown only when that size equals selectedSize, ignoring case. A
            // row without a size is always shown. If selectedSize is null, every sized row is
            // hidden, because equalsIgnoreCase(null) returns false.
            boolean noSize = TextUtils.isEmpty(child.getSize());
            if (!noSize) {
                if (!TextUtils.isEmpty(child.getSize()) && child.getSize().equalsIgnoreCase(selectedSize)) {
                    headerRow.setVisibility(View.VISIBLE);
                    rowDivider.setVisibility(View.VISIBLE);
                } else {
                    headerRow.setVisibility(View.GONE);
                    rowDivider.setVisibility(View.GONE);
                    // Returns with only the header and divider collapsed. The row's text, other
                    // visibilities and listeners are left as the previous bind set them.
                    return row;
                }
            } else {
                headerRow.setVisibility(View.VISIBLE);
                rowDivider.setVisibility(View.VISIBLE);
            }

            // The category type is compared ignoring case. Pizza rows swap the header row for the
            // three side icons and the normal/double buttons.
            boolean isPizzaCustom = group.getCategoryType().equalsIgnoreCase("pizzaCustomisation");
            // Starts empty on every bind. Only the calorie blocks assign it, and the plain branch
            // clears it again before use.
            String calorieText = "";
            if (isPizzaCustom) {
                // The header row that the size test just made visible is hidden again, because
                // pizza rows show their name and price inside sideLayout instead.
                headerRow.setVisibility(View.GONE);
                sideLayout.setVisibility(View.VISIBLE);
                rowDivider.setVisibility(View.GONE);
                sideDivider.setVisibility(View.VISIBLE);

                TextView nameView = (TextView) row.findViewById(R.id.pizza_option_name);
                TextView priceView = (TextView) row.findViewById(R.id.pizza_option_price);
                TextView calorieView = (TextView) row.findViewById(R.id.pizza_option_calories);
                TextView availView = (TextView) row.findViewById(R.id.pizza_option_availability);
                TextView normalButton = (TextView) row.findViewById(R.id.pizza_normal_button);
                TextView doubleButton = (TextView) row.findViewById(R.id.pizza_double_button);
                ImageView leftIcon = (ImageView) row.findViewById(R.id.pizza_left_icon);
                ImageView centerIcon = (ImageView) row.findViewById(R.id.pizza_whole_icon);
                ImageView rightIcon = (ImageView) row.findViewById(R.id.pizza_right_icon);
                LinearLayout doubleBox = (LinearLayout) row.findViewById(R.id.pizza_doubling_layout);

                // Margins are written into the existing params object and then set back so the
                // view lays out again. The cast has to match the parent layout's params type, or
                // it throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        sideLayout.getLayoutParams();
                layoutParams.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                sideLayout.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)
                        normalButton.getLayoutParams();
                // Only a right margin, which separates the normal button from the double button
                // beside it.
                layoutParams1.setMargins(0, 0, innerMargin, 0);
                normalButton.setLayoutParams(layoutParams1);

                // Buttons get twice the inner margin on each side and half the outer margin above
                // and below. With innerMargin 8 and outerMargin 11 that is 16 px horizontally and
                // 5 px vertically, since integer division rounds down.
                normalButton.setPadding(innerMargin * 2, outerMargin / 2, innerMargin * 2, outerMargin / 2);
                doubleButton.setPadding(innerMargin * 2, outerMargin / 2, innerMargin * 2, outerMargin / 2);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)
                        centerIcon.getLayoutParams();
                // The whole icon gets innerMargin on both sides, spacing it from the left and
                // right icons.
                layoutParams2.setMargins(innerMargin, 0, innerMargin, 0);
                centerIcon.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)
                        doubleBox.getLayoutParams();
                // The doubling box starts outerMargin below the side icons. Rows where doubling
                // does not apply hide it further down.
                layoutParams3.setMargins(0, outerMargin, 0, 0);
                doubleBox.setLayoutParams(layoutParams3);

                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) sideDivider.getLayoutParams();
                // Same indent and top gap as the plain row's divider, so both row kinds line up in
                // one list.
                layoutParams4.setMargins(innerMargin, boxTopMargin, innerMargin, 0);
                sideDivider.setLayoutParams(layoutParams4);

                // Helper classes are resolved at runtime from encoded keys and called by name.
                Context ctx = context;
                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11148);
                int classOffset = android.text.AndroidCharacter.getMirror('0') + 96;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // Every argument passed to resolve is built from a framework call. A sign test
                // like this one turns a long into -1, 0 or 1 before the addition, so the argument
                // depends only on the sign of the returned value.
                int classLength = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 16;
                // resolve returns an Object that is cast to Class. Fields and methods on that
                // class are looked up by name string at runtime, so renaming one shows up here as
                // NoSuchFieldException or NoSuchMethodException, not as a compile error.
                Class<?> helperClass = (Class<?>) ClassResolver.resolve(classKey, classOffset, classLength);
                // Field.get(null) works only for a static field. On an instance field it throws
                // NullPointerException.
                Object helper = helperClass.getField("RemoteActionCompatParcelizer").get(null);
                // The callee gets these views by index, so keep the order: name, price,
                // availability, calories. Plain rows add the level label as a fifth entry.
                View[] labels = {nameView, priceView, availView, calorieView};
                try {
                    Class<?> bind = (Class<?>) ClassResolver.resolve((char) (11148
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)), Gravity.getAbsoluteGravity(0, 0) + 144,
                            14 - TextUtils.indexOf("", '0', 0, 0));
                    // read must be public and static, since invoke is given a null target. The
                    // value taken from the static field must be a String or null to fit the String
                    // parameter, or invoke throws IllegalArgumentException.
                    Method m = bind.getMethod("read", Context.class, String.class, View[].class);
                    m.invoke(null, ctx, helper, labels);
                } catch (Throwable t) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, and
                    // throwing getCause() passes the callee's own exception up instead. A
                    // throwable from resolve or getMethod that has a cause is also replaced by
                    // that cause, and one without a cause is rethrown as it is. The same pattern
                    // guards every reflective call in this class.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                // The name is set after the helper call, so the name shown is the option's own,
                // whatever that call left in nameView.
                nameView.setText(child.getName());

                // This is an exact comparison. Only a price of exactly 0.0 hides the label. Any
                // other value, negative ones included, is shown with the "+$ " prefix.
                if (child.getPrice() != 0.0) {
                    priceView.setVisibility(View.VISIBLE);
                    String prefix = "+$ ";
                    double price = child.getPrice();
                    String formatted;
                    try {
                        Class<?> fmt = (Class<?>) ClassResolver.resolve(
                                (char) (ImageFormat.getBitsPerPixel(0) + 11149),
                                Color.alpha(0) + 144,
                                ExpandableListView.getPackedPositionType(0L) + 15);
                        // The formatter is looked up with a primitive double parameter, and invoke
                        // unboxes the autoboxed price into it. The cast on the next line requires
                        // the method to return a String, or it throws ClassCastException.
                        Method m = fmt.getMethod("IconCompatParcelizer", double.class);
                        formatted = (String) m.invoke(null, price);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // The label keeps the two trailing spaces after the formatted amount.
                    priceView.setText(prefix + formatted + "  ");
                } else {
                    // A zero price hides the label entirely, so a free option shows no amount at
                    // all.
                    priceView.setVisibility(View.GONE);
                }

                // Shown only when showCalories is on and at least one of the base or max values is
                // non-empty. Otherwise the label is hidden, so a recycled row never keeps the
                // previous option's calories.
                if (showCalories && (!TextUtils.isEmpty(child.getBaseCalories()) || !TextUtils.isEmpty(child.getMaxCalories()))) {
                    calorieView.setVisibility(View.VISIBLE);
                    String baseCal = child.getBaseCalories();
                    String maxCal = child.getMaxCalories();
                    // The range is built before the null checks, so a missing part appears as
                    // "null" inside it. The range is only used when both base and max are
                    // non-empty, though.
                    String range = baseCal + child.getCaloriesSeparator() + maxCal;

                    // The outer condition guarantees at least one non-empty value, so one of these
                    // three branches always assigns calorieText.
                    if (baseCal != null && baseCal.length() > 0 && maxCal != null && maxCal.length() > 0) {
                        try {
                            // getString with an argument formats R.string.calories_format through
                            // String.format. Base "200", separator " - " and max "400" give the
                            // argument "200 - 400". If the format holds a specifier that cannot
                            // take a String, such as %d, IllegalFormatConversionException is
                            // thrown and the catch falls back to the unformatted string.
                            calorieText = context.getResources().getString(
                                    R.string.calories_format, range);
                        } catch (IllegalFormatConversionException fme) {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format);
                        }
                    } else if (baseCal != null && baseCal.length() > 0) {
                        try {
                            // With only base calories, the base value alone fills the format, for
                            // example "200", and the separator is not used.
                            calorieText = context.getResources().getString(
                                    R.string.calories_format, baseCal);
                        } catch (IllegalFormatConversionException fme) {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format);
                        }
                    } else if (maxCal != null && maxCal.length() > 0) {
                        try {
                            // With only max calories, the max value alone fills the format in the
                            // same way.
                            calorieText = context.getResources().getString(
                                    R.string.calories_format, maxCal);
                        } catch (IllegalFormatConversionException fme) {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format);
                        }
                    }
                    calorieView.setText(calorieText);
                } else {
                    calorieView.setVisibility(View.GONE);
                }

                // The availability note appears only for
                // items that are not always available.
                availView.setVisibility(child.getAvailability().isAlways() ? View.GONE : View.VISIBLE);
                // Runs on every bind of a pizza row, not only when the selection changes.
                updateGroup(group);

                // The tests run in order: checkedTag, then "whole", then otherSide. If two of
                // these match ignoring case, the earlier branch wins. Any chosen side marks the
                // item creditChecked, and the click handlers read that flag to tell whether the
                // price is already counted in balance.
                if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(checkedTag)) {
                    // All three icon backgrounds are set on every bind, not just the chosen one. A
                    // recycled row may carry another option's selected icon.
                    leftIcon.setBackgroundResource(R.drawable.pizza_left_selected);
                    centerIcon.setBackgroundResource(R.drawable.pizza_whole_unselected);
                    rightIcon.setBackgroundResource(R.drawable.pizza_right_unselected);
                    childAt(groupPosition, childPosition).setCreditChecked(true);
                    // With a side chosen, the doubling box follows the group's
                    // isPizzaAllowDoubling flag, and each side branch repeats the same test.
                    doubleBox.setVisibility(group.isPizzaAllowDoubling() ? View.VISIBLE : View.GONE);
                } else if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                    leftIcon.setBackgroundResource(R.drawable.pizza_left_unselected);
                    centerIcon.setBackgroundResource(R.drawable.pizza_whole_selected);
                    rightIcon.setBackgroundResource(R.drawable.pizza_right_unselected);
                    childAt(groupPosition, childPosition).setCreditChecked(true);
                    doubleBox.setVisibility(group.isPizzaAllowDoubling() ? View.VISIBLE : View.GONE);
                } else if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(otherSide)) {
                    leftIcon.setBackgroundResource(R.drawable.pizza_left_unselected);
                    centerIcon.setBackgroundResource(R.drawable.pizza_whole_unselected);
                    rightIcon.setBackgroundResource(R.drawable.pizza_right_selected);
                    childAt(groupPosition, childPosition).setCreditChecked(true);
                    doubleBox.setVisibility(group.isPizzaAllowDoubling() ? View.VISIBLE : View.GONE);
                } else {
                    // No side is chosen. creditChecked is cleared and the double state reset so
                    // the next side selection counts the price again. The doubling box is hidden
                    // whatever the group allows.
                    leftIcon.setBackgroundResource(R.drawable.pizza_left_unselected);
                    centerIcon.setBackgroundResource(R.drawable.pizza_whole_unselected);
                    rightIcon.setBackgroundResource(R.drawable.pizza_right_unselected);
                    childAt(groupPosition, childPosition).setCreditChecked(false);
                    childAt(groupPosition, childPosition).setCheckedDoubleString("doubleUnChecked");
                    doubleBox.setVisibility(View.GONE);
                }

                // checkedDoubleString is derived again from doublingOption on every bind. The
                // button for the current state is disabled, so the same change cannot be applied
                // twice in a row.
                if (childAt(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                    // A doubled option shows the double button selected and disabled, while normal
                    // stays enabled as the only way back.
                    doubleButton.setTextColor(context.getResources().getColor(R.color.doubling_selected_text));
                    doubleButton.setBackgroundResource(R.drawable.doubling_selected_background);
                    normalButton.setTextColor(context.getResources().getColor(R.color.doubling_unselected_text));
                    normalButton.setBackgroundResource(R.drawable.doubling_unselected_background);
                    normalButton.setEnabled(true);
                    doubleButton.setEnabled(false);
                    // This block runs after the side tests. For an option with no side, the
                    // doubleUnChecked written above is overwritten here from doublingOption, so an
                    // option still stored as "double" ends the bind doubleChecked.
                    childAt(groupPosition, childPosition).setCheckedDoubleString("doubleChecked");
                } else {
                    // Any doubling option other than "double" counts as normal, compared ignoring
                    // case. That includes "normal" itself and an empty string.
                    normalButton.setTextColor(context.getResources().getColor(R.color.doubling_selected_text));
                    normalButton.setBackgroundResource(R.drawable.doubling_selected_background);
                    doubleButton.setTextColor(context.getResources().getColor(R.color.doubling_unselected_text));
                    doubleButton.setBackgroundResource(R.drawable.doubling_unselected_background);
                    normalButton.setEnabled(false);
                    doubleButton.setEnabled(true);
                    childAt(groupPosition, childPosition).setCheckedDoubleString("doubleUnChecked");
                }

                // The listeners below capture groupPosition and childPosition from this bind.
                // setOnClickListener replaces any listener a recycled row carried, so a tap always
                // acts on the child bound last into this row.
                PizzaOptionsAdapter adapter = this;
                // Toggles the side named by checkedTag. Tapping the active side clears it, resets
                // doubling to "normal", unchecks the item and adjusts balance. Tapping from any
                // other state sets the side and adjusts balance only when creditChecked is false,
                // so moving from whole to this side leaves balance as it is.
                leftIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                try {
                    // checkedTag is read when the tap happens, not when the row was bound. The
                    // comparison uses the value from the pizza group bound most recently.
                    if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(checkedTag)) {
                        // Deselecting clears the side, doubling and checked fields before any
                        // balance work. The rebind then takes the no-side branch and hides the
                        // doubling box.
                        adapter.childAt(groupPosition, childPosition).setPizzaCustomizationSide("");
                        adapter.childAt(groupPosition, childPosition).setDoublingOption("normal");
                        adapter.childAt(groupPosition, childPosition).setChecked("false");
                        // pizzaMode is tested first and creditEnabled only after it. With both
                        // false, the option's fields still change and the list is redrawn, but
                        // balance stays as it is and nothing is broadcast.
                        if (adapter.pizzaMode) {
                            // An item deselected while doubled was counted twice, so twice its
                            // price is passed. A price of 1.25 sends 2.5.
                            if (adapter.childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                    && adapter.childAt(groupPosition, childPosition).getCheckedDoubleString().equalsIgnoreCase("doubleChecked")) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double doubled = chargePrice + chargePrice;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (-16766068 - Color.rgb(0, 0, 0)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 144,
                                            15 - Gravity.getAbsoluteGravity(0, 0));
                                    Method m = c.getMethod("read", double.class, double.class);
                                    // The helper's result is cast to Double and unboxed into a
                                    // double, so the helper must return a boxed Double. A null
                                    // return throws NullPointerException, and any other type
                                    // throws ClassCastException.
                                    result = (Double) m.invoke(null, current, doubled);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                // balance is written only after the helper returns. If the helper
                                // throws, the side, doubling and checked fields set above stay
                                // changed, while balance, the broadcast and notifyDataSetChanged
                                // are all skipped.
                                owner.balance = result;

                                // The intent is built after balance is stored, so "value" carries
                                // the updated figure. "booleanValue" holds a string label, not a
                                // boolean.
                                Intent i = new Intent("custom-message");
                                // Receivers must read "value" with getDoubleExtra, because
                                // putExtra with a double stores a double extra.
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                // LocalBroadcastManager delivers only inside this process.
                                // sendBroadcast queues the intent for the main thread, so
                                // receivers run after this handler returns, not during it.
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            } else {
                                // When the option is not doubled, the single unit price goes to
                                // the helper, so 1.25 is sent as 1.25.
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char key = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11148);
                                    int offset = TextUtils.indexOf("", '0', 0, 0) + 145;
                                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key, offset,
                                            16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                    Method m = c.getMethod("read", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        } else if (adapter.creditEnabled) {
                            if (adapter.childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                    && adapter.childAt(groupPosition, childPosition).getCheckedDoubleString().equalsIgnoreCase("doubleChecked")) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                // The doubled amount is the sum of two unit prices, so 0.8 becomes
                                // 1.6 before it is passed to write.
                                double doubled = chargePrice + chargePrice;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (TextUtils.getOffsetBefore("", 0) + 11148),
                                            Gravity.getAbsoluteGravity(0, 0) + 144,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15);
                                    Method m = c.getMethod("write", double.class, double.class);
                                    result = (Double) m.invoke(null, current, doubled);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            } else {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (TextUtils.indexOf("", "", 0) + 11148),
                                            TextUtils.getOffsetAfter("", 0) + 144,
                                            TextUtils.indexOf("", "", 0, 0) + 15);
                                    Method m = c.getMethod("write", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        }
                    } else {
                        // The side is set before the creditChecked test below. That flag still
                        // reflects the last bind, because only getChildView changes it.
                        adapter.childAt(groupPosition, childPosition).setPizzaCustomizationSide(adapter.checkedTag);
                        if (adapter.pizzaMode) {
                            // creditChecked means the item is already counted, so switching from
                            // another side adds nothing.
                            if (!adapter.childAt(groupPosition, childPosition).isCreditChecked()) {
                                // Selecting a side in pizzaMode calls the helper method named
                                // MediaBrowserCompat$CustomActionResultReceiver, not the read used
                                // when deselecting. It always passes the single unit price.
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 11148),
                                            ExpandableListView.getPackedPositionType(0L) + 144,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15);
                                    Method m = c.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        } else if (adapter.creditEnabled) {
                            // In credit mode the selecting helper is the method named
                            // IconCompatParcelizer. As in pizzaMode, it runs only when
                            // creditChecked was false at the last bind.
                            if (!adapter.childAt(groupPosition, childPosition).isCreditChecked()) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - (android.os.Process.myTid() >> 22)),
                                            144 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            MotionEvent.axisFromString("") + 16);
                                    Method m = c.getMethod("IconCompatParcelizer", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        }
                    }
                    // A rebind is needed because the icons, the doubling box and creditChecked are
                    // worked out again only in getChildView.
                    adapter.notifyDataSetChanged();
                } catch (Throwable t) {
                    // Throwables from onClick leave through the listener's own sneakyThrow, so a
                    // checked exception raised by a helper reaches the caller of onClick without a
                    // wrapper.
                    throw sneakyThrow(t);
                }
            }

            // The unchecked cast erases to Throwable, so any Throwable, checked ones included,
            // leaves onClick, which cannot declare it. The RuntimeException return type only lets
            // callers write "throw sneakyThrow(t)". The method never returns normally.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
                });

                // Same toggle rules as the left icon, with the literal "whole" as the side value.
                centerIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                try {
                    // The whole side is the literal "whole", compared ignoring case. Unlike the
                    // left and right tags, updateGroup never replaces it.
                    if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                        adapter.childAt(groupPosition, childPosition).setPizzaCustomizationSide("");
                        adapter.childAt(groupPosition, childPosition).setDoublingOption("normal");
                        adapter.childAt(groupPosition, childPosition).setChecked("false");
                        if (adapter.pizzaMode) {
                            if (adapter.childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                    && adapter.childAt(groupPosition, childPosition).getCheckedDoubleString().equalsIgnoreCase("doubleChecked")) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                // Same twofold price as the left icon's doubled deselect. Only the
                                // arguments that locate the helper class differ.
                                double doubled = chargePrice + chargePrice;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            144 - Color.alpha(0),
                                            63 - android.text.AndroidCharacter.getMirror('0'));
                                    Method m = c.getMethod("read", double.class, double.class);
                                    result = (Double) m.invoke(null, current, doubled);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            } else {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            TextUtils.getOffsetBefore("", 0) + 144,
                                            KeyEvent.getDeadChar(0, 0) + 15);
                                    Method m = c.getMethod("read", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        } else if (adapter.creditEnabled) {
                            if (adapter.childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                    && adapter.childAt(groupPosition, childPosition).getCheckedDoubleString().equalsIgnoreCase("doubleChecked")) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double doubled = chargePrice + chargePrice;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            144 - KeyEvent.keyCodeFromString(""),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 15);
                                    Method m = c.getMethod("write", double.class, double.class);
                                    result = (Double) m.invoke(null, current, doubled);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            } else {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 11148);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 144,
                                            15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    Method m = c.getMethod("write", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        }
                    } else {
                        // Picking whole from left or right keeps creditChecked true, so balance is
                        // left unchanged.
                        adapter.childAt(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                        if (adapter.pizzaMode) {
                            // creditChecked comes from the last bind. A first selection finds it
                            // false and passes one unit price, and a move from left or right finds
                            // it true and passes nothing.
                            if (!adapter.childAt(groupPosition, childPosition).isCreditChecked()) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            144 - TextUtils.getTrimmedLength(""),
                                            KeyEvent.normalizeMetaState(0) + 15);
                                    Method m = c.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        } else if (adapter.creditEnabled) {
                            if (!adapter.childAt(groupPosition, childPosition).isCreditChecked()) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11148);
                                    int offset = 144 - (android.os.Process.myTid() >> 22);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key, offset,
                                            16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Method m = c.getMethod("IconCompatParcelizer", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        }
                    }
                    // Redraws every visible row, so this row's left and right icons lose their
                    // selected state once "whole" is stored.
                    adapter.notifyDataSetChanged();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }

                });

                // Same toggle rules. The side value comes from customizationKey(adapter), while
                // the bind compares the stored side against otherSide.
                rightIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                try {
                    // customizationKey returns adapter.otherSide at tap time, the same field the
                    // bind's third side test reads.
                    if (adapter.childAt(groupPosition, childPosition).getPizzaCustomizationSide()
                            .equalsIgnoreCase(customizationKey(adapter))) {
                        adapter.childAt(groupPosition, childPosition).setPizzaCustomizationSide("");
                        adapter.childAt(groupPosition, childPosition).setDoublingOption("normal");
                        adapter.childAt(groupPosition, childPosition).setChecked("false");
                        if (adapter.pizzaMode) {
                            if (adapter.childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                    && adapter.childAt(groupPosition, childPosition).getCheckedDoubleString().equalsIgnoreCase("doubleChecked")) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double doubled = chargePrice + chargePrice;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            MotionEvent.axisFromString("") + 145,
                                            15 - TextUtils.indexOf("", "", 0));
                                    Method m = c.getMethod("read", double.class, double.class);
                                    result = (Double) m.invoke(null, current, doubled);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            } else {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    char key = (char) (11148 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    int offset = 144 - View.resolveSizeAndState(0, 0, 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key, offset,
                                            15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                    Method m = c.getMethod("read", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        } else if (adapter.creditEnabled) {
                            if (adapter.childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                    && adapter.childAt(groupPosition, childPosition).getCheckedDoubleString().equalsIgnoreCase("doubleChecked")) {
                                // The credit-mode doubled deselect passes twice the unit price to
                                // write, the same doubled sum that pizzaMode passes to read.
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double doubled = chargePrice + chargePrice;
                                double result;
                                try {
                                    char key = (char) (TextUtils.indexOf("", "", 0, 0) + 11148);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 143,
                                            15 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    Method m = c.getMethod("write", double.class, double.class);
                                    result = (Double) m.invoke(null, current, doubled);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            } else {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (11148 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            (android.os.Process.myTid() >> 22) + 144,
                                            15 - TextUtils.indexOf("", "", 0));
                                    Method m = c.getMethod("write", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        }
                    } else {
                        // The stored side is the otherSide text at tap time, for example "Right
                        // Half" when updateGroup found that label, so the rebind's otherSide test
                        // matches it.
                        adapter.childAt(groupPosition, childPosition).setPizzaCustomizationSide(customizationKey(adapter));
                        if (adapter.pizzaMode) {
                            if (!adapter.childAt(groupPosition, childPosition).isCreditChecked()) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    char key = (char) (KeyEvent.keyCodeFromString("") + 11148);
                                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 144;
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key, offset,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14);
                                    Method m = c.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        } else if (adapter.creditEnabled) {
                            if (!adapter.childAt(groupPosition, childPosition).isCreditChecked()) {
                                double chargePrice = adapter.childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = adapter;
                                double current = owner.balance;
                                double result;
                                try {
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 11148),
                                            ExpandableListView.getPackedPositionType(0L) + 144,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15);
                                    Method m = c.getMethod("IconCompatParcelizer", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", adapter.balance);
                                i.putExtra("optionCreditValue", adapter.totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(i);
                            }
                        }
                    }
                    // The rebind recomputes creditChecked and the doubling box for this row from
                    // the stored side.
                    adapter.notifyDataSetChanged();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }

                });

                // Switching back from double adjusts balance by one unit price, and only when a
                // side is chosen. There is no rebind here. The button styling is set directly.
                normalButton.setOnClickListener(new View.OnClickListener() {
                    // Holds the enclosing adapter. Reading fields through it gives their values at
                    // tap time, not at bind time.
                    final PizzaOptionsAdapter owner;

                    {
                        this.owner = PizzaOptionsAdapter.this;
                    }

                    @Override
                    public void onClick(View clickedView) {
                // The handler does not test whether the option was doubled. It relies on the bind
                // and the double button having left normal disabled whenever the option is not
                // doubled.
                try {
                    // doublingOption and checkedDoubleString are both set so a later bind and a
                    // later deselect agree on the doubled state.
                    owner.childAt(groupPosition, childPosition).setDoublingOption("normal");
                    normalButton.setTextColor(owner.context.getResources().getColor(R.color.doubling_selected_text));
                    normalButton.setBackgroundResource(R.drawable.doubling_selected_background);
                    doubleButton.setTextColor(owner.context.getResources().getColor(R.color.doubling_unselected_text));
                    doubleButton.setBackgroundResource(R.drawable.doubling_unselected_background);
                    owner.childAt(groupPosition, childPosition).setCheckedDoubleString("doubleUnChecked");

                    // No notifyDataSetChanged follows, so only the styling lines change this row.
                    // creditChecked and the side icons stay as the last bind set them.
                    if (owner.pizzaMode) {
                        // Without a side the item was never counted, so only the display changes.
                        if (owner.childAt(groupPosition, childPosition).isCreditChecked()) {
                            double chargePrice = owner.childAt(groupPosition, childPosition).getPrice();
                            PizzaOptionsAdapter ownerAdapter = owner;
                            double current = ownerAdapter.balance;
                            double result;
                            try {
                                Class<?> c = (Class<?>) ClassResolver.resolve(
                                        (char) (android.os.Process.getGidForName("") + 11149),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 144,
                                        ExpandableListView.getPackedPositionChild(0L) + 16);
                                // The pizzaMode path calls the helper method named read, the same
                                // one the icon handlers use when an option is deselected.
                                Method m = c.getMethod("read", double.class, double.class);
                                result = (Double) m.invoke(null, current, chargePrice);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            ownerAdapter.balance = result;

                            Intent i = new Intent("custom-message");
                            i.putExtra("value", owner.balance);
                            i.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(owner.context).sendBroadcast(i);
                        }
                    } else if (owner.creditEnabled) {
                        if (owner.childAt(groupPosition, childPosition).isCreditChecked()) {
                            double chargePrice = owner.childAt(groupPosition, childPosition).getPrice();
                            PizzaOptionsAdapter ownerAdapter = owner;
                            double current = ownerAdapter.balance;
                            double result;
                            try {
                                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11148);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                Class<?> c = (Class<?>) ClassResolver.resolve(key,
                                        144 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                        16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                // In credit mode the method named write is used, matching the
                                // credit-mode deselect paths.
                                Method m = c.getMethod("write", double.class, double.class);
                                result = (Double) m.invoke(null, current, chargePrice);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            ownerAdapter.balance = result;

                            Intent i = new Intent("custom-message");
                            i.putExtra("value", owner.balance);
                            i.putExtra("optionCreditValue", owner.totalPrice);
                            i.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcastManager.getInstance(owner.context).sendBroadcast(i);
                        }
                    }
                    // Disabling normal after the switch blocks a repeat tap, which would otherwise
                    // adjust balance a second time.
                    normalButton.setEnabled(false);
                    doubleButton.setEnabled(true);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
                });

                // Mirror of the normal button. It adjusts balance by one extra unit price when a
                // side is chosen, then disables itself until normal is picked.
                doubleButton.setOnClickListener(new View.OnClickListener() {
                    final int childIndex;

                    {
                        // The child position is copied into a field when the listener is created.
                        // The handler always acts on the child this row was bound for.
                        this.childIndex = childPosition;
                    }

                    @Override
                    public void onClick(View clickedView) {
                try {
                    childAt(groupPosition, childIndex).setDoublingOption("double");
                    doubleButton.setTextColor(context.getResources().getColor(R.color.doubling_selected_text));
                    doubleButton.setBackgroundResource(R.drawable.doubling_selected_background);
                    normalButton.setTextColor(context.getResources().getColor(R.color.doubling_unselected_text));
                    normalButton.setBackgroundResource(R.drawable.doubling_unselected_background);
                    // Both stored markers are set to the doubled state before any balance work, so
                    // a later deselect passes twice the price.
                    childAt(groupPosition, childIndex).setCheckedDoubleString("doubleChecked");

                    if (pizzaMode) {
                        // An item with no side chosen is not counted yet, so doubling it changes
                        // only the stored option and the styling.
                        if (childAt(groupPosition, childIndex).isCreditChecked()) {
                            double chargePrice = childAt(groupPosition, childIndex).getPrice();
                            PizzaOptionsAdapter ownerAdapter = PizzaOptionsAdapter.this;
                            double current = ownerAdapter.balance;
                            double result;
                            try {
                                char key = (char) (11148 - View.resolveSizeAndState(0, 0, 0));
                                int offset = 144 - TextUtils.getOffsetAfter("", 0);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                Class<?> c = (Class<?>) ClassResolver.resolve(key, offset,
                                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                // Doubling in pizzaMode calls the same helper method that
                                // selecting a side calls, again with one unit price.
                                Method m = c.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class);
                                result = (Double) m.invoke(null, current, chargePrice);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            ownerAdapter.balance = result;

                            Intent i = new Intent("custom-message");
                            // These handlers read balance and context directly as outer fields.
                            // ownerAdapter above is the same instance, so both routes see the same
                            // value.
                            i.putExtra("value", balance);
                            i.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                        }
                    } else if (creditEnabled) {
                        if (childAt(groupPosition, childIndex).isCreditChecked()) {
                            double chargePrice = childAt(groupPosition, childIndex).getPrice();
                            PizzaOptionsAdapter ownerAdapter = PizzaOptionsAdapter.this;
                            double current = ownerAdapter.balance;
                            double result;
                            try {
                                Class<?> c = (Class<?>) ClassResolver.resolve(
                                        (char) (11148 - View.resolveSizeAndState(0, 0, 0)),
                                        143 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 15);
                                // Credit-mode doubling uses IconCompatParcelizer, the same method
                                // credit-mode side selection calls.
                                Method m = c.getMethod("IconCompatParcelizer", double.class, double.class);
                                result = (Double) m.invoke(null, current, chargePrice);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            ownerAdapter.balance = result;

                            Intent i = new Intent("custom-message");
                            i.putExtra("value", balance);
                            i.putExtra("optionCreditValue", totalPrice);
                            i.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                        }
                    }
                    normalButton.setEnabled(true);
                    doubleButton.setEnabled(false);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                        throw (T) t;
                    }
                });
            } else {
                // Plain rows: the header and divider are shown, the pizza layout is hidden.
                headerRow.setVisibility(View.VISIBLE);
                rowDivider.setVisibility(View.VISIBLE);
                sideLayout.setVisibility(View.GONE);
                sideDivider.setVisibility(View.GONE);

                TextView nameView = (TextView) row.findViewById(R.id.option_name);
                TextView priceView = (TextView) row.findViewById(R.id.option_price);
                TextView calorieView = (TextView) row.findViewById(R.id.option_calories);
                TextView availView = (TextView) row.findViewById(R.id.option_availability);
                CheckBox checkBox = (CheckBox) row.findViewById(R.id.option_check_box);
                RelativeLayout doubleBox = (RelativeLayout) row.findViewById(R.id.level_layout);
                ImageView leftIcon = (ImageView) row.findViewById(R.id.level_left_arrow);
                ImageView rightIcon = (ImageView) row.findViewById(R.id.level_right_arrow);
                selectedText = (TextView) row.findViewById(R.id.level_name);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                        checkBox.getLayoutParams();
                // The check box gets the full boxWidth by boxHeight here. Single-select groups
                // shrink it later in the same bind, so the later write decides the final size.
                layoutParams.width = boxWidth;
                layoutParams.height = boxHeight;
                checkBox.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) headerRow.getLayoutParams();
                // The header and divider take the same margins as the pizza side layout and
                // divider.
                layoutParams1.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                headerRow.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rowDivider.getLayoutParams();
                layoutParams2.setMargins(innerMargin, boxTopMargin, innerMargin, 0);
                rowDivider.setLayoutParams(layoutParams2);

                Context ctx = context;
                Class<?> helperClass = (Class<?>) ClassResolver.resolve(
                        (char) (11148 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        144 - Color.red(0),
                        15 - KeyEvent.normalizeMetaState(0));
                Object helper = helperClass.getField("RemoteActionCompatParcelizer").get(null);
                // Same helper call as the pizza branch, with the level label appended as the fifth
                // view.
                View[] labels = {nameView, priceView, availView, calorieView, selectedText};
                try {
                    Class<?> bind = (Class<?>) ClassResolver.resolve(
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11148),
                            Color.argb(0, 0, 0, 0) + 144,
                            15 - View.getDefaultSize(0, 0));
                    Method m = bind.getMethod("read", Context.class, String.class, View[].class);
                    m.invoke(null, ctx, helper, labels);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                nameView.setText(child.getName());
                // The price is appended by plain string concatenation of a double, for example
                // "Cheese 1.5", not a formatted currency amount.
                String accLabel = child.getName() + " " + child.getPrice();

                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class<?> acc = (Class<?>) ClassResolver.resolve(
                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                            Color.red(0) + 159,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17);
                    // The accessibility helper is found by name with the exact parameter types
                    // View, String, String, boolean. A changed signature fails at runtime.
                    Method m = acc.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            View.class, String.class, String.class, boolean.class);
                    // Here the helper receives nameView and an empty third string. The check box
                    // paths below pass selectRow and " " instead.
                    m.invoke(null, nameView, accLabel, "", noFlag);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                ImageView leftBtn = (ImageView) row.findViewById(R.id.quantity_minus);
                TextView quantityView = (TextView) row.findViewById(R.id.quantity_value);
                ImageView rightBtn = (ImageView) row.findViewById(R.id.quantity_plus);

                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)
                        leftBtn.getLayoutParams();
                layoutParams3.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                // The minus button takes the full itemWidth by itemHeight, with margins on all
                // four sides.
                layoutParams3.width = itemWidth;
                layoutParams3.height = itemHeight;
                leftBtn.setLayoutParams(layoutParams3);

                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)
                        quantityView.getLayoutParams();
                // The quantity text has no left margin, so it sits directly against the minus
                // button's right margin.
                layoutParams4.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
                quantityView.setLayoutParams(layoutParams4);

                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)
                        rightBtn.getLayoutParams();
                // The plus button has no left or right margin, so the value's right margin is the
                // only gap before it.
                layoutParams5.setMargins(0, verticalMargin, 0, verticalMargin);
                layoutParams5.width = itemWidth;
                layoutParams5.height = itemHeight;
                rightBtn.setLayoutParams(layoutParams5);

                RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) doubleBox.getLayoutParams();
                // The level layout is one item tall, with outerMargin above and below.
                layoutParams6.height = itemHeight;
                layoutParams6.setMargins(0, outerMargin, 0, outerMargin);
                doubleBox.setLayoutParams(layoutParams6);

                RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams)
                        leftIcon.getLayoutParams();
                // The level arrows are half the item size. An itemWidth of 48 gives 24, rounded
                // down for odd values.
                layoutParams7.width = itemWidth / 2;
                layoutParams7.height = itemHeight / 2;
                layoutParams7.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                leftIcon.setLayoutParams(layoutParams7);

                RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams)
                        rightIcon.getLayoutParams();
                layoutParams8.width = itemWidth / 2;
                layoutParams8.height = itemHeight / 2;
                layoutParams8.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                rightIcon.setLayoutParams(layoutParams8);

                // levels is one shared list. It is cleared and refilled from this group on each
                // bind and on each level change, so it holds the levels of the group bound or
                // changed last.
                if (group.getOptionLevel() != null && group.getOptionLevel().getLevels() != null) {
                    levels.clear();
                    levels.addAll(group.getOptionLevel().getLevels());

                    // An empty level list sets no text, so the label keeps whatever a recycled row
                    // last showed.
                    if (levels != null && !levels.isEmpty()) {
                        int selectedLevel;
                        // A stored position takes priority. Otherwise the default level index is
                        // used, or 0 if there is none, and it is written back to the child so
                        // later binds skip the lookup.
                        if (child.getOptionLevelDefaultPos() > -1) {
                            selectedLevel = child.getOptionLevelDefaultPos();
                        } else {
                            // With levels Light, Regular and Extra where only Regular is the
                            // default, defaultLevelIndex returns 1, the label reads Regular and 1
                            // is stored on the option. With no default, index 0 (Light) is used
                            // and stored.
                            int defaultIndex = defaultLevelIndex(levels);
                            selectedLevel = defaultIndex > -1 ? defaultIndex : 0;
                            child.setOptionLevelDefaultPos(selectedLevel);
                        }
                        // A stored position at or beyond the list size, such as 3 for a
                        // three-level list, throws IndexOutOfBoundsException here. The ternary
                        // only guards against negative positions.
                        selectedText.setText(levels.get(selectedLevel > -1 ? selectedLevel : 0).getName());
                    }
                }

                // item is the option of this bind, and it is the one that moves. The flag set by
                // prepareLevelChange only decides whether bindPrice moves anything.
                final MenuOption item = child;
                final PizzaOptionsAdapter adapter = this;
                // prepareLevelChange runs before bindPrice, which gets the direction as "Left" or
                // "Right". The rebind afterwards redraws every level label.
                leftIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // Flags this child as the changed one and refills levels from its group
                        // before the move. When the group has levels, bindPrice's bound and names
                        // then come from this group.
                        adapter.prepareLevelChange(groupPosition, childPosition);
                        // The label passed is the adapter's current selectedText, which may belong
                        // to another row. notifyDataSetChanged then rebinds every row and rewrites
                        // each label from its option's stored position.
                        adapter.bindPrice(adapter.selectedText, "Left", item);
                        adapter.notifyDataSetChanged();
                    }
                });

                rightIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        adapter.prepareLevelChange(groupPosition, childPosition);
                        adapter.bindPrice(adapter.selectedText, "Right", item);
                        adapter.notifyDataSetChanged();
                    }
                });

                // Same price rule as pizza rows: only a price of exactly 0.0 hides the label.
                if (child.getPrice() != 0.0) {
                    priceView.setVisibility(View.VISIBLE);
                    String prefix = "+$ ";
                    double price = child.getPrice();
                    String formatted;
                    try {
                        Class<?> fmt = (Class<?>) ClassResolver.resolve(
                                (char) (View.resolveSize(0, 0) + 11148),
                                143 - ExpandableListView.getPackedPositionChild(0L),
                                15 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Method m = fmt.getMethod("IconCompatParcelizer", double.class);
                        formatted = (String) m.invoke(null, price);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    priceView.setText(prefix + formatted + "  ");
                } else {
                    priceView.setVisibility(View.GONE);
                }

                if (showCalories && (!TextUtils.isEmpty(child.getBaseCalories()) || !TextUtils.isEmpty(child.getMaxCalories()))) {
                    calorieView.setVisibility(View.VISIBLE);
                    String baseCal = child.getBaseCalories();
                    String maxCal = child.getMaxCalories();
                    String range = baseCal + child.getCaloriesSeparator() + maxCal;
                    calorieText = "";

                    if (baseCal != null && baseCal.length() > 0 && maxCal != null && maxCal.length() > 0) {
                        try {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format, range);
                        } catch (IllegalFormatConversionException fme) {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format);
                        }
                    } else if (baseCal != null && baseCal.length() > 0) {
                        try {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format, baseCal);
                        } catch (IllegalFormatConversionException fme) {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format);
                        }
                    } else if (maxCal != null && maxCal.length() > 0) {
                        try {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format, maxCal);
                        } catch (IllegalFormatConversionException fme) {
                            calorieText = context.getResources().getString(
                                    R.string.calories_format);
                        }
                    }
                    calorieView.setText(calorieText);
                } else {
                    calorieView.setVisibility(View.GONE);
                }

                // In quantity mode the check box and level box are hidden, and the content layout
                // is made non-clickable so only the minus and plus buttons respond.
                if (group.isQuantities()) {
                    // Quantity mode shows the minus, value and plus controls in place of the check
                    // box and level box. No check state is read or written for these rows.
                    quantityLayout.setVisibility(View.VISIBLE);
                    doubleBox.setVisibility(View.GONE);
                    qtyLayout.setClickable(false);
                    checkBox.setVisibility(View.GONE);

                    // A quantity of zero or below is shown as "0".
                    if (childAt(groupPosition, childPosition).getCurrentQuantity() > 0) {
                        quantityView.setText(String.valueOf(childAt(groupPosition, childPosition).getCurrentQuantity()));
                    } else {
                        quantityView.setText("0");
                    }

                    // The minus handler captures child as childRef but writes through childAt.
                    // Both reach the same MenuOption as long as the group's option list has not
                    // changed since this bind.
                    leftBtn.setOnClickListener(new View.OnClickListener() {
                        final MenuOption childRef;

                        {
                            this.childRef = child;
                        }

                        @Override
                        public void onClick(View clickedView) {
                    try {
                        // A quantity of 2 gives 1, which is shown and stored. A quantity of 0
                        // gives -1, and the tap is ignored.
                        int newQty = childRef.getCurrentQuantity() - 1;
                        // At 0 the decrement is ignored, so this button never takes the quantity
                        // below zero and leaves balance untouched there.
                        if (newQty >= 0) {
                            // The value text is updated directly and no notifyDataSetChanged
                            // follows, so only this row's text changes.
                            quantityView.setText(String.valueOf(newQty));
                            childAt(groupPosition, childPosition).setCurrentQuantity(newQty);

                            if (childRef.getCurrentQuantity() >= 0) {
                                if (pizzaMode) {
                                    // pizzaMode decrements go through the method named read, the
                                    // same one deselect uses, with one unit price per step.
                                    double chargePrice = childAt(groupPosition, childPosition).getPrice();
                                    PizzaOptionsAdapter owner = PizzaOptionsAdapter.this;
                                    double current = owner.balance;
                                    double result;
                                    try {
                                        Class<?> c = (Class<?>) ClassResolver.resolve(
                                                (char) (TextUtils.lastIndexOf("", '0', 0) + 11149),
                                                ExpandableListView.getPackedPositionGroup(0L) + 144,
                                                15 - TextUtils.indexOf("", "", 0, 0));
                                        Method m = c.getMethod("read", double.class, double.class);
                                        result = (Double) m.invoke(null, current, chargePrice);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) throw cause;
                                        throw t;
                                    }
                                    owner.balance = result;

                                    Intent i = new Intent("custom-message");
                                    i.putExtra("value", balance);
                                    i.putExtra("booleanValue", "allOptionCreditBoolean");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                                } else if (creditEnabled) {
                                    double chargePrice = childAt(groupPosition, childPosition).getPrice();
                                    PizzaOptionsAdapter owner = PizzaOptionsAdapter.this;
                                    double current = owner.balance;
                                    double result;
                                    try {
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                        Class<?> c = (Class<?>) ClassResolver.resolve(
                                                (char) (11148 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                                144 - (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1),
                                                TextUtils.getOffsetAfter("", 0) + 15);
                                        // Credit-mode decrements use write, matching the
                                        // credit-mode deselect paths.
                                        Method m = c.getMethod("write", double.class, double.class);
                                        result = (Double) m.invoke(null, current, chargePrice);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) throw cause;
                                        throw t;
                                    }
                                    owner.balance = result;

                                    Intent i = new Intent("custom-message");
                                    i.putExtra("value", balance);
                                    i.putExtra("optionCreditValue", totalPrice);
                                    i.putExtra("booleanValue", "allCreditBoolean");
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                    throw (T) t;
                }
                    });

                    // groupRef and quantityRef are copied when the listener is created, so the
                    // limit test uses this bind's group and the text written goes to this row's
                    // value view.
                    rightBtn.setOnClickListener(new View.OnClickListener() {
                        final Choice groupRef;
                        final TextView quantityRef;

                        {
                            this.groupRef = group;
                            this.quantityRef = quantityView;
                        }

                        @Override
                        public void onClick(View clickedView) {
                try {
                    // newQty is computed from the captured child, and the setter below writes
                    // through childAt, which is the same object while the option list is
                    // unchanged.
                    int newQty = child.getCurrentQuantity() + 1;
                    if (groupRef.getMaxSelects() != null) {
                        // The limit applies to the current quantity, so the top value is
                        // reachable. With max "3", 2 goes to 3 and 3 stays. parseInt throws
                        // NumberFormatException for text that is not a number, and sneakyThrow
                        // lets it out. newQty > 0 also rejects the wrapped value when the current
                        // quantity is Integer.MAX_VALUE.
                        if (newQty > 0 && child.getCurrentQuantity() < Integer.parseInt(groupRef.getMaxSelects())) {
                            // An accepted step updates the text and the option before the balance
                            // work. A failing helper therefore leaves the new quantity in place
                            // with balance unchanged.
                            quantityRef.setText(String.valueOf(newQty));
                            childAt(groupPosition, childPosition).setCurrentQuantity(newQty);

                            if (pizzaMode) {
                                double chargePrice = childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = PizzaOptionsAdapter.this;
                                double current = owner.balance;
                                double result;
                                try {
                                    Class<?> c = (Class<?>) ClassResolver.resolve(
                                            (char) (View.MeasureSpec.getSize(0) + 11148),
                                            Color.blue(0) + 144,
                                            View.resolveSizeAndState(0, 0, 0) + 15);
                                    // Increments in pizzaMode call the method named
                                    // MediaBrowserCompat$CustomActionResultReceiver, as side
                                    // selection does, with one unit price per step.
                                    Method m = c.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", balance);
                                i.putExtra("booleanValue", "allOptionCreditBoolean");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                            } else if (creditEnabled) {
                                double chargePrice = childAt(groupPosition, childPosition).getPrice();
                                PizzaOptionsAdapter owner = PizzaOptionsAdapter.this;
                                double current = owner.balance;
                                double result;
                                try {
                                    char key = (char) (11148 - View.resolveSizeAndState(0, 0, 0));
                                    int offset = 144 - TextUtils.getOffsetAfter("", 0);
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    Class<?> c = (Class<?>) ClassResolver.resolve(key, offset,
                                            16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    // Credit-mode increments use IconCompatParcelizer, as
                                    // credit-mode side selection does.
                                    Method m = c.getMethod("IconCompatParcelizer", double.class, double.class);
                                    result = (Double) m.invoke(null, current, chargePrice);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                owner.balance = result;

                                Intent i = new Intent("custom-message");
                                i.putExtra("value", balance);
                                i.putExtra("optionCreditValue", totalPrice);
                                i.putExtra("booleanValue", "allCreditBoolean");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                            }
                        }
                    } else if (newQty > 0 && child.getCurrentQuantity() < context.getResources().getInteger(
                            R.integer.max_option_quantity)) {
                        // Without a maxSelects text, the cap is the integer resource
                        // max_option_quantity. If that were 5, a quantity of 4 would step to 5 and
                        // 5 would stay, and balance changes only on accepted steps.
                        quantityRef.setText(String.valueOf(newQty));
                        childAt(groupPosition, childPosition).setCurrentQuantity(newQty);

                        if (pizzaMode) {
                            double chargePrice = childAt(groupPosition, childPosition).getPrice();
                            PizzaOptionsAdapter owner = PizzaOptionsAdapter.this;
                            double current = owner.balance;
                            double result;
                            try {
                                char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11148);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> c = (Class<?>) ClassResolver.resolve(key,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 143,
                                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                Method m = c.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class);
                                result = (Double) m.invoke(null, current, chargePrice);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            owner.balance = result;

                            Intent i = new Intent("custom-message");
                            i.putExtra("value", balance);
                            i.putExtra("booleanValue", "allOptionCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                        } else if (creditEnabled) {
                            double chargePrice = childAt(groupPosition, childPosition).getPrice();
                            PizzaOptionsAdapter owner = PizzaOptionsAdapter.this;
                            double current = owner.balance;
                            double result;
                            try {
                                Class<?> c = (Class<?>) ClassResolver.resolve(
                                        (char) (11147 - ExpandableListView.getPackedPositionChild(0L)),
                                        TextUtils.indexOf("", '0', 0, 0) + 145,
                                        android.text.AndroidCharacter.getMirror('0') - 33);
                                Method m = c.getMethod("IconCompatParcelizer", double.class, double.class);
                                result = (Double) m.invoke(null, current, chargePrice);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            owner.balance = result;

                            Intent i = new Intent("custom-message");
                            i.putExtra("value", balance);
                            i.putExtra("optionCreditValue", totalPrice);
                            i.putExtra("booleanValue", "allCreditBoolean");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
                    });
                } else {
                    // Check box mode hides the quantity controls. The box's final visibility is
                    // decided from availability just below.
                    quantityLayout.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);

                    // The check box and the availability note are tied to the same flag, so
                    // exactly one of them is visible.
                    boolean available = child.getAvailability().isAlways();
                    availView.setVisibility(available ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                    // A disabled child collapses its header and divider but still goes through the
                    // binding below.
                    headerRow.setVisibility(child.isDisabled() ? View.GONE : View.VISIBLE);
                    rowDivider.setVisibility(child.isDisabled() ? View.GONE : View.VISIBLE);

                    // Single-select groups get the smaller box and the single-select background,
                    // and multi-select groups keep the full size and get the multi-select
                    // background. Both are set on every bind, so a recycled row switches
                    // correctly.
                    if (!group.isMultiSelect()) {
                        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams)
                                checkBox.getLayoutParams();
                        // Single-select boxes are 15 px smaller than boxWidth and boxHeight in
                        // each dimension. 60 becomes 45. Multi-select boxes keep the full size set
                        // earlier.
                        layoutParams9.width = boxWidth - 15;
                        layoutParams9.height = boxHeight - 15;
                        checkBox.setLayoutParams(layoutParams9);
                        checkBox.setBackground(context.getDrawable(R.drawable.single_select_background));
                    } else {
                        checkBox.setBackground(context.getDrawable(R.drawable.multi_select_background));
                    }

                    // Only available options take part in check state and get listeners. An
                    // unavailable option only makes sure its group's array exists.
                    if (available) {
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] checkArray = checkStates.get(groupPosition);

                            childAt(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }

                            // Default options are preselected only while the resource flag is on,
                            // the child is a default and no child of the group has been clicked.
                            // After that the stored flags decide.
                            if (context.getResources().getBoolean(
                                    R.bool.preselect_default_options)
                                    && childAt(groupPosition, childPosition).isDefault()
                                    && !group.isChildClicked()) {
                                // Writing into the cached array keeps the preselection across
                                // later binds of this row.
                                checkArray[childPosition] = true;
                                // The box's tag is set to Boolean true only on preselection. The
                                // stored-flag path leaves any earlier tag as it was.
                                checkBox.setChecked(true);
                                checkBox.setTag(true);
                                // child.setChecked takes a String, so the option's checked state
                                // is stored as "true" or "false".
                                child.setChecked(String.valueOf(true));
                            } else {
                                // After a child of the group has been clicked, or for non-default
                                // options, the box mirrors the cached flag and the option's string
                                // flag is rewritten to match.
                                checkBox.setChecked(checkArray[childPosition]);
                                child.setChecked(String.valueOf(checkArray[childPosition]));
                                String key = group.getDescription() + child.getName();
                                // The popup entry is refreshed only if it was already registered
                                // under this key.
                                if (checkedStates.containsKey(key)) {
                                    checkedStates.put(key, checkArray[childPosition]);
                                }

                                // The description joins name, price word, price, suffix and state
                                // with spaces. An option named Ham priced 1.5 reads "Ham", the
                                // price string, then "1.5" directly followed by the suffix string,
                                // then the selected string.
                                if (checkBox.isChecked()) {
                                    String accessibilityText = child.getName() + " "
                                            + context.getResources().getString(
                                            R.string.accessibility_price)
                                            + " " + child.getPrice() + context.getResources().getString(
                                            R.string.accessibility_price_suffix)
                                            + " " + context.getResources().getString(
                                            R.string.accessibility_selected);
                                    try {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class<?> acc = (Class<?>) ClassResolver.resolve(
                                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159,
                                                TextUtils.getTrimmedLength("") + 18);
                                        Method m = acc.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                View.class, String.class, String.class, boolean.class);
                                        // The description is attached to selectRow, the area the
                                        // accessibility listener below is set on, with " " as the
                                        // third argument.
                                        m.invoke(null, selectRow, accessibilityText, " ", noFlag);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) throw cause;
                                        throw t;
                                    }
                                } else {
                                    String accessibilityText = child.getName() + " "
                                            + context.getResources().getString(
                                            R.string.accessibility_price)
                                            + " " + child.getPrice() + context.getResources().getString(
                                            R.string.accessibility_price_suffix)
                                            + " " + context.getResources().getString(
                                            R.string.accessibility_not_selected);
                                    try {
                                        Class<?> acc = (Class<?>) ClassResolver.resolve(
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                159 - View.combineMeasuredStates(0, 0),
                                                android.os.Process.getGidForName("") + 19);
                                        Method m = acc.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                View.class, String.class, String.class, boolean.class);
                                        m.invoke(null, selectRow, accessibilityText, " ", noFlag);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) throw cause;
                                        throw t;
                                    }
                                }
                            }
                        } else {
                            // The new array's length is the current child count. Indexing it by
                            // childPosition relies on that count still holding on later binds.
                            boolean[] newCheckArray = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, newCheckArray);

                            // A new array is all false, so only a preselected default starts
                            // checked and every other option of the group starts unchecked.
                            if (context.getResources().getBoolean(
                                    R.bool.preselect_default_options)
                                    && childAt(groupPosition, childPosition).isDefault()
                                    && !group.isChildClicked()) {
                                newCheckArray[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(true);
                                child.setChecked(String.valueOf(true));
                            } else {
                                // This first-bind path does not refresh checkedStates, unlike the
                                // cached-array path above.
                                checkBox.setChecked(newCheckArray[childPosition]);
                                child.setChecked(String.valueOf(newCheckArray[childPosition]));
                            }
                        }

                        // Runs before the listeners below are attached.
                        bindCheckBox(groupPosition, checkBox, doubleBox);

                        String maxSelects = groupAt(groupPosition).getMaxSelects();
                        groupAt(groupPosition).getDescription();
                        groupAt(groupPosition).isMandatory();
                        // True when the option is optional and the group allows more than one selection.
                        boolean deselectable;
                        // A mandatory group is never deselectable. An optional group is
                        // deselectable unless its maximum is exactly 1. An empty maxSelects or the
                        // literal text "null" counts as no limit. "2" gives true, "1" gives false.
                        if (!groupAt(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                                int maxCount;
                                try {
                                    Class<?> parser = (Class<?>) ClassResolver.resolve(
                                            (char) (View.combineMeasuredStates(0, 0) + 11148),
                                            ExpandableListView.getPackedPositionChild(0L) + 145,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15);
                                    // Whatever the parser throws for this text leaves getChildView
                                    // through the unwrap below and the outer catch.
                                    Method m = parser.getMethod("IconCompatParcelizer", String.class);
                                    // The parsed count is cast to Integer, so the helper must
                                    // return a boxed int or this throws ClassCastException.
                                    maxCount = (Integer) m.invoke(null, maxSelects);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) throw cause;
                                    throw t;
                                }
                                // A maxSelects of "3" parses to 3, so deselectable is true, and
                                // "1" gives false. The value goes to every listener built below.
                                deselectable = maxCount != 1;
                            } else {
                                deselectable = true;
                            }
                        } else {
                            deselectable = false;
                        }

                        // This runs for every available row on both array paths, after the flag is
                        // settled, so the final description always matches the box's final state.
                        if (checkBox.isChecked()) {
                            String accessibilityText = child.getName() + " "
                                    + context.getResources().getString(
                                    R.string.accessibility_price)
                                    + " " + child.getPrice() + context.getResources().getString(
                                    R.string.accessibility_price_suffix)
                                    + " " + context.getResources().getString(
                                    R.string.accessibility_selected);
                            try {
                                Class<?> acc = (Class<?>) ClassResolver.resolve(
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        158 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        18 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                Method m = acc.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        View.class, String.class, String.class, boolean.class);
                                m.invoke(null, selectRow, accessibilityText, " ", noFlag);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                        } else {
                            String accessibilityText = child.getName() + " "
                                    + context.getResources().getString(
                                    R.string.accessibility_price)
                                    + " " + child.getPrice() + context.getResources().getString(
                                    R.string.accessibility_price_suffix)
                                    + " " + context.getResources().getString(
                                    R.string.accessibility_not_selected);
                            try {
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                Class<?> acc = (Class<?>) ClassResolver.resolve(
                                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                        159 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        18 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                Method m = acc.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        View.class, String.class, String.class, boolean.class);
                                m.invoke(null, selectRow, accessibilityText, " ", noFlag);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                        }

                        // The row-level listener is attached only while that service reports enabled.
                        if (((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
                            // A new PriceSelectionClickListener is built on each bind with this
                            // row's views, positions and deselectable value. When accessibility is
                            // off this line is skipped, and selectRow keeps whatever listener it
                            // had before.
                            selectRow.setOnClickListener(new PriceSelectionClickListener(
                                    this, group, checkBox, selectRow, child, row, groupPosition,
                                    childPosition, deselectable, doubleBox));
                        }

                        // The check box, the select row and the content layout each get their own
                        // listener, built from the same group, position and deselectable values.
                        checkBox.setOnClickListener(new SelectionClickListener(
                                this, group, row, checkBox, groupPosition, childPosition, deselectable,
                                child, doubleBox));

                        final RelativeLayout extraRowCopy = extraRow;
                        // A tap on the level box only disables the extra row.
                        doubleBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clickedView) {
                                // Only the enabled flag of extraRow changes, and level moves are
                                // handled by the arrows' own listeners.
                                extraRowCopy.setEnabled(false);
                            }
                        });

                        // Tapping the content area behaves like tapping the check box. Both get a
                        // SelectionClickListener with the same arguments, as separate instances.
                        qtyLayout.setOnClickListener(new SelectionClickListener(
                                this, group, row, checkBox, groupPosition, childPosition,
                                deselectable, child, doubleBox));
                    } else {
                        // An unavailable child creates its group's array only when none exists
                        // yet, so flags already stored for other children of the group are kept.
                        if (!checkStates.containsKey(groupPosition)) {
                            // This path attaches no listeners and sets no check state. It only
                            // makes sure the group has an array for later binds and toggles.
                            boolean[] newCheckArray = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, newCheckArray);
                        }
                    }
                    // The row's tag holds the check box state as a Boolean after binding.
                    row.setTag(checkBox.isChecked());
                }
            }

            // Reached by both row kinds. A sized row whose size does not match has already
            // returned earlier.
            return row;
        } catch (Throwable t) {
            // The static sneakyThrow's type parameter is inferred as RuntimeException here. The
            // compiler therefore accepts the throw without a throws clause, while any Throwable
            // passes through as it is.
            throw sneakyThrow(t);
        }
    }

    // The option lookups and the row listeners' calls, written from their calls.
    private List<Choice> groups;

    /**
     * groups must be set before any bind. Both lookups index it directly with no range check.
     */
    Choice groupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Goes through the group's getOptions list on every call, so handlers that call it at tap time
     * see the list as it is then.
     */
    MenuOption childAt(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The check arrays in checkStates are sized from this count when they are first created.
        return groups.get(groupPosition).getOptions().size();
    }

    /** The side that the right icon stands for. */
    static String customizationKey(PizzaOptionsAdapter adapter) {
        // Static accessor used by the right icon's listener. It reads the field at call time.
        return adapter.otherSide;
    }

    /**
     * Flips the row's kept check (checkStates) and sets the box to it; checking a row of a group
     * that allows one choice clears the group's other rows first.
     */
    static void toggleChild(PizzaOptionsAdapter adapter, View row, CheckBox checkBox, int groupPosition, int childPosition, boolean multipleAllowed) {
        // The array is created on first use if the group has none yet. In a single-select group of
        // three with row 0 checked, toggling row 2 clears all flags and then sets row 2, giving
        // false, false, true. Toggling row 2 again only clears it.
        boolean[] checked = adapter.checkStates.get(groupPosition);
        if (checked == null) {
            checked = new boolean[adapter.getChildrenCount(groupPosition)];
            adapter.checkStates.put(groupPosition, checked);
        }
        boolean nowChecked = !checked[childPosition];
        // Only turning a row on clears its siblings. Turning a row off leaves the other flags
        // alone, and multi-select groups never clear siblings.
        if (nowChecked && !multipleAllowed) {
            java.util.Arrays.fill(checked, false);
        }
        checked[childPosition] = nowChecked;
        checkBox.setChecked(nowChecked);
        // Every option of the group has its string flag rewritten from the array, so the
        // MenuOption flags and the array agree after each toggle.
        for (int i = 0; i < checked.length; i++) {
            adapter.childAt(groupPosition, i).setChecked(String.valueOf(checked[i]));
        }
    }

    /** Unchecks the options of a one-choice group that are not its checked row. */
    static void updateOptions(PizzaOptionsAdapter adapter, int groupPosition, List<MenuOption> options, Choice group) {
        // Options whose flag is true are left alone. The others are set to "false", including
        // options beyond the array's end, or all of them when the group has no array yet. The
        // method ends with notifyDataSetChanged so every row redraws.
        boolean[] checked = adapter.checkStates.get(groupPosition);
        for (int i = 0; options != null && i < options.size(); i++) {
            if (checked == null || i >= checked.length || !checked[i]) {
                options.get(i).setChecked("false");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** A checked row of the "Size" group is the size that size-bound rows show for. */
    static void updateSelection(PizzaOptionsAdapter adapter, int groupPosition, String name, boolean checked, String description) {
        // The description must be exactly "Size", case included. Checking "Large" sets
        // selectedSize to Large, and unchecking any row of that group clears it to "", which
        // collapses every sized row until another size is checked.
        if ("Size".equals(description)) {
            adapter.selectedSize = checked ? name : "";
        }
    }

    static void refreshChildLayout(PizzaOptionsAdapter adapter, int groupPosition, CheckBox checkBox, RelativeLayout levelLayout) {
        // Lets a static caller reach the private bindCheckBox.
        adapter.bindCheckBox(groupPosition, checkBox, levelLayout);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The members below stood in o/PriceSelectionClickListener.2, another piece of this class
    // (its level helpers), under the names getChildView calls, with its fields.
    private int defaultPos;
    boolean enabled;
    double leftWeight;
    double rightWeight;

    public interface Callback {
        void call();
    }

    /**
     * Both level arrows call this before bindPrice. For a group with levels it copies them into
     * the shared levels list and flags only the tapped child as changed. The returned list is the
     * adapter's own groups, which the arrow listeners ignore.
     */
    private List<Choice> prepareLevelChange(int groupPosition, int childPosition) {
        Choice group = groupAt(groupPosition);
        if (group.getOptionLevel() != null &&
            group.getOptionLevel().getLevels().size() > 0) {
            levels.clear();
            levels.addAll(group.getOptionLevel().getLevels());
            // Marks exactly the chosen child "true" and every sibling "false", so later moves see one
            // flagged option per group. Groups without levels keep their old flags.
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (i == childPosition) {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("true");
                } else {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("false");
                }
            }
        }
        return groups;
    }

    /**
     * Moves option one level left or right when some option is flagged as changed, and writes the
     * new level's name into levelValue. The flagged option need not be option itself, though the
     * arrow listeners flag the same child they pass.
     */
    private void bindPrice(TextView levelValue, String movement, MenuOption option) {
        // Scans groups in order and children in order, and the first option whose isLevelChanged
        // equals "true" stops the search. If none is flagged, nothing moves. Every option scanned
        // before the flagged one must return a non-null value here.
        for (int groupPos = 0; groupPos < groups.size(); groupPos++) {
            for (int childPos = 0; childPos < groups.get(groupPos).getOptions().size();
                 childPos++) {
                if (groups.get(groupPos).getOptions().get(childPos).getIsLevelChanged().equals("true")) {
                    // The first option flagged "true" moves the passed option one step, and the search
                    // stops there.
                    if (movement.equals("Right")) {
                        // With no level list, -1 keeps every right move out of range, so nothing changes.
                        int listLength = -1;
                        if (levels != null) {
                            listLength = levels.size();
                        }
                        // With three levels and stored position 1, a right move stores 2 and shows
                        // levels.get(2). From 2, the next position would be 3, which is not below
                        // 3, so nothing changes.
                        int newDefault = option.getOptionLevelDefaultPos() + 1;
                        if (newDefault < listLength) {
                            option.setOptionLevelDefaultPos(newDefault);
                            levelValue.setText(levels.get(newDefault).getName());
                        }
                    } else {
                        // From position 1, a left move stores 0 and shows the first level's name.
                        int newDefault = option.getOptionLevelDefaultPos() - 1;
                        // Left moves stop at index 0; the position never goes below it.
                        if (newDefault > -1) {
                            option.setOptionLevelDefaultPos(newDefault);
                            levelValue.setText(levels.get(newDefault).getName());
                        }
                    }
                    return;
                }
            }
        }
    }

    private void bindCheckBox(int groupPosition, CheckBox selectedBox, RelativeLayout levelLayout) {
        Choice group = groupAt(groupPosition);
        // When check boxes are hidden, the level row keeps whatever visibility it already had.
        if (storeSelections) {
            // A group with levels shows the level layout only while its box is checked. A group
            // without levels always hides it.
            if (group.getOptionLevel() != null &&
                group.getOptionLevel().getLevels().size() > 0) {
                if (selectedBox.isChecked()) {
                    levelLayout.setVisibility(View.VISIBLE);
                } else {
                    levelLayout.setVisibility(View.GONE);
                }
            } else {
                levelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks the levels in list order. For Light, Regular and Extra with only Regular marked as
     * default, it returns 1 and stores 1 in defaultPos.
     */
    private int defaultLevelIndex(List<Level> levels) {
        java.util.Iterator<Level> iterator = levels.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Level current = iterator.next();
            if (current.isDefault()) {
                // Only the first default is recorded. When none is found, -1 is returned and defaultPos
                // keeps its previous value.
                defaultPos = i;
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Runs from every pizza bind before the side tests, so the left and right listeners of every
     * row then read the labels of this group.
     */
    private void updateGroup(Choice group) {
        // Reset on every call so one group's labels never carry over to the next.
        checkedTag = "left";
        otherSide = "right";
        // An empty description, or one not found in childMap, keeps the plain "left" and "right"
        // values.
        if (!TextUtils.isEmpty(group.getDescription())) {
            if (childMap.containsKey(group.getDescription())) {
                List<String>  val = childMap.get(group.getDescription());
                if (val != null) {
                    // With the entries "Left Half" and "Right Half", the first sets checkedTag to
                    // "Left Half" and the second sets otherSide to "Right Half". An entry
                    // containing neither word changes nothing.
                    for (String option: val) {
                        // After checkedTag is replaced, later entries are tested against that
                        // label exactly as written, while each entry is lower-cased. With "Left
                        // Half" then "Left Edge", the second no longer matches, so the first label
                        // wins.
                        if (option.toLowerCase().contains(checkedTag)) {
                            checkedTag = option;
                        } else if (option.toLowerCase().contains(otherSide)) {
                            otherSide = option;
                        }
                    }
                }
            }
        }
    }
}
