/*
 * Binds option groups to an ExpandableListView, where each group header states how many options to
 * choose. The constructor sizes every margin from two dimensions and loads a quantity multiplier
 * from preferences, and both feed every later bind. Checkbox and radio toggles edit the
 * SelectionItem quantity strings and the group's current quantity in place, then redraw every row.
 * Slider drags are checked against the group limits and passed to
 * SelectionActivity.updateQuantity. All rows share the lastProgress and trackingTouch fields, so
 * those fields describe only the most recent drag anywhere in the list.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.Spanned;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import o.PreferenceStore;
import o.QuantitySeekBar;
import o.SelectionGroup;
import o.SelectionItem;

/**
 * Expandable list of option groups. Each child row shows a radio row, a quantity slider or a
 * checkbox depending on its group's input type. Selections are written straight back into the
 * SelectionItem quantity strings and the group's current quantity.
 */
public class SelectionAdapter extends BaseExpandableListAdapter {

    /**
     * computeSizes sets these margins, and they stay 0 until the constructor calls it.
     */
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int tinyMargin = 0;
    private boolean enabled = false;
    private Activity activity;
    private List<SelectionGroup> groups;
    private int lastProgress;
    private boolean trackingTouch = false;
    /**
     * In computeSizes, primarySize scales the vertical margins, and secondarySize scales the
     * widths, heights and side margins.
     */
    private int primarySize;
    private int secondarySize;
    private int checkWidth;
    private int checkHeight;
    private int inputWidth;
    private int inputHeight;
    private int textMargin;
    private int zeroMargin;
    private int sideMargin;
    PreferenceStore settings;
    private LayoutInflater inflater;
    int lastIndex;
    /**
     * This stays 0 until loadSelectionState reads a stored value. It scales the slider max, the
     * child total label and the group header count.
     */
    private int quantityMultiplier;
    private model.Restaurant itemListener;


    /**
     * The list is kept by reference, not copied, and the adapter edits its items in place, so the
     * caller's objects carry every selection. A null list throws at the size call below.
     */
    public SelectionAdapter(Activity activity, List<SelectionGroup> groups,
                          int primarySize, int secondarySize, model.Restaurant viewContainer) {
        this.activity = activity;
        this.groups = groups;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This is -1 for an empty group list.
        lastIndex = this.groups.size() - 1;
        itemListener = viewContainer;
        // This must run after both size fields are assigned, because every margin is derived from
        // them.
        computeSizes();
        // The preferences must exist before loadSelectionState reads them.
        settings = new PreferenceStore(activity.getApplicationContext());
        loadSelectionState();
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the same SelectionItem as getChildItem, typed as Object for the framework.
        return getChildItem(groupPosition, childPosition);
    }

    public SelectionItem getChildItem(int groupPosition, int childPosition) {
        //  Return the child at the specified position
        return (SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition);
    }

