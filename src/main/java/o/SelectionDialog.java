/*
 * Builds and shows a non-cancelable bottom sheet that lists menu items, sizes it from screen
 * dimensions saved in preferences, and reports row taps and closing to the host activity.
 * createDialog must run first, because it stores the host, the item list and the selected ids in
 * fields that onClick and the inner adapter read later. The adapter sizes each row from the same
 * screen dimensions and marks rows whose id is in the selected list. Labels, text styling and
 * image loading go to helper classes fetched through ClassLookup and called by reflection.
 * attachBaseContext compares two version codes from VersionChecker before the activity attaches,
 * and reuses a recent check result.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shows a sheet dialog of suggestion items over a host activity and sends item taps and closing
 * back to that host. Only MenuActivity, ItemActivity and BasketActivity are notified; any
 * other host only sees the dialog dismissed.
 */
public class SelectionDialog extends BaseActivity implements View.OnClickListener {
    // Encoded data read by decode(byte, byte, short).
    public static final byte[] STRING_DATA = {100, -33, 102, -118, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
            42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int SEED;

    static {
        SEED = 247;
    }

    private LinearLayout header;
    private RelativeLayout container;
    private TextView titleView;
    private ImageView closeButton;
    private TextView subtitleView;
    private RecyclerView itemList;
    private TextView doneButton;
    /**
     * Source of the "ScreenWidth" and "ScreenHeight" ints. The screenWidth and screenHeight fields
     * they fill are not declared here, so they are inherited.
     */
    PreferenceStore screenMetrics;
    /**
     * Taken from the sheet's container only after setContentView, because before that the inflated
     * view has no parent.
     */
    com.google.android.material.bottomsheet.BottomSheetBehavior behavior;
    private Activity activity;
    /**
     * Stays null until buildDialog runs. onClick dismisses whichever dialog was built last.
     */
    private BottomSheetDialog dialog = null;
    /**
     * The adapter receives these same list objects, not copies, so the dialog and its rows see one
     * shared list.
     */
    List<MenuItemData> items;
    List<String> selectedIds;
    SelectionAdapter adapter;

    /**
     * Each call builds a new dialog and overwrites every field below, so clicks and row taps
     * always act on the latest host and lists.
     */
    public BottomSheetDialog createDialog(Activity activity, List<MenuItemData> items, List<String> selectedIds) {
        return buildDialog(activity, items, selectedIds);
    }

    private BottomSheetDialog buildDialog(Activity activity, List<MenuItemData> items, List<String> selectedIds) {
        // Any Throwable, checked ones from reflection included, ends at the catch at the end and
        // is rethrown unchanged.
        try {
            this.activity = activity;
            this.items = items;
            this.selectedIds = selectedIds;
            dialog = new BottomSheetDialog(this.activity);
            screenMetrics = new PreferenceStore(this.activity);
            screenWidth = screenMetrics.getInt("ScreenWidth");
            screenHeight = screenMetrics.getInt("ScreenHeight");

            // Every size is a fraction of the stored screen size. For example, 1080x2160 gives
            // rowSpacing 59, smallMargin 25, close 64x129 and sideMargin 37; stored zeros give
            // zero margins and a zero-height list.
            int rowSpacing = (int) (screenWidth * 0.055);
            int smallMargin = (int) (screenHeight * 0.012);
            int closeWidth = (int) (screenWidth * 0.06);
            int closeHeight = (int) (screenHeight * 0.06);
            int sideMargin = (int) (screenWidth * 0.035);

            this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The view is inflated without a parent, so the layout-param casts below depend on
            // each view's parent type in dialog_suggestions.
            View view = View.inflate(this.activity, R.layout.dialog_suggestions, null);
            // Back presses and outside touches cannot close the sheet, so the close and done
            // buttons in onClick are the only way out.
            dialog.setCancelable(false);
            header = (LinearLayout) view.findViewById(R.id.suggestions_header);
            container = (RelativeLayout) view.findViewById(R.id.suggestions_container);
            titleView = (TextView) view.findViewById(R.id.suggestions_title);
            closeButton = (ImageView) view.findViewById(R.id.suggestions_close);
            subtitleView = (TextView) view.findViewById(R.id.suggestions_subtitle);
            itemList = (RecyclerView) view.findViewById(R.id.suggestions_list);
            doneButton = (TextView) view.findViewById(R.id.suggestions_done);
            closeButton.setOnClickListener(this);
            doneButton.setOnClickListener(this);

            // Passes the views to helper classes resolved at runtime.
            Activity subtitleContext = this.activity;
            char subtitleKey = (char) (11196 - android.text.AndroidCharacter.getMirror('0'));
            int subtitleStart = 143 - TextUtils.indexOf("", '0', 0, 0);
            // The third lookup argument is 14 plus the sign (-1, 0 or 1) of the process's elapsed
            // CPU time.
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Fetches a helper class and reads its static field write with get(null); that value
            // is passed on as the style argument to read.
            Object subtitleStyle = ((Class) ClassLookup.find(subtitleKey, subtitleStart,
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 14)).getField("write").get(null);
            View[] subtitleViews = {subtitleView, doneButton};
            try {
                // read(Context, String, View[]) is called as a static method, so the style object
                // fills the String parameter and must hold a String for invoke to accept it.
                Object[] args = {subtitleContext, subtitleStyle, subtitleViews};
                ((Class) ClassLookup.find((char) (11147 - TextUtils.indexOf("", '0', 0)),
                        TextUtils.getTrimmedLength("") + 144, (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the helper's own exception in an InvocationTargetException.
                // Rethrowing the cause surfaces the real failure; lookup or access errors have no
                // cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Activity titleContext = this.activity;
            // Same pattern as the subtitle, with a different static field holding the title's
            // style.
            Object titleStyle = ((Class) ClassLookup.find((char) (11148
                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 143 - android.os.Process.getGidForName(""),
                    View.getDefaultSize(0, 0) + 15)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {titleView};
            try {
                Object[] args = {titleContext, titleStyle, titleViews};
                char titleKey = (char) (KeyEvent.getDeadChar(0, 0) + 11148);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassLookup.find(titleKey,
                        144 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The casts assume the title and close views sit in a RelativeLayout and the subtitle
            // and list in LinearLayouts; another parent type throws ClassCastException.
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            // Half of rowSpacing pads above and below, for example 59 / 2 = 29 px.
            titleParams.setMargins(sideMargin, rowSpacing / 2, smallMargin, rowSpacing / 2);
            titleView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleParams.setMargins(sideMargin, rowSpacing / 2, smallMargin, rowSpacing / 2);
            subtitleView.setLayoutParams(subtitleParams);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.setMargins(smallMargin, 0, smallMargin, 0);
            closeParams.width = closeWidth;
            closeParams.height = closeHeight;
            closeButton.setLayoutParams(closeParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) itemList.getLayoutParams();
            listParams.setMargins(sideMargin, 0, sideMargin, 0);
            // The list height is 25 small margins, for example 25 * 25 = 625 px, whatever the
            // number of items.
            listParams.height = smallMargin*25;
            itemList.setLayoutParams(listParams);
            itemList.addItemDecoration(new DividerItemDecoration(this.activity,R.drawable.suggestions_divider));
            // This is allowed because the list's height was fixed just above and does not follow
            // the adapter's content.
            itemList.setHasFixedSize(true);
            itemList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.activity));
            doneButton.setPadding(0, rowSpacing / 2, 0, rowSpacing / 2);
            adapter = new SelectionAdapter(items, this.activity, selectedIds, screenHeight, screenWidth);
            itemList.setAdapter(adapter);
            dialog.setContentView(view);
            // Must follow setContentView: from() needs the sheet container that setContentView
            // places the view in.
            behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent());
            // 4 is BottomSheetBehavior's collapsed state, so the sheet opens at its peek height.
            behavior.setState(4);
            // Peek height is 95 row spacings, for example 59 * 95 = 5605 px, more than the 2160 px
            // screen height in that example.
            behavior.setPeekHeight(rowSpacing * 95);
            doneButton.setVisibility(View.GONE);
            // Done shows only when at least one id is already selected. An empty list leaves the
            // close button as the only exit.
            if(!selectedIds.isEmpty()){
                doneButton.setVisibility(View.VISIBLE);
            }else{
                doneButton.setVisibility(View.GONE);
            }
            TextView titleTarget = titleView;
            String titleText = this.activity.getResources().getString(R.string.suggestions_title);
            try {
                // Hands the title view and its resource text to a static
                // IconCompatParcelizer(View, String) helper; the next three blocks use the same
                // helper for close, subtitle and done.
                Object[] args = {titleTarget, titleText};
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassLookup.find((char) ((actionKeyTimeout < 0L ? -1
                        : actionKeyTimeout == 0L ? 0 : 1) - 1), (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView closeTarget = closeButton;
            try {
                // The close button gets a fixed spoken hint string rather than a resource.
                Object[] args = {closeTarget, "Double tap to close the suggestions"};
                char closeKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassLookup.find(closeKey,
                        158 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                        18 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subtitleTarget = subtitleView;
            String subtitleText = this.activity.getResources().getString(R.string.suggestions_subtitle);
            try {
                Object[] args = {subtitleTarget, subtitleText};
                ((Class) ClassLookup.find((char) (ViewConfiguration.getScrollBarFadeDuration()
                        >> 16), View.getDefaultSize(0, 0) + 159, 18 - TextUtils.indexOf("", "")))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView doneTarget = doneButton;
            // The done text is the resource string with "Double tap to " placed in front.
            String doneText = "Double tap to " + this.activity.getResources().getString(R.string.suggestions_done);
            try {
                Object[] args = {doneTarget, doneText};
                char doneKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int doneStart = KeyEvent.keyCodeFromString("") + 159;
                float complexValue = TypedValue.complexToFloat(0);
                ((Class) ClassLookup.find(doneKey, doneStart,
                        18 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleSizeTarget = titleView;
            try {
                // A second IconCompatParcelizer overload takes a TextView and an int; the title
                // gets 20 here and the subtitle 50 below.
                Object[] args = {titleSizeTarget, 20};
                ((Class) ClassLookup.find((char) (ViewConfiguration.getPressedStateDuration()
                        >> 16), 158 - TextUtils.indexOf("", '0', 0, 0),
                        18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subtitleSizeTarget = subtitleView;
            try {
                Object[] args = {subtitleSizeTarget, 50};
                char sizeKey = (char) (android.os.Process.myTid() >> 22);
                int sizeStart = 207 - android.text.AndroidCharacter.getMirror('0');
                long uptime = android.os.SystemClock.uptimeMillis();
                ((Class) ClassLookup.find(sizeKey, sizeStart,
                        19 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The dialog is visible before it is returned, so the caller never has to call show.
            dialog.show();
            return dialog;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close and done ids act. The host is told before the dialog is dismissed.
        if (v.getId() == R.id.suggestions_close || v.getId() == R.id.suggestions_done) {
            if (activity instanceof MenuActivity) {
                ((MenuActivity) activity).closeSuggestions();
            } else if (activity instanceof ItemActivity) {
                ((ItemActivity) activity).closeSuggestions();
            }else if (activity instanceof BasketActivity) {
                ((BasketActivity) activity).closeSuggestions();
            }
            dialog.dismiss();
        }
    }

    /**
     * The view fields below are shared by all rows. onBindViewHolder looks them up again from each
     * bound row before using them.
     */
    class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<MenuItemData> items;
        private List<String> selectedIds;
        int baseWidth = 0;
        int baseHeight = 0;
        int imageWidth;
        int vertical;
        int stateHeight;
        int horizontalMargin;
        int stateWidth;
        int imageHeight;
        int priceTopMargin;
        int priceEndMargin;
        private LinearLayout itemContainer;
        private LinearLayout content;
        private ImageView imageView;
        private TextView priceView;
        private LinearLayout textRow;
        private LinearLayout priceRow;
        private TextView nameView;
        private ImageView stateIcon;
        private RelativeLayout stateLayout;
        private View divider;

        /**
         * The caller passes screen height before width. For 1080x2160 this gives vertical 48,
         * image 320x283, horizontalMargin 39, priceTopMargin 16, priceEndMargin 21 and a 66 px
         * square state icon.
         */
        public SelectionAdapter(List<MenuItemData> data, Activity activity, List<String> selectedIds, int baseHeight, int baseWidth) {
            this.items = data;
            this.selectedIds = selectedIds;
            this.baseWidth = baseWidth;
            this.baseHeight = baseHeight;
            this.vertical = (int) (this.baseHeight * 0.0224);
            this.imageWidth = (int) (this.baseWidth * 0.2963);
            this.imageHeight = (int) (this.baseHeight * 0.1314);
            this.horizontalMargin = (int) (this.baseWidth * 0.037);
            this.priceTopMargin = (int) (this.baseHeight * 0.0075);
            this.priceEndMargin = (int) (this.baseWidth * 0.0200);
            this.stateWidth = this.stateHeight = (int) (this.baseWidth * 0.0617);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_suggestion, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                // Views are found again from this holder's row, because the shared fields may
                // still point at the row whose holder was built last.
                View row = holder.itemView;
                itemContainer = (LinearLayout) row.findViewById(R.id.item_container);
                imageView = (ImageView) row.findViewById(R.id.item_image);
                nameView = (TextView) row.findViewById(R.id.item_name);
                priceView = (TextView) row.findViewById(R.id.item_price);
                stateIcon = (ImageView) row.findViewById(R.id.item_state_icon);
                stateLayout = (RelativeLayout) row.findViewById(R.id.item_state_layout);
                MenuItemData item = items.get(position);

                // A null item leaves the row as inflated, with no text, image or click listener.
                if (item != null) {
                    String name = item.getName();
                    String price = item.getPrice();
                    List<String> imgs = item.getImages();
                    nameView.setText(name);
                    if (price != null && !TextUtils.isEmpty(price)) {
                        priceView.setVisibility(View.VISIBLE);
                        // Each comma becomes an HTML line break, so "Small 2.50,Large 3.50" shows
                        // on two lines. When the price is empty, priceView keeps the layout's
                        // visibility.
                        price = price.replace(",", "<br>");
                        priceView.setText(Html.fromHtml(price));
                    }
                    if (imgs != null && !imgs.isEmpty()) {
                        // Every image name is passed with the same imageView, one call per name.
                        for (String imgName : imgs) {
                            // Loads the image through a class resolved at runtime.
                            try {
                                // activity is the enclosing dialog's host field, read when the row
                                // is bound.
                                Object[] args = {activity, imgName, imageView};
                                char loaderKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11148);
                                int loaderStart = 144 - Color.green(0);
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ClassLookup.find(loaderKey, loaderStart,
                                        15 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)))
                                        .getMethod("write", Context.class, String.class, ImageView.class)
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
                    // A row counts as selected when its getOdId value is in the shared selectedIds
                    // list. The icon and the stateLayout description both switch on that test.
                    if (selectedIds.contains(item.getOdId())) {
                        stateIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_item_selected));
                        // The selected description is handed to the stateLayout through the same
                        // helper used for the dialog's labels.
                        String description = " Your selected " + name + " has been added to your basket";
                        try {
                            Object[] args = {stateLayout, description};
                            char descriptionKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) ClassLookup.find(descriptionKey,
                                    160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        stateIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_item_unselected));
                        String description = "Double tap to select " + name + (price!=null && !TextUtils.isEmpty(price)?price:"");
                        try {
                            Object[] args = {stateLayout, description};
                            char descriptionKey = (char) Color.red(0);
                            int descriptionStart = 159 - View.combineMeasuredStates(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassLookup.find(descriptionKey, descriptionStart,
                                    19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The tap looks up items.get(position) at tap time, so it reads the shared
                    // list as it is then. Separate if checks notify each host type that matches.
                    itemContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (activity instanceof MenuActivity) {
                                ((MenuActivity) activity).selectSuggestion(items.get(position));
                            }
                            if (activity instanceof ItemActivity) {
                                ((ItemActivity) activity).selectSuggestion(items.get(position));
                            }
                            if (activity instanceof BasketActivity) {
                                ((BasketActivity) activity).selectSuggestion(items.get(position));
                            }
                        }
                    });
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list's size at each call.
            return items.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(View itemView) {
                super(itemView);
                try {
                    // These assignments write the adapter's shared fields. Because each position
                    // has its own view type, a holder is built for each row shown, and the sizing
                    // below runs for each one.
                    itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);
                    content = (LinearLayout) itemView.findViewById(R.id.item_content);
                    textRow = (LinearLayout) itemView.findViewById(R.id.item_text_row);
                    imageView = (ImageView) itemView.findViewById(R.id.item_image);
                    priceRow = (LinearLayout) itemView.findViewById(R.id.item_price_row);
                    nameView = (TextView) itemView.findViewById(R.id.item_name);
                    priceView = (TextView) itemView.findViewById(R.id.item_price);
                    stateIcon = (ImageView) itemView.findViewById(R.id.item_state_icon);
                    divider = (View) itemView.findViewById(R.id.item_divider);
                    stateLayout = (RelativeLayout) itemView.findViewById(R.id.item_state_layout);

                    LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) content.getLayoutParams();
                    // Half the vertical gap goes above and below the content, for example 48 / 2 =
                    // 24 px each.
                    contentParams.setMargins(0, vertical / 2, 0, vertical / 2);

                    content.setLayoutParams(contentParams);

                    LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    imgParams.width = imageWidth;
                    imgParams.height = imageHeight;

                    imageView.setLayoutParams(imgParams);

                    LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) priceRow.getLayoutParams();
                    textParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);

                    priceRow.setLayoutParams(textParams);

                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                    priceParams.setMargins(0, priceTopMargin, priceEndMargin, 0);

                    priceView.setLayoutParams(priceParams);

                    RelativeLayout.LayoutParams stateParams = (RelativeLayout.LayoutParams) stateIcon.getLayoutParams();
                    stateParams.height = stateHeight;
                    stateParams.width = stateWidth;

                    stateIcon.setLayoutParams(stateParams);

                    // Passes the text views to helper classes resolved at runtime.
                    Activity nameContext = activity;
                    // Reads this row's name style from a static field of a looked-up class, as the
                    // dialog does for its title.
                    Object nameStyle = ((Class) ClassLookup.find((char) (11148
                            - (ViewConfiguration.getTouchSlop() >> 8)), 143 - ImageFormat.getBitsPerPixel(0),
                            15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] nameViews = {nameView};
                    try {
                        Object[] args = {nameContext, nameStyle, nameViews};
                        char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11149);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassLookup.find(nameKey,
                                145 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Activity priceContext = activity;
                    char priceStyleKey = (char) (11148 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    // The price uses a different static field, RemoteActionCompatParcelizer, as
                    // its style.
                    Object priceStyle = ((Class) ClassLookup.find(priceStyleKey,
                            145 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            Color.alpha(0) + 15)).getField("RemoteActionCompatParcelizer").get(null);
                    View[] priceViews = {priceView};
                    try {
                        Object[] args = {priceContext, priceStyle, priceViews};
                        char priceKey = (char) (TextUtils.indexOf("", '0', 0) + 11149);
                        int priceStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 144;
                        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassLookup.find(priceKey, priceStart,
                                15 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1)))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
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
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Runs before the activity is usable, so the version check happens before any other lifecycle
     * call.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // -1 means no check has run yet. Otherwise, a check made at elapsedRealtime 10000 is
            // reused until 12002.
            long lastCheck = VersionChecker.lastCheckTime;
            setVersion expandedInfo;
            // Reuses the previous result when it is at most about two seconds old.
            if (lastCheck != -1L && lastCheck + 2002L >= android.os.SystemClock.elapsedRealtime()) {
                expandedInfo = VersionChecker.cachedInfo;
            } else {
                Context applicationContext;
                // A null context stays null and leads to the early return below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check is skipped and attachment goes ahead at
                // once.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // The class and method names are decoded from STRING_DATA, with every argument
                    // derived from its entry at index 5.
                    byte classStart = (byte) (STRING_DATA[5] + 1);
                    byte classSize = (byte) classStart;
                    Class<?> checkClass = Class.forName(decode(classStart, classSize, (byte) (classSize | 0xe)));
                    byte methodStart = (byte) -STRING_DATA[5];
                    // The decoded method takes an Object and is invoked statically with this
                    // activity. Its Integer result is unboxed, so a null result throws
                    // NullPointerException.
                    checkValue = (Integer) checkClass.getMethod(decode(methodStart, (byte) (methodStart - 1),
                            (byte) STRING_DATA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new result and its time are stored in VersionChecker's static fields, so
                // later instances within the window reuse them.
                expandedInfo = VersionChecker.check(applicationContext, checkValue, 544, new VersionCheckOptions(-1977352438));
                VersionChecker.cachedInfo = expandedInfo;
                VersionChecker.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int localVersionCode = expandedInfo.localVersionCode();
            int currentVersionCode = expandedInfo.currentVersionCode();
            // The mismatch branch runs only when the current and local codes differ; equal codes
            // go straight to attachment.
            if (currentVersionCode != localVersionCode) {
                new VersionMismatch(currentVersionCode, localVersionCode, MismatchReason.VERSION_CHANGED);
                Toast.makeText(
                        null,
                        currentVersionCode + ((Integer) null).intValue(),
                        Toast.LENGTH_LONG
                ).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the four overrides below only call through to the superclass.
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

    // Decodes a string from STRING_DATA.
    private static String decode(byte startDelta, byte sizeDelta, short offset) {
        // offsetIndex is incremented before each read, so the first delta read is at offset + 5.
        int offsetIndex = offset + 4;
        byte[] data = STRING_DATA;
        // Two bytes fewer per unit of sizeDelta: 3 gives 10 bytes. 8 gives an empty buffer, and
        // writing its first byte throws ArrayIndexOutOfBoundsException; above 8, the size is
        // negative and new throws NegativeArraySizeException.
        int size = 16 - sizeDelta * 2;
        // The first output byte is 106 minus startDelta, for example 100 for a startDelta of 6.
        int character = 106 - startDelta;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            character = offsetIndex + last + 2;
        } else {
            position = 0;
        }

        // Each later byte is the previous one plus the next table delta plus 2, for example 100 +
        // 3 + 2 = 105. Math is done in int and the store truncates to a byte, so values wrap
        // modulo 256.
        while (true) {
            buffer[position] = (byte) character;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char 0 to 255 given by its unsigned value.
                return new String(buffer, 0);
            }
            offsetIndex++;
            // The last index read is offset + size + 3, which must stay below the table's 34
            // entries or this read throws ArrayIndexOutOfBoundsException.
            byte delta = data[offsetIndex];
            position = next;
            character = character + delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, and callers infer T as an unchecked type, so checked throwables
        // pass through without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
