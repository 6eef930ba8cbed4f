/*
 * Row adapter for a list of Store items. Each row is a fresh TextView built from the row resource.
 * When the list key is favoriteStore, the row is colored by comparing its position with the
 * activity's selectedStore. A phrase built from the store's text is then passed with the row to a
 * reflective static call. Every row then gets the fontPath typeface through the activity's shared
 * fontStream field.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class RegistrationActivity$37 extends ArrayAdapter<Store> {
    final /* synthetic */ RegistrationActivity activity;
    /**
     * Read by position in getView while super.getView binds from the adapter's own list, so both
     * lists must line up.
     */
    final /* synthetic */ ArrayList stores;
    final /* synthetic */ String listKey;

    RegistrationActivity$37(RegistrationActivity registrationActivity, Context context, int i, List list, ArrayList arrayList, String str) {
        super(context, i, list);
        this.activity = registrationActivity;
        this.stores = arrayList;
        this.listKey = str;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, null, viewGroup);
        TextView textView = (TextView) view;
        // String.valueOf uses the Store's toString, or gives the text null for a null entry.
        String valueOf = String.valueOf(this.stores.get(i));
        // Only favoriteStore is handled; any other key leaves the row uncolored and makes no
        // reflective call.
        if (this.listKey.equalsIgnoreCase("favoriteStore")) {
            if (i == this.activity.selectedStore) {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.selectedBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(valueOf);
                // The suffix is joined with no space, so a store whose text is Main gives
                // MainStore is selected.
                stringBuilder.append("Store is selected");
                valueOf = stringBuilder.toString();
                invokeHidden((char) ExpandableListView.getPackedPositionType(0), 159 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 18 + Color.alpha(0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, valueOf);
            } else {
                view.setBackgroundColor(this.activity.getResources().getColor(ResourceIds.color.defaultBackground));
                textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.defaultText));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Double-tap to select");
                stringBuilder2.append(valueOf);
                valueOf = stringBuilder2.toString();
                float minVolume = AudioTrack.getMinVolume();
                // An unselected row gets the prefix joined directly, for example Double-tap to
                // selectMain.
                invokeHidden((char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 159 - (ViewConfiguration.getJumpTapTimeout() >> 16), 18 + View.MeasureSpec.makeMeasureSpec(0, 0), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, textView, valueOf);
            }
        }
        AssetManager assets = getContext().getResources().getAssets();
        // valueOf now holds the font asset path; the phrase has already been passed on.
        valueOf = getContext().getResources().getString(ResourceIds.string.fontPath);
        if (!TextUtils.isEmpty(valueOf)) {
            try {
                if (this.activity.fontStream != null) {
                    this.activity.fontStream.close();
                }
                this.activity.fontStream = assets.open(valueOf);
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), valueOf));
            } catch (Exception e) {
                // A failure to close, open or load the font is printed and ignored, and the row is
                // returned anyway.
                e.printStackTrace();
            }
        }
        return view;
    }

    // Calls a static method of a class resolved at run time; a failure is rethrown as its cause if it has one.
    private static void invokeHidden(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            ((Class<?>) HiddenClassLoader.load(key, offset, length)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // A reflective failure is unwrapped to its cause when there is one.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
