/*
 * Feeds the home screen's navigation drawer: each list entry becomes a row whose text, icon and
 * label are set on bind, and a tap on it opens the screen or action for the entry's type. Resource
 * flags read in the constructor and preference state re-read on every bind (account, check-in
 * code, location permission) sit in fields that the click listener reads later, when the tap
 * happens. Most work that is not a plain screen start calls static methods looked up by name on
 * classes that ClassResolver.resolve returns, and their exceptions are passed on unwrapped.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import android.content.pm.PackageManager;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import o.BaseActivity;

/**
 * Uses the raw adapter type, so onBindViewHolder has to cast. The cast holds because
 * onCreateViewHolder only ever makes MenuViewHolder instances.
 */
public class MenuAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list, assigned without copying. getItemCount and the click listener read it
     * live, so a change must be followed by a notify call, or the positions stored in row tags
     * point at the wrong entries.
     */
    private List<HomeActivity.DrawerItem> menuItems;
    /**
     * Filled at the end of each bind with the holder last bound for an entry. Binding the same
     * entry again replaces the value, and keys are compared by the entry's own equals and
     * hashCode.
     */
    private HashMap<HomeActivity.DrawerItem, MenuViewHolder> viewHolders;
    /**
     * Recomputed by read on each bind: true when the stored e-mail address is non-empty. On click
     * it gates recent orders, favourites, basket and rewards, and it picks between a toast and a
     * message when offline.
     */
    public boolean hasAccount;
    /**
     * Set from a resource in the constructor. It decides where the location, guest-location and
     * recent-order entries lead on click.
     */
    public boolean isDining;
    /**
     * Set from a resource in the constructor. Most click branches that test it start the same
     * screen either way; only the locations branch behaves differently, where it joins hasAccount
     * and isDining.
     */
    public boolean useAlternate;
    /**
     * Basket support flag. It is re-read from the same resource before a bind, when already on,
     * and before the basket screen opens.
     */
    private boolean hasBasket;
    int pendingPosition;
    /**
     * The adapter built most recently. getInstance returns null before the first construction and
     * the latest adapter after several.
     */
    private static MenuAdapter instance;
    /**
     * Whether the GPS provider is enabled. It is refreshed on each bind and again on a check-in
     * click, just before it is tested.
     */
    public boolean gpsEnabled;
    /**
     * Fine-location permission state as of the last call to read.
     */
    private boolean locationEnabled;
    private LocationManager locationManager;
    /**
     * Applied to rows in bindItem only when non-null; with null, rows keep their layout's
     * background.
     */
    private Drawable backgroundDrawable;
    private Drawable secondaryBackground;

    int itemCount, spanCount, menuType, searchCount, count;
    /**
     * Shared by many click branches. Each branch overwrites it before use, so it only ever holds
     * the intent built last.
     */
    Intent intent;
    /**
     * Checked for null on a check-in click and passed as an extra to the basket screen.
     */
    Store store;
    /**
     * Set by read from stored preferences; checkinSuffix is reset to empty on each call.
     */
    String checkinCode, checkinText, checkinSuffix;
    /**
     * Set on a check-in click when a running session is found for the home screen's group code.
     */
    CheckinSession selectedSession;
    String[] labels;
    private String codeType, fallbackText;
    private boolean showCode;
    private Activity activity;
    int read;

    /**
     * Static, so it outlives the adapter. It is set to the tapped entry's title just before a
     * check-in task starts.
     */
    public static String lastTitle = "";

    /**
     * Reads every resource flag and preference before assigning instance, so getInstance only
     * hands out an adapter whose fields are already set.
     */
    public MenuAdapter(Activity activity, List<HomeActivity.DrawerItem> menuItems) {
        this.activity = activity;
        this.menuItems = menuItems;
        this.viewHolders = new HashMap<>();
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        this.useAlternate = activity.getResources().getBoolean(R.bool.useAlternateHome);
        this.isDining = activity.getResources().getBoolean(R.bool.open_dining_enabled);
        this.hasBasket = activity.getResources().getBoolean(R.bool.basket_enabled);
        this.showCode = activity.getResources().getBoolean(R.bool.scanEnabled);
        this.codeType = activity.getString(R.string.scan_mode);
        this.fallbackText = activity.getString(R.string.scan_button_text);
        // Loads the sign-on configuration that a click on a thirdpartysso entry later reads back
        // through SsoConfigManager.getInstance().getApi.
        SsoConfigManager.load(activity.getResources());
        read(activity);
        instance = this;
    }

    /**
     * Returns the adapter stored by the most recent constructor call, or null if none has run.
     */
    public static MenuAdapter getInstance() {
        return instance;
    }

    /**
     * Static accessors used by the click listener. Each reads the given adapter's field at call
     * time, so later changes to the field are seen.
     */
    static List<HomeActivity.DrawerItem> itemsOf(MenuAdapter adapter) {
        return adapter.menuItems;
    }

    static String codeTypeOf(MenuAdapter adapter) {
        return adapter.codeType;
    }

    static boolean basketEnabled(MenuAdapter adapter) {
        return adapter.hasBasket;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only so the layout's parameters are resolved against it.
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MenuViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Size of the live list; an empty list shows no rows.
        return menuItems.size();
    }

    /** Reads the account and check-in state that the entries show: signed in, the running check-in's code. */
    void read(Activity activity) {
        // The app's default shared preferences. Missing keys fall back to the empty string, so a
        // user who never signed in has hasAccount false and an empty check-in text.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        hasAccount = !TextUtils.isEmpty(preferences.getString("emailaddress", ""));
        checkinText = preferences.getString("checkin_text", "");
        checkinCode = preferences.getString("checkincode", "");
        // Reset on every read, so the value line built in bindItem ends right after the trimmed
        // code.
        checkinSuffix = "";
        // Activity.checkSelfPermission exists from API level 23. A denied or never-asked
        // permission does not equal PERMISSION_GRANTED, so it gives false.
        locationEnabled = activity.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Basket support is a setting of the app. */
    void refreshBasket() {
        // Re-reads the resource, so any value assigned to hasBasket in between is overwritten.
        hasBasket = activity.getResources().getBoolean(R.bool.basket_enabled);
    }

    /** Navigation waits while another entry's screen is still opening. */
    boolean isNavigationAllowed() {
        // True unless the activity is finishing; several click branches start nothing while it
        // returns false.
        return !activity.isFinishing();
    }

    private int idFor(String drawableName) {
        // getIdentifier returns 0 when the package has no drawable of that name. bindItem takes 0
        // as the cue to look up the entry's own icon instead.
        return activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
    }

    private void trackEvent(String category, String action) {
        // Only writes an info line to the log under the tag MenuAdapter, as the category and the
        // action joined by a colon and a space.
        android.util.Log.i("MenuAdapter", category + ": " + action);
    }

    /**
     * Throws any Throwable without declaring it. The cast to the type variable is unchecked and
     * erased, so the original object is thrown unchanged. The RuntimeException return type only
     * lets callers write throw rethrow(e), so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The views of one drawer row: the entry, or the running check-in's code in its place. */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up once per holder. A layout that lacks one of these ids leaves that
         * field null, and its first use in bindItem then throws NullPointerException.
         */
        View container, secondaryContainer;
        ImageView iconView;
        TextView titleText, detailText, valueText;

        MenuViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.drawer_item_container);
            secondaryContainer = view.findViewById(R.id.drawer_item_secondary);
            iconView = (ImageView) view.findViewById(R.id.drawer_item_icon);
            titleText = (TextView) view.findViewById(R.id.drawer_item_title);
            detailText = (TextView) view.findViewById(R.id.drawer_item_detail);
            valueText = (TextView) view.findViewById(R.id.drawer_item_value);
        }
    }

    // Binds one drawer entry; helper classes are resolved and invoked reflectively.
    public void bindItem(MenuViewHolder holder, int position) {
        // The whole body sits in one try so that checked exceptions from the reflective calls can
        // leave this method, which declares none, through rethrow.
        try {
            // Only refreshes when the flag is already on. The value is re-read from resources, but
            // once off it is not turned back on here.
            if (hasBasket) {
                refreshBasket();
            }
            // Re-reads preferences and the permission on every bind, so a check-in row shows the
            // latest stored code. This costs one preferences lookup per bound row.
            read(activity);
            // Throws IndexOutOfBoundsException if the list shrank without the adapter being told.
            final HomeActivity.DrawerItem menuItem = menuItems.get(position);
            // A reused row loses the description of the entry it showed; the type's block below sets this one's.
            holder.container.setContentDescription(null);
            // Every bind asks for focus, so among rows bound in one pass the last one ends up
            // holding it, if the view can take focus.
            holder.container.requestFocus();
            // A null type throws at the first equalsIgnoreCase. All the type tests below ignore
            // case, except the thirdpartysso ones, which use a case-sensitive contains.
            String type = menuItem.getType();
            String label = menuItem.getContentDescription();
            // There are three cases. A null label skips labelling in this block. A non-empty label
            // other than the literal text "null" is used as it is. An empty label or the text
            // "null" falls back to the entry's title in the second chain.
            if (label != null) {
                if (!label.isEmpty() && !label.equals("null")) {
                    // Each branch builds the same four arguments (row container, label text, the
                    // string "button", false) and calls the static method
                    // MediaBrowserCompat$CustomActionResultReceiver(View, String, String, boolean)
                    // on the class that ClassResolver.resolve returns. Types with click branches
                    // but none here, such as locations_guest, pay, gpm or egiftcard, get no call,
                    // and neither does an unknown type.
                    if (type.equalsIgnoreCase("locations")) {
                        try {
                            // The order of the arguments must match the parameter types given to
                            // getMethod; otherwise invoke throws IllegalArgumentException.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            // The resolve arguments are computed from platform calls. getMethod
                            // only finds public methods, so a class without a public static method
                            // of this name and signature throws NoSuchMethodException, which the
                            // catch passes on.
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char key = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            int offset = 159 - View.combineMeasuredStates(0, 0);
                            long uptime = SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve(key, offset, 19 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // invoke wraps anything the target method throws in an
                            // InvocationTargetException. Taking its cause passes the method's own
                            // exception up. Lookup failures such as NoSuchMethodException carry no
                            // cause and are rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin") || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                        try {
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            // key is the char that ClassResolver.resolve takes as its first
                            // parameter; the two int arguments follow.
                            char key = (char) ExpandableListView.getPackedPositionType(0L);
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ClassResolver.resolve(key,
                                    (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 160,
                                    18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("recentorder")) {
                        try {
                            // The recent-order row has the same call shape as the rest. Only the
                            // values handed to resolve differ between branches, so every branch
                            // must be kept in step if the target method's parameters change.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                                    159 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    18 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("myaccount")) {
                        try {
                            // The label is read again through getContentDescription rather than
                            // reused from label; both give the same value. On click, this row
                            // opens AccountActivity.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int offset = 159 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassResolver.resolve(key, offset,
                                    19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                        try {
                            // The transaction-list row; on click it opens
                            // PbmTransactionListActivity with the entry's title.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    159 - View.MeasureSpec.getSize(0), 17 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("favoriteorder")) {
                        try {
                            // The favourite-order row. Its click does nothing beyond tracking
                            // unless the user is signed in.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 159, TextUtils.indexOf("", "") + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("referafriend")) {
                        try {
                            // The refer-a-friend row; its click opens ReferFriendActivity,
                            // whatever the value of useAlternate.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.resolveSize(0, 0) + 159, TextUtils.lastIndexOf("", '0') + 19))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("message")) {
                        try {
                            // The message row. On click it opens o.MessageListActivity with the
                            // title.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            float friction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve((char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 158,
                                    18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("basket")) {
                        try {
                            // The basket row is labelled here whether or not basket support is on.
                            // The basket flag only changes its icon and its click.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    159 - View.resolveSizeAndState(0, 0, 0),
                                    18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("transactionhistory")) {
                        try {
                            // The transaction-history row. Its click calls IconCompatParcelizer
                            // before the screen starts, where other branches do it after.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 159, 18 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("rewards")) {
                        try {
                            // The rewards row; its click only does something for a signed-in user.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159,
                                    17 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("rewardyourself")) {
                        try {
                            // The reward-yourself row; its click passes the account information
                            // along with the title.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (-1 - MotionEvent.axisFromString("")),
                                    Color.rgb(0, 0, 0) + 16777375, MotionEvent.axisFromString("") + 19))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("recharge")) {
                        try {
                            // The recharge row. Its click starts a task only when the
                            // rechargeEnabled flag is set.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long realtime = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve(key, (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 158,
                                    KeyEvent.getDeadChar(0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("securitypage")) {
                        try {
                            // The security-page row, which opens o.FingerprintActivity on click.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    159 - Color.alpha(0), (KeyEvent.getMaxKeyCode() >> 16) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("cardsetting")) {
                        try {
                            // The card-setting row. Its click reorders an existing CardModels
                            // screen to the front instead of stacking a new one.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class) ClassResolver.resolve(key, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 158,
                                    18 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("mobilenotification")) {
                        try {
                            // The mobile-notification row, which opens o.LocationActivity on
                            // click.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.resolveSize(0, 0) + 159, KeyEvent.normalizeMetaState(0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("switch")) {
                        try {
                            // The switch row. Its click sets BaseActivity.switchRequested before
                            // SettingsActivity opens.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                                    18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("editaccount")) {
                        try {
                            // The edit-account row, which opens EditAccountActivity with
                            // REORDER_TO_FRONT.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve((char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                    159 - TextUtils.getTrimmedLength(""), ExpandableListView.getPackedPositionChild(0L) + 19))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("privacy")) {
                        try {
                            // The privacy row. Its click sends the entry's URL to an outside app
                            // through a view intent.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""), Color.alpha(0) + 159,
                                    Color.alpha(0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                        try {
                            // This row's click opens WebViewActivity with the entry's URL, title
                            // and URL type.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    Color.alpha(0) + 159, View.getDefaultSize(0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                        try {
                            // Labelled like the row before; its click is handled the same way, in
                            // WebViewActivity.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                                    158 - MotionEvent.axisFromString(""), 17 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("popdeem")) {
                        try {
                            // This row's click runs a one-time call guarded by a stored flag and
                            // otherwise only tracks.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0),
                                    159 - KeyEvent.keyCodeFromString(""), 18 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("logout")) {
                        try {
                            // The logout row. Its click calls logout on the activity and, unlike
                            // most branches, does not track the tap.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
                                    159 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.contains("thirdpartysso")) {
                        // Matched with contains, so a type such as thirdpartysso:abc selects this
                        // branch. The same colon-separated form is split on click to find the
                        // provider.
                        try {
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            long uptime = SystemClock.uptimeMillis();
                            ((Class) ClassResolver.resolve((char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                    158 - ExpandableListView.getPackedPositionChild(0L), 18 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("olo")) {
                        try {
                            // This row's click goes through a sign-on check configured from
                            // resources before SsoActivity opens.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            char key = (char) TextUtils.getOffsetAfter("", 0);
                            float friction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve(key, (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 158,
                                    18 - Color.green(0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("ssso")) {
                        try {
                            // The ssso row, which opens its URL in WebViewActivity without a URL
                            // type extra.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                                    159 - (ViewConfiguration.getTouchSlop() >> 8),
                                    18 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("msso")) {
                        try {
                            // The msso row; its click opens MobileSsoActivity.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
                                    159 - TextUtils.indexOf("", ""), View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("url")) {
                        try {
                            // The url row. On click, a null or empty URL opens nothing.
                            Object[] args = {holder.container, menuItem.getContentDescription(), "button", false};
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                                    159 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    18 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (type.equalsIgnoreCase("subscription")) {
                        // The label is the subscriptionLabel string resource, not the entry's
                        // description. With a usable label this call runs here and again after the
                        // chains, so a subscription row gets the same label set twice.
                        try {
                            Object[] args = {holder.container, activity.getResources().getString(AppResources.Strings.subscriptionLabel), "button", false};
                            ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                                    159 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 18))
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
                } else if (type.equalsIgnoreCase("locations")) {
                    // No usable description: the title is used instead.
                    try {
                        // Second chain, reached for an empty or "null" description. It has the
                        // same types and call shape, but passes the entry's title, which is not
                        // checked for null.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) View.resolveSizeAndState(0, 0, 0),
                                158 - TextUtils.indexOf("", '0', 0), 18 - Color.red(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin") || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                    try {
                        // The five check-in types again share one call, now with the title as the
                        // label.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve((char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1),
                                Color.rgb(0, 0, 0) + 16777375, android.os.Process.getGidForName("") + 19))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("recentorder")) {
                    try {
                        // The recent-order row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 1),
                                Gravity.getAbsoluteGravity(0, 0) + 159, 18 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("myaccount")) {
                    try {
                        // The account row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                                159 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "", 0, 0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                    try {
                        // The transaction-list row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve((char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1),
                                158 - ImageFormat.getBitsPerPixel(0), 18 - Color.red(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("favoriteorder")) {
                    try {
                        // The favourite-order row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                                Color.rgb(0, 0, 0) + 16777375, TextUtils.indexOf("", "", 0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("referafriend")) {
                    try {
                        // The refer-a-friend row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve(key, 160 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                View.MeasureSpec.getSize(0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("message")) {
                    try {
                        // The message row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                (byte) KeyEvent.getModifierMetaStateMask() + 160, 18 - Color.argb(0, 0, 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("basket")) {
                    try {
                        // The basket row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) (-1 - android.os.Process.getGidForName("")),
                                159 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                18 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("transactionhistory")) {
                    try {
                        // The transaction-history row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        float complexValue = TypedValue.complexToFloat(0);
                        ((Class) ClassResolver.resolve((char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                159 - Color.green(0), 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("rewards")) {
                    try {
                        // The rewards row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0),
                                159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (android.os.Process.myTid() >> 22) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("rewardyourself")) {
                    try {
                        // The reward-yourself row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long uptime = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(key, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 158,
                                18 - View.resolveSize(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("recharge")) {
                    try {
                        // The recharge row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int offset = 159 - View.combineMeasuredStates(0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(key, offset, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("securitypage")) {
                    try {
                        // The security-page row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long uptime = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                159 - (ViewConfiguration.getTouchSlop() >> 8), ExpandableListView.getPackedPositionType(0L) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("cardsetting")) {
                    try {
                        // The card-setting row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(key, (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 159,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("mobilenotification")) {
                    try {
                        // The mobile-notification row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159, 18 - Color.red(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("switch")) {
                    try {
                        // The switch row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        char key = (char) View.resolveSizeAndState(0, 0, 0);
                        int offset = 159 - View.getDefaultSize(0, 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(key, offset,
                                17 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("editaccount")) {
                    try {
                        // The edit-account row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) Color.green(0), Color.argb(0, 0, 0, 0) + 159,
                                View.resolveSizeAndState(0, 0, 0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("privacy")) {
                    try {
                        // The privacy row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0),
                                159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                    try {
                        // Title label for the first of the two web-view types.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve((char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                TextUtils.getCapsMode("", 0, 0) + 159, View.getDefaultSize(0, 0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                    try {
                        // Title label for the second web-view type.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        int offset = TextUtils.indexOf("", '0', 0, 0) + 160;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(key, offset,
                                18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("popdeem")) {
                    try {
                        // Title label for the row with the flag-guarded one-time call.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve((char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 160, Color.red(0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("logout")) {
                    try {
                        // The logout row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                KeyEvent.normalizeMetaState(0) + 159, ExpandableListView.getPackedPositionGroup(0L) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.contains("thirdpartysso")) {
                    try {
                        // Title label for the thirdpartysso types, still matched with a
                        // case-sensitive contains.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) View.resolveSizeAndState(0, 0, 0),
                                View.combineMeasuredStates(0, 0) + 159, 18 - Color.alpha(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("olo")) {
                    try {
                        // Title label for the resource-configured sign-on row.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float friction = ViewConfiguration.getScrollFriction();
                        long realtime = SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve(key, (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 158,
                                19 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("ssso")) {
                    try {
                        // The ssso row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                TextUtils.indexOf("", '0', 0) + 160, 18 - TextUtils.getTrimmedLength("")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("msso")) {
                    try {
                        // The msso row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        ((Class) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
                                (android.os.Process.myTid() >> 22) + 159, TextUtils.indexOf("", '0', 0, 0) + 19))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("url")) {
                    try {
                        // The url row labelled by its title.
                        Object[] args = {holder.container, menuItem.getTitle(), "button", false};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                159 - (ViewConfiguration.getTapTimeout() >> 16),
                                18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (type.equalsIgnoreCase("subscription")) {
                    try {
                        // Uses the resource label rather than the title, like every subscription
                        // call.
                        Object[] args = {holder.container, activity.getResources().getString(AppResources.Strings.subscriptionLabel), "button", false};
                        char key = (char) TextUtils.getTrimmedLength("");
                        long realtime = SystemClock.elapsedRealtime();
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve(key, 160 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 17))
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
            }
            // Runs for every subscription entry whatever its description, so a null description
            // still gets the resource text.
            if (type.equalsIgnoreCase("subscription")) {
                try {
                    Object[] args = {holder.container, activity.getResources().getString(AppResources.Strings.subscriptionLabel), "button", false};
                    char key = (char) Color.argb(0, 0, 0, 0);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(key, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 160,
                            TextUtils.indexOf("", "", 0) + 18))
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
            // Fetched again rather than reusing the field. gpsEnabled then reflects the GPS
            // provider's setting as of this bind.
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Backgrounds are only ever applied, never cleared, so a recycled row keeps whatever
            // was set on it earlier.
            if (backgroundDrawable != null) {
                holder.container.setBackground(backgroundDrawable);
            }
            if (secondaryBackground != null) {
                holder.secondaryContainer.setBackground(secondaryBackground);
            }

            int imageId;
            // Only the exact checkin type gets the code display. qrcheckin and the other scan
            // types take the common path below.
            if (menuItem.getType().equalsIgnoreCase("checkin")) {
                // A non-empty stored check-in text switches the row to the code display.
                if (!TextUtils.isEmpty(checkinText) && checkinText.length() > 0) {
                    // A check-in is running: show its code in place of the entry.
                    holder.detailText.setText(checkinText);
                    // Worked case: with prefix resource P and a stored code of " 1234 ", the value
                    // line reads P followed by 1234. The code is trimmed, and checkinSuffix is
                    // empty after read.
                    holder.valueText.setText((activity.getString(AppResources.Strings.checkinCodePrefix)) + (checkinCode.trim()) + checkinSuffix);
                    // Both visibilities are set on every path because holders are recycled. A row
                    // that once showed a code would otherwise keep its entry hidden.
                    holder.container.setVisibility(View.GONE);
                    holder.secondaryContainer.setVisibility(View.VISIBLE);
                } else {
                    // With scanning on and a non-empty scan button text, that text replaces the
                    // entry's title.
                    holder.titleText.setText(showCode && !TextUtils.isEmpty(fallbackText) ? fallbackText : menuItem.getTitle());
                    if (showCode) {
                        // Any scan mode other than qrcode, including qrcheckin, picks the barcode
                        // icon.
                        if (codeType.equalsIgnoreCase("qrcode")) {
                            imageId = idFor("qrcode_icon");
                        } else {
                            imageId = idFor("barcode_icon");
                        }
                    } else {
                        // Scanning off leaves 0, which sends the row to the icon-name lookup
                        // below.
                        imageId = 0;
                    }
                    // Also reached when the named drawable is missing, since getIdentifier then
                    // gave 0. The icon name is resolved by the static
                    // RemoteActionCompatParcelizer(Context, String). Its Integer result is
                    // unboxed, so a null result throws.
                    if (imageId == 0) {
                        try {
                            Object[] args = {activity, menuItem.getIconName()};
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            imageId = (Integer) ((Class) ClassResolver.resolve(
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11147),
                                    144 - TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    menuItem.getIconName();
                    // Whichever way the id was chosen, it is set on the icon view here.
                    holder.iconView.setImageResource(imageId);
                    holder.container.setVisibility(View.VISIBLE);
                    holder.secondaryContainer.setVisibility(View.GONE);
                }
            } else {
                // Every other type, including those with no label branch, gets its icon from the
                // same name-based lookup.
                try {
                    Object[] args = {activity, menuItem.getIconName()};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    long uptime = SystemClock.uptimeMillis();
                    imageId = (Integer) ((Class) ClassResolver.resolve(
                            (char) (11149 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                            145 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The full-basket icon replaces the looked-up icon only when basket tracking is on
                // and the activity (the drawer's screen) reports a non-empty basket id.
                if (menuItem.getType().equalsIgnoreCase("basket") && hasBasket) {
                    // Needs an activity that is a BaseActivity; any other Activity throws
                    // ClassCastException here.
                    if (!TextUtils.isEmpty(((BaseActivity) activity).getBasketId())) {
                        imageId = AppResources.Drawables.basketFullIcon;
                    }
                }
                holder.titleText.setText(menuItem.getTitle());
                holder.iconView.setImageResource(imageId);
                holder.container.setVisibility(View.VISIBLE);
                holder.secondaryContainer.setVisibility(View.GONE);
            }
            // Recorded once all the row's views are set up, keyed by the entry.
            viewHolders.put(menuItem, holder);
            // The listener finds its entry through this tag. It holds the adapter position at bind
            // time, so moving items without a rebind makes a tap open a different entry.
            holder.container.setTag(position);
            // A new listener is made on each bind and replaces the row's previous one, so only the
            // latest binding's captured holder is used.
            holder.container.setOnClickListener(new View.OnClickListener() {
                // Read only by decode below, to build a class name and a method name.
                public static final byte[] TABLE = {83, -25, 115, 112, 16, -7, 17, 0, -3, -2, -51, 67,
                        -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
                // Its low two bits are passed to decode as the index key.
                public static final int SEED = 117;

                @Override
                public void onClick(View v) {
                    try {
                        // The Integer tag set in bindItem, unboxed here.
                        int position = (Integer) v.getTag();
                        // Looked up again at click time through the static accessor, so the entry
                        // is whatever now sits at that position in the live list.
                        final HomeActivity.DrawerItem menuItem = (HomeActivity.DrawerItem) MenuAdapter.itemsOf(MenuAdapter.this).get(position);
                        String type = menuItem.getType();
                        boolean connected;
                        // Gate for every click: the static MediaDescriptionCompat(Context) on the
                        // resolved class returns a Boolean that decides whether the entry's action
                        // runs at all. A null result throws on unboxing.
                        try {
                            Object[] args = {activity};
                            Method method = ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    144 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 15))
                                    .getMethod("MediaDescriptionCompat", Context.class);
                            connected = (Boolean) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the gate gives false, nothing opens. A signed-in user gets a short
                        // toast; anyone else gets the connectionRequired message through the
                        // static write method.
                        if (connected) {
                            // Stores the type in BaseActivity.lastMenuType before tracking, then
                            // opens an order or location screen unless the activity is finishing.
                            if (type.equalsIgnoreCase("locations")) {
                                BaseActivity.lastMenuType = type;
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                if (isNavigationAllowed()) {
                                    // Worked case: with useAlternate, hasAccount and isDining all
                                    // false, LocationActivity opens. With any one of them true,
                                    // NewOrderActivity opens with the extra from set to the tapped
                                    // type.
                                    if (useAlternate || hasAccount || isDining) {
                                        activity.startActivity(new Intent(activity, NewOrderActivity.class).putExtra("from", type));
                                    } else {
                                        activity.startActivity(new Intent(activity, LocationActivity.class));
                                    }
                                    try {
                                        // After the screen starts, the static
                                        // IconCompatParcelizer(boolean) is called with true; most
                                        // other branches that call it pass false.
                                        Object[] args = {true};
                                        char key = (char) (ImageFormat.getBitsPerPixel(0) + 11149);
                                        int offset = 144 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        long realtime = SystemClock.elapsedRealtime();
                                        ((Class) ClassResolver.resolve(key, offset, (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 14))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (type.equalsIgnoreCase("locationdetail_guest") || type.equalsIgnoreCase("locations_guest")) {
                                // Guest locations. With isDining, the type is passed on unchanged.
                                // Otherwise the _guest suffix is dropped: locations_guest sends
                                // from=locations, and locationdetail_guest sends
                                // from=locationdetail.
                                BaseActivity.lastMenuType = type;
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                if (isNavigationAllowed()) {
                                    if (isDining) {
                                        intent = new Intent(activity, NewOrderActivity.class);
                                        intent.putExtra("from", type);
                                        activity.startActivity(intent);
                                    } else {
                                        intent = new Intent(activity, NewOrderActivity.class);
                                        if (type.equalsIgnoreCase("locations_guest")) {
                                            intent.putExtra("from", "locations");
                                        } else {
                                            intent.putExtra("from", "locationdetail");
                                        }
                                        activity.startActivity(intent);
                                    }
                                    try {
                                        Object[] args = {true};
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((Class) ClassResolver.resolve((char) (11148 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                                View.MeasureSpec.getSize(0) + 144, View.resolveSizeAndState(0, 0, 0) + 15))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin") || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                                // Refreshes the GPS state before the test below. locationEnabled
                                // and store are used as last set.
                                locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                // The prompt path needs all four: the checkinNeedsLocation flag, a
                                // missing location input (GPS off, no permission or no store), a
                                // HomeActivity, and the popup flag. Example: with the permission
                                // granted but GPS off, the locations prompt shows and the click
                                // stops; with the permission missing, the permission prompt shows.
                                if (activity.getResources().getBoolean(AppResources.Flags.checkinNeedsLocation) && (!gpsEnabled || !locationEnabled || store == null) && activity instanceof HomeActivity && activity.getResources().getBoolean(AppResources.Flags.checkinLocationPopup)) {
                                    if (locationEnabled) {
                                        ((HomeActivity) activity).showPrompt("locations");
                                    } else {
                                        ((HomeActivity) activity).showPrompt("permission");
                                    }
                                    // Returning here leaves checkinStarted untouched.
                                    return;
                                }
                                // This does not block: a location request is made, and the
                                // check-in still proceeds with the current state.
                                if (!gpsEnabled || store == null) {
                                    ((BaseActivity) activity).requestLocation();
                                }
                                // Set before the card-number call and the paths after it, so it
                                // stays true even when the mobile-number check below stops the
                                // click.
                                HomeActivity.checkinStarted = true;
                                try {
                                    // Hands the activity, the key printed_card_number and
                                    // HomeActivity.printedCardNumber to the static
                                    // IconCompatParcelizer(Context, String, String).
                                    Object[] args = {activity, "printed_card_number", HomeActivity.printedCardNumber};
                                    ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 159,
                                            18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Branches on the scan_mode resource, not on which check-in type
                                // was tapped. Modes other than qrcheckin and barcheckin are
                                // tracked under the mode name. qrcode and barcode then lead to the
                                // scanner; any other mode starts a CheckinTask when the activity
                                // is a HomeActivity.
                                if (!MenuAdapter.codeTypeOf(MenuAdapter.this).equalsIgnoreCase("qrcheckin") && !MenuAdapter.codeTypeOf(MenuAdapter.this).equalsIgnoreCase("barcheckin")) {
                                    trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), MenuAdapter.codeTypeOf(MenuAdapter.this));
                                    if (!MenuAdapter.codeTypeOf(MenuAdapter.this).equalsIgnoreCase("qrcode") && !MenuAdapter.codeTypeOf(MenuAdapter.this).equalsIgnoreCase("barcode")) {
                                        if (activity instanceof HomeActivity) {
                                            ((HomeActivity) activity).new CheckinTask(true, activity).execute(new Void[0]);
                                        }
                                    } else {
                                        // With this flag on, the stored value for mobile_number is
                                        // looked up. A null result shows the mobileNumberRequired
                                        // message and stops before the scanner opens.
                                        if (activity.getResources().getBoolean(ResourceIds.Flags.scanRequiresMobileNumber)) {
                                            Object mobileNumber;
                                            try {
                                                Object[] args = {activity, "mobile_number"};
                                                long realtime = SystemClock.elapsedRealtime();
                                                char key = (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                                                int offset = 159 - KeyEvent.normalizeMetaState(0);
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                mobileNumber = ((Class) ClassResolver.resolve(key, offset,
                                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18))
                                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (mobileNumber == null) {
                                                try {
                                                    Object[] args = {activity, activity.getResources().getString(ResourceIds.Strings.mobileNumberRequired), false};
                                                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                            TextUtils.indexOf("", "") + 159, (ViewConfiguration.getTapTimeout() >> 16) + 18))
                                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                                            .invoke(null, args);
                                                    // Leaves the click before the scanner starts.
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        }
                                        // The request code lets the activity tell the scanner's
                                        // result apart from other results.
                                        activity.startActivityForResult(new Intent(activity, o.ScannerActivity.class), BaseActivity.SCAN_REQUEST);
                                    }
                                } else {
                                    // The qrcheckin and barcheckin modes are tracked, then either
                                    // start a new check-in task or return to a running session.
                                    // Nothing happens unless the activity is a HomeActivity.
                                    trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), MenuAdapter.codeTypeOf(MenuAdapter.this));
                                    if (activity instanceof HomeActivity) {
                                        // && binds tighter than ||, so a new task starts when the
                                        // home screen has no active check-in and either no session
                                        // is active, or the session is resumable and the screen
                                        // can resume it. Example: no active check-in, a resumable
                                        // session running, and canResumeCheckin false leads to the
                                        // else branch, which reopens the session.
                                        if (!((HomeActivity) activity).isCheckinActive() && (!CheckinSession.active || CheckinSession.resumable && ((HomeActivity) activity).canResumeCheckin())) {
                                            if (!((HomeActivity) activity).isFinishing()) {
                                                MenuAdapter.lastTitle = menuItem.getTitle();
                                                ((HomeActivity) activity).new CheckinTask(true, activity).execute(new Void[0]);
                                            }
                                        } else {
                                            // Reopen the running check-in screen for this group, if any.
                                            HashMap<String, CheckinSession.Entry> sessions = CheckinSession.sessions;
                                            // Sessions are keyed by the home screen's group code.
                                            // A missing map or key leaves both sessionActivity and
                                            // entry null.
                                            String code = ((HomeActivity) activity).getGroupCode();
                                            Activity sessionActivity = null;
                                            CheckinSession.Entry entry;
                                            if (sessions != null && sessions.get(code) != null) {
                                                sessionActivity = sessions.get(code).getActivity();
                                                entry = sessions.get(code);
                                            } else {
                                                entry = null;
                                            }
                                            // With a live session, the intent targets that
                                            // activity's own class; otherwise CheckinSession
                                            // itself is started.
                                            Class target = sessionActivity != null ? sessionActivity.getClass() : CheckinSession.class;
                                            Intent intent = new Intent(activity, target);
                                            if (entry != null) {
                                                // Here the entry's activity must be a
                                                // CheckinSession, and its interval and code are
                                                // forwarded. Without an entry, only the home
                                                // screen's interval and the title are sent, with no
                                                // check-in code.
                                                selectedSession = (CheckinSession) entry.getActivity();
                                                intent.putExtra("auto_interval", selectedSession.getAutoInterval());
                                                intent.putExtra("checkincode", selectedSession.getCheckinCode());
                                                intent.putExtra("title", menuItem.getTitle());
                                            } else {
                                                intent.putExtra("auto_interval", ((HomeActivity) activity).getAutoInterval());
                                                intent.putExtra("title", menuItem.getTitle());
                                            }
                                            intent.putExtra("GroupCode", code);
                                            // These flags apply only when a session screen exists.
                                            // It is brought forward with the activities above it
                                            // cleared, instead of a new one being stacked.
                                            if (sessionActivity != null) {
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            }
                                            activity.startActivity(intent);
                                        }
                                    }
                                }
                            } else if (type.equalsIgnoreCase("recentorder") || type.equals("odorderhistory") || type.equals("odfavoriteorder")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // A signed-in user opens recent orders. Otherwise, with dining on,
                                // the static RemoteActionCompatParcelizer gets the OPENDINING
                                // source type, and the screen opens with the title and the tapped
                                // type. With neither, no screen opens.
                                if (hasAccount) {
                                    activity.startActivity(new Intent(activity, RecentOrdersActivity.class));
                                    try {
                                        Object[] args = {false};
                                        long realtime = SystemClock.elapsedRealtime();
                                        ((Class) ClassResolver.resolve((char) (11149 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 144, 14 - TextUtils.indexOf("", '0')))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else if (isDining) {
                                    try {
                                        Object[] args = {OrderSource.Type.OPENDINING};
                                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                26 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 20))
                                                .getMethod("RemoteActionCompatParcelizer", OrderSource.Type.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Intent intent = new Intent(activity, RecentOrdersActivity.class);
                                    intent.putExtra("title", menuItem.getTitle());
                                    intent.putExtra("recent_order_option_flag", type);
                                    activity.startActivity(intent);
                                    try {
                                        Object[] args = {false};
                                        char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11148);
                                        int offset = 144 - View.resolveSize(0, 0);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((Class) ClassResolver.resolve(key, offset,
                                                15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Runs in all three cases above. It passes the row container
                                // captured at bind time and the entry's description, which may be
                                // null, to IconCompatParcelizer(View, String).
                                try {
                                    Object[] args = {holder.container, menuItem.getContentDescription()};
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((Class) ClassResolver.resolve((char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                            158 - TextUtils.lastIndexOf("", '0', 0), 18 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (type.equalsIgnoreCase("myaccount")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Both arms build the same AccountActivity intent with the title,
                                // so useAlternate makes no difference here.
                                if (useAlternate) {
                                    intent = new Intent(activity, AccountActivity.class);
                                    intent.putExtra("title", menuItem.getTitle());
                                } else {
                                    intent = new Intent(activity, AccountActivity.class);
                                    intent.putExtra("title", menuItem.getTitle());
                                }
                                activity.startActivity(intent);
                                try {
                                    Object[] args = {false};
                                    ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            143 - MotionEvent.axisFromString(""), View.MeasureSpec.getMode(0) + 15))
                                            .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Opens the transaction list, then calls
                                // IconCompatParcelizer(false) once the start has been requested.
                                intent = new Intent(activity, PbmTransactionListActivity.class);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                                try {
                                    Object[] args = {false};
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char key = (char) (11149 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                    int offset = View.combineMeasuredStates(0, 0) + 144;
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Class) ClassResolver.resolve(key, offset,
                                            14 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                            .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (type.equalsIgnoreCase("favoriteorder")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Without an account, this entry does nothing beyond tracking.
                                if (hasAccount) {
                                    activity.startActivity(new Intent(activity, FavoriteStoreActivity.class));
                                    try {
                                        Object[] args = {false};
                                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11148);
                                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 144;
                                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        ((Class) ClassResolver.resolve(key, offset,
                                                (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 14))
                                                .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (type.equalsIgnoreCase("referafriend")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Either value of useAlternate opens ReferFriendActivity, and the
                                // title is added afterwards.
                                if (useAlternate) {
                                    intent = new Intent(activity, ReferFriendActivity.class);
                                } else {
                                    intent = new Intent(activity, ReferFriendActivity.class);
                                }
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                                try {
                                    Object[] args = {false};
                                    char key = (char) (MotionEvent.axisFromString("") + 11149);
                                    int offset = 144 - Color.argb(0, 0, 0, 0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    ((Class) ClassResolver.resolve(key, offset, 16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                            .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (type.equalsIgnoreCase("message")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Both arms open o.MessageListActivity; the title is added after
                                // the choice.
                                if (useAlternate) {
                                    intent = new Intent(activity, o.MessageListActivity.class);
                                } else {
                                    intent = new Intent(activity, o.MessageListActivity.class);
                                }
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                                try {
                                    Object[] args = {false};
                                    ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            144 - TextUtils.getTrimmedLength(""), 15 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (type.equalsIgnoreCase("basket")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Nothing opens for a guest. With basket support on and no basket
                                // id, a new order starts; otherwise the basket screen opens.
                                if (hasAccount) {
                                    // basketEnabled reads the field as last refreshed, and the
                                    // BaseActivity cast is required here as elsewhere.
                                    if (MenuAdapter.basketEnabled(MenuAdapter.this) && TextUtils.isEmpty(((BaseActivity) activity).getBasketId())) {
                                        activity.startActivity(new Intent(activity, NewOrderActivity.class));
                                    } else {
                                        String storeid = ((BaseActivity) activity).getStoreId();
                                        boolean isCartAvailable;
                                        // isCartAvailable is true only when both ids are non-empty
                                        // and the static read(Context) returns a count above 0.
                                        // Example: a basket id with an empty store id gives false
                                        // without calling read; both set with a count of 0 also
                                        // gives false.
                                        if (!TextUtils.isEmpty(((BaseActivity) activity).getBasketId()) && !TextUtils.isEmpty(storeid)) {
                                            int totalCartCount;
                                            try {
                                                Object[] args = {activity};
                                                char key = (char) (View.MeasureSpec.getSize(0) + 11148);
                                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                totalCartCount = (Integer) ((Class) ClassResolver.resolve(key,
                                                        145 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                                        14 - TextUtils.indexOf("", '0', 0, 0)))
                                                        .getMethod("read", Context.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            isCartAvailable = totalCartCount > 0;
                                        } else {
                                            isCartAvailable = false;
                                        }
                                        // Refreshes the flag, then calls the no-argument
                                        // MediaBrowserCompat$SearchResultReceiver. A null
                                        // parameter-type array and null arguments both mean none.
                                        refreshBasket();
                                        try {
                                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 11148),
                                                    Color.green(0) + 144, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", (Class<?>[]) null)
                                                    .invoke(null, (Object[]) null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The cart.
                                        intent = new Intent(activity, common.BasketActivity.class);
                                        // store is the field and may be null. storeid comes from
                                        // the activity. The two boolean extras carry the dashboard
                                        // marker and isCartAvailable.
                                        intent.putExtra("store", store);
                                        intent.putExtra("storeId", storeid);
                                        intent.putExtra("IsDashBoardScreenBasket", true);
                                        intent.putExtra("IsBasketAvailable", isCartAvailable);
                                        activity.startActivity(intent);
                                    }
                                }
                            } else if (type.equalsIgnoreCase("transactionhistory")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                intent = new Intent(activity, o.MainActivity.class);
                                intent.putExtra("title", menuItem.getTitle());
                                // Unlike most branches, the IconCompatParcelizer(false) call here
                                // happens before the screen is started.
                                try {
                                    Object[] args = {false};
                                    char key = (char) (11148 - View.resolveSizeAndState(0, 0, 0));
                                    int offset = 144 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    ((Class) ClassResolver.resolve(key, offset, 16 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                            .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("rewards")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Only signed-in users reach rewards; the account information from
                                // the activity goes along as an extra.
                                if (hasAccount) {
                                    intent = new Intent(activity, o.RewardActivity.class);
                                    intent.putExtra("AccountInformationArg", ((BaseActivity) activity).getAccountInformation());
                                    activity.startActivity(intent);
                                }
                            } else if (type.equalsIgnoreCase("rewardyourself")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Either arm opens RewardYourselfActivity, with the title and the
                                // account information added afterwards.
                                if (useAlternate) {
                                    intent = new Intent(activity, RewardYourselfActivity.class);
                                } else {
                                    intent = new Intent(activity, RewardYourselfActivity.class);
                                }
                                intent.putExtra("title", menuItem.getTitle());
                                intent.putExtra("AccountInformationArg", ((BaseActivity) activity).getAccountInformation());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("recharge")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // The recharge task runs only when the rechargeEnabled flag is
                                // set.
                                if (activity.getResources().getBoolean(AppResources.Flags.rechargeEnabled)) {
                                    new HomeActivity.RechargeTask(activity).execute(new Void[0]);
                                }
                            } else if (type.equalsIgnoreCase("securitypage")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Opens o.FingerprintActivity with the title, then calls
                                // IconCompatParcelizer(false).
                                intent = new Intent(activity, o.FingerprintActivity.class);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                                try {
                                    Object[] args = {false};
                                    ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 11149),
                                            KeyEvent.keyCodeFromString("") + 144, 15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("IconCompatParcelizer", boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (type.equalsIgnoreCase("cardsetting")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                intent = new Intent(activity, CardModels.class);
                                // REORDER_TO_FRONT brings an existing instance of this screen to
                                // the front instead of creating another; from=drawer marks where
                                // it came from.
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("title", menuItem.getTitle());
                                intent.putExtra("from", "drawer");
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("mobilenotification")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                if (useAlternate) {
                                    // Both arms open o.LocationActivity; the reorder flag and the
                                    // title follow.
                                    intent = new Intent(activity, o.LocationActivity.class);
                                } else {
                                    intent = new Intent(activity, o.LocationActivity.class);
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("switch")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // The static switchRequested flag is set before SettingsActivity
                                // starts.
                                BaseActivity.switchRequested = true;
                                if (useAlternate) {
                                    intent = new Intent(activity, SettingsActivity.class);
                                } else {
                                    intent = new Intent(activity, SettingsActivity.class);
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("editaccount")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                if (useAlternate) {
                                    // Both arms open EditAccountActivity with REORDER_TO_FRONT and
                                    // the title.
                                    intent = new Intent(activity, EditAccountActivity.class);
                                } else {
                                    intent = new Intent(activity, EditAccountActivity.class);
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("privacy")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // The URL becomes a Uri through a class and a static String method
                                // whose names decode builds from TABLE. Class.forName and
                                // getMethod failures pass through the catch.
                                Uri uri;
                                try {
                                    Object[] args = {menuItem.getUrl()};
                                    // The class name uses the low two bits of SEED as the index
                                    // key and TABLE[7] as both the length and start keys; the
                                    // method name uses TABLE[7] and the value after it.
                                    byte classKey = (byte) (SEED & 3);
                                    byte nameKey = TABLE[7];
                                    Class<?> uriClass = Class.forName(decode(classKey, nameKey, nameKey));
                                    byte methodKey = TABLE[7];
                                    byte methodNext = (byte) (methodKey + 1);
                                    uri = (Uri) uriClass.getMethod(decode(methodKey, methodNext, methodNext), String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                intent = new Intent("android.intent.action.VIEW", uri);
                                // resolveActivity returns null when no installed app handles the
                                // view intent. In that case a Browser not found message is shown
                                // instead of startActivity throwing ActivityNotFoundException.
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    activity.startActivity(intent);
                                } else {
                                    try {
                                        Object[] args = {activity, "Browser not found", false};
                                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                TextUtils.indexOf("", '0') + 160, KeyEvent.normalizeMetaState(0) + 18))
                                                .getMethod("write", Activity.class, String.class, boolean.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                Intent intent;
                                // getUrlType must not be null. Both arms open WebViewActivity with
                                // the URL, the title and the URL type.
                                if (menuItem.getUrlType().equals("video")) {
                                    intent = new Intent(activity, WebViewActivity.class);
                                } else {
                                    intent = new Intent(activity, WebViewActivity.class);
                                }
                                intent.putExtra("url", menuItem.getUrl());
                                intent.putExtra("title", menuItem.getTitle());
                                intent.putExtra("type", menuItem.getUrlType());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                Intent intent;
                                // Handled exactly like the previous web-view type.
                                if (menuItem.getUrlType().equals("video")) {
                                    intent = new Intent(activity, WebViewActivity.class);
                                } else {
                                    intent = new Intent(activity, WebViewActivity.class);
                                }
                                intent.putExtra("url", menuItem.getUrl());
                                intent.putExtra("title", menuItem.getTitle());
                                intent.putExtra("type", menuItem.getUrlType());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("popdeem")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // A stored flag, true when absent, makes the first tap call
                                // getCardNumber on the object held in a static field of the
                                // resolved class. The flag is then stored as false, so later taps
                                // only track.
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                                boolean isLogout = preferences.getBoolean("Popdeem_LoggedOut", true);
                                if (isLogout) {
                                    char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    int offset = 159 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    ((o.AccountApi) ((Class) ClassResolver.resolve(key, offset,
                                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 17))
                                            .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();
                                    // apply writes to disk asynchronously, but the in-memory value
                                    // changes at once, so an immediate second tap already sees
                                    // false.
                                    preferences.edit().putBoolean("Popdeem_LoggedOut", false).apply();
                                }
                            } else if (type.equalsIgnoreCase("logout")) {
                                ((BaseActivity) activity).logout();
                            } else if (type.contains("thirdpartysso")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // The provider name is the part between the first colon and the
                                // next: thirdpartysso:abc gives abc. A type with no colon throws
                                // ArrayIndexOutOfBoundsException.
                                String nickName = type.split(":")[1];
                                int position1;
                                try {
                                    Object[] args = {nickName};
                                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long uptime = SystemClock.uptimeMillis();
                                    // MediaDescriptionCompat(String) turns the name into a
                                    // position, and that position picks the API from the
                                    // configuration loaded in the constructor.
                                    position1 = (Integer) ((Class) ClassResolver.resolve(key,
                                            160 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17))
                                            .getMethod("MediaDescriptionCompat", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                SsoApi thirdPartySsoApi = SsoConfigManager.getInstance().getApi(position1);
                                boolean isFromSinglePageCheckout = activity.getResources().getBoolean(ResourceIds.Flags.ssoSinglePageCheckout);
                                String code = thirdPartySsoApi.getCode();
                                String url = thirdPartySsoApi.getUrl();
                                boolean isPredefined;
                                try {
                                    Object[] args = {activity, true, isFromSinglePageCheckout, code, url};
                                    // The Boolean from the static method taking (Activity,
                                    // boolean, boolean, String, String), given the single-page
                                    // flag and the provider's code and URL, decides whether
                                    // SsoActivity opens.
                                    isPredefined = (Boolean) ((Class) ClassResolver.resolve((char) Color.green(0),
                                            159 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            66 - AndroidCharacter.getMirror('0')))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                                    boolean.class, boolean.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // SsoActivity opens only if that check passed and the provider has
                                // a non-empty sign-on URL. NO_HISTORY keeps it out of the back
                                // stack once left, and the position goes along under the key as
                                // spelled.
                                if (isPredefined && !TextUtils.isEmpty(thirdPartySsoApi.getSsoUrl())) {
                                    intent = new Intent(activity, SsoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                    intent.putExtra("MultiThiredParySsoApiPositionArg", position1);
                                    intent.putExtra("title", menuItem.getTitle());
                                    activity.startActivity(intent);
                                }
                            } else if (type.equalsIgnoreCase("olo")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Same check as the thirdpartysso branch, but the flag, user name
                                // and URL come from resources, and the screen gets no position
                                // extra.
                                boolean isFromSinglePageCheckoutForOLO = activity.getResources().getBoolean(ResourceIds.Flags.oloSinglePageCheckout);
                                String userName = activity.getResources().getString(ResourceIds.Strings.oloUserName);
                                String url = activity.getResources().getString(ResourceIds.Strings.oloUrl);
                                boolean isPredefined;
                                try {
                                    Object[] args = {activity, true, isFromSinglePageCheckoutForOLO, userName, url};
                                    isPredefined = (Boolean) ((Class) ClassResolver.resolve((char) Color.red(0),
                                            TextUtils.getCapsMode("", 0, 0) + 159,
                                            18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                                    boolean.class, boolean.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (isPredefined) {
                                    Intent intent = new Intent(activity, SsoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                    intent.putExtra("title", menuItem.getTitle());
                                    activity.startActivity(intent);
                                }
                            } else if (type.equalsIgnoreCase("ssso")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Opens the URL in WebViewActivity with the title, without a URL
                                // type extra.
                                intent = new Intent(activity, WebViewActivity.class);
                                intent.putExtra("url", menuItem.getUrl());
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("msso")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Opens MobileSsoActivity with BROUGHT_TO_FRONT and the title.
                                intent = new Intent(activity, MobileSsoActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("url")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // A null or empty URL opens nothing after tracking. A URL type
                                // containing external goes to an outside app through a view
                                // intent; any other type stays in the in-app web view.
                                if (menuItem.getUrl() != null && !menuItem.getUrl().isEmpty()) {
                                    // getUrlType must be non-null here too.
                                    if (menuItem.getUrlType().contains("external")) {
                                        Uri uri;
                                        try {
                                            Object[] args = {menuItem.getUrl()};
                                            byte classKey = (byte) (SEED & 3);
                                            byte nameKey = TABLE[7];
                                            Class<?> uriClass = Class.forName(decode(classKey, nameKey, nameKey));
                                            byte methodKey = TABLE[7];
                                            byte methodNext = (byte) (methodKey + 1);
                                            uri = (Uri) uriClass.getMethod(decode(methodKey, methodNext, methodNext), String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                                        // Same resolve check as the privacy entry, with the same
                                        // fallback message.
                                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                            activity.startActivity(intent);
                                        } else {
                                            try {
                                                Object[] args = {activity, "Browser not found", false};
                                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                                ((Class) ClassResolver.resolve((char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                                        159 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                        TextUtils.getOffsetAfter("", 0) + 18))
                                                        .getMethod("write", Activity.class, String.class, boolean.class)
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
                                        Intent intent;
                                        if (menuItem.getUrlType().equals("video")) {
                                            intent = new Intent(activity, WebViewActivity.class);
                                        } else {
                                            intent = new Intent(activity, WebViewActivity.class);
                                        }
                                        intent.putExtra("url", menuItem.getUrl());
                                        intent.putExtra("title", menuItem.getTitle());
                                        intent.putExtra("type", menuItem.getUrlType());
                                        activity.startActivity(intent);
                                    }
                                }
                            } else if ("pay".equalsIgnoreCase(type)) {
                                // Pay is gated by payEnabled and not tracked.
                                if (activity.getResources().getBoolean(AppResources.Flags.payEnabled)) {
                                    ((BaseActivity) activity).openPay();
                                }
                            } else if (type.equalsIgnoreCase("supportline")) {
                                // The support line: app.DialerActivity, a screen reached from another that
                                // exits through back, its title the entry's ("Support Line").
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Opens DialerActivity with the entry's title.
                                activity.startActivity(new Intent(activity, DialerActivity.class).putExtra("title", menuItem.getTitle()));
                            } else if (type.equalsIgnoreCase("gpm")) {
                                ((HomeActivity) activity).openGpm();
                            } else if (type.equalsIgnoreCase("forgotcardcode")) {
                                // Not tracked; the intent gets BROUGHT_TO_FRONT and the title.
                                intent = new Intent(activity, ForgotCardCodeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(intent);
                            } else if (type.equalsIgnoreCase("subscription")) {
                                ((BaseActivity) activity).openSubscription();
                            } else if (type.equalsIgnoreCase("egiftcard")) {
                                trackEvent(activity.getResources().getString(ResourceIds.Strings.menuEventCategory), type);
                                // Runs only while the activity is not finishing. A null result
                                // from the stored-value lookup of EGiftCardSelectedItems opens the
                                // card picker; anything else opens the cart with
                                // IsFromDrawerOrDashBoard set.
                                if (isNavigationAllowed()) {
                                    Object obj;
                                    try {
                                        Object[] args = {activity, "EGiftCardSelectedItems"};
                                        obj = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 159, Color.rgb(0, 0, 0) + 16777234))
                                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (obj == null) {
                                        intent = new Intent(activity, EGiftCardActivity.class);
                                        activity.startActivity(intent);
                                    } else {
                                        intent = new Intent(activity, EGiftCardCartActivity.class);
                                        intent.putExtra("IsFromDrawerOrDashBoard", true);
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        } else if (hasAccount) {
                            // Offline with an account: a short toast and no navigation.
                            Toast.makeText(activity, activity.getString(AppResources.Strings.offlineMessage), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                // Offline without an account: the connectionRequired message, with
                                // true as the last argument where other calls to write pass false.
                                Object[] args = {activity, activity.getString(ResourceIds.Strings.connectionRequired), true};
                                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class) ClassResolver.resolve(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                                        19 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        // onClick cannot declare checked exceptions, so anything thrown above
                        // leaves through the listener's own rethrow.
                        throw rethrow(undeclared);
                    }
                }

                // Decodes a class or method name from TABLE.
                private static String decode(short indexKey, short lengthKey, short valueKey) {
                    // Builds a string of 15 - lengthKey*10 bytes: lengthKey 0 gives 15, 1 gives 5,
                    // and 2 or more gives a negative size that throws NegativeArraySizeException.
                    // The first byte is valueKey*15 + 97. Each later byte is the previous one plus
                    // the next TABLE entry minus 3, and the entries read begin at index 18 -
                    // indexKey*14.
                    int length = 15 - lengthKey * 10;
                    byte[] table = TABLE;
                    int value = valueKey * 15 + 97;
                    int index = 17 - indexKey * 14;
                    byte[] out = new byte[length];
                    int last = length - 1;
                    int pos;
                    if (table == null) {
                        pos = 0;
                        value = index + last - 3;
                    } else {
                        pos = 0;
                    }
                    while (true) {
                        index++;
                        out[pos] = (byte) value;
                        if (pos == last) {
                            // The String(byte[], int) constructor builds each char from a byte's
                            // low eight bits with a high byte of 0, so every char lies between 0
                            // and 255.
                            return new String(out, 0);
                        }
                        pos++;
                        value = value + table[index] - 3;
                    }
                }

                // The listener's own copy of the unchecked rethrow.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave bindItem, which declares
            // none.
            throw rethrow(undeclared);
        }
    }
}
