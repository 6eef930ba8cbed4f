/*
 * Feeds a RecyclerView with store rows and one trailing footer row. Each row shows the name, the
 * street and city, the state and zip, and the distance. The constructor derives margins from the
 * given width and height before any row holder is built. Each ItemHolder reads those margins and
 * hands its text views to a read method resolved at runtime. Binding records the height of the
 * first laid-out row so the footer can match it. The filter builds a list from allStores by a
 * case-insensitive name match, swaps it into stores and redraws, while clicks pass the store at
 * the bound position to the listener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class StoreAdapter extends RecyclerView.Adapter implements Filterable {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: 2 for a store row, 1 for the footer.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, which returns only AdapterHolder subclasses, so
        // this cast holds.
        bind( (AdapterHolder) holder, position );
    }

    /**
     * Receives the store whose row was tapped.
     */
    public interface OnStoreClickListener {
        void onStoreClick(Store store);
    }

    private Activity activity;
    /**
     * stores is the list on screen and the filter replaces it; allStores stays the unfiltered
     * source for every filter pass.
     */
    List<Store> stores;
    List<Store> allStores;
    private OnStoreClickListener listener;
    private int width;
    private int height;
    private int topMargin;
    private int sideMargin;
    private int endMargin;
    private int listTopMargin;
    /**
     * Holds the distance of the most recently bound store and is overwritten on each bind.
     */
    private double distance;
    /**
     * Stays 0 until the first store row has been laid out; the footer takes this as its height.
     */
    private int itemHeight = 0;

    public StoreAdapter(Activity activity, List<Store> stores, int width, int height, OnStoreClickListener listener) {
        this.activity = activity;
        this.stores = stores;
        // Both fields start as the same list object, and an empty filter constraint brings this
        // list back.
        this.allStores = stores;
        this.width = width;
        this.height = height;
        this.listener = listener;
        // Must run before any ItemHolder exists, because the ItemHolder constructor reads these
        // margins.
        computeMargins();
    }

    public AdapterHolder createHolder(ViewGroup parent, int viewType) {

        // Only type 2 inflates a store row; the footer type (1) gets a bare View that is sized in
        // bind.
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
            return new ItemHolder(v);
        }

        return new FooterHolder(new View(activity));
    }

    public void bind(AdapterHolder holder, int position) {

        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;

            final Store store = stores.get(position);

            // The height is taken once: the posted runnable reads it after layout. A footer bound
            // before that gets height 0.
            if (itemHeight == 0) {
                final StoreAdapter adapter = this;
                itemHolder.rowLayout.post(
                        new Runnable() {
                            public void run() {
                                adapter.itemHeight = itemHolder.rowLayout.getHeight();
                            }
                        }
                );
            }

            // A null entry leaves the recycled views showing whatever they were last bound to.
            if (store != null) {
                distance = store.getDistanceMiles();
                itemHolder.nameView.setText(store.getStoreName());
                String location = store.getStreet() + ", " + store.getCity();
                itemHolder.addressView.setText(location);
                String stateZip = store.getState() + " " + store.getZip();
                itemHolder.stateZipView.setText(stateZip);
                // Format distance with at most two decimal places, followed by the unit string
                DecimalFormat df = new DecimalFormat("#.##");
                // With the pattern #.##, 3.456 becomes "3.46" and 2.0 becomes "2", followed by a
                // space and the unit string.
                String distanceStr = df.format(distance) + " " + activity.getResources().getString(R.string.distance_unit);
                itemHolder.distanceView.setText(distanceStr);
                itemHolder.containerLayout.setTag(position);
                itemHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The store is fetched from the current list at click time, using the
                        // position captured when the row was bound.
                        listener.onStoreClick(stores.get(position));
                    }
                });
            }
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same store gets a different id after filtering moves it.
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the footer only when there are stores: 3 stores give 4
        // items, and 0 stores give 0 items with no footer.
        return stores.size() > 0 ? stores.size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the slot just past the last store, so it is the
        // footer. With 3 stores, positions 0–2 are type 2 and position 3 is type 1.
        if (stores.size() == position) {
            return 1;
        }
        return 2;
    }
    private void computeMargins(){
        // Margins are fixed fractions of the screen size and are truncated to int. For example, a
        // height of 1920 gives a topMargin of 28, and a width of 1080 gives a sideMargin of 26 and
        // an endMargin of 19.
        topMargin = (int)(height * 0.0149);
        sideMargin = (int)(width * 0.0247);
        listTopMargin = topMargin;
        endMargin = (int)(width * 0.0185);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                // Empty text returns allStores itself. Otherwise each store whose lowercased name
                // contains the lowercased text is kept in its original order, so "piz" matches
                // "Pizza Palace".
                String charString = constraint.toString();
                List<Store> result;
                if (charString.isEmpty()) {
                    result = allStores;
                } else {
                    List<Store> filteredList = new ArrayList<>();
                    for (Store store : allStores) {
                        if (store.getStoreName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(store);
                        }
                    }
                    result = filteredList;
                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // Only the displayed list is replaced, so the next filter still starts from the
                // full allStores.
                stores = (ArrayList<Store>)  results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Common base type that lets onBindViewHolder cast every holder to one type before dispatching
     * on the subclass.
     */
    public class AdapterHolder extends RecyclerView.ViewHolder {

        public AdapterHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterHolder extends AdapterHolder {
        /**
         * The footer's whole item view; bind sets its height to itemHeight.
         */
        public View footerView;
        public FooterHolder(View view) {
            super(view);
            footerView  = view;
        }

    }
    /**
     * An inner, non-static class, so its constructor can read the enclosing adapter's margins and
     * activity.
     */
    public class ItemHolder extends AdapterHolder {
        private LinearLayout containerLayout;
        private TextView nameView;
        private LinearLayout secondaryLayout;
        private RelativeLayout rowLayout;
        private TextView addressView;
        private TextView stateZipView;
        private LinearLayout infoLayout;
        private TextView distanceView;
        private TextView detailView;
        private TextView extraView;


        public ItemHolder(View view) {
            super(view);

            containerLayout = (LinearLayout) view.findViewById(R.id.store_container);
            secondaryLayout = (LinearLayout) view.findViewById(R.id.store_secondary);
            nameView = (TextView) view.findViewById(R.id.store_name);
            rowLayout = (RelativeLayout) view.findViewById(R.id.store_row);
            addressView = (TextView) view.findViewById(R.id.store_address);
            stateZipView = (TextView) view.findViewById(R.id.store_state_zip);
            infoLayout = (LinearLayout) view.findViewById(R.id.store_info);
            distanceView = (TextView) view.findViewById(R.id.store_distance);
            detailView = (TextView) view.findViewById(R.id.store_detail);
            extraView = (TextView) view.findViewById(R.id.store_extra);

            // This cast needs store_container to be the root of item_store, because only the
            // inflated root receives RecyclerView params from inflate with the RecyclerView as
            // parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) containerLayout.getLayoutParams();
            // Puts topMargin above and below each row to space the rows vertically.
            layoutParams.setMargins(0, topMargin, 0, topMargin);
            containerLayout.setLayoutParams(layoutParams);

            // These casts need each view's parent to be a LinearLayout. The name gets twice the
            // side margin on its right.
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            nameParams.setMargins(0, 0, 2*sideMargin, 0);
            nameView.setLayoutParams(nameParams);

            LinearLayout.LayoutParams addressParams = (LinearLayout.LayoutParams) addressView.getLayoutParams();
            addressParams.setMargins(0, 0, sideMargin, 0);
            addressView.setLayoutParams(addressParams);

            LinearLayout.LayoutParams distanceParams = (LinearLayout.LayoutParams) distanceView.getLayoutParams();
            distanceParams.setMargins(0, 0, endMargin, 0);
            distanceView.setLayoutParams(distanceParams);

            LinearLayout.LayoutParams extraParams = (LinearLayout.LayoutParams) extraView.getLayoutParams();
            // The extra view is inset by endMargin on both sides and pushed down by listTopMargin.
            extraParams.setMargins(endMargin, listTopMargin, endMargin, 0);
            extraView.setLayoutParams(extraParams);

            // Passes the text views to a static read(Context, String, View[]) on classes resolved at runtime
            try {
                // A class is obtained from ClassDecoder.decode using three computed arguments. Its
                // static field "write" is then read and used as the String key for the first read
                // call.
                Object firstKey = ((Class<?>) ClassDecoder.decode((char) ((KeyEvent.getMaxKeyCode() >> 16) + 11148),
                        144 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 15)).getField("write").get(null);
                // The first read call receives only the name view.
                View[] firstViews = {nameView};
                try {
                    ((Class<?>) ClassDecoder.decode((char) (11149 - Long.signum(android.os.Process.getElapsedCpuTime())),
                            144 - KeyEvent.normalizeMetaState(0),
                            Long.signum(SystemClock.elapsedRealtimeNanos()) + 14))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, firstKey, firstViews);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the called method, so the cause is
                    // rethrown when present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The second key is read in the same way from the static field
                // "RemoteActionCompatParcelizer" on a decoded class.
                Object secondKey = ((Class<?>) ClassDecoder.decode((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 11148),
                        145 - Long.signum(android.os.Process.getElapsedCpuTime()),
                        15 - View.getDefaultSize(0, 0))).getField("RemoteActionCompatParcelizer").get(null);
                // The second read call receives the views in the order address, address, distance.
                View[] secondViews = {addressView, addressView, distanceView};
                try {
                    ((Class<?>) ClassDecoder.decode((char) (11148 - View.MeasureSpec.getSize(0)),
                            Long.signum(SystemClock.elapsedRealtime()) + 143,
                            (ViewConfiguration.getTapTimeout() >> 16) + 15))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, activity, secondKey, secondViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable error) {
                // Any failure from the lookups or calls leaves the constructor unchanged, so
                // createHolder throws it to the RecyclerView.
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as is. The
            // RuntimeException return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }

    }
}
