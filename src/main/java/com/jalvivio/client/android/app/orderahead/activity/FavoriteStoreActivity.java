/*
 * Shows the customer's saved stores and sends list, delete and basket requests through a helper
 * built by reflection in onCreate. Before that, attachBaseContext and onCreate run checks whose
 * results are cached in static fields for under two seconds. Replies come back through onSuccess
 * and onFailure, keyed by tag strings. The handlers refill the favorites list and refresh the
 * adapter, save basket values in the PreferenceStore, or request the list again. A store reply
 * starts StoreLoadTask, and openBasket opens the cart only once loadTask is cleared. showProgress
 * and hideProgress choose the same dialog from isTablet and signedIn.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import o.PreferenceStore;

import o.AccountApi;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import common.CheckResult;
import common.CheckToken;
import common.CheckType;
import common.ClassResolver;
import o.BasketNavigation;
import o.FavoriteStore;
import o.FavoriteStoreParser;
import o.StoreListAdapter;
import common.PathCheckCache;
import common.R;
import app.RequestCallback;
import common.SecureCheckCache;
import common.SecureCheckResult;
import model.Restaurant;
import common.TamperReport;
import java.util.ArrayDeque;
import common.VersionCache;
import common.VersionCheckResult;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the customer's favorite stores. A favorite can be removed, or used to
 * create a basket at that store, which is then opened.
 */

