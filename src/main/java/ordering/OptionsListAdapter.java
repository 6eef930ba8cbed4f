/*
 * Binds option groups (o.Choice) and their options (o.MenuOption) into an ExpandableListView, one
 * header per group and one row per option. Each row takes one of three shapes: a left, whole or
 * right pizza picker; a normal row with a checkbox, quantity buttons or level arrows; or, when the
 * supportsPizzaCustomisation resource is off, a row with a quantity seek bar. Check state lives in
 * childChecked, keyed by group position. toggleChild mirrors it into each option's checked text,
 * and the bind code reads it back. Styling, price formatting, max-select parsing, messages and
 * accessibility descriptions go through classes got from HiddenClasses.load or
 * app.ClassResolver.resolve and called by reflection, and their failures escape unchecked through
 * sneakyThrow. Click listeners change the model and then call notifyDataSetChanged, so the rows
 * bind again from it; seek bar listeners keep running per-option and per-group totals and tell
 * selectionListener.
 */
package ordering;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Expandable list adapter with one group per o.Choice and one row per o.MenuOption. Rows are recycled,
 * so every bind sets each visibility, check state and listener again from the model and from
 * per-group state kept in this adapter.
 */
public class OptionsListAdapter extends BaseExpandableListAdapter {
    /**
     * Tag string built from the simple class name; no shown method reads it.
     */
    private static final String TAG = OptionsListAdapter.class.getSimpleName();
    private int maxItemWidth;
    /**
     * Set to the current row's item_layout on every child bind. Because it is a single field, it
     * always holds the row of the most recent getChildView call, and the accessibility helper
     * calls and the accessibility click listener in that same bind read it.
     */
    LinearLayout itemView;
    /**
     * Set to the current row's level text on each normal-option bind. The level arrow listeners
     * read this field when they are clicked, not a copy taken at bind time.
     */
    private TextView levelText;
    /**
     * Counters only: toggleChild adds one to stateWrite on each toggle, and reportOptionChecked
     * adds one to stateRead each time a row tap reports its state.
     */
    int stateWrite, stateRead;

    /**
     * Side names that the pizza picker compares with an option's customization side, ignoring
     * case. preparePizzaCategory resets them to "left" and "right" on each pizza bind and may swap
     * in keyword entries for the group.
     */
    private String leftSide, rightSide;
    /**
     * Taken from the constructor's allowEdit. When true, a row tap writes the checkbox state into
     * the option's checked text and into savedChecks, and binds the level buttons again.
     */
    boolean multiSelect;
    /**
     * The name of the checked row in the group described exactly as "Size", or "" when none is
     * checked. A tap on a Size row clears it before reportOptionChecked sets it again.
     */
    String selectedSize;
    private Context appContext;
    /**
     * Group position indexes this list directly, so positions follow the list order. getGroupCount
     * treats a null list as zero groups.
     */
    private List<o.Choice> categories;
    /**
     * Set equal to innerMargin in the constructor.
     */
    private int padding;
    /**
     * Square size of the quantity buttons; the level arrows use half of it.
     */
    private int itemWidth, itemHeight;
    private int itemMarginVertical, itemMarginHorizontal;
    /**
     * Margins derived from the screen size passed to the constructor: innerMargin from the width,
     * outerMargin from the height.
     */
    private int innerMargin, outerMargin;
    /**
     * The width and height given to the constructor; every bind also applies them as the
     * checkbox's layout size.
     */
    private int listWidth, listHeight;
    /**
     * Maps a group position to one boolean per option of that group. A group's array is created
     * the first time any row of the group binds or is toggled, sized to the option count at that
     * moment, and it is then reused for every row of the group.
     */
    private HashMap<Integer, boolean[]> childChecked;
    /**
     * showCalories gates every calorie text: when false, the calorie view is always hidden,
     * whatever values the option holds.
     */
    private boolean showCalories, hideEmpty;
    /**
     * Keys are the group description joined directly to the option name, with no separator. The
     * row bind only updates keys that already exist, while a tap in multiSelect mode puts the key
     * unconditionally.
     */
    private HashMap<String, Boolean> savedChecks;
    /**
     * One list shared by all rows. It is cleared and refilled from the bound group's levels before
     * each use, and changeLevel indexes into whatever this list holds at that moment.
     */
    private List<o.Level> levels;

    public interface SelectionCallback {
        void onSelectionChanged();

        void onSelectionCleared();
    }

