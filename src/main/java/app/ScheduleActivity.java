/*
 * Shows a list of completed orders fetched in the background and opens a receipt screen when one
 * order is picked. Before the base context is attached, and again before onCreate builds any
 * views, a series of cached verification checks runs. Each check compares an expected and an
 * actual value and throws at once if they differ, so the activity never finishes creating.
 * onCreate then inflates the content, sizes the list padding from the screen width, and starts
 * OrdersTask, whose result refills the shared weeks list and adapter or switches to the empty
 * state. onItemSelected starts CheckTask, which fetches check details for one order code and
 * either launches ReceiptActivity or shows an error message.
 */
package app;

import o.AccountApi;

import o.BaseActivity;
import o.AuthException;
import o.CheckDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import o.DividerItemDecoration;

public class ScheduleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table walked by decodeFromTableA. Element 5 also seeds all three keys passed to that
     * decoder at every call site, so changing any entry changes every class and method name it
     * produces.
     */
    public static final byte[] ENCODED_A = {11, -24, 59, 118, 7, 1, -7, -4, 13, -9, -3, 51, -23,
            -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ENCODED_B_KEY;
    /**
     * Byte table walked by decodeFromTableB, filled in the static initializer below. Element 8
     * supplies the decoder keys used when getBaseContext returns null.
     */
    public static final byte[] ENCODED_B;
    public static final int ENCODED_A_KEY;

    /**
     * Backing list handed by reference to CompletedOrdersAdapter. Each successful load clears and
     * refills this same instance rather than replacing it.
     */
    ArrayList<CompletedOrder> weeks = new ArrayList<>();
    private RecyclerView contentView;
    /**
     * Details from the most recent CheckTask, or null when that fetch failed or returned nothing.
     */
    CheckDetails selectedItem;
    private TextView emptyText;
    private ImageView imageView;
    /**
     * Copied from screenHeight in onCreate and passed to the adapter as its first dimension.
     */
    int lastBaselineToBottomHeight;
    /**
     * Copied from screenWidth in onCreate. setupPadding derives the list's side padding from it,
     * and the adapter receives it after lastBaselineToBottomHeight.
     */
    int lineHeight;

    static {
        ENCODED_B_KEY = 29;
        ENCODED_B = new byte[]{92, -29, -96, 108, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41,
                24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
                13, 6};
        ENCODED_A_KEY = 120;
    }

    /**
     * Loads completed orders off the main thread. onPreExecute gates on connectivity and shows the
     * loading dialog, doInBackground fetches a JSON object, and onPostExecute fills the list or
     * shows the empty state. Each load uses a fresh instance, so result and completed start null.
     */
    class OrdersTask extends AsyncTask<Void, Void, Object> {
        JSONObject result = null;
        JSONArray completed = null;

        private OrdersTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context ctx = ScheduleActivity.this.getApplicationContext();
                boolean hasConnection;
                try {
                    Object[] args = {ctx};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Resolves a class through ClassTable from three framework-derived values and
                    // invokes its static RatingCompat method with the application context. The
                    // Boolean it returns decides whether the task may proceed.
                    hasConnection = (Boolean) ((Class) ClassTable.lookup((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            158 - MotionEvent.axisFromString(""), ExpandableListView.getPackedPositionType(0L) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's own exception, so the cause is
                    // rethrown when present to surface the original failure; otherwise the caught
                    // exception itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With no connection, the message, the activity and true are passed to a
                // reflectively found static write method, and the task cancels itself before the
                // dialog is ever shown.
                if (!hasConnection) {
                    ScheduleActivity scheduleActivity = ScheduleActivity.this;
                    String message = scheduleActivity.getResources()
                            .getString(AppResources.string.text_internet_fault);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = scheduleActivity;
                        ((Class) ClassTable.lookup((char) Gravity.getAbsoluteGravity(0, 0),
                                159 - (android.os.Process.myPid() >> 22), 18 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes AsyncTask call onCancelled instead of onPostExecute.
                    // doInBackground still sees isCancelled and skips the fetch.
                    cancel(true);
                    return;
                }
                // The dialog is shown only while showLoading is set and the activity is not
                // finishing, so no dialog is attached to an activity that is going away.
                if (ScheduleActivity.this.showLoading && !ScheduleActivity.this.isFinishing()) {
                    ScheduleActivity.this.loadingDialog.show();
                }
            } catch (Throwable t) {
                // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow,
                // because onPreExecute cannot declare checked exceptions.
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissal requires activityVisible as well as showLoading, the same guard
            // onPostExecute uses.
            if (ScheduleActivity.this.activityVisible && ScheduleActivity.this.showLoading) {
                ScheduleActivity.this.loadingDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (false) {
                    throw (AuthException) null;
                }
                // The AccountApi instance is read from a static field named
                // setActionBarVisibilityCallback on a class resolved through ClassTable.
                // getField(...).get(null) works only because that field is static.
                if (!isCancelled()) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    this.result = ((AccountApi) ((Class) ClassTable.lookup((char) (packedPositionForGroup
                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            159 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 19))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getCompletedOrders(ScheduleActivity.this);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (AuthException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // result stays null when the task was cancelled or any caught exception occurred, and
            // onPostExecute treats null as no orders.
            return this.result;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the result is inspected, so it closes on every
            // outcome below.
            if (ScheduleActivity.this.activityVisible && ScheduleActivity.this.showLoading) {
                ScheduleActivity.this.loadingDialog.dismiss();
            }
            // Three outcomes end in showEmptyState: a null result, a missing or unreadable
            // completed array, and an array of length zero. Only a non-empty array reveals the
            // list.
            if (result != null) {
                this.result = (JSONObject) result;
                try {
                    this.completed = this.result.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (this.completed != null) {
                    if (this.completed.length() == 0) {
                        ScheduleActivity.this.showEmptyState();
                        return;
                    }
                    ScheduleActivity.this.contentView.setVisibility(View.VISIBLE);
                    ScheduleActivity.this.emptyText.setVisibility(View.GONE);
                    ScheduleActivity.this.imageView.setVisibility(View.GONE);
                    // The whole response object is parsed, not just the completed array checked
                    // above. The array only decides whether there is anything to show.
                    List<CompletedOrder> arrayWeek = OrderParser.parseCompletedOrders(this.result);
                    // Clearing and refilling keeps the same list instance that the new adapter is
                    // given.
                    ScheduleActivity.this.weeks.clear();
                    ScheduleActivity.this.weeks.addAll(arrayWeek);
                    // A new adapter and layout manager are attached on every load, so a repeated
                    // load replaces the earlier adapter instead of notifying it.
                    CompletedOrdersAdapter adapter = new CompletedOrdersAdapter(ScheduleActivity.this, ScheduleActivity.this.weeks, ScheduleActivity.this.lastBaselineToBottomHeight, ScheduleActivity.this.lineHeight);
                    androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(ScheduleActivity.this.getApplicationContext());
                    ScheduleActivity.this.contentView.setLayoutManager(manager);
                    ScheduleActivity.this.contentView.setAdapter(adapter);
                    return;
                }
                ScheduleActivity.this.showEmptyState();
                return;
            }
            ScheduleActivity.this.showEmptyState();
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs five checks before super.onCreate, in this order: integrity, runtime, device,
     * installation and version. Each check reuses a cached result when its last run is within a
     * fixed window of SystemClock.elapsedRealtime; otherwise it recomputes the result and stores
     * it with a fresh timestamp. Any mismatch throws before the UI is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityCheckResult integrityResult;
                // A time of -1 means the check has never run. Example: a last run at 10000 ms and
                // a current time of 11500 ms gives 10000 + 1956 = 11956 >= 11500, so the cached
                // result is reused; at 12000 ms it is recomputed.
                if (integrityCheckTime != -1L && integrityCheckTime + 1956L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    // attachBaseContext runs before onCreate, so a base context is normally
                    // present here. If it is null, a static no-argument method on a class named by
                    // decodeFromTableB supplies a context instead.
                    Context _selfAppContext = getBaseContext();
                    if (_selfAppContext == null) {
                        byte[] table = ENCODED_B;
                        byte b = (byte) table[8];
                        Class<?> cls = Class.forName(decodeFromTableB(b, (byte) (b - 1), (byte) table[8]));
                        byte[] table1 = ENCODED_B;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = (byte) table1[8];
                        _selfAppContext = (Context) cls.getMethod(decodeFromTableB(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (_selfAppContext != null) {
                        _selfAppContext = _selfAppContext.getApplicationContext();
                    }
                    // With no context at all, the labeled block is left and this check is skipped
                    // entirely, including its comparison.
                    if (_selfAppContext == null) {
                        break integrityCheck;
                    }
                    int intValue;
                    try {
                        // The integer handed to the check comes from a static method, found by
                        // decoded class and method names, that takes this activity as an Object.
                        Object[] args = {this};
                        byte b = (byte) (ENCODED_A[5] - 1);
                        byte b1 = (byte) ENCODED_A[5];
                        Class<?> cls = Class.forName(decodeFromTableA(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) ENCODED_A[5];
                        byte b3 = (byte) (b2 - 1);
                        intValue = (Integer) cls.getMethod(decodeFromTableA(b2, b3, (byte) b3), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    integrityResult = IntegrityCheck.run(_selfAppContext, intValue, 4);
                    // The result and its timestamp live in static fields, so later instances
                    // within the window reuse them.
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int integrityExpected = integrityResult.expectedValue();
                int integrityActual = integrityResult.actualValue();
                if (integrityActual != integrityExpected) {
                    List<String> list = new ArrayList<>();
                    list.add(integrityResult.primaryDetail());
                    list.add(integrityResult.secondaryDetail());
                    // The report is built from both values, the check type and the two detail
                    // strings before the throw below.
                    new CheckReport(integrityActual, integrityExpected, CheckType.INTEGRITY, list);
                    // Deliberately throws when the values differ.
                    int[] values = new int[integrityActual];
                    // Throws for any actual value. The index actual*last%2 - 1 is the parity of a
                    // product of consecutive integers minus one, which is always -1. Example:
                    // actual 4 gives new int[4], values[3] = 1, then index 4*3%2 - 1 = -1 and
                    // ArrayIndexOutOfBoundsException. Actual 0 fails earlier at values[-1], and a
                    // negative actual fails at allocation.
                    int last = integrityActual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[integrityActual * last % 2 - 1], 1).show();
                }
            }
            // Unlike the other checks this one needs no context, so it sits outside any labeled
            // block and cannot be skipped.
            long runtimeCheckTime = EnvironmentCheck.runtimeCheckTime;
            EnvironmentCheckResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 1943L >= SystemClock.elapsedRealtime()) {
                runtimeResult = EnvironmentCheck.runtimeResult;
            } else {
                int intValue;
                try {
                    Object[] args2 = {this};
                    byte b = (byte) (ENCODED_A[5] - 1);
                    byte b1 = (byte) ENCODED_A[5];
                    Class<?> cls2 = Class.forName(decodeFromTableA(b, b1, (byte) (b1 - 1)));
                    byte b2 = (byte) ENCODED_A[5];
                    byte b3 = (byte) (b2 - 1);
                    intValue = (Integer) cls2.getMethod(decodeFromTableA(b2, b3, (byte) b3), Object.class)
                            .invoke(null, args2);
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e2;
                }
                runtimeResult = EnvironmentCheck.checkRuntime(intValue);
                EnvironmentCheck.runtimeResult = runtimeResult;
                EnvironmentCheck.runtimeCheckTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.expectedValue();
            int runtimeActual = runtimeResult.actualValue();
            if (runtimeActual != runtimeExpected) {
                List<String> list2 = new ArrayList<>();
                list2.add(runtimeResult.detail());
                // After the report is built, the division below always throws ArithmeticException.
                // (n-1)*n is a product of consecutive integers and stays even after int overflow,
                // so its remainder mod 2 is zero. Example: actual 5 gives 5 / (20 % 2) = 5 / 0.
                new CheckReport(runtimeActual, runtimeExpected, CheckType.RUNTIME, list2);
                // Deliberately throws when the values differ.
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long deviceCheckTime = EnvironmentCheck.deviceCheckTime;
            deviceCheck:
            {
                EnvironmentCheckResult deviceResult;
                if (deviceCheckTime != -1L && deviceCheckTime + 2022L >= SystemClock.elapsedRealtime()) {
                    deviceResult = EnvironmentCheck.deviceResult;
                } else {
                    Context _selfAppContext2 = getBaseContext();
                    if (_selfAppContext2 == null) {
                        byte[] table = ENCODED_B;
                        byte b = (byte) table[8];
                        Class<?> cls = Class.forName(decodeFromTableB(b, (byte) (b - 1), (byte) table[8]));
                        byte[] table1 = ENCODED_B;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = (byte) table1[8];
                        _selfAppContext2 = (Context) cls.getMethod(decodeFromTableB(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (_selfAppContext2 != null) {
                        _selfAppContext2 = _selfAppContext2.getApplicationContext();
                    }
                    if (_selfAppContext2 == null) {
                        break deviceCheck;
                    }
                    int intValue;
                    try {
                        Object[] args3 = {this};
                        byte b = (byte) (ENCODED_A[5] - 1);
                        byte b1 = (byte) ENCODED_A[5];
                        Class<?> cls3 = Class.forName(decodeFromTableA(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) ENCODED_A[5];
                        byte b3 = (byte) (b2 - 1);
                        intValue = (Integer) cls3.getMethod(decodeFromTableA(b2, b3, (byte) b3), Object.class)
                                .invoke(null, args3);
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e3;
                    }
                    // The device check takes the application context and the same reflected
                    // integer. On a mismatch only the two values and the type go into the report.
                    deviceResult = EnvironmentCheck.checkDevice(_selfAppContext2, intValue);
                    EnvironmentCheck.deviceResult = deviceResult;
                    EnvironmentCheck.deviceCheckTime = SystemClock.elapsedRealtime();
                }
                int deviceExpected = deviceResult.expectedValue();
                int deviceActual = deviceResult.actualValue();
                if (deviceActual != deviceExpected) {
                    // Unboxing a null Integer below throws NullPointerException whatever the
                    // values are.
                    new CheckReport(deviceActual, deviceExpected, CheckType.DEVICE);
                    // Deliberately throws when the values differ.
                    Toast.makeText(null, deviceActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long installationCheckTime = EnvironmentCheck.installationCheckTime;
            installationCheck:
            {
                EnvironmentCheckResult installationResult;
                if (installationCheckTime != -1L && installationCheckTime + 1879L >= SystemClock.elapsedRealtime()) {
                    installationResult = EnvironmentCheck.installationResult;
                } else {
                    Context _selfAppContext3 = getBaseContext();
                    if (_selfAppContext3 == null) {
                        byte[] table = ENCODED_B;
                        byte b = (byte) table[8];
                        Class<?> cls = Class.forName(decodeFromTableB(b, (byte) (b - 1), (byte) table[8]));
                        byte[] table1 = ENCODED_B;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = (byte) table1[8];
                        _selfAppContext3 = (Context) cls.getMethod(decodeFromTableB(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (_selfAppContext3 != null) {
                        _selfAppContext3 = _selfAppContext3.getApplicationContext();
                    }
                    if (_selfAppContext3 == null) {
                        break installationCheck;
                    }
                    int intValue;
                    try {
                        Object[] args4 = {this};
                        byte b = (byte) (ENCODED_A[5] - 1);
                        byte b1 = (byte) ENCODED_A[5];
                        Class<?> cls4 = Class.forName(decodeFromTableA(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) ENCODED_A[5];
                        byte b3 = (byte) (b2 - 1);
                        intValue = (Integer) cls4.getMethod(decodeFromTableA(b2, b3, (byte) b3), Object.class)
                                .invoke(null, args4);
                    } catch (Throwable e4) {
                        Throwable cause4 = e4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw e4;
                    }
                    installationResult = EnvironmentCheck.checkInstallation(_selfAppContext3, intValue);
                    EnvironmentCheck.installationResult = installationResult;
                    EnvironmentCheck.installationCheckTime = SystemClock.elapsedRealtime();
                }
                int installationExpected = installationResult.expectedValue();
                int installationActual = installationResult.actualValue();
                if (installationActual != installationExpected) {
                    // Uses the same zero-divisor expression as the runtime check, so a mismatch
                    // always ends in ArithmeticException.
                    new CheckReport(installationActual, installationExpected, CheckType.INSTALLATION);
                    // Deliberately throws when the values differ.
                    Toast.makeText(null, installationActual / ((installationActual - 1) * installationActual % 2), 0).show();
                }
            }
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck:
            {
                VersionCheckResult versionResult;
                if (versionCheckTime != -1L && versionCheckTime + 1989L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCache.cachedResult;
                } else {
                    Context _selfAppContext4 = getBaseContext();
                    if (_selfAppContext4 == null) {
                        byte[] table = ENCODED_B;
                        byte b = (byte) table[8];
                        Class<?> cls = Class.forName(decodeFromTableB(b, (byte) (b - 1), (byte) table[8]));
                        byte[] table1 = ENCODED_B;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = (byte) table1[8];
                        _selfAppContext4 = (Context) cls.getMethod(decodeFromTableB(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (_selfAppContext4 != null) {
                        _selfAppContext4 = _selfAppContext4.getApplicationContext();
                    }
                    if (_selfAppContext4 == null) {
                        break versionCheck;
                    }
                    int intValue;
                    try {
                        Object[] args5 = {this};
                        byte b = (byte) (ENCODED_A[5] - 1);
                        byte b1 = (byte) ENCODED_A[5];
                        Class<?> cls5 = Class.forName(decodeFromTableA(b, b1, (byte) (b1 - 1)));
                        byte b2 = (byte) ENCODED_A[5];
                        byte b3 = (byte) (b2 - 1);
                        intValue = (Integer) cls5.getMethod(decodeFromTableA(b2, b3, (byte) b3), Object.class)
                                .invoke(null, args5);
                    } catch (Throwable e5) {
                        Throwable cause5 = e5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw e5;
                    }
                    // This check shares VersionCache with attachBaseContext, which runs first. If
                    // that run is less than 1989 ms old, its result is reused and this call, with
                    // its different CheckKey, is skipped.
                    versionResult = VersionCache.check(_selfAppContext4, intValue, 544, new CheckKey(-1475701470));
                    VersionCache.cachedResult = versionResult;
                    VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionExpected = versionResult.expectedValue();
                int versionActual = versionResult.actualValue();
                if (versionActual != versionExpected) {
                    new CheckReport(versionActual, versionExpected, CheckType.VERSION);
                    // Deliberately throws when the values differ.
                    Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped, and
            // screenHeight and screenWidth are read after it. The setup calls must stay in this
            // order: setupPadding and OrdersTask use the views that setupViews looks up.
            super.onCreate(savedInstanceState);
            this.lastBaselineToBottomHeight = screenHeight;
            this.lineHeight = screenWidth;
            setupViews();
            setupPadding();
            setupClickListener();
            loadOrders();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupViews() {
        // The content layout is inserted at index 0 of contentContainer before the findViewById
        // calls below look up the list and empty-state views.
        View mDivider = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.layout.activity_schedule_content, null, false);
        this.contentContainer.addView(mDivider, 0);
        this.menuButton.setVisibility(View.GONE);
        this.drawerLayout.setDrawerLockMode(1);
        this.backButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // A title extra in the intent overrides the default schedule title.
        if (intent.getStringExtra("title") != null) {
            this.titleView.setText(intent.getStringExtra("title"));
        } else {
            this.titleView.setText(getResources().getString(AppResources.string.title_schedule));
        }
        // getActionBar is null when the theme has no action bar, so the background is set only
        // when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppResources.color.action_bar_background)));
        }
        this.contentView = (RecyclerView) findViewById(AppResources.id.orders_list);
        this.emptyText = (TextView) findViewById(AppResources.id.empty_text);
        this.imageView = (ImageView) findViewById(AppResources.id.empty_image);
        this.titleView.setTypeface(this.primaryTypeface);
        this.emptyText.setTypeface(this.primaryTypeface);
    }

    private void setupPadding() {
        // Side padding is 3.49 percent of lineHeight, truncated to int. Example: 1080 gives
        // 37.692, so 37 px on the left and right, with top and bottom left at 0.
        int padding = (int) (((double) this.lineHeight) * 0.0349d);
        this.contentView.setPadding(padding, 0, padding, 0);
        this.contentView.addItemDecoration(new DividerItemDecoration(this, AppResources.drawable.divider));
    }

    private void loadOrders() {
        // Each call creates a new OrdersTask, since an AsyncTask instance can execute only once.
        new ScheduleActivity.OrdersTask().execute(new Void[0]);
    }

    private void setupClickListener() {
        this.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the back button is handled. A reflectively resolved static method receives the
            // activity first, then the activity finishes; if that call throws, finish is not
            // reached.
            if (v == this.backButton) {
                try {
                    Object[] args = {this};
                    char c = (char) (-1 - android.os.Process.getGidForName(""));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassTable.lookup(c,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                            18 - TextUtils.indexOf("", "")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides the list and shows the empty text and image, reversing the visibility set in
     * OrdersTask.onPostExecute.
     */
    private void showEmptyState() {
        this.contentView.setVisibility(View.GONE);
        this.emptyText.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a CheckTask for the order's code and date. The constructor takes code first, then
     * date.
     */
    public void onItemSelected(CompletedOrder weekObject) {
        String date = weekObject.getDate();
        String code = weekObject.getCode();
        new ScheduleActivity.CheckTask(code, date).execute(new Void[0]);
    }

    /**
     * Fetches check details for one order code in the background. On success it opens
     * ReceiptActivity with that check plus the code and date carried from onItemSelected. It uses
     * the same connectivity gate, loading dialog and cancellation handling as OrdersTask.
     */
    class CheckTask extends AsyncTask<Void, Void, Object> {
        String code;
        String date;

        private CheckTask(String code2, String date2) {
            this.code = code2;
            this.date = date2;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context ctx = ScheduleActivity.this.getApplicationContext();
                boolean hasConnection;
                try {
                    Object[] args = {ctx};
                    // Also invokes a RatingCompat method with the application context, but the
                    // ClassTable arguments are computed from different framework calls.
                    hasConnection = (Boolean) ((Class) ClassTable.lookup((char) Color.green(0),
                            TextUtils.getTrimmedLength("") + 159, Color.green(0) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!hasConnection) {
                    ScheduleActivity scheduleActivity = ScheduleActivity.this;
                    String message = scheduleActivity.getResources()
                            .getString(AppResources.string.text_internet_fault);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = scheduleActivity;
                        char c = (char) View.MeasureSpec.getSize(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassTable.lookup(c,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 158,
                                18 - TextUtils.indexOf("", "", 0, 0)))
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
                if (ScheduleActivity.this.showLoading && !ScheduleActivity.this.isFinishing()) {
                    ScheduleActivity.this.loadingDialog.show();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (ScheduleActivity.this.activityVisible && ScheduleActivity.this.showLoading) {
                ScheduleActivity.this.loadingDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Any exception is swallowed, so a failed fetch and a cancelled task both yield null.
            CheckDetails closeCheck = null;
            try {
                if (!isCancelled()) {
                    closeCheck = ((AccountApi) ((Class) ClassTable.lookup((char) (ViewConfiguration.getTapTimeout()
                            >> 16), (android.os.Process.myTid() >> 22) + 159, 18 - TextUtils.getOffsetBefore("", 0)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getClosedCheckDetails(ScheduleActivity.this, this.code);
                }
            } catch (Exception e) {
            }
            return closeCheck;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (ScheduleActivity.this.activityVisible && ScheduleActivity.this.showLoading) {
                    ScheduleActivity.this.loadingDialog.dismiss();
                }
                // The result is stored on the activity even when it is null, which clears any
                // earlier selection.
                ScheduleActivity.this.selectedItem = (CheckDetails) result;
                if (ScheduleActivity.this.selectedItem != null) {
                    Intent intent = new Intent(ScheduleActivity.this, ReceiptActivity.class);
                    // These extra keys must match what ReceiptActivity reads.
                    intent.putExtra("check", ScheduleActivity.this.selectedItem.getCheck());
                    intent.putExtra("date", this.date);
                    intent.putExtra("mobilePaymentCode", this.code);
                    ScheduleActivity.this.startActivity(intent);
                    return;
                }
                // A null result shows the default error message through the same write method used
                // for the connectivity message, again with true as its flag.
                ScheduleActivity scheduleActivity = ScheduleActivity.this;
                String message = scheduleActivity.getResources()
                        .getString(AppResources.string.text_error_default);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = scheduleActivity;
                    ((Class) ClassTable.lookup((char) (48
                            - android.text.AndroidCharacter.getMirror('0')),
                            (ViewConfiguration.getTapTimeout() >> 16) + 159,
                            18 - (ViewConfiguration.getTouchSlop() >> 8)))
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

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Rebuilds a string from the ENCODED_B table.
    private static String decodeFromTableB(short indexKey, short lengthKey, int valueKey) {
        // The three keys fix the start offset in the table, the length and the first character:
        // index 29 - 25*indexKey, length 26 - 8*lengthKey, first value 99 - 2*valueKey. For
        // example, a lengthKey of 2 yields 10 characters.
        int index = 29 - indexKey * 25;
        byte[] table = ENCODED_B;
        int length = 26 - lengthKey * 8;
        int value = 99 - valueKey * 2;
        // A length of zero fails at the first write and a negative one fails at allocation, so
        // lengthKey must be at most 3. The walk reads length - 1 consecutive entries from index,
        // and all of them must lie inside the table.
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + index - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            // Each following character is the previous one plus the next table entry minus 7,
            // truncated to a byte. new String(bytes, 0) maps each byte to a char with a zero high
            // byte, giving values 0 to 255.
            value = value + table[index] - 7;
            index++;
            position = next;
        }
    }

    // Rebuilds a string from the ENCODED_A table.
    private static String decodeFromTableA(int valueKey, byte indexKey, short lengthKey) {
        // The result has length 16 - 3*lengthKey, starts at index 15*indexKey + 4 and begins with
        // the value 106 - valueKey. A lengthKey of 5 gives a single character, returned before any
        // table entry is read; larger keys give no valid length.
        int length = 16 - lengthKey * 3;
        int index = indexKey * 15 + 4;
        byte[] table = ENCODED_A;
        int value = 106 - valueKey;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -last + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            // Each next character subtracts the table entry and adds 2, whereas decodeFromTableB
            // adds the entry and subtracts 7.
            value = value + -table[index] + 2;
            index++;
        }
    }

    /**
     * Runs the version check before super.attachBaseContext, with its own 1855 ms window and
     * CheckKey, so a mismatch throws before any base context is attached. A null context skips the
     * check and attaches directly.
     */
    @Override
    public void attachBaseContext(Context paramContext) {
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionCheckResult versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 1855L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.cachedResult;
            } else {
                Context applicationContext;
                if (paramContext != null) {
                    applicationContext = paramContext.getApplicationContext();
                } else {
                    applicationContext = paramContext;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(paramContext);
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (ENCODED_A[5] - 1);
                    byte b1 = (byte) ENCODED_A[5];
                    Class<?> cls = Class.forName(decodeFromTableA(b, b1, (byte) (b1 - 1)));
                    byte b2 = (byte) ENCODED_A[5];
                    byte b3 = (byte) (b2 - 1);
                    intValue = (Integer) cls.getMethod(decodeFromTableA(b2, b3, (byte) b3), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Storing the result here lets the version check in onCreate reuse it if onCreate
                // starts within 1989 ms.
                versionResult = VersionCache.check(applicationContext, intValue, 544, new CheckKey(978293782));
                VersionCache.cachedResult = versionResult;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = versionResult.expectedValue();
            int actual = versionResult.actualValue();
            if (actual != expected) {
                // As in onCreate's device check, unboxing a null Integer makes every mismatch end
                // in NullPointerException.
                new CheckReport(actual, expected, CheckType.VERSION);
                // Deliberately throws when the values differ.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(paramContext);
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
