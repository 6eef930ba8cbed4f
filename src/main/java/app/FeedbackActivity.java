/*
 * Hosts a feedback screen: onCreate first runs five cached integrity checks, then inflates the
 * layout, wires the header views and opens FeedbackFragment inside fragment_container. Fragments
 * call submitFeedback, which builds a JSON body from the intent's order id and the basket and
 * store ids held in PreferenceStore, shows one of two dialogs and hands the body to the request
 * client created in initViews. The client answers through onSuccess or onFailure, keyed by a tag,
 * and both first hide whichever dialog showProgress chose. Most helper work goes through classes
 * returned by ClassResolver.resolve and invoked by reflection; each such call unwraps the invoked
 * method's own exception and rethrows it unchecked.
 */
package app;

import o.BaseActivity;
import o.PreferenceStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements RequestCallback, View.OnClickListener {

    /**
     * Read from the intent's "orderId" extra in initFromIntent and sent as "orderid"; it stays
     * null when the extra is absent, and JSONObject.put with a null value removes the key instead
     * of storing it.
     */
    private String orderId;
    /**
     * Created at the start of initViews; getBasketId, getStoreId and clearBasket all read or write
     * it, so none of them may run before initViews.
     */
    private PreferenceStore bridge;
    private RelativeLayout headerLayout;
    private ImageView feedbackIcon;
    private ImageView submitIcon;
    private TextView titleView;
    /**
     * Built in initViews and shown or dismissed in place of progressDialog only when both
     * feedbackEnabled and dialogMode are true.
     */
    Dialog feedbackDialog;
    /**
     * Copied from the feedback_dialog_enabled boolean resource in initViews; one of the two flags
     * that pick the dialog.
     */
    boolean feedbackEnabled;
    /**
     * Set in initViews from a reflective static call that receives this activity; the other flag
     * that picks the dialog.
     */
    boolean dialogMode;
    /**
     * Non-null only between showProgress and the matching hideProgress in progress-dialog mode;
     * hideProgress clears it after a dismiss.
     */
    private ProgressDialog progressDialog;

    /**
     * Only the submit icon gets a click handler; this must run after initViews has looked up
     * submitIcon, or it throws NullPointerException.
     */
    private void bindListeners() {
        submitIcon.setOnClickListener(this);
    }

    /**
     * Stretches the title text horizontally by a factor of 1.2 when the scale_title_text boolean
     * resource is true; otherwise the scale from the layout stays.
     */
    private void scaleTitle() {
        if (getResources().getBoolean(R.bool.scale_title_text)) {
            titleView.setTextScaleX(1.2f);
        }
    }

    /**
     * Sizes the header and submit icon as fractions of the screen: if getScreenWidth returns 1080
     * and getScreenHeight 1920, the side margin is (int) 39.96 = 39, the icon side (int) 93.31 =
     * 93 and the header height (int) 172.61 = 172 pixels. The casts need both views to sit inside
     * a LinearLayout, else getLayoutParams returns another type and ClassCastException is thrown.
     */
    private void adjustLayout() {
        int sideMargin = (int) (getScreenWidth() * 0.037);
        int iconSize = (int) (getScreenWidth() * 0.0864);
        int headerHeight = (int) (getScreenHeight() * 0.0899);

        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        // Writing the params back through setLayoutParams requests a new layout pass; changing the
        // fields alone would not.
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) submitIcon.getLayoutParams();
        iconParams.setMargins(sideMargin, 0, sideMargin, 0);
        iconParams.width = iconSize;
        iconParams.height = iconSize;
        submitIcon.setLayoutParams(iconParams);

    }

    /**
     * Switches the header to its submit state: the feedback icon is removed from layout, the
     * submit icon shown and the title set. It then reads a static field named "read" from a
     * resolved class and passes it with this activity and the title view to a static method, and
     * only last stores the order id from the intent.
     */
    private void initFromIntent() {
        try {
            feedbackIcon.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.feedback_title));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Each sign comparison yields -1, 0 or 1, so the resolve arguments differ from the
            // written constants by at most one.
            Object styleName = ((Class) ClassResolver.resolve((char) (11148
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    144 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15)).getField("read").get(null);
            // The title view is wrapped in an array because the invoked method's last parameter is
            // View[].
            View[] views = {titleView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleName;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (11148
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 144 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps any exception from the invoked method in
                // InvocationTargetException; throwing its cause passes the original exception up,
                // while failures with no cause, such as a missing method, are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs after the reflective call, so if that call throws, orderId keeps its previous
            // value.
            Intent intent = getIntent();
            if (intent != null) {
                orderId = intent.getStringExtra("orderId");
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none; callers see the
            // original type, not a wrapper.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run right after setContentView: it creates the preference store and the request client,
     * finds the header views, then sets dialogMode, feedbackEnabled and feedbackDialog, which
     * showProgress and hideProgress later read together.
     */
    private void initViews() {
        try {
            bridge = new PreferenceStore(this);
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // The client is built through its (Context, RequestCallback, String) constructor
                // with this activity in both of the first two roles, so its results come back to
                // onSuccess and onFailure; the simple class name is the third argument.
                client = ((Class) ClassResolver.resolve((char) (51639 - View.resolveSize(0, 0)),
                        46 - TextUtils.getCapsMode("", 0, 0), 24 - ImageFormat.getBitsPerPixel(0)))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Kept untyped in helperInstance; submitFeedback later invokes a method on this same
            // object.
            helperInstance = client;
            headerLayout = findViewById(R.id.header_layout);
            feedbackIcon = findViewById(R.id.feedback_icon);
            submitIcon = findViewById(R.id.submit_icon);
            titleView = findViewById(R.id.title_view);
            boolean dialogSupported;
            try {
                Object[] args = {this};
                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                int offset = ImageFormat.getBitsPerPixel(0) + 160;
                float maxVolume = AudioTrack.getMaxVolume();
                // The Boolean result is unboxed into dialogSupported, so a null return would throw
                // NullPointerException here.
                dialogSupported = (Boolean) ((Class) ClassResolver.resolve(key, offset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogMode = dialogSupported;
            feedbackEnabled = getResources().getBoolean(R.bool.feedback_dialog_enabled);
            Dialog dialog;
            try {
                Object[] args = {this};
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int offset = 158 - TextUtils.lastIndexOf("", '0');
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // A static factory that takes a Context builds the dialog that showProgress uses
                // instead of a ProgressDialog.
                dialog = (Dialog) ((Class) ClassResolver.resolve(key, offset,
                        18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            feedbackDialog = dialog;
            // Gives initial focus to the submit icon rather than the first focusable view in the
            // layout.
            submitIcon.requestFocus();
            ImageView iconTarget = submitIcon;
            String description = getResources().getString(R.string.submit_description);
            try {
                // The same four-argument static method is applied to the submit icon with its
                // description, "button" and false, and below to the title view with its text, an
                // empty string and true.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = iconTarget;
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(key,
                        160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleTarget = titleView;
            String title = getResources().getString(R.string.feedback_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleTarget;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Picks one of two dialogs: unless both feedbackEnabled and dialogMode are true, a new
     * ProgressDialog is created from the progress title and message resources and shown; otherwise
     * the prebuilt feedbackDialog is shown if it exists. For example, enabled true with dialogMode
     * false gives the progress dialog, and both true give feedbackDialog.
     */
    private void showProgress() {
        try {
            if (!feedbackEnabled || !dialogMode) {
                try {
                    int titleRes = R.string.progress_title;
                    int messageRes = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = this;
                        // The factory gets this activity and the two resource ids in that order
                        // and must return a ProgressDialog, or the cast fails.
                        char key = (char) (KeyEvent.getDeadChar(0, 0) + 11148);
                        int offset = KeyEvent.getDeadChar(0, 0) + 144;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve(key, offset,
                                15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // Neither the back key nor a touch outside closes it, so it stays until
                    // hideProgress dismisses it from a callback.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // Runtime failures while building or showing the dialog are only logged, so
                    // submitFeedback still sends the request with no dialog on screen.
                    e.printStackTrace();
                }


            } else {
                if (feedbackDialog != null) {
                    feedbackDialog.show();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors the test in showProgress so it hides the same dialog that was shown; if
     * feedbackEnabled or dialogMode changed in between, the other dialog would be checked. Calling
     * it with nothing shown does nothing.
     */
    private void hideProgress() {

        if (!feedbackEnabled || !dialogMode) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared only after a dismiss; a dialog that exists but is not showing keeps
                    // its reference until the next showProgress replaces it.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        } else {
            if (feedbackDialog != null && feedbackDialog.isShowing()) {
                feedbackDialog.dismiss();
            }
        }
    }

    /**
     * Runs five checks (secure, static path, context path, app path and version) before
     * super.onCreate, so a failed check throws before any view exists. Each reuses a result cached
     * in static fields when it was computed recently, otherwise computes it from a check id and,
     * for most, the application context, then stores the result with the time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and then deliberately crashes the app.
            long secureCheckTime = SecureCheck.lastCheckTime;
            // A cached result is fresh when lastCheckTime is not the -1 sentinel and lies within
            // 2024 ms of elapsedRealtime: checked at 10000 and now 11500 gives 12024 >= 11500, so
            // the cache is reused; at 12500 the check runs again.
            secureCheck: {
                SecureCheckResult secureResult;
                if (secureCheckTime != -1L && secureCheckTime + 2024L >= SystemClock.elapsedRealtime()) {
                    secureResult = SecureCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context attached yet, a Context is fetched through a static
                    // no-argument method whose class and method names are decoded from
                    // ENCODED_BYTES.
                    if (baseContext == null) {
                        byte[] table = ENCODED_BYTES;
                        Class<?> contextSource = Class.forName(decodeEncoded((byte) (table[8] + 1), (byte) -table[8], (byte) table[8]));
                        byte[] methodTable = ENCODED_BYTES;
                        byte methodCode = (byte) -methodTable[8];
                        baseContext = (Context) contextSource.getMethod(decodeEncoded(methodCode, (byte) (methodCode - 1), (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context from either source, break leaves the labeled block, skipping
                    // both the check and the comparison; nothing is cached.
                    if (baseContext == null) {
                        break secureCheck;
                    }
                    int checkId;
                    try {
                        // The check id comes from a static method taking an Object, called with
                        // this activity, on a class whose names are decoded from LOOKUP_BYTES; the
                        // same lookup precedes every check.
                        Object[] args = {this};
                        byte lengthCode = (byte) (LOOKUP_BYTES[5] - 1);
                        byte startCode = (byte) LOOKUP_BYTES[5];
                        Class<?> idSource = Class.forName(decodeLookup((short) lengthCode, (short) startCode, (int) (byte) (startCode - 1)));
                        byte methodCode = (byte) (LOOKUP_BYTES[5] - 1);
                        checkId = (Integer) idSource.getMethod(decodeLookup((short) methodCode, (short) (byte) methodCode,
                                (int) (byte) LOOKUP_BYTES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time are stored together in static fields, so any
                    // instance checking within the window reuses them.
                    secureResult = SecureCheck.runCheck(baseContext, checkId, 4);
                    SecureCheck.cachedResult = secureResult;
                    SecureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secureResult.getExpected();
                int actual = secureResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secureResult.getDetail());
                    details.add(secureResult.getExtraDetail());
                    // TamperReport is built only for its constructor's effects; the object is not
                    // kept.
                    new TamperReport(actual, expected, CheckType.SECURE, details);
                    // For any positive actual, actual times actual minus one is even, so the index
                    // is 0 - 1 = -1 and the read throws ArrayIndexOutOfBoundsException before
                    // Toast runs; with actual 3 the array has length 3, slot 2 is set, then slot
                    // -1 is read. A zero actual already fails on the write to slot -1, a negative
                    // one at array creation.
                    int[] crashValues = new int[actual];
                    int lastIndex = actual - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The static path check uses a 2025 ms window and needs only the check id, no context,
            // so it has no skip path.
            long staticCheckTime = PathCheck.staticCheckTime;
            PathCheckResult staticResult;
            if (staticCheckTime != -1L && staticCheckTime + 2025L >= SystemClock.elapsedRealtime()) {
                staticResult = PathCheck.staticResult;
            } else {
                int checkId;
                try {
                    Object[] args = {this};
                    byte lengthCode = (byte) (LOOKUP_BYTES[5] - 1);
                    byte startCode = (byte) LOOKUP_BYTES[5];
                    Class<?> idSource = Class.forName(decodeLookup((short) lengthCode, (short) startCode, (int) (byte) (startCode - 1)));
                    byte methodCode = (byte) (LOOKUP_BYTES[5] - 1);
                    checkId = (Integer) idSource.getMethod(decodeLookup((short) methodCode, (short) (byte) methodCode,
                            (int) (byte) LOOKUP_BYTES[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                staticResult = PathCheck.runStaticCheck(checkId);
                PathCheck.staticResult = staticResult;
                PathCheck.staticCheckTime = SystemClock.elapsedRealtime();
            }
            int staticExpected = staticResult.getExpected();
            int staticActual = staticResult.getActual();
            if (staticActual != staticExpected) {
                List<String> details = new ArrayList<>();
                details.add(staticResult.getDetail());
                new TamperReport(staticActual, staticExpected, CheckType.PATH_STATIC, details);
                // (actual - 1) * actual is a product of consecutive integers and so even, even
                // after int overflow, making the divisor 0 and the division throw
                // ArithmeticException; with actual 5 it is 5 / (20 % 2) = 5 / 0.
                Toast.makeText(null, staticActual / ((staticActual - 1) * staticActual % 2), 0).show();
            }
            // Same shape as the secure check with a 1893 ms window: context fallback, skip when no
            // context is found, then cache.
            long contextCheckTime = PathCheck.contextCheckTime;
            contextCheck: {
                PathCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1893L >= SystemClock.elapsedRealtime()) {
                    contextResult = PathCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_BYTES;
                        Class<?> contextSource = Class.forName(decodeEncoded((byte) (table[8] + 1), (byte) -table[8], (byte) table[8]));
                        byte[] methodTable = ENCODED_BYTES;
                        byte methodCode = (byte) -methodTable[8];
                        baseContext = (Context) contextSource.getMethod(decodeEncoded(methodCode, (byte) (methodCode - 1), (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte lengthCode = (byte) (LOOKUP_BYTES[5] - 1);
                        byte startCode = (byte) LOOKUP_BYTES[5];
                        Class<?> idSource = Class.forName(decodeLookup((short) lengthCode, (short) startCode, (int) (byte) (startCode - 1)));
                        byte methodCode = (byte) (LOOKUP_BYTES[5] - 1);
                        checkId = (Integer) idSource.getMethod(decodeLookup((short) methodCode, (short) (byte) methodCode,
                                (int) (byte) LOOKUP_BYTES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = PathCheck.runContextCheck(baseContext, checkId);
                    PathCheck.contextResult = contextResult;
                    PathCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.PATH_CONTEXT);
                    // Unboxing the null Integer throws NullPointerException before makeText is
                    // reached.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // App path check with a 2022 ms window, following the same context fallback and skip
            // rule.
            long appCheckTime = PathCheck.appCheckTime;
            appCheck: {
                PathCheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 2022L >= SystemClock.elapsedRealtime()) {
                    appResult = PathCheck.appResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_BYTES;
                        Class<?> contextSource = Class.forName(decodeEncoded((byte) (table[8] + 1), (byte) -table[8], (byte) table[8]));
                        byte[] methodTable = ENCODED_BYTES;
                        byte methodCode = (byte) -methodTable[8];
                        baseContext = (Context) contextSource.getMethod(decodeEncoded(methodCode, (byte) (methodCode - 1), (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte lengthCode = (byte) (LOOKUP_BYTES[5] - 1);
                        byte startCode = (byte) LOOKUP_BYTES[5];
                        Class<?> idSource = Class.forName(decodeLookup((short) lengthCode, (short) startCode, (int) (byte) (startCode - 1)));
                        byte methodCode = (byte) (LOOKUP_BYTES[5] - 1);
                        checkId = (Integer) idSource.getMethod(decodeLookup((short) methodCode, (short) (byte) methodCode,
                                (int) (byte) LOOKUP_BYTES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = PathCheck.runAppCheck(baseContext, checkId);
                    PathCheck.appResult = appResult;
                    PathCheck.appCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.PATH_APP);
                    // Same division by zero as the static path check, since the divisor is always
                    // an even number mod 2.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The version check shares VersionCache with attachBaseContext, so a result computed
            // there within 2040 ms is reused here.
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionCheckResult versionResult;
                if (versionCheckTime != -1L && versionCheckTime + 2040L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_BYTES;
                        Class<?> contextSource = Class.forName(decodeEncoded((byte) (table[8] + 1), (byte) -table[8], (byte) table[8]));
                        byte[] methodTable = ENCODED_BYTES;
                        byte methodCode = (byte) -methodTable[8];
                        baseContext = (Context) contextSource.getMethod(decodeEncoded(methodCode, (byte) (methodCode - 1), (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkId;
                    try {
                        Object[] args = {this};
                        byte lengthCode = (byte) (LOOKUP_BYTES[5] - 1);
                        byte startCode = (byte) LOOKUP_BYTES[5];
                        Class<?> idSource = Class.forName(decodeLookup((short) lengthCode, (short) startCode, (int) (byte) (startCode - 1)));
                        byte methodCode = (byte) (LOOKUP_BYTES[5] - 1);
                        checkId = (Integer) idSource.getMethod(decodeLookup((short) methodCode, (short) (byte) methodCode,
                                (int) (byte) LOOKUP_BYTES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Passes 544 and a CheckSeed built from a fixed value; attachBaseContext
                    // passes the same 544 with another seed, and whichever ran last supplies the
                    // cached result.
                    versionResult = VersionCache.runCheck(baseContext, checkId, 544, new CheckSeed(-848158280));
                    VersionCache.cachedResult = versionResult;
                    VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = versionResult.getExpected();
                int actual = versionResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.VERSION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The layout must be set before initViews looks up views, and initViews must precede
            // bindListeners, adjustLayout and initFromIntent, which use the views it stores.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_feedback);
            initViews();
            bindListeners();
            adjustLayout();
            scaleTitle();
            initFromIntent();
            // The first fragment also goes on the back stack; onBackPressed treats
            // FeedbackFragment as the bottom and finishes the activity there.
            openFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG, true);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the version check before the base context is attached, on the incoming base's
     * application context with a 1906 ms cache window; with no base or no application context it
     * attaches and returns without checking.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionCheckResult versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 1906L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.cachedResult;
            } else {
                Context applicationContext;
                // base may be null here; the null then reaches the early return below.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    // super.attachBaseContext still runs on this path, so the activity gets its
                    // base context even when the check is skipped.
                    super.attachBaseContext(base);
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte lengthCode = (byte) (LOOKUP_BYTES[5] - 1);
                    byte startCode = (byte) LOOKUP_BYTES[5];
                    Class<?> idSource = Class.forName(decodeLookup((short) lengthCode, (short) startCode, (int) (byte) (startCode - 1)));
                    byte methodCode = (byte) (LOOKUP_BYTES[5] - 1);
                    checkId = (Integer) idSource.getMethod(decodeLookup((short) methodCode, (short) (byte) methodCode,
                            (int) (byte) LOOKUP_BYTES[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                versionResult = VersionCache.runCheck(applicationContext, checkId, 544, new CheckSeed(320795996));
                VersionCache.cachedResult = versionResult;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = versionResult.getExpected();
            int actual = versionResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.VERSION);
                // Unboxing the null Integer throws NullPointerException, so the call below is not
                // reached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached only when the values match; a mismatch throws first, so the base context is
            // never attached.
            super.attachBaseContext(base);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Delegates unchanged to the superclass, as do getBaseContext, getResources, onResume and
     * onPause below.
     */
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Back removes a fragment other than FeedbackFragment and pops the back stack; with
     * FeedbackFragment or no fragment in the container, the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (getCurrentFragment() != null && !(getCurrentFragment() instanceof FeedbackFragment)) {
            // getCurrentFragment is read again for the remove, so the fragment removed is
            // whichever sits in fragment_container at that moment.
            getSupportFragmentManager().beginTransaction().remove(getCurrentFragment()).commit();
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Returns what PreferenceStore holds under "BasketID"; after clearBasket this is an empty
     * string.
     */
    public String getBasketId() {
        return bridge.getString("BasketID");
    }

    public String getStoreId() {
        return bridge.getString("StoreId");
    }

    /**
     * Replaces the container's content, and with addToBackStack the tag also names the back stack
     * entry. commit is asynchronous, so getCurrentFragment may still return the old fragment right
     * after this call.
     */
    public void openFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Same replacement without a back stack entry, so back cannot return to the replaced fragment.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    /**
     * Looks up by container id, not by tag, so it returns whichever fragment was last placed in
     * fragment_container.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Sets a ListView's height to fit every row: each row is created and measured, heights are
     * summed, and count - 1 dividers are added. Three rows of 40 px with a 2 px divider give 120 +
     * 2 * 2 = 124; an empty adapter gives 0, with max keeping the divider count from reaching -1.
     * Without an adapter nothing changes.
     */
    public void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View view = adapter.getView(i, null, listView);
                // A MeasureSpec of 0 means UNSPECIFIED on both axes, so each row reports its own
                // preferred height.
                view.measure(0, 0);
                totalHeight += view.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = totalHeight + (listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
            listView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sends feedback only when a static check on the activity returns true; otherwise a different
     * static method gets the activity and no request goes out. On the send path the dialog is
     * shown first, then a JSON body is built and passed with an endpoint value to the client from
     * initViews, whose answer arrives later in onSuccess or onFailure.
     */
    public void submitFeedback(int positiveValue, String target, String feedback) {
        try {
            boolean canSubmit;
            try {
                Object[] args = {this};
                char key = (char) (11147 - TextUtils.indexOf("", '0', 0));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                canSubmit = (Boolean) ((Class) ClassResolver.resolve(key,
                        144 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        14 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canSubmit) {
                showProgress();
                // email, fullname and category are always sent empty; basketid and vendorid come
                // from PreferenceStore, and a null orderId leaves the orderid key out.
                JSONObject body = new JSONObject();
                try {
                    body.put("orderid", orderId);
                    body.put("target", target);
                    body.put("email", "");
                    body.put("fullname", "");
                    body.put("feedback", feedback);
                    body.put("basketid", getBasketId());
                    body.put("category", "");
                    Object authToken;
                    try {
                        Object[] args = {this};
                        authToken = ((Class) ClassResolver.resolve((char) (11148
                                - Drawable.resolveOpacity(0, 0)), 144 - TextUtils.indexOf("", "", 0),
                                TextUtils.getOffsetBefore("", 0) + 15)).getMethod("write", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    body.put("authtoken", authToken);
                    body.put("vendorid", getStoreId());
                    // positiveValue travels as the single entry of data: with 1 the array is
                    // [{"key":"positive","value":1}].
                    JSONArray dataArray = new JSONArray();
                    JSONObject entry = new JSONObject();
                    entry.put("key", "positive");
                    entry.put("value", positiveValue);
                    dataArray.put(entry);
                    body.put("data", dataArray);
                } catch (JSONException e) {
                    // A JSONException is only logged, so a body that stops short of the later
                    // fields is still sent.
                    e.printStackTrace();
                }
                Object client = helperInstance;
                char key = (char) (16527 - View.MeasureSpec.getMode(0));
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The endpoint is a static field read from a resolved class; the client method
                // below expects it as a String.
                Object endpoint = ((Class) ClassResolver.resolve(key, makeMeasureSpec,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26))
                        .getField("MediaSessionCompat$Token").get(null);
                try {
                    // The client method takes the endpoint and the body; its Boolean result is
                    // unboxed and then discarded, so the outcome is known only through the
                    // callbacks.
                    Object[] args = new Object[2];
                    args[1] = body;
                    args[0] = endpoint;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Boolean) ((Class) ClassResolver.resolve((char) (51640
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 46,
                            25 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            String.class, JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop()
                            >> 16) + 11148), 144 - View.resolveSizeAndState(0, 0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 15)).getMethod("MediaMetadataCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Hides the dialog for every tag, then for "post_submit_feedback_tag" alone passes the
     * activity and the error to a static handler. A null tag throws NullPointerException at
     * equals, which is rethrown.
     */
    @Override
    public void onFailure(Object error, String tag) {
        try {
            hideProgress();
            if (tag.equals("post_submit_feedback_tag")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = error;
                    args[0] = this;
                    char key = (char) (11148 - TextUtils.getTrimmedLength(""));
                    float length = PointF.length(0.0F, 0.0F);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(key,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 144,
                            15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * On a successful feedback post, and only while the activity is not finishing, shows a message
     * dialog whose button finishes the activity; other tags only hide the dialog.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            hideProgress();
            if (tag.equals("post_submit_feedback_tag") && !isFinishing()) {
                int screenHeight = getScreenHeight();
                int screenWidth = getScreenWidth();
                MessageDialog.ButtonListener listener = new MessageDialog.ButtonListener() {
                    @Override
                    public void onButtonClick(View view) {
                        finish();
                    }
                };
                try {
                    // Arguments follow the resolved method's parameters: context, a null string,
                    // the message, then screen height before width, false, and the listener.
                    Object[] args = new Object[7];
                    args[6] = listener;
                    args[5] = false;
                    args[4] = screenWidth;
                    args[3] = screenHeight;
                    args[2] = "Your feedback has been submitted, \n thanks!";
                    args[1] = null;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22)
                            + 11148), 144 - (ViewConfiguration.getTapTimeout() >> 16), 15 - View.getDefaultSize(0, 0)))
                            .getMethod("write", Context.class, String.class, String.class, int.class, int.class,
                            boolean.class, MessageDialog.ButtonListener.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The submit icon clears the stored basket and store ids, then hands the activity to a static
     * method; clicks from any other view reaching this listener are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.submit_icon) {
                // Runs first, so the static call already sees empty BasketID and StoreId values.
                clearBasket();
                try {
                    Object[] args = {this};
                    char key = (char) (Color.blue(0) + 11148);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(key,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 143,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Holds the request client built in initViews; it is null until then, so submitFeedback must
     * not run earlier.
     */
    private Object helperInstance;

    public static final int DECODE_OFFSET;
    public static final int KEY_SEED;
    /**
     * Input table for decodeEncoded; every decoded name depends on its exact bytes and positions.
     */
    public static final byte[] ENCODED_BYTES;

    static {
        DECODE_OFFSET = 163;
        ENCODED_BYTES = new byte[]{14, -55, -64, 26, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        KEY_SEED = 213;
    }

    /**
     * Input table for decodeLookup; decoded names depend on its exact bytes and positions.
     */
    public static final byte[] LOOKUP_BYTES = {104, 85, 43, -89, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    /**
     * Writes empty strings rather than removing the entries, so getBasketId and getStoreId return
     * "" afterwards.
     */
    private void clearBasket() {
        bridge.putString("BasketID", "");
        bridge.putString("basketCost", "");
        bridge.putString("StoreId", "");
    }

    // Decodes a name from ENCODED_BYTES.
    private static String decodeEncoded(byte startCode, short lengthCode, int offsetCode) {
        // Produces lengthCode * 8 + 18 bytes: the first is startCode * 2 + 97, and each next is
        // the previous minus ENCODED_BYTES[index] minus 7, with index starting at offsetCode + 5.
        // With lengthCode 0, 18 bytes come out and entries offsetCode + 5 through offsetCode + 21
        // are read.
        int current = startCode * 2 + 97;
        int length = lengthCode * 8 + 18;
        byte[] table = ENCODED_BYTES;
        int index = offsetCode + 4;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            current = current + -length - 7;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            out[written] = (byte) current;
            if (next == length) {
                // new String(bytes, 0) takes each byte as the low eight bits of a char whose high
                // byte is 0, so no charset is involved; values wrap because current is cast to
                // byte when stored.
                return new String(out, 0);
            }
            current = current + -table[index] - 7;
            written = next;
        }
    }

    // Decodes a name from LOOKUP_BYTES.
    private static String decodeLookup(short lengthCode, short startCode, int offsetCode) {
        // Produces lengthCode * 4 + 16 bytes: the first is startCode + 105, and each next is the
        // previous minus a step plus 2, the steps read from LOOKUP_BYTES from index 19 -
        // offsetCode * 15 onward. With offsetCode 1 the first step is LOOKUP_BYTES[4], then 5, 6
        // and on.
        byte[] table = LOOKUP_BYTES;
        int length = lengthCode * 4 + 16;
        int index = 19 - offsetCode * 15;
        int current = startCode + 105;
        byte[] out = new byte[length];
        decode: {
            int step;
            int written;
            if (table == null) {
                step = index;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                out[position] = (byte) current;
                if (written == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                index++;
                current = current + -step + 2;
                int position = written;
                written = position + 1;
                out[position] = (byte) current;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged
        // while the compiler treats it as unchecked; the RuntimeException return type only lets
        // callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }

}
