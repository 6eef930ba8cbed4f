/*
 * Shows a menu item's option groups in an expandable list, checks each group's minimum and maximum
 * selections, and then either returns the choices to the calling screen or posts the product with
 * its choices to a basket over the network. onCreate first runs a chain of integrity checks. Each
 * check reuses a result cached in static fields when it is about two seconds old or less. It then
 * builds the basket service, reads the groups from the intent and DataHolder, and binds, sizes and
 * fills the views in a fixed order. The add button validates and finishes with result code 1. The
 * submit button validates, collects the chosen items from fullGroups and calls addProductToBasket,
 * which creates a basket first when none is stored; onSuccess chains that creation into the add
 * and opens the store screen when the add succeeds. Many helpers are reached through
 * HiddenClasses.load and reflection, and every failure is unwrapped and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import app.RequestCallback;

import model.Restaurant;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionsActivity extends BaseActivity implements View.OnClickListener, RequestCallback {
    // String decoding tables
    public static final byte[] keyA;
    /**
     * keyA, on the line above, is the step table read by decodeWithKeyA, where each output byte is
     * the previous byte plus one table entry plus 2. It is assigned once in the first static
     * initializer.
     */
    public static final int keyAMagic;
    /**
     * Step table read by decodeWithKeyB, where each output byte is the previous byte minus one
     * table entry minus 7; assigned once in the second static initializer.
     */
    public static final byte[] keyB;
    public static final int keyBMagic;

    // Configuration fields
    int baseHeight;
    /**
     * baseWidth and baseHeight (the line above) are the screen size in pixels, read once in
     * onCreate before bindViews. layoutViews scales the header, footer and icons from them, and
     * the adapter receives both.
     */
    int baseWidth;
    /**
     * Taken from the MenuName extra. setupList shows it as the title and passes it as that view's
     * description; it stays null when the extra is absent.
     */
    String menuName;
    /**
     * Read from the is_buy_now_enabled extra and handed to the adapter's constructor in bindViews.
     */
    public boolean isBuyNowEnabled;
    /**
     * Read from the isMultiSelectionEnable extra and sent back unchanged in finishWithResult.
     */
    boolean multiSelectionEnabled = false;

    // Selection and navigation state
    int groupPosition = 0;
    /**
     * childPosition and groupPosition (the line above) come from the intent and are returned
     * unchanged in the result intent.
     */
    int childPosition = 0;
    /**
     * Passed as the third argument to both per-group checks in checkAll, so every group is
     * validated against this same id.
     */
    long groupId = 0;
    long childId = 0;
    /**
     * Static, so it is shared by every instance. Each onCreate that has an intent overwrites it.
     * When true, bindViews labels the add button as an update and hides the submit button.
     */
    public static boolean isEditItem;

    // UI components
    private ImageView hiddenIcon;
    /**
     * Shows menuName; applyLargeTextScale may stretch it horizontally.
     */
    private TextView titleText;
    private ImageView infoIcon;
    /**
     * Filled in setupList. Clicks on its group headers are consumed there, so the groups stay
     * expanded.
     */
    private ExpandableListView optionsList;
    /**
     * The add button validates only groups and returns the result to the caller; the submit button
     * also validates fullGroups and posts to the basket. Both are public.
     */
    public Button addButton;
    public Button submitButton;
    /**
     * The footer is given the same height as the header in layoutViews.
     */
    private LinearLayout footerLayout;
    private RelativeLayout headerLayout;
    /** The adapter's rows set the action's label and show the multi-select hint. */
    TextView actionLabel;
    /**
     * Bound in bindViews; this activity does not write to it directly.
     */
    TextView multiSelectHint;

    // Adapter and data
    private OptionsAdapter optionsAdapter;
    private List<String> selectedNames;
    /**
     * The groups the adapter shows, taken from DataHolder under the int key in the OptionsGroup
     * extra. The min/max searches, canProceed and onBackPressed all work on this list.
     */
    private List<Choice> groups;
    /**
     * The full group tree, taken from DataHolder under the OptionsGroupFullList key. Submit
     * validates it in canProceed, passes it to the helper that fills selectedItems, and
     * getAllGroups exposes it.
     */
    private List<Choice> fullGroups;
    /**
     * Created on the first submit, then cleared and refilled on each later one. onSuccess reads
     * this field rather than a parameter when it repeats the add after creating a basket, so it
     * must still hold the choices at that point.
     */
    private List<SelectedChoice> selectedItems;
    /**
     * Serializable store from the Store extra. bindViews reads its show-calories flag, and
     * openStore forwards it to StoreActivity.
     */
    private Restaurant store;

    /**
     * When both isTablet and isSpecialLayout are true, showProgress and hideProgress use
     * infoDialog in place of the ProgressDialog.
     */
    boolean isTablet;
    boolean isSpecialLayout;
    /**
     * Created on the first showProgress that needs it. hideProgress sets it back to null after
     * dismissing it, so the next show builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in bindViews by a reflective helper. On the tablet path it stands in for the progress
     * dialog, and hideProgress dismisses it and clears this reference.
     */
    Dialog infoDialog;
    /**
     * Instance created reflectively in onCreate. addProductToBasket calls a method on it to post
     * to an existing basket.
     */
    private Object basketService;
    /**
     * Key-value store built on this activity. It holds BasketID, productid, StoreId, quantity,
     * SpecialInstruction and recipient. onSuccess writes BasketID after a basket is created.
     */
    PreferenceStore sessionStore;


    /**
     * Each integrity block below follows one pattern. A timestamp of -1 means the check never ran.
     * Otherwise the cached static result is reused while lastTime + window >= elapsedRealtime. For
     * example, with a 1964 ms window and a last run at 10,000, a call at 11,500 reuses the result
     * because 11,964 >= 11,500, but a call at 12,000 runs the check again and stores the new
     * result and time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable raised in the checks or in the setup steps is rethrown unchecked by the
        // catch at the bottom.
        try {
            // Integrity checks: a mismatch creates a report and deliberately crashes the app
            long lastSignatureCheck = SignatureCheck.lastCheckTime;
            // Breaking out of this labelled block skips the comparison altogether when no
            // application context can be found. A missing context therefore skips the signature
            // check rather than failing it.
            signatureCheck: {
                SignatureResult signatureResult;
                if (lastSignatureCheck != -1L && lastSignatureCheck + 1964L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.lastResult;
                } else {
                    // getBaseContext can be null before the base context is attached. In that case
                    // a context is fetched from a static no-argument method, and decodeWithKeyB
                    // builds both the class name and the method name from seeds derived from
                    // keyB[8].
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = keyB;
                        byte sizeSeed = (byte) (table[8] + 1);
                        byte charSeed = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeWithKeyB(sizeSeed, charSeed, (byte) (charSeed - 1)));
                        byte[] methodTable = keyB;
                        byte methodSizeSeed = (byte) -methodTable[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The checks are given the application context, not the activity itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int intValue;
                    try {
                        // The integer the check needs comes from a static method that takes an
                        // Object and is called with this activity. Its class and method names are
                        // built by decodeWithKeyA from seeds derived from keyA[5].
                        Object[] args = {this};
                        byte charSeed = (byte) -keyA[5];
                        byte indexSeed = (byte) (charSeed - 1);
                        Class<?> checkClass = Class.forName(decodeWithKeyA(charSeed, indexSeed, (byte) indexSeed));
                        byte methodCharSeed = (byte) (keyA[5] + 1);
                        byte methodIndexSeed = (byte) -keyA[5];
                        intValue = (Integer) checkClass.getMethod(decodeWithKeyA(methodCharSeed, methodIndexSeed,
                                (byte) (methodIndexSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in an
                        // InvocationTargetException. Rethrowing getCause() surfaces the target's
                        // own exception, and a failure inside reflection itself is rethrown as is.
                        // Every reflective call in this class repeats this pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp go into static fields, so a later onCreate of
                    // any instance within the window reuses them instead of checking again.
                    signatureResult = SignatureCheck.run(baseContext, intValue, 4);
                    SignatureCheck.lastResult = signatureResult;
                    SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int signatureExpected = signatureResult.getExpected();
                int signatureActual = signatureResult.getActual();
                if (signatureActual != signatureExpected) {
                    // The check passes only when actual equals expected. On a mismatch the detail
                    // and extra strings are collected for the report.
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getDetail());
                    details.add(signatureResult.getExtra());
                    // The report is constructed and not kept in any field or local.
                    new TamperReport(signatureActual, signatureExpected, TamperType.SIGNATURE, details);
                    int[] codes = new int[signatureActual];
                    int lastIndex = signatureActual - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[signatureActual * lastIndex % 2 - 1], 1).show();
                }
            }
            // This block has no label because it needs no context, only the integer from the
            // reflective call. Its cache window is 1945 ms.
            long lastRuntimeCheck = IntegrityChecks.runtimeCheckTime;
            CheckResult runtimeResult;
            if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1945L >= SystemClock.elapsedRealtime()) {
                runtimeResult = IntegrityChecks.runtimeResult;
            } else {
                int intValue;
                try {
                    Object[] args = {this};
                    byte charSeed = (byte) -keyA[5];
                    byte indexSeed = (byte) (charSeed - 1);
                    Class<?> checkClass = Class.forName(decodeWithKeyA(charSeed, indexSeed, (byte) indexSeed));
                    byte methodCharSeed = (byte) (keyA[5] + 1);
                    byte methodIndexSeed = (byte) -keyA[5];
                    intValue = (Integer) checkClass.getMethod(decodeWithKeyA(methodCharSeed, methodIndexSeed,
                            (byte) (methodIndexSeed - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh result and time go into the runtime slots of IntegrityChecks, which
                // are separate from the environment and installation slots.
                runtimeResult = IntegrityChecks.checkRuntime(intValue);
                IntegrityChecks.runtimeResult = runtimeResult;
                IntegrityChecks.runtimeCheckTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeActual = runtimeResult.getActual();
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                // Only the detail string goes into the runtime report; the signature report
                // carries two strings.
                details.add(runtimeResult.getDetail());
                new TamperReport(runtimeActual, runtimeExpected, TamperType.RUNTIME, details);
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long lastEnvironmentCheck = IntegrityChecks.environmentCheckTime;
            environmentCheck: {
                CheckResult environmentResult;
                // The environment check uses a 1873 ms window and the same context lookup as the
                // signature block.
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1873L >= SystemClock.elapsedRealtime()) {
                    environmentResult = IntegrityChecks.environmentResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = keyB;
                        byte sizeSeed = (byte) (table[8] + 1);
                        byte charSeed = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeWithKeyB(sizeSeed, charSeed, (byte) (charSeed - 1)));
                        byte[] methodTable = keyB;
                        byte methodSizeSeed = (byte) -methodTable[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte charSeed = (byte) -keyA[5];
                        byte indexSeed = (byte) (charSeed - 1);
                        Class<?> checkClass = Class.forName(decodeWithKeyA(charSeed, indexSeed, (byte) indexSeed));
                        byte methodCharSeed = (byte) (keyA[5] + 1);
                        byte methodIndexSeed = (byte) -keyA[5];
                        intValue = (Integer) checkClass.getMethod(decodeWithKeyA(methodCharSeed, methodIndexSeed,
                                (byte) (methodIndexSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = IntegrityChecks.checkEnvironment(baseContext, intValue);
                    IntegrityChecks.environmentResult = environmentResult;
                    IntegrityChecks.environmentCheckTime = SystemClock.elapsedRealtime();
                }
                int environmentExpected = environmentResult.getExpected();
                int environmentActual = environmentResult.getActual();
                if (environmentActual != environmentExpected) {
                    // Environment and installation reports are built without a detail list.
                    new TamperReport(environmentActual, environmentExpected, TamperType.ENVIRONMENT);
                    Toast.makeText(null, environmentActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long lastInstallationCheck = IntegrityChecks.installationCheckTime;
            installationCheck: {
                CheckResult installationResult;
                // The installation check uses an 1860 ms window and the same context lookup as the
                // blocks above.
                if (lastInstallationCheck != -1L && lastInstallationCheck + 1860L >= SystemClock.elapsedRealtime()) {
                    installationResult = IntegrityChecks.installationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = keyB;
                        byte sizeSeed = (byte) (table[8] + 1);
                        byte charSeed = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeWithKeyB(sizeSeed, charSeed, (byte) (charSeed - 1)));
                        byte[] methodTable = keyB;
                        byte methodSizeSeed = (byte) -methodTable[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installationCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte charSeed = (byte) -keyA[5];
                        byte indexSeed = (byte) (charSeed - 1);
                        Class<?> checkClass = Class.forName(decodeWithKeyA(charSeed, indexSeed, (byte) indexSeed));
                        byte methodCharSeed = (byte) (keyA[5] + 1);
                        byte methodIndexSeed = (byte) -keyA[5];
                        intValue = (Integer) checkClass.getMethod(decodeWithKeyA(methodCharSeed, methodIndexSeed,
                                (byte) (methodIndexSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    installationResult = IntegrityChecks.checkInstallation(baseContext, intValue);
                    IntegrityChecks.installationResult = installationResult;
                    IntegrityChecks.installationCheckTime = SystemClock.elapsedRealtime();
                }
                int installationExpected = installationResult.getExpected();
                int installationActual = installationResult.getActual();
                if (installationActual != installationExpected) {
                    new TamperReport(installationActual, installationExpected, TamperType.INSTALLATION);
                    Toast.makeText(null, installationActual / ((installationActual - 1) * installationActual % 2), 0).show();
                }
            }
            long lastVersionCheck = VersionCheck.lastCheckTime;
            versionCheck: {
                VersionResult versionResult;
                // The version check uses a 2044 ms window here. It shares VersionCheck's cache
                // with attachBaseContext, which runs earlier in the activity's life and uses a
                // 1907 ms window.
                if (lastVersionCheck != -1L && lastVersionCheck + 2044L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = keyB;
                        byte sizeSeed = (byte) (table[8] + 1);
                        byte charSeed = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeWithKeyB(sizeSeed, charSeed, (byte) (charSeed - 1)));
                        byte[] methodTable = keyB;
                        byte methodSizeSeed = (byte) -methodTable[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSizeSeed,
                                (byte) (methodSizeSeed - 1), (byte) -methodTable[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte charSeed = (byte) -keyA[5];
                        byte indexSeed = (byte) (charSeed - 1);
                        Class<?> checkClass = Class.forName(decodeWithKeyA(charSeed, indexSeed, (byte) indexSeed));
                        byte methodCharSeed = (byte) (keyA[5] + 1);
                        byte methodIndexSeed = (byte) -keyA[5];
                        intValue = (Integer) checkClass.getMethod(decodeWithKeyA(methodCharSeed, methodIndexSeed,
                                (byte) (methodIndexSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the CheckSeed value are passed exactly as written; attachBaseContext
                    // passes a different seed to the same call.
                    versionResult = VersionCheck.run(baseContext, intValue, 544, new CheckSeed(1243290373));
                    VersionCheck.lastResult = versionResult;
                    VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionExpected = versionResult.getExpected();
                int versionActual = versionResult.getActual();
                if (versionActual != versionExpected) {
                    new TamperReport(versionActual, versionExpected, TamperType.VERSION);
                    Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
                }
            }
            // super.onCreate and the layout run only after all five checks have finished, so a
            // failing check stops here before any view exists.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_options);

            // The simple class name becomes the service's third constructor argument;
            // addProductToBasket passes the same value to OrderApiClient.
            String simpleName = getClass().getSimpleName();
            Object service;
            // The basket service is built through its (Context, RequestCallback, String)
            // constructor. This activity is both the context and the listener, so replies come
            // back through onResponse and onError. The simple class name is the third argument.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // The service class is resolved at run time by HiddenClasses.load from three
                // computed arguments. The constructor is looked up with the exact (Context,
                // RequestCallback, String) parameter types.
                service = ((Class) HiddenClasses.load((char) (TextUtils.getOffsetBefore("", 0) + 51639),
                        TextUtils.indexOf("", "") + 46, 25 - Gravity.getAbsoluteGravity(0, 0)))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            basketService = service;
            selectedNames = new ArrayList<>();
            // The preference store must exist before bindViews and the click paths, which read the
            // quantity, product, store and basket values from it.
            sessionStore = new PreferenceStore(this);

            // The screen size is read before bindViews because the adapter constructor and
            // layoutViews both need it.
            baseHeight = getScreenHeight();
            baseWidth = getScreenWidth();

            if (getIntent() != null) {
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                groupId = getIntent().getLongExtra("SelectedGroupID", 0);
                childId = getIntent().getLongExtra("SelectedChildID", 0);
                menuName = getIntent().getStringExtra("MenuName");
                // The OptionsGroup extra is an int key into DataHolder, not the list itself. A
                // missing extra gives -1, and if nothing is stored under the key, groups is null
                // and size() throws.
                int fullSize = getIntent().getIntExtra("OptionsGroup", -1);
                groups = (List<Choice>) DataHolder.getInstance().get(fullSize);
                int size = groups.size();
                DataHolder.getInstance().flush();
                // The flag comes back out in finishWithResult so the caller can tell which mode
                // produced the result.
                multiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);

                int optionsSize = getIntent().getIntExtra("OptionsGroupFullList", -1);
                fullGroups = (List<Choice>) DataHolder.getInstance().get(optionsSize);
                // getSerializableExtra returns null when the extra is missing, and getStore then
                // returns null as well.
                store = (Restaurant) getIntent().getSerializableExtra("Store");
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                isBuyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                // Without an intent both lists start empty, so the adapter shows no groups and
                // checkAll returns true for both.
                groups = new ArrayList<>();
                fullGroups = new ArrayList<>();

            }

            // Order matters. bindViews assigns every view and the adapter that the next steps use,
            // and setupList comes last because it attaches the adapter and expands the groups.
            bindViews();
            layoutViews();
            applyLargeTextScale();
            updateVisibility();
            setListeners();
            setupList();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * When the large_text_scale resource is true, the title and both buttons are stretched
     * horizontally by 1.2. The static field named read on a loaded class is then passed, with this
     * activity and those three views, to a static read(Context, String, View[]).
     */
    private void applyLargeTextScale() {
        try {
            if (getResources().getBoolean(R.bool.large_text_scale)) {
                titleText.setTextScaleX(1.2f);
                addButton.setTextScaleX(1.2f);
                submitButton.setTextScaleX(1.2f);
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The field value is held as Object and only matched against the String parameter when
            // the method is invoked, so a non-String value fails at invoke time.
            Object styleName = ((Class) HiddenClasses.load((char) (11149
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 144, 15 - (android.os.Process.myPid() >> 22)))
                    .getField("read").get(null);
            View[] views = {titleText, addButton, submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleName;
                args[0] = this;
                ((Class) HiddenClasses.load((char) (11148 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        144 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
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

    private void updateVisibility() {
        // The hidden icon is always set to gone here, so its click listener in setListeners has
        // nothing visible to click.
        hiddenIcon.setVisibility(View.GONE);
        infoIcon.setVisibility(View.VISIBLE);

    }

    /**
     * Binds every view, builds the adapter from groups and the screen size, and fetches the layout
     * flag and the info dialog. It must run after onCreate has filled groups, store, baseWidth and
     * baseHeight.
     */
    private void bindViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
            titleText = (TextView) findViewById(R.id.title_text);
            infoIcon = (ImageView) findViewById(R.id.info_icon);
            optionsList = (ExpandableListView) findViewById(R.id.options_list);
            addButton = (Button) findViewById(R.id.add_button);
            submitButton = (Button) findViewById(R.id.submit_button);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            actionLabel = (TextView) findViewById(R.id.action_label);
            multiSelectHint = (TextView) findViewById(R.id.multi_select_hint);

            Restaurant appSettings = getStore();
            // getShowCalories returns a Boolean that may be null. A null store or a null flag both
            // give false rather than an unboxing error.
            boolean displayCal = (appSettings != null && appSettings.getShowCalories() != null && appSettings.getShowCalories()) ? true : false;

            // The activity is passed twice, once as the first and once as the second constructor
            // argument. The adapter also receives the two mode flags read from the intent.
            optionsAdapter = new OptionsAdapter(
                    this,
                    this,
                    groups,
                    displayCal,
                    baseWidth,
                    baseHeight,
                    isBuyNowEnabled,
                    isEditItem
            );
            boolean specialLayout;
            try {
                Object[] args = {this};
                char classKey = (char) KeyEvent.getDeadChar(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The static IconCompatParcelizer(Activity) on a loaded class decides
                // isSpecialLayout. Its Boolean result is unboxed, so a null return would throw.
                specialLayout = (Boolean) ((Class) HiddenClasses.load(classKey,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 159,
                        Gravity.getAbsoluteGravity(0, 0) + 18)).getMethod("IconCompatParcelizer", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isSpecialLayout = specialLayout;
            // is_tablet comes from resources, so it depends on the device configuration
            // qualifiers.
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            Dialog dialog;
            try {
                Object[] args = {this};
                char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 159;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A static ComponentActivity$3(Context) builds the dialog that showProgress uses
                // on tablets with the special layout.
                dialog = (Dialog) ((Class) HiddenClasses.load(classKey, classIndex,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            infoDialog = dialog;
            // In edit mode the add button reads as an update and the submit button is hidden, so
            // only the add path can be used.
            if (isEditItem) {
                addButton.setText(getResources().getString(R.string.update_item));
                submitButton.setVisibility(View.GONE);
            } else {
                addButton.setText(getResources().getString(R.string.add_item));
                submitButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes are fractions of the screen, truncated by the int cast. On a 1080 x 1920 screen:
     * header 1920 × 0.0821 = 157.6, giving 157; margin 1080 × 0.037 = 39.96, giving 39; hidden
     * icon 1080 × 0.0617 = 66.6, giving 66; info icon 1080 × 0.0864 = 93.3, giving 93.
     */
    private void layoutViews() {
        try {
            int headerHeight = (int) (baseHeight * 0.0821);
            int iconMargin = (int) (baseWidth * 0.037);
            int hiddenIconSize = (int) (baseWidth * 0.0617);
            int infoIconSize = (int) (baseWidth * 0.0864);

            // The casts assume each view's parent type in activity_options. The header must sit in
            // a LinearLayout and the footer in a RelativeLayout, or a ClassCastException is
            // thrown.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = headerHeight;
            headerLayout.setLayoutParams(headerParams);

            RelativeLayout.LayoutParams hiddenIconParams = (RelativeLayout.LayoutParams) hiddenIcon.getLayoutParams();
            hiddenIconParams.setMargins(iconMargin, 0, iconMargin, 0);
            hiddenIconParams.width = hiddenIconSize;
            hiddenIconParams.height = hiddenIconSize;
            hiddenIcon.setLayoutParams(hiddenIconParams);

            LinearLayout.LayoutParams infoIconParams = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
            infoIconParams.setMargins(iconMargin, 0, iconMargin, 0);
            infoIconParams.width = infoIconSize;
            infoIconParams.height = infoIconSize;
            infoIcon.setLayoutParams(infoIconParams);
            // Focus starts on the info icon.
            infoIcon.requestFocus();
            // The add_icon_description string, the role text "button" and false are passed with
            // the info icon to a static MediaBrowserCompat$CustomActionResultReceiver(View,
            // String, String, boolean). setupList calls the same helper for the title.
            String addIconString = getResources().getString(R.string.add_icon_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = addIconString;
                args[0] = infoIcon;
                ((Class) HiddenClasses.load((char) TextUtils.indexOf("", ""),
                        (ViewConfiguration.getTapTimeout() >> 16) + 159, TextUtils.getOffsetBefore("", 0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
            // The footer reuses headerHeight, so header and footer always match in height.
            footerParams.height = headerHeight;
            footerLayout.setLayoutParams(footerParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the title, hands the title to the same description helper used in layoutViews, attaches
     * the adapter and expands every group.
     */
    private void setupList() {
        try {
            titleText.setText(menuName);
            String strDescription = menuName;
            try {
                // For the title the helper gets an empty role string and true, where the info icon
                // got "button" and false.
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = strDescription;
                args[0] = titleText;
                ((Class) HiddenClasses.load((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        159 - Drawable.resolveOpacity(0, 0), 17 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            optionsList.setAdapter(optionsAdapter);
            optionsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true marks the click as handled, so ExpandableListView never
                    // collapses or expands a group on tap.
                    return true;
                }
            });
            // Expansion must follow setAdapter because the group count is read from the adapter.
            expandAllGroups();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void expandAllGroups() {
        // With i from 1 to groupCount, positions 0 through groupCount - 1 are each expanded once.
        // For 3 groups it expands 0, 1 and 2; for none it does nothing.
        int groupCount = optionsAdapter.getGroupCount();
        for (int i = 1; i <= groupCount; i++)
            optionsList.expandGroup(i - 1);
    }

    private void setListeners() {
        // All four views share this activity's onClick, which branches on the view id.
        hiddenIcon.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        addButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    /**
     * Returns result code 1 with the adapter's synced groups cast to Serializable. If that list is
     * not Serializable the cast throws. AnyItemSelected is always true, and the positions and the
     * multi-select flag are echoed back from the intent.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("OptionsGroup", (Serializable) optionsAdapter.getGroupsSynced());
        intent.putExtra("OptionsGroupPosition", groupPosition);
        intent.putExtra("OptionsGroupChildPosition", childPosition);
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", multiSelectionEnabled);
        setResult(1, intent);
        finish();
    }

    /**
     * getGroupsSynced is called first and its return value ignored. The add path validates only
     * groups. The submit path needs both groups and fullGroups to pass, and skips fullGroups when
     * groups already fails.
     */
    public boolean canProceed(boolean isAddButton) {
        optionsAdapter.getGroupsSynced();
        if (isAddButton)
            return checkAll(this, groups);
        else if (checkAll(this, groups) && checkAll(this, fullGroups))
            return true;
        return false;
    }

    /**
     * Returns the first group, in list order, that is mandatory or has a selection, has a
     * maxSelects text other than empty or "null", and has more selections than its limit. For
     * example, with maxSelects "2" and three selected, 2 > 0 and 2 < 3, so the group is returned.
     * A limit of 0 never triggers.
     */
    private Choice findMaxSelectGroup() {
        try {
            for (int i = 0; i < groups.size(); i++) {

                Choice group = groups.get(i);
                if ((group.isMandatory() || optionsAdapter.hasSelection(i)) && !TextUtils.isEmpty(group.getMaxSelects()) && !group.getMaxSelects().equalsIgnoreCase("null")) {
                    String maxSelects = group.getMaxSelects();
                    int maxSelect;
                    try {
                        Object[] args = {maxSelects};
                        // A static IconCompatParcelizer(String) turns the maxSelects text into the
                        // Integer used as the limit; a null return would fail on unboxing.
                        maxSelect = (Integer) ((Class) HiddenClasses.load((char) (11147
                                - ExpandableListView.getPackedPositionChild(0L)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 144,
                                15 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (maxSelect > 0 && maxSelect < optionsAdapter.countSelected(i))
                        return group;
                }
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With focusMinSelect set, the first group without a selection is returned at once; both
     * callers pass false. Otherwise the method checks groups that are mandatory, have a selection,
     * or define minSelects. It returns the first one whose parsed minimum is 0 or more, whose
     * options allow fewer than that minimum, and which has fewer than the minimum selected.
     */
    private Choice findMinSelectGroup(boolean focusMinSelect) {
        try {
            for (int i = 0; i < groups.size(); i++) {
                Choice group = groups.get(i);
                if (focusMinSelect && !optionsAdapter.hasSelection(i)) {
                    return group;
                }
                // Because of the OR, a mandatory group with an empty or "null" minSelects still
                // gets here, and that text is handed to the parser as it is.
                if (group.isMandatory() || optionsAdapter.hasSelection(i) || (!TextUtils.isEmpty(group.getMinSelects()) &&
                        !group.getMinSelects().equalsIgnoreCase("null"))) {
                    String minSelects = group.getMinSelects();
                    int minSelect;
                    try {
                        Object[] args = {minSelects};
                        minSelect = (Integer) ((Class) HiddenClasses.load((char) (11147
                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                144 - ExpandableListView.getPackedPositionType(0L), Color.argb(0, 0, 0, 0) + 15))
                                .getMethod("IconCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (minSelect > -1) {
                        List<MenuOption> options = group.getOptions();
                        int maxQuantity;
                        try {
                            Object[] args = new Object[2];
                            args[1] = options;
                            args[0] = this;
                            char classKey = (char) (View.MeasureSpec.getMode(0) + 11148);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // A static helper computes a quantity from this activity and the
                            // group's options, and it is compared against the minimum.
                            maxQuantity = (Integer) ((Class) HiddenClasses.load(classKey,
                                    144 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both conditions must hold. With a minimum of 2, a quantity of 1 and 1
                        // selected, 1 < 2 and 1 < 2, so the group is returned. With a quantity of
                        // 3 the group is skipped whatever the selection count is.
                        if (maxQuantity < minSelect && optionsAdapter.countSelected(i) < minSelect)
                            return group;
                    }

                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts StoreActivity with the stored store id, the store object and IsItemQuantityScreen set
     * to true, then finishes so Back does not return to this screen.
     */
    private void openStore() {
        Intent storeIntent = new Intent(this, StoreActivity.class);
        storeIntent.putExtra("storeId", getStoreId());
        storeIntent.putExtra("store", store);
        storeIntent.putExtra("IsItemQuantityScreen", true);
        startActivity(storeIntent);
        finish();
    }


    /**
     * Positions arrive as long values and are cast to int. An out-of-range group or option is
     * caught and printed, which leaves the value null and skips the call. For a valid option, its
     * modifiers list is passed to a static read(List).
     */
    public void onOptionSelected(long groupPosition, long childPosition) {
        try {
            Choice selectedGroup = null;
            try {
                selectedGroup = groups.get((int) groupPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selectedGroup != null) {
                List<MenuOption> options = selectedGroup.getOptions();
                if (options != null) {
                    MenuOption selectedOption = null;
                    try {
                        selectedOption = options.get((int) childPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (selectedOption != null) {
                        List<Choice> subGroups = selectedOption.getModifiers();
                        try {
                            Object[] args = {subGroups};
                            char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11148);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) HiddenClasses.load(classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 143,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 15)).getMethod("read", List.class).invoke(null, args);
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With a stored basket id the product is posted to that basket; otherwise a basket is created
     * first. The body is {"products":[{productid, quantity, specialinstructions, recipient,
     * choices:[{choiceid, quantity, customfields:[]}]}]}. Null entries in selectedItems are
     * skipped.
     */
    private void addProductToBasket(String productId, List<SelectedChoice> selectedItems) {
        try {
            if (hasBasketId()) {
                org.json.JSONObject dataJSON = new org.json.JSONObject();
                org.json.JSONObject requestJSON;
                org.json.JSONArray productDetails = new org.json.JSONArray();
                requestJSON = new org.json.JSONObject();
                try {
                    requestJSON.put("productid", productId);
                    // Quantity, instructions and recipient are the strings stored in sessionStore,
                    // sent as they are without conversion to numbers.
                    requestJSON.put("quantity", getQuantity());
                    requestJSON.put("specialinstructions", getSpecialInstructions());
                    requestJSON.put("recipient", getRecipient());
                    org.json.JSONArray choicesArray = new org.json.JSONArray();
                    for (SelectedChoice item : selectedItems) {
                        if (item != null) {
                            org.json.JSONObject choiceArray = new org.json.JSONObject();
                            choiceArray.put("choiceid", item.getId());
                            choiceArray.put("quantity", item.getQuantity());
                            choiceArray.put("customfields", new org.json.JSONArray());
                            choicesArray.put(choiceArray);
                        }
                    }
                    requestJSON.put("choices", choicesArray);
                    productDetails.put(requestJSON);
                    dataJSON.put("products", productDetails);
                } catch (org.json.JSONException e) {
                }
                // The progress indicator is shown before the request goes out, and onSuccess or
                // onFailure hides it.
                showProgress();
                Object service = basketService;
                String basketId = getBasketId();
                try {
                    Object[] args = new Object[2];
                    args[1] = dataJSON;
                    // RemoteActionCompatParcelizer(String, JSONObject) is invoked on the
                    // basketService instance with the basket id and the body. Its Boolean result
                    // is unboxed and then discarded, so a null return would throw.
                    args[0] = basketId;
                    ((Boolean) ((Class) HiddenClasses.load((char) (51639
                            - (ViewConfiguration.getLongPressTimeout() >> 16)), 46 - (android.os.Process.myTid() >> 22),
                            25 - Color.blue(0)))
                            .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class).invoke(service, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The first item opens the basket at the store; basket_create_tag then adds it.
                showProgress();
                // This path passes no products. onSuccess later calls this method again with
                // getProductId() and the selectedItems field, not with this call's arguments.
                new OrderApiClient(this, this, getClass().getSimpleName()).createBasket(getStoreId());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On a tablet with the special layout the info dialog is shown, if one exists. Otherwise a
     * ProgressDialog is built once from a title and a message resource, made non-cancelable by
     * Back or an outside touch, and shown. A RuntimeException from showing it is printed and not
     * rethrown.
     */
    private void showProgress() {
        try {
            if (isTablet && isSpecialLayout) {
                if (infoDialog != null) {
                    infoDialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int titleRes = R.string.progress_title;
                        int messageRes = R.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            // A static read(Context, int, int) builds the dialog from the title
                            // and message resource ids.
                            dialog = (ProgressDialog) ((Class) HiddenClasses.load((char) (11148
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    144 - View.resolveSizeAndState(0, 0, 0), 15 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses whichever indicator showProgress used, but only if it is showing, and then clears
     * the reference so a later show starts over. A RuntimeException on dismiss is printed and
     * swallowed.
     */
    private void hideProgress() {
        if (isTablet && isSpecialLayout) {
            if (infoDialog != null && infoDialog.isShowing()) {

                infoDialog.dismiss();
                infoDialog = null;
            }
        } else {
            try {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs two passes over the list. The first applies read(Context, Choice, long) to each group
     * and the second applies MediaBrowserCompat$CustomActionResultReceiver with the same
     * arguments. Any failing group ends the check with false, and an empty list gives true.
     */
    public boolean checkAll(Context context, List<Choice> groups) {
        try {
            for (int i = 0; i < groups.size(); i++) {
                Choice group = groups.get(i);
                long selectedGroupId = groupId;
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = selectedGroupId;
                    args[1] = group;
                    args[0] = context;
                    char classKey = (char) (11147 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    valid = (Boolean) ((Class) HiddenClasses.load(classKey,
                            145 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            KeyEvent.getDeadChar(0, 0) + 15))
                            .getMethod("read", Context.class, Choice.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            // The second pass starts only when every group has passed the first, so its helper
            // never sees a list that already failed the first check.
            for (int i = 0; i < groups.size(); i++) {
                Choice group = groups.get(i);
                long selectedGroupId = groupId;
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = selectedGroupId;
                    args[1] = group;
                    args[0] = context;
                    valid = (Boolean) ((Class) HiddenClasses.load((char) (11148
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 144,
                            android.text.AndroidCharacter.getMirror('0') - 33))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            Choice.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The add button validates the shown groups and returns the choices to the caller
            // without any network call.
            if (v.getId() == R.id.add_button) {
                // Both searches run before the branch. The minimum message takes precedence, so a
                // group that breaks both rules reports only its minimum.
                Choice minSelectGroup = findMinSelectGroup(false);
                Choice maxSelectGroup = findMaxSelectGroup();
                if (minSelectGroup != null) {

                    String minSelectValue = minSelectGroup.getMinSelects();
                    String msgMax = minSelectGroup.getMaxSelects();
                    // An empty, "null" or "0" minSelects is shown as 1. For example, minSelects
                    // "0" on group "Sauce" gives "Please select minimum 1 options for Sauce".
                    String minSelect = !TextUtils.isEmpty(minSelectGroup.getMinSelects()) && !minSelectGroup.getMinSelects()
                            .equalsIgnoreCase("null") && !minSelectGroup.getMinSelects().equalsIgnoreCase("0") ? minSelectGroup.getMinSelects() : "1";
                    String message = "Please select minimum " + minSelect +
                            " options for " + minSelectGroup.getDescription();
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        // The message is shown by a static MediaBrowserCompat$MediaItem(Context,
                        // String); every validation message in onClick goes through it.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) HiddenClasses.load((char) (11149
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                View.getDefaultSize(0, 0) + 144,
                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else if (maxSelectGroup != null) {

                    String minSelectValue = maxSelectGroup.getMinSelects();
                    String maxSelectValue = maxSelectGroup.getMaxSelects();
                    // Only an empty minSelects becomes 1 here; "null" is printed as it is. With an
                    // empty minimum and maxSelects "3", the message reads "Please select between 1
                    // and 3 options for" followed by the description.
                    String minSelect = !TextUtils.isEmpty(maxSelectGroup.getMinSelects()) ? maxSelectGroup.getMinSelects() : "1";
                    String message = "Please select between " + minSelect +
                            " and " + maxSelectGroup.getMaxSelects() + " options for " + maxSelectGroup.getDescription();
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        ((Class) HiddenClasses.load((char) (11148
                                - TextUtils.getCapsMode("", 0, 0)), 143 - TextUtils.lastIndexOf("", '0'),
                                ExpandableListView.getPackedPositionChild(0L) + 16))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else {
                    // A Proceed/Cancel confirmation appears only when the adapter reports an
                    // unresolved quantity and confirm_before_proceed is true; otherwise the
                    // choices are validated and returned at once.
                    if (optionsAdapter.hasUnresolvedQuantity() && getResources().getBoolean(R.bool.confirm_before_proceed)) {
                        DialogHelper.showConfirmation(this, "", getResources().getString(R.string.options_confirm_message),
                                "Proceed",
                                "Cancel", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {

                                    @Override
                                    public void onButtonClick(int id, Dialog alertDialog, String showTaxInMenu) {
                                        // On Proceed the result is returned only if canProceed
                                        // passes. The dialog is dismissed in both cases.
                                        if (id == R.id.dialog_yes) {
                                            if (canProceed(true)) {
                                                finishWithResult();
                                            }
                                            alertDialog.dismiss();

                                        } else if (id == R.id.dialog_no) {
                                            alertDialog.dismiss();
                                        }

                                    }
                                });
                    } else {
                        if (canProceed(true)) {
                            finishWithResult();
                        }
                    }
                }
            } else if (v.getId() == R.id.submit_button) {
                // The submit button first asks a static MediaDescriptionCompat(Context) whether
                // submitting is allowed. When it is not, the else branch at the end calls
                // MediaMetadataCompat(Context) instead of validating.
                boolean canSubmit;
                try {
                    Object[] args = {this};
                    char classKey = (char) (11148 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    float maxVolume = AudioTrack.getMaxVolume();
                    float minVolume = AudioTrack.getMinVolume();
                    canSubmit = (Boolean) ((Class) HiddenClasses.load(classKey,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 143,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (canSubmit) {
                    // The same minimum and maximum searches as the add path. The minimum message
                    // here maps only empty or "null" to 1, so minSelects "0" prints as 0.
                    Choice minSelectGroup = findMinSelectGroup(false);
                    Choice maxSelectGroup = findMaxSelectGroup();
                    if (minSelectGroup != null) {
                        String minSelectValue = minSelectGroup.getMinSelects();
                        String msgMax = minSelectGroup.getMaxSelects();
                        String minSelect = !TextUtils.isEmpty(minSelectGroup.getMinSelects()) && !minSelectGroup.getMinSelects()
                                .equalsIgnoreCase("null") ? minSelectGroup.getMinSelects() : "1";
                        String message = "Please select minimum " + minSelect +
                                " options for " + minSelectGroup.getDescription();
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = this;
                            ((Class) HiddenClasses.load((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 11148), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 144,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (maxSelectGroup != null) {
                        String minSelectValue = maxSelectGroup.getMinSelects();
                        String maxSelectValue = maxSelectGroup.getMaxSelects();
                        String minSelect = !TextUtils.isEmpty(maxSelectGroup.getMinSelects()) ? maxSelectGroup.getMinSelects() : "1";
                        String message = "Please select between " + minSelect +
                                " and " + maxSelectGroup.getMaxSelects() + " options for " + maxSelectGroup.getDescription();
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = this;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) HiddenClasses.load((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11147),
                                    144 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.alpha(0) + 15))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Same confirmation rule as the add path, but Proceed validates both lists
                        // and posts to the basket instead of finishing.
                        if (optionsAdapter.hasUnresolvedQuantity() && getResources().getBoolean(R.bool.confirm_before_proceed)) {
                            DialogHelper.showConfirmation(this, "", getResources().getString(R.string.options_confirm_message),
                                    "Proceed",
                                    "Cancel", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                        @Override
                                        public void onButtonClick(int id, Dialog hideDialog, String tag) {
                                            try {
                                                if (id == R.id.dialog_yes) {
                                                    if (canProceed(false)) {
                                                        String productId = getProductId();
                                                        // The list is reused across submits. Clearing it
                                                        // keeps the choices of an earlier submit out of this
                                                        // one.
                                                        if (selectedItems == null) {
                                                            selectedItems = new ArrayList<>();
                                                        } else {
                                                            selectedItems.clear();
                                                        }
                                                        // This local shadows the groups field and refers to
                                                        // fullGroups, so the full tree is what gets
                                                        // collected.
                                                        List<Choice> groups = fullGroups;
                                                        List<SelectedChoice> items = selectedItems;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = items;
                                                            args[0] = groups;
                                                            ((Class) HiddenClasses.load((char) (11147
                                                                    - TextUtils.indexOf("", '0', 0)),
                                                                    ExpandableListView.getPackedPositionType(0L) + 144,
                                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                                                    .getMethod("read", List.class, List.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // The field is passed rather than a copy, which is
                                                        // why onSuccess can repeat the add with the same
                                                        // choices after a basket is created.
                                                        addProductToBasket(productId, selectedItems);
                                                    }
                                                    hideDialog.dismiss();
                                                } else if (id == R.id.dialog_no) {
                                                    hideDialog.dismiss();
                                                }
                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }
                                    });
                        } else {
                            // Without the confirmation this repeats the Proceed branch above:
                            // validate both lists, rebuild selectedItems and post.
                            if (canProceed(false)) {
                                String productId = getProductId();
                                if (selectedItems == null) {
                                    selectedItems = new ArrayList<>();
                                } else {
                                    selectedItems.clear();
                                }
                                List<Choice> groups = fullGroups;
                                List<SelectedChoice> items = selectedItems;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = items;
                                    args[0] = groups;
                                    ((Class) HiddenClasses.load((char) (TextUtils.getCapsMode("",
                                            0, 0) + 11148), 144 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            TextUtils.indexOf("", "", 0) + 15))
                                            .getMethod("read", List.class, List.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                addProductToBasket(productId, selectedItems);
                            }
                        }
                    }
                } else {
                    // The not-allowed branch passes only this activity to the helper.
                    try {
                        Object[] args = {this};
                        ((Class) HiddenClasses.load((char) (11148
                                - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.indexOf("", '0') + 145,
                                15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (v.getId() == R.id.info_icon) {
                // The info icon calls a static RemoteActionCompatParcelizer(Activity) with this
                // activity.
                try {
                    Object[] args = {this};
                    char classKey = (char) (11147 - TextUtils.indexOf("", '0'));
                    int classIndex = ExpandableListView.getPackedPositionType(0L) + 144;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) HiddenClasses.load(classKey, classIndex,
                            15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles only request code 1. Missing positions default to 0. When the child screen reports a
     * selection, the adapter's setSelected is called for that group and child with false as the
     * third argument.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                int selectedGroupPosition = data.getIntExtra("OptionsGroupPosition", 0);
                int selectedChildPosition = data.getIntExtra("OptionsGroupChildPosition", 0);
                boolean anyItemSelected = data.getBooleanExtra("AnyItemSelected", false);
                // The parcelable list is read and not stored, so the groups the child screen
                // returns do not replace this screen's lists.
                data.getParcelableArrayListExtra("OptionsGroup");
                boolean isMultiSelectionEnable = data.getBooleanExtra("isMultiSelectionEnable", false);
                if (anyItemSelected) {

                    optionsAdapter.setSelected(selectedGroupPosition, selectedChildPosition, false);
                }
            }
        }
    }

    /**
     * The shown groups are passed to a static read(List) before the default Back handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            List<Choice> currentGroups = groups;
            try {
                Object[] args = {currentGroups};
                ((Class) HiddenClasses.load((char) (11148
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), TextUtils.indexOf("", '0') + 145,
                        Color.green(0) + 15)).getMethod("read", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            super.onBackPressed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Returns the list itself, not a copy, so changes made by a caller affect what submit
     * collects.
     */
    public List<Choice> getAllGroups() {
        return fullGroups;
    }

    /**
     * These getters return whatever string sessionStore holds under each key; addProductToBasket
     * sends them as they are.
     */
    public String getQuantity() {
        return sessionStore.getString("quantity");
    }

    public String getSpecialInstructions() {
        return sessionStore.getString("SpecialInstruction");
    }

    public String getRecipient() {
        return sessionStore.getString("recipient");
    }

    /**
     * A null or empty BasketID counts as no basket, which sends addProductToBasket down the create
     * path.
     */
    public boolean hasBasketId() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public String getBasketId() {
        return sessionStore.getString("BasketID");

    }

    public String getProductId() {
        return sessionStore.getString("productid");
    }

    public String getStoreId() {
        return sessionStore.getString("StoreId");
    }

    /**
     * Handles replies for requests from both basketService and OrderApiClient, because this
     * activity was registered as the callback for each.
     */
    @Override
    public <T> void onSuccess(final T response, final String action) {
        try {
            // Progress is hidden for every action before dispatch. A null action makes the String
            // switch throw NullPointerException. Only the basket's creation and
            // add_product_to_basket_tag are handled; other actions are ignored.
            hideProgress();

            switch (action) {
                case "basket_create_tag":
                    // The reply is parsed as JSON and its "id" stored as BasketID, so the repeated
                    // addProductToBasket takes the existing-basket path. A missing "id" throws
                    // JSONException, which the outer catch rethrows unchecked.
                    sessionStore.putString("BasketID", new org.json.JSONObject(response.toString()).getString("id"));
                    addProductToBasket(getProductId(), selectedItems);
                    break;
                case "add_product_to_basket_tag":
                    try {
                        // If the reply holds a non-empty errors array, the first error object is
                        // passed to a static helper and the method returns, so the store screen
                        // does not open. With no errors, or with a reply that fails to parse,
                        // openStore runs.
                        org.json.JSONArray errors = new org.json.JSONObject(response.toString()).optJSONArray("errors");
                        if (errors != null && errors.length() > 0 && errors.length() > 0) {
                            org.json.JSONObject errorOBJ = errors.optJSONObject(0);
                            try {
                                Object[] args = new Object[2];
                                args[1] = errorOBJ;
                                args[0] = this;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char classKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 11149);
                                int classIndex = 144 - TextUtils.getOffsetBefore("", 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class) HiddenClasses.load(classKey, classIndex,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    openStore();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the progress indicator for every action. For the two basket actions the error object
     * is passed to a static RemoteActionCompatParcelizer(Context, Object) together with this
     * activity. Other actions are ignored, and a null action throws NullPointerException from the
     * String switch.
     */
    @Override
    public void onFailure(Object error, final String action) {
        try {
            hideProgress();
            switch (action) {
                case "basket_create_tag":
                case "add_product_to_basket_tag":
                    try {
                        Object[] args = new Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((Class) HiddenClasses.load((char) (11148
                                - (android.os.Process.myPid() >> 22)), MotionEvent.axisFromString("") + 145,
                                15 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when no Store extra was passed.
     */
    public Restaurant getStore() {
        return store;
    }

    static {
        // Both tables and their paired int values are assigned once, when the class is
        // initialised.
        keyA = new byte[]{24, -74, -126, 60, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        keyAMagic = 147;
    }

    static {
        keyB = new byte[]{14, -55, -64, 26, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        keyBMagic = 145;
    }

    // Builds an encoded string from the keyB table
    private static String decodeWithKeyB(short sizeSeed, byte charSeed, int indexSeed) {
        // The output length is 26 - 8 × sizeSeed, so a sizeSeed of 1 gives 18 bytes and 2 gives
        // 10. The first byte is 99 - 2 × charSeed, and each later byte subtracts the next keyB
        // entry plus 7, starting at index 25 × indexSeed + 4. new String(out, 0) turns each byte
        // into a char with a zero high byte, using the unsigned byte value.
        int index = indexSeed * 25 + 4;
        int value = 99 - charSeed * 2;
        int length = 26 - sizeSeed * 8;
        byte[] table = keyB;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        int next;
        // keyB is set by the static initializer before any call, so in practice the non-null
        // branch is taken.
        if (table == null) {
            next = index + 1;
            value = index + -value - 7;
            pos = -1;
        } else {
            next = index;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte step = table[next];
            next++;
            value = value + -step - 7;
        }
    }

    // Builds an encoded string from the keyA table
    private static String decodeWithKeyA(int charSeed, int indexSeed, byte sizeSeed) {
        // The output length is 2 × sizeSeed + 16, so a sizeSeed of 1 gives 18 bytes. The first
        // byte is charSeed + 105. index starts at 18 - 15 × indexSeed and is incremented before
        // each read, so the first step comes from table[index + 1]. Each later byte adds that
        // entry plus 2.
        int length = sizeSeed * 2 + 16;
        int value = charSeed + 105;
        int index = 18 - indexSeed * 15;
        byte[] table = keyA;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = index + length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == length) {
                return new String(out, 0);
            }
            byte step = table[index];
            pos = nextPos;
            value = value + step + 2;
        }
    }

    /**
     * Runs the version check before the base context is attached. When newBase is null or has no
     * application context, the context is attached without checking. The result goes into the same
     * VersionCheck cache that onCreate reads.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastVersionCheck = VersionCheck.lastCheckTime;
            VersionResult versionResult;
            // The window here is 1907 ms; onCreate's own version check uses 2044 ms against the
            // same timestamp.
            if (lastVersionCheck != -1L && lastVersionCheck + 1907L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCheck.lastResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte charSeed = (byte) -keyA[5];
                    byte indexSeed = (byte) (charSeed - 1);
                    Class<?> checkClass = Class.forName(decodeWithKeyA(charSeed, indexSeed, (byte) indexSeed));
                    byte methodCharSeed = (byte) (keyA[5] + 1);
                    byte methodIndexSeed = (byte) -keyA[5];
                    intValue = (Integer) checkClass.getMethod(decodeWithKeyA(methodCharSeed, methodIndexSeed,
                            (byte) (methodIndexSeed - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                versionResult = VersionCheck.run(applicationContext, intValue, 544, new CheckSeed(-28558469));
                VersionCheck.lastResult = versionResult;
                VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int versionExpected = versionResult.getExpected();
            int versionActual = versionResult.getActual();
            if (versionActual != versionExpected) {
                new TamperReport(versionActual, versionExpected, TamperType.VERSION);
                Toast.makeText(null, versionActual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check, so a failing check stops before
            // attach.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and any Throwable,
        // checked or not, escapes unchanged. Callers infer T as RuntimeException, which is why
        // none of them declare checked exceptions.
        throw (T) thrown;
    }
}
