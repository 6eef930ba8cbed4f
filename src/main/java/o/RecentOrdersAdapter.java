/*
 * Binds a list of past orders into recycler rows, showing vendor, placed time, total and edit,
 * favorite or delete controls. The constructor stores the list and screen size, then derives
 * margins and icon sizes that each OrderViewHolder applies once when its row is inflated. For each
 * row, bind re-points the adapter's shared row view fields at that row, fills them from the Order,
 * and calls static helpers found through ClassLookup for the total label, accessibility labels and
 * style values. Edit and delete clicks hand the tapped Order to the hosting RecentOrdersActivity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

public class RecentOrdersAdapter extends RecyclerView.Adapter {

    /**
     * Adapter-level view fields shared by every row: findViews overwrites them for each holder
     * created and each bind, so they only refer to the row currently being set up.
     */
    LinearLayout orderContainer;
    TextView vendorText, dateText, totalText;
    ImageView deleteButton, editButton, favoriteIcon;
    /**
     * Pixel sizes filled by computeSizes from the screen dimensions; any not assigned there stay
     * 0.
     */
    int vendorMarginLeft, vendorMarginTop, totalMarginLeft, dateMarginLeft,
            rowTopMargin, starMargin, favoriteWidth, favoriteHeight, screenWidth = 0, screenHeight = 0;
    private LayoutInflater inflater = null;
    int iconWidth = 0, iconHeight = 0;
    // Set by the first edit click; further edit clicks are ignored while it is set
    public static boolean navigating = false;

    /**
     * Chosen at construction: they decide which icons a new holder shows and whether a favorite
     * order shows its star.
     */
    private boolean canEdit, canFavorite;

    private Activity activity;
    /**
     * The caller's list is stored, not copied, so click handlers that call orders.get at tap time
     * see later changes to it.
     */
    private ArrayList<Order> orders;

    public RecentOrdersAdapter(Activity activity,  ArrayList<Order> orders, int screenWidth, int screenHeight, boolean canEdit, boolean canFavorite) {
        this.activity = activity;
        this.orders = orders;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.canEdit = canEdit;
        this.canFavorite = canFavorite;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must run after screenWidth, screenHeight, canEdit and canFavorite are set, because it
        // reads all four, and before any holder is created, because OrderViewHolder reads the
        // sizes it produces.
        computeSizes();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns OrderViewHolder instances.
        bind((OrderViewHolder) holder, position);
    }

    public OrderViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies layout params that the holder later casts and resizes.
        View v = layoutInflater.inflate(Res.Layout.orderItem, parent, false);
        return new OrderViewHolder(v);
    }

    /** Points the row view fields at the views of the given row. */
    private void findViews(View itemView) {
        orderContainer = (LinearLayout)itemView.findViewById(Res.Id.orderContainer);
        vendorText = (TextView)itemView.findViewById(Res.Id.vendorText);
        dateText = (TextView)itemView.findViewById(Res.Id.dateText);
        totalText = (TextView)itemView.findViewById(Res.Id.totalText);
        editButton = (ImageView)itemView.findViewById(Res.Id.editButton);
        favoriteIcon = (ImageView)itemView.findViewById(Res.Id.favoriteIcon);
        deleteButton = (ImageView)itemView.findViewById(Res.Id.deleteButton);
    }

    /**
     * Binds the Order data into the row item
     */
    public void bind(OrderViewHolder holder, int position) {
        // Any throwable from the reflective calls or from parsing ends in the outer catch and is
        // rethrown unchecked, so bind needs no throws clause.
        try {
            // Must come first: the shared view fields still point at whichever row was set up
            // last.
            findViews(holder.itemView);
            final Order order = orders.get(position);
            // A null entry leaves the row with whatever it showed before, and no listeners are set
            // on it.
            if (order == null)
                return;

            final String vendorStr = order.getVendorName();
            final String totalStr = order.getTotal();
            final String dateStr = order.getTimePlaced();
            final boolean isFavorite = order.isFavoriteOrder();

            // Helper classes are looked up by index and their static members called reflectively
            try {
                ((Class) ClassLookup.find((char) (android.os.Process.getGidForName("") + 1),
                        Color.argb(0, 0, 0, 0) + 26, ExpandableListView.getPackedPositionChild(0L) + 21))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the called method in an
                // InvocationTargetException; rethrowing its cause surfaces the real exception, and
                // a lookup failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Static value fetched reflectively; it selects the input and output date patterns
            // below.
            Object variant;
            try {
                variant = ((Class) ClassLookup.find((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        View.MeasureSpec.getMode(0) + 26, 19 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            SimpleDateFormat fmt;
            SimpleDateFormat newFormat;
            // The comparison is by reference against the OPENDINING constant; any other value,
            // including null, takes the else branch.
            if (variant == app.OrderSource.Type.OPENDINING) {
                fmt = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                newFormat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
            }
            else {
                fmt = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                newFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
            }
            try {
                // If dateStr is null or does not match fmt, the exception is only printed and
                // dateText keeps its previous text.
                Date initDate = fmt.parse(dateStr);
                dateText.setText(newFormat.format(initDate));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // toUpperCase uses the default locale; a null vendor name throws here and ends the
            // bind.
            vendorText.setText(vendorStr.toUpperCase());
            // The total must be a decimal string: null or non-numeric text throws and aborts the
            // rest of the bind.
            Double total = Double.parseDouble(totalStr);
            CharSequence totalLabel;
            try {
                // The parsed total is boxed into the single argument for the static write(Object)
                // helper, whose result is shown as the total label.
                Object[] args = {total};
                totalLabel = (CharSequence) ((Class) ClassLookup.find((char) (11148 - KeyEvent.normalizeMetaState(0)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 144, ExpandableListView.getPackedPositionChild(0L) + 16))
                        .getMethod("write", Object.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            totalText.setText(totalLabel);

            // The star appears only when the screen allows both editing and favoriting and this
            // order is a favorite; otherwise it is hidden even if the holder first showed it.
            if (canEdit && canFavorite && isFavorite) {
                favoriteIcon.setVisibility(View.VISIBLE);
                favoriteIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                favoriteIcon.setFocusable(true);
                favoriteIcon.isFocusable();
                favoriteIcon.isImportantForAccessibility();

                // Taking the container out of accessibility focus lets the focusable star, with
                // its own label, be reached instead.
                orderContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                orderContainer.setFocusable(false);

                try {
                    // The star view and a vendor-based label are passed to a static helper taking
                    // a View and a String.
                    Object[] args = {favoriteIcon, vendorStr + "is Favorited"};
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassLookup.find((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            18 - (android.os.Process.myTid() >> 22)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                favoriteIcon.setVisibility(View.GONE);
            }

            // Each clickable view is tagged with its adapter position.
            orderContainer.setTag(position);
            editButton.setTag(position);
            deleteButton.setTag(position);

            try {
                // The delete icon gets a vendor-based label through the same View and String
                // helper used for the star.
                Object[] args = {deleteButton, "Delete" + vendorStr};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassLookup.find((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        159 - View.MeasureSpec.getSize(0), 18 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // One listener serves both the edit icon and the whole row, so tapping either starts a
            // reorder.
            View.OnClickListener editOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(navigating) {
                        return;
                    }
                    if(!navigating) {
                        navigating = true;
                        // The position captured at bind time is read again at click time; if the
                        // list has shrunk the IndexOutOfBoundsException is only printed, and the
                        // flag stays set.
                        try {
                            // When the adapter is hosted by any other activity, a click does
                            // nothing.
                            if (activity instanceof RecentOrdersActivity) {
                                ((RecentOrdersActivity) activity).reorder(orders.get(position));
                            }
                        }
                        catch(IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            editButton.setOnClickListener(editOnClickListener);
            orderContainer.setOnClickListener(editOnClickListener);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Despite the button's role, the tapped Order is passed to showFavoritePopup
                    // on the hosting activity; lookup failures are only printed.
                    try {
                        if(activity instanceof RecentOrdersActivity) {
                            ((RecentOrdersActivity)activity).showFavoritePopup(orders.get(position));
                        }
                    }
                    catch(IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Throwable t) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws t
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return orders.size();
    }

    // Margins and icon sizes are proportions of the screen size
    private void computeSizes() {

        // The three left margins are only set when neither editing nor favoriting is allowed;
        // otherwise they stay 0.
        if (!canEdit && !canFavorite) {

            // All proportions truncate toward zero: on a 1080-pixel-wide screen, 1080 × 0.03 =
            // 32.4, giving 32.
            vendorMarginLeft =
                    dateMarginLeft =
                            totalMarginLeft =
                                    (int) (screenWidth * 0.03);
        }
        // A 1920-pixel-high screen gives 1920 × 0.013 = 24.96, truncated to 24, which rowTopMargin
        // reuses.
        vendorMarginTop = (int) (screenHeight * 0.013);
        starMargin = (int) (screenWidth * 0.03);
        rowTopMargin = vendorMarginTop;
        // With a width of 1080 the edit and delete icons become 66 pixels square (66.636
        // truncated) and the star 39 pixels (39.96 truncated).
        iconWidth = iconHeight = (int) (screenWidth * 0.0617);
        favoriteHeight = favoriteWidth = (int) (screenWidth * 0.037);
    }

    @Override
    public int getItemViewType(int position){
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items move.
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // checked throwable passes through without being declared or wrapped.
        throw (T) thrown;
    }

    /**
     * Inner class so its constructor can read the adapter's size fields, flags and activity.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public OrderViewHolder(View itemView) {
            super(itemView);
            try {
                // Points the shared fields at this new row so the sizing below applies to its
                // views.
                findViews(itemView);

                // These casts need the text views and the star to sit in a LinearLayout and the
                // edit and delete icons in a RelativeLayout; a different layout throws
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams;
                layoutParams = (LinearLayout.LayoutParams) vendorText.getLayoutParams();
                layoutParams.setMargins(vendorMarginLeft, vendorMarginTop, 0, 0);
                vendorText.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams)dateText.getLayoutParams();
                layoutParams.setMargins(dateMarginLeft, 0, 0, 0);
                dateText.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams)totalText.getLayoutParams();
                layoutParams.setMargins(totalMarginLeft, 0, 0, 0);
                totalText.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams iconLayoutParams;
                iconLayoutParams = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
                iconLayoutParams.height = iconHeight;
                iconLayoutParams.width = iconWidth;
                editButton.setLayoutParams(iconLayoutParams);

                iconLayoutParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
                iconLayoutParams.height = iconHeight;
                iconLayoutParams.width = iconWidth;
                deleteButton.setLayoutParams(iconLayoutParams);

                layoutParams = (LinearLayout.LayoutParams) favoriteIcon.getLayoutParams();
                layoutParams.setMargins(favoriteHeight, 0, 0, 0);
                layoutParams.height = favoriteHeight;
                layoutParams.width = favoriteWidth;
                favoriteIcon.setLayoutParams(layoutParams);

                // Styles are read from a static field and applied to the views reflectively
                Activity context = activity;
                // A static field value is read reflectively and passed, as the String parameter of
                // the static read helper, together with the context and the date and total views.
                char dateTotalKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11148);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                Object dateTotalStyle = ((Class) ClassLookup.find(dateTotalKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 143,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] dateTotalViews = {dateText, totalText};
                try {
                    Object[] args = {context, dateTotalStyle, dateTotalViews};
                    ((Class) ClassLookup.find((char) (11148 - View.MeasureSpec.getSize(0)),
                            143 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", '0') + 16))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same pattern as above, with another static field applied to the vendor text
                // only.
                Activity vendorContext = activity;
                char vendorKey = (char) (11147 - TextUtils.indexOf("", '0', 0, 0));
                int vendorIndex = 144 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object vendorStyle = ((Class) ClassLookup.find(vendorKey, vendorIndex,
                        15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] vendorViews = {vendorText};
                try {
                    Object[] args = {vendorContext, vendorStyle, vendorViews};
                    ((Class) ClassLookup.find((char) ((ViewConfiguration.getTouchSlop() >> 8) + 11148),
                            (ViewConfiguration.getTapTimeout() >> 16) + 144, TextUtils.indexOf("", '0') + 16))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both flags show the star slot and edit icon; edit alone shows only the edit
                // icon; otherwise only the delete icon shows.
                if (canEdit && canFavorite) {
                    favoriteIcon.setVisibility(View.VISIBLE);
                    editButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                } else if (canEdit) {
                    favoriteIcon.setVisibility(View.GONE);
                    editButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                } else {
                    favoriteIcon.setVisibility(View.GONE);
                    editButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            } catch (Throwable t) {
                // Rethrows unchecked, so the constructor needs no throws clause.
                throw sneakyThrow(t);
            }
        }
    }
}
