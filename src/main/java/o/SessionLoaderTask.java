/*
 * Loads account information on a background thread while a loading dialog shows, then hands it to
 * a Callback. onPreExecute calls static helpers found through ClassResolver and invoked by
 * reflection to learn whether a special dialog is supported, build that dialog and run a check; a
 * failed check shows a message and cancels the task. doInBackground takes the username from the
 * token info and asks the AccountApi for the user information, returning either that or a caught
 * IOException, ApiException or AuthException. onCancelled or onPostExecute then dismisses
 * whichever dialog was shown, and onPostExecute reports the failure or passes the result on.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.Serializable;

public class SessionLoaderTask extends AsyncTask<Void, Void, Object> {

    private final String TAG = SessionLoaderTask.class.getSimpleName();

    private Activity activity;
    private Callback callback;
    private boolean showDialog;
    /**
     * Stays null unless showDialog is true and the special dialog is not used; it is reset to null
     * after dismissal.
     */
    private ProgressDialog progressDialog;
    /**
     * These three are set in onPreExecute and read again when the task ends; dialog is shown and
     * dismissed only when tablet and supported are both true.
     */
    Dialog dialog;
    boolean tablet;
    boolean supported;

    public SessionLoaderTask(Activity activity, Callback callback, boolean showDialog) {
        this.activity = activity;
        this.callback = callback;
        this.showDialog = showDialog;
    }

    // The helpers used below are looked up reflectively at runtime.
    @Override
    protected void onPreExecute() {
        // Reflection can throw checked Throwables the overridden method cannot declare, so the
        // whole body is wrapped and rethrown through sneakyThrow.
        try {
            super.onPreExecute();

            boolean isSupported;
            try {
                Object[] args = {activity};
                isSupported = (Boolean) ((Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0,
                        0), Color.rgb(0, 0, 0) + 16777375, 18 - View.MeasureSpec.getSize(0)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a target's exception in an InvocationTargetException;
                // rethrowing the cause lets the target's own exception reach the caller, while a
                // failure without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            supported = isSupported;
            tablet = activity.getResources().getBoolean(ResourceIds.Bools.isTablet);
            Dialog createdDialog;
            // The dialog is built even when showDialog is false, because the end-of-task code
            // dismisses it whenever tablet and supported are both true.
            try {
                Object[] args = {activity};
                createdDialog = (Dialog) ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0,
                        0), 159 - TextUtils.getOffsetAfter("", 0), 18 - View.combineMeasuredStates(0, 0)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = createdDialog;

            boolean checkPassed;
            try {
                Object[] args = {activity};
                checkPassed = (Boolean) ((Class) ClassResolver.resolve((char) (android.os.Process.myTid()
                        >> 22), TextUtils.getCapsMode("", 0, 0) + 159, TextUtils.indexOf("", "", 0, 0) + 18))
                        .getMethod("RatingCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On a failed check the write helper gets the activity, the message and true, and
            // cancel(true) makes isCancelled true, so doInBackground skips the lookup and
            // AsyncTask calls onCancelled instead of onPostExecute.
            if (!checkPassed) {
                final String message = activity.getResources().getString(ResourceIds.Strings.checkFailedMessage);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0)
                            + 1), 159 - (ViewConfiguration.getTouchSlop() >> 8),
                            18 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
                return;
            }

            if (showDialog) {
                // Example: tablet and supported both true shows the prepared dialog; if either is
                // false a ProgressDialog built from the loading text is shown instead.
                if(tablet && supported)
                    dialog.show();
                else {
                    final Context context = activity;
                    final int firstTextId = ResourceIds.Strings.loadingText;
                    final int secondTextId = ResourceIds.Strings.loadingText;
                    ProgressDialog createdProgressDialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = secondTextId;
                        args[1] = firstTextId;
                        args[0] = context;
                        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        createdProgressDialog = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                17 - TextUtils.indexOf("", '0')))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = createdProgressDialog;
                    this.progressDialog.show();
                    // Non-cancelable, so the back key or an outside touch cannot close it while
                    // loading; only onCancelled and onPostExecute dismiss it.
                    progressDialog.setCancelable(false);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Mirrors the dismissal in onPostExecute; after a failed check the dialog was never shown
        // and progressDialog is still null.
        if (tablet && supported)
            dialog.dismiss();
        else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            try {
                // When cancelled, userSession stays null and no account call is made.
                boolean cancelled = isCancelled();
                AccountInfo userSession = null;
                if (!cancelled) {
                    // The AccountApi is read from a static field of a class found by
                    // ClassResolver; the token info comes from the field of the same name looked
                    // up again.
                    AccountApi sessionManager = (AccountApi) ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0)
                            + 1), 159 - TextUtils.getOffsetBefore("", 0), 18 - View.MeasureSpec.getMode(0)))
                            .getField("setActionBarVisibilityCallback").get(null);
                    final Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve((char) TextUtils.indexOf("",
                            "", 0), KeyEvent.normalizeMetaState(0) + 159,
                            18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    String username;
                    // getUsername is looked up on a class found by TokenClassResolver and invoked
                    // on tokenInfo, which must be an instance of that class.
                    try {
                        char c = (char) (TextUtils.indexOf("", '0') + 1);
                        int i = (android.os.Process.myTid() >> 22) + 19;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        username = (String) ((Class) TokenClassResolver.resolve(c, i,
                                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("getUsername", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Its result, possibly null, is what onPostExecute later passes to the
                    // callback.
                    userSession = sessionManager.getUserInformation(this.activity, username);
                }
                return userSession;
            } catch (IOException e) {
                e.getMessage();
                return e;
            } catch (ApiException e2) {
                e2.getMessage();
                return e2;
            } catch (AuthException e3) {
                e3.getMessage();
                return e3;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override protected void onPostExecute(Object result) {
        try {
            super.onPostExecute(result);

            // Dismissal comes before the result is examined, so the loading UI closes on success
            // and on each handled failure.
            if(tablet && supported)
                dialog.dismiss();
            else if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // IOException and ApiException messages go to the same write helper with the activity
            // and true, and the callback is not called.
            if (result instanceof IOException) {
                final Context context = activity;
                final String message = ((IOException) result).getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = context;
                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int i = 159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(c, i,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (result instanceof ApiException) {
                final Context context2 = activity;
                final String message2 = ((ApiException) result).getMessage();

                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message2;
                    args[0] = context2;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 159,
                            18 - TextUtils.indexOf("", "")))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (result instanceof AuthException) {
                // An AuthException ends the task with no message and no callback.
                return;
            }

            // Anything else is the AccountInfo from doInBackground, possibly null; a null callback
            // is skipped.
            AccountInfo userSession = (AccountInfo) result;
            if (this.callback != null) {
                this.callback.onResult(userSession);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the RuntimeException return
        // type lets callers write "throw sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Receives the account information on the main thread when the task finishes without a handled
     * failure.
     */
    public interface Callback {
        void onResult(AccountInfo userSession);
    }
}
