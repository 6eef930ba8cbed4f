/*
 * Shows one subscription, taken either from an enrollment response or from a subscription list
 * plus a position, and lets the user unsubscribe or open the manage screen. Before the platform
 * setup runs, attachBaseContext and onCreate compare expected and actual values from several guard
 * classes, reusing each cached result for just under two seconds, and a mismatch throws. onCreate
 * then restores a saved service into a static field, builds the layout, fills the texts and
 * attaches listeners in a fixed order. Confirming the unsubscribe dialog starts UnsubscribeTask,
 * which shows a loader, sends the request on a worker thread and, on success, hands this activity
 * to a reflected static method. Helper classes are reached through ReflectionTable.lookup and
 * decoded names, and checked exceptions pass out through rethrow.
 */
package app;

import o.AccountApi;
import o.ApiException;
import o.AuthException;
import o.DialogButtonListener;
import o.DialogHelper;
import o.SubscriptionResponse;
import o.UnsubscribeRequest;

import o.BaseActivity;
import o.HeaderTextView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows one subscription and lets the user unsubscribe or open the manage screen. Every entry
 * point runs its guard checks before the platform setup continues.
 */
public class SubscriptionDetailActivity extends BaseActivity {

    public static String UNSUBSCRIBE_KEY = "is_unsubscribe";

