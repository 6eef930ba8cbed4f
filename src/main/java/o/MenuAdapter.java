/*
 * Binds a list of MenuItemData to rows inflated from menu_list_item for a RecyclerView. Sizes are
 * computed once in the constructor from the given base width and height, then applied to each row
 * when its ItemViewHolder is built. bindItem fills in the name, price, calories, image and
 * sold-out state according to boolean resources. It also hands descriptions, image URLs and the
 * cost to static methods that are looked up at runtime through ClassResolver and invoked by
 * reflection. The row views live in adapter fields that the holder constructor and bindItem both
 * overwrite, so each step reads the views of the row it last looked up. A click on a row logs an
 * event through sendEvent, using the position stored as the row's tag.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import java.util.IllegalFormatConversionException;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class MenuAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createItemViewHolder, which inflates the row and lets the ItemViewHolder
        // constructor size it.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder instances.
        bindItem((ItemViewHolder) holder, position);
    }

    // Views of the row most recently created or bound; assigned by ItemViewHolder and bindItem
    TextView soldOutView;
    TextView caloriesView;
    LinearLayout sideMarginLayout;
    ImageView imageView;
    TextView nameView;
    LinearLayout contentLayout;
    TextView priceView;
    RelativeLayout rootLayout;
    LinearLayout itemLayout;

    /**
     * The list is read by position in bindItem, getItemCount and the click listener. It is stored
     * as given rather than copied, so changes the caller makes show up on the next bind or click.
     */
    private List<MenuItemData> items;
    private android.app.Activity hostActivity;
    private LayoutInflater inflater = null;
    /**
     * When false, the calories view is hidden in the default, non-alternate style.
     */
    private boolean showCalories;
    /**
     * Reference width and height that calculateDimensions scales into the sizes below; those
     * results go straight into layout params, which are measured in pixels.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    /**
     * Prepended to each item's image suffix; an empty value, or the text null in any case, means
     * no remote image URL is built.
     */
    String imageUrlPrefix = "";
    /**
     * The derived sizes stay zero until calculateDimensions runs in the constructor.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int sideMargin = 0;
    int priceBottomMargin = 0;
    int contentMargin = 0;
    int smallTopMargin = 0;
    int dividerWidth = 0;
    int dividerHeight = 0;

    MenuImageLoader imageLoader;

    public MenuAdapter(
            android.app.Activity hostActivity,
            List<MenuItemData> items,
            boolean showCalories,
            int baseWidth, int baseHeight, String imageUrlPrefix
    ) {
        this.hostActivity = hostActivity;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.imageUrlPrefix = imageUrlPrefix;
        this.inflater = (LayoutInflater) hostActivity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = new MenuImageLoader(this.hostActivity.getApplicationContext());

        this.showCalories = showCalories;
        // This must run before any row is created, because the ItemViewHolder constructor reads
        // the sizes it sets.
        calculateDimensions();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, so RecyclerView attaches the
        // row itself while the parent still supplies the root's layout params type.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_list_item, parent, false);

        // The holder constructor sizes the row and stores its views in the adapter fields.
        return new ItemViewHolder(view);
    }

    public void bindItem(ItemViewHolder vh, int position) {
        View row = vh.itemView;
        // The views are looked up again from this row because the adapter fields may still point
        // at whichever row was created last, not the one being bound.
        this.rootLayout = (RelativeLayout) row.findViewById(R.id.menu_item_root);
        this.itemLayout = (LinearLayout) row.findViewById(R.id.menu_item_layout);
        this.nameView = (TextView) row.findViewById(R.id.menu_item_name);
        this.caloriesView = (TextView) row.findViewById(R.id.menu_item_calories);
        this.priceView = (TextView) row.findViewById(R.id.menu_item_price);
        this.imageView = (ImageView) row.findViewById(R.id.menu_item_image);
        this.soldOutView = (TextView) row.findViewById(R.id.menu_item_sold_out);
        try {
            MenuItemData item = this.items.get(position);
            // A null entry skips all content setup but still gets the tag and click listener
            // below.
            if(item != null){

                String name = item.getName();
                // The cost is the number behind the ($ ...) text, while the price is a display
                // string that may contain HTML.
                double price = item.getCost();
                String onlyPrice = item.getPrice();

                String imageUrl = item.getImageUrlSuffix();
                List<String> images = item.getImages();

                // Each calories part is used only when it is set and does not contain the text
                // null, and it gets a trailing space.
                String baseCalories = "";
                if (item.getBaseCalories() != null && !item.getBaseCalories().contains("null")) {
                    baseCalories = item.getBaseCalories() + " ";
                }

                String maxCalories = "";
                if (item.getMaxCalories() != null && !item.getMaxCalories().contains("null")) {
                    maxCalories = item.getMaxCalories() + " ";
                }

                String separator = "";
                // The separator appears only when both parts are present: base 250, max 400 and
                // separator - give "250 - 400 ", while base 250 alone gives "250 ".
                if (!TextUtils.isEmpty(baseCalories) && !TextUtils.isEmpty(maxCalories) && item.getCaloriesSeparator() != null && !item.getCaloriesSeparator().contains("null")) {
                    separator = item.getCaloriesSeparator() + " ";
                }

                String calories = baseCalories + separator + maxCalories;

                this.nameView.setText(name);

                // When describe_menu_item is true, the item layout, a prefix-name-suffix
                // description, an empty string and false are passed to a static method resolved
                // through ClassResolver.
                if(hostActivity.getResources().getBoolean(R.bool.describe_menu_item)) {
                    LinearLayout describedLayout = this.itemLayout;
                    String itemDescription = hostActivity.getResources().getString(R.string.item_description_prefix) + " " + name + " " + hostActivity.getResources().getString(R.string.item_description_suffix);
                    try {
                        Object[] args = {describedLayout, itemDescription, "", false};
                        ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                                159 - TextUtils.getOffsetAfter("", 0),
                                18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in an
                        // InvocationTargetException; rethrowing its cause surfaces the target's
                        // own error, which the outer catch passes through sneakyThrow. The same
                        // unwrapping follows every reflective call below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // A positive cost is formatted by a resolved static method taking a double and
                // shown as ($ value); a zero or negative cost leaves the price view untouched at
                // this point.
                if (price > 0.0) {
                    this.priceView.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        Object[] args = {price};
                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve((char) (TextUtils.getCapsMode("",
                                0, 0) + 11148), View.combineMeasuredStates(0, 0) + 144,
                                15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.priceView.setText("($ " + formattedPrice + ")");
                }

                // A non-empty price string, rendered as HTML, replaces any cost text set just
                // above, so it takes priority when both exist.
                if(onlyPrice != null && !TextUtils.isEmpty(onlyPrice)) {
                    this.priceView.setVisibility(View.VISIBLE);
                    if(hostActivity.getResources().getBoolean(R.bool.alternate_menu_style)) {
                        // In the alternate style each comma starts a new line, so Small 3,Large 5
                        // is shown on two lines.
                        onlyPrice = onlyPrice.replace(",", "<br>");
                        this.priceView.setText(Html.fromHtml(onlyPrice));
                    } else {
                        this.priceView.setText(Html.fromHtml(onlyPrice));
                    }
                }

                // Calories are handled only outside the alternate style; in that style the
                // calories view keeps whatever visibility it already has.
                if(!hostActivity.getResources().getBoolean(R.bool.alternate_menu_style)) {
                    if (this.showCalories == true) {
                        if (!calories.isEmpty()) {
                            this.caloriesView.setVisibility(View.VISIBLE);
                            try{
                                // If the calories format expects a non-string argument, formatting
                                // throws IllegalFormatConversionException and the raw format
                                // string is shown instead.
                                this.caloriesView.setText(hostActivity.getResources().getString(R.string.calories_format, calories));
                            }catch (IllegalFormatConversionException e){
                                this.caloriesView.setText(hostActivity.getResources().getString(R.string.calories_format));
                            }
                        } else {
                            this.caloriesView.setVisibility(View.GONE);
                        }
                    } else {
                        this.caloriesView.setVisibility(View.GONE);
                    }
                }

                //Loading image
                if (TextUtils.isEmpty(this.imageUrlPrefix) || TextUtils.isEmpty(imageUrl) || this.imageUrlPrefix.equalsIgnoreCase("null") || imageUrl.equalsIgnoreCase("null")) {
                    // Without a usable prefix and suffix, the alternate style passes every entry
                    // of the images list, in list order, to the resolved write method with the
                    // same ImageView. Otherwise, or when the list is null, the placeholder
                    // drawable is shown.
                    if(hostActivity.getResources().getBoolean(R.bool.alternate_menu_style) && images != null) {
                        for (String itemImage : images) {
                            Activity activity = this.hostActivity;
                            ImageView targetView = this.imageView;
                            try {
                                Object[] args = {activity, itemImage, targetView};
                                ((Class<?>) ClassResolver.resolve((char) (11148
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 144,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                        .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        this.imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.hostActivity, R.drawable.menu_item_placeholder));
                    }
                } else {
                    // Prefix and suffix are joined with no separator, so img/ and burger.png give
                    // img/burger.png; the prefix must carry any slash.
                    String fullImageUrl = this.imageUrlPrefix + imageUrl;
                    Activity activity = this.hostActivity;
                    ImageView targetView = this.imageView;
                    try {
                        Object[] args = {activity, fullImageUrl, targetView};
                        ((Class<?>) ClassResolver.resolve((char) (11148
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                TextUtils.indexOf("", '0', 0, 0) + 145, 15 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("write", Context.class, String.class, ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Applies only when the show_sold_out resource is true and the item is flagged.
                // The label is then made visible, and the item layout plus a description joined
                // from the name, the price and fixed text are passed on.
                if(hostActivity.getResources().getBoolean(R.bool.show_sold_out)){
                    if(item.isSoldOut){
                        this.soldOutView.setVisibility(View.VISIBLE);
                        LinearLayout soldOutLayout = this.itemLayout;
                        String soldOutDescription = name + "are" + item.getPrice() + "Item is sold out";
                        try {
                            Object[] args = {soldOutLayout, soldOutDescription};
                            ((Class<?>) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
                                    159 - Color.red(0), TextUtils.indexOf("", '0', 0, 0) + 19))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Runs for every non-null item. The root layout, a description made of the prefix,
                // the name and row_description_suffix, an empty string and false go to a resolved
                // method with the same name and parameters as the item-layout call above.
                RelativeLayout rootView = this.rootLayout;
                String rootDescription = hostActivity.getResources().getString(R.string.item_description_prefix) + " " +name  +" " + hostActivity.getResources().getString(R.string.row_description_suffix);
                try {
                    Object[] args = {rootView, rootDescription, "", false};
                    ((Class<?>) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Html.fromHtml strips the markup from the price before it is joined to the name,
                // so the description holds plain text.
                if(item.getPrice() != null && !TextUtils.isEmpty(item.getPrice())) {
                    RelativeLayout priceRootView = this.rootLayout;
                    String priceDescription = name + "is" + Html.fromHtml(item.getPrice());
                    try {
                        Object[] args = {priceRootView, priceDescription};
                        ((Class<?>) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                                TextUtils.getOffsetAfter("", 0) + 159, TextUtils.getTrimmedLength("") + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // The position is stored on the clicked view so the handler can read the item index
            // back from it; this runs even for a null item.
            this.itemLayout.setTag(position);
            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Get the index of the item
                    int index = (int) view.getTag();

                    // Logs the menu_click_category string with the item's name, or Sub menu Item
                    // when the name is null. The item is read from the list at click time, so it
                    // reflects the list as it is then.
                    MenuAdapter.this.sendEvent(MenuAdapter.this.hostActivity.getResources().getString(CommonR.string.menu_click_category), MenuAdapter.this.items.get(index).getName() != null ? MenuAdapter.this.items.get(index).getName() : "Sub menu Item");

                    MenuAdapter.this.items.get(index).getId();
                }
            });
        } catch (Throwable t) {
            // Any checked exception from the reflective calls is rethrown unchanged rather than
            // wrapped, so callers see its original type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Null inputs get defaults, clicked for the category and label for the label. The activity,
     * the number 3, the category and the label then go to a resolved static read method.
     */
    public void sendEvent(String cat, String label){
        try {
            Activity activity = this.hostActivity;
            String action = (cat != null)?cat:"clicked";
            try {
                label = (label != null)?label: "label";
                Object[] args = {activity, 3, action, label};
                char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(c,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 158,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping as in bindItem, so the target's own exception reaches the
                // caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Size of the list given to the constructor; a null list would throw a
        // NullPointerException here.
        return this.items.size();
    }

    /**
     * Width-based sizes scale baseWidth and height-based ones scale baseHeight, each truncated
     * toward zero by the int cast. For 1080 by 1920 this gives an image of 320 by 263, side margin
     * 39, price margin 21, content margin 43, small top margin 14 and a 66 by 66 divider.
     */
    private void calculateDimensions(){

        double ratio = 0.2963;
        this.imageWidth = (int) (this.baseWidth * ratio);
        ratio = 0.1374;
        this.imageHeight = (int) (this.baseHeight * ratio);

        ratio = 0.0370;
        this.sideMargin = (int) (this.baseWidth * ratio);

        ratio = 0.0200;
        this.priceBottomMargin = (int) (this.baseWidth * ratio);

        ratio = 0.0224;
        this.contentMargin = (int) (baseHeight * ratio);

        ratio = 0.0075;
        this.smallTopMargin = (int) (this.baseHeight * ratio);

        ratio = 0.0617;
        this.dividerHeight = (int) (this.baseWidth * ratio);
        // The divider is square, with both sides taken from the width-based value.
        this.dividerWidth = this.dividerHeight;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the position it was built for. A new ItemViewHolder, with its sizing and
        // reflective setup, is created the first time each position is shown.
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once per view type, which here means once per position; its constructor does the
     * layout sizing that bindItem never repeats.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder, unlike the other row views, which are stored in adapter fields.
         */
        ImageView dividerView;

        public ItemViewHolder(View v) {
            super(v);
            try {
                // Each findViewById result overwrites an adapter field, so after this constructor
                // the fields point at this row until bindItem looks up another one.
                MenuAdapter.this.rootLayout = (RelativeLayout) v.findViewById(R.id.menu_item_root);
                MenuAdapter.this.rootLayout.setFocusable(true);
                MenuAdapter.this.rootLayout.setFocusableInTouchMode(true);

                MenuAdapter.this.itemLayout = (android.widget.LinearLayout) v.findViewById(R.id.menu_item_layout);
                MenuAdapter.this.contentLayout = (android.widget.LinearLayout) v.findViewById(R.id.menu_item_content);
                MenuAdapter.this.nameView = (TextView) v.findViewById(R.id.menu_item_name);
                MenuAdapter.this.caloriesView = (TextView) v.findViewById(R.id.menu_item_calories);
                MenuAdapter.this.priceView = (TextView) v.findViewById(R.id.menu_item_price);
                MenuAdapter.this.imageView = (ImageView) v.findViewById(R.id.menu_item_image);
                MenuAdapter.this.sideMarginLayout = (android.widget.LinearLayout) v.findViewById(R.id.menu_item_details);
                this.dividerView = (ImageView) v.findViewById(R.id.menu_item_divider);
                MenuAdapter.this.soldOutView = (TextView) v.findViewById(R.id.menu_item_sold_out);

                // These casts require the content, image, details, price and calories views to sit
                // inside a LinearLayout in menu_list_item; any other parent type throws
                // ClassCastException.
                android.widget.LinearLayout.LayoutParams contentParams = (android.widget.LinearLayout.LayoutParams) MenuAdapter.this.contentLayout.getLayoutParams();
                // The content margin is applied to the top and bottom only.
                contentParams.setMargins(0, MenuAdapter.this.contentMargin, 0, MenuAdapter.this.contentMargin);
                MenuAdapter.this.contentLayout.setLayoutParams(contentParams);

                android.widget.LinearLayout.LayoutParams imageParams =  (android.widget.LinearLayout.LayoutParams) MenuAdapter.this.imageView.getLayoutParams();
                imageParams.width = MenuAdapter.this.imageWidth;
                imageParams.height = MenuAdapter.this.imageHeight;
                MenuAdapter.this.imageView.setLayoutParams(imageParams);

                android.widget.LinearLayout.LayoutParams sideMarginParams =  (android.widget.LinearLayout.LayoutParams) MenuAdapter.this.sideMarginLayout.getLayoutParams();
                // sideMargin is applied to the left and right of the details layout.
                sideMarginParams.setMargins(MenuAdapter.this.sideMargin, 0, MenuAdapter.this.sideMargin, 0);
                MenuAdapter.this.sideMarginLayout.setLayoutParams(sideMarginParams);

                android.widget.LinearLayout.LayoutParams priceParams =  (android.widget.LinearLayout.LayoutParams) MenuAdapter.this.priceView.getLayoutParams();
                // The price view gets smallTopMargin on its top and priceBottomMargin on its right
                // side, not its bottom.
                priceParams.setMargins(0, MenuAdapter.this.smallTopMargin, MenuAdapter.this.priceBottomMargin, 0);
                MenuAdapter.this.priceView.setLayoutParams(priceParams);

                android.widget.LinearLayout.LayoutParams caloriesParams =  (android.widget.LinearLayout.LayoutParams) MenuAdapter.this.caloriesView.getLayoutParams();
                caloriesParams.setMargins(0, MenuAdapter.this.smallTopMargin, 0, 0);
                MenuAdapter.this.caloriesView.setLayoutParams(caloriesParams);

                // This cast requires the divider's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams dividerParams= (RelativeLayout.LayoutParams) this.dividerView.getLayoutParams();
                dividerParams.height= MenuAdapter.this.dividerHeight;
                dividerParams.width= MenuAdapter.this.dividerWidth;
                this.dividerView.setLayoutParams(dividerParams);

                // Reflective calls into resolved classes for the name and sold-out labels
                Activity activity = MenuAdapter.this.hostActivity;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A static field read from a resolved class is passed, together with the activity
                // and the name and sold-out views, to a resolved read method.
                Object firstValue = ((Class<?>) ClassResolver.resolve((char) (11148
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), Color.alpha(0) + 144,
                        15 - TextUtils.getTrimmedLength(""))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                        .get(null);
                View[] titleViews = {MenuAdapter.this.nameView, MenuAdapter.this.soldOutView};
                try {
                    Object[] args = {activity, firstValue, titleViews};
                    char c = (char) (11147 - TextUtils.indexOf("", '0', 0, 0));
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 144;
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve(c, offset,
                            16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same for the price and calories labels
                Activity secondActivity = MenuAdapter.this.hostActivity;
                // A second resolved static field is passed the same way, with the price and
                // calories views.
                Object secondValue = ((Class<?>) ClassResolver.resolve((char) (11148
                        - View.MeasureSpec.makeMeasureSpec(0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 144,
                        TextUtils.indexOf("", '0', 0, 0) + 16)).getField("RemoteActionCompatParcelizer").get(null);
                View[] detailViews = {MenuAdapter.this.priceView, MenuAdapter.this.caloriesView};
                try {
                    Object[] args = {secondActivity, secondValue, detailViews};
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                            >> 16) + 11148), TextUtils.lastIndexOf("", '0') + 145,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Failures while building the holder, including reflection errors, are rethrown as
                // they are.
                throw sneakyThrow(t);
            }
        }
    }
}
