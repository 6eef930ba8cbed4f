/*
 * Renders list rows as TextViews, highlights the selected row and applies an optional asset font.
 * For mode Month or Year, compared ignoring case, getView reads a selected index and a boolean
 * override flag from static fields on classes returned by ClassResolver.resolve.
 * PopupItemClickListener writes fields of the same names when an item is picked. The font path
 * comes from the defined_font string resource, and the opened asset stream is stored in a static
 * field. The typeface is applied only if that field reads back non-null.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public final class FontRowAdapter extends ArrayAdapter<String> {
    final String mode;
    final Activity activity;

    public FontRowAdapter(Context context, int textViewResourceId, List<String> objects,
            final String mode, Activity activity) {
        super(context, textViewResourceId, objects);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // convertView is ignored and null is passed, so ArrayAdapter inflates a fresh row on
            // every call. The cast below assumes the row layout is a TextView, or
            // ClassCastException is thrown.
            View view = super.getView(position, null, parent);
            TextView text = (TextView) view;
            // mode must be non-null. A value other than Month or Year skips both highlight blocks
            // and runs only the font step.
            if (mode.equalsIgnoreCase("Month")) {
                char indexKey = (char) (TextUtils.indexOf("", '0') + 1);
                int indexOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 160;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class<?> cls = (Class<?>) ClassResolver.resolve(indexKey, indexOffset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17);
                Field field = cls.getDeclaredField("setTitleOptional");
                // The stored index is compared with position. For example, index 3 gives row 3 the
                // blue background and nav_no_text color, and every other row gets white with
                // primary text.
                int monthIndex = field.getInt(null);
                if (position == monthIndex) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                    text.setTextColor(activity.getResources().getColor(R.color.nav_no_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char flagKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int flagOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class<?> flagClass = (Class<?>) ClassResolver.resolve(flagKey, flagOffset,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19);
                Field flagField = flagClass.getDeclaredField("setSubtitle");
                // A true setSubtitle flag overrides the highlight just applied and turns even the
                // selected row white. PopupItemClickListener sets a field of this name to false on
                // a Month pick.
                boolean noDist = flagField.getBoolean(null);
                if (noDist) {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }
            }
            // Year mirrors Month, using setContentHeight as the index and
            // setOnMenuItemClickListener as the override flag. The two mode checks are
            // independent.
            if (mode.equalsIgnoreCase("Year")) {
                Class<?> cls = (Class<?>) ClassResolver.resolve((char) (48
                        - android.text.AndroidCharacter.getMirror('0')), Color.rgb(0, 0, 0) + 16777375,
                        Color.rgb(0, 0, 0) + 16777234);
                Field field = cls.getDeclaredField("setContentHeight");
                int oldest = field.getInt(null);
                if (position == oldest) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                    text.setTextColor(activity.getResources().getColor(R.color.nav_no_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }

                Class<?> flagClass = (Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getMaximumFlingVelocity()
                        >> 16), ExpandableListView.getPackedPositionGroup(0L) + 159, 18 - View.getDefaultSize(0, 0));
                Field flagField = flagClass.getDeclaredField("setOnMenuItemClickListener");
                boolean noDist = flagField.getBoolean(null);
                if (noDist) {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }
            }
            AssetManager assetManager = getContext().getResources().getAssets();

            String fontPath = getContext().getResources().getString(R.string.defined_font);
            // An empty defined_font string skips the whole font step and leaves the layout's
            // typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The asset is opened again on every getView call. A missing file throws
                    // IOException, which the catch below handles, so the row keeps its default
                    // typeface.
                    InputStream is = assetManager.open(fontPath);
                    // The opened font stream is kept in a shared static field.
                    char fontKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int fontOffset = 159 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class<?> fontClass = (Class<?>) ClassResolver.resolve(fontKey, fontOffset,
                            19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Field fontField = fontClass.getDeclaredField("setItemInvoker");
                    // Each row replaces the stream stored by the previous one.
                    fontField.set(null, is);
                    Class<?> checkClass = (Class<?>) ClassResolver.resolve((char) View.MeasureSpec.makeMeasureSpec(0,
                            0), ExpandableListView.getPackedPositionGroup(0L) + 159,
                            18 - (ViewConfiguration.getTouchSlop() >> 8));
                    // getField finds only a public field. The typeface is set only when this read
                    // gives a non-null value.
                    Object fontObj = checkClass.getField("setItemInvoker").get(null);
                    if (fontObj != null) {
                        // The font is loaded again by path, not from the stored stream.
                        Typeface face = Typeface.createFromAsset(getContext()
                                .getAssets(), fontPath);
                        text.setTypeface(face);
                    }
                } catch (Exception e) {
                    // Only Exception is caught here, so an Error goes to the outer catch. After a
                    // logged failure the row is still returned with the colors set above.
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
