/*
 * Click handler for a button on ButtonActivity that chooses the next screen and then finishes the
 * activity. It reads the activity's webviewUrl, ssoEnabled and hasCardInfo fields, the
 * ssoSupported resource flag and ButtonActivity.isSsoConfigured. From these it starts
 * WebViewActivity, app.SsoActivity or BrowserActivity, or calls a static helper method on a class
 * looked up through ClassResolver. The two top-level branches mirror each other: the branch with a
 * URL forwards it as the "loadWebview" extra and the other does not. Only the branch without a URL
 * first stores a card-linked user id through two more reflective calls.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

class ButtonActivity$4 implements View.OnClickListener {

    /**
     * Owning activity; every branch reads its state and ends by calling its finish().
     */
    final ButtonActivity activity;

    ButtonActivity$4(ButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            /* if fourth button's URL is set, pass it on to the web view */
            if (activity.webviewUrl != null) {
                // ssoSupported is a resource value, so this choice is fixed for a given build;
                // when it is false, BrowserActivity receives the URL instead.
                if (activity.getResources().getBoolean(ResourceIds.bool.ssoSupported)) {
                    // The second clause is true whenever the first is, so the whole test reduces
                    // to !isSsoConfigured(activity) and ssoEnabled does not affect it; for
                    // example, not configured with ssoEnabled true still enters this block.
                    if (!ButtonActivity.isSsoConfigured(activity) &&
                            (!ButtonActivity.isSsoConfigured(activity) || !activity.ssoEnabled)
                            ) {
                        // With neither card info nor SSO enabled, the URL goes to WebViewActivity;
                        // if either is set, the reflective helper runs instead.
                        if (!activity.hasCardInfo && !activity.ssoEnabled) {
                            Intent intent = new Intent ( activity, WebViewActivity.class);
                            intent.putExtra("loadWebview", activity.webviewUrl);
                            activity.startActivity(intent);
                            // Finishing removes this activity from the back stack, so Back from
                            // the new screen does not return to the button screen.
                            activity.finish();
                        } else {
                            try {
                                Object[] args = {activity};
                                // These values serve only as arguments to ClassResolver.resolve,
                                // which returns the class whose static method is then invoked with
                                // the activity.
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float length = PointF.length(0.0F, 0.0F);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                // the helper class is resolved at runtime
                                ((Class) ClassResolver.resolve((char) (complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // helper's own exception, and the outer catch passes it on through
                                // rethrow.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Reached only if the reflective call returned normally, since any
                            // exception leaves onClick first.
                            activity.finish();
                        }

                    } else {
                        // The SSO sign-in (app.SsoActivity) is opened when the SSO condition above is false.
                        Intent intent = new Intent ( activity, app.SsoActivity.class);
                        // Reached when isSsoConfigured returns true, whatever ssoEnabled holds;
                        // the URL is not passed to the SSO screen.
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    // Without SSO support the URL is handed to BrowserActivity under the same
                    // loadWebview key.
                    Intent intent = new Intent ( activity, BrowserActivity.class);
                    intent.putExtra("loadWebview", activity.webviewUrl);
                    activity.startActivity(intent);
                    activity.finish();
                }

            } else {
                // No URL is set: the decision tree is the same, but the screens are started
                // without any extra.
                if(activity.getResources().getBoolean(ResourceIds.bool.ssoSupported)) {
                    if (!ButtonActivity.isSsoConfigured(activity)
                            && (!ButtonActivity.isSsoConfigured(activity) || !activity.ssoEnabled)) {
                        if (!activity.hasCardInfo && !activity.ssoEnabled) {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            try {
                                // Reads a static field of a reflectively resolved class, casts it
                                // to AccountApi and takes its card number; a null field value
                                // throws NullPointerException, caught below, which skips storing
                                // the user id.
                                String card_number = ((AccountApi) ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("")
                                        + 1), TextUtils.indexOf("", "", 0, 0) + 159, 18 - View.resolveSizeAndState(0, 0, 0)))
                                        .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();
                                // Example: card number 1234 gives the key fbId_usercard-1234; a
                                // null card number gives fbId_usercard-null rather than an
                                // exception.
                                String userCard = "fbId_usercard-" + card_number;

                                Object user_id;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = "user_ID";
                                    args[0] = activity;
                                    // Calls a static method with the activity and the string
                                    // user_ID and keeps its result as the value to store.
                                    user_id = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), 159 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            18 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                try {
                                    Object[] args = new Object[3];
                                    args[2] = user_id;
                                    args[1] = userCard;
                                    // Arguments go in the order of the Context, String, String
                                    // signature: the activity, the card key, then the user id.
                                    args[0] = activity;
                                    ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "",
                                            0, 0), 158 - TextUtils.indexOf("", '0', 0), View.resolveSize(0, 0) + 18))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }catch(NullPointerException e){
                                // missing card data is ignored
                            }

                            // Runs whether or not the card lookup above hit a
                            // NullPointerException; any other exception from that block propagates
                            // and skips this call.
                            try {
                                Object[] args = {activity};
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16), 159 - Drawable.resolveOpacity(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            activity.finish();
                        }
                    } else {
                        Intent intent = new Intent(activity, app.SsoActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    // Here BrowserActivity starts without a loadWebview extra.
                    Intent intent = new Intent(activity, BrowserActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave onClick, which declares
            // none, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /* rethrows a checked throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type is never produced and only allows callers to write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