    /**
     * IDs are plain positions, so children in different groups share IDs. They stay stable only
     * while the list order does not change.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        //  Return the  ID for the child at the specified position
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition,
                             final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final SelectionItem child = getChildItem(groupPosition, childPosition);

        // A null input type throws NullPointerException at the first comparison below.
        final String inputType = groups.get(groupPosition).getInputType();
        // A new row is inflated on every bind and convertView is ignored, so the holder and all
        // listeners below are always fresh and never carry state from another row.
        View result = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_child, parent,
                false);

        // Each lookup returns null if item_option_child lacks that id, and the row then fails at
        // the first use of the missing view.
        ChildViewHolder holder = new ChildViewHolder();
        holder.childContainer = result.findViewById(R.id.child_container);
        holder.titleText = result.findViewById(R.id.child_title);
        holder.radioButton = result.findViewById(R.id.child_radio);
        holder.radioContainer = result.findViewById(R.id.radio_container);
        holder.subtitleText = result.findViewById(R.id.child_subtitle);
        holder.checkBox = result.findViewById(R.id.child_checkbox);
        holder.checkContainer = result.findViewById(R.id.check_container);
        holder.sliderContainer = result.findViewById(R.id.slider_container);
        holder.countText = result.findViewById(R.id.count_text);
        holder.sliderRow = result.findViewById(R.id.slider_row);
        holder.maxText = result.findViewById(R.id.max_text);
        holder.progressSlider = result.findViewById(R.id.progress_slider);
        holder.progressContainer = result.findViewById(R.id.progress_container);
        holder.zeroText = result.findViewById(R.id.zero_text);
        holder.totalText = result.findViewById(R.id.total_text);
        holder.rowView = result.findViewById(R.id.row_view);

        // Resolves a helper class and calls its read(Context, String, View[]) reflectively
        try {
            long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
            // The static field RemoteActionCompatParcelizer is read with a null receiver. Its
            // value becomes the String argument of read, along with the activity and maxText as
            // the only view.
            Object maxStyle = ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 144, 16 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)))).getField("RemoteActionCompatParcelizer").get(null);
            // This inner catch only unwraps, and whatever it throws still reaches the outer catch
            // below.
            try {
                ((Class) ClassResolver.resolve((char) (11148 - (KeyEvent.getMaxKeyCode() >> 16)), 144 - View.combineMeasuredStates(0, 0), 15 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{activity, maxStyle, new View[]{holder.maxText}});
            } catch (Throwable e) {
                // Reflective calls wrap exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the method's own exception. Without a cause, the reflective
                // failure itself, such as a missing class, field or method, propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any failure aborts the whole bind instead of returning a partly styled row; checked
            // throwables pass through without being declared.
            throw sneakyThrow(thrown);
        }
        // The tag is set only after styling succeeded.
        result.setTag(holder);

        // Each cast needs the view's parent in item_option_child to be the layout type named, or
        // the bind throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.childContainer.getLayoutParams();

        params.setMargins(sideMargin, 0, sideMargin, 0);
        holder.childContainer.setLayoutParams(params);

        // The radio gets the square control size, 93 by 93 for a secondarySize of 1080.
        RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) holder.radioButton.getLayoutParams();

        controlParams.width = checkWidth;
        controlParams.height = checkHeight;
        holder.radioButton.setLayoutParams(controlParams);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.radioContainer.getLayoutParams();

        params2.setMargins(sideMargin, 0, sideMargin, 0);
        holder.radioContainer.setLayoutParams(params2);

        // The checkbox gets the same square size as the radio.
        RelativeLayout.LayoutParams sliderParams = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();

        sliderParams.width = checkWidth;
        sliderParams.height = checkHeight;
        holder.checkBox.setLayoutParams(sliderParams);

        // The slider, its container and the slider container all get sideMargin on both sides and
        // no vertical margin.
        RelativeLayout.LayoutParams zeroParams = (RelativeLayout.LayoutParams) holder.progressSlider.getLayoutParams();

        zeroParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.progressSlider.setLayoutParams(zeroParams);

        RelativeLayout.LayoutParams totalParams = (RelativeLayout.LayoutParams) holder.progressContainer.getLayoutParams();

        totalParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.progressContainer.setLayoutParams(totalParams);

        RelativeLayout.LayoutParams rowParams = (RelativeLayout.LayoutParams) holder.sliderContainer.getLayoutParams();

        rowParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.sliderContainer.setLayoutParams(rowParams);

        LinearLayout.LayoutParams middleParams = (LinearLayout.LayoutParams) holder.rowView.getLayoutParams();

        // The row gets horizontalMargin on both sides and verticalMargin above and below, which is
        // 39 and 43 for the example sizes in computeSizes.
        middleParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        holder.rowView.setLayoutParams(middleParams);

        RelativeLayout.LayoutParams inputParams = (RelativeLayout.LayoutParams) holder.sliderRow.getLayoutParams();

        // For a secondarySize of 1080 the slider row is 117 wide and 81 high, each product being
        // truncated.
        inputParams.width = inputWidth;
        inputParams.height = inputHeight;
        holder.sliderRow.setLayoutParams(inputParams);

        LinearLayout.LayoutParams maxParams = (LinearLayout.LayoutParams) holder.maxText.getLayoutParams();

        // The top margin uses zeroMargin and the bottom is 0, so with sizes 1920 and 1080 maxText
        // sits 5 below what is above it and 10 in from each side.
        maxParams.setMargins(textMargin, zeroMargin, textMargin, 0);
        holder.maxText.setLayoutParams(maxParams);

        // Quantities are decimal strings that are parsed and rounded, so "2.6" becomes 3. A
        // non-numeric value throws NumberFormatException and a null one throws
        // NullPointerException, aborting the bind.
        int max = Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuanity()));
        Float.parseFloat(groups.get(groupPosition).getMinQuanity());
        int quantity = Math.round(Float.parseFloat(child.getQuantity()));
        // maxText shows this child's rounded quantity, not the group max.
        holder.maxText.setText(String.valueOf(quantity));
        holder.zeroText.setText(String.valueOf(0));
        // The total label is the group max times the multiplier, so max "4" with multiplier 2
        // gives "8". If no "quantity" preference was stored, the multiplier stays 0 and this shows
        // 0.
        holder.totalText.setText(String.valueOf(max * quantityMultiplier));


        // Input types match case-insensitively, so "Dropdown" also takes this branch, and an
        // unknown type falls to the last branch.
        if (inputType.equalsIgnoreCase("dropdown")) {

            // Dropdown rows show childContainer only, while checkContainer and radioContainer are
            // hidden.
            holder.childContainer.setVisibility(View.VISIBLE);
            holder.checkContainer.setVisibility(View.GONE);
            holder.radioContainer.setVisibility(View.GONE);
            // Dropdown rows put the name in titleText, while the other two typed rows use
            // countText or subtitleText.
            holder.titleText.setText(child.getName());


            // The radio state is only set when the group allows one selection and exactly one is
            // currently counted. Otherwise the freshly inflated button keeps its layout default.
            if (groups.get(groupPosition).getMaxSelections().equals("1")) {
                if (groups.get(groupPosition).getCurrentQuantity() == 1) {
                    if (((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }
                }
            }

        } else if (inputType.equalsIgnoreCase("group quantity")) {

            // Group quantity rows show checkContainer only and put the name in countText.
            holder.childContainer.setVisibility(View.GONE);
            holder.checkContainer.setVisibility(View.VISIBLE);
            holder.radioContainer.setVisibility(View.GONE);
            holder.countText.setText(child.getName());


            holder.progressSlider.setTag(childPosition);
            // The slider max truncates instead of rounding, so a max of "2.6" with multiplier 2
            // gives 4.
            holder.progressSlider.setMax((int) Float.parseFloat(groups.get(groupPosition).getMaxQuanity()) * quantityMultiplier);
            // Progress is set before the slider listener is attached further down, so setting it
            // here does not touch trackingTouch.
            holder.progressSlider.setProgress(Math.round(Float.parseFloat(child.getQuantity())));
            Float.parseFloat(child.getQuantity());


        } else if (inputType.equalsIgnoreCase("checkbox")) {

            // Checkbox rows show only radioContainer and hide the other two containers.
            holder.childContainer.setVisibility(View.GONE);
            holder.checkContainer.setVisibility(View.GONE);
            holder.radioContainer.setVisibility(View.VISIBLE);
            holder.subtitleText.setText(child.getName());

            // A single-select group whose count is not exactly 1 leaves the box at its layout
            // default.
            if (groups.get(groupPosition).getMaxSelections().equals("1")) {
                if (groups.get(groupPosition).getCurrentQuantity() == 1) {
                    if (((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
            } else {
                // In multi-select mode only a quantity of exactly "1" checks the box, and any
                // other value leaves the layout default.
                if (((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                    holder.checkBox.setChecked(true);
                }
            }

            // This is attached after the initial checked state is set, so binding does not fire
            // it.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // In single-select mode, any toggle, check or uncheck, clears every item at
                    // "1", marks this item "1" and sets the count to 1. The setChecked(false) call
                    // re-enters this listener once when the box was checked. The second pass
                    // writes the same values and then stops, because the state no longer changes.
                    // notifyDataSetChanged then redraws the rows from the model.
                    if (groups.get(groupPosition).getMaxSelections().equals("1")) {


                        for (int x = 0; x < groups.get(groupPosition).getSubItems().size(); x++) {

                            if (((SelectionItem) groups.get(groupPosition).getSubItems().get(x)).getQuantity().equals("1")) {
                                ((SelectionItem) groups.get(groupPosition).getSubItems().get(x)).setQuantity("0");
                            }
                        }


                        groups.get(groupPosition).setCurrentQuantity(1);
                        ((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).setQuantity("1");
                        holder.checkBox.setChecked(false);
                        notifyDataSetChanged();

                    } else {
                        // In multi-select mode, the count moves by one per toggle. No upper or
                        // lower bound against the min or max selections is applied here.
                        if (isChecked) {
                            groups.get(groupPosition).setCurrentQuantity(groups.get(groupPosition).getCurrentQuantity() + 1);
                            ((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).setQuantity("1");
                            holder.checkBox.setChecked(true);
                        } else {
                            groups.get(groupPosition).setCurrentQuantity(groups.get(groupPosition).getCurrentQuantity() - 1);
                            ((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).setQuantity("0");
                            holder.checkBox.setChecked(false);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Unknown input types show childContainer but set no title and attach no checkbox
            // listener.
            holder.childContainer.setVisibility(View.VISIBLE);
            holder.checkContainer.setVisibility(View.GONE);
            holder.radioContainer.setVisibility(View.GONE);
        }


        // This listener is attached in every row, whatever its input type, and reads the captured
        // group and child positions.
        holder.progressSlider
                .setOnProgressChangeListener(new QuantitySeekBar.OnProgressChangeListener() {

                    @Override
                    public void onStartTrackingTouch(QuantitySeekBar verticalSeekBar) {
                        // lastProgress is one field shared by every slider in the adapter. It is
                        // the baseline for the delta, so dragging from 2 to 5 reports "add" with
                        // 3, and dragging from 5 to 2 reports "minus" with 3.
                        lastProgress = verticalSeekBar.getProgress();
                    }

                    @Override
                    public void onProgressChanged(QuantitySeekBar verticalSeekBar, int progress, boolean fromUser) {
                        // This is shared across all rows. A programmatic setProgress, including
                        // the resets below, clears it, so only a drag that ends with a user change
                        // is committed.
                        trackingTouch = fromUser;
                    }

                    @Override
                    public void onStopTrackingTouch(QuantitySeekBar verticalSeekBar) {
                        // The position is read when the finger lifts, so only the end point of a
                        // drag counts, not the steps in between.
                        int newProgress = verticalSeekBar.getProgress();
                        // Both tests must hold. The slider must be shown with all its ancestors
                        // visible, and the last progress change must have come from the user.
                        if (verticalSeekBar.isShown() && trackingTouch) {

                            // An unchanged position counts as "add" with a delta of 0.
                            if (verticalSeekBar.getProgress() >= lastProgress) {

                                // When maxSelections is not "0", an increase is reported only if
                                // the group total is still 0 or this item already has a rounded
                                // quantity above 0. Otherwise the slider snaps back.
                                if (!groups.get(groupPosition).getMaxSelections().equalsIgnoreCase("0")) {

                                    if (groups.get(groupPosition).getCurrentQuantity() > 0) {
                                        // A non-numeric child quantity throws here, inside the
                                        // framework's touch callback.
                                        float currentChild = Float.parseFloat(((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).getQuantity());
                                        if (Math.round(currentChild) > 0) {
                                            // Only these two activity types receive the change.
                                            // Under any other host the slider keeps its new
                                            // position and nothing is recorded.
                                            if (activity instanceof SelectionActivity) {
                                                ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "add", quantityMultiplier, newProgress - lastProgress);
                                            } else if (activity instanceof SelectionActivity) {
                                                ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "add", quantityMultiplier, newProgress - lastProgress);
                                            }
                                        } else {
                                            // The update call is skipped, so the model keeps its
                                            // old quantity while the slider returns to
                                            // lastProgress.
                                            holder.progressSlider.setProgress(lastProgress);
                                        }

                                    } else {
                                        if (activity instanceof SelectionActivity) {
                                            ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "add", quantityMultiplier, newProgress - lastProgress);
                                        } else if (activity instanceof SelectionActivity) {
                                            ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "add", quantityMultiplier, newProgress - lastProgress);
                                        }
                                    }

                                } else {


                                    Float.parseFloat(groups.get(groupPosition).getMaxQuanity());
                                    groups.get(groupPosition).getCurrentQuantity();
                                    // When maxSelections is "0", an increase is allowed only while
                                    // the group total is below max times the multiplier. For
                                    // example, "2.0" with multiplier 3 gives a limit of 6. At the
                                    // limit the slider snaps back.
                                    if (groups.get(groupPosition).getCurrentQuantity() < (Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuanity())) * quantityMultiplier)) {
                                        // Only the current total is compared, so with 5 already
                                        // counted and a limit of 6, this passes even when the drag
                                        // adds 3.
                                        if (activity instanceof SelectionActivity) {
                                            ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "add", quantityMultiplier, newProgress - lastProgress);
                                        } else if (activity instanceof SelectionActivity) {
                                            ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "add", quantityMultiplier, newProgress - lastProgress);
                                        }
                                    } else {

                                        holder.progressSlider.setProgress(lastProgress);

                                    }

                                }

                            } else {
                                // Decreases are always reported. No lower bound is checked here.
                                if (activity instanceof SelectionActivity) {
                                    ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "minus", quantityMultiplier, lastProgress - newProgress);
                                } else if (activity instanceof SelectionActivity) {
                                    ((SelectionActivity) activity).updateQuantity(groupPosition, childPosition, newProgress, "minus", quantityMultiplier, lastProgress - newProgress);
                                }
                            }
                            // This resets the flag so the next stop event without a user change is
                            // ignored.
                            trackingTouch = false;
                        }
                    }

                });


        // This listener is attached to every row, but the radio is only visible in dropdown rows.
        // parseInt throws if maxSelections is not an integer string. The handling matches the
        // single-select checkbox path, including one re-entry caused by setChecked(false).
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // For any maxSelections other than 1 this listener changes nothing, so a radio
                // toggle then records no quantity.
                if (Integer.parseInt(groups.get(groupPosition).getMaxSelections()) == 1) {


                    for (int x = 0; x < groups.get(groupPosition).getSubItems().size(); x++) {

                        if (((SelectionItem) groups.get(groupPosition).getSubItems().get(x)).getQuantity().equals("1")) {
                            ((SelectionItem) groups.get(groupPosition).getSubItems().get(x)).setQuantity("0");
                        }
                    }


                    // Clearing every "1" first and then marking this item leaves exactly one item
                    // at "1" and a group count of 1.
                    groups.get(groupPosition).setCurrentQuantity(1);
                    ((SelectionItem) groups.get(groupPosition).getSubItems().get(childPosition)).setQuantity("1");
                    holder.radioButton.setChecked(false);
                    notifyDataSetChanged();
                }


            }
        });


        //  Return the  View for the child at the specified position
        return result;

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the same SelectionGroup as getGroupItem, typed as Object for the framework.
        return getGroupItem(groupPosition);
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    public SelectionGroup getGroupItem(int groupPosition) {
        //  Return the  group at the specified position
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        //  Return the  number of groups
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        //  Return the  ID for the group at the specified position
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //  Return the  views shown for the groups.

        SelectionGroup group = getGroupItem(groupPosition);

        // Like child rows, headers are inflated fresh on every bind and convertView is ignored.
        View result = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_group, parent,
                false);


        // Each lookup returns null if item_option_group lacks that id, and the bind then fails at
        // first use.
        TextView title = result.findViewById(R.id.group_title);
        RelativeLayout container = result.findViewById(R.id.group_container);
        TextView subTitle = result.findViewById(R.id.group_subtitle);
        TextView badgeText = result.findViewById(R.id.group_badge);

        // container's parent must be a RelativeLayout for this cast to hold.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();

        // The bottom margin is half the vertical margin, so 43 becomes 21 through integer
        // division.
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin / 2);
        container.setLayoutParams(params);


        // Resolves a helper class and calls its read(Context, String, View[]) reflectively
        try {
            // Title and badge each read a static field named
            // MediaBrowserCompat$CustomActionResultReceiver from their resolved class. Each passes
            // that value to read with the activity and its single view, and any failure aborts the
            // header bind through the catch below.
            Object titleStyle = ((Class) ClassResolver.resolve((char) (11148 - ((CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1)))), 144 - TextUtils.getTrimmedLength(""), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class) ClassResolver.resolve((char) (11148 + (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1))), (ViewConfiguration.getTapTimeout() >> 16) + 144, android.os.Process.getGidForName("") + 16))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{activity, titleStyle, new View[]{title}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object badgeStyle = ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11149), (ViewConfiguration.getPressedStateDuration() >> 16) + 144, Color.green(0) + 15)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class) ClassResolver.resolve((char) (11196 - android.text.AndroidCharacter.getMirror('0')), 144 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{activity, badgeStyle, new View[]{badgeText}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }


        title.setText(group.getName());

        // This is the same rounded max times the multiplier used for the child total label.
        int max = Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuanity())) * quantityMultiplier;

        // A null input type throws here, and types other than the three below keep the layout's
        // default subtitle.
        String type = groups.get(groupPosition).getInputType();

        if (type.equalsIgnoreCase("group quantity")) {

            // For example, max "3", multiplier 2 and maxSelections "2" give "Choose 6 from, up to
            // 2 option". maxSelections must parse as an integer or the bind throws.
            if (Integer.parseInt(groups.get(groupPosition).getMaxSelections()) > 0 && max > 1) {
                // The highlight color enters the markup as the decimal int that getColor returns.
                subTitle.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + max + "</font> from, up to <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMaxSelections() + "</font> option"));
            } else {

                // This is reached when maxSelections is 0 or less or max is 1 or less. A
                // maxSelections of "1" with max 1 gives "Choose 1 option", and "0" with max 4
                // gives "Choose 4".
                if (Integer.parseInt(groups.get(groupPosition).getMaxSelections()) == 1 && max == 1) {
                    subTitle.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + max + "</font> option"));
                } else {
                    subTitle.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + max + "</font>"));
                }


            }
        } else if (type.equalsIgnoreCase("checkbox")) {

            // Both bounds must be integer strings. "1" and "3" give the range text; equal bounds
            // give a fixed count.
            if (Integer.parseInt(groups.get(groupPosition).getMinSelections()) != Integer.parseInt(groups.get(groupPosition).getMaxSelections())) {
                // Both bounds appear as their raw strings, not the parsed integers.
                subTitle.setText(toSpanned("Choose from" + "<font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMinSelections() + "</font> to <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMaxSelections() + "</font> option"));
            } else {
                // Equal bounds show only the min, such as "Choose 2  option" for 2 and 2.
                subTitle.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMinSelections() + "</font>  option"));
            }

        } else if (type.equalsIgnoreCase("dropdown")) {
            // Dropdown groups always ask for exactly one option, whatever their stored limits are.
            subTitle.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + 1 + "</font> option"));
        }

        //  Return the  views shown for the groups.
        return result;
    }

    @SuppressWarnings("deprecation")
    private Spanned toSpanned(String text) {
        Spanned result;
        // API 24 and later need an explicit mode; the legacy mode keeps the same parsing as the
        // older single-argument call.
        if (Build.VERSION.SDK_INT >= 24) {
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(text);
        }
        return result;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        //  Return the  number of children in the group
        return groups.get(groupPosition).getSubItems().size();
    }

    @Override
    public boolean hasStableIds() {
        //  Return whether the same ID always refers to the same object
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        //  Return whether the child is selectable
        return true;
    }

    /**
     * Sizes are fixed fractions of the two stored dimensions and are truncated to whole pixels.
     * For example, a secondarySize of 1080 gives horizontalMargin 39, checkWidth 93 and sideMargin
     * 53. A primarySize of 1920 gives verticalMargin 43 and zeroMargin 5.
     */
    private void computeSizes() {
        horizontalMargin = (int) (0.037 * secondarySize);
        verticalMargin = (int) (0.0224 * primarySize);
        // tinyMargin is 14 for a primarySize of 1920.
        tinyMargin = (int) (0.0075 * primarySize);
        checkWidth = (int) (0.0864 * secondarySize);
        // The check and radio controls are kept square.
        checkHeight = checkWidth;
        sideMargin = (int) (0.0494 * secondarySize);
        inputWidth = (int) (0.109 * secondarySize);
        // inputHeight also scales with secondarySize, so for a given width the slider row's height
        // does not change with the screen height.
        inputHeight = (int) (0.075 * secondarySize);
        textMargin = (int) (0.010 * secondarySize);
        zeroMargin = (int) (0.003 * primarySize);
    }

