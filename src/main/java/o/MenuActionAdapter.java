/*
 * Sizes and binds menu rows in a RecyclerView. The constructor scales the row metrics from the
 * given width and height, and each new holder applies them to the icon and title and hands the
 * title view to a reflectively found read method. bind sets the title, the icon and a click
 * listener for each position, and a click dispatches on the entry's type to the activity's show
 * methods, a store link, or the extras and order screens. The store link's class and method names
 * are built from ENCODED by decode, and the other reflective targets come from ClassTable.lookup.
 * Every reflective failure is unwrapped to its cause and rethrown unchecked by sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The entries of an order's menu (OrderOrderMenuActivity.MenuEntry: title, icon name, type): a tap
 * shows the order's details (0), its primary (1) or tertiary (4) part, the app's store page (2), or
 * the order's extras, or its view when extras are off (3). Nothing in the tree creates it.
 */
public class MenuActionAdapter extends RecyclerView.Adapter {
    /**
     * Supplies resources, inflater and dialog theme, starts the target screens, and is the first
     * argument of every reflective call.
     */
    private Activity activity;
    /**
     * Rows in adapter order; getType picks the click action and getIconName the icon looked up in
     * bind.
     */
    private List<OrderMenuActivity.MenuEntry> items;
    /**
     * titleView, icon and itemLayout are shared by all rows: every holder constructor and every
     * bind overwrites them with the current row's views, so they point at the right row only
     * during that call.
     */
    private TextView titleView;
    LayoutInflater inflater;
    private ImageView icon;
    private LinearLayout itemLayout;
    /**
     * The caller's width and height; calculateSizes scales every metric below from them, so the
     * metrics keep the caller's unit.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    /**
     * Filled once by calculateSizes and then read by each new holder, so changing baseWidth or
     * baseHeight later has no effect on them.
     */
    int itemWidth;
    int itemHeight;
    int leftMargin;
    int verticalMargin;
    int spacing;
    int iconSize;
    /**
     * Read from R.bool.show_extras; while it is false, type 3 always opens the order view and
     * never the extras.
     */
    private boolean showExtras = false;
    private AlertDialog.Builder iconLoader;

