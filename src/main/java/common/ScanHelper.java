/*
 * Turns a list of home items into RecyclerView tiles, each built from one layout with a title and
 * an icon. A tap goes to a custom scan action once location permissions are granted, and otherwise
 * to a listener. getInstance keeps one static instance and reuses it while the activity, item list
 * and listener are the same objects. The constructor reads resource flags, the scan mode, the
 * button text and the icons, and derives pixel sizes that the inner viewfinder draws with. Binding
 * position 0 also runs a check that may clear the activity's logo, and every tap first logs an
 * event through a method found at run time.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ScanHelper extends RecyclerView.Adapter {

    public static String tag = "";
    private static final String CLICKED = "clicked";
    private static final String LABEL = "label";
    /**
     * Pixel sizes set by computeSizes from viewWidth and viewHeight; ScanOverlay.onDraw reads
     * frameWidth, frameHeight, strokeWidth and cornerSize.
     */
    int frameWidth;
    int borderWidth;
    int dividerWidth;
    int strokeWidth;
    int cornerSize;
    public boolean isTablet;
    public boolean isWide;
    public boolean isLarge;
    int viewWidth = 0, viewHeight = 0;
    int borderHeight, frameHeight;
    Intent intent;
    /**
     * When true, a scan tile shows altIconDrawable instead of iconDrawable.
     */
    public boolean isMultiple;
    private List<HomeActivity.HomeItem> items;
    /**
     * Written only by getInstance and returned by peekInstance; it holds a reference to the
     * activity it was built with.
     */
    private static ScanHelper instance;
    String titleText = "", hint = "", prompt = "";
    ScanListener listener;
    private long startTime = System.currentTimeMillis();
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * scanMode is true only when the scan_mode string is one of three values, compared ignoring
     * case.
     */
    private boolean smallScreen, scanMode;
    private Drawable iconDrawable, altIconDrawable;
    private Activity activity;

    private String mode;
    ScanAction customAction;
    private ScanOverlay overlay;
    private boolean permissionsGranted;
    private LocationManager locationManager;
    private String buttonText;
    /**
     * Every item starts mapped to null, and bindItem replaces the value with the holder that item
     * was last bound to; keys rely on HomeItem's equals and hashCode.
     */
    private HashMap<HomeActivity.HomeItem, ItemHolder> itemMap;


    private ScanHelper(Activity activity, int viewWidth, int viewHeight, List<HomeActivity.HomeItem> items,
                       ScanListener listener, String title, String hint, String prompt) {
        this.activity = activity;
        this.items = items;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.listener = listener;
        this.titleText = title;
        this.hint = hint;
        this.prompt = prompt;
        // These flags come from configuration-qualified boolean resources, so they follow the
        // current device and orientation.
        smallScreen = activity.getResources().getBoolean(R.bool.small_screen);
        isTablet = this.activity.getResources().getBoolean(R.bool.is_tablet);
        isWide = this.activity.getResources().getBoolean(R.bool.is_wide);
        isLarge = this.activity.getResources().getBoolean(R.bool.is_large);
        itemMap = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            itemMap.put(items.get(i), null);
        }
        // getIdentifier returns 0 when no drawable has that name; loadDrawable passes 0 on to
        // getDrawable, and the failure it catches leaves the icon null.
        int id = this.activity.getResources().getIdentifier(activity.getString(R.string.scan_icon), "drawable", activity.getPackageName());
        int aid = this.activity.getResources().getIdentifier(activity.getString(R.string.scan_icon_alt), "drawable", activity.getPackageName());
        iconDrawable = loadDrawable(id);
        altIconDrawable = loadDrawable(aid);

        mode = activity.getString(R.string.scan_mode);
        // For example, "QRCode" gives true, while an empty string or "menu" gives false.
        scanMode = !TextUtils.isEmpty(mode) && (mode.equalsIgnoreCase("qrcode") || mode.equalsIgnoreCase("barcode") || mode.equalsIgnoreCase("qrcheckin"));
        buttonText = activity.getString(R.string.scan_button_text);
        // This must run after viewWidth and viewHeight are assigned, because every size is a
        // fraction of them.
        computeSizes();
        overlay = new ScanOverlay(activity);
    }

    public static ScanHelper getInstance(Activity activity, int viewWidth, int viewHeight, List<HomeActivity.HomeItem> items,
                                         ScanListener listener, String title, String hint, String prompt) {
        // The objects are compared by reference, so a new list with the same contents builds a new
        // instance. A change only to the title, hint, prompt or view size returns the old instance
        // with its old values.
        if (instance == null || instance.activity != activity || instance.items != items || instance.listener != listener) {
            instance = new ScanHelper(activity, viewWidth, viewHeight, items, listener, title, hint, prompt);
        }
        return instance;
    }

    /**
     * This returns null until getInstance has been called once.
     */
    public static ScanHelper peekInstance() {
        return instance;
    }

    private void computeSizes() {
        // Casts truncate, and the frame height uses the width and the frame width uses the height.
        // For 1080x1920: frameHeight 306, frameWidth 286, borderWidth 119, strokeWidth 13,
        // dividerWidth 3, cornerSize 26.
        frameHeight = (int) (0.284 * viewWidth);
        frameWidth = (int) (0.1492 * viewHeight);
        borderWidth = borderHeight = (int) (0.1111 * viewWidth);
        strokeWidth = (int) (viewWidth * 0.0123);
        dividerWidth = (int) (viewHeight * 0.002);
        cornerSize = (int) (viewWidth * 0.0247);
    }

    private Drawable loadDrawable(int id) {
        Drawable drawable = null;
        try {
            // Any exception from getDrawable is printed and gives null, so callers must handle a
            // missing icon.
            if (id != -1)
                drawable = activity.getResources().getDrawable(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Casts the activity to HomeActivity; any other activity throws ClassCastException, which
     * passes out unchanged. The logo is kept only when both the account and stored values are
     * non-empty and the reflective read returns a positive number; in every other case
     * setLogo(null) clears it.
     */
    private void verifyHome() {
        try {
            boolean showLogo = false;
            String val = ((HomeActivity) activity).getStoredValue();
            ((HomeActivity) activity).getDefaultValue();
            ((HomeActivity) activity).getHeaderTitle();
            if (!TextUtils.isEmpty(((HomeActivity) activity).getAccountValue()) && !TextUtils.isEmpty(val)) {
                int uval;
                // the target class is resolved at runtime and its static method called reflectively
                try {
                    Object[] args = {activity};
                    uval = (Integer) ((Class<?>) ClassLookup.find((char) (11148
                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            143 - android.os.Process.getGidForName(""), 15 - Color.argb(0, 0, 0, 0)))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // and unwrapping the cause rethrows the target's own exception. A lookup
                    // failure has no cause and is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (uval > 0) {
                    showLogo = true;
                }
            }
            if (!showLogo) {
                ((HomeActivity) activity).setLogo((String) null);
            }
        } catch (Throwable t) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every tile uses the item_scan layout.
        return inflateView(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    private int getDrawableId(String fileName) {
        // An empty name gives 0 without a lookup.
        if (TextUtils.isEmpty(fileName)) return 0;
        return activity.getResources().getIdentifier(fileName, "drawable", activity.getPackageName());
    }

    public ItemHolder inflateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scan, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Collects each location permission not yet granted and requests them together with request
     * code 10; the answer arrives later through the activity's permission callback. It returns
     * false while any permission is missing. permissionsGranted ends up holding the state of the
     * last permission checked.
     */
    private boolean checkPermissions(Activity activity) {
        List<String> permsToRequest = new ArrayList<>();
        for (String perm : locationPermissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                permsToRequest.add(perm);
                permissionsGranted = false;
            } else
                permissionsGranted = true;
        }
        if (!permsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permsToRequest.toArray(new String[permsToRequest.size()]), 10);
            return false;
        }
        return true;
    }

    public void logEvent(String action, String label) {
        try {
            // A null action or label falls back to the constants, so the reflective call never
            // gets null strings.
            action = action != null ? action : CLICKED;
            label = label != null ? label : LABEL;
            // the target class is resolved at runtime and its static method called reflectively
            try {
                Object[] args = {activity, 1, action, label};
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassLookup.find((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), 207 - android.text.AndroidCharacter.getMirror('0'),
                        (android.os.Process.myPid() >> 22) + 18))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // The unwrapping works the same way as in verifyHome.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows the caller's list.
        return items.size();
    }

    /** Binds a home tile: its title and icon; the scan tile shows the scan icon and button text. */
    public void bindItem(final ItemHolder holder, int position) {
        final HomeActivity.HomeItem item = items.get(position);
        // A recycled holder can remain mapped from earlier items, because old entries are not
        // cleared.
        itemMap.put(item, holder);
        // verifyHome runs every time row 0 is bound again, not just once.
        if (position == 0) {
            verifyHome();
        }
        // The item type is matched to the mode ignoring case; for example, mode "barcode" and type
        // "BARCODE" make a scan tile.
        final boolean scanTile = scanMode && mode.equalsIgnoreCase(item.getType());
        // An empty button text falls back to the item's own title.
        holder.title.setText(scanTile && !TextUtils.isEmpty(buttonText) ? buttonText : item.getTitle());
        Drawable icon = scanTile ? (isMultiple ? altIconDrawable : iconDrawable) : null;
        if (icon != null) {
            holder.icon.setImageDrawable(icon);
        } else {
            // This is the fallback when no scan icon applies or it failed to load.
            holder.icon.setImageResource(getDrawableId(item.getIconName()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent(CLICKED, item.getTitle());
                // The event is logged before any branch. checkPermissions runs only for a scan
                // tile with a custom action. If it returns false, the else-if branch still passes
                // the item to the listener while the permission request is shown.
                if (scanTile && customAction != null && checkPermissions(activity)) {
                    customAction.onScan(item);
                } else if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        });
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write "throw rethrow(t)", and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A home tile's views. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder from item_scan and reused for each item bound.
         */
        final ImageView icon;
        final TextView title;

        ItemHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.scan_item_icon);
            title = (TextView) view.findViewById(R.id.scan_item_title);
        }
    }

    /** Told which home tile was chosen. */
    public interface ScanListener {
        void onItemSelected(HomeActivity.HomeItem item);
    }

    /** Runs a scan tile's own action in place of the listener. */
    public interface ScanAction {
        void onScan(HomeActivity.HomeItem item);
    }

    /** The scanner's viewfinder: a frame of the computed size with corner marks. */
    class ScanOverlay extends View {
        /**
         * The paint is created once and reused on every draw.
         */
        private final android.graphics.Paint paint = new android.graphics.Paint();

        ScanOverlay(Context context) {
            super(context);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            // The stroke width is read from the outer adapter at draw time, so it uses whatever
            // computeSizes last set.
            paint.setStrokeWidth(strokeWidth);
            // Centers the frame: a 1080-wide view with frameWidth 286 gives left = 397.
            float left = (getWidth() - frameWidth) / 2f, top = (getHeight() - frameHeight) / 2f;
            canvas.drawRoundRect(left, top, left + frameWidth, top + frameHeight, cornerSize, cornerSize, paint);
        }
    }
}
