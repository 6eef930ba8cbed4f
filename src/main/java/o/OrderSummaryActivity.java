/*
 * Shows a finished order: a list of payment items and promotions, the billing address, the
 * subtotal, the total and the order number, all read from JSON and string extras of the launching
 * Intent. Before any layout is set, attachBaseContext and then onCreate run up to six integrity
 * checks (package, environment and checksum). Each check keeps its result and timestamp in static
 * fields of its check class, so a result younger than about two seconds is reused instead of
 * recomputed. Several helper classes are found through ClassResolver or through names that decodeA
 * and decodeB build from the two static byte tables, and their static methods are then called by
 * reflection. After the checks, onCreate calls initViews, applyStyles, adjustListMargins and
 * loadOrderData in that order, and loadOrderData fills the RecyclerView before fillDetails writes
 * the address and price views.
 */
package o;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Relies on BaseActivity for menuButton, drawerLayout, titleView, screenWidth, screenHeight, the
 * two typefaces and its own backButton; the backButton field declared here shadows the inherited
 * one, so super.backButton and backButton are two different views with separate click handling.
 */
public class OrderSummaryActivity extends BaseActivity implements View.OnClickListener {


    LinearLayout listContainer;
    TextView backButton;
    TextView subTotalLabelView;
    TextView detailLabelView;
    TextView paymentTitleView;
    TextView subTotalView;
    TextView subTotalValueView;
    TextView totalValueView;
    TextView fullNameView;
    TextView addressLine2View;
    TextView cityStateZipView;
    TextView countryView;
    TextView phoneView;
    TextView emailView;
    TextView priceLabelView;
    TextView orderNumberView;
    /**
     * Set once in onCreate by unboxing a Boolean returned through reflection; a null return would
     * throw NullPointerException at that point.
     */
    boolean isReady;
    /**
     * Holds the raw subtotal extra; fillDetails only adds a "$" in front, so any rounding or
     * formatting must already be in the string.
     */
    String subTotal;
    String totalPrice;
    RecyclerView recyclerView;
    public OrderItemsAdapter adapter;
    ImageView logoView;
    /**
     * These three lists start empty in initViews and are replaced in loadOrderData by Gson
     * results; onClick clears them before leaving.
     */
    List<PaymentItem> paymentData;
    List<PaymentPromotion> promotions;
    List<BillingDetail> billingInfo;
    /**
     * Kept as the raw string extra and parsed with Integer.valueOf only when the recycler is
     * built.
     */
    String paymentPromotionCount;
    /**
     * Holds -1 when the Intent carries no "ordernumber" extra, and that -1 is then shown in the
     * order number text.
     */
    Integer orderNumber;

    /**
     * Byte table read only by decodeB; element 5 supplies the arguments for every class and method
     * name built for the key lookups.
     */
    public static final byte[] DECODE_KEY_A;
    public static final int KEY_INDEX;
    /**
     * Byte table read only by decodeA; element 8 supplies the arguments for the context fallback
     * lookups.
     */
    public static final byte[] DECODE_KEY_B;
    public static final int KEY_OFFSET;