public class FavoriteStoreActivity extends BaseActivity implements RequestCallback, View.OnClickListener {
    RecyclerView recyclerView;
    ImageView favoriteButton, backButton;
    TextView titleView, emptyView;
    ArrayList<FavoriteStore> favorites;
    StoreListAdapter adapter;
    /**
     * storeCount receives getScreenHeight() in onCreate. layoutViews derives the header height
     * from it, and the adapter receives it next to screenWidth.
     */
    int screenWidth, storeCount;
    RelativeLayout headerLayout;
    /**
     * Keeps values that outlive this screen: the basket id, cost and store id written by
     * handleBasketResult, the grant written for get_auth_grant_tag, and the emailaddress read in
     * setupRecycler.
     */
    PreferenceStore sessionStore;
    /**
     * Set by selectFavorite and deleteFavorite before their requests go out, even when the
     * connectivity result sends them down the fallback path.
     */
    FavoriteStore selectedFavorite;
    private List<Restaurant> stores = null;
    /**
     * Filled by StoreLoadTask.onPostExecute from the background fetch and sent as the store extra
     * by openBasket. A cancelled or failed fetch leaves the previous value in place.
     */
    app.Store selectedStore;
    /**
     * Only used when the device is not both a tablet and signed in. hideProgress resets it to null
     * after dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * Non-null while a StoreLoadTask is pending. openBasket does nothing unless it is null, so
     * each path in StoreLoadTask clears it before calling openBasket.
     */
    private AsyncTask<?, ?, ?> loadTask;
    private ArrayDeque<AsyncTask<?, ?, ?>> pendingTasks;
    /**
     * Store id from the vendorid key of the basket reply. It is saved as StoreId and passed by
     * openBasket as the storeId extra.
     */
    private String vendorId;
    /**
     * Built in onCreate with this activity as its Context and RequestCallback. Every list, delete
     * and basket request is sent through it, and setupRecycler casts it to o.OrderApiClient.
     */
    Object reflectedHelper;
    /**
     * Both are set in findViews. When both are true, progress uses the dialog field; otherwise a
     * fresh ProgressDialog is created.
     */
    boolean signedIn, isTablet;
    /**
     * Shared progress dialog from a reflected factory in findViews, shown and dismissed repeatedly
     * rather than recreated.
     */
    Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every checked exception, including the unwrapped causes of reflective calls, leaves
        // onCreate through rethrow without being declared.
        try {
            // Integrity checks; results are cached for a short time
            long secureCheckTime = SecureCheckCache.lastCheckTime;
            // The label lets a missing context skip this check with break and carry on with the
            // next one, instead of returning from onCreate.
            secureCheck: {
                SecureCheckResult secureResult;
                if (secureCheckTime != -1L && secureCheckTime + 1924L >= SystemClock.elapsedRealtime()) {
                    secureResult = SecureCheckCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context, a Context is fetched from a static no-argument method.
                    // Both the class name and the method name come from decodeWithText driven by
                    // CIPHER_TEXT[8].
                    if (baseContext == null) {
                        byte high = (byte) FavoriteStoreActivity.CIPHER_TEXT[8];
                        byte low = (byte) (high - 1);
                        Class<?> holderClass = Class.forName(decodeWithText(high, low, (byte) low));
                        byte[] cipherText = FavoriteStoreActivity.CIPHER_TEXT;
                        byte methodLow = (byte) (cipherText[8] - 1);
                        byte methodHigh = (byte) cipherText[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithText(methodLow, methodHigh, (byte) methodHigh))
                                .invoke(null, (Object[]) null);
                    }
                    // The check receives the application context rather than the activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With still no context, the check is skipped and neither cache field changes,
                    // so the next caller runs it again.
                    if (baseContext == null) {
                        break secureCheck;
                    }
                    // The int passed to the check comes from a static method that takes this
                    // activity as an Object. Its class and method names come from decodeWithKey
                    // driven by CIPHER_KEY[5]. The same lookup repeats before every check here and
                    // in attachBaseContext.
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte low = (byte) (CIPHER_KEY[5] - 1);
                        byte high = (byte) CIPHER_KEY[5];
                        Class<?> checkClass = Class.forName(decodeWithKey(low, high, (byte) (high - 1)));
                        byte methodHigh = (byte) CIPHER_KEY[5];
                        byte methodLow = (byte) (methodHigh - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeWithKey(methodHigh, methodLow,
                                (byte) methodLow), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and timestamp go into static fields, so any instance running this
                    // check within the window reuses the result without calling runCheck.
                    secureResult = SecureCheckCache.runCheck(baseContext, checkValue, 4);
                    SecureCheckCache.lastResult = secureResult;
                    SecureCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secureResult.getExpected();
                int actual = secureResult.getActual();
                // A mismatch between expected and actual counts as a failed check and is recorded
                // in a TamperReport with both detail strings.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secureResult.getFirstDetail());
                    details.add(secureResult.getSecondDetail());
                    new TamperReport(actual, expected, CheckType.SECURE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // This check needs no context, so there is no labeled block. The reuse window is 1865
            // ms and the result lives in PathCheckCache.checkResult.
            long basicCheckTime = PathCheckCache.checkTime;
            CheckResult basicResult;
            if (basicCheckTime != -1L && basicCheckTime + 1865L >= SystemClock.elapsedRealtime()) {
                basicResult = PathCheckCache.checkResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte low = (byte) (CIPHER_KEY[5] - 1);
                    byte high = (byte) CIPHER_KEY[5];
                    Class<?> checkClass = Class.forName(decodeWithKey(low, high, (byte) (high - 1)));
                    byte methodHigh = (byte) CIPHER_KEY[5];
                    byte methodLow = (byte) (methodHigh - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeWithKey(methodHigh, methodLow, (byte) methodLow),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the reflected value is passed; this check takes no context argument.
                basicResult = PathCheckCache.runCheck(checkValue);
                PathCheckCache.checkResult = basicResult;
                PathCheckCache.checkTime = SystemClock.elapsedRealtime();
            }
            int basicExpected = basicResult.getExpected();
            int basicActual = basicResult.getActual();
            // Unlike the first check, only one detail string is reported.
            if (basicActual != basicExpected) {
                List<String> details = new ArrayList<>();
                details.add(basicResult.getDetail());
                new TamperReport(basicActual, basicExpected, CheckType.BASIC, details);
                Toast.makeText(null, basicActual / ((basicActual - 1) * basicActual % 2), 0).show();
            }
            // Same pattern with a 1871 ms window and its own time and result fields in
            // PathCheckCache, so it leaves the basic check's cache alone.
            long contextCheckTime = PathCheckCache.contextCheckTime;
            contextCheck: {
                CheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1871L >= SystemClock.elapsedRealtime()) {
                    contextResult = PathCheckCache.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte high = (byte) FavoriteStoreActivity.CIPHER_TEXT[8];
                        byte low = (byte) (high - 1);
                        Class<?> holderClass = Class.forName(decodeWithText(high, low, (byte) low));
                        byte[] cipherText = FavoriteStoreActivity.CIPHER_TEXT;
                        byte methodLow = (byte) (cipherText[8] - 1);
                        byte methodHigh = (byte) cipherText[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithText(methodLow, methodHigh, (byte) methodHigh))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte low = (byte) (CIPHER_KEY[5] - 1);
                        byte high = (byte) CIPHER_KEY[5];
                        Class<?> checkClass = Class.forName(decodeWithKey(low, high, (byte) (high - 1)));
                        byte methodHigh = (byte) CIPHER_KEY[5];
                        byte methodLow = (byte) (methodHigh - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeWithKey(methodHigh, methodLow,
                                (byte) methodLow), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = PathCheckCache.runContextCheck(baseContext, checkValue);
                    PathCheckCache.contextCheckResult = contextResult;
                    PathCheckCache.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // A failed context check is reported with no detail list.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.CONTEXT);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same pattern again, with a 1989 ms window and the appContext fields of
            // PathCheckCache.
            long appContextCheckTime = PathCheckCache.appContextCheckTime;
            appContextCheck: {
                CheckResult appContextResult;
                if (appContextCheckTime != -1L && appContextCheckTime + 1989L >= SystemClock.elapsedRealtime()) {
                    appContextResult = PathCheckCache.appContextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte high = (byte) FavoriteStoreActivity.CIPHER_TEXT[8];
                        byte low = (byte) (high - 1);
                        Class<?> holderClass = Class.forName(decodeWithText(high, low, (byte) low));
                        byte[] cipherText = FavoriteStoreActivity.CIPHER_TEXT;
                        byte methodLow = (byte) (cipherText[8] - 1);
                        byte methodHigh = (byte) cipherText[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithText(methodLow, methodHigh, (byte) methodHigh))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appContextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte low = (byte) (CIPHER_KEY[5] - 1);
                        byte high = (byte) CIPHER_KEY[5];
                        Class<?> checkClass = Class.forName(decodeWithKey(low, high, (byte) (high - 1)));
                        byte methodHigh = (byte) CIPHER_KEY[5];
                        byte methodLow = (byte) (methodHigh - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeWithKey(methodHigh, methodLow,
                                (byte) methodLow), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appContextResult = PathCheckCache.runAppContextCheck(baseContext, checkValue);
                    PathCheckCache.appContextCheckResult = appContextResult;
                    PathCheckCache.appContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appContextResult.getExpected();
                int actual = appContextResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.APP_CONTEXT);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which runs earlier in the activity
            // lifecycle. If that run stored its result less than 1933 ms ago, this block reuses
            // it, including a result computed with the other CheckToken.
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionCheckResult versionResult;
                if (versionCheckTime != -1L && versionCheckTime + 1933L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte high = (byte) FavoriteStoreActivity.CIPHER_TEXT[8];
                        byte low = (byte) (high - 1);
                        Class<?> holderClass = Class.forName(decodeWithText(high, low, (byte) low));
                        byte[] cipherText = FavoriteStoreActivity.CIPHER_TEXT;
                        byte methodLow = (byte) (cipherText[8] - 1);
                        byte methodHigh = (byte) cipherText[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithText(methodLow, methodHigh, (byte) methodHigh))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte low = (byte) (CIPHER_KEY[5] - 1);
                        byte high = (byte) CIPHER_KEY[5];
                        Class<?> checkClass = Class.forName(decodeWithKey(low, high, (byte) (high - 1)));
                        byte methodHigh = (byte) CIPHER_KEY[5];
                        byte methodLow = (byte) (methodHigh - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeWithKey(methodHigh, methodLow,
                                (byte) methodLow), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the CheckToken are passed through to runCheck. attachBaseContext
                    // passes the same 544 with a different token.
                    versionResult = VersionCache.runCheck(baseContext, checkValue, 544, new CheckToken(-2068376778));
                    VersionCache.lastResult = versionResult;
                    VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = versionResult.getExpected();
                int actual = versionResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.VERSION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // super.onCreate runs only after all five checks. setContentView must come before
            // findViews, which reads the inflated views.
            super.onCreate(savedInstanceState);
            pendingTasks = new ArrayDeque<>();
            setContentView(R.layout.activity_favorite_store);

            // Created before setupRecycler, which reads emailaddress from it when signed in.
            sessionStore = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            storeCount = getScreenHeight();

            // The adapter receives this list in setupRecycler. handleFavoritesResponse clears and
            // refills this same list before calling adapter.refresh, so the field must not be
            // reassigned.
            favorites = new ArrayList<>();

            // The simple class name is the third constructor argument.
            String simpleName = getClass().getSimpleName();
            Object helper;
            try {
                // The helper gets this activity both as Context and as RequestCallback, so its
                // replies come back through onSuccess and onFailure here.
                Object[] args = {this, this, simpleName};
                // The class comes from ClassResolver.resolve and must declare a (Context,
                // RequestCallback, String) constructor. Otherwise getDeclaredConstructor throws
                // NoSuchMethodException, which leaves onCreate.
                char classCode = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51639);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                helper = ((Class) ClassResolver.resolve(classCode,
                        47 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        25 - TextUtils.indexOf("", "", 0)))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // All later requests go through this one instance, so its replies keep arriving at
            // this activity.
            reflectedHelper = helper;

            // Order matters: findViews sets isTablet, signedIn and dialog, which showProgress
            // needs inside setupRecycler. layoutViews resizes the views that findViews looked up.
            // setupRecycler comes last because it sends the first request and creates the adapter.
            findViews();
            layoutViews();
            bindClicks();
            initReflectedViews();
            updateVisibility();
            setupRecycler();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the views and fills the flags and dialog that later steps depend on. Three results
     * come from static methods on classes resolved by ClassResolver.resolve: the signedIn Boolean,
     * the Dialog, and a call made with the title view.
     */
    private void findViews() {
        try {
            headerLayout = findViewById(R.id.header_layout);
            backButton = findViewById(R.id.back_button);
            titleView = findViewById(R.id.title_view);
            favoriteButton = findViewById(R.id.favorite_button);
            recyclerView = findViewById(R.id.recycler_view);
            emptyView = findViewById(R.id.empty_view);

            // The title is set here, and the same string is passed again to the reflected call at
            // the end of this method.
            titleView.setText(getString(R.string.favorite_stores_title));

            boolean signedInValue;
            try {
                Object[] args = {this};
                // The reflected method must return a Boolean; a null result would fail when
                // unboxed into signedInValue.
                signedInValue = (Boolean) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                        >> 16), 159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        18 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            signedIn = signedInValue;

            // Read from resources, so it follows the device configuration. Together with signedIn
            // it decides which progress dialog is used.
            isTablet = getResources().getBoolean(R.bool.is_tablet);

            Dialog loadingDialog;
            try {
                Object[] args = {this};
                // The factory receives this activity as a Context and must return a Dialog, or the
                // cast throws ClassCastException.
                loadingDialog = (Dialog) ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                        TextUtils.getTrimmedLength("") + 159, 17 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = loadingDialog;

            TextView view = titleView;
            String title = getString(R.string.favorite_stores_title);
            try {
                // The view, the title, an empty third string and true are passed. layoutViews
                // calls the same method with the favorite button, its description, "button" and
                // false.
                Object[] args = {view, title, "", true};
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        159 - View.resolveSize(0, 0), 18 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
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

    /**
     * Sizes the header and the favorite button as fractions of the screen. The (int) cast
     * truncates. On a 1080 by 1920 screen the header gets 1920 * 0.0899 = 172.6, so 172. The
     * margins get 1080 * 0.0370 = 39.96, so 39. The button gets 1080 * 0.0864 = 93.3, so 93 pixels
     * square.
     */
    private void layoutViews() {
        try {
            int height = (int) (storeCount * 0.0899);
            int margins = (int) (screenWidth * 0.0370);
            int buttonWidth = (int) (screenWidth * 0.0864);

            // The casts require both views to sit directly in a LinearLayout; any other parent
            // makes them throw ClassCastException.
            LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerLayoutParams.height = height;
            headerLayout.setLayoutParams(headerLayoutParams);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) favoriteButton.getLayoutParams();
            layoutParams.setMargins(margins, 0, margins, 0);
            // Width and height both use buttonWidth, so the button stays square.
            layoutParams.width = buttonWidth;
            layoutParams.height = buttonWidth;
            favoriteButton.setLayoutParams(layoutParams);
            favoriteButton.requestFocus();

            ImageView view = favoriteButton;
            String description = getResources().getString(R.string.favorite_button_description);
            try {
                // Same reflected method as the title call in findViews, here with the button
                // description, "button" and false.
                Object[] args = {view, description, "button", false};
                char classCode = (char) TextUtils.indexOf("", "", 0, 0);
                int classIndex = 207 - AndroidCharacter.getMirror('0');
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(classCode, classIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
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

    /**
     * Both buttons share this activity as listener; onClick tells them apart by view id.
     */
    private void bindClicks() {
        backButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
    }

    /**
     * Reads one static field from each of two resolved classes. Each value is passed, with this
     * activity and a one-element View array, to a static read(Context, String, View[]) method:
     * first for the title view, then for the empty view.
     */
    private void initReflectedViews() {
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object titleStyle = ((Class) ClassResolver.resolve((char) (11147
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    ExpandableListView.getPackedPositionType(0L) + 144, android.os.Process.getGidForName("") + 16))
                    .getField("read").get(null);
            // The array form lets the method take several views; only the title is passed here.
            View[] titleViews = {titleView};
            try {
                // The field is read as an Object but must hold a String. invoke checks it against
                // the String parameter and throws IllegalArgumentException otherwise.
                Object[] args = {this, titleStyle, titleViews};
                ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 11148),
                        144 - Color.red(0), 15 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char classCode = (char) (TextUtils.indexOf("", "", 0, 0) + 11148);
            int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 144;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object emptyStyle = ((Class) ClassResolver.resolve(classCode, classIndex,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The empty view gets a second call, with the value read from a different field.
            View[] emptyViews = {emptyView};
            try {
                Object[] args = {this, emptyStyle, emptyViews};
                float minVolume = AudioTrack.getMinVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) (11148
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        145 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        TextUtils.getOffsetBefore("", 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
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

    /**
     * Sets the header buttons for this screen: back is hidden and the favorite button is shown.
     */
    private void updateVisibility() {
        backButton.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Starts loading the list and wires the RecyclerView. The first reflected Boolean gates any
     * request. A signed-in account with token info takes the grant route; otherwise the list is
     * requested directly. With a false result only a no_connection toast appears. The adapter is
     * created in every case.
     */
    private void setupRecycler() {
        try {
            boolean isInternet;
            try {
                Object[] args = {this};
                char classCode = (char) (TextUtils.indexOf("", "") + 11148);
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                isInternet = (Boolean) ((Class) ClassResolver.resolve(classCode,
                        144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The account comes from a static field and may be null; the next condition checks it
            // and its token info before use.
            AccountApi account = (AccountApi) o.DialogHelper.setActionBarVisibilityCallback;
            // If the Boolean is true but there is no account or no token info, the request falls
            // to the else-if branch below.
            if (isInternet && account != null && account.getTokenInfo() != null) {
                // Signed in, the list is read under a new ordering grant, asked for as Recent
                // Orders asks it; its reply requests the list (get_auth_grant_tag).
                showProgress();
                ((o.OrderApiClient) reflectedHelper).ComponentActivity$4(((o.Token) account.getTokenInfo()).getAccessToken(),
                        sessionStore.getString("emailaddress"));
            } else if (isInternet) {
                // The helper method takes a String, so the value from write(Context) must be one.
                // Its Boolean result is ignored.
                showProgress();
                Object helper = reflectedHelper;
                Object requestUrl;
                try {
                    Object[] args = {this};
                    requestUrl = ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                            + 11148), (KeyEvent.getMaxKeyCode() >> 16) + 144, MotionEvent.axisFromString("") + 16))
                            .getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {requestUrl};
                    char classCode = (char) (51639 - View.resolveSizeAndState(0, 0, 0));
                    int classIndex = TextUtils.indexOf("", '0') + 47;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Boolean) ((Class) ClassResolver.resolve(classCode, classIndex,
                            26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("ParcelableVolumeInfo", String.class).invoke(helper, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // No request is sent, but the adapter is still created below, so the screen has a
                // list.
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.no_connection),
                        Toast.LENGTH_SHORT
                ).show();
            }
            // The adapter is built after the request is sent. It receives the favorites list and
            // both screen sizes.
            adapter = new StoreListAdapter(this, favorites, screenWidth, storeCount);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            // The observer only overrides onChanged, so it reacts to notifyDataSetChanged but not
            // to item-range notices. Registering it does not call it, so the empty view keeps its
            // layout state until the first change.
            adapter.registerAdapterDataObserver(emptyObserver);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Back runs the normal back behavior. The favorite button calls a static reflected method with
     * this activity.
     */
    @Override
    public void onClick(View v) {
        try {
            // Comparing this Integer with an int resource id unboxes it, so == compares the
            // numeric values.
            Integer objId = v.getId();
            if (objId == R.id.back_button) {
                onBackPressed();
            } else if (objId == R.id.favorite_button) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (11148
                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            144 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 15))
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
            throw rethrow(thrown);
        }
    }

    // Shows the empty text when the list has no entries
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The adapter is read from the RecyclerView at call time; with none set, the observer
            // does nothing.
            Object helper = recyclerView.getAdapter();
            if (helper == null) { return; }
            // Example: after the favorites list is cleared and refreshed with no entries,
            // getItemCount is 0, so the empty text shows and the list hides.
            if (((RecyclerView.Adapter) helper).getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Routes each reply by its tag; tags not listed are ignored. Each handler receives the reply
     * as a String via toString, except handleDeleteResponse, which takes the raw object and does
     * not read it.
     */
    @Override
    public <T> void onSuccess(T objResponse, String id) {
        switch (id) {
            case "get_restaurants_by_id_tag":
                handleStoreResult(objResponse.toString(), false);
                break;
            case "basket_create_from_favorite_tag":
                // The static flag is cleared before the basket is handled, on success and failure
                // alike. StoreLoadTask.onPostExecute clears it too.
                StoreListAdapter.clickInProgress = false;
                handleBasketResult(objResponse.toString(), false);
                break;
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(objResponse.toString(), false);
                break;
            case "get_auth_grant_tag":
                try {
                    // The grant is saved under saveODAccessToken before the list is requested
                    // again. If the reply is not a JSON object or has no authorizationGrant key,
                    // the JSONException hands it to handleFavoritesResponse as an error reply.
                    sessionStore.putString("saveODAccessToken", new JSONObject(objResponse.toString()).getString("authorizationGrant"));
                    handleDeleteResponse(objResponse, false);
                } catch (org.json.JSONException e) {
                    handleFavoritesResponse(objResponse.toString(), true);
                }
                break;
            case "delete_favorite_store_tag":
                handleDeleteResponse(objResponse, false);
                break;
        }
    }

    /**
     * Failure replies use the same routing. A grant failure is shown like a list failure. A delete
     * failure still requests the list again, since handleDeleteResponse ignores both its
     * arguments.
     */
    @Override
    public void onFailure(Object objResponse, String id) {
        switch (id) {
            case "get_restaurants_by_id_tag":
                handleStoreResult(objResponse.toString(), true);
                break;
            case "basket_create_from_favorite_tag":
                StoreListAdapter.clickInProgress = false;
                handleBasketResult(objResponse.toString(), true);
                break;
            case "get_favorite_store_list_tag":
            case "get_auth_grant_tag":
                handleFavoritesResponse(objResponse.toString(), true);
                break;
            case "delete_favorite_store_tag":
                handleDeleteResponse(objResponse.toString(), true);
                break;
        }
    }

    /**
     * Handles the store-by-id reply. On success the JSON goes to dispatchJson, the store is saved
     * when open_dining_enabled is set, and extref starts StoreLoadTask with progress shown again.
     * Any exception, such as a missing extref key, is printed and no task starts, so progress
     * stays hidden.
     */
    private void handleStoreResult(String response, boolean hasError) {
        if (isTablet && signedIn) {
            dialog.dismiss();
        } else {
            hideProgress();
        }
        if (!hasError) {
            if (!TextUtils.isEmpty(response)){
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    dispatchJson(jsonObject);
                    if (getResources().getBoolean(R.bool.open_dining_enabled)) {
                        saveSelectedStore(o.StoreParser.parseStore(app.OrderSource.Type.OPENDINING.toString(), jsonObject));
                    }
                    String externalRef = jsonObject.getString("extref");
                    // Progress is shown again after being hidden above. It stays up until
                    // openBasket or onPostExecute hides it.
                    showProgress();
                    // loadTask is set right away, so openBasket ignores calls until the task
                    // clears it.
                    loadTask = new FavoriteStoreActivity.StoreLoadTask(externalRef).execute();

                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            // optString returns an empty string when there is no message key, so the toast can be
            // empty. A reply that is not JSON is printed and shows no toast.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String errorString = obj.optString("message");
                    Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A null or empty error reply falls back to the generic error text.
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the basket-creation reply. On success, a static reflected method is called with
     * true. Then id, vendorid and total are read and saved as BasketID, basketCost and StoreId,
     * and vendorId is sent to the helper's MediaMetadataCompat(String). Error replies are shown as
     * in handleStoreResult.
     */
    private void handleBasketResult(String response, boolean hasError) {
        try {
            hideProgress();
            if (!hasError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        try {
                            Object[] args = {true};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve((char) (11149
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    145 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1),
                                    KeyEvent.keyCodeFromString("") + 15))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // All three keys are read before any value is saved. A missing key throws
                        // JSONException, which the catch below prints, so nothing is saved and the
                        // helper is not called.
                        JSONObject jsonObject = new JSONObject(response);
                        String id = jsonObject.getString("id");
                        String vendorId = jsonObject.getString("vendorid");
                        String cost = jsonObject.getString("total");
                        // The field is updated here because openBasket later sends it as the
                        // storeId extra.
                        this.vendorId = vendorId;
                        sessionStore.putString("BasketID", id);
                        sessionStore.putString("basketCost", cost);
                        sessionStore.putString("StoreId", this.vendorId);

                        Object helper = reflectedHelper;
                        try {
                            Object[] args = {vendorId};
                            ((Boolean) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.getMode(0)
                                    + 51639), (ViewConfiguration.getLongPressTimeout() >> 16) + 46,
                                    KeyEvent.getDeadChar(0, 0) + 25)).getMethod("MediaMetadataCompat", String.class)
                                    .invoke(helper, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String errorString = obj.optString("message");
                        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the favorites list from the faves array. The list is cleared before parsing, so a
     * parse failure leaves it empty, and adapter.refresh is still called. An empty success reply
     * changes nothing and does not refresh.
     */
    private void handleFavoritesResponse(String response, boolean hasError) {
        hideProgress();
        if (!hasError) {
            if (!TextUtils.isEmpty(response)) {
                favorites.clear();
                try {
                    // optJSONArray returns null when faves is missing or not an array. The length
                    // call then throws NullPointerException, which the catch prints, leaving the
                    // list empty. Example: {"faves":[]} gives length 0, so nothing is added.
                    JSONArray jsonArray = new JSONObject(response).optJSONArray("faves");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Entries are added in array order, one FavoriteStore per element.
                            FavoriteStore favorite =  FavoriteStoreParser.parse(jsonArray.optJSONObject(i));
                            favorites.add(favorite);
                            favorite.getName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.refresh();
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String errorString = obj.optString("message");
                    Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // After a delete the favorites list is requested again
    private <T> void handleDeleteResponse(T response, boolean hasError) {
        // Both arguments are ignored. The value from the static write(Context) goes through the
        // helper's ParcelableVolumeInfo(String), the same pair setupRecycler uses. Progress is not
        // touched here: after deleteFavorite shows it, it stays up until the list reply reaches
        // handleFavoritesResponse, which hides it.
        try {
            Object helper = reflectedHelper;
            Object requestUrl;
            try {
                Object[] args = {this};
                requestUrl = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                        >> 8) + 11148), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 144,
                        15 - Drawable.resolveOpacity(0, 0))).getMethod("write", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {requestUrl};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Boolean) ((Class) ClassResolver.resolve((char) ((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 51638), TextUtils.indexOf("", '0') + 47,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 25))
                        .getMethod("ParcelableVolumeInfo", String.class).invoke(helper, args)).booleanValue();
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

    /**
     * Shows progress for a request. Tablets with a signed-in user reuse the dialog field, skipped
     * when it is null. Otherwise a ProgressDialog is built by a static reflected read(Context,
     * int, int) from the title and message resource ids.
     */
    private void showProgress() {
        try {
            if (isTablet && signedIn) {
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int title = R.string.progress_title;
                    int message = R.string.progress_message;
                    ProgressDialog newDialog;
                    try {
                        Object[] args = {this, title, message};
                        char classCode = (char) (11196 - AndroidCharacter.getMirror('0'));
                        float minVolume = AudioTrack.getMinVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        newDialog = (ProgressDialog) ((Class) ClassResolver.resolve(classCode,
                                144 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = newDialog;

                    // The dialog cannot be cancelled and ignores touches outside it, so the user
                    // cannot close it while a request runs; it closes through hideProgress.
                    newDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must take the same branch as showProgress. The ProgressDialog reference is dropped only
     * after a showing dialog is dismissed.
     */
    private void hideProgress() {
        if (isTablet && signedIn) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else{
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
     * Called with a chosen favorite. If the reflected Boolean is true and favorite is not null,
     * progress is shown. The helper's PlaybackStateCompat(String, String) then receives the value
     * from write(Context) and the favorite id as text. Otherwise a static
     * MediaMetadataCompat(Context) is called with this activity, the same fallback deleteFavorite
     * uses.
     */
    public void selectFavorite(FavoriteStore favorite) {
        try {
            selectedFavorite = favorite;
            boolean isInternet;
            try {
                Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                isInternet = (Boolean) ((Class) ClassResolver.resolve((char) (11149
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 144 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isInternet && favorite != null) {
                showProgress();
                favorite.getId();
                Object helper = reflectedHelper;
                Object requestUrl;
                try {
                    Object[] args = {this};
                    requestUrl = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 11148), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 144,
                            15 - TextUtils.getOffsetBefore("", 0))).getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // String concatenation turns the id into text; an id of 42 is sent as "42".
                String favoriteId = "" + favorite.getId();
                try {
                    Object[] args = {requestUrl, favoriteId};
                    char classCode = (char) (51639 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    int classIndex = 46 - Color.argb(0, 0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Boolean) ((Class) ClassResolver.resolve(classCode, classIndex,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26))
                            .getMethod("PlaybackStateCompat", String.class, String.class).invoke(helper, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0)
                            + 11149), 144 - View.MeasureSpec.getSize(0),
                            15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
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

    /**
     * Mirrors selectFavorite, but the id travels in a JSON body sent through the helper's
     * PlaybackStateCompat$CustomAction(String, JSONObject).
     */
    public void deleteFavorite(FavoriteStore favorite) {
        try {
            selectedFavorite = favorite;
            boolean isInternet;
            try {
                Object[] args = {this};
                isInternet = (Boolean) ((Class) ClassResolver.resolve((char) (11148
                        - (android.os.Process.myTid() >> 22)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 144, 15 - Color.red(0)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isInternet && favorite != null) {
                showProgress();
                favorite.getId();
                // The body carries a single faveid key holding favorite.getId().
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("faveid", favorite.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Object helper = reflectedHelper;
                Object requestUrl;
                try {
                    Object[] args = {this};
                    requestUrl = ((Class) ClassResolver.resolve((char) (11148
                            - (ViewConfiguration.getEdgeSlop() >> 16)),
                            ExpandableListView.getPackedPositionChild(0L) + 145,
                            14 - android.os.Process.getGidForName(""))).getMethod("write", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {requestUrl, jsonObject};
                    ((Boolean) ((Class) ClassResolver.resolve((char) (51638
                            - MotionEvent.axisFromString("")), 45 - ImageFormat.getBitsPerPixel(0),
                            TextUtils.getTrimmedLength("") + 25))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class, JSONObject.class)
                            .invoke(helper, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (11148 - TextUtils.indexOf("", "", 0)),
                            Color.red(0) + 144, TextUtils.getTrimmedLength("") + 15))
                            .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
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

    /**
     * Opens the cart screen only when no StoreLoadTask is pending. The intent names its target
     * class by the string BasketNavigation.CART. It carries selectedStore, vendorId and
     * isClickedBasket set to true.
     */
    private void openBasket() {
        if (loadTask == null) {
            hideProgress();
            // setClassName resolves the target only when the intent is started, so a wrong class
            // name fails at startActivity.
            Intent intent = new Intent().setClassName(FavoriteStoreActivity.this, BasketNavigation.CART);
            intent.putExtra("store", selectedStore);
            intent.putExtra("storeId", vendorId);
            intent.putExtra("isClickedBasket", true);
            startActivity(intent);

        }
    }

    /**
     * On each resume, a static read(Context, int, int) is called with this activity, 7 and the
     * screen id. When that returns non-null, a second read with the same arguments is made. Its
     * result goes with this activity to a static RatingCompat(Activity, String), so it must be a
     * String.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            int screenId = R.integer.favorite_store_screen;
            Object codeLine;
            try {
                Object[] args = {this, 7, screenId};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char classCode = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int classIndex = 159 - KeyEvent.getDeadChar(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                codeLine = ((Class) ClassResolver.resolve(classCode, classIndex,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17))
                        .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (codeLine != null) {
                int screenId1 = R.integer.favorite_store_screen;
                Object exception;
                try {
                    Object[] args = {this, 7, screenId1};
                    exception = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
                            >> 16), View.resolveSizeAndState(0, 0, 0) + 159,
                            18 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this, exception};
                    char classCode = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 159;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(classCode, classIndex,
                            19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("RatingCompat", Activity.class, String.class).invoke(null, args);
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

    // Decodes a hidden name from CIPHER_KEY
    private static String decodeWithKey(short indexCode, int seedCode, byte lengthCode) {
        // Builds a string from the two codes and the CIPHER_KEY table. index starts at 19 -
        // indexCode * 15, and the first byte is seedCode + 105. Each later byte is the previous
        // one plus 2 minus the next table entry, with index moving forward one entry per byte.
        int index = 19 - indexCode * 15;
        int value = seedCode + 105;
        // Length shrinks by 4 per step of lengthCode: 1 gives 12 bytes, 2 gives 8. A negative
        // result makes new byte[] throw NegativeArraySizeException.
        int length = 16 - lengthCode * 4;
        byte[] cipherKey = FavoriteStoreActivity.CIPHER_KEY;
        byte[] bytes = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (cipherKey == null) {
            int nextIndex = index;
            nextIndex++;
            value = last + -index + 2;
            pos = -1;
            index = nextIndex;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte. Each byte maps to
                // one char from 0 to 255, with negative bytes becoming 128 to 255.
                return new String(bytes, 0);
            }
            byte step = cipherKey[index];
            index++;
            value = value + -step + 2;
        }
    }

    // Decodes a hidden name from CIPHER_TEXT
    private static String decodeWithText(int indexCode, short lengthCode, byte seedCode) {
        // Same idea over CIPHER_TEXT with a different layout. Length is 26 - lengthCode * 8, the
        // read position starts at 29 - indexCode * 25, and the first byte is seedCode * 2 + 97.
        // Each later byte adds the table entry at the current position and subtracts 7.
        int length = 26 - lengthCode * 8;
        int value = 29 - indexCode * 25;
        byte[] cipherText = FavoriteStoreActivity.CIPHER_TEXT;
        int seed = seedCode * 2 + 97;
        byte[] bytes = new byte[length];
        int last = length - 1;
        decode: {
            int step;
            int next;
            int position;
            if (cipherText == null) {
                step = last;
                next = 0;
                position = value;
            } else {
                int current = 0;
                position = value;
                value = seed;
                bytes[current] = (byte) value;
                next = current + 1;
                // A one-byte result stops after the first byte without reading the table.
                if (current == last) {
                    break decode;
                }
                step = cipherText[position];
            }
            while (true) {
                position++;
                value = value + step - 7;
                int current = next;
                bytes[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                step = cipherText[position];
            }
        }
        // As in decodeWithKey, the 0 high byte maps each byte to a char from 0 to 255.
        return new String(bytes, 0);
    }

    /**
     * Runs the version check before the base context is attached, with an 1866 ms window and its
     * own CheckToken. The result lands in the VersionCache that onCreate also reads. With a null
     * context, or one without an application context, the check is skipped and
     * super.attachBaseContext runs at once, leaving the cache unchanged.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionCheckResult versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 1866L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.lastResult;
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
                int checkValue;
                try {
                    Object[] args = {this};
                    byte low = (byte) (CIPHER_KEY[5] - 1);
                    byte high = (byte) CIPHER_KEY[5];
                    Class<?> checkClass = Class.forName(decodeWithKey(low, high, (byte) (high - 1)));
                    byte methodHigh = (byte) CIPHER_KEY[5];
                    byte methodLow = (byte) (methodHigh - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeWithKey(methodHigh, methodLow, (byte) methodLow),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same 544 as in onCreate, with a different token value.
                versionResult = VersionCache.runCheck(applicationContext, checkValue, 544, new CheckToken(470570658));
                VersionCache.lastResult = versionResult;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = versionResult.getExpected();
            int actual = versionResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.VERSION);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached after the check, whether its result was reused or freshly computed.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e), so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }

    /**
     * Fetches the store for the extref saved by handleStoreResult, then opens the basket through
     * the outer activity's fields.
     */
    class StoreLoadTask extends AsyncTask<Void, Void, Object> {
        private String externalRef;

        @Override
        protected Object doInBackground(Void... voids) {
            // Runs on a worker thread. Its result, a store or an Exception, goes to onPostExecute
            // on the main thread.
            return fetchStores(voids);
        }

        StoreLoadTask(String externalRef) {
            this.externalRef = externalRef;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the fetch. When the reflected Boolean is false, a
            // static ParcelableVolumeInfo(Context) is called and the task cancels itself.
            // AsyncTask then calls onCancelled instead of onPostExecute.
            try {
                super.onPreExecute();
                FavoriteStoreActivity activity = FavoriteStoreActivity.this;
                boolean isInternet;
                try {
                    Object[] args = {activity};
                    char classCode = (char) Color.argb(0, 0, 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    isInternet = (Boolean) ((Class) ClassResolver.resolve(classCode,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 159,
                            ExpandableListView.getPackedPositionType(0L) + 18)).getMethod("RatingCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!isInternet) {
                    FavoriteStoreActivity activity1 = FavoriteStoreActivity.this;
                    try {
                        Object[] args = {activity1};
                        ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0',
                                0) + 1), KeyEvent.keyCodeFromString("") + 159, TextUtils.indexOf("", '0', 0) + 19))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            // Reached when onPreExecute cancels. loadTask is cleared so openBasket can proceed,
            // and the cart opens with whatever selectedStore already held.
            super.onCancelled();
            loadTask = null;
            openBasket();
        }

        protected Object fetchStores(Void ... voids) {
            // Fetches through an AccountApi read from a static field of a resolved class.
            // Exceptions, including a NullPointerException when the field is null, are returned as
            // the result instead of thrown, so onPostExecute can show them on the main thread.
            try {
                AccountApi proxy = (AccountApi) ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                        + 1), 159 - Color.blue(0), KeyEvent.keyCodeFromString("") + 18))
                        .getField("setActionBarVisibilityCallback").get(null);
                return proxy.getStoresByCodeNumber(FavoriteStoreActivity.this, externalRef);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Clears the same static flag the basket reply clears, whatever the result.
            StoreListAdapter.clickInProgress = false;
            // A failed fetch shows the exception message, which may be null, and still opens the
            // cart.
            if (result instanceof Exception) {
                Toast.makeText(FavoriteStoreActivity.this,
                        ((Exception) result).getMessage(), Toast.LENGTH_LONG).show();
                loadTask = null;
                openBasket();
            } else {
                // Only a non-null store with an address is applied through setStore and opens the
                // cart, where openBasket hides progress. Otherwise progress is hidden and the
                // screen stays put.
                selectedStore = (app.Store) result;
                if (selectedStore != null) {
                    if (selectedStore.getAddress() != null) {
                        setStore(selectedStore);
                        loadTask = null;
                        openBasket();
                        return;
                    }
                }
                loadTask = null;
                hideProgress();
            }
        }
    }

    /**
     * Table read by decodeWithKey. Element 5 supplies the codes for every decodeWithKey call in
     * this class, so changing any element changes the names it produces.
     */
    public static final byte[] CIPHER_KEY = {33, -91, 127, -40, 7, 1, -7, -4,
            13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59,
            -35, -36, 8, 1, 17, -6
    };

    public static final int DECODE_OFFSET;

    /**
     * Table read by decodeWithText. Element 8 supplies the codes for every decodeWithText call in
     * this class.
     */
    public static final byte[] CIPHER_TEXT;

    public static final int DECODE_MASK;

    static {
        DECODE_OFFSET = 7;
        CIPHER_TEXT = new byte[] {
                54, 68, 118, -46, 20, -3, 21, 4,
                1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
                -4, 20, -6, 18, 12, -30, 27, 17,
                -6, 3, 10, 25, 4, 7, -6, 16,
                13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
                13, 6
        };
        DECODE_MASK = 186;
    }
}
