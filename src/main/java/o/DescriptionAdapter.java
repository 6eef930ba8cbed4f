/*
 * Binds ValuePair entries to rows inflated from description_item, each holder keeping a name and a
 * value TextView. Every new holder also passes both text views, the adapter's context and a value
 * read from a static field to a static method of a class obtained through ClassResolver. An
 * exception there propagates out of the holder's constructor, so row creation fails.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows each ValuePair's name and value in one row. The list is held by reference, so later
 * changes to it show up in getItemCount and binding.
 */
public class DescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    private List<ValuePair> descriptions;

    public DescriptionAdapter(Context context, List<ValuePair> descriptions) {
        this.context = context;
        this.descriptions = descriptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.description_item, viewGroup, false);
        return new DescriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // A null entry binds nothing, so a recycled holder keeps the text from its previous row.
        ValuePair description = descriptions.get(i);
        if (description != null) {
            // A null or empty name or value is shown as an empty string.
            String temp = "", temp2 = "";
            if (!TextUtils.isEmpty(description.getName())) {
                temp = description.getName();
            }
            if (!TextUtils.isEmpty(description.getValue())) {
                temp2 = description.getValue();
            }
            // The cast holds because onCreateViewHolder creates only DescriptionViewHolder
            // instances.
            DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) baseViewHolder;
            descriptionViewHolder.nameText.setText(temp);
            descriptionViewHolder.valueText.setText(temp2);
        }

    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }


    /**
     * Declared as an inner class so its constructor can read the enclosing adapter's context.
     */
    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;

        public DescriptionViewHolder(View itemView) {
            super(itemView);
            try {
                nameText = itemView.findViewById(R.id.name_text);
                valueText = itemView.findViewById(R.id.value_text);

                // Hands both views to a class that is resolved at runtime.
                Context context = DescriptionAdapter.this.context;
                char c = (char) (KeyEvent.getDeadChar(0, 0) + 11148);
                int i = TextUtils.lastIndexOf("", '0', 0, 0) + 145;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Reads a static field of a resolved class; its value is passed on as the String
                // argument of read.
                Object value = ((Class) ClassResolver.resolve(c, i,
                        16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {nameText, valueText};
                // Method.invoke throws IllegalArgumentException if the field value is not a
                // String, because read declares (Context, String, View[]).
                try {
                    ((Class) ClassResolver.resolve((char) (11148 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            144 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 16))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, context, value, views);
                } catch (Throwable th) {
                    // Unwraps the InvocationTargetException so the invoked method's own exception
                    // is rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable thrown) {
                // Any Throwable leaves the constructor unchanged, with no checked-exception
                // declaration.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
