package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class AssetFontAdapter extends ArrayAdapter<String> {
    final Context appContext;

    public AssetFontAdapter(Context contextActivity, int textViewResourceId,
                             List<String> objects, Context contextApplication) {
        super(contextActivity, textViewResourceId, objects);
        this.appContext = contextApplication;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;
            if (position == ((Class<?>) HiddenClasses.lookup('\u0000', 159, 18))
                    .getDeclaredField("RemoteActionCompatParcelizer").getInt(null)) {
                view.setBackgroundColor(
                        appContext.getResources().getColor(ResourceIds.Colors.selectedBackground));
                textView.setTextColor(
                        appContext.getResources().getColor(ResourceIds.Colors.baseColor));
            } else {
                view.setBackgroundColor(
                        appContext.getResources().getColor(ResourceIds.Colors.baseColor));
                textView.setTextColor(
                        appContext.getResources().getColor(ResourceIds.Colors.textColor));
            }
            AssetManager am = getContext().getResources().getAssets();
            String test = getContext().getResources().getString(ResourceIds.Strings.fontPath);
            if (!TextUtils.isEmpty(test)) {
                try {
                    InputStream in = am.open(test);
                    ((Class<?>) HiddenClasses.lookup((char)(24 >>> 16), 159,         18)).getField("setItemInvoker").set(null, in);
                    Object o = ((Class<?>) HiddenClasses.lookup((char)(24 >>> 8),          (23 >>> 16) + 159,                 (18 >>> 8) + 18)).getField("setItemInvoker").get(null);
                    if (o != null) {
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                                test));
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
