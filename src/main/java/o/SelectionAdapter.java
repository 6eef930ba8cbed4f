/*
 * Renders rows for the registration activity's pick lists as TextViews. The type string chooses
 * which of the owner's selection indexes marks the current row. A row whose position equals that
 * index gets the selected background and text colours and an "is selected" accessibility message;
 * other rows get the normal colours and a "Double-tap to select" message. Each row then gets the
 * font named by font_path, sharing the owner's fontStream with the other adapters of that
 * activity.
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

import java.util.List;

import app.RegistrationActivity;

class SelectionAdapter extends ArrayAdapter<String> {
    final String type;
    final RegistrationActivity owner;
    final List items;

    SelectionAdapter(RegistrationActivity activity, Context ctx, int res, List objects, List items, String type) {
        super(ctx, res, objects);
        this.owner = activity;
        this.items = items;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // null in place of convertView forces a newly inflated row, so colours from a recycled row
        // cannot leak into another position. The row layout's root must be a TextView for the cast
        // below.
        View v = super.getView(position, null, parent);
        TextView text = (TextView) v;
        // items is indexed by the same position as the adapter's objects, so it must be at least
        // getCount() long and hold Strings, or get or the cast throws.
        String item = (String) this.items.get(position);
        // Each check is case-insensitive, and the seven type strings differ, so at most one block
        // runs for a given type. If type matches none of them, colours and accessibility text are
        // left as inflated. type must be non-null.
        if (this.type.equalsIgnoreCase("Salutation")) {
            // Example: with selectedSalutation 2, row 2 gets item_selected_background with
            // item_background as text colour, while rows 0, 1 and 3 get item_background with
            // item_text.
            if (position == this.owner.selectedSalutation) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        if (this.type.equalsIgnoreCase("isBirthMonth")) {
            // Same scheme keyed by selectedBirthMonth.
            if (position == this.owner.selectedBirthMonth) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        if (this.type.equalsIgnoreCase("State")) {
            // Same scheme keyed by selectedState.
            if (position == this.owner.selectedState) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        if (this.type.equalsIgnoreCase("Country")) {
            // Example: type "country" matches here; with selectedCountry -1 no row is highlighted,
            // and every row gets the "Double-tap to select" message.
            if (position == this.owner.selectedCountry) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        if (this.type.equalsIgnoreCase("favoriteStore")) {
            // Same scheme keyed by selectedStore.
            if (position == this.owner.selectedStore) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        if (this.type.equalsIgnoreCase("customQuestions")) {
            // Same scheme keyed by selectedCustomQuestion.
            if (position == this.owner.selectedCustomQuestion) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        if (this.type.equalsIgnoreCase("hintQuestion")) {
            // Same scheme keyed by selectedHintQuestion.
            if (position == this.owner.selectedHintQuestion) {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_selected_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                applyLabel(text, item + "is selected");
            } else {
                v.setBackgroundColor(this.owner.getResources().getColor(ResourceIds.color.item_background));
                text.setTextColor(this.owner.getResources().getColor(ResourceIds.color.item_text));
                applyLabel(text, "Double-tap to select" + item);
            }
        }
        // The font is applied whatever the type, even when no block above matched.
        AssetManager am = getContext().getResources().getAssets();
        String saudiFont = getContext().getResources().getString(ResourceIds.string.font_path);
        if (!TextUtils.isEmpty(saudiFont)) {
            try {
                // The owner's previous stream is closed before a new one is opened, so one open
                // stream is held for all adapters sharing this owner. An empty font_path skips the
                // font entirely.
                if (this.owner.fontStream != null) {
                    this.owner.fontStream.close();
                }
                this.owner.fontStream = am.open(saudiFont);
                text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), saudiFont));
            } catch (Exception e) {
                // Failures are only printed; the row is still returned with its default typeface.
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
            // Unwrapping the cause surfaces the invoked method's own exception; a lookup failure
            // without a cause is rethrown unchanged.
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so any throwable leaves undeclared.
        throw (T) thrown;
    }
}