    /**
     * Builds or reuses one option row. It first picks the layout family from the pizza resource
     * and the group type, then sets layout sizes, text, visibility and check state from the model
     * and childChecked, and then attaches listeners that change the model.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // The whole bind sits in one try block so that Throwables rethrown by the reflective calls
        // can leave the method through sneakyThrow, even though getChildView declares no checked
        // exceptions.
        try {
            final o.Choice category = getCategory(groupPosition);
            final o.MenuOption option = getOption(groupPosition, childPosition);
            // Passed as the boolean argument of every accessibility helper call in this bind.
            // Nothing changes it, so each of those calls receives false.
            Boolean accessibilityFlag = false;
            // The list passes a recycled row when one is free, so a row is inflated only when none
            // is given. Inflating with attachToRoot false leaves it to the list to add the row to
            // its parent.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_child_item, parent, false);
            }
            final LinearLayout leftButtonPrice = (LinearLayout) convertView.findViewById(R.id.single_price_layout);
            final LinearLayout otherPriceLayout = (LinearLayout) convertView.findViewById(R.id.other_price_layout);
            final LinearLayout optionRowLayout = (LinearLayout) convertView.findViewById(R.id.option_row_layout);

            // The size check further down may have set this layout to GONE with height 0 for the
            // previous option of a recycled row. Making it visible with wrap-content height here
            // starts every bind from a shown price.
            otherPriceLayout.setVisibility(View.VISIBLE);
            final LinearLayout.LayoutParams pricetverticallayout = (LinearLayout.LayoutParams) otherPriceLayout.getLayoutParams();
            pricetverticallayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            otherPriceLayout.setLayoutParams(pricetverticallayout);

            this.itemView = (LinearLayout) convertView.findViewById(R.id.item_layout);
            RelativeLayout leftRightSizeLayout = (RelativeLayout) convertView.findViewById(R.id.left_right_size_layout);
            View singleLayout = convertView.findViewById(R.id.single_layout);
            View leftnrightLayout = convertView.findViewById(R.id.left_right_layout);
            final LinearLayout quantityLayout = (LinearLayout) convertView.findViewById(R.id.quantity_layout);

            // When this resource is true, rows use the pizza or normal-option layouts. When it is
            // false, the seek-bar layouts in the final else branch are used.
            if (appContext.getResources().getBoolean(R.bool.supportsPizzaCustomisation)) {

                // Matched ignoring case, so "PizzaCustomisation" also takes this branch. A group
                // whose type is null would throw a NullPointerException here.
                if (category.getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                    // Pizza rows show the left/right block and hide the single-price block and
                    // single layout; the normal branch below sets the opposite.
                    leftButtonPrice.setVisibility(View.GONE);
                    leftRightSizeLayout.setVisibility(View.VISIBLE);
                    singleLayout.setVisibility(View.GONE);
                    leftnrightLayout.setVisibility(View.VISIBLE);

                    TextView leftRightlabelText = (TextView) convertView.findViewById(R.id.left_right_label_text);
                    TextView leftRightPriceText = (TextView) convertView.findViewById(R.id.left_right_price_text);
                    TextView leftRightCaloriesText = (TextView) convertView.findViewById(R.id.left_right_calories_text);
                    TextView leftRightDescText = (TextView) convertView.findViewById(R.id.left_right_desc_text);

                    final TextView leftRightSingleLeftText = (TextView) convertView.findViewById(R.id.single_text);
                    final TextView leftRightSingleRightText = (TextView) convertView.findViewById(R.id.double_text);
                    ImageView leftSideImage = (ImageView) convertView.findViewById(R.id.left_side_image);
                    ImageView wholeImage = (ImageView) convertView.findViewById(R.id.whole_image);
                    ImageView rightSideImage = (ImageView) convertView.findViewById(R.id.right_side_image);
                    LinearLayout singledoubleLayout = (LinearLayout) convertView.findViewById(R.id.single_double_layout);

                    // Margins come from the constructor's screen fractions, so the spacing scales
                    // with the size passed in.
                    LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) leftRightSizeLayout.getLayoutParams();
                    labelParams.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                    leftRightSizeLayout.setLayoutParams(labelParams);

                    LinearLayout.LayoutParams single2double1_params = (LinearLayout.LayoutParams) leftRightSingleLeftText.getLayoutParams();
                    single2double1_params.setMargins(0, 0, innerMargin, 0);
                    leftRightSingleLeftText.setLayoutParams(single2double1_params);
                    // Padding is twice innerMargin horizontally and half outerMargin vertically.
                    // With innerMargin 39 and outerMargin 28 that gives 78 on each side and 14 on
                    // top and bottom.
                    leftRightSingleLeftText.setPadding(innerMargin * 2, outerMargin / 2, innerMargin * 2, outerMargin / 2);
                    leftRightSingleRightText.setPadding(innerMargin * 2, outerMargin / 2, innerMargin * 2, outerMargin / 2);

                    LinearLayout.LayoutParams singlecheckbox_params = (LinearLayout.LayoutParams) wholeImage.getLayoutParams();
                    singlecheckbox_params.setMargins(innerMargin, 0, innerMargin, 0);
                    wholeImage.setLayoutParams(singlecheckbox_params);

                    RelativeLayout.LayoutParams singledoublehbuttons_params = (RelativeLayout.LayoutParams) singledoubleLayout.getLayoutParams();
                    singledoublehbuttons_params.setMargins(0, outerMargin, 0, 0);
                    singledoubleLayout.setLayoutParams(singledoublehbuttons_params);

                    LinearLayout.LayoutParams singlecheckboxlayout_params = (LinearLayout.LayoutParams) leftnrightLayout.getLayoutParams();
                    singlecheckboxlayout_params.setMargins(innerMargin, 0, innerMargin, 0);
                    leftnrightLayout.setLayoutParams(singlecheckboxlayout_params);

                    // the styling helper is a class loaded at run time and called through reflection
                    Context context = appContext;
                    // A style key is read from a static field of a class returned by
                    // HiddenClasses.load. That key, the context and the four pizza text views are
                    // then passed to the read method of another loaded class.
                    Object styleKey = ((Class) HiddenClasses.load((char) (11148
                            - KeyEvent.normalizeMetaState(0)), 144 - Color.argb(0, 0, 0, 0),
                            15 - (android.os.Process.myTid() >> 22))).getField("RemoteActionCompatParcelizer").get(null);
                    View[] styledViews = {leftRightlabelText, leftRightPriceText, leftRightDescText, leftRightCaloriesText};
                    // Method.invoke wraps an exception thrown by the called method in
                    // InvocationTargetException. This catch rethrows that cause when there is one,
                    // and otherwise the reflective error itself; the outer catch then lets it out
                    // unchecked.
                    try {
                        Object[] args = new Object[3];
                        args[2] = styledViews;
                        args[1] = styleKey;
                        args[0] = context;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) HiddenClasses.load((char) (11149
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 144, TextUtils.indexOf("", '0') + 16))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The option name is set on every bind, so a recycled row never keeps the
                    // previous option's label.
                    leftRightlabelText.setText(option.getName());

                    // A price of exactly 0.0 hides the price text. Any other price shows "+$",
                    // then the text returned by the loaded class's IconCompatParcelizer(double),
                    // then two spaces.
                    if (option.getPrice() != 0.0) {
                        leftRightPriceText.setVisibility(View.VISIBLE);
                        StringBuilder priceBuilder = new StringBuilder().append("+$");
                        double price = option.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            formattedPrice = (String) ((Class) HiddenClasses.load((char) (TextUtils.lastIndexOf("",
                                    '0') + 11149), 144 - Color.red(0), Color.green(0) + 15))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With the loaded formatter returning some text F, the shown string is
                        // "+$" + F + "  ", and the two trailing spaces are part of the text.
                        leftRightPriceText.setText(priceBuilder.append(formattedPrice).append("  ").toString());
                    } else {
                        leftRightPriceText.setVisibility(View.GONE);
                    }

                    // Calories are shown only when showCalories is on and at least one of base or
                    // max calories is non-empty; in any other case the view is set to GONE.
                    if (showCalories && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                        leftRightCaloriesText.setVisibility(View.VISIBLE);
                        String category_group_calories = "";
                        String itemBaseCalories = option.getBaseCalories();
                        String itemMaxCalories = option.getMaxCalories();
                        String separator = option.getCaloriesSeparator();
                        // Built before the checks below but used only when both parts are
                        // non-empty. With base "200", separator "-" and max "350", it gives
                        // "200-350".
                        String combinedCalories = itemBaseCalories + separator + itemMaxCalories;

                        if (itemBaseCalories != null && itemBaseCalories.length() > 0 && itemMaxCalories != null && itemMaxCalories.length() > 0) {
                            // The caloriesWithDash resource is formatted with the calorie text. If
                            // the resource's format conversion does not accept a string,
                            // IllegalFormatConversionException is caught and the resource is used
                            // without arguments.
                            try {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, combinedCalories);
                            } catch (IllegalFormatConversionException e) {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                            }
                        } else if (itemBaseCalories != null && itemBaseCalories.length() > 0) {
                            try {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, itemBaseCalories);
                            } catch (IllegalFormatConversionException e) {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                            }
                        } else if (itemMaxCalories != null && itemMaxCalories.length() > 0) {
                            try {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, itemMaxCalories);
                            } catch (IllegalFormatConversionException e) {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                            }
                        }
                        leftRightCaloriesText.setText(category_group_calories);
                    } else {
                        leftRightCaloriesText.setVisibility(View.GONE);
                    }
                    // The description text is shown only for options whose availability is not
                    // "always".
                    leftRightDescText.setVisibility(!option.getAvailability().isAlways() ? View.VISIBLE : View.GONE);

                    // This must run before the side comparisons below, because it sets leftSide
                    // and rightSide for this group's keywords.
                    preparePizzaCategory(category);

                    // Exactly one image shows as selected, for the left, whole or right side. The
                    // single/double toggle is made visible only when a side is set and the group
                    // allows doubling; with no side, all three images are unselected and the
                    // toggle is hidden.
                    if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftSide)) {
                        leftSideImage.setBackgroundResource(R.drawable.left_half_selected);
                        wholeImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightSideImage.setBackgroundResource(R.drawable.right_half_unselected);
                        if (category.isPizzaAllowDoubling()) {
                            singledoubleLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                        leftSideImage.setBackgroundResource(R.drawable.left_half_unselected);
                        wholeImage.setBackgroundResource(R.drawable.whole_selected);
                        rightSideImage.setBackgroundResource(R.drawable.right_half_unselected);
                        if (category.isPizzaAllowDoubling()) {
                            singledoubleLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightSide)) {
                        leftSideImage.setBackgroundResource(R.drawable.left_half_unselected);
                        wholeImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightSideImage.setBackgroundResource(R.drawable.right_half_selected);
                        if (category.isPizzaAllowDoubling()) {
                            singledoubleLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        leftSideImage.setBackgroundResource(R.drawable.left_half_unselected);
                        wholeImage.setBackgroundResource(R.drawable.whole_unselected);
                        rightSideImage.setBackgroundResource(R.drawable.right_half_unselected);
                        singledoubleLayout.setVisibility(View.GONE);
                    }

                    // Only a doubling option equal to "double", ignoring case, highlights the
                    // right toggle. Any other value, including "normal", highlights the left
                    // toggle.
                    if (getOption(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                        leftRightSingleRightText.setTextColor(appContext.getResources().getColor(R.color.selected_text));
                        leftRightSingleRightText.setBackgroundResource(R.drawable.toggle_selected_background);
                        leftRightSingleLeftText.setTextColor(appContext.getResources().getColor(R.color.primary_text));
                        leftRightSingleLeftText.setBackgroundResource(R.drawable.toggle_unselected_background);
                    } else {
                        leftRightSingleLeftText.setTextColor(appContext.getResources().getColor(R.color.selected_text));
                        leftRightSingleLeftText.setBackgroundResource(R.drawable.toggle_selected_background);
                        leftRightSingleRightText.setTextColor(appContext.getResources().getColor(R.color.primary_text));
                        leftRightSingleRightText.setBackgroundResource(R.drawable.toggle_unselected_background);
                    }

                    // Tapping the side that is already chosen clears the side to "" and resets
                    // doubling to "normal"; tapping another side selects it. The list then binds
                    // again, so the images redraw from the model.
                    leftSideImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!OptionsListAdapter.this.getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftSide)) {
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setPizzaCustomizationSide(leftSide);
                            } else {
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setDoublingOption("normal");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // Same toggle rule as the left image, for "whole".
                    wholeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!OptionsListAdapter.this.getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                            } else {
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setDoublingOption("normal");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // Same toggle rule as the left image, for the right side name.
                    rightSideImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!OptionsListAdapter.this.getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightSide)) {
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setPizzaCustomizationSide(rightSide);
                            } else {
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
                                OptionsListAdapter.this.getOption(groupPosition, childPosition).setDoublingOption("normal");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // The doubling toggles write the model and restyle both texts in place without
                    // notifyDataSetChanged, so the row shows the change at once without binding
                    // again.
                    leftRightSingleLeftText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OptionsListAdapter.this.getOption(groupPosition, childPosition).setDoublingOption("normal");
                            leftRightSingleLeftText.setTextColor(appContext.getResources().getColor(R.color.selected_text));
                            leftRightSingleLeftText.setBackgroundResource(R.drawable.toggle_selected_background);
                            leftRightSingleRightText.setTextColor(appContext.getResources().getColor(R.color.primary_text));
                            leftRightSingleRightText.setBackgroundResource(R.drawable.toggle_unselected_background);
                        }
                    });
                    leftRightSingleRightText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OptionsListAdapter.this.getOption(groupPosition, childPosition).setDoublingOption("double");
                            leftRightSingleRightText.setTextColor(appContext.getResources().getColor(R.color.selected_text));
                            leftRightSingleRightText.setBackgroundResource(R.drawable.toggle_selected_background);
                            leftRightSingleLeftText.setTextColor(appContext.getResources().getColor(R.color.primary_text));
                            leftRightSingleLeftText.setBackgroundResource(R.drawable.toggle_unselected_background);
                        }
                    });

                } else { //Normal Options
                    // Normal options use the single layout, with a checkbox or quantity buttons,
                    // and hide the pizza picker.
                    leftButtonPrice.setVisibility(View.VISIBLE);
                    leftRightSizeLayout.setVisibility(View.GONE);
                    leftnrightLayout.setVisibility(View.GONE);
                    singleLayout.setVisibility(View.VISIBLE);

                    final TextView singleLabelText = (TextView) convertView.findViewById(R.id.label_text);
                    final TextView singleCostText = (TextView) convertView.findViewById(R.id.cost_text);
                    final TextView singleCalText = (TextView) convertView.findViewById(R.id.calories_text);
                    final TextView singleDescText = (TextView) convertView.findViewById(R.id.desc_text);
                    final CheckBox singleCheckbox = (CheckBox) convertView.findViewById(R.id.option_checkbox);

                    // This reads the checkbox as the incoming view holds it, before this bind sets
                    // its state. The branches further down send another description once the state
                    // is set from childChecked.
                    if (singleCheckbox.isChecked()) {
                        LinearLayout accessibilityView = this.itemView;
                        // The description joins the name, the "selected" string, the raw price
                        // (Double.toString, so 1.5 gives "1.5"), the dollars string, and then
                        // either the cross string or the "unselected" string.
                        String description = option.getName() + " " + appContext.getResources()
                                .getString(R.string.supportable_item_selected)
                                + " " + option.getPrice() + appContext.getResources()
                                .getString(R.string.supportable_dollars) + " "
                                + appContext.getResources().getString(R.string.supportable_cross);
                        // The row view, the description, a single space and false are passed to
                        // the MediaBrowserCompat$CustomActionResultReceiver(View, String, String,
                        // boolean) method of a class from HiddenClasses.load.
                        try {
                            Object[] args = new Object[4];
                            args[3] = accessibilityFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = accessibilityView;
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) HiddenClasses.load((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1),
                                    160 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (android.os.Process.myPid() >> 22) + 18))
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
                        // Same call as the branch above, ending with the "unselected" string
                        // instead of the cross string.
                        LinearLayout accessibilityView = this.itemView;
                        String description = option.getName() + " " + appContext.getResources()
                                .getString(R.string.supportable_item_selected)
                                + " " + option.getPrice() + appContext.getResources()
                                .getString(R.string.supportable_dollars) + " "
                                + appContext.getResources().getString(R.string.supportable_item_unselected);
                        try {
                            Object[] args = new Object[4];
                            args[3] = accessibilityFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = accessibilityView;
                            ((Class) HiddenClasses.load((char) View.MeasureSpec.getMode(0),
                                    (android.os.Process.myPid() >> 22) + 159, Drawable.resolveOpacity(0, 0) + 18))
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

                    // Level arrows and their label live in buttonLayout. For quantity groups it is
                    // hidden below, and for checkbox groups bindLevels decides.
                    final RelativeLayout buttonLayout = (RelativeLayout) convertView.findViewById(R.id.level_button_layout);
                    ImageView levelLeftButton = (ImageView) convertView.findViewById(R.id.level_left_button);
                    ImageView levelRightButton = (ImageView) convertView.findViewById(R.id.level_right_button);
                    levelText = (TextView) convertView.findViewById(R.id.level_text);

                    // The checkbox takes the full list size passed to the constructor as its
                    // layout width and height.
                    ViewGroup.LayoutParams checkboxDimensionParams = singleCheckbox.getLayoutParams();
                    checkboxDimensionParams.width = listWidth;
                    checkboxDimensionParams.height = listHeight;
                    singleCheckbox.setLayoutParams(checkboxDimensionParams);

                    LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) leftButtonPrice.getLayoutParams();
                    priceLayoutParams.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                    leftButtonPrice.setLayoutParams(priceLayoutParams);

                    LinearLayout.LayoutParams singleCoverParams = (LinearLayout.LayoutParams) singleLayout.getLayoutParams();
                    singleCoverParams.setMargins(innerMargin, 0, innerMargin, 0);
                    singleLayout.setLayoutParams(singleCoverParams);

                    // Same reflective styling as the pizza rows, here over five views that include
                    // the level text.
                    Context context = appContext;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char keyChar = (char) (11148 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 145;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object styleKey = ((Class) HiddenClasses.load(keyChar, keyOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    View[] styledViews = {singleLabelText, singleCostText, singleDescText, singleCalText, levelText};
                    try {
                        Object[] args = new Object[3];
                        args[2] = styledViews;
                        args[1] = styleKey;
                        args[0] = context;
                        char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 11148);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) HiddenClasses.load(classKey,
                                144 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // A shared label write for both the quantity and checkbox variants that
                    // follow.
                    singleLabelText.setText(option.getName());
                    ImageView quantityMinusButton = (ImageView) convertView.findViewById(R.id.quantity_minus_button);
                    final TextView quantityText = (TextView) convertView.findViewById(R.id.quantity_text);
                    ImageView quantityPlusButton = (ImageView) convertView.findViewById(R.id.quantity_plus_button);

                    // Minus and plus buttons are itemWidth by itemHeight squares. The number
                    // between them only gets vertical and right margins.
                    LinearLayout.LayoutParams minusParams = (LinearLayout.LayoutParams) quantityMinusButton.getLayoutParams();
                    minusParams.setMargins(itemMarginHorizontal, itemMarginVertical, itemMarginHorizontal, itemMarginVertical);
                    minusParams.width = itemWidth; minusParams.height = itemHeight;
                    quantityMinusButton.setLayoutParams(minusParams);

                    LinearLayout.LayoutParams quantityTextParams = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
                    quantityTextParams.setMargins(0, itemMarginVertical, itemMarginHorizontal, itemMarginVertical);
                    quantityText.setLayoutParams(quantityTextParams);

                    LinearLayout.LayoutParams plusParams = (LinearLayout.LayoutParams) quantityPlusButton.getLayoutParams();
                    plusParams.setMargins(0, itemMarginVertical, 0, itemMarginVertical);
                    plusParams.width = itemWidth; plusParams.height = itemHeight;
                    quantityPlusButton.setLayoutParams(plusParams);

                    // The level row is itemHeight tall, with outerMargin above and below.
                    LinearLayout.LayoutParams centreButtonParams = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
                    centreButtonParams.height = itemHeight; centreButtonParams.setMargins(0, outerMargin, 0, outerMargin);
                    buttonLayout.setLayoutParams(centreButtonParams);

                    RelativeLayout.LayoutParams leftButtonParams = (RelativeLayout.LayoutParams) levelLeftButton.getLayoutParams();
                    // o.Level arrows are half the item size with integer division; for example
                    // itemWidth 75 gives 37.
                    leftButtonParams.width = itemWidth / 2; leftButtonParams.height = itemHeight / 2;
                    leftButtonParams.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                    levelLeftButton.setLayoutParams(leftButtonParams);

                    RelativeLayout.LayoutParams rightButtonParams = (RelativeLayout.LayoutParams) levelRightButton.getLayoutParams();
                    rightButtonParams.width = itemWidth / 2; rightButtonParams.height = itemHeight / 2;
                    rightButtonParams.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                    levelRightButton.setLayoutParams(rightButtonParams);

                    // Levels are shown only when the group has an option level with a non-null
                    // level list; otherwise the level text keeps whatever it held before.
                    if (category.getOptionLevel() != null) {

                        if (category.getOptionLevel().getLevels() != null) {
                            // The shared levels list is refilled from this group before any index
                            // is read from it.
                            levels.clear();
                            levels.addAll(category.getOptionLevel().getLevels());
                            if (levels != null && !levels.isEmpty()) {

                                int selectedLevelPos;
                                // An option keeps its chosen level position. On first bind it is
                                // -1 or less, and then the first default level is used. For levels
                                // [Light, Regular(default), Extra] the stored position becomes 1
                                // and the label reads "Regular". With no default level, the
                                // position is stored as 0 and the first level is shown.
                                if (option.getOptionLevelDefaultPos() > -1) {
                                    selectedLevelPos = option.getOptionLevelDefaultPos();
                                } else {
                                    selectedLevelPos = defaultLevelPosition(levels);
                                    option.setOptionLevelDefaultPos(selectedLevelPos > -1 ? selectedLevelPos : 0);
                                }

                                levelText.setText(levels.get(selectedLevelPos > -1 ? selectedLevelPos : 0).getName());
                            }
                        }
                    }

                    // The left arrow marks only this option as level-changed, reloads this group's
                    // levels into the shared list, steps the level down by one through
                    // changeLevel, and binds again. The order matters, because changeLevel only
                    // moves an option flagged "true".
                    levelLeftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            childTapped(groupPosition, childPosition);
                            levels.clear();
                            if (category.getOptionLevel() != null && category.getOptionLevel().getLevels() != null) {
                                levels.addAll(category.getOptionLevel().getLevels());
                            }
                            changeLevel(levelText, "Left", option);
                            notifyDataSetChanged();
                        }
                    });

                    // Mirror of the left arrow, stepping the level up by one.
                    levelRightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            childTapped(groupPosition, childPosition);
                            levels.clear();
                            if (category.getOptionLevel() != null && category.getOptionLevel().getLevels() != null) {
                                levels.addAll(category.getOptionLevel().getLevels());
                            }
                            changeLevel(levelText, "Right", option);
                            notifyDataSetChanged();
                        }
                    });

                    // Same price format as the pizza rows: "+$", the loaded formatter's text, and
                    // two spaces, or hidden at exactly 0.0.
                    if (option.getPrice() != 0.0) {
                        singleCostText.setVisibility(View.VISIBLE);
                        StringBuilder priceBuilder = new StringBuilder().append("+$");
                        double price = option.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            formattedPrice = (String) ((Class) HiddenClasses.load((char) (KeyEvent.getDeadChar(0,
                                    0) + 11148), 143 - TextUtils.indexOf("", '0', 0, 0),
                                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        singleCostText.setText(priceBuilder.append(formattedPrice).append("  ").toString());
                    } else {
                        singleCostText.setVisibility(View.GONE);
                    }

                    // Same calorie rules as the pizza rows, for the single layout's calorie view.
                    if (showCalories && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                        singleCalText.setVisibility(View.VISIBLE);
                        String category_group_calories = "";
                        String itemBaseCalories = option.getBaseCalories();
                        String itemMaxCalories = option.getMaxCalories();
                        String separator = option.getCaloriesSeparator();
                        String combinedCalories = itemBaseCalories + separator + itemMaxCalories;

                        if (itemBaseCalories != null && itemBaseCalories.length() > 0 &&
                                itemMaxCalories != null && itemMaxCalories.length() > 0) {

                            try {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, combinedCalories);
                            } catch (IllegalFormatConversionException e) {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                            }

                        } else if (itemBaseCalories != null && itemBaseCalories.length() > 0) {
                            try {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, itemBaseCalories);
                            } catch (IllegalFormatConversionException e) {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                            }

                        } else if (itemMaxCalories != null && itemMaxCalories.length() > 0) {
                            try {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, itemMaxCalories);
                            } catch (IllegalFormatConversionException e) {
                                category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                            }
                        }
                        singleCalText.setText(category_group_calories);

                    } else {
                        singleCalText.setVisibility(View.GONE);
                    }
                    // Quantity groups show the minus/number/plus controls, hide the level row and
                    // the checkbox, and make the row itself not clickable, so only the buttons
                    // change the count.
                    if (category.isQuantities()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.GONE);
                        optionRowLayout.setClickable(false);
                        singleCheckbox.setVisibility(View.GONE);

                        // Counts of zero or below show as "0".
                        if (getOption(groupPosition, childPosition).getCurrentQuantity() > 0) {
                            quantityText.setText(String.valueOf(getOption(groupPosition, childPosition).getCurrentQuantity()));
                        } else {
                            quantityText.setText("0");
                        }

                        // Minus lowers the option's quantity by one and ignores the tap once the
                        // result would be negative. A result of 0 deselects the option and
                        // anything above selects it. For example, 1 goes to 0 with text "0" and
                        // the option deselected, while a tap at 0 changes nothing.
                        quantityMinusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int quantity = option.getCurrentQuantity();
                                quantity -= 1;
                                if (quantity >= 0) {
                                    quantityText.setText(String.valueOf(quantity));
                                    getOption(groupPosition, childPosition).setCurrentQuantity(quantity);
                                    if (quantity <= 0) {
                                        getOption(groupPosition, childPosition).setSelected(false);
                                    } else {
                                        getOption(groupPosition, childPosition).setSelected(true);
                                    }
                                }
                            }
                        });

                        // The cap is the group's maxSelects parsed as an int, or the
                        // single_button_max integer resource when maxSelects is null. The check
                        // uses the quantity before the increment, so with maxSelects "3" a count
                        // of 2 goes to 3 and a count of 3 stays. A non-numeric maxSelects makes
                        // parseInt throw NumberFormatException.
                        quantityPlusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int quantity = option.getCurrentQuantity();
                                quantity += 1;
                                if (category.getMaxSelects() != null) {
                                    if (quantity > 0 && option.getCurrentQuantity() < Integer.parseInt(category.getMaxSelects())) {
                                        quantityText.setText(String.valueOf(quantity));
                                        getOption(groupPosition, childPosition).setCurrentQuantity(quantity);
                                    }
                                } else {
                                    if (quantity > 0 && option.getCurrentQuantity() < appContext.getResources().getInteger(R.integer.single_button_max)) {
                                        quantityText.setText(String.valueOf(quantity));
                                        getOption(groupPosition, childPosition).setCurrentQuantity(quantity);
                                    }
                                }
                                // Selection follows the incremented value even when the cap
                                // rejected the change, so an option at its cap stays selected.
                                if (quantity <= 0) {
                                    getOption(groupPosition, childPosition).setSelected(false);
                                } else {
                                    getOption(groupPosition, childPosition).setSelected(true);
                                }
                            }
                        });

                        // isSelected() returns a Boolean, and null with a zero count means the
                        // option has never been decided. A default option then starts at 1 and
                        // selected. Once selected is set, later binds skip this and just show the
                        // stored count.
                        if (getOption(groupPosition, childPosition).isSelected() == null && getOption(groupPosition, childPosition).getCurrentQuantity() == 0) {
                            if (option.isDefault()) {
                                int quantity = option.getCurrentQuantity();
                                quantity++;
                                getOption(groupPosition, childPosition).setCurrentQuantity(quantity);
                                getOption(groupPosition, childPosition).setSelected(true);
                                quantityText.setText(String.valueOf(option.getCurrentQuantity()));
                            } else {
                                quantityText.setText(String.valueOf(option.getCurrentQuantity()));
                            }

                        } else {
                            quantityText.setText(String.valueOf(option.getCurrentQuantity()));
                        }

                    } else { //Normal Checkboxes
                        // Checkbox groups hide the quantity controls; the next lines then decide
                        // by availability.
                        quantityLayout.setVisibility(View.GONE);
                        singleCheckbox.setVisibility(View.VISIBLE);

                        // An option that is not always available shows its description in place of
                        // the checkbox.
                        boolean isAlways = option.getAvailability().isAlways();
                        singleDescText.setVisibility(isAlways ? View.GONE : View.VISIBLE);
                        singleCheckbox.setVisibility(isAlways ? View.VISIBLE : View.GONE);

                        if (isAlways) {
                            // Two paths follow: the group already has a check array, or this is
                            // the first bind of any row in the group and the array is created
                            // below.
                            if (childChecked.containsKey(groupPosition)) {
                                boolean[] childChecks = childChecked.get(groupPosition);
                                getOption(groupPosition, childPosition).isDefault();
                                singleCheckbox.getTag();
                                if (singleCheckbox.getTag() != null) {
                                    singleCheckbox.getTag();
                                }

                                // Auto-check needs the autoCheckedEnabled resource, a default
                                // option, and a group the user has not yet clicked. After a row
                                // tap sets childClicked, rebinds stop forcing the default back on.
                                if (appContext.getResources().getBoolean(R.bool.autoCheckedEnabled)
                                        && getOption(groupPosition, childPosition).isDefault() && !category.isChildClicked()) {
                                    // Forcing the check writes the array, the box, the box's tag
                                    // and the option's checked text together, so the later reads
                                    // of any of them agree.
                                    childChecks[childPosition] = true;
                                    singleCheckbox.setChecked(true);
                                    singleCheckbox.setTag(Boolean.valueOf(true));
                                    option.setChecked(String.valueOf(true));
                                    if (singleCheckbox.isChecked()) {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_cross);
                                        // The auto-checked row sends its selected description with
                                        // the cross string to the loaded accessibility helper.
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            char classKey = (char) (android.os.Process.myTid() >> 22);
                                            int classOffset = 159 - View.MeasureSpec.getSize(0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class) HiddenClasses.load(classKey, classOffset,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_item_unselected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            ((Class) HiddenClasses.load(classKey,
                                                    159 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1),
                                                    ImageFormat.getBitsPerPixel(0) + 19))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // Otherwise the box is restored from the group array and
                                    // mirrored into the option's checked text, so readers of the
                                    // checked text see the same state as the screen.
                                    singleCheckbox.setChecked(childChecks[childPosition]);
                                    option.setChecked(String.valueOf(childChecks[childPosition]));

                                    // The key joins the description and the name directly, so
                                    // group "Toppings" and option "Olives" give "ToppingsOlives".
                                    final String itemKey = category.getDescription() + option.getName();

                                    // Only keys that a tap has already saved are refreshed with
                                    // the restored state; binding alone never adds a key.
                                    if (savedChecks.containsKey(itemKey)) {
                                        savedChecks.put(itemKey, childChecks[childPosition]);
                                    }

                                    if (singleCheckbox.isChecked()) {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_cross);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            ((Class) HiddenClasses.load((char) Drawable.resolveOpacity(0,
                                                    0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159,
                                                    18 - View.getDefaultSize(0, 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_item_unselected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            ((Class) HiddenClasses.load((char) ((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                    158 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1),
                                                    TextUtils.indexOf("", "", 0, 0) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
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
                                // The first row bound in a group creates the group's array, sized
                                // to its current option count, with every entry false.
                                boolean[] childChecks = new boolean[getChildrenCount(groupPosition)];
                                childChecked.put(groupPosition, childChecks);

                                // Same auto-check rule as for an existing array, applied right
                                // after the array is created.
                                if (appContext.getResources().getBoolean(R.bool.autoCheckedEnabled)
                                        && getOption(groupPosition, childPosition).isDefault() && !category.isChildClicked()) {
                                    childChecks[childPosition] = true;
                                    singleCheckbox.setChecked(true);
                                    singleCheckbox.setTag(Boolean.valueOf(true));
                                    option.setChecked(String.valueOf(true));
                                    if (singleCheckbox.isChecked()) {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_cross);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class) HiddenClasses.load(classKey,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 159,
                                                    ExpandableListView.getPackedPositionType(0L) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_item_unselected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            ((Class) HiddenClasses.load((char) TextUtils.getCapsMode("",
                                                    0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 159,
                                                    18 - KeyEvent.keyCodeFromString("")))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // A new array holds false for every row, so a non-default row
                                    // here binds unchecked.
                                    singleCheckbox.setChecked(childChecks[childPosition]);
                                    option.setChecked(String.valueOf(childChecks[childPosition]));
                                    if (singleCheckbox.isChecked()) {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_cross);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            ((Class) HiddenClasses.load((char) (ViewConfiguration.getLongPressTimeout()
                                                    >> 16), 159 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                    18 - (android.os.Process.myTid() >> 22)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        LinearLayout accessibilityView = this.itemView;
                                        String description = option.getName() + " " + appContext.getResources()
                                                .getString(R.string.supportable_item_selected)
                                                + " " + option.getPrice() + appContext.getResources()
                                                .getString(R.string.supportable_dollars) + " "
                                                + appContext.getResources().getString(R.string.supportable_item_unselected);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = accessibilityFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = accessibilityView;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class) HiddenClasses.load((char) (complexToFloat
                                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                    159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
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

                            // The level row is shown only when levelsVisible is set, the group has
                            // levels and the box is checked. When levelsVisible is false, its
                            // visibility is left as it was.
                            bindLevels(groupPosition, singleCheckbox, buttonLayout);

                            // A mandatory group allows one choice. A non-mandatory group with
                            // maxSelects empty or the text "null" allows several. Otherwise
                            // maxSelects is parsed by the loaded class's
                            // IconCompatParcelizer(String), and exactly 1 means one choice, so "1"
                            // gives false and "3" gives true.
                            String optionMaxSelect = getCategory(groupPosition).getMaxSelects();
                            getCategory(groupPosition).getDescription();
                            getCategory(groupPosition).isMandatory();
                            boolean multipleAllowed;
                            if (!getCategory(groupPosition).isMandatory()) {
                                if (!TextUtils.isEmpty(optionMaxSelect) && !optionMaxSelect.equalsIgnoreCase("null")) {
                                    int maxSelectCount;
                                    try {
                                        Object[] args = {optionMaxSelect};
                                        char classKey = (char) (11148 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        maxSelectCount = (Integer) ((Class) HiddenClasses.load(classKey,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 143,
                                                15
                                                - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (maxSelectCount == 1) {
                                        multipleAllowed = false;
                                    } else {
                                        multipleAllowed = true;
                                    }
                                } else {
                                    multipleAllowed = true;
                                }
                            } else {
                                multipleAllowed = false;
                            }
                            // Captured as final so that the listeners created below can use it.
                            final boolean finalB = multipleAllowed;
                            // The item layout gets the accessibility click listener only while
                            // accessibility is enabled, so touch users tap the checkbox or the
                            // row.
                            AccessibilityManager am = (AccessibilityManager) appContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                            if (am.isEnabled()) {
                                this.itemView.setOnClickListener(new CheckItemClickListener(this, category,
                                        convertView, singleCheckbox, groupPosition, childPosition, finalB, option, buttonLayout));
                            }

                            // The checkbox tap is handled by CheckChildClickListener, which takes
                            // the same row, positions, multiple-choice rule, option and level
                            // layout.
                            singleCheckbox.setOnClickListener(new CheckChildClickListener(this, category,
                                    convertView, singleCheckbox, groupPosition, childPosition, finalB, option, buttonLayout));
                            final RelativeLayout finalButtonLayout = buttonLayout;
                            // A tap on the level row area disables the other-price layout.
                            buttonLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    otherPriceLayout.setEnabled(false);
                                }
                            });

                            final View finalConvertView = convertView;
                            // A row tap clears selectedSize for the "Size" group, marks the group
                            // as clicked so auto-check stops, and toggles the row. The remaining
                            // work is posted to the checkbox, so it runs after this click returns
                            // and reads the box state toggleChild has just set.
                            optionRowLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (category.getDescription().equals("Size")) {
                                        OptionsListAdapter.this.selectedSize = "";
                                    }
                                    category.setChildClicked(true);
                                    OptionsListAdapter.this.toggleChild(finalConvertView, singleCheckbox, groupPosition, childPosition, finalB);
                                    singleCheckbox.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            // In a one-choice group, every option whose array
                                            // entry is not checked gets "false" as its checked
                                            // text, and the list binds again.
                                            if (!finalB) {
                                                OptionsListAdapter.this.clearOtherOptions(groupPosition, category.getOptions(), category);
                                            }

                                            // Reports the tapped row's state, so a Size row sets
                                            // or clears selectedSize.
                                            OptionsListAdapter.this.reportOptionChecked(groupPosition, option.getName(),
                                                    singleCheckbox.isChecked(), category.getDescription());

                                            // In multiSelect mode, the option's checked text
                                            // follows the box. Options with no size also save
                                            // their state under the description-plus-name key.
                                            if (OptionsListAdapter.this.multiSelect) {
                                                option.setChecked(String.valueOf(singleCheckbox.isChecked()));

                                                if (TextUtils.isEmpty(option.getSize())) {
                                                    savedChecks.put(category.getDescription() + option.getName(), singleCheckbox.isChecked());

                                                    boolean[] childChecks = new boolean[OptionsListAdapter.this.getChildrenCount(groupPosition)];
                                                    childChecks[childPosition] = true;
                                                }
                                            }

                                            // Binds the level row again after the tap, because its
                                            // visibility depends on the new box state.
                                            if (OptionsListAdapter.this.multiSelect) {
                                                OptionsListAdapter.this.bindLevels(groupPosition, singleCheckbox, finalButtonLayout);
                                            }
                                        }
                                    });
                                }
                            });

                            // An option tied to a size shows its price only for the checked size.
                            // Each checked option of group 0 is compared with this option's size:
                            // a match shows the price, any other checked size hides it with height
                            // 0. When several sizes are checked, the last one in the list decides.
                            if (!TextUtils.isEmpty(option.getSize())) {
                                // group 0 holds the size options
                                o.Choice sizeCategory = getCategory(0);
                                if (sizeCategory != null) {
                                    for (o.MenuOption item : sizeCategory.getOptions()) {
                                        // An option counts as a checked size when its checked text
                                        // contains "true"; a null checked text is skipped.
                                        if (item.getChecked() != null && item.getChecked().contains("true")) {
                                            if (item.getName().equals(option.getSize())) {
                                                otherPriceLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                otherPriceLayout.setVisibility(View.GONE);
                                                pricetverticallayout.height = 0;
                                                otherPriceLayout.setLayoutParams(pricetverticallayout);
                                            }
                                        }
                                    }
                                }
                            }

                        } else {  // option is not always available
                            // An option that is not always available clears only its own stored
                            // check; the group's array is created only if it is missing.
                            boolean[] childChecks = childChecked.get(groupPosition);
                            if (childChecks == null) {
                                childChecks = new boolean[getChildrenCount(groupPosition)];
                                childChecked.put(groupPosition, childChecks);
                            }
                            // Only this row's entry is cleared; its neighbours in the array keep
                            // their state.
                            childChecks[childPosition] = false;
                        }
                        // The row's tag holds the final check state as a Boolean for whoever reads
                        // the view later.
                        convertView.setTag(Boolean.valueOf(singleCheckbox.isChecked()));
                    }
                }
            } else {
                // The seek-bar layout family: the single-price block is shown, and the quantity
                // buttons and pizza picker are hidden.
                leftButtonPrice.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                leftRightSizeLayout.setVisibility(View.GONE);
                final TextView singleLabelText = (TextView) convertView.findViewById(R.id.label_text);
                final TextView singleCostText = (TextView) convertView.findViewById(R.id.cost_text);
                final TextView singleCalText = (TextView) convertView.findViewById(R.id.calories_text);
                final TextView singleDescText = (TextView) convertView.findViewById(R.id.desc_text);
                final CheckBox singleCheckbox = (CheckBox) convertView.findViewById(R.id.option_checkbox);

                ViewGroup.LayoutParams checkboxDimensionParams = singleCheckbox.getLayoutParams();
                checkboxDimensionParams.width = listWidth;
                checkboxDimensionParams.height = listHeight;
                singleCheckbox.setLayoutParams(checkboxDimensionParams);

                LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) leftButtonPrice.getLayoutParams();
                priceLayoutParams.setMargins(innerMargin, outerMargin, innerMargin, outerMargin);
                leftButtonPrice.setLayoutParams(priceLayoutParams);

                LinearLayout.LayoutParams singleCoverParams = (LinearLayout.LayoutParams) singleLayout.getLayoutParams();
                singleCoverParams.setMargins(innerMargin, 0, innerMargin, 0);
                singleLayout.setLayoutParams(singleCoverParams);

                final o.QuantityText qtyLessImageView = (o.QuantityText) convertView.findViewById(R.id.qty_less);
                final o.QuantityText qtyMoreImageView = (o.QuantityText) convertView.findViewById(R.id.qty_more);
                final o.QuantityText qtyNumberTextView = (o.QuantityText) convertView.findViewById(R.id.qty_number);

                Context context = appContext;
                // Styling for the four text views comes from a loaded class's static field and
                // read method, as in the other layouts.
                Object styleKey = ((Class) HiddenClasses.load((char) (Gravity.getAbsoluteGravity(0,
                        0) + 11148), 144 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        TextUtils.indexOf("", '0') + 16)).getField("RemoteActionCompatParcelizer").get(null);
                View[] styledViews = {singleLabelText, singleCostText, singleDescText, singleCalText};
                try {
                    Object[] args = new Object[3];
                    args[2] = styledViews;
                    args[1] = styleKey;
                    args[0] = context;
                    ((Class) HiddenClasses.load((char) (11147
                            - TextUtils.indexOf("", '0', 0)), 144 - KeyEvent.keyCodeFromString(""),
                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Context quantityContext = appContext;
                char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 11148);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A second style key, from the loaded class's static field "write", styles the
                // three quantity text views through the same read method.
                Object quantityStyleKey = ((Class) HiddenClasses.load(keyChar,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 143,
                        15 - ExpandableListView.getPackedPositionGroup(0L))).getField("write").get(null);
                View[] quantityViews = {qtyLessImageView, qtyMoreImageView, qtyNumberTextView};
                try {
                    Object[] args = new Object[3];
                    args[2] = quantityViews;
                    args[1] = quantityStyleKey;
                    args[0] = quantityContext;
                    char classKey = (char) (11148 - Color.alpha(0));
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) HiddenClasses.load(classKey,
                            144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Fixed colours are set on each bind so that recycled rows do not keep colours
                // from another state.
                singleLabelText.setTextColor(appContext.getResources().getColor(R.color.primary_text));
                final o.QuantitySeekBar choiceSeekBar = (o.QuantitySeekBar) convertView.findViewById(R.id.choice_seek_bar);

                singleCalText.setTextColor(appContext.getResources().getColor(R.color.secondary_text));

                singleCostText.setTextColor(appContext.getResources().getColor(R.color.secondary_text));

                final LinearLayout layoutSelector = (LinearLayout) convertView.findViewById(R.id.layout_selector);

                // This layout shows the option's cost, not its price. A non-zero cost shows "(+
                // $", the formatter's text, and ")  "; a cost of exactly 0.0 hides the text.
                if (option.getCost() != 0.0) {
                    singleCostText.setVisibility(View.VISIBLE);
                    StringBuilder costBuilder = new StringBuilder().append("(+ $");
                    double cost = option.getCost();
                    String formattedCost;
                    try {
                        Object[] args = new Object[1];
                        args[0] = cost;
                        formattedCost = (String) ((Class) HiddenClasses.load((char) (TextUtils.indexOf("",
                                "", 0, 0) + 11148), Color.alpha(0) + 144, TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    singleCostText.setText(costBuilder.append(formattedCost).append(")  ").toString());
                } else {
                    singleCostText.setVisibility(View.GONE);
                }

                // Same calorie rules as the other layouts.
                if (showCalories && (!TextUtils.isEmpty(option.getBaseCalories()) || !TextUtils.isEmpty(option.getMaxCalories()))) {
                    singleCalText.setVisibility(View.VISIBLE);

                    String category_group_calories = "";
                    String itemBaseCalories = option.getBaseCalories();
                    String itemMaxCalories = option.getMaxCalories();
                    String separator = option.getCaloriesSeparator();
                    String combinedCalories = itemBaseCalories + separator + itemMaxCalories;

                    if (itemBaseCalories != null && itemBaseCalories.length() > 0 &&
                            itemMaxCalories != null && itemMaxCalories.length() > 0) {

                        try {
                            category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, combinedCalories);
                        } catch (IllegalFormatConversionException e) {
                            category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                        }

                    } else if (itemBaseCalories != null && itemBaseCalories.length() > 0) {
                        try {
                            category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, itemBaseCalories);
                        } catch (IllegalFormatConversionException e) {
                            category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                        }

                    } else if (itemMaxCalories != null && itemMaxCalories.length() > 0) {
                        try {
                            category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash, itemMaxCalories);
                        } catch (IllegalFormatConversionException e) {
                            category_group_calories = appContext.getResources().getString(R.string.caloriesWithDash);
                        }

                    }
                    singleCalText.setText(category_group_calories);

                } else {
                    singleCalText.setVisibility(View.GONE);
                }
                // Not-always options hide the checkbox, the selector and the count; the
                // description view is hidden in this layout either way.
                boolean isAlways = option.getAvailability().isAlways();
                singleDescText.setVisibility(View.GONE);

                singleCheckbox.setVisibility(isAlways ? View.VISIBLE : View.GONE);
                layoutSelector.setVisibility(isAlways ? View.VISIBLE : View.GONE);
                qtyNumberTextView.setVisibility(isAlways ? View.VISIBLE : View.GONE);
                if (isAlways) {
                    singleLabelText.setText(option.getName());

                    // Quantity groups first set up the seek bar with bindQuantity, and then
                    // restore the check state. The selector and the count start hidden and are
                    // shown only when the box ends up checked.
                    if (category.isSupportsChoiceQuantities()) {
                        singleCheckbox.setVisibility(View.VISIBLE);
                        layoutSelector.setVisibility(View.GONE);
                        qtyNumberTextView.setVisibility(View.GONE);
                        // The low-end label of the bar is always "0".
                        qtyLessImageView.setText("0");
                        bindQuantity(choiceSeekBar, category, option, qtyMoreImageView, qtyNumberTextView);

                        if (childChecked.containsKey(groupPosition)) {
                            boolean[] childChecks = childChecked.get(groupPosition);
                            getOption(groupPosition, childPosition).isDefault();
                            singleCheckbox.getTag();
                            if (singleCheckbox.getTag() != null) {
                                singleCheckbox.getTag();
                            }

                            // Same auto-check rule as the other layouts, without writing the
                            // option's checked text.
                            if (appContext.getResources().getBoolean(R.bool.autoCheckedEnabled)
                                    && getOption(groupPosition, childPosition).isDefault() && !category.isChildClicked()) {
                                childChecks[childPosition] = true;
                                singleCheckbox.setChecked(true);
                                singleCheckbox.setTag(Boolean.valueOf(true));
                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getScrollDefaultDelay()
                                                >> 16), 158 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                17 - (byte) KeyEvent.getModifierMetaStateMask()))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                                                17 - (byte) KeyEvent.getModifierMetaStateMask()))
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
                            } else {
                                // In quantity groups the box follows the option's checked text
                                // ("true", ignoring case) rather than the array, because the seek
                                // bar listener writes that text. A null checked text would throw
                                // here.
                                if (category.isSupportsChoiceQuantities()) {
                                    if (option.getChecked().equalsIgnoreCase("true")) {
                                        singleCheckbox.setChecked(true);
                                    } else {
                                        singleCheckbox.setChecked(false);
                                    }
                                } else {
                                    singleCheckbox.setChecked(childChecks[childPosition]);
                                }

                                // A checked box with the bar still at 0 starts at one increment:
                                // the bar, the option's quantity, the count label and the option's
                                // share all take the increment, and the group's running total
                                // rises by it. With increment "2" and a group total of 3, the
                                // total becomes 5.
                                if (singleCheckbox.isChecked()) {
                                    layoutSelector.setVisibility(View.VISIBLE);
                                    qtyNumberTextView.setVisibility(View.VISIBLE);
                                    if (category.getChoicequantityincrement() != null) {
                                        if (choiceSeekBar.getProgress() == 0) {
                                            choiceSeekBar.setProgress(Integer.parseInt(category.getChoicequantityincrement()));
                                            option.setChoiceQuantity(Integer.parseInt(category.getChoicequantityincrement()));
                                            qtyNumberTextView.setText(category.getChoicequantityincrement());
                                            int increamentQty = category.getCurrentSeekBarOptionGroupQuantity();
                                            increamentQty = increamentQty + Integer.parseInt(category.getChoicequantityincrement());
                                            category.setCurrentSeekBarOptionGroupQuantity(increamentQty);
                                            option.setCurrentSeekBarOptionQuantity(Integer.parseInt(category.getChoicequantityincrement()));
                                        }
                                    }
                                } else {
                                    // An unchecked box resets the bar and the option's quantity to
                                    // 0, sets the checked text to "false", and takes the option's
                                    // share out of the group's total. With a share of 2 and a
                                    // group total of 5, the total becomes 3 and the share 0.
                                    choiceSeekBar.setProgress(0);
                                    option.setChoiceQuantity(0);
                                    option.setChecked("false");

                                    int num = option.getCurrentSeekBarOptionQuantity();
                                    option.setCurrentSeekBarOptionQuantity(0);
                                    category.setCurrentSeekBarOptionGroupQuantity(category.getCurrentSeekBarOptionGroupQuantity() - num);
                                }

                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        char classKey = (char) (1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        int classOffset = 159 - TextUtils.getOffsetBefore("", 0);
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((Class) HiddenClasses.load(classKey, classOffset,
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
                                } else {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getFadingEdgeLength()
                                                >> 16), TextUtils.getOffsetAfter("", 0) + 159,
                                                18 - TextUtils.getOffsetBefore("", 0)))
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
                        } else {
                            // The first bind in the group creates its array; the auto-check and
                            // restore rules then match the existing-array path.
                            boolean[] childChecks = new boolean[getChildrenCount(groupPosition)];
                            childChecked.put(groupPosition, childChecks);

                            if (appContext.getResources().getBoolean(R.bool.autoCheckedEnabled)
                                    && getOption(groupPosition, childPosition).isDefault() && !category.isChildClicked()) {
                                childChecks[childPosition] = true;
                                singleCheckbox.setChecked(true);
                                singleCheckbox.setTag(Boolean.valueOf(true));
                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16), 159 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                17 - TextUtils.indexOf("", '0', 0)))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                        int classOffset = 158 - TextUtils.indexOf("", '0', 0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((Class) HiddenClasses.load(classKey, classOffset,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 19))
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
                            } else {
                                // Restores the box as above, from the checked text for quantity
                                // groups and from the array otherwise.
                                if (category.isSupportsChoiceQuantities()) {
                                    if (option.getChecked().equalsIgnoreCase("true")) {
                                        singleCheckbox.setChecked(true);
                                    } else {
                                        singleCheckbox.setChecked(false);
                                    }
                                } else {
                                    singleCheckbox.setChecked(childChecks[childPosition]);
                                }

                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((Class) HiddenClasses.load(classKey,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158,
                                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((Class) HiddenClasses.load((char) ((uptimeMillis
                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                                159 - View.resolveSizeAndState(0, 0, 0), 18 - Color.green(0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // On this path only an unchecked box resets the bar, quantity
                                    // and shares, and it does so after the accessibility call.
                                    choiceSeekBar.setProgress(0);
                                    option.setChoiceQuantity(0);
                                    option.setChecked("false");

                                    int num = option.getCurrentSeekBarOptionQuantity();
                                    option.setCurrentSeekBarOptionQuantity(0);
                                    category.setCurrentSeekBarOptionGroupQuantity(category.getCurrentSeekBarOptionGroupQuantity() - num);
                                }
                            }

                        }

                        // Same multiple-choice rule as the normal rows: mandatory means one
                        // choice, an empty or "null" maxSelects means several, and a parsed value
                        // of exactly 1 means one choice.
                        String optionMaxSelect = getCategory(groupPosition).getMaxSelects();

                        boolean multipleAllowed;
                        if (!getCategory(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(optionMaxSelect) && !optionMaxSelect.equalsIgnoreCase("null")) {
                                int maxSelectCount;
                                try {
                                    Object[] args = {optionMaxSelect};
                                    maxSelectCount = (Integer) ((Class) HiddenClasses.load((char) (android.text.AndroidCharacter.getMirror('0')
                                            + 11100), 144 - Color.blue(0), (android.os.Process.myPid() >> 22) + 15))
                                            .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maxSelectCount == 1) {
                                    multipleAllowed = false;
                                } else {
                                    multipleAllowed = true;
                                }
                            } else {
                                multipleAllowed = true;
                            }
                        } else {
                            multipleAllowed = false;
                        }
                        final boolean finalB = multipleAllowed;

                        final View finalConvertView = convertView;
                        // ChildClickListener handles taps on the box itself, and a tap anywhere on
                        // the row marks the group as clicked and toggles through toggleChild.
                        singleCheckbox.setOnClickListener(new ChildClickListener(this, category, convertView, singleCheckbox, groupPosition, childPosition, finalB));
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                category.setChildClicked(true);
                                OptionsListAdapter.this.toggleChild(finalConvertView, singleCheckbox, groupPosition, childPosition, finalB);
                            }
                        });
                    } else {
                        // Plain checkbox groups in this layout show only the checkbox and hide the
                        // selector and the count.
                        singleCheckbox.setVisibility(View.VISIBLE);
                        layoutSelector.setVisibility(View.GONE);
                        qtyNumberTextView.setVisibility(View.GONE);
                        if (childChecked.containsKey(groupPosition)) {
                            boolean[] childChecks = childChecked.get(groupPosition);
                            getOption(groupPosition, childPosition).isDefault();
                            singleCheckbox.getTag();
                            if (singleCheckbox.getTag() != null) {
                                singleCheckbox.getTag();
                            }

                            if (appContext.getResources().getBoolean(R.bool.autoCheckedEnabled)
                                    && getOption(groupPosition, childPosition).isDefault() && !category.isChildClicked()) {
                                childChecks[childPosition] = true;
                                singleCheckbox.setChecked(true);
                                singleCheckbox.setTag(Boolean.valueOf(true));
                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((Class) HiddenClasses.load((char) ((elapsedRealtime
                                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                TextUtils.indexOf("", "") + 159, TextUtils.lastIndexOf("", '0', 0) + 19))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((Class) HiddenClasses.load((char) (1
                                                - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                159 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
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
                            } else {
                                // Without auto-check, the box shows the array entry, which is
                                // false for a new array.
                                singleCheckbox.setChecked(childChecks[childPosition]);
                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        int classOffset = TextUtils.indexOf("", "", 0) + 159;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class) HiddenClasses.load(classKey, classOffset,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) Color.alpha(0),
                                                View.resolveSize(0, 0) + 159,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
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
                        } else {
                            boolean[] childChecks = new boolean[getChildrenCount(groupPosition)];
                            childChecked.put(groupPosition, childChecks);

                            if (appContext.getResources().getBoolean(R.bool.autoCheckedEnabled)
                                    && getOption(groupPosition, childPosition).isDefault() && !category.isChildClicked()) {
                                childChecks[childPosition] = true;
                                singleCheckbox.setChecked(true);
                                singleCheckbox.setTag(Boolean.valueOf(true));
                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) TextUtils.getOffsetBefore("",
                                                0), TextUtils.lastIndexOf("", '0') + 160,
                                                (android.os.Process.myPid() >> 22) + 18))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        ((Class) HiddenClasses.load((char) ((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159,
                                                KeyEvent.getDeadChar(0, 0) + 18))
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
                            } else {
                                singleCheckbox.setChecked(childChecks[childPosition]);
                                if (singleCheckbox.isChecked()) {
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_cross);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        ((Class) HiddenClasses.load((char) (Color.rgb(0, 0,
                                                0) + 16777216), 159 - TextUtils.getTrimmedLength(""),
                                                18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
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
                                    LinearLayout accessibilityView = this.itemView;
                                    String description = option.getName() + " " + appContext.getResources()
                                            .getString(R.string.supportable_item_selected)
                                            + " " + option.getPrice() + appContext.getResources()
                                            .getString(R.string.supportable_dollars) + " "
                                            + appContext.getResources().getString(R.string.supportable_item_unselected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = accessibilityFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = accessibilityView;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((Class) HiddenClasses.load((char) ((elapsedCpuTime
                                                < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                                159 - Color.argb(0, 0, 0, 0),
                                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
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
                        }

                        // Same multiple-choice rule as above, parsed through another loaded class
                        // call.
                        String optionMaxSelect = getCategory(groupPosition).getMaxSelects();
                        getCategory(groupPosition).getDescription();
                        getCategory(groupPosition).isMandatory();
                        boolean multipleAllowed;
                        if (!getCategory(groupPosition).isMandatory()) {
                            if (!TextUtils.isEmpty(optionMaxSelect) && !optionMaxSelect.equalsIgnoreCase("null")) {
                                int maxSelectCount;
                                try {
                                    Object[] args = {optionMaxSelect};
                                    char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11149);
                                    int classOffset = KeyEvent.normalizeMetaState(0) + 144;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    maxSelectCount = (Integer) ((Class) HiddenClasses.load(classKey, classOffset,
                                            14
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maxSelectCount == 1) {
                                    multipleAllowed = false;
                                } else {
                                    multipleAllowed = true;
                                }
                            } else {
                                multipleAllowed = true;
                            }
                        } else {
                            multipleAllowed = false;
                        }
                        final boolean finalB = multipleAllowed;

                        final View finalConvertView = convertView;
                        // A tap on the box or on the row marks the group as clicked and toggles
                        // through toggleChild. toggleChild sets the box to the kept state, which
                        // overrides the flip the box made itself.
                        singleCheckbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                category.setChildClicked(true);
                                OptionsListAdapter.this.toggleChild(finalConvertView, singleCheckbox, groupPosition, childPosition, finalB);
                            }
                        });

                        // The row gets the option name with "checkbox" as its accessibility text,
                        // followed by a second call with the current selected or unselected
                        // wording.
                        String optionNameForAccessibility = option.getName();
                        try {
                            Object[] args = new Object[4];
                            args[3] = accessibilityFlag;
                            args[2] = "checkbox";
                            args[1] = optionNameForAccessibility;
                            args[0] = convertView;
                            char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int classOffset = TextUtils.indexOf("", "") + 159;
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Class) HiddenClasses.load(classKey, classOffset,
                                    19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                category.setChildClicked(true);
                                OptionsListAdapter.this.toggleChild(finalConvertView, singleCheckbox, groupPosition, childPosition, finalB);
                            }
                        });

                        if (singleCheckbox.isChecked()) {
                            String selectedName = option.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = accessibilityFlag;
                                args[2] = "checkbox selected";
                                args[1] = selectedName;
                                args[0] = convertView;
                                float length = PointF.length(0.0F, 0.0F);
                                char classKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 159;
                                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                ((Class) HiddenClasses.load(classKey, classOffset,
                                        19 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)))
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
                            String unselectedName = option.getName();
                            try {
                                Object[] args = new Object[4];
                                args[3] = accessibilityFlag;
                                args[2] = "checkbox unselected";
                                args[1] = unselectedName;
                                args[0] = convertView;
                                ((Class) HiddenClasses.load((char) (android.os.Process.getGidForName("")
                                        + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 159,
                                        18 - ExpandableListView.getPackedPositionGroup(0L)))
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

                        // When the box's state changes, the accessibility text of this row is
                        // updated to "checkbox selected" or "checkbox unselected" through the same
                        // loaded helper.
                        singleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                                // The listener's onCheckedChanged declares no checked exceptions,
                                // so this anonymous class carries its own sneakyThrow to let
                                // reflective Throwables out.
                                try {
                                    Boolean announceFlag = false;
                                    if (selected) {
                                        View rowView = finalConvertView;
                                        String optionName = option.getName();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announceFlag;
                                            args[2] = "checkbox selected";
                                            args[1] = optionName;
                                            args[0] = rowView;
                                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            ((Class) HiddenClasses.load(classKey,
                                                    160 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1),
                                                    18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        View rowView = finalConvertView;
                                        String optionName = option.getName();
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announceFlag;
                                            args[2] = "checkbox unselected";
                                            args[1] = optionName;
                                            args[0] = rowView;
                                            ((Class) HiddenClasses.load((char) TextUtils.getCapsMode("",
                                                    0, 0), 158 - ImageFormat.getBitsPerPixel(0),
                                                    TextUtils.lastIndexOf("", '0') + 19))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } catch (Throwable undeclared) {
                                    throw sneakyThrow(undeclared);
                                }
                            }

                            // rethrows a checked exception without declaring it
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    // A not-always option shows its name with the radio-button suffix, and only
                    // makes sure the group's array exists; no listeners or check state are set for
                    // it.
                    singleLabelText.setText(option.getName() + appContext.getResources().getString(R.string.supportable_radio_button));
                    if (childChecked != null && !childChecked.containsKey(groupPosition)) {
                        boolean[] childChecks = new boolean[getChildrenCount(groupPosition)];
                        childChecked.put(groupPosition, childChecks);
                    }
                }
                // Both seek-bar paths tag the row with the box's final check state.
                convertView.setTag(Boolean.valueOf(singleCheckbox.isChecked()));
            }
            return convertView;
        } catch (Throwable undeclared) {
            // Lets any Throwable from the bind escape, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /** The handler the options sheet (app.ItemOptionsDialog) posts its results to. */
    private android.os.Handler handler;
    /** The groups whose conditions the sheet has applied (its message 263). */
    private List<o.Choice> filteredItems;

