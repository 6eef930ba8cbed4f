package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reward catalogue screen. It loads the account balance, then the reward items, then the user
 * profile, each step starting the next. It lets the user search the list, redeem an item and enter
 * a shipping address. Integrity checks run in attachBaseContext and at the start of onCreate.
 */
public class RewardActivity extends BaseActivity implements RefreshLayout.OnRefreshListener
{
    /**
     * Step table for decodeWithOffsets. hiddenCode derives runtime class and method names from it,
     * so no entry may change on its own.
     */
    public static final byte[] OFFSETS;
    public static final int ORIENTATION_KEY;
    /**
     * Step table for decodeWithEncoded. hiddenContext derives runtime names from it, so no entry
     * may change on its own.
     */
    public static final byte[] ENCODED;
    public static final int CALLBACK_KEY;
    boolean isReady;
    int unit;
    InputStream tertiaryFontStream;
    InputStream secondaryFontStream;
    InputStream primaryFontStream;
    int countryIndex;
    String cardCode;
    SheetDialog sheetDialog;
    LinearLayout contentLayout;
    ImageView address1Icon;
    RelativeLayout countryRow;
    InputStream itemFontStream;
    TextView countryValue;
    String country;
    GridView gridView;
    boolean countrySelectionPending;
    private EditText searchInput;
    private TextView cityLabel;
    private EditText cityInput;
    ProgressDialog progressDialog;
    RelativeLayout searchBar;
    SaleConfig itemHolder;
    boolean stateSelectionPending;
    Dialog rewardDialog;
    String balanceText;
    int balance;
    TextView summaryText;
    RewardItemAdapter itemAdapter;
    int stateIndex;
    private TextView address1Label;
    private EditText emailInput;
    private Typeface tertiaryTypeface;
    private TextView fullNameLabel;
    private TextView emailLabel;
    boolean isTablet;
    private EditText fullNameInput;
    private ImageView closeIcon;
    private ImageView secondaryIcon;
    private AsyncTask<Void, Void, Object> currentTask;
    private ImageView clearIcon;
    private TaskQueue<AsyncTask<Void, Void, Object>> taskQueue;
    RewardListView recyclerView;
    TextView cancelButton;
    TextView stateValue;
    private EditText phoneInput;
    private TextView phoneLabel;
    private EditText postalInput;
    private EditText address2Input;
    TextView submitButton;
    private EditText address1Input;
    private RelativeLayout emptyLayout;
    RelativeLayout stateRow;
    private Typeface secondaryTypeface;
    ImageView stateIcon;
    private PopupWindow dropdownPopup;
    String singularName;
    private TextView postalLabel;
    private Typeface primaryTypeface;
    private TextView stateLabel;
    private TextView balanceValue;
    private TextView pointsText;
    String rewardName;
    private TextView countryLabel;
    private TextView infoText;
    private TextView buttonText;
    private RelativeLayout noResultsLayout;
    RefreshLayout refreshLayout;
    int spacing;
    String state;
    SheetDialog addressDialog;
    private UserProfile profile;
    String[] permissions;
    Handler handler;
    private TextWatcher searchWatcher;
    
