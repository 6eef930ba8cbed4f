/*
 * Feeds a RecyclerView with color swatches: each row shows a name and a round swatch whose size is
 * scaled from the screen width passed in. Binding draws the swatch and a selection ring from each
 * option's selected flag, with the last option using fixed drawables instead of its color code.
 * Tapping a row reports the position to the listener, then builds a message from string resources
 * and hands it to a helper reached by reflection. The showCounts flag picks the longer,
 * position-bearing message and is cleared after a message is sent.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {
    /**
     * Supplies resources for colors, drawables and strings, and is passed to the reflective call
     * in the view holder.
     */
    private Activity activity;
    private ArrayList<ColorOption> items;
    private int rightMargin = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int itemMargin = 0;
    private OnColorClickListener listener;
    /**
     * When true, the next tap message includes the position and total; showMessage turns it off
     * again after sending, so it covers one message.
     */
    boolean showCounts = false;
    /**
     * Pixel width that computeSizes scales every swatch dimension from.
     */
    private int screenWidth;
    private int screenHeight;

    public ColorListAdapter(Activity activity, ArrayList<ColorOption> items, int width, int height, OnColorClickListener listener) {
        super();

        this.activity = activity;
        this.items = items;
        this.screenWidth = width;
        this.screenHeight = height;
        this.listener = listener;

        // Must run before any view holder exists, because the holder constructor applies these
        // sizes to its layout params.
        computeSizes();
        showCounts = false;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        ColorViewHolder viewHolder = new ColorViewHolder(view);
        return viewHolder;
    }

    /** Shows the options again after the host has rebuilt them. */
    public void refresh() {
        // Rebinds every row, since the adapter is not told which options changed.
        notifyDataSetChanged();
    }

    public void setShowCounts(boolean value) {
        showCounts = value;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        final ColorOption item = items.get(position);

        String colorName = item.getName();
        String colorValue = item.getColorCode();

        holder.nameText.setText(colorName);

        boolean isActive = item.isSelected();
        GradientDrawable border;
        GradientDrawable front;
        border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        // Width and height are equal (see computeSizes), so for swatches up to 200 px a 100 px
        // radius is at least half a side and the square draws as a circle.
        border.setCornerRadius(100.0f);
        // Precondition: the name must not be null, as this call sits outside the try. Only a
        // swatch named white, in any case, gets a 2 px outline so its edge shows.
        if (colorName.equalsIgnoreCase("white")) {
            border.setStroke(2, activity.getResources().getColor(R.color.color_outline));
        }

        front = new GradientDrawable();
        front.setShape(GradientDrawable.RECTANGLE);
        front.setCornerRadius(100.0f);

        try {
            // The last option is drawn from fixed drawables, so its color code is never parsed.
            if (position == items.size() - 1) {
                if (isActive) {
                    front.setStroke(4, activity.getResources().getColor(R.color.color_selected_ring));
                    holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.last_color_selected));
                } else {
                    holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.last_color));
                }

                // Unselected, front has neither fill nor stroke, so nothing is drawn around the
                // last swatch.
                holder.borderLayout.setBackground(front);

            } else {
                if (!isActive) {
                    // parseColor accepts forms like #RRGGBB, #AARRGGBB or a named color; "#FF0000"
                    // yields opaque red. An unparsable code throws before any background is set,
                    // so a recycled row keeps its previous backgrounds.
                    border.setColor(Color.parseColor(colorValue));
                    // Transparent fill, so only the ring of an active swatch ever shows in
                    // borderLayout.
                    front.setColor(0);
                    holder.colorView.setBackground(border);
                    holder.borderLayout.setBackground(front);

                } else {
                    // A 4 px ring in the selected color around the swatch marks the active option.
                    front.setStroke(4, activity.getResources().getColor(R.color.color_selected_ring));
                    border.setColor(Color.parseColor(colorValue));
                    holder.colorView.setBackground(border);
                    holder.borderLayout.setBackground(front);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Set on each bind, replacing the handler from the holder's previous position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host listener runs before the message is built, on the same tap.
                if (listener != null) {
                    listener.onColorClick(position, view);
                }
                if (item != null) {
                    // A blank name skips the message but not the listener callback. With
                    // showCounts on, the third of five options named Red gives "Red 3 <position
                    // label> 5 <total label> 5 <suffix>".
                    if (!item.getName().isEmpty()) {
                        if (!showCounts)
                            showMessage(view, activity.getResources().getString(R.string.color_message_prefix) + " " + item.getName() + " " + activity.getResources().getString(R.string.color_message_suffix));
                        else
                            showMessage(view, item.getName() + " " + (position + 1) + " " + activity.getResources().getString(R.string.color_position_label) + " " + items.size() + " " + activity.getResources().getString(R.string.color_total_label) + " " + items.size() + " " + activity.getResources().getString(R.string.color_total_suffix));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * On a 1080 px wide screen: rightMargin = 26, swatch side = 133 and inner margin = 13, each
     * truncated toward zero by the int cast.
     */
    private void computeSizes() {
        double width = screenWidth;
        rightMargin = (int) (0.0247 * width);
        itemWidth = itemHeight = (int) (0.1235 * width);
        itemMargin = (int) (width * 0.0123);
    }

    /**
     * Looks up the four row views once and sizes the swatch container; any failure while doing so
     * is rethrown unchecked.
     */
    class ColorViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout borderLayout;
        View colorView;
        TextView nameText;
        RelativeLayout itemLayout;

        ColorViewHolder(View view) {
            super(view);

            try {
                borderLayout = (RelativeLayout) view.findViewById(R.id.border_layout);
                colorView = view.findViewById(R.id.color_view);
                nameText = (TextView) view.findViewById(R.id.color_name);
                itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);

                // Reads a value from a class resolved at runtime and applies it to the name text reflectively
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object resolvedValue = ((Class) ClassResolver.resolve((char) (11148
                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 144,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15)).getField("read").get(null);
                View[] views = {nameText};
                try {
                    Object[] args = {activity, resolvedValue, views};
                    char key = (char) (11148 - Color.blue(0));
                    int offset = 144 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(key, offset,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's own exception in
                    // InvocationTargetException; throwing its cause surfaces the original error,
                    // which the outer catch rethrows unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The cast requires borderLayout to sit in a RelativeLayout; the right margin
                // spaces the swatches and equal width and height keep the container square.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) borderLayout.getLayoutParams();
                params.setMargins(0, 0, rightMargin, 0);
                params.width = itemWidth;
                params.height = itemHeight;
                borderLayout.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
                // Insets the swatch by itemMargin on every side, leaving a gap between it and the
                // ring drawn on borderLayout.
                params1.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                colorView.setLayoutParams(params1);
            } catch (Throwable t) {
                // Rethrows the Throwable from reflection without wrapping or declaring it.
                throw sneakyThrow(t);
            }

        }
    }

    private void showMessage(View v, String toShow) {
        try {
            // Null or empty text skips the call and leaves showCounts unchanged.
            if (toShow != null && !toShow.isEmpty()) {
                // Invokes the message helper of a class resolved at runtime
                try {
                    Object[] args = {v, toShow};
                    float length = PointF.length(0.0F, 0.0F);
                    char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve(key, offset,
                            18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in the view holder: the target's own exception is thrown,
                    // not the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Cleared only after the helper returns, so the next tap shows the short form
                // unless setShowCounts is called again.
                showCounts = false;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /** The host told of a tapped swatch. */
    public interface OnColorClickListener {
        /**
         * position is the adapter position captured at bind time; view is the tapped row.
         */
        void onColorClick(int position, View view);
    }
}
