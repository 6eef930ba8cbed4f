/*
 * Supplies the views shown by a wheel-style picker: subclasses give the text for each index
 * through getItemText, and getItem reuses or builds a row view, finds its TextView and fills it.
 * The resource id decides how a view is made: -1 builds a TextView styled in code, 0 gives no
 * view, and any other value is a layout to inflate. getEmptyItem does the same for the empty slot
 * using dropDownResource, which stays 0 unless a subclass sets it.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

public abstract class AbstractWheelAdapter extends BaseWheelAdapter {
    protected int dropDownResource;
    protected int itemResource;

    private int selectedIndex = -1;

    private int textColor = 0xFF101010;
    protected Context context;
    /**
     * Passed to setTextSize, so it is in scaled pixels, and it applies only to TextViews built in
     * code.
     */
    private int textSize = 24;
    protected LayoutInflater inflater;
    protected int textViewResourceId;

    protected AbstractWheelAdapter(Context context) {
        // An itemResource of -1 makes every item a plain TextView that is built and styled in
        // code.
        this(context, -1);
    }

    protected AbstractWheelAdapter(Context context, int itemResource) {
        // A textViewResourceId of 0 means the item view itself is the TextView.
        this(context, itemResource, 0);
    }

    protected AbstractWheelAdapter(Context context, int itemResource, int textViewResourceId) {
        this.context = context;
        this.itemResource = itemResource;
        this.textViewResourceId = textViewResourceId;
        inflater =
                    (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }


    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0..getItemCount()-1 give null instead of a view.
        if (index >= 0 && index < getItemCount()) {
            if (convertView == null) {
                convertView = createView(itemResource, parent);
            }
            TextView textView = getTextView(convertView, textViewResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                textView.setText(text);
                // Only code-built views are styled here, again on every call, while inflated
                // layouts keep their own look.
                if (itemResource == -1) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(dropDownResource, parent);
        }
        // The instanceof test also covers a null view, which createView returns when
        // dropDownResource is 0.
        if (dropDownResource == -1 && (convertView instanceof TextView)) {
            configureTextView((TextView) convertView);
        }

        return convertView;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(context.getResources().getColor(ResourceIds.color.wheel_text));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);
        String styleName = context.getResources().getString(ResourceIds.string.wheel_font_asset);

        if (!TextUtils.isEmpty(styleName)){
            try {
                AssetManager assetManager = context.getResources().getAssets();
                // Opening the asset only tests that the file exists: a missing file throws, the
                // exception is caught, and the view keeps its default typeface.
                InputStream inputStream = assetManager.open(styleName);
                if (inputStream != null){
                    inputStream.close();
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), styleName);
                    view.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private TextView getTextView(View view, int id) {
        try {
            if (id == 0) {
                if (view instanceof TextView) {
                    return (TextView)view;
                }
            } else if (id != 0) {
                // A found view that is not a TextView throws ClassCastException, which is rethrown
                // below as IllegalStateException.
                return (TextView) view.findViewById(id);
            }

            return null;
        } catch (ClassCastException e) {
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
    }

    // -1 builds a plain TextView, 0 means no view, anything else is a layout to inflate
    private View createView(int resourceId, ViewGroup parent) {
        switch (resourceId) {
            case -1:
                return new TextView(context);
            case 0:
                return null;
        }
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned view.
        return inflater.inflate(resourceId, parent, false);
    }

    protected abstract CharSequence getItemText(int index);
}
