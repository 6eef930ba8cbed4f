/*
 * Binds a list of order items to RecyclerView rows whose sizes, margins and text styles are fixed
 * once, when each row holder is built. onCreateViewHolder inflates the row layout, and the
 * ItemViewHolder constructor sizes the container, image area, icon, title and row from the
 * adapter's dimension fields. It then styles the text views by calling a static read method on
 * classes looked up at runtime. onBindViewHolder writes each item's name into its row and records
 * the holder in a map that findHolder searches by name, and any failure while building a holder is
 * rethrown unchecked.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;

// Adapter for order item rows: item count, click throttle, holder lookup by item,
// and the view holder that lays out and styles each row.
public class OrderItemAdapter extends RecyclerView.Adapter {
    /**
     * Passed as the Context argument to each runtime styling call in the holder constructor.
     */
    private Activity activity;
    private boolean selectable;
    String label;

    /**
     * Pixel sizes that every ItemViewHolder constructor copies into its layout params; they must
     * be set before rows are created, because an existing holder never reads them again.
     */
    int itemWidth, itemHeight, iconWidth, iconHeight, horizontalMargin, verticalMargin;


    private List<HomeActivity.OrderItem> items;
    /**
     * Filled by onBindViewHolder and searched by findHolder; binding the same item again replaces
     * its entry, but entries are not removed here.
     */
    private HashMap<HomeActivity.OrderItem, OrderItemAdapter.ItemViewHolder> holders = new HashMap<>();

    private OrderItemListener listener;
    private static OrderItemAdapter instance;
    private Drawable placeholder;

    /**
     * Starts at 0, so the first click after start-up always passes the throttle.
     */
    private long lastClickTime;
    private LocationManager locationManager;
    private boolean enabled;
    public static String emptyText = "";
    private static final int TOUCH_DELAY = 1000;

    public OrderItemAdapter(Activity activity, List<HomeActivity.OrderItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }


    /**
     * Allows a click only if at least TOUCH_DELAY ms have passed since the last allowed one.
     * Example: allowed at 5000, then a click at 5600 gives 600 < 1000 and is refused without
     * moving lastClickTime, while one at 6200 gives 1200 and becomes the new reference time.
     */
    private boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        if (elapsedTime < TOUCH_DELAY) {
            return false;
        }
        lastClickTime = currentClickTime;
        return true;
    }

    /**
     * Matches on item name, ignoring case, not on map key equality; if several bound items share a
     * name, the first one in HashMap iteration order wins, and null means no bound row has that
     * name.
     */
    public ItemViewHolder findHolder(HomeActivity.OrderItem description) {
        for (Map.Entry<HomeActivity.OrderItem, OrderItemAdapter.ItemViewHolder> entry : holders.entrySet()) {
            HomeActivity.OrderItem key = entry.getKey();
            if (key.getName().equalsIgnoreCase(description.getName())) {
                return holders.get(key);
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the inflated root gets layout params.
        return new ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_line, parent, false));
    }

    /** Shows the item's name as the row's title and keeps the row for findHolder. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder row = (ItemViewHolder) holder;
        row.titleView.setText(items.get(position).getName());
        holders.put(items.get(position), row);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView reuses a holder only for the same
        // position and builds a new, freshly styled holder for every other position.
        return position;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees the statement end, while T is inferred unchecked and any checked exception
        // passes through undeclared.
        throw (T) thrown;
    }

    /**
     * Non-static inner class, so its constructor reads the enclosing adapter's size fields and
     * activity.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        LinearLayout imageContainer, rowLayout;
        TextView titleView, descriptionView, priceView;
        ImageView icon;

        public ItemViewHolder(View view) {
            super(view);
            try {
                container = view.findViewById(R.id.list_item_container);
                imageContainer = view.findViewById(R.id.list_image_container);
                titleView = view.findViewById(R.id.list_item_title);
                rowLayout = view.findViewById(R.id.list_item_row);
                descriptionView = view.findViewById(R.id.list_item_description);
                icon = view.findViewById(R.id.list_item_image);
                priceView = view.findViewById(R.id.item_price);

                // The casts assume the layout places the container, image container and row inside
                // a RelativeLayout and the icon and title inside a LinearLayout; a mismatch throws
                // ClassCastException, which the outer catch rethrows.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)container.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                container.setLayoutParams(params);


                params = (RelativeLayout.LayoutParams)imageContainer.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                imageContainer.setLayoutParams(params);


                LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams)icon.getLayoutParams();
                // Icon margins are set on the left, top and right only; the bottom stays 0 so the
                // title sits directly below the icon.
                lparams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
                lparams.width = iconWidth;
                lparams.height = iconHeight;
                icon.setLayoutParams(lparams);


                lparams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                lparams.setMargins(0, verticalMargin, 0, 0);
                titleView.setLayoutParams(lparams);


                params = (RelativeLayout.LayoutParams)rowLayout.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                rowLayout.setLayoutParams(params);
                // Horizontal padding on the row matches the icon's side margins, so text and icon
                // keep the same side inset.
                rowLayout.setPadding(horizontalMargin, 0, horizontalMargin, 0);

                // Styles the title, description and price views through classes resolved at runtime.
                Object titleStyle = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 11148),
                        TextUtils.getOffsetBefore("", 0) + 144, TextUtils.lastIndexOf("", '0', 0) + 16))
                        .getField("read").get(null);
                // Each style object comes from a static field read with get(null), then is passed
                // as the String parameter of a static read(Context, String, View[]) method, so the
                // field must hold a String or invoke throws IllegalArgumentException.
                try {
                    ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 11148),
                            TextUtils.getCapsMode("", 0, 0) + 144, TextUtils.getTrimmedLength("") + 15))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, titleStyle, new View[] {titleView});
                } catch (Throwable e) {
                    // invoke wraps failures from the called method in InvocationTargetException;
                    // throwing its cause surfaces the real exception, and the outer catch then
                    // rethrows it.
                    throw e.getCause() != null ? e.getCause() : e;
                }

                // The description style is looked up the same way as the title style, from another
                // static field, and applied only to descriptionView.
                Object descriptionStyle = ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getTouchSlop() >> 8)),
                        143 - TextUtils.lastIndexOf("", '0', 0, 0), KeyEvent.keyCodeFromString("") + 15))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) (11148 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 144, TextUtils.getCapsMode("", 0, 0) + 15))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, descriptionStyle, new View[] {descriptionView});
                } catch (Throwable e) {
                    throw e.getCause() != null ? e.getCause() : e;
                }

                // These locals supply the class lookup for the price style; the price view is then
                // styled by the same read call pattern.
                char c = (char) (Color.argb(0, 0, 0, 0) + 11148);
                int i = 143 - TextUtils.indexOf("", '0', 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object priceStyle = ((Class) ClassResolver.resolve(c, i,
                        15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    ((Class) ClassResolver.resolve((char) (11148 - TextUtils.indexOf("", "", 0, 0)),
                            144 - View.MeasureSpec.getMode(0), 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, priceStyle, new View[] {priceView});
                } catch (Throwable e) {
                    throw e.getCause() != null ? e.getCause() : e;
                }
            } catch (Throwable e) {
                // Every exception from view lookup, layout params or the styling calls ends here,
                // so construction either completes fully or throws the original throwable
                // unchanged.
                throw sneakyThrow(e);
            }
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }
        public TextView getPriceView() {
            return priceView;
        }

        public LinearLayout getImageContainer() {
            return imageContainer;
        }

        public LinearLayout getRowLayout() {
            return rowLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getIcon() {
            return icon;
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same technique as the adapter's static helper, kept here for the constructor's outer
            // catch.
            throw (T) thrown;
        }
    }

}
