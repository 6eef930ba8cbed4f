/*
 * Builds and runs a bottom-sheet dialog in which a user picks option groups for one menu item,
 * optionally types instructions, then submits or closes. buildDialog stores its arguments in
 * fields, sizes the views from stored screen dimensions, fills the header from the MenuItemData
 * and wires the ExpandableListView to an OptionsListAdapter over availableItems. initListView
 * creates a CompositeDisposable, a cache map and a main-looper Handler before applyParentItem
 * runs, because loadOptionsAsync posts numbered messages (257 to 263). Those messages drive
 * collectOptions, fill the cache behind a CountDownLatch and finally restore selections.
 * findIncompleteItem and findValidSelection check minimum and maximum selections, gating both the
 * submit button and the submit click, which hands the result to the host activity. Many view and
 * validation helpers are static methods reached reflectively through ClassLookup.find, and
 * attachBaseContext runs a cached version check before attaching.
 */
package app;

import o.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Extends BaseActivity but works as a dialog controller: the Activity passed to createDialog, kept
 * in activity, supplies resources and receives the result, while this instance's own context shows
 * up in attachBaseContext and in ScrollStateListener's getCurrentFocus call.
 */
public class ItemOptionsDialog extends BaseActivity implements View.OnClickListener
{

    private EditText input;
    private LinearLayout bottomLayout;
    private RelativeLayout headerLayout;
    /**
     * Created anew on every buildDialog call and returned to the caller; onClick dismisses it when
     * the close button is tapped.
     */
    private BottomSheetDialog dialog = null;
    /**
     * Source of the stored "ScreenWidth" and "ScreenHeight" integers from which buildDialog scales
     * the layout margins and sizes.
     */
    o.PreferenceStore screenHelper;
    /**
     * Behavior of the sheet container that holds the dialog content; buildDialog collapses it and
     * sets its peek height.
     */
    com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheet;
    o.MenuItemData interaction;
    /**
     * Choices passed to createDialog. loadOptionsAsync reads the options of its first element, and
     * restoreSelection marks entries selected by matching descriptions and then copies the whole
     * list into selectedItems.
     */
    ArrayList<o.Choice> items;
    /**
     * When null, applyParentItem only enables the submit button; otherwise its option group fills
     * availableItems, allSelected and selectedItems.
     */
    Product parentItem;
    Activity activity;
    ordering.OptionsListAdapter adapter;
    /**
     * Passed to the adapter as given; showQuantity also decides whether the max label and the
     * instructions input are shown.
     */
    boolean allowCustom, allowEdit, showQuantity, useAltTheme;
    /**
     * Length limit for the instructions input. buildDialog replaces a 0 with 255 only in its
     * parameter, so this field keeps the caller's 0.
     */
    long quantityLimit;
    private ImageView imageView, closeButton;
    private TextView nameView, descView, descriptionView, priceView, maxLabel, hiddenText, titleView, submitButton;
    private EditText hiddenField;
    private RelativeLayout headerBar, footerLayout, contentLayout;
    private ExpandableListView listView;
    private LinearLayout footerView;
    /**
     * availableItems is the list handed to the adapter. The validators use the same index i both
     * into this list and into the adapter's isGroupSelected and getSelectedCount, so positions in
     * the list must match group positions.
     */
    private ArrayList<o.Choice> availableItems, allSelected;
    /**
     * resultItems is rebuilt by message 263 and handed to adapter.setFilteredItems. selectedItems
     * is the list deep-copied for background work, and restoreSelection and syncSelectedOptions
     * replace its contents as a whole.
     */
    private List<o.Choice> resultItems, selectedItems;
    private List<String> descriptions;
    /**
     * Step table read by decodeString: each byte read adds its value plus 2 to the previous output
     * character.
     */
    public static final byte[] encodedBytes = {118, -92, -19, -10, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Holds every Rx subscription started by loadOptionsAsync, filterOptions and collectOptions.
     * It stays null until initListView creates it, so none of those methods may run before
     * initListView.
     */
    private io.reactivex.disposables.CompositeDisposable executor = null;
    /**
     * Filled on the main thread by message 258, keyed by option name, and read by messages 259 and
     * 260. The synthetic "size" key added in loadOptionsAsync is the entry message 259 restores
     * from.
     */
    private ConcurrentHashMap<String, List<o.Choice>> itemCache;
    private android.os.Handler handler;
    /**
     * Only afterTextChanged does work: each edit of the instructions input recomputes the
     * announcement text through updateHint.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            updateHint();
        }
    };
    public static final int CHECK_CODE;
    /**
     * Static, so it is shared by all instances; each buildDialog call replaces it with a new empty
     * list.
     */
    public static ArrayList<String> names;
    /**
     * Registered on the adapter only when the live_validation flag is true, and it checks that
     * flag again on every selection change before recomputing the submit state.
     */
    private ordering.OptionsListAdapter.SelectionListener transitionCallback = new ordering.OptionsListAdapter.SelectionListener() {
        @Override
        public void onSelectionChanged() {
            if(activity.getResources().getBoolean(R.bool.live_validation)) {
                updateSubmitState();
            }
        }
    };
    /**
     * Created by loadOptionsAsync with one count per queued option. Each message 258 counts it
     * down, and the completion action waits for zero before posting 259.
     */
    private CountDownLatch latch;

    static {
        CHECK_CODE = 110;
    }

    /**
     * Wraps the view's current background with DrawableCompat so the tint applies across platform
     * levels, tints it with the given color resource id resolved through activity, and sets it
     * back. A null view is ignored.
     */
    private void tintBackground(ImageView imageView, int color){
        if(imageView!=null){
            Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(imageView.getBackground());
            androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, activity.getResources().getColor(color));
            imageView.setBackground(wrappedDrawable);
        }
    }

    /**
     * Public entry point; forwards to buildDialog with the Product and the choice list in
     * buildDialog's parameter order, and returns the dialog already shown.
     */
    public BottomSheetDialog createDialog(Activity activity, o.MenuItemData interaction, Product pizzaGroup,
                                ArrayList<o.Choice> subOptionItemArrayList, boolean allowCustom, boolean allowEdit,
                                boolean showQuantity, long quantityLimit, boolean useAltTheme) {
        return buildDialog(activity, interaction, subOptionItemArrayList, pizzaGroup, allowCustom, allowEdit,
                showQuantity, quantityLimit, useAltTheme);
    }

