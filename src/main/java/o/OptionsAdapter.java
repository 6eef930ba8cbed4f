package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OptionsAdapter extends BaseExpandableListAdapter {
    /**
     * Base width; the constructor derives the horizontal padding and the checkbox size from it as
     * fractions.
     */
    private int width;
    /**
     * Base height; only the vertical padding is derived from it.
     */
    private int height;
    /**
     * Decides whether the host's multi-select hint is shown. It also feeds the last argument of
     * toggleOption from quantity-group rows, where it is combined with the option's isChildren
     * flag.
     */
    boolean multiSelect;
    /**
     * When true, every child bind sets the host activity's action label to the dimmed-action
     * string and hides the hint, whatever multiSelect says.
     */
    boolean dimmed;

    public HashMap<Integer, boolean[]> selectedFlags;
    /**
     * Maps a group position to one flag per child index. Each array is sized to the group's child
     * count when getChildView first binds a row of that group. applySelection,
     * clearOtherSelections, setSelected and clearSelections change the arrays in place.
     */
    public HashMap<Integer, boolean[]> selectedByGroup;

    /**
     * Held by reference, so setChecked and quantity changes made here show up in the caller's
     * objects, and getGroupsSynced returns this same list.
     */
    private List<Choice> groups;
    private List<Choice> extraGroups;

    private int paddingH;
    private int paddingV;

    private int checkboxWidth;
    private int checkboxHeight;

    private Context context;
    private Activity activity;

    /**
     * Stays true until applySelection, clearOtherSelections or setSelected runs. While it is true,
     * binding may tick default options; after that, binding reads only the stored flags.
     */
    private boolean firstPass = true;
    private boolean showCalories;
    /**
     * Read from a boolean resource. It gates the quantity-tracking path of onStopTrackingTouch and
     * the modifier call in applySelection.
     */
    private boolean isTablet;

    /**
     * Sizes are truncated fractions of the passed dimensions. For width 1080 and height 1920:
     * paddingH = (int) 39.96 = 39, paddingV = (int) 28.608 = 28, and the checkbox side = (int)
     * 93.312 = 93.
     */
    public OptionsAdapter(Context context, Activity activity, List<Choice> childCategory, boolean showCalories, int width, int height, boolean multiSelect, boolean dimmed) {
        this.context = context;
        this.activity = activity;
        this.extraGroups = new ArrayList<Choice>();
        this.groups = childCategory;
        this.width = width;
        this.height = height;
        this.multiSelect = multiSelect;
        this.dimmed = dimmed;

        paddingH = (int) (0.037 * width);
        paddingV = (int) (0.0149 * height);

        checkboxWidth = (int) (0.0864 * width);
        // The checkbox is kept square, so its height follows the width-based value.
        checkboxHeight = checkboxWidth;

        selectedByGroup = new HashMap<Integer, boolean[]>();
        selectedFlags = new HashMap<Integer, boolean[]>();
        firstPass = true;
        this.showCalories = showCalories;
        isTablet = context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Static accessor for seekDragging, called from the seek bar listener with
     * OptionsAdapter.this.
     */
    static boolean isSeekDragging(OptionsAdapter adapter) {
        return adapter.seekDragging;
    }

    /**
     * Returns the parsed value, or -1 on any failure after printing the stack trace. For example
     * "1" gives 1, while "abc" and null both give -1, because Integer.parseInt(null) throws
     * NumberFormatException. Callers only test for != 1, so an unparseable count counts as "not
     * one".
     */
    private int parseCount(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Check if the selected option has extra groups to be displayed.
     * If yes, then launch another activity to display these extra options.
     */
    private void toggleOption(final View v, final CheckBox checkBox, int groupPosition,
                              int childPosition, boolean multiSelect, boolean checked, boolean isBuyAndEditMode) {
        // Options with nested modifier groups branch on the row tag, which getChildView sets to
        // the checkbox state at the end of binding. A tag of false opens the nested screen, and a
        // tag of true toggles the option directly and tells the host activity.
        if (getOption(groupPosition, childPosition).getModifiers() != null && !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
            boolean checkedTag = (Boolean) v.getTag();
            if (!checkedTag) {
                int size = getOption(groupPosition, childPosition).getModifiers().size();
                // In single mode the other ticked option of the group is cleared before the nested
                // screen opens, so only this option is marked when the full list is serialized
                // below.
                if (!multiSelect) {
                    clearOtherSelections(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, OptionsActivity.class);
                intent.putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(getOption(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // markSelection writes every flagged group's state into its options' checked text
                // and forces this option to "true" before the list is serialized.
                intent.putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(markSelection(groupPosition, childPosition)));
                intent.putExtra("isMultiSelectionEnable", multiSelect);
                intent.putExtra("SelectedGroupID", getOptionGroup(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", OptionsActivity.isEditItem);
                intent.putExtra("is_buy_now_enabled", isBuyAndEditMode);
                // The activity starts only when the context is an OptionsActivity, with request
                // code 1. In any other context the extras are built and then dropped.
                if (context instanceof OptionsActivity) {
                    intent.putExtra("Store", ((OptionsActivity) context).getStore());
                    intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                    ((OptionsActivity) context).startActivityForResult(intent, 1);
                }
                // The tap itself leaves the box unticked. Apart from clearOtherSelections, the
                // flag array is not changed here.
                checkBox.setChecked(false);
            } else {
                // The bound tag, not the current checkbox state, goes to applySelection. For a
                // ticked single-mode option, applySelection stores !true, so the option is
                // unticked. The cast assumes the context is OptionsActivity.
                applySelection(groupPosition, childPosition, (Boolean) v.getTag(), multiSelect);
                ((OptionsActivity) context).onOptionSelected(groupPosition, childPosition);
            }
        } else {
            // Example in single mode: with tag false, applySelection sets this child's flag to
            // true and clears all the others in the group.
            applySelection(groupPosition, childPosition, (Boolean) v.getTag(), multiSelect);
        }
    }

    /**
     * Casts the context to Activity and replaces null arguments with "clicked" and "label". It
     * then invokes the static read(Activity, int, String, String) of the class that
     * ClassRegistry.lookup returns, passing 3 as the int.
     */
    public void showMessage(String clientType, String label) {
        try {
            Activity hostActivity = (Activity) context;
            if (clientType == null) {
                clientType = "clicked";
            }
            try {
                if (label == null) {
                    label = "label";
                }
                Object[] args = new Object[]{hostActivity, 3, clientType, label};
                ((Class<?>) ClassRegistry.lookup((char) (Color.rgb(0, 0, 0) + 16777216),
                        158 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything thrown by the target in InvocationTargetException.
                // Rethrowing getCause() brings out the target's own exception, and failures with
                // no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked Throwables leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Casts the group's option entry to MenuOption. Out-of-range positions throw from List.get.
     */
    public MenuOption getOption(int groupPosition, int childPosititon) {
        return ((MenuOption) getOptionGroup(groupPosition).getOptions().get(childPosititon));
    }

    public Choice getOptionGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getOptionGroup(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. Child ids repeat across groups, so child 0 of every group has id
        // 0.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            Choice optionGroup = getOptionGroup(groupPosition);
            // Header views are reused when the list passes one in; child rows are not.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.option_group_item, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.option_name);
            RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.option_container);
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            // Margins are set on every bind so reused and newly inflated headers get the same
            // inset.
            rlParams.setMargins(paddingH, paddingV, paddingH, paddingV);
            rl.setLayoutParams(rlParams);
            // The styling helper and its value are resolved at runtime
            Context ctx = this.context;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reads a static field named MediaBrowserCompat$CustomActionResultReceiver from a
            // ClassRegistry class. That value is then passed, together with the header text view,
            // to another class's static read(Context, String, View[]).
            Object styleValue = ((Class<?>) ClassRegistry.lookup((char) (11147
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 144,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] styledViews = {textView};
            try {
                ((Class<?>) ClassRegistry.lookup((char) (11148 - Drawable.resolveOpacity(0, 0)),
                        TextUtils.indexOf("", '0', 0, 0) + 145, TextUtils.lastIndexOf("", '0') + 16))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{ctx, styleValue, styledViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This color is set after the helper call, so it replaces any text color the helper
            // applied.
            textView.setTextColor(context.getResources().getColor(R.color.option_detail_text));
            textView.setText(optionGroup.getDescription());
            return convertView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private boolean seekDragging = false;
    private int lastProgress;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final MenuOption option = getOption(groupPosition, childPosition);
            final Choice group = getOptionGroup(groupPosition);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // A new row is inflated on every bind and convertView is ignored. Listeners and the
            // tag are therefore attached fresh each time notifyDataSetChanged rebinds.
            final View rowView = inflater.inflate(R.layout.option_child_item, parent, false);

            final TextView optionNameTextView = (TextView) rowView.findViewById(R.id.option_name);
            final TextView optionCalorieTextView = (TextView) rowView.findViewById(R.id.option_price);
            final TextView optionCaloriesTextView = (TextView) rowView.findViewById(R.id.option_calories);
            final TextView optionCalorieTextViewHighLight = (TextView) rowView.findViewById(R.id.option_calories_highlight);
            final CheckBox optionCheckBox = (CheckBox) rowView.findViewById(R.id.option_checkbox);
            RelativeLayout rl = (RelativeLayout) rowView.findViewById(R.id.option_container);
            View bottomBorder = rowView.findViewById(R.id.option_bottom_border);

            // The checkbox gets the square size computed in the constructor.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) optionCheckBox.getLayoutParams();
            layoutParams.width = checkboxWidth;
            layoutParams.height = checkboxHeight;
            optionCheckBox.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams relLayoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            relLayoutParams.setMargins(paddingH, paddingV, paddingH, paddingV);
            rl.setLayoutParams(relLayoutParams);

            // The bottom border gets the same horizontal inset as the row, with no vertical
            // margin.
            RelativeLayout.LayoutParams relBottomLayoutParams = (RelativeLayout.LayoutParams) bottomBorder.getLayoutParams();
            relBottomLayoutParams.setMargins(paddingH, 0, paddingH, 0);
            bottomBorder.setLayoutParams(relBottomLayoutParams);
            final QuantityLayout seekBarContainer = (QuantityLayout) rowView.findViewById(R.id.quantity_container);
            final QuantityText seekBarHelperQuantity = (QuantityText) rowView.findViewById(R.id.quantity_value);
            final QuantityText seekBarHelperMaxText = (QuantityText) rowView.findViewById(R.id.quantity_max);
            final QuantityText seekBarHelperText = (QuantityText) rowView.findViewById(R.id.quantity_text);
            final QuantitySeekBar seekBar = (QuantitySeekBar) rowView.findViewById(R.id.quantity_seek_bar);

            // The styling helper and its values are resolved at runtime
            Context ctx = this.context;
            float length = PointF.length(0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            // Fetches the static field RemoteActionCompatParcelizer and passes it, together with
            // the name, price, calorie and highlight text views, to the helper's read(Context,
            // String, View[]).
            Object titleStyle = ((Class<?>) ClassRegistry.lookup((char) (11148
                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 144,
                    15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {optionNameTextView, optionCalorieTextViewHighLight, optionCalorieTextView, optionCaloriesTextView};
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassRegistry.lookup((char) ((complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1) + 11148), TextUtils.getOffsetAfter("", 0) + 144,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{ctx, titleStyle, titleViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context ctx1 = this.context;
            // Same pattern for the quantity texts, using a static field named write.
            Object quantityStyle = ((Class<?>) ClassRegistry.lookup((char) ((ViewConfiguration.getMaximumFlingVelocity()
                    >> 16) + 11148), ExpandableListView.getPackedPositionChild(0L) + 145,
                    TextUtils.indexOf("", '0', 0) + 16)).getField("write").get(null);
            View[] quantityViews = {seekBarHelperQuantity, seekBarHelperMaxText, seekBarHelperText};
            try {
                ((Class<?>) ClassRegistry.lookup((char) (11148
                        - (android.os.Process.myTid() >> 22)), 144 - TextUtils.indexOf("", "", 0, 0),
                        TextUtils.indexOf("", "") + 15))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{ctx1, quantityStyle, quantityViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The colors are applied after both helper calls, so they win over any color those
            // calls set.
            optionNameTextView.setTextColor(context.getResources().getColor(R.color.option_name_text));
            optionCaloriesTextView.setTextColor(context.getResources().getColor(R.color.option_detail_text));
            optionCalorieTextView.setTextColor(context.getResources().getColor(R.color.option_detail_text));

            // Every child bind updates the host activity's actionLabel and multiSelectHint
            // directly, which assumes the activity is an OptionsActivity.
            if (dimmed) {
                ((OptionsActivity) activity).actionLabel.setText(activity.getResources().getString(R.string.options_dimmed_action));
                ((OptionsActivity) activity).multiSelectHint.setVisibility(View.GONE);
            } else {
                if (multiSelect) {
                    ((OptionsActivity) activity).multiSelectHint.setVisibility(View.VISIBLE);
                } else {
                    ((OptionsActivity) activity).multiSelectHint.setVisibility(View.GONE);
                }
            }


            // Only options whose availability isAlways() show the checkbox and quantity controls;
            // unavailable rows keep both hidden.
            int onStockVisibility = View.GONE;
            int fauxChkBoxVisibility = View.GONE;
            if (option.getAvailability().isAlways()) {
                fauxChkBoxVisibility = View.VISIBLE;
                onStockVisibility = View.VISIBLE;
            }
            // The highlight calorie view is hidden on every bind.
            optionCalorieTextViewHighLight.setVisibility(View.GONE);
            optionCheckBox.setVisibility(fauxChkBoxVisibility);
            seekBarContainer.setVisibility(onStockVisibility);
            seekBarHelperText.setVisibility(onStockVisibility);

            // Handle MenuOption pricing for children options
            if (option.getCost() > 0) {
                optionCalorieTextView.setVisibility(View.VISIBLE);
                String formattedOptionPrice = "";
                try {
                    Object[] args = {option.getCost()};
                    formattedOptionPrice = (String) ((Class<?>) ClassRegistry.lookup((char) (11148
                            - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0') + 145,
                            15 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                optionCalorieTextView.setText("(+ $" + formattedOptionPrice + ")  ");
            } else {
                optionCalorieTextView.setVisibility(View.GONE);
            }
            // Each part skips a null value and the literal text "null". With base "120", separator
            // "-" and max "250" the text is "Adds 120 - 250Cal". With base null and max "90" it is
            // "Adds 90Cal". With base "120" and max "null" it is "Adds 120 - ".
            if (showCalories && (!TextUtils.isEmpty(option.getBaseCalories())
                    || !TextUtils.isEmpty(option.getMaxCalories()))) {
                optionCaloriesTextView.setVisibility(View.VISIBLE);
                String calorieText = "Adds ";
                calorieText = calorieText
                        + ((option.getBaseCalories() != null) && (!option.getBaseCalories().equalsIgnoreCase("null")) ? option.getBaseCalories() + " " + option.getCaloriesSeparator() + " " : "")
                        + ((option.getMaxCalories() != null) && (!option.getMaxCalories().equalsIgnoreCase("null")) ? option.getMaxCalories() + "Cal" : "");
                optionCaloriesTextView.setText(calorieText);
            } else {
                optionCaloriesTextView.setVisibility(View.GONE);
            }
            // Available options get their plain name here; unavailable ones get a suffix in the
            // else branch below.
            if (option.getAvailability().isAlways()) {
                optionCheckBox.setVisibility(View.VISIBLE);
                optionNameTextView.setText(option.getName());
                if (group.isSupportsChoiceQuantities()) {
                    /**
                     * Quantity based group: the quantity controls start hidden.
                     * */
                    optionCheckBox.setVisibility(View.VISIBLE);
                    seekBarContainer.setVisibility(View.GONE);
                    seekBarHelperText.setVisibility(View.GONE);
                    // The quantity label is reset on every bind. bindSeekBar then sets the
                    // progress and the helper text from the option's state.
                    seekBarHelperQuantity.setText("0");
                    bindSeekBar(seekBar, group, option, seekBarHelperMaxText, seekBarHelperText, childPosition);

                    // Later binds of a group reuse the flags created the first time any of its
                    // rows was bound.
                    if (selectedByGroup.containsKey(groupPosition)) {
                        boolean[] selBool = selectedByGroup.get(groupPosition);
                        // During the first pass, an option keeps its own checked text unless
                        // preselection is on and it is a default option. In that case it is ticked
                        // and its flag is set.
                        if (firstPass) {
                            seekBarContainer.setVisibility(View.GONE);
                            // If default options check the default option
                            if (!context.getResources().getBoolean(R.bool.preselect_default_options) || !getOption(groupPosition, childPosition).isDefault()) {
                                if (group.isSupportsChoiceQuantities()) {
                                    String isChecked = option.getChecked();
                                    // Only the exact text "true", in any letter case, ticks the
                                    // box; any other value leaves it unticked.
                                    if (isChecked.equalsIgnoreCase("true")) {
                                        optionCheckBox.setChecked(true);
                                    } else {
                                        optionCheckBox.setChecked(false);
                                    }
                                } else {
                                    optionCheckBox.setChecked(selBool[childPosition]);
                                }
                            } else {
                                selBool[childPosition] = true;
                                optionCheckBox.setChecked(true);
                            }
                        } else {
                            // After the first pass the stored flag alone decides the tick.
                            optionCheckBox.setChecked(selBool[childPosition]);
                            // Show the selection state for quantity based
                            if (optionCheckBox.isChecked()) {
                                seekBarContainer.setVisibility(View.VISIBLE);
                                seekBarHelperText.setVisibility(View.VISIBLE);

                                // A ticked option with no progress is seeded with one increment.
                                // For example, with increment "2" and a group total of 3, the
                                // progress becomes 2, the choice quantity 2, the option's tracked
                                // quantity 2 and the group total 5. bindSeekBar already set the
                                // progress from the choice quantity, so this only happens when
                                // that quantity was 0.
                                if (group.getChoicequantityincrement() != null && seekBar.getProgress() == 0) {
                                    seekBar.setProgress(Integer.parseInt(group.getChoicequantityincrement()));
                                    option.setChoiceQuantity(Integer.parseInt(group.getChoicequantityincrement()));
                                    seekBarHelperText.setText(group.getChoicequantityincrement());
                                    group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + Integer.parseInt(group.getChoicequantityincrement()));
                                    option.setCurrentSeekBarOptionQuantity(Integer.parseInt(group.getChoicequantityincrement()));
                                }
                            } else {
                                // An unticked option has its tracked quantity taken off the group
                                // total before it is zeroed. For example, a tracked 4 with a total
                                // of 6 leaves the total at 2.
                                seekBar.setProgress(0);
                                option.setChoiceQuantity(0);
                                option.setChecked("false");
                                int optionQuantity = option.getCurrentSeekBarOptionQuantity();
                                option.setCurrentSeekBarOptionQuantity(0);
                                group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - optionQuantity);
                            }

                        }
                    } else {
                        // The first bind in a group creates its flag array, all false, and stores
                        // it so sibling rows bound afterwards share the same array.
                        boolean[] selBool = new boolean[getChildrenCount(groupPosition)];
                        selectedByGroup.put(groupPosition, selBool);

                        if (!context.getResources().getBoolean(R.bool.preselect_default_options) || !getOption(groupPosition, childPosition).isDefault()) {


                            if (group.isSupportsChoiceQuantities()) {
                                String isChecked = option.getChecked();
                                if (isChecked.equalsIgnoreCase("true")) {
                                    optionCheckBox.setChecked(true);
                                } else {
                                    optionCheckBox.setChecked(false);
                                }
                            } else {
                                optionCheckBox.setChecked(selBool[childPosition]);
                            }
                        } else {

                            selBool[childPosition] = true;
                            optionCheckBox.setChecked(true);
                        }
                    }


                    // Decides the selection mode passed to toggleOption. It is true (multi) when
                    // the group is not mandatory and its maxSelects is empty, "null", unparseable
                    // or anything other than 1. For example, "3" gives true, "1" gives false, and
                    // a mandatory group always gives false.
                    String mCounts = getOptionGroup(groupPosition).getMaxSelects();
                    boolean singleGroupOption = (!getOptionGroup(groupPosition).isMandatory() && (TextUtils.isEmpty(mCounts) || mCounts.equalsIgnoreCase("null") || parseCount(mCounts) != 1)) ? true : false;

                    final boolean finalMultiSelectionEnable = singleGroupOption;
                    // CompoundButton toggles itself before calling its click listener, so
                    // isChecked() here already shows the new state. Both branches still pass the
                    // bound row tag on to applySelection.
                    optionCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuOption option = getOption(groupPosition, childPosition);
                            if (option != null) {
                                showMessage(context.getResources().getString(CommonR.string.option_clicked), option.getName());
                            }

                            if (optionCheckBox.isChecked()) {
                                // The last argument is true only when the option has no children
                                // and the adapter's multiSelect field is on.
                                toggleOption(rowView, optionCheckBox, groupPosition, childPosition, finalMultiSelectionEnable, true, !option.isChildren() && multiSelect);
                            } else {
                                // Unticking hides the quantity controls and zeros the choice
                                // quantity before the toggle runs.
                                seekBarContainer.setVisibility(View.GONE);
                                seekBarHelperText.setVisibility(View.GONE);
                                option.setChoiceQuantity(0);
                                toggleOption(rowView, optionCheckBox, groupPosition, childPosition, finalMultiSelectionEnable, false, !option.isChildren() && multiSelect);
                            }
                        }
                    });
                    // After binding, the row, the option name and a "checkbox selected" or
                    // "checkbox unselected" text are passed to the helper method
                    // MediaBrowserCompat$CustomActionResultReceiver(View, String, String,
                    // boolean).
                    if (optionCheckBox.isChecked()) {
                        String name = option.getName();
                        try {
                            Object[] args = new Object[]{rowView, name, "checkbox selected", false};
                            ((Class<?>) ClassRegistry.lookup((char) (ViewConfiguration.getScrollDefaultDelay()
                                    >> 16), TextUtils.lastIndexOf("", '0', 0) + 160,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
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
                        String name = option.getName();
                        try {
                            Object[] args = new Object[]{rowView, name, "checkbox unselected", false};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ClassRegistry.lookup((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 158,
                                    18 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This reset runs on every bind of an unticked quantity option. Because
                        // the tracked quantity is zeroed, a later bind subtracts 0 from the group
                        // total.
                        seekBar.setProgress(0);
                        option.setChoiceQuantity(0);
                        option.setChecked("false");
                        int optionQuantity = option.getCurrentSeekBarOptionQuantity();
                        option.setCurrentSeekBarOptionQuantity(0);
                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - optionQuantity);
                    }
                    // This listener is attached after the initial setChecked calls, so binding
                    // does not trigger it; only later changes are reported.
                    optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            try {
                                if (b) {
                                    try {
                                        Object[] args = new Object[]{rowView, option.getName(), "checkbox selected", false};
                                        ((Class<?>) ClassRegistry.lookup((char) (KeyEvent.getMaxKeyCode()
                                                >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159,
                                                18 - View.combineMeasuredStates(0, 0)))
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
                                    try {
                                        Object[] args = new Object[]{rowView, option.getName(), "checkbox unselected", false};
                                        ((Class<?>) ClassRegistry.lookup((char) ExpandableListView.getPackedPositionGroup(0L),
                                                159 - TextUtils.getCapsMode("", 0, 0), 18 - Color.green(0)))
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
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    });
                    final CheckBox chBox1 = optionCheckBox;
                    // A row tap does not toggle the checkbox, so its current state is still the
                    // bound state. Options with children pass the inverted state; the others zero
                    // the choice quantity and pass the current state, always with true as the last
                    // argument.
                    rowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuOption option = getOption(groupPosition, childPosition);
                            if (option.isChildren()) {
                                if (option != null) {
                                    showMessage(context.getResources().getString(CommonR.string.option_clicked), option.getName());
                                }
                                if (chBox1.isChecked()) {
                                    chBox1.isChecked();
                                    toggleOption(rowView, chBox1, groupPosition, childPosition, finalMultiSelectionEnable, false, true);

                                } else {

                                    toggleOption(rowView, chBox1, groupPosition, childPosition, finalMultiSelectionEnable, true, !option.isChildren() && multiSelect);
                                    chBox1.isChecked();
                                }
                            } else {
                                // Find if the check box is already selected or not
                                boolean isChecked = chBox1.isChecked();
                                option.setChoiceQuantity(0);
                                toggleOption(rowView, chBox1, groupPosition, childPosition, finalMultiSelectionEnable, isChecked, true);
                            }
                        }
                    });
                } else {
                    // The quantity controls stay hidden for groups without quantities, even for
                    // available options.
                    optionCheckBox.setVisibility(View.VISIBLE);
                    seekBarContainer.setVisibility(View.GONE);
                    seekBarHelperText.setVisibility(View.GONE);
                    // Non-quantity groups follow the same first-pass default rule as above, but
                    // take the checked state only from the flag array. A default option is
                    // preselected only where no option of the group was handed in checked.
                    boolean handedIn = false;
                    // Boolean.parseBoolean accepts "true" in any letter case and treats null as
                    // false. For example, checked texts "false" and "TRUE" make handedIn true.
                    for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                        handedIn = handedIn || Boolean.parseBoolean(getOption(groupPosition, i).getChecked());
                    }
                    if (selectedByGroup.containsKey(groupPosition)) {
                        boolean[] selBool = selectedByGroup.get(groupPosition);

                        // Unlike the quantity branch, here a default option is preselected only
                        // when no sibling was handed in checked.
                        if (firstPass) {
                            // If default options check the default option
                            if (!context.getResources().getBoolean(R.bool.preselect_default_options) || !getOption(groupPosition, childPosition).isDefault() || handedIn) {

                                optionCheckBox.setChecked(selBool[childPosition]);
                            } else {
                                selBool[childPosition] = true;
                                optionCheckBox.setChecked(true);
                            }
                        } else {
                            optionCheckBox.setChecked(selBool[childPosition]);
                        }

                    } else {
                        boolean[] selBool = new boolean[getChildrenCount(groupPosition)];
                        selectedByGroup.put(groupPosition, selBool);

                        // On a group's first bind, a non-default option starts as its checked
                        // text has it (the item screen's ticks, o.ItemActivity's updateChecked, or
                        // an earlier visit's), as a quantity group's does. A default option is
                        // checked when the preselection flag is on and none was handed in checked.
                        for (int i = 0; i < selBool.length; i++) {
                            // For example, checked texts "true", null and "false" give the flags
                            // [true, false, false].
                            selBool[i] = Boolean.parseBoolean(getOption(groupPosition, i).getChecked());
                        }
                        if (!context.getResources().getBoolean(R.bool.preselect_default_options) || !getOption(groupPosition, childPosition).isDefault() || handedIn) {


                            optionCheckBox.setChecked(selBool[childPosition]);
                        } else {
                            selBool[childPosition] = true;
                            optionCheckBox.setChecked(true);
                        }
                    }


                    // Same mode rule as in the quantity branch: a non-mandatory group whose
                    // maxSelects is not exactly 1 runs in multi mode.
                    String mCounts = getOptionGroup(groupPosition).getMaxSelects();
                    boolean singleGroupOption = (!getOptionGroup(groupPosition).isMandatory() && (TextUtils.isEmpty(mCounts) || mCounts.equalsIgnoreCase("null") || parseCount(mCounts) != 1)) ? true : false;


                    final boolean finalMultiSelectionEnable1 = singleGroupOption;
                    final CheckBox chBox = optionCheckBox;
                    // In this branch the last argument to toggleOption is always true, whatever
                    // the adapter's multiSelect field is.
                    optionCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuOption option = getOption(groupPosition, childPosition);
                            if (option != null) {
                                showMessage(context.getResources().getString(CommonR.string.option_clicked), option.getName());
                            }
                            if (chBox.isChecked()) {
                                toggleOption(rowView, chBox, groupPosition, childPosition, finalMultiSelectionEnable1, true, true);
                            } else {
                                toggleOption(rowView, chBox, groupPosition, childPosition, finalMultiSelectionEnable1, false, true);
                            }
                        }
                    });
                    // Reports the bound tick state to the same helper method as in the quantity
                    // branch.
                    if (optionCheckBox.isChecked()) {
                        String name = option.getName();
                        try {
                            Object[] args = new Object[]{rowView, name, "checkbox selected", false};
                            ((Class<?>) ClassRegistry.lookup((char) Color.alpha(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 160, 18 - TextUtils.indexOf("", "")))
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
                        String name = option.getName();
                        try {
                            Object[] args = new Object[]{rowView, name, "checkbox unselected", false};
                            ((Class<?>) ClassRegistry.lookup((char) KeyEvent.getDeadChar(0, 0),
                                    159 - Color.red(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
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
                    // Attached after the initial tick, so only later changes of the checkbox are
                    // reported.
                    optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            try {
                                if (b) {
                                    try {
                                        Object[] args = new Object[]{rowView, option.getName(), "checkbox selected", false};
                                        ((Class<?>) ClassRegistry.lookup((char) (-1
                                                - TextUtils.lastIndexOf("", '0')),
                                                159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                18 - View.MeasureSpec.getMode(0)))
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
                                    try {
                                        Object[] args = new Object[]{rowView, option.getName(), "checkbox unselected", false};
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((Class<?>) ClassRegistry.lookup((char) ((currentThreadTimeMillis
                                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                                159 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                View.MeasureSpec.getMode(0) + 18))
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
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    });
                    // Holds the same mode value as finalMultiSelectionEnable1.
                    final boolean finalMultiSelectionEnable = singleGroupOption;
                    final CheckBox chBox1 = optionCheckBox;
                    final QuantityLayout seekBarContainer1 = seekBarContainer;
                    // A row tap on an option without children hides the quantity controls again
                    // and passes the checkbox's current, untoggled state to toggleOption.
                    rowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuOption option = getOption(groupPosition, childPosition);
                            if (option.isChildren()) {
                                if (option != null) {
                                    showMessage(context.getResources().getString(CommonR.string.option_clicked), option.getName());

                                }

                                if (chBox1.isChecked()) {
                                    chBox1.isChecked();
                                    toggleOption(rowView, chBox1, groupPosition, childPosition, finalMultiSelectionEnable, false, true);

                                } else {
                                    toggleOption(rowView, chBox1, groupPosition, childPosition, finalMultiSelectionEnable, true, true);
                                    chBox1.isChecked();
                                }
                            } else {
                                chBox1.setVisibility(View.VISIBLE);
                                seekBarContainer1.setVisibility(View.GONE);
                                seekBarHelperText.setVisibility(View.GONE);
                                boolean isChecked = false;
                                if (chBox1.isChecked()) {
                                    isChecked = true;
                                } else {
                                    seekBarContainer1.setVisibility(View.GONE);
                                    seekBarHelperText.setVisibility(View.GONE);
                                }
                                toggleOption(rowView, chBox1, groupPosition, childPosition, finalMultiSelectionEnable, isChecked, true);
                            }
                        }
                    });
                }
            } else {
                // Unavailable options get a suffix and no listeners. Only this child's flag is
                // cleared, and the group's flag array is created if it does not exist yet.
                optionNameTextView.setText(option.getName() + context.getResources().getString(R.string.option_unavailable_suffix));
                // Unavailable options get no listeners. Only this child's flag is forced to false,
                // and the array is created if this is the group's first bound row.
                boolean[] selBool = selectedByGroup.get(groupPosition);
                if (selBool == null) {
                    selBool = new boolean[getChildrenCount(groupPosition)];
                    selectedByGroup.put(groupPosition, selBool);
                }
                selBool[childPosition] = false;
            }
            // The tag records the checkbox state as bound. toggleOption reads it both to choose
            // between opening the nested screen and toggling, and as the state that applySelection
            // inverts.
            rowView.setTag(Boolean.valueOf(optionCheckBox.isChecked()));
            return rowView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Sets the seek bar's range and its starting progress from the group's text fields, then
     * attaches a listener that keeps the option quantity, its checked text and the group total in
     * step with drags.
     */
    private void bindSeekBar(final QuantitySeekBar seekBar, final Choice group, final MenuOption option, final QuantityText SeekBarHelperTextMax, final QuantityText SeekBarHelperText, final int childPostion) {
        try {
            int max = 0;
            int min = 0;
            int step = 1;
            boolean isRequired = group.isMandatory();
            boolean singleSelection = false;
            int maxCount = 0;
            int minCount = 0;
            String optionMax = group.getMaxChoiceQuantity();
            String optionMin = group.getMinChoiceQuantity();
            String optionStep = group.getChoicequantityincrement();
            String maxSelect = group.getMaxSelects();
            String minSelect = group.getMinSelects();


            // Unparseable or missing values fall back to max 0, step 1, and 0 for both select
            // counts.
            if (optionMax != null) {
                try {
                    max = Integer.parseInt(group.getMaxChoiceQuantity());
                } catch (Exception e) {
                    max = 0;
                }
            }
            if (optionMin != null) {
                try {
                    min = Integer.parseInt(group.getMinChoiceQuantity());
                } catch (Exception e) {
                    min = 0;
                }
            }
            if (optionStep != null) {
                try {
                    step = Integer.parseInt(group.getChoicequantityincrement());
                } catch (Exception e) {
                    step = 1;
                }
            }
            if (maxSelect != null) {
                try {
                    maxCount = Integer.parseInt(maxSelect);
                } catch (NumberFormatException nfe) {
                    maxCount = 0;
                }
            }
            if (minSelect != null) {
                try {
                    minCount = Integer.parseInt(minSelect);
                } catch (NumberFormatException nfe) {
                    minCount = 0;
                }
            }
            // The bar is single-selection when a mandatory group allows at most one (maxCount 0 or
            // 1), or when the group needs exactly one (max and min both 1). For example, a
            // mandatory group with maxSelects null gives maxCount 0 and so true, while a mandatory
            // group with "2" gives false.
            if ((isRequired && ((maxCount == 1) || (maxCount == 0))) || (maxCount == 1 && minCount == 1)) {
                singleSelection = true;
            }
            final boolean singleSelecectionFinal = singleSelection;
            SeekBarHelperTextMax.setText(String.valueOf(max));
            // setMax runs first, so incrementProgressBy(step) is clamped to the new max.
            seekBar.setMax(max);
            seekBar.incrementProgressBy(step);
            // A default option starts at one step, ticked, until a child of its group has been
            // dragged; after that, childClicked keeps its saved choice quantity.
            if (!group.isChildClicked() && option.isDefault() && context.getResources().getBoolean(R.bool.preselect_default_options)) {
                seekBar.setProgress(step);
                option.setChoiceQuantity(step);
                option.setChecked("true");
            } else {
                seekBar.setProgress(option.getChoiceQuantity());
            }
            SeekBarHelperText.setText(String.valueOf(option.getChoiceQuantity()));
            // For example, a minCount of 1 and a maxCount of 3 give "Seekbar 1of3 is selected".
            String seekBarLabel = "Seekbar " + minCount + "of" + maxCount + " is selected";
            try {
                Object[] args = new Object[]{seekBar, seekBarLabel, "seekbar", false};
                char lookupChar = (char) View.MeasureSpec.getMode(0);
                int lookupIndex = TextUtils.indexOf("", '0') + 160;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassRegistry.lookup(lookupChar, lookupIndex,
                        19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // seekDragging is a single adapter field shared by all rows. It records
                    // whether the most recent progress change on any bar came from the user.
                    seekDragging = fromUser;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    int a = seekBar.getProgress();
                    // The starting progress is kept so the quantity-tracking path can restore it
                    // when a drag would go past the group maximum.
                    lastProgress = seekBar.getProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        seekBar.getProgress();
                        int a = seekBar.getProgress();
                        // The quantity-tracking path runs only on tablets, and only for a visible
                        // bar whose last change came from the user.
                        if (isTablet) {
                            if (seekBar.isShown() && isSeekDragging(OptionsAdapter.this)) {

                                // A snapshot of both quantities, restored below if the group
                                // maximum is exceeded.
                                int currentOptionQuantity = option.getCurrentSeekBarOptionQuantity();
                                int groupCurrentQuantity = group.getCurrentSeekBarOptionGroupQuantity();

                                // Every branch amounts to: group total += new progress - old
                                // tracked quantity. For example, a total of 5 with this option at
                                // 2, dragged to 4, gives 7. An option at 0 dragged to 3 from a
                                // total of 5 gives 8.
                                if (option.getCurrentSeekBarOptionQuantity() > 0) {
                                    if (a > option.getCurrentSeekBarOptionQuantity()) {
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - option.getCurrentSeekBarOptionQuantity());
                                        option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());
                                    } else {
                                        int optionQuantity = option.getCurrentSeekBarOptionQuantity();
                                        option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - optionQuantity);
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());
                                    }
                                } else {
                                    option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                                    group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                                }
                                seekBar.getProgress();
                                group.getCurrentSeekBarOptionGroupQuantity();
                                // Without a group maximum, neither the label nor the choice
                                // quantity is updated in this path; only the tracked totals
                                // change.
                                if (group.getMaxChoiceQuantity() != null) {
                                    if (group.getCurrentSeekBarOptionGroupQuantity() <= Integer.parseInt(group.getMaxChoiceQuantity())) {

                                        SeekBarHelperText.setText(String.valueOf(a));

                                        boolean hasSeekBarFulfilment = false;

                                        if (singleSelecectionFinal) {
                                            List<MenuOption> localOptions = group.getOptions();
                                            /**
                                             * In single selection mode this option is reset when
                                             * another option of the group already has a quantity.
                                             * */
                                            if (localOptions != null) {
                                                for (MenuOption localOption : localOptions) {
                                                    // Any other option with a positive choice quantity
                                                    // makes this drag count as 0. The bar snaps to 0 and
                                                    // an alert is raised below.
                                                    if (localOption != option && localOption.getChoiceQuantity() > 0) {
                                                        seekBar.setProgress(0);
                                                        hasSeekBarFulfilment = true;
                                                        a = 0;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        option.setChoiceQuantity(a);

                                        if (a > 0) {
                                            option.setChecked("true");
                                        } else {
                                            option.setChecked("false");

                                            if (group.isSupportsChoiceQuantities()) {
                                                option.setChoiceQuantity(0);
                                                int groupQuantity = group.getCurrentSeekBarOptionGroupQuantity();
                                                // When the quantity drops to 0, whatever tracked
                                                // quantity this option still holds is taken off the
                                                // group total and the option's tracked quantity is
                                                // zeroed.
                                                group.setCurrentSeekBarOptionGroupQuantity(groupQuantity - option.getCurrentSeekBarOptionQuantity());
                                                option.setCurrentSeekBarOptionQuantity(0);
                                            }

                                        }
                                        // Once set, bindSeekBar stops preselecting default options
                                        // in this group.
                                        group.setChildClicked(true);
                                        // The alert is shown through the helper method
                                        // MediaBrowserCompat$MediaItem(Context, String). The
                                        // message always reads "between 1 and 1".
                                        if (hasSeekBarFulfilment) {
                                            String message = "Please select between 1 and 1 options for " + group.getDescription();
                                            Context ctx = context;
                                            try {
                                                Object[] args = new Object[]{ctx, message};
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                                ((Class<?>) ClassRegistry.lookup((char) (11149
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                        145
                                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                        15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class,
                                                                String.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    } else {
                                        // Reset the seekbar, since max quantity for the options already selected in the group
                                        group.setCurrentSeekBarOptionGroupQuantity(groupCurrentQuantity);
                                        option.setCurrentSeekBarOptionQuantity(currentOptionQuantity);
                                        seekBar.setProgress(lastProgress);
                                        SeekBarHelperText.setText(String.valueOf(lastProgress));
                                    }
                                }
                                // A zero quantity in a quantity group, including one forced by the
                                // single-selection reset, unticks the option and rebinds every
                                // row.
                                if (group.isSupportsChoiceQuantities() && a == 0) {
                                    option.setChecked("false");
                                    notifyDataSetChanged();
                                }
                            }
                        } else {
                            // On other devices no group total is kept and no maximum is checked.
                            // Only the single-selection reset, the choice quantity, the checked
                            // text and the label are updated.
                            boolean hasSeekBarFulfilment = false;
                            if (singleSelecectionFinal) {
                                List<MenuOption> localOptions = group.getOptions();
                                /**
                                 * In single selection mode this option is reset when
                                 * another option of the group already has a quantity.
                                 * */
                                if (localOptions != null) {
                                    for (MenuOption localOption : localOptions) {
                                        if (localOption != option && localOption.getChoiceQuantity() > 0) {
                                            seekBar.setProgress(0);
                                            hasSeekBarFulfilment = true;
                                            a = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                            option.setChoiceQuantity(a);

                            if (a > 0) {
                                option.setChecked("true");
                            } else {
                                option.setChecked("false");
                            }
                            group.setChildClicked(true);
                            SeekBarHelperText.setText(String.valueOf(a));
                            // Display the alert
                            if (hasSeekBarFulfilment) {
                                String message = "Please select between 1 and 1 options for " + group.getDescription();
                                Context ctx = context;
                                try {
                                    Object[] args = new Object[]{ctx, message};
                                    ((Class<?>) ClassRegistry.lookup((char) (android.text.AndroidCharacter.getMirror('0')
                                            + 11100), 143 - TextUtils.lastIndexOf("", '0', 0),
                                            TextUtils.indexOf("", '0', 0, 0) + 16))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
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
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Returns true when any quantity-group option has the exact, case-sensitive checked text
     * "true" with a choice quantity of 0. Every option is scanned; there is no early exit.
     */
    public boolean hasUnresolvedQuantity() {
        boolean isUnresolvedQuantity = false;
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if ((groups.get(i).isSupportsChoiceQuantities()) && ((((MenuOption) groups.get(i).getOptions().get(j)).getChecked().equals("true") && ((((MenuOption) groups.get(i).getOptions().get(j)).getChoiceQuantity()) == 0)))) {
                    isUnresolvedQuantity = true;
                }
            }
        }

        return isUnresolvedQuantity;
    }

    private void applySelection(int groupPosition, int childPosititon, boolean isChecked,
                                boolean isMultiSelectEnabled) {
        try {
            // Cleared first so that the rebind triggered at the end reads the stored flags instead
            // of applying default preselection.
            firstPass = false;
            // In single mode the target child gets !isChecked and every other child gets false.
            // For example, flags [true, false, false] with child 2 and isChecked false become
            // [false, false, true]; child 0 with isChecked true clears them all.
            if (!isMultiSelectEnabled) { // single selection mode
                boolean[] selBool = selectedByGroup.get(groupPosition);
                if (selBool != null) {
                    MenuOption currentlySelectedOptionModifier = null;
                    for (int i = 0; i < selBool.length; i++) {
                        if (i == childPosititon) {
                            selBool[i] = !isChecked;
                        } else {
                            // On tablets, the last other ticked option found in the loop has its
                            // modifier groups passed to a helper's read(List).
                            if (selBool[i] && isTablet) {
                                currentlySelectedOptionModifier = getOption(groupPosition, i);
                            }
                            selBool[i] = false;
                        }
                    }
                    if (currentlySelectedOptionModifier != null && isTablet) {
                        List<Choice> list = currentlySelectedOptionModifier.getModifiers();
                        try {
                            Object[] args = {list};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class<?>) ClassRegistry.lookup((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11147),
                                    KeyEvent.getDeadChar(0, 0) + 144, (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                    .getMethod("read", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    selectedByGroup.put(groupPosition, selBool);
                }
            } else { // multiple selection mode
                boolean[] selBool = selectedByGroup.get(groupPosition);
                if (selBool != null) {
                    // Quantity groups decide the tick from the option's checked text and the group
                    // total, not from the stored flag.
                    if (getOptionGroup(groupPosition).isSupportsChoiceQuantities()) {
                        /**
                         * Set quantity based selection
                         * */
                        String optionChecked = getOption(groupPosition, childPosititon).getChecked();
                        // An unticked option is ticked only while the group total is below the
                        // group maximum; a non-numeric maximum throws from parseInt. For example,
                        // with a max of "4" and a total of 4, the tick is refused and the helper
                        // method MediaBrowserCompat$SearchResultReceiver(Context, String) shows
                        // "<max_quantity_message> 4 for <description>".
                        if (optionChecked.equalsIgnoreCase("false")) {
                            int groupMaxQuantity = Integer.parseInt(getOptionGroup(groupPosition).getMaxChoiceQuantity());
                            int groupCurrentQuantity = getOptionGroup(groupPosition).getCurrentSeekBarOptionGroupQuantity();
                            if (groupMaxQuantity > groupCurrentQuantity) {
                                selBool[childPosititon] = true;
                                getOption(groupPosition, childPosititon).setChecked("true");
                            } else {
                                /**
                                 * Group max quantity reached, display a alert
                                 * */
                                Context ctx = context;
                                String message = context.getResources().getString(R.string.max_quantity_message) + " " + (getOptionGroup(groupPosition).getMaxChoiceQuantity() + " for " + getOptionGroup(groupPosition).getDescription());
                                try {
                                    Object[] args = new Object[]{ctx, message};
                                    char lookupChar = (char) (-16766068 - Color.rgb(0, 0, 0));
                                    int lookupIndex = 144 - Drawable.resolveOpacity(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Class<?>) ClassRegistry.lookup(lookupChar, lookupIndex,
                                            14
                                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                        } else {
                            // Any checked text other than "false" unticks the option.
                            selBool[childPosititon] = false;
                            getOption(groupPosition, childPosititon).setChecked("false");
                        }

                    } else {
                        // Groups without quantities just flip the flag and copy it into the
                        // checked text as "true" or "false".
                        selBool[childPosititon] = !selBool[childPosititon];
                        getOption(groupPosition, childPosititon).setChecked("" + selBool[childPosititon]);
                    }
                }
                selectedByGroup.put(groupPosition, selBool);

            }
            // Rebinding is what refreshes the checkboxes and row tags from the updated flags.
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Clears only the first other ticked flag, because of the break. For example, [true, true,
     * false] with child 2 becomes [false, true, false]. Unlike applySelection, the cleared
     * option's modifiers go to read(List) on every device.
     */
    private void clearOtherSelections(int groupPosition, int childPosititon) {
        try {
            boolean[] selBool = selectedByGroup.get(groupPosition);
            MenuOption currentlySelectedOptionModifier = null;
            if (selBool != null) {
                for (int i = 0; i < selBool.length; i++) {
                    if (i != childPosititon && selBool[i]) {
                        currentlySelectedOptionModifier = getOption(groupPosition, i);
                        selBool[i] = false;
                        break;
                    }
                }
                selectedByGroup.put(groupPosition, selBool);
            }
            if (currentlySelectedOptionModifier != null) {
                List<Choice> list = currentlySelectedOptionModifier.getModifiers();
                try {
                    Object[] args = {list};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassRegistry.lookup((char) ((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 11148), (ViewConfiguration.getEdgeSlop() >> 16) + 144,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 15)).getMethod("read", List.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
            // Clears firstPass before rebinding, so the rebound rows take their state from the
            // stored flags.
            firstPass = false;
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the same mode rule as getChildView. With isMultiSelectEnabled true, the child's flag is
     * set to false. Otherwise the child's flag is set to true, and the whole group is cleared
     * first when the group is not in multi mode.
     */
    public void setSelected(int groupPosition, int childPosititon, boolean isMultiSelectEnabled) {
        firstPass = false;
        String mCounts = getOptionGroup(groupPosition).getMaxSelects();
        boolean singleGroupOption = (!getOptionGroup(groupPosition).isMandatory() && (TextUtils.isEmpty(mCounts) || mCounts.equalsIgnoreCase("null") || parseCount(mCounts) != 1)) ? true : false;
        if (isMultiSelectEnabled) {
            boolean[] selBool = selectedByGroup.get(groupPosition);
            if (selBool != null) {
                selBool[childPosititon] = false;
            }
            selectedByGroup.put(groupPosition, selBool);
        } else {
            // For example, a mandatory group with flags [true, false] and child 1 ends as [false,
            // true]. A non-mandatory group with maxSelects "2" skips the clear and ends as [true,
            // true].
            if (!singleGroupOption) {

                // now, let's clear others, in case single selection is in affect
                clearSelections(groupPosition);
            }
            boolean[] selBool = selectedByGroup.get(groupPosition);
            if (selBool != null) {
                selBool[childPosititon] = true;
            }
            selectedByGroup.put(groupPosition, selBool);

        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flags in place without calling notifyDataSetChanged, so the visible rows keep
     * their ticks until something else rebinds them.
     */
    public void clearSelections(int groupPosition) {
        boolean[] selBool = selectedByGroup.get(groupPosition);
        if (selBool != null) {
            for (int i = 0; i < selBool.length; i++) {
                selBool[i] = false;
            }
        }
    }

    /**
     * Quantity groups count options whose checked text contains "true"; other groups count the set
     * flags. A group that has never been bound has no flags and counts 0.
     */
    public int countSelected(int groupPosition) {
        Choice group = groups.get(groupPosition);
        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                int selectedOptions = 0;
                for (MenuOption option : group.getOptions()) {
                    if (option != null) {
                        String isChecked = option.getChecked();
                        if (isChecked != null && isChecked.contains("true")) {
                            selectedOptions = selectedOptions + 1;
                        }
                    }
                }
                return selectedOptions;

            } else {
                boolean[] selBool = selectedByGroup.get(groupPosition);
                int selected = 0;
                if (selBool != null) {
                    for (int i = 0; i < selBool.length; i++) {
                        if (selBool[i]) {
                            selected++;
                        }
                    }
                }
                return selected;
            }
        }
        return 0;
    }

    /**
     * Uses the same sources as countSelected but stops at the first match.
     */
    public boolean hasSelection(int groupPosition) {
        Choice group = groups.get(groupPosition);
        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                for (MenuOption option : group.getOptions()) {
                    if (option != null) {
                        String isChecked = option.getChecked();
                        if (isChecked != null && isChecked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] selBool = selectedByGroup.get(groupPosition);
                if (selBool != null) {
                    for (int i = 0; i < selBool.length; i++) {
                        if (selBool[i]) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    /**
     * For every group that has flags, copies them into its options' checked text and forces the
     * target option to "true". Groups never bound keep their text as it is. The result is the host
     * activity's getAllGroups(), not the groups list held here.
     */
    private List<Choice> markSelection(int groupPosition, int childPosititon) {
        for (int i = 0; i < groups.size(); i++) {
            Choice groupCategory = groups.get(i);
            boolean[] selBool = selectedByGroup.get(i);
            for (int j = 0; j < groupCategory.getOptions().size(); j++) {
                MenuOption option = (MenuOption) groupCategory.getOptions().get(j);
                if (selBool != null) {
                    if (groupPosition == i && j == childPosititon) { // this is the one!
                        option.getName();
                        option.getId();
                        option.setChecked("true");

                    } else {
                        option.setChecked("" + selBool[j]);
                    }
                }
            }
        }
        return ((OptionsActivity) context).getAllGroups();
    }

    /**
     * Syncs the checked state of the options in non quantity based groups
     * with the selection kept by this adapter in 'selectedByGroup'.
     *
     * @return List<Choice>
     */

    public List<Choice> getGroupsSynced() {
        // Returns the groups list itself after updating it in place.
        for (int i = 0; i < groups.size(); i++) {
            Choice groupCategory = groups.get(i);
            // Quantity based groups keep their own checked state.
            if (groupCategory == null || groupCategory.isSupportsChoiceQuantities()) {
                continue;
            }
            boolean[] selBool = selectedByGroup.get(i);
            if (selBool != null) {
                for (int j = 0; j < groupCategory.getOptions().size(); j++) {
                    ((MenuOption) groupCategory.getOptions().get(j)).setChecked("" + selBool[j]);
                }
            } else {
                // A group never bound has all its options set to "false" only when preselection is
                // off; with preselection on, its options keep their checked text.
                if (!context.getResources().getBoolean(R.bool.preselect_default_options)) {
                    List<MenuOption> options = groupCategory.getOptions();
                    if (options != null) {
                        for (MenuOption option : options) {
                            if (option != null) {
                                option.setChecked("false");
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    /**
     * At call sites T is inferred as RuntimeException, so the compiler allows checked Throwables
     * to pass undeclared. The method never returns normally; callers write throw sneakyThrow(t) so
     * the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
