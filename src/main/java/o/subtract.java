/*
 * An activity that shows a membership card as a scannable code and links to the app's other
 * screens. Before any UI appears, attachBaseContext and onCreate run integrity checks whose
 * results are cached with a timestamp in static fields on SecurityCheck, EnvironmentCheck and
 * VersionCache, so a repeat within about two seconds reuses the last result. onCreate then sets
 * the layout, puts back a saved AccountApi into a static field that onSaveInstanceState also
 * reads, records the mode flags, and calls setupViews. setupViews picks the layout, builds the
 * card or mobile-number text, encodes it with ZXing as a QR code or Code 128 bitmap, and attaches
 * the navigation buttons. The scan button starts an activity whose result comes back through
 * onActivityResult under request code 23.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * A plain Activity. onCreate, setupViews, onSaveInstanceState, onActivityResult and
 * attachBaseContext each wrap their whole body in a catch of Throwable and hand it to rethrow, so
 * checked exceptions from reflection leave them unchanged and undeclared.
 */
public class subtract
extends Activity {
    /**
     * Read only by decodeB, which walks it from a start index and adds each entry plus 2 to a
     * running byte value. Changing any entry changes every string built after that point.
     */
    public static final byte[] KEY_A = {54, 4, -84, 41, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int LIMIT;
    public static final int SEED;
    /**
     * Static, so it is shared by every instance of this activity, and each call to setupViews
     * replaces it with that instance's card tab view.
     */
    private static ToggleButton toggleButton;
    /**
     * Public because the click listeners read it through subtract.this. It is loaded from the
     * card_mode_secondary boolean resource in onCreate, and setupViews reads it.
     */
    public boolean flagB = false;
    /**
     * The "My Card" label. setupViews assigns it and passes it to the reflective styling call with
     * "My Card", "" and true.
     */
    TextView myCardView;
    /**
     * Height in pixels of the code bitmap. setupViews fills it from the code_size dimension or
     * from the screen size before it creates the encoder.
     */
    int height;
    private Typeface typefaceB;
    private final String tag = subtract.class.getSimpleName();
    /**
     * Taken from the "unenroll" intent extra, which is false when the extra is missing. Only this
     * decides whether the scan button is shown.
     */
    private boolean unenrollExtra;
    private Button scanButton;
    /**
     * Target view for the generated bitmap. It is made visible only after encoding succeeds.
     */
    ImageView codeImage;
    /**
     * Loaded from the card_mode_primary boolean resource. When this, flagB and fromExtra are all
     * false, the default layout is used and the card buttons open CardModels directly.
     */
    private boolean flagA;
    private RelativeLayout layoutA;
    /**
     * Assigned only in the qrcode and barcode branches of setupViews, from the text, format name,
     * width and height chosen there.
     */
    CodeBitmapEncoder codeGenerator;
    /**
     * Taken from the "from" intent extra. When true it forces the alternate layout, loads custom
     * fonts and suppresses the mobile-number text.
     */
    private boolean fromExtra;
    /**
     * Byte table read only by decodeA. It is assigned in the static initializer, so it is set
     * before any instance method can call decodeA.
     */
    public static final byte[] KEY_B;
    private TextView titleView;
    private Typeface typefaceA;
    private RelativeLayout layoutB;
    /**
     * Width in pixels of the code bitmap, set together with height in setupViews.
     */
    int width;

    /**
     * Throws any Throwable unchecked. At each call site T is inferred as RuntimeException, so the
     * compiler needs no throws clause while the original exception, checked or not, still
     * propagates. It never returns normally. The RuntimeException return type only lets callers
     * write "throw rethrow(t)", so the compiler treats the path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        SEED = 46;
        // Assigned in the same static block as the other constants, so the table is ready when the
        // class finishes loading.
        KEY_B = new byte[]{120, -85, -43, 22, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        LIMIT = 149;
    }

    /**
     * Runs five cached checks in a fixed order: security, process, context, app and version. Only
     * then does it call super.onCreate, set the content view, restore the saved account, read
     * extras and resources, and build the views. The fields that setupViews reads are set just
     * before it runs, and the scan listener is attached last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Tamper checks: a mismatch is reported and then crashes on purpose.
            long secureCheckTime = SecurityCheck.lastCheckTime;
            // A labeled block. The break below skips both the check and the comparison when no
            // application context can be found.
            secureCheck: {
                SecurityCheckResult secureResult;
                if (secureCheckTime != -1L && secureCheckTime + 1863L >= android.os.SystemClock.elapsedRealtime()) {
                    secureResult = SecurityCheck.cachedResult;
                } else {
                    // getBaseContext can be null before a context is attached. In that case a
                    // context is obtained by reflectively calling a static, argument-free method
                    // on a class, with both names built by decodeA from arguments derived from
                    // KEY_B[8].
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = KEY_B;
                        byte classArg = (byte) (data[8] - 1);
                        byte classArg2 = (byte) data[8];
                        Class<?> holder = Class.forName(decodeA(classArg, classArg2, (byte) classArg2));
                        byte methodArg = (byte) KEY_B[8];
                        byte methodArg2 = (byte) (methodArg - 1);
                        baseContext = (Context) holder.getMethod(decodeA(methodArg, methodArg2, (byte) methodArg2))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check always receives the application context, never the activity,
                        // so the cached result is not tied to one activity instance.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secureCheck;
                    }
                    int id;
                    try {
                        // This reflective call recurs in every check. It passes this activity to a
                        // static single-argument method whose class and method names come from
                        // decodeB with seeds derived from KEY_A[5], and unboxes the returned
                        // Integer as an id for the check.
                        Object[] args = {this};
                        byte classArg = (byte) (KEY_A[5] + 1);
                        Class<?> helper = Class.forName(decodeB(classArg, classArg, (byte) classArg));
                        byte methodArg = (byte) -KEY_A[5];
                        id = (Integer) helper.getMethod(decodeB(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the current uptime are stored together, so a check in
                    // onCreate or in another activity within the window reuses this value instead
                    // of running again.
                    secureResult = SecurityCheck.check(baseContext, id, 4);
                    SecurityCheck.cachedResult = secureResult;
                    SecurityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // A result passes when the two values are equal. Any difference takes the
                // reporting branch.
                int expected = secureResult.getExpectedValue();
                int actual = secureResult.getActualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secureResult.getDetail());
                    details.add(secureResult.getExtraDetail());
                    // The report is constructed only for its constructor's effect. The object is
                    // not kept.
                    new TamperReport(actual, expected, TamperCheckType.SECURITY, details);
                    // Worked through with actual = 3: values has length 3, last = 2, and the index
                    // 3*2%2-1 evaluates to -1, so the array read throws before makeText runs. When
                    // actual is 1 the index is also -1. When actual is 0, the store at values[-1]
                    // throws first. A negative actual fails at the array allocation.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // A separate timestamp and result pair with a 2020 ms window.
            long idCheckTime = EnvironmentCheck.runTime;
            CheckResult idResult;
            if (idCheckTime != -1L && idCheckTime + 2020L >= android.os.SystemClock.elapsedRealtime()) {
                idResult = EnvironmentCheck.runResult;
            } else {
                int id;
                try {
                    Object[] args = {this};
                    byte classArg = (byte) (KEY_A[5] + 1);
                    Class<?> helper = Class.forName(decodeB(classArg, classArg, (byte) classArg));
                    byte methodArg = (byte) -KEY_A[5];
                    id = (Integer) helper.getMethod(decodeB(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This check needs only the id, not a context, so it has no labeled block and is
                // never skipped.
                idResult = EnvironmentCheck.run(id);
                EnvironmentCheck.runResult = idResult;
                EnvironmentCheck.runTime = android.os.SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.expected();
            int idActual = idResult.actual();
            if (idActual != idExpected) {
                List<String> details = new ArrayList<>();
                details.add(idResult.detail());
                new TamperReport(idActual, idExpected, TamperType.PROCESS, details);
                // The product of two consecutive integers is always even, so the divisor
                // (idActual-1)*idActual%2 is 0 and the division throws ArithmeticException. For
                // example, 5 gives 4*5%2 = 0.
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), 0).show();
            }
            // Same pattern with its own cached pair and a 2028 ms window.
            long contextCheckTime = EnvironmentCheck.contextRunTime;
            contextCheck: {
                CheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2028L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = KEY_B;
                        byte classArg = (byte) (data[8] - 1);
                        byte classArg2 = (byte) data[8];
                        Class<?> holder = Class.forName(decodeA(classArg, classArg2, (byte) classArg2));
                        byte methodArg = (byte) KEY_B[8];
                        byte methodArg2 = (byte) (methodArg - 1);
                        baseContext = (Context) holder.getMethod(decodeA(methodArg, methodArg2, (byte) methodArg2))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int id;
                    try {
                        Object[] args = {this};
                        byte classArg = (byte) (KEY_A[5] + 1);
                        Class<?> helper = Class.forName(decodeB(classArg, classArg, (byte) classArg));
                        byte methodArg = (byte) -KEY_A[5];
                        id = (Integer) helper.getMethod(decodeB(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runContext(baseContext, id);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.CONTEXT);
                    // Unboxing the null Integer throws NullPointerException while the toast's
                    // arguments are evaluated.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same pattern with a 1921 ms window.
            long appCheckTime = EnvironmentCheck.appTime;
            appCheck: {
                CheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1921L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = EnvironmentCheck.appResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = KEY_B;
                        byte classArg = (byte) (data[8] - 1);
                        byte classArg2 = (byte) data[8];
                        Class<?> holder = Class.forName(decodeA(classArg, classArg2, (byte) classArg2));
                        byte methodArg = (byte) KEY_B[8];
                        byte methodArg2 = (byte) (methodArg - 1);
                        baseContext = (Context) holder.getMethod(decodeA(methodArg, methodArg2, (byte) methodArg2))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int id;
                    try {
                        Object[] args = {this};
                        byte classArg = (byte) (KEY_A[5] + 1);
                        Class<?> helper = Class.forName(decodeB(classArg, classArg, (byte) classArg));
                        byte methodArg = (byte) -KEY_A[5];
                        id = (Integer) helper.getMethod(decodeB(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = EnvironmentCheck.runForApp(baseContext, id);
                    EnvironmentCheck.appResult = appResult;
                    EnvironmentCheck.appTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.expected();
                int actual = appResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APP);
                    // Same even-product division as the process check, so a mismatch always
                    // divides by zero.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which runs before onCreate. A result
            // that method stored is reused here when onCreate follows within 1974 ms.
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                setVersion version;
                if (versionCheckTime != -1L && versionCheckTime + 1974L >= android.os.SystemClock.elapsedRealtime()) {
                    version = VersionCache.cachedVersion;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = KEY_B;
                        byte classArg = (byte) (data[8] - 1);
                        byte classArg2 = (byte) data[8];
                        Class<?> holder = Class.forName(decodeA(classArg, classArg2, (byte) classArg2));
                        byte methodArg = (byte) KEY_B[8];
                        byte methodArg2 = (byte) (methodArg - 1);
                        baseContext = (Context) holder.getMethod(decodeA(methodArg, methodArg2, (byte) methodArg2))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int id;
                    try {
                        Object[] args = {this};
                        byte classArg = (byte) (KEY_A[5] + 1);
                        Class<?> helper = Class.forName(decodeB(classArg, classArg, (byte) classArg));
                        byte methodArg = (byte) -KEY_A[5];
                        id = (Integer) helper.getMethod(decodeB(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The same 544 argument is passed as in attachBaseContext, but with a
                    // different getComment value.
                    version = VersionCache.check(baseContext, id, 544, new getComment(1814932579));
                    VersionCache.cachedVersion = version;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = version.expected();
                int actual = version.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.VERSION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The superclass setup comes only after every check, so a failing check throws before
            // any window content exists.
            super.onCreate(bundle);
            // Feature id 1 is Window.FEATURE_NO_TITLE. Features must be requested before
            // setContentView, or the framework throws.
            requestWindowFeature(1);
            setContentView(AppResources.layout.activity_card);
            // Restores the AccountApi saved by onSaveInstanceState into the static field
            // "setActionBarVisibilityCallback" of the looked-up class. setupViews reads that field
            // for the card number, so this step must come before setupViews.
            if (bundle != null && bundle.containsKey(app.BundleKeys.SAVED_STATE)) {
                AccountApi serializable = (AccountApi) bundle.getSerializable(app.BundleKeys.SAVED_STATE);
                char c = (char) View.MeasureSpec.getSize(0);
                // View.resolveSizeAndState(0, 0, 0) returns 0, so offset is 159. The third
                // argument is 17 plus the sign of the thread's CPU time.
                int offset = 159 - View.resolveSizeAndState(0, 0, 0);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) KeyedClassLookup.lookupClass(c, offset,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17))
                        .getField("setActionBarVisibilityCallback").set(null, serializable);
            }
            Object currentItem;
            try {
                Object[] args = new Object[2];
                args[1] = "curr_item";
                args[0] = this;
                // Reads the value stored under "curr_item" through the static method
                // "MediaBrowserCompat$ItemReceiver"(Context, String). The result is only tested
                // for null here.
                currentItem = ((Class<?>) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24), 158 - ImageFormat.getBitsPerPixel(0), 18 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When a value exists, it is read again and passed with the key "dash_index" to the
            // three-argument static method "IconCompatParcelizer". With no value, that call is
            // skipped.
            if (currentItem != null) {
                Object item;
                try {
                    Object[] args = new Object[2];
                    args[1] = "curr_item";
                    args[0] = this;
                    item = ((Class<?>) KeyedClassLookup.lookupClass((char) (android.os.Process.myTid()
                            >> 22), Color.red(0) + 159, 18 - Color.blue(0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = item;
                    args[1] = "dash_index";
                    args[0] = this;
                    ((Class<?>) KeyedClassLookup.lookupClass((char) (-1
                            - ExpandableListView.getPackedPositionChild(0L)),
                            159 - ExpandableListView.getPackedPositionType(0L), 17 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Raises this window's brightness to the maximum value, 1.0. The copy returned by
            // getAttributes must be passed back to setAttributes for the change to take effect.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = 1.0F;
            getWindow().setAttributes(attributes);
            // Both layouts, both flags and scanButton must be assigned before setupViews runs,
            // because it reads all of them. loadTypefaces also relies on scanButton.
            layoutA = (RelativeLayout) findViewById(AppResources.id.default_layout);
            layoutB = (RelativeLayout) findViewById(AppResources.id.alternate_layout);
            flagA = getResources().getBoolean(AppResources.bool.card_mode_primary);
            flagB = getResources().getBoolean(AppResources.bool.card_mode_secondary);
            scanButton = (Button) findViewById(AppResources.id.scan_button);
            // Both extras default to false, which gives the default layout and a hidden scan
            // button.
            if (getIntent() != null) {
                fromExtra = getIntent().getBooleanExtra("from", false);
                unenrollExtra = getIntent().getBooleanExtra("unenroll", false);
            }
            setupViews();
            // The scan button starts an implicit intent whose action is the package name plus
            // ".ZiplineiFrameActivity", with "iFrame" set to "fromBarCode". Request code 23 is the
            // value onActivityResult checks for.
            scanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String packageName = subtract.this.getPackageName();
                    Intent intent = new Intent(packageName + ".ZiplineiFrameActivity");
                    intent.putExtra("iFrame", "fromBarCode");
                    subtract.this.startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable throwable) {
            // rethrow never returns. The throw only tells the compiler that this path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the whole card screen. It chooses the layout, resolves the card number, attaches
     * every navigation button, then chooses the encoded text and bitmap size and renders the code.
     * It depends on the fields onCreate sets just before calling it.
     */
    private void setupViews() {
        try {
            // Stays empty only when the mobile-number path finds no stored number. In that case an
            // empty string is encoded.
            String codeText = "";
            titleView = (TextView) findViewById(AppResources.id.title_text);
            TextView cardView = myCardView = (TextView) findViewById(AppResources.id.my_card_text);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "My Card";
                args[0] = cardView;
                char c = (char) KeyEvent.normalizeMetaState(0);
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so offset here is 159.
                int offset = -16777057 - Color.rgb(0, 0, 0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class<?>) KeyedClassLookup.lookupClass(c, offset,
                        19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = (Button) findViewById(AppResources.id.card_button);
            codeImage = (ImageView) findViewById(AppResources.id.code_image);
            // The default layout is used only when both mode flags and fromExtra are false.
            // Otherwise the alternate layout is shown. When fromExtra is true, the title takes the
            // title_text_color resource and the custom fonts. When it is false, the title takes
            // title_text_color_default.
            if (!flagA && !flagB && !fromExtra) {
                layoutA.setVisibility(View.VISIBLE);
                layoutB.setVisibility(View.GONE);
            } else {
                if (fromExtra) {
                    titleView.setTextColor(getResources().getColor(AppResources.color.title_text_color));
                    loadTypefaces();
                } else {
                    titleView.setTextColor(ContextCompat.getColor(this,
                            AppResources.color.title_text_color_default));
                }
                layoutA.setVisibility(View.GONE);
                layoutB.setVisibility(View.VISIBLE);
            }
            // Only the "unenroll" extra shows the scan button. onActivityResult hides it again
            // after a successful scan.
            if (unenrollExtra) {
                scanButton.setVisibility(View.VISIBLE);
            } else {
                scanButton.setVisibility(View.GONE);
            }
            // These strings wrap the encoded text in both branches further down.
            String prefix = getResources().getString(AppResources.string.code_prefix);
            String suffix = getResources().getString(AppResources.string.code_suffix);
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            int offset = View.MeasureSpec.getSize(0) + 159;
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            String cardNumber;
            // The card number is read only when the static account field is set and its token info
            // is non-null. Otherwise it is empty. In the first branch the title shows the number
            // without spacing, even when it is empty.
            if (((Class<?>) KeyedClassLookup.lookupClass(c, offset,
                    19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getField("setActionBarVisibilityCallback").get(null) != null) {
                if (((AccountApi) ((Class<?>) KeyedClassLookup.lookupClass((char) (KeyEvent.getMaxKeyCode()
                        >> 16), ExpandableListView.getPackedPositionType(0L) + 159, -16777198 - Color.rgb(0, 0, 0)))
                        .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo() != null) {
                    char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset1 = 158 - (byte) KeyEvent.getModifierMetaStateMask();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Serializable tokenInfo = ((AccountApi) ((Class<?>) KeyedClassLookup.lookupClass(c1,
                            offset1, 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    try {
                        // The no-argument method "getPrintedCardNumber" is found on the looked-up
                        // class and invoked on tokenInfo, so tokenInfo must be an instance of that
                        // class. Passing null parameter types and null arguments means no
                        // parameters.
                        cardNumber = (String) ((Class<?>) KeyedClassLookup.lookupClass((char) View.getDefaultSize(0,
                                0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                KeyEvent.keyCodeFromString(""))).getMethod("getPrintedCardNumber", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    cardNumber = "";
                }
                titleView.setText(cardNumber);
            } else {
                cardNumber = "";
            }
            // Puts a space between every character of the card number.
            String spacedNumber = cardNumber.replace("", " ").trim();
            // For example, "1234".replace("", " ") gives " 1 2 3 4 ", and trim gives "1 2 3 4".
            // That string is passed with " " and false to the same styling method used for the "My
            // Card" label.
            TextView numberView = titleView;
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = " ";
                args[1] = spacedNumber;
                args[0] = numberView;
                char c1 = (char) TextUtils.indexOf("", "");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) KeyedClassLookup.lookupClass(c1,
                        159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With neither mode flag set, the card button opens CardModels. Otherwise it hands the
            // activity to the static single-argument method
            // "MediaBrowserCompat$CustomActionResultReceiver".
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!subtract.this.flagA && !subtract.this.flagB) {
                            Intent intent = new Intent(subtract.this, app.CardModels.class);
                            subtract.this.startActivity(intent);
                        } else {
                            subtract host = subtract.this;
                            try {
                                Object[] args = {host};
                                ((Class<?>) KeyedClassLookup.lookupClass((char) (android.os.Process.myTid()
                                        >> 22), 159 - Color.argb(0, 0, 0, 0), 17 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
            // A final alias to this activity that the listeners below capture. It refers to the
            // same object as subtract.this.
            final subtract cardActivity = this;
            ((Button) findViewById(AppResources.id.dashboard_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // The dashboard button first clears "dash_index" by passing null. It then
                    // switches on the static int "MediaDescriptionCompat": 0 opens
                    // DashboardActivity, 1 or 2 opens HomeActivity, and 3 opens LocationActivity.
                    // Any other value does nothing.
                    try {
                        subtract host = cardActivity;
                        try {
                            Object[] args = new Object[3];
                            args[2] = null;
                            args[1] = "dash_index";
                            args[0] = host;
                            ((Class<?>) KeyedClassLookup.lookupClass((char) (-1
                                    - ExpandableListView.getPackedPositionChild(0L)), 159 - View.resolveSize(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The field is read again for each comparison, not once. Each branch that
                        // is taken starts only one activity.
                        if (((Class<?>) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), 159 - Color.red(0), ImageFormat.getBitsPerPixel(0) + 19))
                                .getField("MediaDescriptionCompat").getInt(null) == 0) {
                            subtract target = cardActivity;
                            // An existing instance of
                            // the target is brought forward instead of creating a new one.
                            target.startActivity(new Intent(target, app.DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if (((Class<?>) KeyedClassLookup.lookupClass((char) Gravity.getAbsoluteGravity(0,
                                0), Color.rgb(0, 0, 0) + 16777375, 17 - TextUtils.lastIndexOf("", '0')))
                                .getField("MediaDescriptionCompat").getInt(null) == 1) {
                            // After HomeActivity is started, the field is reset to 0, so the next
                            // press of this button goes to the dashboard.
                            subtract target = cardActivity;
                            target.startActivity(new Intent(target, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class));
                            ((Class<?>) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), 158 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0) + 18))
                                    .getField("MediaDescriptionCompat").setInt(null, 0);
                        } else if (((Class<?>) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getFadingEdgeLength()
                                >> 16), (android.os.Process.myTid() >> 22) + 159,
                                ExpandableListView.getPackedPositionType(0L) + 18)).getField("MediaDescriptionCompat")
                                .getInt(null) == 2) {
                            subtract target = cardActivity;
                            target.startActivity(new Intent(target, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class));
                            ((Class<?>) KeyedClassLookup.lookupClass((char) TextUtils.indexOf("", ""),
                                    TextUtils.getCapsMode("", 0, 0) + 159,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                                    .getField("MediaDescriptionCompat").setInt(null, 0);
                        } else {
                            char c2 = (char) Color.red(0);
                            // Process.getThreadPriority(0) reads the calling thread's priority.
                            // The shifted sum is added to 159 to form the offset.
                            int offset2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159;
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (((Class<?>) KeyedClassLookup.lookupClass(c2, offset2,
                                    19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getField("MediaDescriptionCompat").getInt(null) == 3) {
                                subtract target = cardActivity;
                                // Value 3 opens LocationActivity and resets the field to 0, like
                                // the branches for 1 and 2.
                                target.startActivity(new Intent(target, LocationActivity.class));
                                ((Class<?>) KeyedClassLookup.lookupClass((char) (android.os.Process.myPid()
                                        >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 159,
                                        Gravity.getAbsoluteGravity(0, 0) + 18)).getField("MediaDescriptionCompat")
                                        .setInt(null, 0);
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
            ((Button) findViewById(AppResources.id.card_tab))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirrors the card button, except that CardModels is brought forward if an
                    // instance already exists. setClickable(false) at the end of setupViews
                    // applies to this same view.
                    try {
                        if (!subtract.this.flagA && !subtract.this.flagB) {
                            subtract host = subtract.this;
                            host.startActivity(new Intent(host, app.CardModels.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            subtract host = subtract.this;
                            try {
                                Object[] args = {host};
                                char c = (char) ExpandableListView.getPackedPositionType(0L);
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) KeyedClassLookup.lookupClass(c,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 159,
                                        MotionEvent.axisFromString("") + 19))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
            ((Button) findViewById(AppResources.id.locations_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The locations button also clears "dash_index" first. It then reads
                    // "locations_tab": "3" opens FavoriteStoreActivity, and any other value,
                    // including null, goes to the store locator. A null value is handled because
                    // "2".equals(null) and "3".equals(null) are false.
                    try {
                        subtract host = subtract.this;
                        try {
                            Object[] args = new Object[3];
                            args[2] = null;
                            args[1] = "dash_index";
                            args[0] = host;
                            ((Class<?>) KeyedClassLookup.lookupClass((char) (android.text.AndroidCharacter.getMirror('0')
                                    - 48), 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        subtract source = subtract.this;
                        Object locationsTab;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "locations_tab";
                            args[0] = source;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long uptime = android.os.SystemClock.uptimeMillis();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            locationsTab = ((Class<?>) KeyedClassLookup.lookupClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    160 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if ("2".equals(locationsTab)) {
                            subtract target = subtract.this;
                            // The store locator is opened through
                            // DashboardActivity.openStoreLocator with the prepared intent, not by
                            // calling startActivity directly.
                            app.DashboardActivity.openStoreLocator(target, new Intent(target, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(locationsTab)) {
                            subtract target = subtract.this;
                            target.startActivity(new Intent(target, com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            subtract target = subtract.this;
                            app.DashboardActivity.openStoreLocator(target, new Intent(target, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            });
            (toggleButton = (ToggleButton) findViewById(AppResources.id.card_tab)).setPressed(true);
            // setOnClickListener makes a view clickable, so this call must come after the listener
            // is attached to keep the tab non-clickable while it is drawn as pressed.
            toggleButton.setClickable(false);
            // Exactly one extra button branch applies: SSO when sso_enabled is true, otherwise the
            // alternate button, otherwise login or info.
            if (new Boolean(getResources().getBoolean(AppResources.bool.sso_enabled))) {
                Button ssoButton = (Button) findViewById(AppResources.id.sso_button);
                ssoButton.setVisibility(View.VISIBLE);
                ssoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // The sso_provider string is mapped to an integer position by the
                            // static method "MediaDescriptionCompat"(String). That position
                            // selects the SsoApi entry and is later passed on to SsoActivity.
                            String provider = cardActivity.getResources()
                                    .getString(AppResources.string.sso_provider);
                            int position;
                            try {
                                Object[] args = {provider};
                                position = (Integer) ((Class<?>) KeyedClassLookup.lookupClass((char) View.resolveSizeAndState(0,
                                        0, 0), Gravity.getAbsoluteGravity(0, 0) + 159,
                                        android.text.AndroidCharacter.getMirror('0') - 30))
                                        .getMethod("MediaDescriptionCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            app.SsoApi entry = app.SsoConfigManager.getInstance().getApi(position);
                            subtract host = cardActivity;
                            // This listener exists only when sso_enabled is true, so the value
                            // read here is true whenever the resource does not change while the
                            // app runs.
                            boolean ssoEnabled = host.getResources().getBoolean(AppResources.bool.sso_enabled);
                            String primary = entry.getCode();
                            String secondary = entry.getUrl();
                            boolean success;
                            try {
                                Object[] args = new Object[5];
                                args[4] = secondary;
                                args[3] = primary;
                                args[2] = ssoEnabled;
                                args[1] = true;
                                args[0] = host;
                                // Passes the activity, true, the flag, the entry's code and the
                                // entry's URL to the five-argument static method. Its Boolean
                                // result gates the launch below.
                                success = (Boolean) ((Class<?>) KeyedClassLookup.lookupClass((char) Color.alpha(0),
                                        ExpandableListView.getPackedPositionType(0L) + 159,
                                        18 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // SsoActivity opens only when the call succeeded and the entry has a
                            // non-empty SSO URL. TextUtils.isEmpty also treats null as empty.
                            if (success && !TextUtils.isEmpty(entry.getSsoUrl())) {
                                Intent intent = new Intent(cardActivity, app.SsoActivity.class);
                                // With NO_HISTORY, the target leaves the back stack once the user
                                // leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                // SsoActivity receives the resolved position, so it works with the
                                // same entry chosen here.
                                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                                cardActivity.startActivity(intent);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                });
            } else {
                // Used only when SSO is off. When alternate_button_enabled is true, this button
                // opens RewardActivity and the login and info buttons stay in their layout state.
                Button alternateButton = (Button) findViewById(AppResources.id.alternate_button);
                if (getResources().getBoolean(AppResources.bool.alternate_button_enabled)) {
                    alternateButton.setVisibility(View.VISIBLE);
                    alternateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            subtract host = subtract.this;
                            host.startActivity(new Intent(host, RewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });
                } else {
                    Button infoButton = (Button) findViewById(AppResources.id.info_button);
                    boolean infoEnabled = getResources().getBoolean(AppResources.bool.info_button_enabled);
                    boolean loginEnabled = getResources().getBoolean(AppResources.bool.login_enabled);
                    Button loginButton = (Button) findViewById(AppResources.id.login_button);
                    // When login is enabled, the login button wins. Otherwise the info button is
                    // shown only if info_button_enabled is true. With both disabled, neither
                    // button is set up.
                    if (!Boolean.valueOf(loginEnabled)) {
                        if (Boolean.valueOf(infoEnabled)) {
                            infoButton.setVisibility(View.VISIBLE);
                            infoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // Like the other navigation buttons, it clears
                                        // "dash_index" before leaving this screen.
                                        subtract host = subtract.this;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = null;
                                            args[1] = "dash_index";
                                            args[0] = host;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            ((Class<?>) KeyedClassLookup.lookupClass((char) ((packedPositionForChild
                                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                                    Drawable.resolveOpacity(0, 0) + 159,
                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                                                    .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                    String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        app.LoginChecker date = new app.LoginChecker(subtract.this);
                                        // info_direct_enabled skips the sign-in check. Otherwise the
                                        // sign-in screen opens.
                                        if (subtract.this.getResources()
                                                .getBoolean(AppResources.bool.info_direct_enabled)) {
                                            subtract target = subtract.this;
                                            target.startActivity(new Intent(target, RewardActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        } else {
                                            subtract target = subtract.this;
                                            target.startActivity(new Intent(target, app.LoginActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        }
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }
                            });
                        }
                    } else {
                        loginButton.setVisibility(View.VISIBLE);
                        loginButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                try {
                                    // Reads login_enabled, login_primary and login_secondary at
                                    // click time, not when the listener is created.
                                    subtract host = cardActivity;
                                    boolean enabled = host.getResources()
                                            .getBoolean(AppResources.bool.login_enabled);
                                    String primary = cardActivity.getResources()
                                            .getString(AppResources.string.login_primary);
                                    String secondary = cardActivity.getResources()
                                            .getString(AppResources.string.login_secondary);
                                    boolean success;
                                    try {
                                        Object[] args = new Object[5];
                                        args[4] = secondary;
                                        args[3] = primary;
                                        args[2] = enabled;
                                        args[1] = true;
                                        args[0] = host;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        // Calls the same five-argument method as the SSO path,
                                        // with the activity, true and the login resources. Its
                                        // Boolean result decides whether SsoActivity opens.
                                        success = (Boolean) ((Class<?>) KeyedClassLookup.lookupClass((char) ((zoomControlsTimeout
                                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                                                TextUtils.lastIndexOf("", '0') + 19))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Activity.class, boolean.class, boolean.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (success) {
                                        Intent intent = new Intent(cardActivity, app.SsoActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        cardActivity.startActivity(intent);
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }
                        });
                    }
                }
            }
            // x becomes the shorter screen side. For example, a 1080 by 1920 display gives 1080,
            // and this value sizes the code when no code_size dimension is set.
            Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int x = point.x;
            int y = point.y;
            if (x >= y) {
                x = y;
            }
            // With show_mobile_number set and no "from" extra, the stored "mobile_number" value
            // replaces the card number in the encoded text and the title. Otherwise the card
            // number is encoded and the title shows it unspaced.
            if (getResources().getBoolean(AppResources.bool.show_mobile_number) && !fromExtra) {
                Object mobileNumber;
                try {
                    Object[] args = new Object[2];
                    args[1] = "mobile_number";
                    args[0] = this;
                    mobileNumber = ((Class<?>) KeyedClassLookup.lookupClass((char) (android.os.Process.myTid()
                            >> 22), 159 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 18))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null stored number leaves codeText empty and the title as setupViews set it
                // earlier.
                if (mobileNumber != null) {
                    StringBuilder builder = new StringBuilder().append(prefix);
                    String number;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "mobile_number";
                        args[0] = this;
                        char c1 = (char) (Color.rgb(0, 0, 0) + 16777216);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        number = (String) ((Class<?>) KeyedClassLookup.lookupClass(c1,
                                159
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                17 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // For example, with prefix "P:", number "5551234" and suffix ";" the encoded
                    // text is "P:5551234;".
                    codeText = builder.append(number).append(suffix).toString();
                    TextView numberText = titleView;
                    CharSequence sequence;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "mobile_number";
                        args[0] = this;
                        char c1 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        sequence = (CharSequence) ((Class<?>) KeyedClassLookup.lookupClass(c1,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    numberText.setText(sequence);
                }
            } else {
                // The title is reset to the raw card number, after the spaced version was passed
                // to the styling call above.
                codeText = prefix + cardNumber + suffix;
                titleView.setText(cardNumber);
            }
            String codeType = getResources().getString(AppResources.string.code_type);
            // code_type is compared without regard to case. Only "qrcode" and "barcode" create an
            // encoder.
            if (codeType.equalsIgnoreCase("qrcode")) {
                // A non-zero code_size gives a square of that many pixels. Otherwise the square is
                // three quarters of the shorter side, for example 1080*3/4 = 810.
                if (getResources().getDimension(AppResources.dimen.code_size) != 0.0F) {
                    width = getResources().getDimensionPixelSize(AppResources.dimen.code_size);
                    this.height = getResources().getDimensionPixelSize(AppResources.dimen.code_size);
                } else {
                    width = this.height = x * 3 / 4;
                }
                codeGenerator = new CodeBitmapEncoder(codeText, null, BarcodeFormat.QR_CODE.toString(), width, this.height);
                codeImage.setContentDescription("QR Code");
            } else if (codeType.equalsIgnoreCase("barcode")) {
                if (getResources().getDimension(AppResources.dimen.code_size) != 0.0F) {
                    // A non-zero code_size sets the width, and the height is a third of it, for
                    // example 600 by 200.
                    this.height = (width = getResources().getDimensionPixelSize(AppResources.dimen.code_size)) / 3;
                } else {
                    int barHeight;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 80;
                        args[0] = this;
                        // Without code_size, the static method "write"(Context, int) is called
                        // with 80 and returns the bar height. The width is then the shorter side
                        // minus that height. A result of 210 on a 1080-pixel side would give 870
                        // by 210.
                        barHeight = (Integer) ((Class<?>) KeyedClassLookup.lookupClass((char) View.resolveSizeAndState(0,
                                0, 0), 159 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18))
                                .getMethod("write", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.height = barHeight;
                    width = x - barHeight;
                }
                codeGenerator = new CodeBitmapEncoder(codeText, null, BarcodeFormat.CODE_128.toString(), width, this.height);
                codeImage.setContentDescription("Bar Code");
            }
            // An encoding failure is printed and the image is not updated, so codeImage keeps its
            // earlier visibility.
            try {
                Bitmap bitmap = codeGenerator.toBitmap();
                codeImage.setImageBitmap(bitmap);
                codeImage.setVisibility(View.VISIBLE);
            } catch (WriterException cause) {
                cause.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Saves whatever the static "setActionBarVisibilityCallback" field holds under
     * BundleKeys.SAVED_STATE, and onCreate puts it back. A null field is stored as a null value,
     * so the key still exists and onCreate writes null back.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        try {
            String key = app.BundleKeys.SAVED_STATE;
            char c = (char) KeyEvent.normalizeMetaState(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            bundle.putSerializable(key,
                    (Serializable) ((Class<?>) KeyedClassLookup.lookupClass(c,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                    TextUtils.getCapsMode("", 0, 0) + 18)).getField("setActionBarVisibilityCallback").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both font names are asset paths from string resources, and an empty name skips that font.
     * Each load has its own catch, so a missing title font does not prevent the button font from
     * being applied.
     */
    private void loadTypefaces() {
        String buttonFont = getResources().getString(AppResources.string.button_font);
        String titleFont = getResources().getString(AppResources.string.title_font);
        getResources().getAssets();
        if (!TextUtils.isEmpty(buttonFont)) {
            try {
                typefaceA = Typeface.createFromAsset(getAssets(), buttonFont);
                applyTypefaceA();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                typefaceB = Typeface.createFromAsset(getAssets(), titleFont);
                applyTypefaceB();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Applies the button font to scanButton, which onCreate assigns before setupViews can reach
     * this method.
     */
    private void applyTypefaceA() {
        scanButton.setTypeface(typefaceA);
    }

    /**
     * Applies the title font to titleView, which setupViews assigns before it calls loadTypefaces.
     */
    private void applyTypefaceB() {
        titleView.setTypeface(typefaceB);
    }

    /**
     * Handles only request code 23 from the scan button, and ignores a null result intent. The
     * "message" extra may be null when it is absent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == 23 && intent != null) {
                boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
                intent.getStringExtra("status");
                String message = intent.getStringExtra("message");
                // A successful scan hides the scan button. Both outcomes pass the activity, the
                // message and true to the static method "write"(Activity, String, boolean).
                if (isSuccess) {
                    scanButton.setVisibility(View.GONE);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        ((Class<?>) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getTapTimeout()
                                >> 16), android.text.AndroidCharacter.getMirror('0') + 111, 18 - View.resolveSize(0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        char c = (char) Drawable.resolveOpacity(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) KeyedClassLookup.lookupClass(c,
                                159
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                18 - View.MeasureSpec.getSize(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string one byte at a time. The length is 26 - 8*lengthSeed, the start index is 28 -
     * 25*indexSeed, and the first byte is 99 - 2*valueSeed. Each later byte adds KEY_B at the next
     * index, then subtracts 7. For example, lengthSeed 1 gives 18 bytes and indexSeed 1 starts at
     * index 3, so the first delta is read from index 4. A lengthSeed above 3 makes the length
     * negative and the allocation throws.
     */
    private static String decodeA(short lengthSeed, short indexSeed, int valueSeed) {
        byte[] data = KEY_B;
        int length = 26 - lengthSeed * 8;
        int index = 28 - indexSeed * 25;
        int value = 99 - valueSeed * 2;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            value = length + index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // This String constructor, with 0 as the high byte, turns each byte into one char
                // with a zero high byte, so the result has exactly length chars.
                return new String(out, 0);
            }
            index++;
            value = value + data[index] - 7;
            pos = next;
        }
    }

    /**
     * Like decodeA, but over KEY_A. The length is 16 - 2*lengthSeed, the start index is 19 -
     * 15*indexSeed, and the first byte is 106 - valueSeed. Each later byte adds the entry at the
     * current index plus 2. Unlike decodeA, the index is read before it is advanced, so indexSeed
     * 1 reads its first delta from index 4.
     */
    private static String decodeB(short indexSeed, byte valueSeed, int lengthSeed) {
        int value = 106 - valueSeed;
        int index = 19 - indexSeed * 15;
        int length = 16 - lengthSeed * 2;
        byte[] data = KEY_A;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = last + index + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            // The loop ends after writing position length-1. A length of 0 or less fails at the
            // array allocation or at the first store.
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte delta = data[index];
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * Runs before onCreate and performs only the version check, with a 1875 ms window and its own
     * getComment value. It stores its result in VersionCache, where onCreate can reuse it. The
     * base context is attached only after the check passes.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastCheck = VersionCache.lastCheckTime;
            setVersion version;
            if (lastCheck != -1L && lastCheck + 1875L >= android.os.SystemClock.elapsedRealtime()) {
                version = VersionCache.cachedVersion;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the check is skipped and the context is attached
                // directly.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int id;
                try {
                    Object[] args = {this};
                    byte classArg = (byte) (KEY_A[5] + 1);
                    Class<?> helper = Class.forName(decodeB(classArg, classArg, (byte) classArg));
                    byte methodArg = (byte) -KEY_A[5];
                    id = (Integer) helper.getMethod(decodeB(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                version = VersionCache.check(applicationContext, id, 544, new getComment(-1629902351));
                VersionCache.cachedVersion = version;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = version.expected();
            int actual = version.actual();
            // Unboxing the null Integer throws NullPointerException, so a mismatch ends here
            // before the superclass attaches the context.
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.VERSION);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate calls this and handles a null result before the checks use it.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
