/*
 * Lists order service types in a RecyclerView and lets the user switch between them. Each row
 * shows a listing's service type, with text colour and a selected or plain background chosen by
 * comparing it case-insensitively with the current type, and the background variant chosen by row
 * parity and position. Clicking a different type either opens CateringDetailsActivity for the
 * store or, inside MenuActivity, clears basket entries in a PreferenceStore, resets a counter held
 * by a reflectively loaded helper, stores the new type and asks the activity to reload its menu.
 * Paddings derive from the screen size given to the constructor and are applied as each holder is
 * built.
 */
package o;

import app.CateringDetailsActivity;
import app.RestaurantListing;
import model.Restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class OrderServiceAdapter extends RecyclerView.Adapter {

    private Activity activity;
    List<RestaurantListing> interactions = new ArrayList<>();
    /**
     * Compared case-insensitively with each row's type, both to highlight the current row and to
     * ignore clicks on it.
     */
    private String currentServiceType = "";
    Restaurant store;
    private int smallPadding = 0;
    private int padding = 0;
    private int screenWidth;
    private int screenHeight;
    /**
     * Preferences wrapper built from the activity in the constructor; the click handler writes
     * basket and selection keys through it.
     */
    PreferenceStore basket;


    public OrderServiceAdapter(Activity activity, List<RestaurantListing> interactions,
                               String currentServiceType, Restaurant store, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.interactions = interactions;
        this.currentServiceType = currentServiceType;
        this.store = store;
        this.basket= new PreferenceStore(activity);

        // Must run after screenWidth and screenHeight are assigned, since it reads them.
        computePadding();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps RecyclerView from reusing a holder across rows.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class OrderServiceViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout emptyLayout;
        private LinearLayout itemLayout;
        private TextView nameView;

        public OrderServiceViewHolder(View v) {
            super(v);
            try {
                emptyLayout = (LinearLayout) v.findViewById(R.id.empty_layout);
                itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
                nameView = (TextView) v.findViewById(R.id.service_name);
                // Reads the padding computed in the constructor, so a later computePadding call
                // only reaches holders created after it.
                nameView.setPadding(0, OrderServiceAdapter.this.padding, 0, OrderServiceAdapter.this.padding);
                // Every row starts with the empty layout hidden and the item layout shown.
                emptyLayout.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);

                // Pass the label to a helper class that is resolved at runtime
                Object value = ((Class<?>) ClassResolver.resolve((char) 11148, 144, 15))
                        .getField("read").get(null);
                // Here the static field named read supplies the string, and only the name label
                // goes to the helper's read(Context, String, View[]).
                View[] views = {nameView};
                try {
                    ((Class<?>) ClassResolver.resolve((char) 11148, 144, 15))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, value, views});
                } catch (Throwable e) {
                    // The helper's own exception is unwrapped from the reflection wrapper before
                    // being rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves the constructor through rethrow without a
                // throws clause.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderGeneric, int position) {
        bindHolder((OrderServiceViewHolder)holderGeneric, position);
    }

    public OrderServiceViewHolder createHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_service, parent, false);
        return new OrderServiceViewHolder(view);
    }

    public void bindHolder(OrderServiceViewHolder holder, int position) {
        RestaurantListing interaction = interactions.get(position);
        if(interaction != null) {
            String orderServiceType = interaction.getOrderServiceType();
            holder.nameView.setText(orderServiceType);

            // Matching ignores case, so "delivery" and "Delivery" both pick the selected drawables
            // and colour.
            if(orderServiceType.equalsIgnoreCase(currentServiceType)) {
                // An even row gets the last background only when it is final: with three rows,
                // positions 0, 1 and 2 get even, odd and last; with four, the final row at
                // position 3 is odd and keeps the odd background.
                if(position % 2 == 0 && position == this.getItemCount() - 1)
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_service_selected_last));
                else if(position % 2 == 0)
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_service_selected_even));
                else
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_service_selected_odd));

                holder.nameView.setTextColor(activity.getResources().getColor(R.color.selected_service_text));

            }else {
                if(position % 2 == 0 && position == this.getItemCount() - 1)
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_service_last));
                else if(position % 2 == 0)
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_service_even));
                else
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_service_odd));

                holder.nameView.setTextColor(activity.getResources().getColor(R.color.service_text));
            }

            // The tag records the row position on the clickable layout.
            holder.itemLayout.setTag(position);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position captured at bind time is read again when the click happens,
                        // so the listing at that index then decides the action.
                        RestaurantListing interaction = interactions.get(position);
                        if(interaction != null) {
                            String orderServiceType = interaction.getOrderServiceType();
                            // Clicking the row of the current type does nothing.
                            if(!currentServiceType.equalsIgnoreCase(orderServiceType)) {
                                // Catering is matched case-insensitively and opens its own screen
                                // with the store and a flag marking the menu screen as origin,
                                // leaving the basket preferences untouched.
                                if(orderServiceType.equalsIgnoreCase("Catering")) {
                                    Intent intent = new Intent(activity, CateringDetailsActivity.class);
                                    intent.putExtra("store", store);
                                    intent.putExtra("navigate_from_menu_screen", true);
                                    activity.startActivity(intent);

                                }else {
                                    // Other types act only when the host is MenuActivity, whose
                                    // reloadMenu is called last.
                                    if(activity instanceof MenuActivity) {
                                        // The basket id is blanked rather than removed; the
                                        // catering request is blanked only when getString returns
                                        // a value.
                                        basket.putString("BasketID", "");

                                        if(basket.getString("catering_item_request") != null)
                                            basket.putString("catering_item_request", "");

                                        // Read and reset a counter kept by a helper class resolved at runtime
                                        int count;
                                        // The helper's read(Context) returns an Integer that is
                                        // unboxed into count.
                                        try {
                                            count = (Integer) ((Class<?>) ClassResolver.resolve((char) 11148, 144, 15))
                                                    .getMethod("read", Context.class)
                                                    .invoke(null, new Object[]{activity});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }

                                        // The helper's RemoteActionCompatParcelizer(Context, int)
                                        // is called with 0 only when the count is positive, so a
                                        // zero count is left alone.
                                        if(count > 0) {
                                            try {
                                                ((Class<?>) ClassResolver.resolve((char) 11148, 144, 15))
                                                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                                                        .invoke(null, new Object[]{activity, 0});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }

                                        // The new type is stored before reloadMenu runs.
                                        basket.putString("selected_order_service_type", orderServiceType);
                                        ((MenuActivity) activity).reloadMenu();
                                    }

                                }
                            }

                        }
                    } catch (Throwable thrown) {
                        // Exceptions from the intent, the preferences or the reflective calls
                        // leave onClick through rethrow, which declares none.
                        throw rethrow(thrown);
                    }

                }

                // Rethrows any throwable without declaring it
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return interactions.size();
    }

    /**
     * Recompute the paddings for the layout elements from the screen size
     */
    public void computePadding() {
        int screenWidth = this.screenWidth;
        int screenHeight = this.screenHeight;

        // Both values truncate: on a 1080 by 1920 screen smallPadding is 10 and padding is 29, the
        // latter set above and below each name label.
        this.smallPadding = (int)(screenWidth * 0.01);
        this.padding = (int)(screenHeight * 0.0155);
    }


}
