/*
 * Collects the date, time, guest count and, for delivery, the address of a catering order, then
 * starts or updates that order. onCreate first runs five runtime checks whose results are cached
 * in shared static fields. It then reads the intent and the channels in
 * NewOrderActivity.storeChannels to build the order-guide list, and picks the pickup or the
 * delivery layout from serviceType. It either restores saved details or shows the guide adapter.
 * The two continue handlers validate the fields, store a CateringDetails through a resolved static
 * helper, and then either call submitCateringRequest or reset the basket and open the store menu.
 * Network replies come back through onSuccess and onFailure. Views live in static fields so the
 * anonymous listeners can reach them.
 */
package app;

import model.Restaurant;

import o.AccountApi;
import o.BaseActivity;
import o.DateSelectionDialog;
import o.DateWheelView;
import o.PreferenceStore;
import o.ServiceChannel;
import o.SettingsStore;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

/**
 * Acts as the RequestCallback for apiClient, so replies to requests sent in submitCateringRequest
 * arrive in onSuccess and onFailure of this same instance.
 */
public class CateringDetailsActivity extends BaseActivity implements RequestCallback {
    /**
     * The view fields are static, and initViews reassigns them each time an instance is created.
     * The listeners, picker callbacks and validation methods therefore always work on the views of
     * the most recently created instance.
     */
    public static EditText zipField;
    public static TextView detailsTitle;
    public static Button pickupContinueButton;
    public static EditText deliveryTimeField;
    public static EditText guestsField;
    public static EditText pickupTimeField;
    public static WheelPickerBuilder timePickerHelper;
    public static LinearLayout deliveryAddressLayout;
    public static RelativeLayout cityLayout;
    public static RelativeLayout zipLayout;
    public static RelativeLayout addressLine2Layout;
    public static RelativeLayout addressLine1Layout;
    public static EditText dateField;
    public static EditText addressLine1Field;
    public static EditText addressLine2Field;
    public static Button deliveryContinueButton;
    public static PickerDialog statePickerDialog;
    public static EditText stateField;
    public static String selectedLabel;
    public static TextView pickupTimeError;
    public static EditText cityField;
    public static TextView deliveryTimeError;
    public static TextView stateError;
    /**
     * Slot labels from R.array.time_slots with an empty string inserted at index 0. Both time
     * wheels are built from this one list, so the first wheel entry is blank.
     */
    public static List<String> timeSlots;
    public static TextView dateError;
    public static TextView guestsError;
    public static RelativeLayout stateLayout;
    public static TextView zipError;
    public static TextView addressLine1Error;
    /**
     * Counter mixed into branchState in applyFieldConfig; it is only read there and is never
     * written in the code shown.
     */
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Single-byte XOR key for decodeString. The static initializer sets it through initXorKey
     * before any instance method can run.
     */
    private static byte xorKey;
    public static TextView cityError;
    /**
     * Step table for decodeName: each entry, plus 2, is added to the running byte value to produce
     * the next output byte. Its 34 entries cover indices 0 to 33.
     */
    public static final byte[] nameTable = {117, -111, 42, -114, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int nameTableSize;
    /**
     * Step table for decodeContextName: each entry, plus 7, is subtracted from the running byte
     * value to produce the next output byte. Its 46 entries cover indices 0 to 45.
     */
    public static final byte[] contextNameTable;
    /**
     * Seed for decodeContextName. The value 1 gives the argument triple (1, 0, 0) for the
     * class-name call and (0, 1, 1) for the method-name call in the context lookup.
     */
    public static final int contextNameSeed;
    /**
     * Simple class name of this activity, fixed in the static initializer.
     */
    private static final String TAG;
    /**
     * Preference wrapper built in onCreate. It holds BasketID, order_or_store_id,
     * catering_item_request, basketCost and the service-type keys read and written throughout this
     * class.
     */
    PreferenceStore preferences;
    /**
     * Display height in pixels, filled by readScreenSize. verticalUnit and the continue-button
     * height derive from it, so readScreenSize must run before them.
     */
    int screenHeight;
    /**
     * Read from the extra IsCateringDeatilsAddressApplied only when the catering_item_request
     * extra is present, otherwise it stays false. When true, onCreate restores saved details, the
     * continue handlers call submitCateringRequest, and onBackPressed simply finishes.
     */
    boolean cateringDetailsApplied;
    /**
     * Layout unit of 1.53% of the screen width, truncated. A width of 1080 gives (int) 16.524 =
     * 16, so each field gets side margins of 80 px and a left padding of 32 px.
     */
    int horizontalUnit;
    /**
     * Client object created by a reflected constructor in onCreate. submitCateringRequest invokes
     * a method on it to send the request; its replies reach onSuccess and onFailure.
     */
    Object apiClient;
    SettingsStore settings;
    /**
     * The R.string.required_fields text after optional decoding, kept by applyFieldConfig.
     */
    String requiredFieldsValue;
    RecyclerView orderGuideList;
    Typeface fieldTypeface;
    /**
     * Decides the layout in onCreate: a value containing "Pick Up" selects pickup mode, and any
     * other value, null or empty selects delivery mode. It is the first guide's name when details
     * are not applied, or "Pick Up" or the saved distribution type when they are.
     */
    String serviceType;
    BasketResponse basketResponse;
    String headerTitle;
    Restaurant store;
    String headerSubtitle;
    ListView optionsList;
    public PickerDialog pickupTimeDialog;
    public PickerDialog deliveryTimeDialog;
    /**
     * Layout unit of 0.89% of the screen height, truncated. A height of 1920 gives (int) 17.088 =
     * 17, so fields are 136 px tall with 34 px of vertical padding and a 51 px bottom margin.
     */
    int verticalUnit;
    private androidx.recyclerview.widget.StaggeredGridLayoutManager layoutManager;
    private int screenWidth;
    /**
     * Flag returned by a reflected static call in onCreate. It is passed to both wheel pickers and
     * the date picker to switch their style.
     */
    private boolean alternatePickerStyle;
    /**
     * Created by showProgressDialog and cleared by dismissProgressDialog, but only when it was
     * showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced on every options-list click by the list's own checked-position array; it is only
     * read inside that click handler.
     */
    SparseBooleanArray checkedPositions;
    OrderGuideAdapter orderGuideAdapter;
    public boolean dividersVisible = false;
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Keyed by a view's resource entry name; clearFieldError removes the entry when it hides that
     * field's error label.
     */
    Map<String, String> fieldErrors = new HashMap<>();
    CateringDetailsActivity.FieldFocusListener focusListener = new CateringDetailsActivity.FieldFocusListener();
    CateringDetailsActivity.FieldTouchListener touchListener = new CateringDetailsActivity.FieldTouchListener();
    ArrayList<Integer> selectedIndexes = new ArrayList<>();
    OrderRequest orderRequest = new OrderRequest();
    /**
     * One entry per distribution type of the matched service channel. It feeds OrderGuideAdapter,
     * and its first entry supplies serviceType and the stored OrderGuideID.
     */
    public List<OrderGuideInfo> orderGuides = new ArrayList<>();
    /**
     * Starts as the storeId extra, is overwritten by each parsed restaurant's id while the guides
     * are built, and is copied into the CateringDetails saved by the continue handlers.
     */
    String storeId = "";
    /**
     * Set only when the guests text parses as an int. Unparsable text leaves the previous value,
     * and the success tests require it to be at least 2.
     */
    int guestCount = 0;
    String cateringItemRequest = "";
    /**
     * Request body built by submitCateringRequest from the saved catering_item_request JSON plus
     * the guest, time and address fields. handleDeleteResponse writes it back to preferences and
     * then resets it.
     */
    JSONObject cateringRequest = new JSONObject();
    /**
     * True between onPause and onResume. showProgressDialog will not show a dialog while it is
     * set, which avoids showing a window for an activity that is not in the foreground.
     */
    private boolean paused = false;
    /**
     * Restaurants parsed from the channels JSON of the matched StoreChannels entry; it stays empty
     * when no entry matches.
     */
    List<RestaurantListing> restaurantChannels = new ArrayList<>();
    JSONArray channelsJson = new JSONArray();
    boolean channelEnabled = false;
    /**
     * Service channel id of the last restaurant that had a service channel with distribution
     * types. The continue handlers copy it into CateringDetails.
     */
    String serviceChannelId = "";
    /**
     * From the navigate_from_menu_screen extra. When true, a successful continue finishes this
     * screen and does not open the store menu.
     */
    boolean navigatedFromMenu = false;

    static {
        nameTableSize = 164;
        // Sets xorKey during class initialization, so decodeString never runs with the key still
        // at its default.
        initXorKey();
        contextNameTable = new byte[]{12, -6, 71, 89, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        contextNameSeed = 1;
        // Computed here rather than inline so it is fixed once per class load.
        TAG = CateringDetailsActivity.class.getSimpleName();
    }

    /**
     * Five cached checks run before super.onCreate, so a failed check stops creation before any
     * view exists. Then the header strings, screen size, reflected session values, API client and
     * settings are set up. The intent is read, the order guides are built on one of two paths, the
     * views are built, pickup or delivery mode is applied, and finally the saved details are
     * restored or the guide adapter is installed.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Checked exceptions from reflection and the unwrapped causes are passed to rethrow, which
        // throws them unchanged. onCreate can therefore propagate them without declaring them.
        try {
            // Runtime integrity checks; each result is cached for about two seconds.
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            // Breaking out of this labelled block skips the comparison entirely, which happens
            // when no application context can be obtained to run a fresh check.
            signatureCheck: {
                SignatureResult signatureResult;
                // A time of -1 means the check has never run. Otherwise the cached result is
                // reused while the current elapsedRealtime is no more than 2047 ms past the last
                // run; a check at 10000 ms is reused at 11500 ms because 12047 is at least 11500.
                if (signatureCheckTime != -1L && signatureCheckTime + 2047L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.lastResult;
                } else {
                    // getBaseContext is null before a base context is attached. In that case a
                    // static method found by name through decodeContextName supplies a context,
                    // and that context is then narrowed to the application context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) CateringDetailsActivity.contextNameSeed;
                        byte lowered = (byte) (seed - 1);
                        // With contextNameSeed at 1, the class name comes from the arguments (1,
                        // 0, 0), a 26-byte result reading table indices 4 to 28. The method name
                        // comes from (0, 1, 1), an 18-byte result reading indices 29 to 45, the
                        // last entry.
                        Class<?> holder = Class.forName(decodeContextName(seed, lowered, (byte) lowered));
                        int nameSeed = CateringDetailsActivity.contextNameSeed;
                        byte nameByte = (byte) nameSeed;
                        baseContext = (Context) holder.getMethod(decodeContextName((byte) (nameSeed
                                - 1), nameByte, (byte) nameByte)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    // The token comes from a static method, with one Object parameter, on a class
                    // whose name decodeName builds. This activity is passed as the argument, and
                    // the int result is handed to the check.
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -nameTable[5];
                        byte second = (byte) first;
                        // The seeds derive from nameTable[5]. The class-name call reads table
                        // indices 19 to 33 and the method-name call reads indices 4 to 18; each
                        // call yields 16 bytes.
                        Class<?> checker = Class.forName(decodeName(first, second, (byte) (second - 1)));
                        byte third = (byte) (nameTable[5] + 1);
                        byte fourth = (byte) third;
                        token = (Integer) checker.getMethod(decodeName(third, fourth, (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is stored together with its elapsedRealtime timestamp so
                    // the next caller within the window reuses it.
                    signatureResult = SignatureCheck.run(baseContext, token, 4);
                    SignatureCheck.lastResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expectedValue();
                int actual = signatureResult.actualValue();
                // On a mismatch a TamperReport is built from the two values and the report lines.
                // The index expression then always throws, because actual * (actual - 1) is even
                // and the index becomes -1, or the array size is negative. Creation therefore ends
                // here, and the Toast call is never reached.
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(signatureResult.getReportLine());
                    list.add(signatureResult.getReportDetail());
                    new TamperReport(actual, expected, CheckType.SIGNATURE, list);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // This check needs no context, only the token, and its result is cached for 1886 ms in
            // EnvironmentCheck's own fields.
            long processCheckTime = EnvironmentCheck.processCheckTime;
            CheckResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1886L >= android.os.SystemClock.elapsedRealtime()) {
                processResult = EnvironmentCheck.processResult;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) -nameTable[5];
                    byte second = (byte) first;
                    Class<?> checker = Class.forName(decodeName(first, second, (byte) (second - 1)));
                    byte third = (byte) (nameTable[5] + 1);
                    byte fourth = (byte) third;
                    token = (Integer) checker.getMethod(decodeName(third, fourth, (byte) fourth), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                processResult = EnvironmentCheck.checkProcess(token);
                EnvironmentCheck.processResult = processResult;
                EnvironmentCheck.processCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expected();
            int processActual = processResult.actual();
            if (processActual != processExpected) {
                List<String> list = new ArrayList<>();
                list.add(processResult.getReportLine());
                new TamperReport(processActual, processExpected, CheckType.PROCESS, list);
                // (processActual - 1) * processActual is always even, so the divisor is 0. The
                // ArithmeticException stops onCreate before super.onCreate.
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            long contextCheckTime = EnvironmentCheck.contextCheckTime;
            // Same pattern as the signature block: the block is skipped when no application
            // context is available, and a fresh result is cached for 2049 ms.
            contextCheck: {
                CheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2049L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) CateringDetailsActivity.contextNameSeed;
                        byte lowered = (byte) (seed - 1);
                        Class<?> holder = Class.forName(decodeContextName(seed, lowered, (byte) lowered));
                        int nameSeed = CateringDetailsActivity.contextNameSeed;
                        byte nameByte = (byte) nameSeed;
                        baseContext = (Context) holder.getMethod(decodeContextName((byte) (nameSeed
                                - 1), nameByte, (byte) nameByte)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -nameTable[5];
                        byte second = (byte) first;
                        Class<?> checker = Class.forName(decodeName(first, second, (byte) (second - 1)));
                        byte third = (byte) (nameTable[5] + 1);
                        byte fourth = (byte) third;
                        token = (Integer) checker.getMethod(decodeName(third, fourth, (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.checkContext(baseContext, token);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expected();
                int contextActual = contextResult.actual();
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, CheckType.CONTEXT);
                    // Unboxing a null Integer throws NullPointerException, so a context mismatch
                    // also ends onCreate at this point.
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long appCheckTime = EnvironmentCheck.appCheckTime;
            // Application check, cached for 1934 ms. Its mismatch branch throws through the same
            // zero-divisor expression as the process check.
            appCheck: {
                CheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1934L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = EnvironmentCheck.appResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) CateringDetailsActivity.contextNameSeed;
                        byte lowered = (byte) (seed - 1);
                        Class<?> holder = Class.forName(decodeContextName(seed, lowered, (byte) lowered));
                        int nameSeed = CateringDetailsActivity.contextNameSeed;
                        byte nameByte = (byte) nameSeed;
                        baseContext = (Context) holder.getMethod(decodeContextName((byte) (nameSeed
                                - 1), nameByte, (byte) nameByte)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -nameTable[5];
                        byte second = (byte) first;
                        Class<?> checker = Class.forName(decodeName(first, second, (byte) (second - 1)));
                        byte third = (byte) (nameTable[5] + 1);
                        byte fourth = (byte) third;
                        token = (Integer) checker.getMethod(decodeName(third, fourth, (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = EnvironmentCheck.checkApp(baseContext, token);
                    EnvironmentCheck.appResult = appResult;
                    EnvironmentCheck.appCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.expected();
                int appActual = appResult.actual();
                if (appActual != appExpected) {
                    new TamperReport(appActual, appExpected, CheckType.APPLICATION);
                    Toast.makeText(null, appActual / ((appActual - 1) * appActual % 2), 0).show();
                }
            }
            long packageCheckTime = PackageCheck.lastCheckTime;
            // Package check, cached for 1878 ms. It shares PackageCheck.lastResult and
            // lastCheckTime with attachBaseContext, so a result produced there within the window
            // is reused here.
            packageCheck: {
                PackageResult packageResult;
                if (packageCheckTime != -1L && packageCheckTime + 1878L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) CateringDetailsActivity.contextNameSeed;
                        byte lowered = (byte) (seed - 1);
                        Class<?> holder = Class.forName(decodeContextName(seed, lowered, (byte) lowered));
                        int nameSeed = CateringDetailsActivity.contextNameSeed;
                        byte nameByte = (byte) nameSeed;
                        baseContext = (Context) holder.getMethod(decodeContextName((byte) (nameSeed
                                - 1), nameByte, (byte) nameByte)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -nameTable[5];
                        byte second = (byte) first;
                        Class<?> checker = Class.forName(decodeName(first, second, (byte) (second - 1)));
                        byte third = (byte) (nameTable[5] + 1);
                        byte fourth = (byte) third;
                        token = (Integer) checker.getMethod(decodeName(third, fourth, (byte) fourth), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Besides the context and the token, PackageCheck.run receives 544 and a
                    // CheckToken; attachBaseContext calls it with a different CheckToken value.
                    packageResult = PackageCheck.run(baseContext, token, 544, new CheckToken(-757760278));
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int packageExpected = packageResult.expected();
                int packageActual = packageResult.actual();
                if (packageActual != packageExpected) {
                    new TamperReport(packageActual, packageExpected, CheckType.PACKAGE);
                    Toast.makeText(null, packageActual / ((packageActual - 1) * packageActual % 2), 0).show();
                }
            }
            // Runs only after every check has passed or been skipped. The code below relies on the
            // inherited toolbar and container views prepared by BaseActivity.
            super.onCreate(bundle);
            // Reset here as well as in onResume so a freshly created instance can show its
            // progress dialog.
            paused = false;
            headerTitle = getResources().getString(R.string.catering_header_title);
            headerSubtitle = getResources().getString(R.string.catering_header_subtitle);
            // Must precede the unit computations below, which read screenWidth and screenHeight.
            readScreenSize();
            // When the saved-state bundle carries SAVED_STATE, the serialized AccountApi is
            // written into the static field setActionBarVisibilityCallback of a resolved class,
            // restoring it after process recreation.
            if (bundle != null && bundle.containsKey(BundleKeys.SAVED_STATE)) {
                AccountApi serializable = (AccountApi) bundle.getSerializable(BundleKeys.SAVED_STATE);
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int offset = 159 - Color.alpha(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(key, offset,
                        18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").set(null, serializable);
            }
            // If that static field is still null, a new value is created by the static method
            // MediaSessionCompat$Token(Context) with this activity and stored in the field. Later
            // instances then find it set and skip the creation.
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            if (((Class) ClassResolver.resolve(key,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18)).getField("setActionBarVisibilityCallback")
                    .get(null) == null) {
                Object session;
                try {
                    Object[] args = {this};
                    session = ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getTouchSlop() >> 8) + 159, 18 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) - 1),
                        159 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                        .getField("setActionBarVisibilityCallback").set(null, session);
            }
            // Example with a 1080 x 1920 screen: horizontalUnit = (int) 16.524 = 16 and
            // verticalUnit = (int) 17.088 = 17.
            horizontalUnit = (int) (screenWidth * 0.0153);
            verticalUnit = (int) (screenHeight * 0.0089);
            preferences = new PreferenceStore(this);
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                // The constructor takes (Context, RequestCallback, String). This activity
                // serves as both the context and the listener, and its simple class name is the
                // third argument. Replies to requests made through apiClient arrive in onSuccess
                // and onFailure.
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // The class holding the client constructor is resolved from three numbers computed
                // from platform calls and constants. Changing any term changes which class is
                // loaded.
                char clientKey = (char) (51639 - (ViewConfiguration.getPressedStateDuration() >> 16));
                float maxVolume = AudioTrack.getMaxVolume();
                client = ((Class) ClassResolver.resolve(clientKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45,
                        25 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiClient = client;
            // SettingsStore's int under "value" records the mode: 0 for pickup and 1 for delivery,
            // as written on the paths below and in applySavedCateringDetails.
            settings = new SettingsStore(getApplicationContext());
            try {
                // Calls the no-argument static IconCompatParcelizer on a resolved class before any
                // intent data is read; its result is not used.
                char resetKey = (char) View.combineMeasuredStates(0, 0);
                int offset = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(resetKey, offset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Boolean comes from a reflected static call. Unboxing it throws
            // NullPointerException if the call returns null.
            boolean booleanValue;
            try {
                char flagKey = (char) View.getDefaultSize(0, 0);
                int offset = ImageFormat.getBitsPerPixel(0) + 27;
                float length1 = PointF.length(0.0F, 0.0F);
                booleanValue = (Boolean) ((Class) ClassResolver.resolve(flagKey, offset,
                        (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 20))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            alternatePickerStyle = booleanValue;
            Intent intent = getIntent();
            // getIntent on a launched activity normally returns its starting intent, so the extras
            // below are read in practice.
            if (getIntent() != null) {
                basketResponse = new BasketResponse();
                // The non-applied path below calls store.getExtRef() for every non-null channel
                // entry, so it expects the "store" extra whenever storeChannels is not empty.
                store = (Restaurant) intent.getSerializableExtra("store");
                navigatedFromMenu = intent.getBooleanExtra("navigate_from_menu_screen", false);
                storeId = intent.getStringExtra("storeId");
                // cateringDetailsApplied is only read when catering_item_request is supplied, so
                // launches without that extra always take the non-applied path.
                if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
                    cateringItemRequest = intent.getStringExtra("catering_item_request");
                    cateringDetailsApplied = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId = intent.getStringExtra("storeId");
                }
            }
            // Non-applied path: the first StoreChannels entry whose store id matches
            // store.getExtRef(), ignoring case, supplies the channels JSON. The loop breaks at
            // that entry, and null entries are skipped.
            if (!cateringDetailsApplied) {
                for (int i = 0; i < NewOrderActivity.storeChannels.size(); i++) {
                    StoreChannels channels = NewOrderActivity.storeChannels.get(i);
                    if (channels != null && channels.getStoreId().equalsIgnoreCase(store.getExtRef())) {
                        restaurantChannels = RestaurantParser.parseRestaurants(channelsJson = NewOrderActivity.storeChannels.get(i)
                                .getChannels());
                        channelEnabled = NewOrderActivity.storeChannels.get(i).isEnabled();
                        break;
                    }
                }
                // orderGuides is cleared at the start of every iteration, so after the loop it
                // holds only the guides of the last channel. It ends up empty if that last channel
                // has no service channel or no distribution types.
                for (int i = 0; i < restaurantChannels.size(); i++) {
                    this.orderGuides.clear();
                    if (restaurantChannels.get(i).getServiceChannel() != null
                            && restaurantChannels.get(i).getServiceChannel().getDistributionTypes() != null) {
                        serviceChannelId = restaurantChannels.get(i).getServiceChannel().getServiceChannelId();
                        int size = restaurantChannels.get(i).getServiceChannel().getDistributionTypes().size();
                        storeId = restaurantChannels.get(i).getRestaurant().getId();
                        for (int j = 0; j < size; j++) {
                            String name = ((ServiceChannel.DistributionType) restaurantChannels.get(i)
                                    .getServiceChannel().getDistributionTypes().get(j)).getName();
                            String typeId = ((ServiceChannel.DistributionType) restaurantChannels.get(i)
                                    .getServiceChannel().getDistributionTypes().get(j)).getId();
                            // Only the first order guide of each distribution type is taken. An
                            // empty guide list makes get(0) throw IndexOutOfBoundsException.
                            String guideId = ((ServiceChannel.OrderGuide) ((ServiceChannel.DistributionType) restaurantChannels.get(i)
                                    .getServiceChannel().getDistributionTypes().get(j))
                                    .getOrderGuides().get(0)).getId();
                            OrderGuideInfo guide = new OrderGuideInfo();
                            guide.setOrderGuideId(guideId);
                            guide.setDistributionTypeId(typeId);
                            guide.setOrderGuideName(name);
                            this.orderGuides.add(guide);
                            // Overwritten for each guide, so order_or_store_id ends as the last
                            // guide's id. That value is later put on the store-menu intent.
                            preferences.putString("order_or_store_id", guideId);
                        }
                    }
                }
                // parseInt throws NumberFormatException for a distribution type id that is not a
                // number, so the ids must be numeric. serviceType is always taken from the first
                // guide, whatever the loop index is.
                for (int i = 0; i < this.orderGuides.size(); i++) {
                    Integer.parseInt(this.orderGuides.get(i).getDistributionTypeId());
                    serviceType = this.orderGuides.get(0).getOrderGuideName();
                }
            } else {
                // Applied path: the previously saved CateringDetails comes from the static method
                // ComponentActivity$4 on a resolved class. When it returns null, serviceType stays
                // unset and delivery mode is shown.
                CateringDetails details;
                try {
                    details = (CateringDetails) ((Class) ClassResolver.resolve((char) (Color.blue(0)
                            + 11148), (ViewConfiguration.getPressedStateDuration() >> 16) + 144,
                            (byte) KeyEvent.getModifierMetaStateMask() + 16)).getMethod("ComponentActivity$4", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (details != null) {
                    int i = 0;
                    // The loop body runs its guide-building and mode-setting part exactly once.
                    // The index advances only past entries that do not match storeId. A match, or
                    // running off the end, falls through to the guide loop, and both mode branches
                    // end in break. With no match, restaurantChannels stays empty and no guides
                    // are built.
                    while (true) {
                        if (i < NewOrderActivity.storeChannels.size()) {
                            StoreChannels channels = NewOrderActivity.storeChannels.get(i);
                            if (channels == null || !channels.getStoreId().equalsIgnoreCase(storeId)) {
                                i++;
                                continue;
                            }
                            restaurantChannels = RestaurantParser.parseRestaurants(channelsJson = NewOrderActivity.storeChannels.get(i)
                                    .getChannels());
                            channelEnabled = NewOrderActivity.storeChannels.get(i).isEnabled();
                        }
                        for (int j = 0; j < restaurantChannels.size(); j++) {
                            this.orderGuides.clear();
                            if (restaurantChannels.get(j).getServiceChannel() != null
                                    && restaurantChannels.get(j).getServiceChannel().getDistributionTypes() != null) {
                                serviceChannelId = restaurantChannels.get(j).getServiceChannel().getServiceChannelId();
                                int size = restaurantChannels.get(j).getServiceChannel().getDistributionTypes().size();
                                storeId = restaurantChannels.get(j).getRestaurant().getId();
                                for (int k = 0; k < size; k++) {
                                    String name = ((ServiceChannel.DistributionType) restaurantChannels.get(j)
                                            .getServiceChannel().getDistributionTypes().get(k)).getName();
                                    String typeId = ((ServiceChannel.DistributionType) restaurantChannels.get(j)
                                            .getServiceChannel().getDistributionTypes().get(k)).getId();
                                    String guideId = ((ServiceChannel.OrderGuide) ((ServiceChannel.DistributionType) restaurantChannels.get(j)
                                            .getServiceChannel().getDistributionTypes().get(k))
                                            .getOrderGuides().get(0)).getId();
                                    OrderGuideInfo guide = new OrderGuideInfo();
                                    guide.setOrderGuideId(guideId);
                                    guide.setDistributionTypeId(typeId);
                                    guide.setOrderGuideName(name);
                                    this.orderGuides.add(guide);
                                    preferences.putString("order_or_store_id", guideId);
                                }
                            }
                        }
                        // A saved PickUp type sets serviceType to "Pick Up", stores "Pick Up"
                        // under the key "Pick Up" through the reflected helper, and writes mode 0.
                        // Any other type, for example "Delivery", stores "Delivery" under that key
                        // and writes mode 1.
                        if (details.getDistributionType().equalsIgnoreCase("PickUp")) {
                            serviceType = "Pick Up";
                            try {
                                Object[] args = new Object[3];
                                args[2] = "Pick Up";
                                args[1] = "Pick Up";
                                args[0] = this;
                                char storeKey = (char) Color.red(0);
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) ClassResolver.resolve(storeKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 158, ImageFormat.getBitsPerPixel(0) + 19))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            settings.putInt("value", 0);
                            break;
                        }
                        serviceType = details.getDistributionType();
                        try {
                            Object[] args = new Object[3];
                            args[2] = "Delivery";
                            args[1] = "Pick Up";
                            args[0] = this;
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassResolver.resolve((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        settings.putInt("value", 1);
                        break;
                    }
                }
            }
            // Must run before the mode setup below, because it assigns the static views that the
            // setup hides, shows and relabels.
            initViews();
            // Pickup mode stores pickuptimevalue 0 and the change-time marker, records "Pick Up"
            // as the selected type, and stores the first guide's id as OrderGuideID when there are
            // guides.
            if (!TextUtils.isEmpty(serviceType) && serviceType.contains("Pick Up")) {
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "changePickupTimeTime";
                    args[1] = "changePickupTimeTime";
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                            158 - ImageFormat.getBitsPerPixel(0), 18 - View.MeasureSpec.getMode(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext1 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // pickuptimevalue 0 marks pickup. The deliveryTimeField click handler later
                    // writes 1, and onPickupContinue's first submit block runs only when it reads
                    // 1.
                    args[2] = 0;
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext1;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            159 - Color.alpha(0), ExpandableListView.getPackedPositionType(0L) + 18))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext2 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "Pick Up";
                    args[1] = "Pick Up";
                    args[0] = applicationContext2;
                    ((Class) ClassResolver.resolve((char) (-16777216 - Color.rgb(0, 0, 0)),
                            TextUtils.indexOf("", '0', 0) + 160, 17 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<OrderGuideInfo> guides = this.orderGuides;
                // The OrderGuideID is written only when at least one guide exists; an empty list
                // leaves whatever was stored before.
                if (guides != null && guides.size() > 0) {
                    Context applicationContext3 = getApplicationContext();
                    String orderGuideId = this.orderGuides.get(0).getOrderGuideId();
                    try {
                        Object[] args = new Object[3];
                        args[2] = orderGuideId;
                        args[1] = "OrderGuideID";
                        args[0] = applicationContext3;
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 158,
                                View.combineMeasuredStates(0, 0) + 18))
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
                // Pickup mode hides the delivery time field
                // and all address layouts.
                dateError.setVisibility(View.GONE);
                guestsError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeField.setVisibility(View.VISIBLE);
                deliveryTimeField.setVisibility(View.GONE);
                dateField.setHint(getResources()
                        .getString(R.string.hint_pickup_date));
                pickupTimeField.setHint(getResources().getString(R.string.hint_pickup_time));
                detailsTitle.setText(getResources().getString(R.string.title_pickup_details));
                deliveryAddressLayout.setVisibility(View.GONE);
                zipLayout.setVisibility(View.GONE);
                addressLine1Layout.setVisibility(View.GONE);
                addressLine2Layout.setVisibility(View.GONE);
                cityLayout.setVisibility(View.GONE);
                stateLayout.setVisibility(View.GONE);
                dateError.setText(getResources().getString(R.string.error_pickup_date));
            } else {
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = 1;
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) View.resolveSizeAndState(0, 0, 0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 159, 18 - TextUtils.getTrimmedLength("")))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext1 = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "changeDeliveryTimeTime";
                    args[1] = "changeDeliveryTimeTime";
                    args[0] = applicationContext1;
                    char storeKey = (char) TextUtils.getOffsetBefore("", 0);
                    int offset = Drawable.resolveOpacity(0, 0) + 159;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve(storeKey, offset,
                            18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dateError.setVisibility(View.GONE);
                guestsError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeField.setVisibility(View.GONE);
                deliveryTimeField.setVisibility(View.VISIBLE);
                dateField.setHint(getResources()
                        .getString(R.string.hint_delivery_date));
                detailsTitle.setText(getResources().getString(R.string.title_delivery_details));
                deliveryAddressLayout.setVisibility(View.VISIBLE);
                zipLayout.setVisibility(View.VISIBLE);
                addressLine1Layout.setVisibility(View.VISIBLE);
                addressLine2Layout.setVisibility(View.VISIBLE);
                cityLayout.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.VISIBLE);
                dateError.setText(getResources().getString(R.string.error_delivery_date));
            }
            // When the applied flag is set, the saved details refill the form. Otherwise the guide
            // grid is shown and mode 0 is written, but only when guides exist.
            if (cateringDetailsApplied) {
                applySavedCateringDetails();
            } else {
                List<OrderGuideInfo> guides = this.orderGuides;
                if (guides != null && !guides.isEmpty()) {
                    settings.putInt("value", 0);
                    OrderGuideAdapter adapter = orderGuideAdapter = new OrderGuideAdapter(getApplicationContext(), this.orderGuides,
                            cateringDetailsApplied, screenWidth, screenHeight);
                    orderGuideList.setAdapter(adapter);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the saved CateringDetails from the same static source as onCreate. The delivery form
     * (mode 1) is used for a Delivery type and the pickup form (mode 0) for any other. The saved
     * time is copied into both time fields so both continue handlers find a time. The adapter is
     * installed only when details exist.
     */
    private void applySavedCateringDetails() {
        try {
            CateringDetails details;
            try {
                details = (CateringDetails) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 11148), 143 - TextUtils.lastIndexOf("", '0'), Color.rgb(0, 0, 0) + 16777231))
                        .getMethod("ComponentActivity$4", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (details != null) {
                // The comparison ignores case, so "delivery" also selects this branch; a null
                // distribution type throws NullPointerException here.
                if (details.getDistributionType().equalsIgnoreCase("Delivery")) {
                    settings.putInt("value", 1);
                    pickupContinueButton.setVisibility(View.GONE);
                    deliveryContinueButton.setVisibility(View.VISIBLE);
                    pickupTimeField.setText(details.getDeliveryTime());
                    dateField.setText(details.getDeliveryDate());
                    deliveryTimeField.setText(details.getDeliveryTime());
                    guestsField.setText(details.getGuestCount());
                    addressLine1Field.setText(details.getAddressLine1());
                    addressLine2Field.setText(details.getAddressLine2());
                    cityField.setText(details.getCity());
                    stateField.setText(details.getState());
                    zipField.setText(details.getZipCode());
                    stateError.setVisibility(View.GONE);
                } else {
                    settings.putInt("value", 0);
                    pickupContinueButton.setVisibility(View.VISIBLE);
                    deliveryContinueButton.setVisibility(View.GONE);
                    deliveryTimeField.setText(details.getPickupTime());
                    pickupTimeField.setText(details.getPickupTime());
                    dateField.setText(details.getPickupDate());
                    guestsField.setText(details.getGuestCount());
                }
                OrderGuideAdapter adapter = orderGuideAdapter = new OrderGuideAdapter(getApplicationContext(), orderGuides,
                        cateringDetailsApplied, screenWidth, screenHeight);
                orderGuideList.setAdapter(adapter);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inflates the content into the inherited container at index 0 and captures every view into
     * the static fields. Fields are sized from horizontalUnit and verticalUnit, and the listeners,
     * wheel pickers and click handlers are wired up. readScreenSize must already have run, or
     * every size comes out as 0.
     */
    protected void initViews() {
        try {
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.catering_details_content, null, false);
            titleView.setText(getResources().getString(R.string.title_catering));
            menuButton.setVisibility(View.GONE);
            titleView.setTextColor(ContextCompat.getColor(this,
                    R.color.toolbar_title));
            contentContainer.addView(view, 0);
            homeButton.setVisibility(View.VISIBLE);
            (orderGuideList = (RecyclerView) findViewById(R.id.order_guide_list))
                    .setHasFixedSize(true);
            // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL: guides
            // fill a two-column grid that scrolls vertically.
            androidx.recyclerview.widget.StaggeredGridLayoutManager manager = layoutManager = new androidx.recyclerview.widget.StaggeredGridLayoutManager(2,
                    1);
            orderGuideList.setLayoutManager(manager);
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.action_bar)));
            }
            (deliveryTimeField = (EditText) findViewById(R.id.delivery_time))
                    .setOnFocusChangeListener(focusListener);
            CateringDetailsActivity activity = this;
            // A view holds a single focus-change listener, so this replaces focusListener set just
            // above. Losing focus only resets the background, and gaining focus on this field does
            // not go through clearFieldError.
            deliveryTimeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View focusedView, boolean hasFocus) {
                    if (!hasFocus) {
                        CateringDetailsActivity.deliveryTimeField.setBackgroundColor(activity.getResources()
                                .getColor(R.color.field_background));
                    }
                }
            });
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) deliveryTimeField.getLayoutParams();
            int hUnit = this.horizontalUnit;
            int vUnit = this.verticalUnit;
            // Field geometry in units: side margins 5 h, bottom margin 3 v, height 8 v, left
            // padding 2 h, vertical padding 2 v. With units 16 and 17 that is 80, 51, 136, 32 and
            // 34 px.
            int sideMargin = hUnit * 5;
            layoutParams.setMargins(sideMargin, vUnit * 0, sideMargin, vUnit * 3);
            EditText text = deliveryTimeField;
            int hUnit1 = this.horizontalUnit;
            int vPadding = this.verticalUnit * 2;
            text.setPadding(hUnit1 * 2, vPadding, 0, vPadding);
            layoutParams.height = this.verticalUnit * 8;
            deliveryTimeField.setLayoutParams(layoutParams);
            pickupTimeField = (EditText) findViewById(R.id.pickup_time);
            pickupTimeError = (TextView) findViewById(R.id.tv_pickup_time);
            pickupTimeField.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) pickupTimeField.getLayoutParams();
            int hUnit2 = this.horizontalUnit;
            int vUnit1 = this.verticalUnit;
            int sideMargin1 = hUnit2 * 5;
            layoutParams1.setMargins(sideMargin1, vUnit1 * 0, sideMargin1, vUnit1 * 3);
            EditText text1 = pickupTimeField;
            int hUnit3 = this.horizontalUnit;
            int vPadding1 = this.verticalUnit * 2;
            text1.setPadding(hUnit3 * 2, vPadding1, 0, vPadding1);
            layoutParams1.height = this.verticalUnit * 8;
            pickupTimeField.setLayoutParams(layoutParams1);
            detailsTitle = (TextView) findViewById(R.id.details_title);
            deliveryAddressLayout = (LinearLayout) findViewById(R.id.delivery_address_layout);
            addressLine1Layout = (RelativeLayout) findViewById(R.id.address_line1_layout);
            addressLine2Layout = (RelativeLayout) findViewById(R.id.address_line2_layout);
            cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
            cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
            stateLayout = (RelativeLayout) findViewById(R.id.state_layout);
            zipLayout = (RelativeLayout) findViewById(R.id.zip_layout);
            pickupContinueButton = (Button) findViewById(R.id.pickup_continue);
            deliveryContinueButton = (Button) findViewById(R.id.delivery_continue);
            // Continue buttons are 8.21% of the screen height: a height of 1920 gives (int)
            // 157.632 = 157 px.
            int buttonHeight = (int) (screenHeight * 0.0821);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) pickupContinueButton.getLayoutParams();
            layoutParams2.height = buttonHeight;
            pickupContinueButton.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) deliveryContinueButton.getLayoutParams();
            layoutParams3.height = buttonHeight;
            deliveryContinueButton.setLayoutParams(layoutParams3);
            pickupContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    CateringDetailsActivity.this.onPickupContinue();
                }
            });
            // The static field "read" of a resolved class supplies a key. That key, with the title
            // and both continue buttons, is passed to a static read(Context, String, View[])
            // helper, which receives those three views together.
            Object themeKey = ((Class) ClassResolver.resolve((char) (Color.red(0) + 11148),
                    144 - View.MeasureSpec.getSize(0), KeyEvent.getDeadChar(0, 0) + 15)).getField("read").get(null);
            View[] views = {titleView, pickupContinueButton, deliveryContinueButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = themeKey;
                args[0] = this;
                char styleKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11149);
                int offset = (android.os.Process.myPid() >> 22) + 144;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(styleKey, offset,
                        14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            deliveryContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    CateringDetailsActivity.this.onDeliveryContinue();
                }
            });
            deliveryTimeError = (TextView) findViewById(R.id.tv_delivery_time);
            dateError = (TextView) findViewById(R.id.tv_date);
            guestsError = (TextView) findViewById(R.id.tv_guests);
            addressLine1Error = (TextView) findViewById(R.id.tv_address_line1);
            cityError = (TextView) findViewById(R.id.tv_city);
            stateError = (TextView) findViewById(R.id.tv_state);
            zipError = (TextView) findViewById(R.id.tv_zip);
            (dateField = (EditText) findViewById(R.id.date))
                    .setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) dateField.getLayoutParams();
            int hUnit4 = this.horizontalUnit;
            int vUnit2 = this.verticalUnit;
            int sideMargin2 = hUnit4 * 5;
            layoutParams4.setMargins(sideMargin2, vUnit2 * 2, sideMargin2, vUnit2 * 3);
            EditText text2 = dateField;
            int hUnit5 = this.horizontalUnit;
            int vPadding2 = this.verticalUnit * 2;
            text2.setPadding(hUnit5 * 2, vPadding2, 0, vPadding2);
            layoutParams4.height = this.verticalUnit * 8;
            dateField.setLayoutParams(layoutParams4);
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) (guestsField = (EditText) findViewById(R.id.guests))
                    .getLayoutParams();
            int hUnit6 = this.horizontalUnit;
            int vUnit3 = this.verticalUnit;
            int sideMargin3 = hUnit6 * 5;
            layoutParams5.setMargins(sideMargin3, vUnit3 * 0, sideMargin3, vUnit3 * 3);
            EditText text3 = guestsField;
            int hUnit7 = this.horizontalUnit;
            int vPadding3 = this.verticalUnit * 2;
            text3.setPadding(hUnit7 * 2, vPadding3, 0, vPadding3);
            layoutParams5.height = this.verticalUnit * 8;
            guestsField.setLayoutParams(layoutParams5);
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) (addressLine1Field = (EditText) findViewById(R.id.address_line1))
                    .getLayoutParams();
            int hUnit8 = this.horizontalUnit;
            int vUnit4 = this.verticalUnit;
            int sideMargin4 = hUnit8 * 5;
            layoutParams6.setMargins(sideMargin4, vUnit4 * 0, sideMargin4, vUnit4 * 3);
            EditText text4 = addressLine1Field;
            int hUnit9 = this.horizontalUnit;
            int vPadding4 = this.verticalUnit * 2;
            text4.setPadding(hUnit9 * 2, vPadding4, 0, vPadding4);
            layoutParams6.height = this.verticalUnit * 8;
            addressLine1Field.setLayoutParams(layoutParams6);
            (addressLine2Field = (EditText) findViewById(R.id.address_line2))
                    .setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View keyView, int keyCode, KeyEvent event) {
                    // Enter on the second address line moves focus to the city field.
                    if (event.getAction() == 0 && keyCode == 66) {
                        CateringDetailsActivity.addressLine2Field.clearFocus();
                        CateringDetailsActivity.cityField.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            // Lets focus navigation move to the city field; the key listener above covers the
            // hardware Enter key.
            addressLine2Field.setNextFocusDownId(R.id.city);
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) addressLine2Field.getLayoutParams();
            int hUnit10 = this.horizontalUnit;
            int vUnit5 = this.verticalUnit;
            int sideMargin5 = hUnit10 * 5;
            layoutParams7.setMargins(sideMargin5, vUnit5 * 0, sideMargin5, vUnit5 * 3);
            EditText text5 = addressLine2Field;
            int hUnit11 = this.horizontalUnit;
            int vPadding5 = this.verticalUnit * 2;
            text5.setPadding(hUnit11 * 2, vPadding5, 0, vPadding5);
            layoutParams7.height = this.verticalUnit * 8;
            addressLine2Field.setLayoutParams(layoutParams7);
            RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) (CateringDetailsActivity.cityField = (EditText) findViewById(R.id.city))
                    .getLayoutParams();
            int hUnit12 = this.horizontalUnit;
            int vUnit6 = this.verticalUnit;
            int sideMargin6 = hUnit12 * 5;
            layoutParams8.setMargins(sideMargin6, vUnit6 * 0, sideMargin6, vUnit6 * 3);
            EditText city = CateringDetailsActivity.cityField;
            int hUnit13 = this.horizontalUnit;
            int vPadding6 = this.verticalUnit * 2;
            city.setPadding(hUnit13 * 2, vPadding6, 0, vPadding6);
            layoutParams8.height = this.verticalUnit * 8;
            CateringDetailsActivity.cityField.setLayoutParams(layoutParams8);
            RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) (zipField = (EditText) findViewById(R.id.zip))
                    .getLayoutParams();
            int hUnit14 = this.horizontalUnit;
            int vUnit7 = this.verticalUnit;
            int sideMargin7 = hUnit14 * 5;
            layoutParams9.setMargins(sideMargin7, vUnit7 * 2, sideMargin7, vUnit7 * 3);
            EditText text6 = zipField;
            int hUnit15 = this.horizontalUnit;
            int vPadding7 = this.verticalUnit * 2;
            text6.setPadding(hUnit15 * 2, vPadding7, 0, vPadding7);
            layoutParams9.height = this.verticalUnit * 8;
            zipField.setLayoutParams(layoutParams9);
            (CateringDetailsActivity.stateField = (EditText) findViewById(R.id.state))
                    .setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) CateringDetailsActivity.stateField.getLayoutParams();
            int hUnit16 = this.horizontalUnit;
            int vUnit8 = this.verticalUnit;
            int sideMargin8 = hUnit16 * 5;
            // The state field uses a bottom margin of one unit instead of the three used by the
            // other fields.
            layoutParams10.setMargins(sideMargin8, vUnit8 * 0, sideMargin8, vUnit8);
            int vUnit9 = this.verticalUnit;
            layoutParams10.height = vUnit9 * 8;
            EditText state = CateringDetailsActivity.stateField;
            int hPadding = this.horizontalUnit * 2;
            int vPadding8 = vUnit9 * 2;
            state.setPadding(hPadding, vPadding8, 0, vPadding8);
            CateringDetailsActivity.stateField.setLayoutParams(layoutParams10);
            CateringDetailsActivity.stateField.setOnFocusChangeListener(focusListener);
            guestsField.setOnFocusChangeListener(focusListener);
            addressLine1Field.setOnFocusChangeListener(focusListener);
            addressLine2Field.setOnFocusChangeListener(focusListener);
            CateringDetailsActivity.cityField.setOnFocusChangeListener(focusListener);
            zipField.setOnFocusChangeListener(focusListener);
            (optionsList = (ListView) findViewById(R.id.options_list)).setChoiceMode(2);
            checkedPositions = new SparseBooleanArray();
            // Only the clicked row is recoloured, from its checked state after the toggle. The
            // loop visits every position but acts only at the clicked one, and the other rows keep
            // their colours.
            optionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    TextView nameView = (TextView) itemView.findViewById(R.id.option_name);
                    int count = CateringDetailsActivity.this.optionsList.getCount();
                    CateringDetailsActivity activity = CateringDetailsActivity.this;
                    activity.checkedPositions = activity.optionsList.getCheckedItemPositions();
                    for (int i = 0; i < count; i++) {
                        if (i == position) {
                            if (CateringDetailsActivity.this.checkedPositions.get(i)) {
                                nameView.setTextColor(CateringDetailsActivity.this.getResources()
                                        .getColor(R.color.option_selected));
                            } else {
                                nameView.setTextColor(CateringDetailsActivity.this.getResources()
                                        .getColor(R.color.option_default));
                            }
                        }
                    }
                }
            });
            // Each watcher resets the field background after any edit, but hides the error label
            // only when the text is non-empty. Clearing the text therefore removes the red
            // background and keeps the label.
            guestsField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.guestsField.setBackgroundResource(R.drawable.field_normal);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.guestsError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            CateringDetailsActivity.cityField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.cityField.setBackgroundResource(R.drawable.field_normal);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.cityError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            addressLine1Field.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.addressLine1Field.setBackgroundResource(R.drawable.field_normal);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.addressLine1Error.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            zipField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    CateringDetailsActivity.zipField.setBackgroundResource(R.drawable.field_normal);
                    if (editable.toString().length() > 0) {
                        CateringDetailsActivity.zipError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            // The layout and container ids, together with the names from getDateFieldNames, are
            // passed to the static RemoteActionCompatParcelizer(Activity, int, int, List) helper
            // on a resolved class.
            int dateFieldsLabel = R.string.label_date_fields;
            int dateFieldsContainer = R.id.date_fields;
            List<String> list = getDateFieldNames();
            try {
                Object[] args = new Object[4];
                args[3] = list;
                args[2] = dateFieldsContainer;
                args[1] = dateFieldsLabel;
                args[0] = this;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        158 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                        18 - Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, int.class, List.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must run after the views exist, since the helpers it calls receive this activity.
            applyFieldConfig();
            String[] stringArray = getResources().getStringArray(R.array.time_slots);
            (timeSlots = new ArrayList<>(Arrays.asList(stringArray))).add(0, "");
            timePickerHelper = new WheelPickerBuilder();
            Context applicationContext = getApplicationContext();
            // Reads pickuptimevalue through the helper's read method; the result is discarded.
            try {
                Object[] args = new Object[2];
                args[1] = "pickuptimevalue";
                args[0] = applicationContext;
                char storeKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Integer) ((Class) ClassResolver.resolve(storeKey, offset,
                        18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class).invoke(null, args)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            timePickerHelper.setHighlight(alternatePickerStyle);
            // Both time dialogs come from the same builder and the same slot list, differing only
            // in their key strings.
            pickupTimeDialog = timePickerHelper.showWheel(this, (ArrayList) timeSlots, "changePickupTimeTime");
            deliveryTimeDialog = timePickerHelper.showWheel(this, (ArrayList) timeSlots, "changeDeliveryTimeTime");
            timePickerHelper.setListener(new WheelPickerBuilder.Listener() {
                @Override
                public void onChosen(WheelPicker picker, int position, int section, String value) {
                    // Writes only the delivery time field, hides the date and delivery-time
                    // errors, and shows the chosen value in a long toast.
                    CateringDetailsActivity.deliveryTimeField.setText(value);
                    Toast.makeText(activity.getApplicationContext(), "" + value, 1)
                            .show();
                    CateringDetailsActivity.dateError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeField.setBackgroundResource(R.drawable.field_normal);
                }
            });
            timePickerHelper.setListener(new WheelPickerBuilder.Listener() {
                @Override
                public void onChosen(WheelPicker picker, int position, int section, String value) {
                    // Writes the chosen slot into both time fields, so the success tests in both
                    // continue handlers, which check pickupTimeField, pass whichever wheel was
                    // used.
                    CateringDetailsActivity.pickupTimeField.setText(value);
                    CateringDetailsActivity.deliveryTimeField.setText(value);
                    CateringDetailsActivity.pickupTimeError.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
                    CateringDetailsActivity.pickupTimeField.setBackgroundResource(R.drawable.field_normal);
                }
            });
            String[] stateArray = o.DialogHelper.names(getResources(), R.array.states);
            // State names from R.array.states, with a blank first entry as in timeSlots.
            List states = new ArrayList<>(Arrays.asList(stateArray));
            states.add(0, "");
            WheelPickerBuilder statePicker = new WheelPickerBuilder();
            statePicker.setHighlight(alternatePickerStyle);
            statePickerDialog = statePicker.showWheel(this, (ArrayList) states, "state");
            statePicker.setListener(new WheelPickerBuilder.Listener() {
                @Override
                public void onChosen(WheelPicker picker, int position, int section, String value) {
                    CateringDetailsActivity.stateField.setBackgroundResource(R.drawable.field_normal);
                    // After a state is chosen, the touch listener is attached so a later touch on
                    // the field hides its error through clearFieldError.
                    CateringDetailsActivity.stateField.setOnTouchListener(CateringDetailsActivity.this.touchListener);
                    CateringDetailsActivity.stateField.setText(value);
                    CateringDetailsActivity.stateError.setVisibility(View.GONE);
                }
            });
            // Writes pickuptimevalue 1 before showing the delivery wheel. onPickupContinue reads
            // that value to choose its first submit block and both continue handlers read it to
            // choose the date error text.
            deliveryTimeField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        Context applicationContext = CateringDetailsActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = "pickuptimevalue";
                            args[0] = applicationContext;
                            ((Class) ClassResolver.resolve((char) View.resolveSizeAndState(0,
                                    0, 0), 159 - (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 18))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        CateringDetailsActivity.this.deliveryTimeDialog.show();
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Local copy of the rethrow idiom, so a checked Throwable from reflection can
                // leave onClick, which declares none.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The pickup wheel opens without touching pickuptimevalue, so the stored value stays
            // whatever was written last.
            pickupTimeField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    CateringDetailsActivity.this.pickupTimeDialog.show();
                }
            });
            CateringDetailsActivity.stateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    CateringDetailsActivity.statePickerDialog.show();
                }
            });
            dateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    CateringDetailsActivity.this.showDatePicker();
                }
            });
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // Resets the inherited selectedMenuPosition, then launches the home screen through
                    // an implicit intent whose action is the package name plus ".HomeActivity".
                    CateringDetailsActivity.selectedMenuPosition = -1;
                    String packageName = CateringDetailsActivity.this.getPackageName();
                    Intent intent = new Intent(packageName + ".HomeActivity");
                    CateringDetailsActivity.this.startActivity(intent);
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Validation first marks every empty field with an error background and message. The submit
     * step then runs only if date, pickup time and guests are filled and guestCount is at least 2.
     * The first submit block handles pickuptimevalue 1 and always returns; the second handles any
     * other value. Both end in submitCateringRequest when details were applied, or in a basket
     * reset and store-menu launch otherwise.
     */
    private void onPickupContinue() {
        try {
            // Clearing focus first keeps focusListener from hiding an error label that this method
            // is about to show.
            guestsField.clearFocus();
            addressLine1Field.clearFocus();
            addressLine2Field.clearFocus();
            cityField.clearFocus();
            zipField.clearFocus();
            boolean equals = dateField.getText().toString().equals("");
            Integer integer = 0;
            if (equals) {
                dateError.setVisibility(View.VISIBLE);
                dateField.setBackground(getResources()
                        .getDrawable(R.drawable.field_error));
                Context applicationContext = getApplicationContext();
                int pickupValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    char storeKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int offset = 159 - (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    pickupValue = (Integer) ((Class) ClassResolver.resolve(storeKey, offset,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                            .getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The date error text follows the stored mode: 0 gives the pickup date message and
                // any other value the delivery one.
                if (pickupValue == 0) {
                    dateError.setText(getString(R.string.error_pickup_date));
                } else {
                    dateError.setText(getString(R.string.error_delivery_date));
                }
            }
            // The delivery time is checked even on the pickup path. The wheel listeners and
            // applySavedCateringDetails usually fill it at the same time as the pickup time.
            if (deliveryTimeField.getText().toString().equals("")) {
                deliveryTimeError.setVisibility(View.VISIBLE);
                deliveryTimeError.setText(getString(R.string.error_time_required));
                deliveryTimeField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (guestsField.getText().toString().equals("")) {
                guestsError.setVisibility(View.VISIBLE);
                guestsError.setText(getString(R.string.error_guests_required));
                guestsField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (pickupTimeField.getText().toString().equals("")) {
                pickupTimeField.setBackground(getResources().getDrawable(R.drawable.field_error));
                deliveryTimeError.setVisibility(View.GONE);
                String string = getResources().getString(R.string.hint_pickup_time);
                // When the hint is the pickup-time hint, the specific pickup-time message is
                // shown; otherwise the generic time message is shown.
                if (pickupTimeField.getHint().toString().equals(string)) {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    deliveryTimeError.setVisibility(View.GONE);
                    pickupTimeError.setText(getResources().getString(R.string.error_pickup_time_required));
                } else {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    pickupTimeError.setText(getResources().getString(R.string.error_time_required));
                }
            }
            if (deliveryTimeField.getText().toString().trim().isEmpty()) {
                deliveryTimeError.setVisibility(View.VISIBLE);
            }
            try {
                // Text that is not a number, such as an empty field, is silently ignored and
                // guestCount keeps its earlier value. 0 and 1 show the minimum message. A negative
                // count gets no message but still fails the at-least-2 test, and "12" passes.
                int parseInt = Integer.parseInt(guestsField.getText().toString().trim());
                guestCount = parseInt;
                if (parseInt == 0 || parseInt == 1) {
                    guestsError.setVisibility(View.VISIBLE);
                    guestsError.setText(getString(R.string.error_minimum_guests));
                }
            } catch (Exception e) {}
            // All three fields must be non-empty and guestCount at least 2; "1" or a blank guest
            // count blocks submission.
            if (!dateField.getText().toString().equals("")
                    && !pickupTimeField.getText().toString().equals("")
                    && !guestsField.getText().toString().equals("") && guestCount >= 2) {
                Context applicationContext = getApplicationContext();
                int pickupValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    pickupValue = (Integer) ((Class) ClassResolver.resolve((char) ((scrollFriction
                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            (ViewConfiguration.getTouchSlop() >> 8) + 159,
                            (byte) KeyEvent.getModifierMetaStateMask() + 19))
                            .getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pickupValue == 1) {
                    // Records a PickUp order with the trimmed date, time and guest count, plus the
                    // current service channel and store ids.
                    CateringDetails details = new CateringDetails();
                    details.setGuestCount(guestsField.getText().toString().trim());
                    details.setPickupDate(dateField.getText()
                            .toString().trim());
                    details.setPickupTime(pickupTimeField.getText().toString().trim());
                    details.setDistributionType("PickUp");
                    details.setServiceChannelId(serviceChannelId);
                    details.setStoreId(storeId);
                    Context applicationContext1 = getApplicationContext();
                    try {
                        Object[] args = new Object[2];
                        args[1] = details;
                        args[0] = applicationContext1;
                        ((Class) ClassResolver.resolve((char) (11148
                                - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", "") + 144,
                                android.os.Process.getGidForName("") + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                CateringDetails.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When details were applied, the request goes out through
                    // submitCateringRequest and nothing else is reset. The flag is cleared before
                    // returning because this early return skips the final reset.
                    if (cateringDetailsApplied) {
                        submitCateringRequest();
                        preferences.putBoolean("catering_add_more_clicked", false);
                        return;
                    }
                    // Otherwise the no-argument reset helper runs, the order mode is set to MM,
                    // and the service type becomes Catering. The basket id is emptied, and when
                    // the stored basket count is above 0 the count helper is called with 0.
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char resetKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int offset = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassResolver.resolve(resetKey, offset,
                                21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderSource.Type mode = OrderSource.Type.MM;
                    try {
                        Object[] args = {mode};
                        char modeKey = (char) Color.alpha(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(modeKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25,
                                TextUtils.lastIndexOf("", '0', 0) + 21))
                                .getMethod("RemoteActionCompatParcelizer",
                                OrderSource.Type.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    preferences.putString("selected_order_service_type", "Catering");
                    preferences.putString("BasketID", "");
                    Context applicationContext2 = getApplicationContext();
                    int basketCount;
                    try {
                        Object[] args = {applicationContext2};
                        char basketKey = (char) (11148 - (android.os.Process.myPid() >> 22));
                        int offset = 144 - TextUtils.getCapsMode("", 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        basketCount = (Integer) ((Class) ClassResolver.resolve(basketKey, offset,
                                15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketCount > 0) {
                        Context applicationContext3 = getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = integer;
                            args[0] = applicationContext3;
                            char basketKey = (char) (TextUtils.getTrimmedLength("") + 11148);
                            int offset = View.MeasureSpec.getSize(0) + 144;
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve(basketKey, offset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    preferences.putString("basketCost", "");
                    if (preferences.getString("catering_item_request") != null) {
                        preferences.putString("catering_item_request", "");
                    }
                    // From the menu screen this screen just finishes, returning to the menu
                    // already on the stack; otherwise the store menu is opened.
                    if (navigatedFromMenu) {
                        finish();
                        preferences.putBoolean("catering_add_more_clicked", false);
                        return;
                    }
                    Intent intent = storeMenu();
                    intent.putExtra("order_or_store_id", preferences.getString("order_or_store_id"));
                    startActivity(intent);
                    preferences.putBoolean("catering_add_more_clicked", false);
                    return;
                }
            }
            // Reached only when the stored mode is not 1, since every path of the first block
            // returns. The same tests and steps apply, using the reflected helper variants.
            if (!dateField.getText().toString().equals("")
                    && !pickupTimeField.getText().toString().equals("")
                    && !guestsField.getText().toString().equals("") && guestCount >= 2) {
                CateringDetails details = new CateringDetails();
                details.setGuestCount(guestsField.getText().toString().trim());
                details.setPickupDate(dateField.getText()
                        .toString().trim());
                details.setPickupTime(pickupTimeField.getText().toString().trim());
                details.setDistributionType("PickUp");
                details.setServiceChannelId(serviceChannelId);
                details.setStoreId(storeId);
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) (-16766068 - Color.rgb(0, 0, 0)),
                            144 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            CateringDetails.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (cateringDetailsApplied) {
                    submitCateringRequest();
                } else {
                    try {
                        ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26,
                                Gravity.getAbsoluteGravity(0, 0) + 20)).getMethod("IconCompatParcelizer", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderSource.Type mode = OrderSource.Type.MM;
                    try {
                        Object[] args = {mode};
                        ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0)
                                + 1), 26 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (android.os.Process.myPid() >> 22) + 20))
                                .getMethod("RemoteActionCompatParcelizer",
                                OrderSource.Type.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    preferences.putString("selected_order_service_type", "Catering");
                    preferences.putString("BasketID", "");
                    Context applicationContext1 = getApplicationContext();
                    int basketCount;
                    try {
                        Object[] args = {applicationContext1};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        basketCount = (Integer) ((Class) ClassResolver.resolve((char) (11149
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                android.text.AndroidCharacter.getMirror('0') + 96, Color.green(0) + 15))
                                .getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketCount > 0) {
                        Context applicationContext2 = getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = integer;
                            args[0] = applicationContext2;
                            ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0',
                                    0, 0) + 11149), 144 - TextUtils.getOffsetAfter("", 0),
                                    15 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (preferences.getString("catering_item_request") != null) {
                        preferences.putString("catering_item_request", "");
                    }
                    preferences.putString("basketCost", "");
                    if (navigatedFromMenu) {
                        finish();
                    } else {
                        Intent intent = storeMenu();
                        intent.putExtra("order_or_store_id", preferences.getString("order_or_store_id"));
                        startActivity(intent);
                    }
                }
            }
            // Cleared on every path that does not return early, including failed validation.
            preferences.putBoolean("catering_add_more_clicked", false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The menu of the store this order is for (o.StoreActivity, extras storeId and store): the
     * screen's store, else the one selected when the order began.
     */
    private Intent storeMenu() {
        // Prefers the store from the intent and falls back to the inherited getStore. If both are
        // null, getId throws NullPointerException.
        Restaurant menuStore = store != null ? store : getStore();
        return new Intent(this, o.StoreActivity.class).putExtra("storeId", menuStore.getId()).putExtra("store", menuStore);
    }

    /**
     * Rebuilds the request from the saved catering_item_request JSON plus the saved details. It
     * adds the guests, a fulfillment time converted by a static helper, the distribution type and,
     * for Delivery, the address fields. It then sends the request with the basket id, but only
     * when a non-empty saved request exists.
     */
    private void submitCateringRequest() {
        try {
            CateringDetails details;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                details = (CateringDetails) ((Class) ClassResolver.resolve((char) ((scrollFriction
                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11147), 143 - TextUtils.lastIndexOf("", '0'),
                        14 - TextUtils.indexOf("", '0', 0))).getMethod("ComponentActivity$4", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The saved details are passed to CateringDetailsStore.save before the request is
            // built.
            new CateringDetailsStore().save(details);
            String distributionType = details.getDistributionType();
            String savedRequest = preferences.getString("catering_item_request");
            try {
                // An empty or malformed saved string throws JSONException, which is printed, and
                // cateringRequest keeps its previous content.
                this.cateringRequest = new JSONObject(savedRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                this.cateringRequest.put("numberOfGuests", details.getGuestCount());
                Object fulfillmentDateTime;
                if (!TextUtils.isEmpty(details.getPickupDate())
                        && !TextUtils.isEmpty(details.getPickupTime())) {
                    // Only the part after the first dash is used as the time: "11:00 AM-12:00 PM"
                    // gives "12:00 PM", and a value without a dash is used whole. The date and
                    // that time are joined with a space before conversion.
                    String[] parts = details.getPickupTime().split("-");
                    String dateTime = new StringBuilder().append(details.getPickupDate()).append(" ")
                            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
                    try {
                        // The helper receives the joined text, an input pattern and an output
                        // pattern, in that reverse order in the array. Its result is put into the
                        // request as fulfillmentDateTime.
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        fulfillmentDateTime = ((Class) ClassResolver.resolve((char) (11148
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 144,
                                ExpandableListView.getPackedPositionChild(0L) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Taken when the pickup date or pickup time is empty. A delivery time that is
                    // null throws NullPointerException at split.
                    String[] parts = details.getDeliveryTime().split("-");
                    String dateTime = new StringBuilder().append(details.getDeliveryDate()).append(" ")
                            .append(parts.length > 1 ? parts[1] : parts[0]).toString();
                    try {
                        Object[] args = new Object[3];
                        args[2] = "yyy-dd-mm'T'HH:ss";
                        args[1] = "dd-mm-yyy hh:ss a";
                        args[0] = dateTime;
                        char formatKey = (char) (TextUtils.getOffsetBefore("", 0) + 11148);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        fulfillmentDateTime = ((Class) ClassResolver.resolve(formatKey,
                                145 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                this.cateringRequest.put("fulfillmentDateTime", fulfillmentDateTime);
                this.cateringRequest.put("distributionType", distributionType);
                // The address keys are added only for a Delivery type, compared ignoring case,
                // with each field trimmed.
                if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                    this.cateringRequest.put("addressLine1", addressLine1Field.getText().toString().trim());
                    this.cateringRequest.put("addressLine2", addressLine2Field.getText().toString().trim());
                    this.cateringRequest.put("addressCity", cityField.getText().toString().trim());
                    this.cateringRequest.put("addressState", stateField.getText().toString().trim());
                    this.cateringRequest.put("addressZipcode", zipField.getText().toString().trim());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Nothing is sent when there is no saved request. Otherwise the progress dialog is
            // shown first and is dismissed by whichever callback receives the reply.
            if (savedRequest != null && !savedRequest.isEmpty()) {
                getBasketId();
                showProgressDialog();
                Object client = apiClient;
                String basketId = getBasketId();
                JSONObject request = this.cateringRequest;
                try {
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = basketId;
                    char clientKey = (char) (ImageFormat.getBitsPerPixel(0) + 51640);
                    int offset = Color.alpha(0) + 46;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Boolean) ((Class) ClassResolver.resolve(clientKey, offset,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class, JSONObject.class)
                            .invoke(client, args)).booleanValue();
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
     * Same validation as onPickupContinue plus the address fields and zip length. The success test
     * also requires pickupTimeField, which the time wheel listener and applySavedCateringDetails
     * fill together with the delivery time. On success a Delivery CateringDetails is saved, then
     * the request is submitted or the basket is reset and the store menu opened.
     */
    private void onDeliveryContinue() {
        try {
            guestsField.clearFocus();
            addressLine1Field.clearFocus();
            addressLine2Field.clearFocus();
            cityField.clearFocus();
            zipField.clearFocus();
            if (dateField.getText().toString().equals("")) {
                dateError.setVisibility(View.VISIBLE);
                dateField.setBackground(getResources()
                        .getDrawable(R.drawable.field_error));
                Context applicationContext = getApplicationContext();
                int pickupValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = "pickuptimevalue";
                    args[0] = applicationContext;
                    char storeKey = (char) Color.green(0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    pickupValue = (Integer) ((Class) ClassResolver.resolve(storeKey,
                            160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pickupValue == 0) {
                    dateError.setText(getString(R.string.error_pickup_date));
                } else {
                    dateError.setText(getString(R.string.error_delivery_date));
                }
            }
            if (deliveryTimeField.getText().toString().equals("")) {
                deliveryTimeError.setVisibility(View.VISIBLE);
                deliveryTimeError.setText(getString(R.string.error_time_required));
                deliveryTimeField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (guestsField.getText().toString().equals("")) {
                guestsError.setVisibility(View.VISIBLE);
                guestsError.setText(getString(R.string.error_guests_required));
                guestsField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (pickupTimeField.getText().toString().equals("")) {
                pickupTimeField.setBackground(getResources().getDrawable(R.drawable.field_error));
                deliveryTimeError.setVisibility(View.GONE);
                String string = getResources().getString(R.string.hint_pickup_time);
                if (pickupTimeField.getHint().toString().equals(string)) {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    deliveryTimeError.setVisibility(View.GONE);
                    pickupTimeError.setText(getResources().getString(R.string.error_pickup_time_required));
                } else {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    pickupTimeError.setText(getResources().getString(R.string.error_time_required));
                }
            }
            if (deliveryTimeField.getText().toString().trim().isEmpty()) {
                deliveryTimeError.setVisibility(View.VISIBLE);
            }
            try {
                int parseInt = Integer.parseInt(guestsField.getText().toString().trim());
                guestCount = parseInt;
                if (parseInt == 0 || parseInt == 1) {
                    guestsError.setVisibility(View.VISIBLE);
                    guestsError.setText(getString(R.string.error_minimum_guests));
                }
            } catch (Exception e) {}
            if (addressLine1Field.getText().toString().equals("")) {
                addressLine1Error.setVisibility(View.VISIBLE);
                addressLine1Error.setText(getString(R.string.error_address_required));
                addressLine1Field.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (cityField.getText().toString().equals("")) {
                cityError.setVisibility(View.VISIBLE);
                cityError.setText(getString(R.string.error_city_required));
                cityField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (stateField.getText().toString().equals("")) {
                stateError.setVisibility(View.VISIBLE);
                stateError.setText(getString(R.string.error_state_required));
                stateField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            if (zipField.getText().toString().equals("")) {
                zipError.setVisibility(View.VISIBLE);
                zipError.setText(getString(R.string.error_zip_required));
                zipField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            // The zip field must have exactly R.integer.zip_length characters: with a length of 5,
            // "1234" gets an error here and "123456" passes this check but fails the equality test
            // below.
            if (zipField.getText().toString().length() < getResources()
                    .getInteger(R.integer.zip_length)) {
                zipError.setVisibility(View.VISIBLE);
                zipError.setText(getString(R.string.error_zip_required));
                zipField.setBackground(getResources().getDrawable(R.drawable.field_error));
            }
            // Every listed field must be non-empty, guestCount at least 2, and the zip length
            // equal to the configured length.
            if (!dateField.getText().toString().equals("")
                    && !pickupTimeField.getText().toString().equals("")
                    && !guestsField.getText().toString().equals("") && guestCount >= 2
                    && !addressLine1Field.getText().toString().equals("")
                    && !cityField.getText().toString().equals("")
                    && !stateField.getText().toString().equals("")
                    && !zipField.getText().toString().equals("") && zipField.getText()
                    .toString().length() == getResources()
                    .getInteger(R.integer.zip_length)) {
                CateringDetails details = new CateringDetails();
                details.setDeliveryDate(dateField.getText().toString().trim());
                details.setDeliveryTime(deliveryTimeField.getText().toString().trim());
                details.setGuestCount(guestsField.getText().toString().trim());
                details.setAddressLine1(addressLine1Field.getText().toString().trim());
                details.setAddressLine2(addressLine2Field.getText().toString().trim());
                details.setCity(cityField.getText().toString().trim());
                details.setState(stateField.getText().toString().trim());
                details.setZipCode(zipField.getText()
                        .toString().trim());
                details.setDistributionType("Delivery");
                details.setServiceChannelId(serviceChannelId);
                details.setStoreId(storeId);
                Context applicationContext = getApplicationContext();
                try {
                    Object[] args = new Object[2];
                    args[1] = details;
                    args[0] = applicationContext;
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.myTid() >> 22)
                            + 11148), 144 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            CateringDetails.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As in the pickup handler, applied details submit the request; otherwise the
                // basket state is reset and this screen either finishes or opens the store menu.
                if (cateringDetailsApplied) {
                    submitCateringRequest();
                } else {
                    try {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                View.resolveSizeAndState(0, 0, 0) + 26, Color.red(0) + 20))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderSource.Type mode = OrderSource.Type.MM;
                    try {
                        Object[] args = {mode};
                        ((Class) ClassResolver.resolve((char) Color.alpha(0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26,
                                20 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer",
                                OrderSource.Type.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    preferences.putString("selected_order_service_type", "Catering");
                    preferences.putString("BasketID", "");
                    Context applicationContext1 = getApplicationContext();
                    int basketCount;
                    try {
                        Object[] args = {applicationContext1};
                        basketCount = (Integer) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                "") + 11148), TextUtils.getCapsMode("", 0, 0) + 144,
                                15 - TextUtils.indexOf("", "", 0, 0))).getMethod("read", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketCount > 0) {
                        Context applicationContext2 = getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = applicationContext2;
                            char basketKey = (char) (MotionEvent.axisFromString("") + 11149);
                            int offset = 144 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve(basketKey, offset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (preferences.getString("catering_item_request") != null) {
                        preferences.putString("catering_item_request", "");
                    }
                    preferences.putString("basketCost", "");
                    if (navigatedFromMenu) {
                        finish();
                    } else {
                        Intent intent = storeMenu();
                        intent.putExtra("order_or_store_id", preferences.getString("order_or_store_id"));
                        startActivity(intent);
                    }
                }
            }
            preferences.putBoolean("catering_add_more_clicked", false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the screen name to a static helper. It then builds the required and optional field
     * lists from two string resources, decoding values that start with the marker prefix, and
     * hands each list, or null when empty, to a static helper together with this activity.
     */
    private void applyFieldConfig() {
        try {
            int screenName = R.string.screen_catering_details;
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = screenName;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) Color.green(0), 159 - Color.blue(0),
                        TextUtils.getOffsetAfter("", 0) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String string = getString(R.string.required_fields);
            // Values with this prefix are stored encoded.
            if ((string.startsWith("-%\"") ? 0 : 1) == 0) {
                int next = branchSeed + 99;
                branchState = next % 128;
                int parity = next % 2;
                string = decodeString(string.substring(3)).intern();
            }
            requiredFieldsValue = string;
            ArrayList list;
            // A blank value gives a null list. "name, email" gives [name, email] after trimming. A
            // value made only of commas, such as ",", splits into zero parts and also gives null.
            if ((string.trim().length() > 0 ? 1 : 0) != 0) {
                int next = branchSeed + 13;
                branchState = next % 128;
                int parity = next % 2;
                String[] parts = requiredFieldsValue.split(",");
                if (parts.length != 0) {
                    list = new ArrayList<>();
                    for (int i = 0; (i < parts.length ? 0 : 1) != 1; i++) {
                        list.add(parts[i].trim());
                    }
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = list;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                        + 1), TextUtils.indexOf("", '0', 0, 0) + 160, View.resolveSizeAndState(0, 0, 0) + 18))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String optional = getString(R.string.optional_fields);
            // Same prefix rule as the required list; the result goes to the helper's read method
            // rather than RemoteActionCompatParcelizer.
            if (optional.startsWith("-%\"")) {
                optional = decodeString(optional.substring(3)).intern();
            }
            ArrayList optionalList;
            if (optional.trim().length() > 0) {
                int next = branchSeed + 117;
                branchState = next % 128;
                int parity = next % 2;
                String[] parts = optional.split(",");
                if (parts.length != 0) {
                    optionalList = new ArrayList<>();
                    for (int i = 0; i < parts.length; i++) {
                        optionalList.add(parts[i].trim());
                    }
                } else {
                    optionalList = null;
                }
            } else {
                optionalList = null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = optionalList;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                        159 - (ViewConfiguration.getEdgeSlop() >> 16), 18 - Color.alpha(0)))
                        .getMethod("read", Activity.class, List.class).invoke(null, args);
                return;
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
     * Field names handed to the date-field helper in initViews.
     */
    private List<String> getDateFieldNames() {
        List<String> list = new ArrayList<>();
        list.add("dateOfBirth");
        list.add("etanniversaryDate");
        return list;
    }

    /**
     * Only replies tagged delete_basket_item_tag are handled. The hash comparison is a quick
     * pre-test before equals, and every tag, handled or not, dismisses the progress dialog first.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        dismissProgressDialog();
        if ((tag.hashCode() != 227861555 || !tag.equals("delete_basket_item_tag") ? -1 : 0) == 0) {
            handleDeleteResponse(response.toString(), false);
        }
    }

    /**
     * Parses the reply into a BasketResponse, runs the reset helper, and reads the current order
     * mode. Only in mode MM is the basket stored and the request saved back to preferences, after
     * which the screen finishes and onBackPressed runs. Parse errors are printed and leave the
     * screen open.
     */
    private void handleDeleteResponse(String response, boolean failed) {
        try {
            if (!failed) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        BasketResponse basket = BasketParser.parse(new JSONObject(response));
                        try {
                            ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                                    TextUtils.indexOf("", "", 0, 0) + 26,
                                    20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("IconCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object currentMode;
                        try {
                            char modeKey = (char) View.resolveSizeAndState(0, 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            currentMode = ((Class) ClassResolver.resolve(modeKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 26, 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (currentMode == OrderSource.Type.MM) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = basket;
                                args[0] = this;
                                char basketKey = (char) (ExpandableListView.getPackedPositionType(0L) + 11148);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) ClassResolver.resolve(basketKey,
                                        143 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("read", Context.class, BasketResponse.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The request is saved as catering_item_request before being reset, so
                            // the next screen can rebuild it from preferences.
                            preferences.putString("catering_item_request",
                                    cateringRequest.toString());
                            cateringRequest = new JSONObject();
                            finish();
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_delete_failed), 0).show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Dismisses the dialog for every tag, but passes the error to the static helper with this
     * activity only for delete_basket_item_tag.
     */
    @Override
    public void onFailure(Object error, String tag) {
        try {
            dismissProgressDialog();
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = error;
                    args[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 11147),
                            144 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 15))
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
     * The dialog comes from a static helper given the title and message ids. It cannot be
     * cancelled by back or by touching outside it, and is shown only while the activity is not
     * finishing and not paused.
     */
    private void showProgressDialog() {
        try {
            int title = R.string.progress_title;
            int message = R.string.progress_message;
            ProgressDialog dialog;
            try {
                Object[] args = new Object[3];
                args[2] = message;
                args[1] = title;
                args[0] = this;
                dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (11148
                        - View.getDefaultSize(0, 0)), 144 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        15 - Drawable.resolveOpacity(0, 0))).getMethod("read", Context.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            dialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing() && !paused) {
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The field is cleared only when a showing dialog is dismissed; a dialog created while paused,
     * and so never shown, keeps its reference.
     */
    private void dismissProgressDialog() {
        if (!isFinishing()) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * Reads the default display's size in pixels through the application context's WindowManager.
     */
    private void readScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so this screen requests portrait after
        // any configuration change.
        setRequestedOrientation(1);
    }

    /**
     * Shows the date dialog, then sets its style and its title from the stored selected type. The
     * listener writes the date as MM-dd-yyyy into dateField and hides the date error.
     */
    public void showDatePicker() {
        try {
            DateSelectionDialog picker = new DateSelectionDialog();
            picker.setDateSetListener(new DateSelectionDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(DateWheelView view, int hour, int minute, int second, int day, int month,
                        int year, boolean dateSelected) {
                    if (dateSelected) {
                        Calendar instance = Calendar.getInstance();
                        // Calendar months start at 0, so the picker's month 3 is stored as index 2
                        // and formatted back as "03".
                        instance.set(year, month - 1, day);
                        String formatted = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(instance.getTime());
                        CateringDetailsActivity.dateField.setText("" + formatted);
                        CateringDetailsActivity.dateField.setBackgroundResource(R.drawable.field_normal);
                        CateringDetailsActivity.dateError.setVisibility(View.GONE);
                    } else {
                        Calendar instance = Calendar.getInstance();
                        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH: without a
                        // selection, today's date is written.
                        instance.set(instance.get(1), instance.get(2), instance.get(5));
                        String formatted = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(instance.getTime());
                        CateringDetailsActivity.dateField.setText("" + formatted);
                        CateringDetailsActivity.dateError.setVisibility(View.GONE);
                    }
                    CateringDetailsActivity.dateField.setBackgroundResource(R.drawable.field_normal);
                }
            });
            picker.show(this);
            Context applicationContext = getApplicationContext();
            String selectedType;
            try {
                Object[] args = new Object[2];
                args[1] = "Pick Up";
                args[0] = applicationContext;
                char storeKey = (char) View.resolveSize(0, 0);
                int offset = TextUtils.indexOf("", "") + 159;
                float maxVolume = AudioTrack.getMaxVolume();
                selectedType = (String) ((Class) ClassResolver.resolve(storeKey, offset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            picker.setAlternateStyle(alternatePickerStyle);
            // The stored selected type decides the title: exactly "Pick Up" gives the pickup
            // title, and anything else, including empty, the delivery title.
            if (!TextUtils.isEmpty(selectedType) && selectedType.equals("Pick Up")) {
                picker.setTitleText("PICK UP DATE");
            } else {
                picker.setTitleText("DELIVERY DATE");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void clearFieldError(View view) {
        // getResourceEntryName throws Resources.NotFoundException for a view without a resource
        // id, so this must only be called for views that have one.
        int id = view.getId();
        String resourceEntryName = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(resourceEntryName)) {
            // Each input has an error label whose id is the input's id prefixed with "tv_".
            int identifier = getResources().getIdentifier("tv_" + resourceEntryName, "id", getPackageName());
            // getIdentifier returns 0 when no such label exists; then nothing is changed, not even
            // the field's background.
            if (identifier > 0) {
                ((TextView) findViewById(identifier)).setVisibility(View.GONE);
                fieldErrors.remove(resourceEntryName);
                if (view instanceof EditText) {
                    EditText text = (EditText) view;
                    text.setTextColor(getResources().getColor(R.color.field_text));
                    text.setTypeface(fieldTypeface);
                    view.setBackgroundResource(R.drawable.field_normal);
                    // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, keeping the keyboard up while the
                    // user corrects the field.
                    getWindow().setSoftInputMode(5);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // With nothing focused, a fresh View supplies a window token, which is null for a detached
        // view; the hide call then targets no window.
        systemService.hideSoftInputFromWindow((currentFocus == null ? new View(this) : currentFocus).getWindowToken(),
                0);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onBackPressed() {
        // Applied details simply finish. Otherwise the selected service type is cleared before the
        // default back handling.
        if (cateringDetailsApplied) {
            finish();
        } else {
            preferences.putString("selected_order_service_type", "");
            super.onBackPressed();
        }
    }

    /**
     * Empty string after a continue handler resets it; the value is sent with the request in
     * submitCateringRequest.
     */
    public String getBasketId() {
        return preferences.getString("BasketID");
    }

    /**
     * Base64-decodes with default flags, then builds the output from the last byte backwards,
     * XOR-ing each with xorKey: input bytes [a, b, c] become [c^k, b^k, a^k], read as UTF-8.
     */
    private String decodeString(String encoded) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Output length is 26 - 8 * lengthSeed, the table start is 25 * indexSeed + 4, and the first
     * byte is 99 - 2 * offset. Each later byte is the previous one minus the table entry minus 7.
     * The bytes become chars through the String(byte[], int) constructor with a high byte of 0.
     */
    private static String decodeContextName(int offset, byte lengthSeed, int indexSeed) {
        int value = 99 - offset * 2;
        int length = 26 - lengthSeed * 8;
        int index = indexSeed * 25 + 4;
        byte[] table = CateringDetailsActivity.contextNameTable;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = length + -value - 7;
            pos = 0;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            value = value + -table[index] - 7;
            pos = next;
            index++;
        }
    }

    /**
     * Called from the static initializer; decodeString depends on it having run.
     */
    static void initXorKey() {
        xorKey = -14;
    }

    /**
     * Output length is 16 - 3 * lengthSeed, the table start is 15 * indexSeed + 4, and the first
     * byte is start + 105. Each later byte adds the next table entry plus 2. The loop stops after
     * writing the last position, so it reads length - 1 entries.
     */
    private static String decodeName(short start, short indexSeed, int lengthSeed) {
        int index = indexSeed * 15 + 4;
        int value = start + 105;
        byte[] table = CateringDetailsActivity.nameTable;
        int length = 16 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index++ + value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                return new String(bytes, 0);
            }
            byte step = table[index];
            pos++;
            index++;
            value = value + step + 2;
        }
    }

    /**
     * Runs the package check before the base context is attached, using the same cache as onCreate
     * with a 1929 ms window. Without an application context the check is skipped and the context
     * is attached directly. A mismatch throws at the null unboxing before super.attachBaseContext,
     * so the activity gets no base context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long packageCheckTime = PackageCheck.lastCheckTime;
            PackageResult packageResult;
            if (packageCheckTime != -1L && packageCheckTime + 1929L >= android.os.SystemClock.elapsedRealtime()) {
                packageResult = PackageCheck.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte first = (byte) -nameTable[5];
                    byte second = (byte) first;
                    Class<?> checker = Class.forName(decodeName(first, second, (byte) (second - 1)));
                    byte third = (byte) (nameTable[5] + 1);
                    byte fourth = (byte) third;
                    token = (Integer) checker.getMethod(decodeName(third, fourth, (byte) fourth), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                packageResult = PackageCheck.run(applicationContext, token, 544, new CheckToken(-1889061058));
                PackageCheck.lastResult = packageResult;
                PackageCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = packageResult.expected();
            int actual = packageResult.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.PACKAGE);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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

    /**
     * The unchecked cast to T, inferred as RuntimeException at each call, lets any Throwable be
     * thrown without a throws clause. Declaring a RuntimeException return type lets callers write
     * "throw rethrow(e)" so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * On gaining focus an EditText forces the keyboard visible, and any focused view has its error
     * label hidden through clearFieldError. Losing focus does nothing.
     */
    public class FieldFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view instanceof EditText) {
                    CateringDetailsActivity.this.getWindow().setSoftInputMode(5);
                }
                CateringDetailsActivity.this.clearFieldError(view);
            }
        }
    }

    /**
     * Hides the touched field's error and returns false so the touch is not consumed and the
     * field's click handler, which opens the state wheel, still runs.
     */
    public class FieldTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            CateringDetailsActivity.this.clearFieldError(view);
            return false;
        }
    }
}
