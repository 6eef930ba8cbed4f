/*
 * Sizes everything from the width and height given to the constructor. computeSizes turns them
 * into pixel fractions before any holder is made, and each ItemViewHolder applies them to its icon
 * and label and runs a style call on the label. onBindViewHolder then fills a holder from its
 * HomeItem. The icon id and the label handling come from static methods found at runtime through
 * ClassTable, colours come from resources, and margins depend on the position. Every reflective
 * failure is unwrapped to its cause and rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/**
 * An icon and label strip over the home items (HomeActivity.HomeItem: title and icon name) on a
 * RecyclerView; the check-in tile hides when the scan mode is a code. Nothing in the tree creates it.
 */
public class HomeTileAdapter extends RecyclerView.Adapter {
    int iconSize;
    private Activity hostActivity;
    LayoutInflater inflater;
    private List<HomeActivity.HomeItem> items;
    int itemWidth;
    int itemHeight;
    int smallPadding;
    int textTopMargin;
    int horizontalMargin;
    int verticalMargin;
    int itemSpacing;
    int spacing;
    /**
     * Zero until the constructor copies width and height in; computeSizes must run after that, or
     * every size comes out 0.
     */
    int widthBase = 0;
    int heightBase = 0;

    public HomeTileAdapter(Activity activity, List<HomeActivity.HomeItem> items, int width, int height) {
        super();
        this.hostActivity = activity;
        this.widthBase = width;
        this.heightBase = height;
        this.items = items;
        inflater = activity.getLayoutInflater();
        // Runs last, after widthBase and heightBase are set, because it reads them.
        computeSizes();
    }

