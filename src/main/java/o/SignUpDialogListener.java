/*
 * Handles a dialog button press. It acts only on the confirm id: it dismisses the dialog and then
 * calls a static IconCompatParcelizer(Context, String, String) with "SignInSignUp" and "Email".
 * Next it reads the host's ThemeType through a static MediaDescriptionCompat(Activity), fetching
 * it a second time when the first value is not ThemeOneEnhancement. Whichever theme is found,
 * app.LoginActivity is started and the host is finished. Exceptions from reflective calls are
 * unwrapped and rethrown through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

class SignUpDialogListener implements DialogButtonListener
{
    /**
     * The receiver holds the HostActivity used as Context, as the theme source and as the activity
     * that finishes.
     */
    final HostActivity.ItemReceiver receiver;

    SignUpDialogListener(final HostActivity.ItemReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onButtonClick(final int which, final Dialog dialog, final String text) {
        try {
            // Other button ids return early, and the dialog stays open.
            if (which != ResourceIds.id.dialog_confirm) {
                return;
            }
            dialog.dismiss();
            final HostActivity host = this.receiver.this$0;
            // Unlike the login listener, this call runs on every confirm, before the theme is
            // looked up.
            try {
                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)TextUtils.getOffsetAfter((CharSequence)"", 0), TextUtils.getTrimmedLength((CharSequence)"") + 159, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17);
                final String name = "IconCompatParcelizer";
                final Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Context.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                final Method method = resolved.getMethod(name, (Class<?>[])parameterTypes);
                final Object[] args = new Object[3];
                args[0] = host;
                args[1] = "SignInSignUp";
                args[2] = "Email";
                method.invoke(null, args);
            }
            catch (Throwable t) {
                // Rethrowing the cause gives callers the target's own exception instead of the
                // reflection wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            final HostActivity themeHost = this.receiver.this$0;
            ThemeType theme;
            try {
                final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)Color.argb(0, 0, 0, 0), 159 - Drawable.resolveOpacity(0, 0), 18 - View.getDefaultSize(0, 0));
                final String name = "MediaDescriptionCompat";
                final Class[] parameterTypes = new Class[1];
                parameterTypes[0] = Activity.class;
                // The method is static, so the receiver is null, and the host is the single
                // Activity argument. A null ThemeType would make the equals call below throw
                // NullPointerException.
                theme = (ThemeType)resolved.getMethod(name, (Class<?>[])parameterTypes).invoke(null, new Object[] { themeHost });
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            boolean enhanced = theme.equals(ThemeType.ThemeOneEnhancement);
            // The second lookup runs only when the first theme is not ThemeOneEnhancement. It
            // tests the result against ThemeOneEnhancementWithZipLine.
            if (!enhanced) {
                final HostActivity currentHost = this.receiver.this$0;
                ThemeType currentTheme;
                try {
                    final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)View.MeasureSpec.makeMeasureSpec(0, 0), 159 - KeyEvent.keyCodeFromString(""), 18 - TextUtils.getTrimmedLength(""));
                    final String name = "MediaDescriptionCompat";
                    final Class[] parameterTypes = new Class[1];
                    parameterTypes[0] = Activity.class;
                    currentTheme = (ThemeType)resolved.getMethod(name, (Class<?>[])parameterTypes).invoke(null, new Object[] { currentHost });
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
            // Either value of enhanced leads to the same LoginActivity intent.
            if (enhanced) {
                this.receiver.this$0.startActivity(new Intent((Context)this.receiver.this$0, (Class)app.LoginActivity.class));
            }
            else {
                this.receiver.this$0.startActivity(new Intent((Context)this.receiver.this$0, (Class)app.LoginActivity.class));
            }
            // The host is finished only after startActivity returns, and any exception before this
            // point leaves it running.
            this.receiver.this$0.finish();
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // With T erased, this rethrows the same object without wrapping it, and it never returns.
        throw (T) thrown;
    }
}