    /**
     * Android calls attachBaseContext before onCreate, so by the time these checks run the
     * ChecksumCheck cache may already hold a fresh result from that method. Any check that fails
     * throws, which means super.onCreate and all view setup are reached only when every check has
     * matched or been skipped for lack of a context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The single outer try hands every throwable, checked or not, to rethrow, so onCreate can
        // propagate checked exceptions from reflection without declaring them.
        try {
            // Cached integrity checks; on a mismatch the failure is reported and the app is made to crash.
            long lastPackageCheck = PackageCheck.lastCheckTime;
            // A missing context breaks out of this labeled block, which skips both the comparison
            // and the cache update, so the next caller tries again.
            packageCheck:
            {
                PackageCheckResult appInfo112;
                // -1 means no result has been stored yet. Otherwise a result is reused while it is
                // at most 1875 ms old by elapsedRealtime: one stored at 10000 ms is reused up to
                // 11875 ms. elapsedRealtime keeps counting during deep sleep and does not change
                // when the wall clock is set.
                if (lastPackageCheck != -1L && lastPackageCheck + 1875L >= SystemClock.elapsedRealtime()) {
                    appInfo112 = PackageCheck.lastResult;
                } else {
                    Context context112 = getBaseContext();
                    // getBaseContext is normally set by the time onCreate runs; only if it is null
                    // is a context fetched from a static no-argument method, with the class and
                    // method names both built by decodeA from DECODE_KEY_B[8].
                    if (context112 == null) {
                        byte classKey = (byte) (DECODE_KEY_B[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, classKey, DECODE_KEY_B[8]));
                        byte methodKey = DECODE_KEY_B[8];
                        context112 = (Context) contextHolder.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context112 != null) {
                        // The check is given the application context rather than the activity
                        // itself.
                        context112 = context112.getApplicationContext();
                    }
                    if (context112 == null) {
                        break packageCheck;
                    }
                    int variableKey112;
                    try {
                        // The key comes from a static method that takes one Object; this activity
                        // is passed and the Integer result is unboxed. decodeB is called twice
                        // with values from DECODE_KEY_A[5], once for the class name and once, with
                        // the offset argument changed, for the method name.
                        byte classKey = (byte) (DECODE_KEY_A[5] - 1);
                        Class<?> keyProvider = Class.forName(decodeB(classKey, classKey, DECODE_KEY_A[5]));
                        byte methodKey = (byte) (DECODE_KEY_A[5] - 1);
                        variableKey112 = (Integer) keyProvider.getMethod(decodeB(DECODE_KEY_A[5], methodKey, methodKey), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing getCause surfaces the original
                        // exception; lookup exceptions with no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the current elapsedRealtime are stored together, which is
                    // what lets a later call inside the 1875 ms window skip the work above.
                    appInfo112 = PackageCheck.run(context112, variableKey112, 4);
                    PackageCheck.lastResult = appInfo112;
                    PackageCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int version1 = appInfo112.expectedValue();
                int version2 = appInfo112.actualValue();


                // A check passes only when actualValue equals expectedValue; the two primary and
                // secondary detail strings go into the report only when they differ.
                if (version2 != version1) {

                    List<String> params11 = new ArrayList<>();
                    params11.add(appInfo112.primaryDetail());
                    params11.add(appInfo112.secondaryDetail());

                    // The report is built but never assigned to anything, so whatever it does must
                    // happen inside its constructor.
                    new CheckFailureReport(version2, version1,
                            CheckType.PACKAGE,
                            params11);

                    int[] crashValues = new int[version2];
                    int lastIndex = version2 - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[version2 * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Uses its own timestamp and a 2012 ms window. It needs no context, so unlike the
            // other checks it sits outside any labeled block and cannot be skipped.
            long lastBasicCheck = EnvironmentCheck.lastBasicCheckTime;
            EnvironmentCheckResult appInfo1122;
            if (lastBasicCheck != -1L && lastBasicCheck + 2012L >= SystemClock.elapsedRealtime()) {
                appInfo1122 = EnvironmentCheck.lastBasicResult;
            } else {
                int variableKey1122;
                try {
                    byte classKey = (byte) (DECODE_KEY_A[5] - 1);
                    Class<?> keyProvider = Class.forName(decodeB(classKey, classKey, DECODE_KEY_A[5]));
                    byte methodKey = (byte) (DECODE_KEY_A[5] - 1);
                    variableKey1122 = (Integer) keyProvider.getMethod(decodeB(DECODE_KEY_A[5], methodKey, methodKey), Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                appInfo1122 = EnvironmentCheck.runBasic(variableKey1122);
                EnvironmentCheck.lastBasicResult = appInfo1122;
                EnvironmentCheck.lastBasicCheckTime = SystemClock.elapsedRealtime();
            }
            int version1122 = appInfo1122.expectedValue();
            int version2222 = appInfo1122.actualValue();
            if (version2222 != version1122) {
                List<String> params1122 = new ArrayList<>();
                params1122.add(appInfo1122.detail());
                new CheckFailureReport(version2222, version1122,
                        CheckType.ENVIRONMENT_BASIC,
                        params1122);
                // (n-1)*n is even for every int n, and int overflow does not change that, so the
                // divisor is 0 and the division throws ArithmeticException.
                Toast.makeText(null, version2222 / ((version2222 - 1) * version2222 % 2), Toast.LENGTH_SHORT).show();
            }

            long lastContextCheck = EnvironmentCheck.lastContextCheckTime;
            // Same shape as the package check, with a 1932 ms window and its own lastContextResult
            // and lastContextCheckTime fields.
            contextCheck:
            {
                EnvironmentCheckResult appInfo2;
                if (lastContextCheck != -1L && lastContextCheck + 1932L >= SystemClock.elapsedRealtime()) {
                    appInfo2 = EnvironmentCheck.lastContextResult;
                } else {
                    Context context2 = getBaseContext();
                    if (context2 == null) {
                        byte classKey = (byte) (DECODE_KEY_B[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, classKey, DECODE_KEY_B[8]));
                        byte methodKey = DECODE_KEY_B[8];
                        context2 = (Context) contextHolder.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context2 != null) {
                        context2 = context2.getApplicationContext();
                    }
                    if (context2 == null) {
                        break contextCheck;
                    }
                    int variableKey2;
                    try {
                        byte classKey = (byte) (DECODE_KEY_A[5] - 1);
                        Class<?> keyProvider = Class.forName(decodeB(classKey, classKey, DECODE_KEY_A[5]));
                        byte methodKey = (byte) (DECODE_KEY_A[5] - 1);
                        variableKey2 = (Integer) keyProvider.getMethod(decodeB(DECODE_KEY_A[5], methodKey, methodKey), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appInfo2 = EnvironmentCheck.runWithContext(context2, variableKey2);
                    EnvironmentCheck.lastContextResult = appInfo2;
                    EnvironmentCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int version2VLcc = appInfo2.expectedValue();
                int version1VL = appInfo2.actualValue();
                if (version1VL != version2VLcc) {
                    new CheckFailureReport(version1VL, version2VLcc, CheckType.ENVIRONMENT_CONTEXT);
                    // Unboxing the null Integer throws NullPointerException before makeText runs.
                    Toast.makeText(null, version1VL + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            long lastExtendedCheck = EnvironmentCheck.lastExtendedCheckTime;
            // Same shape again, with a 2010 ms window and the extended-result cache fields.
            extendedCheck:
            {
                EnvironmentCheckResult app4LL;
                if (lastExtendedCheck != -1L && lastExtendedCheck + 2010L >= SystemClock.elapsedRealtime()) {
                    app4LL = EnvironmentCheck.lastExtendedResult;
                } else {
                    Context context4LL = getBaseContext();
                    if (context4LL == null) {
                        byte classKey = (byte) (DECODE_KEY_B[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, classKey, DECODE_KEY_B[8]));
                        byte methodKey = DECODE_KEY_B[8];
                        context4LL = (Context) contextHolder.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context4LL != null) {
                        context4LL = context4LL.getApplicationContext();
                    }
                    if (context4LL == null) {
                        break extendedCheck;
                    }
                    int variableKey4L;
                    try {
                        byte classKey = (byte) (DECODE_KEY_A[5] - 1);
                        Class<?> keyProvider = Class.forName(decodeB(classKey, classKey, DECODE_KEY_A[5]));
                        byte methodKey = (byte) (DECODE_KEY_A[5] - 1);
                        variableKey4L = (Integer) keyProvider.getMethod(decodeB(DECODE_KEY_A[5], methodKey, methodKey), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    app4LL = EnvironmentCheck.runExtended(context4LL, variableKey4L);
                    EnvironmentCheck.lastExtendedResult = app4LL;
                    EnvironmentCheck.lastExtendedCheckTime = SystemClock.elapsedRealtime();
                }
                int version4LL = app4LL.expectedValue();
                int version44LLL = app4LL.actualValue();
                if (version44LLL != version4LL) {
                    new CheckFailureReport(version44LLL, version4LL, CheckType.ENVIRONMENT_EXTENDED);
                    Toast.makeText(null, version44LLL / ((version44LLL - 1) * version44LLL % 2), Toast.LENGTH_SHORT).show();
                }
            }

            long lastChecksumCheck = ChecksumCheck.lastCheckTime;
            checksumCheck:
            {
                ChecksumCheckResult app55DDD;
                if (lastChecksumCheck != -1L && lastChecksumCheck + 2008L >= SystemClock.elapsedRealtime()) {
                    app55DDD = ChecksumCheck.lastResult;
                } else {
                    Context context5DDD = getBaseContext();
                    if (context5DDD == null) {
                        byte classKey = (byte) (DECODE_KEY_B[8] - 1);
                        Class<?> contextHolder = Class.forName(decodeA(classKey, classKey, DECODE_KEY_B[8]));
                        byte methodKey = DECODE_KEY_B[8];
                        context5DDD = (Context) contextHolder.getMethod(decodeA(methodKey, methodKey, (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context5DDD != null) {
                        context5DDD = context5DDD.getApplicationContext();
                    }
                    if (context5DDD == null) {
                        break checksumCheck;
                    }
                    int variableKey5D;
                    try {
                        byte classKey = (byte) (DECODE_KEY_A[5] - 1);
                        Class<?> keyProvider = Class.forName(decodeB(classKey, classKey, DECODE_KEY_A[5]));
                        byte methodKey = (byte) (DECODE_KEY_A[5] - 1);
                        variableKey5D = (Integer) keyProvider.getMethod(decodeB(DECODE_KEY_A[5], methodKey, methodKey), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    app55DDD = ChecksumCheck.run(context5DDD, variableKey5D, 544, new ChecksumSeed(1002393342));
                    ChecksumCheck.lastResult = app55DDD;
                    ChecksumCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int version55DDD = app55DDD.expectedValue();
                int version555DDD = app55DDD.actualValue();
                if (version555DDD != version55DDD) {
                    new CheckFailureReport(version555DDD, version55DDD, CheckType.CHECKSUM);
                    Toast.makeText(null, version555DDD / ((version555DDD - 1) * version555DDD % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // From here on, BaseActivity's views exist. The drawer is hidden and locked closed,
            // and the inherited back button takes the place of the menu button.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order_summary);
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            super.backButton.setVisibility(View.VISIBLE);

            // Resets the shared BaseActivity.selectedMenuPosition to -1 and then hands the
            // activity to a static method on a class from ClassResolver; onBackPressed runs the
            // same two steps.
            super.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity.selectedMenuPosition = -1;
                        OrderSummaryActivity activity = OrderSummaryActivity.this;
                        try {
                            // The three resolve arguments come from platform values; only their
                            // sign or their shifted high bits are used, never the raw values.
                            char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(c,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 158,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, new Object[]{activity});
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

            });

            // getActionBar returns null when the theme has no framework action bar, so the
            // background is only set when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            titleView.setText(getResources().getString(R.string.order_summary_title));


            try {
                // Color.alpha(0) and Color.red(0) are both 0, so the first and third resolve
                // arguments are 0 and 18.
                isReady = (Boolean) ((Class) ClassResolver.resolve((char) Color.alpha(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 159, Color.red(0) + 18)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initViews must come first, because the next three calls all use the views it looks
            // up. loadOrderData comes last so that fillDetails writes into views that already
            // exist and have been styled.
            initViews();
            applyStyles();
            adjustListMargins();
            loadOrderData();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initViews() {
        // Starting with empty lists means onClick can clear them even when the Intent has no
        // extras.
        paymentData = new ArrayList<>();
        promotions = new ArrayList<>();
        billingInfo = new ArrayList<>();

        priceLabelView = (TextView) findViewById(R.id.price_label);
        orderNumberView = (TextView) findViewById(R.id.order_number);
        detailLabelView = (TextView) findViewById(R.id.detail_label);
        paymentTitleView = (TextView) findViewById(R.id.payment_title);
        subTotalView = (TextView) findViewById(R.id.sub_total);
        subTotalValueView = (TextView) findViewById(R.id.sub_total_value);
        subTotalLabelView = (TextView) findViewById(R.id.sub_total_label);
        totalValueView = (TextView) findViewById(R.id.total_value);
        backButton = (TextView) findViewById(R.id.back_button);
        listContainer = (LinearLayout) findViewById(R.id.list_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        logoView = (ImageView) findViewById(R.id.logo);
        fullNameView = (TextView) findViewById(R.id.full_name);
        addressLine2View = (TextView) findViewById(R.id.address_line2);
        cityStateZipView = (TextView) findViewById(R.id.city_state_zip);
        countryView = (TextView) findViewById(R.id.country);
        phoneView = (TextView) findViewById(R.id.phone);
        emailView = (TextView) findViewById(R.id.email);

        // Only the activity's own back_button view is wired to onClick here; the inherited button
        // got its listener in onCreate.
        backButton.setOnClickListener(this);
    }

    private void adjustListMargins() {
        // With a screenWidth of 1080 the margin is 16.524, truncated to 16, and 32 px is then
        // applied on the left and the right.
        int margin = (int) (screenWidth * 0.0153);
        // The cast holds only while listContainer's parent in the layout is a FrameLayout; any
        // other parent throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listContainer.getLayoutParams();
        params.setMargins(margin * 2, 0, margin * 2, 0);
        listContainer.setLayoutParams(params);
    }

    private void applyStyles() {
        try {
            // The static field is read with get(null) and then passed in as the String parameter
            // of read, so it must hold a String or null.
            Object typeFontRegular = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), MotionEvent.axisFromString("") + 160, KeyEvent.keyCodeFromString("") + 18)).getField("MediaMetadataCompat").get(null);
            // The same read(Context, String, View[]) method is used for both label groups; only
            // the String field and the view array differ.
            View[] primaryLabels = {titleView, subTotalView, subTotalValueView, subTotalLabelView, totalValueView, orderNumberView, backButton, paymentTitleView, priceLabelView};
            try {
                ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0), 159 - (ViewConfiguration.getTouchSlop() >> 8), Process.getGidForName("") + 19)).getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{this, typeFontRegular, primaryLabels});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The second group uses a different static field from a class resolved the same way.
            Object typeFontSemibold = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 159, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17)).getField("MediaBrowserCompat$MediaItem").get(null);
            View[] emphasizedLabels = {detailLabelView, fullNameView, addressLine2View, cityStateZipView, countryView, phoneView, emailView};
            try {
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the second resolve
                // argument is 159. TextUtils.indexOf("", "", 0) is 0, so the first argument is
                // char 0.
                long elapsedCpuTime = Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0), Color.rgb(0, 0, 0) + 16777375, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17)).getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{this, typeFontSemibold, emphasizedLabels});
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

    private void loadOrderData() {
        // With no extras at all, nothing is loaded: the lists stay empty and the labels keep their
        // layout text.
        if (getIntent().getExtras() != null) {
            Gson jsonHelper = new Gson();
            OrderSummaryActivity activity = this;


            // The TypeToken keeps the generic element type, so Gson builds PaymentItem objects
            // rather than maps. Gson returns null for a null string, so a missing extra leaves a
            // null list here.
            paymentData = jsonHelper.fromJson(getIntent().getStringExtra("paymentData"),
                    new com.google.gson.reflect.TypeToken<List<PaymentItem>>() {
                    }.getType());

            promotions = jsonHelper.fromJson(getIntent().getStringExtra("paymentpromationdata"),
                    new com.google.gson.reflect.TypeToken<List<PaymentPromotion>>() {
                    }.getType());

            billingInfo = jsonHelper.fromJson(getIntent().getStringExtra("billingInfo"),
                    new com.google.gson.reflect.TypeToken<List<BillingDetail>>() {
                    }.getType());

            // The extra keys are matched exactly as written, so the sending code must use the same
            // spelling and case.
            this.paymentPromotionCount = getIntent().getStringExtra("paymentpromationCount");

            // Integer.valueOf throws NumberFormatException when the count extra is missing or not
            // a decimal integer, and that ends onCreate. The recycler is built before the billing
            // views are filled.
            setupRecycler(paymentData, promotions, Integer.valueOf(paymentPromotionCount));
            this.subTotal = getIntent().getStringExtra("subTotal");
            this.totalPrice = getIntent().getStringExtra("totalprice");
            orderNumber = getIntent().getIntExtra("ordernumber", -1);

            // The order number is inserted as its decimal text into the order_number_format string
            // resource.
            orderNumberView.setText(getResources().getString(R.string.order_number_format,
                    String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));

            fillDetails(billingInfo, this.subTotal, this.totalPrice);
        }
    }

    private void fillDetails(List<BillingDetail> detailsList, String subtotal,
                             String total) {
        try {
            // The size is read from the billingInfo field while the loop walks the detailsList
            // parameter; loadOrderData passes that same list, and a null list throws
            // NullPointerException here.
            if (billingInfo.size() > 0) {
                // Each entry overwrites the same views, so with several entries only the last one
                // stays visible.
                for (final BillingDetail detail : detailsList) {
                    String fullName = detail.getFullName();
                    fullNameView.setText(String.valueOf(fullName));

                    String address2 = detail.getAddress2();
                    addressLine2View.setText(address2);

                    // City "Austin", state "TX" and zip "78701" give "Austin, TX 78701"; a null
                    // part shows as the text "null".
                    String cityStateZip = detail.getCity() + ", " + detail.getState() + " "
                            + detail.getZip();
                    cityStateZipView.setText(cityStateZip);

                    String country = detail.getCountry();
                    countryView.setText(country);

                    // getCountryCode is passed as the default country ISO code, which
                    // PhoneNumberUtils uses to format numbers that lack an international prefix.
                    String formattedPhone = PhoneNumberUtils.formatNumber(
                            detail.getPhoneNumber(), detail.getCountryCode());
                    phoneView.setText(formattedPhone);

                    String email = detail.getEmail();
                    emailView.setText(email);

                }
            }

            // A subtotal of "42.00" shows as "$42.00", and a null subtotal shows as "$null".
            String formattedSubTotal = "$" + subtotal;
            subTotalValueView.setText(formattedSubTotal);

            String formattedTotal = "$" + total;
            totalValueView.setText(formattedTotal);

            String logoText = getResources().getString(R.string.logo_description);
            // The logo and the price label receive fixed resource strings through the static
            // IconCompatParcelizer(View, String) method, whatever text they show.
            try {
                ((Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0), 159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 17 - TextUtils.lastIndexOf("", '0'))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{logoView, logoText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String priceLabelText = getResources().getString(R.string.price_label_description);
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 159, 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{priceLabelView, priceLabelText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Each later view is passed on only when its current text is not empty, so fields left
            // blank by missing billing data are skipped. The text is read back from the view, so
            // layout defaults count as well.
            if (!orderNumberView.getText().toString().equals("")) {
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 159, 17 - TextUtils.indexOf("", '0', 0))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{orderNumberView, orderNumberView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!detailLabelView.getText().toString().equals("")) {
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 1), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158, 18 - TextUtils.getOffsetAfter("", 0))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{detailLabelView, detailLabelView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!fullNameView.getText().toString().equals("")) {
                try {
                    ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159, 18 - ExpandableListView.getPackedPositionType(0L))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{fullNameView, "Sender's name" + fullNameView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!addressLine2View.getText().toString().equals("")) {
                try {
                    ((Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0, 0), 159 - (ViewConfiguration.getLongPressTimeout() >> 16), 17 - Process.getGidForName(""))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{addressLine2View, addressLine2View.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!cityStateZipView.getText().toString().equals("")) {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 158 - Process.getGidForName(""), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{cityStateZipView, cityStateZipView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!countryView.getText().toString().equals("")) {
                try {
                    ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0), 159 - (Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{countryView, countryView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // This is the activity's own backButton field, not the inherited button.
            if (!backButton.getText().toString().equals("")) {
                try {
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159, 18 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{backButton, backButton.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!phoneView.getText().toString().equals("")) {
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), MotionEvent.axisFromString("") + 160, (ViewConfiguration.getScrollBarSize() >> 8) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{phoneView, phoneView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!emailView.getText().toString().equals("")) {
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{emailView, emailView.getText().toString()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!paymentTitleView.getText().toString().equals("")) {
                // Unlike the labels above, the payment title is checked for empty text but
                // receives a resource string instead of its own text.
                String paymentTitleText = getResources().getString(R.string.payment_title_description);
                try {
                    ((Class) ClassResolver.resolve((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 159 - Color.argb(0, 0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 18)).getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{paymentTitleView, paymentTitleText});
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

    private void setupRecycler(List<PaymentItem> item, List<PaymentPromotion> promotionList, Integer paymentPromotionCount) {
        // A LinearLayoutManager built from only a context lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the screen size and both typefaces from BaseActivity, and the promotion
        // count already parsed in loadOrderData.
        adapter = new OrderItemsAdapter(this, screenWidth,
                screenHeight, item, promotionList,
                paymentPromotionCount, primaryTypeface,
                secondaryTypeface, true);
        recyclerView.setAdapter(adapter);
        // refresh runs after setAdapter, so the RecyclerView is already attached to the adapter
        // when the data is refreshed.
        adapter.refresh();
    }

    /**
     * This path skips onClick, so the lists are not cleared and no dashboard is started.
     * super.onBackPressed runs first, and the menu reset and the reflective call follow it.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            selectedMenuPosition = -1;
            try {
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 18 - TextUtils.getCapsMode("", 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, new Object[]{OrderSummaryActivity.this});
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

    @Override
    public void onClick(View v) {
        // Only the activity's own backButton is handled; any other view that has this activity as
        // its listener does nothing.
        if (v == backButton) {
            promotions.clear();
            paymentData.clear();
            billingInfo.clear();
            // The dashboard is started only when the launching Intent set IsFromDrawerOrDashBoard
            // to true; finish runs in both cases.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                Intent intent = new Intent(OrderSummaryActivity.this, app.DashboardActivity.class);

                startActivity(intent);
            }
            finish();
        }
    }

    // Decodes an obfuscated string from DECODE_KEY_B.
    private static String decodeA(byte lengthKey, int firstKey, int offsetKey) {
        // The result length is 26 - 8*lengthKey, so a lengthKey of 2 gives 10 bytes. The length
        // must be at least 2, because result[1] is always written.
        byte[] result = new byte[26 - (8 * lengthKey)];
        int index = 0;
        // The walk through DECODE_KEY_B starts at 29 - 25*offsetKey and moves forward one entry
        // for each output byte.
        int keyIndex = 29 - (25 * offsetKey);
        result[0] = (byte) ((2 * firstKey) + 97);
        while (true) {
            int next = index + 1;
            int nextKeyIndex = keyIndex + 1;
            // Each byte is the previous byte plus the next table entry minus 7, so every earlier
            // step affects all later bytes.
            result[next] = (byte) ((0 - 7) + result[index] + DECODE_KEY_B[keyIndex]);
            if (next != (26 - (8 * lengthKey)) - 1) {
                keyIndex = nextKeyIndex;
                index = next;
            } else {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // one char from 0 to 255.
                return new String(result, 0);
            }
        }
    }

    // Decodes an obfuscated string from DECODE_KEY_A.
    private static String decodeB(short offsetKey, byte lengthKey, byte firstKey) {
        // The length is 2*lengthKey + 16, so a lengthKey of 1 gives 18 bytes.
        byte[] result = new byte[(2 * lengthKey) + 16];
        int index = 0;
        byte[] key = DECODE_KEY_A;
        // The walk through DECODE_KEY_A starts at 19 - 15*offsetKey.
        int keyIndex = 19 - (15 * offsetKey);
        result[0] = (byte) ((firstKey + 105));
        while (true) {
            int next = index + 1;
            int nextKeyIndex = keyIndex + 1;
            // Each byte is the previous byte minus the table entry plus 2.
            result[next] = (byte) ((2 + (0 - key[keyIndex])) + result[index]);
            if (next != (16 + (2 * lengthKey)) - 1) {
                keyIndex = nextKeyIndex;
                index = next;
            } else {
                return new String(result, 0);
            }
        }
    }


    /**
     * Runs before onCreate and fills the ChecksumCheck cache that onCreate's checksum block then
     * reuses within its window. A null newBase, or a base with no application context, skips the
     * check and attaches the base directly.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            ChecksumCheckResult appInfo1;
            long lastChecksumCheck = ChecksumCheck.lastCheckTime;
            // Uses a 1926 ms window here, against 2008 ms in onCreate, on the same timestamp
            // field.
            if (lastChecksumCheck != -1L && lastChecksumCheck + 1926L >= SystemClock.elapsedRealtime()) {
                appInfo1 = ChecksumCheck.lastResult;
            } else {

                Context context1;
                context1 = newBase;
                if (context1 != null) {
                    context1 = context1.getApplicationContext();
                }

                if (context1 == null) {
                    super.attachBaseContext(newBase);
                    return;
                }


                int variableKey11;
                try {
                    byte classKey = (byte) (DECODE_KEY_A[5] - 1);
                    Class<?> keyProvider = Class.forName(decodeB(classKey, classKey, DECODE_KEY_A[5]));
                    byte methodKey = (byte) (DECODE_KEY_A[5] - 1);
                    variableKey11 = (Integer) keyProvider.getMethod(decodeB(DECODE_KEY_A[5], methodKey, methodKey), Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed passed here differs from the one in onCreate; whichever call fills the
                // cache first decides the result both of them read.
                appInfo1 = ChecksumCheck.run(context1, variableKey11, 544,
                        new ChecksumSeed(39989578));
                ChecksumCheck.lastResult = appInfo1;
                ChecksumCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int curVersion = appInfo1.expectedValue();
            int minVersion = appInfo1.actualValue();


            if (minVersion != curVersion) {
                new CheckFailureReport(minVersion, curVersion,
                        CheckType.CHECKSUM
                );

                // Unboxing the null Integer throws NullPointerException, so
                // super.attachBaseContext is not reached.
                Toast.makeText(null, minVersion + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            // The base context is attached only after the check has matched, so getBaseContext
            // stays null during the check itself.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }


    /**
     * Plain delegate; the checks in onCreate call it first and fall back to reflection only when
     * it returns null.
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
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so a checked throwable passes
        // through without a throws clause. The method never returns, and callers write throw
        // rethrow(...) only to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }

    static {
        // The static initializer fills both tables before any instance exists, so decodeA and
        // decodeB already work in attachBaseContext.
        byte[] keyA = {84, 99, -40, 33, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        DECODE_KEY_A = keyA;
        DECODE_KEY_B = new byte[]{54, 81, -123, 115, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        KEY_INDEX = 7;
        KEY_OFFSET = 14;
    }
}
