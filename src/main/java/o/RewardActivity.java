/*
 * Shows a loyalty program's rewards in a two-column grid under the member's points balance, and
 * redeems the one the member picks. onResume and pull-to-refresh queue an AccountTask, whose
 * result sets the balance and points name and starts a SaleConfigTask. That task sorts the rewards
 * by price, rebuilds the grid and starts a UserInfoTask, which keeps the profile for the shipping
 * form. Tapping an affordable price opens a confirmation sheet: ON_CARD_REWARD items go straight
 * to a RedeemTask, and others first pass through a shipping form with a popup state and country
 * picker. currentTask holds the running task, and the tasks share the loading dialogs.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Patterns;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.content.res.TypedArray;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class RewardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RewardClickListener {
    /**
     * Pressed by runNextTask, onResume and AccountTask.onPostExecute, each only when it is
     * non-null. Nothing in this class assigns it, so those calls do nothing unless another class
     * sets it.
     */
    private static ToggleButton tabButton;
    /**
     * The table that decodeName reads. Every caller derives decodeName's three arguments from
     * element 5, so changing that element changes every class and method name built from this
     * table.
     */
    public static final byte[] ENCODED_NAMES = {30, 23, 54, 72, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ENCODED_NAMES_SEED;
    /**
     * The table that decodeContextName reads. Every caller derives its keys from element 8, so
     * this table and that index must stay in step.
     */
    public static final byte[] ENCODED_CONTEXT_NAMES;
    public static final int ENCODED_CONTEXT_NAMES_SEED;
    /**
     * Made in onCreate by a runtime-resolved factory. RedeemTask, SaleConfigTask, UserInfoTask and
     * AccountTask show and dismiss it instead of a ProgressDialog, but only when
     * customLoaderEnabled and customLoaderSupported are both true.
     */
    Dialog loadingDialog;
    /**
     * Replaced by each populateList call. While it is still null, before the first rewards load,
     * the search button and the keyboard's search action do nothing.
     */
    o.RewardsAdapter rewardsAdapter;
    EditText emailInput;
    androidx.recyclerview.widget.RecyclerView rewardsGrid;
    /**
     * Returned by a runtime-resolved method in onCreate. Together with customLoaderEnabled, it
     * decides which loading dialog the tasks use.
     */
    boolean customLoaderSupported;
    /**
     * Shared by RedeemTask, SaleConfigTask and UserInfoTask. Each creates it only when it is null
     * and sets it back to null after dismissing it, so they never stack two dialogs. AccountTask
     * keeps its own dialog field instead.
     */
    ProgressDialog progressDialog;
    String buttonColor;
    EditText address1Input;
    BottomSheetDialog shippingDialog;
    Spinner countrySpinner;
    EditText address2Input;
    LinearLayout countryContainer;
    EditText fullNameInput;
    EditText cityInput;
    EditText postalCodeInput;
    boolean customLoaderEnabled;
    Spinner stateSpinner;
    EditText phoneInput;
    /**
     * pointsName without its last character, set by AccountTask only when the name ends in "s" or
     * "S". For example, "Points" gives "Point". It is never cleared, so a later name without the
     * ending keeps the old value.
     */
    String pointsNameSingular;
    TextView pointsNameView;
    LinearLayout stateContainer;
    /**
     * The shipping form's state and country picker: the rows that open its list, the names they
     * show, the codes picked (the address's state and country as sent), the rows marked in the
     * lists, and whether a pick is still to come (then no row is marked).
     */
    RelativeLayout stateRow, countryRow;
    TextView stateValue, countryValue;
    String state, country;
    /**
     * Both start at 0, the Java default, and go back to 0 after a successful redemption.
     * showDropdown scrolls its list to them and marks that row unless a pick is pending.
     */
    int stateIndex, countryIndex;
    boolean stateSelectionPending, countrySelectionPending;
    /**
     * One popup at a time. Every row tap and field tap calls dismissPopup first, and showDropdown
     * then replaces this reference with the new window.
     */
    private PopupWindow dropdownPopup;
    /**
     * Opened for each drop-down row in showDropdown's getView after the previous stream is closed.
     * The face itself comes from createFromAsset, and this stream is only kept to be closed on the
     * next row.
     */
    InputStream itemFontStream;
    /**
     * The confirmation sheet's peek height is lineHeight * 360 * 90; its value is in no file, and
     * any positive one opens the sheet whole. It holds the screen's width, as
     * app.ScheduleActivity's lineHeight does.
     */
    int lineHeight;
    /** The shipping form's error lines, one under each required field, in the order of its checks. */
    TextView fullNameLabel, address1Label, cityLabel, postalLabel, stateLabel, countryLabel, emailLabel, phoneLabel;
    /**
     * A pull calls onRefresh. The tasks' cancel and error paths, and UserInfoTask's success path,
     * stop its spinner; SaleConfigTask's success path leaves the spinner to UserInfoTask.
     */
    SwipeRefreshLayout refreshLayout;
    /**
     * The whole-number part of the matching wallet's balance. Prices are compared against it after
     * truncation: with 250 here, a price of "200.9" (200) is affordable and "300" is not. Equal
     * values are affordable.
     */
    int pointsBalance;
    /**
     * A fresh instance from onCreate until SaleConfigTask.doInBackground replaces it with the
     * loaded configuration. filterItems returns early when its item list is null.
     */
    app.ProgramConfig saleConfig;
    /**
     * The matching wallet's balance name, set by AccountTask. While it is null, price labels and
     * the confirmation text stay empty, because both are built only when it is non-null.
     */
    String pointsName;
    /**
     * FIFO queue of pending tasks. onResume and onRefresh add an AccountTask, and runNextTask
     * polls the head only when currentTask is null. RedeemTask and the chained SaleConfigTask and
     * UserInfoTask are started directly and never pass through it.
     */
    private java.util.ArrayDeque<AsyncTask<Void, Void, Object>> taskQueue;
    TextView pointsBalanceView;
    /** The search over the rewards' labels: its input, the icon that clears it, and the no-results note. */
    private EditText searchInput;
    private ImageView clearIcon;
    private View noResultsLayout;
    /** The faces that the font resources name (font_primary for the header, font_secondary for the search). */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    /**
     * Stays null when font_primary is empty or its asset fails to open. TextView.setTypeface(null)
     * then gives the default face, so views keep working without the font.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /** The title's face (font_title), used only while useTitleFont is set; no file sets it. */
    static boolean useTitleFont;
    InputStream tertiaryFontStream;
    private Typeface tertiaryTypeface;
    /**
     * unit is 1.53 percent of the width and spacing 0.89 percent of the height; 1080 by 1920 gives
     * 16 and 17 px. Most margins in this class are multiples of these. headerHeight is the header
     * bar's, 8.99 percent of the height, as the app's screens size it.
     */
    int unit;
    int spacing;
    int headerHeight;
    /** The note under the points, the note on the empty list, and the icons sized by the header. */
    private TextView infoText;
    private TextView buttonText;
    private ImageView closeIcon;
    private ImageView secondaryIcon;
    private RelativeLayout emptyLayout;
    RelativeLayout searchBar;
    /**
     * The task now running, or null. RedeemTask and the chain assign the value returned by
     * AsyncTask.execute, which is the task itself. onBackPressed cancels it.
     */
    private AsyncTask<Void, Void, Object> currentTask;
    /**
     * The last AccountTask result, cast to app.LoyaltyAccount. A null result also ends up here.
     */
    private app.LoyaltyAccount accountInfo;
    /**
     * Set by UserInfoTask.onPostExecute. fillShippingForm prefills from it, and
     * RedeemTask.doInBackground reads its e-mail address; the profile e-mail field is dereferenced
     * there, so it must be loaded before a redemption.
     */
    private AccountInfo userInfo = null;
    int requestCode = 0;
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    Handler handler = new Handler();
    private boolean backPressed = false;

    static {
        ENCODED_NAMES_SEED = 208;
        ENCODED_CONTEXT_NAMES = new byte[]{66, -9, 26, -107, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        ENCODED_CONTEXT_NAMES_SEED = 94;
    }

    /**
     * Runs five cached checks first (secure, path, context path, secondary path and version), then
     * builds the screen. Any Throwable from any step is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Cached integrity checks; a mismatch deliberately crashes the app.
            long secureCheckTime = SecureCheckCache.lastCheckTime;
            // Each check block reuses its cached result when the cache time is not the -1 unset
            // marker and lies within a fixed window of elapsedRealtime (1959 ms here). Otherwise
            // it finds a context, derives a key, runs the check and stores the result and time. A
            // labeled break skips the comparison when no context can be found.
            secureCheck: {
                SecureCheckResult secureResult;
                if (secureCheckTime != -1L && secureCheckTime + 1959L >= android.os.SystemClock.elapsedRealtime()) {
                    secureResult = SecureCheckCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Before attachBaseContext, getBaseContext can be null. The fallback then
                    // calls a static no-argument method on a class whose class and method names
                    // decodeContextName builds from ENCODED_CONTEXT_NAMES[8].
                    if (baseContext == null) {
                        byte[] contextNames = RewardActivity.ENCODED_CONTEXT_NAMES;
                        byte classStart = (byte) (contextNames[8] - 1);
                        byte classKey = (byte) contextNames[8];
                        Class<?> contextSource = Class.forName(decodeContextName(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) RewardActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodKey,
                                (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    // The check runs against the application context of whichever context was
                    // found.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secureCheck;
                    }
                    int checkKey;
                    // The key comes from a static method that takes this activity as its one
                    // Object argument, on a class whose name decodeName builds. The same lookup
                    // repeats before every uncached check here and in attachBaseContext. A failure
                    // inside the method is unwrapped to its cause before it is rethrown.
                    try {
                        Object[] args = {this};
                        byte nameLength = (byte) (ENCODED_NAMES[5] - 1);
                        byte nameStart = (byte) ENCODED_NAMES[5];
                        Class<?> keySource = Class.forName(decodeName(nameLength, nameStart, (byte) (nameStart - 1)));
                        byte methodLength = (byte) (ENCODED_NAMES[5] - 1);
                        checkKey = (Integer) keySource.getMethod(decodeName(methodLength, (byte) methodLength,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time are stored together, so the next check within 1959
                    // ms reads this result instead of running again.
                    secureResult = SecureCheckCache.check(baseContext, checkKey, 4);
                    SecureCheckCache.lastResult = secureResult;
                    SecureCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secureResult.expected();
                int actual = secureResult.actual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secureResult.detail());
                    details.add(secureResult.extraDetail());
                    new IntegrityViolation(actual, expected, ViolationType.SECURE_CHECK, details);
                    int[] trap = new int[actual];
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                }
            }
            // The path check takes no context, so unlike the others it has no labeled block and
            // always runs once its cache is older than 1988 ms.
            long pathCheckTime = PathCheckCache.firstCheckTime;
            PathCheckResult pathResult;
            if (pathCheckTime != -1L && pathCheckTime + 1988L >= android.os.SystemClock.elapsedRealtime()) {
                pathResult = PathCheckCache.firstResult;
            } else {
                int checkKey;
                try {
                    Object[] args = {this};
                    byte nameLength = (byte) (ENCODED_NAMES[5] - 1);
                    byte nameStart = (byte) ENCODED_NAMES[5];
                    Class<?> keySource = Class.forName(decodeName(nameLength, nameStart, (byte) (nameStart - 1)));
                    byte methodLength = (byte) (ENCODED_NAMES[5] - 1);
                    checkKey = (Integer) keySource.getMethod(decodeName(methodLength, (byte) methodLength,
                            (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the key goes in here, where the other checks also pass a context.
                pathResult = PathCheckCache.checkFirst(checkKey);
                PathCheckCache.firstResult = pathResult;
                PathCheckCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int pathExpected = pathResult.expected();
            int pathActual = pathResult.actual();
            if (pathActual != pathExpected) {
                List<String> details = new ArrayList<>();
                details.add(pathResult.detail());
                new IntegrityViolation(pathActual, pathExpected, ViolationType.PATH_CHECK, details);
                Toast.makeText(null, pathActual / ((pathActual - 1) * pathActual % 2), 0).show();
            }
            // Same pattern against the application context, cached in PathCheckCache's second slot
            // for 1984 ms.
            long contextPathCheckTime = PathCheckCache.secondCheckTime;
            contextPathCheck: {
                PathCheckResult contextPathResult;
                if (contextPathCheckTime != -1L
                        && contextPathCheckTime + 1984L >= android.os.SystemClock.elapsedRealtime()) {
                    contextPathResult = PathCheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = RewardActivity.ENCODED_CONTEXT_NAMES;
                        byte classStart = (byte) (contextNames[8] - 1);
                        byte classKey = (byte) contextNames[8];
                        Class<?> contextSource = Class.forName(decodeContextName(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) RewardActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodKey,
                                (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextPathCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte nameLength = (byte) (ENCODED_NAMES[5] - 1);
                        byte nameStart = (byte) ENCODED_NAMES[5];
                        Class<?> keySource = Class.forName(decodeName(nameLength, nameStart, (byte) (nameStart - 1)));
                        byte methodLength = (byte) (ENCODED_NAMES[5] - 1);
                        checkKey = (Integer) keySource.getMethod(decodeName(methodLength, (byte) methodLength,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextPathResult = PathCheckCache.checkSecond(baseContext, checkKey);
                    PathCheckCache.secondResult = contextPathResult;
                    PathCheckCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextPathResult.expected();
                int actual = contextPathResult.actual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.CONTEXT_PATH_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same pattern again, using PathCheckCache's third slot and a 1897 ms window.
            long secondaryPathCheckTime = PathCheckCache.thirdCheckTime;
            secondaryPathCheck: {
                PathCheckResult secondaryPathResult;
                if (secondaryPathCheckTime != -1L
                        && secondaryPathCheckTime + 1897L >= android.os.SystemClock.elapsedRealtime()) {
                    secondaryPathResult = PathCheckCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = RewardActivity.ENCODED_CONTEXT_NAMES;
                        byte classStart = (byte) (contextNames[8] - 1);
                        byte classKey = (byte) contextNames[8];
                        Class<?> contextSource = Class.forName(decodeContextName(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) RewardActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodKey,
                                (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryPathCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte nameLength = (byte) (ENCODED_NAMES[5] - 1);
                        byte nameStart = (byte) ENCODED_NAMES[5];
                        Class<?> keySource = Class.forName(decodeName(nameLength, nameStart, (byte) (nameStart - 1)));
                        byte methodLength = (byte) (ENCODED_NAMES[5] - 1);
                        checkKey = (Integer) keySource.getMethod(decodeName(methodLength, (byte) methodLength,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryPathResult = PathCheckCache.checkThird(baseContext, checkKey);
                    PathCheckCache.thirdResult = secondaryPathResult;
                    PathCheckCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondaryPathResult.expected();
                int actual = secondaryPathResult.actual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.SECONDARY_PATH_CHECK);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Cached in VersionCache for 2024 ms. attachBaseContext fills the same cache with its
            // own CheckSeed and a 1939 ms window, so whichever ran last serves both while it is
            // fresh.
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionResult version;
                if (versionCheckTime != -1L && versionCheckTime + 2024L >= android.os.SystemClock.elapsedRealtime()) {
                    version = VersionCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNames = RewardActivity.ENCODED_CONTEXT_NAMES;
                        byte classStart = (byte) (contextNames[8] - 1);
                        byte classKey = (byte) contextNames[8];
                        Class<?> contextSource = Class.forName(decodeContextName(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) RewardActivity.ENCODED_CONTEXT_NAMES[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodKey,
                                (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte nameLength = (byte) (ENCODED_NAMES[5] - 1);
                        byte nameStart = (byte) ENCODED_NAMES[5];
                        Class<?> keySource = Class.forName(decodeName(nameLength, nameStart, (byte) (nameStart - 1)));
                        byte methodLength = (byte) (ENCODED_NAMES[5] - 1);
                        checkKey = (Integer) keySource.getMethod(decodeName(methodLength, (byte) methodLength,
                                (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    version = VersionCache.check(baseContext, checkKey, 544, new CheckSeed(-635742206));
                    VersionCache.lastResult = version;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = version.expected();
                int actual = version.actual();
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, ViolationType.VERSION_CHECK);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Called only after the checks. The inherited views used below (titleView,
            // contentContainer, drawerLayout, menuButton, backButton) are read after it returns.
            super.onCreate(bundle);
            // Inflated without a parent, then added as the first child of contentContainer.
            View rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(ResourceIds.layout.activity_rewards, null, false);
            // The caller can set the header text through the "title" extra; without it, the
            // rewards_title string is shown.
            Intent intent = getIntent();
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.rewards_title));
            }
            // Index 0 puts the rewards layout before any child that contentContainer already
            // holds.
            contentContainer.addView(rootView, 0);
            // The history section stays in its layout state unless show_history is true; it is
            // never hidden here.
            if (getResources().getBoolean(ResourceIds.bool.show_history)) {
                ((LinearLayout) findViewById(ResourceIds.id.history_container)).setVisibility(View.VISIBLE);
            }
            refreshLayout = (SwipeRefreshLayout) findViewById(ResourceIds.id.refresh_layout);
            rewardsGrid = (androidx.recyclerview.widget.RecyclerView) findViewById(ResourceIds.id.rewards_grid);
            // A span count of 2 gives the two columns.
            rewardsGrid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getApplicationContext(), 2));
            pointsBalanceView = (TextView) findViewById(ResourceIds.id.points_balance);
            pointsNameView = (TextView) findViewById(ResourceIds.id.points_name);
            // A pull then calls onRefresh, which clears the search and queues an AccountTask.
            refreshLayout.setOnRefreshListener(this);
            // Order matters: bindViews binds the views that setupSearch and loadFonts use.
            initViews();
            setupSearch();
            loadFonts();
            // resizeIcons sizes the icons from headerHeight and spacing, which bindViews sets. Run
            // before them, both would be 0 and the icons would get zero size.
            resizeIcons();
            refreshLayout.setColorScheme(android.R.color.black, android.R.color.white, android.R.color.darker_gray,
                    android.R.color.black);
            // The tasks fill these later; onResume, which runs after onCreate returns, queues the
            // first AccountTask into this queue.
            saleConfig = new app.ProgramConfig();
            taskQueue = new java.util.ArrayDeque<>();
            // A saved bundle exists only when the activity is recreated. The client saved by
            // onSaveInstanceState goes back into the static "setActionBarVisibilityCallback" field
            // of a runtime-resolved class, and all four tasks read the client from that field.
            if (bundle != null && bundle.containsKey(app.BundleKeys.REWARDS_SERVICE)) {
                AccountApi paymentsClient = (AccountApi) bundle.getSerializable(app.BundleKeys.REWARDS_SERVICE);
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 159,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 18)).getField("setActionBarVisibilityCallback")
                        .set(null, paymentsClient);
            }
            setupNavigationButtons();
            boolean supported;
            // customLoaderSupported comes from this runtime-resolved method, which is given the
            // activity.
            try {
                Object[] args = {this};
                supported = (Boolean) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                        >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderSupported = supported;
            // The resource alone is not enough: the custom loader is used only when both flags are
            // true.
            customLoaderEnabled = getResources().getBoolean(ResourceIds.bool.custom_loader);
            Dialog dialog;
            // A runtime-resolved factory builds the custom loading dialog from this context. It is
            // kept even when the ProgressDialog path is used.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 159, 18 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wires the bottom navigation: home, locations, one of several rewards or location buttons
     * chosen by boolean resources, and more. Targets that already exist are reordered to the front
     * rather than created again.
     */
    public void setupNavigationButtons() {
        selectedMenuPosition = -1;
        ((Button) findViewById(ResourceIds.id.btn_home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home is reached by an action string built from the package name, so the app's
                // manifest must declare a matching intent filter on its home screen.
                RewardActivity activity = RewardActivity.this;
                // An existing instance of the target is
                // brought forward instead of a new one being stacked. The other navigation intents
                // use it for the same reason.
                activity.startActivity(new Intent(activity.getPackageName() + ".HomeActivity").addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
        ((Button) findViewById(ResourceIds.id.btn_locations)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A runtime-resolved method receives the activity and "locations_tab". Whatever it
                // returns, all three branches start StoreLocatorActivity the same way.
                try {
                    RewardActivity activity = RewardActivity.this;
                    Object locationsScreen;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "locations_tab";
                        args[0] = activity;
                        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int offset = (android.os.Process.myTid() >> 22) + 159;
                        float maxVolume = AudioTrack.getMaxVolume();
                        locationsScreen = ((Class) ClassResolver.resolve(key, offset,
                                19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (locationsScreen == "2") {
                        RewardActivity current = RewardActivity.this;
                        current.startActivity(new Intent(current, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else if (locationsScreen == "3") {
                        RewardActivity current = RewardActivity.this;
                        current.startActivity(new Intent(current, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else {
                        RewardActivity current = RewardActivity.this;
                        current.startActivity(new Intent(current, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        Resources resources = getResources();
        int locationEnabledId = ResourceIds.bool.location_enabled;
        Boolean enableLocation = new Boolean(resources.getBoolean(locationEnabledId));
        Button BtnLocationEnabled = (Button) findViewById(ResourceIds.id.btn_rewards);
        // The rewards_tab_enabled resource wins. Otherwise location_enabled shows btn_location.
        // With neither set, the location request or config button is chosen below.
        if (getResources().getBoolean(ResourceIds.bool.rewards_tab_enabled)) {
            BtnLocationEnabled.setVisibility(View.VISIBLE);
            BtnLocationEnabled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RewardActivity activity = RewardActivity.this;
                    activity.startActivity(new Intent(activity, RewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else if (enableLocation) {
            // btn_location opens the store locator at the default_location entry, but only after a
            // runtime-resolved check grants access and the entry has an address.
            Button BtnLocationEnabled2 = (Button) findViewById(ResourceIds.id.btn_location);
            BtnLocationEnabled2.setVisibility(View.VISIBLE);
            BtnLocationEnabled2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String locationsList = RewardActivity.this.getResources()
                                .getString(ResourceIds.string.default_location);
                        int locationPosition;
                        try {
                            Object[] args = {locationsList};
                            // A runtime-resolved "MediaDescriptionCompat" turns the
                            // default_location string into a position in StoreLocations.
                            locationPosition = (Integer) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), TextUtils.getTrimmedLength("") + 159, 17 - TextUtils.indexOf("", '0')))
                                    .getMethod("MediaDescriptionCompat", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        StoreLocation currentLocation = StoreLocations.getInstance().getLocation(locationPosition);
                        RewardActivity activity = RewardActivity.this;
                        boolean enabled = activity.getResources().getBoolean(ResourceIds.bool.location_enabled);
                        String checkValue = currentLocation.getCheckValue();
                        String checkKey = currentLocation.getCheckKey();
                        boolean granted;
                        try {
                            // The check receives the activity, true, the location_enabled flag,
                            // and the location's check value and key, in that order. It returns
                            // whether the locator may open.
                            Object[] args = new Object[5];
                            args[4] = checkKey;
                            args[3] = checkValue;
                            args[2] = enabled;
                            args[1] = true;
                            args[0] = activity;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            granted = (Boolean) ((Class) ClassResolver.resolve((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    (android.os.Process.myPid() >> 22) + 159,
                                    18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                    boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A granted check alone is not enough: a location with an empty or null
                        // address opens nothing.
                        if (granted && !TextUtils.isEmpty(currentLocation.getAddress())) {
                            Intent locIntent = new Intent(RewardActivity.this, StoreLocatorActivity.class);
                            // NO_HISTORY keeps the locator out of the back stack once it is left.
                            // NEW_TASK and BROUGHT_TO_FRONT are added to it.
                            locIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            // The position travels under this exact key, so the receiving screen
                            // must read the same spelling.
                            locIntent.putExtra("MultiThiredParySsoApiPositionArg", locationPosition);
                            RewardActivity.this.startActivity(locIntent);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } else {
            Button BtnLocationRequest = (Button) findViewById(ResourceIds.id.btn_location_request);
            boolean locationInProfile = getResources().getBoolean(ResourceIds.bool.location_request_enabled);
            boolean locationInConfig = getResources().getBoolean(ResourceIds.bool.location_in_config);
            Button BtnLocationEnabled1 = (Button) findViewById(ResourceIds.id.btn_location_config);
            // location_in_config shows btn_location_config. Without it, location_request_enabled
            // shows btn_location_request. With neither, no location button is shown.
            if (!Boolean.valueOf(locationInConfig)) {
                if (Boolean.valueOf(locationInProfile)) {
                    BtnLocationRequest.setVisibility(View.VISIBLE);
                    BtnLocationRequest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Before navigating, a runtime-resolved method is given the
                                // application context, "dash_index" and null.
                                Context applicationContext = RewardActivity.this.getApplicationContext();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "dash_index";
                                    args[0] = applicationContext;
                                    char key = (char) Color.green(0);
                                    int offset = 159 - Gravity.getAbsoluteGravity(0, 0);
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((Class) ClassResolver.resolve(key, offset,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                StoreLocatorHelper locatorHelper = new StoreLocatorHelper(RewardActivity.this);
                                // use_store_locator opens the locator directly. Otherwise it opens
                                // only when StoreLocatorHelper reports it is available, and
                                // otherwise the tap does nothing.
                                if (RewardActivity.this.getResources()
                                        .getBoolean(ResourceIds.bool.use_store_locator)) {
                                    RewardActivity activity = RewardActivity.this;
                                    activity.startActivity(new Intent(activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                } else if (locatorHelper.isAvailable()) {
                                    RewardActivity activity = RewardActivity.this;
                                    activity.startActivity(new Intent(activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            } else {
                // The config button reads its check value and key from string resources instead of
                // a StoreLocations entry.
                BtnLocationEnabled1.setVisibility(View.VISIBLE);
                BtnLocationEnabled1.setOnClickListener(new View.OnClickListener() {
                    private static int flowState;
                    private static byte xorKey = -14;
                    private static int flowCounter = 1;

                    @Override
                    public void onClick(View v) {
                        try {
                            int step = flowCounter + 119;
                            flowState = step % 128;
                            int parity = step % 2;
                            RewardActivity activity = RewardActivity.this;
                            boolean inConfig = activity.getResources()
                                    .getBoolean(ResourceIds.bool.location_in_config);
                            String permissionString = RewardActivity.this.getResources()
                                    .getString(ResourceIds.string.location_check_value);
                            String IS_PERMISSION = RewardActivity.this.getResources()
                                    .getString(ResourceIds.string.location_check_key);
                            // Resource values that begin with the three-character marker -%" are
                            // stored encoded: the rest of the value goes through decode and is
                            // interned. Values without the marker are used as they are.
                            if ((IS_PERMISSION.startsWith("-%\"") ? 1 : 0) != 0) {
                                int nextStep = flowCounter + 103;
                                flowState = nextStep % 128;
                                int odd = nextStep % 2 != 0 ? 1 : 0;
                                IS_PERMISSION = decode(IS_PERMISSION.substring(3)).intern();
                                if (odd != 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            }
                            boolean granted;
                            try {
                                Object[] args = new Object[5];
                                args[4] = IS_PERMISSION;
                                args[3] = permissionString;
                                args[2] = inConfig;
                                args[1] = true;
                                args[0] = activity;
                                // The same permission-style check as btn_location, with the config
                                // flag and the resource strings as arguments.
                                granted = (Boolean) ((Class) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), 158 - MotionEvent.axisFromString(""),
                                        View.combineMeasuredStates(0, 0) + 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When granted, "dash_index" is stored the same way as the request
                            // button does before the locator opens.
                            if (granted) {
                                Context applicationContext = RewardActivity.this.getApplicationContext();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "dash_index";
                                    args[0] = applicationContext;
                                    ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                                            159 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Intent intent = new Intent(RewardActivity.this, StoreLocatorActivity.class);
                                // setFlags replaces any flags the intent already had, leaving
                                // REORDER_TO_FRONT alone.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                RewardActivity.this.startActivity(intent);
                            }
                            int endStep = flowState + 43;
                            flowCounter = endStep % 128;
                            if ((endStep % 2 == 0 ? 34 : 81) != 34) {
                                return;
                            }
                            try {
                                int length = ((Object[]) null).length;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Reverses the Base64-decoded bytes and XORs them with the key.
                    private String decode(String encoded) {
                        // Flag 0 is Base64.DEFAULT. Output byte i is input byte length-1-i XORed
                        // with xorKey, so three decoded bytes b0 b1 b2 give b2^k, b1^k, b0^k
                        // before being read as UTF-8.
                        byte[] bytes = Base64.decode(encoded, 0);
                        byte[] decoded = new byte[bytes.length];
                        for (int i = 0; i < bytes.length; i++) {
                            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
                        }
                        return new String(decoded, StandardCharsets.UTF_8);
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
        }
        ((Button) findViewById(ResourceIds.id.btn_more)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More is reordered to the front like the other targets.
                RewardActivity activity = RewardActivity.this;
                activity.startActivity(new Intent(activity, MoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
    }

    /**
     * The header of the screen's other version: the drawer is locked, the menu button gives way to
     * the back button (which goes home), then the views it sizes are bound.
     */
    public void initViews() {
        // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer stays shut and cannot be swiped
        // open on this screen.
        this.drawerLayout.setDrawerLockMode(1);
        this.menuButton.setVisibility(View.GONE);
        this.backButton.setVisibility(View.VISIBLE);
        // getActionBar is null when the theme has no action bar, and then the color step is
        // skipped.
        if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(ResourceIds.color.action_bar)));
        }
        this.bindViews();
    }

    /**
     * Binds the header and search views and sizes them from the screen. Its fields must be set
     * before setupSearch, loadFonts and resizeIcons run. Any failure is rethrown unchanged.
     */
    private void bindViews() {
        try {
            this.infoText = (TextView)this.findViewById(ResourceIds.id.info_text);
            final RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(ResourceIds.id.search_container);
            final ImageView imageView = (ImageView)this.findViewById(ResourceIds.id.search_button);
            this.searchInput = (EditText)this.findViewById(ResourceIds.id.search_input);
            this.clearIcon = (ImageView)this.findViewById(ResourceIds.id.clear_icon);
            final float length = PointF.length(0.0F, 0.0F);
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            final long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            // A runtime-resolved method receives the search button, the strings "Search Rewards"
            // and "button", and false.
            callHidden((char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158, (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 17, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, imageView, "Search Rewards", "button", false);
            this.searchBar = (RelativeLayout)this.findViewById(ResourceIds.id.search_bar);
            this.closeIcon = (ImageView)this.findViewById(ResourceIds.id.close_icon);
            this.emptyLayout = (RelativeLayout)this.findViewById(ResourceIds.id.empty_layout);
            this.secondaryIcon = (ImageView)this.findViewById(ResourceIds.id.secondary_icon);
            this.buttonText = (TextView)this.findViewById(ResourceIds.id.button_text);
            this.unit = (int)(this.screenWidth * 0.0153);
            this.spacing = (int)(this.screenHeight * 0.0089);
            this.headerHeight = (int)(this.screenHeight * 0.0899);
            this.lineHeight = this.screenWidth;
            final LinearLayout.LayoutParams pointsParams = (LinearLayout.LayoutParams)this.pointsNameView.getLayoutParams();
            // With unit 16 and spacing 17 (1080 by 1920), the points name gets margins of 80, 17,
            // 16 and 34 px and a bottom padding of 17.
            pointsParams.setMargins(this.unit * 5, this.spacing, this.unit, this.spacing * 2);
            this.pointsNameView.setPadding(0, 0, 0, this.spacing);
            this.pointsNameView.setLayoutParams(pointsParams);
            final LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams)this.pointsBalanceView.getLayoutParams();
            balanceParams.setMargins(0, this.spacing, this.unit * 5, 0);
            this.pointsBalanceView.setLayoutParams(balanceParams);
            final LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams)this.infoText.getLayoutParams();
            infoParams.setMargins(this.unit * 5, 0, this.unit * 5, this.spacing);
            this.infoText.setLayoutParams(infoParams);
            final RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams)this.searchInput.getLayoutParams();
            searchParams.setMargins(this.unit, this.spacing, this.unit * 2, this.spacing);
            this.searchInput.setPadding(this.unit * 3, 0, 0, 0);
            this.searchInput.setLayoutParams(searchParams);
            final RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams)relativeLayout.getLayoutParams();
            containerParams.setMargins(this.unit * 4, this.spacing, this.unit * 2, this.spacing);
            // The search box is five spacings tall, which is 85 px at a height of 1920.
            containerParams.height = this.spacing * 5;
            relativeLayout.setLayoutParams(containerParams);
            final RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams)this.rewardsGrid.getLayoutParams();
            listParams.setMargins(0, 0, 0, this.spacing);
            this.rewardsGrid.setLayoutParams(listParams);
            // Integer division: a spacing of 17 gives 8 px of padding above and below the search
            // bar.
            final int halfSpacing = this.spacing / 2;
            this.searchBar.setPadding(0, halfSpacing, 0, halfSpacing);
            // The screen's size as BaseActivity keeps it (ScreenWidth, ScreenHeight); its other version read
            // "width" and "height", which nothing writes.
            final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            final int intValue = (Integer)callHidden((char)TextUtils.indexOf("", ""), 159 - TextUtils.indexOf("", "", 0), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17, "read", new Class<?>[] { Context.class, String.class }, this, "ScreenWidth");
            final float maxVolume = AudioTrack.getMaxVolume();
            final long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
            final int intValue2 = (Integer)callHidden((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158, (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) + 17, "read", new Class<?>[] { Context.class, String.class }, this, "ScreenHeight");
            final RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            buttonParams.setMargins(this.unit * 3, 0, this.unit * 2, 0);
            // Each side is truncated before it is doubled, so the value stays even. A width of
            // 1080 gives (int)43.2 = 43, then 86 px wide; a height of 1920 gives 38, then 76 px
            // tall.
            buttonParams.width = (int)(intValue * 0.04) * 2;
            buttonParams.height = (int)(intValue2 * 0.02) * 2;
            imageView.setLayoutParams(buttonParams);
            final RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams)this.clearIcon.getLayoutParams();
            clearParams.setMargins(0, 0, this.unit, 0);
            // The clear icon is a square three units wide, which is 48 px at a width of 1080.
            clearParams.height = clearParams.width = this.unit * 3;
            this.clearIcon.setLayoutParams(clearParams);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Icon sizes are fractions of headerHeight. At a height of 1920, headerHeight is (int)172.6 =
     * 172, the close icon is (int)114.4 = 114 px square, and the secondary icon is 76 px square
     * with a top margin of three spacings (51 px).
     */
    private void resizeIcons() {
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

    /** Calls a static method of a class resolved at runtime, rethrowing the cause of a failed call. */
    private static Object callHidden(final char seed, final int start, final int count, final String name, final Class<?>[] parameterTypes, final Object... args) throws Throwable {
        try {
            // getMethod finds public methods by their exact parameter types, so a primitive
            // parameter must be given as boolean.class or int.class. invoke unboxes the boxed
            // arguments to match.
            return ((Class<?>)ClassResolver.resolve(seed, start, count)).getMethod(name, parameterTypes).invoke(null, args);
        }
        catch (Throwable e) {
            // A failure inside the called method arrives wrapped in InvocationTargetException;
            // throwing its cause gives callers the original exception.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * The search bar: the search button and the keyboard's search action filter the rewards by
     * label; the clear icon shows while there is text and empties it.
     */
    private void setupSearch() {
        // This note covers a search with no matches. emptyLayout is the separate note for a
        // program with no rewards at all.
        noResultsLayout = findViewById(ResourceIds.id.no_results_layout);
        // The field is normally empty at this point, so the clear icon starts hidden.
        clearIcon.setVisibility(searchInput.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        searchInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // This fires before every change, so the icon is shown first and onTextChanged
                // decides its final state.
                clearIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // It hides only when the text is blank and the change starts at 0, such as
                // deleting the whole text.
                if (searchInput.getText().toString().trim().length() == 0 && start == 0) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    // Example: typing two spaces into an empty box. The first change starts at 0
                    // on blank text and hides the icon; the second starts at 1 and shows it,
                    // though the text is still blank.
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
            }
        });
        // A tap records the search event, filters the full reward list by the trimmed text when
        // the check stored in connected returns true, and then calls the runtime-resolved method
        // with the view and application context.
        findViewById(ResourceIds.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (rewardsAdapter != null) {
                        trackEvent(getResources().getString(ResourceIds.string.event_search),
                                getResources().getString(ResourceIds.string.event_search_label));
                        final String trim = RewardActivity.this.searchInput.getText().toString().trim();
                        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final boolean connected = (Boolean)callHidden((char)KeyEvent.keyCodeFromString(""), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158, 18 - (ViewConfiguration.getTouchSlop() >> 8), "RatingCompat", new Class<?>[] { Context.class }, RewardActivity.this);
                        // The list is filtered only when connected; the keyboard hides either way.
                        if (connected) {
                            filterItems(trim);
                        }
                        final Context applicationContext = RewardActivity.this.getApplicationContext();
                        callHidden((char)(TextUtils.lastIndexOf("", '0', 0) + 1), 159 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, Context.class }, view, applicationContext);
                    }
                }
                catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() fires the watcher with blank text from 0, which hides the icon. It does
                // not re-filter, so the grid keeps the last filtered list until the next search or
                // load.
                searchInput.getText().clear();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                try {
                    // 3 is EditorInfo.IME_ACTION_SEARCH: the keyboard hides, then the list is
                    // filtered when connected.
                    if (actionId == 3 && rewardsAdapter != null) {
                        final Context applicationContext = RewardActivity.this.getApplicationContext();
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        callHidden((char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), 159 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, Context.class }, textView, applicationContext);
                        final String trim = RewardActivity.this.searchInput.getText().toString().trim();
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final boolean connected = (Boolean)callHidden((char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 159 - (KeyEvent.getMaxKeyCode() >> 16), Color.alpha(0) + 18, "RatingCompat", new Class<?>[] { Context.class }, RewardActivity.this);
                        if (connected) {
                            filterItems(trim);
                        }
                    }
                    // Returning false leaves the action unconsumed, so the keyboard's default
                    // handling still runs after the filtering.
                    return false;
                }
                catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
        // The back arrow shown by initViews hands this activity to a runtime-resolved method.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // -1 clears the drawer's selected item before the screen goes home.
                    BaseActivity.selectedMenuPosition = -1;
                    final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    callHidden((char)Color.argb(0, 0, 0, 0), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 159, (KeyEvent.getMaxKeyCode() >> 16) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { Activity.class }, RewardActivity.this);
                }
                catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
    }

    /**
     * Null arguments fall back to "clicked" and "label". The activity, the number 5, the action
     * and the label go to a runtime-resolved "read". It is called for the search button and, with
     * the event_redeem string, for redemptions.
     */
    public void trackEvent(final String s, final String s2) {
        try {
            final String action = (s == null) ? "clicked" : s;
            final String label = (s2 == null) ? "label" : s2;
            try {
                ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159,
                        (ViewConfiguration.getTapTimeout() >> 16) + 18))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, this, 5, action, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each face loads only when its resource name is non-empty. A missing asset throws IOException
     * on open, which is logged and leaves that face null. The title face also needs useTitleFont.
     */
    private void loadFonts() {
        final String string = this.getResources().getString(ResourceIds.string.font_title);
        final String string2 = this.getResources().getString(ResourceIds.string.font_primary);
        final String string3 = this.getResources().getString(ResourceIds.string.font_secondary);
        final AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(string2)) {
            try {
                // The stream is opened only to check that the asset exists and is closed at once;
                // createFromAsset then reads the asset on its own.
                this.primaryFontStream = assets.open(string2);
                if (this.primaryFontStream != null) {
                    this.primaryFontStream.close();
                    this.primaryTypeface = Typeface.createFromAsset(this.getAssets(), string2);
                    // Faces are applied only after a successful load, so a missing primary font
                    // leaves the header views in their layout's face.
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
                    this.secondaryFontStream.close();
                    this.secondaryTypeface = Typeface.createFromAsset(this.getAssets(), string3);
                    this.applyPopupTypeface();
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        // This runs after applyTypefaces, so the title face it loads is only kept in
        // tertiaryTypeface.
        if (useTitleFont && !TextUtils.isEmpty(string)) {
            try {
                this.tertiaryFontStream = assets.open(string);
                if (this.tertiaryFontStream != null) {
                    this.tertiaryFontStream.close();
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
            this.titleView.setTypeface(this.tertiaryTypeface);
        }
        else {
            this.titleView.setTypeface(this.primaryTypeface);
        }
        this.titleView.setTypeface(this.primaryTypeface);
        this.pointsNameView.setTypeface(this.primaryTypeface);
        this.pointsBalanceView.setTypeface(this.primaryTypeface);
        this.buttonText.setTypeface(this.primaryTypeface);
    }

    private void applyPopupTypeface() {
        this.infoText.setTypeface(this.secondaryTypeface);
        this.searchInput.setTypeface(this.secondaryTypeface);
    }

    /**
     * Shows the rewards whose label holds the query, case-insensitively; an empty query restores
     * the full list.
     */
    private void filterItems(String query) {
        List<app.ItemConfig> all = saleConfig.getItemConfig();
        if (all == null) {
            return;
        }
        List<app.ItemConfig> found = new ArrayList<>();
        for (app.ItemConfig item : all) {
            // The search always runs over the full list held in saleConfig, not over the list on
            // screen, so searches do not narrow each other. Both sides are lowercased: "cof"
            // matches "Free Coffee".
            if (TextUtils.isEmpty(query) || item.getLabel().toLowerCase().contains(query.toLowerCase())) {
                found.add(item);
            }
        }
        // The note shows only for an empty result; found holds every item when the query is empty.
        noResultsLayout.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        populateList(found);
    }

    /**
     * A two-column grid on o.RewardsAdapter. The adapter receives the balance and points name when
     * it is built, so it is built again after they change.
     */
    private void populateList(List<app.ItemConfig> list) {
        // The confirmation and shipping sheets compare buttonColor with "@0".
        buttonColor = getResources().getString(ResourceIds.color.button_secondary);
        // The adapter gets the real display size in pixels, not the screenWidth and screenHeight
        // fields.
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        rewardsAdapter = new o.RewardsAdapter(this, list, primaryTypeface, secondaryTypeface, metrics.widthPixels,
                metrics.heightPixels, pointsBalance, pointsName);
        // The other version's RewardItemAnimator is in no file: the app's item animator, app.StoreItemAnimator.
        rewardsGrid.setItemAnimator(new app.StoreItemAnimator());
        // A new adapter each time replaces the old one, which drops its cells and redraws the
        // grid.
        rewardsGrid.setAdapter(rewardsAdapter);
    }

    /** A tap on an affordable reward's price in the list opens its confirmation. */
    @Override
    public void onRewardClicked(app.ItemConfig reward, int position, o.RewardsAdapter.RewardViewHolder holder) {
        // holder is not used; the position given is the one passed on to the price reset.
        showRedeemConfirmation(reward, position);
    }

    @Override
    public void onRefresh() {
        // The query is cleared first, so the text field matches the full list the reload will
        // show.
        searchInput.getText().clear();
        // Set directly because onRefresh is also called by code, when the layout would not show
        // its spinner.
        refreshLayout.setRefreshing(true);
        taskQueue.add(new RewardActivity.AccountTask());
        // runNextTask is called only from onResume and onRefresh, so a task queued while another
        // is running starts at the next of those calls.
        runNextTask();
    }

    /**
     * Prefills the shipping form from the last UserInfoTask result and does nothing while userInfo
     * is null. Missing text fields become empty strings, and the mobile phone wins over the
     * landline.
     */
    private void fillShippingForm() {
        AccountInfo info = this.userInfo;
        if (info != null) {
            if (info.getFields() != null) {
                EditText nameInput = fullNameInput;
                StringBuilder builder = new StringBuilder();
                String firstName = this.userInfo.getFields().getFirstName();
                String phone = "";
                // Example: first name "First" and last name null give "First "; first name null
                // and last name "Last" give "Last".
                nameInput.setText(builder.append(firstName != null ? this.userInfo.getFields().getFirstName() + " " : "")
                        .append(this.userInfo.getFields().getLastName() != null
                        ? this.userInfo.getFields().getLastName() : "").toString());
                address1Input.setText(this.userInfo.getFields().getAddress1() != null
                        ? this.userInfo.getFields().getAddress1() : "");
                address2Input.setText(this.userInfo.getFields().getAddress2() != null
                        ? this.userInfo.getFields().getAddress2() : "");
                cityInput.setText(this.userInfo.getFields().getCity() != null
                        ? this.userInfo.getFields().getCity() : "");
                // toString is called on the postal code and the e-mail address, where the other
                // fields are set directly.
                postalCodeInput.setText(this.userInfo.getFields().getPostalCode() != null
                        ? this.userInfo.getFields().getPostalCode().toString() : "");
                emailInput.setText(this.userInfo.getFields().getEmail() != null
                        ? this.userInfo.getFields().getEmail().toString() : "");
                EditText phoneField = this.phoneInput;
                if (this.userInfo.getFields().getMobilePhone() != null) {
                    phone = this.userInfo.getFields().getMobilePhone();
                } else if (this.userInfo.getFields().getPhone() != null) {
                    phone = this.userInfo.getFields().getPhone();
                }
                phoneField.setText(phone);
            }
            // The state and country the profile holds are shown and sent as they are; without
            // one, the row shows its hint and the field counts as missing.
            if (this.userInfo.getFields() != null) {
                if (this.userInfo.getFields().getStateProvince() != null) {
                    this.stateValue.setText(this.userInfo.getFields().getStateProvince());
                    this.stateValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_primary));
                    this.state = this.userInfo.getFields().getStateProvince();
                }
                else {
                    this.stateValue.setText(this.getResources().getString(ResourceIds.string.hint_state));
                    this.stateValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_hint));
                    this.state = "";
                }
                if (this.userInfo.getFields().getCountry() != null) {
                    this.countryValue.setText(this.userInfo.getFields().getCountry());
                    this.countryValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_primary));
                    this.country = this.userInfo.getFields().getCountry();
                }
                else {
                    this.countryValue.setText(this.getResources().getString(ResourceIds.string.hint_country));
                    this.countryValue.setTextColor(this.getResources().getColor(ResourceIds.color.text_hint));
                    this.country = "";
                }
            }
        }
    }

    /**
     * The form's first version picked the state and country with Spinners: selects the profile's
     * state and country in them. Nothing calls it since the picker (showDropdown) took their place.
     */
    private void selectSpinners() {
        AccountInfo info = this.userInfo;
        if (info != null) {
            int countryIndex = 0;
            try {
                int stateIndex;
                if (this.userInfo.getFields().getStateProvince() != null) {
                    stateIndex = 0;
                    // The loop does not stop at a match, so the last matching position wins. No
                    // match keeps position 0.
                    for (int position = 0; position < stateSpinner.getCount(); position++) {
                        if (stateSpinner.getItemAtPosition(position).equals(this.userInfo.getFields().getStateProvince())) {
                            stateIndex = position;
                        }
                    }
                } else {
                    stateIndex = 0;
                }
                stateSpinner.setSelection(stateIndex);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                if (this.userInfo.getFields().getCountry() != null) {
                    int match = 0;
                    // Country matching compares each entry's toString with the profile's value.
                    // Here too the last match wins and no match selects 0.
                    for (; countryIndex < countrySpinner.getCount(); countryIndex++) {
                        if (countrySpinner.getItemAtPosition(countryIndex).toString()
                                .equals(this.userInfo.getFields().getCountry())) {
                            match = countryIndex;
                        }
                    }
                    countryIndex = match;
                }
                countrySpinner.setSelection(countryIndex);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {}
        }
    }

    /**
     * Saves the payments client from the static field under app.BundleKeys.REWARDS_SERVICE so onCreate
     * can restore it. The object must be Serializable or the cast fails here.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            super.onSaveInstanceState(bundle);
            String key = app.BundleKeys.REWARDS_SERVICE;
            char resolverKey = (char) ExpandableListView.getPackedPositionType(0L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            bundle.putSerializable(key,
                    (Serializable) ((Class) ClassResolver.resolve(resolverKey,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                    66 - android.text.AndroidCharacter.getMirror('0'))).getField("setActionBarVisibilityCallback")
                    .get(null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing while a task is running. On an empty queue it still presses tabButton but
     * starts nothing.
     */
    public void runNextTask() {
        if (currentTask == null) {
            ToggleButton button = RewardActivity.tabButton;
            if (button != null) {
                button.setPressed(true);
            }
            if (!taskQueue.isEmpty()) {
                (currentTask = taskQueue.poll()).execute(new Void[0]);
            }
        }
    }

    /**
     * Returns one message per empty EditText, per Spinner still at position 0 and per state or
     * country row with nothing picked, joined by newlines, or "" when all are filled. Views of
     * other types or not found are ignored. viewIds and messages must be parallel. Example: name and city empty gives "Full Name is
     * required\nCity is required".
     */
    public String collectMissingFields(int[] viewIds, String[] messages, View container) {
        // "missing == """ is true only while nothing has been appended: missing starts as the
        // interned literal, and each append makes a new string.
        String missing = "";
        for (int i = 0; i < viewIds.length; i++) {
            View v = container.findViewById(viewIds[i]);
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                if (e.getText().toString() == null || e.getText().toString().equals("")) {
                    if (missing == "") {
                        missing = missing + messages[i];
                    } else {
                        missing = missing + "\n" + messages[i];
                    }
                }
            } else if (v instanceof Spinner && ((Spinner) v).getSelectedItemPosition() == 0) {
                if (missing == "") {
                    missing = missing + messages[i];
                } else {
                    missing = missing + "\n" + messages[i];
                }
            } else if ((v == stateRow && TextUtils.isEmpty(this.state)) || (v == countryRow && TextUtils.isEmpty(this.country))) {
                // The picker's rows: no state or country picked (or kept from the profile).
                missing = missing == "" ? messages[i] : missing + "\n" + messages[i];
            }
        }
        // A non-empty e-mail address that fails the pattern adds "Email"; an empty one is reported
        // only through its own message. The e-mail field is always read, even when its id is not
        // in viewIds.
        if (!this.emailInput.getText().toString().equals("") && !isValidEmail(this.emailInput.getText().toString())) {
            if (missing == "") {
                missing = missing + "Email";
            } else {
                missing = missing + "\n" + "Email";
            }
        }
        return missing;
    }

    public static boolean isValidEmail(final CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence) && Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    /**
     * Reads the views bound by showShippingDialog, so that dialog must have been built first. The
     * state and country are the codes of the picker.
     */
    public ShippingAddress buildShippingAddress() {
        ShippingAddress address = new ShippingAddress();
        address.setAddress1(address1Input.getText().toString());
        address.setAddress2(address2Input.getText().toString());
        address.setCity(cityInput.getText().toString());
        // The codes picked in the list, or the profile's values when fillShippingForm set them.
        address.setCountry(this.country);
        address.setStateProvince(this.state);
        address.setPostalCode(postalCodeInput.getText().toString());
        // The same phone text also goes into ContactInfo through buildCustomerInfo.
        address.setPhone(phoneInput.getText().toString());
        return address;
    }

    private ContactInfo buildCustomerInfo() {
        ContactInfo customer = new ContactInfo();
        // The full name is split into a first name and the rest by splitFullName.
        String[] names = splitFullName(fullNameInput.getText().toString());
        customer.setFirstName(names[0]);
        customer.setLastName(names[1]);
        customer.setEmail(emailInput.getText().toString());
        customer.setPhone(phoneInput.getText().toString());
        return customer;
    }

    private String[] splitFullName(String fullName) {
        // Examples: "A B C" gives "A" and "B C"; "A" gives "A" and ""; "A  B" (two spaces) gives
        // "A" and "B", because the empty part in the middle is skipped; " A" gives "" and "A".
        String[] parts = fullName.split(" ");
        String[] names = new String[2];
        int length = parts.length;
        String lastName = "";
        if (length > 1) {
            for (int i = 0; i < parts.length; i++) {
                if (i == 0) {
                    names[0] = parts[i];
                } else {
                    lastName = lastName.isEmpty() ? parts[i] : lastName + " " + parts[i];
                }
            }
            names[1] = lastName;
        } else {
            names[0] = parts[0];
            names[1] = "";
        }
        return names;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh AccountTask is queued on each resume, so every return to this screen reloads the
        // balance, the rewards and the profile.
        selectedMenuPosition = -1;
        if (getResources().getBoolean(ResourceIds.bool.rewards_tab_enabled)) {
            ToggleButton button = RewardActivity.tabButton;
            if (button != null) {
                button.setPressed(true);
            }
        }
        // Clearing the search means the reloaded list is not shown beside a stale query.
        searchInput.getText().clear();
        taskQueue.add(new RewardActivity.AccountTask());
        runNextTask();
        try {
            final int prompts = ResourceIds.array.screen_prompts;
            final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
            // A runtime-resolved "read" is called with 8 and the screen_prompts array. When it
            // returns non-null, it is called again and that second value goes with the activity to
            // "RatingCompat".
            final Object prompt = callHidden((char)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), 159 - (ViewConfiguration.getTouchSlop() >> 8), 18 - View.resolveSize(0, 0), "read", new Class<?>[] { Context.class, int.class, int.class }, this, 8, prompts);
            if (prompt != null) {
                final int prompts2 = ResourceIds.array.screen_prompts;
                final Object prompt2 = callHidden((char)(android.os.Process.myPid() >> 22), View.combineMeasuredStates(0, 0) + 159, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18, "read", new Class<?>[] { Context.class, int.class, int.class }, this, 8, prompts2);
                callHidden((char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), 159 - (android.os.Process.myPid() >> 22), 18 - (ViewConfiguration.getScrollBarSize() >> 8), "RatingCompat", new Class<?>[] { Activity.class, String.class }, this, prompt2);
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, asked for again on every configuration
        // change.
        setRequestedOrientation(1);
    }

    /**
     * Non-cancelable confirmation, shown as a bottom sheet.
     * Confirm redeems ON_CARD_REWARD items directly and opens the shipping form for the rest.
     * Cancel restores the cell's price style.
     */
    private void showRedeemConfirmation(app.ItemConfig reward, int position) {
        try {
            // A bottom sheet, as the screen's other version shows it.
            View customLayout = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(ResourceIds.layout.dialog_redeem_confirm, null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(customLayout);
            dialog.setCancelable(false);
            ImageView merchantImage = (ImageView) customLayout.findViewById(ResourceIds.id.reward_image);
            Button CancelBtn = (Button) customLayout.findViewById(ResourceIds.id.btn_cancel);
            Button confirmButton = (Button) customLayout.findViewById(ResourceIds.id.btn_confirm);
            TextView rewardPriceText = (TextView) customLayout.findViewById(ResourceIds.id.reward_price_text);
            ((TextView) customLayout.findViewById(ResourceIds.id.reward_info))
                    .setText(getResources().getString(ResourceIds.string.redeem_prompt) + " " + reward.getLabel());
            // sizeConfirmation needs the sheet's parent, which exists once setContentView has run,
            // so this call must stay after it.
            sizeConfirmation(customLayout, position, dialog);
            String imgThumbnailBitMap = reward.getImgThumbnailBitMap();
            String message = "";
            // A thumbnail goes, with the activity and the image view, to a runtime-resolved
            // loader. Without one, the placeholder drawable is shown.
            if (imgThumbnailBitMap != null) {
                String thumbnail = reward.getImgThumbnailBitMap();
                try {
                    Object[] args = new Object[3];
                    args[2] = merchantImage;
                    args[1] = thumbnail;
                    args[0] = this;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) (complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1), 159 - Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.indexOf("", '0', 0) + 19))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            ImageView.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                merchantImage.setImageResource(ResourceIds.drawable.reward_placeholder);
            }
            // The price string is parsed and then truncated: "150.75" gives 150. A non-numeric
            // price throws here, and the exception is rethrown.
            Double price = Double.parseDouble(reward.getPrice());
            if (pointsName != null) {
                // Counts above 1 use pointsName. For 0 or 1, a name ending in "s" or "S" switches
                // to the singular, so "Points" and 1 give "1 Point", while "Credit" stays
                // "Credit".
                if (price.intValue() > 1) {
                    message = "Confirm Redemption of <b>" + price.intValue() + "</b> " + this.pointsName;
                } else if (!pointsName.endsWith("s") && !pointsName.endsWith("S")) {
                    message = "Confirm Redemption of <b>" + price.intValue() + "</b> " + this.pointsName;
                } else {
                    message = "Confirm Redemption of <b>" + price.intValue() + "</b> " + this.pointsNameSingular;
                }
            }
            // The same "@0" test as the grid picks the confirm button's color.
            confirmButton.setBackgroundResource(this.buttonColor.equals("@0")
                    ? ResourceIds.color.button_primary : ResourceIds.color.button_secondary);
            // Html.fromHtml turns the <b> tags into bold. With pointsName null, the message stays
            // empty.
            rewardPriceText.setText(Html.fromHtml(message));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    dialog.dismiss();
                    // ON_CARD_REWARD items need no address, so RedeemTask starts at once, without
                    // the task queue.
                    if (reward.getItemType().equals("ON_CARD_REWARD")) {
                        RewardActivity activity = RewardActivity.this;
                        activity.currentTask = activity.new RedeemTask(reward, position).execute(new Void[0]);
                    } else {
                        // No row is marked in the lists until a pick, and the state and country
                        // count as missing unless the profile fills them.
                        RewardActivity activity = RewardActivity.this;
                        activity.stateSelectionPending = true;
                        activity.countrySelectionPending = true;
                        activity.state = "";
                        activity.country = "";
                        RewardActivity.this.showShippingDialog(reward, position);
                    }
                }
            });
            CancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // The grid changed the tapped price's style and made it unclickable, so Cancel
                    // restores it before closing.
                    RewardActivity.this.resetPriceView(position);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The confirmation sheet as the screen's other version lays it out: its faces, the image at 35
     * percent of each side of the screen, margins in units and spacings, and a close icon that,
     * like Cancel, makes the reward's price tappable again.
     */
    private void sizeConfirmation(View inflate, int position, BottomSheetDialog sheetDialog) {
        try {
            final ImageView imageView = (ImageView)inflate.findViewById(ResourceIds.id.reward_image);
            final Button button = (Button)inflate.findViewById(ResourceIds.id.btn_cancel);
            final Button button2 = (Button)inflate.findViewById(ResourceIds.id.btn_confirm);
            final TextView textView = (TextView)inflate.findViewById(ResourceIds.id.reward_price_text);
            final TextView textView2 = (TextView)inflate.findViewById(ResourceIds.id.reward_info);
            final ImageView imageView2 = (ImageView)inflate.findViewById(ResourceIds.id.close_button);
            BottomSheetBehavior.from((View)inflate.getParent()).setPeekHeight(this.lineHeight * 360 * 90);
            textView.setTypeface(this.primaryTypeface);
            textView2.setTypeface(this.secondaryTypeface);
            button.setTypeface(this.primaryTypeface);
            button2.setTypeface(this.primaryTypeface);
            // The screen size comes from a runtime-resolved "read" of "ScreenWidth" and
            // "ScreenHeight".
            final int intValue = (Integer)callHidden((char)TextUtils.indexOf("", "", 0, 0), (android.os.Process.myPid() >> 22) + 159, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18, "read", new Class<?>[] { Context.class, String.class }, this, "ScreenWidth");
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final int intValue2 = (Integer)callHidden((char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), 159 - (ViewConfiguration.getWindowTouchSlop() >> 8), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17, "read", new Class<?>[] { Context.class, String.class }, this, "ScreenHeight");
            // The image is 35 percent of each side: 378 by 672 px on a 1080 by 1920 screen.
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
            // Both buttons get a width of one unit; their layout decides how much room they
            // finally take.
            cancelParams.width = this.unit;
            button.setLayoutParams(cancelParams);
            final LinearLayout.LayoutParams redeemParams = (LinearLayout.LayoutParams)button2.getLayoutParams();
            redeemParams.setMargins(this.unit * 2, this.spacing * 3, this.unit * 10, this.spacing * 3);
            redeemParams.width = this.unit;
            button2.setLayoutParams(redeemParams);
            final float length = PointF.length(0.0F, 0.0F);
            callHidden((char)(ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 160, 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, textView, "", "", true);
            callHidden((char)TextUtils.indexOf("", "", 0), 159 - (KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, imageView2, "Close", "button", true);
            // The close icon is the sheet's third way out, after Confirm and Cancel, and like
            // Cancel it resets the price.
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    sheetDialog.dismiss();
                    RewardActivity.this.resetPriceView(position);
                }
            });
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The shipping form as the screen's other version lays it out: its faces (primary on the title
     * and buttons, secondary on the fields, their error lines and the header), margins in units and
     * spacings, the drop-downs' width, the row icons, a sheet 80 spacings tall, and a close icon.
     */
    private void sizeShippingForm(View inflate, int position, TextView summaryText, Button cancelButton,
            Button submitButton) {
        try {
            final RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(ResourceIds.id.address_root);
            final TextView textView = (TextView)inflate.findViewById(ResourceIds.id.address_title);
            final ImageView imageView = (ImageView)inflate.findViewById(ResourceIds.id.address_close);
            final ScrollView scrollView = (ScrollView)inflate.findViewById(ResourceIds.id.address_scroll);
            final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(ResourceIds.id.address_fields);
            final LinearLayout contentLayout = (LinearLayout)inflate.findViewById(ResourceIds.id.address_content);
            final ImageView stateIcon = (ImageView)inflate.findViewById(ResourceIds.id.state_icon);
            final ImageView address1Icon = (ImageView)inflate.findViewById(ResourceIds.id.address1_icon);
            textView.setTypeface(this.primaryTypeface);
            cancelButton.setTypeface(this.primaryTypeface);
            submitButton.setTypeface(this.primaryTypeface);
            this.fullNameInput.setTypeface(this.secondaryTypeface);
            this.fullNameLabel.setTypeface(this.secondaryTypeface);
            this.address1Input.setTypeface(this.secondaryTypeface);
            this.address1Label.setTypeface(this.secondaryTypeface);
            this.address2Input.setTypeface(this.secondaryTypeface);
            this.cityInput.setTypeface(this.secondaryTypeface);
            this.cityLabel.setTypeface(this.secondaryTypeface);
            this.postalCodeInput.setTypeface(this.secondaryTypeface);
            this.postalLabel.setTypeface(this.secondaryTypeface);
            this.emailInput.setTypeface(this.secondaryTypeface);
            this.emailLabel.setTypeface(this.secondaryTypeface);
            this.phoneInput.setTypeface(this.secondaryTypeface);
            this.phoneLabel.setTypeface(this.secondaryTypeface);
            this.stateValue.setTypeface(this.secondaryTypeface);
            this.stateLabel.setTypeface(this.secondaryTypeface);
            this.countryValue.setTypeface(this.secondaryTypeface);
            this.countryLabel.setTypeface(this.secondaryTypeface);
            summaryText.setTypeface(this.secondaryTypeface);
            // The same formulas as unit and spacing in bindViews, worked out again locally.
            final int n2 = (int)(this.screenWidth * 0.0153);
            final int n3 = (int)(this.screenHeight * 0.0089);
            final RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            closeParams.setMargins(0, n3 * 2, n2 * 3, 0);
            closeParams.height = closeParams.width = n2 * 4;
            imageView.setLayoutParams(closeParams);
            final RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)textView.getLayoutParams();
            // Nine units of side margin is 144 px at a width of 1080.
            titleParams.setMargins(n2 * 9, n3 * 2, n2 * 9, n3 * 3);
            textView.setLayoutParams(titleParams);
            final FrameLayout.LayoutParams fieldsParams = (FrameLayout.LayoutParams)linearLayout.getLayoutParams();
            fieldsParams.setMargins(n2 * 9, 0, n2 * 9, 0);
            linearLayout.setLayoutParams(fieldsParams);
            final RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams)scrollView.getLayoutParams();
            scrollParams.setMargins(0, 0, 0, n3 * 2);
            scrollView.setLayoutParams(scrollParams);
            final RelativeLayout.LayoutParams summaryParams = (RelativeLayout.LayoutParams)summaryText.getLayoutParams();
            summaryParams.setMargins(n2 * 5, 0, n2 * 5, n3 * 2);
            summaryText.setLayoutParams(summaryParams);
            final LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams)cancelButton.getLayoutParams();
            cancelParams.setMargins(n2 * 9, 0, n2 * 3, n3 * 2);
            // Both buttons are seven spacings tall, 119 px at a height of 1920.
            final int buttonHeight = cancelParams.height = n3 * 7;
            cancelButton.setLayoutParams(cancelParams);
            final LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams)submitButton.getLayoutParams();
            submitParams.setMargins(n2 * 3, 0, n2 * 9, n3 * 2);
            submitParams.height = buttonHeight;
            submitButton.setLayoutParams(submitParams);
            // The spinners are non-null only after bindSpinners has run, so on the picker form
            // these steps are skipped.
            if (this.stateSpinner != null) {
                this.stateSpinner.setDropDownWidth(n2 * 52);
                // The state list's offset is a fixed -210 px, not a multiple of spacing; the
                // country list uses four spacings.
                this.stateSpinner.setDropDownVerticalOffset(-210);
            }
            if (this.countrySpinner != null) {
                this.countrySpinner.setDropDownWidth(n2 * 52);
                this.countrySpinner.setDropDownVerticalOffset(n3 * 4);
            }
            // The row icons are two units square with two units of right margin, 32 px each at a
            // width of 1080.
            final int iconSize = n2 * 2;
            final RelativeLayout.LayoutParams stateIconParams = (RelativeLayout.LayoutParams)stateIcon.getLayoutParams();
            stateIconParams.setMargins(0, 0, iconSize, 0);
            stateIconParams.width = iconSize;
            stateIconParams.height = iconSize;
            stateIcon.setLayoutParams(stateIconParams);
            final RelativeLayout.LayoutParams address1IconParams = (RelativeLayout.LayoutParams)address1Icon.getLayoutParams();
            address1IconParams.setMargins(0, 0, iconSize, 0);
            address1IconParams.width = iconSize;
            address1IconParams.height = iconSize;
            address1Icon.setLayoutParams(address1IconParams);
            final LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
            // The sheet is 80 spacings tall. For a screen height of 1920, spacing is 17 and the
            // height is 1360 px, which is also the bottom sheet's peek height.
            final int sheetHeight = rootParams.height = n3 * 80;
            relativeLayout.setLayoutParams(rootParams);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View)inflate.getParent());
            behavior.setPeekHeight(sheetHeight);
            // The sheet shows at its peek height without the shape animation.
            behavior.disableShapeAnimations();
            callHidden((char)ExpandableListView.getPackedPositionGroup(0L), 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6), View.combineMeasuredStates(0, 0) + 18, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, textView, "", "", true);
            callHidden((char)Color.argb(0, 0, 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159, ExpandableListView.getPackedPositionChild(0L) + 19, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { View.class, String.class, String.class, boolean.class }, imageView, "Close", "button", true);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // As Cancel does, the reward's price is tappable again.
                    RewardActivity.this.resetPriceView(position);
                    RewardActivity.this.shippingDialog.dismiss();
                    // Only the close icon clears the reference. Cancel only dismisses, so
                    // RedeemTask checks isShowing before dismissing.
                    RewardActivity.this.shippingDialog = null;
                }
            });
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showShippingDialog(app.ItemConfig reward, int position) {
        try {
            // Each confirmation builds a new form, and the form's fields are rebound to these
            // activity fields, so buildShippingAddress always reads the latest form.
            View customLayout = getLayoutInflater().inflate(ResourceIds.layout.dialog_shipping_info, null);
            (shippingDialog = new BottomSheetDialog(this)).setContentView(customLayout);
            // Back and outside taps do not close the form; only Cancel, the close icon, or a
            // RedeemTask that returns a response does.
            shippingDialog.setCancelable(false);
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the sheet resizes above the keyboard and the
            // lower fields stay reachable.
            shippingDialog.getWindow().setSoftInputMode(16);
            Button submitButton = (Button) customLayout.findViewById(ResourceIds.id.btn_submit);
            Button cancelButton = (Button) customLayout.findViewById(ResourceIds.id.btn_shipping_cancel);
            // The rows and the value texts must be bound before fillShippingForm and the submit
            // check, which read them.
            this.stateRow = (RelativeLayout) customLayout.findViewById(ResourceIds.id.state_row);
            this.countryRow = (RelativeLayout) customLayout.findViewById(ResourceIds.id.country_row);
            this.stateValue = (TextView) customLayout.findViewById(ResourceIds.id.state_value);
            this.countryValue = (TextView) customLayout.findViewById(ResourceIds.id.country_value);
            fullNameInput = (EditText) customLayout.findViewById(ResourceIds.id.input_full_name);
            address1Input = (EditText) customLayout.findViewById(ResourceIds.id.input_address1);
            address2Input = (EditText) customLayout.findViewById(ResourceIds.id.input_address2);
            stateContainer = (LinearLayout) customLayout.findViewById(ResourceIds.id.state_container);
            countryContainer = (LinearLayout) customLayout.findViewById(ResourceIds.id.country_container);
            postalCodeInput = (EditText) customLayout.findViewById(ResourceIds.id.input_postal_code);
            emailInput = (EditText) customLayout.findViewById(ResourceIds.id.input_email);
            phoneInput = (EditText) customLayout.findViewById(ResourceIds.id.input_phone);
            cityInput = (EditText) customLayout.findViewById(ResourceIds.id.input_city);
            TextView headerText = (TextView) customLayout.findViewById(ResourceIds.id.shipping_header);
            fullNameLabel = (TextView) customLayout.findViewById(ResourceIds.id.full_name_error);
            address1Label = (TextView) customLayout.findViewById(ResourceIds.id.address1_error);
            cityLabel = (TextView) customLayout.findViewById(ResourceIds.id.city_error);
            postalLabel = (TextView) customLayout.findViewById(ResourceIds.id.postal_error);
            stateLabel = (TextView) customLayout.findViewById(ResourceIds.id.state_error);
            countryLabel = (TextView) customLayout.findViewById(ResourceIds.id.country_error);
            emailLabel = (TextView) customLayout.findViewById(ResourceIds.id.email_error);
            phoneLabel = (TextView) customLayout.findViewById(ResourceIds.id.phone_error);
            fullNameInput.setBackgroundResource(ResourceIds.drawable.input_background);
            address1Input.setBackgroundResource(ResourceIds.drawable.input_background);
            address2Input.setBackgroundResource(ResourceIds.drawable.input_background);
            cityInput.setBackgroundResource(ResourceIds.drawable.input_background);
            postalCodeInput.setBackgroundResource(ResourceIds.drawable.input_background);
            emailInput.setBackgroundResource(ResourceIds.drawable.input_background);
            phoneInput.setBackgroundResource(ResourceIds.drawable.input_background);
            stateContainer.setBackgroundResource(ResourceIds.drawable.input_background);
            countryContainer.setBackgroundResource(ResourceIds.drawable.input_background);
            // The reward's label goes into the header text.
            headerText.setText("Please confirm or edit shipping information below for your "
                    + reward.getLabel() + " reward:");
            submitButton.setBackgroundResource(buttonColor.equals("@0")
                    ? ResourceIds.color.button_primary : ResourceIds.color.button_secondary);
            // The error lines must be bound before this call, because it sets their faces.
            sizeShippingForm(customLayout, position, headerText, cancelButton, submitButton);
            shippingDialog.show();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RewardActivity.this.resetPriceView(position);
                    RewardActivity.this.shippingDialog.dismiss();
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The ids and messages run in the same order as the form's checks, and the
                        // order of labels below matches them index for index.
                        int[] fieldIds = {RewardActivity.this.fullNameInput.getId(),
                                RewardActivity.this.address1Input.getId(),
                                RewardActivity.this.cityInput.getId(),
                                RewardActivity.this.postalCodeInput.getId(),
                                RewardActivity.this.stateRow.getId(),
                                RewardActivity.this.countryRow.getId(),
                                RewardActivity.this.emailInput.getId(),
                                RewardActivity.this.phoneInput.getId()};
                        String[] messages = {"Full Name is required", "address1 is required", "City is required",
                                "Postal Code is required", "State is required", "Country required",
                                "Email Address is required", "Phone is required"};
                        // Fields are looked up in this form's own layout.
                        String missing = RewardActivity.this.collectMissingFields(fieldIds, messages, customLayout);
                        // A non-empty result keeps the form open; nothing is sent.
                        if (!missing.equals("") && missing != null) {
                            // Each field named in missing shows its own error line; an invalid
                            // e-mail address is reported as "Email".
                            TextView[] labels = {fullNameLabel, address1Label, cityLabel, postalLabel, stateLabel,
                                    countryLabel, emailLabel, phoneLabel};
                            for (int i = 0; i < labels.length; i++) {
                                if (missing.contains(messages[i]) || (labels[i] == emailLabel && missing.contains("Email"))) {
                                    labels[i].setVisibility(View.VISIBLE);
                                }
                            }
                            RewardActivity activity = RewardActivity.this;
                            try {
                                Object[] args = new Object[3];
                                args[2] = false;
                                args[1] = missing;
                                // A runtime-resolved "write" shows the joined list with false, as
                                // the other result errors do.
                                args[0] = activity;
                                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159,
                                        TextUtils.indexOf("", '0', 0) + 19))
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
                            // The event is tracked only after every field has passed.
                            RewardActivity.this.trackEvent(RewardActivity.this.getResources().getString(ResourceIds.string.event_redeem), reward.getItemType());
                            RewardActivity activity = RewardActivity.this;
                            // RedeemTask reads the form on its worker thread through
                            // buildCustomerInfo and buildShippingAddress.
                            activity.currentTask = activity.new RedeemTask(reward, position).execute(new Void[0]);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Each entry of states and countries is a string array: [0] the code sent, [1] the
            // name shown. The name and code lists stay index-aligned, as showDropdown needs.
            final List<String> stateNames = new ArrayList<>();
            final List<String> stateCodes = new ArrayList<>();
            // The arrays are read again each time the form opens.
            final TypedArray stateEntries = this.getResources().obtainTypedArray(ResourceIds.array.states);
            for (int i = 0; i < stateEntries.length(); ++i) {
                final int resourceId = stateEntries.getResourceId(i, 0);
                // Entry [0] is the code sent and entry [1] the name shown; both lists are filled
                // in the same pass.
                stateCodes.add(this.getResources().getStringArray(resourceId)[0]);
                stateNames.add(this.getResources().getStringArray(resourceId)[1]);
            }
            // A TypedArray must be recycled after use.
            stateEntries.recycle();
            this.stateRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Any popup still open from the other row is closed before the new list opens.
                    RewardActivity.this.dismissPopup();
                    RewardActivity.this.showDropdown(RewardActivity.this.stateRow, RewardActivity.this.stateValue, "State", stateNames, stateCodes);
                    // The state error line hides as soon as the picker opens, before anything is
                    // picked.
                    RewardActivity.this.stateLabel.setVisibility(View.GONE);
                }
            });
            final List<String> countryNames = new ArrayList<>();
            final List<String> countryCodes = new ArrayList<>();
            final TypedArray countryEntries = this.getResources().obtainTypedArray(ResourceIds.array.countries);
            for (int j = 0; j < countryEntries.length(); ++j) {
                final int resourceId = countryEntries.getResourceId(j, 0);
                countryCodes.add(this.getResources().getStringArray(resourceId)[0]);
                countryNames.add(this.getResources().getStringArray(resourceId)[1]);
            }
            countryEntries.recycle();
            this.countryRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    RewardActivity.this.dismissPopup();
                    // The same picker serves the country, marked by the "Country" argument.
                    RewardActivity.this.showDropdown(RewardActivity.this.countryRow, RewardActivity.this.countryValue, "Country", countryNames, countryCodes);
                    RewardActivity.this.countryLabel.setVisibility(View.GONE);
                }
            });
            // A tap on any other field closes the list.
            for (EditText input : new EditText[] {fullNameInput, address1Input, address2Input, cityInput, postalCodeInput, emailInput, phoneInput}) {
                input.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        RewardActivity.this.dismissPopup();
                    }
                });
            }
            // Touching a field hides its error line and returns false, so focus and typing still
            // work.
            EditText[] inputs = {fullNameInput, address1Input, cityInput, postalCodeInput, emailInput, phoneInput};
            final TextView[] inputLabels = {fullNameLabel, address1Label, cityLabel, postalLabel, emailLabel, phoneLabel};
            for (int i = 0; i < inputs.length; i++) {
                final TextView label = inputLabels[i];
                inputs[i].setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        label.setVisibility(View.GONE);
                        return false;
                    }
                });
            }
            // This runs last so the profile's state and country replace the empty values set by
            // the confirm tap; a profile with no state keeps "" and the field is reported missing.
            fillShippingForm();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The form's first version of the state and country fields: Spinners filled from the states
     * and countries arrays, opened by their arrows or a touch, then the profile's values selected.
     * Nothing calls it since the picker (showDropdown) took their place.
     */
    private void bindSpinners(final View customLayout) {
        // The spinners are filled through two runtime-resolved methods, given the activity, the
        // spinner, the prompt and array ids, and two empty strings.
        try {
            this.stateSpinner = (Spinner) customLayout.findViewById(ResourceIds.id.spinner_state);
            countrySpinner = (Spinner) customLayout.findViewById(ResourceIds.id.spinner_country);
            Spinner states = this.stateSpinner;
            int statePromptId = ResourceIds.string.state_prompt;
            int statesArrayId = ResourceIds.array.states;
            try {
                Object[] args = new Object[6];
                args[5] = "";
                args[4] = "";
                args[3] = statesArrayId;
                args[2] = statePromptId;
                args[1] = states;
                args[0] = this;
                char key = (char) Color.argb(0, 0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(key,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158,
                        (ViewConfiguration.getTapTimeout() >> 16) + 18))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, Spinner.class, int.class, int.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Spinner countries = countrySpinner;
            int countryPromptId = ResourceIds.string.country_prompt;
            int countriesArrayId = ResourceIds.array.countries;
            try {
                Object[] args = new Object[6];
                args[5] = "";
                args[4] = "";
                args[3] = countriesArrayId;
                args[2] = countryPromptId;
                args[1] = countries;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (-1 - TextUtils.lastIndexOf("", '0')),
                        159 - KeyEvent.normalizeMetaState(0), 18 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("write", Activity.class, Spinner.class, int.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((ImageView) customLayout.findViewById(ResourceIds.id.state_arrow))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                                    Color.red(0) + 159, 18 - TextUtils.getTrimmedLength("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the resolved call with the arrow and the application context, the
                        // arrow opens the state spinner.
                        RewardActivity.this.stateSpinner.performClick();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            ((ImageView) customLayout.findViewById(ResourceIds.id.country_arrow))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) ClassResolver.resolve((char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    159 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        RewardActivity.this.countrySpinner.performClick();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            this.stateSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            char key = (char) Color.argb(0, 0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve(key,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                                    ImageFormat.getBitsPerPixel(0) + 19))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        RewardActivity.this.stateLabel.setVisibility(View.GONE);
                        RewardActivity.this.stateSpinner.performClick();
                        // Returning true consumes the touch, so the spinner opens only through
                        // performClick, after its error line is hidden.
                        return true;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            countrySpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        Context applicationContext = RewardActivity.this.getApplicationContext();
                        try {
                            Object[] args = new Object[2];
                            args[1] = applicationContext;
                            args[0] = view;
                            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(key,
                                    159 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.blue(0) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        RewardActivity.this.countryLabel.setVisibility(View.GONE);
                        RewardActivity.this.countrySpinner.performClick();
                        return true;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Selection runs after both spinners have their contents.
            selectSpinners();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void dismissPopup() {
        // Checked before dismissing, so a call with no popup, or one already closed, does nothing.
        final PopupWindow dropdownPopup = this.dropdownPopup;
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            this.dropdownPopup.dismiss();
        }
    }

    /**
     * The state and country picker: a list of names under the row (the states' 40 spacings tall);
     * the row picked shows its name and keeps its code as the state or country sent. While a pick
     * is pending no row is marked, else the one picked last.
     */
    private void showDropdown(final View view, final TextView textView, final String str, final List<String> list, final List<String> list2) {
        // Sizes come from the same unit and spacing formulas as bindViews.
        final View inflate = LayoutInflater.from(this).inflate(ResourceIds.layout.popup_dropdown, null);
        final int n = (int)(this.screenWidth * 0.0153);
        final int n2 = (int)(this.screenHeight * 0.0089);
        if (str.equalsIgnoreCase("State")) {
            // The state list is 49 units wide and 40 spacings tall, 784 by 680 px on a 1080 by
            // 1920 screen.
            this.dropdownPopup = new PopupWindow(inflate, n * 49, n2 * 40);
        }
        else {
            // -2 is WRAP_CONTENT, so the country list grows with its rows.
            this.dropdownPopup = new PopupWindow(inflate, n * 49, -2);
        }
        final ListView listView = (ListView)inflate.findViewById(ResourceIds.id.dropdown_list);
        listView.setAdapter(new ArrayAdapter<String>(this, ResourceIds.layout.item_dropdown, list) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
                // Passing null instead of convertView makes a new row for every position, so a
                // marked row's colors never carry over to a reused one.
                final View view2 = super.getView(position, null, viewGroup);
                final TextView label = (TextView)view2;
                if (str.equalsIgnoreCase("State")) {
                    if (position == RewardActivity.this.stateIndex) {
                        view2.setBackgroundColor(RewardActivity.this.getResources().getColor(ResourceIds.color.dropdown_selected_background));
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.dropdown_selected_text));
                    }
                    else {
                        // -1 is 0xFFFFFFFF, opaque white.
                        view2.setBackgroundColor(-1);
                        label.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.text_primary));
                    }
                    // A pending pick overrides the index check, so no row is marked even when its
                    // position equals stateIndex.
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
                // Each row sets its own face from font_secondary; an empty name leaves the item
                // layout's face.
                final AssetManager assets = this.getContext().getResources().getAssets();
                final String string = this.getContext().getResources().getString(ResourceIds.string.font_secondary);
                if (!TextUtils.isEmpty(string)) {
                    try {
                        if (RewardActivity.this.itemFontStream != null) {
                            RewardActivity.this.itemFontStream.close();
                        }
                        // The previous row's stream is closed before a new one opens.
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
            // setSelection scrolls the list so the last pick is in view.
            listView.setSelection(this.stateIndex);
        }
        if (str.equalsIgnoreCase("Country")) {
            listView.setSelection(this.countryIndex);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View itemView, final int selected, final long id) {
                // The popup closes before the row's values are applied.
                RewardActivity.this.dropdownPopup.dismiss();
                final String s = list.get(selected);
                // The index is looked up again by name, so if two names repeat, both rows send the
                // code of the first one.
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
        // setOutsideTouchable lets a touch outside close the popup.
        this.dropdownPopup.setBackgroundDrawable(new ColorDrawable(-1));
        this.dropdownPopup.setOutsideTouchable(true);
        // The list opens anchored under the tapped row.
        this.dropdownPopup.showAsDropDown(view);
    }
    
    /**
     * Restores the default price style of one cell. position is the adapter position of the cell
     * in rewardsGrid; a cell not laid out is left alone. buttonColor must already be set.
     */
    private void resetPriceView(int position) {
        View cell = rewardsGrid.getLayoutManager().findViewByPosition(position);
        if (cell == null) {
            return;
        }
        TextView priceView = (TextView) cell.findViewById(ResourceIds.id.reward_price);
        // The list's tap made the price unclickable until it is shown again.
        priceView.setClickable(true);
        priceView.setTextColor(getResources().getColor(ResourceIds.color.price_text));
        // The same "@0" test as the grid picks the restored background.
        if (buttonColor.equals("@0")) {
            priceView.setBackgroundResource(ResourceIds.drawable.price_background);
        } else {
            priceView.setBackgroundResource(ResourceIds.drawable.price_background_alt);
        }
    }

    @Override
    public void onBackPressed() {
        backPressed = true;
        AsyncTask<Void, Void, Object> task = this.currentTask;
        if (task != null) {
            // cancel(true) also interrupts a running doInBackground, and onCancelled then
            // dismisses that task's loader and clears currentTask.
            task.cancel(true);
        }
        super.onBackPressed();
    }

    // Decodes an obfuscated name from ENCODED_NAMES; the locals change roles while decoding.
    private static String decodeName(int lengthKey, byte startKey, byte offsetKey) {
        // Builds lengthKey*4+16 bytes. The first is startKey+105. Each next byte is the previous
        // one minus the table value at the next index plus 2, with the index starting at
        // 19-offsetKey*15.
        int start = startKey + 105;
        int current = 19 - offsetKey * 15;
        int step = lengthKey * 4 + 16;
        byte[] table = RewardActivity.ENCODED_NAMES;
        byte[] bytes = new byte[step];
        decode: {
            int total;
            int written;
            int position;
            if (table == null) {
                total = step;
                written = 0;
                position = current;
            } else {
                int next = 0;
                written = next + 1;
                bytes[next] = (byte) start;
                if (written == step) {
                    break decode;
                }
                byte delta = table[current];
                total = step;
                step = delta;
                position = current;
                current = start;
            }
            while (true) {
                int next = written;
                position++;
                // Each byte is the one before it, minus step, plus 2; step is then read from the
                // next table position.
                current = current + -step + 2;
                written = next + 1;
                bytes[next] = (byte) current;
                if (written == total) {
                    break;
                }
                step = table[position];
            }
        }
        // String(byte[], int hibyte) with 0 makes each character the byte's low 8 bits, with no
        // charset applied.
        return new String(bytes, 0);
    }

    // Decodes an obfuscated name from ENCODED_CONTEXT_NAMES.
    private static String decodeContextName(byte startKey, int lengthKey, int offsetKey) {
        // Builds lengthKey*8+18 bytes. The first is startKey*2+97, and each next one adds the
        // table value at the next index minus 7, with the index starting at 29-offsetKey*25.
        int current = startKey * 2 + 97;
        int index = 28 - offsetKey * 25;
        byte[] table = RewardActivity.ENCODED_CONTEXT_NAMES;
        int length = lengthKey * 8 + 18;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            current = index + current - 7;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) current;
            if (++written == length) {
                return new String(bytes, 0);
            }
            // The running value is stored before the table is read, so the first byte never
            // depends on the table.
            current = current + table[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionResult version;
            if (versionCheckTime != -1L && versionCheckTime + 1939L >= android.os.SystemClock.elapsedRealtime()) {
                version = VersionCache.lastResult;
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
                int checkKey;
                try {
                    Object[] args = {this};
                    byte nameLength = (byte) (ENCODED_NAMES[5] - 1);
                    byte nameStart = (byte) ENCODED_NAMES[5];
                    Class<?> keySource = Class.forName(decodeName(nameLength, nameStart, (byte) (nameStart - 1)));
                    byte methodLength = (byte) (ENCODED_NAMES[5] - 1);
                    checkKey = (Integer) keySource.getMethod(decodeName(methodLength, (byte) methodLength,
                            (byte) ENCODED_NAMES[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same check as onCreate's, with its own CheckSeed, and stored in the same
                // VersionCache slot.
                version = VersionCache.check(applicationContext, checkKey, 544, new CheckSeed(1966488886));
                VersionCache.lastResult = version;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = version.expected();
            int actual = version.actual();
            if (actual != expected) {
                new IntegrityViolation(actual, expected, ViolationType.VERSION_CHECK);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached after the check.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is rethrown without
     * wrapping. The RuntimeException return type lets callers write "throw sneakyThrow(t)"; the
     * call never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A grid adapter over app.ItemConfig: each cell shows the label, the description, the expiry,
     * the thumbnail and a price button whose style and text depend on the balance.
     */
    public class RewardsAdapter extends BaseAdapter {
        private List<app.ItemConfig> items = new ArrayList<>();
        private Context context;

        public RewardsAdapter(Context context, List<app.ItemConfig> list) {
            this.context = context;
            // The list is stored as given, not copied.
            items = list;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            try {
                // The inflater comes from the context passed in.
                LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View itemView;
                // Each cell is bound to its own position, a recycled one too: returning a recycled
                // cell unchanged showed, and on a tap redeemed, the reward it was built for.
                {
                    new View(this.context);
                    itemView = inflater.inflate(ResourceIds.layout.item_reward, null);
                    TextView labelView = (TextView) itemView.findViewById(ResourceIds.id.reward_label);
                    TextView descriptionView = (TextView) itemView.findViewById(ResourceIds.id.reward_description);
                    TextView expirationView = (TextView) itemView.findViewById(ResourceIds.id.reward_expiration);
                    TextView priceView = (TextView) itemView.findViewById(ResourceIds.id.reward_price);
                    ImageView thumbnailView = (ImageView) itemView.findViewById(ResourceIds.id.reward_thumbnail);
                    labelView.setText(this.items.get(position).getLabel());
                    String expirationDays = this.items.get(position).getExpirationDays();
                    String priceText = "";
                    // With an expiry, the description gets two lines and the expiry one, for
                    // example "Expires after 30 days". Without one, the description takes three
                    // lines and the expiry none, so cells line up.
                    if (expirationDays != null) {
                        descriptionView.setMaxLines(2);
                        descriptionView.setMinLines(2);
                        expirationView.setMinLines(1);
                        expirationView.setMaxLines(1);
                        expirationView.setText("Expires after " + this.items.get(position).getExpirationDays()
                                + " days");
                    } else {
                        descriptionView.setMaxLines(3);
                        descriptionView.setMinLines(3);
                        expirationView.setMinLines(0);
                        expirationView.setMaxLines(0);
                        expirationView.setText("");
                    }
                    descriptionView.setText(this.items.get(position).getDescription());
                    // Missing thumbnails show the placeholder; others go through the same resolved
                    // loader as the confirmation sheet.
                    if (this.items.get(position).getImgThumbnailBitMap() == null) {
                        thumbnailView.setImageResource(ResourceIds.drawable.reward_placeholder);
                    } else {
                        String imgThumbnailBitMap = this.items.get(position).getImgThumbnailBitMap();
                        Context itemContext = this.context;
                        try {
                            Object[] args = new Object[3];
                            args[2] = thumbnailView;
                            args[1] = imgThumbnailBitMap;
                            args[0] = itemContext;
                            char key = (char) KeyEvent.getDeadChar(0, 0);
                            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ClassResolver.resolve(key, offset,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    priceView.setText(this.items.get(position).getPrice());
                    // The price is parsed as a double and compared as its truncated int.
                    Double price = Double.parseDouble(this.items.get(position).getPrice());
                    RewardActivity activity = RewardActivity.this;
                    activity.buttonColor = activity.getResources().getString(ResourceIds.color.button_secondary);
                    // Affordable when the truncated price is at or below the balance; 100 against
                    // a balance of 100 is affordable.
                    if (price.intValue() <= RewardActivity.this.pointsBalance) {
                        priceView.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.price_text));
                        priceView.setBackgroundResource(ResourceIds.drawable.price_background);
                        if (RewardActivity.this.pointsName != null) {
                            // Example with pointsName "Points": a price of 1 gives "Redeem
                            // <b>1</b> Point" and 50 gives "Redeem <b>50</b> Points". A name
                            // without a trailing s keeps its form.
                            priceText = price.intValue() <= 1
                                    ? !RewardActivity.this.pointsName.endsWith("s")
                                    && !RewardActivity.this.pointsName.endsWith("S")
                                    ? "Redeem <b>" + price.intValue() + "</b> " + RewardActivity.this.pointsName
                                    : "Redeem <b>" + price.intValue() + "</b> " + RewardActivity.this.pointsNameSingular
                                    : "Redeem <b>" + price.intValue() + "</b> " + RewardActivity.this.pointsName;
                        }
                        if (RewardActivity.this.buttonColor.equals("@0")) {
                            priceView.setBackgroundResource(ResourceIds.drawable.price_background);
                        } else {
                            priceView.setBackgroundResource(ResourceIds.drawable.price_background_alt);
                        }
                    } else {
                        priceView.setTextColor(RewardActivity.this.getResources().getColor(ResourceIds.color.price_text));
                        priceView.setBackgroundResource(ResourceIds.drawable.price_background_disabled);
                        // Unaffordable prices read, for example, "<b>300</b> Points Required",
                        // with the same singular rule.
                        if (RewardActivity.this.pointsName != null) {
                            priceText = price.intValue() <= 1
                                    ? !RewardActivity.this.pointsName.endsWith("s")
                                    && !RewardActivity.this.pointsName.endsWith("S")
                                    ? "<b>" + price.intValue() + "</b> " + RewardActivity.this.pointsName + " Required"
                                    : "<b>" + price.intValue() + "</b> " + RewardActivity.this.pointsNameSingular
                                    + " Required"
                                    : "<b>" + price.intValue() + "</b> " + RewardActivity.this.pointsName + " Required";
                        }
                    }
                    // An empty priceText, when pointsName is null, clears the text set earlier.
                    priceView.setText(Html.fromHtml(priceText));
                    priceView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            // The balance is checked again at tap time, so a cell drawn before a
                            // balance change cannot open a reward that is no longer affordable.
                            if (Double.valueOf(Double.parseDouble(((app.ItemConfig) RewardsAdapter.this.items
                                    .get(position)).getPrice())).intValue()
                                    <= RewardActivity.this.pointsBalance) {
                                for (int i = 0; i < RewardActivity.this.rewardsGrid.getChildCount(); i++) {
                                    TextView childPrice = (TextView) RewardActivity.this.rewardsGrid.getChildAt(i)
                                            .findViewById(ResourceIds.id.reward_price);
                                    if (Double.valueOf(Double.parseDouble(((app.ItemConfig) RewardsAdapter.this.items
                                            .get(i)).getPrice())).intValue() <= RewardActivity.this.pointsBalance) {
                                        if (i == position) {
                                            childPrice.setTextColor(RewardActivity.this.getResources()
                                                    .getColor(ResourceIds.color.button_primary));
                                            childPrice.setBackgroundResource(ResourceIds.drawable.price_background_selected);
                                        } else {
                                            childPrice.setTextColor(RewardActivity.this.getResources()
                                                    .getColor(ResourceIds.color.price_text));
                                            if (RewardActivity.this.buttonColor.equals("@0")) {
                                                childPrice.setBackgroundResource(ResourceIds.drawable.price_background);
                                            } else {
                                                childPrice.setBackgroundResource(ResourceIds.drawable.price_background_alt);
                                            }
                                        }
                                    } else {
                                        childPrice.setTextColor(RewardActivity.this.getResources()
                                                .getColor(ResourceIds.color.price_text));
                                        childPrice.setBackgroundResource(ResourceIds.drawable.price_background_disabled);
                                    }
                                }
                                // The confirmation sheet takes over; its Cancel and close icon
                                // reset this price through resetPriceView.
                                RewardActivity.this.showRedeemConfirmation((app.ItemConfig) RewardsAdapter.this.items
                                        .get(position), position);
                            }
                        }
                    });
                }
                return itemView;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public long getItemId(int i) {
            // Every item has id 0.
            return 0L;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sends one redemption for a reward, with the form's contact and address except for
     * ON_CARD_REWARD items, and opens RedemptionSuccessActivity on a "success" result.
     */
    class RedeemTask extends AsyncTask<Void, Void, Object> {
        String resultStatus;
        JSONObject response = null;
        app.ItemConfig reward;
        int itemPosition;
        int saleUnits;
        int saleCount;

        public RedeemTask(app.ItemConfig reward, int position) {
            this.reward = reward;
            itemPosition = position;
            saleUnits = 1;
            itemPosition = 1;
            saleCount = 1;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = RewardActivity.this.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            TextUtils.getOffsetBefore("", 0) + 18)).getMethod("RatingCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without the check passing, the message goes out with true, and the task cancels
                // before doInBackground, then ends through onCancelled.
                if (!connected) {
                    RewardActivity activity = RewardActivity.this;
                    String message = activity.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve(key,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                                (byte) KeyEvent.getModifierMetaStateMask() + 19))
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
                // The custom loader is used when both flags allow it. Otherwise a ProgressDialog
                // is made only if none is showing.
                if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                    RewardActivity.this.loadingDialog.show();
                } else if (RewardActivity.this.progressDialog == null) {
                    RewardActivity activity = RewardActivity.this;
                    int titleId = ResourceIds.string.loading;
                    int messageId = ResourceIds.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = activity;
                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        // A runtime-resolved factory builds the ProgressDialog from the activity,
                        // two string ids and this task.
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve(key,
                                160 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                ExpandableListView.getPackedPositionChild(0L) + 19))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    RewardActivity.this.progressDialog.setCancelable(false);
                    RewardActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                RewardActivity.this.loadingDialog.dismiss();
            } else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            // Clearing currentTask lets runNextTask start queued tasks again.
            RewardActivity.this.currentTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // The same item type test as the confirm button picks the request form.
                boolean onCardReward = reward.getItemType().equals("ON_CARD_REWARD");
                String noEmail = null;
                // On-card items send null for the contact and the address.
                if (onCardReward) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    response = ((AccountApi) ((Class) ClassResolver.resolve((char) (complexToFloat
                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 158 - TextUtils.indexOf("", '0', 0),
                            18 - TextUtils.indexOf("", "", 0))).getField("setActionBarVisibilityCallback").get(null))
                            .executeSaleForAccount(RewardActivity.this.getApplicationContext(),
                            RewardActivity.this.userInfo.getFields().getEmail() != null
                            ? RewardActivity.this.userInfo.getFields().getEmail() : noEmail,
                            reward, itemPosition, saleUnits, saleCount, reward.getPrice(), null, null);
                } else {
                    // Other items send the form's contact and address, so the shipping form must
                    // have been built first; the submit button is the only path here.
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    response = ((AccountApi) ((Class) ClassResolver.resolve(key,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 159,
                            18 - TextUtils.getOffsetBefore("", 0))).getField("setActionBarVisibilityCallback").get(null))
                            .executeSaleForAccount(RewardActivity.this.getApplicationContext(),
                            RewardActivity.this.userInfo.getFields().getEmail() != null
                            ? RewardActivity.this.userInfo.getFields().getEmail() : noEmail,
                            reward, itemPosition, saleUnits, saleCount, reward.getPrice(),
                            RewardActivity.this.buildCustomerInfo(), RewardActivity.this.buildShippingAddress());
                }
            } catch (ApiException e) {
                // Failures are returned as the result rather than thrown, so onPostExecute can
                // show their messages on the UI thread.
                return e;
            } catch (Exception e) {
                return e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // isDestroyed guards against dismissing a dialog of an activity already gone.
                if (RewardActivity.this.customLoaderEnabled
                        && RewardActivity.this.customLoaderSupported
                        && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.loadingDialog.dismiss();
                } else if (!RewardActivity.this.isDestroyed()
                        && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                RewardActivity.this.currentTask = null;
                if (result instanceof Exception) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (-1
                                - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159, 18 - View.resolveSize(0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof ApiException) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int offset = android.text.AndroidCharacter.getMirror('0') + 111;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(key, offset,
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
                }
                // Any response closes the shipping form, even one that is not "success".
                if (result != null) {
                    if (RewardActivity.this.shippingDialog != null
                            && RewardActivity.this.shippingDialog.isShowing()) {
                        RewardActivity.this.shippingDialog.dismiss();
                    }
                    try {
                        // An unreadable response leaves resultStatus null, and nothing more
                        // happens.
                        resultStatus = new JSONObject(result.toString()).getString("result");
                    } catch (JSONException | IndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // "success".equals is null-safe, so a missing status just skips the success
                    // steps.
                    if ("success".equals(resultStatus)) {
                        RewardActivity.this.trackEvent(RewardActivity.this.getResources().getString(ResourceIds.string.event_redeem), reward.getItemType());
                        // The next form's lists start with the first state and country marked.
                        RewardActivity.this.stateIndex = 0;
                        RewardActivity.this.countryIndex = 0;
                        // The success screen is started without flags, after the event is
                        // recorded.
                        Intent intent = new Intent(RewardActivity.this, RedemptionSuccessActivity.class);
                        RewardActivity.this.startActivity(intent);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Loads the program's reward configuration for the account in sale_config_account, then sorts
     * it by price, shows it, and starts UserInfoTask.
     */
    class SaleConfigTask extends AsyncTask<Void, Void, Object> {
        private static int flowState = 1;
        private static int flowCounter;
        private static byte xorKey = -14;

        private SaleConfigTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = RewardActivity.this.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (-1
                            - ExpandableListView.getPackedPositionChild(0L)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 159, MotionEvent.axisFromString("") + 19))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    RewardActivity activity = RewardActivity.this;
                    String message = activity.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 160,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the other tasks it does not return here, so the loader still shows;
                    // onCancelled, which runs after this method, dismisses it.
                    cancel(true);
                }
                if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                    RewardActivity.this.loadingDialog.show();
                } else if (RewardActivity.this.progressDialog == null) {
                    RewardActivity activity = RewardActivity.this;
                    int titleId = ResourceIds.string.loading;
                    int messageId = ResourceIds.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = activity;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0,
                                0), 159 - (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = dialog;
                    RewardActivity.this.progressDialog.setCancelable(false);
                    RewardActivity.this.progressDialog.show();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                RewardActivity.this.loadingDialog.dismiss();
            } else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            // A pull-to-refresh spinner is stopped when the load is cancelled.
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.this.currentTask = null;
        }

        /**
         * The client is read from the static field and the account key from a resource, then the
         * configuration is loaded on this worker thread.
         */
        @Override
        protected Object doInBackground(Void... params) {
            int step = flowCounter + 67;
            flowState = step % 128;
            int parity = step % 2;
            RewardActivity activity;
            AccountApi paymentsClient;
            Context applicationContext;
            String configKey;
            decodeKey: {
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    activity = RewardActivity.this;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int offset = View.resolveSize(0, 0) + 159;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    paymentsClient = (AccountApi) ((Class) ClassResolver.resolve(key, offset,
                            19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getField("setActionBarVisibilityCallback").get(null);
                    applicationContext = RewardActivity.this.getApplicationContext();
                    configKey = RewardActivity.this.getResources()
                            .getString(ResourceIds.string.sale_config_account);
                    // Without the marker, the key is used as written and the decode step is
                    // skipped.
                    if ((configKey.startsWith("-%\"") ? 1 : 0) != 1) {
                        break decodeKey;
                    }
                    configKey = decode(configKey.substring(3)).intern();
                } catch (ApiException e) {
                    return e;
                } catch (Exception e) {
                    return e;
                }
                int nextStep = flowCounter + 29;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // saleConfig is replaced here before onPostExecute runs, so filterItems and the
                // sort in onPostExecute read the new configuration.
                activity.saleConfig = paymentsClient.getSaleConfigForAccount(applicationContext, configKey);
            } catch (ApiException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
            return RewardActivity.this.saleConfig;
        }

        /**
         * Errors show their message, dismiss the loader, stop the spinner, clear currentTask and
         * end the chain; UserInfoTask does not start.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (RewardActivity.this.customLoaderEnabled
                        && RewardActivity.this.customLoaderSupported
                        && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.loadingDialog.dismiss();
                } else if (!RewardActivity.this.isDestroyed()
                        && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                if (result instanceof ApiException) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) View.resolveSize(0, 0);
                        int offset = 159 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(key, offset,
                                18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                        RewardActivity.this.loadingDialog.dismiss();
                    } else if (RewardActivity.this.progressDialog != null) {
                        RewardActivity.this.progressDialog.dismiss();
                        RewardActivity.this.progressDialog = null;
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                if (result instanceof Exception) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int offset = 159 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(key, offset,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                        RewardActivity.this.loadingDialog.dismiss();
                    } else if (RewardActivity.this.progressDialog != null) {
                        RewardActivity.this.progressDialog.dismiss();
                        RewardActivity.this.progressDialog = null;
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                // A null result, from a cancelled call, skips the list update but still starts
                // UserInfoTask below.
                if (result != null) {
                    new ArrayList<>();
                    List itemConfig = RewardActivity.this.saleConfig.getItemConfig();
                    if (itemConfig != null && itemConfig.size() > 0) {
                        // PriceComparator orders by numeric price, lowest first.
                        Collections.sort(itemConfig, RewardActivity.this.new PriceComparator());
                        RewardActivity.this.saleConfig.setItemConfig(itemConfig);
                        RewardActivity activity = RewardActivity.this;
                        app.ProgramConfig config = activity.saleConfig;
                        activity.populateList(config.getItemConfig());
                        RewardActivity.this.emptyLayout.setVisibility(View.GONE);
                    } else {
                        // An empty load rebuilds an existing grid with nothing, so an earlier list
                        // does not stay on screen.
                        if (RewardActivity.this.rewardsAdapter != null) {
                            RewardActivity.this.populateList(new ArrayList<>());
                        }
                        RewardActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // Both notes are reset, so a search's no-results note does not outlive the
                    // reload.
                    RewardActivity.this.refreshLayout.setVisibility(View.VISIBLE);
                    RewardActivity.this.noResultsLayout.setVisibility(View.GONE);
                }
                RewardActivity activity = RewardActivity.this;
                // The refresh spinner is left running here; UserInfoTask's onPostExecute stops it.
                activity.currentTask = activity.new UserInfoTask().execute(new Void[0]);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Reverses the Base64-decoded bytes and XORs them with the key.
        private String decode(String encoded) {
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Orders rewards by their price parsed as a Double.
     */
    public class PriceComparator implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            return comparePrices((app.ItemConfig) first, (app.ItemConfig) second);
        }

        public int comparePrices(app.ItemConfig first, app.ItemConfig second) {
            // A null price on either side counts as equal. A non-numeric price throws
            // NumberFormatException out of the sort.
            if (first.getPrice() != null && second.getPrice() != null) {
                Double firstPrice = Double.valueOf(first.getPrice());
                Double secondPrice = Double.valueOf(second.getPrice());
                // The comparison is numeric: "5" comes before "10", while comparing the strings
                // would put "10" first.
                if (firstPrice.compareTo(secondPrice) < 0) {
                    return -1;
                }
                if (firstPrice.compareTo(secondPrice) > 0) {
                    return 1;
                }
            }
            // Equal prices return 0, and Collections.sort is stable, so they keep their loaded
            // order.
            return 0;
        }
    }

    /**
     * Loads the account, finds the wallet whose code matches wallet_code, shows its balance and
     * name, and starts SaleConfigTask. It keeps its own ProgressDialog instead of the shared one.
     */
    class AccountTask extends AsyncTask<Void, Void, Object> {
        private static int flowState = 1;
        private static byte xorKey = -14;
        private static int flowCounter;
        private ProgressDialog dialog;

        private AccountTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                super.onPreExecute();
                Context applicationContext = RewardActivity.this.getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), 159 - KeyEvent.keyCodeFromString(""), Color.alpha(0) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without the check passing, it shows no_connection with true and cancels before
                // loading.
                if (!connected) {
                    RewardActivity activity = RewardActivity.this;
                    String message = activity.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                                159 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 18 - Color.green(0)))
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
                if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                    RewardActivity.this.loadingDialog.show();
                } else if (dialog == null) {
                    RewardActivity activity = RewardActivity.this;
                    int titleId = ResourceIds.string.loading;
                    int messageId = ResourceIds.string.loading;
                    ProgressDialog created;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = activity;
                        created = (ProgressDialog) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), KeyEvent.normalizeMetaState(0) + 159, TextUtils.lastIndexOf("", '0') + 19))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The dialog is shown before it is made non-cancelable.
                    dialog = created;
                    created.show();
                    dialog.setCancelable(false);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                RewardActivity.this.loadingDialog.dismiss();
            } else {
                ProgressDialog current = dialog;
                if (current != null) {
                    current.dismiss();
                    dialog = null;
                }
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.this.currentTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (AuthException) null;
                    }
                    // Returns null when the task was cancelled before the call; onPostExecute then
                    // changes nothing.
                    return !isCancelled()
                            ? ((AccountApi) ((Class) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", '0') + 160, ExpandableListView.getPackedPositionChild(0L) + 19))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getAccountInformation(RewardActivity.this) : null;
                } catch (IOException e) {
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (AuthException e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Any returned exception shows its message, dismisses the loader, clears currentTask and
         * stops the chain.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // The tab is pressed again once the load returns.
                if ((RewardActivity.tabButton != null ? 1 : 0) != 0) {
                    RewardActivity.tabButton.setPressed(true);
                }
                if (result instanceof Exception) {
                    int step = flowCounter + 45;
                    flowState = step % 128;
                    int parity = step % 2;
                    RewardActivity activity = RewardActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
                        int offset = 159 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(key, offset,
                                19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported
                            && !RewardActivity.this.isDestroyed()) {
                        RewardActivity.this.loadingDialog.dismiss();
                    } else if ((!RewardActivity.this.isDestroyed() ? 92 : 56) != 56) {
                        ProgressDialog current = dialog;
                        if (current != null) {
                            current.dismiss();
                            dialog = null;
                            int nextStep = flowCounter + 13;
                            flowState = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        int nextStep = flowState + 103;
                        flowCounter = nextStep % 128;
                        if ((nextStep % 2 != 0 ? 40 : 1) != 40) {
                            RewardActivity.this.refreshLayout.setRefreshing(false);
                        } else {
                            RewardActivity.this.refreshLayout.setRefreshing(true);
                        }
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                if (result instanceof ApiException) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = activity;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                android.text.AndroidCharacter.getMirror('0') + 111, 18 - KeyEvent.keyCodeFromString("")))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dismissLoader: {
                        if (RewardActivity.this.customLoaderEnabled) {
                            int step = flowCounter + 119;
                            flowState = step % 128;
                            int parity = step % 2;
                            if (RewardActivity.this.customLoaderSupported) {
                                RewardActivity.this.loadingDialog.dismiss();
                                break dismissLoader;
                            }
                        }
                        ProgressDialog current = dialog;
                        if ((current != null ? 1 : 0) == 1) {
                            int step = flowState + 61;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                current.dismiss();
                                dialog = null;
                                try {
                                    int trap = 39 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                current.dismiss();
                                dialog = null;
                            }
                        }
                    }
                    if (RewardActivity.this.refreshLayout.isRefreshing()) {
                        RewardActivity.this.refreshLayout.setRefreshing(false);
                    }
                    RewardActivity.this.currentTask = null;
                    return;
                }
                if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported
                        && !RewardActivity.this.isDestroyed()) {
                    int step = flowState + 45;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        RewardActivity.this.loadingDialog.dismiss();
                        try {
                            int trap = 78 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        RewardActivity.this.loadingDialog.dismiss();
                    }
                } else if ((!RewardActivity.this.isDestroyed() ? 0 : 1) != 1) {
                    int step = flowState + 31;
                    flowCounter = step % 128;
                    ProgressDialog current;
                    if (step % 2 != 0) {
                        current = dialog;
                        try {
                            int trap = 84 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (current != null) {
                            current.dismiss();
                            dialog = null;
                        }
                    } else {
                        current = dialog;
                        if ((current != null ? 0 : 1) != 1) {
                            current.dismiss();
                            dialog = null;
                        }
                    }
                }
                // A null result stores null and skips the balance steps and SaleConfigTask.
                RewardActivity.this.accountInfo = (app.LoyaltyAccount) result;
                if ((result instanceof app.LoyaltyAccount ? 66 : 96) == 66) {
                    // The first balance whose wallet code matches is used; with no match, the
                    // balance and name keep their earlier values.
                    Iterator<app.Balance> iterator = RewardActivity.this.accountInfo.getPointBalances().iterator();
                    while ((iterator.hasNext() ? 5 : 1) != 1) {
                        app.Balance balance = iterator.next();
                        if (RewardActivity.this.getResources()
                                .getString(ResourceIds.string.wallet_code) == null) {
                            continue;
                        }
                        String walletCode = String.valueOf(balance.getWalletCode());
                        String expectedCode = RewardActivity.this.getResources()
                                .getString(ResourceIds.string.wallet_code);
                        // The expected code may be stored with the marker and is decoded before
                        // comparison.
                        if (expectedCode.startsWith("-%\"")) {
                            expectedCode = decode(expectedCode.substring(3)).intern();
                        }
                        // The wallet code is compared as text: a code of 7 matches the resource
                        // "7".
                        if ((walletCode.equals(expectedCode) ? 45 : 36) == 36) {
                            continue;
                        }
                        // The balance is truncated: 120.9 becomes 120.
                        RewardActivity.this.pointsBalance = balance.getBalance().intValue();
                        RewardActivity.this.pointsName = balance.getName();
                        RewardActivity.this.pointsNameView.setText(RewardActivity.this.pointsName);
                        // A trailing "s" or "S" sets pointsNameSingular.
                        if ((!RewardActivity.this.pointsName.endsWith("s") ? 20 : 11) != 20
                                || RewardActivity.this.pointsName.endsWith("S")) {
                            RewardActivity activity = RewardActivity.this;
                            activity.pointsNameSingular = activity.pointsName.substring(0,
                                    RewardActivity.this.pointsName.length() - 1);
                        }
                        break;
                    }
                    // The balance view is updated even when no wallet matched.
                    RewardActivity.this.pointsBalanceView.setText(String.valueOf(RewardActivity.this.pointsBalance));
                    // A balance of 0 or 1 shows the singular name, when there is one.
                    if (RewardActivity.this.pointsBalance <= 1 && RewardActivity.this.pointsNameSingular != null) {
                        RewardActivity.this.pointsNameView.setText(RewardActivity.this.pointsNameSingular);
                    }
                    RewardActivity.this.currentTask = null;
                    RewardActivity activity = RewardActivity.this;
                    // currentTask is cleared and then replaced, so the chain goes on without the
                    // queue.
                    activity.currentTask = activity.new SaleConfigTask().execute(new Void[0]);
                    return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Reverses the Base64-decoded bytes and XORs them with the key.
        private String decode(String encoded) {
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Loads the member's profile for the shipping form, using the username held in the client's
     * token information.
     */
    public class UserInfoTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                RewardActivity activity = RewardActivity.this;
                boolean connected;
                try {
                    Object[] args = {activity};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout
                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 158 - TextUtils.indexOf("", '0'),
                            TextUtils.indexOf("", '0', 0) + 19)).getMethod("RatingCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without the check passing, it shows no_connection with true and cancels.
                if (!connected) {
                    RewardActivity current = RewardActivity.this;
                    String message = current.getResources().getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = current;
                        char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int offset = 159 - (KeyEvent.getMaxKeyCode() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(key, offset,
                                18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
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
                if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                    RewardActivity.this.loadingDialog.show();
                } else if (RewardActivity.this.progressDialog == null) {
                    RewardActivity current = RewardActivity.this;
                    int titleId = ResourceIds.string.loading;
                    int messageId = ResourceIds.string.loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = current;
                        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int offset = 159 - ExpandableListView.getPackedPositionGroup(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve(key, offset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    current.progressDialog = dialog;
                    RewardActivity.this.progressDialog.show();
                    RewardActivity.this.progressDialog.setCancelable(false);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (RewardActivity.this.customLoaderEnabled && RewardActivity.this.customLoaderSupported) {
                RewardActivity.this.loadingDialog.dismiss();
            } else if (RewardActivity.this.progressDialog != null) {
                RewardActivity.this.progressDialog.dismiss();
                RewardActivity.this.progressDialog = null;
            }
            if (RewardActivity.this.refreshLayout.isRefreshing()) {
                RewardActivity.this.refreshLayout.setRefreshing(false);
            }
            RewardActivity.this.currentTask = null;
        }

        /**
         * The username is read by reflection from the client's token information, then the profile
         * is fetched with it.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    boolean cancelled = isCancelled();
                    AccountInfo information = null;
                    if (!cancelled) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        AccountApi paymentsClient = (AccountApi) ((Class) ClassResolver.resolve((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 159 - View.MeasureSpec.getMode(0),
                                18 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getField("setActionBarVisibilityCallback").get(null);
                        RewardActivity activity = RewardActivity.this;
                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int offset = 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The same static client field is read a second time, for its token
                        // information.
                        Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve(key,
                                offset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                                .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                        String tokenizer;
                        try {
                            // "getUsername" is called on the token object, looked up through a
                            // class resolved by TokenClassResolver.
                            tokenizer = (String) ((Class) TokenClassResolver.resolve((char) View.resolveSize(0,
                                    0), 19 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0)))
                                    .getMethod("getUsername", null).invoke(tokenInfo, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        information = paymentsClient.getUserInformation(activity, tokenizer);
                    }
                    return information;
                } catch (ApiException e) {
                    return e;
                } catch (Exception e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Ends the load chain: the loader and the refresh spinner stop and currentTask is cleared
         * before any error is shown.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                boolean loaderEnabled = RewardActivity.this.customLoaderEnabled;
                // The no-connection messages pass true as the third argument, and these error
                // messages pass true too; RedeemTask's and SaleConfigTask's result errors pass
                // false.
                Boolean finishOnClose = true;
                if (loaderEnabled && RewardActivity.this.customLoaderSupported && !RewardActivity.this.isDestroyed()) {
                    RewardActivity.this.loadingDialog.dismiss();
                } else if (!RewardActivity.this.isDestroyed() && RewardActivity.this.progressDialog != null) {
                    RewardActivity.this.progressDialog.dismiss();
                    RewardActivity.this.progressDialog = null;
                }
                if (RewardActivity.this.refreshLayout.isRefreshing()) {
                    RewardActivity.this.refreshLayout.setRefreshing(false);
                }
                RewardActivity.this.currentTask = null;
                if (result instanceof ApiException) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = finishOnClose;
                        args[1] = message;
                        args[0] = activity;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 158,
                                18 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof Exception) {
                    RewardActivity activity = RewardActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = finishOnClose;
                        args[1] = message;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
                                >> 16), KeyEvent.getDeadChar(0, 0) + 159, (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A null result from a cancelled call clears userInfo, which fillShippingForm then
                // skips.
                RewardActivity.this.userInfo = (AccountInfo) result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
