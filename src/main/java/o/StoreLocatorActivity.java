/*
 * Shows a searchable list of stores taken from the launching intent, and saves the chosen store's
 * fields to preferences before closing the screen. Before the screen is built, attachBaseContext
 * and onCreate run a series of integrity and version checks. Each check reuses a static cached
 * result if one was stored within about two seconds of elapsedRealtime; otherwise it recomputes
 * the result using an id fetched reflectively. After the checks pass, onCreate inflates the layout
 * and reads the screen size. It then calls bindViews, applyLayoutSizes and setupList in that
 * order, because each step uses views or sizes set by the one before.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class StoreLocatorActivity extends BaseActivity
        implements StoreAdapter.OnStoreClickListener {
    /**
     * Source table for decodeB: each entry, plus 2, is added to a running value to produce the
     * next output byte. Changing any entry shifts every later character of each string whose walk
     * passes over it.
     */
    public static final byte[] KEY_BYTES_A = {109, 60, 30, 87, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CONST_A;
    /**
     * Assigned in the static initializer and read by decodeA, which subtracts each entry plus 7
     * from a running value. Entry 8 also feeds the arguments every caller passes to decodeA, so
     * changing it changes both the walk and where it starts.
     */
    public static final byte[] KEY_BYTES_B;
    public static final int CONST_B;
    /**
     * Created in onCreate after the checks; it supplies the screen size and receives the selected
     * store's fields in onStoreClick.
     */
    PreferenceStore prefs;
    ImageView headerIcon, rightIcon, mapIcon, leftIcon;
    RelativeLayout headerLayout;
    TextView emptyMessageView, emptyView;
    List<Store> stores;
    StoreAdapter adapter;
    /**
     * Pixel dimensions read from preferences. Every size in applyLayoutSizes and in the adapter
     * scales from them, so if they read as 0, every computed size and margin is 0 too.
     */
    int screenWidth, screenHeight;
    private LinearLayout listLayout, toolbarLayout;
    private RelativeLayout searchPanel, searchContainer;
    private EditText searchInput;
    private ImageView clearButton;
    private RecyclerView recyclerView;
    private TextView emptyText;

    /**
     * Registered on the adapter in setupList, and fired whenever the adapter signals a full data
     * change. It swaps between the list and the "no store found" text. It reads the RecyclerView's
     * current adapter rather than the field, and does nothing while none is attached.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter state = recyclerView.getAdapter();
            if (state != null) {
                if (state.getItemCount() == 0) {
                    // The message is set here rather than in setupList, so the initial empty state
                    // shows whatever text the layout gives emptyText.
                    emptyText.setText(getString(R.string.no_store_found));
                    emptyText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    static {
        // Runs once at class load, so KEY_BYTES_B is filled before any decodeA call can read it.
        CONST_A = 167;
        KEY_BYTES_B = new byte[]{107, -45, -10, 101, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        CONST_B = 40;
    }

    // Each cached check below reports a mismatch and then deliberately crashes.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that any checked exception, including an unwrapped
        // reflection cause, leaves through rethrow without being declared.
        try {
            // -1 means no check has run yet. Otherwise the result is reused for 1863 ms: last run
            // at 10000 and now 11500 gives 11863 >= 11500, so the cached result is used without
            // recomputing.
            long lastIntegrityCheck = IntegrityCache.lastCheckTime;
            // Breaking out of this labeled block skips the check entirely when no application
            // context can be found.
            integrityCheck:
            {
                IntegrityResult v;
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1863L >= android.os.SystemClock.elapsedRealtime()) {
                    v = IntegrityCache.lastResult;
                } else {
                    // Used only when the activity has no base context yet. The fallback context
                    // comes from a static no-argument method, invoked reflectively, whose class
                    // and method names are produced by decodeA.
                    Context c1 = getBaseContext();
                    if (c1 == null) {
                        Class<?> cls = Class.forName(decodeA((byte) (KEY_BYTES_B[8] + 1), (byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8])));
                        Method m = cls.getMethod(decodeA((byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8] - 1), (byte) (-KEY_BYTES_B[8] - 1)));
                        Object invoke = m.invoke(null, (Object[]) null);
                        c1 = (Context) invoke;
                    }
                    Context ctx = c1;
                    // getApplicationContext is called only on a non-null context; a null from
                    // either path then ends this check without running it.
                    if (ctx != null) {
                        ctx = c1.getApplicationContext();
                    }
                    if (ctx == null) {
                        break integrityCheck;
                    }
                    // The id comes from a static one-argument method, invoked reflectively with
                    // this activity. Its class and method names are produced by decodeB from
                    // values derived from KEY_BYTES_A[5]. The same lookup is repeated before every
                    // uncached check in this class.
                    int sfid = 0;
                    try {
                        Object[] param = new Object[]{this};
                        Class<?> cls = Class.forName(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) ((KEY_BYTES_A[5] + 1) | 0xE), (byte) (-KEY_BYTES_A[5])));
                        Method m = cls.getMethod(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) KEY_BYTES_A[5], (byte) (KEY_BYTES_A[5] + 1)), Object.class);
                        Object invoke = m.invoke(null, param);
                        sfid = (Integer) invoke;
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the real error.
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    // The result and its time are stored in static fields, so later calls within
                    // the window, from any instance, skip both the check and the reflective
                    // lookup.
                    v = IntegrityCache.check(ctx, sfid, 4);
                    IntegrityCache.lastResult = v;
                    IntegrityCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // The only failure condition is a mismatch between the expected and actual values;
                // equal values fall through to the next check.
                int v_sfid = v.expectedValue();
                int v_tfid = v.actualValue();
                if (v_tfid != v_sfid) {
                    List<String> stringList = new ArrayList<>();
                    stringList.add(v.firstDetail());
                    stringList.add(v.secondDetail());
                    // The report reference is dropped at once, so only the constructor's own
                    // effects matter here.
                    new TamperReport(v_tfid, v_sfid, CheckType.INTEGRITY, stringList);
                    // values has length v_tfid with its last slot set. The index v_tfid*last%2-1
                    // is -1 for any positive v_tfid because v_tfid*(v_tfid-1) is even: 5*4%2-1 =
                    // -1, which throws ArrayIndexOutOfBoundsException before Toast runs. A value
                    // of 0 fails at values[-1], and a negative value fails at array creation.
                    int[] values = new int[v_tfid];
                    int last = v_tfid - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[v_tfid * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // This check takes no context and has no labeled block, so it either reuses a result
            // under 1851 ms old or recomputes from the id alone.
            long lastFirstCheck = CheckCache.firstCheckTime;
            CheckResult v3;
            if (lastFirstCheck != -1L && lastFirstCheck + 1851L >= android.os.SystemClock.elapsedRealtime()) {
                v3 = CheckCache.firstResult;
            } else {
                int sfid = 0;
                try {
                    Object[] param = new Object[]{this};
                    Class<?> cls = Class.forName(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) ((KEY_BYTES_A[5] + 1) | 0xE), (byte) (-KEY_BYTES_A[5])));
                    Method m = cls.getMethod(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) KEY_BYTES_A[5], (byte) (KEY_BYTES_A[5] + 1)), Object.class);
                    Object invoke = m.invoke(null, param);
                    sfid = (Integer) invoke;
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // runFirstCheck receives only the id, unlike the other checks, which also take the
                // application context.
                v3 = CheckCache.runFirstCheck(sfid);
                CheckCache.firstResult = v3;
                CheckCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int v3_sfid = v3.expectedValue();
            int v3_tfid = v3.actualValue();
            if (v3_tfid != v3_sfid) {
                List<String> stringList = new ArrayList<>();
                stringList.add(v3.detail());
                new TamperReport(v3_tfid, v3_sfid, CheckType.FIRST, stringList);
                // (v3_tfid-1)*v3_tfid is a product of consecutive integers and so is even, even
                // after int overflow, which keeps the low bit. The divisor is therefore 0:
                // 7/((6*7)%2) = 7/0 throws ArithmeticException.
                Toast.makeText(null, v3_tfid / ((v3_tfid - 1) * v3_tfid % 2), Toast.LENGTH_SHORT).show();
            }

            // Cache window here is 2008 ms; a missing context skips the whole block, as in the
            // integrity check.
            long lastSecondCheck = CheckCache.secondCheckTime;
            secondCheck:
            {
                CheckResult v1;
                if (lastSecondCheck != -1L && lastSecondCheck + 2008L >= android.os.SystemClock.elapsedRealtime()) {
                    v1 = CheckCache.secondResult;
                } else {
                    Context c1 = getBaseContext();
                    if (c1 == null) {
                        Class<?> cls = Class.forName(decodeA((byte) (KEY_BYTES_B[8] + 1), (byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8])));
                        Method m = cls.getMethod(decodeA((byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8] - 1), (byte) (-KEY_BYTES_B[8] - 1)));
                        Object invoke = m.invoke(null, (Object[]) null);
                        c1 = (Context) invoke;
                    }
                    Context ctx = c1;
                    if (ctx != null) {
                        ctx = c1.getApplicationContext();
                    }
                    if (ctx == null) {
                        break secondCheck;
                    }
                    int sfid = 0;
                    try {
                        Object[] param = new Object[]{this};
                        Class<?> cls = Class.forName(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) ((KEY_BYTES_A[5] + 1) | 0xE), (byte) (-KEY_BYTES_A[5])));
                        Method m = cls.getMethod(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) KEY_BYTES_A[5], (byte) (KEY_BYTES_A[5] + 1)), Object.class);
                        Object invoke = m.invoke(null, param);
                        sfid = (Integer) invoke;
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    v1 = CheckCache.runSecondCheck(ctx, sfid);
                    CheckCache.secondResult = v1;
                    CheckCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int v1_sfid = v1.expectedValue();
                int v1_tfid = v1.actualValue();
                if (v1_tfid != v1_sfid) {
                    new TamperReport(v1_tfid, v1_sfid, CheckType.SECOND);
                    // Unboxing a null Integer throws NullPointerException before the addition, so
                    // Toast.makeText is never reached.
                    Toast.makeText(null, v1_tfid + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Cache window here is 2030 ms; otherwise it follows the same context and id steps as
            // the check above.
            long lastThirdCheck = CheckCache.thirdCheckTime;
            thirdCheck:
            {
                CheckResult v2;
                if (lastThirdCheck != -1L && lastThirdCheck + 2030L >= android.os.SystemClock.elapsedRealtime()) {
                    v2 = CheckCache.thirdResult;
                } else {
                    Context c1 = getBaseContext();
                    if (c1 == null) {
                        Class<?> cls = Class.forName(decodeA((byte) (KEY_BYTES_B[8] + 1), (byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8])));
                        Method m = cls.getMethod(decodeA((byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8] - 1), (byte) (-KEY_BYTES_B[8] - 1)));
                        Object invoke = m.invoke(null, (Object[]) null);
                        c1 = (Context) invoke;
                    }
                    Context ctx = c1;
                    if (ctx != null) {
                        ctx = c1.getApplicationContext();
                    }
                    if (ctx == null) {
                        break thirdCheck;
                    }
                    int sfid = 0;
                    try {
                        Object[] param = new Object[]{this};
                        Class<?> cls = Class.forName(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) ((KEY_BYTES_A[5] + 1) | 0xE), (byte) (-KEY_BYTES_A[5])));
                        Method m = cls.getMethod(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) KEY_BYTES_A[5], (byte) (KEY_BYTES_A[5] + 1)), Object.class);
                        Object invoke = m.invoke(null, param);
                        sfid = (Integer) invoke;
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    v2 = CheckCache.runThirdCheck(ctx, sfid);
                    CheckCache.thirdResult = v2;
                    CheckCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int v2_sfid = v2.expectedValue();
                int v2_tfid = v2.actualValue();
                if (v2_tfid != v2_sfid) {
                    new TamperReport(v2_tfid, v2_sfid, CheckType.THIRD);
                    // Same even-product divisor as the first check, so any mismatch ends in a
                    // division by zero.
                    Toast.makeText(null, v2_tfid / ((v2_tfid - 1) * v2_tfid % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // Shares VersionCache with attachBaseContext, which runs earlier with a 2041 ms
            // window. A result stored there is reused here only if it is under 1882 ms old;
            // otherwise it is recomputed with this block's own token.
            long lastVersionCheck = VersionCache.lastCheckTime;
            versionCheck:
            {
                VersionResult version;
                if (lastVersionCheck != -1L && lastVersionCheck + 1882L >= android.os.SystemClock.elapsedRealtime()) {
                    version = VersionCache.lastResult;
                } else {
                    Context c1 = getBaseContext();
                    if (c1 == null) {
                        Class<?> cls = Class.forName(decodeA((byte) (KEY_BYTES_B[8] + 1), (byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8])));
                        Method m = cls.getMethod(decodeA((byte) (-KEY_BYTES_B[8]), (byte) (-KEY_BYTES_B[8] - 1), (byte) (-KEY_BYTES_B[8] - 1)));
                        Object invoke = m.invoke(null, (Object[]) null);
                        c1 = (Context) invoke;
                    }
                    Context ctx = c1;
                    if (ctx != null) {
                        ctx = c1.getApplicationContext();
                    }
                    if (ctx == null) {
                        break versionCheck;
                    }
                    int sfid = 0;
                    try {
                        Object[] param = new Object[]{this};
                        Class<?> cls = Class.forName(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) ((KEY_BYTES_A[5] + 1) | 0xE), (byte) (-KEY_BYTES_A[5])));
                        Method m = cls.getMethod(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) KEY_BYTES_A[5], (byte) (KEY_BYTES_A[5] + 1)), Object.class);
                        Object invoke = m.invoke(null, param);
                        sfid = (Integer) invoke;
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    version = VersionCache.check(ctx, sfid, 544, new CheckToken(865823762));
                    VersionCache.lastResult = version;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // The local names are swapped relative to the other checks: version_tfid holds the
                // expected value. The report still receives the actual value first, as the other
                // checks do.
                int version_tfid = version.expectedValue();
                int version_sfid = version.actualValue();
                if (version_sfid != version_tfid) {
                    new TamperReport(version_sfid, version_tfid, CheckType.VERSION);
                    Toast.makeText(null, version_sfid / ((version_sfid - 1) * version_sfid % 2), Toast.LENGTH_SHORT).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped, so a failing
            // check throws before the activity is created.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_store_locator);
            prefs = new PreferenceStore(this);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            // Gives stores a non-null value before setupList replaces it with the intent's list.
            stores = new ArrayList<>();
            // bindViews must run first, because applyLayoutSizes and setupList both dereference
            // the views it looks up.
            bindViews();
            applyLayoutSizes();
            setupList();
        } catch (Throwable c) {
            // rethrow never returns; it throws the original Throwable unchanged, and the throw
            // keyword here only satisfies the compiler.
            throw rethrow(c);
        }
    }

    /**
     * Looks up every view by id, sets the header title and colour, hides the header and left
     * icons, then applies two styles through reflective calls.
     */
    private void bindViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            headerIcon = (ImageView) findViewById(R.id.header_icon);
            emptyMessageView = (TextView) findViewById(R.id.empty_message_view);
            rightIcon = (ImageView) findViewById(R.id.right_icon);
            emptyView = (TextView) findViewById(R.id.empty_view);
            mapIcon = (ImageView) findViewById(R.id.map_icon);
            leftIcon = (ImageView) findViewById(R.id.left_icon);
            listLayout = (LinearLayout) findViewById(R.id.list_layout);
            toolbarLayout = (LinearLayout) findViewById(R.id.toolbar_layout);

            searchPanel = (RelativeLayout) findViewById(R.id.search_panel);
            searchContainer = (RelativeLayout) findViewById(R.id.search_container);
            searchInput = (EditText) findViewById(R.id.search_input);
            clearButton = (ImageView) findViewById(R.id.clear_button);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            emptyText = (TextView) findViewById(R.id.empty_text);

            emptyMessageView.setText(getString(R.string.store_locator_title));
            emptyMessageView.setTextColor(getResources().getColor(R.color.header_text_color));

            headerIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.GONE);

            // Styles are applied through a class and field resolved at runtime.
            Object headerStyle = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    159 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    TextUtils.getCapsMode("", 0, 0) + 18)).getField("MediaMetadataCompat").get(null);
            // Each style is applied by reflectively calling a static read(Context, String, View[])
            // with this activity, a value read from a static field, and the views to style.
            View[] headerViews = {emptyMessageView};
            try {
                Object[] param = new Object[]{this, headerStyle, headerViews};
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        159 - View.MeasureSpec.getSize(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, param);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so the target's own exception surfaces, then the
                // outer catch passes it through rethrow.
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }

            Object searchStyle = ((Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0),
                    TextUtils.indexOf("", '0', 0, 0) + 160, (KeyEvent.getMaxKeyCode() >> 16) + 18))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // The search field and the empty-list text receive the second style together.
            View[] searchViews = {searchInput, emptyText};
            try {
                Object[] param = new Object[]{this, searchStyle, searchViews};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        KeyEvent.keyCodeFromString("") + 159, 18 - Color.red(0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, param);
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }
        } catch (Throwable c) {
            throw rethrow(c);
        }
    }

    /**
     * Sizes are fractions of the screen, truncated by the int cast. For 1080x1920: padding 39,
     * icon width 93, icon margin 14, clear-button size 53 and clear-button margin 13, from 39.96,
     * 93.312, 14.4, 53.352 and 13.284.
     */
    private void applyLayoutSizes() {
        int ivHeaderIconPadding = (int) (screenWidth * 0.037);
        int ivHeadericonWidth = (int) (screenWidth * 0.0864);
        int ivHeadericonMargin = (int) (screenHeight * 0.0075);
        int ivClearBtnIconSize = (int) (screenWidth * 0.0494);
        int ivClearBtnIconMargin = (int) (screenWidth * 0.0123);

        // The cast requires headerLayout's parent to be a LinearLayout; any other parent gives
        // ClassCastException. At a height of 1920, 1920*0.0899 = 172.608 gives a 172 px header.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (screenHeight * 0.0899);
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams leftIconParams = (LinearLayout.LayoutParams) leftIcon.getLayoutParams();
        leftIconParams.setMargins(ivHeaderIconPadding, 0, ivHeaderIconPadding, 0);
        leftIconParams.width = ivHeadericonWidth;
        leftIconParams.height = ivHeadericonWidth;
        leftIcon.setLayoutParams(leftIconParams);

        // Vertical padding is twice the icon margin, for example 28 px on a screen 1920 high.
        searchPanel.setPadding(ivClearBtnIconMargin, ivHeadericonMargin * 2, ivClearBtnIconMargin, ivHeadericonMargin * 2);

        LinearLayout.LayoutParams listLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        listLayoutParams.setMargins(ivHeaderIconPadding, ivHeadericonMargin, ivHeaderIconPadding, ivHeadericonMargin);
        recyclerView.setLayoutParams(listLayoutParams);
        // Each call adds another decoration, so this method must run only once per view setup or
        // dividers are drawn more than once.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider) {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                final int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();

                final int childCount = parent.getChildCount();
                // Stops one short of childCount, so no divider is drawn under the last visible
                // child; with 0 or 1 children nothing is drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    final View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    // The divider starts below the child's bottom margin and spans the drawable's
                    // intrinsic height, across the parent's width minus its horizontal padding.
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        });
        RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) searchContainer.getLayoutParams();
        searchLayoutParams.setMargins(ivHeaderIconPadding, 0, 0, 0);
        // The search container's height reuses the header icon width, so both scale with screen
        // width.
        searchLayoutParams.height = ivHeadericonWidth;
        searchContainer.setLayoutParams(searchLayoutParams);

        RelativeLayout.LayoutParams searchInputParams = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        searchInputParams.setMargins(ivClearBtnIconMargin, ivHeadericonMargin, 0, ivHeadericonMargin);
        searchInput.setLayoutParams(searchInputParams);
        // The right padding is a fixed 60 px and is not scaled by screen size like the other
        // values.
        searchInput.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams clearBtnParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        clearBtnParams.setMargins(ivClearBtnIconMargin, 0, ivClearBtnIconMargin, 0);
        clearBtnParams.width = ivClearBtnIconSize;
        clearBtnParams.height = ivClearBtnIconSize;
        clearButton.setLayoutParams(clearBtnParams);
    }

    /**
     * Loads stores from the intent, attaches the adapter and observer, sets the initial empty or
     * list state, and wires the search field and clear button.
     */
    private void setupList() {
        if(getIntent()!=null){
            // A missing "storeData" extra (RewardActivity opens the screen without one) gives an
            // empty list, and the empty text is shown below. The cast is unchecked, so a non-List
            // extra fails here.
            stores = (List<Store>) getIntent().getSerializableExtra("storeData");
        }
        // Guards against a null extra, so the adapter always receives a non-null list.
        if (stores == null) {
            stores = new ArrayList<>();
        }
        // This activity is passed as the click listener, so taps arrive in onStoreClick.
        adapter = new StoreAdapter(this, stores, screenWidth, screenHeight, this);
        androidx.recyclerview.widget.LinearLayoutManager mLinearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // Registered after setAdapter, so recyclerView.getAdapter() is non-null whenever the
        // observer fires.
        adapter.registerAdapterDataObserver(dataObserver);
        // Initial visibility is set directly because the observer reacts only to later changes.
        if (stores != null && stores.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searchInput.length() already reflects the new text, because onTextChanged runs
                // after the change.
                if (searchInput.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // Filtering goes through the adapter's Filter, which publishes results later on
                // the main thread; dataObserver then decides whether to show the empty text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers onTextChanged, which filters with an empty query and
                // hides the button; hiding it here as well takes effect at once.
                searchInput.setText("");
                clearButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Saves the selected store under five preference keys, then closes the screen with
     * onBackPressed. A null store is ignored and the screen stays open.
     */
    @Override
    public void onStoreClick(Store store) {
        if (store != null) {
            String address1 = store.getStreet();
            String address2 = store.getCity();
            String address3 = store.getState();
            // Joins street, city and state with ", "; a null part appears as the text "null".
            String address = address1 + ", " + address2 + ", " + address3;
            prefs.putString("storecode",store.getStoreCode());
            prefs.putString("storeAddress", address);
            prefs.putString("storeid", String.valueOf(store.getStoreID()));
            // Coordinates are stored as text through String.valueOf, so a reader must parse them
            // back into numbers.
            prefs.putString("storelati", String.valueOf(store.getLatitude()));
            prefs.putString("storelong", String.valueOf(store.getLongitude()));
            onBackPressed();

        }
    }

    // Decodes a string from KEY_BYTES_B.
    private static String decodeA(final byte length, final int offset, final short delta) {
        // Output length is 26 - length*8, so length 1 gives 18 bytes and length 4 gives a negative
        // size, which throws NegativeArraySizeException.
        int size = 26 - length * 8;
        int n2 = 28 - delta * 25;
        final byte[] array = KEY_BYTES_B;
        // The first output byte is 99 - offset*2. Table reads start at index 29 - delta*25,
        // because n2 is incremented before each read.
        int n = 99 - offset * 2;
        final byte[] data = new byte[size];
        int index = -1;
        int last = size - 1;
        if (array == null) {
            index = -1;
            n = n + -last - 7;
        }
        while (true) {
            n2++;
            index++;
            data[index] = (byte) n;
            if (index == last) {
                // String(byte[], int) with high byte 0 turns each byte's low 8 bits directly into
                // one char. The method returns once the last slot is written, after reading size-1
                // table entries.
                return new String(data, 0);
            }
            n = n + -array[n2] - 7;
        }
    }

    // Decodes a string from KEY_BYTES_A.
    private static String decodeB(final short length, byte delta, final short offset) {
        // Table reads start at delta+5 and the first byte is offset+105. Output length is 16 -
        // length*2, so length 3 gives 10 bytes.
        int n2 = delta + 4;
        int n = offset + 105;
        final byte[] array = KEY_BYTES_A;
        int size = 16 - length * 2;
        final byte[] data = new byte[size];
        int last = size - 1;
        int index;
        if (array == null) {
            index = 0;
            n = last + n + 2;
        } else {
            index = 0;
        }
        while (true) {
            n2++;
            // The byte cast keeps only the low 8 bits, so the running int value may drift outside
            // the byte range without harm.
            data[index] = (byte) n;
            if (index == last) {
                return new String(data, 0);
            }
            index++;
            n = n + array[n2] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            long lastVersionCheck = VersionCache.lastCheckTime;
            VersionResult v;
            // A 2041 ms cache window; a result stored here can be reused by onCreate's version
            // check.
            if (lastVersionCheck != -1L && lastVersionCheck + 2041L >= android.os.SystemClock.elapsedRealtime()) {
                v = VersionCache.lastResult;
            } else {
                Context c1 = base, ctx = c1;
                if (c1 != null) {
                    ctx = c1.getApplicationContext();
                }
                // With no application context, the check is skipped, but the base context is still
                // attached before returning.
                if (ctx == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int sfid = 0;
                try {
                    Object[] param = new Object[]{this};
                    Class<?> cls = Class.forName(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) ((KEY_BYTES_A[5] + 1) | 0xE), (byte) (-KEY_BYTES_A[5])));
                    Method m = cls.getMethod(decodeB((byte) (KEY_BYTES_A[5] + 1), (byte) KEY_BYTES_A[5], (byte) (KEY_BYTES_A[5] + 1)), Object.class);
                    Object invoke = m.invoke(null, param);
                    sfid = (Integer) invoke;
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // Same check as in onCreate, but with a different token; both write the shared
                // VersionCache fields.
                v = VersionCache.check(ctx, sfid, 544, new CheckToken(1286275078));
                VersionCache.lastResult = v;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int v_tfid = v.expectedValue();
            int v_sfid = v.actualValue();
            if (v_sfid != v_tfid) {
                new TamperReport(v_sfid, v_tfid, CheckType.VERSION);
                // Unboxing null throws NullPointerException, so the context is never attached
                // after a mismatch.
                Toast.makeText(null, v_sfid + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // Attaching comes last, so a failed check stops the activity before it has a context.
            super.attachBaseContext(base);
        } catch (Throwable c) {
            throw rethrow(c);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour of their own.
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
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged without being
     * declared. The RuntimeException return type lets callers write throw rethrow(c).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