    /**
     * These header views are this class's own fields. super.titleView is the base class's title,
     * used by setupBackButton, applyPrimaryTypeface and fillViews, while titleView here gets the
     * secondary typeface and starts the name description.
     */
    HeaderTextView titleView, nameView, statusView, planView, labelView, expirationView, paymentDetailView, cardNumberView;
    Button unsubscribeButton;
    ImageView cardTypeIcon, cancelImage, thirdIcon, closeImage, secondIcon;
    /**
     * bindViews sets margins on statusLayout and cardLayout, setupBackButton gives cardLayout its
     * background, and fillViews attaches spoken descriptions to the name, plan, expiration and
     * payment layouts.
     */
    LinearLayout statusLayout, planLayout, cardLayout,nameLayout, expirationLayout, paymentLayout;
    /**
     * customTypeface comes from the secondary font file and goes to the detail texts;
     * primaryTypeface comes from the primary font file and goes to the base title and the
     * unsubscribe button. Either stays null when its file is not configured or cannot be opened.
     */
    private Typeface customTypeface;
    private Typeface primaryTypeface;
    /**
     * Asset paths read from string resources in loadFonts; an empty value means no font of that
     * kind is loaded.
     */
    private String primaryFontFile;
    private String secondaryFontFile;
    /**
     * At most one of singleSubscription and subscriptionHolder is read from the intent, chosen by
     * fromEnroll; the other keeps null.
     */
    private EnrollResponse singleSubscription;
    private SubscriptionResponse subscriptionHolder;
    /**
     * Set from subscriptionHolder only in the list case and only when the holder exists; the
     * confirm handler starts no task while it is null.
     */
    List<SubscriptionInfo> subscriptions;
    /** The subscription shown and cancelled here: its place in the list handed over (extra POSITION). */
    int position;
    /**
     * Read from the from_enroll extra. populateSubscriptionInfo, both listeners and
     * buildUnsubscribeRequest branch on it, so it must stay in step with whichever subscription
     * field was filled.
     */
    boolean fromEnroll;
    /**
     * Holds the task started by the latest confirmation; a new confirmation replaces the reference
     * and does not cancel the task held before.
     */
    AsyncTask<?, ?, ?> subscriptionTask;
    /**
     * Copied from the shown subscription's payment info in populateSubscriptionInfo; fillViews
     * reads both for the payment description.
     */
    String lastFourDigits, cardType;
    /**
     * Both default to false; while either is false, UnsubscribeTask uses its own ProgressDialog
     * and customLoader is not touched.
     */
    boolean customLoaderEnabled, customLoaderReady;
    Dialog customLoader;
    /**
     * Kept only while loadFonts tests that an asset opens; each is closed straight after.
     */
    InputStream primaryFontStream, secondaryFontStream;
    Intent navigationIntent;
    /**
     * Read only by the two decode methods. Changing any entry changes every class and method name
     * built from it.
     */
    public static final byte[] CIPHER_KEY_A = {99, 98, 75, -81, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CIPHER_SHIFT_A = 13;
    public static final byte[] CIPHER_KEY_B = {126, 19, -123, 118, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int CIPHER_SHIFT_B = 174;
    /**
     * Sends one unsubscribe request through the AsyncTask lifecycle. onPreExecute on the UI thread
     * checks availability and shows a loader, doInBackground calls the service on a worker thread,
     * and onPostExecute closes the loader and acts on the reply. As an inner class it keeps a
     * reference to the activity for as long as it runs.
     */
    public class UnsubscribeTask extends AsyncTask<Void, Void, JSONObject> {
        UnsubscribeRequest request;
        ProgressDialog progressDialog;

        /**
         * The request is built by buildUnsubscribeRequest before the task starts and is sent as
         * given.
         */
        public UnsubscribeTask(UnsubscribeRequest request) {
            this.request = request;
        }

        @Override
        protected void onPreExecute() {
            // The outer try hands any throwable to rethrow, so checked exceptions from the
            // reflected calls leave onPreExecute unchanged, without a throws clause.
            try {
                boolean canProceed;
                try {
                    // The reflected RatingCompat(Context) method receives this activity and
                    // answers with a Boolean. Assigning it to canProceed unboxes it, so a null
                    // answer throws NullPointerException.
                    Object[] args = {SubscriptionDetailActivity.this};
                    char key = (char) Color.blue(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // ReflectionTable.lookup receives a char and two ints, computed here from
                    // platform calls. Its result is cast to Class so the static method can be
                    // fetched by name. The sign test turns the packed position into -1, 0 or 1
                    // before 160 is added.
                    canProceed = (Boolean) ((Class) ReflectionTable.lookup(key,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 160,
                            AndroidCharacter.getMirror('0') - 30)).getMethod("RatingCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps whatever the target throws in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // exception. Failures from the lookup or getMethod itself have no cause and
                    // are rethrown as they are. The same unwrapping follows every reflected call
                    // in this class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canProceed) {
                    // The text comes from resources and is shown by a reflected static
                    // write(Activity, String, boolean) before the task cancels itself.
                    String message = getResources().getString(ResourceIds.string.unavailable_message);
                    try {
                        Object[] args = {SubscriptionDetailActivity.this, message, true};
                        ((Class) ReflectionTable.lookup((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.indexOf("", '0') + 160, 18 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        // Cancelled, doInBackground sends no request and onCancelled replaces
                        // onPostExecute.
                        cancel(true);
                        // Returning here skips the loader and super.onPreExecute, so nothing is
                        // left on screen for onCancelled to close.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // This flag test must give the same answer in onPostExecute, which dismisses
                // whichever loader this branch showed.
                if (customLoaderEnabled && customLoaderReady) {
                    customLoader.show();
                } else {
                    // The same loading string serves as both message and title.
                    int message = ResourceIds.string.loading;
                    int title = ResourceIds.string.loading;
                    try {
                        Object[] args = {SubscriptionDetailActivity.this, message, title, this};
                        char key = (char) View.MeasureSpec.getMode(0);
                        int offset = 158 - Process.getGidForName("");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // A reflected static factory takes the context, both string ids and this
                        // task, and returns the ProgressDialog that onPostExecute later dismisses.
                        progressDialog = (ProgressDialog) ((Class) ReflectionTable.lookup(key, offset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The user cannot close the dialog, so it stays up until onPostExecute
                    // dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                // super.onPreExecute runs last, after the loader is on screen.
                super.onPreExecute();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                // Starts null so a caught request failure falls through to the return with no
                // value.
                JSONObject result = null;
                try {
                    // The service is the static field setActionBarVisibilityCallback of a
                    // looked-up class, the same field onCreate refills from saved state. A null
                    // field value makes the call below throw NullPointerException.
                    AccountApi subscriptionService = (AccountApi) ((Class) ReflectionTable.lookup(
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0) + 159,
                            TextUtils.getCapsMode("", 0, 0) + 18)).getField("setActionBarVisibilityCallback").get(null);
                    // Runs on the worker thread. IOException, ApiException and AuthException give
                    // a null result; any other throwable is rethrown from the worker.
                    result = subscriptionService.doUnsubscribe(SubscriptionDetailActivity.this, request);
                } catch (IOException | ApiException | AuthException e) {
                    // a failed request leaves the result null
                }
                return result;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            try {
                // super.onPostExecute runs before the loader closes and before the reply is read.
                super.onPostExecute(result);

                if (customLoaderEnabled && customLoaderReady) {
                    customLoader.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        // Clearing the field lets a later run of this branch find no dialog and
                        // skip the dismissal.
                        progressDialog = null;
                    }
                }

                // A null result, from a failed request, only closes the loader.
                if (result != null) {
                    // optString gives "" for an absent key. A missing result therefore counts as
                    // failure, and a missing errorMessage shows an empty toast.
                    if (result.optString("result").equals("success")) {
                        // selectedMenuPosition is reset before the reflected call receives this
                        // activity, as the back button also does.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            Object[] args = {SubscriptionDetailActivity.this};
                            char key = (char) Color.argb(0, 0, 0, 0);
                            int offset = Color.alpha(0) + 159;
                            long uptime = SystemClock.uptimeMillis();
                            ((Class) ReflectionTable.lookup(key, offset,
                                    19 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Toast.makeText(SubscriptionDetailActivity.this, result.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }


    }

    // rebuilds a string from the byte table
    private static String decodeStringA(int start, byte shift, int length) {
        // Reads key table B. The output holds 26 - length * 8 bytes, so length 3 gives 2 bytes and
        // length 4 gives a negative size, which throws NegativeArraySizeException. Reading starts
        // at key index start + 5, because readIdx is raised before its first use.
        byte[] cipherKey = CIPHER_KEY_B;
        int max = start + 4;
        int maxValidIndex = 26 - (length * 8);
        // The first output byte is 97 + 2 * shift. It is stored before any key byte is read, so
        // the key is read once fewer than there are output bytes.
        int rawByte = 97 + (2 * shift);
        byte[] buffer = new byte[maxValidIndex];
        int counter = 0;
        int readIdx = max;
        int bufferIdx = maxValidIndex - 1;
        if (cipherKey == null) {
            rawByte = (bufferIdx + (-readIdx) - 7);
            counter = 0;
        }
        while (true) {
            readIdx++;
            // The cast keeps the low 8 bits, so sums outside -128 to 127 wrap around.
            buffer[counter] = (byte) rawByte;
            if (counter == bufferIdx) {
                // The byte constructor with high byte 0 maps each byte to the char of the same
                // unsigned value, 0 to 255, with no charset involved.
                return new String(buffer, 0);
            }
            counter += 1;
            // Each next byte is the previous value minus the current key byte minus 7.
            rawByte = (rawByte + (-cipherKey[readIdx]) - 7);
        }
    }

    // rebuilds a string from the byte table
    private static String decodeStringB(short keyOffset, byte startValue, int length) {
        // Reads key table A. The output holds 16 - length * 3 bytes, so length 1 gives 13 and
        // length 6 a negative size. The first key byte read sits at 19 - keyOffset * 15, since
        // readIdx is raised before each read: keyOffset 1 starts at index 4, keyOffset 2 at -11,
        // which throws ArrayIndexOutOfBoundsException.
        byte[] cipherKey = CIPHER_KEY_A;
        int maxValidIndex = 16 - (length * 3);
        int readIdx = 18 - (keyOffset * 15);
        // The first byte is 106 - startValue; each later byte subtracts the current key byte and
        // adds 2.
        int rawByte = 106 - startValue;
        byte[] buffer = new byte[maxValidIndex];
        int counter = -1;
        int bufferIdx = maxValidIndex - 1;
        if (cipherKey == null) {
            counter = -1;
            rawByte = (rawByte + (-readIdx) + 2);
        }
        while (true) {
            counter++;
            readIdx++;
            buffer[counter] = (byte) rawByte;
            if (counter == bufferIdx) {
                return new String(buffer, 0);
            }
            rawByte = (rawByte + (-cipherKey[readIdx]) + 2);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The platform calls this before onCreate, so this integrity check is the first guard to
        // run for the activity.
        try {
            long lastRunTime = IntegrityGuard.lastRunTime;
            IntegrityResult integrityResult;
            // reuse the last result while it is recent
            if (lastRunTime != -1L && lastRunTime + 1903L >= SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityGuard.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the verification cannot run, so the context is
                // attached without it. super.attachBaseContext must still be reached on every
                // path, or the activity has no base context.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int guardKey;
                try {
                    // The guard key is asked for afresh here: a reflected static method, whose
                    // class and method names decodeStringB produces, receives this activity and
                    // returns an Integer that is unboxed.
                    Object[] args = {this};
                    byte classStart = (byte) (CIPHER_KEY_A[5] - 1);
                    Class<?> guardClass = Class.forName(decodeStringB(classStart, classStart, classStart));
                    byte methodStart = CIPHER_KEY_A[5];
                    guardKey = (Integer) guardClass.getMethod(decodeStringB(methodStart, methodStart, (byte) (methodStart - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and its timestamp are stored together. The integrity block in
                // onCreate reads the same statics, so it can reuse this result within its own 1971
                // ms window.
                integrityResult = IntegrityGuard.verify(applicationContext, guardKey, 544, new GuardToken(-1658694999));
                IntegrityGuard.lastResult = integrityResult;
                // The timestamp is taken after verify returns, so the reuse window counts from the
                // end of the check.
                IntegrityGuard.lastRunTime = SystemClock.elapsedRealtime();
            }
            // A match lets the activity attach normally; only a mismatch reaches the report and
            // the throw below.
            int expected = integrityResult.expected();
            int actual = integrityResult.actual();
            if (actual != expected) {
                // The report is built for its constructor's effects; the instance is not kept.
                new TamperReport(actual, expected, GuardType.INTEGRITY);
                // fails on purpose when the values differ
                Toast.makeText((Context) null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached when the values match; the mismatch branch throws before this line.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Five checks run before super.onCreate, each with its own cache window: 1961, 1886,
            // 1921, 1956 and 1971 ms. A mismatch throws out of onCreate before any view is built.
            // The labelled blocks let a missing context skip only that one check.
            long signatureTime = SignatureGuard.lastRunTime;
            signatureCheck: {
                SignatureResult signatureResult;
                // reuse the last result while it is recent
                if (signatureTime != -1L && signatureTime + 1961L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureGuard.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a context is fetched through a reflected static
                    // method. If that also gives null, the break below skips this check.
                    if (baseContext == null) {
                        // Both the holder class and its no-argument static method are named by
                        // decodeStringA from entries of key table B; the method's return value is
                        // cast to Context.
                        byte classStart = CIPHER_KEY_B[8];
                        byte classShift = (byte) (classStart + 1);
                        Class<?> contextHolder = Class.forName(decodeStringA(classStart, classShift, classShift));
                        byte methodStart = (byte) -CIPHER_KEY_B[17];
                        byte methodShift = (byte) -CIPHER_KEY_B[8];
                        baseContext = (Context) contextHolder.getMethod(decodeStringA(methodStart, methodShift,
                                methodShift)).invoke(null, (Object[]) null);
                    }
                    // Checks always run against the application context, never the activity
                    // itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    // The key is computed afresh through a reflected static method given this
                    // activity; only guard results are cached, not keys.
                    int guardKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (CIPHER_KEY_A[5] - 1);
                        Class<?> guardClass = Class.forName(decodeStringB(classStart, classStart, classStart));
                        byte methodStart = CIPHER_KEY_A[5];
                        guardKey = (Integer) guardClass.getMethod(decodeStringB(methodStart, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The third argument, 4, is passed as is. The result and its time are stored
                    // together, so the next pass within 1961 ms reuses them.
                    signatureResult = SignatureGuard.verify(baseContext, guardKey, 4);
                    SignatureGuard.lastResult = signatureResult;
                    SignatureGuard.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expected();
                int actual = signatureResult.actual();
                if (actual != expected) {
                    // The two detail strings go to the report in this order: primary, then
                    // secondary.
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getDetail());
                    details.add(signatureResult.getSecondaryDetail());
                    new TamperReport(actual, expected, GuardType.SIGNATURE, details);
                    // fails on purpose when the values differ
                    int[] values = new int[actual];
                    // For actual 3 the array has 3 slots, the store goes to index 2, and the read
                    // index 3 * 2 % 2 - 1 = -1 throws ArrayIndexOutOfBoundsException. Actual 0
                    // throws at values[-1], and a negative actual at the allocation.
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText((Context) null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // The process check needs no context, so unlike the other blocks it is never skipped.
            long processTime = EnvironmentGuard.processCheckTime;
            GuardResult processResult;
            if (processTime != -1L && processTime + 1886L >= SystemClock.elapsedRealtime()) {
                processResult = EnvironmentGuard.processCheckResult;
            } else {
                int guardKey;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (CIPHER_KEY_A[5] - 1);
                    Class<?> guardClass = Class.forName(decodeStringB(classStart, classStart, classStart));
                    byte methodStart = CIPHER_KEY_A[5];
                    guardKey = (Integer) guardClass.getMethod(decodeStringB(methodStart, methodStart,
                            (byte) (methodStart - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the key is passed, as this guard takes no context.
                processResult = EnvironmentGuard.checkProcess(guardKey);
                EnvironmentGuard.processCheckResult = processResult;
                EnvironmentGuard.processCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expected();
            int processActual = processResult.actual();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                new TamperReport(processActual, processExpected, GuardType.PROCESS, details);
                // Two consecutive integers always multiply to an even number, so the divisor is 0
                // and this throws ArithmeticException. For example, actual 7 gives (6 * 7) % 2 =
                // 0.
                Toast.makeText((Context) null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            long contextTime = EnvironmentGuard.contextCheckTime;
            contextCheck: {
                GuardResult contextResult;
                if (contextTime != -1L && contextTime + 1921L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentGuard.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = CIPHER_KEY_B[8];
                        byte classShift = (byte) (classStart + 1);
                        Class<?> contextHolder = Class.forName(decodeStringA(classStart, classShift, classShift));
                        byte methodStart = (byte) -CIPHER_KEY_B[17];
                        byte methodShift = (byte) -CIPHER_KEY_B[8];
                        baseContext = (Context) contextHolder.getMethod(decodeStringA(methodStart, methodShift,
                                methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int guardKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (CIPHER_KEY_A[5] - 1);
                        Class<?> guardClass = Class.forName(decodeStringB(classStart, classStart, classStart));
                        byte methodStart = CIPHER_KEY_A[5];
                        guardKey = (Integer) guardClass.getMethod(decodeStringB(methodStart, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // checkContext receives the application context and the fresh key; its result
                    // is cached for 1921 ms under its own pair of statics.
                    contextResult = EnvironmentGuard.checkContext(baseContext, guardKey);
                    EnvironmentGuard.contextCheckResult = contextResult;
                    EnvironmentGuard.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expected();
                int contextActual = contextResult.actual();
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, GuardType.CONTEXT);
                    // Throws NullPointerException on the null unboxing, as in attachBaseContext.
                    Toast.makeText((Context) null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long packageTime = EnvironmentGuard.packageCheckTime;
            packageCheck: {
                GuardResult packageResult;
                if (packageTime != -1L && packageTime + 1956L >= SystemClock.elapsedRealtime()) {
                    packageResult = EnvironmentGuard.packageCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = CIPHER_KEY_B[8];
                        byte classShift = (byte) (classStart + 1);
                        Class<?> contextHolder = Class.forName(decodeStringA(classStart, classShift, classShift));
                        byte methodStart = (byte) -CIPHER_KEY_B[17];
                        byte methodShift = (byte) -CIPHER_KEY_B[8];
                        baseContext = (Context) contextHolder.getMethod(decodeStringA(methodStart, methodShift,
                                methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int guardKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (CIPHER_KEY_A[5] - 1);
                        Class<?> guardClass = Class.forName(decodeStringB(classStart, classStart, classStart));
                        byte methodStart = CIPHER_KEY_A[5];
                        guardKey = (Integer) guardClass.getMethod(decodeStringB(methodStart, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // checkPackage is cached for 1956 ms under its own pair of statics, separate
                    // from the process and context results.
                    packageResult = EnvironmentGuard.checkPackage(baseContext, guardKey);
                    EnvironmentGuard.packageCheckResult = packageResult;
                    EnvironmentGuard.packageCheckTime = SystemClock.elapsedRealtime();
                }
                int packageExpected = packageResult.expected();
                int packageActual = packageResult.actual();
                if (packageActual != packageExpected) {
                    new TamperReport(packageActual, packageExpected, GuardType.PACKAGE);
                    // The divisor is always 0, as in the process check, so this throws
                    // ArithmeticException.
                    Toast.makeText((Context) null, packageActual / ((packageActual - 1) * packageActual % 2), 0).show();
                }
            }
            long integrityTime = IntegrityGuard.lastRunTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                if (integrityTime != -1L && integrityTime + 1971L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityGuard.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = CIPHER_KEY_B[8];
                        byte classShift = (byte) (classStart + 1);
                        Class<?> contextHolder = Class.forName(decodeStringA(classStart, classShift, classShift));
                        byte methodStart = (byte) -CIPHER_KEY_B[17];
                        byte methodShift = (byte) -CIPHER_KEY_B[8];
                        baseContext = (Context) contextHolder.getMethod(decodeStringA(methodStart, methodShift,
                                methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int guardKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (CIPHER_KEY_A[5] - 1);
                        Class<?> guardClass = Class.forName(decodeStringB(classStart, classStart, classStart));
                        byte methodStart = CIPHER_KEY_A[5];
                        guardKey = (Integer) guardClass.getMethod(decodeStringB(methodStart, methodStart,
                                (byte) (methodStart - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This block shares IntegrityGuard.lastResult with attachBaseContext. A result
                    // stored there in the last 1971 ms is reused here without a new check, even
                    // though the token differs.
                    integrityResult = IntegrityGuard.verify(baseContext, guardKey, 544, new GuardToken(578851611));
                    IntegrityGuard.lastResult = integrityResult;
                    IntegrityGuard.lastRunTime = SystemClock.elapsedRealtime();
                }
                int integrityExpected = integrityResult.expected();
                int integrityActual = integrityResult.actual();
                if (integrityActual != integrityExpected) {
                    new TamperReport(integrityActual, integrityExpected, GuardType.INTEGRITY);
                    // The divisor is always 0, so this throws ArithmeticException.
                    Toast.makeText((Context) null, integrityActual / ((integrityActual - 1) * integrityActual % 2), 0).show();
                }
            }
            // super.onCreate runs only once all five comparisons passed or were skipped; any
            // mismatch has thrown by now.
            super.onCreate(savedInstanceState);
            // Puts the saved service back into the static field named
            // setActionBarVisibilityCallback, the same field name doInBackground reads. This must
            // happen before any unsubscribe task starts.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SAVED_STATE)) {
                // getSerializable returns the stored object, and the cast needs it to be an
                // AccountApi; another type under that key throws ClassCastException.
                AccountApi service = (AccountApi) savedInstanceState.getSerializable(BundleKeys.SAVED_STATE);
                char doubleTapTimeout = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionTable.lookup(doubleTapTimeout,
                        (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 158,
                        ExpandableListView.getPackedPositionChild(0L) + 19)).getField("setActionBarVisibilityCallback")
                        .set(null, service);
            }
            // Order matters here. The layout must exist before bindViews, and screen size must be
            // loaded before bindViews scales by it. populateSubscriptionInfo needs the bound
            // views, and fillViews reads the texts it writes.
            setContentView(ResourceIds.layout.activity_subscription);
            loadScreenSize();
            bindViews();
            populateSubscriptionInfo();
            // setupBackButton styles cardLayout, which bindViews has already bound.
            setupBackButton();
            // loadFonts applies typefaces to views bound earlier, so it must follow bindViews.
            loadFonts();
            fillViews();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void setupBackButton() {
        // Only the action bar background depends on the action bar existing; the menu, drawer,
        // back button and title below are changed in either case.
        if (getActionBar() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
            getActionBar().setBackgroundDrawable(colorDrawable);
        }
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(1);
        backButton.setVisibility(View.VISIBLE);
        // super.titleView is the base class's header, not this class's titleView field.
        super.titleView.setText(getResources().getString(ResourceIds.string.subscription_title));
        // Unlike onBackPressed, this handler neither finishes the activity nor starts the list
        // screen itself. It resets selectedMenuPosition and hands the activity to the reflected
        // method.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BaseActivity.selectedMenuPosition = -1;
                    try {
                        Object[] args = {SubscriptionDetailActivity.this};
                        char key = (char) (Process.getThreadPriority(0) + 20 >> 6);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ReflectionTable.lookup(key,
                                159 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                                19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

        });

        // The card background is set after the listener, once cardLayout is bound.
        cardLayout.setBackgroundResource(ResourceIds.drawable.card_background);
    }

    /**
     * Fills screenWidth and screenHeight through the reflected "read" method. bindViews divides
     * the screen by these values, so this must run first.
     */
    private void loadScreenSize() {
        // Each dimension comes from a reflected static read(Context, String) given the application
        // context and the key "width" or "height". The Integer it returns is unboxed, so a null
        // answer throws NullPointerException.
        try {
            Context applicationContext = getApplicationContext();
            try {
                Object[] args = {applicationContext, "width"};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = Process.getElapsedCpuTime();
                screenWidth = (Integer) ((Class) ReflectionTable.lookup((char) ((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) - 1),
                        160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        18 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext2 = getApplicationContext();
            try {
                Object[] args = {applicationContext2, "height"};
                screenHeight = (Integer) ((Class) ReflectionTable.lookup((char) ExpandableListView.getPackedPositionGroup(0L),
                        (KeyEvent.getMaxKeyCode() >> 16) + 159, 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void populateSubscriptionInfo() {
        if (getIntent() != null) {
            // from_enroll defaults to false, so an intent without it takes the list path.
            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            // from_enroll decides which extra is read, so only one of singleSubscription and
            // subscriptionHolder gets set. If that extra is missing, nothing is filled in, but the
            // listeners below are still attached.
            if (fromEnroll) {
                singleSubscription = (EnrollResponse) getIntent().getSerializableExtra(EnrollExtras.ENROLL_RESPONSE);
            } else {
                subscriptionHolder = (SubscriptionResponse) getIntent().getSerializableExtra(SubscriptionExtras.SUBSCRIPTIONS);
            }

            // Since only the chosen field was read, this test amounts to asking whether the intent
            // carried the chosen extra.
            if (subscriptionHolder != null || singleSubscription != null) {
                if (fromEnroll) {
                    // Each getter chain here expects every level to be present. A null at any
                    // level throws NullPointerException, which onCreate passes on through rethrow.
                    nameView.setText(singleSubscription.getAccountSubscriptionInfo().getSubscription().getStrLabel());
                    // Any status other than "subscribed", ignoring case, shows Inactive.
                    if (singleSubscription.getAccountSubscriptionInfo().getSubscriptionStatus().equalsIgnoreCase("subscribed")) {
                        statusView.setText("Active");
                    } else {
                        statusView.setText("Inactive");
                    }
                    // Expects year-month-day separated by dashes and shows month/day/year. Fewer
                    // than three parts throws ArrayIndexOutOfBoundsException; extra parts are
                    // ignored.
                    String[] date = singleSubscription.getAccountSubscriptionInfo().getExpirationDate().split("-");
                    String year = date[0];
                    String month = date[1];
                    String day = date[2];
                    // Parts A, B and C of an A-B-C string are shown as B/C/A.
                    String formattedDate = month + "/" + day + "/" + year;
                    expirationView.setText(formattedDate);
                    // Twelve asterisks stand in for the hidden digits, followed by the last four
                    // as the service sent them.
                    cardNumberView.setText("************" + singleSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour());
                    lastFourDigits = singleSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour();
                    cardType = singleSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCreditCardType();
                    // This local shadows the cardType field; both hold the same value.
                    String cardType = singleSubscription.getAccountSubscriptionInfo().getPaymentInfo().getCreditCardType();
                    // An unrecognised card type leaves the icon visible with the layout's image.
                    // An empty or null type leaves visibility as laid out.
                    if (!TextUtils.isEmpty(cardType)) {
                        cardTypeIcon.setVisibility(View.VISIBLE);
                        if (cardType.equalsIgnoreCase("Visa")) {
                            cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (cardType.equalsIgnoreCase("AMEX")) {
                            cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (cardType.equalsIgnoreCase("MASTERCARD")) {
                            cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (cardType.equalsIgnoreCase("DISCOVER")) {
                            cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (cardType.equalsIgnoreCase("JCB")) {
                            cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                } else {
                    // The subscription at position is shown. An empty list leaves the layout's
                    // texts, and lastFourDigits and cardType stay null.
                    subscriptions = subscriptionHolder.getSubscriptions();
                    // POSITION defaults to 0. With three subscriptions, position 2 shows the last
                    // one and position 3 shows nothing.
                    position = getIntent().getIntExtra(SubscriptionExtras.POSITION, 0);
                    if (position < subscriptions.size()) {
                        int i2 = position;
                        nameView.setText(subscriptions.get(i2).getSubscription().getStrLabel());
                        if (subscriptions.get(i2).getStrSubscriptionStatus().equalsIgnoreCase("subscribed")) {
                            statusView.setText("Active");
                        } else {
                            statusView.setText("Inactive");
                        }
                        String[] date = subscriptions.get(i2).getStrExpirationDate().split("-");
                        String year = date[0];
                        String month = date[1];
                        String day = date[2];
                        String formattedDate = month + "/" + day + "/" + year;
                        expirationView.setText(formattedDate);
                        cardNumberView.setText("************" + subscriptions.get(i2).getPaymentInfo().getCcLastFour());
                        // cCardType and the cardType field hold the same value; the icon choice
                        // below matches it ignoring case.
                        String cCardType = subscriptions.get(i2).getPaymentInfo().getCreditCardType();
                        lastFourDigits = subscriptions.get(i2).getPaymentInfo().getCcLastFour();
                        cardType = subscriptions.get(i2).getPaymentInfo().getCreditCardType();
                        if (!TextUtils.isEmpty(cCardType)) {
                            cardTypeIcon.setVisibility(View.VISIBLE);
                            if (cCardType.equalsIgnoreCase("Visa")) {
                                cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                            } else if (cCardType.equalsIgnoreCase("AMEX")) {
                                cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                            } else if (cCardType.equalsIgnoreCase("MASTERCARD")) {
                                cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                            } else if (cCardType.equalsIgnoreCase("DISCOVER")) {
                                cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                            } else if (cCardType.equalsIgnoreCase("JCB")) {
                                cardTypeIcon.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                            }
                        }
                    }
                }
            }
        }

        unsubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message ends with the expiration date as currently shown, already in
                // month/day/year form.
                String message = getResources().getString(ResourceIds.string.unsubscribe_message) + " " + expirationView.getText().toString() + ".";
                DialogHelper.showConfirmation(SubscriptionDetailActivity.this, getResources().getString(ResourceIds.string.unsubscribe_title), message, "CONTINUE", "CANCEL", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int id, Dialog customDialog, String query) {
                        // id is the clicked button's view id; only dialog_continue starts a
                        // request.
                        if (id == ResourceIds.id.dialog_continue) {
                            customDialog.dismiss();
                            // fromEnroll picks the request source. With nothing loaded, no task
                            // starts. The running task is kept in subscriptionTask.
                            if (fromEnroll) {
                                if (singleSubscription != null) {
                                    UnsubscribeRequest subscribeRequest = buildUnsubscribeRequest(singleSubscription, null);
                                    subscriptionTask = new UnsubscribeTask(subscribeRequest).execute();
                                }
                            } else {
                                if (subscriptions != null) {
                                    UnsubscribeRequest subscribeRequest = buildUnsubscribeRequest(null, subscriptions);
                                    subscriptionTask = new UnsubscribeTask(subscribeRequest).execute();
                                }
                            }
                        } else if (id == ResourceIds.id.dialog_cancel) {
                            customDialog.dismiss();
                        }
                        // dismiss runs again after every result, so any other button id also
                        // closes the dialog.
                        customDialog.dismiss();
                    }
                });
            }
        });

        cancelImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // strCode stays empty unless a subscription supplies one: the one shown.
                String strCode = "";
                if (fromEnroll) {
                    strCode = singleSubscription.getAccountSubscriptionInfo().getSubscription().getStrCode();
                } else {
                    // The list is fetched afresh through getSubscriptionHolder for each use here,
                    // not from the subscriptions field.
                    if (position < getSubscriptionHolder(SubscriptionDetailActivity.this).getSubscriptions().size()) {
                        int i2 = position;
                        if (getSubscriptionHolder(SubscriptionDetailActivity.this).getSubscriptions() != null) {
                            strCode = getSubscriptionHolder(SubscriptionDetailActivity.this).getSubscriptions().get(i2).getSubscription().getStrCode();
                        }
                    }
                }
                // The extras carry the holder, which is null in the enrollment case, the code
                // found above and the current position.
                Intent intent = new Intent(getApplicationContext(), ManageSubscriptionActivity.class);
                intent.putExtra(SubscriptionExtras.SUBSCRIPTIONS, getSubscriptionHolder(SubscriptionDetailActivity.this));
                intent.putExtra("strcode", strCode);
                intent.putExtra(SubscriptionExtras.POSITION, position);
                startActivity(intent);
                // finish after startActivity removes this screen, so going back from the manage
                // screen does not return here.
                finish();
                // Returning false leaves the event to the view's default handling. Navigation
                // fires on the first touch event received, without waiting for the finger to lift.
                return false;
            }
        });

    }

    /**
     * Static accessor giving the holder field of the activity passed; the touch listener reads the
     * holder through it.
     */
    static SubscriptionResponse getSubscriptionHolder(SubscriptionDetailActivity activity) {
        return activity.subscriptionHolder;
    }

    private void loadFonts() {
        primaryFontFile = getResources().getString(ResourceIds.string.primary_font);
        secondaryFontFile = getResources().getString(ResourceIds.string.secondary_font);

        AssetManager am = getResources().getAssets();

        // No lookup happens when no font is configured. A missing or unreadable asset is logged
        // and leaves the default typeface. Each stream is only opened to find the asset, and closed.
        if (!TextUtils.isEmpty(primaryFontFile)) {
            try {
                primaryFontStream = am.open(primaryFontFile);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    // createFromAsset gets the same asset manager and path; it runs only after the
                    // open succeeded and the stream was closed.
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontFile);
                    // The typeface is applied straight away, to views that bindViews has already
                    // bound.
                    applyPrimaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontFile)) {
            try {
                secondaryFontStream = am.open(secondaryFontFile);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    customTypeface = Typeface.createFromAsset(getAssets(), secondaryFontFile);
                    applyCustomTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The secondary typeface goes to this class's title and all the detail texts, but not to the
     * button or the base title.
     */
    private void applyCustomTypeface() {
        nameView.setTypeface(customTypeface);
        statusView.setTypeface(customTypeface);
        expirationView.setTypeface(customTypeface);
        paymentDetailView.setTypeface(customTypeface);
        cardNumberView.setTypeface(customTypeface);
        titleView.setTypeface(customTypeface);
        planView.setTypeface(customTypeface);
        labelView.setTypeface(customTypeface);
    }

    /**
     * The primary typeface goes to the base class's title and the button.
     */
    private void applyPrimaryTypeface() {
        super.titleView.setTypeface(primaryTypeface);
        unsubscribeButton.setTypeface(primaryTypeface);
    }

    private void bindViews() {
        // Sizes are fractions of the screen. At 1080 px wide, cardSize is 54, m5 is 37 and m3 is
        // 27. The card then gets 74 px side margins and a 185 px top margin. Height-based sizes
        // scale separately, so icons follow the aspect ratio.
        int cardSize = (int) (0.05 * screenWidth);
        int cardSize1 = (int) (0.05 * screenHeight);
        int m5 = (int) (0.035 * screenWidth);
        int m3 = (int) (0.025 * screenWidth);

        int statusImageSize = (int) (0.025 * screenWidth);
        int statusImageSize1 = (int) (0.025 * screenHeight);

        titleView = (HeaderTextView)findViewById(ResourceIds.id.title_text);
        nameView = (HeaderTextView)findViewById(ResourceIds.id.name_text);
        planView = (HeaderTextView)findViewById(ResourceIds.id.plan_text);
        statusView = (HeaderTextView)findViewById(ResourceIds.id.status_text);
        labelView = (HeaderTextView)findViewById(ResourceIds.id.label_text);
        expirationView = (HeaderTextView)findViewById(ResourceIds.id.expiration_text);
        paymentDetailView = (HeaderTextView)findViewById(ResourceIds.id.payment_detail_text);
        cardNumberView = (HeaderTextView)findViewById(ResourceIds.id.card_number_text);

        unsubscribeButton = (Button)findViewById(ResourceIds.id.unsubscribe_button);
        cardTypeIcon = (ImageView)findViewById(ResourceIds.id.card_type_icon);
        cancelImage = (ImageView)findViewById(ResourceIds.id.cancel_image);
        thirdIcon = (ImageView)findViewById(ResourceIds.id.third_icon);
        closeImage = (ImageView)findViewById(ResourceIds.id.close_image);
        secondIcon = (ImageView)findViewById(ResourceIds.id.second_icon);

        statusLayout = (LinearLayout)findViewById(ResourceIds.id.status_layout);
        cardLayout = (LinearLayout)findViewById(ResourceIds.id.card_layout);
        nameLayout = (LinearLayout)findViewById(ResourceIds.id.name_layout);
        planLayout = (LinearLayout)findViewById(ResourceIds.id.plan_layout);
        expirationLayout = (LinearLayout)findViewById(ResourceIds.id.expiration_layout);
        paymentLayout = (LinearLayout)findViewById(ResourceIds.id.payment_layout);

        // cardLayout and unsubscribeButton take ContentLayout params, the others LinearLayout
        // params. Each cast must match the view's parent, or it throws ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        linearParams.setMargins(m5 * 2, m5 * 5, m5 * 2, 0);
        cardLayout.setLayoutParams(linearParams);

        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) statusLayout.getLayoutParams();
        statusParams.setMargins(0, m3, 0, 0);
        statusLayout.setLayoutParams(statusParams);

        LinearLayout.LayoutParams LParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
        LParams.setMargins(0, m3, 0, 0);
        nameView.setLayoutParams(LParams);

        LinearLayout.LayoutParams statParams = (LinearLayout.LayoutParams) statusView.getLayoutParams();
        statParams.setMargins(0, m3, 0, 0);
        statusView.setLayoutParams(statParams);

        LinearLayout.LayoutParams expriryParam = (LinearLayout.LayoutParams) expirationView.getLayoutParams();
        expriryParam.setMargins(0, m3, 0, 0);
        expirationView.setLayoutParams(expriryParam);

        LinearLayout.LayoutParams cardNumParams = (LinearLayout.LayoutParams) cardNumberView.getLayoutParams();
        cardNumParams.setMargins(m3, 0, 0, 0);
        cardNumberView.setLayoutParams(cardNumParams);

        LinearLayout.LayoutParams darkImageLParams = (LinearLayout.LayoutParams) thirdIcon.getLayoutParams();
        darkImageLParams.setMargins(0, m5, 0, 0);
        thirdIcon.setLayoutParams(darkImageLParams);

        LinearLayout.LayoutParams lightImageLParams = (LinearLayout.LayoutParams) closeImage.getLayoutParams();
        lightImageLParams.setMargins(0, m5, 0, 0);
        closeImage.setLayoutParams(lightImageLParams);

        LinearLayout.LayoutParams arrowImageLParams = (LinearLayout.LayoutParams) secondIcon.getLayoutParams();
        arrowImageLParams.setMargins(0, m5, 0, 0);
        secondIcon.setLayoutParams(arrowImageLParams);

        RelativeLayout.LayoutParams unsubscribeParams = (RelativeLayout.LayoutParams) unsubscribeButton.getLayoutParams();
        // At 1080 px wide, the button gets 74 px at both sides and the bottom, and none on top.
        unsubscribeParams.setMargins(m5 * 2, 0, m5 * 2, m5 * 2);
        unsubscribeButton.setLayoutParams(unsubscribeParams);

        LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) cardTypeIcon.getLayoutParams();
        // Width follows screen width and height follows screen height: on a 1080 by 1920 screen
        // the icon is 54 by 96 px.
        cardParams.width = cardSize;
        cardParams.height = cardSize1;
        cardTypeIcon.setLayoutParams(cardParams);

        LinearLayout.LayoutParams statusImageParams = (LinearLayout.LayoutParams) cancelImage.getLayoutParams();
        // On a 1080 by 1920 screen the cancel image is 27 by 48 px.
        statusImageParams.width = statusImageSize;
        statusImageParams.height = statusImageSize1;
        cancelImage.setLayoutParams(statusImageParams);

    }

    /**
     * In the list case, the code and payment fields of the subscription shown. An empty list gives
     * a request with no fields set.
     */
    private UnsubscribeRequest buildUnsubscribeRequest(EnrollResponse subscription, List<SubscriptionInfo> subscriptions) {
        UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
        // The branch follows the fromEnroll field, not which argument is non-null, so callers pass
        // the argument that matches it.
        if (fromEnroll) {
            unsubscribeRequest.setStrSubscriptionCode(subscription.getAccountSubscriptionInfo().getSubscription().getStrCode());
            unsubscribeRequest.setStrPaymentMethod(subscription.getAccountSubscriptionInfo().getPaymentInfo().getPaymentMethodType());
            unsubscribeRequest.setStrTokenType(subscription.getAccountSubscriptionInfo().getPaymentInfo().getPaymentTokenType());
            unsubscribeRequest.setStrNickName(subscription.getAccountSubscriptionInfo().getPaymentInfo().getNickname());
        } else {

            // Both tests compare position with the list passed, so an out-of-range position leaves
            // every field of the request unset.
            if (position < subscriptions.size()) {
                int i = position;
                unsubscribeRequest.setStrSubscriptionCode(subscriptions.get(i).getSubscription().getStrCode());
            }
            if (position < subscriptions.size()) {
                int i = position;
                unsubscribeRequest.setStrPaymentMethod(subscriptions.get(i).getPaymentInfo().getPaymentMethodType());
                unsubscribeRequest.setStrTokenType(subscriptions.get(i).getPaymentInfo().getPaymentTokenType());
                unsubscribeRequest.setStrNickName(subscriptions.get(i).getPaymentInfo().getNickname());
            }

        }

        return unsubscribeRequest;
    }

    private void fillViews() {
        try {
            // Descriptions are assembled from the texts populateSubscriptionInfo set, so this must
            // run after it.
            HeaderTextView titleHeader = super.titleView;
            String string = getResources().getString(ResourceIds.string.title_description);
            // Each description goes through the reflected static
            // MediaBrowserCompat$CustomActionResultReceiver(View, String, String, boolean). The
            // third argument is "" except for the button, and only the title passes true.
            try {
                Object[] args = {titleHeader, string, "", true};
                ((Class) ReflectionTable.lookup((char) (ViewConfiguration.getTapTimeout() >> 16),
                        159 - View.combineMeasuredStates(0, 0), Color.red(0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Button button = unsubscribeButton;
            String string2 = getResources().getString(ResourceIds.string.unsubscribe_description);
            try {
                Object[] args = {button, string2, "button", false};
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionTable.lookup((char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))),
                        (KeyEvent.getMaxKeyCode() >> 16) + 159, AndroidCharacter.getMirror('0') - 30))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout linearLayout = nameLayout;
            // This class's titleView, not the base title, leads the name description, joined to
            // the name by one space.
            String string3 = titleView.getText().toString() + " " + nameView.getText().toString();
            try {
                Object[] args = {linearLayout, string3, "", false};
                ((Class) ReflectionTable.lookup((char) TextUtils.getTrimmedLength(""),
                        TextUtils.indexOf("", '0', 0) + 160, Process.getGidForName("") + 19))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout linearLayout2 = planLayout;
            // The status prefix is placed straight before the status, with no space added.
            String string4 = planView.getText().toString() + " " + getResources().getString(ResourceIds.string.status_prefix) + statusView.getText().toString();
            try {
                Object[] args = {linearLayout2, string4, "", false};
                ((Class) ReflectionTable.lookup((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 159, View.resolveSize(0, 0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout linearLayout3 = expirationLayout;
            // The date here is the month/day/year text populateSubscriptionInfo wrote, or the
            // layout's text if none was written.
            String string5 = labelView.getText().toString() + " " + getResources().getString(ResourceIds.string.expiration_prefix) + expirationView.getText().toString();
            try {
                Object[] args = {linearLayout3, string5, "", false};
                ((Class) ReflectionTable.lookup((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        159 - View.resolveSize(0, 0), 18 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout linearLayout4 = paymentLayout;
            // A null cardType or lastFourDigits is concatenated as the text "null".
            String string6 = paymentDetailView.getText().toString() + " " + getResources().getString(ResourceIds.string.card_type_prefix) + cardType + getResources().getString(ResourceIds.string.card_number_prefix) + lastFourDigits;
            try {
                Object[] args = {linearLayout4, string6, "", false};
                ((Class) ReflectionTable.lookup((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (ViewConfiguration.getTapTimeout() >> 16) + 159,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            SubscriptionResponse holder = subscriptionHolder;
            if (holder != null && holder.getSubscriptions().size() > 0) {
                for (int i2 = 0; i2 < subscriptionHolder.getSubscriptions().size(); i2++) {
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public void onBackPressed() {
        // Unlike the action bar back button, this path neither resets selectedMenuPosition nor
        // makes the reflected call.
        super.onBackPressed();
        // With a holder, this goes back to the list screen carrying it. finish() runs on both
        // paths.
        if (subscriptionHolder != null) {
            navigationIntent = new Intent(this, SubscriptionListActivity.class);
            navigationIntent.putExtra(SubscriptionExtras.SUBSCRIPTIONS, subscriptionHolder);
            startActivity(navigationIntent);
            finish();
        } else {
            finish();
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the unchecked cast passes the
        // compiler. Erasure removes the cast at run time, and the original throwable is thrown
        // unchanged, with its own type and stack trace. The declared return type only lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
