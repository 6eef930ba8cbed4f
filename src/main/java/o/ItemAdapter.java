/*
 * Shows a list of items as rows, each with a name, a cost and plus/minus buttons that change a
 * per-item quantity within limits. The constructor seeds a map with zero for each item id and
 * derives every pixel size from the given width and height. Each view holder then applies those
 * sizes to its row and passes its text views to a method found by reflection. Binding fills the
 * texts and installs click handlers that keep the count in the quantity view's tag, the shared map
 * and the item in step. Several view fields live on the adapter and are overwritten by each new
 * holder.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * These are adapter-level fields, not per holder: each holder constructor overwrites them, so
     * they point at the views of the most recently created holder.
     */
    LinearLayout itemLayout;
    LinearLayout rowContainer;

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        ImageView minusButton;
        ImageView plusButton;
        TextView quantityView;

        /**
         * Reads the adapter's dimension fields, so computeSizes must have filled them first; the
         * adapter constructor calls it before any holder can be created.
         */
        public ItemViewHolder(View i){
            super(i);

            itemLayout = (LinearLayout) i.findViewById(R.id.item_layout);
            rowContainer = (LinearLayout) i.findViewById(R.id.row_container);
            nameView = (TextView) i.findViewById(R.id.item_name);
            costView = (TextView) i.findViewById(R.id.item_cost);
            priceContainer = (LinearLayout) i.findViewById(R.id.price_container);
            minusButton = (ImageView) i.findViewById(R.id.minus_button);
            quantityView = (TextView) i.findViewById(R.id.quantity);
            plusButton = (ImageView) i.findViewById(R.id.plus_button);

            // Lower bound for the minus button; it stays 0 until the first holder is created.
            minValue = activity.getResources().getInteger(R.integer.min_quantity);

            LinearLayout.LayoutParams rowContainerParams = (LinearLayout.LayoutParams) rowContainer.getLayoutParams();
            // Splits the row gap between top and bottom: with rowMargin 43, each side gets 21
            // through integer division.
            rowContainerParams.setMargins(0, rowMargin / 2, 0, rowMargin / 2);
            rowContainer.setLayoutParams(rowContainerParams);

            LinearLayout.LayoutParams priceContainerParams = (LinearLayout.LayoutParams) priceContainer.getLayoutParams();
            priceContainerParams.setMargins(0, 0, marginEnd, 0);
            priceContainer.setLayoutParams(priceContainerParams);

            LinearLayout.LayoutParams costViewParams = (LinearLayout.LayoutParams) costView.getLayoutParams();
            // The negative top margin pulls the cost text up by smallMargin and adds the same
            // space below it.
            costViewParams.setMargins(0, smallMargin * (-1), 0, smallMargin);
            costView.setLayoutParams(costViewParams);

            LinearLayout.LayoutParams minusButtonParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
            minusButtonParams.setMargins(iconStartMargin, iconVerticalMargin, 0, iconVerticalMargin);
            minusButtonParams.width = buttonWidth;
            minusButtonParams.height = buttonHeight;
            minusButton.setLayoutParams(minusButtonParams);

            LinearLayout.LayoutParams quantityViewParams = (LinearLayout.LayoutParams) quantityView.getLayoutParams();
            quantityViewParams.setMargins(quantityHorizontalMargin / 2, quantityVerticalMargin, quantityHorizontalMargin / 2, quantityVerticalMargin);
            quantityView.setLayoutParams(quantityViewParams);

            LinearLayout.LayoutParams plusButtonParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
            plusButtonParams.setMargins(0, quantityMargin, buttonEndMargin, quantityMargin);
            plusButtonParams.width = buttonWidth;
            plusButtonParams.height = buttonHeight;
            plusButton.setLayoutParams(plusButtonParams);

            // Resolves a class at runtime and hands the row's text views to its "read" method.
            try {
                Activity context = activity;
                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11148);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // The static field read from the first resolved class becomes the second argument
                // to read; each resolve argument is computed at runtime from framework values.
                Object fieldValue = ((Class<?>) EncodedClasses.resolve(key,
                        145 - Long.signum(elapsedCpuTime),
                        14 - Process.getGidForName(""))).getField("RemoteActionCompatParcelizer").get(null);
                // These are the adapter-level fields assigned above, so they hold this row's
                // views.
                View[] views = {nameView, costView, quantityView};
                try {
                    ((Class<?>) EncodedClasses.resolve((char) (11147 - TextUtils.indexOf("", '0', 0, 0)),
                            144 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            AndroidCharacter.getMirror('0') - 33))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{context, fieldValue, views});
                } catch (Throwable e) {
                    // Reflective invocation wraps failures thrown inside read, so the cause is
                    // rethrown when present to surface the original exception; otherwise the
                    // throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Rethrows checked and unchecked throwables alike without wrapping, so the
                // constructor needs no throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so any throwable passes through unchanged; the
            // declared return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        bindViewHolder((ItemViewHolder) holder, pos);
    }

    public void bindViewHolder(final ItemViewHolder holder, int pos)
    {
        final Item item = items.get(pos);

        // A null item leaves the row's texts and listeners as they were, but the layout is still
        // tagged below.
        if(item != null)
        {
            final String name = item.getName();
            final String cost = item.getCost();
            item.getMinQuantity();
            final long maxQuantity = item.getMaxQuantity();
            final TextView nameView = (TextView) holder.itemView.findViewById(R.id.item_name);
            final TextView costView = (TextView) holder.itemView.findViewById(R.id.item_cost);


            nameView.setText(name);
            if(parenthesizeCost)
            {
                // For example, a cost of 9.99 is shown as (9.99) when the resource flag is set.
                String costString = "(" + cost + ")";
                costView.setText(costString);
            }
            else
            {
                costView.setText(cost);
            }

            // Setting a listener replaces the previous one, so rebinding a row leaves one handler
            // per button.
            holder.plusButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v)
                {
                    long quantity = 0;
                    // The tag holds the current count; an untagged row starts at 0, so the first
                    // press shows 1.
                    if(holder.quantityView.getTag() != null)
                    {
                        quantity = Integer.valueOf(holder.quantityView.getTag().toString());
                    }

                    // With maxQuantity 3, presses give 1, 2, 3, and further presses change
                    // nothing.
                    if(quantity < maxQuantity)
                    {
                        quantity++;
                        holder.quantityView.setText(String.valueOf(quantity));
                        holder.quantityView.setTag(quantity);
                        // Keeps the map returned by getQuantities and the item itself in step with
                        // the displayed count.
                        quantities.put(item.getId(), (long) quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });

            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v)
                {
                    long quantity = 0;
                    if(holder.quantityView.getTag() != null)
                    {
                        quantity = Integer.valueOf(holder.quantityView.getTag().toString());
                    }

                    // Decrements only while the count is above minValue, so the count stops at
                    // minValue; on an untagged row with minValue 0, nothing happens.
                    if(quantity > minValue)
                    {
                        quantity--;
                        holder.quantityView.setText(String.valueOf(quantity));
                        holder.quantityView.setTag(quantity);
                        quantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });
        }

        // Tags the adapter-level itemLayout, which belongs to the most recently created holder,
        // with this position.
        itemLayout.setTag(pos);
    }

    private LayoutInflater inflater = null;
    private Activity activity;
    /**
     * Maps item id to chosen quantity; items that share an id share one entry.
     */
    private HashMap<Long, Long> quantities;
    ContextHelper helper;
    private List<Item> items;
    int baseWidth = 0;
    int baseHeight = 0;

    int iconSize = 0;
    int largeMargin = 0;
    int marginEnd = 0;
    int rowMargin = 0;
    int smallMargin = 0;
    int thumbSize = 0;
    int thumbWidth = 0;
    int quantityMargin = 0;
    int buttonEndMargin = 0;
    int iconStartMargin = 0;
    int iconVerticalMargin = 0;
    int quantityHorizontalMargin = 0;
    int buttonWidth = 0;
    int buttonHeight = 0;
    int quantityVerticalMargin = 0;

    int minValue;
    TextView costView;
    TextView nameView;
    LinearLayout priceContainer;
    private boolean parenthesizeCost;

    /**
     * Width and height are the base pixel dimensions that computeSizes scales; if both are 0,
     * every derived size is 0.
     */
    public ItemAdapter(Activity activity, List<Item> items, int width, int height)
    {
        this.activity = activity;
        this.items = items;
        this.baseHeight = height;
        this.baseWidth = width;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new ContextHelper(this.activity.getApplicationContext());

        quantities = new HashMap<Long, Long>();
        for(int i = 0; i < items.size(); i++)
        {
            // Seeds every item id with 0, so getQuantities reports items nobody touched as 0
            // rather than leaving them out.
            quantities.put(items.get(i).getId(), 0l);
        }

        computeSizes();

        parenthesizeCost = activity.getResources().getBoolean(R.bool.parenthesize_cost);
    }

    public HashMap<Long, Long> getQuantities()
    {
        // Returns the same map that the click handlers update, not a snapshot.
        return this.quantities;
    }

    private void computeSizes()
    {
        // Each size is a fixed fraction of the base width or height, truncated toward zero: with
        // baseWidth 1080, buttonWidth is (int)(0.0864*1080)=93 and buttonEndMargin is 54.
        this.iconSize = (int) (0.2963 * this.baseWidth);

        this.largeMargin = (int) (0.1374 * this.baseHeight);
        this.marginEnd = (int) (0.0370 * this.baseWidth);
        this.rowMargin = (int) (0.0224 * this.baseHeight);
        this.smallMargin = (int) (0.0075 * this.baseHeight);

        this.thumbSize = (int) (0.0617 * this.baseWidth);
        this.thumbWidth = this.thumbSize;

        this.quantityMargin = (int) (0.0120 * this.baseHeight);

        this.buttonEndMargin = (int) (0.05 * this.baseWidth);
        this.iconStartMargin = this.buttonEndMargin;
        this.iconVerticalMargin = this.quantityMargin;

        this.buttonWidth = (int) (0.0864 * this.baseWidth);
        // Buttons are square, taking their height from the width.
        this.buttonHeight = this.buttonWidth;

        this.quantityVerticalMargin = (int) (0.0160 * this.baseHeight);
        this.quantityHorizontalMargin = this.buttonEndMargin;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false);

        ItemViewHolder instance=new ItemViewHolder(v);

        return instance;
    }

}
