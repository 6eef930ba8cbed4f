/*
 * Reads a provider name from resources and turns it into an integer through a reflective static
 * call. That integer both selects an app.SsoApi from the SsoConfigManager singleton and is later
 * sent as an intent extra. A second reflective call receives the activity, two flags and the API's
 * primary and secondary texts, and returns the Boolean that gates the launch. If getApi returns
 * null, getPrimaryText throws NullPointerException, and that failure and every other one leave
 * onClick through rethrow with no activity started.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click listener that looks up the configured SSO provider and opens app.SsoActivity for it
 * when the reflective check returns true and the provider has a launch target.
 */
public final class ShowLocaleDialogClickListener implements View.OnClickListener {
    final Activity activity;

    public ShowLocaleDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String string = this.activity.getResources().getString(R.string.default_sso_provider);
            int intValue;
            try {
                Class cls = (Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 159 - (Process.myTid() >> 22), 18 - View.getDefaultSize(0, 0));
                // The returned Object is cast to Integer and unboxed. A null return throws
                // NullPointerException and a non-Integer one throws ClassCastException, both
                // before getApi runs.
                intValue = ((Integer) cls.getMethod("MediaDescriptionCompat", String.class).invoke(null, new Object[]{string})).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            app.SsoApi day = app.SsoConfigManager.getInstance().getApi(intValue);
            Activity activity = this.activity;
            boolean flag = activity.getResources().getBoolean(R.bool.sso_config_flag);
            String primaryText = day.getPrimaryText();
            String secondaryText = day.getSecondaryText();
            boolean booleanValue;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Arguments go in declared order: the activity, a fixed true, the sso_config_flag
                // resource value, then the primary and secondary texts. The result is unboxed from
                // Boolean, so a null return throws NullPointerException.
                booleanValue = ((Boolean) ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), 160 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (KeyEvent.normalizeMetaState(0) + 18))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class}).invoke(null, new Object[]{activity, Boolean.valueOf(true), Boolean.valueOf(flag), primaryText, secondaryText})).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both conditions must hold. TextUtils.isEmpty treats a null launch target like an
            // empty one, so either case skips the launch, and the extra carries the same integer
            // that was passed to getApi.
            if (booleanValue && !TextUtils.isEmpty(day.getLaunchTarget())) {
                Intent intent = new Intent(activity, app.SsoActivity.class);
                intent.putExtra("MultiThiredParySsoApiPositionArg", intValue);
                activity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
