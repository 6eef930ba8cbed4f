/*
 * Runs a gift-card purchase screen. It loads card data through GiftCardViewModel, shows every card
 * item in a horizontally snapping carousel, and lets the user pick a price, a quantity and a
 * delivery date. The price can be fixed, one of up to three listed prices, or a custom amount. The
 * result goes into a GiftCard that is passed to the next screen. Before super.attachBaseContext
 * and super.onCreate, cached IntegrityMonitor, VerificationCache and VersionCache checks run, and
 * any mismatch ends in a thrown exception. Shared fields carry state: showCards fills cardItems,
 * the scroll listener sets selectedPosition and calls selectItem, and selectItem sets giftCard and
 * the price indices that selectPrice and the describe methods read. Much of the styling and
 * accessibility text comes from static methods on classes returned by ClassResolver.resolve,
 * invoked by reflection, with failures unwrapped to their cause and rethrown unchecked.
 */
package app;

import com.google.gson.Gson;

import o.BaseActivity;
import o.HeaderTextView;
import o.GiftCard;
import o.GiftCardItem;
import o.GiftCardResponse;
import o.CarouselAdapter;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

public class EGiftCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read by decodeIdLookupName, and at index 5 by that method's callers, who derive its three
     * arguments from that entry. Any change to an entry changes the class and method names that
     * every integrity check looks up before it runs.
     */
    public static final byte[] ID_LOOKUP_TABLE = {66, -20, -52, -94, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ID_LOOKUP_SEED;
    /**
     * Assigned in the static initializer below. Entry 8 supplies the arguments each caller passes
     * to decodeContextLookupName, which then walks further entries of this table.
     */
    public static final byte[] CONTEXT_LOOKUP_TABLE;
    public static final int CONTEXT_LOOKUP_SEED;
    ImageView infoImage;
    IndicatorAdapter indicatorAdapter;
    TextView amountDialogLabel;
    TextView dateHeading;
    LinearLayout dateLayout;
    RecyclerView indicatorList;
    ImageView amountCancelButton;
    TextView priceRangeText;
    TextView amountHeading;
    TextView amountDialogTitle;
    LinearLayout amountInputLayout;
    TextView dateText;
    ImageView amountConfirmButton;
    TextView quantityText;
    TextView midPriceOption;
    TextView lowPriceOption;
    TextView decreaseButton;
    RecyclerView cardList;
    androidx.cardview.widget.CardView cardContainer;
    /**
     * Index of the middle option in the selected card's price list, set by selectItem. With one or
     * two prices it is 0, the same as lowPriceIndex, and selectItem then hides the middle option.
     */
    int midPriceIndex;
    EditText amountInput;
    /**
     * Value last parsed by the amount TextWatcher and used only for its min/max comparison. The
     * stored custom amount is parsed again from the formatted label when the user confirms.
     */
    double enteredAmount;
    /**
     * Last index of the price list, size - 1. For four prices it is 3. With a single price it is
     * 0, equal to lowPriceIndex, and the high option is hidden.
     */
    int highPriceIndex;
    Dialog customLoadingDialog;
    /**
     * Result of the reflective check in onCreate. showLoading uses customLoadingDialog only when
     * this flag and useCustomLoader are both true.
     */
    boolean customLoaderAvailable;
    CarouselAdapter cardAdapter;
    /**
     * Lower bound kept as text for the range label, the error messages and the amount watcher.
     * selectItem stores "0" when the card gives none, and the watcher parses it with
     * Double.parseDouble.
     */
    String minAmount;
    TextView cardLabel;
    androidx.recyclerview.widget.SnapHelper snapHelper;
    /**
     * Item under the snap position, rewritten on every scroll callback after selectItem has run
     * for it.
     */
    GiftCardItem selectedItem;
    /**
     * Date the Next button sends as the delivery date. resetScreen sets it to now, and the date
     * dialog rewrites it from the picker when the dialog opens and when the user confirms.
     */
    Calendar selectedDate;
    TextView amountErrorText;
    TextView highPriceOption;
    TextView cartButton;
    TextView otherPriceOption;
    GiftCardViewModel viewModel;
    androidx.recyclerview.widget.LinearLayoutManager cardLayoutManager;
    LinearLayout priceOptionsLayout;
    private TextView dateConfirmButton;
    private ProgressDialog progressDialog;
    /**
     * Set from the highlight colour in showDateDialog before configureDatePicker runs, so the
     * colouring helpers receive the real colour rather than the default 0.
     */
    private int pickerTextColor;
    TextView quantityHeading;
    /**
     * Set to 0 by selectItem. selectPrice tests it first, so it wins whenever midPriceIndex or
     * highPriceIndex holds the same number.
     */
    int lowPriceIndex;
    /**
     * Upper bound, handled like minAmount: shown as text, "0" when the card gives none, parsed by
     * the amount watcher.
     */
    String maxAmount;
    /**
     * Read from a boolean resource in onCreate. Together with customLoaderAvailable it picks the
     * loader in both showLoading and hideLoading.
     */
    boolean useCustomLoader;
    LinearLayout amountDialogRoot;
    private DatePicker datePicker;
    TextView fixedPriceText;
    TextView increaseButton;
    /**
     * Config code of the item that selectItem last handled. When the next item has the same code,
     * the price options, range text and bounds are left alone, so the user's price choice survives
     * scrolling between items of one card. resetScreen clears it.
     */
    String lastItemCode;
    /**
     * When true, onResume neither resets the screen nor reloads cards. onActivityResult sets it
     * from the next screen's result.
     */
    boolean skipReset;
    TextView nextButton;
    /**
     * Parsed server response. selectItem reads it to find the card that owns an item.
     */
    GiftCardResponse cardResponse = null;
    /**
     * Flat list of every item of every card, in response order. The carousel, the indicator and
     * the modulo arithmetic in the scroll listener all rely on its size.
     */
    List<GiftCardItem> cardItems = new ArrayList<>();
    /**
     * Index into cardItems of the snapped item, always folded into 0..size-1 by the scroll
     * listener before use.
     */
    int selectedPosition = 0;
    /**
     * Built on the first tap of Other and reused afterwards. Later opens only reset the error text
     * and maybe the input.
     */
    Dialog amountDialog = null;
    /**
     * Built on the first tap of the date row and reused afterwards. Later opens only call
     * initDatePicker again.
     */
    Dialog dateDialog = null;
    /**
     * Kept at 1 or more: the decrease button acts only above 1, and resetScreen puts it back to 1.
     */
    int quantity = 1;
    /**
     * Object handed to the next screen. selectItem replaces it with the matching card from the
     * response, and selectPrice, the amount dialog and the Next button write price, quantity and
     * date into it.
     */
    GiftCard giftCard = new GiftCard();
    /**
     * Request code for the next screen, matched again in onActivityResult.
     */
    int nextRequestCode = 1;
    /**
     * Builds a date from the picker on every change, so the confirm button label tracks the wheel
     * before the user confirms; selectedDate is left to the confirm button. The listener arguments
     * are ignored and the picker's own getters are read instead.
     */
    DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker picker, int i, int i1, int i2) {
            try {
                int dayOfMonth = picker.getDayOfMonth();
                int month = picker.getMonth();
                int year = picker.getYear();
                Calendar pickedDate = Calendar.getInstance();
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. The time of day
                // keeps the value from getInstance.
                pickedDate.set(5, dayOfMonth);
                pickedDate.set(2, month);
                pickedDate.set(1, year);
                // Same long month-name pattern as dateText uses, so initDatePicker can parse a
                // confirmed date back with the same format.
                String s = new SimpleDateFormat("MMMM dd, yyyy").format(pickedDate.getTime());
                TextView view = EGiftCardActivity.this.dateConfirmButton;
                String s1 = EGiftCardActivity.this.getResources()
                        .getString(ResourceIds.string.date_confirm_prefix) + " " + s;
                try {
                    // The reflective argument array follows the (View, String) signature looked up
                    // below. Index 0 is the confirm button and index 1 its new label.
                    Object[] os = new Object[2];
                    os[1] = s1;
                    os[0] = view;
                    ((Class) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                            159 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.combineMeasuredStates(0, 0) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                    // Returns on success, so the handler below only ever sees a failed lookup or a
                    // failed call.
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. The cause is rethrown so callers see the original
                    // exception. A throwable without a cause, such as a failed lookup, is rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // The cast helper lets a checked Throwable leave onDateChanged, which declares
                // none.
                throw rethrow(thrown);
            }
        }

        // Never returns. The unchecked generic cast lets any Throwable, checked or not, be thrown
        // from a method that declares nothing. The RuntimeException return type lets callers write
        // throw rethrow(x), so the compiler sees that path end.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Reference instant for the date picker. configureDatePicker resets it to now before setting
     * the minimum date, and initDatePicker compares the shown date against it.
     */
    Calendar today = Calendar.getInstance();

    static {
        // Seeds and the second table are set here and never changed afterwards, since all four
        // fields are static final.
        ID_LOOKUP_SEED = 95;
        CONTEXT_LOOKUP_TABLE = new byte[]{126, -48, 22, -88, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
                -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_LOOKUP_SEED = 54;
    }

    /**
     * Static accessor used by the confirm listener in showDateDialog. It returns null until
     * showDateDialog has built the picker.
     */
    static DatePicker getDatePicker(EGiftCardActivity activity) {
        return activity.datePicker;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Cached integrity checks; a mismatch ends in a deliberate exception
            long monitorTime = IntegrityMonitor.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                // Cache window: a result stored less than 1963 ms ago is reused. For example, a
                // stored time of 10000 and a clock of 11500 give 11963 >= 11500, so the check is
                // skipped. A time of -1 means no earlier result. Each later check has its own
                // window and cache fields.
                if (monitorTime != -1L && monitorTime + 1963L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityMonitor.lastResult;
                } else {
                    // Without an attached base context, a Context comes from a no-argument static
                    // method whose class and method names are decoded from CONTEXT_LOOKUP_TABLE.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) EGiftCardActivity.CONTEXT_LOOKUP_TABLE[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeContextLookupName(b, b1, (byte) (b1 - 1)));
                        byte[] contextLookupTable = EGiftCardActivity.CONTEXT_LOOKUP_TABLE;
                        byte b2 = (byte) (contextLookupTable[8] - 1);
                        baseContext = (Context) c.getMethod(decodeContextLookupName(b2, (byte) b2,
                                (byte) contextLookupTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // If no context can be found, the labelled break skips this check entirely and
                    // goes on to the next one. Nothing is cached in that case.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int intValue;
                    // The check's integer argument comes from a static method that takes this
                    // activity, with class and method names decoded from ID_LOOKUP_TABLE. The same
                    // lookup is repeated before every check that is not served from cache.
                    try {
                        Object[] os = {this};
                        byte b = (byte) (ID_LOOKUP_TABLE[5] - 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeIdLookupName(b, b1, (byte) b1));
                        byte b2 = (byte) ID_LOOKUP_TABLE[5];
                        byte b3 = (byte) b2;
                        intValue = (Integer) c.getMethod(decodeIdLookupName(b2, b3, (byte) (b3 - 1)), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and time are stored together, so any call within the next window,
                    // from this or another instance, reuses this result.
                    integrityResult = IntegrityMonitor.check(baseContext, intValue, 4);
                    IntegrityMonitor.lastResult = integrityResult;
                    IntegrityMonitor.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int monitorExpected = integrityResult.getExpected();
                int monitorFound = integrityResult.getFound();
                // Expected and found values must match. Anything else goes down the path that ends
                // in an exception.
                if (monitorFound != monitorExpected) {
                    List<String> list = new ArrayList<>();
                    list.add(integrityResult.getFirstDetail());
                    list.add(integrityResult.getSecondDetail());
                    // The failure object is built and not stored, so only its constructor has any
                    // effect here.
                    new IntegrityFailure(monitorFound, monitorExpected, IntegrityCheckType.MONITOR, list);
                    // For found = 3, is gets length 3, is[2] = 1, and the index 3 * 2 % 2 - 1 is
                    // -1, so ArrayIndexOutOfBoundsException is thrown before makeText runs. The
                    // product of two consecutive integers is even, so any positive count gives -1.
                    // A count of 0 fails at is[-1], and a negative count fails at the array size.
                    int[] is = new int[monitorFound];
                    int i2 = monitorFound - 1;
                    is[i2] = 1;
                    Toast.makeText(null, is[monitorFound * i2 % 2 - 1], 1).show();
                }
            }
            long idCheckTime = VerificationCache.idCheckTime;
            VerificationResult idResult;
            // Same caching scheme as above, with a 1934 ms window. Unlike the others, this check
            // needs no Context, so it never skips.
            if (idCheckTime != -1L && idCheckTime + 1934L >= android.os.SystemClock.elapsedRealtime()) {
                idResult = VerificationCache.idCheckResult;
            } else {
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) (ID_LOOKUP_TABLE[5] - 1);
                    byte b1 = (byte) b;
                    Class<?> c = Class.forName(decodeIdLookupName(b, b1, (byte) b1));
                    byte b2 = (byte) ID_LOOKUP_TABLE[5];
                    byte b3 = (byte) b2;
                    intValue = (Integer) c.getMethod(decodeIdLookupName(b2, b3, (byte) (b3 - 1)), Object.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                idResult = VerificationCache.checkId(intValue);
                VerificationCache.idCheckResult = idResult;
                VerificationCache.idCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.getExpected();
            int idFound = idResult.getFound();
            if (idFound != idExpected) {
                List<String> list = new ArrayList<>();
                list.add(idResult.getDetail());
                new IntegrityFailure(idFound, idExpected, IntegrityCheckType.ID_CHECK, list);
                // (found - 1) * found is even, so % 2 yields 0 and the division throws
                // ArithmeticException. For example, found = 5 gives 4 * 5 = 20, 20 % 2 = 0, then 5
                // / 0.
                Toast.makeText(null, idFound / ((idFound - 1) * idFound % 2), 0).show();
            }
            long contextCheckTime = VerificationCache.contextCheckTime;
            contextCheck: {
                VerificationResult contextResult;
                // Context check with a 1983 ms window. It skips through the labelled break when no
                // context is found.
                if (contextCheckTime != -1L && contextCheckTime + 1983L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = VerificationCache.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) EGiftCardActivity.CONTEXT_LOOKUP_TABLE[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeContextLookupName(b, b1, (byte) (b1 - 1)));
                        byte[] contextLookupTable = EGiftCardActivity.CONTEXT_LOOKUP_TABLE;
                        byte b2 = (byte) (contextLookupTable[8] - 1);
                        baseContext = (Context) c.getMethod(decodeContextLookupName(b2, (byte) b2,
                                (byte) contextLookupTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (ID_LOOKUP_TABLE[5] - 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeIdLookupName(b, b1, (byte) b1));
                        byte b2 = (byte) ID_LOOKUP_TABLE[5];
                        byte b3 = (byte) b2;
                        intValue = (Integer) c.getMethod(decodeIdLookupName(b2, b3, (byte) (b3 - 1)), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = VerificationCache.checkContext(baseContext, intValue);
                    VerificationCache.contextCheckResult = contextResult;
                    VerificationCache.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getExpected();
                int contextFound = contextResult.getFound();
                if (contextFound != contextExpected) {
                    new IntegrityFailure(contextFound, contextExpected, IntegrityCheckType.CONTEXT_CHECK);
                    // Unboxing a null Integer throws NullPointerException, so makeText is never
                    // reached.
                    Toast.makeText(null, contextFound + ((Integer) null).intValue(), 1).show();
                }
            }
            long packageCheckTime = VerificationCache.packageCheckTime;
            packageCheck: {
                VerificationResult packageResult;
                // Package check with a 1859 ms window and the same context fallback and skip rule.
                if (packageCheckTime != -1L && packageCheckTime + 1859L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = VerificationCache.packageCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) EGiftCardActivity.CONTEXT_LOOKUP_TABLE[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeContextLookupName(b, b1, (byte) (b1 - 1)));
                        byte[] contextLookupTable = EGiftCardActivity.CONTEXT_LOOKUP_TABLE;
                        byte b2 = (byte) (contextLookupTable[8] - 1);
                        baseContext = (Context) c.getMethod(decodeContextLookupName(b2, (byte) b2,
                                (byte) contextLookupTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (ID_LOOKUP_TABLE[5] - 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeIdLookupName(b, b1, (byte) b1));
                        byte b2 = (byte) ID_LOOKUP_TABLE[5];
                        byte b3 = (byte) b2;
                        intValue = (Integer) c.getMethod(decodeIdLookupName(b2, b3, (byte) (b3 - 1)), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageResult = VerificationCache.checkPackage(baseContext, intValue);
                    VerificationCache.packageCheckResult = packageResult;
                    VerificationCache.packageCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int packageExpected = packageResult.getExpected();
                int packageFound = packageResult.getFound();
                if (packageFound != packageExpected) {
                    new IntegrityFailure(packageFound, packageExpected, IntegrityCheckType.PACKAGE_CHECK);
                    // Same division-by-zero path as the id check: (found - 1) * found % 2 is 0.
                    Toast.makeText(null, packageFound / ((packageFound - 1) * packageFound % 2), 0).show();
                }
            }
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionResult versionResult;
                // Version check with a 1852 ms window. attachBaseContext writes the same
                // VersionCache fields with a 2011 ms window, so whichever ran last within the
                // window supplies the result here.
                if (versionCheckTime != -1L && versionCheckTime + 1852L >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = VersionCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte b = (byte) EGiftCardActivity.CONTEXT_LOOKUP_TABLE[8];
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeContextLookupName(b, b1, (byte) (b1 - 1)));
                        byte[] contextLookupTable = EGiftCardActivity.CONTEXT_LOOKUP_TABLE;
                        byte b2 = (byte) (contextLookupTable[8] - 1);
                        baseContext = (Context) c.getMethod(decodeContextLookupName(b2, (byte) b2,
                                (byte) contextLookupTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (ID_LOOKUP_TABLE[5] - 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeIdLookupName(b, b1, (byte) b1));
                        byte b2 = (byte) ID_LOOKUP_TABLE[5];
                        byte b3 = (byte) b2;
                        intValue = (Integer) c.getMethod(decodeIdLookupName(b2, b3, (byte) (b3 - 1)), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This call passes 544 and its own CheckKey. attachBaseContext passes a
                    // different key to the same method.
                    versionResult = VersionCache.check(baseContext, intValue, 544, new CheckKey(-1487512962));
                    VersionCache.lastResult = versionResult;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int versionExpected = versionResult.getExpected();
                int versionFound = versionResult.getFound();
                if (versionFound != versionExpected) {
                    new IntegrityFailure(versionFound, versionExpected, IntegrityCheckType.VERSION_CHECK);
                    Toast.makeText(null, versionFound / ((versionFound - 1) * versionFound % 2), 0).show();
                }
            }
            // Runs only after every check has passed, so a failing check leaves the activity
            // without a layout or view model.
            super.onCreate(bundle);
            setContentView(ResourceIds.layout.activity_egift_card);
            // The menu button is hidden and the header
            // button takes its place.
            menuButton.setVisibility(View.GONE);
            // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped
            // open on this screen.
            drawerLayout.setDrawerLockMode(1);
            headerButton.setVisibility(View.VISIBLE);
            headerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clears the shared menu selection, then hands this activity to a static
                        // method of the resolved class.
                        BaseActivity.selectedMenuPosition = -1;
                        EGiftCardActivity activity = EGiftCardActivity.this;
                        try {
                            Object[] os = {activity};
                            char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int i = View.resolveSize(0, 0) + 159;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ClassResolver.resolve(c, i,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, os);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar returns null when the theme has no action bar, and the colour is then
            // skipped.
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(ResourceIds.color.action_bar_background)));
            }
            // A "title" extra overrides the default title. Missing extras or a missing key fall
            // back to the resource string.
            if (getIntent().getExtras() != null && getIntent().getStringExtra("title") != null) {
                titleView.setText(getIntent().getStringExtra("title"));
            } else {
                titleView.setText(getResources()
                        .getString(ResourceIds.string.egift_card_title));
            }
            boolean booleanValue;
            try {
                Object[] os = {this};
                char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int i1 = 159 - ExpandableListView.getPackedPositionType(0L);
                float minVolume = AudioTrack.getMinVolume();
                booleanValue = (Boolean) ((Class) ClassResolver.resolve(c, i1,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored for showLoading, which falls back to a ProgressDialog when this is false.
            customLoaderAvailable = booleanValue;
            useCustomLoader = getResources().getBoolean(ResourceIds.bool.use_custom_loader);
            Dialog dialog;
            try {
                Object[] os = {this};
                char c = (char) TextUtils.indexOf("", "", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                dialog = (Dialog) ((Class) ClassResolver.resolve(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                        17 - MotionEvent.axisFromString(""))).getMethod("ComponentActivity$3", Context.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // May be null. showLoading checks for that before showing it, and otherwise falls back
            // to the ProgressDialog.
            customLoadingDialog = dialog;
            // initViews must run before setContentDescriptions, which reads views that initViews
            // looks up.
            initViews();
            setContentDescriptions();
            (viewModel = ViewModelLookup.of(this)
                    .get(GiftCardViewModel.class)).initialize();
            // The view model is initialized before its LiveData is observed. Loading changes then
            // switch the loader in either direction.
            viewModel.getLoading().observe(this, new androidx.lifecycle.Observer() {
                @Override
                public void onChanged(Object value) {
                    handleLoading((Boolean) value);
                }

                public void handleLoading(Boolean b) {
                    if (b) {
                        EGiftCardActivity.this.showLoading();
                    } else {
                        EGiftCardActivity.this.hideLoading();
                    }
                }
            });
            // Captured so the anonymous observer below can reach the activity's fields.
            EGiftCardActivity activity = this;
            viewModel.getResponse().observe(this, new androidx.lifecycle.Observer() {
                @Override
                public void onChanged(Object value) {
                    handleResponse((String) value);
                }

                public void handleResponse(String s) {
                    try {
                        Gson converter = new Gson();
                        // Gson returns null for a null string. That case falls through to the
                        // generic message and finish below.
                        activity.cardResponse = converter.fromJson(s, GiftCardResponse.class);
                        // Only an exact, case-sensitive "success" status shows the cards. Any
                        // other status reports a message and closes the screen.
                        if (activity.cardResponse != null
                                && activity.cardResponse.getStatus().equals("success")) {
                            activity.showCards();
                        } else {
                            if (activity.cardResponse != null
                                    && activity.cardResponse.getMessage() != null) {
                                EGiftCardActivity current = activity;
                                String s1 = current.cardResponse.getMessage();
                                try {
                                    // write receives the activity, the server message and false.
                                    // The unavailable path in onResume passes true instead.
                                    Object[] os1 = new Object[3];
                                    os1[2] = false;
                                    os1[1] = s1;
                                    os1[0] = current;
                                    char c1 = (char) View.combineMeasuredStates(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((Class) ClassResolver.resolve(c1,
                                            159 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            18 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                            } else {
                                // No server message was available, so a fixed English text is used
                                // instead.
                                EGiftCardActivity current = activity;
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = false;
                                    os1[1] = "Something went wrong, please try after sometime";
                                    os1[0] = current;
                                    char c1 = (char) View.MeasureSpec.getSize(0);
                                    int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 159;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((Class) ClassResolver.resolve(c1, i3,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                            }
                            // The screen closes after either failure message, so the user never
                            // sees an empty carousel.
                            activity.finish();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            // When returning from the next screen, the framework calls onActivityResult before
            // onResume, so skipReset already reflects that screen's result here.
            super.onResume();
            if (!skipReset) {
                // The reset happens before the availability check, so an unavailable screen still
                // shows an empty carousel behind its message.
                resetScreen();
                Context applicationContext = getApplicationContext();
                boolean booleanValue;
                try {
                    Object[] os = {applicationContext};
                    // Availability comes from a static RatingCompat method called with the
                    // application context.
                    booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getTapTimeout() >> 16) + 159, Gravity.getAbsoluteGravity(0, 0) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When unavailable, a message is shown through write with true, and the return
                // skips loadCards, so no request is made.
                if (!booleanValue) {
                    String string = getResources()
                            .getString(ResourceIds.string.unavailable_message);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = this;
                        ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                                158 - TextUtils.lastIndexOf("", '0'), (KeyEvent.getMaxKeyCode() >> 16) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The gift card type resource picks which cards are loaded. The answer arrives
                // through the response observer registered in onCreate.
                viewModel.loadCards(getResources()
                        .getString(ResourceIds.string.gift_card_type));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initViews() {
        try {
            // Sizes scale with screenWidth. For 1080 px: i = (int) 16.52 = 16, i1 = (int) 71.7 =
            // 71, and i2 = 108.
            int i = (int) (screenWidth * 0.0153);
            int i1 = (int) (screenWidth * 0.0664);
            int i2 = screenWidth / 10;
            cardList = (RecyclerView) findViewById(ResourceIds.id.card_list);
            cardContainer = (androidx.cardview.widget.CardView) findViewById(ResourceIds.id.card_container);
            indicatorList = (RecyclerView) findViewById(ResourceIds.id.indicator_list);
            cardLabel = (TextView) findViewById(ResourceIds.id.card_label);
            quantityText = (TextView) findViewById(ResourceIds.id.quantity_text);
            quantityHeading = (TextView) findViewById(ResourceIds.id.quantity_heading);
            amountHeading = (TextView) findViewById(ResourceIds.id.amount_heading);
            decreaseButton = (TextView) findViewById(ResourceIds.id.decrease_button);
            increaseButton = (TextView) findViewById(ResourceIds.id.increase_button);
            fixedPriceText = (TextView) findViewById(ResourceIds.id.fixed_price_text);
            priceOptionsLayout = (LinearLayout) findViewById(ResourceIds.id.price_options_layout);
            lowPriceOption = (TextView) findViewById(ResourceIds.id.low_price_option);
            midPriceOption = (TextView) findViewById(ResourceIds.id.mid_price_option);
            highPriceOption = (TextView) findViewById(ResourceIds.id.high_price_option);
            otherPriceOption = (TextView) findViewById(ResourceIds.id.other_price_option);
            priceRangeText = (TextView) findViewById(ResourceIds.id.price_range_text);
            dateHeading = (TextView) findViewById(ResourceIds.id.date_heading);
            dateText = (TextView) findViewById(ResourceIds.id.date_text);
            dateLayout = (LinearLayout) findViewById(ResourceIds.id.date_layout);
            nextButton = (TextView) findViewById(ResourceIds.id.next_button);
            cartButton = (TextView) findViewById(ResourceIds.id.cart_button);
            infoImage = (ImageView) findViewById(ResourceIds.id.info_image);
            // screenWidth / 10 is integer division first. For 1080 px that gives 108 * 1.7 = 183
            // px of side padding, which lets the neighbouring cards peek in.
            cardList.setPadding((int) (screenWidth / 10 * 1.7), 0, (int) (screenWidth / 10 * 1.7), 0);
            ((LinearLayout.LayoutParams) cardContainer.getLayoutParams()).width = (int) (screenWidth / 10 * 6.3);
            // The two quantity buttons become i1-sized squares, 71 px for a 1080 px screen.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) decreaseButton.getLayoutParams();
            layoutParams.width = i1;
            layoutParams.height = i1;
            decreaseButton.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) increaseButton.getLayoutParams();
            layoutParams1.width = i1;
            layoutParams1.height = i1;
            increaseButton.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) fixedPriceText.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, 0);
            // Price bubbles are squares of i2 * 8 / 4. For 108 that is 216 px.
            int i3 = i2 * 8 / 4;
            layoutParams2.width = i3;
            layoutParams2.height = i3;
            fixedPriceText.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) lowPriceOption.getLayoutParams();
            layoutParams3.setMargins(0, 0, 0, 0);
            layoutParams3.width = i3;
            layoutParams3.height = i3;
            lowPriceOption.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) midPriceOption.getLayoutParams();
            // The gap between price bubbles is 2 * i, 32 px for a 1080 px screen. The first bubble
            // and the fixed-price bubble get no margin.
            int i4 = i * 2;
            layoutParams4.setMargins(i4, 0, 0, 0);
            layoutParams4.width = i3;
            layoutParams4.height = i3;
            midPriceOption.setLayoutParams(layoutParams4);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) highPriceOption.getLayoutParams();
            layoutParams5.setMargins(i4, 0, 0, 0);
            layoutParams5.width = i3;
            layoutParams5.height = i3;
            highPriceOption.setLayoutParams(layoutParams5);
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) otherPriceOption.getLayoutParams();
            layoutParams6.setMargins(i4, 0, 0, 0);
            layoutParams6.width = i3;
            layoutParams6.height = i3;
            otherPriceOption.setLayoutParams(layoutParams6);
            // Every tappable control routes to this activity's onClick, which tells them apart by
            // view id.
            decreaseButton.setOnClickListener(this);
            increaseButton.setOnClickListener(this);
            fixedPriceText.setOnClickListener(this);
            lowPriceOption.setOnClickListener(this);
            midPriceOption.setOnClickListener(this);
            highPriceOption.setOnClickListener(this);
            otherPriceOption.setOnClickListener(this);
            nextButton.setOnClickListener(this);
            cartButton.setOnClickListener(this);
            dateLayout.setOnClickListener(this);
            // Value of a static field on the resolved class, passed as the String argument of read
            // together with the views it applies to.
            Object primaryStyle = ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0),
                    159 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 18))
                    .getField("MediaMetadataCompat").get(null);
            // These views get the first style value. The price bubbles, range and date text
            // further down get the second one.
            View[] views = {titleView, quantityText, decreaseButton, increaseButton, cardLabel,
                    quantityHeading, amountHeading, dateHeading, nextButton,
                    cartButton};
            try {
                Object[] os = new Object[3];
                os[2] = views;
                os[1] = primaryStyle;
                os[0] = this;
                char c = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(c,
                        158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            float maxVolume = AudioTrack.getMaxVolume();
            Object secondaryStyle = ((Class) ClassResolver.resolve(c,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17)).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            View[] views1 = {fixedPriceText, lowPriceOption, midPriceOption, highPriceOption,
                    otherPriceOption, priceRangeText, dateText};
            try {
                Object[] os = new Object[3];
                os[2] = views1;
                os[1] = secondaryStyle;
                os[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0, 0) + 159,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            (snapHelper = new androidx.recyclerview.widget.PagerSnapHelper()).attachToRecyclerView(cardList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void resetScreen() {
        try {
            // Quantity, position and lastItemCode return to their starting values, so the next
            // selectItem rebuilds the price options.
            quantity = 1;
            selectedPosition = 0;
            lastItemCode = null;
            // Looks up whatever is stored under the "EGiftCardSelectedItems" key by passing this
            // activity and the key to a static method of the resolved class.
            Object savedItems;
            try {
                Object[] os = new Object[2];
                os[1] = "EGiftCardSelectedItems";
                os[0] = this;
                char c = (char) (-1 - TextUtils.indexOf("", '0'));
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                savedItems = ((Class) ClassResolver.resolve(c,
                        160 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cart button appears only when something is stored under
            // "EGiftCardSelectedItems"; a null result hides it.
            if (savedItems != null) {
                cartButton.setVisibility(View.VISIBLE);
            } else {
                cartButton.setVisibility(View.GONE);
            }
            // The label and its spoken description are rebuilt from quantityText, so both show the
            // reset value of 1.
            quantityText.setText(String.valueOf(quantity));
            TextView view = quantityText;
            String s = getResources().getString(ResourceIds.string.quantity_description) + " "
                    + quantityText.getText().toString();
            try {
                Object[] os = new Object[2];
                os[1] = s;
                os[0] = view;
                ((Class) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                        158 - android.os.Process.getGidForName(""), View.resolveSizeAndState(0, 0, 0) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // New adapters on each reset drop any cards shown before. The carousel adapter also
            // receives the screen size and the list it serves.
            cardAdapter = new CarouselAdapter(this, screenWidth, screenHeight, cardList);
            // Orientation 0 is HORIZONTAL, not reversed. cardLayoutManager is kept for the scroll
            // listener's snap lookups.
            androidx.recyclerview.widget.LinearLayoutManager manager = cardLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this,
                    0, false);
            cardList.setLayoutManager(manager);
            cardList.setAdapter(cardAdapter);
            indicatorAdapter = new IndicatorAdapter(this, indicatorList);
            indicatorList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
            indicatorList.setAdapter(indicatorAdapter);
            // The date row alone goes to the single-argument read method of the resolved class.
            View[] views = {dateLayout};
            try {
                Object[] os = {views};
                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                        Color.red(0) + 159, 18 - KeyEvent.keyCodeFromString(""))).getMethod("read", View[].class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Delivery date starts at the current moment, and the label shows it in the long
            // month-name pattern.
            selectedDate = Calendar.getInstance();
            String s1 = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            dateText.setText(s1);
            TextView view1 = dateText;
            String s2 = getResources().getString(ResourceIds.string.date_description) + " " + s1;
            try {
                Object[] os = new Object[2];
                os[1] = s2;
                os[0] = view1;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) (1
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0') + 160, ExpandableListView.getPackedPositionChild(0L) + 19))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An empty list and a 0-of-0 indicator leave the carousel blank until the response
            // observer calls showCards.
            cardAdapter.setItems(new ArrayList());
            indicatorAdapter.setData(0, 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showCards() {
        // Rebuilt from scratch for each response, so items from an earlier response never mix in.
        cardItems = new ArrayList<>();
        GiftCardResponse cardResponse = this.cardResponse;
        // A response with no data or no card list shows nothing, and no scroll listener is added.
        if (cardResponse != null && cardResponse.getData() != null
                && this.cardResponse.getData().getCards() != null) {
            for (GiftCard card : this.cardResponse.getData().getCards()) {
                List<GiftCardItem> list = card.getItems();
                // Each item is tagged with its card's config code, which selectItem later matches
                // to find the owning card and its prices.
                for (GiftCardItem item : list) {
                    item.setItemConfigCode(card.getConfigCode());
                }
                cardItems.addAll(list);
            }
            cardAdapter.setItems(cardItems);
            // The indicator shows selectedPosition out of the total item count. selectedPosition
            // is still 0 right after a reset.
            indicatorAdapter.setData(selectedPosition,
                    cardItems.size());
            cardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView listView, int i, int i1) {
                    try {
                        super.onScrolled(listView, i, i1);
                        androidx.recyclerview.widget.LinearLayoutManager manager = (androidx.recyclerview.widget.LinearLayoutManager) listView.getLayoutManager();
                        // Wrap rules for the first visible position, with 3 items. Position 4
                        // gives 4 % 3 = 1, so the list jumps to 1. Position 5 is above 3 with 5 %
                        // 3 = 2, so it jumps to 2. Position 3 matches no rule. Position 0 jumps to
                        // 3, keeping the current scroll offset.
                        int i2 = manager.findFirstVisibleItemPosition();
                        if (i2 != 1 && i2 % EGiftCardActivity.this.cardItems.size() == 1) {
                            manager.scrollToPosition(1);
                        } else if (i2 != 1 && i2 > EGiftCardActivity.this.cardItems.size()
                                && i2 % EGiftCardActivity.this.cardItems.size() > 1) {
                            manager.scrollToPosition(i2 % EGiftCardActivity.this.cardItems.size());
                            EGiftCardActivity.this.cardItems.size();
                        } else if (i2 == 0) {
                            manager.scrollToPositionWithOffset(EGiftCardActivity.this.cardItems.size(),
                                    -listView.computeHorizontalScrollOffset());
                            listView.computeHorizontalScrollOffset();
                        }
                        View view = EGiftCardActivity.this.snapHelper.findSnapView(EGiftCardActivity.this.cardLayoutManager);
                        EGiftCardActivity activity = EGiftCardActivity.this;
                        // Adapter position of the snapped view, folded into range by modulo.
                        // Position 5 with 3 items becomes 2. Positions below the size are used as
                        // they are.
                        activity.selectedPosition = activity.cardLayoutManager.getPosition(view);
                        int size = EGiftCardActivity.this.cardItems.size();
                        if (EGiftCardActivity.this.selectedPosition >= size) {
                            EGiftCardActivity.this.selectedPosition %= size;
                        }
                        // Exactly one item ends up flagged as selected: the one at
                        // selectedPosition.
                        for (int i3 = 0; i3 < EGiftCardActivity.this.cardItems.size(); i3++) {
                            EGiftCardActivity.this.cardItems.get(i3)
                                    .setSelected(EGiftCardActivity.this.selectedPosition == i3);
                        }
                        EGiftCardActivity.this.indicatorAdapter.setData(EGiftCardActivity.this.selectedPosition,
                                EGiftCardActivity.this.cardItems.size());
                        // Label and spoken description both come from the snapped item's label.
                        // The description appends a suffix resource.
                        EGiftCardActivity.this.cardLabel.setText(EGiftCardActivity.this.cardItems.get(EGiftCardActivity.this.selectedPosition)
                                .getLabel());
                        TextView cardLabel = EGiftCardActivity.this.cardLabel;
                        String s = EGiftCardActivity.this.cardItems.get(EGiftCardActivity.this.selectedPosition)
                                .getLabel() + " " + EGiftCardActivity.this.getResources()
                                .getString(ResourceIds.string.card_label_suffix);
                        try {
                            Object[] os = new Object[2];
                            os[1] = s;
                            os[0] = cardLabel;
                            ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("",
                                    0), 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.red(0) + 18))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // List and container go to the single-argument read method after each
                        // scroll.
                        View[] views = {EGiftCardActivity.this.cardList, EGiftCardActivity.this.cardContainer};
                        try {
                            Object[] os = {views};
                            char c = (char) Gravity.getAbsoluteGravity(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassResolver.resolve(c,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                                    18 - View.resolveSize(0, 0))).getMethod("read", View[].class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        EGiftCardActivity activity1 = EGiftCardActivity.this;
                        // selectItem runs on every scroll callback, not only when the snap
                        // changes. Its lastItemCode guard keeps the price choice while items of
                        // the same card pass by.
                        activity1.selectItem(activity1.cardItems.get(EGiftCardActivity.this.selectedPosition));
                        EGiftCardActivity activity2 = EGiftCardActivity.this;
                        activity2.selectedItem = activity2.cardItems.get(EGiftCardActivity.this.selectedPosition);
                        // Redraws the carousel so the item flags set above show up.
                        EGiftCardActivity.this.cardAdapter.refreshSelection();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    private void selectItem(GiftCardItem item) {
        try {
            // Walks the response's cards to find the one whose config code matches the item.
            Iterator<GiftCard> iterator = cardResponse.getData().getCards()
                    .iterator();
            // The loop handles at most one card: after the first match is processed it falls
            // through to return, and it also returns when the cards run out with no match.
            while (true) {
                if (iterator.hasNext()) {
                    GiftCard card = iterator.next();
                    if (!item.getItemConfigCode().equals(card.getConfigCode())) {
                        continue;
                    }
                    // The matching card from the response becomes the object that is filled in and
                    // handed to the next screen.
                    giftCard = card;
                    // A card with a fixed price shows one bubble. The option row is hidden and the
                    // price index set to -1, the same marker a confirmed custom amount uses.
                    if (card.getFixedPrice() != null) {
                        priceOptionsLayout.setVisibility(View.GONE);
                        fixedPriceText.setVisibility(View.VISIBLE);
                        String s = "$" + card.getFixedPrice();
                        fixedPriceText.setText(s);
                        giftCard.setCustomAmount((Double) null);
                        giftCard.setSelectedPriceIndex(Integer.valueOf(-1));
                        // As INVISIBLE, the range line keeps its space so the layout does
                        // not shift between fixed and ranged cards.
                        priceRangeText.setVisibility(View.INVISIBLE);
                        // Only the fixed-price bubble gets a description, since the option row is
                        // hidden.
                        updatePriceDescriptions(true, null);
                    } else {
                        priceOptionsLayout.setVisibility(View.VISIBLE);
                        fixedPriceText.setVisibility(View.GONE);
                        String lastItemCode = this.lastItemCode;
                        // Options, bounds and range text are rebuilt only when the card changes.
                        // An empty or missing price list skips the options but still sets the
                        // bounds.
                        if (lastItemCode == null || !lastItemCode.equals(item.getItemConfigCode())) {
                            if (card.getPrices() != null && card.getPrices().size() > 0) {
                                if (card.getPrices().size() % 2 == 0) {
                                    // Even count: mid = n / 2 - 1, so four prices give low 0, mid
                                    // 1, high 3. Two prices give mid 0, which is hidden as a
                                    // duplicate of low.
                                    int i = card.getPrices().size() / 2 - 1;
                                    lowPriceIndex = 0;
                                    midPriceIndex = i;
                                    highPriceIndex = card.getPrices().size() - 1;
                                    // Mid is passed as null when it is index 0, and high when the
                                    // last index is 0, which hides those bubbles.
                                    showPriceOptions((String) card.getPrices().get(0),
                                            i != 0 ? (String) card.getPrices().get(i) : null,
                                            card.getPrices().size() - 1 != 0
                                            ? (String) card.getPrices()
                                            .get(card.getPrices().size() - 1) : null);
                                    // The Other bubble appears only when the card allows a custom
                                    // amount.
                                    if (card.allowsOtherAmount()) {
                                        otherPriceOption.setVisibility(View.VISIBLE);
                                    } else {
                                        otherPriceOption.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Odd count: mid = (n + 1) / 2 - 1, so five prices give mid 2
                                    // and three give mid 1. One price gives mid 0 and high 0, so
                                    // only low shows.
                                    int i = (card.getPrices().size() + 1) / 2 - 1;
                                    lowPriceIndex = 0;
                                    midPriceIndex = i;
                                    highPriceIndex = card.getPrices().size() - 1;
                                    showPriceOptions((String) card.getPrices().get(0),
                                            i != 0 ? (String) card.getPrices().get(i) : null,
                                            card.getPrices().size() - 1 != 0
                                            ? (String) card.getPrices()
                                            .get(card.getPrices().size() - 1) : null);
                                    if (card.allowsOtherAmount()) {
                                        otherPriceOption.setVisibility(View.VISIBLE);
                                    } else {
                                        otherPriceOption.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Missing bounds become "0". The watcher then rejects every positive
                            // amount above a max of "0".
                            minAmount = card.getMinAmount() != null
                                    ? card.getMinAmount() : "0";
                            maxAmount = card.getMaxAmount() != null
                                    ? card.getMaxAmount() : "0";
                            priceRangeText.setVisibility(View.VISIBLE);
                            // The range text and its spoken description use the same formatted
                            // resource, built twice with the same arguments.
                            priceRangeText.setText(getResources()
                                    .getString(ResourceIds.string.price_range,
                                    card.getMinAmount() != null ? card.getMinAmount()
                                    : "0",
                                    card.getMaxAmount() != null
                                    ? card.getMaxAmount() : "0"));
                            TextView view = priceRangeText;
                            String string = getResources()
                                    .getString(ResourceIds.string.price_range,
                                    card.getMinAmount() != null ? card.getMinAmount()
                                    : "0",
                                    card.getMaxAmount() != null
                                    ? card.getMaxAmount() : "0");
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = view;
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout()
                                        >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 159,
                                        View.MeasureSpec.getMode(0) + 18))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The selection is replaced by a one-element list on every call, even when the
                    // price options were kept.
                    List<GiftCardItem> list = new ArrayList<>();
                    list.add(item);
                    giftCard.setSelectedItems(list);
                    // Updated last, so the next call compares against this item's card.
                    this.lastItemCode = item.getItemConfigCode();
                }
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showPriceOptions(String s, String s1, String s2) {
        // The low option is selected as soon as its label is set, which highlights it, resets the
        // Other label and stores low as the chosen index.
        if (s != null) {
            lowPriceOption.setVisibility(View.VISIBLE);
            String s3 = "$" + s;
            lowPriceOption.setText(s3);
            selectPrice(Integer.valueOf(lowPriceIndex));
        } else {
            lowPriceOption.setVisibility(View.GONE);
        }
        // Middle and high bubbles only get labels here. They stay unselected because the low price
        // was selected above.
        if (s1 != null) {
            midPriceOption.setVisibility(View.VISIBLE);
            String s3 = "$" + s1;
            midPriceOption.setText(s3);
        } else {
            midPriceOption.setVisibility(View.GONE);
        }
        if (s2 != null) {
            highPriceOption.setVisibility(View.VISIBLE);
            String s3 = "$" + s2;
            highPriceOption.setText(s3);
        } else {
            highPriceOption.setVisibility(View.GONE);
        }
        // Descriptions are recomputed once all three labels are set. The pass inside selectPrice
        // ran before the middle and high labels changed.
        updatePriceDescriptions(false, Integer.valueOf(lowPriceIndex));
    }

    private void showLoading() {
        try {
            // The custom dialog needs both flags and a non-null instance. If it is already showing
            // it is dismissed first, so show starts it fresh.
            if (useCustomLoader && customLoaderAvailable) {
                Dialog customLoadingDialog = this.customLoadingDialog;
                if (customLoadingDialog != null) {
                    if (customLoadingDialog.isShowing()) {
                        this.customLoadingDialog.dismiss();
                    }
                    this.customLoadingDialog.show();
                    return;
                }
            }
            // A non-null progressDialog is left as it is. hideLoading drops it after dismissing,
            // so the next load builds a new one.
            if (progressDialog == null) {
                int loadingMessage = ResourceIds.string.loading_message;
                int loadingMessage1 = ResourceIds.string.loading_message;
                ProgressDialog dialog;
                try {
                    Object[] os = new Object[4];
                    os[3] = null;
                    // Both int arguments are the same loading message resource, and the AsyncTask
                    // slot is null.
                    os[2] = loadingMessage1;
                    os[1] = loadingMessage;
                    os[0] = this;
                    float length = PointF.length(0.0F, 0.0F);
                    char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int i = 159 - Gravity.getAbsoluteGravity(0, 0);
                    float length1 = PointF.length(0.0F, 0.0F);
                    dialog = (ProgressDialog) ((Class) ClassResolver.resolve(c, i,
                            (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 18))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                            AsyncTask.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                // Neither an outside touch nor back can close it. Only hideLoading dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must take the same branch as showLoading, because both test the same two flags and the
     * custom dialog; only the ProgressDialog path is reset to null.
     */
    private void hideLoading() {
        if (useCustomLoader && customLoaderAvailable && customLoadingDialog != null) {
            customLoadingDialog.dismiss();
        } else {
            ProgressDialog progressDialog = this.progressDialog;
            // Only a dialog that is showing is dismissed and dropped. A hidden one stays
            // referenced and blocks creation of a new one.
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Price taps pass the stored index for that bubble. selectPrice then restyles all four
            // bubbles and updates giftCard.
            if (id == ResourceIds.id.low_price_option) {
                selectPrice(Integer.valueOf(lowPriceIndex));
            } else if (id == ResourceIds.id.mid_price_option) {
                selectPrice(Integer.valueOf(midPriceIndex));
            } else if (id == ResourceIds.id.high_price_option) {
                selectPrice(Integer.valueOf(highPriceIndex));
            } else if (id == ResourceIds.id.other_price_option) {
                // Other is highlighted before the dialog opens. giftCard keeps its previous index
                // and custom amount until the dialog is confirmed or cancelled.
                selectPrice(null);
                showAmountDialog();
            }
            if (id == ResourceIds.id.decrease_button) {
                int quantity = this.quantity;
                // The floor of 1: a tap at quantity 1 changes nothing, not even the description.
                if (quantity > 1) {
                    int i = this.quantity = quantity - 1;
                    quantityText.setText(String.valueOf(i));
                    TextView view1 = quantityText;
                    String s = getResources().getString(ResourceIds.string.quantity_description)
                            + " " + quantityText.getText().toString();
                    try {
                        Object[] os = new Object[2];
                        os[1] = s;
                        os[0] = view1;
                        ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (id == ResourceIds.id.increase_button) {
                int quantity = this.quantity;
                // quantity is never below 1, so this test always passes. No upper limit is applied
                // here.
                if (quantity > 0) {
                    int i = this.quantity = quantity + 1;
                    quantityText.setText(String.valueOf(i));
                    TextView view1 = quantityText;
                    String s = getResources().getString(ResourceIds.string.quantity_description)
                            + " " + quantityText.getText().toString();
                    try {
                        Object[] os = new Object[2];
                        os[1] = s;
                        os[0] = view1;
                        ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 159,
                                ImageFormat.getBitsPerPixel(0) + 19))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (id == ResourceIds.id.next_button) {
                // Delivery date is sent as year-month-day with four, two and two digits. The label
                // uses the long pattern instead.
                String s = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
                giftCard.setQuantity(this.quantity);
                giftCard.setDeliveryDate(s);
                Intent intent = new Intent(this, o.GiftCardActivity.class);
                intent.putExtra("EGiftCard", giftCard);
                // The result comes back to onActivityResult with this request code, and there it
                // decides whether the next resume resets the screen.
                startActivityForResult(intent, nextRequestCode);
            }
            if (id == ResourceIds.id.cart_button) {
                // The cart screen is started without a result, so returning from it resets the
                // screen on resume, as long as skipReset is false.
                startActivity(new Intent(this, EGiftCardCartActivity.class));
            }
            if (id == ResourceIds.id.date_layout) {
                showDateDialog();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        if (i == nextRequestCode) {
            // RESULT_OK (-1) takes the flag from the "RefreshCreateScreen" extra, defaulting to
            // false. RESULT_CANCELED (0) clears it, and other codes leave it as it was.
            if (i1 == -1) {
                skipReset = intent.getBooleanExtra("RefreshCreateScreen", false);
            }
            if (i1 == 0) {
                skipReset = false;
            }
        }
    }

    private void showAmountDialog() {
        try {
            if (amountDialog == null) {
                (amountDialog = new Dialog(this)).requestWindowFeature(1);
                // Not cancelable, so only the confirm and cancel buttons close it, and each of
                // them restores a consistent price state.
                amountDialog.setCancelable(false);
                View view = getLayoutInflater().inflate(ResourceIds.layout.dialog_other_amount, null);
                amountDialog.setContentView(view);
                amountDialogRoot = (LinearLayout) view.findViewById(ResourceIds.id.amount_dialog_root);
                amountDialogTitle = (TextView) view.findViewById(ResourceIds.id.amount_dialog_title);
                amountDialogLabel = (TextView) view.findViewById(ResourceIds.id.amount_dialog_label);
                amountErrorText = (TextView) view.findViewById(ResourceIds.id.amount_error_text);
                this.amountInput = (EditText) view.findViewById(ResourceIds.id.amount_input);
                amountInputLayout = (LinearLayout) view.findViewById(ResourceIds.id.amount_input_layout);
                amountConfirmButton = (ImageView) view.findViewById(ResourceIds.id.amount_confirm_button);
                amountCancelButton = (ImageView) view.findViewById(ResourceIds.id.amount_cancel_button);
                // Input and label go to the single-argument read method, and the input layout to
                // write right after.
                View[] views = {this.amountInput, amountDialogLabel};
                try {
                    Object[] os = {views};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            159 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", '0') + 19)).getMethod("read", View[].class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                View[] views1 = {amountInputLayout};
                try {
                    Object[] os = {views1};
                    char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int i = TextUtils.lastIndexOf("", '0', 0, 0) + 160;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve(c, i,
                            18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("write", View[].class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Input is capped at 10 characters; DecimalPlacesFilter is given 2.
                this.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),
                        new o.DecimalPlacesFilter(2)});
                // Square dialog body of eight tenths of the screen: 108 * 8 = 864 px on a 1080 px
                // screen. The input row gets 540 px, and the input is capped at 378 px.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) amountDialogRoot.getLayoutParams();
                layoutParams.width = screenWidth / 10 * 8;
                layoutParams.height = screenWidth / 10 * 8;
                amountDialogRoot.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) amountInputLayout.getLayoutParams();
                layoutParams1.width = screenWidth / 10 * 5;
                amountInputLayout.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.amountInput.getLayoutParams();
                this.amountInput.setLayoutParams(layoutParams2);
                this.amountInput.setMaxWidth((int) (screenWidth / 10 * 3.5));
                // Title gets the first style value. Label, error text and input get the second one
                // below.
                Object primaryStyle = ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                        159 - Drawable.resolveOpacity(0, 0), 18 - View.resolveSizeAndState(0, 0, 0)))
                        .getField("MediaMetadataCompat").get(null);
                View[] views2 = {amountDialogTitle};
                try {
                    Object[] os = new Object[3];
                    os[2] = views2;
                    os[1] = primaryStyle;
                    os[0] = this;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int i = Color.green(0) + 159;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(c, i,
                            17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float maxVolume = AudioTrack.getMaxVolume();
                Object secondaryStyle = ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) - 1), View.getDefaultSize(0, 0) + 159,
                        18 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("MediaBrowserCompat$MediaItem")
                        .get(null);
                View[] views3 = {amountDialogLabel, amountErrorText, this.amountInput};
                try {
                    Object[] os = new Object[3];
                    os[2] = views3;
                    os[1] = secondaryStyle;
                    os[0] = this;
                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int i = 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(c, i,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The confirm and cancel icons get spoken descriptions from resources, since they
                // have no text of their own.
                ImageView view1 = amountConfirmButton;
                String string = getResources().getString(ResourceIds.string.confirm_amount);
                try {
                    Object[] os = new Object[2];
                    os[1] = string;
                    os[0] = view1;
                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                            17 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ImageView view2 = amountCancelButton;
                String string1 = getResources().getString(ResourceIds.string.cancel_amount);
                try {
                    Object[] os = new Object[2];
                    os[1] = string1;
                    os[0] = view2;
                    char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int i = ExpandableListView.getPackedPositionType(0L) + 159;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(c, i,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView view3 = amountDialogTitle;
                String string2 = getResources().getString(ResourceIds.string.enter_amount_title);
                try {
                    Object[] os = new Object[2];
                    os[1] = string2;
                    os[0] = view3;
                    char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(c,
                            160 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            17 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An empty input row gets the hint built from the current bounds. A reused dialog
                // gets it from afterTextChanged instead.
                if (this.amountInput.getText().toString().length() == 0) {
                    LinearLayout layout = amountInputLayout;
                    String string3 = getResources()
                            .getString(ResourceIds.string.amount_input_hint, minAmount,
                            maxAmount);
                    try {
                        Object[] os = new Object[2];
                        os[1] = string3;
                        os[0] = layout;
                        char c = (char) Color.blue(0);
                        int i = 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(c, i,
                                19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                amountConfirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A lone "." or empty text shows the range error and keeps the dialog
                            // open. Any other text reaching here passed the watcher's range check,
                            // since the button is disabled otherwise.
                            if (!EGiftCardActivity.this.amountInput.getText().toString().equals(".")
                                    && !EGiftCardActivity.this.amountInput.getText().toString().isEmpty()) {
                                // Rounds to two places with an English locale, so "12.5" becomes
                                // "$12.50". The stored custom amount is then parsed back from that
                                // label without the "$", as 12.5.
                                String s = "$" + String.format(Locale.ENGLISH, "%.2f",
                                        Double.valueOf(EGiftCardActivity.this.amountInput.getText().toString()));
                                EGiftCardActivity.this.otherPriceOption.setText(s);
                                String s1 = EGiftCardActivity.this.otherPriceOption.getText().toString().replace("$", "");
                                EGiftCardActivity.this.giftCard.setCustomAmount(Double.valueOf(s1));
                                // Index -1 marks a custom amount, so cancel and selectPrice know
                                // no listed price is chosen.
                                EGiftCardActivity.this.giftCard.setSelectedPriceIndex(Integer.valueOf(-1));
                                EGiftCardActivity.this.amountErrorText.setVisibility(View.GONE);
                                EGiftCardActivity.this.amountErrorText.setText("");
                                // A null index makes describeOtherPrice use the selected wording
                                // for the new amount.
                                EGiftCardActivity.this.updatePriceDescriptions(false, null);
                                EGiftCardActivity.this.amountDialog.dismiss();
                            } else {
                                EGiftCardActivity.this.amountErrorText.setVisibility(View.VISIBLE);
                                EGiftCardActivity.this.amountErrorText.setText(EGiftCardActivity.this.getResources()
                                        .getString(ResourceIds.string.amount_range_error,
                                        EGiftCardActivity.this.minAmount != null
                                        ? EGiftCardActivity.this.minAmount : "0",
                                        EGiftCardActivity.this.maxAmount != null
                                        ? EGiftCardActivity.this.maxAmount : "0"));
                                TextView amountErrorText = EGiftCardActivity.this.amountErrorText;
                                String s = EGiftCardActivity.this.amountErrorText.getText().toString();
                                try {
                                    Object[] os = new Object[2];
                                    os[1] = s;
                                    os[0] = amountErrorText;
                                    char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    ((Class) ClassResolver.resolve(c,
                                            160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            17 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("IconCompatParcelizer", View.class, String.class)
                                            .invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                EGiftCardActivity activity = this;
                amountCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view4) {
                        activity.amountDialog.dismiss();
                        // Cancel restores a listed price only when the Other label still shows the
                        // default text, meaning no custom amount was confirmed. A confirmed amount
                        // stays selected.
                        if (activity.otherPriceOption.getText().toString()
                                .equalsIgnoreCase(activity.getResources()
                                .getString(ResourceIds.string.other_amount))) {
                            // Falls back to the previously stored index, or to low when none was
                            // stored. An index of -1 matches no bubble in selectPrice and changes
                            // nothing.
                            if (activity.giftCard.getSelectedPriceIndex()
                                    != null) {
                                EGiftCardActivity current = activity;
                                current.selectPrice(current.giftCard.getSelectedPriceIndex());
                            } else {
                                EGiftCardActivity current = activity;
                                current.selectPrice(Integer.valueOf(current.lowPriceIndex));
                            }
                        }
                    }
                });
                this.amountInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence sequence, int i1, int i2, int i3) {
                        try {
                            // Each edit re-checks the range. For min "10" and max "500", typing
                            // "5" fails 5 >= 10, so confirm is disabled and the error shown.
                            if (sequence.length() > 0) {
                                try {
                                    activity.enteredAmount = Double.parseDouble(sequence.toString());
                                    // A null bound skips its side of the test. Bound texts that
                                    // cannot be parsed throw NumberFormatException, which is
                                    // caught below.
                                    if (activity.minAmount != null
                                            && !(activity.enteredAmount
                                            >= Double.parseDouble(activity.minAmount))
                                            || activity.maxAmount != null
                                            && !(activity.enteredAmount
                                            <= Double.parseDouble(activity.maxAmount))) {
                                        activity.amountConfirmButton.setEnabled(false);
                                        activity.amountErrorText.setVisibility(View.VISIBLE);
                                        activity.amountErrorText.setText(activity.getResources()
                                                .getString(ResourceIds.string.amount_range_error,
                                                activity.minAmount != null
                                                ? activity.minAmount : "0",
                                                activity.maxAmount != null
                                                ? activity.maxAmount : "0"));
                                        TextView amountErrorText = activity.amountErrorText;
                                        String s = activity.amountErrorText.getText()
                                                .toString();
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = s;
                                            os1[0] = amountErrorText;
                                            float length = PointF.length(0.0F, 0.0F);
                                            char c1 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                            int i4 = KeyEvent.normalizeMetaState(0) + 159;
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((Class) ClassResolver.resolve(c1, i4,
                                                    19 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                    .getMethod("IconCompatParcelizer", View.class, String.class)
                                                    .invoke(null, os1);
                                        } catch (Throwable e1) {
                                            Throwable cause1 = e1.getCause();
                                            if (cause1 != null) {
                                                throw cause1;
                                            }
                                            throw e1;
                                        }
                                    } else {
                                        activity.amountConfirmButton.setEnabled(true);
                                        activity.amountErrorText.setVisibility(View.GONE);
                                    }
                                } catch (NumberFormatException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                // Empty text enables confirm, which then shows the range error
                                // because the text is empty.
                                activity.amountConfirmButton.setEnabled(true);
                                activity.amountErrorText.setVisibility(View.GONE);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            // The input row's spoken text follows the content: the hint with the
                            // bounds when empty, otherwise the typed amount.
                            if (activity.amountInput.getText().toString()
                                    .length() == 0) {
                                LinearLayout layout1 = activity.amountInputLayout;
                                String string4 = activity.getResources()
                                        .getString(ResourceIds.string.amount_input_hint,
                                        activity.minAmount,
                                        activity.maxAmount);
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = string4;
                                    os1[0] = layout1;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int i1 = TextUtils.indexOf("", '0', 0, 0) + 160;
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    ((Class) ClassResolver.resolve(c1, i1,
                                            19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("IconCompatParcelizer", View.class, String.class)
                                            .invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                            } else {
                                LinearLayout layout1 = activity.amountInputLayout;
                                String s = activity.amountInput.getText()
                                        .toString();
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = s;
                                    os1[0] = layout1;
                                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout()
                                            >> 16), Drawable.resolveOpacity(0, 0) + 159,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                                            .getMethod("IconCompatParcelizer", View.class, String.class)
                                            .invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause1 = e1.getCause();
                                    if (cause1 != null) {
                                        throw cause1;
                                    }
                                    throw e1;
                                }
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Window width is set to the same eight tenths of the screen as the body. The
                // transparent background lets the layout's own shape show.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(amountDialog.getWindow().getAttributes());
                params.width = screenWidth / 10 * 8;
                amountDialog.getWindow().setAttributes(params);
                Objects.requireNonNull(amountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            } else {
                // Reused dialog: the old error is hidden, and the input is cleared only when the
                // Other label reads "other" in any case.
                amountErrorText.setVisibility(View.GONE);
                if (otherPriceOption.getText().toString().equalsIgnoreCase("other")) {
                    EditText amountInput = this.amountInput;
                    if (amountInput != null) {
                        amountInput.setText("");
                    }
                }
            }
            // Shown in both paths, after creation or after the reset above.
            amountDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void selectPrice(Integer integer) {
        if (integer != null) {
            // Indices are tested in the order low, mid, high. When indices coincide for short
            // price lists, the first match wins. An index matching none, such as -1, changes
            // nothing.
            if (integer.intValue() == lowPriceIndex) {
                lowPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_selected_background));
                lowPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.highlight));
                midPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                midPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                highPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                highPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                otherPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                otherPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                // Picking a listed price resets the Other label to its default text and clears any
                // custom amount, so only one kind of price is stored.
                otherPriceOption.setText(getResources()
                        .getString(ResourceIds.string.other_amount));
                giftCard.setCustomAmount((Double) null);
                giftCard.setSelectedPriceIndex(Integer.valueOf(lowPriceIndex));
                updatePriceDescriptions(false, Integer.valueOf(lowPriceIndex));
            } else if (integer.intValue() == midPriceIndex) {
                midPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_selected_background));
                midPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.highlight));
                lowPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                lowPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                highPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                highPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                otherPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                otherPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                otherPriceOption.setText(getResources()
                        .getString(ResourceIds.string.other_amount));
                giftCard.setCustomAmount((Double) null);
                giftCard.setSelectedPriceIndex(Integer.valueOf(midPriceIndex));
                updatePriceDescriptions(false, Integer.valueOf(midPriceIndex));
            } else if (integer.intValue() == highPriceIndex) {
                highPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_selected_background));
                highPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.highlight));
                midPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                midPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                lowPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                lowPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                otherPriceOption.setBackground(ContextCompat.getDrawable(this,
                        ResourceIds.drawable.price_background));
                otherPriceOption.setTextColor(ContextCompat.getColor(this,
                        ResourceIds.color.default_text));
                otherPriceOption.setText(getResources()
                        .getString(ResourceIds.string.other_amount));
                giftCard.setCustomAmount((Double) null);
                giftCard.setSelectedPriceIndex(Integer.valueOf(highPriceIndex));
                updatePriceDescriptions(false, Integer.valueOf(highPriceIndex));
            }
        } else {
            // A null index highlights Other only. giftCard is left alone until the amount dialog
            // is confirmed.
            otherPriceOption.setBackground(ContextCompat.getDrawable(this,
                    ResourceIds.drawable.price_selected_background));
            otherPriceOption.setTextColor(ContextCompat.getColor(this,
                    ResourceIds.color.highlight));
            midPriceOption.setBackground(ContextCompat.getDrawable(this,
                    ResourceIds.drawable.price_background));
            midPriceOption.setTextColor(ContextCompat.getColor(this,
                    ResourceIds.color.default_text));
            highPriceOption.setBackground(ContextCompat.getDrawable(this,
                    ResourceIds.drawable.price_background));
            highPriceOption.setTextColor(ContextCompat.getColor(this,
                    ResourceIds.color.default_text));
            lowPriceOption.setBackground(ContextCompat.getDrawable(this,
                    ResourceIds.drawable.price_background));
            lowPriceOption.setTextColor(ContextCompat.getColor(this,
                    ResourceIds.color.default_text));
            updatePriceDescriptions(false, null);
        }
    }

    void describeFixedPrice() {
        try {
            if (this.fixedPriceText.getVisibility() == View.VISIBLE) {
                String s = this.fixedPriceText.getText().toString();
                // "$25.50" becomes "25.50" and splits into ["25", "50"]. Since 50 >= 1, the
                // with-cents wording is used. "$25.00" parses its cents as 0 and "$25" has one
                // part, so both get the whole-dollar wording with "25".
                String[] ss = (s.contains("$") ? s.replace("$", "") : s).split("\\.");
                // More than two parts match neither branch, and the description is left unchanged.
                if (ss.length != 1 && (ss[1] == null || Integer.parseInt(ss[1]) >= 1)) {
                    if (ss.length == 2) {
                        String s1 = ss[0];
                        String s2 = ss[1];
                        TextView fixedPriceText = this.fixedPriceText;
                        String string = getResources()
                                .getString(ResourceIds.string.selected_price_with_cents, s1, s2);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = fixedPriceText;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 159,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    String s1 = ss[0];
                    TextView fixedPriceText = this.fixedPriceText;
                    String string = getResources()
                            .getString(ResourceIds.string.selected_price, s1);
                    try {
                        Object[] os = new Object[2];
                        os[1] = string;
                        os[0] = fixedPriceText;
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop()
                                >> 8), (android.os.Process.myPid() >> 22) + 159,
                                18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same parsing as describeFixedPrice. The selected wording is chosen only when the given index
     * equals lowPriceIndex, and hidden bubbles are skipped.
     */
    void describeLowPrice(Integer integer) {
        try {
            if (this.lowPriceOption.getVisibility() == View.VISIBLE) {
                String s = this.lowPriceOption.getText().toString();
                String[] ss = (s.contains("$") ? s.replace("$", "") : s).split("\\.");
                if (ss.length != 1 && (ss[1] == null || Integer.parseInt(ss[1]) >= 1)) {
                    if (ss.length == 2) {
                        String s1 = ss[0];
                        String s2 = ss[1];
                        // Selected with cents: for "$10.50" with index 0, both "10" and "50" go
                        // into the selected-price resource.
                        if (integer != null && integer.intValue() == lowPriceIndex) {
                            TextView lowPriceOption = this.lowPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.selected_price_with_cents, s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = lowPriceOption;
                                ((Class) ClassResolver.resolve((char) (-1
                                        - TextUtils.indexOf("", '0', 0, 0)), 159 - Drawable.resolveOpacity(0, 0),
                                        android.os.Process.getGidForName("") + 19))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView lowPriceOption = this.lowPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.price_with_cents,
                                    s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = lowPriceOption;
                                char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int i = (ViewConfiguration.getScrollBarSize() >> 8) + 159;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class) ClassResolver.resolve(c, i,
                                        18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    String s1 = ss[0];
                    if (integer != null && integer.intValue() == lowPriceIndex) {
                        TextView lowPriceOption = this.lowPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.selected_price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = lowPriceOption;
                            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassResolver.resolve(c,
                                    158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    17 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Whole dollars, unselected: "$10" gives the plain price resource with
                        // "10".
                        TextView lowPriceOption = this.lowPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = lowPriceOption;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    159 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same rules as describeLowPrice, compared against midPriceIndex. When mid equals low, a
     * hidden middle bubble is skipped by the visibility test.
     */
    void describeMidPrice(Integer integer) {
        try {
            if (this.midPriceOption.getVisibility() == View.VISIBLE) {
                String s = this.midPriceOption.getText().toString();
                String[] ss = (s.contains("$") ? s.replace("$", "") : s).split("\\.");
                if (ss.length != 1 && (ss[1] == null || Integer.parseInt(ss[1]) >= 1)) {
                    if (ss.length == 2) {
                        String s1 = ss[0];
                        String s2 = ss[1];
                        if (integer != null && integer.intValue() == midPriceIndex) {
                            TextView midPriceOption = this.midPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.selected_price_with_cents, s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = midPriceOption;
                                ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                                        159 - Color.alpha(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView midPriceOption = this.midPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.price_with_cents,
                                    s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = midPriceOption;
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), TextUtils.indexOf("", "", 0) + 159,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 18))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    String s1 = ss[0];
                    if (integer != null && integer.intValue() == midPriceIndex) {
                        TextView midPriceOption = this.midPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.selected_price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = midPriceOption;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    159 - (ViewConfiguration.getScrollBarSize() >> 8), 18 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView midPriceOption = this.midPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = midPriceOption;
                            char c = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
                            int i = View.resolveSizeAndState(0, 0, 0) + 159;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class) ClassResolver.resolve(c, i,
                                    19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same rules again, compared against highPriceIndex.
     */
    void describeHighPrice(Integer integer) {
        try {
            if (this.highPriceOption.getVisibility() == View.VISIBLE) {
                String s = this.highPriceOption.getText().toString();
                String[] ss = (s.contains("$") ? s.replace("$", "") : s).split("\\.");
                if (ss.length != 1 && (ss[1] == null || Integer.parseInt(ss[1]) >= 1)) {
                    if (ss.length == 2) {
                        String s1 = ss[0];
                        String s2 = ss[1];
                        if (integer != null && integer.intValue() == highPriceIndex) {
                            TextView highPriceOption = this.highPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.selected_price_with_cents, s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = highPriceOption;
                                ((Class) ClassResolver.resolve((char) (android.os.Process.myTid()
                                        >> 22), 159 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView highPriceOption = this.highPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.price_with_cents,
                                    s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = highPriceOption;
                                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                        '0', 0) + 1), View.combineMeasuredStates(0, 0) + 159,
                                        18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    String s1 = ss[0];
                    if (integer != null && integer.intValue() == highPriceIndex) {
                        TextView highPriceOption = this.highPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.selected_price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = highPriceOption;
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0,
                                    0), 158 - TextUtils.indexOf("", '0'), 18 - TextUtils.getTrimmedLength("")))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView highPriceOption = this.highPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = highPriceOption;
                            ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.getOffsetAfter("", 0) + 159, 18 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For Other, a null index means it is the selected choice, because selectPrice and the amount
     * dialog pass null for a custom amount.
     */
    void describeOtherPrice(Integer integer) {
        try {
            if (this.otherPriceOption.getVisibility() == View.VISIBLE) {
                String s = this.otherPriceOption.getText().toString();
                // While the label shows the default Other text, the description is "Select " plus
                // that text, and the price parsing is skipped.
                if (s.equals(getResources()
                        .getString(ResourceIds.string.other_amount))) {
                    TextView otherPriceOption = this.otherPriceOption;
                    String s1 = "Select " + this.otherPriceOption.getText().toString();
                    try {
                        Object[] os = new Object[2];
                        os[1] = s1;
                        os[0] = otherPriceOption;
                        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int i = 158 - TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(c, i,
                                17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String[] ss = (s.contains("$") ? s.replace("$", "") : s).split("\\.");
                if (ss.length != 1 && (ss[1] == null || Integer.parseInt(ss[1]) >= 1)) {
                    if (ss.length == 2) {
                        String s1 = ss[0];
                        String s2 = ss[1];
                        // A custom amount such as "$12.50" gets the selected wording with "12" and
                        // "50" when the index is null, and the plain wording otherwise.
                        if (integer == null) {
                            TextView otherPriceOption = this.otherPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.selected_price_with_cents, s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = otherPriceOption;
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int i = TextUtils.getOffsetAfter("", 0) + 159;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) ClassResolver.resolve(c, i,
                                        17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView otherPriceOption = this.otherPriceOption;
                            String string = getResources()
                                    .getString(ResourceIds.string.price_with_cents,
                                    s1, s2);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = otherPriceOption;
                                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int i = 158 - TextUtils.lastIndexOf("", '0');
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) ClassResolver.resolve(c, i,
                                        19
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    String s1 = ss[0];
                    if (integer == null) {
                        TextView otherPriceOption = this.otherPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.selected_price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = otherPriceOption;
                            ((Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0, 0),
                                    159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView otherPriceOption = this.otherPriceOption;
                        String string = getResources()
                                .getString(ResourceIds.string.price, s1);
                        try {
                            Object[] os = new Object[2];
                            os[1] = string;
                            os[0] = otherPriceOption;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 159,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                                    .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * true describes only the fixed-price bubble. false describes all four option bubbles against
     * the same index.
     */
    void updatePriceDescriptions(boolean z, Integer integer) {
        if (z) {
            describeFixedPrice();
        } else {
            describeLowPrice(integer);
            describeMidPrice(integer);
            describeHighPrice(integer);
            describeOtherPrice(integer);
        }
    }

    private void setContentDescriptions() {
        try {
            // Title description uses the text set in onCreate just before this runs, so a "title"
            // extra is what gets spoken.
            HeaderTextView titleView = this.titleView;
            String s = this.titleView.getText().toString();
            try {
                Object[] os = new Object[2];
                os[1] = s;
                os[0] = titleView;
                char c = (char) TextUtils.indexOf("", "", 0, 0);
                int i = View.MeasureSpec.getSize(0) + 159;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(c, i,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button headerButton = this.headerButton;
            String string = getResources().getString(ResourceIds.string.header_button_description);
            try {
                Object[] os = new Object[2];
                os[1] = string;
                os[0] = headerButton;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 1),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
                        18 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView quantityHeading = this.quantityHeading;
            String string1 = getResources().getString(ResourceIds.string.quantity_heading);
            try {
                Object[] os = new Object[2];
                os[1] = string1;
                os[0] = quantityHeading;
                char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(c,
                        160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView increaseButton = this.increaseButton;
            String string2 = getResources().getString(ResourceIds.string.increase_quantity);
            try {
                Object[] os = new Object[2];
                os[1] = string2;
                os[0] = increaseButton;
                char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(c,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158,
                        (android.os.Process.myTid() >> 22) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView decreaseButton = this.decreaseButton;
            String string3 = getResources().getString(ResourceIds.string.decrease_quantity);
            try {
                Object[] os = new Object[2];
                os[1] = string3;
                os[0] = decreaseButton;
                char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int i = View.MeasureSpec.getSize(0) + 159;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(c, i,
                        19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both headings get descriptions built from their own visible text through a formatted
            // resource.
            TextView view = amountHeading;
            String string4 = getResources()
                    .getString(ResourceIds.string.amount_heading_description,
                    amountHeading.getText().toString());
            try {
                Object[] os = new Object[2];
                os[1] = string4;
                os[0] = view;
                ((Class) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
                        - 48), 159 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView view1 = dateHeading;
            String string5 = getResources()
                    .getString(ResourceIds.string.date_heading_description,
                    dateHeading.getText().toString());
            try {
                Object[] os = new Object[2];
                os[1] = string5;
                os[0] = view1;
                ((Class) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                        158 - TextUtils.indexOf("", '0', 0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView view2 = infoImage;
            String string6 = getResources().getString(ResourceIds.string.info_image_description);
            try {
                Object[] os = new Object[2];
                os[1] = string6;
                os[0] = view2;
                ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                        158 - ExpandableListView.getPackedPositionChild(0L), 18 - Color.argb(0, 0, 0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView nextButton = this.nextButton;
            String string7 = getResources()
                    .getString(ResourceIds.string.next_description);
            try {
                Object[] os = new Object[2];
                os[1] = string7;
                os[0] = nextButton;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        KeyEvent.normalizeMetaState(0) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                // Returns after the last description, so the outer handler only sees failures.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showDateDialog() {
        try {
            // Built once. Later opens only re-initialize the picker from dateText.
            if (dateDialog == null) {
                (dateDialog = new Dialog(this)).requestWindowFeature(1);
                // Unlike the amount dialog, it can be cancelled with back or an outside touch,
                // which leaves selectedDate as set when the dialog opened.
                dateDialog.setCancelable(true);
                View view = getLayoutInflater()
                        .inflate(ResourceIds.layout.dialog_date_picker, null);
                dateDialog.setContentView(view);
                // Margins scale with the screen. For 1080 x 1920, i = 16 and i1 = (int) 17.09 =
                // 17, so the picker gets 48 px side and 17 px top and bottom margins.
                int i = (int) (screenWidth * 0.0153);
                int i1 = (int) (screenHeight * 0.0089);
                datePicker = (DatePicker) view.findViewById(ResourceIds.id.date_picker);
                RelativeLayout pickerLayout = (RelativeLayout) view.findViewById(ResourceIds.id.date_picker_layout);
                this.dateConfirmButton = (TextView) view.findViewById(ResourceIds.id.date_confirm_button);
                TextView cancelView = (TextView) view.findViewById(ResourceIds.id.date_cancel_button);
                TextView headingView = (TextView) view.findViewById(ResourceIds.id.date_dialog_heading);
                float minVolume = AudioTrack.getMinVolume();
                Object primaryStyle = ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), 159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        18 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("MediaMetadataCompat")
                        .get(null);
                View[] views = {this.dateConfirmButton, cancelView, headingView};
                try {
                    Object[] os = new Object[3];
                    os[2] = views;
                    os[1] = primaryStyle;
                    os[0] = this;
                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getFadingEdgeLength()
                            >> 16), 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            18 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pickerLayout.getLayoutParams();
                int i2 = i * 3;
                layoutParams.setMargins(i2, i1, i2, i1);
                pickerLayout.setLayoutParams(layoutParams);
                pickerLayout.setPadding(i, 0, i, 0);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) headingView.getLayoutParams();
                int i3 = i1 * 2;
                layoutParams1.setMargins(i * 2, i3, 0, 0);
                headingView.setLayoutParams(layoutParams1);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.dateConfirmButton.getLayoutParams();
                int i4 = i * 6;
                layoutParams2.setMargins(i4, 0, 0, i3);
                // Both dialog buttons are i * 10 wide, 160 px for a 1080 px screen, with 96 px
                // outer margins and 34 px bottom margins.
                int i5 = layoutParams2.width = i * 10;
                this.dateConfirmButton.setLayoutParams(layoutParams2);
                this.dateConfirmButton.setPadding(0, i1, 0, i1);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) cancelView.getLayoutParams();
                layoutParams3.setMargins(0, 0, i4, i3);
                layoutParams3.width = i5;
                cancelView.setLayoutParams(layoutParams3);
                cancelView.setPadding(0, i1, 0, i1);
                String string = getResources().getString(ResourceIds.string.date_dialog_heading);
                try {
                    Object[] os = new Object[2];
                    os[1] = string;
                    os[0] = headingView;
                    char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(c,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 159,
                            18 - Color.argb(0, 0, 0, 0))).getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Must be set before configureDatePicker below, which colours the wheels with this
                // value.
                pickerTextColor = getResources().getColor(ResourceIds.color.highlight);
                // Reads the picker's initial date before any init call, and initDatePicker
                // replaces it a few lines later.
                int dayOfMonth = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                selectedDate.set(2, month);
                selectedDate.set(1, year);
                String s = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                TextView dateConfirmButton = this.dateConfirmButton;
                String s1 = getResources().getString(ResourceIds.string.date_confirm_prefix) + " " + s;
                try {
                    Object[] os = new Object[2];
                    os[1] = s1;
                    os[0] = dateConfirmButton;
                    ((Class) ClassResolver.resolve((char) Color.green(0),
                            159 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getOffsetAfter("", 0) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String string1 = getResources()
                        .getString(ResourceIds.string.cancel_description);
                try {
                    Object[] os = new Object[2];
                    os[1] = string1;
                    os[0] = cancelView;
                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(c,
                            158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            18 - TextUtils.indexOf("", ""))).getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                EGiftCardActivity activity = this;
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view3) {
                        activity.dateDialog.dismiss();
                    }
                });
                // Confirm closes the dialog, then copies the picker's date into selectedDate, the
                // confirm label, dateText and its description.
                this.dateConfirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            EGiftCardActivity.this.dateDialog.dismiss();
                            int dayOfMonth = EGiftCardActivity.getDatePicker(EGiftCardActivity.this)
                                    .getDayOfMonth();
                            int month = EGiftCardActivity.getDatePicker(EGiftCardActivity.this)
                                    .getMonth();
                            int year = EGiftCardActivity.getDatePicker(EGiftCardActivity.this)
                                    .getYear();
                            EGiftCardActivity.this.selectedDate = Calendar.getInstance();
                            EGiftCardActivity.this.selectedDate.set(5, dayOfMonth);
                            EGiftCardActivity.this.selectedDate.set(2, month);
                            EGiftCardActivity.this.selectedDate.set(1, year);
                            String s = new SimpleDateFormat("MMMM dd, yyyy")
                                    .format(EGiftCardActivity.this.selectedDate.getTime());
                            TextView view1 = EGiftCardActivity.this.dateConfirmButton;
                            String s1 = EGiftCardActivity.this.getResources()
                                    .getString(ResourceIds.string.date_confirm_prefix) + " " + s;
                            try {
                                Object[] os = new Object[2];
                                os[1] = s1;
                                os[0] = view1;
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), 158 - android.os.Process.getGidForName(""),
                                        18 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // dateText holds the confirmed date in the long pattern, which
                            // initDatePicker parses the next time the dialog opens.
                            EGiftCardActivity.this.dateText.setText(s);
                            TextView view2 = EGiftCardActivity.this.dateText;
                            String s2 = EGiftCardActivity.this.getResources()
                                    .getString(ResourceIds.string.date_description) + " " + s;
                            try {
                                Object[] os = new Object[2];
                                os[1] = s2;
                                os[0] = view2;
                                ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                                        159 - View.resolveSize(0, 0), 18 - Color.blue(0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The range is set before initDatePicker calls init. A date outside the minimum
                // and maximum is then clamped by the picker rather than shown out of range.
                configureDatePicker(dateDialog,
                        datePicker);
                initDatePicker();
                // Window width is eight tenths of the screen. The transparent background lets the
                // layout's own shape show.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dateDialog.getWindow().getAttributes());
                params.width = screenWidth / 10 * 8;
                dateDialog.getWindow().setAttributes(params);
                Objects.requireNonNull(dateDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(0));
            } else {
                initDatePicker();
            }
            dateDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initDatePicker() {
        try {
            String s = dateText.getText().toString();
            // Empty dateText falls straight to today. Otherwise the text is parsed with the
            // pattern used to write it.
            if (!s.equals("")) {
                DateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
                Date date = new Date();
                try {
                    // A parse failure leaves date at the current moment, which is not after today,
                    // so the picker starts at today.
                    date = format.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // A later date is restored on the wheels. An earlier or equal one is replaced
                    // by today, the picker's minimum.
                    if (today.getTime().before(date)) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        int get = instance.get(1);
                        int get1 = instance.get(2);
                        int get2 = instance.get(5);
                        // The listener passed to init keeps the confirm label in step with every
                        // later change.
                        datePicker.init(get, get1, get2, dateChangedListener);
                    } else {
                        int get = today.get(1);
                        int get1 = today.get(2);
                        int get2 = today.get(5);
                        datePicker.init(get, get1, get2, dateChangedListener);
                    }
                    // Read back from the picker rather than from date, so any clamping by the
                    // minimum or maximum is what selectedDate and the label show.
                    int dayOfMonth = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth();
                    int year = datePicker.getYear();
                    (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                    selectedDate.set(2, month);
                    selectedDate.set(1, year);
                    String s1 = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                    TextView dateConfirmButton = this.dateConfirmButton;
                    String s2 = getResources().getString(ResourceIds.string.date_confirm_prefix) + " "
                            + s1;
                    try {
                        Object[] os = new Object[2];
                        os[1] = s2;
                        os[0] = dateConfirmButton;
                        ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16777216),
                                TextUtils.getOffsetAfter("", 0) + 159, 18 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                int get = today.get(1);
                int get1 = today.get(2);
                int get2 = today.get(5);
                datePicker.init(get, get1, get2, dateChangedListener);
                int dayOfMonth = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                selectedDate.set(2, month);
                selectedDate.set(1, year);
                String s1 = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                TextView dateConfirmButton = this.dateConfirmButton;
                String s2 = getResources().getString(ResourceIds.string.date_confirm_prefix) + " "
                        + s1;
                try {
                    Object[] os = new Object[2];
                    os[1] = s2;
                    os[0] = dateConfirmButton;
                    ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                            + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                            18 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void configureDatePicker(Dialog dialog, DatePicker picker) {
        // today becomes the current moment, so the minimum is recomputed each time this runs.
        today.setTime(new Date());
        try {
            // Above API 21 the minimum is now. Otherwise it is one second earlier, and any
            // exception also falls back to that earlier minimum.
            if (Build.VERSION.SDK_INT > 21) {
                picker.setMinDate(today.getTimeInMillis());
            } else {
                picker.setMinDate(today.getTimeInMillis() - 1000L);
            }
        } catch (Exception e) {
            picker.setMinDate(today.getTimeInMillis() - 1000L);
        }
        Calendar instance = Calendar.getInstance();
        // Calendar field 1 is YEAR, so the latest date is exactly one year from now.
        instance.add(1, 1);
        picker.setMaxDate(instance.getTimeInMillis());
        colorDatePicker(dialog, picker);
    }

    private void colorDatePicker(Dialog dialog, DatePicker picker) {
        try {
            // Reads the picker's private mDelegate and its three spinner fields through
            // reflection.
            Field declaredField = picker.getClass().getDeclaredField("mDelegate");
            declaredField.setAccessible(true);
            Object delegate = declaredField.get(picker);
            colorSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mDaySpinner"));
            colorSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mMonthSpinner"));
            colorSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mYearSpinner"));
        } catch (Exception e) {
            // Only a missing field leads to the fallback. Any other exception leaves the wheels
            // uncoloured.
            if (e instanceof NoSuchFieldException) {
                // Fallback finds the day, month and year wheels by their system ids. A missing
                // wheel comes back null.
                NumberPicker picker1 = (NumberPicker) picker.findViewById(Resources.getSystem()
                        .getIdentifier("day", "id", "android"));
                NumberPicker picker2 = (NumberPicker) picker.findViewById(Resources.getSystem()
                        .getIdentifier("month", "id", "android"));
                NumberPicker picker3 = (NumberPicker) picker.findViewById(Resources.getSystem()
                        .getIdentifier("year", "id", "android"));
                // NumberPicker.setTextColor exists from API 29. Older versions go through
                // colorNumberPicker's field access.
                if (Build.VERSION.SDK_INT >= 29) {
                    picker1.setTextColor(pickerTextColor);
                    picker2.setTextColor(pickerTextColor);
                    picker3.setTextColor(pickerTextColor);
                } else {
                    colorNumberPicker(picker1);
                    colorNumberPicker(picker2);
                    colorNumberPicker(picker3);
                }
            }
        }
    }

    private void colorSpinner(Dialog dialog, Object delegate, Field field)
            throws IllegalAccessException, NoSuchFieldException {
        field.setAccessible(true);
        Object spinner = field.get(delegate);
        View view = (View) spinner;
        view.setVisibility(View.VISIBLE);
        // A padding of -2 on both sides is applied to each spinner before it is coloured.
        view.setPadding(-2, 0, -2, 0);
        // The dialog's system "month" view supplies the class whose mInputText and
        // mSelectorWheelPaint fields are then read from the spinner.
        ViewGroup group = (ViewGroup) dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        Field declaredField = group.getClass().getDeclaredField("mInputText");
        declaredField.setAccessible(true);
        Object inputText = declaredField.get(spinner);
        Field declaredField1 = group.getClass().getDeclaredField("mSelectorWheelPaint");
        declaredField1.setAccessible(true);
        ((Paint) declaredField1.get(spinner)).setColor(pickerTextColor);
        ((TextView) inputText).setTextColor(pickerTextColor);
    }

    private void colorNumberPicker(NumberPicker picker) {
        // A null wheel from the id lookup is skipped.
        if (picker != null) {
            try {
                // A failure to reach the paint field is ignored, and the EditText children are
                // still coloured.
                Field declaredField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                declaredField.setAccessible(true);
                ((Paint) declaredField.get(picker)).setColor(pickerTextColor);
            } catch (Exception e) {}
            int childCount = picker.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = picker.getChildAt(i);
                if (childAt instanceof EditText) {
                    ((EditText) childAt).setTextColor(pickerTextColor);
                }
            }
            // Forces a redraw so the new paint colour shows without waiting for a scroll.
            picker.invalidate();
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }

    // Decodes a lookup name from ID_LOOKUP_TABLE
    private static String decodeIdLookupName(byte b, short s, int i) {
        // Builds length bytes. The first byte is 106 - b, and each later one is the previous value
        // minus the next table entry plus 2, starting at position 19 - s * 15.
        int position = 19 - s * 15;
        int length = 16 - i * 3;
        byte[] table = EGiftCardActivity.ID_LOOKUP_TABLE;
        int value = 106 - b;
        byte[] bs = new byte[length];
        int index;
        if (table == null) {
            value = value + -position + 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bs[index] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) maps each byte to a char whose high byte is 0.
                return new String(bs, 0);
            }
            value = value + -table[position] + 2;
            position++;
            index = next;
        }
    }

    // Decodes a lookup name from CONTEXT_LOOKUP_TABLE
    private static String decodeContextLookupName(short s, int i, byte b) {
        // Builds s * 8 + 18 bytes. The first byte is 99 - i * 2, and each later one adds the next
        // table entry minus 7, starting at position b * 25 + 4.
        int length = s * 8 + 18;
        int value = 99 - i * 2;
        byte[] table = EGiftCardActivity.CONTEXT_LOOKUP_TABLE;
        int position = b * 25 + 4;
        byte[] bs = new byte[length];
        int index;
        if (table == null) {
            value = position++ + value - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bs[index] = (byte) value;
            if (++index == length) {
                return new String(bs, 0);
            }
            byte step = table[position];
            position++;
            value = value + step - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionResult versionResult;
            // Version check with a 2011 ms window, run before the context is attached, and sharing
            // VersionCache with onCreate.
            if (versionCheckTime != -1L && versionCheckTime + 2011L >= android.os.SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the base context is attached and the check is
                // skipped.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) (ID_LOOKUP_TABLE[5] - 1);
                    byte b1 = (byte) b;
                    Class<?> c = Class.forName(decodeIdLookupName(b, b1, (byte) b1));
                    byte b2 = (byte) ID_LOOKUP_TABLE[5];
                    byte b3 = (byte) b2;
                    intValue = (Integer) c.getMethod(decodeIdLookupName(b2, b3, (byte) (b3 - 1)), Object.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same check as in onCreate, but with a different CheckKey.
                versionResult = VersionCache.check(applicationContext, intValue, 544, new CheckKey(-955332662));
                VersionCache.lastResult = versionResult;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int versionExpected = versionResult.getExpected();
            int versionFound = versionResult.getFound();
            if (versionFound != versionExpected) {
                new IntegrityFailure(versionFound, versionExpected, IntegrityCheckType.VERSION_CHECK);
                // Unboxing a null Integer throws NullPointerException, so a mismatch stops
                // attachment before super runs.
                Toast.makeText(null, versionFound + ((Integer) null).intValue(), 1).show();
            }
            // Reached only when the cached or fresh result matches.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the three below only delegate to the superclass.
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
    public void onPause() {
        super.onPause();
    }

    /**
     * Class-level copy of the cast helper, used by the lifecycle and view methods to throw any
     * caught Throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