    // Encoded class and method names, read by decode()
    private static final byte[] ENCODED = {19, 41, 111, -58, -16, 7, -17, 0, 3, 2, 51,
            -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    private static final int ENCODED_MARKER = 28;

    public MenuActionAdapter(Activity act, List<OrderMenuActivity.MenuEntry> items, int width, int height) {
        activity = act;
        baseWidth = width;
        baseHeight = height;
        this.items = items;
        iconLoader = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AppDialogTheme));
        inflater = activity.getLayoutInflater();
        // The sizes must be computed before any holder is created, because the holder constructor
        // reads them.
        calculateSizes();
        showExtras = activity.getResources().getBoolean(R.bool.show_extras);
    }

    /**
     * Scales the item metrics from the base size; the (int) casts truncate. Example: 1080 x 1920
     * gives verticalMargin 13, leftMargin 39, itemWidth 80, spacing 26 and iconSize 59.
     */
    private void calculateSizes() {
        double percentage = 0.007d;
        verticalMargin = (int) (baseHeight * percentage);
        percentage = 0.037d;
        leftMargin = (int) (baseWidth * percentage);
        percentage = 0.0741d;
        itemWidth = (int) (baseWidth * percentage);
        // Height is derived from baseWidth, not baseHeight, so the icon box is always square (80 x
        // 80 for a width of 1080).
        itemHeight = (int) (baseWidth * percentage);
        spacing = (int) (baseHeight * 0.014d);
        iconSize = (int) (baseWidth * 0.055d);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs every holder to come from onCreateViewHolder, which always makes an
        // ItemViewHolder.
        bind((ItemViewHolder) holder, position);
    }

    /**
     * Inflates menu_item with the parent's layout params but without attaching it, since
     * RecyclerView adds the view itself; viewType does not change the layout.
     */
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            // Runs once per holder, so the sizes and the reflective read apply when a row view is
            // created, not on each rebind.
            try {
                itemLayout = view.findViewById(R.id.item_layout);
                icon = view.findViewById(R.id.item_icon);
                titleView = view.findViewById(R.id.item_title);
                {
                    // The cast needs the icon's parent to be a LinearLayout; the icon gets
                    // itemWidth by itemHeight with verticalMargin above and below and none at the
                    // sides.
                    LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
                    iconParams.setMargins(0, verticalMargin, 0, verticalMargin);
                    iconParams.width = itemWidth;
                    iconParams.height = itemHeight;
                    icon.setLayoutParams(iconParams);
                }
                {
                    LinearLayout.LayoutParams titlePlayout = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    // The title keeps its own width and height and only gains leftMargin on the
                    // left and verticalMargin above and below.
                    titlePlayout.setMargins(leftMargin, verticalMargin, 0, verticalMargin);
                    titleView.setLayoutParams(titlePlayout);
                }
                {
                    Object synchronizedTypefaceMaps;
                    // A static field (null receiver) of a class from ClassTable.lookup; its value
                    // goes on as the String argument below, so it must be a String or null for
                    // invoke to accept it.
                    synchronizedTypefaceMaps = ((Class) ClassTable.lookup((char) ((Process.getThreadPriority(0) + 20 >> 6) + 11148), 144 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 14 - TextUtils.indexOf("", '0'))).getField("RemoteActionCompatParcelizer").get(null);
                    try {
                        // Arguments for the static read(Context, String, View[]): the activity,
                        // the field value and an array holding only this holder's title view.
                        Object[] objArr = new Object[3];
                        objArr[2] = new View[]{titleView};
                        objArr[1] = synchronizedTypefaceMaps;
                        objArr[0] = activity;
                        ((Class) ClassTable.lookup((char) (KeyEvent.keyCodeFromString("") + 11148), Long.signum(SystemClock.uptimeMillis()) + 143, 15 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
                    } catch (Throwable th) {
                        // Reflective invoke wraps the target's exception, so its cause is rethrown
                        // to keep the real failure; with no cause, as for a missing method, the
                        // throwable itself is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            } catch (Throwable undeclared) {
                // Lets checked throwables leave a constructor that declares none.
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Requires a non-null entry at pos: getTitle is called without a check, unlike the click
     * handler.
     */
    public void bind(ItemViewHolder holder, final int pos) {
        try {
            // The shared fields are reset from this holder's view first, because another holder
            // may have overwritten them since.
            itemLayout = holder.itemView.findViewById(R.id.item_layout);
            icon = holder.itemView.findViewById(R.id.item_icon);
            titleView = holder.itemView.findViewById(R.id.item_title);
            String menutitle = items.get(pos).getTitle();
            int iconId =0;
            try {
                Object[] objArr = new Object[2];
                // The entry's icon name goes with the activity to a static (Context, String)
                // method found through ClassTable.lookup.
                objArr[1] = items.get(pos).getIconName();
                objArr[0] = activity;
                // The Object result is unboxed to int, so the method must return a non-null
                // Integer.
                iconId = (Integer) ((Class) ClassTable.lookup((char) (11147 - Process.getGidForName("")), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 145, 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            titleView.setText(menutitle);
            // iconId must resolve to a real drawable; a 0 left by a failed lookup makes
            // getDrawable throw.
            icon.setImageDrawable( activity.getResources().getDrawable(iconId));
            // The position is stored on the view so the click handler reads it when clicked rather
            // than capturing it here.
            itemLayout.setTag(pos);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The tag holds the Integer set in bind; view is the row layout that
                        // carries this listener.
                        int position = (Integer) view.getTag();
                        // Null entries are ignored on click, and unknown types fall through to the
                        // default case.
                        if (items.get(position) != null) {
                            switch (items.get(position).getType()) {
                                case 0:
                                    openDetails();
                                    break;
                                case 1:
                                    openPrimary();
                                    break;
                                case 2:
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                    // The package name is appended with no separator, so store_url
                                    // must end exactly where the package name belongs.
                                    String url = activity.getString(R.string.store_url) + activity.getPackageName();
                                    Uri uri;
                                    try {
                                        Object[] objArr = {url};
                                        // The decode arguments come from ENCODED entries, so any
                                        // edit to that table changes the names produced here.
                                        byte classSeed = (byte) (ENCODED[9] - 1);
                                        byte classKey = ENCODED[7];
                                        // The class name is rebuilt by decode; a
                                        // ClassNotFoundException has no cause and is rethrown as
                                        // it is.
                                        Class<?> target = Class.forName(decode(classSeed, classKey, classKey));
                                        byte methodSeed = ENCODED[7];
                                        byte methodKey = (byte) (methodSeed + 1);
                                        // Invoked as static with the URL as its one String
                                        // argument; the result is cast to Uri and becomes the
                                        // intent's data.
                                        uri = (Uri) target.getMethod(decode(methodSeed, methodKey, methodKey), String.class).invoke(null, objArr);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    browserIntent.setData(uri);
                                    // Limits the intent to the store app; resolveActivity then
                                    // returns null when that app is absent or disabled.
                                    browserIntent.setPackage("com.android.vending");
                                    // Checking first avoids the ActivityNotFoundException
                                    // startActivity would throw, and a message is shown instead.
                                    if (browserIntent.resolveActivity(activity.getPackageManager()) != null) {
                                        activity.startActivity(browserIntent);
                                    } else {
                                        // Calls a static write(Activity, String, boolean) with the
                                        // activity, the message and false, the same call
                                        // LinkUrlSpan makes when no app takes its link.
                                        try {
                                            ((Class) ClassTable.lookup((char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), 159 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 18 + (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null,  activity, "Play store is not enabled.", false);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                    }
                                    break;
                                case 3:
                                    // With extras shown, the lock decides between opening extras
                                    // and showing a message; with extras hidden, the order view
                                    // opens.
                                    if (showExtras && !OrderMenuActivity.extrasLocked) {
                                        Intent intent = new Intent(activity, OrderExtrasActivity.class);
                                        // This cast requires the activity to be a OrderMenuActivity,
                                        // unlike the open methods, which check with instanceof.
                                        intent.putExtra(OrderExtrasActivity.EXTRA_ORDER_ID, ((OrderMenuActivity) activity).getOrderId());
                                        activity.startActivity(intent);
                                    } else if (showExtras && OrderMenuActivity.extrasLocked) {
                                        String msg = activity.getString(R.string.extras_message);
                                        try {
                                            // Arguments for a static (Context, String) method
                                            // found through ClassTable.lookup: the activity and
                                            // the extras_message text.
                                            Object[] objArr = new Object[2];
                                            objArr[1] = msg;
                                            objArr[0] = activity;
                                            ((Class) ClassTable.lookup((char) (11148 - (KeyEvent.getMaxKeyCode() >> 16)), 144 + KeyEvent.keyCodeFromString(""), 15 - TextUtils.indexOf("", "", 0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, objArr);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                    } else {
                                        Intent intent = new Intent(activity, OrderViewActivity.class);
                                        // The order view's id goes under the literal key
                                        // OrderIdArg, while the extras screen uses its
                                        // EXTRA_ORDER_ID constant, so each target must read its
                                        // own key.
                                        intent.putExtra("OrderIdArg", ((OrderMenuActivity) activity).getOrderId());
                                        activity.startActivity(intent);
                                    }
                                    break;
                                case 4:
                                    openTertiary();
                                    break;
                                default:
                                    break;

                            }
                        }
                    } catch (Throwable undeclared) {
                        // Checked failures from the reflective calls leave onClick through
                        // sneakyThrow; unchecked ones pass through it unchanged.
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        } catch (Throwable undeclared) {
            // Covers the reflective icon lookup and the getTitle call; a failure there ends bind
            // before the click listener is set.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a name stored in ENCODED
    private static String decode(int seed, byte lengthKey, short offsetKey) {
        // value starts at 112 - 15*seed, and the output is 15 - 10*lengthKey bytes long, so
        // lengthKey must keep that length positive. Reading starts at ENCODED[offsetKey*14 + 4].
        int value = 112 - seed * 15;
        int length = 15 - lengthKey * 10;
        int index = offsetKey * 14 + 4;
        byte[] data = ENCODED;
        // out must hold at least one byte, since the loop writes out[0] before the first length
        // check; lengthKey 1 gives length 5 and lengthKey 0 gives 15.
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + -value - 3;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            // Each later byte is the previous one minus the next ENCODED byte minus 3, kept to 8
            // bits by the cast.
            out[pos] = (byte) value;
            if (pos == last) {
                // With hibyte 0, each char is the low 8 bits of its byte.
                return new String(out, 0);
            }
            // The read comes after the last-byte check, so only length - 1 table bytes are used,
            // from the start index through start index + length - 2; unlike buildString in
            // LinkUrlSpan, the first byte read is at the start index itself.
            byte next = data[index];
            pos++;
            index++;
            // For example value 82 with next byte 5 gives 74, and value 2 with next byte 10 gives
            // -11, stored as byte -11 and read back as char 245.
            value = value + -next - 3;
        }
    }

    /**
     * These three open methods do nothing when the host is not an OrderMenuActivity, so a tap of
     * type 0, 1 or 4 then has no effect.
     */
    private void openPrimary() {
        if (activity instanceof OrderMenuActivity) {
            ((OrderMenuActivity) activity).showPrimary();
        }
    }

    private void openDetails() {
        if (activity instanceof OrderMenuActivity) {
            ((OrderMenuActivity) activity).showDetails();
        }
    }
    private void openTertiary() {
        if (activity instanceof OrderMenuActivity) {
            ((OrderMenuActivity) activity).showTertiary();
        }
    }

    @Override
    public int getItemCount() {
        // The list is the caller's own reference, so changes to it show after the adapter is
        // notified.
        return items.size();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. It
        // never returns; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
