/*
 * RecyclerView adapter that shows vehicle colour swatches sized from one base dimension. The
 * constructor derives margins and sizes before any holder exists, and each ItemHolder applies them
 * when created. bind paints the swatch and its container from the item's colour and selection. It
 * sets a spoken description through a static helper invoked reflectively and routes clicks to the
 * listener with the position. The last position always shows the Others drawable and ignores its
 * colour code.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class VehicleColorAdapter extends RecyclerView.Adapter {
    /**
     * Input size from which initDimensions derives rightMargin, itemWidth, itemHeight and
     * innerPadding.
     */
    int baseSize = 0;
    int spacing = 0;
    int rightMargin = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    int innerPadding = 0;
    private Activity activity;
    private ArrayList<ColorOption> items;
    private OnItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createItemHolder(viewGroup, n);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int n) {
        this.bind((ItemHolder) baseViewHolder, n);
    }

    /**
     * n is the base size and n2 the spacing. initDimensions must run here, before any holder is
     * created, because ItemHolder reads the derived fields. A null listener fails only when a
     * swatch is clicked.
     */
    public VehicleColorAdapter(Activity activity, ArrayList<ColorOption> arrayList, int n, int n2, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = arrayList;
        this.baseSize = n;
        this.spacing = n2;
        this.initDimensions();
        this.itemClickListener = onItemClickListener;
    }

    public ItemHolder createItemHolder(ViewGroup viewGroup, int n) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vehicle_color, viewGroup, false);
        return new ItemHolder(view);
    }

    public void bind(ItemHolder holder, int n) {
        // The outer try exists only to rethrow, unchecked, the causes that the reflective blocks
        // below may throw.
        try {
            // A null entry skips all work, leaving the holder as it was last bound.
            ColorOption vehicleColor = this.items.get(n);
            if (vehicleColor != null) {
                String string = vehicleColor.getName();
                String string2 = vehicleColor.getColorCode();
                boolean bl = vehicleColor.isSelected();
                try {
                    // The accessibility descriptions are applied through helpers resolved at runtime
                    if (n == this.items.size() - 1) {
                        // The last entry is the "Others" option
                        holder.colorView.setBackground(this.activity.getResources().getDrawable(R.drawable.vehicle_color_others));
                        // For Others, only the spoken text depends on selection; the background
                        // drawable is the same either way.
                        if (bl) {
                            View view = holder.colorView;
                            try {
                                // The argument order follows getMethod's (View, String, String,
                                // boolean) signature: the swatch, the description, an empty string
                                // and false.
                                Object[] objectArray = new Object[4];
                                objectArray[3] = false;
                                objectArray[2] = "";
                                objectArray[1] = "Vehicle color option selected, Others";
                                objectArray[0] = view;
                                double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class)ClassLookup.find((char)(d > 0.0 ? 1 : (d == 0.0 ? 0 : -1)), 207 - android.text.AndroidCharacter.getMirror('0'), 17 - ImageFormat.getBitsPerPixel(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objectArray);
                            }
                            catch (Throwable throwable) {
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException; unwrapping rethrows the helper's own
                                // exception, which the inner catch handles when it is an
                                // Exception.
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        } else {
                            View view = holder.colorView;
                            try {
                                // Same helper call as the selected Others case, but with the
                                // unselected text.
                                Object[] objectArray = new Object[4];
                                objectArray[3] = false;
                                objectArray[2] = "";
                                objectArray[1] = "Vehicle color selection, Others";
                                objectArray[0] = view;
                                long l = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class)ClassLookup.find((char)(-1 - (l < 0L ? -1 : (l == 0L ? 0 : 1))), 159 - TextUtils.indexOf("", "", 0), Gravity.getAbsoluteGravity(0, 0) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objectArray);
                            }
                            catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        }
                    } else if (!bl) {
                        // Color.parseColor throws IllegalArgumentException on a malformed code;
                        // the inner catch then hides the item.
                        holder.colorView.setBackgroundColor(Color.parseColor(string2));
                        // A swatch named White gets a container filled with the outline colour;
                        // any other name gets 0, a fully transparent colour. A null name throws
                        // and hides the item.
                        holder.container.setBackgroundColor(string.equalsIgnoreCase("White") ? this.activity.getResources().getColor(R.color.vehicle_color_white_outline) : 0);
                        View view = holder.colorView;
                        String string3 = "Vehicle color selection, " + string;
                        try {
                            Object[] objectArray = new Object[4];
                            objectArray[3] = false;
                            objectArray[2] = "";
                            objectArray[1] = string3;
                            objectArray[0] = view;
                            ((Class)ClassLookup.find((char)View.MeasureSpec.getSize(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 159, (android.os.Process.myPid() >> 22) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, objectArray);
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        holder.colorView.setBackgroundColor(Color.parseColor(string2));
                        // When selected, the container takes the swatch colour too. The alpha of
                        // 73 out of 255 (about 29% opacity) then makes it a faint version of that
                        // colour.
                        holder.container.setBackgroundColor(Color.parseColor(string2));
                        // getBackground returns the drawable created by setBackgroundColor just
                        // above, so the alpha applies only to the container.
                        holder.container.getBackground().setAlpha(73);
                        View view = holder.colorView;
                        String string3 = "Vehicle color option selected, " + string;
                        try {
                            // This branch calls a different helper, with a (View, String)
                            // signature, passing only the swatch and the text.
                            Object[] objectArray = new Object[2];
                            objectArray[1] = string3;
                            objectArray[0] = view;
                            ((Class)ClassLookup.find((char)View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159, View.resolveSizeAndState(0, 0, 0) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, objectArray);
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    // It restores an item that an earlier failed bind set to GONE.
                    holder.container.setVisibility(View.VISIBLE);
                    // The tag stores the position as an Integer for code that reads it back from
                    // the view.
                    holder.colorView.setTag(Integer.valueOf(n));
                    // Each bind replaces the listener from the holder's previous binding. The
                    // listener captures n, so a click reports the position at bind time even if
                    // items move later.
                    holder.colorView.setOnClickListener(new View.OnClickListener(){

                        public void onClick(View view) {
                            VehicleColorAdapter.this.itemClickListener.onItemClick(n, holder.colorView);
                        }
                    });
                }
                catch (Exception exception) {
                    // Any Exception here hides the item (GONE) instead of failing the list.
                    // Other throwables reach the outer catch.
                    exception.printStackTrace();
                    holder.container.setVisibility(View.GONE);
                }
            }
        }
        catch (Throwable throwable) {
            // Errors and unwrapped causes that are not Exceptions propagate unchanged, without a
            // checked declaration.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so changes to it appear only after the adapter is
        // notified; a null list throws here.
        return this.items.size();
    }

    @Override
    public long getItemId(int n) {
        // The item id equals the position, so ids shift whenever items are inserted or removed.
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        // Every position is its own view type, so holders are never reused across positions, and
        // onCreateViewHolder receives the position as its type.
        return n;
    }

    private void initDimensions() {
        // Casts truncate; with a base of 1080: rightMargin (int)26.676 = 26, width and height
        // (int)133.38 = 133, innerPadding (int)13.284 = 13.
        this.rightMargin = (int)((double)this.baseSize * 0.0247);
        // Width and height share one value, so each swatch container is square.
        this.itemHeight = this.itemWidth = (int)((double)this.baseSize * 0.1235);
        this.innerPadding = (int)((double)this.baseSize * 0.0123);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable
        // propagates; the return type only lets callers write throw.
        throw (T) thrown;
    }

    public static interface OnItemClickListener {
        /**
         * position is the adapter position captured at bind time, and view is the swatch that was
         * tapped.
         */
        public void onItemClick(int position, View view);
    }

    /**
     * Inner, not static, because it reads the adapter's derived dimensions when created.
     */
    public class ItemHolder
    extends RecyclerView.ViewHolder {
        View colorView;
        RelativeLayout container;

        public ItemHolder(View view) {
            super(view);
            this.container = (RelativeLayout)view.findViewById(R.id.color_container);
            this.colorView = view.findViewById(R.id.color_view);
            // The cast requires the container's parent in item_vehicle_color to be a
            // RelativeLayout, and both ids must exist or this throws.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.container.getLayoutParams();
            // Only a right margin separates neighbouring swatches; the size comes from
            // initDimensions.
            layoutParams.setMargins(0, 0, VehicleColorAdapter.this.rightMargin, 0);
            layoutParams.width = VehicleColorAdapter.this.itemWidth;
            layoutParams.height = VehicleColorAdapter.this.itemHeight;
            this.container.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.colorView.getLayoutParams();
            // The swatch is inset by innerPadding on all four sides, so the container's background
            // shows as a border of that width around it.
            layoutParams2.setMargins(VehicleColorAdapter.this.innerPadding, VehicleColorAdapter.this.innerPadding, VehicleColorAdapter.this.innerPadding, VehicleColorAdapter.this.innerPadding);
            this.colorView.setLayoutParams(layoutParams2);
        }
    }

}
