/*
 * Turns each option's value plus a localized suffix into a label. A tap parses the value as an
 * integer and passes it to onOptionSelected when the host activity is a ComboSelectionActivity;
 * for any other host the tap is ignored. One font is loaded in the constructor and applied to
 * every bound label.
 */
package app;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one clickable label per option. A tap reports the option's value to the hosting
 * ComboSelectionActivity.
 */
public class OptionAdapter extends RecyclerView.Adapter {

    private int verticalInset, horizontalInset;
    private int paddingVertical;
    private int paddingHorizontal;

    private Activity activity;
    private List<ComboSelectionActivity.Option> items;
    private Typeface typeface;

    public OptionAdapter(Activity activity, int verticalInset, int horizontalInset, List<ComboSelectionActivity.Option> items) {
        this.items = items;
        this.activity = activity;
        this.verticalInset = verticalInset;
        this.horizontalInset = horizontalInset;

        // Loaded once here and shared by every row, rather than on each bind.
        loadTypeface();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_option, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {
        ComboSelectionActivity.Option itemInterface = items.get(position);
        // A null or empty value gives a blank label. For "3" the label shows "3" followed by the
        // suffix string.
        String text = !TextUtils.isEmpty(itemInterface.getValue()) &&
                itemInterface.getValue() != null? itemInterface.getValue() + activity.getResources()
                .getString(ResourceIds.string.option_suffix) : "";
        holder.label.setText(text);
        holder.label.setTypeface(typeface);
        // The tag records the row position on the label.
        holder.label.setTag(position);

        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // parseInt throws NumberFormatException for a non-numeric value, including the
                // empty one shown as a blank label.
                if (activity instanceof ComboSelectionActivity) {
                    ((ComboSelectionActivity)activity).onOptionSelected(Integer.parseInt(itemInterface.getValue()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        public ViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(ResourceIds.id.option_label);
            // The padding comes from the adapter's padding fields as they stand when each holder
            // is built.
            label.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
    }

    private void loadTypeface() {
        String font = activity.getResources().getString(ResourceIds.string.font_path);
        if (!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), font);
            } catch (Exception ex) {
                // A failed font load is only logged, so labels keep the default typeface.
                ex.printStackTrace();
            }
        }
    }
}