    /**
     * The options sheet's list over its groups; allowEdit keeps each tap's check on the option
     * (multiSelect). Sizes are fractions of the screen, as the other option lists take them.
     */
    public OptionsListAdapter(Context context, List<o.Choice> categories, boolean allowCustom, boolean allowEdit,
                              boolean showQuantity, int width, int height) {
        // A fresh adapter starts with empty check maps, an empty level list, no pizza keywords and
        // no selected size.
        this.appContext = context;
        this.categories = categories;
        this.multiSelect = allowEdit;
        this.listWidth = width;
        this.listHeight = height;
        // Quantity buttons are square, sized from the width alone: a width of 1080 gives (int)
        // 93.312, which is 93 for both sides.
        this.itemWidth = (int) (width * 0.0864);
        this.itemHeight = this.itemWidth;
        // Casting truncates: a width of 1080 gives innerMargin (int) 39.96, which is 39, and a
        // height of 1920 gives outerMargin (int) 28.608, which is 28.
        this.innerMargin = (int) (width * 0.037);
        this.outerMargin = (int) (height * 0.0149);
        this.padding = this.innerMargin;
        this.childChecked = new HashMap<>();
        this.savedChecks = new HashMap<>();
        this.levels = new java.util.ArrayList<>();
        // Starts empty, so preparePizzaCategory keeps the plain "left" and "right" names until
        // setPizzaGroup supplies keywords.
        this.keywordMap = new HashMap<>();
        this.selectedSize = "";
    }

