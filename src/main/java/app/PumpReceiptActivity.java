/*
 * Shows a receipt screen. attachBaseContext and onCreate first run environment checks whose last
 * result and time sit in static fields of IntegrityCheck, RuntimeCheck and InstallCheck; a
 * mismatch crashes start-up on purpose. onCreate then sizes the views from the stored screen size,
 * draws the stored token as a QR code and applies fonts reflectively. Submit shows a progress
 * dialog and hands a JSON query to the handler built in onCreate, whose answer comes back through
 * onSuccess or onFailure. handleResponse then opens a bottom sheet titled from the receipt text or
 * writes an error, and closes the dialog.
 */
package app;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import o.AccountApi;
import o.BaseActivity;
import o.PreferenceStore;
import o.TransactionReceipt;

/**
 * Screen that shows the stored QR token and, on submit, requests the transaction receipt. The
 * receipt's title is then shown in a bottom sheet.
 */
public class PumpReceiptActivity extends BaseActivity implements
        View.OnClickListener, RequestCallback {
    public static final int DEFAULT_CODE = 101;
    /**
     * Read only by decodeKey; every call site derives its seeds from entry 5 of this table.
     */
    public static final byte[] KEY_TABLE;
    /**
     * Read only by decodeName; every call site derives its seeds from entry 8 of this table.
     */
    public static final byte[] DECODE_TABLE;
    public static final int LIMIT = 30;

    RelativeLayout root;
    ImageView hiddenIcon;
    TextView tokenLabel;
    ImageView closeButton;
    private RelativeLayout iconLayout;
    private RelativeLayout contentLayout;
    private TextView tokenText;
    private ImageView qrImage;
    private TextView labelOne, labelTwo;
    private TextView submitButton;
    private TextView labelThree;

    /**
     * Layout units set by layoutViews and read by showSheet for margins; as fields they are 0
     * until layoutViews runs.
     */
    private int horizontalUnit, verticalUnit;

    /**
     * Read from preferences in onCreate before layoutViews uses them; showSheet also reads
     * screenHeight for the peek height.
     */
    int screenWidth, screenHeight;
    PreferenceStore prefs;
    /**
     * Progress dialog from showDialog; it may hold null, which dismissDialog tolerates.
     */
    Dialog dialog;

    /**
     * Square QR size in pixels chosen in showQrCode; both fields always receive the same value.
     */
    private int qrWidth, qrHeight;
    /**
     * Replaced on each parsed response and set to null when the response has no TransactionReceipt
     * object.
     */
    TransactionReceipt receipt;
    /**
     * Request handler built reflectively in onCreate; submitRequest invokes an instance method on
     * it, so a null handler would make that call throw.
     */
    private Object handler;

    /**
     * Five environment checks run before the theme, super.onCreate or any view is set up. A
     * failing check therefore throws before the screen exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One try wraps everything so checked throwables from the reflective calls can leave
        // onCreate through sneakyThrow without a throws clause.
        try {
            // Integrity checks; each result is cached for a short time.
            long integrityTime = IntegrityCheck.lastCheckTime;
            // Labelled so the no-context path can leave it; the comparison below must be skipped
            // too, because integrityResult is never assigned on that path.
            integrityCheck:
            {
                IntegrityResult integrityResult;
                // A cached result is reused while the last run is at most 1982 ms old on the
                // elapsedRealtime clock. A stored time of -1 is treated as no earlier run, so the
                // check runs fresh.
                if (integrityTime != -1L && integrityTime + 1982L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    // The attached base context is preferred; the reflective fallback below runs
                    // only when it is null.
                    Context context = getBaseContext();
                    // With no base context yet, a context is fetched through a reflective static
                    // call whose class and method names are rebuilt from DECODE_TABLE.
                    if (context == null) {
                        // Both name seeds come from DECODE_TABLE[8]: the class name uses it minus
                        // 1 for all three decodeName arguments, the method name uses it unchanged.
                        // The method is static and takes no arguments, and its result must be a
                        // Context or the cast throws.
                        byte classSeed = (byte) (DECODE_TABLE[8] - 1);
                        Class<?> appClass = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = DECODE_TABLE[8];
                        context = (Context) appClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // Every check receives the application context, never the activity or its
                        // base context directly.
                        context = context.getApplicationContext();
                    }
                    // With no context at all, the whole block is left: no check runs, nothing is
                    // cached, and start-up carries on.
                    if (context == null) {
                        break integrityCheck;
                    }
                    int checkCode;
                    // Method.invoke wraps what the target throws. Rethrowing the cause makes the
                    // target's own exception propagate. An exception with no cause, such as a
                    // failed class lookup, is rethrown as it is.
                    try {
                        // The same class and Object-taking static method are decoded for all five
                        // checks here and in attachBaseContext. This activity is the argument and
                        // the Integer result is unboxed, so a null return throws
                        // NullPointerException.
                        byte classSeed = (byte) (KEY_TABLE[5] + 1);
                        byte offset = (byte) -KEY_TABLE[5];
                        Class<?> codeClass = Class.forName(decodeKey(classSeed, offset, offset));
                        byte methodSeed = (byte) (KEY_TABLE[5] + 1);
                        checkCode = (Integer) codeClass.getMethod(decodeKey(methodSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and timestamp are stored together, so the next caller inside the
                    // window reuses this result.
                    integrityResult = IntegrityCheck.run(context, checkCode, 4);
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A check fails only when actual differs from expected; equal values let start-up
                // continue with nothing further done.
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                if (actual != expected) {
                    // Two detail strings go into this report; the process check below sends one,
                    // and the device, application and install checks send none.
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.detail());
                    details.add(integrityResult.extraDetail());
                    // The report is built before the crash below, so it always runs first.
                    new TamperReport(actual, expected, TamperType.INTEGRITY, details);
                    // Deliberately crashes when the check fails.
                    int[] codes = new int[actual];
                    // actual * last multiplies two consecutive integers, so it is even and the
                    // index is always -1. For actual = 3 this gives 3 * 2 % 2 - 1 = -1. An actual
                    // of 0 already fails at codes[-1], and a negative one fails in the array
                    // allocation.
                    int last = actual - 1;
                    // For actual of 1 or more this store stays inside the array, so the crash
                    // comes from the index in the Toast call; with actual 1, codes has length 1
                    // and last is 0.
                    codes[last] = 1;
                    // Java evaluates the arguments before makeText runs, so the out-of-range index
                    // throws before the null context is ever used.
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            // Uses RuntimeCheck's verify slot, kept apart from the inspect slot the device check
            // uses, so the two results never overwrite each other.
            long processTime = RuntimeCheck.verifyTime;
            RuntimeCheckResult processResult;
            // Same caching rule, with a 2016 ms window. This check needs no context and so can
            // never be skipped.
            if (processTime != -1L && processTime + 2016L >= SystemClock.elapsedRealtime()) {
                processResult = RuntimeCheck.verifyResult;
            } else {
                int checkCode;
                try {
                    byte classSeed = (byte) (KEY_TABLE[5] + 1);
                    byte offset = (byte) -KEY_TABLE[5];
                    Class<?> codeClass = Class.forName(decodeKey(classSeed, offset, offset));
                    byte methodSeed = (byte) (KEY_TABLE[5] + 1);
                    checkCode = (Integer) codeClass.getMethod(decodeKey(methodSeed, methodSeed, methodSeed),
                            Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other checks, verify receives only the code and no context.
                processResult = RuntimeCheck.verify(checkCode);
                RuntimeCheck.verifyResult = processResult;
                RuntimeCheck.verifyTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expected();
            int processActual = processResult.actual();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.detail());
                // The report carries the single detail string and is built before the division
                // below throws.
                new TamperReport(processActual, processExpected, TamperType.RUNTIME, details);
                // Deliberately divides by zero when the check fails.
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            // Cached in RuntimeCheck's inspect slot with its own timestamp.
            long deviceTime = RuntimeCheck.inspectTime;
            // Labelled for the same reason as the integrity block: deviceResult stays unassigned
            // when no context is found.
            deviceCheck:
            {
                RuntimeCheckResult deviceResult;
                // Same caching rule with a 2014 ms window. A missing context skips the check, as
                // above.
                if (deviceTime != -1L && deviceTime + 2014L >= SystemClock.elapsedRealtime()) {
                    deviceResult = RuntimeCheck.inspectResult;
                } else {
                    Context context = getBaseContext();
                    // Each block fetches its own context, so this check still runs when an earlier
                    // block was skipped or served from cache.
                    if (context == null) {
                        byte classSeed = (byte) (DECODE_TABLE[8] - 1);
                        Class<?> appClass = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = DECODE_TABLE[8];
                        context = (Context) appClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break deviceCheck;
                    }
                    int checkCode;
                    try {
                        byte classSeed = (byte) (KEY_TABLE[5] + 1);
                        byte offset = (byte) -KEY_TABLE[5];
                        Class<?> codeClass = Class.forName(decodeKey(classSeed, offset, offset));
                        byte methodSeed = (byte) (KEY_TABLE[5] + 1);
                        checkCode = (Integer) codeClass.getMethod(decodeKey(methodSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // inspect receives the application context and the freshly decoded code;
                    // result and time are stored together below.
                    deviceResult = RuntimeCheck.inspect(context, checkCode);
                    RuntimeCheck.inspectResult = deviceResult;
                    RuntimeCheck.inspectTime = SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.expected();
                int actual = deviceResult.actual();
                if (actual != expected) {
                    // This report carries no detail list.
                    new TamperReport(actual, expected, TamperType.DEVICE);
                    // Deliberately unboxes null when the check fails.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Cached in IntegrityCheck's application slot, separate from lastCheckTime and
            // lastResult of the first check.
            long applicationTime = IntegrityCheck.applicationCheckTime;
            applicationCheck:
            {
                IntegrityCheckResult applicationResult;
                // Same caching rule with a 1949 ms window.
                if (applicationTime != -1L && applicationTime + 1949L >= SystemClock.elapsedRealtime()) {
                    applicationResult = IntegrityCheck.applicationCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classSeed = (byte) (DECODE_TABLE[8] - 1);
                        Class<?> appClass = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = DECODE_TABLE[8];
                        context = (Context) appClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // A missing context skips this check too and leaves the application slot
                    // untouched.
                    if (context == null) {
                        break applicationCheck;
                    }
                    int checkCode;
                    try {
                        byte classSeed = (byte) (KEY_TABLE[5] + 1);
                        byte offset = (byte) -KEY_TABLE[5];
                        Class<?> codeClass = Class.forName(decodeKey(classSeed, offset, offset));
                        byte methodSeed = (byte) (KEY_TABLE[5] + 1);
                        checkCode = (Integer) codeClass.getMethod(decodeKey(methodSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // checkApplication receives the application context and the code; result and
                    // time are stored together below.
                    applicationResult = IntegrityCheck.checkApplication(context, checkCode);
                    IntegrityCheck.applicationCheckResult = applicationResult;
                    IntegrityCheck.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.expected();
                int actual = applicationResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APPLICATION_INTEGRITY);
                    // Deliberately divides by zero when the check fails. The divisor is always 0,
                    // as in the process check.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Shares InstallCheck.lastRun with attachBaseContext. When that ran less than 1916 ms
            // ago, its result is reused here and this call's key is not used.
            long installTime = InstallCheck.lastRun;
            installCheck:
            {
                InstallCheckResult installResult;
                // If attachBaseContext stored a run at t = 1000 ms, a check here at t = 2500
                // reuses it because 1000 + 1916 = 2916 >= 2500; at t = 3000 it runs again.
                if (installTime != -1L && installTime + 1916L >= SystemClock.elapsedRealtime()) {
                    installResult = InstallCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classSeed = (byte) (DECODE_TABLE[8] - 1);
                        Class<?> appClass = Class.forName(decodeName(classSeed, classSeed, classSeed));
                        byte methodSeed = DECODE_TABLE[8];
                        context = (Context) appClass.getMethod(decodeName(methodSeed, methodSeed, methodSeed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break installCheck;
                    }
                    int checkCode;
                    try {
                        byte classSeed = (byte) (KEY_TABLE[5] + 1);
                        byte offset = (byte) -KEY_TABLE[5];
                        Class<?> codeClass = Class.forName(decodeKey(classSeed, offset, offset));
                        byte methodSeed = (byte) (KEY_TABLE[5] + 1);
                        checkCode = (Integer) codeClass.getMethod(decodeKey(methodSeed, methodSeed, methodSeed),
                                Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The 544 argument matches attachBaseContext but the CheckKey differs, so the
                    // key in the shared slot depends on which caller ran the check last.
                    installResult = InstallCheck.run(context, checkCode, 544, new CheckKey(2078918758));
                    InstallCheck.lastResult = installResult;
                    InstallCheck.lastRun = SystemClock.elapsedRealtime();
                }
                int expected = installResult.expectedValue();
                int actual = installResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INSTALL);
                    // Deliberately divides by zero when the check fails, as above.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The theme must be set before super.onCreate and setContentView, so the inflated
            // views pick it up.
            setTheme(R.style.AppTheme);
            // Reached only when every check passed, was skipped for lack of a context or was
            // served from cache.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pump_receipt);

            // Puts back the value that onSaveInstanceState stored under CALLBACK_STATE into the
            // same static field. This happens before the handler and views are created.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SAVED_STATE)) {
                // The cast needs the stored value to be an AccountApi, else ClassCastException; a
                // stored null passes the cast and is written back as null.
                AccountApi callbackState = (AccountApi) savedInstanceState.getSerializable(BundleKeys.SAVED_STATE);
                Class log = (Class) ClassLookup.find((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        159 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.indexOf("", "", 0, 0) + 18);
                Field field = log.getField("setActionBarVisibilityCallback");
                // The null target works only because the field is static.
                field.set(null, callbackState);
            }

            // Preferences are opened before anything reads the screen size, the QR token or the
            // session values.
            prefs = new PreferenceStore(this);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");
            // The simple class name is passed as the handler's third constructor argument.
            String name = this.getClass().getSimpleName();
            // The request handler is built reflectively with this activity as its
            // ResponseListener, so results arrive in onResponse and onError. It must exist before
            // submitRequest invokes a method on it.
            try {
                Class log = (Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.rgb(0, 0, 0) + 16777250);
                // The constructor takes Context, RequestCallback and String; this activity fills
                // both of the first two.
                Constructor constructor = log.getDeclaredConstructor(Context.class, RequestCallback.class, String.class);
                // A failure inside the constructor is unwrapped by the catch below and rethrown as
                // its own exception, ending onCreate before any view is bound.
                handler = constructor.newInstance(this, this, name);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Order matters: views must be bound before layoutViews sizes them. layoutViews also
            // sets horizontalUnit and verticalUnit, which showSheet later uses for margins.
            bindViews();
            // layoutViews relies on screenWidth and screenHeight having been read from preferences
            // above.
            layoutViews();
            // Fonts are applied before the QR code is drawn, so a failure here ends onCreate
            // before showQrCode runs.
            applyTypefaces();
            // A WriterException is only logged and the screen opens without a QR image; other
            // exceptions from showQrCode reach the outer catch.
            try {
                showQrCode();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Rethrows any exception unchanged, including checked ones, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    private void bindViews() {
        root = findViewById(R.id.containerTransactionReceipt);
        hiddenIcon = findViewById(R.id.buttonBack);
        tokenLabel = findViewById(R.id.labelTitle);
        closeButton = findViewById(R.id.buttonClose);
        iconLayout = findViewById(R.id.containerIcon);
        qrImage = findViewById(R.id.imageQrCode);
        contentLayout = findViewById(R.id.containerContent);
        tokenText = findViewById(R.id.labelToken);
        labelOne = findViewById(R.id.labelOne);
        labelTwo = findViewById(R.id.labelTwo);
        submitButton = findViewById(R.id.buttonSubmit);
        labelThree = findViewById(R.id.labelThree);

        // Only these two buttons report clicks to onClick, which tells them apart by id.
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * All sizes are fractions of the screen size stored in preferences, truncated to whole pixels.
     * For 1080 x 1920 this gives: gap 39, button side 93, horizontalUnit 16, verticalUnit 17,
     * title bar height 172.
     */
    private void layoutViews() {
        double verticalFactor = (double) screenHeight;
        double horizontalFactor = (double) screenWidth;
        double gap = horizontalFactor * 0.037;
        double qrSize = horizontalFactor * 0.0864;
        horizontalUnit = (int) (horizontalFactor * 0.0153);
        verticalUnit = (int) (verticalFactor * 0.0089);

        // The cast requires root's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) root.getLayoutParams();
        titleParam.height = (int) (verticalFactor * 0.0899);
        root.setLayoutParams(titleParam);

        // These params belong to the close button, which becomes a square of qrSize with gap
        // margins left and right and none above or below.
        LinearLayout.LayoutParams qrParam = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
        qrParam.setMargins((int) gap, 0, (int) gap, 0);
        qrParam.width = (int) qrSize;
        qrParam.height = (int) qrSize;
        closeButton.setLayoutParams(qrParam);

        tokenLabel.setText(getString(R.string.title_receipt));

        // The back icon is hidden and the close button shown, so closing from the title bar goes
        // through onClick.
        hiddenIcon.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the QR code from a dimension resource. If that resource is 0, it uses three quarters
     * of the shorter screen side. For 1080 x 1920 that is 3 * 1080 / 4 = 810 px, with the
     * multiplication done before the integer division.
     */
    private void showQrCode() throws WriterException {
        // An empty token makes QRCodeWriter.encode throw IllegalArgumentException, which is not a
        // WriterException and so escapes the catch in onCreate.
        String qrToken = prefs.getString("qrtoken");
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The shorter display side is used, so both orientations give the same value: 1080 x 1920
        // and 1920 x 1080 both give 1080.
        int qRCodeDimension = point.x < point.y ? point.x : point.y;
        // The token text is set before encoding, so it stays visible even when encoding fails.
        tokenText.setText(qrToken);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Asks the encoder for a margin of 1 around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // getDimension is compared as a float, then getDimensionPixelSize gives the whole-pixel
        // size actually used.
        if (getResources().getDimension(R.dimen.qr_code_size) != 0) {
            qrWidth = qrHeight = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
        } else {
            qrWidth = qrHeight = (3 * qRCodeDimension / 4);
        }
        BitMatrix bitMatrix = qrCodeWriter.encode(qrToken, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
        // With no matrix, the image view is left unchanged and its visibility is not touched.
        if (bitMatrix == null)
            return;
        BarcodeEncoder bitmapPainter = new BarcodeEncoder();
        Bitmap b = bitmapPainter.createBitmap(bitMatrix);
        qrImage.setImageBitmap(b);
        // The image view becomes visible only after a bitmap is set.
        qrImage.setVisibility(View.VISIBLE);
    }

    private void applyTypefaces() {
        try {
            // The title is stretched horizontally by 20 % only when the resource flag is set.
            if (getResources().getBoolean(R.bool.scale_title_text))
                tokenLabel.setTextScaleX(1.2F);
            // Two font values are read from static fields and applied through a reflective read
            // call. The first goes to the title and submit button, the second to the remaining
            // labels and the token text.
            Object primaryFont = ((Class) ClassLookup.find((char) (Drawable.resolveOpacity(0, 0) + 11148),
                    144 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                    .getField("write").get(null);
            // read declares a String parameter, so Method.invoke needs primaryFont to be a String
            // or null; any other type throws IllegalArgumentException.
            try {
                char lookupChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 11148);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class log = (Class) ClassLookup.find(lookupChar,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 144,
                        15 - TextUtils.getOffsetBefore("", 0));
                Method method = log.getMethod("read", Context.class, String.class, View[].class);
                // The title and the submit button share the first font.
                method.invoke(null, this, primaryFont, new View[]{tokenLabel, submitButton});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second font comes from a static field named RemoteActionCompatParcelizer on a
            // separately looked-up class.
            Object secondaryFont = ((Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0) + 11149),
                    143 - TextUtils.lastIndexOf("", '0', 0), Color.red(0) + 15))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char lookupChar = (char) (11148 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                int lookupIndex = TextUtils.indexOf("", "", 0, 0) + 144;
                float minVolume = AudioTrack.getMinVolume();
                Class log = (Class) ClassLookup.find(lookupChar, lookupIndex,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15);
                Method method = log.getMethod("read", Context.class, String.class, View[].class);
                // The three labels and the token text take the second font, applied after the
                // first.
                method.invoke(null, this, secondaryFont, new View[]{labelOne, labelTwo, labelThree, tokenText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // super runs first, so the base state is saved before this key is added.
            super.onSaveInstanceState(outState);
            Class log = (Class) ClassLookup.find((char) Color.alpha(0),
                    159 - (ViewConfiguration.getFadingEdgeLength() >> 16), 18 - KeyEvent.keyCodeFromString(""));
            Field field = log.getField("setActionBarVisibilityCallback");
            // The cast needs the static field's value to be Serializable; a null value passes the
            // cast and is stored as null.
            Serializable logCallback = (Serializable) field.get(null);
            outState.putSerializable(BundleKeys.SAVED_STATE, logCallback);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Runs the normal back handling first, then passes the activity to a reflective static
            // call. The close button makes the same call without super.onBackPressed.
            super.onBackPressed();
            try {
                Class log = (Class) ClassLookup.find((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11148),
                        android.os.Process.getGidForName("") + 145, (ViewConfiguration.getTapTimeout() >> 16) + 15);
                // The static method takes the activity; the close button calls the same method.
                Method method = log.getMethod("RemoteActionCompatParcelizer", Activity.class);
                method.invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        // Only delegates; neither resume nor pause does any work of its own here.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Bottom sheet views. They are created anew on every showSheet call.
     */
    private BottomSheetDialog BSDSubmitTicket;
    /**
     * Bound fresh from the newly inflated sheet on every showSheet call, so they always refer to
     * the latest sheet.
     */
    private RelativeLayout BSDContent;
    private ImageView BSDShowLogo;
    private TextView BSDInformation, BSDShowTitle, BSDShowMeter, BSDShowDate;
    private Button BSDExit;

    private void showSheet(String title) {
        try {
            // The inflater comes from the application context, while the sheet itself is built
            // with this activity.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; setContentView on the sheet supplies the container.
            final View dialogView = inflater.inflate(R.layout.sheet_receipt, null, false);
            BSDSubmitTicket = new BottomSheetDialog(this);
            BSDSubmitTicket.setContentView(dialogView);
            ((View) dialogView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            BSDContent = dialogView.findViewById(R.id.containerBackSheetDialog);
            BSDInformation = dialogView.findViewById(R.id.labelInformation);
            BSDShowLogo = dialogView.findViewById(R.id.imageLogo);
            BSDShowMeter = dialogView.findViewById(R.id.labelMeter);
            BSDShowTitle = dialogView.findViewById(R.id.labelSheetTitle);
            BSDShowDate = dialogView.findViewById(R.id.labelDate);
            BSDExit = dialogView.findViewById(R.id.buttonExit);
            // The behaviour is taken from the container that setContentView above attached the
            // view to, so this line must follow it.
            BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
            mBehavior.setPeekHeight(screenHeight * 550 * 90);
            BSDShowTitle.setText(title);
            RelativeLayout.LayoutParams txtInfoParam = (RelativeLayout.LayoutParams) BSDInformation.getLayoutParams();
            // Margins in layout units: 2 horizontal and 3 vertical. With units 16 and 17 this
            // gives 32 px at the sides and 51 px at the top.
            txtInfoParam.setMargins(2 * horizontalUnit, 3 * verticalUnit, 2 * horizontalUnit, 0);
            BSDInformation.setLayoutParams(txtInfoParam);
            // The lambda reads the field when clicked, so it dismisses whichever sheet showSheet
            // created most recently.
            BSDExit.setOnClickListener(v -> {
                BSDSubmitTicket.dismiss();
            });
            // The same write and RemoteActionCompatParcelizer font fields and the same read method
            // as in applyTypefaces are used for the sheet.
            char fontChar = (char) (11196 - AndroidCharacter.getMirror('0'));
            int fontIndex = TextUtils.indexOf("", '0') + 145;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object primaryFont = ((Class) ClassLookup.find(fontChar, fontIndex,
                    15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getField("write").get(null);
            try {
                Class log = (Class) ClassLookup.find((char) (11148 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        KeyEvent.normalizeMetaState(0) + 144, 15 - TextUtils.getOffsetAfter("", 0));
                Method method = log.getMethod("read", Context.class, String.class, View[].class);
                // Information, meter, title and exit button take the first font.
                method.invoke(null, this, primaryFont, new View[]{BSDInformation, BSDShowMeter, BSDShowTitle, BSDExit});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object secondaryFont = ((Class) ClassLookup.find((char) ((android.os.Process.myPid() >> 22) + 11148),
                    144 - View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 15))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                Class log = (Class) ClassLookup.find((char) (11148 - TextUtils.indexOf("", "", 0)),
                        KeyEvent.getDeadChar(0, 0) + 144, 14 - TextUtils.lastIndexOf("", '0', 0, 0));
                Method method = log.getMethod("read", Context.class, String.class, View[].class);
                // Only the date label takes the second font.
                method.invoke(null, this, secondaryFont, new View[]{BSDShowDate});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Not cancelable, so in this code the sheet closes only through the exit button's
            // dismiss.
            BSDSubmitTicket.setCancelable(false);
            // show comes last, after every view has its text, fonts and margins.
            BSDSubmitTicket.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks from any other view are ignored.
            int id = v.getId();
            if (id == R.id.buttonClose) {
                try {
                    Class log = (Class) ClassLookup.find((char) (11148 - Color.blue(0)),
                            144 - View.resolveSize(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 15);
                    Method method = log.getMethod("RemoteActionCompatParcelizer", Activity.class);
                    // Same call onBackPressed makes, but without the default back handling first.
                    method.invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.buttonSubmit) {
                submitRequest();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing is sent and only a toast is shown when the reflective availability check returns
     * false.
     */
    private void submitRequest() {
        try {
            boolean available;
            try {
                Class log = (Class) ClassLookup.find((char) (11148 - (ViewConfiguration.getTouchSlop() >> 8)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 144, 14 - TextUtils.lastIndexOf("", '0', 0, 0));
                Method method = log.getMethod("MediaDescriptionCompat", Context.class);
                // The Boolean result is unboxed, so a null return throws NullPointerException.
                available = (Boolean) method.invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // The progress dialog is shown before the request goes out. It is closed in
                // onError or at the end of handleResponse.
                showDialog();
                // Request body shape: {"Query": {"SessionID": ..., "Token": ...}}, both values
                // read from preferences.
                JSONObject jsonObjectParent = new JSONObject();
                JSONObject jsonObjectChild = new JSONObject();
                // A JSONException is only logged; the request still goes out with whatever was put
                // before the failure.
                try {
                    // Both values are read at submit time, so the session and token stored most
                    // recently are sent.
                    jsonObjectChild.put("SessionID", prefs.getString("sessionid"));
                    jsonObjectChild.put("Token", prefs.getString("token"));
                    jsonObjectParent.put("Query", jsonObjectChild);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Class log = (Class) ClassLookup.find((char) TextUtils.indexOf("", "", 0, 0),
                            110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            android.os.Process.getGidForName("") + 35);
                    // Invoked on handler, so it is an instance method; its Boolean result is
                    // unboxed and discarded, and a null return throws NullPointerException.
                    Method method = log.getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class);
                    ((Boolean) method.invoke(handler, jsonObjectParent)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // No dialog is shown on this path, so there is nothing to dismiss.
                Toast.makeText(getApplicationContext(), getString(R.string.error_request_unavailable), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showDialog() {
        try {
            Dialog shownDialog;
            try {
                char lookupChar = (char) Color.alpha(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class log = (Class) ClassLookup.find(lookupChar,
                        159 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", '0', 0, 0) + 19);
                Method method = log.getMethod("ComponentActivity$3", Context.class);
                // The factory is static, takes this activity as a Context and must return a Dialog
                // or null, or the cast throws.
                shownDialog = (Dialog) method.invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored before the show check, so dismissDialog can still reach a dialog that was
            // never shown.
            dialog = shownDialog;
            // The factory may return null. A dialog is not shown on a destroyed activity, because
            // showing a window there throws.
            if (dialog != null && !isDestroyed())
                dialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void dismissDialog() {
        // Safe to call repeatedly: it does nothing when there is no dialog or it is already
        // hidden. handleResponse relies on this, since it can dismiss twice.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public <T> void onSuccess(T result, String functionName) {
        // Only the receipt tag is handled; other function names are ignored. A null name throws
        // NullPointerException, because a switch on String does.
        switch (functionName) {
            case "GetTransactionReceipt_tag":
                // A null result throws NullPointerException here; the response is handled as text.
                handleResponse(result.toString());
                break;
        }
    }

    @Override
    public void onFailure(Object error, String functionName) {
        // The progress dialog is closed before the error message is passed on, with the flag set
        // to true.
        try {
            dismissDialog();
            // A null error throws NullPointerException here, after the dialog has already been
            // closed.
            String message = error.toString();
            try {
                char lookupChar = (char) Color.green(0);
                int lookupIndex = View.resolveSize(0, 0) + 159;
                float length = PointF.length(0.0F, 0.0F);
                Class log = (Class) ClassLookup.find(lookupChar, lookupIndex,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18);
                // Every error message in this class goes to this same static write helper with the
                // activity, the text and the flag.
                Method method = log.getMethod("write", Activity.class, String.class, boolean.class);
                method.invoke(null, this, message, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Empty or null input shows a generic failure. Unparsable JSON is only logged, and then just
     * the dialog is dismissed.
     */
    private void handleResponse(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = null;
                try {
                    // A malformed body leaves jsonObject null; nothing is shown and only the final
                    // dismissDialog runs.
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    // optJSONObject returns null when the key is missing or not an object, so both
                    // count as no Error.
                    JSONObject jsonError = jsonObject.optJSONObject("Error");
                    JSONObject jsonRoot = jsonObject.optJSONObject("TransactionReceipt");
                    // Gson maps the receipt object to TransactionReceipt; a response without that
                    // object leaves receipt null.
                    receipt = jsonRoot != null ? new Gson().fromJson(jsonRoot.toString(), TransactionReceipt.class) : null;

                    // Success needs an Error object whose ID is 0 and a parsed receipt with text.
                    // A response without an Error object counts as a failure. optInt yields 0 for
                    // a missing ID, so an Error object without ID counts as success.
                    if (jsonError == null || jsonError.optInt("ID") != 0 || receipt == null || receipt.getReceipt() == null) {
                        // The dialog closes before the message is written; the dismissDialog at
                        // the end then finds nothing showing.
                        dismissDialog();
                        // A server message is shown when there is one, otherwise the generic
                        // receipt failure text.
                        if (jsonError != null) {
                            // optString gives an empty string when Message is missing, so an empty
                            // message is written rather than the generic text.
                            String error = jsonError.optString("Message");
                            try {
                                char lookupChar = (char) (-1 - MotionEvent.axisFromString(""));
                                int lookupIndex = TextUtils.indexOf("", "", 0) + 159;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class log = (Class) ClassLookup.find(lookupChar, lookupIndex,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17);
                                Method method = log.getMethod("write", Activity.class, String.class, boolean.class);
                                // The server's message goes to the same write helper with the flag
                                // true, as in onFailure.
                                method.invoke(null, this, error, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Without any Error object the generic receipt failure text is
                            // written.
                            String message = getResources().getString(R.string.error_receipt_failed);
                            try {
                                char lookupChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int lookupIndex = 159 - (ViewConfiguration.getTapTimeout() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class log = (Class) ClassLookup.find(lookupChar, lookupIndex,
                                        19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                Method method = log.getMethod("write", Activity.class, String.class, boolean.class);
                                method.invoke(null, this, message, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // \r\n is listed before \r and \n, so a CRLF pair becomes one break rather
                        // than two.
                        String rec = receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                        // Takes the 11 characters that follow the 9-character marker "FUEL SALE",
                        // trimmed. If the marker is at index 40, the slice is 49 to 60. A missing
                        // marker makes indexOf return -1, so the slice is 8 to 19 of the whole
                        // text. A text shorter than the slice end throws
                        // StringIndexOutOfBoundsException.
                        showSheet(rec.substring(rec.indexOf("FUEL SALE") + 9, rec.indexOf("FUEL SALE") + 9 + 11).trim());
                    }
                }
            } else {
                // Same generic text for an empty or null response.
                String message = getResources().getString(R.string.error_receipt_failed);
                try {
                    char lookupChar = (char) TextUtils.indexOf("", "", 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class log = (Class) ClassLookup.find(lookupChar,
                            160 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 19);
                    Method method = log.getMethod("write", Activity.class, String.class, boolean.class);
                    method.invoke(null, this, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs on every path that does not throw, including after showSheet.
            dismissDialog();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds an encoded name from KEY_TABLE.
    private static String decodeKey(byte k, byte j, short i) {
        // The output length is k * 3 + 16 bytes; k = 2 gives 22. Each byte is a running sum
        // truncated to a byte. The sum starts at j + 105 and then adds a table entry plus 2 per
        // step, reading from index i * 15 + 4 onward.
        byte[] stringBuilder = KEY_TABLE;
        // The array is sized before any table read, and the size alone decides how many bytes are
        // written.
        byte[] bArr = new byte[((k * 3) + 16)];
        int index2 = (i * 15) + 4;
        int steps = (j * 1) + 105;
        int i2 = 0;
        if (stringBuilder == null) {
            index2++;
            steps = (steps + bArr.length) + 2;
        }
        while (true) {
            // Each byte is the running sum before the next entry is added, so the first byte is
            // the start value itself.
            bArr[i2] = (byte) steps;
            // The loop stops right after filling the last slot, so it reads one table entry fewer
            // than the bytes it writes.
            if (bArr.length != i2 + 1) {
                steps = (steps + stringBuilder[index2]) + 2;
                i2++;
                index2++;
            } else {
                // The hibyte constructor with 0 maps each byte to the char (b & 0xff), with no
                // charset involved.
                return new String(bArr, 0);
            }
        }
    }

    // Rebuilds an encoded name from DECODE_TABLE.
    private static String decodeName(short k, byte i, byte j) {
        // The output length is 26 - k * 8, so k = 3 gives 2 bytes and k >= 4 throws
        // NegativeArraySizeException. The first byte is j * 2 + 97. Each later byte adds the next
        // table entry minus 7, reading from index i * 25 + 4 onward.
        int index2 = (i * 25) + 4;
        int steps = ((j * 2) + 97);
        byte[] stringBuilder = DECODE_TABLE;
        int count = 26 - (k * 8);
        byte[] bArr = new byte[count];
        int index = 0;
        int increment;
        if (stringBuilder == null) {
            increment = index2;
            steps = count;
        } else {
            bArr[index] = (byte) steps;
            index++;
            if (index == count) {
                return new String(bArr, 0);
            }
            // The first added entry is read at i * 25 + 4, before index2 advances in the loop.
            increment = stringBuilder[index2];
        }
        while (true) {
            index2++;
            // Each pass adds the entry fetched in the pass before, and the next entry is fetched
            // only when another byte remains.
            steps = (steps + increment) - 7;
            bArr[index] = (byte) steps;
            index++;
            if (index == count) {
                break;
            }
            increment = stringBuilder[index2];
        }
        return new String(bArr, 0);
    }

    static {
        // Assigned in the static initializer, so both tables exist before any instance or decode
        // call can use them.
        KEY_TABLE = new byte[]{84, 99, -40, 33, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
                -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

        DECODE_TABLE = new byte[]{83, -38, -115, -103, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    }

    /**
     * Runs the install check before the base context is attached, with its own key and a 1886 ms
     * cache window. A failing check throws before super.attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long installTime = InstallCheck.lastRun;
            InstallCheckResult installResult;
            // Only a result stored in the last 1886 ms is reused: a run stored at t = 5000 is
            // reused up to t = 6886.
            if (installTime != -1L && installTime + 1886L >= SystemClock.elapsedRealtime()) {
                installResult = InstallCheck.lastResult;
            } else {
                Context applicationContext;
                // A null newBase gives a null application context, which takes the skip path below
                // and attaches null.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // With no application context, the check is skipped and the base context is
                // attached. super.attachBaseContext is reached on every path that does not throw.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkCode;
                try {
                    byte classSeed = (byte) (KEY_TABLE[5] + 1);
                    byte offset = (byte) -KEY_TABLE[5];
                    Class<?> codeClass = Class.forName(decodeKey(classSeed, offset, offset));
                    byte methodSeed = (byte) (KEY_TABLE[5] + 1);
                    checkCode = (Integer) codeClass.getMethod(decodeKey(methodSeed, methodSeed, methodSeed),
                            Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Shares 544 with onCreate but passes its own CheckKey; the result overwrites the
                // InstallCheck slot that onCreate may then reuse.
                installResult = InstallCheck.run(applicationContext, checkCode, 544, new CheckKey(-974087278));
                InstallCheck.lastResult = installResult;
                InstallCheck.lastRun = SystemClock.elapsedRealtime();
            }
            int expected = installResult.expectedValue();
            int actual = installResult.actualValue();
            // The report is built before the deliberate crash below.
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.INSTALL);
                // Deliberately unboxes null when the check fails.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Attached only after the check passed; any failure above throws before this line.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These three overrides only delegate; the checks and layout code reach the base context and
     * resources through them.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
