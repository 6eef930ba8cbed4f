/*
 * Renders list rows as TextViews for State and Country modes and applies an optional asset font.
 * It highlights the row whose position matches an index stored by PopupPickerClickListener. Each
 * mode reads an int index and a boolean override flag from static fields on classes returned by
 * ClassResolver.resolve; a true flag turns even the matched row white. The font step stores the
 * opened asset stream in a static field and sets the typeface only if that field reads back
 * non-null.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public final class StyledRowAdapter extends ArrayAdapter<String> {
    final String mode;
    final Activity activity;

    public StyledRowAdapter(Context context, int textViewResourceId, List<String> objects, final String mode, Activity activity) {
        super(context, textViewResourceId, objects);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView inflates a new row on every call. The row must
            // be a TextView, or the cast throws ClassCastException.
            View view = super.getView(position, null, parent);
            TextView text = (TextView) view;
            // mode must be non-null and is matched ignoring case. A mode that is neither State nor
            // Country goes straight to the font step.
            if (mode.equalsIgnoreCase("State")) {
                Class<?> cls = (Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0,
                        0) + 1), MotionEvent.axisFromString("") + 160, 17 - (byte) KeyEvent.getModifierMetaStateMask());
                Field field = cls.getField("setTitleOptional");
                int stateIndex = field.getInt(null);
                // getField requires setTitleOptional to be public. For example, a stored index of
                // 2 paints row 2 blue with nav_no_text text, and every other row white with
                // primary text.
                if (position == stateIndex) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                    text.setTextColor(activity.getResources().getColor(R.color.nav_no_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }

                Class<?> menuClass = (Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout()
                        >> 16), TextUtils.getOffsetBefore("", 0) + 159, (ViewConfiguration.getTapTimeout() >> 16) + 18);
                Field menuField = menuClass.getDeclaredField("setMenu");
                // A true setMenu overrides the highlight just set, so no row stands out.
                // PopupPickerClickListener sets it false when a State is picked.
                boolean noMenu = menuField.getBoolean(null);
                if (noMenu) {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }
            }
            // Country mirrors State, with setContentHeight as the index and
            // PlaybackStateCompat$CustomAction as the override flag.
            if (mode.equalsIgnoreCase("Country")) {
                char countryKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int countryOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 159;
                float minVolume = AudioTrack.getMinVolume();
                Class<?> countryClass = (Class<?>) ClassResolver.resolve(countryKey, countryOffset,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18);
                Field countryField = countryClass.getField("setContentHeight");
                int countryIndex = countryField.getInt(null);
                if (position == countryIndex) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                    text.setTextColor(activity.getResources().getColor(R.color.nav_no_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }
                char stickyKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int stickyOffset = 158 - (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                Class<?> stickyClass = (Class<?>) ClassResolver.resolve(stickyKey, stickyOffset,
                        19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Field stickyField = stickyClass.getDeclaredField("PlaybackStateCompat$CustomAction");
                boolean sticky = stickyField.getBoolean(null);
                if (sticky) {
                    view.setBackgroundColor(Color.WHITE);
                    text.setTextColor(activity.getResources().getColor(R.color.primary));
                }
            }

            AssetManager assetManager = getContext().getResources().getAssets();

            String fontPath = getContext().getResources().getString(R.string.defined_font);
            // An empty defined_font value skips the font step and leaves the layout's typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The asset is reopened on every getView call. A missing file throws
                    // IOException, which is caught below, and the row keeps its default typeface.
                    InputStream is = assetManager.open(fontPath);
                    // The opened font stream is kept in a shared static field.
                    char fontKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    Class<?> fontClass = (Class<?>) ClassResolver.resolve(fontKey,
                            160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            18 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Field fontField = fontClass.getField("setItemInvoker");
                    // Each row replaces the stream stored by the previous one.
                    fontField.set(null, is);
                    Class<?> checkClass = (Class<?>) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
                            - 48), Color.red(0) + 159, View.resolveSizeAndState(0, 0, 0) + 18);
                    Object fontObj = checkClass.getField("setItemInvoker").get(null);
                    // The typeface is applied only when the field reads back non-null, and
                    // createFromAsset loads the font by path again rather than from the stored
                    // stream.
                    if (fontObj != null) {
                        Typeface face = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                        text.setTypeface(face);
                    }
                } catch (Exception e) {
                    // Only Exception is caught, so an Error goes to the outer catch. After a
                    // logged failure the colored row is still returned.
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
