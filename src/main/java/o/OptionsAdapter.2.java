package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

@SuppressWarnings("unchecked")
public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    /**
     * Scratch list for buildSummary, cleared after each group header bind.
     */
    List<String> selectedNames = new ArrayList<>();
    int groupIconSize;
    int childIconSize;
    private List<OptionGroup> groups;
    private Activity activity;
    private HashMap<String, List<String>> descriptionKeywords = null;
    private int screenWidth, screenHeight, itemWidth,
            itemHeight, smallMargin, horizontalMargin,
            horizontalPadding, verticalPadding,
            checkBoxWidth, checkBoxHeight;

    private String leftKeyword = "left";
    private String rightKeyword = "right";
    private OnChangedListener changeListener;
    private int defaultLevelIndex;
    TextView levelView;
    ToggleView toggleView;
    /**
     * Per-group checked flags, keyed by group position, with one entry per option. Keys are not
     * shifted when groups are removed.
     */
    private HashMap<Integer, boolean[]> selectionStates;
    private boolean showCalories, showDetails, showAvailability, multiChoiceEnabled;
    /**
     * Keyed by group description plus option name, with no separator.
     */
    HashMap<String, Boolean> checkedStates;
    private List<OptionGroup> filterGroups;
    private List<Level> levels;
    boolean linkOptions = false;
    /**
     * Name of the option picked in the "Size" group. buildSummary and the header size filter
     * compare against it ignoring case.
     */
    String selectedSize = "";
    private boolean hasRating = false;
    /**
     * Holds "description:name" for selected options. Group conditions are matched against this
     * list.
     */
    private List<String> selectedKeys = new ArrayList<>();
    private Handler handler;

    public interface OnChangedListener {
        void onChanged();
    }

    @Override
    public Object getChild(int i, int i1) {
        return getOption(i, i1);
    }

    @Override
    public Object getGroup(int i) {
        return getOptionGroup(i);
    }

    /**
     * The groups list is kept by reference, not copied, and removeGroupsFor removes from it.
     */
    public OptionsAdapter(Activity activity, ArrayList<OptionGroup> groups,
                          boolean showCalories, boolean showDetails,
                          boolean showAvailability, int screenWidth, int screenHeight) {
        // the field is still unset here, so both sizes start at 0
        groupIconSize = childIconSize = (int) (this.screenWidth * 0.0864);
        this.activity = activity;
        this.groups = groups;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        // Sizes are screen fractions truncated by the int cast. Example for 1080 x 1920: item 93,
        // smallMargin 23, horizontalMargin 54, horizontalPadding 39, verticalPadding 28.
        itemWidth = itemHeight = (int) (0.0864 * screenWidth);
        smallMargin = (int) (0.012 * screenHeight);
        horizontalMargin = (int) (0.05 * screenWidth);
        horizontalPadding = (int) (0.037 * screenWidth);
        verticalPadding = (int) (0.0149 * screenHeight);
        checkBoxWidth = checkBoxHeight = itemHeight;
        selectionStates = new HashMap<>();
        descriptionKeywords = new HashMap<String, List<String>>();
        this.showCalories = showCalories;
        this.showDetails = showDetails;
        this.showAvailability = showAvailability;
        multiChoiceEnabled = this.activity.getResources().getBoolean(R.bool.multi_choice_enabled);
        // linkOptions reads the same customization_enabled resource that the bind methods check.
        linkOptions = this.activity.getResources().getBoolean(R.bool.customization_enabled);
        checkedStates = new HashMap<String, Boolean>();
        filterGroups = new ArrayList<>();
        levels = new ArrayList<>();
        selectedKeys = new ArrayList<>();
    }

    /**
     * Sends one event through a class resolved at runtime. A null category becomes "clicked" and a
     * null label becomes "label". Any failure, including a failed lookup, reaches the caller as
     * the original throwable through sneakyThrow, so the click handler that called this fails with
     * it.
     */
    public void trackEvent(String category, String label) {
        try {
            category = category == null ? "clicked" : category;
            label = label == null ? "label" : label;
            // helper classes are resolved at runtime
            try {
                // Together, the three arguments select the class that decode returns, so each
                // expression must keep its present value. The resolved class's static read method
                // then gets the activity, the fixed 3, the category and the label.
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassDecoder.decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 159, 17 - TextUtils.indexOf("", '0')))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, activity, 3, category, label);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is thrown
                // instead of the wrapper. A throwable with no cause, such as a failed class or
                // method lookup, is rethrown as it is. Every reflective call in this class repeats
                // this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles a tap on an option row. An option with modifiers and a view tag of false opens
     * OptionSelectActivity; every other case only updates the selection here. view.getTag() must
     * hold a Boolean, because it is unboxed and null throws.
     */
    final void onOptionClick(View view, CheckBox cb, int groupPosition, int childPosition, boolean multiSelectionEnabled) {
        trackEvent(activity.getResources().getString(LibraryR.string.option_click_event), cb.getText().toString());
        if (getOption(groupPosition, childPosition).getModifiers() != null && !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
            if (!(Boolean) view.getTag()) {
                // Reads the stored position and names, then writes them back, with the position
                // passed as a string.
                if (this.activity instanceof MenuActivity) {
                    int pos = ((MenuActivity) this.activity).getPosition();
                    String groupName = ((MenuActivity) this.activity).getGroupName();
                    String childName = ((MenuActivity) this.activity).getChildName();
                    ((MenuActivity) this.activity).setPosition("" + pos);
                    ((MenuActivity) this.activity).setGroupName(groupName);
                    ((MenuActivity) this.activity).setChildName(childName);
                }

                // In a single-select group, the previously selected option is cleared before the
                // screen opens.
                if (!multiSelectionEnabled)
                    clearOtherSelections(groupPosition, childPosition);

                Intent intent = new Intent(this.activity, OptionSelectActivity.class);
                intent.putExtra(
                        "OptionsGroup",
                        OptionsSerializer.getInstance().serialize(getOption(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // markChecked writes the current states into every option's checked string,
                // forcing the tapped one to "true". The whole list is then serialized.
                intent.putExtra("OptionsGroupFullList",
                        OptionsSerializer.getInstance().serialize(markChecked(groupPosition, childPosition)));

                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", multiSelectionEnabled);
                intent.putExtra("SelectedGroupID", getOptionGroup(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", MenuActivity.isEditing || MenuActivity.isEditOnly);
                intent.putExtra("is_buy_now_enabled", true);
                // The intent is started only when the host is a MenuActivity, with request code 1.
                if (this.activity instanceof MenuActivity) {
                    intent.putExtra("Store", ((MenuActivity) this.activity).getStore());
                    ((MenuActivity) this.activity).startActivityForResult(intent, 1);
                }
                // The checkbox is left unchecked, and this path doesn't record the tap in
                // selectionStates.
                cb.setChecked(false);

            } else {
                // This branch requires the activity to be a MenuActivity; the cast throws
                // ClassCastException otherwise.
                setOptionState(groupPosition, childPosition, (Boolean) view.getTag(), multiSelectionEnabled);
                ((MenuActivity) this.activity).onOptionSelected(
                        groupPosition, childPosition);
            }
        } else {
            setOptionState(groupPosition, childPosition, (Boolean) view.getTag(), multiSelectionEnabled);
        }
    }

    /**
     * Rebuilds selectionStates from checkedStates, falling back to each option's checked string,
     * and reapplies linked options for every checked option. The first pass replays links from
     * saved states only. The second pass builds the arrays and each group's stored summary.
     */
    public void restoreSelections() {
        selectionStates.clear();
        // Iterates a snapshot, so the loop doesn't depend on later size changes of this.groups.
        List<OptionGroup> groups = new ArrayList<OptionGroup>(this.groups);

        for (int h = 0; h < groups.size(); h++) {

            OptionGroup group = groups.get(h);
            List<Option> options = group.getOptions();

            for (int i = 0; i < options.size(); i++) {

                // checkedStates keys are the description and the name joined with no separator,
                // e.g. "Size" + "Large" gives "SizeLarge". Two pairs that join to the same text
                // share one entry.
                if (checkedStates.containsKey(group.getDescription() + options.get(i).getName())
                        && checkedStates.get(group.getDescription() + options.get(i).getName())) {

                    List<OptionGroup> conditionGroups = findConditionGroups(
                            options.get(i).getName(), group.getDescription());
                    if (!conditionGroups.isEmpty()) {
                        applyLinkedOption(h, options.get(i).getName(),
                                true, group.getDescription());
                    }
                }

            }
        }

        for (int j = 0; j < this.groups.size(); j++) {

            OptionGroup group = this.groups.get(j);
            List<Option> options = group.getOptions();
            // A group with null or empty options gets no array here, so one is created when its
            // children are bound.
            if (options != null && !options.isEmpty()) {
                boolean[] states = new boolean[options.size()];
                Arrays.fill(states, false);
                selectionStates.put(j, states);
                List<String> optionNames = new ArrayList<>();

                for (int i = 0; i < options.size(); i++) {
                    if (checkedStates.containsKey(group.getDescription() + options.get(i).getName())) {

                        // A stored state wins over the option's own checked string. Linked options
                        // are reapplied using the option's checked string as the enabled flag, not
                        // the stored state.
                        states[i] = checkedStates.get(group.getDescription() + options.get(i).getName());

                        if (states[i]) {
                            optionNames.add(options.get(i).getName());
                            applyLinkedOption(j, options.get(i).getName(),
                                    Boolean.parseBoolean(options.get(i).getChecked()),
                                    group.getDescription());
                        }
                    } else {
                        // Boolean.parseBoolean is true only for "true", ignoring case. null or any
                        // other text gives false.
                        states[i] = Boolean.parseBoolean(options.get(i).getChecked());
                        if (Boolean.parseBoolean(options.get(i).getChecked()))
                            applyLinkedOption(j, options.get(i).getName(),
                                    Boolean.parseBoolean(options.get(i).getChecked()),
                                    group.getDescription());
                    }
                }
                // This summary is joined with "," and no space; buildSummary joins with ", ".
                group.setSelectedOption(TextUtils.join(",", optionNames));
            }

        }
        super.notifyDataSetChanged();
    }

    public void setFilterGroups(List<OptionGroup> filterGroups) {
        this.filterGroups = filterGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int group) {
        return groups.get(group).getOptions().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves while hasStableIds reports true. After removeGroupsFor
        // drops a group, the id of every later group shifts by one.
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

    public OptionGroup getOptionGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public Option getOption(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns the filter groups that have any condition naming exactly this group description and
     * option value (case-sensitive equals), in filterGroups order. An empty filterGroups gives an
     * empty result. The break leaves only the inner list, but found stays true for the rest of the
     * scan.
     */
    private List<OptionGroup> findConditionGroups(String option, String group) {
        List<OptionGroup> conditionGroups = new ArrayList<>();

        for (OptionGroup filterGroup : filterGroups) {

            boolean found = false;

            for (List<OptionCondition> conditions : filterGroup.getOptionConditionsItemList()) {
                for (OptionCondition condition : conditions) {
                    if (condition.getOptionGroup().equals(group) &&
                            condition.getOptionValue().equals(option)) {
                        found = true;
                        break;
                    }
                }
            }

            if (found) {
                conditionGroups.add(filterGroup);
            }
        }

        return conditionGroups;
    }

    /**
     * Removes from groups every filter group linked to one of the given options. Groups are
     * matched by equals, not by position. The removed selectionStates keys are computed from
     * positions, and the remaining keys are not shifted afterwards.
     */
    final void removeGroupsFor(final int groupPosition,
                               final List<Option> options,
                               final OptionGroup optionGroup) {

        int position = groupPosition;
        for (Option option : options) {

            boolean alphabetSelected = false;
            // position is advanced before use, so the first option maps to groupPosition + 1. For
            // an option with several linked groups, the first uses position and the rest use
            // position + 1. Example: groupPosition 2, options A and B: A's groups use 3, then 4;
            // B's groups use 4.
            position++;

            List<OptionGroup> groups = findConditionGroups(option.getName(), optionGroup.getDescription());

            if (!groups.isEmpty()) {

                for (int i = 0; i < groups.size(); i++) {

                    OptionGroup group = groups.get(i);
                    int selectedGroupPosition;
                    if (!alphabetSelected) {
                        alphabetSelected = true;
                        selectedGroupPosition = position;
                    } else {
                        selectedGroupPosition = position + 1;
                    }

                    if (this.groups.contains(group)) {
                        selectionStates.remove(selectedGroupPosition);
                        this.groups.remove(group);
                    }
                }

            }
        }
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the groups that depend on one option. It returns without notifying when the
     * option links to nothing, and changes nothing unless linkOptions is set. For each group i,
     * the condition groups are scanned in order. Each one whose description differs may deselect
     * group i. The first one with an equal description sets or clears group i and ends the scan.
     */
    final void applyLinkedOption(final int groupPosition,
                                 final String option,
                                 final boolean enabled,
                                 final String groupDescription) {

        List<OptionGroup> conditionGroups;

        conditionGroups = findConditionGroups(option, groupDescription);

        if (conditionGroups.isEmpty())
            return;

        if (linkOptions) {

            for (int i = 0; i < groups.size(); i++) {

                OptionGroup mainGroup = groups.get(i);

                for (int j = 0; j < conditionGroups.size(); j++) {

                    OptionGroup nextGroup = conditionGroups.get(j);

                    if (!mainGroup.getDescription().equals(nextGroup.getDescription())) {

                        // Groups whose description is in MenuActivity.excludedDescriptions are
                        // never deselected here. Any other group is deselected and its state
                        // removed, unless one of its own conditions is already in selectedKeys.
                        if (!MenuActivity.excludedDescriptions.contains(mainGroup.getDescription())) {

                            boolean shouldRemove = false;
                            if (mainGroup != null && mainGroup.getOptionConditionsItemList() != null) {

                                for (List<OptionCondition> conditions : mainGroup.getOptionConditionsItemList()) {
                                    for (OptionCondition condition : conditions) {
                                        if (selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())) {
                                            shouldRemove = true;
                                            break;
                                        }
                                    }
                                }

                            }

                            if (!shouldRemove) {
                                groups.get(i).setSelected(false);
                                // With the entry gone, the next bind of this group's children
                                // creates a fresh all-false array.
                                selectionStates.remove(i);
                            }
                        }
                        continue;
                    }

                    if (enabled) {

                        groups.get(i).setSelected(true);

                        // The new states come from the linked group's isDefault flags, not from
                        // any earlier selection.
                        boolean[] states = new boolean[nextGroup.getOptions().size()];

                        for (int k = 0; k < nextGroup.getOptions().size(); k++) {
                            nextGroup.getOptions().get(k).getChecked();
                            states[k] = nextGroup.getOptions().get(k).isDefault();
                        }

                        selectionStates.put(i, states);

                    } else {

                        groups.get(i).setSelected(false);

                        for (int k = 0; k < nextGroup.getOptions().size(); k++) {
                            // k comes from the linked group but indexes group i's options, so
                            // group i must have at least as many options. Each option's checked
                            // string is reset to its default, and the matching "description:name"
                            // keys leave selectedKeys.
                            groups.get(i).getOptions().get(k).setChecked("" + nextGroup.getOptions().get(k).isDefault());

                            if (selectedKeys.contains(nextGroup.getDescription() + ":" + nextGroup.getOptions().get(k).getName())) {
                                selectedKeys.remove(nextGroup.getDescription() + ":" + nextGroup.getOptions().get(k).getName());
                            }
                        }


                        selectionStates.remove(i);
                    }

                    break;
                }

            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Binds a group header. Layout params are reapplied on every bind because a recycled view
     * carries the previous group's settings. Summary, accessibility text and visibility are
     * updated only when customization_enabled is true.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {
        try {
            OptionGroup group = getOptionGroup(groupPosition);

            group.getDescription();
            group.getOptionConditionsItemList();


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

            RelativeLayout.LayoutParams levelParentParams = (RelativeLayout.LayoutParams) levelParentLayout.getLayoutParams();
            levelParentParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            levelParentLayout.setLayoutParams(levelParentParams);

            float fontKeyFloat = TypedValue.complexToFloat(0);
            float fontKeyVolume = AudioTrack.getMinVolume();
            // A static field of the resolved class is read and passed, together with the title
            // view, to the next call.
            Object fontName = ((Class) ClassDecoder.decode(
                    (char) (11148 - (fontKeyFloat > 0.0F ? 1 : fontKeyFloat == 0.0F ? 0 : -1)),
                    TextUtils.indexOf("", '0', 0) + 145,
                    15 - (fontKeyVolume > 0.0F ? 1 : fontKeyVolume == 0.0F ? 0 : -1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class) ClassDecoder.decode((char) (TextUtils.indexOf("", "") + 11148),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 144, 15 - Color.alpha(0)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, activity, fontName, new View[]{groupValueText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            groupValueText.setTextColor(activity.getResources().getColor(R.color.option_text_dark));
            groupValueText.setText(group.getDescription());

            try {
                ((Class) ClassDecoder.decode((char) Color.blue(0),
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
                ((Class) ClassDecoder.decode((char) TextUtils.getOffsetBefore("", 0),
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

            RelativeLayout.LayoutParams groupValueTextParams = (RelativeLayout.LayoutParams) groupValueText.getLayoutParams();
            groupValueTextParams.setMargins(0 * horizontalPadding, 0 * verticalPadding, 0 * horizontalPadding,
                    0 * verticalPadding);
            groupValueText.setLayoutParams(groupValueTextParams);

            RelativeLayout.LayoutParams groupEventTextParams = (RelativeLayout.LayoutParams) groupEventText.getLayoutParams();
            groupEventTextParams.setMargins(0, verticalPadding / 2, 0, verticalPadding / 2);
            groupEventText.setLayoutParams(groupEventTextParams);

            RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            imageViewParams.setMargins(horizontalPadding * 0, 8, horizontalPadding * 0, verticalPadding * 0);
            // 60 is raw pixels, unlike the other sizes here, which are derived from the screen.
            imageViewParams.width = 60;
            imageViewParams.height = 60;

            imageView.setLayoutParams(imageViewParams);

            boolean examplesEnabled = this.activity.getResources().getBoolean(R.bool.customization_enabled);
            if (examplesEnabled) {

                if (groups.isEmpty()) {
                    return groupView;
                }

                // buildSummary appends into the shared selectedNames list, which must be empty on
                // entry. It is cleared only at the end of this branch.
                String selectedOption = buildSummary(groups, groupPosition);

                // The collapsed branch below shows these views again, so this hiding only lasts
                // for an expanded group.
                if (selectedOption.length() == 0) {
                    groupEventText.setVisibility(View.GONE);
                    indicatorView.setVisibility(View.GONE);
                }

                // linkOptions is initialised from this same resource, so this runs only if the
                // field was changed after construction.
                if (!linkOptions) updateChecked();

                if (!isExpanded) {

                    groupEventText.setVisibility(View.VISIBLE);
                    indicatorView.setVisibility(View.VISIBLE);

                    imageView.setImageResource(R.drawable.ic_group_collapsed);
                    // Falls back to the summary stored by restoreSelections. Expanding the group
                    // sets that stored summary to null.
                    selectedOption = TextUtils.isEmpty(selectedOption) ? group.getSelectedOption() : selectedOption;
                    groupEventText.setText(selectedOption);


                    if (TextUtils.isEmpty(groupEventText.getText().toString())) {
                        try {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassDecoder.decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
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
                            ((Class) ClassDecoder.decode((char) View.MeasureSpec.makeMeasureSpec(0, 0),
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
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassDecoder.decode((char) TextUtils.getOffsetAfter("", 0),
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

                // Only a group named exactly "Size" feeds selectedSize here; setOptionState
                // compares ignoring case. Once selectedSize is set, it is replaced only by the
                // stored summary, and only when this summary is empty. The stored summary may be
                // null.
                if (group.getDescription().equals("Size")) {
                    if (TextUtils.isEmpty(selectedSize)) {
                        selectedSize = selectedOption;
                    } else if (TextUtils.isEmpty(selectedOption)) {
                        selectedSize = group.getSelectedOption();
                    }
                }

                boolean sizeMatches = true;
                // Size conditions match ignoring case. Example: selectedSize "Large" with
                // conditions ["Small", "LARGE"] matches on the second entry, so sizeMatches stays
                // true. A group with no conditions matches every size.
                if (!isExpanded && !TextUtils.isEmpty(selectedSize)) {

                    if (group.getSizeConditions() != null && group.getSizeConditions().size() > 0) {
                        sizeMatches = false;
                        for (int j = 0; j < group.getSizeConditions().size(); j++) {
                            if (selectedSize.equalsIgnoreCase(group.getSizeConditions().get(j))) {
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
                // This replaces every visibility set in the block above. Only sizeMatches carries
                // forward into the checks below.
                levelParentLayout.setVisibility(View.GONE);

                // The container shows only for a selected group whose size matches. A group with
                // conditions also needs one of them in selectedKeys. If none is there, binding
                // deselects the group as a side effect.
                if (group.isSelected() && sizeMatches) {

                    if (group.getOptionConditionsItemList() != null && !group.getOptionConditionsItemList().isEmpty()) {

                        boolean shouldHide = true;

                        for (List<OptionCondition> conditions : group.getOptionConditionsItemList()) {
                            for (OptionCondition condition : conditions) {
                                if (selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())) {
                                    levelParentLayout.setVisibility(View.VISIBLE);
                                    shouldHide = false;
                                    break;
                                }
                            }
                        }

                        if (shouldHide) {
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

                selectedNames.clear();

                // The listener fires on every header bind in this branch, not only after a
                // selection changes.
                if (changeListener != null) {
                    changeListener.onChanged();
                }
            }

            return groupView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the ", "-separated summary for one group by appending to selectedNames; names already
     * in the list stay. Pizza groups list options with a non-empty side. Quantity groups list
     * options that are selected, or default while isSelected is still null. Other groups list
     * options whose checked string is "true", ignoring case. getCategoryType and
     * getPizzaCustomizationSide must not be null.
     */
    private String buildSummary(List<OptionGroup> groups, int groupPosition) {

        String selectedOption = "";

        if (groups.size() > 0) {

            if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {

                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    if (!groups.get(groupPosition).getOptions().get(i).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        selectedNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                    }
                }

                selectedOption = TextUtils.join(", ", selectedNames);

            } else {
                // The loop bound reads this.groups while the body reads the parameter. The only
                // caller passes this.groups, so both are the same list.
                for (int i = 0; i < this.groups.get(groupPosition).getOptions().size(); i++) {

                    if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        if ((groups.get(groupPosition).getOptions().get(i).isSelected() == null
                                && groups.get(groupPosition).getOptions().get(i).isDefault())
                                || (groups.get(groupPosition).getOptions().get(i).isSelected() != null &&
                                groups.get(groupPosition).getOptions().get(i).isSelected())) {

                            String size = groups.get(groupPosition).getOptions().get(i).getSize();
                            if (TextUtils.isEmpty(size) || size.equalsIgnoreCase(selectedSize)) {
                                selectedNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                            }
                        }
                    } else if (groups.get(groupPosition).getOptions().get(i).getChecked().equalsIgnoreCase("true")) {

                        // An option with a size is listed only when that size equals selectedSize,
                        // ignoring case. Example: Cheese with no size and Bacon sized "Large",
                        // both checked, with selectedSize "large", gives "Cheese, Bacon".
                        String size = groups.get(groupPosition).getOptions().get(i).getSize();
                        if (TextUtils.isEmpty(size) || size.equalsIgnoreCase(selectedSize)) {
                            selectedNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                        }

                    }
                }
                selectedOption = TextUtils.join(", ", selectedNames);
            }


        }

        return selectedOption;
    }

    /**
     * Binds one option row in one of three layouts: pizza side picker, quantity stepper or
     * checkbox. The checkbox path also creates a missing selectionStates array for the group and
     * keeps option checked strings in step with it. When customization_enabled is false, the
     * inflated or recycled view is returned unchanged.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View optionView, ViewGroup parent) {
        try {
            final OptionGroup group = getOptionGroup(groupPosition);

            final Option option = getOption(groupPosition, childPosition);


            if (optionView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                optionView = inflater.inflate(R.layout.option_child_item, parent, false);

            }

            final ToggleView optionFragment = (ToggleView) optionView.findViewById(R.id.option_container);
            final ToggleView toggle = (ToggleView) optionView.findViewById(R.id.option_toggle);
            LinearLayout checkboxParent = (LinearLayout) optionView.findViewById(R.id.checkbox_parent);
            toggle.setVisibility(View.VISIBLE);
            ToggleView.Params toggleParam = (ToggleView.Params) toggle.getLayoutParams();
            // The size filter at the end may have set a recycled row's height to 0, so it is reset
            // on every bind.
            toggleParam.height = ToggleView.Params.WRAP_CONTENT;
            toggle.setLayoutParams(toggleParam);
            // This field is reassigned on every child bind, and the accessibility calls below pass
            // it.
            toggleView = (ToggleView) optionView.findViewById(R.id.option_accessibility_view);
            RelativeLayout optionParent = (RelativeLayout) optionView.findViewById(R.id.pizza_option_parent);
            View optionLeftView = optionView.findViewById(R.id.option_indicator);
            View mainView = optionView.findViewById(R.id.pizza_main_view);
            LinearLayout addNewOptionParent = optionView.findViewById(R.id.quantity_parent);

            boolean examplesEnabled = this.activity.getResources().getBoolean(R.bool.customization_enabled);
            if (examplesEnabled) {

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
                    ToggleView.Params optionParentParams = (ToggleView.Params) optionParent.getLayoutParams();
                    optionParentParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding,
                            verticalPadding);
                    optionParent.setLayoutParams(optionParentParams);

                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) optionDouble.getLayoutParams();
                    priceParams.setMargins(0, 0, horizontalPadding, 0);
                    optionDouble.setLayoutParams(priceParams);
                    optionDouble.setPadding(2 * horizontalPadding, verticalPadding / 2, 2 * horizontalPadding,
                            verticalPadding / 2);
                    optionDouble.setPadding(2 * horizontalPadding, verticalPadding / 2, 2 * horizontalPadding,
                            verticalPadding / 2);

                    LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams) optionWhole.getLayoutParams();
                    secondParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
                    optionWhole.setLayoutParams(secondParams);

                    RelativeLayout.LayoutParams optionDoublingParams = (RelativeLayout.LayoutParams) optionDoubling.getLayoutParams();
                    optionDoublingParams.setMargins(0, verticalPadding, 0, 0);
                    optionDoubling.setLayoutParams(optionDoublingParams);

                    ToggleView.Params mainViewParams = (ToggleView.Params) mainView.getLayoutParams();
                    mainViewParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
                    mainView.setLayoutParams(mainViewParams);

                    long fontUptime = SystemClock.uptimeMillis();
                    Object fontName = ((Class) ClassDecoder.decode((char) (11148 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 144,
                            16 - (fontUptime < 0L ? -1 : fontUptime == 0L ? 0 : 1)))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassDecoder.decode((char) (11149 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                android.os.Process.getGidForName("") + 145,
                                (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 14))
                                .getMethod("read", Context.class, String.class, View[].class)
                                .invoke(null, activity, fontName, new View[]{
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

                    // Only an exact 0.0 price hides the label. The price text comes from a static
                    // method of a resolved class taking a double. It is shown as "+$", then that
                    // text, then two spaces.
                    if (option.getPrice() != 0.0) {
                        optionPrice.setVisibility(View.VISIBLE);
                        String priceText;
                        try {
                            long priceUptime = SystemClock.uptimeMillis();
                            priceText = (String) ((Class) ClassDecoder.decode((char) (11148 - TextUtils.indexOf("", "", 0)),
                                    (priceUptime < 0L ? -1 : priceUptime == 0L ? 0 : 1) + 143, Color.blue(0) + 15))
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

                    // Calories show when enabled and at least one bound is non-empty. With both
                    // bounds, base, separator and max are joined, e.g. "200", "-", "350" gives
                    // "200-350". With one bound, that bound is used alone. If calories_format
                    // rejects a string argument, IllegalFormatConversionException falls back to
                    // the format with no arguments.
                    if (showCalories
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
                                text = this.activity.getResources().getString(
                                        R.string.calories_format, summary);
                            } catch (IllegalFormatConversionException ignored) {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (baseCalories != null && baseCalories.length() > 0) {
                            try {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format, baseCalories);
                            } catch (IllegalFormatConversionException ignored) {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format, maxCalories);
                            } catch (IllegalFormatConversionException ignored) {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format);
                            }
                        }
                        optionSummary.setText(text);
                    } else {
                        optionSummary.setVisibility(View.GONE);
                    }


                    if (option.getAvailability().isAlways()) {
                        optionLeft.setVisibility(View.GONE);
                    } else {
                        optionLeft.setVisibility(View.VISIBLE);
                    }

                    // This must run before the side comparisons below. It resets leftKeyword and
                    // rightKeyword to "left" and "right", then applies this group's keywords. The
                    // click listeners read the same fields at tap time.
                    updateDescriptionKeywords(group);

                    if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftKeyword)) {

                        optionCross.setBackgroundResource(R.drawable.ic_pizza_left_selected);
                        optionWhole.setBackgroundResource(R.drawable.ic_pizza_whole);
                        optionCheck.setBackgroundResource(R.drawable.ic_pizza_right);
                        if (group.isPizzaAllowDoubling()) {
                            optionDoubling.setVisibility(View.VISIBLE);
                        }


                    } else if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {

                        optionCross.setBackgroundResource(R.drawable.ic_pizza_left);
                        optionWhole.setBackgroundResource(R.drawable.ic_pizza_whole_selected);
                        optionCheck.setBackgroundResource(R.drawable.ic_pizza_right);
                        if (group.isPizzaAllowDoubling()) {
                            optionDoubling.setVisibility(View.VISIBLE);
                        }
                    } else if ((getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightKeyword))) {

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


                    if (getOption(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                        optionDouble.setTextColor(activity.getResources().getColor(R.color.option_text_light));
                        optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                        optionRight.setTextColor(activity.getResources().getColor(R.color.option_text_dark));
                        optionRight.setBackgroundResource(R.drawable.bg_doubling_unselected);

                    } else {
                        optionDouble.setTextColor(activity.getResources().getColor(R.color.option_text_light));
                        optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                        optionRight.setTextColor(activity.getResources().getColor(R.color.option_text_dark));
                        optionRight.setBackgroundResource(R.drawable.bg_doubling_unselected);
                    }


                    optionCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the selected side clears it and resets doubling to "normal".
                            // Tapping another side replaces it. The adapter is then notified so
                            // the rows rebind.
                            if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftKeyword)) {
                                getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getOption(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getOption(groupPosition, childPosition).setPizzaCustomizationSide(leftKeyword);
                            }

                            notifyDataSetChanged();

                        }
                    });

                    optionWhole.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ((getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole"))) {
                                getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getOption(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getOption(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                            }

                            notifyDataSetChanged();
                        }
                    });

                    optionCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightKeyword)) {
                                getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
                                getOption(groupPosition, childPosition).setDoublingOption("normal");
                            } else {
                                getOption(groupPosition, childPosition).setPizzaCustomizationSide(rightKeyword);
                            }

                            notifyDataSetChanged();

                        }
                    });

                    optionRight.setOnClickListener(new View.OnClickListener() {

                        final TextView optionRightView = optionRight;

                        @Override
                        public void onClick(View v) {
                            getOption(groupPosition, childPosition).setDoublingOption("normal");
                            optionDouble.setTextColor(activity.getResources().getColor(R.color.option_text_light));
                            optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                            optionRightView.setTextColor(activity.getResources().getColor(R.color.option_text_dark));
                            optionRightView.setBackgroundResource(R.drawable.bg_doubling_unselected);
                        }
                    });

                    optionDouble.setOnClickListener(new View.OnClickListener() {

                        final TextView optionLeftView = optionDouble;

                        @Override
                        public void onClick(View v) {
                            getOption(groupPosition, childPosition).setDoublingOption("double");
                            optionDouble.setTextColor(activity.getResources().getColor(R.color.option_text_light));
                            optionDouble.setBackgroundResource(R.drawable.bg_doubling_selected);
                            optionLeftView.setTextColor(activity.getResources().getColor(R.color.option_text_dark));
                            optionLeftView.setBackgroundResource(R.drawable.bg_doubling_unselected);
                        }
                    });

                } else {
                    optionFragment.setVisibility(View.VISIBLE);
                    optionParent.setVisibility(View.GONE);
                    mainView.setVisibility(View.GONE);
                    optionLeftView.setVisibility(View.VISIBLE);

                    TextView optionTextView = (TextView) optionView.findViewById(R.id.option_name);
                    TextView optionPrice = (TextView) optionView.findViewById(R.id.option_price);
                    TextView optionSummary = (TextView) optionView.findViewById(R.id.option_calories);
                    TextView optionLeft = (TextView) optionView.findViewById(R.id.option_unavailable);
                    final CheckBox cb = (CheckBox) optionView.findViewById(R.id.option_checkbox);

                    // cb still holds the state from the view's previous bind at this point. This
                    // option's checked state is set further down.
                    if (cb.isChecked()) {
                        try {
                            ((Class) ClassDecoder.decode((char) ExpandableListView.getPackedPositionGroup(0L),
                                    KeyEvent.getDeadChar(0, 0) + 159,
                                    18 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_selected), " ", false);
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
                            ((Class) ClassDecoder.decode((char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                    (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 159,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_not_selected), " ", false);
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
                    levelView = (TextView) optionView.findViewById(R.id.level_name);


                    LinearLayout.LayoutParams cbParams = (LinearLayout.LayoutParams) cb.getLayoutParams();
                    cbParams.width = checkBoxWidth;
                    cbParams.height = checkBoxHeight;
                    cb.setLayoutParams(cbParams);

                    ToggleView.Params optionFragmentParams = (ToggleView.Params) optionFragment.getLayoutParams();
                    optionFragmentParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    optionFragment.setLayoutParams(optionFragmentParams);

                    ToggleView.Params mainViewParams = (ToggleView.Params) optionLeftView.getLayoutParams();
                    mainViewParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
                    optionLeftView.setLayoutParams(mainViewParams);

                    float fontKeyFloat = TypedValue.complexToFloat(0);
                    long fontKeyPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object fontName = ((Class) ClassDecoder.decode(
                            (char) ((fontKeyFloat > 0.0F ? 1 : fontKeyFloat == 0.0F ? 0 : -1) + 11148),
                            144 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            14 - (fontKeyPosition < 0L ? -1 : fontKeyPosition == 0L ? 0 : 1)))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassDecoder.decode((char) (11148 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                145 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("read", Context.class, String.class, View[].class)
                                .invoke(null, activity, fontName, new View[]{optionTextView, optionPrice, optionLeft, optionSummary, levelView});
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


                    LinearLayout.LayoutParams removeOptionParams = (LinearLayout.LayoutParams) removeOption.getLayoutParams();
                    removeOptionParams.setMargins(horizontalMargin, smallMargin, horizontalMargin, smallMargin);
                    removeOptionParams.width = itemWidth;
                    removeOptionParams.height = itemHeight;
                    removeOption.setLayoutParams(removeOptionParams);

                    LinearLayout.LayoutParams countOptionParams = (LinearLayout.LayoutParams) countOption.getLayoutParams();
                    countOptionParams.setMargins(0, smallMargin, horizontalMargin, smallMargin);
                    countOption.setLayoutParams(countOptionParams);

                    LinearLayout.LayoutParams addOptionParams = (LinearLayout.LayoutParams) addOption.getLayoutParams();
                    addOptionParams.setMargins(0, smallMargin, 0, smallMargin);
                    addOptionParams.width = itemWidth;
                    addOptionParams.height = itemHeight;
                    addOption.setLayoutParams(addOptionParams);

                    ToggleView.Params levelParentParams = (ToggleView.Params) levelParentLayout.getLayoutParams();
                    levelParentParams.height = itemHeight;
                    levelParentParams.setMargins(0, verticalPadding, 0, verticalPadding);
                    levelParentLayout.setLayoutParams(levelParentParams);

                    RelativeLayout.LayoutParams imageView1Params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

                    imageView1Params.width = itemWidth / 2;
                    imageView1Params.height = itemHeight / 2;
                    imageView1Params.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    imageView.setLayoutParams(imageView1Params);

                    RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView1.getLayoutParams();
                    imageViewParams.width = itemWidth / 2;
                    imageViewParams.height = itemHeight / 2;
                    imageViewParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    imageView1.setLayoutParams(imageViewParams);


                    // levels is one shared field, cleared and refilled from this group on every
                    // bind. changeLevel reads it later, so it holds the levels of the group bound
                    // most recently.
                    if (group.getOptionLevel() != null) {
                        if (group.getOptionLevel().getLevels() != null) {

                            levels.clear();
                            levels.addAll(group.getOptionLevel().getLevels());

                            if (levels != null && !levels.isEmpty()) {

                                int defaultLevel;

                                // An option's stored level position wins. Otherwise the first
                                // level flagged default is used and stored, or 0 when none is.
                                // Example: Light, Regular (default), Extra gives position 1 and
                                // the label "Regular". An empty list leaves the label as the
                                // recycled view had it.
                                if (option.getOptionLevelDefaultPos() > -1) {
                                    defaultLevel = option.getOptionLevelDefaultPos();
                                } else {
                                    defaultLevel = findDefaultLevel(levels);
                                    option.setOptionLevelDefaultPos(defaultLevel > -1 ? defaultLevel : 0);
                                }
                                levelView.setText(levels.get((defaultLevel > -1) ? defaultLevel : 0).getName());
                            }
                        }
                    }

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // markLevelChanged must run first, because changeLevel only moves the
                            // level when some option is flagged "true".
                            markLevelChanged(groupPosition, childPosition);
                            changeLevel(levelView, "Left", option);
                            notifyDataSetChanged();

                        }
                    });

                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            markLevelChanged(groupPosition, childPosition);
                            changeLevel(levelView, "Right", option);
                            notifyDataSetChanged();
                        }
                    });

                    if (option.getPrice() != 0.0) {
                        optionPrice.setVisibility(View.VISIBLE);
                        String priceText;
                        try {
                            priceText = (String) ((Class) ClassDecoder.decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11148),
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


                    if (showCalories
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
                                text = this.activity.getResources().getString(
                                        R.string.calories_format, summary);
                            } catch (
                                    IllegalFormatConversionException ignored) {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (baseCalories != null && baseCalories.length() > 0) {
                            try {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format, baseCalories);
                            } catch (
                                    IllegalFormatConversionException ignored) {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format);
                            }
                        } else if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format, maxCalories);
                            } catch (
                                    IllegalFormatConversionException ignored) {
                                text = this.activity.getResources().getString(
                                        R.string.calories_format);
                            }
                        }
                        optionSummary.setText(text);
                    } else {
                        optionSummary.setVisibility(View.GONE);
                    }

                    // Quantity rows hide the checkbox and level controls.
                    if (group.isQuantities()) {

                        addNewOptionParent.setVisibility(View.VISIBLE);
                        levelParentLayout.setVisibility(View.GONE);
                        checkboxParent.setClickable(false);
                        cb.setVisibility(View.GONE);

                        if (getOption(groupPosition, childPosition).getCurrentQuantity() > 0) {
                            countOption.setText(String.valueOf(getOption(groupPosition, childPosition).getCurrentQuantity()));
                        } else {
                            countOption.setText("0");
                        }

                        removeOption.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Decrease stops at 0, and reaching 0 marks the option unselected.
                                // The adapter isn't notified, so only this row's count text
                                // changes.
                                final int oldQuantity = option.getCurrentQuantity();
                                int quantity = oldQuantity - 1;
                                if (quantity >= 0) {
                                    countOption.setText(String.valueOf(quantity));
                                    getOption(groupPosition, childPosition).setCurrentQuantity(quantity);

                                    if (quantity <= 0) {
                                        getOption(groupPosition, childPosition).setSelected(false);
                                    } else {
                                        getOption(groupPosition, childPosition).setSelected(true);
                                    }

                                }

                            }
                        });

                        addOption.setOnClickListener(new View.OnClickListener() {
                            final OptionsAdapter adapter = OptionsAdapter.this;
                            final TextView optionTextView = countOption;

                            @Override
                            public void onClick(View v) {

                                final int oldQuantity = option.getCurrentQuantity();
                                int quantity = oldQuantity + 1;

                                // The cap is the group's maxSelects, which must parse as an int,
                                // or the max_option_quantity resource when maxSelects is null.
                                // Example: cap 3, current 3: the count stays 3, but the option is
                                // still marked selected because quantity is 4.
                                if (group.getMaxSelects() != null) {

                                    if (quantity > 0 && option.getCurrentQuantity() < Integer.parseInt(group.getMaxSelects())) {
                                        optionTextView.setText(String.valueOf(quantity));
                                        adapter.getOption(groupPosition, childPosition).setCurrentQuantity(quantity);

                                    }
                                } else {
                                    if (quantity > 0 && option.getCurrentQuantity() < adapter.activity.getResources().getInteger(R.integer.max_option_quantity)) {
                                        optionTextView.setText(String.valueOf(quantity));
                                        adapter.getOption(groupPosition, childPosition).setCurrentQuantity(quantity);

                                    }
                                }

                                if (quantity <= 0) {
                                    adapter.getOption(groupPosition, childPosition).setSelected(false);
                                } else {
                                    adapter.getOption(groupPosition, childPosition).setSelected(true);
                                }
                            }
                        });

                        // An untouched default option (isSelected null, quantity 0) starts at
                        // quantity 1 and selected. setSelected makes isSelected non-null, so this
                        // happens only once per option.
                        if ((getOption(groupPosition, childPosition).isSelected() == null
                                && getOption(groupPosition, childPosition).getCurrentQuantity() == 0
                                && option.isDefault())) {

                            int oldQuantity = option.getCurrentQuantity();
                            int quantity = oldQuantity + 1;

                            getOption(groupPosition, childPosition).setCurrentQuantity(quantity);
                            getOption(groupPosition, childPosition).setSelected(true);
                            countOption.setText(String.valueOf(option.getCurrentQuantity()));

                        } else {
                            countOption.setText(String.valueOf(option.getCurrentQuantity()));
                        }

                    } else {

                        addNewOptionParent.setVisibility(View.GONE);
                        cb.setVisibility(View.VISIBLE);

                        // An option that isn't always available shows the unavailable label, hides
                        // the checkbox and skips selection handling.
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

                            if (selectionStates.containsKey(groupPosition)) {

                                boolean[] states = selectionStates.get(groupPosition);

                                boolean shouldEnable = getOption(groupPosition, childPosition).isDefault();
                                Object optionState = cb.getTag();

                                // With preselect_default_options on, a default option is forced
                                // checked until the group records a child click. The state array,
                                // checkbox, tag and checked string are set together.
                                if (activity.getResources().getBoolean(R.bool.preselect_default_options)
                                        && (getOption(groupPosition, childPosition).isDefault()) && !group.isChildClicked()) {
                                    states[childPosition] = true;
                                    cb.setChecked(true);
                                    cb.setTag(true);
                                    option.setChecked(String.valueOf(true));

                                    if (cb.isChecked()) {
                                        try {
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class) ClassDecoder.decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    159 - Drawable.resolveOpacity(0, 0),
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_selected), " ", false);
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
                                            ((Class) ClassDecoder.decode((char) (TextUtils.indexOf("", '0') + 1),
                                                    158 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                    18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_not_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // Otherwise the stored array drives both the checkbox and the
                                    // option's checked string.
                                    cb.setChecked(states[childPosition]);
                                    option.setChecked(String.valueOf(states[childPosition]));

                                    // checkedStates is updated here only for keys it already
                                    // holds. This code never adds new keys.
                                    String key = group.getDescription() + option.getName();
                                    if (checkedStates.containsKey(key)) {
                                        checkedStates.put(key, states[childPosition]);

                                    }

                                    if (cb.isChecked()) {
                                        try {
                                            ((Class) ClassDecoder.decode((char) View.MeasureSpec.getMode(0),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 159,
                                                    TextUtils.lastIndexOf("", '0') + 19))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                    } else {
                                        try {
                                            ((Class) ClassDecoder.decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    View.MeasureSpec.getSize(0) + 159,
                                                    17 - TextUtils.lastIndexOf("", '0')))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_not_selected), " ", false);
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
                                // When the group has no array yet, a new all-false one sized to
                                // its children is stored.
                                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                                selectionStates.put(groupPosition, states);

                                if (activity.getResources().getBoolean(R.bool.preselect_default_options)
                                        && (getOption(groupPosition, childPosition).isDefault()) && !group.isChildClicked()) {
                                    states[childPosition] = true;
                                    cb.setChecked(true);
                                    cb.setTag(true);
                                    option.setChecked(String.valueOf(true));
                                    if (cb.isChecked()) {
                                        try {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            ((Class) ClassDecoder.decode((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                    ExpandableListView.getPackedPositionType(0L) + 159,
                                                    18 - TextUtils.getOffsetAfter("", 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_selected), " ", false);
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
                                            ((Class) ClassDecoder.decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    TextUtils.indexOf("", "", 0) + 159,
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_not_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    cb.setChecked(states[childPosition]);
                                    option.setChecked(String.valueOf(states[childPosition]));

                                    if (cb.isChecked()) {
                                        try {
                                            ((Class) ClassDecoder.decode((char) (-1 - android.os.Process.getGidForName("")),
                                                    159 - TextUtils.indexOf("", "", 0, 0),
                                                    TextUtils.lastIndexOf("", '0') + 19))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_selected), " ", false);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                    } else {
                                        try {
                                            ((Class) ClassDecoder.decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 159,
                                                    18 - View.MeasureSpec.getSize(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            View.class, String.class, String.class, boolean.class)
                                                    .invoke(null, toggleView, option.getName() + " " + activity.getResources().getString(R.string.accessibility_price) + " " + option.getPrice() + activity.getResources().getString(R.string.accessibility_currency) + " " + activity.getResources().getString(R.string.accessibility_not_selected), " ", false);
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

                            updateLevelVisibility(groupPosition, cb, levelParentLayout);

                            String maxOptions = getOptionGroup(groupPosition).getMaxSelects();

                            String optionDescription = getOptionGroup(groupPosition).getDescription();
                            boolean toggleTalk;

                            // toggleTalk is false for mandatory groups. For an optional group
                            // whose maxSelects is neither empty nor the text "null", it stays true
                            // unless the parsed maximum is exactly 1.
                            toggleTalk = getOptionGroup(groupPosition).isMandatory() ? false : true;


                            if (toggleTalk) {
                                if (!TextUtils.isEmpty(maxOptions) && !maxOptions.equalsIgnoreCase("null")) {
                                    int maxOption;
                                    try {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        maxOption = (Integer) ((Class) ClassDecoder.decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 11149),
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
                                    toggleTalk = maxOption != 1;
                                }
                            }

                            // The toggle listener is attached only while accessibility is enabled
                            // at bind time. Otherwise the recycled view keeps whatever listener it
                            // had.
                            AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
                            if (accessibilityManager.isEnabled()) {
                                final boolean finalToggleTalk = toggleTalk;
                                toggleView.setOnClickListener(new OptionsAdapter$5(this, group, optionView, cb, groupPosition, childPosition, finalToggleTalk, option, levelParentLayout));
                            }

                            cb.setOnClickListener(new OptionsAdapter$2(this, group, optionView, cb, groupPosition, childPosition, toggleTalk, option, levelParentLayout));

                            final ToggleView finalToggle = toggle;
                            levelParentLayout.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    finalToggle.setEnabled(false);
                                }
                            });

                            checkboxParent.setOnClickListener(new OptionsAdapter$1(this, group, optionView, cb, groupPosition, childPosition, toggleTalk, option, levelParentLayout));

                            // Options with a size are filtered against group 0, which is treated
                            // as the size group. The row shows when the checked option there has
                            // the same name, and collapses to height 0 otherwise. If several
                            // options there are checked, the last one decides. If none is checked,
                            // the row stays visible.
                            if (!TextUtils.isEmpty(option.getSize())) {

                                OptionGroup filterGroup = getOptionGroup(0);
                                if (filterGroup != null) {
                                    for (Option filterOption : filterGroup.getOptions()) {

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
                            // Binding any option that isn't always available replaces the group's
                            // array with a new all-false one. This discards any states already
                            // stored for that group.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            selectionStates.put(groupPosition, states);
                        }

                        // The row's tag records the checkbox state as a Boolean.
                        optionView.setTag(cb.isChecked());
                    }
                }

            }

            return optionView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Flags only the given option "true" and the rest of its group "false", and only when the
     * group has levels. Flags in other groups keep their values. Returns the adapter's own list.
     */
    private List<OptionGroup> markLevelChanged(int groupPosition, int childPosition) {

        OptionGroup group = getOptionGroup(groupPosition);

        if (group.getOptionLevel() != null &&
                group.getOptionLevel().getLevels().size() > 0) {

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
     * Moves the given option's level position by one step, kept between 0 and levels.size() - 1.
     * Any direction other than "Right" steps left. The step runs once for each option flagged
     * "true" across all groups, so flags left in other groups move it further. Example: three
     * levels, position 2, stepping "Right": stays at 2. Every option's getIsLevelChanged must be
     * non-null.
     */
    private void changeLevel(TextView levelTitle, String direction, Option option) {

        for (int i = 0; i < groups.size(); i++) {

            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {

                if (groups.get(i).getOptions().get(j).getIsLevelChanged().equals("true")) {

                    if (direction.equals("Right")) {

                        int maxLevels = levels != null ? levels.size() : -1;
                        int selectedOption = option.getOptionLevelDefaultPos();

                        if (selectedOption + 1 < maxLevels) {
                            selectedOption = selectedOption + 1;
                            option.setOptionLevelDefaultPos(selectedOption);
                            levelTitle.setText(levels.get(selectedOption).getName());
                        }

                    } else {
                        int selectedOption = option.getOptionLevelDefaultPos();
                        if (selectedOption - 1 > -1) {
                            selectedOption = selectedOption - 1;
                            option.setOptionLevelDefaultPos(selectedOption);
                            levelTitle.setText(levels.get(selectedOption).getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when linkOptions is set; otherwise visibility stays as it was. It shows level
     * controls for a checked option in a group with levels. getLevels must be non-null whenever
     * getOptionLevel is.
     */
    final void updateLevelVisibility(int groupPosition, CheckBox cb, RelativeLayout levelParentLayout) {

        OptionGroup group = getOptionGroup(groupPosition);

        if (linkOptions) {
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
     * Returns the index of the first default level, or -1 when there is none. defaultLevelIndex
     * changes only on a match.
     */
    private int findDefaultLevel(List<Level> levels) {
        int position = 0;
        for (Level level : levels) {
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
     * "Right Half"] gives leftKeyword "Left Half" and rightKeyword "Right Half". Stored sides are
     * compared with these ignoring case.
     */
    private void updateDescriptionKeywords(OptionGroup group) {
        leftKeyword = "left";
        rightKeyword = "right";
        String key = group.getDescription();
        if (!TextUtils.isEmpty(key)
                && descriptionKeywords.containsKey(key)) {
            List<String> strings = descriptionKeywords.get(group.getDescription());

            if (strings != null) {
                for (String keyword : strings) {
                    if (keyword.toLowerCase().contains(leftKeyword)) {
                        leftKeyword = keyword;
                    } else if (keyword.toLowerCase().contains(rightKeyword)) {
                        rightKeyword = keyword;
                    }
                }
            }
        }
    }

    public void setOptionState(int groupPosition, int childPosition,
                               boolean checked, boolean mutliSelectionEnabled) {
        try {
            // Single-select: the tapped option is set or toggled, and every other option in the
            // group is cleared. A group with no array skips this step.
            if (!mutliSelectionEnabled) {

                boolean[] state = selectionStates.get(groupPosition);
                if (state != null) {
                    Option over = null;
                    for (int i = 0; i < state.length; i++) {
                        if (i == childPosition) {
                            // && binds tighter than ||, so the tapped option is forced on when the
                            // group is mandatory, or when minSelects is set to something other
                            // than "null" or "0". Example: minSelects "1" keeps it on; "0" lets it
                            // toggle off. With multiChoiceEnabled, tapping an option that has
                            // modifiers clears it instead.
                            if (multiChoiceEnabled) {
                                if (getOption(groupPosition, childPosition).getModifiers() != null &&
                                        !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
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


                                // The key is added even when the toggle just turned the option
                                // off.
                                if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName())) {
                                    selectedKeys.add(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName());
                                }
                            }
                        } else {
                            // With multiChoiceEnabled, the last other option that was selected is
                            // remembered, and its modifiers list is passed on below. Keys of
                            // cleared options leave selectedKeys only when linkOptions is set.
                            if (state[i] && multiChoiceEnabled)
                                over = getOption(groupPosition, i);
                            state[i] = false;

                            if (linkOptions && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName())) {
                                selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(i).getName());
                            }
                        }
                    }
                    if (over != null && multiChoiceEnabled) {
                        List<OptionGroup> modifiers = over.getModifiers();
                        try {
                            ((Class) ClassDecoder.decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11148),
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
                    selectionStates.put(groupPosition, state);
                }
            } else {
                boolean[] state = selectionStates.get(groupPosition);
                if (state != null) {
                    if (multiChoiceEnabled) {

                        if (getOptionGroup(groupPosition).isSupportsChoiceQuantities()) {
                            // Choice-quantity groups track selection in the option's checked
                            // string. A new selection is accepted only while getMaxChoiceQuantity,
                            // parsed as an int, exceeds the group's current quantity. Otherwise a
                            // message is built and passed, with the activity, to a resolved static
                            // method.
                            if (getOption(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                                if (Integer.parseInt(getOptionGroup(groupPosition).getMaxChoiceQuantity()) > getOptionGroup(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                    state[childPosition] = true;
                                    getOption(groupPosition, childPosition).setChecked("true");
                                } else {
                                    String message = this.activity.getResources().getString(R.string.max_choice_quantity_reached) + " " + getOptionGroup(groupPosition).getMaxChoiceQuantity() + " for " + getOptionGroup(groupPosition).getDescription();
                                    try {
                                        ((Class) ClassDecoder.decode((char) (Drawable.resolveOpacity(0, 0) + 11148),
                                                144 - TextUtils.getOffsetAfter("", 0),
                                                15 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                .invoke(null, this.activity, message);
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
                                getOption(groupPosition, childPosition).setChecked("false");

                            }
                        } else {
                            state[childPosition] = !state[childPosition];
                            getOption(groupPosition, childPosition).setChecked("" + !state[childPosition]);
                        }
                    } else {
                        state[childPosition] = !state[childPosition];
                    }
                }
                selectionStates.put(groupPosition, state);

                if (linkOptions) {
                    if (state[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName()))
                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName());

                    } else {
                        if (linkOptions && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName())) {
                            selectedKeys.remove(groups.get(groupPosition).getDescription() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getName());
                        }
                    }
                }


            }

            // Any tap in a group named "Size" (ignoring case) records the tapped name as
            // selectedSize, even when the tap cleared that option.
            if (this.activity.getResources().getBoolean(R.bool.customization_enabled)) {

                OptionGroup optionGroup = groups.get(groupPosition);
                if (optionGroup.getDescription().equalsIgnoreCase("Size")) {
                    String selectedOption = groups.get(groupPosition).getOptions().get(childPosition).getName();
                    selectedSize = selectedOption;
                }
            }

            this.notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears only the first other selected option it finds, then stops, so it expects at most one,
     * as in a single-select group. That option's modifiers list is then passed to a resolved
     * static method. A group without an array is only notified.
     */
    private void clearOtherSelections(int groupPosition, int childPosition) {
        try {
            Option over = null;

            boolean[] state = selectionStates.get(groupPosition);

            if (state != null) {

                for (int i = 0; i < state.length; i++) {

                    if (i != childPosition) {

                        if (state[i]) {

                            over = getOption(groupPosition, i);
                            state[i] = false;
                            break;
                        }
                    }
                }
                selectionStates.put(groupPosition, state);
            }

            if (over != null) {
                List<OptionGroup> modifiers = over.getModifiers();
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassDecoder.decode((char) (11147 - ExpandableListView.getPackedPositionChild(0L)),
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
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Choice-quantity groups under multiChoiceEnabled are counted from checked strings containing
     * "true" (case-sensitive). Other groups are counted from selectionStates, and a group without
     * an array counts 0.
     */
    public int countSelected(int groupPosition) {
        int count = 0;
        OptionGroup group = groups.get(groupPosition);

        if (group != null) {

            if (multiChoiceEnabled && group.isSupportsChoiceQuantities()) {
                List<Option> options = group.getOptions();
                for (Option option : options) {
                    if (option != null) {
                        String checked = option.getChecked();

                        if (checked != null && checked.contains("true")) {
                            count++;
                        }
                    }
                }

            } else {
                boolean[] state = selectionStates.get(groupPosition);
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
     * Uses the same sources as countSelected and returns at the first selected option.
     */
    public boolean hasSelection(int groupPosition) {

        OptionGroup group = groups.get(groupPosition);

        if (group != null) {

            if (multiChoiceEnabled && group.isSupportsChoiceQuantities()) {

                List<Option> options = group.getOptions();

                for (Option option : options) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] state = selectionStates.get(groupPosition);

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
     * A null map is ignored. The mappings are copied into the adapter's own map, but the lists
     * inside them are shared with the caller.
     */
    public void setDescriptionKeywords(HashMap<String, List<String>> descriptionSides) {
        if (descriptionSides != null) {
            descriptionKeywords.clear();
            descriptionKeywords.putAll(descriptionSides);
        }
    }

    /**
     * Writes selectionStates into every option's checked string, forcing the given option to
     * "true". Groups without an array are left unchanged. Each array must be at least as long as
     * its group's option list. Returns the same list, now changed.
     */
    private List<OptionGroup> markChecked(int groupPosition, int childPosition) {

        for (int i = 0; i < groups.size(); i++) {
            OptionGroup group = groups.get(i);
            boolean[] states = selectionStates.get(i);

            for (int j = 0; j < group.getOptions().size(); j++) {
                Option option = group.getOptions().get(j);

                if (states != null) {
                    option.getName();

                    //reset the current position to true
                    if (groupPosition == i && j == childPosition) {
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
     * Syncs checked strings from selectionStates. Choice-quantity groups under multiChoiceEnabled
     * are skipped, because their selection is read from the checked strings themselves.
     */
    public List<OptionGroup> updateChecked() {
        for (int i = 0; i < groups.size(); i++) {

            OptionGroup group = groups.get(i);

            if (group != null) {
                if (group.isSupportsChoiceQuantities() && multiChoiceEnabled) {
                    continue;
                }
                boolean[] states = selectionStates.get(i);
                // Resetting the option states
                if (states != null) {

                    for (int k = 0; k < group.getOptions().size(); k++) {
                        Option option = group.getOptions().get(k);
                        option.setChecked("" + states[k]);
                    }

                } else {

                    // With no array, every option is set "false". With preselect_default_options
                    // on, defaults are set "true" instead and the other options are left as they
                    // are.
                    if (!this.activity.getResources().
                            getBoolean(R.bool.preselect_default_options)) {
                        List<Option> options = group.getOptions();

                        if (options != null) {
                            for (Option option : options) {
                                if (option != null) {
                                    option.setChecked("false");
                                }
                            }
                        }
                    } else {

                        List<Option> options = group.getOptions();
                        if (options != null) {
                            for (Option option : options) {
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

    public void setChangeListener(OnChangedListener listener) {
        this.changeListener = listener;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(t). This method never returns normally.
        throw (T) thrown;
    }

}
