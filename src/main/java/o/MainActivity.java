/*
 * Shows a paged, pull-to-refresh list of account transactions, guarded by runtime checks.
 * attachBaseContext and onCreate first run cached checks, and a mismatch makes startup fail;
 * onCreate then wires the views and starts a DataTask for the first page. Each DataTask shows a
 * dialog and fetches a TransactionHistory in the background from a service object kept in a static
 * field reached by reflection. When it finishes, it sorts and filters the result and binds it to a
 * RecyclerView. The page counter and loadTask are shared: a null loadTask means no load is
 * running, refresh and resume restart from page 1, and scrolling to the end asks for the next
 * page.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.TransactionInfo;
import core.WalletInfo;

/**
 * Both the list's SwipeRefreshLayout and the one shown in the empty state register this activity
 * as their listener, so a pull on either one ends in onRefresh.
 */
public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /** The extra under which the subscription prompt hands the account's subscriptions on (read as SubscriptionExtras.EXTRA_SUBSCRIPTION). */
    public static final String EXTRA_SUBSCRIPTION_INFO = app.SubscriptionExtras.EXTRA_SUBSCRIPTION;

    /**
     * Delta table read by decodeA; its entry at index 8 also serves as the key for the reflective
     * context lookups in the checks below.
     */
    public static final byte[] ENCODED_B = {95, -101, 56, 63, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int LIMIT_B = 70;

    // Decodes an obfuscated string from ENCODED_B.
    private static String decodeA(int length, byte offset, short start) {
        // The starting table index, the output length and the first character all come from the
        // arguments. For example, length 2 gives 2*8+18 = 34 output bytes, and start 0 makes the
        // first byte 97.
        int index = 28 - offset * 25;
        byte[] table = ENCODED_B;
        int size = length * 8 + 18;
        int value = start * 2 + 97;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is written before the end test, so the last slot is filled without reading
            // a delta past it.
            out[pos] = (byte) value;
            // The index advances before its first read, so the first delta comes from the entry
            // just after the computed start.
            index++;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte form of the String constructor with 0 maps each byte to a char from 0
                // to 255, so negative bytes become the chars 128 to 255.
                return new String(out, 0);
            }
            byte delta = table[index];
            pos = next;
            // Each following byte is the previous one plus the next table delta minus 7, wrapping
            // as it is cast to byte.
            value = value + delta - 7;
        }
    }

    /**
     * Delta table read by decodeB; its entry at index 5 supplies the keys that every check uses to
     * resolve the helper that yields checkValue.
     */
    public static final byte[] ENCODED_A = {3, 26, -55, -9, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int LIMIT_A = 206;

    // Decodes an obfuscated string from ENCODED_A.
    private static String decodeB(int start, byte offset, byte length) {
        // The output length is 16 - length*2, so length must be at most 7. A length of 8 gives an
        // empty array whose first write fails, and anything larger gives a negative size. For
        // example, length 3 gives 10 bytes.
        int index = offset * 15 + 4;
        byte[] table = ENCODED_A;
        int size = 16 - length * 2;
        int value = 106 - start;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            index++;
            value = last + -value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Unlike decodeA, the index here is read before it advances, so the first delta is the
            // entry at the computed start.
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            // Each following byte is the previous one minus the table delta plus 2.
            value = value + -delta + 2;
        }
    }

    /**
     * Next page to request, starting at 1. It goes up by one after each response that contains
     * transactions, and onRefresh and onResume put it back to 1.
     */
    int page = 1;
    /**
     * Holds the running DataTask, or null when none runs. onRefresh and onResume start a load only
     * while it is null; onPostExecute, onCancelled and resetLoadState clear it.
     */
    private AsyncTask<?, ?, ?> loadTask = null;
    /**
     * Latest response. Its transaction list is replaced by the sorted, filtered copy before the
     * adapter is built from it.
     */
    TransactionHistory data;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Second refresh layout, shown and enabled only in the empty state so a pull can still reload
     * when there is no list.
     */
    SwipeRefreshLayout emptyButton;
    RelativeLayout emptyLayout;
    RecyclerView recyclerView;
    TransactionAdapter adapter;

    /**
     * isTablet comes from a bool resource and isActivityDialog from a reflected helper; together
     * they choose between the custom dialog and a ProgressDialog. isLoadingMore is set when the
     * scroll listener asks for a page and cleared on success or cancel.
     */
    boolean isTablet, isLoadingMore, isActivityDialog;

    Dialog dialog;
    TextView messageText, footerText;

    /**
     * Highest page the scroll listener may request, parsed from the third entry of the
     * history_period array.
     */
    int maxPage;
    /**
     * Adapter position to scroll back to after a later page rebuilds the adapter; the scroll
     * listener sets it to the last item index.
     */
    int scrollPosition;

    /**
     * Start date for page 1, computed once in onCreate. onRefresh and onResume reuse it, so those
     * reloads always ask for the first page's range.
     */
    String pageDate;

    /**
     * Loads one page of history for the given date: onPreExecute checks whether loading may go
     * ahead and shows a dialog, loadData fetches off the main thread, and onPostExecute or
     * onCancelled tidies up the UI and loadTask.
     */
    class DataTask extends AsyncTask<Void, Void, Object> {

        /**
         * Default result, returned unchanged and empty when no service object is set.
         */
        TransactionHistory result = new TransactionHistory();
        String date;

        DataTask(String date) {
            this.date = date;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return loadData(voids);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = getApplicationContext();
                boolean canLoad;
                try {
                    Object[] args = {context};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A reflected static helper given the application context returns the Boolean
                    // that decides whether loading may go ahead.
                    canLoad = (Boolean) ((Class) HiddenClasses.load((char) TextUtils.indexOf("", ""), 160 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), 18 - (Process.myTid() >> 22))).getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure from the called method; throwing its cause lets
                    // the helper's own exception reach the outer catch instead of the wrapper. The
                    // same unwrapping is used at every reflective call in this class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canLoad) {
                    MainActivity activity = MainActivity.this;
                    String message = activity.getResources().getString(ResourceIds.string.no_connection_message);
                    try {
                        Object[] args = {activity, message, true};
                        // On a false gate, the no_connection_message text goes to a reflected
                        // helper with the activity and true, and then the task cancels itself.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) HiddenClasses.load((char) TextUtils.indexOf("", "", 0), 159 - View.MeasureSpec.getSize(0), (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1) + 18)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling in onPreExecute keeps doInBackground from running and makes the
                    // framework call onCancelled instead of onPostExecute, which clears loadTask
                    // so a later refresh can start.
                    cancel(true);
                    return;
                }
                // No dialog is shown while the swipe spinner is active, so a pull-to-refresh shows
                // only the spinner. In tablet dialog mode the prebuilt dialog is used; otherwise a
                // ProgressDialog is made only if none exists yet.
                if (MainActivity.this.isTablet && MainActivity.this.isActivityDialog && !MainActivity.this.swipeRefresh.isRefreshing()) {
                    MainActivity.this.dialog.show();
                } else if (MainActivity.this.progressDialog == null && !MainActivity.this.swipeRefresh.isRefreshing()) {
                    MainActivity activity = MainActivity.this;
                    int i = ResourceIds.string.loading_message;
                    int i2 = ResourceIds.string.loading_message;
                    ProgressDialog progress;
                    try {
                        Object[] args = {activity, i, i2, this};
                        // The ProgressDialog comes from a reflected factory given the activity,
                        // the loading_message id twice and this task.
                        progress = (ProgressDialog) ((Class) HiddenClasses.load((char) (-1 - MotionEvent.axisFromString("")), Process.getGidForName("") + 160, ImageFormat.getBitsPerPixel(0) + 19)).getMethod("RemoteActionCompatParcelizer", Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    activity.progressDialog = progress;
                    MainActivity.this.progressDialog.show();
                    // Made non-cancelable so the user cannot dismiss it while the request runs;
                    // onPostExecute, onCancelled or resetLoadState dismisses it.
                    MainActivity.this.progressDialog.setCancelable(false);
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Undoes everything onPreExecute may have set up: stops the spinner, closes whichever
         * dialog is in use and clears isLoadingMore and loadTask.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (MainActivity.this.swipeRefresh.isRefreshing()) {
                MainActivity.this.swipeRefresh.setRefreshing(false);
            }

            if (MainActivity.this.isTablet && MainActivity.this.isActivityDialog) {
                MainActivity.this.dialog.dismiss();
            } else if (MainActivity.this.progressDialog != null) {
                if (MainActivity.this.progressDialog.isShowing()) {
                    MainActivity.this.progressDialog.dismiss();
                }
                // The field is cleared even when the dialog is already hidden, so the next
                // onPreExecute builds a new one.
                MainActivity.this.progressDialog = null;
            }

            MainActivity.this.isLoadingMore = false;
            MainActivity.this.loadTask = null;
        }

        /**
         * Runs on the background thread, called from doInBackground. It returns a
         * TransactionHistory on success or the caught exception, so onPostExecute can branch on
         * the runtime type of one Object.
         */
        protected Object loadData(Void... voids) {
            try {
                char first = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int second = TextUtils.lastIndexOf("", '0') + 160;
                long nanos = SystemClock.elapsedRealtimeNanos();
                // The service is read from a static field on a reflected class. If that field is
                // null, the empty default result is returned without any request.
                if (((Class) HiddenClasses.load(first, second, 19 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1))).getField("setActionBarVisibilityCallback").get(null) != null) {
                    long nanos2 = SystemClock.elapsedRealtimeNanos();
                    // Asks the service for the history from the task's date onward, using the
                    // application context.
                    result = ((AccountApi) ((Class) HiddenClasses.load((char) ((nanos2 < 0L ? -1 : nanos2 == 0L ? 0 : 1) - 1), 159 - View.resolveSize(0, 0), View.MeasureSpec.getSize(0) + 18)).getField("setActionBarVisibilityCallback").get(null)).getTransactionHistory(MainActivity.this.getApplicationContext(), date);
                }
            } catch (ApiException e2) {
                return e2;
            } catch (Exception e) {
                return e;
            }

            return result;
        }

        /**
         * Runs on the main thread. The dialog is closed first whatever the outcome.
         */
        @Override
        protected void onPostExecute(Object receiver) {
            super.onPostExecute(receiver);
            if (MainActivity.this.isTablet && MainActivity.this.isActivityDialog) {
                MainActivity.this.dialog.dismiss();
            } else if (MainActivity.this.progressDialog != null) {
                if (MainActivity.this.progressDialog.isShowing()) {
                    MainActivity.this.progressDialog.dismiss();
                }
                MainActivity.this.progressDialog = null;
            }

            // An IOException ends the load here: resetLoadState clears the dialog and loadTask,
            // and the views keep their previous state.
            if (receiver instanceof IOException) {
                MainActivity.this.resetLoadState();
                return;
            } else if (receiver instanceof ApiException) {
                MainActivity.this.resetLoadState();
            } else if (receiver instanceof Exception) {
                MainActivity.this.resetLoadState();
            }

            // An AuthException also stops here after resetting.
            if (receiver instanceof AuthException) {
                MainActivity.this.resetLoadState();
                return;
            }

            if (MainActivity.this.swipeRefresh.isRefreshing()) {
                MainActivity.this.swipeRefresh.setRefreshing(false);
            }

            // Cleared before the views are updated so the next refresh or scroll can start a load.
            MainActivity.this.loadTask = null;

            if (null != receiver) {

                try {
                    MainActivity.this.data = (TransactionHistory) receiver;

                    // A null or empty response switches to the empty state in the else branch
                    // below; a response with transactions shows the list and enables only the
                    // list's refresh layout.
                    if (null != MainActivity.this.data && MainActivity.this.data.getTransactions().size() > 0) {

                        MainActivity.this.emptyButton.setVisibility(View.GONE);
                        MainActivity.this.swipeRefresh.setVisibility(View.VISIBLE);
                        MainActivity.this.messageText.setVisibility(View.GONE);
                        MainActivity.this.emptyLayout.setVisibility(View.GONE);
                        MainActivity.this.recyclerView.setVisibility(View.VISIBLE);
                        MainActivity.this.emptyButton.setEnabled(false);
                        MainActivity.this.swipeRefresh.setEnabled(true);


                        List<TransactionInfo> transactions = MainActivity.this.data.getTransactions();

                        // Entries are sorted by TransactionComparator before filtering, so the
                        // filter keeps that order.
                        Collections.sort(transactions, new TransactionComparator());

                        List<TransactionInfo> filteredTransactions = new ArrayList<>();

                        for (int q = 0; q < transactions.size(); q++) {

                            // Only entries with a non-null, non-empty inner transaction list are
                            // kept. For example, three entries where the second has an empty list
                            // leave two.
                            if (transactions.get(q).getTransactionsList() != null && transactions.get(q).getTransactionsList().size() > 0) {

                                filteredTransactions.add(transactions.get(q));

                            }
                        }
                        // The filtered list replaces the response's list, so the adapter built
                        // from data sees only kept entries.
                        MainActivity.this.data.setTransactionHistoryDetails(filteredTransactions);


                        Map<Long, String> walletNameMap = new HashMap<>();

                        // Maps each wallet code to its name for the adapter. If a code appears
                        // twice, the later entry's name wins.
                        for (int i = 0; i < MainActivity.this.data.getWalletInfo().size(); i++) {
                            walletNameMap.put(((WalletInfo) MainActivity.this.data.getWalletInfo().get(i)).getWalletCode(), ((WalletInfo) MainActivity.this.data.getWalletInfo().get(i)).getWalletName());

                        }

                        // Page 1 builds a fresh layout manager, adapter and divider. Later pages
                        // rebuild the adapter from the new response and scroll to the position the
                        // scroll listener saved. In both cases an empty filtered list shows the
                        // empty state.
                        if (MainActivity.this.page == 1) {

                            if (filteredTransactions.size() > 0) {
                                LinearLayoutManager llm = new LinearLayoutManager(MainActivity.this.getApplicationContext());
                                MainActivity.this.recyclerView.setLayoutManager(llm);

                                MainActivity.this.adapter = new TransactionAdapter(MainActivity.this.getApplicationContext(), MainActivity.this.data, walletNameMap);
                                MainActivity.this.recyclerView.addItemDecoration(new ItemDivider(MainActivity.this.getApplicationContext()));
                                MainActivity.this.recyclerView.setAdapter(MainActivity.this.adapter);

                                MainActivity.this.adapter.refresh();
                            } else {

                                MainActivity.this.swipeRefresh.setVisibility(View.GONE);
                                MainActivity.this.swipeRefresh.setEnabled(false);
                                MainActivity.this.emptyButton.setEnabled(true);
                                MainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                            }

                        } else {


                            if (filteredTransactions.size() > 0) {
                                LinearLayoutManager llm = new LinearLayoutManager(MainActivity.this.getApplicationContext());
                                MainActivity.this.recyclerView.setLayoutManager(llm);

                                MainActivity.this.adapter = new TransactionAdapter(MainActivity.this.getApplicationContext(), MainActivity.this.data, walletNameMap);
                                MainActivity.this.recyclerView.scrollToPosition(MainActivity.this.scrollPosition);
                                MainActivity.this.recyclerView.setAdapter(MainActivity.this.adapter);

                                MainActivity.this.adapter.refresh();
                            } else {

                                MainActivity.this.swipeRefresh.setVisibility(View.GONE);
                                MainActivity.this.swipeRefresh.setEnabled(false);
                                MainActivity.this.emptyButton.setEnabled(true);
                                MainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                            }


                        }


                        // page advances whenever the response had transactions, even if filtering
                        // left none, so the next scroll request asks for the following date range.
                        MainActivity.this.isLoadingMore = false;
                        MainActivity.this.page++;

                    } else {
                        MainActivity.this.swipeRefresh.setVisibility(View.GONE);
                        MainActivity.this.swipeRefresh.setEnabled(false);
                        MainActivity.this.emptyButton.setEnabled(true);
                        MainActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {

                    // Failures while binding are only logged; the views stay as the earlier steps
                    // left them.
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Shared between DataTask and resetLoadState; null when no ProgressDialog is open.
     */
    public ProgressDialog progressDialog;

    /**
     * Five runtime checks run before super.onCreate, each cached in static fields. After them the
     * toolbar and views are set up, the first page load starts and the scroll listener is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime checks: on a mismatch a TamperReport is created and the code throws on purpose.
            long integrityTime = IntegrityCheck.lastCheckTime;
            integrity:
            {
                IntegrityResult integrityResult;
                // A stored result is reused if the last check ran within 1902 ms; -1 marks a check
                // that has never run. The other checks use the same pattern with windows of 1878,
                // 2050, 1969 and 1870 ms.
                if (integrityTime != -1L && integrityTime + 1902L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    // getBaseContext can be null, so a static method on a reflectively resolved
                    // class supplies a context instead.
                    if (context == null) {
                        byte classKey = ENCODED_B[8];
                        Class<?> contextClass = Class.forName(decodeA(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (ENCODED_B[8] - 1);
                        context = (Context) contextClass.getMethod(decodeA(methodKey, methodKey, ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context the whole integrity block is skipped, mismatch test
                        // included, and startup goes on.
                        break integrity;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_A[5] - 1);
                        byte lengthKey = ENCODED_A[5];
                        Class<?> helperClass = Class.forName(decodeB(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = ENCODED_A[5];
                        byte methodLength = (byte) (methodKey - 1);
                        // checkValue comes from a reflected static helper given this activity, and
                        // the result is passed into the check. Every check in this class gets its
                        // value this way.
                        checkValue = (Integer) helperClass.getMethod(decodeB(methodKey, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    integrityResult = IntegrityCheck.check(context, checkValue, 4);
                    // The result and its time are saved so a later check within the window, here
                    // or in another activity, reuses it.
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int integrityExpected = integrityResult.getExpected();
                int integrityActual = integrityResult.getActual();
                // A mismatch between expected and actual builds a TamperReport that carries both
                // detail strings.
                if (integrityActual != integrityExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.getDetail());
                    details.add(integrityResult.getExtraDetail());
                    new TamperReport(integrityActual, integrityExpected, TamperType.INTEGRITY, details);
                    int[] crashValues = new int[integrityActual];
                    int lastIndex = integrityActual - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[integrityActual * lastIndex % 2 - 1], 1).show();
                }
            }

            long runTime = EnvironmentCheck.runTime;
            CheckResult runResult;
            if (runTime != -1L && runTime + 1878L >= SystemClock.elapsedRealtime()) {
                runResult = EnvironmentCheck.runResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (ENCODED_A[5] - 1);
                    byte lengthKey = ENCODED_A[5];
                    Class<?> helperClass = Class.forName(decodeB(classKey, lengthKey, (byte) (lengthKey - 1)));
                    byte methodKey = ENCODED_A[5];
                    byte methodLength = (byte) (methodKey - 1);
                    checkValue = (Integer) helperClass.getMethod(decodeB(methodKey, methodLength, methodLength), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other checks, this one needs no context, so it has no skip path.
                runResult = EnvironmentCheck.run(checkValue);
                EnvironmentCheck.runResult = runResult;
                EnvironmentCheck.runTime = SystemClock.elapsedRealtime();
            }
            int runExpected = runResult.getExpected();
            int runActual = runResult.getActual();
            if (runActual != runExpected) {
                List<String> details = new ArrayList<>();
                details.add(runResult.getDetail());
                new TamperReport(runActual, runExpected, TamperType.ENVIRONMENT, details);
                Toast.makeText(null, runActual / ((runActual - 1) * runActual % 2), 0).show();
            }

            long contextTime = EnvironmentCheck.contextTime;
            contextCheck:
            {
                CheckResult contextResult;
                if (contextTime != -1L && contextTime + 2050L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = ENCODED_B[8];
                        Class<?> contextClass = Class.forName(decodeA(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (ENCODED_B[8] - 1);
                        context = (Context) contextClass.getMethod(decodeA(methodKey, methodKey, ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_A[5] - 1);
                        byte lengthKey = ENCODED_A[5];
                        Class<?> helperClass = Class.forName(decodeB(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = ENCODED_A[5];
                        byte methodLength = (byte) (methodKey - 1);
                        checkValue = (Integer) helperClass.getMethod(decodeB(methodKey, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runWithContext(context, checkValue);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getExpected();
                int contextActual = contextResult.getActual();
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, TamperType.CONTEXT);
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }

            long appTime = EnvironmentCheck.appTime;
            appCheck:
            {
                CheckResult appResult;
                if (appTime != -1L && appTime + 1969L >= SystemClock.elapsedRealtime()) {
                    appResult = EnvironmentCheck.appResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = ENCODED_B[8];
                        Class<?> contextClass = Class.forName(decodeA(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (ENCODED_B[8] - 1);
                        context = (Context) contextClass.getMethod(decodeA(methodKey, methodKey, ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break appCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_A[5] - 1);
                        byte lengthKey = ENCODED_A[5];
                        Class<?> helperClass = Class.forName(decodeB(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = ENCODED_A[5];
                        byte methodLength = (byte) (methodKey - 1);
                        checkValue = (Integer) helperClass.getMethod(decodeB(methodKey, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = EnvironmentCheck.runForApp(context, checkValue);
                    EnvironmentCheck.appResult = appResult;
                    EnvironmentCheck.appTime = SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.getExpected();
                int appActual = appResult.getActual();
                if (appActual != appExpected) {
                    new TamperReport(appActual, appExpected, TamperType.APPLICATION);
                    Toast.makeText(null, appActual / ((appActual - 1) * appActual % 2), 0).show();
                }
            }

            long versionTime = VersionCache.lastCheckTime;
            versionCheck:
            {
                VersionResult version;
                if (versionTime != -1L && versionTime + 1870L >= SystemClock.elapsedRealtime()) {
                    version = VersionCache.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte classKey = ENCODED_B[8];
                        Class<?> contextClass = Class.forName(decodeA(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (ENCODED_B[8] - 1);
                        context = (Context) contextClass.getMethod(decodeA(methodKey, methodKey, ENCODED_B[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ENCODED_A[5] - 1);
                        byte lengthKey = ENCODED_A[5];
                        Class<?> helperClass = Class.forName(decodeB(classKey, lengthKey, (byte) (lengthKey - 1)));
                        byte methodKey = ENCODED_A[5];
                        byte methodLength = (byte) (methodKey - 1);
                        checkValue = (Integer) helperClass.getMethod(decodeB(methodKey, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This version check shares VersionCache with attachBaseContext, so a result
                    // stored there within 1870 ms is reused here. The two sites pass different
                    // CheckToken values.
                    version = VersionCache.check(context, checkValue, 544, new CheckToken(-675891007));
                    VersionCache.lastResult = version;
                    VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionExpected = version.getExpected();
                int versionActual = version.getActual();
                if (versionActual != versionExpected) {
                    new TamperReport(versionActual, versionExpected, TamperType.VERSION);
                    Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
                }
            }

            // The base class is created only after every check passes, so a failing check stops
            // startup before any views are built.
            super.onCreate(savedInstanceState);


            if (savedInstanceState != null) {
                // Restores the service object saved by onSaveInstanceState into the static field
                // that loadData reads, so loading works after the activity is recreated.
                if (savedInstanceState.containsKey(app.BundleKeys.TRANSACTION_SERVICE)) {

                    AccountApi service = (AccountApi) savedInstanceState.getSerializable(app.BundleKeys.TRANSACTION_SERVICE);

                    ((Class) HiddenClasses.load((char) (TextUtils.indexOf("", '0') + 1), KeyEvent.keyCodeFromString("") + 159, View.getDefaultSize(0, 0) + 18)).getField("setActionBarVisibilityCallback").set(null, service);
                }
            }

            View customToolbarView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ResourceIds.layout.custom_toolbar, null, false);
            Intent intent = getIntent();
            // The title comes from the "title" extra when present, otherwise from the default
            // history title string.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.transaction_history_title));
            }
            // The custom toolbar goes in as the container's first child so it sits above the
            // content.
            contentContainer.addView(customToolbarView, 0);
            menuButton.setVisibility(View.GONE);
            // 1: locked closed
            drawerLayout.setDrawerLockMode(1);
            homeButton.setVisibility(View.VISIBLE);
            if (null != getActionBar()) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
            }
            recyclerView = (RecyclerView) findViewById(ResourceIds.id.transaction_list);
            swipeRefresh = (SwipeRefreshLayout) findViewById(ResourceIds.id.swipe_refresh);
            ImageView emptyImageView = (ImageView) findViewById(ResourceIds.id.empty_image);
            emptyLayout = (RelativeLayout) findViewById(ResourceIds.id.empty_layout);
            try {
                Object[] args = {this};
                // A reflected helper given this activity decides whether loads use the custom
                // dialog, though only on tablets.
                isActivityDialog = (Boolean) ((Class) HiddenClasses.load((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 159, (KeyEvent.getMaxKeyCode() >> 16) + 18)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isTablet = getResources().getBoolean(ResourceIds.bool.is_tablet);
            try {
                Object[] args = {this};
                // The custom dialog is built once here by a reflected factory and reused by every
                // later load.
                dialog = (Dialog) ((Class) HiddenClasses.load((char) (ViewConfiguration.getLongPressTimeout() >> 16), 159 - Color.green(0), 18 - KeyEvent.getDeadChar(0, 0))).getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The empty-state image is a square half the screen width; for example, 1080 gives 540
            // by 540.
            int imageSize = (int) (screenWidth * 0.5d);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyImageView.getLayoutParams();
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            emptyImageView.setLayoutParams(layoutParams);

            emptyButton = (SwipeRefreshLayout) findViewById(ResourceIds.id.empty_refresh);

            messageText = (TextView) findViewById(ResourceIds.id.message_text);
            footerText = (TextView) findViewById(ResourceIds.id.footer_text);
            swipeRefresh.setOnRefreshListener(this);
            emptyButton.setOnRefreshListener(this);
            swipeRefresh.setEnabled(true);

            recyclerView.addItemDecoration(new ItemDivider(this));
            // Throws NumberFormatException if the third history_period entry is not an integer.
            maxPage = Integer.parseInt(getResources().getStringArray(ResourceIds.array.history_period)[2]);
            pageDate = dateForPage(this.page);
            final MainActivity mainActivity = this;
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the shared menu selection and opens the home screen through an
                    // implicit intent whose action is the package name plus ".HomeActivity".
                    BaseActivity.selectedMenuPosition = -1;
                    Intent intent = new Intent(mainActivity.getPackageName() + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    mainActivity.startActivity(intent);

                }
            });

            // Started here, so the onResume that follows onCreate finds loadTask set and does not
            // start a second load.
            loadTask = new MainActivity.DataTask(pageDate).execute();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerview, int newState) {
                    super.onScrollStateChanged(recyclerview, newState);
                    // Stops on an empty adapter so the end-of-list test below cannot fire on a
                    // list with no rows.
                    if (mainActivity.recyclerView.getAdapter().getItemCount() == 0)
                        return;

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                    int totalItemCount = mainActivity.recyclerView.getAdapter().getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Asks for the next page only once scrolling has stopped with the last item
                    // visible, and while page has not passed maxPage. For example, with 20 items
                    // and item 19 visible, scrollPosition becomes 19.
                    if (mainActivity.page <= mainActivity.maxPage && (newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisibleItem >= totalItemCount - 1)) {
                        mainActivity.scrollPosition = totalItemCount - 1;
                        mainActivity.isLoadingMore = true;
                        mainActivity.startLoading();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerview, int dx, int dy) {
                    super.onScrolled(recyclerview, dx, dy);
                }
            });
            String fontPath = getResources().getString(ResourceIds.string.font_path);
            AssetManager assets = getResources().getAssets();
            // An empty font path keeps the default typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The asset is opened and closed first only to test that it exists; a missing
                    // file throws and is logged, leaving the default typeface.
                    InputStream titleFontStream = assets.open(fontPath);
                    if (titleFontStream != null) {
                        titleFontStream.close();
                        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
                        titleView.setTypeface(typeface);
                        footerText.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            // Every failure in onCreate, including a failed check or a helper's unwrapped
            // exception, is rethrown unchanged and unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads the page that page now points to; called from the scroll listener after a page has
     * been shown.
     */
    private void startLoading() {
        String date = dateForPage(this.page);

        loadTask = new MainActivity.DataTask(date).execute();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on first so onPreExecute skips the loading dialog. If a load is
        // already running, no new task starts and the running one turns the spinner off when it
        // ends.
        swipeRefresh.setRefreshing(true);
        if (null == loadTask) {
            this.page = 1;

            loadTask = new MainActivity.DataTask(pageDate).execute();
        }
    }

    /**
     * Uses the history_period array: entry 0 names the unit, entry 1 the count. Only the month
     * unit scales with page, so a count of 3 at page 2 goes back 6 months. Years and days go back
     * by the count alone, whatever the page.
     */
    private String dateForPage(int page) {
        Calendar calendar = Calendar.getInstance();
        String[] pageData = getResources().getStringArray(ResourceIds.array.history_period);
        if (pageData[0].contains("month")) {
            calendar.add(Calendar.MONTH, -((page * Integer.parseInt(pageData[1]))));
        } else if (pageData[0].contains("year")) {
            calendar.add(Calendar.YEAR, -(Integer.parseInt(pageData[1])));
        } else {
            calendar.add(Calendar.DATE, -(Integer.parseInt(pageData[1])));
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formats as yyyy-MM-dd in the default time zone, the form passed to
        // getTranslationHistory's date argument via DataTask.
        String date = sdf.format(calendar.getTime());
        return date;
    }

    /**
     * Used on failed results: closes whichever dialog is open and clears loadTask so a new load
     * can start. It leaves the swipe spinner and the views as they are.
     */
    public void resetLoadState() {
        if (isTablet && isActivityDialog) {

            dialog.dismiss();

        } else {

            if (null != this.progressDialog) {


                this.progressDialog.dismiss();
                this.progressDialog = null;

            }
        }

        loadTask = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts a page-1 load only if none is running, so returning to the screen reloads the
        // list without stacking tasks.
        if (null == loadTask) {
            this.page = 1;
            loadTask = new MainActivity.DataTask(pageDate).execute();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Saves the service object from the static field so onCreate can put it back after the
            // activity is recreated; it must be Serializable or the cast fails.
            outState.putSerializable(app.BundleKeys.TRANSACTION_SERVICE, (Serializable) ((Class) HiddenClasses.load((char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159, (Process.myTid() >> 22) + 18)).getField("setActionBarVisibilityCallback").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the shared menu selection after leaving, as the home button does.
        selectedMenuPosition = -1;
    }

    /**
     * Runs the version check before the base context is attached and stores it in VersionCache,
     * with a 2031 ms reuse window. With no application context it attaches without checking.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long versionTime = VersionCache.lastCheckTime;
            VersionResult version;
            if (versionTime != -1L && versionTime + 2031L >= SystemClock.elapsedRealtime()) {
                version = VersionCache.lastResult;
            } else {
                Context applicationContext = newBase != null ? newBase.getApplicationContext() : newBase;
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (ENCODED_A[5] - 1);
                    byte lengthKey = ENCODED_A[5];
                    Class<?> helperClass = Class.forName(decodeB(classKey, lengthKey, (byte) (lengthKey - 1)));
                    byte methodKey = ENCODED_A[5];
                    byte methodLength = (byte) (methodKey - 1);
                    checkValue = (Integer) helperClass.getMethod(decodeB(methodKey, methodLength, methodLength), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                version = VersionCache.check(applicationContext, checkValue, 544, new CheckToken(-965922945));
                VersionCache.lastResult = version;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int versionExpected = version.getExpected();
            int versionActual = version.getActual();
            if (versionActual != versionExpected) {
                new TamperReport(versionActual, versionExpected, TamperType.VERSION);
                // A mismatch builds a TamperReport and then deliberately fails, so the context is
                // never attached.
                Toast.makeText(null, versionActual + ((Integer) null).intValue(), 1).show();
            }

            super.attachBaseContext(newBase);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Before attachBaseContext completes this returns null, which is why the checks in
        // onCreate have a fallback.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the throwable escapes as
        // it is. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

}
