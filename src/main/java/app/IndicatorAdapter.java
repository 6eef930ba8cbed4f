/*
 * Shows a row of indicator images in a RecyclerView, one per item. The item at selectedPosition
 * gets the selected background and every other item gets the unselected one. setData replaces the
 * selection and count and redraws all rows.
 */
package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ImageViewHolder> {

    Activity activity;
    int selectedPosition;
    RecyclerView listView;
    int itemCount = 0;

    public IndicatorAdapter(Activity activity, RecyclerView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    /**
     * For example, setData(2, 5) gives five rows: row 2 gets indicator_selected, and rows 0, 1, 3
     * and 4 get indicator_unselected.
     */
    public void setData(int selectedPosition, int count) {
        this.selectedPosition = selectedPosition;
        this.itemCount = count;
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_indicator, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The selected position gets its own background
        if (position == selectedPosition) {
            holder.imageView.setBackground(ContextCompat.getDrawable(activity, ResourceIds.drawable.indicator_selected));
        } else {
            holder.imageView.setBackground(ContextCompat.getDrawable(activity, ResourceIds.drawable.indicator_unselected));
        }
        // Every bind calls scrollToPosition with the selected position so it stays visible.
        listView.scrollToPosition(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once, when the holder is created, and is reused on every
            // later bind.
            imageView = itemView.findViewById(ResourceIds.id.indicator_image);
        }
    }
}