    public RewardActivity() {
        super();
        this.profile = null;
        this.permissions = new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };
        this.handler = new Handler();
        this.searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                // The icon is shown before every change, and onTextChanged may hide it again.
                RewardActivity.this.clearIcon.setVisibility(0);
            }
            
            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                // The clear icon stays for any non-blank text. It hides only when the text is
                // blank and the change starts at 0, such as deleting the whole text.
                if (RewardActivity.this.searchInput.getText().toString().trim().length() > 0) {
                    RewardActivity.this.clearIcon.setVisibility(0);
                }
                else if (RewardActivity.this.searchInput.getText().toString().trim().length() == 0 && n == 0) {
                    RewardActivity.this.clearIcon.setVisibility(8);
                }
                else {
                    RewardActivity.this.clearIcon.setVisibility(0);
                }
            }
            
            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }
    
    static {
        OFFSETS = new byte[] { 29, 82, 28, -10, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6 };
        ORIENTATION_KEY = 105;
        ENCODED = new byte[] { 40, 76, 65, 108, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
        CALLBACK_KEY = 170;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        try {
            final long certificateTime = CertificateCheck.lastRunTime;
            certificate: {
                CertificateResult certificateResult;
                // Each check keeps its last result and time in static fields and reuses them for
                // about two seconds, here 2041 ms. A time of -1 means the check has never run. The
                // windows differ per check (2019, 2027, 1966 and 2017 ms), so the checks do not
                // all expire together.
                if (certificateTime != -1L && certificateTime + 2041L >= SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCheck.lastResult;
                }
                else {
                    // getBaseContext can be null this early; hiddenContext is the fallback.
                    Context baseContext = this.getBaseContext();
                    if (baseContext == null) {
                        baseContext = hiddenContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no application context the certificate check is skipped for this call,
                    // and nothing is cached, so the next call tries again.
                    if (baseContext == null) {
                        break certificate;
                    }
                    // The code from hiddenCode seeds the check. It is only computed when the
                    // cached result is missing or too old.
                    final int code = hiddenCode(this);
                    certificateResult = CertificateCheck.run(baseContext, code, 4);
                    CertificateCheck.lastResult = certificateResult;
                    CertificateCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                final int expected = certificateResult.expectedCode();
                final int actual = certificateResult.actualCode();
                if (actual != expected) {
                    final List<String> details = new ArrayList<>();
                    details.add(certificateResult.expectedValue());
                    details.add(certificateResult.actualValue());
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    // A failed certificate check must end onCreate. new int[actual] throws for a
                    // negative size. For actual 0, codes[last] is codes[-1] and throws. Otherwise
                    // the index below is always -1, because actual * last multiplies two
                    // consecutive integers, which is even. For example, actual 3 gives last 2 and
                    // 3 * 2 % 2 - 1 = -1.
                    final int[] codes = new int[actual];
                    final int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText((Context)null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            final long packageTime = IntegrityChecks.packageCheckTime;
            IntegrityResult packageResult;
            // The package check needs no context, so unlike the other checks it is never skipped.
            if (packageTime != -1L && packageTime + 2019L >= SystemClock.elapsedRealtime()) {
                packageResult = IntegrityChecks.packageResult;
            }
            else {
                final int code = hiddenCode(this);
                packageResult = IntegrityChecks.checkPackage(code);
                IntegrityChecks.packageResult = packageResult;
                IntegrityChecks.packageCheckTime = SystemClock.elapsedRealtime();
            }
            final int packageExpected = packageResult.expectedCode();
            final int packageActual = packageResult.actualCode();
            if (packageActual != packageExpected) {
                final List<String> details = new ArrayList<>();
                details.add(packageResult.detail());
                new TamperReport(packageActual, packageExpected, TamperType.PACKAGE, details);
                // The divisor (packageActual - 1) * packageActual % 2 is always 0, so this throws
                // ArithmeticException before any toast exists. For example, 5 gives 4 * 5 % 2 = 0,
                // and -3 gives -4 * -3 % 2 = 0.
                Toast.makeText((Context)null, packageActual / ((packageActual - 1) * packageActual % 2), 0).show();
            }
            final long installerTime = IntegrityChecks.installerCheckTime;
            installer: {
                IntegrityResult installerResult;
                if (installerTime != -1L && installerTime + 2027L >= SystemClock.elapsedRealtime()) {
                    installerResult = IntegrityChecks.installerResult;
                }
                else {
                    Context baseContext = this.getBaseContext();
                    if (baseContext == null) {
                        baseContext = hiddenContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no application context the installer check is skipped and nothing is
                    // cached.
                    if (baseContext == null) {
                        break installer;
                    }
                    final int code = hiddenCode(this);
                    installerResult = IntegrityChecks.checkInstaller(baseContext, code);
                    IntegrityChecks.installerResult = installerResult;
                    IntegrityChecks.installerCheckTime = SystemClock.elapsedRealtime();
                }
                final int expected = installerResult.expectedCode();
                final int actual = installerResult.actualCode();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INSTALLER);
                    // Unboxing the null Integer throws NullPointerException, so a failed installer
                    // check ends onCreate here.
                    Toast.makeText((Context)null, actual + ((Integer)null).intValue(), 1).show();
                }
            }
            final long environmentTime = IntegrityChecks.environmentCheckTime;
            environment: {
                IntegrityResult environmentResult;
                if (environmentTime != -1L && environmentTime + 1966L >= SystemClock.elapsedRealtime()) {
                    environmentResult = IntegrityChecks.environmentResult;
                }
                else {
                    Context baseContext = this.getBaseContext();
                    if (baseContext == null) {
                        baseContext = hiddenContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no application context the environment check is skipped and nothing is
                    // cached.
                    if (baseContext == null) {
                        break environment;
                    }
                    final int code = hiddenCode(this);
                    environmentResult = IntegrityChecks.checkEnvironment(baseContext, code);
                    IntegrityChecks.environmentResult = environmentResult;
                    IntegrityChecks.environmentCheckTime = SystemClock.elapsedRealtime();
                }
                final int expected = environmentResult.expectedCode();
                final int actual = environmentResult.actualCode();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.ENVIRONMENT);
                    // The divisor is 0 for every value of actual, as in the package check, so a
                    // failed environment check throws ArithmeticException here.
                    Toast.makeText((Context)null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            final long debuggerTime = DebuggerCheck.lastRunTime;
            debugger: {
                DebuggerResult debuggerResult;
                // This shares its cache with attachBaseContext, which normally ran moments
                // earlier, so a cached result is usually reused here.
                if (debuggerTime != -1L && debuggerTime + 2017L >= SystemClock.elapsedRealtime()) {
                    debuggerResult = DebuggerCheck.lastResult;
                }
                else {
                    Context baseContext = this.getBaseContext();
                    if (baseContext == null) {
                        baseContext = hiddenContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no application context the debugger check is skipped and nothing is
                    // cached.
                    if (baseContext == null) {
                        break debugger;
                    }
                    final int code = hiddenCode(this);
                    debuggerResult = DebuggerCheck.run(baseContext, code, 544, new CheckToken(-1330074569));
                    DebuggerCheck.lastResult = debuggerResult;
                    DebuggerCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                final int expected = debuggerResult.expectedCode();
                final int actual = debuggerResult.actualCode();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.DEBUGGER);
                    // The divisor is 0 for every value of actual, so a failed debugger check
                    // throws ArithmeticException here.
                    Toast.makeText((Context)null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // All checks run before super.onCreate, so a failed check stops the activity before
            // any view is built.
            super.onCreate(bundle);
            // The API client lives in a static field reached through clientField. After the
            // process is recreated it is restored from the saved state here, before initViews or
            // any task reads it.
            if (bundle != null && bundle.containsKey(StateKeys.API_CLIENT)) {
                final ApiClient client = (ApiClient)bundle.getSerializable(StateKeys.API_CLIENT);
                clientField((char)(ViewConfiguration.getWindowTouchSlop() >> 8), 159 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 18 - (ViewConfiguration.getTouchSlop() >> 8)).set(null, client);
            }
            // Order matters. initViews binds searchInput and clearIcon, which setupSearch uses.
            // setupSearch creates taskQueue, which onResume needs. loadFonts applies typefaces to
            // views that are bound by then.
            this.initViews();
            this.setupSearch();
            this.loadFonts();
            this.resizeIcons();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public void initViews() {
        final View inflate = ((LayoutInflater)this.getSystemService("layout_inflater")).inflate(ResourceIds.layout.activity_rewards, null, false);
        // Index 0 places this layout before the container's existing children.
        this.contentContainer.addView(inflate, 0);
        this.drawerLayout.setDrawerLockMode(1);
        final Intent intent = this.getIntent();
        // A title passed in the intent overrides the default title.
        if (intent.getStringExtra("title") != null) {
            this.titleText.setText(intent.getStringExtra("title"));
        }
        else {
            this.titleText.setText(this.getResources().getString(ResourceIds.string.rewards_title));
        }
        this.menuButton.setVisibility(8);
        this.backButton.setVisibility(0);
        if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ResourceIds.color.action_bar)));
        }
        this.bindViews();
    }
    
    private void bindViews() {
        try {
            this.refreshLayout = (RefreshLayout)this.findViewById(ResourceIds.id.refresh_layout);
            this.recyclerView = (RewardListView)this.findViewById(ResourceIds.id.reward_list);
            this.refreshLayout.setOnRefreshListener(this);
            this.refreshLayout.setColorSchemeResources(android.R.color.black, android.R.color.white, android.R.color.darker_gray, android.R.color.black);
            this.gridView = (GridView)this.findViewById(ResourceIds.id.reward_grid);
            this.pointsText = (TextView)this.findViewById(ResourceIds.id.points_text);
            this.balanceValue = (TextView)this.findViewById(ResourceIds.id.balance_value);
            this.infoText = (TextView)this.findViewById(ResourceIds.id.info_text);
            this.searchInput = (EditText)this.findViewById(ResourceIds.id.search_input);
            final RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(ResourceIds.id.search_container);
            final ImageView imageView = (ImageView)this.findViewById(ResourceIds.id.search_button);
            final float length = PointF.length(0.0F, 0.0F);
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            final long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            callHidden((char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158, (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 17, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, imageView, "Search Rewards", "button", false);
            this.searchBar = (RelativeLayout)this.findViewById(ResourceIds.id.search_bar);
            this.closeIcon = (ImageView)this.findViewById(ResourceIds.id.close_icon);
            this.emptyLayout = (RelativeLayout)this.findViewById(ResourceIds.id.empty_layout);
            this.secondaryIcon = (ImageView)this.findViewById(ResourceIds.id.secondary_icon);
            this.noResultsLayout = (RelativeLayout)this.findViewById(ResourceIds.id.no_results_layout);
            this.buttonText = (TextView)this.findViewById(ResourceIds.id.button_text);
            this.clearIcon = (ImageView)this.findViewById(ResourceIds.id.clear_icon);
            // unit is 1.53 percent of the width and spacing 0.89 percent of the height; 1080 by
            // 1920 gives 16 and 17 px. Most margins in this class are multiples of these.
            this.unit = (int)(this.screenWidth * 0.0153);
            this.spacing = (int)(this.screenHeight * 0.0089);
            this.isReady = (Boolean)callHidden((char)(ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159, TextUtils.indexOf("", '0', 0, 0) + 19, "IconCompatParcelizer", new Class<?>[] { Activity.class }, this);
            this.isTablet = this.getResources().getBoolean(ResourceIds.bool.is_tablet);
            final long uptimeMillis = SystemClock.uptimeMillis();
            final float minVolume = AudioTrack.getMinVolume();
            this.rewardDialog = (Dialog)callHidden((char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), TextUtils.getOffsetBefore("", 0) + 159, 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "ComponentActivity$3", new Class<?>[] { Context.class }, this);
            final LinearLayout.LayoutParams pointsParams = (LinearLayout.LayoutParams)this.pointsText.getLayoutParams();
            pointsParams.setMargins(this.unit * 5, this.spacing, this.unit, this.spacing * 2);
            this.pointsText.setPadding(0, 0, 0, this.spacing);
            this.pointsText.setLayoutParams(pointsParams);
            final LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams)this.balanceValue.getLayoutParams();
            balanceParams.setMargins(0, this.spacing, this.unit * 5, 0);
            this.balanceValue.setLayoutParams(balanceParams);
            final LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams)this.infoText.getLayoutParams();
            infoParams.setMargins(this.unit * 5, 0, this.unit * 5, this.spacing);
            this.infoText.setLayoutParams(infoParams);
            final RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams)this.searchInput.getLayoutParams();
            searchParams.setMargins(this.unit, this.spacing, this.unit * 2, this.spacing);
            this.searchInput.setPadding(this.unit * 3, 0, 0, 0);
            this.searchInput.setLayoutParams(searchParams);
            final RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams)relativeLayout.getLayoutParams();
            containerParams.setMargins(this.unit * 4, this.spacing, this.unit * 2, this.spacing);
            containerParams.height = this.spacing * 5;
            relativeLayout.setLayoutParams(containerParams);
            final RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams)this.recyclerView.getLayoutParams();
            listParams.setMargins(0, 0, 0, this.spacing);
            this.recyclerView.setLayoutParams(listParams);
            // Integer division, so a spacing of 17 gives 8 px.
            final int halfSpacing = this.spacing / 2;
            this.searchBar.setPadding(0, halfSpacing, 0, halfSpacing);
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            final int intValue = (Integer)callHidden((char)TextUtils.indexOf("", ""), 159 - TextUtils.indexOf("", "", 0), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17, "read", new Class<?>[] { Context.class, String.class }, this, "width");
            final float maxVolume = AudioTrack.getMaxVolume();
            final long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
            final int intValue2 = (Integer)callHidden((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158, (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) + 17, "read", new Class<?>[] { Context.class, String.class }, this, "height");
            final RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            buttonParams.setMargins(this.unit * 3, 0, this.unit * 2, 0);
            // Each size is truncated and then doubled, so it is always even. A value of 1080 gives
            // 43 * 2 = 86 px, and 1920 gives 38 * 2 = 76 px.
            buttonParams.width = (int)(intValue * 0.04) * 2;
            buttonParams.height = (int)(intValue2 * 0.02) * 2;
            imageView.setLayoutParams(buttonParams);
            final RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams)this.clearIcon.getLayoutParams();
            clearParams.setMargins(0, 0, this.unit, 0);
            clearParams.height = clearParams.width = this.unit * 3;
            this.clearIcon.setLayoutParams(clearParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        // Search does nothing until the first list load has built the adapter.
                        if (RewardActivity.this.itemAdapter != null) {
                            RewardActivity.this.trackEvent(RewardActivity.this.getResources().getString(ResourceIds.string.event_search), RewardActivity.this.getResources().getString(ResourceIds.string.event_search_label));
                            final String trim = RewardActivity.this.searchInput.getText().toString().trim();
                            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            final boolean connected = (Boolean)callHidden((char)KeyEvent.keyCodeFromString(""), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158, 18 - (ViewConfiguration.getTouchSlop() >> 8), "RatingCompat", new Class<?>[] { Context.class }, RewardActivity.this);
                            // The list is filtered only when RatingCompat returns true; the call
                            // after this runs either way.
                            if (connected) {
                                RewardActivity.this.filterItems(trim);
                            }
                            final Context applicationContext = RewardActivity.this.getApplicationContext();
                            callHidden((char)(TextUtils.lastIndexOf("", '0', 0) + 1), 159 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, Context.class }, view, applicationContext);
                        }
                    }
                    catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
            this.clearIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.searchInput.getText().clear();
                }
            });
            this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
                    try {
                        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false leaves the default
                        // editor handling in place.
                        if (actionId == 3) {
                            final Context applicationContext = RewardActivity.this.getApplicationContext();
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            callHidden((char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), 159 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, Context.class }, textView, applicationContext);
                            final String trim = RewardActivity.this.searchInput.getText().toString().trim();
                            final float maxVolume = AudioTrack.getMaxVolume();
                            final boolean connected = (Boolean)callHidden((char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 159 - (KeyEvent.getMaxKeyCode() >> 16), Color.alpha(0) + 18, "RatingCompat", new Class<?>[] { Context.class }, RewardActivity.this);
                            if (connected) {
                                RewardActivity.this.filterItems(trim);
                            }
                        }
                        return false;
                    }
                    catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public void trackEvent(final String s, final String s2) {
        try {
            // Null arguments become "clicked" and "label", so the tracking call never receives
            // null text.
            final String action = (s == null) ? "clicked" : s;
            final String label = (s2 == null) ? "label" : s2;
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            callHidden((char)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), Drawable.resolveOpacity(0, 0) + 159, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18, "read", new Class<?>[] { Activity.class, int.class, String.class, String.class }, this, 5, action, label);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private void resizeIcons() {
        // The icons are 44.5 and 66.5 percent of the header height; a 150 px header gives 66 and
        // 99 px.
        final int n = (int)(this.headerHeight * 0.445);
        final int n2 = (int)(this.headerHeight * 0.665);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.closeIcon.getLayoutParams();
        layoutParams.width = n2;
        layoutParams.height = n2;
        this.closeIcon.setLayoutParams(layoutParams);
        final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.secondaryIcon.getLayoutParams();
        layoutParams2.width = n;
        layoutParams2.height = n;
        layoutParams2.setMargins(0, this.spacing * 3, 0, 0);
        this.secondaryIcon.setLayoutParams(layoutParams2);
    }
    
    private void setupSearch() {
        this.itemHolder = new SaleConfig();
        this.taskQueue = new TaskQueue<AsyncTask<Void, Void, Object>>();
        // Sets the starting state for text already present; later changes go through
        // searchWatcher.
        if (this.searchInput.getText().toString().length() > 0) {
            this.clearIcon.setVisibility(0);
        }
        else {
            this.clearIcon.setVisibility(8);
        }
        this.searchInput.addTextChangedListener(this.searchWatcher);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // -1 clears the drawer's selected item before the screen closes.
                    BaseActivity.selectedMenuItem = -1;
                    final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    callHidden((char)Color.argb(0, 0, 0, 0), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 159, (KeyEvent.getMaxKeyCode() >> 16) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { Activity.class }, RewardActivity.this);
                }
                catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
    }
    
    private void loadFonts() {
        final String string = this.getResources().getString(ResourceIds.string.font_title);
        final String string2 = this.getResources().getString(ResourceIds.string.font_primary);
        final String string3 = this.getResources().getString(ResourceIds.string.font_secondary);
        final AssetManager assets = this.getResources().getAssets();
        // Each face loads only when its resource name is not empty. A failure is logged and leaves
        // the typeface null, which setTypeface treats as the default font.
        if (!TextUtils.isEmpty(string2)) {
            try {
                this.primaryFontStream = assets.open(string2);
                if (this.primaryFontStream != null) {
                    this.primaryTypeface = Typeface.createFromAsset(this.getAssets(), string2);
                    this.applyTypefaces();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.secondaryFontStream = assets.open(string3);
                if (this.secondaryFontStream != null) {
                    this.secondaryTypeface = Typeface.createFromAsset(this.getAssets(), string3);
                    this.applyPopupTypeface();
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        // The title face loads only when useTitleFont is set.
        if (useTitleFont && !TextUtils.isEmpty(string)) {
            try {
                this.tertiaryFontStream = assets.open(string);
                if (this.tertiaryFontStream != null) {
                    this.tertiaryTypeface = Typeface.createFromAsset(this.getAssets(), string);
                }
            }
            catch (Exception ex3) {
                ex3.printStackTrace();
            }
        }
    }
    
    private void applyTypefaces() {
        if (useTitleFont) {
            this.titleText.setTypeface(this.tertiaryTypeface);
        }
        else {
            this.titleText.setTypeface(this.primaryTypeface);
        }
        this.titleText.setTypeface(this.primaryTypeface);
        this.pointsText.setTypeface(this.primaryTypeface);
        this.balanceValue.setTypeface(this.primaryTypeface);
        this.buttonText.setTypeface(this.primaryTypeface);
    }
    
    private void applyPopupTypeface() {
        this.infoText.setTypeface(this.secondaryTypeface);
        this.searchInput.setTypeface(this.secondaryTypeface);
    }
    
    @Override
    public void onRefresh() {
        // The search is cleared so the reloaded list appears unfiltered.
        this.searchInput.getText().clear();
        this.refreshLayout.setRefreshing(true);
        this.taskQueue.add(new AccountTask());
        this.loadNext();
    }
    
    /**
     * Matches a case-insensitive substring of each label. An empty or null query restores the full
     * list. Does nothing while the holder has no item list, and needs the adapter built by
     * populateList.
     */
    private void filterItems(final String s) {
        final List list = new ArrayList();
        final List itemConfig = this.itemHolder.getItemConfig();
        if (itemConfig != null) {
            if (!TextUtils.isEmpty(s)) {
                for (int i = 0; i < itemConfig.size(); ++i) {
                    if (((RewardItem)itemConfig.get(i)).getLabel().toLowerCase().contains(s.toLowerCase())) {
                        list.add(itemConfig.get(i));
                    }
                    if (list.size() == 0) {
                        this.noResultsLayout.setVisibility(0);
                    }
                    else {
                        this.noResultsLayout.setVisibility(8);
                    }
                }
            }
            else {
                this.noResultsLayout.setVisibility(8);
                list.addAll(itemConfig);
            }
            this.itemAdapter.setItems(list);
        }
    }
    
    /**
     * A two-column grid. The adapter receives balance and rewardName when it is built, so it has
     * to be built again after they change.
     */
    private void populateList(final List<RewardItem> list) {
        this.itemAdapter = new RewardItemAdapter(this, list, this.primaryTypeface, this.secondaryTypeface, this.screenWidth, this.screenHeight, this.balance, this.rewardName);
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 2);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new RewardItemAnimator());
        this.recyclerView.setAdapter(this.itemAdapter);
    }
    
    /**
     * Does nothing when profile or its fields are null. A missing state or country shows the hint
     * in hint colour and stores "", so validation reports it.
     */
    private void fillProfile() {
        final UserProfile profile = this.profile;
        if (profile != null && profile.getFields() != null) {
            this.fullNameInput.setText(new StringBuilder().append((this.profile.getFields().getFirstName() != null) ? (this.profile.getFields().getFirstName() + " ") : "").append((this.profile.getFields().getLastName() != null) ? this.profile.getFields().getLastName() : "").toString());
            this.address1Input.setText((this.profile.getFields().getAddress1() != null) ? this.profile.getFields().getAddress1() : "");
            this.address2Input.setText((this.profile.getFields().getAddress2() != null) ? this.profile.getFields().getAddress2() : "");
            this.cityInput.setText((this.profile.getFields().getCity() != null) ? this.profile.getFields().getCity() : "");
            this.postalInput.setText((this.profile.getFields().getPostalCode() != null) ? this.profile.getFields().getPostalCode() : "");
            this.emailInput.setText((this.profile.getFields().getEmail() != null) ? this.profile.getFields().getEmail() : "");
            EditText editText;
            String phone;
            // The mobile number is preferred over the other phone number.
            if (this.profile.getFields().getMobilePhone() != null) {
                editText = this.phoneInput;
                phone = this.profile.getFields().getMobilePhone();
            }
            else if (this.profile.getFields().getPhone() != null) {
                editText = this.phoneInput;
                phone = this.profile.getFields().getPhone();
            }
            else {
                editText = this.phoneInput;
                phone = "";
            }
            editText.setText(phone);
            if (this.profile.getFields().getStateProvince() != null) {
                this.stateValue.setText(this.profile.getFields().getStateProvince());
                this.stateValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_primary));
                this.state = this.profile.getFields().getStateProvince();
            }
            else {
                this.stateValue.setText(this.getResources().getString(ResourceIds.string.hint_state));
                this.stateValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_hint));
                this.state = "";
            }
            if (this.profile.getFields().getCountry() != null) {
                this.countryValue.setText(this.profile.getFields().getCountry());
                this.countryValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_primary));
                this.country = this.profile.getFields().getCountry();
            }
            else {
                this.countryValue.setText(this.getResources().getString(ResourceIds.string.hint_country));
                this.countryValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_hint));
                this.country = "";
            }
        }
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        try {
            super.onSaveInstanceState(bundle);
            // The static client is saved so onCreate can restore it; it must be Serializable for
            // the cast to succeed.
            bundle.putSerializable(StateKeys.API_CLIENT, (Serializable)clientField((char)TextUtils.indexOf("", ""), Gravity.getAbsoluteGravity(0, 0) + 159, 18 - TextUtils.indexOf("", "")).get(null));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Only one task runs at a time. currentTask is null when idle, and each task clears it when it
     * ends or is cancelled.
     */
    public void loadNext() {
        if (this.currentTask == null && !this.taskQueue.isEmpty()) {
            (this.currentTask = this.taskQueue.poll()).execute(new Void[0]);
        }
    }
    
    /**
     * Returns the labels of empty fields, then State, Country and a non-empty but invalid Email,
     * separated by newlines; "" means everything passed. Empty name and city with no state gives
     * "FullName\nCity\nState". Only EditText views are checked, and whitespace-only text counts as
     * empty. state and country must not be null.
     */
    public String checkMissingFields(final int[] array, final String[] array2, final View view) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; ++i) {
            final View viewById = view.findViewById(array[i]);
            if (viewById instanceof EditText && ((EditText)viewById).getText().toString().trim().equals("")) {
                if (sb.toString().equals("")) {
                    sb.append(array2[i]);
                }
                else {
                    sb.append("\n");
                    sb.append(array2[i]);
                }
            }
        }
        if (this.state.equals("") || TextUtils.isEmpty(this.state)) {
            if (sb.toString().equals("")) {
                sb.append("State");
            }
            else {
                sb.append("\n");
                sb.append("State");
            }
        }
        if (this.country.equals("") || TextUtils.isEmpty(this.country)) {
            if (sb.toString().equals("")) {
                sb.append("Country");
            }
            else {
                sb.append("\n");
                sb.append("Country");
            }
        }
        // The email format is checked only when the field is not empty; an empty email is reported
        // by the loop above when its id is passed.
        if (!this.emailInput.getText().toString().equals("") && !isValidEmail(this.emailInput.getText().toString())) {
            if (sb.toString().equals("")) {
                sb.append("Email");
            }
            else {
                sb.append("\n");
                sb.append("Email");
            }
        }
        return sb.toString();
    }
    
    public static boolean isValidEmail(final CharSequence charSequence) {
        // Null or empty input is invalid; otherwise the whole text must match
        // Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(charSequence) && Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }
    
    public ShippingAddress collectAddress() {
        final ShippingAddress shippingAddress = new ShippingAddress();
        shippingAddress.setAddress1(this.address1Input.getText().toString());
        shippingAddress.setAddress2(this.address2Input.getText().toString());
        shippingAddress.setCity(this.cityInput.getText().toString());
        // country and state hold codes chosen in the dropdown, or the profile's values when
        // fillProfile set them.
        shippingAddress.setCountry(this.country);
        shippingAddress.setStateProvince(this.state);
        shippingAddress.setPostalCode(this.postalInput.getText().toString());
        shippingAddress.setPhone(this.phoneInput.getText().toString());
        return shippingAddress;
    }
    
    private ContactInfo collectContact() {
        final ContactInfo fields = new ContactInfo();
        final String[] splitName = this.splitName(this.fullNameInput.getText().toString());
        fields.setFirstName(splitName[0]);
        fields.setLastName(splitName[1]);
        fields.setEmail(this.emailInput.getText().toString());
        fields.setPhone(this.phoneInput.getText().toString());
        return fields;
    }
    
    /**
     * Splits on single spaces; the first token is the first name. "Ann" gives ["Ann", ""], ""
     * gives ["", ""], and a leading space makes the first name empty.
     */
    private String[] splitName(final String s) {
        final String[] split = s.split(" ");
        final String[] array = new String[2];
        if (split.length > 1) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length; ++i) {
                if (i == 0) {
                    array[0] = split[i];
                }
                else {
                    sb.append(split[i]);
                }
            }
            array[1] = sb.toString();
        }
        else {
            array[0] = split[0];
            array[1] = "";
        }
        return array;
    }
    
    @Override
    public void onResume() {
        try {
            super.onResume();
            selectedMenuItem = -1;
            this.searchInput.getText().clear();
            // Account data is reloaded each time the activity returns to the front, and the load
            // continues with items and profile.
            this.taskQueue.add(new AccountTask());
            this.loadNext();
            final int prompts = ResourceIds.array.screen_prompts;
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The first call only tests for a result. The value handed to RatingCompat comes from
            // a second call with the same arguments.
            final Object prompt = callHidden((char)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), 159 - (ViewConfiguration.getTouchSlop() >> 8), 18 - View.resolveSize(0, 0), "read", new Class<?>[] { Context.class, int.class, int.class }, this, 8, prompts);
            if (prompt != null) {
                final int prompts2 = ResourceIds.array.screen_prompts;
                final Object prompt2 = callHidden((char)(android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0) + 159, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, "read", new Class<?>[] { Context.class, int.class, int.class }, this, 8, prompts2);
                callHidden((char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), 159 - (android.os.Process.myPid() >> 22), 18 - (ViewConfiguration.getScrollBarSize() >> 8), "RatingCompat", new Class<?>[] { Activity.class, String.class }, this, prompt2);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 1 is SCREEN_ORIENTATION_PORTRAIT.
        this.setRequestedOrientation(1);
    }
    
    /**
     * holder must be a RewardItemAdapter.ViewHolder; every way out of the sheet makes its redeem
     * view clickable again. position is passed on to PurchaseTask.
     */
    public void showRewardDialog(final RewardItem item, final int position, final Object holder) {
        try {
            final String empty = "";
            final View inflate = ((LayoutInflater)this.getApplicationContext().getSystemService("layout_inflater")).inflate(ResourceIds.layout.sheet_reward_confirm, null, false);
            (this.sheetDialog = new SheetDialog(this)).setContentView(inflate);
            // The sheet cannot be cancelled, so it closes only through close, cancel or redeem,
            // and each of those makes the redeem view clickable again.
            this.sheetDialog.setCancelable(false);
            final int lineHeight = this.lineHeight;
            BottomSheetBehavior.from((View)inflate.getParent()).read(lineHeight * 360 * 90);
            final ImageView imageView = (ImageView)inflate.findViewById(ResourceIds.id.reward_image);
            final Button button = (Button)inflate.findViewById(ResourceIds.id.cancel_button);
            final Button button2 = (Button)inflate.findViewById(ResourceIds.id.redeem_button);
            final TextView textView = (TextView)inflate.findViewById(ResourceIds.id.redeem_message);
            final TextView textView2 = (TextView)inflate.findViewById(ResourceIds.id.reward_title);
            final ImageView imageView2 = (ImageView)inflate.findViewById(ResourceIds.id.close_button);
            textView.setTypeface(this.primaryTypeface);
            textView2.setTypeface(this.secondaryTypeface);
            button.setTypeface(this.primaryTypeface);
            button2.setTypeface(this.primaryTypeface);
            final int intValue = (Integer)callHidden((char)TextUtils.indexOf("", "", 0, 0), (android.os.Process.myPid() >> 22) + 159, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18, "read", new Class<?>[] { Context.class, String.class }, this, "width");
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final int intValue2 = (Integer)callHidden((char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), 159 - (ViewConfiguration.getWindowTouchSlop() >> 8), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17, "read", new Class<?>[] { Context.class, String.class }, this, "height");
            // The image takes 35 percent of each dimension. For values of 1080 and 1920 it is 378
            // by 672 px.
            final int n2 = (int)(intValue * 0.35);
            final int n3 = (int)(intValue2 * 0.35);
            final RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams)textView.getLayoutParams();
            messageParams.setMargins(this.unit * 5, this.spacing * 3, this.unit * 5, 0);
            textView.setPadding(this.unit * 5, 0, this.unit * 5, 0);
            textView.setLayoutParams(messageParams);
            final RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams)imageView2.getLayoutParams();
            closeParams.setMargins(this.unit * 10, this.spacing * 3, this.unit * 2, this.spacing * 3);
            imageView2.setLayoutParams(closeParams);
            final RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            imageParams.setMargins(this.unit * 5, 0, this.unit * 5, 0);
            imageParams.width = n2;
            imageParams.height = n3;
            imageView.setLayoutParams(imageParams);
            final RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)textView2.getLayoutParams();
            titleParams.setMargins(this.unit * 5, 0, this.unit * 5, this.spacing);
            textView2.setLayoutParams(titleParams);
            final LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams)button.getLayoutParams();
            cancelParams.setMargins(this.unit * 10, this.spacing * 3, this.unit * 2, this.spacing * 3);
            cancelParams.width = this.unit;
            button.setLayoutParams(cancelParams);
            final LinearLayout.LayoutParams redeemParams = (LinearLayout.LayoutParams)button2.getLayoutParams();
            redeemParams.setMargins(this.unit * 2, this.spacing * 3, this.unit * 10, this.spacing * 3);
            redeemParams.width = this.unit;
            button2.setLayoutParams(redeemParams);
            final float length = PointF.length(0.0F, 0.0F);
            callHidden((char)(ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 160, 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, textView, "", "", true);
            callHidden((char)TextUtils.indexOf("", "", 0), 159 - (KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, imageView2, "Close", "button", true);
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.sheetDialog.dismiss();
                    ((RewardItemAdapter.ViewHolder)holder).redeemView.setClickable(true);
                }
            });
            // Items without a thumbnail show the placeholder; items with one are loaded further
            // down.
            if (item.getImgThumbnailBitMap() == null) {
                imageView.setImageResource(ResourceIds.drawable.reward_placeholder);
            }
            textView2.setText(this.getResources().getString(ResourceIds.string.redeem_title_prefix) + " " + item.getLabel());
            if (item.getImgThumbnailBitMap() != null) {
                final String thumbnail = item.getImgThumbnailBitMap();
                final float length2 = PointF.length(0.0F, 0.0F);
                callHidden((char)(48 - AndroidCharacter.getMirror('0')), 159 - (ViewConfiguration.getWindowTouchSlop() >> 8), 18 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { Context.class, String.class, ImageView.class }, this, thumbnail, imageView);
            }
            // getPrice must be numeric text. A null or non-numeric price throws here, and the
            // exception is rethrown.
            final Double value = Double.parseDouble(item.getPrice());
            final String rewardName = this.rewardName;
            // The singular name is used when the price truncates to 1 or less and rewardName ends
            // in s or S. For example, price "1.0" shows singularName, while "25" shows rewardName.
            // A null rewardName leaves the unit empty.
            final String unitName = (rewardName != null) ? ((value.intValue() <= 1 && (this.rewardName.endsWith("s") || this.rewardName.endsWith("S"))) ? this.singularName : rewardName) : empty;
            final String s = this.getResources().getString(ResourceIds.string.redeem_message_prefix) + " <b>" + value.intValue() + "</b> " + unitName;
            // Only a cardCode of exactly "@0" selects the alternate redeem background.
            button2.setBackgroundResource((!TextUtils.isEmpty(this.cardCode) && this.cardCode.equals("@0")) ? ResourceIds.drawable.button_redeem_alt : ResourceIds.drawable.button_redeem);
            textView.setText(Html.fromHtml(s));
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.sheetDialog.dismiss();
                    ((RewardItemAdapter.ViewHolder)holder).redeemView.setClickable(true);
                    // ON_CARD_REWARD items are bought at once; any other type first needs a
                    // shipping address.
                    if (item.getItemType().equals("ON_CARD_REWARD")) {
                        RewardActivity.this.currentTask = RewardActivity.this.new PurchaseTask(item, position).execute(new Void[0]);
                    }
                    else {
                        final RewardActivity activity = RewardActivity.this;
                        // The pending flags stop the dropdowns from highlighting an earlier
                        // choice. state and country are emptied so checkMissingFields reports them
                        // until chosen again, unless fillProfile refills them from the profile.
                        activity.stateSelectionPending = true;
                        activity.countrySelectionPending = true;
                        activity.state = "";
                        activity.country = "";
                        activity.showAddressDialog(item, position);
                    }
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    ((RewardItemAdapter.ViewHolder)holder).redeemView.setClickable(true);
                    RewardActivity.this.sheetDialog.dismiss();
                }
            });
            this.sheetDialog.show();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private void showAddressDialog(final RewardItem item, final int position) {
        try {
            final View inflate = this.getLayoutInflater().inflate(ResourceIds.layout.sheet_shipping_address, null);
            (this.addressDialog = new SheetDialog(this)).setContentView(inflate);
            final RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(ResourceIds.id.address_root);
            final TextView textView = (TextView)inflate.findViewById(ResourceIds.id.address_title);
            final ImageView imageView = (ImageView)inflate.findViewById(ResourceIds.id.address_close);
            final ScrollView scrollView = (ScrollView)inflate.findViewById(ResourceIds.id.address_scroll);
            final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(ResourceIds.id.address_fields);
            this.fullNameInput = (EditText)inflate.findViewById(ResourceIds.id.full_name_input);
            this.fullNameLabel = (TextView)inflate.findViewById(ResourceIds.id.full_name_error);
            this.address1Input = (EditText)inflate.findViewById(ResourceIds.id.address1_input);
            this.address1Label = (TextView)inflate.findViewById(ResourceIds.id.address1_error);
            this.address2Input = (EditText)inflate.findViewById(ResourceIds.id.address2_input);
            this.cityInput = (EditText)inflate.findViewById(ResourceIds.id.city_input);
            this.cityLabel = (TextView)inflate.findViewById(ResourceIds.id.city_error);
            final DropDownSpinner stateSpinner = (DropDownSpinner)inflate.findViewById(ResourceIds.id.state_spinner);
            this.stateLabel = (TextView)inflate.findViewById(ResourceIds.id.state_error);
            final DropDownSpinner countrySpinner = (DropDownSpinner)inflate.findViewById(ResourceIds.id.country_spinner);
            this.countryLabel = (TextView)inflate.findViewById(ResourceIds.id.country_error);
            this.postalInput = (EditText)inflate.findViewById(ResourceIds.id.postal_input);
            this.postalLabel = (TextView)inflate.findViewById(ResourceIds.id.postal_error);
            this.emailInput = (EditText)inflate.findViewById(ResourceIds.id.email_input);
            this.emailLabel = (TextView)inflate.findViewById(ResourceIds.id.email_error);
            this.phoneInput = (EditText)inflate.findViewById(ResourceIds.id.phone_input);
            this.phoneLabel = (TextView)inflate.findViewById(ResourceIds.id.phone_error);
            this.summaryText = (TextView)inflate.findViewById(ResourceIds.id.address_summary);
            this.contentLayout = (LinearLayout)inflate.findViewById(ResourceIds.id.address_content);
            this.cancelButton = (TextView)inflate.findViewById(ResourceIds.id.address_cancel);
            this.submitButton = (TextView)inflate.findViewById(ResourceIds.id.address_submit);
            this.countryValue = (TextView)inflate.findViewById(ResourceIds.id.country_value);
            this.stateValue = (TextView)inflate.findViewById(ResourceIds.id.state_value);
            this.stateRow = (RelativeLayout)inflate.findViewById(ResourceIds.id.state_row);
            this.countryRow = (RelativeLayout)inflate.findViewById(ResourceIds.id.country_row);
            this.address1Icon = (ImageView)inflate.findViewById(ResourceIds.id.address1_icon);
            this.stateIcon = (ImageView)inflate.findViewById(ResourceIds.id.state_icon);
            textView.setTypeface(this.primaryTypeface);
            this.cancelButton.setTypeface(this.primaryTypeface);
            this.submitButton.setTypeface(this.primaryTypeface);
            this.fullNameInput.setTypeface(this.secondaryTypeface);
            this.fullNameLabel.setTypeface(this.secondaryTypeface);
            this.address1Input.setTypeface(this.secondaryTypeface);
            this.address1Label.setTypeface(this.secondaryTypeface);
            this.address2Input.setTypeface(this.secondaryTypeface);
            this.cityInput.setTypeface(this.secondaryTypeface);
            this.cityLabel.setTypeface(this.secondaryTypeface);
            this.postalInput.setTypeface(this.secondaryTypeface);
            this.postalLabel.setTypeface(this.secondaryTypeface);
            this.emailInput.setTypeface(this.secondaryTypeface);
            this.emailLabel.setTypeface(this.secondaryTypeface);
            this.phoneInput.setTypeface(this.secondaryTypeface);
            this.phoneLabel.setTypeface(this.secondaryTypeface);
            this.stateValue.setTypeface(this.secondaryTypeface);
            this.stateLabel.setTypeface(this.secondaryTypeface);
            this.countryValue.setTypeface(this.secondaryTypeface);
            this.countryLabel.setTypeface(this.secondaryTypeface);
            this.summaryText.setTypeface(this.secondaryTypeface);
            // These are the same factors as unit and spacing in bindViews, computed again here.
            final int n2 = (int)(this.screenWidth * 0.0153);
            final int n3 = (int)(this.screenHeight * 0.0089);
            final RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            closeParams.setMargins(0, n3 * 2, n2 * 3, 0);
            closeParams.height = closeParams.width = n2 * 4;
            imageView.setLayoutParams(closeParams);
            final RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)textView.getLayoutParams();
            titleParams.setMargins(n2 * 9, n3 * 2, n2 * 9, n3 * 3);
            textView.setLayoutParams(titleParams);
            final FrameLayout.LayoutParams fieldsParams = (FrameLayout.LayoutParams)linearLayout.getLayoutParams();
            fieldsParams.setMargins(n2 * 9, 0, n2 * 9, 0);
            linearLayout.setLayoutParams(fieldsParams);
            final RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams)scrollView.getLayoutParams();
            scrollParams.setMargins(0, 0, 0, n3 * 2);
            scrollView.setLayoutParams(scrollParams);
            final RelativeLayout.LayoutParams summaryParams = (RelativeLayout.LayoutParams)this.summaryText.getLayoutParams();
            summaryParams.setMargins(n2 * 5, 0, n2 * 5, n3 * 2);
            this.summaryText.setLayoutParams(summaryParams);
            final LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams)this.cancelButton.getLayoutParams();
            cancelParams.setMargins(n2 * 9, 0, n2 * 3, n3 * 2);
            final int buttonHeight = cancelParams.height = n3 * 7;
            this.cancelButton.setLayoutParams(cancelParams);
            final LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams)this.submitButton.getLayoutParams();
            submitParams.setMargins(n2 * 3, 0, n2 * 9, n3 * 2);
            submitParams.height = buttonHeight;
            this.submitButton.setLayoutParams(submitParams);
            if (stateSpinner != null) {
                // Both dropdowns are 52 units wide, which is 832 px for a screen width of 1080.
                stateSpinner.setDropDownWidth(n2 * 52);
                stateSpinner.setDropDownVerticalOffset(-210);
            }
            if (countrySpinner != null) {
                countrySpinner.setDropDownWidth(n2 * 52);
                countrySpinner.setDropDownVerticalOffset(n3 * 4);
            }
            final int iconSize = n2 * 2;
            final RelativeLayout.LayoutParams stateIconParams = (RelativeLayout.LayoutParams)this.stateIcon.getLayoutParams();
            stateIconParams.setMargins(0, 0, iconSize, 0);
            stateIconParams.width = iconSize;
            stateIconParams.height = iconSize;
            this.stateIcon.setLayoutParams(stateIconParams);
            final RelativeLayout.LayoutParams address1IconParams = (RelativeLayout.LayoutParams)this.address1Icon.getLayoutParams();
            address1IconParams.setMargins(0, 0, iconSize, 0);
            address1IconParams.width = iconSize;
            address1IconParams.height = iconSize;
            this.address1Icon.setLayoutParams(address1IconParams);
            final LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
            // The sheet is 80 spacings tall. For a screen height of 1920, spacing is 17 and the
            // height is 1360 px, which is also passed to the bottom sheet behavior.
            final int sheetHeight = rootParams.height = n3 * 80;
            relativeLayout.setLayoutParams(rootParams);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View)inflate.getParent());
            behavior.read(sheetHeight);
            behavior.write();
            final int height = relativeLayout.getLayoutParams().height;
            final int width = relativeLayout.getLayoutParams().width;
            this.addressDialog.setCancelable(false);
            this.addressDialog.show();
            callHidden((char)ExpandableListView.getPackedPositionGroup(0L), 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6), View.combineMeasuredStates(0, 0) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, textView, "", "", true);
            callHidden((char)Color.argb(0, 0, 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159, ExpandableListView.getPackedPositionChild(0L) + 19, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, imageView, "Close", "button", true);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.addressDialog.dismiss();
                    RewardActivity.this.addressDialog = null;
                }
            });
            this.summaryText.setText(this.getResources().getString(ResourceIds.string.address_summary_prefix) + " " + item.getLabel() + " " + this.getResources().getString(ResourceIds.string.address_summary_suffix));
            // Each entry of states names a string array whose index 0 is the code and index 1 the
            // display name. The name and code lists stay index-aligned, which the dropdown click
            // handler relies on.
            final TypedArray obtainTypedArray = this.getResources().obtainTypedArray(ResourceIds.array.states);
            final ArrayList stateNames = new ArrayList();
            final ArrayList stateCodes = new ArrayList();
            for (int length = obtainTypedArray.length(), i = 0; i < length; ++i) {
                final int resourceId = obtainTypedArray.getResourceId(i, 0);
                stateCodes.add(this.getResources().getStringArray(resourceId)[0]);
                stateNames.add(this.getResources().getStringArray(resourceId)[1]);
            }
            // A TypedArray must be recycled after use.
            obtainTypedArray.recycle();
            this.stateRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                    RewardActivity.this.showDropdown(RewardActivity.this.stateRow, RewardActivity.this.stateValue, "State", stateNames, stateCodes);
                    if (RewardActivity.this.stateLabel.getVisibility() == 0) {
                        RewardActivity.this.stateLabel.setVisibility(8);
                    }
                }
            });
            // Countries follow the same layout as states: each entry's index 0 is the code and
            // index 1 the display name.
            final TypedArray obtainTypedArray2 = this.getResources().obtainTypedArray(ResourceIds.array.countries);
            final ArrayList countryNames = new ArrayList();
            final ArrayList countryCodes = new ArrayList();
            for (int length2 = obtainTypedArray2.length(), j = 0; j < length2; ++j) {
                final int resourceId2 = obtainTypedArray2.getResourceId(j, 0);
                countryCodes.add(this.getResources().getStringArray(resourceId2)[0]);
                countryNames.add(this.getResources().getStringArray(resourceId2)[1]);
            }
            obtainTypedArray2.recycle();
            this.countryRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                    RewardActivity.this.showDropdown(RewardActivity.this.countryRow, RewardActivity.this.countryValue, "Country", countryNames, countryCodes);
                    if (RewardActivity.this.countryLabel.getVisibility() == 0) {
                        RewardActivity.this.countryLabel.setVisibility(8);
                    }
                }
            });
            this.fullNameInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.address1Input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.cityInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.postalInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.emailInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.phoneInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.address2Input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.addressDialog.dismiss();
                    RewardActivity.this.addressDialog = null;
                }
            });
            this.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The label array must stay index-aligned with the id array, because
                    // checkMissingFields reads array2[i] for each id.
                    final String missingFields = RewardActivity.this.checkMissingFields(new int[] { RewardActivity.this.fullNameInput.getId(), RewardActivity.this.address1Input.getId(), RewardActivity.this.cityInput.getId(), RewardActivity.this.postalInput.getId(), RewardActivity.this.emailInput.getId(), RewardActivity.this.phoneInput.getId() }, new String[] { "FullName", "Address1", "City", "PostalCode", "Email", "Phone" }, inflate);
                    if (missingFields.equals("")) {
                        // The event is tracked only after every field has passed; a failed check
                        // only shows the error labels.
                        RewardActivity.this.trackEvent(RewardActivity.this.getResources().getString(ResourceIds.string.event_redeem), item.getItemType());
                        RewardActivity.this.currentTask = RewardActivity.this.new PurchaseTask(item, position).execute(new Void[0]);
                    }
                    else {
                        // Matching uses contains, so no label may occur inside another label.
                        if (missingFields.contains("FullName")) {
                            RewardActivity.this.fullNameLabel.setVisibility(0);
                        }
                        if (missingFields.contains("Address1")) {
                            RewardActivity.this.address1Label.setVisibility(0);
                        }
                        if (missingFields.contains("City")) {
                            RewardActivity.this.cityLabel.setVisibility(0);
                        }
                        if (missingFields.contains("PostalCode")) {
                            RewardActivity.this.postalLabel.setVisibility(0);
                        }
                        if (missingFields.contains("State")) {
                            RewardActivity.this.stateLabel.setVisibility(0);
                        }
                        if (missingFields.contains("Country")) {
                            RewardActivity.this.countryLabel.setVisibility(0);
                        }
                        if (missingFields.contains("Email")) {
                            RewardActivity.this.emailLabel.setVisibility(0);
                        }
                        if (missingFields.contains("Phone")) {
                            RewardActivity.this.phoneLabel.setVisibility(0);
                        }
                    }
                }
            });
            // The touch handler hides the error label and returns false, so focus and typing still
            // work.
            this.fullNameInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    RewardActivity.this.fullNameLabel.setVisibility(8);
                    return false;
                }
            });
            this.address1Input.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    RewardActivity.this.address1Label.setVisibility(8);
                    return false;
                }
            });
            this.cityInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    RewardActivity.this.cityLabel.setVisibility(8);
                    return false;
                }
            });
            this.postalInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    RewardActivity.this.postalLabel.setVisibility(8);
                    return false;
                }
            });
            this.emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    RewardActivity.this.emailLabel.setVisibility(8);
                    return false;
                }
            });
            this.phoneInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    RewardActivity.this.phoneLabel.setVisibility(8);
                    return false;
                }
            });
            // fillProfile runs last, after every input is bound, and may overwrite the state and
            // country that were just reset.
            this.fillProfile();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private void dismissPopup() {
        final PopupWindow dropdownPopup = this.dropdownPopup;
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            this.dropdownPopup.dismiss();
        }
    }
    
    private void showDropdown(final View view, final TextView textView, final String str, final List<String> list, final List<String> list2) {
        final View inflate = LayoutInflater.from(this).inflate(ResourceIds.layout.popup_dropdown, null);
        final int n = (int)(this.screenWidth * 0.0153);
        final int n2 = (int)(this.screenHeight * 0.0089);
        // str chooses state or country behaviour. Any other value gets neither a highlight nor a
        // stored selection.
        if (str.equalsIgnoreCase("State")) {
            // The state list has a fixed height of 40 spacings, 680 px at spacing 17. The country
            // list uses -2, which is WRAP_CONTENT. Both are 49 units wide.
            this.dropdownPopup = new PopupWindow(inflate, n * 49, n2 * 40);
        }
        else {
            this.dropdownPopup = new PopupWindow(inflate, n * 49, -2);
        }
        final ListView listView = (ListView)inflate.findViewById(ResourceIds.id.dropdown_list);
        listView.setAdapter(new ArrayAdapter<String>(this, ResourceIds.layout.item_dropdown, list) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
                // convertView is not passed on, so each row is inflated afresh and its highlight
                // is always set from scratch.
                final View view2 = super.getView(position, null, viewGroup);
                final TextView label = (TextView)view2;
                if (str.equalsIgnoreCase("State")) {
                    if (position == RewardActivity.this.stateIndex) {
                        view2.setBackgroundColor(RewardActivity.this.getResources().getColor(ResourceIds.color.dropdown_selected_background));
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.dropdown_selected_text));
                    }
                    else {
                        view2.setBackgroundColor(-1);
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.text_primary));
                    }
                    // While a selection is pending every row is drawn unhighlighted, overriding
                    // the index match above.
                    if (RewardActivity.this.stateSelectionPending) {
                        view2.setBackgroundColor(-1);
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.text_primary));
                    }
                }
                if (str.equalsIgnoreCase("Country")) {
                    if (position == RewardActivity.this.countryIndex) {
                        view2.setBackgroundColor(RewardActivity.this.getResources().getColor(ResourceIds.color.dropdown_selected_background));
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.dropdown_selected_text));
                    }
                    else {
                        view2.setBackgroundColor(-1);
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.text_primary));
                    }
                    if (RewardActivity.this.countrySelectionPending) {
                        view2.setBackgroundColor(-1);
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.text_primary));
                    }
                }
                final AssetManager assets = this.getContext().getResources().getAssets();
                final String string = this.getContext().getResources().getString(ResourceIds.string.font_secondary);
                if (!TextUtils.isEmpty(string)) {
                    try {
                        RewardActivity.this.itemFontStream = assets.open(string);
                        if (RewardActivity.this.itemFontStream != null) {
                            label.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string));
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return view2;
            }
        });
        if (str.equalsIgnoreCase("State")) {
            listView.setSelection(this.stateIndex);
        }
        if (str.equalsIgnoreCase("Country")) {
            listView.setSelection(this.countryIndex);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View itemView, final int selected, final long id) {
                RewardActivity.this.dropdownPopup.dismiss();
                final String s = list.get(selected);
                // indexOf returns the first equal name, so with duplicate display names the code
                // of the first one is taken.
                final int index = list.indexOf(s);
                final String s2 = list2.get(index);
                textView.setText(s);
                textView.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.text_primary));
                if (str.equalsIgnoreCase("State")) {
                    RewardActivity.this.state = s2;
                    RewardActivity.this.stateIndex = selected;
                    RewardActivity.this.stateSelectionPending = false;
                }
                if (str.equalsIgnoreCase("Country")) {
                    RewardActivity.this.country = s2;
                    RewardActivity.this.countryIndex = selected;
                    RewardActivity.this.countrySelectionPending = false;
                }
            }
        });
        this.dropdownPopup.setBackgroundDrawable(new ColorDrawable(-1));
        // Touches outside dismiss the popup; taps on the other inputs go through dismissPopup.
        this.dropdownPopup.setOutsideTouchable(true);
        this.dropdownPopup.showAsDropDown(view);
    }
    
    @Override
    public void onBackPressed() {
        final AsyncTask<Void, Void, Object> currentTask = this.currentTask;
        if (currentTask != null) {
            // cancel(true) may interrupt the worker. onCancelled then dismisses the dialog and
            // clears currentTask.
            currentTask.cancel(true);
        }
        super.onBackPressed();
    }
    
    private static String decodeWithOffsets(final short n, final byte b, final short n2) {
        // The result has 16 - b * 4 bytes. The first byte is n2 + 105. Each later byte is the
        // previous value minus a step from OFFSETS plus 2, with steps read from index 19 - n * 15
        // onward. The arguments and OFFSETS have to change together, or Class.forName and
        // getMethod receive different names.
        int index = 19 - n * 15;
        final int size = 16 - b * 4;
        final byte[] offsets = RewardActivity.OFFSETS;
        final int first = n2 + 105;
        final byte[] array = new byte[size];
        int current = size - 1;
        decode: {
            int step;
            int last;
            int position;
            if (offsets == null) {
                step = index;
                last = current;
                position = 0;
            }
            else {
                position = 0;
                array[position] = (byte)first;
                if (position == current) {
                    break decode;
                }
                ++position;
                step = offsets[index];
                last = current;
                current = first;
            }
            while (true) {
                ++index;
                current = current + -step + 2;
                array[position] = (byte)current;
                if (position == last) {
                    break;
                }
                ++position;
                step = offsets[index];
            }
        }
        // The hibyte constructor makes each byte the low eight bits of a char whose high byte is
        // 0, so no charset is involved.
        return new String(array, 0);
    }
    
    private static String decodeWithEncoded(final short n, final short n2, final int n3) {
        // The result has n * 8 + 18 bytes. The first byte is n2 * 2 + 97, and each later byte is
        // the previous value plus ENCODED[index] - 7. The index starts just after n3 + 4.
        int current = n2 * 2 + 97;
        final byte[] encoded = RewardActivity.ENCODED;
        final int size = n * 8 + 18;
        int index = n3 + 4;
        final byte[] array = new byte[size];
        final int last = size - 1;
        int position;
        if (encoded == null) {
            current = current + index - 7;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            ++index;
            array[position] = (byte)current;
            if (position == last) {
                return new String(array, 0);
            }
            ++position;
            current = current + encoded[index] - 7;
        }
    }
    
    /** Loads a context through a class whose name is stored encoded. */
    private static Context hiddenContext() throws ReflectiveOperationException {
        // Both the class name and the method name derive from ENCODED[8] and ENCODED[17], so
        // editing those bytes changes what is loaded. invoke with a null target requires a static
        // method with no arguments.
        final byte b = RewardActivity.ENCODED[8];
        final Class<?> type = Class.forName(decodeWithEncoded(b, (byte)(b - 1), (byte)(-RewardActivity.ENCODED[8])));
        return (Context)type.getMethod(decodeWithEncoded((byte)(RewardActivity.ENCODED[8] - 1), RewardActivity.ENCODED[8], RewardActivity.ENCODED[17])).invoke(null, (Object[])null);
    }
    
    /** Asks a class whose name is stored encoded for the integer the integrity checks are seeded with. */
    private static int hiddenCode(final Object target) throws Throwable {
        try {
            final Object[] args = { target };
            // Both names derive from OFFSETS[5]. The method found must be static and take one
            // Object.
            final byte b = (byte)(RewardActivity.OFFSETS[5] - 1);
            final Class<?> type = Class.forName(decodeWithOffsets(b, b, RewardActivity.OFFSETS[5]));
            final byte b2 = RewardActivity.OFFSETS[5];
            final byte b3 = (byte)(b2 - 1);
            return (Integer)type.getMethod(decodeWithOffsets(b2, b3, b3), Object.class).invoke(null, args);
        }
        catch (Throwable e) {
            // This unwraps InvocationTargetException so callers see the exception thrown by the
            // called method.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
    
    /** Calls a static method of a class resolved at runtime, rethrowing the cause of a failed call. */
    private static Object callHidden(final char seed, final int start, final int count, final String name, final Class<?>[] parameterTypes, final Object... args) throws Throwable {
        try {
            // seed, start and count go straight to ClassVault.get to pick the class. name and
            // parameterTypes must match a public static method on that class exactly, or getMethod
            // throws NoSuchMethodException.
            return ((Class<?>)ClassVault.get(seed, start, count)).getMethod(name, parameterTypes).invoke(null, args);
        }
        catch (Throwable e) {
            // A failure inside the called method arrives wrapped in InvocationTargetException;
            // throwing its cause gives callers the original exception. Lookup failures normally
            // carry no cause and are thrown as they are.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
    
    /** Field of a class resolved at runtime that holds the shared API client. */
    private static Field clientField(final char seed, final int start, final int count) throws Exception {
        // getField finds only public fields. Every caller passes null as the target to get or set,
        // so the field must be static.
        return ((Class<?>)ClassVault.get(seed, start, count)).getField("setActionBarVisibilityCallback");
    }
    
    @Override
    public void attachBaseContext(final Context context) {
        try {
            // This runs before onCreate and fills the same debugger cache. A result under 2027 ms
            // old is reused instead of running the check again.
            final long lastRunTime = DebuggerCheck.lastRunTime;
            DebuggerResult result;
            if (lastRunTime != -1L && lastRunTime + 2027L >= SystemClock.elapsedRealtime()) {
                result = DebuggerCheck.lastResult;
            }
            else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                // With no application context the context is attached without a check, and nothing
                // is cached.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                final int code = hiddenCode(this);
                result = DebuggerCheck.run(applicationContext, code, 544, new CheckToken(1383611453));
                DebuggerCheck.lastResult = result;
                DebuggerCheck.lastRunTime = SystemClock.elapsedRealtime();
            }
            final int expected = result.expectedCode();
            final int actual = result.actualCode();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.DEBUGGER);
                // Unboxing the null Integer throws NullPointerException, so
                // super.attachBaseContext is never reached when this check fails.
                Toast.makeText((Context)null, actual + ((Integer)null).intValue(), 1).show();
            }
            // The base context is attached only after the check has passed.
            super.attachBaseContext(context);
        }
        catch (Throwable t) {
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
    
    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The return type lets call sites write "throw rethrow(t)", so the compiler sees the path
        // end; the method never returns. The cast to T is erased at runtime, so checked throwables
        // pass through unwrapped.
        throw (T)thrown;
    }
    
    /**
     * Sends a redemption for one item. The result is a JSON response or the exception that stopped
     * the call.
     */
    class PurchaseTask extends AsyncTask<Void, Void, Object>
    {
        String result;
        final RewardActivity activity;
        JSONObject response;
        RewardItem item;
        int count;
        int mode;
        int pending;
        
        PurchaseTask(final RewardItem item, final int count) {
            this.activity = RewardActivity.this;
            this.response = null;
            this.item = item;
            this.count = count;
            this.mode = 1;
            this.count = 1;
            this.pending = 1;
        }
        
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                final Context applicationContext = this.activity.getApplicationContext();
                final float complexToFloat = TypedValue.complexToFloat(0);
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                final boolean connected = (Boolean)callHidden((char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159, TextUtils.indexOf("", '0', 0, 0) + 19, "RatingCompat", new Class<?>[] { Context.class }, applicationContext);
                // When RatingCompat returns false, the no-connection message is shown and the task
                // is cancelled before it starts. onCancelled then clears currentTask.
                if (!connected) {
                    final RewardActivity activity = this.activity;
                    final String string = activity.getResources().getString(ResourceIds.string.no_connection);
                    callHidden((char)TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 159, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, string, true);
                    this.cancel(true);
                    return;
                }
                // On a tablet with isReady set, rewardDialog is the loading indicator; otherwise a
                // ProgressDialog is created only when none exists. onCancelled and onPostExecute
                // make the same choice when closing it.
                if (this.activity.isTablet && this.activity.isReady) {
                    this.activity.rewardDialog.show();
                }
                else if (this.activity.progressDialog == null) {
                    final RewardActivity activity2 = this.activity;
                    final int loading = ResourceIds.string.loading_message;
                    final int loading2 = ResourceIds.string.loading_message;
                    final ProgressDialog dialog = (ProgressDialog)callHidden((char)(AndroidCharacter.getMirror('0') - 48), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18, "RemoteActionCompatParcelizer", new Class<?>[] { Context.class, int.class, int.class, AsyncTask.class }, activity2, loading, loading2, this);
                    activity2.progressDialog = dialog;
                    this.activity.progressDialog.setCancelable(false);
                    this.activity.progressDialog.show();
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.activity.isTablet && this.activity.isReady) {
                this.activity.rewardDialog.dismiss();
            }
            else if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
                this.activity.progressDialog = null;
            }
            this.activity.currentTask = null;
        }
        
        @Override
        protected Object doInBackground(final Void... array) {
            try {
                if (this.item.getItemType().equals("ON_CARD_REWARD")) {
                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    // ON_CARD_REWARD sales send no contact or address. Both branches read the
                    // email from profile, so a null profile becomes a NullPointerException
                    // returned as the result.
                    this.response = ((ApiClient)clientField((char)((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), 160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (byte)KeyEvent.getModifierMetaStateMask() + 19).get(null)).executeSaleForAccount(this.activity.getApplicationContext(), this.activity.profile.getFields().getEmail(), this.item, this.count, this.mode, this.pending, this.item.getPrice(), null, null);
                }
                else {
                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Other item types send the contact and address typed into the address sheet,
                    // so that sheet's inputs must be bound.
                    this.response = ((ApiClient)clientField((char)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), (ViewConfiguration.getTapTimeout() >> 16) + 159, 18 - Color.red(0)).get(null)).executeSaleForAccount(this.activity.getApplicationContext(), this.activity.profile.getFields().getEmail(), this.item, this.count, this.mode, this.pending, this.item.getPrice(), this.activity.collectContact(), this.activity.collectAddress());
                }
            }
            catch (ApiException ex) {
                // Exceptions are returned, not thrown, so onPostExecute shows their message on the
                // UI thread.
                return ex;
            }
            catch (Exception ex2) {
                return ex2;
            }
            return this.response;
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            try {
                super.onPostExecute(o);
                // isDestroyed guards against dismissing a dialog after the activity has gone.
                if (this.activity.isTablet && this.activity.isReady && !this.activity.isDestroyed()) {
                    this.activity.rewardDialog.dismiss();
                }
                else if (!this.activity.isDestroyed() && this.activity.progressDialog != null) {
                    this.activity.progressDialog.dismiss();
                    this.activity.progressDialog = null;
                }
                this.activity.currentTask = null;
                if (o instanceof Exception) {
                    final RewardActivity activity = this.activity;
                    final String message = ((Exception)o).getMessage();
                    callHidden((char)View.combineMeasuredStates(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159, (ViewConfiguration.getScrollBarSize() >> 8) + 18, "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, message, false);
                    return;
                }
                if (o != null) {
                    // The address sheet closes for any non-exception result, before the response
                    // is read.
                    if (this.activity.addressDialog != null && this.activity.addressDialog.isShowing()) {
                        this.activity.addressDialog.dismiss();
                    }
                    try {
                        this.result = new JSONObject(o.toString()).getString("result");
                    }
                    catch (JSONException | IndexOutOfBoundsException | NullPointerException ex) {
                        ex.printStackTrace();
                    }
                    if (this.result.equals("success")) {
                        this.activity.trackEvent(this.activity.getResources().getString(ResourceIds.string.event_redeem), this.item.getItemType());
                        final RewardActivity activity2 = this.activity;
                        // The indices are reset so the next address sheet starts with the first
                        // state and country highlighted.
                        activity2.stateIndex = 0;
                        activity2.countryIndex = 0;
                        final Intent intent = new Intent(activity2, RedemptionSuccessActivity.class);
                        this.activity.startActivity(intent);
                    }
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
    
    /**
     * Loads the reward list. On success it starts ProfileTask.
     */
    class ItemLoadTask extends AsyncTask<Void, Void, Object>
    {
        private static int flowState;
        private static int flowStep = 1;
        private static byte decodeKey = -14;
        
        private ItemLoadTask() {
        }
        
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                final Context applicationContext = RewardActivity.this.getApplicationContext();
                final boolean connected = (Boolean)callHidden((char)Color.blue(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 159, android.os.Process.getGidForName("") + 19, "RatingCompat", new Class<?>[] { Context.class }, applicationContext);
                if (!connected) {
                    final RewardActivity activity = RewardActivity.this;
                    final String string = activity.getResources().getString(ResourceIds.string.no_connection);
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    callHidden((char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), (ViewConfiguration.getTapTimeout() >> 16) + 159, 17 - ImageFormat.getBitsPerPixel(0), "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, string, true);
                    this.cancel(true);
                }
                if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                    RewardActivity.this.rewardDialog.show();
                }
                else if (RewardActivity.this.progressDialog == null) {
                    final RewardActivity activity2 = RewardActivity.this;
                    final int loading = ResourceIds.string.loading_message;
                    final int loading2 = ResourceIds.string.loading_message;
                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    final ProgressDialog dialog = (ProgressDialog)callHidden((char)Drawable.resolveOpacity(0, 0), 159 - (ViewConfiguration.getJumpTapTimeout() >> 16), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18, "RemoteActionCompatParcelizer", new Class<?>[] { Context.class, int.class, int.class, AsyncTask.class }, activity2, loading, loading2, this);
                    activity2.progressDialog = dialog;
                    RewardActivity.this.progressDialog.setCancelable(false);
                    RewardActivity.this.progressDialog.show();
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                RewardActivity.this.rewardDialog.dismiss();
            }
            else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.this.currentTask = null;
        }
        
        @Override
        protected Object doInBackground(final Void... array) {
            final int step = flowState + 35;
            flowStep = step % 128;
            final int stepParity = step % 2;
            try {
                final RewardActivity activity = RewardActivity.this;
                final ApiClient client = (ApiClient)clientField((char)(TextUtils.indexOf("", '0') + 1), Color.alpha(0) + 159, Color.blue(0) + 18).get(null);
                final Context applicationContext = RewardActivity.this.getApplicationContext();
                String configKey = RewardActivity.this.getResources().getString(ResourceIds.string.sale_config_key);
                // Only values starting with the three characters -%" are stored masked; any other
                // value is used as the key verbatim.
                if (configKey.startsWith("-%\"")) {
                    configKey = this.decode(configKey.substring(3)).intern();
                    final int next = flowState + 33;
                    flowStep = next % 128;
                    final int nextParity = next % 2;
                }
                // itemHolder is replaced with the server result on success and with an empty
                // SaleConfig on failure, so onPostExecute always finds a non-null holder.
                activity.itemHolder = client.getSaleConfigForAccount(applicationContext, configKey);
            }
            catch (ApiException ex) {
                RewardActivity.this.itemHolder = new SaleConfig();
                return ex;
            }
            catch (Exception ex2) {
                RewardActivity.this.itemHolder = new SaleConfig();
                return ex2;
            }
            final SaleConfig config = RewardActivity.this.itemHolder;
            final int check = flowStep + 9;
            flowState = check % 128;
            if ((check % 2 != 0 ? 59 : 1) != 1) {
                ((ItemLoadTask)null).superHashCode();
                return config;
            }
            return config;
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            try {
                super.onPostExecute(o);
                if (RewardActivity.this.isTablet && RewardActivity.this.isReady && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.rewardDialog.dismiss();
                }
                else if (!RewardActivity.this.isDestroyed() && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                if (RewardActivity.this.itemHolder != null) {
                    // The sort runs in place on the holder's own list, and the list is stored
                    // back, so later searches filter in price order.
                    if (RewardActivity.this.itemHolder.getItemConfig() != null && RewardActivity.this.itemHolder.getItemConfig().size() != 0 && RewardActivity.this.itemHolder.getItemConfig().size() > 0) {
                        final List itemConfig = RewardActivity.this.itemHolder.getItemConfig();
                        Collections.sort(itemConfig, new PriceComparator());
                        RewardActivity.this.itemHolder.setItemConfig(itemConfig);
                        RewardActivity.this.populateList(itemConfig);
                        RewardActivity.this.emptyLayout.setVisibility(8);
                        RewardActivity.this.refreshLayout.setVisibility(0);
                        RewardActivity.this.noResultsLayout.setVisibility(8);
                    }
                    else {
                        if (RewardActivity.this.itemAdapter != null) {
                            // An empty list clears items left over from an earlier load. Before
                            // the first load there is no adapter and nothing to clear.
                            RewardActivity.this.populateList(new ArrayList<>());
                        }
                        RewardActivity.this.emptyLayout.setVisibility(0);
                        RewardActivity.this.refreshLayout.setVisibility(0);
                        RewardActivity.this.noResultsLayout.setVisibility(8);
                    }
                }
                // ApiException is tested before the general Exception branch. Both branches reset
                // the dialog, the refresh spinner and currentTask.
                if (o instanceof ApiException) {
                    final RewardActivity activity = RewardActivity.this;
                    final String message = ((ApiException)o).getMessage();
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    callHidden((char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), Drawable.resolveOpacity(0, 0) + 159, 18 - (KeyEvent.getMaxKeyCode() >> 16), "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, message, false);
                    if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                        RewardActivity.this.rewardDialog.dismiss();
                    }
                    else if (RewardActivity.this.progressDialog != null) {
                        RewardActivity.this.progressDialog.dismiss();
                        RewardActivity.this.progressDialog = null;
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                if (o instanceof Exception) {
                    final RewardActivity activity2 = RewardActivity.this;
                    final String message2 = ((Exception)o).getMessage();
                    callHidden((char)(-1 - TextUtils.lastIndexOf("", '0')), 159 - View.MeasureSpec.getSize(0), 18 - View.MeasureSpec.getSize(0), "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity2, message2, false);
                    if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                        RewardActivity.this.rewardDialog.dismiss();
                    }
                    else if (RewardActivity.this.progressDialog != null) {
                        RewardActivity.this.progressDialog.dismiss();
                        RewardActivity.this.progressDialog = null;
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                final RewardActivity activity3 = RewardActivity.this;
                // Only a successful item load starts ProfileTask. It replaces currentTask directly
                // rather than going through taskQueue.
                activity3.currentTask = activity3.new ProfileTask().execute(new Void[0]);
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /** Decodes a Base64 string whose bytes are reversed and XOR-masked. */
        private String decode(final String s) {
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
            // IllegalArgumentException, which doInBackground turns into an empty SaleConfig.
            // Decoded bytes are reversed and masked: [a, b, c] becomes [c ^ k, b ^ k, a ^ k],
            // where k is decodeKey.
            final byte[] decoded = Base64.decode(s, 0);
            final byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; ++i) {
                result[i] = (byte)(decoded[decoded.length - i - 1] ^ decodeKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }
        
        private int superHashCode() {
            return super.hashCode();
        }
    }
    
    public class PriceComparator implements Comparator
    {
        @Override
        public int compare(final Object o, final Object o2) {
            return this.comparePrice((RewardItem)o, (RewardItem)o2);
        }
        
        public int comparePrice(final RewardItem item, final RewardItem item2) {
            if (item.getPrice() != null && item2.getPrice() != null) {
                // Prices compare as doubles, so "10" sorts after "9". Integer.compare with 0
                // reduces the result to -1, 0 or 1. A non-numeric price throws
                // NumberFormatException, and a pair with a null price counts as equal.
                return Integer.compare(Double.valueOf(item.getPrice()).compareTo(Double.valueOf(item2.getPrice())), 0);
            }
            return 0;
        }
    }
    
    /**
     * Loads point balances, fills the header, then starts ItemLoadTask.
     */
    class AccountTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * This task keeps its own dialog rather than the activity's progressDialog, so it never
         * dismisses one opened by another task.
         */
        private ProgressDialog progress;
        
        private AccountTask() {
        }
        
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                super.onPreExecute();
                final Context applicationContext = RewardActivity.this.getApplicationContext();
                final boolean connected = (Boolean)callHidden((char)(ViewConfiguration.getEdgeSlop() >> 16), View.resolveSizeAndState(0, 0, 0) + 159, (ViewConfiguration.getScrollBarSize() >> 8) + 18, "RatingCompat", new Class<?>[] { Context.class }, applicationContext);
                if (!connected) {
                    final RewardActivity activity = RewardActivity.this;
                    final String string = activity.getResources().getString(ResourceIds.string.no_connection);
                    callHidden((char)View.combineMeasuredStates(0, 0), 158 - (byte)KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", '0', 0, 0) + 19, "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, string, true);
                    this.cancel(true);
                    return;
                }
                if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                    RewardActivity.this.rewardDialog.show();
                }
                else if (this.progress == null) {
                    final RewardActivity activity2 = RewardActivity.this;
                    final int loading = ResourceIds.string.loading_message;
                    final int loading2 = ResourceIds.string.loading_message;
                    final float length = PointF.length(0.0F, 0.0F);
                    final ProgressDialog dialog = (ProgressDialog)callHidden((char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.green(0) + 159, TextUtils.indexOf("", "", 0, 0) + 18, "RemoteActionCompatParcelizer", new Class<?>[] { Context.class, int.class, int.class, AsyncTask.class }, activity2, loading, loading2, this);
                    this.progress = dialog;
                    dialog.show();
                    this.progress.setCancelable(false);
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                RewardActivity.this.rewardDialog.dismiss();
            }
            else {
                final ProgressDialog progress = this.progress;
                if (progress != null) {
                    progress.dismiss();
                    this.progress = null;
                }
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.this.currentTask = null;
        }
        
        @Override
        protected Object doInBackground(final Void... array) {
            try {
                try {
                    return !this.isCancelled() ? ((ApiClient)clientField((char)(android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.getOffsetBefore("", 0) + 159, 17 - TextUtils.lastIndexOf("", '0', 0)).get(null)).getAccountInformation(RewardActivity.this) : null;
                }
                catch (IOException ex) {
                    // Exceptions are returned rather than thrown, so onPostExecute reports them on
                    // the UI thread.
                    return ex;
                }
                catch (ApiException ex2) {
                    return ex2;
                }
                catch (AuthException ex3) {
                    return ex3;
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            try {
                super.onPostExecute(o);
                if (o instanceof Exception) {
                    final RewardActivity activity = RewardActivity.this;
                    final String message = ((Exception)o).getMessage();
                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    callHidden((char)((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 158, 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, message, false);
                    if (RewardActivity.this.isTablet && RewardActivity.this.isReady && !RewardActivity.this.isDestroyed()) {
                        RewardActivity.this.rewardDialog.dismiss();
                    }
                    else if (!RewardActivity.this.isDestroyed()) {
                        final ProgressDialog progress = this.progress;
                        if (progress != null) {
                            progress.dismiss();
                            this.progress = null;
                        }
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                if (RewardActivity.this.isTablet && RewardActivity.this.isReady && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.rewardDialog.dismiss();
                }
                else if (!RewardActivity.this.isDestroyed()) {
                    final ProgressDialog progress2 = this.progress;
                    if (progress2 != null) {
                        progress2.dismiss();
                        this.progress = null;
                    }
                }
                final AccountInfo accountInfo = (AccountInfo)o;
                // A null result leaves the screen unchanged and starts no item load.
                if (o != null) {
                    // Balances whose wallet code differs from wallet_code only set the reward
                    // name, and the scan continues. The first matching balance sets the balance
                    // and its text, then the scan stops. If none match, balance and balanceText
                    // keep their earlier values.
                    for (final PointBalance pointBalance : accountInfo.getPointBalances()) {
                        if (!String.valueOf(pointBalance.getWalletCode()).equalsIgnoreCase(RewardActivity.this.getResources().getString(ResourceIds.string.wallet_code))) {
                            RewardActivity.this.rewardName = pointBalance.getName();
                            RewardActivity.this.pointsText.setText(RewardActivity.this.getResources().getString(ResourceIds.string.points_label));
                            if (!RewardActivity.this.rewardName.endsWith("s") && !RewardActivity.this.rewardName.endsWith("S")) {
                                continue;
                            }
                            // The singular form drops the last character, so "Points" becomes
                            // "Point". Names without a final s or S leave singularName at its
                            // earlier value, which may be null.
                            RewardActivity.this.singularName = RewardActivity.this.rewardName.substring(0, RewardActivity.this.rewardName.length() - 1);
                            continue;
                        }
                        // compareTo, unlike equals, treats 0.00 as zero, so the text becomes "0"
                        // rather than "0.00".
                        if (pointBalance.getBalance().compareTo(BigDecimal.ZERO) == 0) {
                            RewardActivity.this.balance = 0;
                            RewardActivity.this.balanceText = "0";
                        }
                        else {
                            // intValue truncates: a balance of 12.7 gives 12, while balanceText
                            // still shows 12.7.
                            RewardActivity.this.balance = pointBalance.getBalance().intValue();
                            RewardActivity.this.balanceText = pointBalance.getBalance().toString();
                        }
                        RewardActivity.this.rewardName = pointBalance.getName();
                        RewardActivity.this.pointsText.setText(RewardActivity.this.getResources().getString(ResourceIds.string.points_label));
                        if (RewardActivity.this.rewardName.endsWith("s") || RewardActivity.this.rewardName.endsWith("S")) {
                            RewardActivity.this.singularName = RewardActivity.this.rewardName.substring(0, RewardActivity.this.rewardName.length() - 1);
                        }
                        break;
                    }
                    final String space = " ";
                    // A balance of 0 or 1 uses the singular name. With no singular name only a
                    // space is appended.
                    if (RewardActivity.this.balance <= 1) {
                        RewardActivity.this.pointsText.append((RewardActivity.this.singularName != null) ? (" " + RewardActivity.this.singularName) : space);
                    }
                    else {
                        RewardActivity.this.pointsText.append((RewardActivity.this.rewardName != null) ? (" " + RewardActivity.this.rewardName) : space);
                    }
                    if (RewardActivity.this.balanceText != null) {
                        RewardActivity.this.balanceValue.setText(RewardActivity.this.balanceText);
                    }
                    RewardActivity.this.currentTask = null;
                    final RewardActivity activity2 = RewardActivity.this;
                    // The item load starts only after balance and rewardName are set, because
                    // populateList passes them to the adapter.
                    activity2.currentTask = activity2.new ItemLoadTask().execute(new Void[0]);
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
    
    /**
     * Loads the user profile used to prefill the address sheet and to send the account email.
     */
    public class ProfileTask extends AsyncTask<Void, Void, Object>
    {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                final RewardActivity activity = RewardActivity.this;
                final boolean connected = (Boolean)callHidden((char)Color.green(0), -16777057 - Color.rgb(0, 0, 0), MotionEvent.axisFromString("") + 19, "RatingCompat", new Class<?>[] { Context.class }, activity);
                if (!connected) {
                    final RewardActivity activity2 = RewardActivity.this;
                    final String string = activity2.getResources().getString(ResourceIds.string.no_connection);
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    callHidden((char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), android.os.Process.getGidForName("") + 160, TextUtils.lastIndexOf("", '0') + 19, "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity2, string, true);
                    this.cancel(true);
                    return;
                }
                if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                    RewardActivity.this.rewardDialog.show();
                }
                else if (RewardActivity.this.progressDialog == null) {
                    final RewardActivity activity3 = RewardActivity.this;
                    final int loading = ResourceIds.string.loading_message;
                    final int loading2 = ResourceIds.string.loading_message;
                    final ProgressDialog dialog = (ProgressDialog)callHidden((char)ExpandableListView.getPackedPositionGroup(0L), 158 - TextUtils.indexOf("", '0', 0, 0), View.resolveSize(0, 0) + 18, "RemoteActionCompatParcelizer", new Class<?>[] { Context.class, int.class, int.class, AsyncTask.class }, activity3, loading, loading2, this);
                    activity3.progressDialog = dialog;
                    RewardActivity.this.progressDialog.show();
                    RewardActivity.this.progressDialog.setCancelable(false);
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.isTablet && RewardActivity.this.isReady) {
                RewardActivity.this.rewardDialog.dismiss();
            }
            else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.this.currentTask = null;
        }
        
        @Override
        protected Object doInBackground(final Void... array) {
            try {
                try {
                    final boolean cancelled = this.isCancelled();
                    UserProfile userProfile = null;
                    if (!cancelled) {
                        final ApiClient client = (ApiClient)clientField((char)TextUtils.getOffsetAfter("", 0), Color.blue(0) + 159, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18).get(null);
                        final RewardActivity activity = RewardActivity.this;
                        final Serializable tokenInfo = ((ApiClient)clientField((char)(android.os.Process.myTid() >> 22), 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).get(null)).getTokenInfo();
                        String username;
                        try {
                            // The username is read from the token info by reflection on the class
                            // TokenClassVault.get returns. A failure inside getUsername surfaces
                            // as its cause.
                            username = (String)((Class<?>)TokenClassVault.get((char)(TextUtils.indexOf("", '0') + 1), TextUtils.indexOf("", '0', 0, 0) + 20, -1 - ExpandableListView.getPackedPositionChild(0L))).getMethod("getUsername").invoke(tokenInfo);
                        }
                        catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        userProfile = client.getUserInformation(activity, username);
                    }
                    return userProfile;
                }
                catch (ApiException ex) {
                    return ex;
                }
                catch (Exception ex2) {
                    return ex2;
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onPostExecute(final Object o) {
            try {
                super.onPostExecute(o);
                if (RewardActivity.this.isTablet && RewardActivity.this.isReady && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.rewardDialog.dismiss();
                }
                else if (!RewardActivity.this.isDestroyed() && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                if (RewardActivity.this.refreshLayout.isRefreshing()) {
                    RewardActivity.this.refreshLayout.setRefreshing(false);
                }
                RewardActivity.this.currentTask = null;
                if (o instanceof ApiException) {
                    final RewardActivity activity = RewardActivity.this;
                    final String message = ((ApiException)o).getMessage();
                    final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    callHidden((char)(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), TextUtils.indexOf("", '0') + 160, TextUtils.indexOf("", "", 0) + 18, "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity, message, true);
                    return;
                }
                if (o instanceof Exception) {
                    final RewardActivity activity2 = RewardActivity.this;
                    final String message2 = ((Exception)o).getMessage();
                    callHidden((char)View.MeasureSpec.getMode(0), 159 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", '0') + 19, "write", new Class<?>[] { Activity.class, String.class, boolean.class }, activity2, message2, true);
                    return;
                }
                // profile is set only on success. fillProfile and PurchaseTask read it later.
                RewardActivity.this.profile = (UserProfile)o;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