    /**
     * Every size is a fixed fraction of the width or height passed in, truncated toward zero. For
     * example, width 1080 gives itemWidth 106 and spacing 39. itemHeight is also taken from the
     * width, so the icon box stays square.
     */
    private void computeSizes() {
        // Further example, height 1920 and width 1080: textTopMargin 9, smallPadding 26,
        // verticalMargin 21, iconSize 59, horizontalMargin 19, itemSpacing 31.
        this.textTopMargin = (int) (heightBase * 0.005);
        this.spacing = (int) (widthBase * 0.037);
        this.itemWidth = (int) (widthBase * 0.0988);
        this.itemHeight = (int) (widthBase * 0.0988);
        this.smallPadding = (int) (heightBase * 0.014);
        this.iconSize = (int) (widthBase * 0.055);
        this.horizontalMargin = (int) (widthBase * 0.0185);
        this.verticalMargin = (int) (heightBase * 0.0112);
        this.itemSpacing = (int) (widthBase * 0.029);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params are applied without adding the view
        // to the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public void bindViewHolder(ItemViewHolder holder, final int position) {
        try {
            // A position outside items throws IndexOutOfBoundsException, and a null title throws
            // NullPointerException at contains; both leave through sneakyThrow.
            HomeActivity.HomeItem item = items.get(position);
            String type = item.getTitle();

            // For titles containing CHECK, the container is hidden only when scan_mode equals
            // qrcode or barcode, ignoring case. An empty mode leaves it visible.
            if (type.contains("CHECK")) {
                String mode = hostActivity.getString(R.string.scan_mode);
                boolean isGrid = !TextUtils.isEmpty(mode) && (mode.equalsIgnoreCase("qrcode") || mode.equalsIgnoreCase("barcode"));
                holder.container.setVisibility(isGrid ? View.GONE : View.VISIBLE);
            }

            Activity activity = hostActivity;
            String iconName = item.getIconName();
            int iconRes;
            // Resolves the drawable id for the icon name through a class looked up at runtime
            try {
                Object[] args = new Object[2];
                args[1] = iconName;
                args[0] = activity;
                char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11148);
                int start = 144 - TextUtils.indexOf("", "");
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The resolved method is called statically with (activity, icon name), and its
                // Integer result is unboxed into iconRes; a null result throws
                // NullPointerException. The three key parts come from platform calls and must keep
                // producing the values the lookup table holds.
                iconRes = (Integer) ((Class) ClassTable.lookup(seed, start,
                        16 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method, so its cause is
                // rethrown to surface the original. A throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title is set directly first; the reflective call that follows gets the same view
            // and title, the string "button" and false, so it works on a label that already holds
            // its text.
            holder.label.setText(type);
            TextView labelView = holder.label;
            // Applies the label text to the view through a class looked up at runtime
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = type;
                args[0] = labelView;
                char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassTable.lookup(seed,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158, 18 - View.resolveSize(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // iconRes is always assigned here, because any failure in the lookup above rethrows
            // before this line.
            holder.icon.setImageDrawable(hostActivity.getResources().getDrawable(iconRes));

            // When item_text resolves to the same value as transparent, the fallback color is used
            // so the label stays visible.
            if (ContextCompat.getColor(hostActivity, R.color.item_text) !=
                    ContextCompat.getColor(hostActivity, android.R.color.transparent)) {
                holder.label.setTextColor(hostActivity.getResources().getColor(R.color.item_text));
            } else {
                holder.label.setTextColor(hostActivity.getResources().getColor(R.color.item_text_fallback));
            }

            // The cast requires container to be the item's root view, the one RecyclerView gives
            // RecyclerView.LayoutParams; a container nested deeper throws ClassCastException.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.container.getLayoutParams();

            // The outer edges get no spacing: the first item keeps only its right margin and the
            // last only its left margin. A single item matches position 0 and takes the first
            // branch.
            if (position == 0) {
                // Example with three items and itemSpacing 31: position 0 gets (0,0,31,0), 1 gets
                // (31,0,31,0) and 2 gets (31,0,0,0), so neighbours sit 62 px apart.
                params.setMargins(0, 0, itemSpacing, 0);
            } else if (position == items.size() - 1) {
                params.setMargins(itemSpacing, 0, 0, 0);
            } else {
                params.setMargins(itemSpacing, 0, itemSpacing, 0);
            }
            // Setting the params back makes the view request a new layout with the changed
            // margins.
            holder.container.setLayoutParams(params);
        } catch (Throwable t) {
            // Passes any throwable from the reflective steps through unchanged, checked ones
            // included, without declaring it on the overriding method.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // A null items list throws here; the list is held by reference, so later changes to it
        // show at the next bind.
        return items.size();
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any throwable
     * escape. The return type lets callers write "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This is an inner class, and its constructor reads the adapter's size fields. Those fields
     * are filled by computeSizes in the adapter constructor, before any holder exists.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView icon;
        private TextView label;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A missing id leaves the field null and fails at the first getLayoutParams call
                // below.
                container = (LinearLayout) itemView.findViewById(R.id.container);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                label = (TextView) itemView.findViewById(R.id.label);

                // The casts require list_item to place the icon inside a FrameLayout and the label
                // inside a LinearLayout. Any other parent throws ClassCastException.
                FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                // The icon box is itemWidth by itemHeight, with horizontalMargin on the sides and
                // verticalMargin above and below; for width 1080 and height 1920 that is 106 by
                // 106 with margins 19 and 21.
                iconParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                iconParams.width = itemWidth;
                iconParams.height = itemHeight;

                icon.setLayoutParams(iconParams);

                LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
                // Only the top margin is set, pushing the label down by textTopMargin; the other
                // margins become 0.
                labelParams.setMargins(0, textTopMargin, 0, 0);
                label.setLayoutParams(labelParams);

                Activity activity = getActivity(HomeTileAdapter.this);
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Reads a value from a static field of a class looked up at runtime
                Object styleKey = ((Class) ClassTable.lookup((char) (11148
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 143,
                        15 - View.MeasureSpec.getSize(0))).getField("RemoteActionCompatParcelizer").get(null);
                // The activity, a style value read from a static field of one looked-up class, and
                // this label array go to a static read(Context, String, View[]) of another. invoke
                // rejects the field value with IllegalArgumentException unless it is a String or
                // null.
                View[] views = {label};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = styleKey;
                    args[0] = activity;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassTable.lookup((char) ((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 11149),
                            144 - (ViewConfiguration.getTouchSlop() >> 8),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Only this inner call is unwrapped to its cause; failures of the field read
                    // above reach the outer catch as thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Lets checked reflection exceptions out of a constructor that declares none.
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Gives the inner holder access to the private host activity.
     */
    static Activity getActivity(HomeTileAdapter adapter) {
        return adapter.hostActivity;
    }
}
