/*
 * Runs the PIN sign-in screen. Before any setup, attachBaseContext and onCreate run a series of
 * integrity checks whose results are cached for about two seconds in static fields of
 * VersionChecker, ClientVer and AuthCache; any mismatch between a check's expected and actual
 * value ends in a thrown exception. Once the checks pass, onCreate inflates the layout, sizes
 * views from screen dimensions stored in PreferenceStore, loads fonts, and builds a request
 * handler by reflection that reports back through this activity's RequestCallback methods. Confirm
 * sends a JSON login object through that handler, and handleResponse stores the session values and
 * opens HomeActivity or shows the server's message.
 */
package o;

import app.RequestCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering the PIN and signing in.
 */
public class PinActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    /**
     * Top bar whose height setupLayout sets from screenHeight; its layout params are cast to
     * LinearLayout.LayoutParams, so its parent must be a LinearLayout.
     */
    RelativeLayout topLayout;
    /**
     * Set to GONE in setupLayout, and nothing here makes it visible again.
     */
    ImageView iconHidden;
    TextView messageText;
    /**
     * Sized and given side margins in setupLayout, made visible, and registered with onClick,
     * where it runs a static helper that receives this activity.
     */
    ImageView helpIcon;

    /**
     * All three get labelFont in applyLabelFont, and resetText also opens the reset screen from
     * onClick.
     */
    private TextView headerText, footerText, resetText;
    /**
     * Read and trimmed twice: once in onClick for the empty check and again in submitPin for the
     * request body.
     */
    private EditText pinInput;
    private Button confirmButton;

    /**
     * Set by loadFonts only when the matching resource path is non-empty and the asset loads;
     * otherwise it stays null and the views keep their default typeface.
     */
    private Typeface titleFont, labelFont;

    /**
     * Pixel sizes read from PreferenceStore under ScreenWidth and ScreenHeight in onCreate;
     * setupLayout scales from them, so they must be read before it runs.
     */
    int screenWidth, screenHeight;
    /**
     * Created by showProgress and dismissed by hideProgress, which runs first on both the success
     * and failure paths.
     */
    Dialog progressDialog;

    /**
     * Built in onCreate by a reflective constructor that gets this activity as both Context and
     * RequestCallback, so its replies arrive in onSuccess and onFailure; submitPin sends the login
     * request through it.
     */
    private Object pinHandler;
    /**
     * Parsed from the last non-empty response in handleResponse; holds the token, session id and
     * QR value that are written to preferences on success.
     */
    ServerInfo loginResult;

    PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from the reflective steps below is caught here and rethrown unchecked
        // through sneakyThrow, since onCreate cannot declare Throwable.
        try {
            // Integrity checks: each result is reused for about two seconds before the check runs again.
            // A failed check crashes the app on purpose.
            long versionCheckTime = VersionChecker.lastCheckTime;
            // Labeled block, so a missing context can break out and skip this check instead of
            // failing; the later context-based checks use the same pattern.
            versionCheck: {
                setVersion versionInfo;
                // A stored time of -1 means the check never ran; otherwise elapsedRealtime in
                // milliseconds decides reuse, e.g. a result stored at 10,000 ms is reused through
                // 11,977 ms and fetched again at 11,978.
                if (versionCheckTime != -1L && versionCheckTime + 1977L >= SystemClock.elapsedRealtime()) {
                    versionInfo = VersionChecker.cachedInfo;
                } else {
                    Context protectionContext = getBaseContext();
                    // When no base context is attached, one is obtained from a static method
                    // looked up by reflection, with class and method names produced by decodeText.
                    if (protectionContext == null) {
                        byte b = (byte) -ENCODED_TEXT[8];
                        Class<?> holder = Class.forName(decodeText(b, (byte) (b - 1), (byte) ENCODED_TEXT[8]));
                        protectionContext = (Context) holder.getMethod(decodeText((byte) (ENCODED_TEXT[8] + 1),
                                (byte) -ENCODED_TEXT[8], (byte) -ENCODED_TEXT[17])).invoke(null, (Object[]) null);
                    }
                    // Normalized to the application context, so the cached result is not tied to
                    // this activity instance.
                    if (protectionContext != null) {
                        protectionContext = protectionContext.getApplicationContext();
                    }
                    if (protectionContext == null) {
                        break versionCheck;
                    }
                    // An int from a static helper, found by reflection with names from decodeName,
                    // that takes this activity as its one Object argument; each check repeats this
                    // lookup whenever it fetches again.
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) -ENCODED_NAMES[5];
                        Class<?> helper = Class.forName(decodeName(nameKey, nameKey, (byte) (nameKey - 1)));
                        byte methodKey = (byte) (ENCODED_NAMES[5] + 1);
                        instanceCode = (Integer) helper.getMethod(decodeName(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing the cause surfaces the real
                        // one; a lookup failure with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time are stored together in shared static fields, so any
                    // caller reading them within the window reuses this result.
                    versionInfo = VersionChecker.fetch(protectionContext, instanceCode, 4);
                    VersionChecker.cachedInfo = versionInfo;
                    VersionChecker.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = versionInfo.getExpected();
                int actual = versionInfo.getActual();
                // A pass means actual equals expected; anything else ends in a thrown exception a
                // few lines below.
                if (actual != expected) {
                    List<String> params = new ArrayList<>();
                    params.add(versionInfo.getDetail());
                    params.add(versionInfo.getExtraDetail());
                    new VersionAlert(actual, expected, UpdateIndicator.USE_DELIVERED, params);
                    // Traced with actual = 3: the array has 3 slots, last is 2, and the index
                    // 3*2%2-1 is -1, so ArrayIndexOutOfBoundsException is thrown before makeText
                    // runs. The product of two consecutive ints is always even, so the index is -1
                    // for every size; zero fails at the store and a negative size fails at
                    // allocation.
                    int[] actionArr = new int[actual];
                    int last = actual - 1;
                    actionArr[last] = 1;
                    Toast.makeText(null, actionArr[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // This check needs no context, so it has no labeled block and always either reuses or
            // fetches its result; its window is 1995 ms.
            long clientCheckTime = ClientVer.firstCheckTime;
            ConfigData clientData;
            if (clientCheckTime != -1L && clientCheckTime + 1995L >= SystemClock.elapsedRealtime()) {
                clientData = ClientVer.firstResult;
            } else {
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte nameKey = (byte) -ENCODED_NAMES[5];
                    Class<?> helper = Class.forName(decodeName(nameKey, nameKey, (byte) (nameKey - 1)));
                    byte methodKey = (byte) (ENCODED_NAMES[5] + 1);
                    instanceCode = (Integer) helper.getMethod(decodeName(methodKey, methodKey, methodKey), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Result and time are written as a pair; updating only one would let a stale
                // result be reused or force extra fetches.
                clientData = ClientVer.checkFirst(instanceCode);
                ClientVer.firstResult = clientData;
                ClientVer.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int clientExpected = clientData.getExpected();
            int clientActual = clientData.getActual();
            if (clientActual != clientExpected) {
                List<String> params = new ArrayList<>();
                params.add(clientData.getDetail());
                new VersionAlert(clientActual, clientExpected, UpdateIndicator.USE_CLIENT, params);
                // The divisor (x-1)*x % 2 is the parity of two consecutive ints, which stays 0
                // even after int overflow, so this always throws ArithmeticException; e.g. x = 5
                // gives 20 % 2 = 0.
                Toast.makeText(null, clientActual / ((clientActual - 1) * clientActual % 2), Toast.LENGTH_SHORT).show();
            }

            long altCheckTime = ClientVer.secondCheckTime;
            altCheck: {
                ConfigData altData;
                // Window of 1889 ms, kept in ClientVer's second pair of fields, separate from the
                // first check's pair.
                if (altCheckTime != -1L && altCheckTime + 1889L >= SystemClock.elapsedRealtime()) {
                    altData = ClientVer.secondResult;
                } else {
                    Context altContext = getBaseContext();
                    if (altContext == null) {
                        byte b = (byte) -ENCODED_TEXT[8];
                        Class<?> holder = Class.forName(decodeText(b, (byte) (b - 1), (byte) ENCODED_TEXT[8]));
                        altContext = (Context) holder.getMethod(decodeText((byte) (ENCODED_TEXT[8] + 1),
                                (byte) -ENCODED_TEXT[8], (byte) -ENCODED_TEXT[17])).invoke(null, (Object[]) null);
                    }
                    if (altContext != null) {
                        altContext = altContext.getApplicationContext();
                    }
                    if (altContext == null) {
                        break altCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) -ENCODED_NAMES[5];
                        Class<?> helper = Class.forName(decodeName(nameKey, nameKey, (byte) (nameKey - 1)));
                        byte methodKey = (byte) (ENCODED_NAMES[5] + 1);
                        instanceCode = (Integer) helper.getMethod(decodeName(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the first ClientVer check, this one is also given the application
                    // context.
                    altData = ClientVer.checkSecond(altContext, instanceCode);
                    ClientVer.secondResult = altData;
                    ClientVer.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int minimum = altData.getExpected();
                int liveVer = altData.getActual();
                if (liveVer != minimum) {
                    new VersionAlert(liveVer, minimum, UpdateIndicator.USE_ALERT);
                    // Unboxing a null Integer throws NullPointerException before the addition, so
                    // a mismatch here always ends in an exception.
                    Toast.makeText(null, liveVer + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            long systemCheckTime = ClientVer.thirdCheckTime;
            systemCheck: {
                ConfigData systemData;
                // Third ClientVer check with a 2001 ms window, following the same context and
                // instance-code steps as the second.
                if (systemCheckTime != -1L && systemCheckTime + 2001L >= SystemClock.elapsedRealtime()) {
                    systemData = ClientVer.thirdResult;
                } else {
                    Context systemContext = getBaseContext();
                    if (systemContext == null) {
                        byte b = (byte) -ENCODED_TEXT[8];
                        Class<?> holder = Class.forName(decodeText(b, (byte) (b - 1), (byte) ENCODED_TEXT[8]));
                        systemContext = (Context) holder.getMethod(decodeText((byte) (ENCODED_TEXT[8] + 1),
                                (byte) -ENCODED_TEXT[8], (byte) -ENCODED_TEXT[17])).invoke(null, (Object[]) null);
                    }
                    if (systemContext != null) {
                        systemContext = systemContext.getApplicationContext();
                    }
                    if (systemContext == null) {
                        break systemCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) -ENCODED_NAMES[5];
                        Class<?> helper = Class.forName(decodeName(nameKey, nameKey, (byte) (nameKey - 1)));
                        byte methodKey = (byte) (ENCODED_NAMES[5] + 1);
                        instanceCode = (Integer) helper.getMethod(decodeName(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    systemData = ClientVer.checkThird(systemContext, instanceCode);
                    ClientVer.thirdResult = systemData;
                    ClientVer.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int clientMin = systemData.getExpected();
                int envVal = systemData.getActual();
                if (envVal != clientMin) {
                    new VersionAlert(envVal, clientMin, UpdateIndicator.USE_SYSTEM);
                    // Same always-zero divisor as the client check above, so a mismatch throws
                    // ArithmeticException.
                    Toast.makeText(null, envVal / ((envVal - 1) * envVal % 2), Toast.LENGTH_SHORT).show();
                }
            }

            long authCheckTime = AuthCache.lastCheckTime;
            authCheck: {
                AuthResult authResult;
                // Shares AuthCache's fields with attachBaseContext, which runs earlier in the
                // lifecycle, so a result it stored less than 1913 ms ago is reused here instead of
                // fetched again.
                if (authCheckTime != -1L && authCheckTime + 1913L >= SystemClock.elapsedRealtime()) {
                    authResult = AuthCache.cachedResult;
                } else {
                    Context authContext = getBaseContext();
                    if (authContext == null) {
                        byte b = (byte) -ENCODED_TEXT[8];
                        Class<?> holder = Class.forName(decodeText(b, (byte) (b - 1), (byte) ENCODED_TEXT[8]));
                        authContext = (Context) holder.getMethod(decodeText((byte) (ENCODED_TEXT[8] + 1),
                                (byte) -ENCODED_TEXT[8], (byte) -ENCODED_TEXT[17])).invoke(null, (Object[]) null);
                    }
                    if (authContext != null) {
                        authContext = authContext.getApplicationContext();
                    }
                    if (authContext == null) {
                        break authCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte nameKey = (byte) -ENCODED_NAMES[5];
                        Class<?> helper = Class.forName(decodeName(nameKey, nameKey, (byte) (nameKey - 1)));
                        byte methodKey = (byte) (ENCODED_NAMES[5] + 1);
                        instanceCode = (Integer) helper.getMethod(decodeName(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This fetch passes a different CheckKey value than attachBaseContext, but
                    // both store into the same cache, so the most recent fetch is the one reused.
                    authResult = AuthCache.fetch(authContext, instanceCode, 544, new CheckKey(1794857140));
                    AuthCache.cachedResult = authResult;
                    AuthCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int authExpected = authResult.getExpected();
                int authActual = authResult.getActual();
                if (authActual != authExpected) {
                    new VersionAlert(authActual, authExpected, UpdateIndicator.USE_FORCE);
                    Toast.makeText(null, authActual / ((authActual - 1) * authActual % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // super.onCreate runs only after all five checks, so a failed check throws before any
            // layout or view exists.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable);

            prefs = new PreferenceStore(this);
            // setupLayout scales every derived size from these two stored values.
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            // The simple class name, here PinActivity unless subclassed, becomes the handler
            // constructor's String argument.
            String screenName = this.getClass().getSimpleName();

            Object handler;
            try {
                Object[] args = new Object[3];
                args[2] = screenName;
                args[1] = this;
                // Slots are filled from last to first but match the constructor order (Context,
                // RequestCallback, String).
                args[0] = this;
                // Each loadClass argument is computed from a framework call on empty or zero
                // input: TextUtils.lastIndexOf on an empty string returns -1, so the first is
                // -1-(-1)=0, and resolveSizeAndState and getDefaultSize both return 0, giving (0,
                // 110, 34).
                handler = ((Class) SdkBridge.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        110 - View.resolveSizeAndState(0, 0, 0), View.getDefaultSize(0, 0) + 34))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            pinHandler = handler;

            // Views must be bound first, because setupLayout and loadFonts dereference the fields
            // set there without null checks.
            bindViews();
            setupLayout();
            loadFonts();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void bindViews() {
        // Each id must exist in the layout set in onCreate, since later code uses these fields
        // without null checks.
        topLayout = findViewById(R.id.getOptionalFields);
        iconHidden = findViewById(R.id.getType);
        messageText = findViewById(R.id.isConfirmationRequired);
        helpIcon = findViewById(R.id.setConfirmationRequired);

        headerText = findViewById(R.id.batchResponse);
        footerText = findViewById(R.id.onGetImageSuccess);
        pinInput = findViewById(R.id.BaseTransientBottomBar$Behavior);
        confirmButton = findViewById(R.id.getCategoryType);
        resetText = findViewById(R.id.onGetImageError);

        // Set click listeners
        confirmButton.setOnClickListener(this);
        // All three clickable views share this activity as listener, and onClick tells them apart
        // by reference.
        resetText.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
    }

    private void setupLayout() {
        // Height of the top bar
        int topPaddingMultiplier = (int)(screenHeight * 0.0899);

        // With screenHeight 2000 the bar gets (int) 179.8 = 179 pixels, because the cast truncates
        // toward zero.
        LinearLayout.LayoutParams topLp = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topLp.height = topPaddingMultiplier;
        topLayout.setLayoutParams(topLp);

        // Resize and margin help_icon
        int iconPadding = (int)(screenWidth * 0.0370);
        // With screenWidth 1080 this gives a 39-pixel margin and a 93-pixel square icon, both
        // truncated.
        int iconSize = (int)(screenWidth * 0.0864);

        LinearLayout.LayoutParams siteIconLp = (LinearLayout.LayoutParams) helpIcon.getLayoutParams();
        siteIconLp.setMargins(iconPadding, 0, iconPadding, 0);
        siteIconLp.width = iconSize;
        siteIconLp.height = iconSize;
        helpIcon.setLayoutParams(siteIconLp);

        // header
        messageText.setText(getString(R.string.setType));
        iconHidden.setVisibility(View.GONE);
        helpIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        try {
            // Views are matched by reference, so only the three views registered in bindViews
            // reach a branch, and any other view does nothing.
            if (v == helpIcon) {
                try {
                    Object[] args = {this};
                    // The helper is a static method that receives this activity as its only
                    // argument; its class comes from SdkBridge.loadClass with a key built from
                    // framework values.
                    char classKey = (char) (11148 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 144;
                    float zero = TypedValue.complexToFloat(0);
                    ((Class) SdkBridge.loadClass(classKey, classIndex,
                            (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 15))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            else if (v == confirmButton) {
                // Trimming makes a PIN of only spaces count as empty.
                String pin = pinInput.getText().toString().trim();
                if (TextUtils.isEmpty(pin)) {
                    String errorMsg = getResources().getString(R.string.setRadius);
                    try {
                        Object[] args = new Object[3];
                        // Arguments for a static write(Activity, String, boolean) helper that gets
                        // the error text and true; Color.rgb(0,0,0) is 0xFF000000, i.e. -16777216,
                        // so the third loadClass argument is 18, matching the other error-message
                        // calls.
                        args[2] = true;
                        args[1] = errorMsg;
                        args[0] = this;
                        ((Class) SdkBridge.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 159,
                                Color.rgb(0, 0, 0) + 16777234))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // submitPin reads the input field again instead of taking this trimmed value.
                    submitPin();
                }
            }

            // Reset link opens the reset screen
            else if (v == resetText) {
                // ResetActivity is o.CardValidationActivity.
                Intent i = new Intent(this, CardValidationActivity.class);
                // The extra iFrame=fromReset goes to the started screen; this activity is not
                // finished, so it stays on the back stack.
                i.putExtra("iFrame", "fromReset");
                startActivity(i);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void submitPin() {
        try {
            boolean access;
            try {
                Object[] args = {this};
                // getPackedPositionForChild sets the sign bit that marks a child position, so the
                // value is negative and the second loadClass argument is 144, the same as in the
                // help-icon call in onClick.
                char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11148);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // access comes from a static helper given this activity; only true sends the
                // request, and false shows the Lifecycling$1 string instead.
                access = (Boolean) ((Class) SdkBridge.loadClass(classKey,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 145,
                        14 - TextUtils.indexOf("", '0'))).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (access) {
                // Progress dialog
                showProgress();

                // The email comes from preferences, so the screen asks only for the PIN.
                String registeredEmail = prefs.getString("emailaddress");
                String pin = pinInput.getText().toString().trim();

                // The keys Email, PIN and MerchantID are sent exactly as written here, with a
                // fixed MerchantID value.
                JSONObject loginObj = new JSONObject();
                try {
                    loginObj.put("Email", registeredEmail);
                    loginObj.put("PIN", pin);
                    loginObj.put("MerchantID", "TEST");

                    // The three Return flags come from boolean resources, so they can vary by
                    // resource qualifiers without code changes.
                    loginObj.put("ReturnDisplayCard", getResources().getBoolean(R.bool.setMenuCallbacks));
                    loginObj.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.setOnMenuItemClickListener));
                    loginObj.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.setMenu));

                } catch (JSONException e) {
                    // A JSONException is only logged; the request below is still sent with
                    // whatever fields were added before it.
                    e.printStackTrace();
                }

                // Initiate API request
                Object handler = pinHandler;
                // Unlike the static helpers elsewhere, this method is invoked on pinHandler; with
                // the shift term at zero the class key matches the one used in onCreate, (0, 110,
                // 34). The reply arrives later in onSuccess or onFailure while the dialog is still
                // showing.
                try {
                    Object[] args = {loginObj};
                    ((Boolean) ((Class) SdkBridge.loadClass((char) View.MeasureSpec.getMode(0),
                            110 - View.MeasureSpec.getSize(0), (ViewConfiguration.getScrollBarSize() >> 8) + 34))
                            .getMethod("IconCompatParcelizer", JSONObject.class).invoke(handler, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                // Same write helper and flag as the other error paths, with the denial message.
                String errorMsg = getResources().getString(R.string.Lifecycling$1);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = errorMsg;
                    args[0] = this;
                    ((Class) SdkBridge.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                            Color.red(0) + 159, 18 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public <T> void onSuccess(T data, String tag) {
        // Only replies tagged GetAuthToken_tag are handled; data is converted with toString, so
        // any payload type works if its string form is the JSON text.
        if ("GetAuthToken_tag".equals(tag)) {
            String requestResult = data.toString();
            handleResponse(requestResult);
        }
    }

    @Override
    public void onFailure(Object message, String tag) {
        try {
            // The dialog opened in submitPin is dismissed before the message is shown.
            hideProgress();

            // The failure payload's string form is passed directly to the write helper, with no
            // parsing.
            String errorResponse = message.toString();
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = errorResponse;
                args[0] = this;
                ((Class) SdkBridge.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        Color.red(0) + 159, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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

    private void handleResponse(String requestResult) {
        try {
            // Runs for every reply, empty or not, so the dialog from submitPin never outlives the
            // response.
            hideProgress();

            // An empty or null string skips parsing and shows the setQuery string resource
            // instead.
            if (!TextUtils.isEmpty(requestResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(requestResult);

                    // Parse the JSON response
                    loginResult = ResponseParser.parse(jsonObject);

                    loginResult.getQr().getValue();

                    // A data code of 0 means success; any other code shows the server's message
                    // and stays on this screen.
                    if(loginResult.getData().getCode() == 0) {

                        // Set session prefs
                        prefs.putString("token", loginResult.getToken());
                        // The token, session id and QR value are stored under token, sessionid and
                        // qrtoken before HomeActivity starts.
                        prefs.putString("sessionid", String.valueOf(loginResult.getSessionId()));
                        prefs.putString("qrtoken", String.valueOf(loginResult.getQr().getValue()));

                        // Go to next activity
                        Intent intent = new Intent(this,
                                com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class);
                        // This activity is not finished, so it stays on the back stack beneath
                        // HomeActivity.
                        startActivity(intent);

                    } else {
                        // Pick up error message
                        String errorMsg = loginResult.getData().getMessage();
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = errorMsg;
                            args[0] = this;
                            ((Class) SdkBridge.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
                                    ImageFormat.getBitsPerPixel(0) + 19))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the dialog is already dismissed and no
                    // message is shown.
                    e.printStackTrace();
                }
            } else {
                String errorMsg = getResources().getString(R.string.setQuery);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = errorMsg;
                    args[0] = this;
                    // getPackedPositionForGroup(0) is 0, so the first loadClass argument is 0, and
                    // getBitsPerPixel returns -1 for the unknown format 0, so the third is 18.
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) SdkBridge.loadClass((char) (packedPosition < 0L ? -1
                            : packedPosition == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 160,
                            17 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // ---------------- HELPER METHODS ----------------

    private void showProgress() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                // The helper is a static factory that takes this activity as a Context and returns
                // the Dialog to show.
                dialog = (Dialog) ((Class) SdkBridge.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        159 - TextUtils.indexOf("", ""), 18 - View.getDefaultSize(0, 0)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            // The dialog is stored even when it is not shown; isDestroyed prevents showing a
            // window for an activity already torn down, where show would throw.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void hideProgress() {
        // Does nothing when no dialog was created or it is already hidden, so both reply paths can
        // call it without checks.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void loadFonts() {
        String titleFontPath = getResources().getString(R.string.InstallReferrerClient);
        String labelFontPath = getResources().getString(R.string.processRequest);

        // The two fonts are independent: an empty path or a failed load skips only that font and
        // its views.
        if (!TextUtils.isEmpty(titleFontPath)) {
            try {
                // createFromAsset throws a RuntimeException when the asset cannot be read, which
                // the catch below logs.
                titleFont = Typeface.createFromAsset(getAssets(), titleFontPath);
                applyTitleFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(labelFontPath)) {
            try {
                labelFont = Typeface.createFromAsset(getAssets(), labelFontPath);
                applyLabelFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTitleFont() {
        // setTextScaleX stretches glyphs horizontally by 1.2 rather than changing text size, and
        // only when this boolean resource is true.
        if (getResources().getBoolean(R.bool.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable)) {
            final float textSizeMultiplier = 1.2f;
            messageText.setTextScaleX(textSizeMultiplier);
        }
        messageText.setTypeface(titleFont);
        confirmButton.setTypeface(titleFont);
    }

    private void applyLabelFont() {
        // Must run after bindViews, because these three fields are used directly.
        headerText.setTypeface(labelFont);
        footerText.setTypeface(labelFont);
        resetText.setTypeface(labelFont);
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs before onCreate and writes the same AuthCache fields as onCreate's last check,
            // with an 1899 ms window here against 1913 ms there.
            long authCheckTime = AuthCache.lastCheckTime;
            AuthResult authResult;
            if (authCheckTime != -1L && authCheckTime + 1899L >= SystemClock.elapsedRealtime()) {
                authResult = AuthCache.cachedResult;
            } else {
                Context applicationContext;
                // A null context yields a null application context, so the check is skipped but
                // the context is still attached.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Attaching before the early return keeps the activity usable when the check
                    // cannot run.
                    super.attachBaseContext(context);
                    return;
                }
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte nameKey = (byte) -ENCODED_NAMES[5];
                    Class<?> helper = Class.forName(decodeName(nameKey, nameKey, (byte) (nameKey - 1)));
                    byte methodKey = (byte) (ENCODED_NAMES[5] + 1);
                    instanceCode = (Integer) helper.getMethod(decodeName(methodKey, methodKey, methodKey), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Passes a different CheckKey value than onCreate, and the result is cached the
                // same way.
                authResult = AuthCache.fetch(applicationContext, instanceCode, 544, new CheckKey(-1168566096));
                AuthCache.cachedResult = authResult;
                AuthCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int authExpected = authResult.getExpected();
            int authActual = authResult.getActual();
            if (authActual != authExpected) {
                new VersionAlert(authActual, authExpected, UpdateIndicator.USE_FORCE);
                // Unboxing the null Integer throws NullPointerException, so
                // super.attachBaseContext is never reached after a mismatch.
                Toast.makeText(null, authActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // Reached only after a passing check.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // The checks in onCreate read the base context through this override, which only
        // delegates.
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

    /**
     * Read only by decodeText, whose table reads start at its third argument plus five.
     */
    public static final byte[] ENCODED_TEXT = {0x0c, (byte)0xe1, 0x0c, (byte)0xa5, (byte)0xec, 0x03, (byte)0xeb, (byte)0xfc, (byte)0xff, (byte)0xfe, 0x2f, (byte)0xc6, (byte)0xea, (byte)0xf9, 0x3b, (byte)0xe6, (byte)0xd7, (byte)0xe8, 0x04, (byte)0xec, 0x06, (byte)0xee, (byte)0xf4, 0x1e, (byte)0xe5, (byte)0xef, 0x06, (byte)0xfd, (byte)0xf6, (byte)0xe7, (byte)0xfc, (byte)0xf9, 0x06, (byte)0xf0, (byte)0xf3, 0x2c, (byte)0xca, (byte)0xf9, (byte)0xfd, (byte)0xfc, (byte)0xff, (byte)0xfb, (byte)0xe6, 0x04, (byte)0xf3, (byte)0xfa};
    public static final int ENCODED_SEED = 231;
    public static final int ENCODED_MASK = 252;

    /**
     * Read only by decodeName, whose table reads start at index i*15+4.
     */
    public static final byte[] ENCODED_NAMES = {0x5e, 0x3b, (byte)0xbb, 0x0e, (byte)0xf9, (byte)0xff, 0x07, 0x04, (byte)0xf3, 0x09, 0x03, (byte)0xcd, 0x17, 0x10, (byte)0xf3, (byte)0xd9, 0x2a, (byte)0xf3, (byte)0xff, (byte)0xf5, 0x13, (byte)0xe9, (byte)0xcb, 0x3c, (byte)0xf3, 0x0b, (byte)0xf7, (byte)0xc5, 0x23, 0x24, (byte)0xf8, (byte)0xff, (byte)0xef, 0x06};

    // Decodes a string from ENCODED_NAMES; each byte is the previous one plus the next table entry plus 2.
    private static String decodeName(byte key, int i, byte keyStep) {
        // The start index grows by 15 for each step of i, e.g. i = 1 starts at index 19; the first
        // output byte is key+105 and uses no table entry.
        int index = i * 15 + 4;
        int value = key + 105;
        // Length shrinks by 4 for each step of keyStep, e.g. keyStep 1 gives 12 bytes; length must
        // stay positive, and index+length-2 must stay within the table.
        int length = 16 - keyStep * 4;
        byte[] source = ENCODED_NAMES;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            value = index + value + 2;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                // String(byte[], int hibyte) builds each char from high byte 0 and the byte's low
                // eight bits, so output chars lie in 0 to 255.
                return new String(result, 0);
            }
            // The sum is computed as an int and narrowed when stored, so each output byte wraps
            // modulo 256.
            value = value + source[index] + 2;
            index++;
        }
    }

    // Decodes a string from ENCODED_TEXT; each byte is the previous one minus the next table entry minus 7.
    private static String decodeText(byte key, int i, int keyStep) {
        // Length is 26 minus 8 for each step of i, e.g. i = 2 gives 10 bytes, and the start value
        // is 99 minus twice the key.
        int length = 26 - i * 8;
        int index = keyStep + 4;
        int value = 99 - key * 2;
        byte[] source = ENCODED_TEXT;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            value = value + -length - 7;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // The index advances before use, so the first entry read is at keyStep+5 and feeds the
            // second output byte.
            index++;
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value = value + -source[index] - 7;
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does no check at run time and any Throwable, checked or
        // not, leaves unchanged; callers write throw sneakyThrow(t) so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }

}
