/*
 * Builds the rows of a list of ListEntry items for a BaseActivity. For each position, getView
 * inflates a fresh TextView row and hands it to a reflective IconCompatParcelizer(View, String)
 * call, together with a description made from the matching favorites entry. For the
 * "favoriteStore" source, the row at the activity's selectedPosition gets highlight colours. If a
 * font path resource is set, the row's typeface is loaded from assets, and the open stream is kept
 * on the shared activity.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class FavoriteItemAdapter extends ArrayAdapter<ListEntry>
{
    /**
     * This list is indexed by the same positions as the adapter's items. It must hold at least as
     * many entries, or get(position) throws IndexOutOfBoundsException.
     */
    final ArrayList favorites;
    final BaseActivity activity;
    final String source;

    FavoriteItemAdapter(final BaseActivity activity, final Context context, final int resource, final List list, final ArrayList favorites, final String source) {
        super(context, resource, (List)list);
        this.activity = activity;
        this.favorites = favorites;
        this.source = source;
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view makes ArrayAdapter inflate a new row on
            // every call, so colours set for another position never carry over. The inflated root
            // must be a TextView, or the cast below throws ClassCastException.
            final View row = super.getView(position, (View)null, viewGroup);
            final TextView textView = (TextView)row;
            // No separator is inserted: an entry "Home" gives "Double-tap to selectHome".
            final String description = "Double-tap to select" + this.favorites.get(position);

            try {
                final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)TextUtils.indexOf("", "", 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 159, KeyEvent.getDeadChar(0, 0) + 18);
                final Class[] parameterTypes = new Class[2];
                parameterTypes[0] = View.class;
                parameterTypes[1] = String.class;
                final Method method = resolved.getMethod("IconCompatParcelizer", parameterTypes);
                final Object[] args = new Object[2];
                args[0] = textView;
                args[1] = description;
                method.invoke(null, args);
            }
            catch (Throwable t) {
                // The cause thrown by the reflective target is rethrown in place of the
                // InvocationTargetException wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The check ignores case, and a null source throws NullPointerException. Other sources
            // leave the layout's own colours.
            if (this.source.equalsIgnoreCase("favoriteStore")) {
                if (position == this.activity.selectedPosition) {
                    // The selected row uses item_background as its text colour. Unselected rows
                    // use it as their background.
                    row.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selected_item_background));
                    textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.item_background));
                }
                else {
                    row.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.item_background));
                    textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.item_text));
                }
            }
            final AssetManager assets = this.getContext().getResources().getAssets();
            final String fontPath = this.getContext().getResources().getString(ResourceIds.string.list_font_path);
            // An empty path string skips font loading entirely, so the layout's typeface stays.
            if (!TextUtils.isEmpty((CharSequence)fontPath)) {
                try {
                    // Every bind opens a new stream and stores it on the activity, replacing the
                    // previous one, which is closed first.
                    if (this.activity.fontStream != null) {
                        this.activity.fontStream.close();
                    }
                    this.activity.fontStream = assets.open(fontPath);
                    textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), fontPath));
                }
                catch (Exception ex) {
                    // A missing asset or a failed close is only printed. The row is still
                    // returned, without the custom typeface if the failure came before
                    // setTypeface.
                    ex.printStackTrace();
                }
            }
            return row;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
