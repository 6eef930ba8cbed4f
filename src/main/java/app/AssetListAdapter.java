/*
 * Backs an expandable list of Reward items. Each group row shows a label, price and detail text
 * with a radio button, and has one child row with a formatted expiry date only when the item has
 * an expiration date. Selection is single-choice: tapping a row or its radio button clears every
 * item and then marks the tapped one. State is kept in a map keyed by item key when the static
 * keyMode flag is set, and by reference otherwise. The maps are seeded from each item's applied
 * flag at construction and after every notifyDataSetChanged, and the hosting activity, cast to
 * AssetHost, supplies the list that the selection queries compare against.
 */
package app;

import o.Reward;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AssetListAdapter extends BaseExpandableListAdapter {

    /**
     * Index of a rendered group whose item is applied; in key mode, selectItem unchecks and
     * unapplies the item at this index before applying the new one.
     */
    int selectedPosition;
    private LayoutInflater inflater = null;
    private Activity activity;
    private ArrayList<Reward> items;
    /**
     * Selection per item reference, used when keyMode is false; values are unboxed on read, so
     * each item needs an entry, which initSelection adds.
     */
    private HashMap<Long, Boolean> referenceSelection;
    AppHelper helper;
    /**
     * Selection per item key, used when keyMode is true.
     */
    private HashMap<String, Boolean> keySelection;
    /**
     * Static, so the value read from resources by the most recently constructed adapter applies to
     * every instance.
     */
    public static boolean keyMode;
    private int radioWidth = 0;
    private int radioHeight = 0;
    /**
     * These view fields are reassigned on each getGroupView call, so they point at the most
     * recently bound row only.
     */
    LinearLayout groupLayout;
    LinearLayout groupContentLayout;
    LinearLayout groupIconLayout;
    TextView labelView;
    TextView detailView;
    TextView priceView;
    LinearLayout lineContainer;
    int baseSize = 0;
    int baseHeight = 0;
    int expiryIndex = 0;
    int indicatorSize = 0;
    int textMarginTop = 0;
    int iconMargin = 0;
    int endMargin = 0;
    int groupPaddingTop = 0;
    int childMargin = 0;
    int smallPadding = 0;
    int checkboxSize = 0;
    int bottomPadding = 0;
    int topPadding = 0;
    int groupGap = 0;
    int childGap = 0;
    int topMargin = 0;
    int gap = 0;
    int rowMargin = 0;
    int textPadding = 0;
    int rowHeight = 0;
    int verticalSpacing = 0;
    int childLeftMargin = 0;

    /**
     * keyMode must be set before initSelection, because it decides which map is seeded;
     * computeSizes must run before any row is bound, since the margins read its results.
     */
    public AssetListAdapter(Activity activity, ArrayList<Reward> items, int baseSize, int baseHeight) {
        keyMode = activity.getResources().getBoolean(R.bool.key_mode);
        this.activity = activity;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseSize = baseSize;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new AppHelper(this.activity.getApplicationContext());
        referenceSelection = new HashMap<>();
        keySelection = new HashMap<>();
        initSelection();
        computeSizes();
    }

    /**
     * Copies each item's applied flag into the active map; a later item with the same key or
     * reference overwrites an earlier entry.
     */
    private void initSelection() {
        if(keyMode) {
            for (int i = 0; i < items.size(); i++) {
                Reward asset = items.get(i);
                keySelection.put(asset.getKey(), asset.isApplied());
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                Reward asset = items.get(i);
                referenceSelection.put(asset.getReference(), asset.isApplied());
            }
        }
    }

    /**
     * Resets both the map entry and the checked flag of every item, so the following selectItem
     * leaves only one item marked.
     */
    private void clearSelection() {
        if(keyMode) {
            for (Reward asset : items) {
                keySelection.put(asset.getKey(), false);
                asset.setChecked(false);
            }
        } else {
            for (Reward asset : items) {
                referenceSelection.put(asset.getReference(), false);
                asset.setChecked(false);
            }
        }
    }

    /**
     * In key mode this also moves the applied flag from selectedPosition to position, because the
     * key-mode render path reseeds keySelection from the applied flag.
     */
    private void selectItem(long reference, boolean checked, int position) {
        items.get(position).setChecked(checked);
        if(keyMode) {
            items.get(selectedPosition).setChecked(false);
            items.get(selectedPosition).setApplied(false);
            items.get(position).setApplied(true);
            keySelection.put(items.get(position).getKey(), checked);
        } else {
            referenceSelection.put(reference, checked);
        }
        // Calls the base notify rather than this class's override, which would refresh the host
        // and reseed the maps from applied flags, undoing a non-key selection held only in
        // referenceSelection.
        super.notifyDataSetChanged();

    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No child when the expiration date is null, empty or the literal text null in any letter
        // case; otherwise exactly one.
        String expiry = items.get(groupPosition).getExpirationDate();
        if(TextUtils.isEmpty(expiry) || expiry.equalsIgnoreCase("null")) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public Reward getGroupItem(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    public String getChildText(int groupPosition, int childPosition) {
        return items.get(groupPosition).getExpirationDate();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            final View view;
            if (convertView == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asset_group_item, parent, false);
            } else {
                view = convertView;
            }
            groupLayout = (LinearLayout) view.findViewById(R.id.group_layout);
            groupIconLayout = (LinearLayout) view.findViewById(R.id.group_icon_layout);
            ImageView imgIndicator = (ImageView) view.findViewById(R.id.indicator_image);
            labelView = (TextView) view.findViewById(R.id.label_text);
            detailView = (TextView) view.findViewById(R.id.detail_text);
            priceView = (TextView) view.findViewById(R.id.price_text);
            groupContentLayout = (LinearLayout) view.findViewById(R.id.group_content_layout);
            lineContainer = (LinearLayout) view.findViewById(R.id.line_container);
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);
            final View lineView = view.findViewById(R.id.line_view);
            LinearLayout.LayoutParams imglayoutparams = (LinearLayout.LayoutParams) groupIconLayout.getLayoutParams();
            // Half of groupPaddingTop; with baseHeight 1000, groupPaddingTop is 22 and this margin
            // is 11.
            int margin = (groupPaddingTop / 1) / 2;
            imglayoutparams.setMargins(-20, margin, -20, margin);
            groupIconLayout.setLayoutParams(imglayoutparams);
            LinearLayout.LayoutParams groupcontentlayoutparams = (LinearLayout.LayoutParams) groupContentLayout.getLayoutParams();
            // Negative top and bottom margins of childMargin pull the content block into the
            // surrounding space.
            int groupcontentpadding = -1 * childMargin;
            groupcontentlayoutparams.setMargins(0, groupcontentpadding, endMargin, groupcontentpadding);
            groupContentLayout.setLayoutParams(groupcontentlayoutparams);
            LinearLayout.LayoutParams pricelayoutparams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            pricelayoutparams.setMargins(groupPaddingTop, smallPadding, 0, smallPadding);
            priceView.setLayoutParams(pricelayoutparams);
            LinearLayout.LayoutParams lineparams = (LinearLayout.LayoutParams) lineContainer.getLayoutParams();
            lineparams.setMargins(endMargin * 2, 0, endMargin, iconMargin);
            lineContainer.setLayoutParams(lineparams);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            layoutParams.width = radioWidth;
            layoutParams.height = radioHeight;
            radioButton.setLayoutParams(layoutParams);

            // Indicator and divider are set only for groups that have an expiry child; other
            // recycled rows keep their prior state.
            if (getChildrenCount(groupPosition) != 0) {

                imgIndicator.setActivated(isExpanded);

                // The divider shows under a collapsed group and hides when the group is expanded,
                // where the child row draws its own divider.
                if (!isExpanded) {
                    LinearLayout.LayoutParams linelayoutparams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
                    linelayoutparams.setMargins(0, 3, 0, 0);
                    lineView.setLayoutParams(linelayoutparams);
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }
            }
            final Reward asset = getGroupItem(groupPosition);
            // Quantity available goes through its string form; a non-numeric value throws
            // NumberFormatException, which leaves through the outer catch.
            Double price = Double.parseDouble(String.valueOf(asset.getQuantityAvailable()));
            // the maximum rate is obtained through a reflective call
            String maxRate;
            // A class from ClassResolver is asked for its static no-argument ParcelableVolumeInfo
            // method, whose String result is parsed below into the cap used for dollar labels.
            try {
                maxRate = (String) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0) + 11148),
                        Color.green(0) + 144, 15 - TextUtils.indexOf("", "")))
                        .getMethod("ParcelableVolumeInfo", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method, so the cause is rethrown to
                // surface the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Double MAX_RATE = Double.parseDouble(maxRate);
            final DecimalFormat df = new DecimalFormat("##.##");
            // Cleared first because a recycled view may still show text from another item.
            priceView.setText("");
            detailView.setText("");
            if (keyMode) {
                if (asset.getQuantityRedeemed() != null) {
                    String typeredeemed = this.activity.getResources().getString(R.string.redeemed_label);
                    String dollart = "(";
                    String closebracet = ")";
                    detailView.setText(dollart + typeredeemed + " " + asset.getQuantityRedeemed() + " " + asset.getLabel() + closebracet);
                }
            } else {
                if (price > 0) {
                    // A string comparison against 0: price 12.345 formats to 12.35 and is shown;
                    // price 0.004 formats to 0, which is not greater, so the raw value is shown
                    // with a leading space.
                    priceView.setText(df.format(price).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ? df.format(price) : " " + price);
                    String label = asset.getLabel();
                    if(label != null) {
                        if (label.toLowerCase().contains("dollars") || label.toLowerCase().contains("bucks")) {
                            String dollart;
                            // Shows the smaller of price and MAX_RATE: with price 50 and a cap of
                            // 25 the text uses 25.0; with price 10 it uses 10.0.
                            if (MAX_RATE > price) {
                                dollart = "(" + this.activity.getResources().getString(R.string.max_amount_format, String.valueOf(price)) + ")";
                            } else {
                                dollart = "(" + this.activity.getResources().getString(R.string.max_amount_format, String.valueOf(MAX_RATE)) + ")";
                            }
                            detailView.setText(dollart);
                        } else {
                            String typeredeemed = this.activity.getResources().getString(R.string.available_label);
                            String dollart = "(";
                            String closebracet = ")";
                            detailView.setText(dollart + typeredeemed + asset.getLabel() + closebracet);
                        }
                    }
                }
            }
            labelView.setText(asset.getLabel());
            // Records an applied row for selectItem's key-mode path.
            if (items.get(groupPosition).isApplied()) {
                selectedPosition = groupPosition;
            }
            groupLayout.setTag(groupPosition);
            if(keyMode) {
                // In key mode the map is reseeded from isApplied on every bind, so the radio state
                // there follows the applied flag.
                keySelection.put(asset.getKey(), asset.isApplied());
            }
            // Checked is reset to applied on each bind, so an unapplied choice made in non-key
            // mode survives a redraw only in referenceSelection.
            asset.setChecked(asset.isApplied());
            if(keyMode) {
                radioButton.setChecked(keySelection.get(asset.getKey()));
            } else {
                radioButton.setChecked(referenceSelection.get(asset.getReference()));
            }
            // Both listeners capture groupPosition and asset from this bind; a reused view gets
            // fresh listeners each time it is rebound.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();
                    getGroupItem(groupPosition).setChecked(radioButton.isChecked());
                    selectItem(asset.getReference(), radioButton.isChecked(), groupPosition);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearSelection();
                    getGroupItem(groupPosition).setChecked(true);
                    selectItem(asset.getReference(), true, groupPosition);
                }
            });
            // A static String field named RemoteActionCompatParcelizer is read from a resolved
            // class and passed, with the activity and the three text views, to that class's static
            // read(Context, String, View[]); the row is returned only if this call succeeds.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object fieldValue = ((Class) ClassResolver.resolve((char) ((packedPositionForGroup < 0L
                    ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11148),
                    144 - (ViewConfiguration.getPressedStateDuration() >> 16), Drawable.resolveOpacity(0, 0) + 15))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {labelView, priceView, detailView};
            try {
                Object[] objArr = new Object[]{this.activity, fieldValue, views};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11148),
                        Color.blue(0) + 144,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
                return view;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Lets checked throwables from the reflective calls escape unchanged, although
            // getGroupView declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.asset_child_item, parent, false);
            }
            int childCount = getChildrenCount(groupPosition);
            String child = getChildText(groupPosition, childPosition);
            TextView text = (TextView) convertView.findViewById(R.id.expiry_text);
            View lineView = convertView.findViewById(R.id.child_line_view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text.getLayoutParams();
            layoutParams.setMargins(childLeftMargin, 0, 0, 0);
            text.setLayoutParams(layoutParams);
            // The divider shows only under the last child; with a child count of 1, child 0 is
            // last.
            int visibility = (childCount - 1) == childPosition ? View.VISIBLE : View.GONE;
            lineView.setVisibility(visibility);
            convertView.setPadding(0, 0, 0, 0);
            // Tries a strict yyyyMMdd parse first, then falls back to yyyy-MM-dd with default
            // lenient parsing; the output is MM/dd/yyyy, prefixed with expiryIndex plus one and
            // -Expires on.
            final SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            fm.setLenient(false);
            SimpleDateFormat fmOut = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date date = null;

            try {
                date = fm.parse(child);
            } catch (ParseException e) {
                e.printStackTrace();
                SimpleDateFormat inFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    date = inFmt.parse(child);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            } finally {
                // If neither pattern parses, the text is not set, so a reused view keeps its
                // former text.
                if (date != null) {
                    String strDate = fmOut.format(date);
                    text.setText((this.expiryIndex + 1) + "-Expires on " + strDate);
                }
            }
            // Same reflective step as in getGroupView, applied to the expiry text view alone.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object fieldValue = ((Class) ClassResolver.resolve((char) (Color.red(0) + 11148),
                    ExpandableListView.getPackedPositionChild(0L) + 145,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {text};
            try {
                Object[] objArr = new Object[]{this.activity, fieldValue, views};
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11148),
                        144 - ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getMode(0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
                return convertView;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * For each host asset, finds the adapter item with the same reference, checked on the item or
     * in referenceSelection, and adds its reference as a string when the host copy is not applied
     * and the reference is not -1. Only the first match per host asset is considered.
     */
    public List<String> getSelectedReferences() {
        List<String> selectedReferences = new ArrayList<>();
        List<Reward> checkedItems = ((AssetHost)this.activity).getAssets();
        for(Reward checkedItem:checkedItems) {
            for (Reward asset : items) {
                if(asset.getReference() == checkedItem.getReference()) {
                    if (asset.isChecked() || referenceSelection.get(asset.getReference())) {
                        if (!checkedItem.isApplied() && asset.getReference() != -1) {
                            selectedReferences.add("" + asset.getReference());
                        }
                    }
                    break;
                }
            }
        }
        return selectedReferences;
    }

    /**
     * Returns the key of the first checked item in list order, or a single space when none is
     * checked.
     */
    public String getSelectedKey() {
        String key = " ";
        for (Reward asset : items) {
            if (asset.isChecked()) {
                key = asset.getKey();
                break;
            }
        }
        return key;
    }

    /**
     * Builds a list only when keyMode is false; in key mode the result is empty.
     */
    public List<Reward> getCheckedItems() {
        List<Reward> selections = new ArrayList<>();
        List<Reward> checkedItems = ((AssetHost)this.activity).getAssets();
        for(Reward checkedItem:checkedItems) {
            // compare with reference selection if it's a non-key transaction
            if (!keyMode) {
                for (Reward asset : items) {
                    if(asset.getReference() == checkedItem.getReference()) {
                        // An item is added only when its host copy is applied, its reference is
                        // not -1, and it is not both checked and selected in referenceSelection.
                        if (asset.isChecked() && referenceSelection.get(asset.getReference())
                                || !checkedItem.isApplied() || asset.getReference() == -1) {
                            break;
                        }
                        selections.add(asset);
                        break;
                    }
                }
            }
        }
        return selections;
    }

    @Override
    public void notifyDataSetChanged() {
        ((AssetHost)this.activity).refreshAssets();
        super.notifyDataSetChanged();
        initSelection();
    }

    /**
     * All sizes are fractions of the constructor's base dimensions, truncated to whole pixels;
     * with baseSize 1080, endMargin is 39 and the radio button is 82 square.
     */
    private void computeSizes() {
        this.indicatorSize = (int) (this.baseSize * 0.2963);
        this.textMarginTop = (int) (this.baseHeight * 0.1374);
        this.endMargin = this.iconMargin = (int) (this.baseSize * 0.037);
        this.groupPaddingTop = (int) (this.baseHeight * 0.0224);
        this.childMargin = (int) (this.baseSize * 0.009);
        this.smallPadding = (int) (this.baseHeight * 0.002);
        this.gap = this.checkboxSize = (int) (this.baseSize * 0.0617);
        this.bottomPadding = this.topPadding = (int) (this.baseHeight * 0.012);
        this.groupGap = this.childGap = (int) (this.baseSize * 0.05);
        this.rowHeight = this.rowMargin = (int) (this.baseSize * 0.0864);
        this.textPadding = (int) (this.baseSize * 0.1);
        this.verticalSpacing = (int) (this.baseHeight * 0.016);
        this.topMargin = this.groupGap;
        this.childLeftMargin = (int) (this.baseSize * 0.0247);

        this.radioWidth = this.radioHeight = (int) (this.baseSize * 0.0764);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
