/*
 * Renders each row of a store list as a TextView for the registration activity. The row text comes
 * from a separate values list rather than from the adapter's own objects. When the label is
 * "favoriteStore", the row at the owner's selectedStore index gets the selected colours and a
 * "Store is selected" accessibility message, and every other row gets the normal colours. Every
 * row also gets the font named by font_path, and the owner's shared fontStream is replaced on each
 * call.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.RegistrationActivity;
import app.Store;

class DurationAdapter extends ArrayAdapter<Store> {
    final String label;
    final ArrayList values;
    final RegistrationActivity owner;

    DurationAdapter(RegistrationActivity activity, Context ctx, int res, List objects, ArrayList values, String label) {
        super(ctx, res, objects);
        this.owner = activity;
        this.values = values;
        this.label = label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView inflates a fresh row every time, so colours set for
        // one position never carry over to another. The cast below needs the row layout's root to
        // be a TextView.
        View v = super.getView(position, null, parent);
        TextView text = (TextView) v;
        // position indexes values as well as the adapter's objects, so values must hold at least
        // getCount() entries or get throws IndexOutOfBoundsException.
        String item = String.valueOf(this.values.get(position));
        applyLabel(text, "Double-tap to select" + item);
        // Compared case-insensitively, and label must be non-null. For any other label the message
        // set above stays and the inflated colours are kept.
        if (this.label.equalsIgnoreCase("favoriteStore")) {
            if (position == this.owner.selectedStore) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "Store is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        AssetManager am = getContext().getResources().getAssets();
        String saudiFont = getContext().getResources().getString(ResourceIds.string.font_path);
        if (!TextUtils.isEmpty(saudiFont)) {
            try {
                // The old stream is closed before the new one is stored, so at most one font
                // stream stays open for all the adapters that share this owner. Any failure is
                // printed, and the row keeps its default typeface.
                if (this.owner.fontStream != null) {
                    this.owner.fontStream.close();
                }
                this.owner.fontStream = am.open(saudiFont);
                text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), saudiFont));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return v;
    }

    private static void applyLabel(View view, String message) {
        try {
            ((Class<?>) ClassDecoder.decode((char) 0, 159, 18))
                    .getMethod("IconCompatParcelizer", View.class, String.class)
                    .invoke(null, view, message);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // A reflective call wraps the invoked method's exception, so throwing its cause
            // surfaces that original error. Lookup failures have no cause and are rethrown as they
            // are.
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked exception passes through undeclared. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
