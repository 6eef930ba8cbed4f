/*
 * Shows one receipt handed over in the launching intent: its items in a list, its date, table
 * number, sub-total, tax, tip and a total recomputed from those three amounts. Before any screen
 * setup, attachBaseContext and onCreate each run cached checks whose results live in static
 * fields, so a result can be reused across calls and instances within a window of about two
 * seconds. Any failed check ends in a statement that always throws. After that, onCreate looks up
 * the views, sizes them, sets fonts and fills them from the intent extras. The send button opens a
 * dialog that asks for an e-mail address and starts EmailReceiptTask, which posts the request off
 * the main thread and reports the outcome through a runtime-loaded helper.
 */
package app;

import o.AccountApi;
import o.ApiException;
import o.AuthException;

import o.BaseActivity;
import o.CheckHeaderInfo;
import o.ItemsResponse;
import o.ReceiptTotals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Deserialized from the "check" extra in readExtras, and left null when the intent has no
     * extras.
     */
    ItemsResponse receipt;
    private RecyclerView itemsView;
    private TextView dateView;
    private TextView tableNumberView;
    private TextView subTotalView;
    private TextView taxView;
    private TextView tipView;
    private TextView totalView;
    private TextView codeView;
    private ActionButton sendButton;
    private TextView nameView;
    private TextView labelView;
    private TextView dateLabelView;
    private TextView footerView;
    /**
     * Raw "date" extra; readExtras reorders its dash-separated parts before showing it.
     */
    String receiptDate;
    /**
     * Filled from the "mobilePaymentCode" extra, so it stays null when that extra is absent, and
     * is passed as is to requestEmailReceipt.
     */
    String paymentCode = null;
    /**
     * Both margins are set in applyMargins and reused in showEmailDialog, so the dialog's sizes
     * depend on applyMargins having already run in onCreate.
     */
    int sideMargin;
    int verticalMargin;

    /**
     * Read only by decodeShifted, which adds its entries one by one as running offsets; element 5
     * is also used to build that method's own arguments.
     */
    public static final byte[] KEY_BYTES = {
            12, 39, 6, -115, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16,
            -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11,
            -9, -59, 35, 36, -8, -1, -17, 6
    };
    /**
     * Assigned in the static block below and used only to build decodeShifted arguments.
     */
    public static final int SHIFT;
    /**
     * Read only by decodeTable as running offsets; element 8 also supplies that method's
     * arguments.
     */
    public static final byte[] DATA_BYTES = {
            25, -59, 80, -109, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7,
            -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10,
            25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6
    };
    public static final int DATA_MARKER;

    /**
     * Both set in populateReceipt from the receipt, and read there to fill the amount and header
     * views.
     */
    ReceiptTotals totals;
    CheckHeaderInfo receiptHeader;

    static {
        SHIFT = 2;
        DATA_MARKER = 98;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try, so any Throwable, including checked ones from the
        // reflective calls, leaves through sneakyThrow without a throws clause on onCreate.
        try {
            // Integrity checks; each result is cached for a short time
            long cacheTime1 = StartupCheck.checkedAt;
            // The labeled block lets a missing context skip only this check's comparison with a
            // break, while the checks after it still run.
            startupCheck:
            {
                StartupCheckResult secure;
                // A checkedAt of -1 means no earlier run. Otherwise the stored result is reused
                // while now is within 1901 ms of it: checked at 10000 and now 11500 gives 11901 >=
                // 11500, so it is reused, while now 12000 runs the check again.
                if (cacheTime1 != -1L && cacheTime1 + 1901 >= android.os.SystemClock.elapsedRealtime()) {
                    secure = StartupCheck.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // Fallback when no base context is attached yet: a static no-argument
                        // method, whose class and method names come from decodeTable, is invoked
                        // reflectively with a null target.
                        context = (android.content.Context) Class.forName(decodeTable((byte) DATA_BYTES[8], (byte) DATA_BYTES[8], (byte) DATA_BYTES[8])).getMethod(decodeTable((byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // The application context is used from here on, so the check does not hold
                        // a reference to this activity's context.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Leaving the block here skips both the run and the comparison, so a null
                        // context never counts as a failure.
                        break startupCheck;
                    }
                    int elementsContextHash1;
                    try {
                        // An int derived from this activity, fetched through a reflectively found
                        // static method that takes an Object. The same call is repeated before
                        // each check and again in attachBaseContext.
                        elementsContextHash1 = (int) Class.forName(decodeShifted((byte) (SHIFT | 12), (byte) (SHIFT - 2), (byte) -KEY_BYTES[5])).getMethod(decodeShifted((byte) KEY_BYTES[5], (byte) (KEY_BYTES[5] + 1), (byte) (KEY_BYTES[5] + 1)), Object.class).invoke(null, new Object[]{ReceiptActivity.this});
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // exception, and the wrapper itself is rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time go into static fields, so they are shared by every
                    // instance for the next 1901 ms.
                    secure = StartupCheck.run(context, elementsContextHash1, 4);
                    StartupCheck.result = secure;
                    StartupCheck.checkedAt = android.os.SystemClock.elapsedRealtime();
                }
                int expectedPasscodeCount = secure.expectedValue();
                int actualPasscodeCount = secure.actualValue();

                // A mismatch between the two values counts as a failed check.
                if (actualPasscodeCount != expectedPasscodeCount) {
                    java.util.List<String> passcodes = new java.util.ArrayList<>();
                    passcodes.add(secure.detail());
                    passcodes.add(secure.extraDetail());
                    // The CheckFailure is built with both values, this check's type and the two
                    // detail strings, and is not kept.
                    new CheckFailure(actualPasscodeCount, expectedPasscodeCount, CheckType.STARTUP, passcodes);
                    // This array setup always throws, so the Toast call is never reached. A
                    // negative count fails in new int[], and 0 gives an empty array that fails at
                    // index -1. For a count of 3 the store at index 2 works, but 3*2 = 6 and 6 % 2
                    // = 0, so the read index is -1.
                    int[] failureMarks = new int[actualPasscodeCount];
                    failureMarks[actualPasscodeCount - 1] = 1;
                    Toast.makeText(null, failureMarks[actualPasscodeCount * (actualPasscodeCount - 1) % 2 - 1], 1).show();
                }
            }
            // The hash check has no context lookup, so unlike the other checks it cannot be
            // skipped for a missing context.
            long cacheTime2 = RuntimeChecks.hashCheckedAt;
            RuntimeCheckResult path;
            // Same cache rule as above, with a 1861 ms window.
            if (cacheTime2 != -1L && cacheTime2 + 1861 >= android.os.SystemClock.elapsedRealtime()) {
                path = RuntimeChecks.hashResult;
            } else {
                int elementsContextHash2;
                try {
                    elementsContextHash2 = (int) Class.forName(decodeShifted((byte) (SHIFT | 12), (byte) (SHIFT - 2), (byte) -KEY_BYTES[5])).getMethod(decodeShifted((byte) KEY_BYTES[5], (byte) (KEY_BYTES[5] + 1), (byte) (KEY_BYTES[5] + 1)), Object.class).invoke(null, new Object[]{ReceiptActivity.this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The hash value alone is the check's input, and the result is cached in
                // RuntimeChecks.
                path = RuntimeChecks.runHashCheck(elementsContextHash2);
                RuntimeChecks.hashResult = path;
                RuntimeChecks.hashCheckedAt = android.os.SystemClock.elapsedRealtime();
            }
            int hashExpected = path.expectedValue();
            int hashActual = path.actualValue();
            if (hashActual != hashExpected) {
                java.util.List<String> list = new java.util.ArrayList<>();
                list.add(path.detail());
                new CheckFailure(hashActual, hashExpected, CheckType.HASH, list);
                // The divisor is always 0 because (n-1)*n is a product of consecutive ints and so
                // always even. This holds even after int overflow, since wrapping keeps the low
                // bit, so the division always throws ArithmeticException.
                int resId = hashActual / ((hashActual - 1) * hashActual % 2);
                Toast.makeText(null, resId, 0).show();
            }
            // The context check follows the same pattern, with a 1992 ms window and a null context
            // ending its block early.
            long cacheTime3 = RuntimeChecks.contextCheckedAt;
            contextCheck:
            {
                RuntimeCheckResult path2;
                if (cacheTime3 != -1L && cacheTime3 + 1992 >= android.os.SystemClock.elapsedRealtime()) {
                    path2 = RuntimeChecks.contextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (android.content.Context) Class.forName(decodeTable((byte) DATA_BYTES[8], (byte) DATA_BYTES[8], (byte) DATA_BYTES[8])).getMethod(decodeTable((byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int elementsContextHash3;
                    try {
                        elementsContextHash3 = (int) Class.forName(decodeShifted((byte) (SHIFT | 12), (byte) (SHIFT - 2), (byte) -KEY_BYTES[5])).getMethod(decodeShifted((byte) KEY_BYTES[5], (byte) (KEY_BYTES[5] + 1), (byte) (KEY_BYTES[5] + 1)), Object.class).invoke(null, new Object[]{ReceiptActivity.this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The context and the hash value are both inputs here, and the result is
                    // cached in its own static fields.
                    path2 = RuntimeChecks.runContextCheck(context, elementsContextHash3);
                    RuntimeChecks.contextResult = path2;
                    RuntimeChecks.contextCheckedAt = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = path2.expectedValue();
                int contextActual = path2.actualValue();
                if (contextActual != contextExpected) {
                    new CheckFailure(contextActual, contextExpected, CheckType.CONTEXT);
                    // Unboxing a null Integer always throws NullPointerException before makeText
                    // runs.
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The app-context check uses the same pattern with a 1869 ms window.
            long cacheTime4 = RuntimeChecks.appContextCheckedAt;
            appContextCheck:
            {
                RuntimeCheckResult path3;
                if (cacheTime4 != -1L && cacheTime4 + 1869 >= android.os.SystemClock.elapsedRealtime()) {
                    path3 = RuntimeChecks.appContextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (android.content.Context) Class.forName(decodeTable((byte) DATA_BYTES[8], (byte) DATA_BYTES[8], (byte) DATA_BYTES[8])).getMethod(decodeTable((byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break appContextCheck;
                    }
                    int elementsContextHash4;
                    try {
                        elementsContextHash4 = (int) Class.forName(decodeShifted((byte) (SHIFT | 12), (byte) (SHIFT - 2), (byte) -KEY_BYTES[5])).getMethod(decodeShifted((byte) KEY_BYTES[5], (byte) (KEY_BYTES[5] + 1), (byte) (KEY_BYTES[5] + 1)), Object.class).invoke(null, new Object[]{ReceiptActivity.this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    path3 = RuntimeChecks.runAppContextCheck(context, elementsContextHash4);
                    RuntimeChecks.appContextResult = path3;
                    RuntimeChecks.appContextCheckedAt = android.os.SystemClock.elapsedRealtime();
                }
                int expectedReceiptCount = path3.expectedValue();
                int actualReceiptCount = path3.actualValue();
                if (actualReceiptCount != expectedReceiptCount) {
                    new CheckFailure(actualReceiptCount, expectedReceiptCount, CheckType.APP_CONTEXT);
                    // The divisor is always 0, so this throws ArithmeticException for any
                    // mismatching value.
                    Toast.makeText(null, actualReceiptCount / ((actualReceiptCount - 1) * actualReceiptCount % 2), 0).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which runs earlier in the activity's
            // start. A result stored there is reused here while it is at most 1965 ms old.
            long cacheTime = VersionCache.checkedAt;
            versionCheck:
            {
                VersionCheckResult version;
                // For example, attachBaseContext stores a result at 50000 and onCreate reaches
                // this line at 50300: 51965 >= 50300, so that result is compared here and this
                // block's own seed is not used.
                if (cacheTime != -1L && cacheTime + 1965 >= android.os.SystemClock.elapsedRealtime()) {
                    version = VersionCache.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (android.content.Context) Class.forName(decodeTable((byte) DATA_BYTES[8], (byte) DATA_BYTES[8], (byte) DATA_BYTES[8])).getMethod(decodeTable((byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1), (byte) (DATA_BYTES[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int elementsContextHash5;
                    try {
                        elementsContextHash5 = (int) Class.forName(decodeShifted((byte) (SHIFT | 12), (byte) (SHIFT - 2), (byte) -KEY_BYTES[5])).getMethod(decodeShifted((byte) KEY_BYTES[5], (byte) (KEY_BYTES[5] + 1), (byte) (KEY_BYTES[5] + 1)), Object.class).invoke(null, new Object[]{ReceiptActivity.this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the CheckSeed value are fixed inputs. The seed differs from the one
                    // used in attachBaseContext, and whichever call runs last owns the cached
                    // result.
                    version = VersionCache.run(context, elementsContextHash5, 544, new CheckSeed(-67230753));
                    VersionCache.result = version;
                    VersionCache.checkedAt = android.os.SystemClock.elapsedRealtime();
                }
                int seatCount = version.expectedValue();
                int confirmedCount = version.actualValue();
                if (confirmedCount != seatCount) {
                    new CheckFailure(confirmedCount, seatCount, CheckType.VERSION);
                    // As in the app-context check, a zero divisor means any mismatch throws here.
                    Toast.makeText(null, confirmedCount / ((confirmedCount - 1) * confirmedCount % 2), 0).show();
                }
            }
            // Setup starts only after every check has passed or been skipped. bindViews must run
            // first because the margin, listener and typeface steps use the view fields it sets,
            // and readExtras fills those same views with text.
            super.onCreate(savedInstanceState);
            bindViews();
            applyMargins();
            setClickListeners();
            applyPrimaryTypeface();
            applySecondaryTypeface();
            readExtras();
        } catch (Throwable e) {
            // The generic cast in sneakyThrow rethrows the original Throwable unchanged, so
            // callers see its own type and stack.
            throw sneakyThrow(e);
        }
    }

    private void bindViews() {
        // The outer try funnels checked exceptions from the reflective styling calls through
        // sneakyThrow.
        try {
            // With a null parent and attachToRoot false, the inflated view is added by hand; index
            // 0 puts it before any existing children of contentContainer.
            View receiptView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(ResourceIds.layout.activity_receipt, null, false);
            contentContainer.addView(receiptView, 0);
            // The menu button is hidden and the back button shown, so backButton is the only way
            // out besides the system back key.
            menuButton.setVisibility(View.GONE);
            // Keep the drawer locked closed
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // A "title" extra overrides the default receipt title; a missing one falls back to the
            // string resource.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.receipt_title));
            }
            // getActionBar returns null when the window has no action bar, so the colour is
            // applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }
            // findViewById returns null for an id missing from the inflated layout, and the later
            // setup methods use these fields without null checks.
            dateView = (TextView) findViewById(ResourceIds.id.receipt_date);
            tableNumberView = (TextView) findViewById(ResourceIds.id.table_number);
            itemsView = (RecyclerView) findViewById(ResourceIds.id.receipt_items);
            nameView = (TextView) findViewById(ResourceIds.id.name_label);
            subTotalView = (TextView) findViewById(ResourceIds.id.sub_total);
            labelView = (TextView) findViewById(ResourceIds.id.label_text);
            taxView = (TextView) findViewById(ResourceIds.id.tax);
            codeView = (TextView) findViewById(ResourceIds.id.code_text);
            tipView = (TextView) findViewById(ResourceIds.id.tip);
            dateLabelView = (TextView) findViewById(ResourceIds.id.date_label);
            totalView = (TextView) findViewById(ResourceIds.id.total);
            sendButton = (ActionButton) findViewById(ResourceIds.id.send_button);
            footerView = (TextView) findViewById(ResourceIds.id.footer);

            // Styles each view through a helper class loaded at runtime
            try {
                // The slots match the parameter list of "read": TextView, ViewStyle, Button, int.
                // Text views go in slot 0 with the other object slots null, and the int differs
                // per view (27 for the footer).
                Object[] args = new Object[4];
                args[3] = 27;
                args[2] = null;
                args[1] = null;
                args[0] = footerView;
                ((Class<?>) RuntimeClasses.load((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        TextUtils.indexOf("", "") + 159, 18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Same unwrapping of InvocationTargetException as above, repeated after each
                // reflective call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The date view is styled the same way with 17. The three load arguments are built
            // from platform calls on fixed inputs plus constants.
            try {
                Object[] args = new Object[4];
                args[3] = 17;
                args[2] = null;
                args[1] = null;
                args[0] = dateView;
                char classKey = (char) View.getDefaultSize(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) RuntimeClasses.load(classKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158,
                        17 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The table number view uses 40.
            try {
                Object[] args = new Object[4];
                args[3] = 40;
                args[2] = null;
                args[1] = null;
                args[0] = tableNumberView;
                ((Class<?>) RuntimeClasses.load((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        159 - Color.blue(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The sub-total, tax, tip and total views all pass 9, so the four amount views are
            // styled alike.
            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = subTotalView;
                ((Class<?>) RuntimeClasses.load((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 159,
                        18 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = taxView;
                ((Class<?>) RuntimeClasses.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        17 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = tipView;
                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int offset = KeyEvent.normalizeMetaState(0) + 159;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) RuntimeClasses.load(classKey, offset,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[4];
                args[3] = 9;
                args[2] = null;
                args[1] = null;
                args[0] = totalView;
                ((Class<?>) RuntimeClasses.load((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 159, ImageFormat.getBitsPerPixel(0) + 19))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Rethrows whatever the lookups or styling raised, so a failed view setup stops
            // onCreate.
            throw sneakyThrow(e);
        }
    }

    private void applyMargins() {
        // For example, a 1080 x 1920 screen gives (int) 16.524 = 16 for sideMargin and (int)
        // 17.088 = 17 for verticalMargin; the cast truncates.
        sideMargin = (int) (screenWidth * 0.0153);
        verticalMargin = (int) (screenHeight * 0.0089);
        RelativeLayout.LayoutParams recyclerLayoutParams = (RelativeLayout.LayoutParams) itemsView.getLayoutParams();
        // With those numbers the list gets 48 px at the left and right and 34 px at the top and
        // bottom. The cast assumes the list's parent in the layout is a RelativeLayout.
        recyclerLayoutParams.setMargins(sideMargin * 3, verticalMargin * 2, sideMargin * 3, verticalMargin * 2);
        itemsView.setLayoutParams(recyclerLayoutParams);
    }

    private void applyPrimaryTypeface() {
        // The title, labels and footer use the primary face, while applySecondaryTypeface covers
        // only the four amount views.
        titleView.setTypeface(primaryTypeface);
        dateView.setTypeface(primaryTypeface);
        tableNumberView.setTypeface(primaryTypeface);
        nameView.setTypeface(primaryTypeface);
        labelView.setTypeface(primaryTypeface);
        codeView.setTypeface(primaryTypeface);
        dateLabelView.setTypeface(primaryTypeface);
        footerView.setTypeface(primaryTypeface);
    }

    private void applySecondaryTypeface() {
        subTotalView.setTypeface(secondaryTypeface);
        taxView.setTypeface(secondaryTypeface);
        tipView.setTypeface(secondaryTypeface);
        totalView.setTypeface(secondaryTypeface);
    }

    private void setClickListeners() {
        // Both clicks go to onClick, which tells the two apart by comparing the view reference.
        sendButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void readExtras() {
        // Without extras nothing is filled in, and the views keep their layout text.
        if (getIntent().getExtras() != null) {
            receipt = (ItemsResponse) getIntent().getExtras().get("check");
            receiptDate = getIntent().getExtras().getString("date");
            paymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            // populateReceipt runs before the date is set, so the date view keeps its layout text
            // when the "date" extra is empty or missing.
            populateReceipt(receipt);
            if (!TextUtils.isEmpty(receiptDate)) {
                // The date needs at least three dash-separated parts. A value shaped like "A-B-C"
                // is shown as "B/C/A", so the first part moves to the end.
                String[] dateSplit = receiptDate.split("-");
                String formattedDate = dateSplit[1] + "/" + dateSplit[2] + "/" + dateSplit[0];
                dateView.setText(formattedDate);
            }
        }
    }

    private void populateReceipt(ItemsResponse receipt) {
        // Totals and header are kept in fields as well as being used to fill the views below.
        totals = receipt.getTotals();
        receiptHeader = receipt.getHeaderInfo();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        itemsView.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the secondary typeface and screen size so its rows can match the amount
        // views.
        ReceiptItemsAdapter mAdapter = new ReceiptItemsAdapter(this, receipt.getItems(), secondaryTypeface, screenWidth, screenHeight);
        itemsView.setAdapter(mAdapter);
        mAdapter.refresh();

        // The table number is appended to a prefix string resource.
        String tableNumber = getResources().getString(ResourceIds.string.table_number_prefix) + receiptHeader.getTableNumber();
        tableNumberView.setText(tableNumber);
        // The sub-total and tax are shown exactly as the strings came from the receipt, only
        // prefixed with the currency symbol.
        CharSequence subTotal = TextUtils.concat(
                getResources().getString(ResourceIds.string.currency_symbol),
                totals.getSubTotal());
        subTotalView.setText(subTotal);

        // The total is recomputed rather than read from the receipt. Sub-total "10.00", tip "1.50"
        // and tax "0.80" give 12.3, formatted as "12.30". Each parseDouble throws
        // NumberFormatException on a non-numeric amount.
        double subTotalVal = Double.parseDouble(totals.getSubTotal());
        double tipTotalVal = Double.parseDouble(totals.getTipTotal());
        double taxTotalVal = Double.parseDouble(totals.getTaxTotal());
        String newTotal = String.format("%.02f", subTotalVal + tipTotalVal + taxTotalVal);
        CharSequence total = TextUtils.concat(
                getResources().getString(ResourceIds.string.currency_symbol),
                newTotal);
        totalView.setText(total);
        CharSequence tax = TextUtils.concat(
                getResources().getString(ResourceIds.string.currency_symbol),
                totals.getTaxTotal());
        taxView.setText(tax);
        // Unlike the sub-total and tax, the tip is re-formatted to two decimals, so "1.5" is shown
        // as "1.50".
        String newTip = String.format("%.02f", Double.parseDouble(totals.getTipTotal()));
        CharSequence tip = TextUtils.concat(
                getResources().getString(ResourceIds.string.currency_symbol),
                newTip);
        tipView.setText(tip);
    }

    @Override
    public void onClick(View v) {
        try {
            // Views other than these two buttons are ignored.
            if (v == backButton) {
                try {
                    // The loaded static method takes the activity. If it throws, the exception
                    // reaches sneakyThrow and finish() is skipped.
                    Object[] args = {this};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) RuntimeClasses.load((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();

            } else if (v == sendButton) {
                // The send button only opens the dialog; the request starts from the dialog's
                // confirm button.
                showEmailDialog();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void showEmailDialog() {
        // Exceptions from the reflective calls in the dialog setup go out through sneakyThrow.
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A dialog that is not cancelable ignores the back key and outside touches, so it
            // closes only through the cancel button or a valid confirm.
            dialog.setCancelable(false);
            dialog.setContentView(ResourceIds.layout.dialog_email_receipt);
            // The width is 56 side margins, such as 16 * 56 = 896 px on a 1080 px wide screen. It
            // relies on applyMargins having run already.
            Objects.requireNonNull(dialog.getWindow()).setLayout(sideMargin * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the dialog layout's own background
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView title, error;
            final EditText email;
            Button confirm, cancel;
            title = (TextView) dialog.findViewById(ResourceIds.id.dialog_title);
            email = (EditText) dialog.findViewById(ResourceIds.id.email_input);
            confirm = (Button) dialog.findViewById(ResourceIds.id.confirm_button);
            cancel = (Button) dialog.findViewById(ResourceIds.id.cancel_button);
            error = (TextView) dialog.findViewById(ResourceIds.id.error_text);

            // The dialog title is styled with 50, in the TextView slot.
            try {
                Object[] args = new Object[4];
                args[3] = 50;
                args[2] = null;
                args[1] = null;
                args[0] = title;
                ((Class<?>) RuntimeClasses.load((char) ExpandableListView.getPackedPositionGroup(0L),
                        159 - TextUtils.getTrimmedLength(""), android.os.Process.getGidForName("") + 19))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Buttons go in slot 2 with the TextView slot null; the confirm and cancel buttons
            // both pass 11.
            try {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = confirm;
                args[1] = null;
                args[0] = null;
                ((Class<?>) RuntimeClasses.load((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        158 - TextUtils.indexOf("", '0', 0), 17 - MotionEvent.axisFromString("")))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                Object[] args = new Object[4];
                args[3] = 11;
                args[2] = cancel;
                args[1] = null;
                args[0] = null;
                ((Class<?>) RuntimeClasses.load((char) (MotionEvent.axisFromString("") + 1),
                        ExpandableListView.getPackedPositionChild(0L) + 160, TextUtils.indexOf("", '0', 0, 0) + 19))
                        .getMethod("read", TextView.class, o.ViewStyle.class, Button.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Each typeface is applied only when it is set, unlike applyPrimaryTypeface, which
            // applies the activity's faces without a null check.
            if (primaryTypeface != null) {
                title.setTypeface(primaryTypeface);
                confirm.setTypeface(primaryTypeface);
                cancel.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                email.setTypeface(secondaryTypeface);
                error.setTypeface(secondaryTypeface);
            }

            // These casts assume every dialog child sits directly in a LinearLayout.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            titleParams.setMargins(sideMargin, verticalMargin * 2, sideMargin, verticalMargin);
            title.setLayoutParams(titleParams);

            LinearLayout.LayoutParams emailParams = (LinearLayout.LayoutParams) email.getLayoutParams();
            emailParams.setMargins(sideMargin, verticalMargin * 2, sideMargin, verticalMargin * 2);
            email.setLayoutParams(emailParams);

            LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) error.getLayoutParams();
            errorParams.setMargins(sideMargin, 0, sideMargin, 0);
            error.setLayoutParams(errorParams);

            LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams) confirm.getLayoutParams();
            // Confirm takes three side margins on the left and two on the right, and cancel
            // mirrors this, so the pair keeps equal outer margins.
            confirmParams.setMargins(sideMargin * 3, verticalMargin, sideMargin * 2, verticalMargin);
            confirm.setLayoutParams(confirmParams);
            confirm.setPadding(0, verticalMargin, 0, verticalMargin);

            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancel.getLayoutParams();
            cancelParams.setMargins(sideMargin * 2, verticalMargin, sideMargin * 3, verticalMargin);
            cancel.setLayoutParams(cancelParams);
            cancel.setPadding(0, verticalMargin, 0, verticalMargin);

            // Pre-fill the last stored e-mail address
            String emailId;
            try {
                Object[] args = new Object[2];
                // The loaded static method gets this context and the key "EmailId" and returns a
                // String.
                args[1] = "EmailId";
                args[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char classKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int offset = 159 - TextUtils.getTrimmedLength("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                emailId = (String) ((Class<?>) RuntimeClasses.load(classKey, offset,
                        17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The stored value pre-fills the field only when it is non-empty and contains "@";
            // otherwise the field stays blank.
            if (emailId != null && !TextUtils.isEmpty(emailId) && emailId.contains("@")) {
                email.setText(emailId);
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String emailStr = email.getText().toString();
                        // An empty field shows the empty-address error and keeps the dialog open.
                        if (TextUtils.isEmpty(emailStr)) {
                            error.setVisibility(View.VISIBLE);
                            error.setText(getResources().getString(ResourceIds.string.email_empty_error));
                        } else {
                            boolean isValid;
                            try {
                                Object[] args = {emailStr};
                                // Non-empty input is judged by a loaded static method that returns
                                // a Boolean.
                                isValid = (Boolean) ((Class<?>) RuntimeClasses.load((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        Color.green(0) + 159, 18 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isValid) {
                                // A new task is created on each valid confirm, since an AsyncTask
                                // instance can be executed only once. The dialog is dismissed
                                // right away, without waiting for the request.
                                new EmailReceiptTask(emailStr).execute();
                                dialog.dismiss();
                            } else {
                                error.setVisibility(View.VISIBLE);
                                error.setText(getResources().getString(ResourceIds.string.email_invalid_error));
                            }

                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });
            email.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on the field hides a shown error. Returning false lets the
                    // EditText still take the touch for focus and cursor placement.
                    error.setVisibility(View.GONE);
                    return false;
                }
            });
            dialog.show();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Inner, non-static task: it uses the activity's loadingDialog, resources and paymentCode.
     */
    class EmailReceiptTask extends AsyncTask<Void, Void, Object> {
        String email;
        /**
         * Holds the same object that doInBackground returns, so onPostExecute can read it either
         * as this field or as its parameter.
         */
        JSONObject result = null;

        EmailReceiptTask(String emailIDPATSS) {
            this.email = emailIDPATSS;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // The application context is what the availability check below receives.
                Context context = getApplicationContext();

                boolean isAvailable;
                try {
                    Object[] args = {context};
                    char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // Availability comes from a loaded static method named RatingCompat that takes
                    // a Context and returns a Boolean.
                    isAvailable = (Boolean) ((Class<?>) RuntimeClasses.load(classKey,
                            160 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!isAvailable) {
                    String toastMsg = getResources().getString(ResourceIds.string.no_network_message);
                    try {
                        Object[] args = new Object[3];
                        // The "write" helper gets the activity, the message and true, the same
                        // arguments used for every message in this task.
                        args[2] = true;
                        args[1] = toastMsg;
                        args[0] = ReceiptActivity.this;
                        ((Class<?>) RuntimeClasses.load((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                159 - (ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.getDeadChar(0, 0) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute.
                    // The early return keeps loadingDialog from being shown.
                    cancel(true);
                    return;
                }
                loadingDialog.show();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissing is done here too, so a cancelled task does not leave the loading dialog
            // up.
            loadingDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void[] objects) {
            try {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The AccountApi instance is read from a static field of a loaded class. The
                // request sends paymentCode, the entered address and the fixed type "EMAIL".
                result = ((AccountApi) ((Class<?>) RuntimeClasses.load((char) (1
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        158 - TextUtils.lastIndexOf("", '0'), 17 - ImageFormat.getBitsPerPixel(0)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .requestEmailReceipt(ReceiptActivity.this, paymentCode, email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (AuthException e) {
                e.printStackTrace();
            } catch (Exception ignored) {
            }
            return result;

        }

        @Override
        protected void onPostExecute(Object o) {
            try {
                super.onPostExecute(o);
                // The loading dialog is dismissed first, whatever the outcome.
                loadingDialog.dismiss();
                // A null result, meaning the request threw, gets no message and only closes the
                // loading dialog.
                if (o != null) {
                    try {
                        // Only a "result" value of exactly "success" counts as sent. A missing
                        // "result" key throws JSONException, which is caught below.
                        if (result.getString("result").equals("success")) {
                            String toastMsg = getResources().getString(ResourceIds.string.receipt_sent_message);
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = toastMsg;
                                args[0] = ReceiptActivity.this;
                                ((Class<?>) RuntimeClasses.load((char) Color.alpha(0),
                                        159 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "", 0) + 18))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // On any other result, availability is checked again to pick between
                            // the send-failed and no-network messages.
                            boolean isAvailable;
                            try {
                                Object[] args = {getApplicationContext()};
                                isAvailable = (Boolean) ((Class<?>) RuntimeClasses.load((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        159 - (ViewConfiguration.getTouchSlop() >> 8),
                                        18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("RatingCompat", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isAvailable) {
                                String toastMsg = getResources().getString(ResourceIds.string.receipt_send_failed_message);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = toastMsg;
                                    args[0] = ReceiptActivity.this;
                                    ((Class<?>) RuntimeClasses.load((char) TextUtils.getOffsetAfter("", 0),
                                            159 - (ViewConfiguration.getTapTimeout() >> 16),
                                            18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String toastMsg = getResources().getString(ResourceIds.string.no_network_message);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = toastMsg;
                                    args[0] = ReceiptActivity.this;
                                    char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int offset = 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class<?>) RuntimeClasses.load(classKey, offset,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    // Builds a string from running sums over KEY_BYTES
    private static String decodeShifted(byte start, short lengthArg, int base) {
        // Reading starts one past this index, because the index is raised before the first key
        // lookup, so the first offset used is at start + 5.
        int keyIndex = start + 4;
        // Each step of lengthArg shortens the output by two characters, from 16 when lengthArg is
        // 0.
        int length = 16 - (lengthArg * 2);
        // The first character is base + 105, and each later one adds the next key byte plus 2 to
        // the previous value.
        int value = base + 105;
        byte[] key = KEY_BYTES;
        byte[] chars = new byte[length];
        int index = 0;
        if (key == null) {
            value = length + value + 2;
        }

        // The current value is stored before the length test, so exactly length characters are
        // produced.
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            keyIndex++;
            if (next == length) {
                // This String constructor takes a high byte of 0, so each stored byte becomes one
                // char from 0 to 255, with negative bytes mapping to 128 to 255.
                return new String(chars, 0);
            }

            // Sums wrap when stored, because only the low 8 bits of each value are kept by the
            // byte cast.
            value = value + key[keyIndex] + 2;
            index = next;
        }
    }

    // Builds a string from running sums over DATA_BYTES
    private static String decodeTable(byte value, short offsetArg, short startArg) {
        byte[] data = ReceiptActivity.DATA_BYTES;
        // The first character is 99 minus twice offsetArg.
        int current = 99 - (offsetArg * 2);
        // The output holds 8 * value + 18 characters.
        int length = (value * 8) + 18;
        // Table reading starts one past this index, since the index is raised before each lookup.
        int dataIndex = 28 - (startArg * 25);
        byte[] chars = new byte[length];
        int last = length - 1;
        int index = 0;
        if (data == null) {
            current = current + last - 7;
        }

        while (true) {
            // The value is stored before the end test, so the loop writes indices 0 through last,
            // which is length characters in all.
            chars[index] = (byte) current;
            if (index == last) {
                return new String(chars, 0);
            }

            ++dataIndex;
            byte step = data[dataIndex];
            ++index;
            // Each later character is the previous one plus the next table byte minus 7.
            current = current + step - 7;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, while the base context is not yet attached,
        // which is why the passed-in base is used directly.
        try {
            long cacheTime = VersionCache.checkedAt;
            VersionCheckResult version;
            // The window here is 2002 ms, which is longer than onCreate's 1965 ms for the same
            // cache.
            if (cacheTime != -1 && cacheTime + 2002 >= android.os.SystemClock.elapsedRealtime()) {
                version = VersionCache.result;
            } else {
                // A null base or a null application context skips the check. The context is still
                // attached before returning, which the activity needs in order to work at all.
                Context appContext = base != null ? base.getApplicationContext() : base;
                if (appContext == null) {
                    super.attachBaseContext(base);
                    return;
                }

                int elementsContextHash;
                try {
                    elementsContextHash = (int) Class.forName(decodeShifted((byte) (SHIFT | 12), (byte) (SHIFT - 2), (byte) -KEY_BYTES[5])).getMethod(decodeShifted((byte) KEY_BYTES[5], (byte) (KEY_BYTES[5] + 1), (byte) (KEY_BYTES[5] + 1)), Object.class).invoke(null, new Object[]{ReceiptActivity.this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This call uses seed 10894469, and its result is stored where onCreate's version
                // check can reuse it.
                version = VersionCache.run(appContext, elementsContextHash, 544, new CheckSeed(10894469));
                VersionCache.result = version;
                VersionCache.checkedAt = android.os.SystemClock.elapsedRealtime();
            }
            int expected = version.expectedValue();
            int actual = version.actualValue();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.VERSION);
                // Unboxing null always throws, so a mismatch stops here before the context is
                // attached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The context is attached only after the check passes or is served from the cache.
            super.attachBaseContext(base);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    @Override
    public Context getApplicationContext() {
        // Pass-through; inside EmailReceiptTask, unqualified getApplicationContext and
        // getResources calls resolve to these activity methods.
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
        // Pass-through overrides that add no behaviour to the lifecycle.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time. The RuntimeException return
        // type lets callers write "throw sneakyThrow(e)", so the compiler treats that path as
        // ending in a throw.
        throw (T) thrown;
    }
}
