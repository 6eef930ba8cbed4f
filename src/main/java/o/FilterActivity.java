/*
 * Shows a filter screen with three checkboxes (delivery, online order, pickup) whose states
 * persist as booleans in a PreferenceStore. Before any UI is built, onCreate runs five checks in a
 * row: secure, path, context path, verified path and version. Each check reuses a cached result
 * from a static cache while its timestamp is recent, and otherwise recomputes the result from a
 * token fetched by reflection. When a result's actual value differs from its expected value, the
 * code builds an IntegrityViolation and then forces a runtime exception. attachBaseContext runs
 * the version check earlier and shares its cache, and the UI steps only start once every check has
 * passed.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for filtering by service type.
 * Allows users to filter by: Delivery, Online Order, Pickup
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {

    // Header
    RelativeLayout headerRow;
    ImageView backButton;
    TextView headerText;
    ImageView deliveryIcon;
    TextView checkAllText;
    ImageView hiddenIcon;

    // Content
    LinearLayout contentLayout;

    // Filter options
    RelativeLayout deliveryRow;
    TextView deliveryHint;
    CheckBox deliveryCheckBox;
    TextView onlineOrderHint;
    RelativeLayout onlineOrderRow;
    TextView deliveryLabel;
    CheckBox onlineOrderCheckBox;
    TextView onlineOrderLabel;
    RelativeLayout onlineOrderBox;
    TextView pickupLabel;
    CheckBox pickupCheckBox;
    TextView pickupHint;
    RelativeLayout pickupRow;
    ImageView pickupIcon;

    // Preferences and screen size
    PreferenceStore prefs;
    int screenHeight;
    int screenWidth;

    TextView buttonView;

    /**
     * Lookup table read only by decodeFirst, which walks consecutive entries as per-byte deltas
     * starting from a computed index.
     */
    public static final byte[] encodedA = new byte[]{(byte) 12, (byte) 39, (byte) 6, (byte) -115, (byte) 7, (byte) 1, (byte) -7, (byte) -4, (byte) 13, (byte) -9, (byte) -3, (byte) 51, (byte) -23, (byte) -16, (byte) 13, (byte) 39, (byte) -42, (byte) 13, (byte) 1, (byte) 11, (byte) -19, (byte) 23, (byte) 53, (byte) -60, (byte) 13, (byte) -11, (byte) 9, (byte) 59, (byte) -35, (byte) -36, (byte) 8, (byte) 1, (byte) 17, (byte) -6};
    public static final int KEY_INDEX;
    /**
     * Lookup table read only by decodeSecond, in the same way; callers also take key bytes from
     * index 8 of it.
     */
    public static final byte[] encodedB = new byte[]{(byte) 19, (byte) 41, (byte) 111, (byte) -58, (byte) 20, (byte) -3, (byte) 21, (byte) 4, (byte) 1, (byte) 2, (byte) -47, (byte) 58, (byte) 22, (byte) 7, (byte) -59, (byte) 26, (byte) 41, (byte) 24, (byte) -4, (byte) 20, (byte) -6, (byte) 18, (byte) 12, (byte) -30, (byte) 27, (byte) 17, (byte) -6, (byte) 3, (byte) 10, (byte) 25, (byte) 4, (byte) 7, (byte) -6, (byte) 16, (byte) 13, (byte) -44, (byte) 54, (byte) 7, (byte) 3, (byte) 4, (byte) 1, (byte) 5, (byte) 26, (byte) -4, (byte) 13, (byte) 6};
    public static final int KEY_OFFSET;

    static {
        KEY_INDEX = 20;
        KEY_OFFSET = 108;
    }

    /**
     * Run the integrity checks, then initialize the activity and set up the UI components.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Wraps the whole method so that checked throwables raised by reflection or by the checks
        // reach rethrow and propagate unchanged.
        try {
            // A timestamp of -1 means no check has been cached yet.
            long secureCheckedAt = SecureCheckCache.checkedAt;
            secureCheck:
            {
                SecureCheckResult secureResult;
                // A cached result is reused for 1936 ms; for example, with checkedAt 10000 the
                // result is reused up to elapsedRealtime 11936 and recomputed from 11937 on.
                if (secureCheckedAt != -1L && secureCheckedAt + 1936L >= SystemClock.elapsedRealtime()) {
                    secureResult = SecureCheckCache.result;
                } else {
                    // When no base context is attached yet, a static no-argument method on a
                    // reflectively named class supplies the Context instead.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (encodedB[8] - 1);
                        byte lengthKey = encodedB[8];
                        Class<?> contextSource = Class.forName(decodeSecond(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = encodedB[8];
                        context = (Context) contextSource.getMethod(decodeSecond(methodKey, (byte) (methodKey - 1), encodedB[8])).invoke(null, (Object[]) null);
                    }
                    // The check needs an application context; without one, the labeled break skips
                    // this check entirely and moves on to the path check.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secureCheck;
                    }
                    int token;
                    try {
                        // The token comes from a static method that takes one Object, here this
                        // activity. Its Integer result is unboxed, so a null return would throw.
                        Object[] args = new Object[]{this};
                        byte classKey = (byte) (encodedA[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeFirst(classKey, classKey, encodedA[5]));
                        byte indexKey = (byte) (encodedA[5] - 1);
                        byte methodKey = encodedA[5];
                        token = (Integer) tokenSource.getMethod(decodeFirst(indexKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stores the result and its timestamp together, so an activity created again
                    // inside the window skips the reflection and the check.
                    secureResult = SecureCheckCache.check(context, token, 4);
                    SecureCheckCache.result = secureResult;
                    SecureCheckCache.checkedAt = SystemClock.elapsedRealtime();
                }
                int secureExpected = secureResult.getExpectedValue();
                int secureActual = secureResult.getActualValue();
                if (secureActual != secureExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(secureResult.getDetail());
                    details.add(secureResult.getExtraDetail());
                    // The violation object is not kept, so any effect it has comes from its
                    // constructor.
                    new IntegrityViolation(secureActual, secureExpected, ViolationType.SECURE_CHECK, details);
                    // For a mismatch with actual 3, values has length 3, values[2] becomes 1, and
                    // the index evaluates to 3*2%2-1 = -1. An actual of 0 or less fails even
                    // sooner, when the array is created or written.
                    int[] values = new int[secureActual];
                    int lastIndex = secureActual - 1;
                    values[lastIndex] = 1;
                    // The index is always -1, so a failed check crashes here
                    Toast.makeText(null, values[secureActual * lastIndex % 2 - 1], 1).show();
                }
            }

            // Needs no context and has no labeled block, so this check runs even when the checks
            // around it were skipped for lack of a context. It is cached for 2021 ms.
            long pathCheckedAt = PathCheckCache.pathCheckedAt;
            PathCheckResult pathResult;
            if (pathCheckedAt != -1L && pathCheckedAt + 2021L >= SystemClock.elapsedRealtime()) {
                pathResult = PathCheckCache.pathResult;
            } else {
                int token;
                try {
                    Object[] args = new Object[]{this};
                    byte classKey = (byte) (encodedA[5] - 1);
                    Class<?> tokenSource = Class.forName(decodeFirst(classKey, classKey, encodedA[5]));
                    byte indexKey = (byte) (encodedA[5] - 1);
                    byte methodKey = encodedA[5];
                    token = (Integer) tokenSource.getMethod(decodeFirst(indexKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                pathResult = PathCheckCache.checkPath(token);
                PathCheckCache.pathResult = pathResult;
                PathCheckCache.pathCheckedAt = SystemClock.elapsedRealtime();
            }
            int pathExpected = pathResult.getExpectedValue();
            int pathActual = pathResult.getActualValue();
            // Only one detail string goes with this violation, where the secure check sends two.
            if (pathActual != pathExpected) {
                List<String> details = new ArrayList<>();
                details.add(pathResult.getDetail());
                new IntegrityViolation(pathActual, pathExpected, ViolationType.PATH_CHECK, details);
                // The divisor is always 0, so a failed check crashes here
                Toast.makeText(null, pathActual / ((pathActual - 1) * pathActual % 2), 0).show();
            }

            // Same fallback-and-skip context handling as the secure check, with a 1996 ms cache
            // window.
            long contextPathCheckedAt = PathCheckCache.contextPathCheckedAt;
            contextPathCheck:
            {
                PathCheckResult contextPathResult;
                if (contextPathCheckedAt != -1L && contextPathCheckedAt + 1996L >= SystemClock.elapsedRealtime()) {
                    contextPathResult = PathCheckCache.contextPathResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (encodedB[8] - 1);
                        byte lengthKey = encodedB[8];
                        Class<?> contextSource = Class.forName(decodeSecond(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = encodedB[8];
                        context = (Context) contextSource.getMethod(decodeSecond(methodKey, (byte) (methodKey - 1), encodedB[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextPathCheck;
                    }
                    int token;
                    try {
                        Object[] args = new Object[]{this};
                        byte classKey = (byte) (encodedA[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeFirst(classKey, classKey, encodedA[5]));
                        byte indexKey = (byte) (encodedA[5] - 1);
                        byte methodKey = encodedA[5];
                        token = (Integer) tokenSource.getMethod(decodeFirst(indexKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Unlike the path check, this one also takes the application context.
                    contextPathResult = PathCheckCache.checkContextPath(context, token);
                    PathCheckCache.contextPathResult = contextPathResult;
                    PathCheckCache.contextPathCheckedAt = SystemClock.elapsedRealtime();
                }
                int contextPathExpected = contextPathResult.getExpectedValue();
                int contextPathActual = contextPathResult.getActualValue();
                if (contextPathActual != contextPathExpected) {
                    // No detail list is passed for this violation type.
                    new IntegrityViolation(contextPathActual, contextPathExpected, ViolationType.CONTEXT_PATH_CHECK);
                    // Unboxing null throws, so a failed check crashes here
                    Toast.makeText(null, contextPathActual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Third context-dependent check, cached for 2016 ms.
            long verifiedPathCheckedAt = PathCheckCache.verifiedPathCheckedAt;
            verifiedPathCheck:
            {
                PathCheckResult verifiedPathResult;
                if (verifiedPathCheckedAt != -1L && verifiedPathCheckedAt + 2016L >= SystemClock.elapsedRealtime()) {
                    verifiedPathResult = PathCheckCache.verifiedPathResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (encodedB[8] - 1);
                        byte lengthKey = encodedB[8];
                        Class<?> contextSource = Class.forName(decodeSecond(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = encodedB[8];
                        context = (Context) contextSource.getMethod(decodeSecond(methodKey, (byte) (methodKey - 1), encodedB[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verifiedPathCheck;
                    }
                    int token;
                    try {
                        Object[] args = new Object[]{this};
                        byte classKey = (byte) (encodedA[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeFirst(classKey, classKey, encodedA[5]));
                        byte indexKey = (byte) (encodedA[5] - 1);
                        byte methodKey = encodedA[5];
                        token = (Integer) tokenSource.getMethod(decodeFirst(indexKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    verifiedPathResult = PathCheckCache.verifyContextPath(context, token);
                    PathCheckCache.verifiedPathResult = verifiedPathResult;
                    PathCheckCache.verifiedPathCheckedAt = SystemClock.elapsedRealtime();
                }
                int verifiedPathExpected = verifiedPathResult.getExpectedValue();
                int verifiedPathActual = verifiedPathResult.getActualValue();
                if (verifiedPathActual != verifiedPathExpected) {
                    new IntegrityViolation(verifiedPathActual, verifiedPathExpected, ViolationType.CONTEXT_PATH_VERIFY);
                    // (a-1)*a is a product of consecutive ints and so always even, even after
                    // overflow. The divisor is therefore always 0, and any mismatch throws
                    // ArithmeticException.
                    Toast.makeText(null, verifiedPathActual / ((verifiedPathActual - 1) * verifiedPathActual % 2), 0).show();
                }
            }

            // Shares VersionCache with attachBaseContext, which runs first. Its 1875 ms window
            // means a result computed there moments earlier is usually reused here.
            long versionCheckedAt = VersionCache.checkedAt;
            versionCheck:
            {
                VersionCheckResult versionResult;
                if (versionCheckedAt != -1L && versionCheckedAt + 1875L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCache.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = (byte) (encodedB[8] - 1);
                        byte lengthKey = encodedB[8];
                        Class<?> contextSource = Class.forName(decodeSecond(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = encodedB[8];
                        context = (Context) contextSource.getMethod(decodeSecond(methodKey, (byte) (methodKey - 1), encodedB[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int token;
                    try {
                        Object[] args = new Object[]{this};
                        byte classKey = (byte) (encodedA[5] - 1);
                        Class<?> tokenSource = Class.forName(decodeFirst(classKey, classKey, encodedA[5]));
                        byte indexKey = (byte) (encodedA[5] - 1);
                        byte methodKey = encodedA[5];
                        token = (Integer) tokenSource.getMethod(decodeFirst(indexKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The seed differs from the one attachBaseContext passes. A result cached by
                    // either call is still accepted by the other while it lies within the window.
                    versionResult = VersionCache.check(context, token, 544, new CheckSeed(-1020853143));
                    VersionCache.result = versionResult;
                    VersionCache.checkedAt = SystemClock.elapsedRealtime();
                }
                int versionExpected = versionResult.getExpectedValue();
                int versionActual = versionResult.getActualValue();
                if (versionActual != versionExpected) {
                    new IntegrityViolation(versionActual, versionExpected, ViolationType.VERSION_CHECK);
                    // Same always-zero divisor as the verified-path check.
                    Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
                }
            }

            // super.onCreate and the layout run only after every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter);
            prefs = new PreferenceStore(this);
            // Screen dimensions come from stored preferences rather than the display, so the
            // layout scaling depends on these keys having been written beforehand.
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");
            // Order matters. initViews fills the fields that adjustLayoutSizes and
            // setClickListeners dereference, and restoreFilterState needs both prefs and the
            // checkboxes.
            initViews();
            adjustLayoutSizes();
            setClickListeners();
            restoreFilterState();
        } catch (Throwable th) {
            // rethrow throws the original throwable itself; the throw keyword only satisfies the
            // compiler.
            throw rethrow(th);
        }
    }

    /**
     * Initialize all view references from the layout.
     */
    private void initViews() {

        try {
            // Each cast must match the view type in activity_filter, or a ClassCastException is
            // raised here.
            headerRow = (RelativeLayout) findViewById(R.id.header_row);
            backButton = (ImageView) findViewById(R.id.back_button);
            headerText = (TextView) findViewById(R.id.header_text);
            deliveryIcon = (ImageView) findViewById(R.id.delivery_icon);
            checkAllText = (TextView) findViewById(R.id.check_all_text);
            hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
            contentLayout = (LinearLayout) findViewById(R.id.content_layout);
            deliveryRow = (RelativeLayout) findViewById(R.id.delivery_row);
            deliveryHint = (TextView) findViewById(R.id.delivery_hint);
            deliveryCheckBox = (CheckBox) findViewById(R.id.delivery_check_box);
            onlineOrderHint = (TextView) findViewById(R.id.online_order_hint);
            onlineOrderRow = (RelativeLayout) findViewById(R.id.online_order_row);
            deliveryLabel = (TextView) findViewById(R.id.delivery_label);
            onlineOrderCheckBox = (CheckBox) findViewById(R.id.online_order_check_box);
            onlineOrderLabel = (TextView) findViewById(R.id.online_order_label);
            onlineOrderBox = (RelativeLayout) findViewById(R.id.online_order_box);
            pickupLabel = (TextView) findViewById(R.id.pickup_label);
            pickupCheckBox = (CheckBox) findViewById(R.id.pickup_check_box);
            pickupHint = (TextView) findViewById(R.id.pickup_hint);
            pickupRow = (RelativeLayout) findViewById(R.id.pickup_row);
            pickupIcon = (ImageView) findViewById(R.id.pickup_icon);
            buttonView = (TextView) findViewById(R.id.button_view);

            try {
                // Arguments are filled from last to first so they match the (View, String, String,
                // boolean) signature looked up below.
                Object[] args = new Object[4];
                args[3] = Boolean.valueOf(false);
                args[2] = "button";
                args[1] = buttonView.getText().toString();
                args[0] = buttonView;

                // The arguments to DynamicClasses.load come from ViewConfiguration.
                // combineMeasuredStates(0, 0) is 0, and with a positive scroll friction and a
                // fling velocity below 65536 the three values reduce to 0, 159 and 18.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) DynamicClasses.load((char) (1 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))),
                        View.combineMeasuredStates(0, 0) + 159,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                // Unwraps the reflective wrapper exception so the original exception propagates.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            headerText.setText(getString(R.string.filter_title));
            checkAllText.setText(getString(R.string.check_all));

            // Shows the delivery icon and the check-all text in the header and removes the hidden
            // icon from the layout.
            deliveryIcon.setVisibility(View.VISIBLE);
            checkAllText.setVisibility(View.VISIBLE);
            hiddenIcon.setVisibility(View.GONE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Adjust the size and margins of all views based on screen dimensions.
     */
    private void adjustLayoutSizes() {
        // Calculate scaled dimensions based on screen size
        double scaleX = screenWidth * 0.037;
        // Widths scale with screenWidth and heights with screenHeight, and each int cast
        // truncates. At 1080x1920 this gives a margin of 39, a small icon of 66, a large icon of
        // 93, a vertical margin of 28 and a row height of 157. A stored size of 0 collapses all of
        // them to 0.
        int horizontalMargin = (int) scaleX;
        double scaleX2 = screenWidth * 0.0617;
        int iconSizeSmall = (int) scaleX2;
        double scaleX3 = screenWidth * 0.0864;
        int iconSizeLarge = (int) scaleX3;
        double scaleY = screenHeight * 0.0149;
        int verticalMargin = (int) scaleY;
        double scaleY2 = screenHeight * 0.0821;
        int rowHeight = (int) scaleY2;

        // Header row
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerRow.getLayoutParams();
        // 1920 * 0.0899 = 172.608, so the header becomes 172 px tall.
        headerParams.height = (int) (screenHeight * 0.0899);
        // Each LayoutParams cast assumes the view's parent type, for example LinearLayout for the
        // header row. Changing a parent in the layout means changing the cast as well.
        headerRow.setLayoutParams(headerParams);

        // Back button
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        backParams.width = iconSizeSmall;
        backParams.height = iconSizeSmall;
        backButton.setLayoutParams(backParams);

        // Delivery icon
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) deliveryIcon.getLayoutParams();
        iconParams.setMargins(0, 0, horizontalMargin, 0);
        iconParams.width = iconSizeLarge;
        iconParams.height = iconSizeLarge;
        deliveryIcon.setLayoutParams(iconParams);

        // Check all text
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) checkAllText.getLayoutParams();
        textParams.setMargins(0, 0, horizontalMargin, 0);
        checkAllText.setLayoutParams(textParams);

        // Content layout
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        contentLayout.setLayoutParams(contentParams);

        // Delivery row
        LinearLayout.LayoutParams deliveryRowParams = (LinearLayout.LayoutParams) deliveryRow.getLayoutParams();
        deliveryRowParams.setMargins(0, verticalMargin, 0, verticalMargin);
        deliveryRow.setLayoutParams(deliveryRowParams);

        // Delivery checkbox
        RelativeLayout.LayoutParams deliveryCheckParams = (RelativeLayout.LayoutParams) deliveryCheckBox.getLayoutParams();
        // Integer division halves the margin, so 39 becomes 19.
        deliveryCheckParams.setMargins(0, 0, horizontalMargin / 2, 0);
        deliveryCheckParams.width = iconSizeLarge;
        deliveryCheckParams.height = iconSizeLarge;
        deliveryCheckBox.setLayoutParams(deliveryCheckParams);

        // Online order row
        LinearLayout.LayoutParams onlineOrderRowParams = (LinearLayout.LayoutParams) onlineOrderRow.getLayoutParams();
        onlineOrderRowParams.setMargins(0, verticalMargin, 0, verticalMargin);
        onlineOrderRow.setLayoutParams(onlineOrderRowParams);

        // Online order checkbox
        RelativeLayout.LayoutParams onlineOrderCheckParams = (RelativeLayout.LayoutParams) onlineOrderCheckBox.getLayoutParams();
        onlineOrderCheckParams.setMargins(0, 0, horizontalMargin / 2, 0);
        onlineOrderCheckParams.width = iconSizeLarge;
        onlineOrderCheckParams.height = iconSizeLarge;
        onlineOrderCheckBox.setLayoutParams(onlineOrderCheckParams);

        // Online order box
        LinearLayout.LayoutParams onlineOrderBoxParams = (LinearLayout.LayoutParams) onlineOrderBox.getLayoutParams();
        onlineOrderBoxParams.setMargins(0, verticalMargin, 0, verticalMargin);
        onlineOrderBox.setLayoutParams(onlineOrderBoxParams);

        // Pickup checkbox
        RelativeLayout.LayoutParams pickupCheckParams = (RelativeLayout.LayoutParams) pickupCheckBox.getLayoutParams();
        pickupCheckParams.setMargins(0, 0, horizontalMargin / 2, 0);
        pickupCheckParams.width = iconSizeLarge;
        pickupCheckParams.height = iconSizeLarge;
        pickupCheckBox.setLayoutParams(pickupCheckParams);

        // Pickup row
        RelativeLayout.LayoutParams pickupRowParams = (RelativeLayout.LayoutParams) pickupRow.getLayoutParams();
        // Only the pickup row gets a fixed height; the other rows keep their layout heights and
        // receive only vertical margins.
        pickupRowParams.height = rowHeight;
        pickupRow.setLayoutParams(pickupRowParams);

        // Pickup icon
        RelativeLayout.LayoutParams pickupIconParams = (RelativeLayout.LayoutParams) pickupIcon.getLayoutParams();
        pickupIconParams.setMargins(horizontalMargin, 0, 0, 0);
        pickupIconParams.width = iconSizeLarge;
        pickupIconParams.height = iconSizeLarge;
        pickupIcon.setLayoutParams(pickupIconParams);
    }

    /**
     * Set up click listeners for interactive elements.
     */
    private void setClickListeners() {
        // This activity is the single listener, and onClick dispatches on view id. The checkboxes
        // toggle themselves and have no listener here.
        backButton.setOnClickListener(this);
        deliveryIcon.setOnClickListener(this);
        checkAllText.setOnClickListener(this);
        pickupRow.setOnClickListener(this);
    }

    /**
     * Handle click events for various UI elements.
     */
    @Override
    public void onClick(View view) {

        // A click on the delivery icon matches no branch and does nothing.
        int id = view.getId();
        if (id == R.id.back_button) {
            // Back button - close activity
            onBackPressed();
        } else if (id != R.id.delivery_icon) {
            if (id == R.id.check_all_text) {
                // Check all checkboxes
                deliveryCheckBox.setChecked(true);
                // Sets all three boxes but saves nothing; the states persist only when
                // saveFilterState runs.
                onlineOrderCheckBox.setChecked(true);
                pickupCheckBox.setChecked(true);
            } else if (id == R.id.pickup_row) {
                // Save filter state and close activity
                saveFilterState();
            }
        }
    }

    /**
     * Restore the filter state from preferences.
     */
    public void restoreFilterState() {
        // Restore delivery checkbox
        if (prefs.getBoolean("filterDeliveryEnabled")) {
            // These keys must match the ones saveFilterState writes. Each box is set explicitly
            // either way, so a reused view never keeps a stale state.
            deliveryCheckBox.setChecked(true);
        } else {
            deliveryCheckBox.setChecked(false);
        }

        // Restore online order checkbox
        if (prefs.getBoolean("filterOnlineOrderEnabled")) {
            onlineOrderCheckBox.setChecked(true);
        } else {
            onlineOrderCheckBox.setChecked(false);
        }

        // Restore pickup checkbox
        if (prefs.getBoolean("filterPickupEnabled")) {
            pickupCheckBox.setChecked(true);
        } else {
            pickupCheckBox.setChecked(false);
        }
    }

    /**
     * Save the current filter state to preferences and close activity.
     */
    private void saveFilterState() {

        // Save delivery filter state
        if (deliveryCheckBox.isChecked()) {
            // Every box writes its current state, so unchecking a box stores false rather than
            // leaving an old true in place.
            prefs.putBoolean("filterDeliveryEnabled", true);
        } else {
            prefs.putBoolean("filterDeliveryEnabled", false);
        }

        // Save online order filter state
        if (onlineOrderCheckBox.isChecked()) {
            prefs.putBoolean("filterOnlineOrderEnabled", true);
        } else {
            prefs.putBoolean("filterOnlineOrderEnabled", false);
        }

        // Save pickup filter state
        if (pickupCheckBox.isChecked()) {
            // After all three keys are written, the activity finishes, so the next screen reads
            // the saved values.
            prefs.putBoolean("filterPickupEnabled", true);
        } else {
            prefs.putBoolean("filterPickupEnabled", false);
        }

        // Close this activity
        finish();
    }

    // Decodes a string from encodedA; each byte is the previous one minus a table entry plus 2
    private static String decodeFirst(short lengthSeed, byte indexSeed, byte valueSeed) {
        // Builds a byte string where out[0] = valueSeed + 105 and each later out[k] = out[k-1] -
        // encodedA[start+k-1] + 2. Here start is 19 - indexSeed*15 and the length is lengthSeed*3
        // + 16. For example, lengthSeed 0 yields 16 bytes and reads 15 table entries.
        int length = lengthSeed * 3 + 16;
        int index = 19 - indexSeed * 15;
        byte[] table = encodedA;
        int first = valueSeed + 105;
        // A length of 0 fails when out[0] is written, and a negative length fails when the array
        // is created.
        byte[] out = new byte[length];
        int last = length - 1;
        int delta;
        int pos;
        int current;
        if (table == null) {
            delta = first;
            pos = 0;
            current = last;
        } else {
            pos = 0;
            out[pos] = (byte) first;
            // A one-byte result returns at once, without reading the table.
            if (pos == last) {
                return new String(out, 0);
            }
            delta = table[index];
            pos++;
            current = first;
        }
        while (true) {
            index++;
            // The byte cast keeps only the low 8 bits, so running values that leave the byte range
            // wrap around.
            current = current + -delta + 2;
            out[pos] = (byte) current;
            if (pos == last) {
                break;
            }
            // Each delta is read after the end test, so the last table entry read is start +
            // length - 2, and that entry must lie inside encodedA.
            delta = table[index];
            pos++;
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the char b
        // & 0xff.
        return new String(out, 0);
    }

    // Decodes a string from encodedB; each byte is the previous one plus a table entry minus 7
    private static String decodeSecond(int indexSeed, short lengthSeed, short valueSeed) {
        // Builds a byte string where out[0] = valueSeed*2 + 97 and each later out[k] = out[k-1] +
        // encodedB[start+k-1] - 7. Here start is indexSeed*25 + 4 and the length is lengthSeed*8 +
        // 18. For example, indexSeed 0 starts reading at entry 4.
        int index = indexSeed * 25 + 4;
        byte[] table = encodedB;
        int first = valueSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        byte[] out = new byte[length];
        int delta;
        int pos;
        int current;
        if (table == null) {
            delta = first;
            pos = 0;
            current = length;
        } else {
            out[0] = (byte) first;
            pos = 1;
            if (pos == length) {
                return new String(out, 0);
            }
            delta = table[index];
            current = first;
        }
        while (true) {
            index++;
            current = current + delta - 7;
            out[pos] = (byte) current;
            pos++;
            // Ends after length bytes, so entries start through start + length - 2 must lie within
            // encodedB's 46 entries.
            if (pos == length) {
                break;
            }
            delta = table[index];
        }
        return new String(out, 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {

        // Runs when the framework attaches the base context, before onCreate, so this version
        // check is the first one the activity performs.
        try {
            long versionCheckedAt = VersionCache.checkedAt;
            VersionCheckResult versionResult;
            if (versionCheckedAt != -1L && versionCheckedAt + 1857L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.result;
            } else {
                Context applicationContext;
                // A null newBase, or one with no application context, attaches without any check.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int token;
                try {
                    Object[] args = new Object[]{this};
                    byte classKey = (byte) (encodedA[5] - 1);
                    Class<?> tokenSource = Class.forName(decodeFirst(classKey, classKey, encodedA[5]));
                    byte indexKey = (byte) (encodedA[5] - 1);
                    byte methodKey = encodedA[5];
                    token = (Integer) tokenSource.getMethod(decodeFirst(indexKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Caches the result for 1857 ms, which is close enough to onCreate's window that
                // onCreate normally reuses it.
                versionResult = VersionCache.check(applicationContext, token, 544, new CheckSeed(1557400583));
                VersionCache.result = versionResult;
                VersionCache.checkedAt = SystemClock.elapsedRealtime();
            }
            int versionExpected = versionResult.getExpectedValue();
            int versionActual = versionResult.getActualValue();
            if (versionActual != versionExpected) {
                new IntegrityViolation(versionActual, versionExpected, ViolationType.VERSION_CHECK);
                // Unboxing a null Integer throws NullPointerException, so a mismatch stops here
                // before super.attachBaseContext runs.
                Toast.makeText(null, versionActual + ((Integer) null).intValue(), 1).show();
            }
            // The context is attached only after the version check passes or is reused from the
            // cache.
            super.attachBaseContext(newBase);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * These overrides only delegate to the superclass, so behavior stays with BaseActivity.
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

    /**
     * Rethrows any throwable without the compiler requiring it to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th) without declaring
        // checked exceptions.
        throw (T) th;
    }
}
