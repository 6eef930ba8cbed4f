/*
 * Shows a horizontally scrolling list of the subscriptions passed in through the launching intent
 * and opens a detail screen for the chosen one. Before any layout work, attachBaseContext and
 * onCreate run a series of checks, each guarded by a static timestamp and cached result, so a
 * repeat within about two seconds reuses the earlier outcome. A mismatch between a result's
 * expected and actual values throws out of the method. Many helper calls go through reflection,
 * with class and method names built by decodeString and buildKey from the byte tables or found by
 * ClassResolver.resolve. Each reflective call unwraps the invocation's cause, and each outer catch
 * passes the throwable through rethrow so checked exceptions escape undeclared.
 */
package app;

import o.BaseActivity;
import o.HeaderTextView;
import o.SubscriptionResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements View.OnClickListener itself so the text view's click is routed to onClick; titleView,
 * menuButton, backButton, drawerLayout, screenWidth and screenHeight are used unqualified and not
 * declared here, so they come from BaseActivity.
 */
public class SubscriptionListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key under which the SubscriptionResponse arrives and under which it is
     * forwarded to SubscriptionDetailActivity; it is static but not final, so reassigning it
     * changes both the read and the forward.
     */
    public static String SUBSCRIPTION_DATA_KEY = SubscriptionExtras.SUBSCRIPTIONS;

    private RelativeLayout subscriptionLayout;
    private TextView subscriptionTextView;
    private RecyclerView subscriptionList;
    /**
     * Built once in initViews from the subscriptions list and the two computed paddings.
     */
    private SubscriptionAdapter minutesAdapter;
    /**
     * Kept whole so openSubscription can forward it to the detail screen, not just the list taken
     * from it.
     */
    private SubscriptionResponse subscriptionHolder;
    /**
     * Set to an empty list in onCreate, then replaced by readIntentData with the holder's list.
     */
    private List<SubscriptionInfo> subscriptions;
    /**
     * Asset paths for the regular and bold fonts, both read in applyFonts; only the first is
     * applied there.
     */
    String resultReceiverWrapperText, mediaControllerResultReceiverText;
    /**
     * Opened only to test that the regular font asset exists; applyFonts closes it at once.
     */
    InputStream fontInputStream;
    // Lookup table for decodeString
        public static final byte[] KEY_BYTES = {
            (byte)122,(byte)119,(byte)106,(byte)39,(byte)249,(byte)255,(byte)7,(byte)4,(byte)243,(byte)9,(byte)3,(byte)205,(byte)23,(byte)16,(byte)243,(byte)217,(byte)42,(byte)243,(byte)255,(byte)245,(byte)19,(byte)233,(byte)203,(byte)60,(byte)243,(byte)11,(byte)247,(byte)197,(byte)35,(byte)36,(byte)248,(byte)255,(byte)239,(byte)6
        };
    /**
     * Each use subtracts 3 from it, so the valueSeed handed to decodeString is 0.
     */
    public static final int KEY_OFFSET = 3;
    // Lookup table for buildKey
        public static final byte[] RATING_BYTES = {
            (byte)14,(byte)136,(byte)251,(byte)128,(byte)20,(byte)253,(byte)21,(byte)4,(byte)1,(byte)2,(byte)209,(byte)58,(byte)22,(byte)7,(byte)197,(byte)26,(byte)41,(byte)24,(byte)252,(byte)20,(byte)250,(byte)18,(byte)12,(byte)226,(byte)27,(byte)17,(byte)250,(byte)3,(byte)10,(byte)25,(byte)4,(byte)7,(byte)250,(byte)16,(byte)13,(byte)212,(byte)54,(byte)7,(byte)3,(byte)4,(byte)1,(byte)5,(byte)26,(byte)252,(byte)13,(byte)6
        };
    public static final int KEY_MASK = 215;


    /**
     * Five cached checks run in a fixed order before super.onCreate, and only then does view setup
     * start. A check whose context cannot be found is skipped through its labeled break, while the
     * local check needs no context and always evaluates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check result is cached for a short time; a mismatch ends in a deliberate crash.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentCheckResult environmentResult;
                // -1 marks no stored result; otherwise a result stored at time T is reused while T
                // + 1907 >= now, so one stored at 5000 ms is reused at 6900 ms but rerun at 7000
                // ms.
                if (environmentCheckTime != -1L && environmentCheckTime + 1907L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.cachedResult;
                } else {
                    // Falls back to a reflective static lookup when getBaseContext is null, then
                    // narrows whatever it gets to the application context.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = RATING_BYTES[8];
                        // buildKey supplies a class name and a no-argument static method name; the
                        // method's result is cast to Context.
                        Class<?> contextSource = Class.forName(buildKey((byte) (seed - 1), seed, (byte) (seed - 1)));
                        context = (Context) contextSource.getMethod(buildKey(seed, (byte) (seed - 1), seed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context the whole block is left, so this check neither runs nor
                        // compares results, and the cache is left untouched.
                        break environmentCheck;
                    }
                    int checkToken;
                    // The token comes from a reflectively named static method given this activity;
                    // on failure the invocation's cause, when present, is rethrown instead of the
                    // reflective wrapper.
                    try {
                        byte valueSeed = (byte) (KEY_OFFSET - 3);
                        byte indexSeed = (byte) -KEY_BYTES[5];
                        Class<?> tokenSource = Class.forName(decodeString(valueSeed, indexSeed, (byte) (indexSeed - 1)));
                        byte methodSeed = (byte) -KEY_BYTES[5];
                        byte methodIndexSeed = (byte) (methodSeed - 1);
                        checkToken = (Integer) tokenSource.getMethod(decodeString(methodSeed, methodIndexSeed, methodIndexSeed), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Storing the result and the time together lets later calls within the window
                    // skip this work.
                    environmentResult = EnvironmentCheck.run(context, checkToken, 4);
                    EnvironmentCheck.cachedResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int environmentExpected = environmentResult.expectedValue();
                int environmentActual = environmentResult.actualValue();
                // Both detail strings go into the failure record, which is built and not kept; the
                // lines after it throw in every case.
                if (environmentActual != environmentExpected) {
                    List<String> readversion = new ArrayList<String>();
                    readversion.add(environmentResult.detail());
                    readversion.add(environmentResult.extraDetail());

                    new CheckFailure(environmentActual, environmentExpected, CheckType.ENVIRONMENT, readversion);

                    // Every path throws: a negative size fails the allocation, size 0 fails at
                    // index -1 on the next line, and otherwise a*(a-1) is even so the Toast index
                    // is -1. The exception arises while arguments are evaluated, before makeText
                    // sees its null context.
                    int[] version = new int[environmentActual];
version[environmentActual-1] = 1;

                    Toast.makeText(null, version[ ((environmentActual*(environmentActual-1))%2-1)], Toast.LENGTH_LONG).show();
                }
            }

            // Same cache pattern with an 1880 ms window; this check takes only the token, so it
            // has no context fallback and no early exit.
            long localCheckTime = IntegrityChecks.localCheckTime;
            IntegrityCheckResult localResult;
            if (localCheckTime != -1L && localCheckTime + 1880L >= SystemClock.elapsedRealtime()) {
                localResult = IntegrityChecks.localCheckResult;
            } else {
                int checkToken;
                try {
                    byte valueSeed = (byte) (KEY_OFFSET - 3);
                    byte indexSeed = (byte) -KEY_BYTES[5];
                    Class<?> tokenSource = Class.forName(decodeString(valueSeed, indexSeed, (byte) (indexSeed - 1)));
                    byte methodSeed = (byte) -KEY_BYTES[5];
                    byte methodIndexSeed = (byte) (methodSeed - 1);
                    checkToken = (Integer) tokenSource.getMethod(decodeString(methodSeed, methodIndexSeed, methodIndexSeed), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                localResult = IntegrityChecks.runLocalCheck(checkToken);
                IntegrityChecks.localCheckResult = localResult;
                IntegrityChecks.localCheckTime = SystemClock.elapsedRealtime();
            }
            int localExpected = localResult.expectedValue();
            int localActual = localResult.actualValue();
            if (localActual != localExpected) {
                List<String> readversion = new ArrayList<String>();
                readversion.add(localResult.detail());

                new CheckFailure(localActual, localExpected, CheckType.LOCAL, readversion);

                // (x-1)*x is a product of consecutive integers and stays even even after int
                // overflow, so % 2 is 0 and the division throws ArithmeticException; x = 3 gives 3
                // / (6 % 2) = 3 / 0.
                Toast.makeText(null, localActual/((localActual-1)*localActual%2), Toast.LENGTH_SHORT).show();
            }

            // Same pattern with a 1994 ms window, passing the application context to the check.
            long contextCheckTime = IntegrityChecks.contextCheckTime;
            contextCheck: {
                IntegrityCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1994L >= SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityChecks.contextCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = RATING_BYTES[8];
                        Class<?> contextSource = Class.forName(buildKey((byte) (seed - 1), seed, (byte) (seed - 1)));
                        context = (Context) contextSource.getMethod(buildKey(seed, (byte) (seed - 1), seed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int checkToken;
                    try {
                        byte valueSeed = (byte) (KEY_OFFSET - 3);
                        byte indexSeed = (byte) -KEY_BYTES[5];
                        Class<?> tokenSource = Class.forName(decodeString(valueSeed, indexSeed, (byte) (indexSeed - 1)));
                        byte methodSeed = (byte) -KEY_BYTES[5];
                        byte methodIndexSeed = (byte) (methodSeed - 1);
                        checkToken = (Integer) tokenSource.getMethod(decodeString(methodSeed, methodIndexSeed, methodIndexSeed), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityChecks.runContextCheck(context, checkToken);
                    IntegrityChecks.contextCheckResult = contextResult;
                    IntegrityChecks.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedValue();
                int contextActual = contextResult.actualValue();
                if (contextActual != contextExpected) {

                    new CheckFailure(contextActual, contextExpected, CheckType.CONTEXT);

                    // Unboxing the null Integer throws NullPointerException before the toast is
                    // built.
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Same pattern with a 1966 ms window.
            long appCheckTime = IntegrityChecks.appCheckTime;
            appCheck: {
                IntegrityCheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1966L >= SystemClock.elapsedRealtime()) {
                    appResult = IntegrityChecks.appCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = RATING_BYTES[8];
                        Class<?> contextSource = Class.forName(buildKey((byte) (seed - 1), seed, (byte) (seed - 1)));
                        context = (Context) contextSource.getMethod(buildKey(seed, (byte) (seed - 1), seed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break appCheck;
                    }
                    int checkToken;
                    try {
                        byte valueSeed = (byte) (KEY_OFFSET - 3);
                        byte indexSeed = (byte) -KEY_BYTES[5];
                        Class<?> tokenSource = Class.forName(decodeString(valueSeed, indexSeed, (byte) (indexSeed - 1)));
                        byte methodSeed = (byte) -KEY_BYTES[5];
                        byte methodIndexSeed = (byte) (methodSeed - 1);
                        checkToken = (Integer) tokenSource.getMethod(decodeString(methodSeed, methodIndexSeed, methodIndexSeed), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = IntegrityChecks.runAppCheck(context, checkToken);
                    IntegrityChecks.appCheckResult = appResult;
                    IntegrityChecks.appCheckTime = SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.expectedValue();
                int appActual = appResult.actualValue();
                if (appActual != appExpected) {

                    new CheckFailure(appActual, appExpected, CheckType.APP);

                    // Throws by division by zero, as in the local check.
                    Toast.makeText(null, appActual/((appActual-1)*appActual%2), Toast.LENGTH_SHORT).show();
                }
            }

            // Shares VersionCheck's cache with attachBaseContext, which Android calls before
            // onCreate, so a result stored there within the last 1901 ms is reused here and this
            // block's CheckConfig value is not used.
            long versionCheckTime = VersionCheck.lastCheckTime;
            versionCheck: {
                VersionCheckResult versionResult;
                if (versionCheckTime != -1L && versionCheckTime + 1901L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte seed = RATING_BYTES[8];
                        Class<?> contextSource = Class.forName(buildKey((byte) (seed - 1), seed, (byte) (seed - 1)));
                        context = (Context) contextSource.getMethod(buildKey(seed, (byte) (seed - 1), seed))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int checkToken;
                    try {
                        byte valueSeed = (byte) (KEY_OFFSET - 3);
                        byte indexSeed = (byte) -KEY_BYTES[5];
                        Class<?> tokenSource = Class.forName(decodeString(valueSeed, indexSeed, (byte) (indexSeed - 1)));
                        byte methodSeed = (byte) -KEY_BYTES[5];
                        byte methodIndexSeed = (byte) (methodSeed - 1);
                        checkToken = (Integer) tokenSource.getMethod(decodeString(methodSeed, methodIndexSeed, methodIndexSeed), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Rerun only when the cache has expired; the fixed arguments differ from those
                    // in attachBaseContext only in the CheckConfig value.
                    versionResult =
                    VersionCheck.run(context
                            , checkToken
                            , 544
                            , new CheckConfig(-809449131));
                    VersionCheck.cachedResult = versionResult;
                    VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionExpected = versionResult.expectedValue();
                int versionActual = versionResult.actualValue();
                if (versionActual != versionExpected) {

                    new CheckFailure(versionActual, versionExpected, CheckType.VERSION);

                    Toast.makeText(null, versionActual/((versionActual-1)*versionActual%2), Toast.LENGTH_SHORT).show();
                }
            }

            // Setup order matters: readIntentData must fill subscriptions before initViews hands
            // them to the adapter, and applyFonts and setupAccessibility both use the
            // subscriptionTextView that initViews finds.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.subscriptionlist_activity);
            setupToolbar();
            subscriptions = new ArrayList<>();
            readIntentData();
            initViews();
            readScreenSize();
            applyFonts();
            setupAccessibility();
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the reflective calls leave onCreate without a
            // throws clause.
            throw rethrow(thrown);
        }
    }


    /**
     * Chooses between going to the home screen and a reflective call on this activity, based on a
     * stored flag; super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        try {
            boolean fromRegistration;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The flag comes from a reflective (Context, String) method; a null result would
                // throw NullPointerException when unboxed to boolean.
                fromRegistration = (Boolean) ((Class<?>) ClassResolver.resolve(
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                        Color.argb(0, 0, 0, 0) + 159,
                        TextUtils.indexOf("", "", 0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, new Object[]{this, "isFromSubscriptionRegistration"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (fromRegistration) {
                String packNameAndId = getPackageName();
                // The action is the package name plus ".HomeActivity", so startActivity throws
                // ActivityNotFoundException unless some activity declares that action; CLEAR_TOP
                // removes activities above an existing instance of it.
                Intent intent = new Intent(packNameAndId + ".HomeActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);

                // The flag is written back as false, so the next back press takes the other
                // branch.
                Boolean resetValue = Boolean.valueOf(false);
                try {
                    char typeKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(typeKey,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                            18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, new Object[]{this, "isFromSubscriptionRegistration", resetValue});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) ClassResolver.resolve((char) (android.os.Process.myTid() >> 22),
                            159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            17 - MotionEvent.axisFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, new Object[]{this});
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
     * Must run after initViews, since subscriptionTextView is null until then; titleView is
     * held by BaseActivity.
     */
    private void setupAccessibility() {
        try {
            HeaderTextView title = this.titleView;
            String titleLabel = getResources().getString(R.string.titleAccessibilityLabel);
            // Passes the title view, its label, an empty string and true to a reflective (View,
            // String, String, boolean) method whose class comes from three arguments built from
            // platform calls plus fixed offsets.
            try {
                ((Class<?>) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                        159 - Color.red(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, new Object[]{title, titleLabel, "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The button gets the same call with "button" and false instead.
            TextView button = subscriptionTextView;
            String buttonLabel = getResources().getString(R.string.buttonAccessibilityLabel);
            try {
                char typeKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(typeKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                        18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, new Object[]{button, buttonLabel, "button", false});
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
     * Reads stored width and height through a reflective (Context, String) read method and assigns
     * them to the inherited screenWidth and screenHeight; unboxing throws NullPointerException if
     * either read returns null.
     */
    private void readScreenSize() {
        try {
            Context applicationContext = getApplicationContext();
            int width;
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                width = (Integer) ((Class<?>) ClassResolver.resolve(
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        159 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getMethod("read", Context.class, String.class)
                        .invoke(null, new Object[]{applicationContext, "width"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenWidth = width;

            Context heightContext = getApplicationContext();
            int height;
            try {
                char typeKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int classIndex = TextUtils.getOffsetAfter("", 0) + 159;
                long uptimeMillis = SystemClock.uptimeMillis();
                height = (Integer) ((Class<?>) ClassResolver.resolve(typeKey, classIndex,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                        .getMethod("read", Context.class, String.class)
                        .invoke(null, new Object[]{heightContext, "height"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns the shared toolbar into a back-only bar: the menu button is hidden and the drawer is
     * locked closed, so it cannot be swiped open either.
     */
    private void setupToolbar() {
        titleView.setText(getResources().getString(R.string.customNoConnection));

        menuButton.setVisibility(View.GONE);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the inherited menu selection before handing this activity to the
                    // reflective call.
                    BaseActivity.selectedMenuPosition = -1;
                    SubscriptionListActivity activity = SubscriptionListActivity.this;
                    try {
                        char typeKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassResolver.resolve(typeKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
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
    }



    /**
     * Applies the regular font to the title and the button; any failure to open or load the asset
     * is caught and printed, leaving the default typefaces in place.
     */
    private void applyFonts() {
        resultReceiverWrapperText = getResources().getString(R.string.RegularFont);
        mediaControllerResultReceiverText = getResources().getString(R.string.BoldFont);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(resultReceiverWrapperText)) {
            try {
                // AssetManager.open throws IOException for a missing asset, so reaching the next
                // line shows it exists; the stream is closed because createFromAsset opens the
                // asset itself.
                fontInputStream = am.open(resultReceiverWrapperText);
                if (fontInputStream != null) {
                    fontInputStream.close();
                    Typeface TypeFaceRegular = Typeface.createFromAsset(getAssets(),
                            resultReceiverWrapperText);
                    titleView.setTypeface(TypeFaceRegular);
                    subscriptionTextView.setTypeface(TypeFaceRegular);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The launching intent must carry a SubscriptionResponse under SUBSCRIPTION_DATA_KEY. Without it,
     * getSerializableExtra returns null and getSubscriptions throws NullPointerException.
     */
    private void readIntentData() {
        if (getIntent() != null) {
            subscriptionHolder = (SubscriptionResponse) getIntent().getSerializableExtra(SUBSCRIPTION_DATA_KEY);
            // Replaces the empty list set in onCreate; the holder itself stays in a field for
            // openSubscription to forward.
            subscriptions = subscriptionHolder.getSubscriptions();
        }
    }


    /**
     * Paddings and button height are fractions of screenWidth and screenHeight as they stand when
     * this runs, truncated to int; a width of 1080 gives 37 and 27, and a height of 1920 gives
     * 119.
     */
    private void initViews() {
        int padding_Size_Large = (int) (screenWidth * 0.035);
        int padding_Size_Medium = (int) (screenWidth * 0.025);
        int button_Height = (int) (screenHeight * 0.062);

        subscriptionLayout = (RelativeLayout) findViewById(R.id.subscriptionLayout);
        subscriptionTextView = (TextView) findViewById(R.id.subscriptionTextView);
        subscriptionList = (RecyclerView) findViewById(R.id.subscriptionList);
        // Horizontal and not reversed, so onClick's first visible position is the first item in
        // layout order that is on screen.
        subscriptionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        minutesAdapter = new SubscriptionAdapter(this, subscriptions, padding_Size_Large, padding_Size_Medium);
        subscriptionList.setAdapter(minutesAdapter);
        subscriptionTextView.setOnClickListener(this);

        // Both parents must use RelativeLayout.LayoutParams, or these casts throw
        // ClassCastException.
        RelativeLayout.LayoutParams rl120 = (RelativeLayout.LayoutParams) subscriptionLayout.getLayoutParams();
        // The list container gets the large padding on top and both sides, none at the bottom.
        rl120.setMargins(padding_Size_Large, padding_Size_Large, padding_Size_Large, 0);
        subscriptionLayout.setLayoutParams(rl120);

        RelativeLayout.LayoutParams rl121 = (RelativeLayout.LayoutParams) subscriptionTextView.getLayoutParams();
        // The button is inset by twice the large padding on its sides and bottom, with no top
        // margin, and gets the scaled height.
        rl121.setMargins(padding_Size_Large * 2, 0, padding_Size_Large * 2, padding_Size_Large * 2);
        rl121.height = button_Height;
        subscriptionTextView.setLayoutParams(rl121);


    }


    /**
     * Only the subscription text view is handled; it opens whichever item is first on screen, not
     * a stored selection.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.subscriptionTextView) {
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
            // visible; openSubscription clamps that to 0.
            openSubscription(((LinearLayoutManager) subscriptionList.getLayoutManager()).findFirstVisibleItemPosition());
        }
    }

    /** Opens the details of the subscription at this place in the list (the one in view, or a row tapped). */
    void openSubscription(int position) {
        // Forwards the whole holder plus an index, so the detail screen gets the full list; a
        // position of -1 is sent as 0.
        Intent intent = new Intent(this, SubscriptionDetailActivity.class);
        intent.putExtra(SUBSCRIPTION_DATA_KEY, subscriptionHolder);
        intent.putExtra(SubscriptionExtras.POSITION, Math.max(position, 0));
        startActivity(intent);
    }

    // Decodes a string from the KEY_BYTES table.
    private static String decodeString(short valueSeed, int indexSeed, short lengthSeed) {
        // The seeds set the start index into KEY_BYTES (indexSeed * 15 + 4), the output length
        // (lengthSeed * 3 + 16, so 16 bytes for seed 0 and 19 for seed 1) and the first byte (106
        // - valueSeed).
        int index = indexSeed * 15 + 4;
        int length = lengthSeed * 3 + 16;
        int value = 106 - valueSeed;
        byte[] table = KEY_BYTES;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            int sum = length + index;
            index++;
            value = sum + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value plus the next table entry plus 2, kept as int
            // and truncated on store; the table must hold length - 1 entries from the start index
            // or ArrayIndexOutOfBoundsException is thrown.
            decoded[position] = (byte) value;
            if (++position == length) {
                // The deprecated String(byte[], int) constructor with high byte 0 maps each byte,
                // taken unsigned, to the char of that code, so no charset is involved.
                return new String(decoded, 0);
            }
            byte delta = table[index];
            index++;
            value = value + delta + 2;
        }
    }

    // Decodes a string from the RATING_BYTES table.
    private static String buildKey(short valueSeed, int indexSeed, int lengthSeed) {
        // Same scheme over RATING_BYTES: start index 29 - 25 * indexSeed, length 26 - 8 *
        // lengthSeed, first byte 97 + 2 * valueSeed, and each step adds the next entry minus 7.
        // lengthSeed 0 gives 26 bytes and 1 gives 18; 4 or more makes the length negative and the
        // allocation throws NegativeArraySizeException.
        int index = 29 - (indexSeed * 25);
        int length = 26 - (lengthSeed * 8);
        int value = valueSeed * 2 + 97;
        byte[] table = RATING_BYTES;
        byte[] decoded = new byte[length];
        // position starts at -1 and is incremented before each store, so the loop writes indexes 0
        // through last and stops right after storing at last.
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = (index + last) - 7;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            value = (value + table[index]) - 7;
            index++;
        }
    }

    /**
     * Runs the version check before the base context is attached, using newBase's application
     * context; if newBase or its application context is null it attaches and returns without
     * checking.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long versionCheckTime = VersionCheck.lastCheckTime;
            VersionCheckResult versionResult;
            // 2021 ms window; the time stored below also serves onCreate's version check.
            if (versionCheckTime != -1L && versionCheckTime + 2021L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCheck.cachedResult;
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
                int checkToken;
                try {
                    byte valueSeed = (byte) (KEY_OFFSET - 3);
                    byte indexSeed = (byte) -KEY_BYTES[5];
                    Class<?> tokenSource = Class.forName(decodeString(valueSeed, indexSeed, (byte) (indexSeed - 1)));
                    byte methodSeed = (byte) -KEY_BYTES[5];
                    byte methodIndexSeed = (byte) (methodSeed - 1);
                    checkToken = (Integer) tokenSource.getMethod(decodeString(methodSeed, methodIndexSeed, methodIndexSeed), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                versionResult =
                VersionCheck.run(applicationContext
                        , checkToken
                        , 544
                        , new CheckConfig(-1411167925));
                VersionCheck.cachedResult = versionResult;
                VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int versionExpected = versionResult.expectedValue();
            int versionActual = versionResult.actualValue();
            if (versionActual != versionExpected) {

                new CheckFailure(versionActual, versionExpected, CheckType.VERSION);

                // Null unboxing throws here before super.attachBaseContext, so a failed check
                // leaves the base context unattached.
                Toast.makeText(null, versionActual+ ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This and the next four overrides only delegate to the superclass.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, is thrown unchanged; the RuntimeException return type lets callers write throw
        // rethrow(x), though it never returns.
        throw (T) thrown;
    }
}
