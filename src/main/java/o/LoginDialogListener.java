/*
 * Handles a dialog button press. It acts only on the confirm id: it dismisses the dialog and reads
 * the host activity's ThemeType through a static MediaDescriptionCompat(Activity) method on a
 * class from ClassResolver. For ThemeOneEnhancement or ThemeOneEnhancementWithZipLine, it first
 * calls a static IconCompatParcelizer(Context, String, String) with "SignInSignUp" and "Email". On
 * every confirm it then starts app.LoginActivity and finishes the host. Exceptions from the
 * reflective calls are unwrapped and rethrown through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class LoginDialogListener implements DialogButtonListener
{
    /**
     * The receiver holds the HostActivity that is queried, that launches LoginActivity, and that
     * is finished.
     */
    final HostActivity.ItemReceiver receiver;

    LoginDialogListener(final HostActivity.ItemReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onButtonClick(final int which, final Dialog dialog, final String text) {
        try {
            // Any other button id returns without dismissing the dialog.
            if (which != ResourceIds.id.dialog_confirm) {
                return;
            }
            dialog.dismiss();
            final HostActivity host = this.receiver.this$0;
            ThemeType theme;
            try {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                // The resolved class must have a public static MediaDescriptionCompat(Activity).
                // Its result is cast to ThemeType, and a null result would make the equals call
                // below throw NullPointerException.
                final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getScrollBarSize() >> 8) + 159, ExpandableListView.getPackedPositionGroup(0L) + 18);
                final String name = "MediaDescriptionCompat";
                final Class[] parameterTypes = new Class[1];
                parameterTypes[0] = Activity.class;
                final Method method = resolved.getMethod(name, (Class<?>[])parameterTypes);
                final Object[] args = new Object[1];
                args[0] = host;
                theme = (ThemeType)method.invoke(null, args);
            }
            catch (Throwable t) {
                // Reflection wraps exceptions thrown by the target. The original cause is rethrown
                // so its real type escapes, and a throwable with no cause is rethrown as it is.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            boolean enhanced = theme.equals(ThemeType.ThemeOneEnhancement);
            // The theme is fetched a second time only when it is not ThemeOneEnhancement. After
            // this block, enhanced is true for either enhancement theme.
            if (!enhanced) {
                final HostActivity currentHost = this.receiver.this$0;
                ThemeType currentTheme;
                try {
                    final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)TextUtils.getTrimmedLength(""), 159 - Drawable.resolveOpacity(0, 0), 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    final String name = "MediaDescriptionCompat";
                    final Class[] parameterTypes = new Class[1];
                    parameterTypes[0] = Activity.class;
                    final Method method = resolved.getMethod(name, (Class<?>[])parameterTypes);
                    final Object[] args = new Object[1];
                    args[0] = currentHost;
                    currentTheme = (ThemeType)method.invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                enhanced = currentTheme.equals(ThemeType.ThemeOneEnhancementWithZipLine);
            }
            if (enhanced) {
                final HostActivity eventHost = this.receiver.this$0;
                try {
                    // This class must offer a public static IconCompatParcelizer(Context, String,
                    // String), and the host is passed as the Context.
                    final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)TextUtils.getOffsetAfter("", 0), 159 - Color.red(0), KeyEvent.getDeadChar(0, 0) + 18);
                    final String name = "IconCompatParcelizer";
                    final Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = Context.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = String.class;
                    final Method method = resolved.getMethod(name, (Class<?>[])parameterTypes);
                    final Object[] args = new Object[3];
                    args[0] = eventHost;
                    args[1] = "SignInSignUp";
                    args[2] = "Email";
                    method.invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // LoginActivity is started on both paths. The enhanced path differs only in the
                // call made first.
                this.receiver.this$0.startActivity(new Intent((Context)this.receiver.this$0, (Class)app.LoginActivity.class));
            }
            else {
                this.receiver.this$0.startActivity(new Intent((Context)this.receiver.this$0, (Class)app.LoginActivity.class));
            }
            // finish runs only after startActivity returns. An exception anywhere earlier skips it
            // and leaves the host open.
            this.receiver.this$0.finish();
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as it is, checked or not, and the method
        // never returns.
        throw (T) thrown;
    }
}