    /**
     * A missing or empty "quantity" value leaves the multiplier unchanged, which is 0 on first
     * load. A non-numeric value throws NumberFormatException. Rows already drawn pick up a new
     * value only after notifyDataSetChanged.
     */
    public void loadSelectionState() {
        // The stored string is read once per test and once more to parse, so three reads happen
        // when a value is set.
        if (settings.getString("quantity") != null &&
                !settings.getString("quantity").equals("")) {
            // Only whole numbers parse, so "2" gives 2 while "2.5" throws NumberFormatException.
            quantityMultiplier = Integer.parseInt(settings.getString("quantity"));
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The return
        // type only lets callers write "throw sneakyThrow(...)" so the compiler treats the branch
        // as ending.
        throw (T) thrown;
    }

    /**
     * This holds the views of one inflated child row, looked up by layout id on each bind.
     */
    static class ChildViewHolder {
        RelativeLayout childContainer;
        TextView titleText;
        RadioButton radioButton;
        RelativeLayout radioContainer;
        TextView subtitleText;
        CheckBox checkBox;
        RelativeLayout checkContainer;
        RelativeLayout sliderContainer;
        TextView countText;
        LinearLayout sliderRow;
        TextView maxText;
        QuantitySeekBar progressSlider;
        RelativeLayout progressContainer;
        TextView zeroText;
        TextView totalText;
        View rowView;
    }
}
