/*
 * Drives an expandable list of Reward items: each group row shows a label, quantity and
 * description with a radio button or checkbox, and each group has zero or one child row showing
 * its formatted expiration date. The selection mode is set in the constructor. In key mode (from a
 * boolean resource), state lives in checkedByKey and the shared static selectedKeys map, and
 * multiSelect chooses radio or checkbox per row. In reference mode, state lives in
 * checkedByReference. Click listeners bound in getGroupView route through toggleItem, selectSingle
 * and selectMultiple, which change the Reward flags and the maps and then refresh the list. The
 * hosting Activity must implement CouponListHost, which is notified of changes and supplies the
 * stored items that the selection diff methods compare against.
 */
package coupons;

import o.ContextHelper;
import o.Reward;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CouponListAdapter extends BaseExpandableListAdapter {
    /**
     * Static, and reassigned from a resource by every constructor call, so all adapters share one
     * mode; the click listeners read it when they run, not when they are bound.
     */
    public static boolean keyBasedSelection = false;
    public static boolean multiSelect = false;
    /**
     * Each selected key is mapped to itself. Every constructor replaces this map with an empty
     * one, so building another adapter discards the keys collected by an earlier one.
     */
    public static HashMap<String, String> selectedKeys = null;
    /**
     * Pixel sizes filled once by computeDimensions from the screen size given to the constructor.
     */
    int screenHeight;
    int screenWidth = 0;
    int childIndex = 0;
    /**
     * Views of the most recently bound group row; every getGroupView call overwrites them, so they
     * refer to the last row bound, not to any particular item.
     */
    LinearLayout groupContainer;
    LinearLayout contentLayout;
    TextView labelText;
    TextView descriptionText;
    TextView quantityText;
    int rowHeight = 0;
    LinearLayout labelLayout;
    int rowWidth = 0;
    int sideMargin = 0;
    int bottomMargin = 0;
    int contentMargin = 0;
    int labelOffset = 0;
    int smallMargin = 0;
    int iconHeight = 0;
    int iconWidth = 0;
    int textSize = 0;
    int topPadding = 0;
    int leftPadding = 0;
    int rightPadding = 0;
    int bottomPadding = 0;
    int itemSpacing = 0;
    int buttonHeight = 0;
    int labelWidth = 0;
    int buttonWidth = 0;
    int childIndent = 0;
    LinearLayout selectionLayout;
    /**
     * Group position of the last bound row whose item was applied (0 until one is seen);
     * selectSingle uses it in single key mode to clear the previously applied item.
     */
    int appliedPosition;
    ContextHelper contextHelper;
    private Activity activity;
    private LayoutInflater inflater = null;
    private int selectorWidth = 0;
    private int selectorHeight = 0;
    /**
     * Checked state per item key, written only in key mode.
     */
    private HashMap<String, Boolean> checkedByKey;
    /**
     * Checked state per item reference, used in reference mode; getNewlySelectedReferences and
     * getDeselectedItems read it.
     */
    private HashMap<Long, Boolean> checkedByReference;
    /**
     * The caller's list is kept as is; the adapter changes the checked, applied and key fields of
     * these Reward objects in place.
     */
    private ArrayList<Reward> items;

    public CouponListAdapter(Activity a, ArrayList<Reward> list, boolean isMultiSelect,
                             int screenheight, int screenWidth) {
        this.activity = a;
        items = list;

        // Must be set before loadSelectionState runs, because that method branches on it.
        keyBasedSelection = a.getResources().getBoolean(R.bool.key_based_selection);
        multiSelect = isMultiSelect;

        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contextHelper = new ContextHelper(activity.getApplicationContext());

        this.screenWidth = screenWidth;
        screenHeight = screenheight;
        // The maps must exist before loadSelectionState fills them below.
        checkedByReference = new HashMap<Long, Boolean>();
        checkedByKey = new HashMap<String, Boolean>();
        selectedKeys = new HashMap<String, String>();

        loadSelectionState();
        computeDimensions();
    }

    /**
     * Seeds the active mode's map from each item's applied flag. When two items share a key or
     * reference, the later one's flag wins. Called by the constructor and again by
     * notifyDataSetChanged.
     */
    private void loadSelectionState() {
        if (keyBasedSelection) {
            for (int i = 0; i < items.size(); i++) {
                Reward item = items.get(i);
                checkedByKey.put(item.getKey(),
                        item.isApplied());
                // The key is copied here because the checkbox handlers later overwrite the item's
                // key with "true" or "false"; selectedKeys entries are taken from this copy. The
                // copy is retaken whenever this method runs.
                item.setSeletedItemkey(item
                        .getKey());
            }

        } else {
            for (int i = 0; i < items.size(); i++) {
                Reward item = items.get(i);
                checkedByReference.put(item.getReference(),
                        item.isApplied());
            }
        }
    }

    /**
     * Unchecks every item and marks it false in the active mode's map; applied flags are left
     * untouched. Callers run this before checking one item so that only that item ends up checked.
     */
    private void clearSelection() {
        if (keyBasedSelection) {

            // Set values false in hash map.
            for (Reward item : items) {
                checkedByKey.put(item.getKey(), false);
                item.setChecked(false);
            }

        } else {
            for (Reward item : items) {
                checkedByReference.put(item.getReference(), false);
                item.setChecked(false);
            }
        }
    }

    private void selectSingle(long reference, boolean isChecked,
                              int position) {
        // Multi-select key mode records the flag under the item's key, then resetSelection
        // unchecks everything and leaves only the first item applied.
        if (keyBasedSelection
                && multiSelect) {
            items.get(position).setChecked(isChecked);
            checkedByKey.put(items.get(position).getKey(),
                    isChecked);
            resetSelection(items);
        }
        // In single key mode the item at appliedPosition loses its checked and applied flags and
        // the clicked item becomes applied. Every other case, including multi-select key mode,
        // falls to the else branch and also writes the flag into checkedByReference.
        if (keyBasedSelection
                && (!multiSelect)) {
              /* here we have to make previous seleted item checked false and apllied false then set item which is seleted and make it true*/
            items.get(
                    appliedPosition)
                    .setChecked(false);
            items.get(
                    appliedPosition)
                    .setApplied(false);
            items.get(position).setApplied(true);
            checkedByKey.put(items.get(position).getKey(),
                    isChecked);
        } else
            checkedByReference.put(reference, isChecked);
        // Calls the base refresh directly, so the host callback and the selection reload in the
        // overridden notifyDataSetChanged do not run here.
        super.notifyDataSetChanged();
    }

    /**
     * Sets the clicked item's checked flag; in key mode its applied flag and map entry follow the
     * new state.
     */
    private void selectMultiple(long reference, boolean isChecked, int position) {
        items.get(position).setChecked(isChecked);
        if (keyBasedSelection) {
            if (isChecked) {
                items.get(position).setChecked(true);
                items.get(position).setApplied(true);
                checkedByKey.put(items.get(position).getKey(),
                        isChecked);
            } else {
                items.get(position).setChecked(false);
                items.get(position).setApplied(false);
                checkedByKey.put(items.get(position).getKey(),
                        isChecked);
            }
            // In key mode the first item is always unchecked and unapplied once any checkbox
            // changes, since group 0 is the radio row in multi-select mode.
            items.get(0).setChecked(false);
            items.get(0).setApplied(false);
            checkedByKey.put(items.get(0).getKey(), false);
            // Removes the entry keyed "None" and only that one.
            selectedKeys.remove("None");

            // If no keys remain, the first item is applied again. Example: unchecking the last
            // checked checkbox removes its key in the listener, the map becomes empty, and
            // resetSelection applies item 0.
            if (selectedKeys.isEmpty()) {
                resetSelection(items);
            }
        } else {
            checkedByReference.put(reference, isChecked);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Every child of a group maps to the group's expiration date string; childPosition is not
     * used.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return (Object) getExpirationDate(groupPosition, childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int noselectedItem = 0;
        // keep noselectedItem 0 (no child row) if there is no expiration date.
        String expirationDate = items.get(groupPosition).getExpirationDate();
        // Empty text, null, or the literal text "null" in any case give 0 children; any other text
        // gives exactly 1.
        if (!TextUtils.isEmpty(expirationDate)
                && !expirationDate.equalsIgnoreCase("null")) {
            noselectedItem = 1;
        }
        return noselectedItem;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (Object) getItem(groupPosition);

    }

    /**
     * Same item as getGroup, but typed as Reward; used throughout the click handlers.
     */
    public Reward getItem(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Returns the group's raw expiration text; childPosition is ignored, because a group has at
     * most one child.
     */
    public String getExpirationDate(int groupPosition, int childPosition) {
        return (String) items.get(groupPosition).getExpirationDate();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        try {
            View rowView = convertView;

            // Reuses the recycled row when the list supplies one; otherwise inflates with
            // attachToRoot false so that the list adds the view itself.
            if (rowView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                rowView = inflater.inflate(
                        R.layout.coupon_group_item,
                        parent, false);
            }

            groupContainer = (LinearLayout) rowView
                    .findViewById(R.id.group_container);
            contentLayout = (LinearLayout) rowView
                    .findViewById(R.id.content_layout);
            ImageView groupIndicator = (ImageView) rowView
                    .findViewById(R.id.group_indicator);
            labelText = (TextView) rowView
                    .findViewById(R.id.label_text);
            descriptionText = (TextView) rowView
                    .findViewById(R.id.description_text);
            quantityText = (TextView) rowView
                    .findViewById(R.id.quantity_text);

            labelLayout = (LinearLayout) rowView
                    .findViewById(R.id.label_layout);
            selectionLayout = (LinearLayout) rowView
                    .findViewById(R.id.selection_layout);

            RadioButton RadioBtnSingleSelect = (RadioButton) rowView
                    .findViewById(R.id.radio_single_select);

            final CheckBox checkboxMultiSelect = (CheckBox) rowView
                    .findViewById(R.id.checkbox_multi_select);

            View viewDivider = rowView.findViewById(R.id.group_divider);


            // The casts require these views to sit in LinearLayout parents in the inflated layout;
            // a ClassCastException would reach the outer catch and be rethrown.
            LinearLayout.LayoutParams localparams = (LinearLayout.LayoutParams) contentLayout
                    .getLayoutParams();
            // Fixed negative side margins of 20 pixels, and top and bottom margins of half of
            // contentMargin each.
            localparams.setMargins(-20, contentMargin / 2,
                    -20,
                    contentMargin / 2);

            contentLayout.setLayoutParams(localparams);
            localparams = (LinearLayout.LayoutParams) labelLayout
                    .getLayoutParams();
            // Negative vertical margins of labelOffset pull the label layout up and down into the
            // surrounding padding.
            localparams.setMargins(0, labelOffset * -1,
                    sideMargin, labelOffset * -1);
            labelLayout.setLayoutParams(localparams);

            localparams = (LinearLayout.LayoutParams) quantityText
                    .getLayoutParams();
            localparams.setMargins(contentMargin, smallMargin, 0, smallMargin);
            quantityText.setLayoutParams(localparams);
            localparams = (LinearLayout.LayoutParams) selectionLayout
                    .getLayoutParams();
            localparams.setMargins(sideMargin * 2, 0,
                    sideMargin, bottomMargin);
            selectionLayout.setLayoutParams(localparams);
            // Set size of radio button
            localparams = (LinearLayout.LayoutParams) RadioBtnSingleSelect
                    .getLayoutParams();
            // Radio button and checkbox both take the square selector size from computeDimensions.
            localparams.width = selectorWidth;
            localparams.height = selectorHeight;
            RadioBtnSingleSelect.setLayoutParams(localparams);
            // Set size of checkbox
            localparams = (LinearLayout.LayoutParams) checkboxMultiSelect
                    .getLayoutParams();
            localparams.width = selectorWidth;
            localparams.height = selectorHeight;
            localparams.setMargins(0, smallMargin * 2, 0, smallMargin * 2);
            checkboxMultiSelect.setLayoutParams(localparams);


            // Groups without a child row skip the indicator and divider updates.
            if (getChildrenCount(groupPosition) != 0) {
                groupIndicator.setActivated(isExpanded);
                // The divider under a collapsed group is shown; when the group is expanded it is
                // hidden, and the child row's own divider is used instead.
                if (!isExpanded) {
                    localparams = (LinearLayout.LayoutParams) viewDivider.getLayoutParams();
                    localparams.setMargins(0, 3, 0, 0);
                    viewDivider.setLayoutParams(localparams);
                    viewDivider.setVisibility(View.VISIBLE);
                } else {
                    viewDivider.setVisibility(View.GONE);
                }
            }
            final Reward item = getItem(groupPosition);

            // The quantity is converted through its string form; text that does not parse as a
            // double throws NumberFormatException, which reaches the outer catch.
            double quantityAvailable = Double.parseDouble(String.valueOf(item.getQuantityAvailable()));
            // Keeps at most two fraction digits, e.g. 3.456 becomes "3.46".
            DecimalFormat df = new DecimalFormat("##.##");

            // Helper classes and members are resolved at runtime by name.
            String maxValue;
            // Gets a string by looking up a class through ClassResolver with three computed values
            // and then calling a static no-argument method on it by reflection. When the call
            // fails inside the target, the wrapped cause is rethrown, so callers see the original
            // exception rather than the reflection wrapper.
            try {
                maxValue = (String) ((Class<?>) ClassResolver.resolve((char) (11148
                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 144,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                        .getMethod("ParcelableVolumeInfo", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The string returned above must be numeric; null or other text throws here.
            Double purchaseMaxValue = Double.parseDouble(maxValue);

            // Assign data to controls
            if (keyBasedSelection) {
                // Key mode sets the description only when a redeemed quantity exists, and leaves
                // the quantity text unchanged.
                if ((item.getQuantityRedeemed()) != null) {
                    String limit = activity.getResources().getString(R.string.limit);

                    descriptionText
                            .setText("(" + limit + " " + item.getQuantityRedeemed() + " "
                                    + item.getLabel() + ")");
                }
            } else {

                // In reference mode, the quantity and description are only filled when something
                // is available. Otherwise both are left empty.
                quantityText.setText("");
                descriptionText.setText("");
                if (quantityAvailable > 0) {

                    // Compares the formatted text with "0" as strings, not as numbers. Example:
                    // 2.5 formats as "2.5", which sorts after "0", so "2.5" is shown; formatted
                    // text that does not sort after "0" is replaced by the raw double with a
                    // leading space.
                    if ((df.format(quantityAvailable))
                            .compareTo(String.valueOf(BigDecimal.ZERO)) > 0) {
                        quantityText.setText(df.format(quantityAvailable));
                    } else {
                        quantityText.setText(" " + quantityAvailable);
                    }

                    if (item.getLabel() != null) {
                        // The check is a case-insensitive substring test on the label. The smaller
                        // of the purchase maximum and the available quantity is shown. Example:
                        // available 30 and maximum 50 give "30.0", while available 80 gives
                        // "50.0".
                        if (item.getLabel().toLowerCase().contains("dollars")
                                || item.getLabel().toLowerCase().contains("bucks")) {
                            if (purchaseMaxValue > quantityAvailable) {
                                descriptionText
                                        .setText("(" + activity.getResources().getString(R.string.max_value_format, String.valueOf(quantityAvailable)) + ")");
                            } else {
                                descriptionText
                                        .setText("(" + activity.getResources().getString(R.string.max_value_format, String.valueOf(purchaseMaxValue)) + ")");

                            }
                        } else {
                            // The available-credit text is joined directly to the label, with no
                            // separator added.
                            String availablecredit = activity.getResources().getString(R.string.available_credit);
                            descriptionText
                                    .setText("(" + availablecredit + item.getLabel() + ")");
                        }
                    }
                }
            }
            labelText.setText(item.getLabel());


            // Remembers the last applied row bound, so selectSingle knows which item to clear
            // next.
            if (items.get(groupPosition).isApplied())
                appliedPosition = groupPosition;

            groupContainer.setTag(groupPosition);
            if (keyBasedSelection) {
                // On every bind in key mode, the map entry is reset to the item's applied flag, so
                // it mirrors applied status for rows that have been bound.
                checkedByKey.put(item.getKey(), item.isApplied());
            }

            // In key mode the checked flag is reset to the applied flag on every bind; in
            // reference mode it follows checkedByReference.
            item.setChecked(keyBasedSelection ? item.isApplied()
                    : Boolean.TRUE.equals(checkedByReference.get(item.getReference())));
            // The radio button handles three cases: multi-select key mode goes through toggleItem,
            // single key mode keeps only this item's key in selectedKeys, and reference mode just
            // selects the row.
            RadioBtnSingleSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (keyBasedSelection && multiSelect) {
                        toggleItem(item, RadioBtnSingleSelect, checkboxMultiSelect,
                                groupPosition);
                    } else if (keyBasedSelection && !multiSelect) {
                        selectedKeys.clear();
                        selectedKeys.put(item.getKey(),
                                item.getKey());
                        clearSelection();
                        // A RadioButton cannot be unchecked by clicking it, so the value read here
                        // after a click is true.
                        getItem(groupPosition).setChecked(RadioBtnSingleSelect.isChecked());
                        selectSingle(item.getReference(),
                                RadioBtnSingleSelect.isChecked(), groupPosition);
                    } else {
                        clearSelection();
                        getItem(groupPosition).setChecked(RadioBtnSingleSelect.isChecked());
                        selectSingle(item.getReference(),
                                RadioBtnSingleSelect.isChecked(), groupPosition);
                    }
                }
            });
            // The checkbox has already changed state when onClick runs, so isChecked reports the
            // new state.
            checkboxMultiSelect.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (checkboxMultiSelect.isChecked()) {
                        selectedKeys.put(
                                item.getSeletedItemkey(),
                                item.getSeletedItemkey());
                        // setKey runs before selectMultiple, so the checkedByKey entry that
                        // selectMultiple writes uses this new key value.
                        item.setKey("true");
                        getItem(groupPosition).setChecked(
                                checkboxMultiSelect.isChecked());
                        selectMultiple(item.getReference(),
                                checkboxMultiSelect.isChecked(), groupPosition);
                    } else {
                        selectedKeys.remove(item
                                .getSeletedItemkey());
                        item.setKey("false");
                        selectMultiple(item.getReference(),
                                checkboxMultiSelect.isChecked(), groupPosition);
                        getItem(groupPosition).setChecked(false);
                    }
                }
            });

            rowView.setOnClickListener(new View.OnClickListener() {

                // The group position is copied into the listener when the listener is created.
                private int position;

                {
                    position = groupPosition;
                }

                @Override
                public void onClick(View arg0) {
                    // A row tap in multi-select key mode flips that row's selection; in every
                    // other mode it selects only this row, passing true.
                    if (keyBasedSelection && multiSelect) {
                        toggleItem(item, RadioBtnSingleSelect,
                                checkboxMultiSelect, position);
                    } else {
                        clearSelection();
                        getItem(position).setChecked(true);
                        selectSingle(
                                item.getReference(), true, position);
                    }
                }
            });

            if (keyBasedSelection && multiSelect) {

                // The map values are Boolean objects unboxed to boolean here.
                RadioBtnSingleSelect.setChecked(checkedByKey.get(item.getKey())); // get value from hashmap
                //get value from hashmap.
                checkboxMultiSelect.setChecked(checkedByKey.get(item.getKey()));

                // In multi-select key mode, each bind puts the keys of checked items back into
                // selectedKeys, so that map is rebuilt as rows are shown.
                if (checkedByKey.get(item.getKey())) {
                    selectedKeys.put(
                            item.getSeletedItemkey(),
                            item.getSeletedItemkey());
                }
            } else if (keyBasedSelection
                    && !multiSelect) {
                RadioBtnSingleSelect.setChecked(checkedByKey
                        .get((item.getKey())));
            } else {
                // Reference mode reads the checked state from checkedByReference, unboxed to
                // boolean.
                RadioBtnSingleSelect.setChecked(checkedByReference
                        .get(item.getReference()));
            }
            // Only multi-select key mode uses checkboxes. Group 0 keeps a radio button even then,
            // and toggleItem treats it as the choice that clears all checkbox picks.
            if (!(keyBasedSelection && multiSelect)) {
                RadioBtnSingleSelect.setVisibility(View.VISIBLE);
                checkboxMultiSelect.setVisibility(View.GONE);
            } else {
                if (groupPosition == 0) {
                    RadioBtnSingleSelect.setVisibility(View.VISIBLE);
                    checkboxMultiSelect.setVisibility(View.GONE);
                } else {
                    RadioBtnSingleSelect.setVisibility(View.GONE);
                    checkboxMultiSelect.setVisibility(View.VISIBLE);
                }
            }

            // Pass the row's text views to the runtime-resolved helper.
            Object fieldValue = ((Class<?>) ClassResolver.resolve((char) (11148
                    - (ViewConfiguration.getEdgeSlop() >> 16)), android.text.AndroidCharacter.getMirror('0') + 96,
                    15 - TextUtils.indexOf("", "", 0, 0))).getField("RemoteActionCompatParcelizer").get(null);
            View[] views = new View[]{labelText,
                    quantityText,
                    descriptionText};
            try {
                char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11148);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(c,
                        145 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{activity, fieldValue, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The label text joins the item label and the description with no separator, then adds
            // a space and the not-selected or selected string. That text and the label layout are
            // passed to a static method called by reflection.
            if (!(checkboxMultiSelect.isChecked() || RadioBtnSingleSelect.isChecked())) {
                LinearLayout linearLayout = labelLayout;
                String label = item.getLabel() +
                        descriptionText.
                                getText().toString() + " "
                        + activity.getResources().getString(R.string.not_selected);
                try {
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(c,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                            18 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class)
                            .invoke(null, new Object[]{linearLayout, label, " ", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                LinearLayout linearLayout = labelLayout;

                String label = item.
                        getLabel() +
                        descriptionText.getText().toString() + " " +
                        activity.getResources().getString(R.string.selected);
                try {
                    ((Class<?>) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            158 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class)
                            .invoke(null, new Object[]{linearLayout, label, " ", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return rowView;
        } catch (Throwable thrown) {
            // Any Throwable from binding, checked or not, leaves getGroupView unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flips one row in multi-select key mode. Choosing group 0 unchecks everything, runs a single
     * selection on item 0 (which through resetSelection leaves item 0 applied), and empties
     * selectedKeys.
     */
    private void toggleItem(Reward item,
                            RadioButton RadioBtnSingleSelect, CheckBox checkboxMultiSelect, int groupPosition) {
        if (groupPosition == 0) {
            clearSelection();
            getItem(groupPosition).setChecked(RadioBtnSingleSelect.isChecked());

            selectSingle(item.getReference(),
                    RadioBtnSingleSelect.isChecked(), groupPosition);
            selectedKeys.clear();
        } else if (!checkboxMultiSelect.isChecked()) {
            selectedKeys.put(item.getSeletedItemkey(),
                    item.getSeletedItemkey());
            item.setKey("true");
            checkboxMultiSelect.setChecked(true);
            getItem(groupPosition).setChecked(
                    checkboxMultiSelect.isChecked());
            selectMultiple(item.getReference(),
                    checkboxMultiSelect.isChecked(), groupPosition);
        } else {
            selectedKeys.remove(item.getSeletedItemkey());
            item.setKey("false");
            checkboxMultiSelect.setChecked(false);
            selectMultiple(item.getReference(),
                    checkboxMultiSelect.isChecked(), groupPosition);
            getItem(groupPosition).setChecked(false);
        }
    }

    /**
     * Unchecks every item and leaves only the first item applied; a null or empty list does
     * nothing.
     */
    private void resetSelection(ArrayList<Reward> mCommonBeanArrayList) {
        if (mCommonBeanArrayList != null) {
            for (int j = 0; j < mCommonBeanArrayList.size(); j++) {
                if (j == 0) {
                    // Show seleted item

                    mCommonBeanArrayList.get(j).setChecked(false);
                    mCommonBeanArrayList.get(j).setApplied(false);

                    mCommonBeanArrayList.get(j).setApplied(true);

                } else {

                    mCommonBeanArrayList.get(j).setChecked(false);
                    mCommonBeanArrayList.get(j).setApplied(false);

                    mCommonBeanArrayList.get(j).setApplied(false);

                }

            }
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        try {
            View rowView = convertView;

            if (rowView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                rowView = inflater.inflate(R.layout.coupon_child_item,
                        parent, false);
            }

            // The count is 0 or 1, so the divider shows only on child 0 of a group that has a
            // child.
            int noselectedItem = getChildrenCount(groupPosition);
            final String expirationDate = getExpirationDate(groupPosition, childPosition);

            // Find and assign the controls of the expandable list
            final TextView lblListByExpirationdate = (TextView) rowView
                    .findViewById(R.id.expiration_date_text);
            View viewDivider = rowView.findViewById(R.id.child_divider);


            LinearLayout.LayoutParams localparams = (LinearLayout.LayoutParams) lblListByExpirationdate
                    .getLayoutParams();
            localparams.setMargins(childIndent, 0, 0, 0);
            lblListByExpirationdate.setLayoutParams(localparams);

            if ((noselectedItem - 1) == childPosition) {
                viewDivider.setVisibility(View.VISIBLE);
            } else {
                viewDivider.setVisibility(View.GONE);
            }

            rowView.setPadding(0, 0, 0, 0);
            // Strict parsing means text such as an eight-digit year-month-day string matches only
            // when every field is valid. The result is printed as month/day/year with slashes.
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            curFormater.setLenient(false);
            SimpleDateFormat postFormater = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

            Date dateObj = null;
            String formatedexpDate;
            try {
                dateObj = curFormater.parse(expirationDate);

                if (dateObj != null) {
                    //  MMDDYYYY
                    formatedexpDate = postFormater.format(dateObj);
                    // childIndex is not changed in this class, so the prefix is always "1-".
                    lblListByExpirationdate.setText((childIndex + 1) + "-Expires on "
                            + formatedexpDate);
                }
            } catch (ParseException e) {

                e.printStackTrace();
                // The fallback dash pattern is lenient by default. If both patterns fail, dateObj
                // stays null and the text view keeps whatever it had.
                SimpleDateFormat curFormaterNew = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                try {
                    dateObj = curFormaterNew.parse(expirationDate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                if (dateObj != null) {
                    //  MMDDYYYY
                    formatedexpDate = postFormater.format(dateObj);
                    lblListByExpirationdate.setText((childIndex + 1) + "-Expires on "
                            + formatedexpDate);
                }
            }

            // Pass the child's text view to the runtime-resolved helper.
            Object fieldValue = ((Class<?>) ClassResolver.resolve((char) (11147
                    - TextUtils.indexOf("", '0', 0, 0)), 144 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    Drawable.resolveOpacity(0, 0) + 15)).getField("RemoteActionCompatParcelizer").get(null);
            View[] views = new View[]{lblListByExpirationdate};
            try {
                ((Class<?>) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 11148),
                        TextUtils.indexOf("", "") + 144, TextUtils.indexOf("", "", 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{activity, fieldValue, views});
                return rowView;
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
    }

    /**
     * For each stored item of the host, finds the first adapter item with the same reference and
     * then stops the inner loop, so later duplicates are ignored. The result holds references that
     * are checked here (item flag, or map when the flag is false) but not applied in the host's
     * list, leaving out -1. Example: stored reference 42 unapplied, adapter item 42 checked, gives
     * "42".
     */
    public List<String> getNewlySelectedReferences() {

        List<String> desiredItems = new ArrayList<String>();

        for (Reward storedItem : ((CouponListHost) activity).getStoredItems()) {
            for (Iterator<Reward> iterator1 = items.iterator(); iterator1
                    .hasNext(); ) {
                Reward adapterItem = (Reward) iterator1
                        .next();
                if (adapterItem.getReference() == storedItem.getReference()) {
                    boolean serverValue = adapterItem.isChecked();
                    boolean prefsValue = storedItem.isApplied();

                    // Checked here but not yet applied in the host's list.
                    if ((serverValue || checkedByReference.get(adapterItem.getReference()))
                            && !prefsValue
                            && adapterItem.getReference() != -1) {
                        desiredItems.add("" + adapterItem.getReference());
                    }
                    break;
                }
            }
        }
        return desiredItems;
    }

    /**
     * In reference mode the argument is ignored; the result is a one-element set with the first
     * checked item's key, or null if none is checked. In key mode a null argument gives null;
     * otherwise the argument is added to the shared map and the map's live key set is returned, so
     * later changes to selectedKeys show through it.
     */
    public Collection<String> getSelectedKeys(String Seletedid) {
        Collection<String> selectedCouponsKeys;
        if (!keyBasedSelection) {
            selectedCouponsKeys = null;
            for (Reward item : items)
                if (item.isChecked()) {
                    selectedCouponsKeys = Collections.singleton(item.getKey());
                    return selectedCouponsKeys;
                }

        } else {
            if (Seletedid != null) {
                selectedKeys.put(Seletedid, Seletedid);
                selectedCouponsKeys = selectedKeys.keySet();
            } else {
                selectedCouponsKeys = null;
            }
        }
        return selectedCouponsKeys;
    }

    /**
     * Only reference mode adds anything, so key mode always returns an empty list. An item is
     * included when it is applied in the host's list and not both flagged and mapped as checked
     * here, leaving out reference -1. Example: applied in the host with its checked flag false, it
     * is returned.
     */
    public List<Reward> getDeselectedItems() {
        List<Reward> desiredItems = new ArrayList<Reward>();

        for (Reward storedItem : ((CouponListHost) activity).getStoredItems()) {

            if (!keyBasedSelection) {
                for (Iterator<Reward> iterator1 = items
                        .iterator(); iterator1
                        .hasNext(); ) {
                    Reward adapterItem = (Reward) iterator1
                            .next();
                    if (adapterItem.getReference() == storedItem.getReference()) {
                        boolean serverValue = adapterItem.isChecked();
                        boolean prefsValue = storedItem.isApplied();
                        // Applied in the host's list but no longer checked here.
                        if (!(serverValue && checkedByReference.get(adapterItem.getReference()))
                                && prefsValue
                                && adapterItem.getReference() != -1) {
                            desiredItems.add(adapterItem);
                        }
                        break;
                    }
                }
            }
        }
        return desiredItems;
    }

    /**
     * Ids are positions, so they change whenever items move.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * Tells the host first, then refreshes the list, then re-seeds the selection maps from the
     * items' applied flags.
     */
    @Override
    public void notifyDataSetChanged() {
        ((CouponListHost) activity).onItemsChanged();
        super.notifyDataSetChanged();
        loadSelectionState();
    }

    /**
     * Layout align dimensions
     */
    private void computeDimensions() {

        // Each size is a fixed fraction of a screen side, truncated to int. Example: height 1920
        // gives rowHeight 568, sideMargin and bottomMargin 71, and selector size 146; width 1080
        // gives contentMargin 24 and smallMargin 2.
        rowHeight = (int) (0.2963 * screenHeight);
        rowWidth = (int) (0.1374 * screenWidth);
        bottomMargin = sideMargin = (int) (0.037 * screenHeight);
        contentMargin = (int) (0.0224 * screenWidth);
        labelOffset = (int) (0.009 * screenHeight);
        smallMargin = (int) (0.002 * screenWidth);
        iconHeight = (int) (0.0617 * screenHeight);
        iconWidth = (int) (0.0617 * screenHeight);
        topPadding = (int) (0.012 * screenWidth);
        leftPadding = (int) (0.05 * screenHeight);
        rightPadding = leftPadding;
        bottomPadding = topPadding;
        buttonWidth = (int) (0.0864 * screenHeight);
        buttonHeight = buttonWidth;
        labelWidth = (int) (0.1 * screenHeight);
        textSize = (int) (0.016 * screenWidth);
        itemSpacing = leftPadding;
        childIndent = (int) (0.0247 * screenHeight);
        selectorWidth = selectorHeight = (int) (0.0764 * screenHeight);

    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked Throwable passes out without a
        // throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so that the branch ends there.
        throw (T) thrown;
    }
}
