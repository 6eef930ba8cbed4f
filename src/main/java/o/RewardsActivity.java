/*
 * Runs a screen that applies a reward wallet, or a typed amount from the default wallet, to a
 * check for a store. attachBaseContext and onCreate first run a series of cached checks whose
 * results are kept in static fields. onCreate then makes sure an AccountApi service sits in the
 * static field setActionBarVisibilityCallback of a class found through ClassRegistry, and
 * initViews builds the wallet list and its listeners. The apply button fills selectedWalletCode
 * and selectedAmount and starts ApplyRewardsTask, which reads those fields and the shared service
 * on a background thread. On success the task resets the fields and closes the screen.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * menuButton, contentContainer, titleView, drawerLayout, homeButton, screenWidth, screenHeight and
 * the two typefaces are used here but not declared in this class, so they come from BaseActivity's
 * hierarchy.
 */
public class RewardsActivity extends BaseActivity implements WalletSelectionHost {
    // Encoded class and method names, decoded by decodeLookupName
    public static final byte[] LOOKUP_NAME_DATA = {88, -124, 89, 60, 7, 1, -7, -4, 13, -9, -3,
            51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int LOOKUP_NAME_SEED;
    // Encoded class and method names, decoded by decodeContextLookupName
    public static final byte[] CONTEXT_LOOKUP_DATA;
    public static final int CONTEXT_LOOKUP_SEED;
    /**
     * Read from the "availableRewards" intent extra. It stays null when the intent has no extras,
     * and then only the None row is listed.
     */
    CheckDetails rewardsInfo;
    /**
     * Sent with the apply request as the check-in store code; null when the intent does not carry
     * it.
     */
    private String checkinStoreCode;
    /**
     * Amount to apply. -1.0 means nothing has been chosen, and a successful apply resets it to
     * that value.
     */
    private double selectedAmount;
    /**
     * Cached balance string of the default wallet, filled by findWalletBalance. It stays empty
     * when no wallet in rewards has the default_wallet_code, and then the typed-amount path does
     * nothing.
     */
    private String walletBalance;
    /**
     * Wallet code sent with the request. It holds -1 until the apply button sets it and returns to
     * -1 after a successful apply.
     */
    private int selectedWalletCode;
    private EditText amountInput;
    private boolean layoutFlag;
    private boolean activityFlag;
    /**
     * Built by a reflective factory in initViews. ApplyRewardsTask shows it and dismisses it, so
     * initViews must have run before any apply starts.
     */
    private Dialog progressDialog;
    /**
     * Pixel unit derived from screenHeight in initViews; vertical margins and paddings are
     * multiples of it.
     */
    private int verticalUnit;
    /**
     * Pixel unit derived from screenWidth in initViews; horizontal margins, paddings and the
     * amount field width are multiples of it.
     */
    private int horizontalUnit;
    /**
     * The first entry is the None row added in initViews. The other entries follow in the order
     * getAvailableRewards returns them, and the adapter shares this same list instance.
     */
    private List<RewardWallet> rewards;
    private WalletAdapter adapter;
    private TextView balanceText;
    private TextView headerText;
    private RecyclerView rewardList;
    private RelativeLayout balanceLayout;
    private TextView applyButton;
    private TextView amountLabel;
    private TextView subheaderText;
    /**
     * The running ApplyRewardsTask; onPostExecute and onCancelled set it back to null.
     */
    private AsyncTask<?, ?, ?> applyTask;
    private String store;
    private LinearLayout linearLayout;

    static {
        LOOKUP_NAME_SEED = 84;
        // Read by decodeContextLookupName, which treats its bytes as successive deltas.
        CONTEXT_LOOKUP_DATA = new byte[]{61, -81, 6, -116,
                20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4,
                7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_LOOKUP_SEED = 219;
    }

    /**
     * Sets the starting values: an empty rewards list for initViews to fill, an empty balance
     * cache, wallet code -1 and amount -1.0.
     */
    public RewardsActivity() {
        super();
        this.rewards = new ArrayList<RewardWallet>();
        this.walletBalance = "";
        this.selectedWalletCode = -1;
        this.selectedAmount = -1.0;
    }

    /**
     * Static accessor that gives ApplyRewardsTask the private store code.
     */
    static String checkinStoreCodeOf(final RewardsActivity activity) {
        return activity.checkinStoreCode;
    }

    /**
     * Raw-typed accessor that the apply listener uses, with a cast back to List<RewardWallet>.
     */
    static List rewardsOf(final RewardsActivity activity) {
        return activity.rewards;
    }

    /**
     * Does not return the cached field directly: it rescans rewards through findWalletBalance on
     * each call.
     */
    static String walletBalanceOf(final RewardsActivity activity) {
        return activity.findWalletBalance();
    }

    /**
     * Accessor that ApplyRewardsTask uses to read the amount to send.
     */
    static double selectedAmountOf(final RewardsActivity activity) {
        return activity.selectedAmount;
    }

    /**
     * Runs five checks (integrity, local, context, application, keyed) before super.onCreate, so
     * no view exists while they run. It then restores or creates the shared service and builds the
     * UI. Any Throwable, checked or not, leaves through rethrow.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        try {
            // Tamper checks: results are cached for about two seconds; a mismatch is reported and crashes the app
            long lastIntegrityRun = ContextIntegrityCheck.lastRunTime;
            integrity: {
                IntegrityResult integrityResult;
                // -1 marks a check that has never run. Otherwise a result younger than 1904 ms is
                // reused. For example, with lastRunTime 10000, elapsedRealtime 11500 reuses the
                // result (11904 >= 11500) and 12000 recomputes it.
                if (lastIntegrityRun != -1L && lastIntegrityRun + 1904L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = ContextIntegrityCheck.lastResult;
                } else {
                    // getBaseContext is overridden below, but the override only delegates to
                    // super.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained by reflection
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] - 1);
                        byte classShift = (byte) data[8];
                        // Both the class name and the static no-argument method name are built by
                        // decodeContextLookupName from bytes of CONTEXT_LOOKUP_DATA. Because the
                        // method is static, it is invoked on null.
                        Class<?> lookupClass = Class.forName(decodeContextLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) CONTEXT_LOOKUP_DATA[8];
                        byte methodShift = (byte) (methodSeed - 1);
                        baseContext = (Context) lookupClass.getMethod(decodeContextLookupName(methodSeed, methodShift,
                                (byte) methodShift)).invoke(null, (Object[]) null);
                    }
                    // The check always runs against the application context, not against the
                    // activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled break skips this check and its
                    // comparison entirely.
                    if (baseContext == null) {
                        break integrity;
                    }
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) LOOKUP_NAME_DATA[5];
                        byte classShift = (byte) (classSeed - 1);
                        // The names come from decodeLookupName, with LOOKUP_NAME_DATA[5] as the
                        // seed. The static method takes one Object, receives this activity, and
                        // its Integer result is unboxed into the code passed to the check.
                        Class<?> lookupClass = Class.forName(decodeLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) (LOOKUP_NAME_DATA[5] - 1);
                        objectCode = (Integer) lookupClass.getMethod(decodeLookupName(methodSeed, (byte) methodSeed,
                                (byte) LOOKUP_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, which the outer catch then passes on through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp go into static fields, so the cache is shared
                    // by every reader of those fields in the process, not just this activity.
                    integrityResult = ContextIntegrityCheck.run(baseContext, objectCode, 4);
                    ContextIntegrityCheck.lastResult = integrityResult;
                    ContextIntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                // Only equality of the two values matters. On a mismatch, both detail strings are
                // collected into a TamperReport.
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.detail());
                    details.add(integrityResult.extraDetail());
                    new TamperReport(actual, expected, TamperType.INTEGRITY, details);
                    int[] codes = new int[actual];
                    int lastIndex = actual - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The local check needs no context, so unlike the others it has no labeled block and
            // cannot be skipped. Its reuse window is 1856 ms.
            long lastLocalRun = EnvironmentCheck.localRunTime;
            CheckResult localResult;
            if (lastLocalRun != -1L && lastLocalRun + 1856L >= android.os.SystemClock.elapsedRealtime()) {
                localResult = EnvironmentCheck.localResult;
            } else {
                int objectCode;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) LOOKUP_NAME_DATA[5];
                    byte classShift = (byte) (classSeed - 1);
                    Class<?> lookupClass = Class.forName(decodeLookupName(classSeed, classShift, (byte) classShift));
                    byte methodSeed = (byte) (LOOKUP_NAME_DATA[5] - 1);
                    objectCode = (Integer) lookupClass.getMethod(decodeLookupName(methodSeed, (byte) methodSeed,
                            (byte) LOOKUP_NAME_DATA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                localResult = EnvironmentCheck.runLocal(objectCode);
                EnvironmentCheck.localResult = localResult;
                EnvironmentCheck.localRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int localExpected = localResult.expectedValue();
            int localActual = localResult.actualValue();
            if (localActual != localExpected) {
                List<String> details = new ArrayList<>();
                details.add(localResult.detail());
                // Only the single detail string is passed here.
                new TamperReport(localActual, localExpected, TamperType.LOCAL, details);
                Toast.makeText(null, localActual / ((localActual - 1) * localActual % 2), 0).show();
            }
            // Same pattern as the integrity check, but with a 1933 ms window and
            // EnvironmentCheck.runContext.
            long lastContextRun = EnvironmentCheck.contextRunTime;
            contextCheck: {
                CheckResult contextResult;
                if (lastContextRun != -1L && lastContextRun + 1933L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] - 1);
                        byte classShift = (byte) data[8];
                        Class<?> lookupClass = Class.forName(decodeContextLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) CONTEXT_LOOKUP_DATA[8];
                        byte methodShift = (byte) (methodSeed - 1);
                        baseContext = (Context) lookupClass.getMethod(decodeContextLookupName(methodSeed, methodShift,
                                (byte) methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) LOOKUP_NAME_DATA[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> lookupClass = Class.forName(decodeLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) (LOOKUP_NAME_DATA[5] - 1);
                        objectCode = (Integer) lookupClass.getMethod(decodeLookupName(methodSeed, (byte) methodSeed,
                                (byte) LOOKUP_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runContext(baseContext, objectCode);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    // This report is built without a detail list.
                    new TamperReport(actual, expected, TamperType.CONTEXT);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same pattern again, with a 2015 ms window and EnvironmentCheck.runApplication.
            long lastApplicationRun = EnvironmentCheck.applicationRunTime;
            applicationCheck: {
                CheckResult applicationResult;
                if (lastApplicationRun != -1L && lastApplicationRun + 2015L >= android.os.SystemClock.elapsedRealtime()) {
                    applicationResult = EnvironmentCheck.applicationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] - 1);
                        byte classShift = (byte) data[8];
                        Class<?> lookupClass = Class.forName(decodeContextLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) CONTEXT_LOOKUP_DATA[8];
                        byte methodShift = (byte) (methodSeed - 1);
                        baseContext = (Context) lookupClass.getMethod(decodeContextLookupName(methodSeed, methodShift,
                                (byte) methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) LOOKUP_NAME_DATA[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> lookupClass = Class.forName(decodeLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) (LOOKUP_NAME_DATA[5] - 1);
                        objectCode = (Integer) lookupClass.getMethod(decodeLookupName(methodSeed, (byte) methodSeed,
                                (byte) LOOKUP_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = EnvironmentCheck.runApplication(baseContext, objectCode);
                    EnvironmentCheck.applicationResult = applicationResult;
                    EnvironmentCheck.applicationRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.expectedValue();
                int actual = applicationResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APPLICATION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Shares its cache with attachBaseContext, which stores a result computed with a
            // different IntegrityKey. Within 1966 ms of that call, onCreate reuses that result
            // instead of running with its own key.
            long lastKeyedRun = KeyedIntegrityCheck.lastRunTime;
            keyedCheck: {
                KeyedResult keyedResult;
                if (lastKeyedRun != -1L && lastKeyedRun + 1966L >= android.os.SystemClock.elapsedRealtime()) {
                    keyedResult = KeyedIntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] - 1);
                        byte classShift = (byte) data[8];
                        Class<?> lookupClass = Class.forName(decodeContextLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) CONTEXT_LOOKUP_DATA[8];
                        byte methodShift = (byte) (methodSeed - 1);
                        baseContext = (Context) lookupClass.getMethod(decodeContextLookupName(methodSeed, methodShift,
                                (byte) methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break keyedCheck;
                    }
                    int objectCode;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) LOOKUP_NAME_DATA[5];
                        byte classShift = (byte) (classSeed - 1);
                        Class<?> lookupClass = Class.forName(decodeLookupName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) (LOOKUP_NAME_DATA[5] - 1);
                        objectCode = (Integer) lookupClass.getMethod(decodeLookupName(methodSeed, (byte) methodSeed,
                                (byte) LOOKUP_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Here the key is 941022210, while attachBaseContext passes 1034037558; both
                    // pass 544.
                    keyedResult = KeyedIntegrityCheck.run(baseContext, objectCode, 544, new IntegrityKey(941022210));
                    KeyedIntegrityCheck.lastResult = keyedResult;
                    KeyedIntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = keyedResult.expectedValue();
                int actual = keyedResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.KEYED);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // super.onCreate runs only after every check has either matched or been skipped for
            // lack of a context.
            super.onCreate(bundle);
            // An AccountApi saved by an earlier instance is written back into the shared static
            // field before the null test below. A restored activity therefore keeps that service
            // instead of creating a new one.
            if (bundle != null && bundle.containsKey(app.BundleKeys.REWARDS_SERVICE)) {
                AccountApi savedService = (AccountApi) bundle.getSerializable(app.BundleKeys.REWARDS_SERVICE);
                char registryKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                int registryIndex = 159 - Color.green(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassRegistry.lookup(registryKey, registryIndex,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17))
                        .getField("setActionBarVisibilityCallback").set(null, savedService);
            }
            char registryKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The field is tested for null only here. When it is empty, a reflective static
            // factory given this activity builds the service, and the result goes into the same
            // field that ApplyRewardsTask.doInBackground later reads.
            if (((Class) ClassRegistry.lookup(registryKey,
                    160 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    17 - android.os.Process.getGidForName(""))).getField("setActionBarVisibilityCallback").get(null)
                    == null) {
                Object service;
                try {
                    Object[] args = {this};
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    service = ((Class) ClassRegistry.lookup((char) ((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) - 1), 159 - TextUtils.indexOf("", ""),
                            (KeyEvent.getMaxKeyCode() >> 16) + 18)).getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassRegistry.lookup((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 159,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 18)).getField("setActionBarVisibilityCallback")
                        .set(null, service);
            }
            // The UI is built last, once the service field is filled.
            initViews();
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective calls leave onCreate without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates rewards_content, sizes the views in screen-relative units, fills the wallet list
     * and wires the listeners. It runs inside one try whose Throwable goes to rethrow.
     */
    private void initViews() {
        try {
            // The menu button is hidden here, and the home button is made visible further down.
            this.menuButton.setVisibility(View.GONE);
            final View inflate = ((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rewards_content, null, false);
            // Inserted at index 0, so it comes before any child the container already holds.
            this.contentContainer.addView(inflate, 0);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.action_bar_background)));
            }
            this.titleView.setText(this.getResources().getString(R.string.rewards_title));
            this.drawerLayout.setDrawerLockMode(1);
            try {
                // activityFlag receives the Boolean returned by a reflective static method given
                // this activity.
                this.activityFlag = (Boolean)((Class)ClassRegistry.lookup((char)KeyEvent.keyCodeFromString(""), 159 - (ViewConfiguration.getEdgeSlop() >> 16), View.MeasureSpec.getSize(0) + 18)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.homeButton.setVisibility(View.VISIBLE);
            // layoutFlag is copied from the R.bool.layout_flag resource.
            this.layoutFlag = this.getResources().getBoolean(R.bool.layout_flag);
            try {
                // The progress dialog comes from a reflective factory given this activity as its
                // Context.
                this.progressDialog = (Dialog)((Class)ClassRegistry.lookup((char)(ViewConfiguration.getEdgeSlop() >> 16), 159 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.lastIndexOf("", '0') + 19)).getMethod("ComponentActivity$3", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both units are fractions of the screen size. On a 1080 x 1920 screen, horizontalUnit
            // is (int)16.524 = 16 and verticalUnit is (int)17.088 = 17.
            this.horizontalUnit = (int)(screenWidth * 0.0153);
            this.verticalUnit = (int)(screenHeight * 0.0089);
            this.headerText = (TextView)this.findViewById(R.id.header_text);
            this.rewardList = (RecyclerView)this.findViewById(R.id.reward_list);
            this.balanceLayout = (RelativeLayout)this.findViewById(R.id.balance_layout);
            this.subheaderText = (TextView)this.findViewById(R.id.subheader_text);
            this.balanceText = (TextView)this.findViewById(R.id.balance_text);
            this.amountLabel = (TextView)this.findViewById(R.id.amount_label);
            this.amountInput = (EditText)this.findViewById(R.id.amount_input);
            this.linearLayout = (LinearLayout)this.findViewById(R.id.amount_layout);
            this.applyButton = (TextView)this.findViewById(R.id.apply_button);
            // The casts assume header_text, reward_list, balance_layout and amount_input sit in a
            // LinearLayout and amount_layout sits in a RelativeLayout. Moving them in the layout
            // would throw ClassCastException here. On the example screen, the header margins come
            // to 48 left and 51 top.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.headerText.getLayoutParams();
            layoutParams.setMargins(this.horizontalUnit * 3, this.verticalUnit * 3, 0, 0);
            this.headerText.setLayoutParams(layoutParams);
            final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)this.rewardList.getLayoutParams();
            layoutParams2.setMargins(this.horizontalUnit * 3, this.verticalUnit * 2, this.horizontalUnit * 3, 0);
            this.rewardList.setLayoutParams(layoutParams2);
            final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)this.balanceLayout.getLayoutParams();
            layoutParams3.setMargins(this.horizontalUnit * 3, this.verticalUnit * 4, this.horizontalUnit * 3, 0);
            this.balanceLayout.setLayoutParams(layoutParams3);
            final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams)this.linearLayout.getLayoutParams();
            layoutParams4.setMargins(0, this.verticalUnit * 2, 0, 0);
            this.linearLayout.setLayoutParams(layoutParams4);
            final LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)this.amountInput.getLayoutParams();
            layoutParams5.setMargins(this.horizontalUnit, 0, 0, 0);
            // The amount field is 24 horizontal units wide, which is 384 px with the 16-pixel
            // example unit.
            layoutParams5.width = this.horizontalUnit * 24;
            this.amountInput.setLayoutParams(layoutParams5);
            this.amountInput.setPadding(this.horizontalUnit, this.verticalUnit, this.horizontalUnit, this.verticalUnit);
            this.applyButton.setPadding(0, this.verticalUnit * 2, 0, this.verticalUnit * 2);
            try {
                // The same reflective static method is applied to headerText, and then to
                // subheaderText, with two empty strings and true.
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class)ClassRegistry.lookup((char)(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 159 + (KeyEvent.getMaxKeyCode() >> 16), 18 + (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.headerText, "", "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class)ClassRegistry.lookup((char)Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 160, 66 - android.text.AndroidCharacter.getMirror('0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.subheaderText, "", "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Without extras, rewardsInfo, store and checkinStoreCode stay null and only the None
            // row is shown.
            if (this.getIntent().getExtras() != null) {
                this.rewardsInfo = (CheckDetails)this.getIntent().getExtras().getSerializable("availableRewards");
                this.store = this.getIntent().getStringExtra("store");
                this.checkinStoreCode = this.getIntent().getStringExtra("checkinStoreCode");
            }
            // The None row has wallet code 0 and starts selected. The apply button treats code 0
            // as no wallet chosen, and typing an amount selects code 0 again.
            final RewardWallet noneWallet = new RewardWallet();
            noneWallet.setWalletCode(0L);
            noneWallet.setName("None");
            noneWallet.setSelected(true);
            this.rewards.add(noneWallet);
            final CheckDetails info = this.rewardsInfo;
            if (info != null && info.getAvailableRewards() != null) {
                final Iterator<RewardWallet> iterator = this.rewardsInfo.getAvailableRewards().iterator();
                boolean b = false;
                while (iterator.hasNext()) {
                    final RewardWallet wallet = iterator.next();
                    this.rewards.add(wallet);
                    // Every wallet is added to the list, but only a wallet whose code equals
                    // R.integer.default_wallet_code affects the balance area.
                    if (this.getResources().getInteger(R.integer.default_wallet_code) != wallet.getWalletCode()) {
                        continue;
                    }
                    if (wallet.getBalance() > 0.0) {
                        // The text is the balance_label string followed by the double as Java
                        // prints it, so a balance of 25.5 appends "25.5".
                        this.balanceText.setText(this.getResources().getString(R.string.balance_label) + wallet.getBalance());
                        b = true;
                    }
                    else {
                        this.balanceLayout.setVisibility(View.GONE);
                    }
                }
                // The flag sets the final visibility. One matching wallet with a positive balance
                // keeps the area shown even if another match hid it earlier. With no rewards data,
                // this block is skipped and the area keeps its layout visibility.
                if (b) {
                    this.balanceLayout.setVisibility(View.VISIBLE);
                }
                else {
                    this.balanceLayout.setVisibility(View.GONE);
                }
            }
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long elapsedRealtimeNanos1 = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class)ClassRegistry.lookup((char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 160 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 17)).getMethod("read", TextView.class, ViewStyle.class, Button.class, Integer.TYPE).invoke(null, this.balanceText, null, null, 10);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The adapter gets the same rewards list instance that the apply listener later scans
            // for isSelected.
            this.adapter = new WalletAdapter(this, this.rewards, primaryTypeface, secondaryTypeface, screenWidth, screenHeight);
            this.rewardList.setAdapter(this.adapter);
            this.rewardList.setLayoutManager(new LinearLayoutManager(this));
            // Input is capped at 10 characters, and a DecimalPlacesFilter built with 2 is applied
            // as well.
            this.amountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10), new DecimalPlacesFilter(2) });
            this.amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
                    // Action id 6 is EditorInfo.IME_ACTION_DONE. Only with a non-empty amount does
                    // it select code 0 and hide the keyboard; otherwise it returns false and
                    // default handling runs.
                    if (n == 6 && ((EditText)textView).getText().toString().length() > 0) {
                        RewardsActivity.this.adapter.selectWallet(0L, true);
                        RewardsActivity.this.hideKeyboard();
                        return true;
                    }
                    return false;
                }
            });
            this.homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        // Resets the shared menu position to -1, then hands this activity to a
                        // reflective static method.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class)ClassRegistry.lookup((char)(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", "") + 159, Gravity.getAbsoluteGravity(0, 0) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, RewardsActivity.this);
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
            });
            // Both typefaces are optional. When one is null, the affected views keep the fonts
            // from their layout.
            if (primaryTypeface != null) {
                this.headerText.setTypeface(primaryTypeface);
                this.subheaderText.setTypeface(primaryTypeface);
                this.balanceText.setTypeface(primaryTypeface);
                this.applyButton.setTypeface(primaryTypeface);
                this.titleView.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                this.amountInput.setTypeface(secondaryTypeface);
                this.amountLabel.setTypeface(secondaryTypeface);
            }
            this.applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // A typed amount takes priority over any wallet selected in the list.
                    final String string = RewardsActivity.this.amountInput.getText().toString();
                    if (!TextUtils.isEmpty(string)) {
                        final String balance = walletBalanceOf(RewardsActivity.this);
                        // Without a cached default-wallet balance, the click returns and nothing
                        // happens.
                        if (TextUtils.isEmpty(balance)) {
                            return;
                        }
                        final double doubleValue = Double.valueOf(string);
                        // The amount may not exceed the balance. "12.5" against "20.0" starts the
                        // task with the default wallet code, while "25" against "20.0" shows
                        // amount_exceeds_balance.
                        if (doubleValue <= Double.valueOf(balance)) {
                            RewardsActivity.this.selectedWalletCode = RewardsActivity.this.getResources().getInteger(R.integer.default_wallet_code);
                            RewardsActivity.this.selectedAmount = doubleValue;
                            RewardsActivity.this.applyTask = new ApplyRewardsTask().execute(new Void[0]);
                        }
                        else {
                            RewardsActivity.this.showAlert(RewardsActivity.this.getResources().getString(R.string.amount_exceeds_balance));
                        }
                    }
                    else {
                        // With no amount typed, the first selected wallet with a nonzero code is
                        // applied for its whole balance. A selected None row (code 0) leaves the
                        // screen instead.
                        for (final RewardWallet wallet : (List<RewardWallet>) rewardsOf(RewardsActivity.this)) {
                            if (wallet.isSelected()) {
                                if (wallet.getWalletCode() != 0L) {
                                    // The long wallet code is narrowed to int before it is stored.
                                    RewardsActivity.this.selectedWalletCode = (int)wallet.getWalletCode();
                                    RewardsActivity.this.selectedAmount = wallet.getBalance();
                                    RewardsActivity.this.applyTask = new ApplyRewardsTask().execute(new Void[0]);
                                    return;
                                }
                                RewardsActivity.this.onBackPressed();
                            }
                        }
                    }
                }
            });
            this.amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                    // Whenever the text becomes non-empty, code 0 is selected through the adapter;
                    // empty text leaves the selection alone.
                    if (editable.toString().length() > 0) {
                        RewardsActivity.this.adapter.selectWallet(0L, true);
                    }
                }

                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the balance of the last wallet matching default_wallet_code, converted with
     * String.valueOf, so a balance of 20 becomes "20.0". When none matches, the previous value is
     * returned, which starts out empty.
     */
    private String findWalletBalance() {
        for (final RewardWallet wallet : this.rewards) {
            if (wallet.getWalletCode() != this.getResources().getInteger(R.integer.default_wallet_code)) {
                continue;
            }
            this.walletBalance = String.valueOf(wallet.getBalance());
        }
        return this.walletBalance;
    }

    /**
     * Empties the amount field and hides the keyboard. Because afterTextChanged acts only on
     * non-empty text, clearing the field does not reselect the None row.
     */
    public void clearAmount() {
        this.amountInput.setText("");
        this.hideKeyboard();
    }

    private void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token, so with nothing focused
        // this method does nothing.
        final View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void showAlert(final String s) {
        // Shows an alert with an empty title and a single OK button. The listener dismisses only
        // when it is given the dialog_ok_button id.
        DialogHelper.showAlert(this, "", s, "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(final int n, final Dialog dialog, final String text) {
                if (n == R.id.dialog_ok_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    // Decodes a name from LOOKUP_NAME_DATA
    private static String decodeLookupName(byte seed, int lengthKey, int offsetKey) {
        // The first byte is seed + 105, and each following byte is the previous one minus the next
        // table byte plus 2. Table bytes are read from offset 19 - offsetKey * 15, and the result
        // has lengthKey * 3 + 16 bytes.
        int offset = 19 - offsetKey * 15;
        int length = lengthKey * 3 + 16;
        int value = seed + 105;
        byte[] data = LOOKUP_NAME_DATA;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            int nextOffset = offset;
            nextOffset++;
            value = last + -offset + 2;
            offset = nextOffset;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // With hibyte 0, this String constructor maps each byte to a char from 0 to 255,
                // so negative bytes become chars from 128 to 255.
                return new String(chars, 0);
            }
            index++;
            byte delta = data[offset];
            offset++;
            value = value + -delta + 2;
        }
    }

    // Decodes a name from CONTEXT_LOOKUP_DATA
    private static String decodeContextLookupName(short lengthKey, byte valueKey, byte offsetKey) {
        byte[] data = CONTEXT_LOOKUP_DATA;
        // The length is 26 - lengthKey * 8, table reading starts at 29 - offsetKey * 25, and the
        // first byte is 99 - valueKey * 2. Each following byte adds the table byte and subtracts
        // 7.
        int length = 26 - lengthKey * 8;
        int offset = 29 - offsetKey * 25;
        int value = 99 - valueKey * 2;
        byte[] chars = new byte[length];
        int index;
        if (data == null) {
            value = offset + length - 7;
            index = 0;
            offset++;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == length) {
                // Stops as soon as the last slot is filled, so only length - 1 table bytes are
                // consumed.
                return new String(chars, 0);
            }
            value = value + data[offset] - 7;
            index = next;
            offset++;
        }
    }

    /**
     * Runs the keyed check before the context is attached, with a 1910 ms reuse window, and stores
     * its result where onCreate's keyed check will look for it.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastKeyedRun = KeyedIntegrityCheck.lastRunTime;
            KeyedResult keyedResult;
            if (lastKeyedRun != -1L && lastKeyedRun + 1910L >= android.os.SystemClock.elapsedRealtime()) {
                keyedResult = KeyedIntegrityCheck.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context and a context with no application context both take this path:
                // the check is skipped and the context is attached unchanged.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int objectCode;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) LOOKUP_NAME_DATA[5];
                    byte classShift = (byte) (classSeed - 1);
                    Class<?> lookupClass = Class.forName(decodeLookupName(classSeed, classShift, (byte) classShift));
                    byte methodSeed = (byte) (LOOKUP_NAME_DATA[5] - 1);
                    objectCode = (Integer) lookupClass.getMethod(decodeLookupName(methodSeed, (byte) methodSeed,
                            (byte) LOOKUP_NAME_DATA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses IntegrityKey 1034037558, unlike the 941022210 used in onCreate; the same
                // 544 is passed.
                keyedResult = KeyedIntegrityCheck.run(applicationContext, objectCode, 544, new IntegrityKey(1034037558));
                KeyedIntegrityCheck.lastResult = keyedResult;
                KeyedIntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = keyedResult.expectedValue();
            int actual = keyedResult.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.KEYED);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the keyed values have matched or the check
            // was skipped.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable leaves unchanged and
        // unwrapped. Callers write throw rethrow(t) so the compiler sees that path end; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }

    /**
     * Sends the chosen wallet code and amount to the service off the main thread and handles the
     * JSON reply on the main thread.
     */
    class ApplyRewardsTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * The service reply; it stays null when the request was skipped or failed.
         */
        JSONObject response;

        private ApplyRewardsTask() {
            this.response = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = RewardsActivity.this.getApplicationContext();
                boolean canProceed;
                try {
                    Object[] args = {applicationContext};
                    char registryKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    canProceed = (Boolean) ((Class) ClassRegistry.lookup(registryKey,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 159,
                            18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the check fails, another reflective static method is given the application
                // context, and cancel(true) returns before the dialog appears. AsyncTask then
                // reports through onCancelled.
                if (!canProceed) {
                    Context currentContext = RewardsActivity.this.getApplicationContext();
                    try {
                        Object[] args = {currentContext};
                        ((Class) ClassRegistry.lookup((char) TextUtils.indexOf("", "", 0, 0),
                                android.text.AndroidCharacter.getMirror('0') + 111, ImageFormat.getBitsPerPixel(0) + 19))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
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
                RewardsActivity.this.progressDialog.show();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            // Clears applyTask and dismisses the dialog, which may never have been shown if
            // onPreExecute cancelled the task.
            super.onCancelled();
            RewardsActivity.this.applyTask = null;
            RewardsActivity.this.progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(final Void... array) {
            try {
                // A cancelled task skips the request and returns the null response. Otherwise, the
                // AccountApi stored in the static field by onCreate receives the store code,
                // store, wallet code and amount.
                if (!this.isCancelled()) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    this.response = ((AccountApi) ((Class) ClassRegistry.lookup((char) ((globalActionKeyTimeout
                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            TextUtils.lastIndexOf("", '0') + 19)).getField("setActionBarVisibilityCallback").get(null))
                            .applyRewardsToCheck(RewardsActivity.this,
                                    RewardsActivity.checkinStoreCodeOf(RewardsActivity.this), RewardsActivity.this.store,
                                    RewardsActivity.this.selectedWalletCode, RewardsActivity.selectedAmountOf(RewardsActivity.this));
                }
            }
            catch (final Exception ex) {
                // Any exception is only printed, which leaves response null.
                ex.printStackTrace();
            }
            return this.response;
        }

        @Override
        protected void onPostExecute(final Object o) {
            // Runs on the main thread. It always clears applyTask and dismisses the dialog, and a
            // null result ends there without any message.
            super.onPostExecute(o);
            RewardsActivity.this.applyTask = null;
            RewardsActivity.this.progressDialog.dismiss();
            this.response = (JSONObject)o;
            final JSONObject result = this.response;
            if (result != null) {
                // "success" resets both sentinels and leaves the screen. Any other result shows
                // errorMessage, which optString turns into an empty string when the key is
                // missing.
                if (result.optString("result").equals("success")) {
                    RewardsActivity.this.selectedWalletCode = -1;
                    RewardsActivity.this.selectedAmount = -1.0;
                    RewardsActivity.this.onBackPressed();
                }
                else {
                    RewardsActivity.this.showAlert(this.response.optString("errorMessage"));
                }
            }
        }
    }

}
