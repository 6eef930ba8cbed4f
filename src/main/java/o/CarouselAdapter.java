/*
 * Shows a list of gift card items in a RecyclerView as a looping carousel. getItemCount reports a
 * multiple of the list size, and bind maps each position back onto the list with a modulo. Each
 * bind sizes the card and loads the item image through a class resolved at runtime. It then passes
 * the image view to that class's "write" method and sets a description text through
 * "IconCompatParcelizer". The margins are adapter fields that every new ItemHolder recomputes from
 * width and height.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselAdapter extends RecyclerView.Adapter {
    Activity activity;
     int height;
     List<GiftCardItem> items;
     /**
      * Written by the ItemHolder constructor, not here, so it is 0 until the first holder exists.
      */
     int sideMargin;
     int verticalMargin;
     int width;
    RecyclerView callback;

    public class ItemHolder extends RecyclerView.ViewHolder {
         androidx.cardview.widget.CardView card;
         FrameLayout container;
         ImageView imageView;
         /**
          * Holds the carousel_image view; the image is loaded into it and the description is set
          * on it.
          */
         ImageView textView;

        public ItemHolder(View view) {
            super(view);

            // margins scale with the screen size
            sideMargin = (int) (((double) width) * 0.0153d);
            // With width 1080 the side margin is (int) 16.524 = 16, and with height 1920 the
            // vertical one is (int) 17.088 = 17. Both are stored on the adapter, so they apply to
            // every row.
            verticalMargin = (int) (((double) height) * 0.0089d);

            textView = view.findViewById(ResourceIds.id.carousel_image);
            container = view.findViewById(ResourceIds.id.carousel_container);
            card = view.findViewById(ResourceIds.id.carousel_card);
            imageView = view.findViewById(ResourceIds.id.carousel_indicator);
        }
    }

    public CarouselAdapter(Activity context, int width, int height, RecyclerView callback) {
        this.width = 0;
        this.height = 0;
        // An empty list makes getItemCount return 0 before setItems is called.
        items = new ArrayList();
        activity = context;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ItemHolder) holder, position);
    }

    public void setItems(List<GiftCardItem> list) {
        // The list is stored as given, not copied. A null list would make getItemCount throw.
        items = list;
        notifyDataSetChanged();
    }

    /** Rebinds the rows after the host has marked another item selected. */
    public void refreshSelection() {
        notifyDataSetChanged();
    }

    public ItemHolder createHolder(ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_carousel, parent, false));
    }

    public void bind(ItemHolder holder, int position) {
        try {
            // With 3 items the count is 6, so position 4 shows item 4 % 3 = 1.
            GiftCardItem item = items.get(position % items.size());
            androidx.cardview.widget.CardView.LayoutParams params = (androidx.cardview.widget.CardView.LayoutParams) holder.container.getLayoutParams();
            items.size();
            items.size();
            items.size();
            params.setMargins(sideMargin, 0, sideMargin, 0);
            // The integer division comes first, so width 1080 gives 108 * 6 = 648, and so does
            // width 1085.
            params.width = (width / 10) * 6;

            // the image is loaded through a class resolved at runtime
            try {
                // Arguments match read(Context, String, ImageView, int), and the null receiver
                // makes this a static call.
                Object[] args = {activity, item.getImageUrl(), holder.textView, ResourceIds.drawable.carousel_placeholder};
                ((Class) ClassDecoder.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                        17 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("read", Context.class, String.class, ImageView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps a failure of the called method, so the cause is rethrown in place
                // of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            androidx.cardview.widget.CardView imageView = holder.card;
            items.size();
            items.size();
            items.size();
            imageView.setPadding(sideMargin, sideMargin, sideMargin, sideMargin);

            try {
                // The View array is wrapped in an Object array so that invoke passes it as one
                // argument rather than spreading it.
                Object[] args = {new View[]{holder.textView}};
                ((Class) ClassDecoder.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                        ExpandableListView.getPackedPositionChild(0L) + 160,
                        18 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (item.isSelected()) {
                // For a selected item the text is formatted with its label, and the indicator is
                // hidden below.
                String description = activity.getResources().getString(ResourceIds.string.carousel_item_selected, item.getLabel());
                try {
                    Object[] args = {holder.textView, description};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    long cpuTime2 = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassDecoder.loadClass((char) (1
                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                            (cpuTime2 < 0L ? -1 : cpuTime2 == 0L ? 0 : 1) + 158,
                            18 - (android.os.Process.myPid() >> 22)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.imageView.setVisibility(View.GONE);
            } else {
                // With 3 items at position 4 the arguments are (4 % 3) + 1 = 2 and 3.
                String description = activity.getResources().getString(ResourceIds.string.carousel_item_position, Integer.valueOf((position % items.size()) + 1), Integer.valueOf(items.size()));
                try {
                    Object[] args = {holder.textView, description};
                    ((Class) ClassDecoder.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                            Drawable.resolveOpacity(0, 0) + 159, (ViewConfiguration.getTapTimeout() >> 16) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            // Any checked throwable from the reflective calls escapes unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // Sizes 0 and 1 give 0 and 1, size 2 gives 6, and size 5 gives 10.
        return items.size() > 1 ? items.size() > 2 ? items.size() * 2 : items.size() * 3 : items.size();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