    public void setHandler(android.os.Handler handler) {
        this.handler = handler;
    }

    /** The halves of each pizza group (whole group name to its left and right group names). */
    public void setPizzaGroup(HashMap<String, List<String>> pizzaGroup) {
        // A null map is replaced with an empty one, so the containsKey lookup in
        // preparePizzaCategory never meets a null map.
        this.keywordMap = pizzaGroup != null ? pizzaGroup : new HashMap<String, List<String>>();
    }

    public void setFilteredItems(List<o.Choice> items) {
        this.filteredItems = items;
        // The list binds again as soon as the filtered groups change.
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** How many rows of a group are checked. */
    public int getSelectedCount(int groupPosition) {
        // Counts the true entries of the group's array. A group with no array yet, because no row
        // of it has bound or toggled, counts 0.
        boolean[] checked = childChecked.get(groupPosition);
        int count = 0;
        for (int i = 0; checked != null && i < checked.length; i++) {
            if (checked[i]) {
                count++;
            }
        }
        return count;
    }

    public boolean isGroupSelected(int groupPosition) {
        return getSelectedCount(groupPosition) > 0;
    }

    public o.Choice getCategory(int groupPosition) {
        // Positions index the list directly, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return categories.get(groupPosition);
    }

    public o.MenuOption getOption(int groupPosition, int childPosition) {
        return getCategory(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public int getGroupCount() {
        // A null group list reports zero groups, so the list shows nothing and no row is bound.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null option list reports no children.
        List<o.MenuOption> options = getCategory(groupPosition).getOptions();
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCategory(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    /**
     * Ids are just positions, and hasStableIds returns false, so the list does not rely on them
     * staying with the same item.
     */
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row can be selected, so taps reach the row listeners.
        return true;
    }

    /** A group's header: its description. */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Headers are reused like rows; each bind sets the heading text from the group's
        // description.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_group_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.heading)).setText(getCategory(groupPosition).getDescription());
        return convertView;
    }

    /**
     * Flips the row's check as kept in childChecked (a tap on the checkbox itself has flipped the
     * box already; the box is set to the kept state either way). Checking a row of a group that
     * allows one choice clears the group's other rows first.
     */
    void toggleChild(View row, CheckBox checkBox, int groupPosition, int childPosition, boolean multipleAllowed) {
        // Creates the group's array on first use, sized to the current option count, so a toggle
        // works even before any row of the group has bound.
        boolean[] checked = childChecked.get(groupPosition);
        if (checked == null) {
            checked = new boolean[getChildrenCount(groupPosition)];
            childChecked.put(groupPosition, checked);
        }
        boolean nowChecked = !checked[childPosition];
        // In a one-choice group, checking a row clears the whole array first: [true, false, false]
        // with row 2 tapped becomes [false, false, true]. A multiple-choice group gives [true,
        // false, true] instead. Tapping a checked row only unchecks it, because no clearing
        // happens for false.
        if (nowChecked && !multipleAllowed) {
            java.util.Arrays.fill(checked, false);
        }
        checked[childPosition] = nowChecked;
        checkBox.setChecked(nowChecked);
        // The sheet reads its checks as the options' checked text (findIncompleteItem, the hosts' addToOrder).
        for (int i = 0; i < checked.length; i++) {
            // Every option of the group is rewritten, not just the tapped one, so options cleared
            // by the one-choice rule also read "false".
            getOption(groupPosition, i).setChecked(String.valueOf(checked[i]));
        }
        stateWrite++;
    }

    /** Unchecks the options of a one-choice group that are not its checked row. */
    void clearOtherOptions(int groupPosition, List<o.MenuOption> options, o.Choice category) {
        // Options whose entry is false, missing or beyond the array get "false" as their checked
        // text; checked rows keep theirs. With no array at all, every option is cleared.
        boolean[] checked = childChecked.get(groupPosition);
        for (int i = 0; options != null && i < options.size(); i++) {
            if (checked == null || i >= checked.length || !checked[i]) {
                options.get(i).setChecked("false");
            }
        }
        notifyDataSetChanged();
    }

    /** A checked row of the "Size" group is the size that size-bound options show their price for. */
    void reportOptionChecked(int groupPosition, String name, boolean checked, String description) {
        // Only an exact, case-sensitive "Size" description changes selectedSize: the row name when
        // checked, "" when unchecked.
        if ("Size".equals(description)) {
            selectedSize = checked ? name : "";
        }
        stateRead++;
    }

    /** Told when a quantity bar changes the selection (ItemOptionsDialog's transition callback). */
    private SelectionListener selectionListener;
    /** Set once a quantity bar is touched; a release acts only on a tracked touch. */
    private boolean trackingTouch;

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Static accessors give the listener classes access to the private state they read: touch
     * tracking, the listener, the context and the saved checks.
     */
    static boolean isTrackingTouch(OptionsListAdapter adapter) {
        return adapter.trackingTouch;
    }

    static SelectionListener listenerOf(OptionsListAdapter adapter) {
        return adapter.selectionListener;
    }

    static Context contextOf(OptionsListAdapter adapter) {
        return adapter.appContext;
    }

    /** The saved checks (description and name to checked) that the row listeners update. */
    static HashMap<String, Boolean> getCheckStates(OptionsListAdapter adapter) {
        // Returns the live map rather than a copy, so listener changes go straight into the
        // adapter's state.
        return adapter.savedChecks;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers infer T as an unchecked type, so the compiler lets any Throwable pass through
        // undeclared. The RuntimeException return type lets callers write "throw sneakyThrow(e)"
        // so the compiler sees the path end.
        throw (T) thrown;
    }

    // The members below stood in app/OptionsAdapter.2, another piece of this class.



    public interface SelectionListener {
        /**
         * Called after a seek bar release changes an option's quantity; onReset defaults to doing
         * nothing.
         */
        void onSelectionChanged();
        default void onReset() {
        }
    }

    o.QuantityText countView;

    int itemIndex;

    /**
     * Bar progress saved when a touch starts, and put back when the release would push the group
     * total over its maximum.
     */
    private int savedProgress;

    /**
     * Holds the fromUser flag of the bar's last progress change; the release path acts only when
     * this is true.
     */
    private boolean seekChanged = false;



    int searchIndex;

    String selectedValue;

    private int resourceFlag = 0;

    /**
     * Written by defaultLevelPosition with the index it returns.
     */
    private int defaultLevelIndex;


    /**
     * Gates bindLevels: while false, the level row's visibility is never changed by it.
     */
    boolean levelsVisible;

    private HashMap<String, List<String>> keywordMap;


    private int selectedGroup;

    private int selectedChild;

    private int expandedGroup;


    /**
     * When the group has levels, marks only the tapped option's isLevelChanged as "true" and every
     * other option in the group as "false", so changeLevel moves just that option. It returns the
     * whole group list.
     */
    private List<o.Choice> childTapped(int optionParentId, int optionChildId)
    {
        o.Choice choiceGroup = getCategory(optionParentId);

        if (choiceGroup.getOptionLevel() != null && choiceGroup.getOptionLevel().getLevels().size() > 0)
        {
            for (int j = 0; j < categories.get(optionParentId).getOptions().size(); j++)
            {
                if (j == optionChildId)
                {
                    categories.get(optionParentId).getOptions().get(j).setIsLevelChanged("true");
                }
                else
                {
                    categories.get(optionParentId).getOptions().get(j).setIsLevelChanged("false");
                }
            }
        }

        return categories;
    }


    /**
     * Steps the given option's level one place when that option is flagged "true", clamped to
     * 0..levels.size()-1.
     */
    private void changeLevel(TextView label, String direction, o.MenuOption choiceOption)
    {
        // Every option of every group is scanned for the same instance (compared with ==) that is
        // also flagged "true", so an equal copy of the option would not match.
        for (int i = 0; i < categories.size(); i++)
        {
            for (int j = 0; j < categories.get(i).getOptions().size(); j++)
            {
                if (categories.get(i).getOptions().get(j) == choiceOption && "true".equals(categories.get(i).getOptions().get(j).getIsLevelChanged()))
                {
                    if (direction.equals("Right"))
                    {
                        // The upper bound is the current size of the shared levels list. With
                        // three levels, position 1 moves to 2, but position 2 stays because 3 is
                        // not below 3.
                        int levelsSize = -1;
                        if (levels != null)
                        {
                            levelsSize = levels.size();
                        }
                        int tmp = choiceOption.getOptionLevelDefaultPos() + 1;
                        if (tmp < levelsSize)
                        {
                            choiceOption.setOptionLevelDefaultPos(tmp);
                            o.Level optionLevel = levels.get(tmp);
                            label.setText(optionLevel.getName());
                        }
                    }
                    else
                    {
                        // The lower bound is 0: position 1 moves to 0, and position 0 stays
                        // because -1 is rejected.
                        int tmp = choiceOption.getOptionLevelDefaultPos() - 1;
                        if (tmp > -1)
                        {
                            choiceOption.setOptionLevelDefaultPos(tmp);
                            o.Level optionLevel = levels.get(tmp);
                            label.setText(optionLevel.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Called to show or hide level layout based on whether levels exist and whether the option is checked
     *
     * @param groupPos    The option position
     * @param levelCheck  The option checkbox
     * @param levelLayout The level container
     */
    final void bindLevels(int groupPos, CheckBox levelCheck, RelativeLayout levelLayout)
    {
        o.Choice group = getCategory(groupPos);

        // Visibility is set only while levelsVisible is true; otherwise the layout keeps whatever
        // state it had.
        if (levelsVisible)
        {
            if (group.getOptionLevel() != null && group.getOptionLevel().getLevels().size() > 0 && levelCheck.isChecked())
            {
                levelLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                levelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the index of the first level marked default and records it in defaultLevelIndex, or
     * returns -1 when no level is default.
     */
    private int defaultLevelPosition(List<o.Level> levels)
    {
        int index = 0;
        for (o.Level level : levels)
        {
            if (level.isDefault() == true)
            {
                defaultLevelIndex = index;
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Sets up one option's seek bar: it parses the group limits, works out the starting progress,
     * labels the maximum and count, and attaches the listener that keeps running totals when a
     * drag ends.
     */
    private void bindQuantity(final o.QuantitySeekBar seekBar, final o.Choice group, final o.MenuOption option, final o.QuantityText highValue, final o.QuantityText countLabel)
    {
        final String maxChoiceQuantityString = group.getMaxChoiceQuantity();
        final String minChoiceQuantityString = group.getMinChoiceQuantity();
        String incrementAmountString = group.getChoicequantityincrement();

        int maxQuantity = 0;
        int minQuantity = 0;
        int incrementAmount = 1;
        boolean isMandatory = group.isMandatory();

        String maxSelectsString = group.getMaxSelects();
        String minSelectsString = group.getMinSelects();
        int maxSelects = 0;
        int minSelects = 0;
        boolean isSelected = false;

        // Each limit keeps its default when it is null or does not parse: maximum 0, minimum 0,
        // increment 1.
        if (maxChoiceQuantityString != null)
        {
            try
            {
                maxQuantity = Integer.parseInt(group.getMaxChoiceQuantity());
            }
            catch (Exception nfe)
            {

            }
        }
        if (minChoiceQuantityString != null)
        {
            try
            {
                minQuantity = Integer.parseInt(group.getMinChoiceQuantity());
            }
            catch (Exception nfe)
            {

            }
        }
        if (incrementAmountString != null)
        {
            try
            {
                incrementAmount = Integer.parseInt(group.getChoicequantityincrement());
            }
            catch (Exception nfe)
            {

            }
        }

        // parseInt(null) also throws NumberFormatException, so a missing maxSelects or minSelects
        // leaves the count at 0.
        try
        {
            maxSelects = Integer.parseInt(maxSelectsString);
        }
        catch (NumberFormatException nfe)
        {

        }

        try
        {
            minSelects = Integer.parseInt(minSelectsString);
        }
        catch (NumberFormatException nfe)
        {
        }

        // A single-pick group is one that is mandatory with maxSelects of 0 or 1, or that has
        // exactly one as both maxSelects and minSelects. Mandatory with maxSelects "2" counts as
        // single-pick only if min and max are both 1, which they are not here, so it is not
        // single-pick.
        if ((isMandatory && (maxSelects == 1 || maxSelects == 0)) || (maxSelects == 1 && minSelects == 1))
        {
            isSelected = true;
        }

        // The bar's maximum and the high label both show the group's maximum choice quantity,
        // which is 0 when it is unset.
        highValue.setText(String.valueOf(maxQuantity));
        seekBar.setMax(maxQuantity);
        if (option.getChoiceQuantity() > 0)
        {
            // An option that already holds a quantity replaces incrementAmount with quantity
            // divided by the increment, using integer division: 6 with an increment of 2 gives 3.
            // An increment parsed as 0 would make this division throw ArithmeticException.
            incrementAmount = option.getChoiceQuantity()/incrementAmount;
        }
        seekBar.incrementProgressBy(incrementAmount);


        // A default option in a group the user has not clicked starts at incrementAmount when the
        // default_selected resource is on, and is marked checked. Otherwise the bar shows the
        // stored quantity.
        if (group.isChildClicked() == false && option.isDefault() == true && appContext.getResources().getBoolean(R.bool.default_selected))
        {
            seekBar.setProgress(incrementAmount);
            option.setChoiceQuantity(incrementAmount);
            option.setChecked("true");
        }
        else
        {
            seekBar.setProgress(option.getChoiceQuantity());
        }

        // The count label always shows the option's quantity after the start value is applied.
        countLabel.setText(String.valueOf(option.getChoiceQuantity()));
        final boolean finalIsSelected = isSelected;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar sk, int progress, boolean fromUser)
            {
                // Records whether the latest change came from the user, as opposed to a
                // setProgress call.
                seekChanged = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar sk)
            {
                // Marks that a touch began and saves the progress at that moment, for restoring
                // later.
                trackingTouch = true;
                sk.getProgress();
                savedProgress = sk.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar sk)
            {
            	try {
					sk.getProgress ();
					int progress = sk.getProgress ();
					// A tracked touch updates the running totals and checks them against the group
					// maximum. The else branch only applies the single-pick rule and the checked
					// state.
					if (isTrackingTouch (OptionsListAdapter.this)) {
						// Nothing changes unless the bar is on screen and the user moved it.
						if (sk.isShown () && seekChanged) {
							// Both totals are saved before any change, so that a release over the
							// maximum can restore them.
							int currentOptionSeekBarQuantity = option.getCurrentSeekBarOptionQuantity ();
							int currentGroupSeekBarQuantity = group.getCurrentSeekBarOptionGroupQuantity ();

							// The group total drops the option's old share and adds the new
							// progress. With a group total of 5, an option share of 2 and progress
							// 4, it becomes 7. Both branches do this arithmetic.
							if (option.getCurrentSeekBarOptionQuantity () > 0) {
								if (progress > option.getCurrentSeekBarOptionQuantity ()) {
									group.setCurrentSeekBarOptionGroupQuantity ( ( group.getCurrentSeekBarOptionGroupQuantity () - option.getCurrentSeekBarOptionQuantity ()));
									option.setCurrentSeekBarOptionQuantity (sk.getProgress ());
									group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () + option.getCurrentSeekBarOptionQuantity ()));
								} else {
									int tmp = option.getCurrentSeekBarOptionQuantity ();
									option.setCurrentSeekBarOptionQuantity (sk.getProgress ());
									group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () - tmp));
									group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () + option.getCurrentSeekBarOptionQuantity ()));
								}
							} else {
								// An option with no share yet just adds its progress to the group
								// total.
								option.setCurrentSeekBarOptionQuantity (sk.getProgress ());
								group.setCurrentSeekBarOptionGroupQuantity ( (group.getCurrentSeekBarOptionGroupQuantity () + option.getCurrentSeekBarOptionQuantity ()));
							}

							sk.getProgress ();
							group.getCurrentSeekBarOptionGroupQuantity ();

							if (group.getMaxChoiceQuantity () != null) {
								// A total within the group maximum is accepted. Otherwise the
								// saved totals, bar and label are restored: with a maximum of 6
								// and a total of 7, the group goes back to 5, the option to 2, and
								// the bar to its progress at touch start.
								if (group.getCurrentSeekBarOptionGroupQuantity () <= Integer.parseInt (group.getMaxChoiceQuantity ())) {
									countLabel.setText (String.valueOf (progress));
									boolean popupMessage = false;
									// In a single-pick group, if any other option already holds a
									// quantity, this option's progress is forced to 0 and a
									// message is shown.
									if (finalIsSelected && group.getOptions () != null) {
										for (o.MenuOption o : group.getOptions ()) {
											if (o != option && o.getChoiceQuantity () > 0) {
												progress = 0;
												sk.setProgress (progress);
												popupMessage = true;
												break;
											}
										}
									}
									// The option's quantity and checked text follow the final
									// progress.
									option.setChoiceQuantity (progress);
									if (progress > 0) {
										option.setChecked ("true");
									} else {
										option.setChecked ("false");
										// Releasing at 0 in a quantity group also takes this
										// option's share out of the group total and zeroes the
										// share.
										if (group.isSupportsChoiceQuantities ()) {
											option.setChoiceQuantity (0);
											currentGroupSeekBarQuantity = group.getCurrentSeekBarOptionGroupQuantity ();
											group.setCurrentSeekBarOptionGroupQuantity (currentGroupSeekBarQuantity - option.getCurrentSeekBarOptionQuantity ());
											option.setCurrentSeekBarOptionQuantity (0);
										}
									}
									// The group is marked clicked, so rebinds stop applying
									// default preselection, and then the selection listener is
									// told.
									group.setChildClicked (true);
									if (listenerOf (OptionsListAdapter.this) != null) {
										listenerOf (OptionsListAdapter.this).onSelectionChanged ();
									}
									if (popupMessage) {
										// The message text is fixed, with the group description
										// appended, and is passed with the context to the
										// MediaBrowserCompat$MediaItem(Context, String) method of
										// a class from app.ClassResolver.resolve.
										String message = "Please select between 1 and 1 options for " + group.getDescription ();
										Context ctx = contextOf (OptionsListAdapter.this);
										try {
											Object[] args = new Object[2];
											args[1] = message;
											args[0] = ctx;
											((Class) app.ClassResolver.resolve ((char) (11148 - View.combineMeasuredStates (0, 0)),
													143 - TextUtils.indexOf ("", '0', 0, 0),
													15 - (ViewConfiguration.getScrollBarSize () >> 8)))
													.getMethod ("MediaBrowserCompat$MediaItem", Context.class, String.class)
													.invoke (null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause ();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								} else {
									// Restores the totals saved at the start of this release, then
									// the bar and label saved at touch start.
									group.setCurrentSeekBarOptionGroupQuantity (currentGroupSeekBarQuantity);
									option.setCurrentSeekBarOptionQuantity (currentOptionSeekBarQuantity);
									sk.setProgress (savedProgress);
									countLabel.setText (String.valueOf (savedProgress));
								}
							}
							// A zero release in a quantity group unchecks the option and binds the
							// list again, so the row's box and selector hide.
							if (group.isSupportsChoiceQuantities () && progress == 0) {
								option.setChecked ("false");
								notifyDataSetChanged ();
							}
						}
					} else {
						// Without a tracked touch, the running totals are left alone; only the
						// single-pick rule, the quantity, the checked text and the listener are
						// applied.
						boolean popupMessage = false;
						if (finalIsSelected && group.getOptions () != null) {
							for (o.MenuOption o : group.getOptions ()) {
								if (o != option && o.getChoiceQuantity () > 0) {
									progress = 0;
									sk.setProgress (progress);
									popupMessage = true;
									break;
								}
							}
						}
						option.setChoiceQuantity (progress);
						if (progress > 0) {
							option.setChecked ("true");
						} else {
							option.setChecked ("false");
						}
						group.setChildClicked (true);
						if (listenerOf (OptionsListAdapter.this) != null) {
							listenerOf (OptionsListAdapter.this).onSelectionChanged ();
						}
						if (popupMessage) {
							String message = "Please select between 1 and 1 options for " + group.getDescription ();
							Context ctx = contextOf (OptionsListAdapter.this);
							try {
								Object[] args = new Object[2];
								args[1] = message;
								args[0] = ctx;
								char c = (char) (11148 - View.resolveSize (0, 0));
								float complexToFloat = TypedValue.complexToFloat (0);
								((Class) app.ClassResolver.resolve (c,
										144 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										14 - TextUtils.indexOf ("", '0', 0, 0)))
										.getMethod ("MediaBrowserCompat$MediaItem", Context.class, String.class)
										.invoke (null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause ();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
				} catch (Throwable thrown) {
					// Any Throwable from the release handling, including the reflective message
					// call, escapes unchecked.
					throw rethrow (thrown);
				}
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
            {
                // Same unchecked rethrow helper as the adapter's own, declared inside this
                // listener's anonymous class.
                throw (T) thrown;
            }
        });

    }

    private void preparePizzaCategory(o.Choice group)
    {
        // Reset on every call, so a group without keywords never inherits another group's side
        // names.
        leftSide = "left";
        rightSide = "right";

        String dish = group.getDescription();

        // The keyword list is looked up by the group's exact description. An entry whose lowercase
        // text contains the current left name replaces it; otherwise one that contains the right
        // name replaces that. Entries ["Left Half", "Right Half"] give leftSide "Left Half" and
        // rightSide "Right Half".
        if (!TextUtils.isEmpty(dish) && keywordMap.containsKey(dish))
        {
            List<String> keywordEntry = keywordMap.get(group.getDescription());
            if (keywordEntry != null)
            {
                for (String entry : keywordEntry)
                {
                    //check if left keyword is present
                    if (entry.toLowerCase().contains(leftSide))
                        leftSide = entry;
                    else if (entry.toLowerCase().contains(rightSide))
                        rightSide = entry;
                }
            }
        }
    }
}