    /**
     * Inflates views and shows the dialog, so it must run on the main thread. Any exception,
     * including the unwrapped cause of a failed reflective call, leaves unchanged through
     * sneakyThrow at the end, without a checked-exception declaration.
     */
    private BottomSheetDialog buildDialog(Activity activity, o.MenuItemData interaction, ArrayList<o.Choice> subOptionItemArrayList, Product pizzaGroup, boolean allowCustom, boolean allowEdit, boolean showQuantity, long quantityLimit, boolean useAltTheme) {
        try {
            this.activity = activity;
            this.items = subOptionItemArrayList;
            this.interaction = interaction;
            this.parentItem = pizzaGroup;
            this.allowCustom = allowCustom;
            this.allowEdit = allowEdit;
            this.showQuantity = showQuantity;
            this.quantityLimit = quantityLimit;
            this.useAltTheme = useAltTheme;
            // A new sheet per call; the fields below are overwritten too, so one instance serves
            // only the most recently built dialog.
            this.dialog = new BottomSheetDialog(this.activity);
            this.screenHelper = new o.PreferenceStore(this.activity);
            // The two stored sizes feed every proportional margin computed further down.
            this.screenWidth = screenHelper.getInt("ScreenWidth");
            this.screenHeight = screenHelper.getInt("ScreenHeight");
            this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View detailView = View.inflate(this.activity, R.layout.dialog_item_options, null);
            // Not cancelable, so the back key does not close the sheet; the close button's onClick
            // is what dismisses it.
            dialog.setCancelable(false);
            // Header and footer are inflated with no parent because they are attached later with
            // addHeaderView and addFooterView.
            View headerView = LayoutInflater.from(this.activity).inflate(R.layout.item_options_header, null);
            View footerView = LayoutInflater.from(this.activity).inflate(R.layout.item_options_footer, null);
            contentLayout = (RelativeLayout) detailView.findViewById(R.id.content_layout);
            headerBar = (RelativeLayout) detailView.findViewById(R.id.header_bar);
            titleView = (TextView) detailView.findViewById(R.id.title_view);
            closeButton = (ImageView) detailView.findViewById(R.id.close_button);
            listView = (ExpandableListView) detailView.findViewById(R.id.options_list);
            submitButton = (TextView) detailView.findViewById(R.id.submit_button);
            headerLayout = (RelativeLayout) headerView.findViewById(R.id.header_layout);
            descView = (TextView) headerView.findViewById(R.id.desc_view);
            // The footerView field gets the details layout from the header view; the local
            // footerView inflated from item_options_footer is a different view and is the one
            // added as the list footer.
            this.footerView = (LinearLayout) headerView.findViewById(R.id.details_layout);
            imageView = (ImageView) headerView.findViewById(R.id.item_image);
            footerLayout = (RelativeLayout) headerView.findViewById(R.id.footer_layout);
            nameView = (TextView) headerView.findViewById(R.id.name_view);
            descriptionView = (TextView) headerView.findViewById(R.id.description_view);
            priceView = (TextView) headerView.findViewById(R.id.price_view);
            hiddenText = (TextView) footerView.findViewById(R.id.hidden_text);
            hiddenField = (EditText) footerView.findViewById(R.id.hidden_field);
            maxLabel = (TextView) footerView.findViewById(R.id.max_label);
            input = (EditText) footerView.findViewById(R.id.instructions_input);
            bottomLayout = (LinearLayout) footerView.findViewById(R.id.bottom_layout);

            // Sizes are fractions of the screen. With a width of 1080, pixelRoundedEdge is
            // (int)59.4 = 59, pixel8 is (int)93.312 = 93 and pixelMargin is (int)82.512 = 82.
            int pixelRoundedEdge = (int)(this.screenWidth * 0.055);
            int pixel8 = (int)(this.screenWidth * 0.0864);
            // With a height of 1920, pixel16 is (int)172.608 = 172, pixel45 is (int)157.632 = 157,
            // pixel5 is (int)23.04 = 23 and pixel8high is (int)34.56 = 34; casting truncates
            // toward zero.
            int pixel16 = (int)(this.screenHeight * 0.0899);
            int pixel45 = (int)(this.screenHeight * 0.0821);
            int pixel5 = (int)(this.screenHeight * 0.012);
            int pixel8high = (int)(this.screenHeight * 0.018);
            int pixelMargin = (int)(this.screenWidth * 0.0764);

            // Each block reads the view's current LayoutParams, casts them to the parent's type,
            // changes margins or size and writes them back. The cast holds only while the parent
            // in the layout file is a RelativeLayout here, or a LinearLayout where
            // LinearLayout.LayoutParams is used.
            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentLayoutParams.setMargins(pixel8, pixel16, pixel8, pixel16);
            contentLayout.setLayoutParams(contentLayoutParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerBar.getLayoutParams();
            layoutParams.height = pixel45;
            headerBar.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams titleViewLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            // The left margin is twice the right one, for example 46 and 23 pixels at a height of
            // 1920.
            titleViewLayoutParams.setMargins(pixel5 * 2, 0, pixel5, 0);
            titleView.setLayoutParams(titleViewLayoutParams);


            RelativeLayout.LayoutParams closeButtonLayoutParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            closeButtonLayoutParams.setMargins(pixel5, 0, pixel5, 0);
            // The close button is a square of pixelMargin on each side.
            closeButtonLayoutParams.width = pixelMargin;
            closeButtonLayoutParams.height = pixelMargin;
            closeButton.setLayoutParams(closeButtonLayoutParams);

            RelativeLayout.LayoutParams footerLayoutLayoutParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
            footerLayoutLayoutParams.setMargins(pixel5 * 2, 0, pixel5 * 2, 0);
            footerLayout.setLayoutParams(footerLayoutLayoutParams);

            RelativeLayout.LayoutParams descViewLayoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            descViewLayoutParams.setMargins(pixel5 * 2, pixel16 / 4, 0, 0);
            descView.setLayoutParams(descViewLayoutParams);

            RelativeLayout.LayoutParams nameViewLayoutParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            nameViewLayoutParams.setMargins(0, pixel8high / 2, 0, 0);
            nameView.setLayoutParams(nameViewLayoutParams);


            // maxLabel and input sit in a LinearLayout, so their params are cast to
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams maxLabelLayoutLayoutParams = ( LinearLayout.LayoutParams) maxLabel.getLayoutParams();
            maxLabelLayoutLayoutParams.setMargins(pixel5 * 2, pixel8high / 2, pixel5 * 2, 0);
            maxLabel.setLayoutParams(maxLabelLayoutLayoutParams);

            LinearLayout.LayoutParams inputLayoutLayoutParams = (LinearLayout.LayoutParams) input.getLayoutParams();
            inputLayoutLayoutParams.setMargins(pixel5 * 2, pixel8high / 2, pixel5 * 2, pixel8high / 2);
            input.setLayoutParams(inputLayoutLayoutParams);

            RelativeLayout.LayoutParams submitButtonLayoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            submitButtonLayoutParams.setMargins(0, pixel8high / 2, 0, 0);
            // The submit button gets the same height as the header bar, pixel45.
            submitButtonLayoutParams.height = pixel45;
            submitButton.setLayoutParams(submitButtonLayoutParams);

            // Fonts and accessibility helpers are looked up reflectively.
            Activity primaryFontActivity = this.activity;
            // The three lookup arguments come from platform calls: elapsedRealtimeNanos is
            // positive while the device runs, so its sign plus 11147 gives 11148; PointF.length(0,
            // 0) is 0, giving 144; combineMeasuredStates(0, 0) is 0, giving 15.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float length = PointF.length(0.0F, 0.0F);
            // The class found is read for its static field "read"; that value becomes the String
            // argument of the call below.
            Object primaryFont = ((Class) ClassLookup.find((char) ((elapsedRealtimeNanos < 0L ? -1
                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 11147), 144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    15 - View.combineMeasuredStates(0, 0))).getField("read").get(null);
            // Grouping the views lets one call apply the same value to all three.
            View[] primaryFontViews = {descView, nameView, submitButton};
            // Invokes the static read(Context, String, View[]) with a null receiver, passing the
            // activity, the field value and the view array.
            try {
                Object[] args = new Object[3];
                args[2] = primaryFontViews;
                args[1] = primaryFont;
                args[0] = primaryFontActivity;
                // getTapTimeout() is far below 65536 ms, so shifting it by 16 gives 0 and keyChar
                // is 11148. getPackedPositionChild(0L) returns -1 because packed position 0
                // denotes a group, which makes the last argument 15.
                char keyChar = (char) (11148 - (ViewConfiguration.getTapTimeout() >> 16));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassLookup.find(keyChar,
                        144 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        ExpandableListView.getPackedPositionChild(0L) + 16))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException. Rethrowing its cause hands the original error to the
                // outer catch, while a lookup failure, which usually has no cause, is rethrown as
                // it is. Every reflective block below follows this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same pattern as above with the static field "RemoteActionCompatParcelizer" as the
            // value and a second group of views.
            Activity normalFontActivity = this.activity;
            Object normalFontPath = ((Class) ClassLookup.find((char) (11148
                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 144 - TextUtils.getOffsetBefore("", 0),
                    15 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("RemoteActionCompatParcelizer").get(null);
            // The description, price and instructions views share this call.
            View[] normalFontViews = {descriptionView, priceView, input};
            try {
                Object[] args = new Object[3];
                args[2] = normalFontViews;
                args[1] = normalFontPath;
                args[0] = normalFontActivity;
                ((Class) ClassLookup.find((char) (11148
                        - (android.os.Process.myPid() >> 22)), TextUtils.getOffsetBefore("", 0) + 144,
                        15 - Color.red(0))).getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same pattern again, this time with the field
            // "MediaBrowserCompat$CustomActionResultReceiver" and the max label and title views.
            Activity labelFontActivity = this.activity;
            Object labelFont = ((Class) ClassLookup.find((char) (11148
                    - ExpandableListView.getPackedPositionType(0L)),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 144,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] labelFontViews = {maxLabel, titleView};
            try {
                Object[] args = new Object[3];
                args[2] = labelFontViews;
                args[1] = labelFont;
                args[0] = labelFontActivity;
                char keyChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11148);
                int keyOffset = TextUtils.getTrimmedLength("") + 144;
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassLookup.find(keyChar, keyOffset,
                        (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 14))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both clicks go to onClick, which tells them apart by view id.
            closeButton.setOnClickListener(this);
            this.submitButton.setOnClickListener(this);
            // Fresh lists on every build, so nothing from a previous dialog on this instance
            // carries over.
            this.availableItems = new ArrayList<>();
            this.selectedItems = new ArrayList<>();
            this.allSelected = new ArrayList<>();
            names = new ArrayList<>();
            this.resultItems = new ArrayList<>();
            this.descriptions = new ArrayList<>();
            // Header content comes straight from the MenuItemData; a null name or description is
            // passed to setText as it is.
            String groupReceiverName = interaction.getName();
            String descBody = interaction.getDescription();
            String desc = interaction.getPrice();
            List<String> imglink = interaction.getImages();
            this.nameView.setText(groupReceiverName);
            descriptionView.setText(descBody);
            // A null or empty price hides the price view entirely; otherwise it is rendered from
            // HTML.
            if (desc != null && !TextUtils.isEmpty(desc)) {
                priceView.setVisibility(View.VISIBLE);
                this.priceView.setText(Html.fromHtml(desc));
                TextView priceTarget = this.priceView;
                // toString drops the markup, so "<b>2.50</b>" becomes "2.50"; that plain text is
                // what the reflective IconCompatParcelizer(View, String) call receives.
                String priceText = Html.fromHtml(desc).toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = priceText;
                    args[0] = priceTarget;
                    ((Class) ClassLookup.find((char) (ViewConfiguration.getTapTimeout()
                            >> 16), 159 - TextUtils.indexOf("", "", 0, 0), MotionEvent.axisFromString("") + 19))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else{
                priceView.setVisibility(View.GONE);
            }
            // The image margins depend on whether any image links exist, so the params are read
            // before the branch and written back after it.
            LinearLayout.LayoutParams imageViewLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            if (imglink != null && !imglink.isEmpty()) {
                // Each link is passed in turn to the same static method with the same ImageView
                // and placeholder id; the method reached is
                // MediaBrowserCompat$CustomActionResultReceiver(Context, String, ImageView, int).
                for (String rl : imglink) {
                    Activity imageActivity = this.activity;
                    ImageView imageTarget = this.imageView;
                    int placeholder = R.drawable.placeholder_image;
                    try {
                        Object[] args = new Object[4];
                        args[3] = placeholder;
                        args[2] = imageTarget;
                        args[1] = rl;
                        args[0] = imageActivity;
                        ((Class) ClassLookup.find((char) (11148
                                - TextUtils.getOffsetAfter("", 0)), Color.blue(0) + 144,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                ImageView.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // With links, the image gets side margins of half pixel16, for example 86 pixels
                // at a height of 1920.
                imageViewLayoutParams.setMargins(pixel16/2, pixel8high/2, pixel16/2, 0);
            } else {
                // Without links, the placeholder drawable is set directly and the side margins are
                // zero.
                imageView.setImageDrawable(this.activity.getDrawable(R.drawable.placeholder_image));
                imageViewLayoutParams.setMargins(0, pixel8high/2, 0, 0);
            }
            imageView.setLayoutParams(imageViewLayoutParams);

            // Both hidden views are always collapsed here, whatever the flags are.
            hiddenText.setVisibility(View.GONE);
            hiddenField.setVisibility(View.GONE);

            if (showQuantity) {
                maxLabel.setVisibility(View.VISIBLE);
                input.setVisibility(View.VISIBLE);
                // A limit of 0 means no limit was given, so the label shows 255; both branches set
                // the label through the same max_length_label format string.
                if (quantityLimit == 0) {
                    quantityLimit = 255;
                    maxLabel.setText(this.activity.getResources().getString(R.string.max_length_label, String.valueOf(quantityLimit)));
                } else
                    maxLabel.setText(this.activity.getResources().getString(R.string.max_length_label, String.valueOf(quantityLimit)));
                EditText limitTarget = this.input;
                // The long is narrowed to int for the call, so values above 2147483647 wrap
                // around.
                int maxLength = (int) quantityLimit;
                try {
                    Object[] args = new Object[2];
                    args[1] = maxLength;
                    args[0] = limitTarget;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) ClassLookup.find((char) (11149
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 144, TextUtils.indexOf("", '0') + 16))
                            .getMethod("RemoteActionCompatParcelizer", EditText.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                maxLabel.setVisibility(View.GONE);
                input.setVisibility(View.GONE);
            }

            // The alternate theme swaps the header color, title text, title color and close icon,
            // and shows descView; the default branch hides descView.
            if (useAltTheme) {
                headerBar.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                titleView.setText(activity.getResources().getText(R.string.title_alt));
                titleView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                closeButton.setBackground(activity.getResources().getDrawable(R.drawable.close_icon_alt));
                tintBackground(closeButton, R.color.secondary_color);
                // getDimension returns a pixel value, which setTextSize(float) then uses as the
                // size argument.
                titleView.setTextSize(activity.getResources().getDimension(R.dimen.title_text_large));
                Activity bigFontActivity = this.activity;
                Object bigFont = ((Class) ClassLookup.find((char) ((android.os.Process.myPid()
                        >> 22) + 11148), View.resolveSize(0, 0) + 144, 14 - android.os.Process.getGidForName("")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Only the title view is passed in this branch.
                View[] bigFontViews = {titleView};
                try {
                    Object[] args = new Object[3];
                    args[2] = bigFontViews;
                    args[1] = bigFont;
                    args[0] = bigFontActivity;
                    char keyChar = (char) (-16766068 - Color.rgb(0, 0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find(keyChar,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 143,
                            15 - (android.os.Process.myPid() >> 22)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Passes the title view and the int 20 to the static
                // IconCompatParcelizer(TextView, int); the default branch passes 50 to the same
                // method.
                TextView titleTarget = this.titleView;
                try {
                    Object[] args = new Object[2];
                    args[1] = 20;
                    args[0] = titleTarget;
                    char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassLookup.find(keyChar,
                            158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            18 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                descView.setVisibility(View.VISIBLE);
                // The title view is paired with the title_alt string here, while descView is
                // paired with title_default.
                TextView titleDescTarget = this.titleView;
                String titleText = activity.getResources().getString(R.string.title_alt);
                try {
                    Object[] args = new Object[2];
                    args[1] = titleText;
                    args[0] = titleDescTarget;
                    ((Class) ClassLookup.find((char) (ViewConfiguration.getKeyRepeatTimeout()
                            >> 16), TextUtils.indexOf("", '0', 0) + 160, Drawable.resolveOpacity(0, 0) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView descTarget = this.descView;
                String descText = activity.getResources().getString(R.string.title_default);
                try {
                    Object[] args = new Object[2];
                    args[1] = descText;
                    args[0] = descTarget;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassLookup.find((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158,
                            Drawable.resolveOpacity(0, 0) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Default theme: header_color background, primary_color title, and a close icon
                // tinted with disabled_color.
                headerBar.setBackgroundColor(activity.getResources().getColor(R.color.header_color));
                titleView.setText(activity.getResources().getText(R.string.title_default));
                titleView.setTextColor(activity.getResources().getColor(R.color.primary_color));
                closeButton.setBackground(activity.getResources().getDrawable(R.drawable.close_icon));
                tintBackground(closeButton, R.color.disabled_color);
                Activity primaryFont1Activity = this.activity;
                char fontKeyChar = (char) (11148 - KeyEvent.getDeadChar(0, 0));
                int fontKeyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 145;
                float fontMaxVolume = AudioTrack.getMaxVolume();
                // The lookup arguments are computed inline before the field "read" is fetched;
                // AudioTrack.getMaxVolume() is positive, so its sign plus 14 gives 15.
                Object primaryFont1 = ((Class) ClassLookup.find(fontKeyChar, fontKeyOffset,
                        (fontMaxVolume > 0.0F ? 1 : fontMaxVolume == 0.0F ? 0 : -1) + 14)).getField("read").get(null);
                View[] primaryFont1Views = {titleView};
                try {
                    Object[] args = new Object[3];
                    args[2] = primaryFont1Views;
                    args[1] = primaryFont1;
                    args[0] = primaryFont1Activity;
                    char keyChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 11148);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassLookup.find(keyChar,
                            144 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            TextUtils.getTrimmedLength("") + 15))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView titleTarget = this.titleView;
                try {
                    Object[] args = new Object[2];
                    args[1] = 50;
                    args[0] = titleTarget;
                    ((Class) ClassLookup.find((char) View.MeasureSpec.makeMeasureSpec(0,
                            0), 159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                            .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // In this branch the title size is set after the reflective calls, using the
                // smaller title_text dimension.
                titleView.setTextSize(activity.getResources().getDimension(R.dimen.title_text));
                descView.setVisibility(View.GONE);
                TextView titleDescTarget = this.titleView;
                String titleText = activity.getResources().getString(R.string.title_default);
                try {
                    Object[] args = new Object[2];
                    args[1] = titleText;
                    args[0] = titleDescTarget;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find((char) (1
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 159,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // availableItems is still empty at this point; applyParentItem fills it from inside
            // initListView.
            ordering.OptionsListAdapter customListViewAdapter = new ordering.OptionsListAdapter(activity, availableItems, allowCustom, allowEdit, showQuantity, this.screenWidth, this.screenHeight);
            adapter = customListViewAdapter;
            this.listView.setAdapter(customListViewAdapter);
            // The header and footer become the first and last rows of the list, so the whole sheet
            // scrolls as one list.
            this.listView.addHeaderView(headerView);
            this.listView.addFooterView(footerView);
            // Must come after the adapter is set, because initListView gives the adapter its
            // handler and may start the background load that calls adapter methods.
            this.initListView();
            dialog.setContentView(detailView);
            ((View) detailView.getParent()).setBackgroundColor(activity.getResources().getColor(R.color.sheet_background));
            bottomSheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) detailView.getParent());
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek
            // height.
            bottomSheet.setState(4);
            // With a width of 1080, the peek height is 59 * 95 = 5605 pixels.
            bottomSheet.setPeekHeight(pixelRoundedEdge * 95);
            if (activity.getResources().getBoolean(R.bool.live_validation)) {
                adapter.setSelectionListener(transitionCallback);
            }
            // The instructions input alone goes to the static read(View[]), and the bottom layout
            // goes to write(View[]) below.
            View[] inputViews = {this.input};
            try {
                Object[] args = {inputViews};
                ((Class) ClassLookup.find((char) View.resolveSize(0, 0),
                        Color.green(0) + 159, KeyEvent.normalizeMetaState(0) + 18)).getMethod("read", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View[] bottomViews = {this.bottomLayout};
            try {
                Object[] args = {bottomViews};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassLookup.find((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        18 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Lets the image take focus in touch mode as well.
            this.imageView.setFocusableInTouchMode(true);
            ImageView closeTarget = this.closeButton;
            // The close button's text starts with a space and ends with the item name, for example
            // " Double tap to close Tea".
            String closeText = " Double tap to close " + this.nameView.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = closeText;
                args[0] = closeTarget;
                char keyChar = (char) Drawable.resolveOpacity(0, 0);
                int keyOffset = 159 - Gravity.getAbsoluteGravity(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassLookup.find(keyChar, keyOffset,
                        19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The image is described as the item name followed by " imagery".
            ImageView imageTarget = this.imageView;
            String imageText = this.nameView.getText().toString() + " imagery";
            try {
                Object[] args = new Object[2];
                args[1] = imageText;
                args[0] = imageTarget;
                float minVolume = AudioTrack.getMinVolume();
                char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int keyOffset = android.os.Process.getGidForName("") + 160;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassLookup.find(keyChar, keyOffset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The name and description views are each passed their own current text.
            TextView nameTarget = this.nameView;
            String nameText = nameTarget.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = nameText;
                args[0] = nameTarget;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassLookup.find((char) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        159 - KeyEvent.normalizeMetaState(0), 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView descriptionTarget = this.descriptionView;
            String descriptionText = descriptionTarget.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = descriptionText;
                args[0] = descriptionTarget;
                float length1 = PointF.length(0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassLookup.find((char) (length1 > 0.0F ? 1
                        : length1 == 0.0F ? 0 : -1), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158,
                        18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView priceTarget = this.priceView;
            // Name and price are joined with no separator, so "Tea" and "2.50" give "Tea2.50".
            String priceText = this.nameView.getText().toString() + this.priceView.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = priceText;
                args[0] = priceTarget;
                ((Class) ClassLookup.find((char) (ViewConfiguration.getWindowTouchSlop()
                        >> 8), Color.argb(0, 0, 0, 0) + 159, (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The max label is passed the text set earlier, or its layout default when
            // showQuantity is false.
            TextView maxLabelTarget = this.maxLabel;
            String maxLabelText = maxLabelTarget.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = maxLabelText;
                args[0] = maxLabelTarget;
                ((Class) ClassLookup.find((char) (48
                        - android.text.AndroidCharacter.getMirror('0')),
                        159 - (ViewConfiguration.getJumpTapTimeout() >> 16), 17 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Attaching the watcher here and calling updateHint once sets the initial hint; after
            // this every edit refreshes it.
            this.input.addTextChangedListener(textWatcher);
            this.updateHint();
            dialog.show();
            // Submit state is first computed after show, from availableItems as applyParentItem
            // left them; later changes re-run it only through transitionCallback when
            // live_validation is on.
            this.updateSubmitState();

            return dialog;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a description of the instructions field from its current text and passes it, with the
     * bottom layout, a " " string and false, to a static method found through ClassLookup. Called
     * once by buildDialog and then on each text change.
     */
    private void updateHint() {
        try {
            // The empty-text case gets a prompt; non-empty text gets a summary of what was
            // entered.
            boolean isEmptyInput = input.getText().toString().equals("");
            Boolean announce = false;
            if (!isEmptyInput) {
                LinearLayout hintTarget = this.bottomLayout;
                // replace("", " ") inserts a space before and after every character, and trim
                // removes the outer ones, so "ab" becomes "a b".
                String hint = "Your have entered " + activity.getResources().getString(R.string.instructions_label)
                        + " for " + input.getText().toString().replace("", " ").trim();
                try {
                    Object[] args = new Object[4];
                    // The Boolean false is unboxed by Method.invoke to fill the boolean parameter.
                    args[3] = announce;
                    args[2] = " ";
                    args[1] = hint;
                    args[0] = hintTarget;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassLookup.find((char) ((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) - 1),
                            158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            17 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                LinearLayout hintTarget = this.bottomLayout;
                // Prompt used while the field is empty; it names the instructions_label string.
                String hint = "Double tap to enter " + activity.getResources().getString(R.string.instructions_label);
                try {
                    Object[] args = new Object[4];
                    args[3] = announce;
                    args[2] = " ";
                    args[1] = hint;
                    args[0] = hintTarget;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char keyChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int keyOffset = Color.argb(0, 0, 0, 0) + 159;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassLookup.find(keyChar, keyOffset,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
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

    /**
     * Order matters: executor, itemCache and handler must exist before applyParentItem, because it
     * may call loadOptionsAsync, which adds subscriptions to executor and posts to handler.
     */
    private void initListView() {
        this.listView.setOnScrollListener(new ScrollStateListener());
        executor = new io.reactivex.disposables.CompositeDisposable();
        itemCache = new ConcurrentHashMap<>();
        initHandler();
        this.adapter.setHandler(handler);
        this.applyParentItem();

        // Returning true consumes group clicks, so the list neither expands nor collapses a group
        // while this listener is set; the next setOnGroupClickListener call replaces it.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView listView, View view, int group, long id) {
                return true;
            }
        });
        // Starts with every group collapsed; with no groups the loop does nothing.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.collapseGroup(i);
        }
        // Returning false lets ExpandableListView toggle the group itself; before a collapsed
        // group expands, deferNotifyDataSetChanged is requested.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int group, long id) {
                List<o.Choice> selectedItems = new ArrayList<o.Choice>();
                if (!parent.isGroupExpanded(group)) {
                    listView.deferNotifyDataSetChanged();
                }
                return false;
            }
        });
        // Keeps at most one group open: expanding group 2 while group 0 is open collapses 0 and
        // records 2. previousGroup starts at -1, so the first expansion asks to collapse -1.
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup) {
                    listView.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
            }
        });
    }

    /**
     * Enables the submit button and colors it primary only when findIncompleteItem finds nothing;
     * otherwise disables it, colors it disabled and sets a fixed explanatory text through the same
     * reflective IconCompatParcelizer(View, String) method.
     */
    public void updateSubmitState() {
        try {
            if (this.findIncompleteItem() == null) {
                this.submitButton.setEnabled(true);
                this.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                TextView submitTarget = this.submitButton;
                // The text is built from the button's current label, for example " Double tap to
                // Add to order" for a button reading "Add to order".
                String submitText = " Double tap to " + this.submitButton.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = submitText;
                    args[0] = submitTarget;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find((char) (1
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (android.os.Process.myTid() >> 22) + 159, 18 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.submitButton.setEnabled(false);
                this.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.disabled_color));
                TextView submitTarget = this.submitButton;
                try {
                    Object[] args = new Object[2];
                    args[1] = " Add to order disabled, required all fields to be selected ";
                    args[0] = submitTarget;
                    ((Class) ClassLookup.find((char) Color.alpha(0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 159, 17 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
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

    /**
     * Loads the parent Product's option group into the three working lists and chooses between a
     * direct restore and the asynchronous load.
     */
    private void applyParentItem() {
        if (this.parentItem != null) {
            // The adapter gets the product's pizza group before any list changes, whichever path
            // follows.
            adapter.setPizzaGroup(parentItem.getPizzaGroup());
            availableItems.clear();
            selectedItems.clear();
            // The same option group entries go into all three lists; a null group leaves them
            // empty.
            if (parentItem.getOptionGroup() != null) {
                availableItems.addAll(parentItem.getOptionGroup());
                allSelected.addAll(parentItem.getOptionGroup());
                selectedItems.addAll(parentItem.getOptionGroup());
            }

            // A null or empty group goes straight to restoreSelection; only a non-empty group
            // starts loadOptionsAsync.
            if (parentItem.getOptionGroup() == null || parentItem.getOptionGroup().size() <= 0) {
                restoreSelection(availableItems);
            } else {
                loadOptionsAsync();
            }
        } else {
            // With no parent product there is nothing to validate, so submit is enabled at once.
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
        }
    }

    /**
     * The handler runs on the main looper, so all message work, including cache writes and adapter
     * calls, happens on the UI thread, whichever thread sent the message.
     */
    private void initHandler() {
        this.handler = new android.os.Handler(Looper.getMainLooper()) {

            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 257:
                        // 257: start collectOptions for the named option with the deep-copied
                        // choices carried in the PendingMessage.
                        collectOptions(((ItemOptionsDialog.PendingMessage) msg.obj).key, ((ItemOptionsDialog.PendingMessage) msg.obj).values);
                        break;
                    case 258:
                        ItemOptionsDialog.PendingMessage pendingMessage = (ItemOptionsDialog.PendingMessage) msg.obj;
                        List<o.Choice> children = pendingMessage.values;
                        // 258: cache the filtered children under the option name, then count the
                        // latch down; one such message is expected per queued option.
                        itemCache.put(pendingMessage.key, children);
                        latch.countDown();
                        break;
                    case 259:
                        // 259: restore selections from the "size" entry; restoreSelection returns
                        // at once if that entry is missing.
                        restoreSelection(itemCache.get("size"));
                        break;
                    case 260:
                        String key = (String) msg.obj;
                        // 260: arg1 equal to 261 restores from the key carried in obj; any other
                        // arg1 uses "size".
                        restoreSelection(itemCache.get(msg.arg1 == 261 ? key : "size"));
                        break;
                    case 263:
                        // 263: a non-null list replaces resultItems; a null obj leaves resultItems
                        // as it is, and either way the adapter receives resultItems.
                        if (msg.obj != null) {
                            resultItems.clear();
                            resultItems.addAll((List<o.Choice>) msg.obj);
                        }
                        adapter.setFilteredItems(resultItems);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Queues one entry per option of the first choice plus a synthetic "size" entry, and for each
     * entry posts message 257 with a fresh deep copy of selectedItems. When the stream completes
     * it waits, on an io thread, for a 258 reply per entry and then posts 259.
     */
    public void loadOptionsAsync() {
        // Requires items to be non-empty and its first element to have a non-null options list.
        List<o.MenuOption> childrenOptions = this.items.get(0).getOptions();
        List<o.MenuOption> sizeTask = new ArrayList<o.MenuOption>();

        for (o.MenuOption option : childrenOptions) {
            // Each option is wrapped through the MenuOption(MenuOption) constructor before being
            // queued.
            sizeTask.add(new o.MenuOption(option));
        }
        o.MenuOption selectedOptions = new o.MenuOption();
        // The synthetic entry named "size" is the key later used by messages 259 and 260.
        selectedOptions.setAvailability(new o.Availability());
        selectedOptions.setName("size");
        sizeTask.add(selectedOptions);
        // For example, three options plus "size" give a count of 4, so 259 is posted only after
        // four 258 messages.
        this.latch = new CountDownLatch(sizeTask.size());
        this.executor.add(io.reactivex.Observable.fromIterable(sizeTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable task) {
                        // At subscription, a copy of selectedItems is added to resultItems,
                        // filterOptions starts on it, and message 263 with no list hands the
                        // current resultItems to the adapter.
                        resultItems.addAll(copySelectedItems());
                        filterOptions(resultItems);
                        Message.obtain(handler, 263).sendToTarget();
                    }
                })
                .map(new io.reactivex.functions.Function<o.MenuOption, o.MenuOption>() {
                    @Override
                    public o.MenuOption apply(final o.MenuOption option) {
                        // A separate deep copy per option, so each collectOptions run filters its
                        // own objects.
                        ArrayList<o.Choice> listWithOneItem = copySelectedItems();
                        Message.obtain(handler, 257,
                                new PendingMessage(option.getName(), listWithOneItem)).sendToTarget();
                        return option;
                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        try {
                            // The wait runs on an io thread; the countdowns come from the
                            // main-thread handler, so waiting on the main thread could never
                            // finish.
                            latch.await();
                        } catch (InterruptedException e) {
                            // On interruption the stack trace is printed and 259 is still posted.
                            e.printStackTrace();
                        }
                        Message.obtain(handler, 259).sendToTarget();
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe());
    }

    /**
     * Keeps the choices that have a non-empty condition list, sets each one's option group from
     * its conditions, and on completion posts the collected list as message 263, which replaces
     * resultItems.
     */
    private void filterOptions(List<o.Choice> items) {
        final List<o.Choice> data = new ArrayList<o.Choice>();
        executor.add(io.reactivex.Observable.fromIterable(items)
                .filter(new io.reactivex.functions.Predicate<o.Choice>() {
                    @Override
                    public boolean test(o.Choice option) {
                        // Choices with a null or empty condition list are dropped, so if none have
                        // conditions an empty list is sent and message 263 clears resultItems.
                        return option.getOptionConditionsItemList() != null && !option.getOptionConditionsItemList().isEmpty();
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<o.Choice, o.Choice>() {
                    @Override
                    public o.Choice apply(final o.Choice option) {
                        // For each condition the group value is set twice in a row, so the last
                        // call, with getOptionValue() of the last condition, decides what each
                        // choice keeps.
                        for (List<o.OptionCondition> optionConditionsItemLists : option.getOptionConditionsItemList()) {
                            for (o.OptionCondition optionConditionsItems : optionConditionsItemLists) {
                                option.setOptionGroup(optionConditionsItems.getOptionGroup());
                                option.setOptionGroup(optionConditionsItems.getOptionValue());
                            }
                        }
                        // data is filled on the io thread and read on the main thread only after
                        // completion, through the message.
                        data.add(option);
                        return option;
                    }
                })
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        Message.obtain(handler, 263, data).sendToTarget();
                    }
                })
                .subscribe());
    }

    /**
     * Deep copy through Java serialization, so o.Choice and everything it holds must be
     * Serializable. On any failure the error is printed and null is returned.
     */
    private ArrayList<o.Choice> copySelectedItems() {
        ArrayList<o.Choice> listWithOneItem = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bos);
            // Writing the whole list and reading it back produces new Choice objects, so
            // background work on the result leaves selectedItems untouched.
            out.writeObject(selectedItems); //convert to byte[]
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream in = new ObjectInputStream(bis);
            listWithOneItem = (ArrayList<o.Choice>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Null when any step failed, since the variable is assigned only after readObject
        // succeeds.
        return listWithOneItem;
    }

    /**
     * For each given option, marks as selected the first entry of items with the same description,
     * then refreshes the adapter and replaces selectedItems with all of items. A null list returns
     * without touching anything.
     */
    public void restoreSelection(List<o.Choice> options) {
        if (options == null) return;
        for (int i = 0; i < options.size(); i++) {
            // For example, options described "Crust" and "Sauce" against items "Size" and "Crust"
            // select only "Crust"; entries never matched keep their current flag.
            String name = options.get(i).getDescription();
            for (int j = 0; j < items.size(); j++) {
                if (name.equals(items.get(j).getDescription())) {
                    items.get(j).setSelected(true);
                    break;
                }
            }
        }
        adapter.refresh();
        // selectedItems ends up as every entry of items, selected or not.
        selectedItems.clear();
        selectedItems.addAll(items);
    }

    /**
     * Filters the given choices on an io thread, delivers the result list on the main thread, and
     * posts it as message 258 under the same key. toList emits one list even when nothing passes
     * the filters, so a successful run always yields exactly one countdown.
     */
    private void collectOptions(final String key, final List<o.Choice> options) {
        final List<o.Choice> data = new ArrayList<o.Choice>();
        executor.add(io.reactivex.Observable.fromIterable(options)
                .filter(new io.reactivex.functions.Predicate<o.Choice>() {
                    @Override
                    public boolean test(final o.Choice option) {
                        // Drops choices without child options before the map step.
                        return option.getOptions() != null && !option.getOptions().isEmpty();
                    }
                })
                .map(new io.reactivex.functions.Function<o.Choice, o.Choice>() {
                    @Override
                    public o.Choice apply(final o.Choice option) {
                        List<o.MenuOption> childrenOptions = option.getOptions();
                        final ArrayList<o.OptionCondition> optionConditionsItemList = new ArrayList<o.OptionCondition>();
                        return option;
                    }
                })
                .filter(new io.reactivex.functions.Predicate<o.Choice>() {
                    @Override
                    public boolean test(final o.Choice option) {
                        // The second filter again requires child options and also requires no
                        // conditions, so choices with conditions, which filterOptions handles, are
                        // left out.
                        return option.getOptions() != null && !option.getOptions().isEmpty() && (option.getOptionConditionsItemList() == null || option.getOptionConditionsItemList().isEmpty());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.from(new android.os.Handler(Looper.getMainLooper())::post))
                .toList()
                .subscribe(new io.reactivex.functions.Consumer<List<o.Choice>>() {
                    @Override
                    public void accept(List<o.Choice> children) {
                        addChildren(children);
                    }

                    public void addChildren(List<o.Choice> children) {
                        data.addAll(children);
                        // data holds the same children; the message carries the key so handler
                        // case 258 can cache them under it.
                        Message.obtain(handler, 258, new PendingMessage(key, children)).sendToTarget();
                    }
                }));
    }

    /**
     * Close dismisses the sheet and notifies the host; submit validates minimums first, then
     * maximums, and only when both pass hands the trimmed instructions to the host.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.close_button) {
                dialog.dismiss();
                // Hosts other than these three types get no callback after the dismiss.
                if (this.activity instanceof o.MenuActivity) {
                    ((o.MenuActivity) activity).onOptionsDialogClosed();
                } else if (this.activity instanceof o.ComboActivity) {
                    ((o.ComboActivity) activity).onOptionsDialogClosed();
                } else if (this.activity instanceof common.BasketActivity) {
                    ((common.BasketActivity) activity).onOptionsDialogClosed();
                }
            } else if (id == R.id.submit_button) {
                o.Choice option = this.findIncompleteItem();
                // The maximum check runs even when a minimum is unmet, but its result is used only
                // when option is null.
                o.Choice optonValidation = this.findValidSelection();
                if (option == null) {
                    if (optonValidation == null) {
                        // Each host type gets its static optionsConfirmed flag set before
                        // addToOrder; ComboActivity and BasketActivity also receive the result of
                        // syncSelectedOptions.
                        if (this.activity instanceof o.MenuActivity) {
                            o.MenuActivity.optionsConfirmed = true;
                            ((o.MenuActivity) activity).addToOrder(input.getText().toString().trim());
                        } else if (this.activity instanceof o.ComboActivity) {
                            o.ComboActivity.optionsConfirmed = true;
                            ((o.ComboActivity) activity).addToOrder(input.getText().toString().trim(), syncSelectedOptions());
                        } else if (this.activity instanceof common.BasketActivity) {
                            common.BasketActivity.optionsConfirmed = true;
                            ((common.BasketActivity) activity).addToOrder(input.getText().toString().trim(), this.syncSelectedOptions());
                        }
                    } else {
                        // An empty minimum shows as "1", for example "Please select between 1 and
                        // 3 options for Toppings"; the maximum is shown as stored.
                        String msg = "Please select between " + (TextUtils.isEmpty(optonValidation.getMinSelects()) ? "1" : optonValidation.getMinSelects()) + " and " + optonValidation.getMaxSelects() + " options for " + optonValidation.getDescription();
                        Activity messageActivity = this.activity;
                        try {
                            Object[] args = new Object[2];
                            args[1] = msg;
                            args[0] = messageActivity;
                            ((Class) ClassLookup.find((char) (11148
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    144 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    14 - android.os.Process.getGidForName("")))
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
                } else {
                    // Both an empty minimum and the literal text "null" show as "1", for example
                    // "Please select minimum 1 options for Sauce".
                    String msg = "Please select minimum " + ((TextUtils.isEmpty(option.getMinSelects()) || option.getMinSelects().equalsIgnoreCase("null")) ? "1" : option.getMinSelects()) + " options for " + option.getDescription();
                    Activity messageActivity = this.activity;
                    try {
                        Object[] args = new Object[2];
                        args[1] = msg;
                        args[0] = messageActivity;
                        char keyChar = (char) (11148 - TextUtils.indexOf("", "", 0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassLookup.find(keyChar,
                                144 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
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

    /**
     * Returns the first selected group whose selections exceed its maximum, or null when none do.
     * Only selected groups that are mandatory or marked selected in the adapter, and that have a
     * real maximum, are checked.
     */
    private o.Choice findValidSelection() {
        try {
            o.Choice optionValidation = null;
            for (int i = 0; i < availableItems.size(); i++) {
                o.Choice option = availableItems.get(i);
                // The maximum must be non-empty and not the text "null"; the null test after
                // isEmpty adds nothing, since isEmpty already treats null as empty.
                if (option.isSelected() && (option.isMandatory() || adapter.isGroupSelected(i)) && !TextUtils.isEmpty(option.getMaxSelects()) && option.getMaxSelects() != null && !option.getMaxSelects().equalsIgnoreCase("null")) {
                    // Quantity groups are measured by the sum of item quantities, other groups by
                    // the adapter's count of selected children.
                    if (option.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        String maxSelectsText = option.getMaxSelects();
                        int maxSelects;
                        try {
                            Object[] args = {maxSelectsText};
                            maxSelects = (Integer) ((Class) ClassLookup.find((char) (11148
                                    - (android.os.Process.myPid() >> 22)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 144,
                                    15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int totalSelected = 0;
                        List<o.MenuOption> options = option.getOptions();
                        for (o.MenuOption optionListOption : options) {
                            if (optionListOption.getCurrentQuantity() > 0) {
                                totalSelected += optionListOption.getCurrentQuantity();
                            }
                        }
                        // For example, a maximum of 3 with quantities 2 and 2 gives 4 > 3, so this
                        // group is returned.
                        if (totalSelected > maxSelects) {
                            optionValidation = option;
                            break;
                        }
                    } else {
                        String maxSelectsText = option.getMaxSelects();
                        int maxSelects;
                        try {
                            Object[] args = {maxSelectsText};
                            char keyChar = (char) (11148 - (ViewConfiguration.getEdgeSlop() >> 16));
                            int keyOffset = Color.alpha(0) + 144;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            maxSelects = (Integer) ((Class) ClassLookup.find(keyChar, keyOffset,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 15)).getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A negative maximum means no limit here; otherwise the group fails when
                        // the adapter counts more selected children than allowed.
                        if (maxSelects > -1 && maxSelects < adapter.getSelectedCount(i)) {
                            optionValidation = option;
                            break;
                        }
                    }
                }
            }
            return optionValidation;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the first group whose minimum is not met, or null. It first finds the checked child
     * of the group described "Size", then checks each group, skipping size-conditioned groups that
     * do not apply to that size.
     */
    public o.Choice findIncompleteItem() {
        try {
            o.Choice incompleteOption = null;
            String selectedSize = "";
            boolean hasSizes = false;

            // Only the first group described exactly "Size" is read; the loop breaks after it
            // whether or not a child is checked.
            for (int j = 0; j < availableItems.size(); j++) {
                if (availableItems.get(j).getDescription().equals("Size")) {
                    if (availableItems.get(j).getOptions() != null && availableItems.get(j).getOptions().size() > 0) {
                        for (o.MenuOption option : availableItems.get(j).getOptions())
                            if (option.getChecked().equalsIgnoreCase("true")) {
                                // hasSizes becomes true only when a child's checked text equals
                                // "true", ignoring case, and selectedSize keeps that child's name.
                                hasSizes = true;
                                selectedSize = option.getName();
                                break;
                            }
                    }

                    break;
                }
            }

            for (int i = 0; i < availableItems.size(); i++) {
                o.Choice option = availableItems.get(i);
                boolean isSelected = option.isSelected();
                boolean isMandatory = option.isMandatory();
                int selectedChoices = selectedItems.size();
                int min = 0;
                // min stays 0 for an empty or "null" minimum; any other non-numeric text makes
                // Integer.valueOf throw, and the outer catch rethrows it unchanged.
                if (!(TextUtils.isEmpty(option.getMinSelects()) || option.getMinSelects().equalsIgnoreCase("null"))) {
                    min = Integer.valueOf(option.getMinSelects());
                }

                // This branch applies only when a size is chosen and the group has size
                // conditions; a group whose conditions never match the chosen size is not checked
                // at all.
                if (hasSizes && option.getSizeConditions() != null && option.getSizeConditions().size() > 0) {
                    for (int k = 0; k < option.getSizeConditions().size(); k++) {
                        if (((String) option.getSizeConditions().get(k)).equalsIgnoreCase(selectedSize)) {
                            // The group is checked only if selected, and required through being
                            // mandatory, a positive minimum or an adapter selection, and has a
                            // minimum text unless mandatory.
                            if (isSelected && (isMandatory || min > 0 || adapter.isGroupSelected(i)) && (isMandatory || !TextUtils.isEmpty(option.getMinSelects()))) {
                                String minSelects = option.getMinSelects();
                                int group_Min;
                                try {
                                    Object[] args = {minSelects};
                                    group_Min = (Integer) ((Class) ClassLookup.find((char) ((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 11148), 144 - View.resolveSize(0, 0),
                                            KeyEvent.normalizeMetaState(0) + 15))
                                            .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // A negative parsed minimum disables the check for this group.
                                if (group_Min > -1) {
                                    int totalQty = 0;
                                    // Quantity groups add up positive quantities; other groups get
                                    // their count from a static method that takes the activity and
                                    // the child options.
                                    if (option.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                        List<o.MenuOption> optionList = option.getOptions();
                                        for (o.MenuOption optionListOption : optionList) {
                                            if (optionListOption.getCurrentQuantity() > 0) {
                                                totalQty += optionListOption.getCurrentQuantity();
                                            }
                                        }
                                    } else {
                                        Activity countActivity = this.activity;
                                        List<o.MenuOption> optionList = option.getOptions();
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = optionList;
                                            args[0] = countActivity;
                                            totalQty = (Integer) ((Class) ClassLookup.find((char) (11148
                                                    - TextUtils.getOffsetBefore("", 0)),
                                                    144 - KeyEvent.normalizeMetaState(0), Color.rgb(0, 0, 0) + 16777231))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    Context.class, List.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    option.getDescription();
                                    adapter.getSelectedCount(i);
                                    // The group fails only when both counts fall short, for
                                    // example a minimum of 2 with a total of 1 and one adapter
                                    // selection.
                                    if (totalQty < group_Min && adapter.getSelectedCount(i) < group_Min) {
                                        return option;
                                    }
                                }
                            }
                        }
                    }
                } else if (isSelected && (isMandatory || min > 0 || adapter.isGroupSelected(i)) && (isMandatory || !TextUtils.isEmpty(option.getMinSelects()))) {
                    // Reached when no size is chosen or the group has no size conditions, with the
                    // same selection and requirement test as the size branch.
                    String minSelects = option.getMinSelects();
                    int group_Min;
                    try {
                        Object[] args = {minSelects};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        group_Min = (Integer) ((Class) ClassLookup.find((char) ((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11147),
                                144 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                KeyEvent.keyCodeFromString("") + 15))
                                .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (group_Min > -1) {
                        int totalQty = 0;
                        if (option.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                            List<o.MenuOption> optionList = option.getOptions();
                            for (o.MenuOption optionListOption : optionList) {
                                if (optionListOption.getCurrentQuantity() > 0) {
                                    totalQty += optionListOption.getCurrentQuantity();
                                } else if (optionListOption.isDefault() && optionListOption.isSelected() == null) {
                                    // A default child whose selection state is null and whose
                                    // quantity is not positive counts as quantity plus 1, so a
                                    // quantity of 0 counts as 1.
                                    totalQty += optionListOption.getCurrentQuantity() + 1;
                                }
                            }
                            option.getDescription();
                            adapter.getSelectedCount(i);
                            // For quantity groups only the total matters here; with a minimum of
                            // 2, a child at quantity 1 plus an untouched default at 0 gives 2 and
                            // passes.
                            if (totalQty < group_Min) {
                                return option;
                            }
                        } else {
                            Activity countActivity = this.activity;
                            List<o.MenuOption> optionList = option.getOptions();
                            try {
                                Object[] args = new Object[2];
                                args[1] = optionList;
                                args[0] = countActivity;
                                char keyChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 11148);
                                int keyOffset = (ViewConfiguration.getTouchSlop() >> 8) + 144;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                totalQty = (Integer) ((Class) ClassLookup.find(keyChar, keyOffset,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 16))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        List.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            option.getDescription();
                            adapter.getSelectedCount(i);
                            // Non-quantity groups fail only when both the computed total and the
                            // adapter count are below the minimum.
                            if (totalQty < group_Min && adapter.getSelectedCount(i) < group_Min) {
                                return option;
                            }
                        }
                    }
                }
            }
            // Still null at this point, so reaching the end means every checked group met its
            // minimum.
            return incompleteOption;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the submitted list from availableItems, copying child modifiers from the entry at the
     * same position in selectedItems when descriptions match, then stores it as selectedItems and
     * returns checkOptions on it.
     */
    private boolean syncSelectedOptions() {
        List<o.Choice> items = new ArrayList<o.Choice>();
        items.addAll(availableItems);
        List<o.Choice> selectedItems = new ArrayList<o.Choice>(this.selectedItems);
        for (int i = 0; i < items.size(); i++) {
            o.Choice option = items.get(i);
            // Entries are paired by position only; a group past the end of selectedItems keeps its
            // own modifiers.
            if (selectedItems.size() > i) {
                o.Choice selectedItem = selectedItems.get(i);
                if (option.getDescription().equals(selectedItem.getDescription())) {
                    List<o.MenuOption> childrenOptions = option.getOptions();
                    List<o.MenuOption> selectedChildrenOptions = selectedItem.getOptions();
                    for (int j = 0; j < childrenOptions.size(); j++) {
                        // Children are paired by index, so a matched selected group needs at least
                        // as many children as the available one; null modifiers become an empty
                        // list.
                        childrenOptions.get(j).setModifiers(selectedChildrenOptions.get(j).getModifiers() != null ? selectedChildrenOptions.get(j).getModifiers() : new ArrayList<>());
                    }
                }
            }
        }
        // The updated objects replace selectedItems before validation, so it holds them whatever
        // checkOptions returns.
        this.selectedItems.clear();
        this.selectedItems.addAll(items);
        return checkOptions(activity, this.selectedItems);
    }

    /**
     * Runs two passes of reflective per-choice checks and returns false at the first failing
     * choice; the second pass starts only after every choice passes the first. An empty list
     * returns true.
     */
    private boolean checkOptions(Activity context, final List<o.Choice> items) {
        try {
            for (int i = 0; i < items.size(); i++) {
                o.Choice option = items.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    // Each check receives the context, the choice and the long -1; the first pass
                    // calls the static read method, the second
                    // MediaBrowserCompat$CustomActionResultReceiver.
                    args[2] = -1L;
                    args[1] = option;
                    args[0] = context;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char keyChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11147);
                    int keyOffset = TextUtils.getTrimmedLength("") + 144;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    valid = (Boolean) ((Class) ClassLookup.find(keyChar, keyOffset,
                            15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, o.Choice.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            for (int i = 0; i < items.size(); i++) {
                o.Choice option = items.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = -1L;
                    args[1] = option;
                    args[0] = context;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    valid = (Boolean) ((Class) ClassLookup.find((char) (11149
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            View.resolveSize(0, 0) + 144, (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            o.Choice.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Before attaching, fetches version information, reusing a cached result for a short time, and
     * lets attaching continue only when its minimum and maximum codes are equal.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long lastCheck = VersionCache.lastCheckTime;
            // A check is reused while it is no older than 1860 ms; -1 means none has run. For
            // example, a check at 50000 is reused at 51000, since 51860 >= 51000, and redone at
            // 52000.
            boolean cacheValid = lastCheck != -1L && lastCheck + 1860L >= SystemClock.elapsedRealtime();
            VersionInfo version;
            if (!cacheValid) {
                int localVersionCode;
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // With no application context, for example a null base, the check is skipped and
                // the base is attached directly.
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                try {
                    Object[] args = {this};
                    // The class name and method name are produced by decodeString from seeds taken
                    // from encodedBytes[5]; the method takes an Object, receives this, and returns
                    // the local version code as an Integer.
                    byte classIndex = (byte) (encodedBytes[5] + 1);
                    byte classSeed = (byte) classIndex;
                    Class<?> versionClass = Class.forName(decodeString(classIndex, classSeed, (byte) classSeed));
                    byte methodIndex = (byte) -encodedBytes[5];
                    localVersionCode = (Integer) versionClass.getMethod(decodeString(methodIndex, (byte) (methodIndex - 1),
                            (byte) -encodedBytes[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The result and the current time are stored in VersionCache's static fields, so
                // other attaches within the window reuse them.
                version = VersionCache.check(applicationContext, localVersionCode, 544, new CheckToken(-1921289880));
                VersionCache.cachedVersion = version;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            } else {
                version = VersionCache.cachedVersion;
            }

            int maxVersionCode = version.getMaxVersionCode();
            int minVersionCode = version.getMinVersionCode();
            // Equal minimum and maximum codes skip the block and fall through to the normal
            // attach.
            if (minVersionCode != maxVersionCode) {
                new VersionMismatch(minVersionCode, maxVersionCode, MismatchType.DEFAULT);
                // Unboxing null fails on purpose when the version codes differ.
                Toast.makeText(null, minVersionCode + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            super.attachBaseContext(base);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Carries an option name and its choice list in Message.obj for messages 257 and 258.
     */
    class PendingMessage {
        String key;
        List<o.Choice> values;

        private PendingMessage(String key, List<o.Choice> values) {
            this.key = key;
            this.values = values;
        }
    }

    // Rebuilds a string from the offsets stored in encodedBytes.
    private static String decodeString(int index, short lengthSeed, short startSeed) {
        // The output has lengthSeed * 3 + 16 characters, so a seed of 2 gives 22. The first
        // character is 106 minus startSeed, and reading starts at table offset 19 - index * 15.
        int length = lengthSeed * 3 + 16;
        int value = 106 - startSeed;
        byte[] source = encodedBytes;
        int offset = 19 - index * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int previous = offset;
            offset++;
            value = previous + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value, stops after the last position, and otherwise moves on by
        // adding the next table byte plus 2.
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor sets each char's high byte to 0, so a negative byte
                // becomes a char between 128 and 255.
                return new String(result, 0);
            }
            byte delta = source[offset];
            offset++;
            value = value + delta + 2;
            position = next;
        }
    }

    /**
     * These overrides and the lifecycle methods below only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so a checked exception passes without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Clears focus when the user starts dragging the list, so the instructions input gives up
     * focus while scrolling.
     */
    protected class ScrollStateListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only the start of a touch scroll reacts; flings and idle states are ignored, and
            // getCurrentFocus is this instance's, not the host activity's.
            if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                View currentFocusView = getCurrentFocus();
                if (null != currentFocusView)
                    currentFocusView.clearFocus();
            }
        }
    }
}
