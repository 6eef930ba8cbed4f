/*
 * Shows the signed-in user's message list. onCreate and attachBaseContext first run environment,
 * package and tamper checks, each cached for about two seconds in static fields of its check
 * class, and only then build the screen. LoadTask fetches messages off the main thread, inserts
 * date header items, reconciles read flags with stored messages in syncReadStates, and binds the
 * result to a MessageAdapter. Choosing an item stores its id in the static threadId, which
 * DeleteTask sends for deletion before it clears local rows and reloads. Most helpers are static
 * members of classes returned by ClassTable.lookup and are reached by reflection; a failing call
 * rethrows its cause unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.MessageParser;

public class MessageListActivity extends BaseActivity implements MessageAdapter.OnItemSelectedListener{


    /**
     * Holds the message_layout area. It is made visible when a load returns messages and hidden
     * when a load returns an empty list.
     */
    public LinearLayout emptyLayout;
    /**
     * Static so the tasks and click listeners reach it. Every setupViews call reassigns it, so the
     * most recently created activity owns it. It is hidden after each completed load and after a
     * successful delete.
     */
    public static Button clearButton;
    /**
     * Read only by decodeB, which walks it from a given offset to build the class and method names
     * used by the checks. The checks also take decodeB's arguments from entry 5.
     */
    public static final byte[] KEY_TABLE = {
            (byte) 105, (byte) 43, (byte) -58, (byte) 49, (byte) -7, (byte) -1, (byte) 7, (byte) 4,
            (byte) -13, (byte) 9, (byte) 3, (byte) -51, (byte) 23, (byte) 16, (byte) -13, (byte) -39,
            (byte) 42, (byte) -13, (byte) -1, (byte) -11, (byte) 19, (byte) -23, (byte) -53, (byte) 60, (byte) -13, (byte) 11,
            (byte) -9, (byte) -59, (byte) 35, (byte) 36, (byte) -8, (byte) -1, (byte) -17, (byte) 6};
    public SwipeRefreshLayout refreshLayout;
    /**
     * doInBackground replaces it with a fresh list on each load. onPostExecute then rewrites it so
     * that header items with code -1 sit between messages, and syncReadStates and unreadCount work
     * on that rewritten list.
     */
    List<MessageItem> messages;
    RecyclerView messageList;
    MessageAdapter messageAdapter;
    TextView emptyText;
    ImageView emptyImage;
    /**
     * Set only by onItemSelected and unboxed by DeleteTask.doInBackground, so it stays null until
     * an item is chosen. Because it is static, the value carries over between activity instances.
     */
    public static Long threadId;
    /** The messages not read yet, as the last load counted them. */
    public static int unreadCount;
    public static final int FIRST_KEY = 0x46;
    /**
     * Read by decodeA. Its entries also supply the arguments that decodeA receives wherever a
     * Context has to be found without getBaseContext.
     */
    public static final byte[] NAME_TABLE = {
            (byte) '(', (byte) -109, (byte) 76, (byte) 0, (byte) -20, (byte) 3, (byte) -21, (byte) -4,
            (byte) -1, (byte) -2, (byte) 47, (byte) -58, (byte) -22, (byte) -7, (byte) 59, (byte) -26,
            (byte) -41, (byte) -24, (byte) 4, (byte) -20, (byte) 6, (byte) -18, (byte) -12, (byte) 30, (byte) -27,
            (byte) -17, (byte) 6, (byte) -3, (byte) -10, (byte) -25, (byte) -4, (byte) -7, (byte) 6, (byte) -16, (byte) -13,
            (byte) 44, (byte) -54, (byte) -7, (byte) -3, (byte) -4, (byte) -1, (byte) -5, (byte) -26, (byte) 4, (byte) -13,
            (byte) -6};
    public static final int SECOND_KEY = 0xf8;
    /**
     * Built in setupViews. Both tasks use it as the loading indicator instead of a ProgressDialog
     * when useDialog and isDialogMode are both true, and onDestroy dismisses it.
     */
    Dialog confirmDialog;
    /**
     * Handed to every new MessageAdapter as its item-selection listener.
     */
    MessageAdapter.OnItemSelectedListener listener;
    /**
     * Comes from the use_custom_loader boolean resource and is read together with isDialogMode.
     */
    boolean useDialog;
    /**
     * Set in setupViews from a looked-up method. Together with useDialog it decides which loader
     * the tasks show and dismiss.
     */
    boolean isDialogMode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch makes the app fail on purpose
            long nowSetup = EnvironmentCheck.lastCheckTime;
            // The label lets the block end early when no Context can be found, which skips this
            // check instead of failing setup.
            setupCheck:
            {
                EnvironmentCheckResult setupResult;
                if (nowSetup != -1L && nowSetup + 2000L >= SystemClock.elapsedRealtime()) {
                    setupResult = EnvironmentCheck.lastResult;
                } else {
                    // getBaseContext is tried first. If it is null, a static method on a class
                    // named by decodeA supplies a Context. The check always receives the
                    // application context of whichever one is found.
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        Class<?> cls = Class.forName(decodeA((byte) -NAME_TABLE[8], (byte) NAME_TABLE[8], (byte) NAME_TABLE[3]));
                        ctx = (Context) cls.getMethod(decodeA((byte) NAME_TABLE[3], (byte) -NAME_TABLE[17], (byte) -NAME_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break setupCheck;
                    }
                    int id;
                    // The check id comes from a static method, named by decodeB, that is called
                    // with this activity. If the reflective call fails, the catch rethrows its
                    // cause when one exists, so the callee's own exception propagates instead of
                    // the wrapper.
                    try {
                        Object[] args = {this};
                        byte first = (byte) -KEY_TABLE[5];
                        byte second = (byte) (first - 1);
                        Class<?> ua = Class.forName(decodeB(first, second, (byte) (second | 0xe)));
                        byte third = (byte) (KEY_TABLE[5] + 1);
                        id = (Integer) ua.getMethod(decodeB(third, third, (byte) KEY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp are stored together, so a call within the next
                    // 2000 ms reuses this result.
                    setupResult = EnvironmentCheck.check(ctx, id, 4);
                    EnvironmentCheck.lastResult = setupResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // Setup continues only when actual equals expected. On a mismatch, a CheckFailure
                // records the actual value first, then the expected value, the ENVIRONMENT type
                // and both detail strings.
                int built = setupResult.expected();
                int read = setupResult.actual();
                if (read != built) {
                    List<String> a = new ArrayList<>();
                    a.add(setupResult.expectedDetails());
                    a.add(setupResult.actualDetails());
                    new CheckFailure(read, built, CheckType.ENVIRONMENT, a);
                    int[] values = new int[read];
                    int last = read - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[read * last % 2 - 1], 1).show();
                }
            }

            // Same caching scheme with a 2029 ms window. This check needs no Context, so it has no
            // labeled block and cannot be skipped.
            long nowPageSetup = PackageCheck.selfCheckTime;
            PackageCheckResult pageSetup;
            if (nowPageSetup != -1L && nowPageSetup + 2029L >= SystemClock.elapsedRealtime()) {
                pageSetup = PackageCheck.selfResult;
            } else {
                int pid;
                try {
                    Object[] args = {this};
                    byte first = (byte) -KEY_TABLE[5];
                    byte second = (byte) (first - 1);
                    Class<?> ua2 = Class.forName(decodeB(first, second, (byte) (second | 0xe)));
                    byte third = (byte) (KEY_TABLE[5] + 1);
                    pid = (Integer) ua2.getMethod(decodeB(third, third, (byte) KEY_TABLE[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                pageSetup = PackageCheck.checkSelf(pid);
                PackageCheck.selfResult = pageSetup;
                PackageCheck.selfCheckTime = SystemClock.elapsedRealtime();
            }
            int pageBuilt = pageSetup.expected();
            int pageRead = pageSetup.actual();
            // A mismatch records a CheckFailure of type SELF with the single details string.
            if (pageRead != pageBuilt) {
                List<String> a2 = new ArrayList<>();
                a2.add(pageSetup.details());
                new CheckFailure(pageRead, pageBuilt, CheckType.SELF, a2);
                Toast.makeText(null, pageRead / ((pageRead - 1) * pageRead % 2), 0).show();
            }

            // Context check with a 1899 ms window. Like the environment check, it is skipped when
            // no Context resolves.
            long nowFilter = PackageCheck.contextCheckTime;
            filterCheck:
            {
                PackageCheckResult filter;
                if (nowFilter != -1L && nowFilter + 1899L >= SystemClock.elapsedRealtime()) {
                    filter = PackageCheck.contextResult;
                } else {
                    Context ctx3 = getBaseContext();
                    if (ctx3 == null) {
                        Class<?> cls3 = Class.forName(decodeA((byte) -NAME_TABLE[8], (byte) NAME_TABLE[8], (byte) NAME_TABLE[3]));
                        ctx3 = (Context) cls3.getMethod(decodeA((byte) NAME_TABLE[3], (byte) -NAME_TABLE[17], (byte) -NAME_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx3 != null) {
                        ctx3 = ctx3.getApplicationContext();
                    }
                    if (ctx3 == null) {
                        break filterCheck;
                    }
                    int fid;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -KEY_TABLE[5];
                        byte second = (byte) (first - 1);
                        Class<?> ua3 = Class.forName(decodeB(first, second, (byte) (second | 0xe)));
                        byte third = (byte) (KEY_TABLE[5] + 1);
                        fid = (Integer) ua3.getMethod(decodeB(third, third, (byte) KEY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the other checks, this one and the application check build a
                    // CheckFailure without detail strings.
                    filter = PackageCheck.checkContext(ctx3, fid);
                    PackageCheck.contextResult = filter;
                    PackageCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int filterBuilt = filter.expected();
                int filterRead = filter.actual();
                if (filterRead != filterBuilt) {
                    new CheckFailure(filterRead, filterBuilt, CheckType.CONTEXT);
                    Toast.makeText(null, filterRead + ((Integer) null).intValue(), 1).show();
                }
            }

            // Application check with a 1928 ms window; it resolves its Context and id the same way
            // as the blocks above.
            long nowCache = PackageCheck.applicationCheckTime;
            cacheCheck:
            {
                PackageCheckResult cache;
                if (nowCache != -1L && nowCache + 1928L >= SystemClock.elapsedRealtime()) {
                    cache = PackageCheck.applicationResult;
                } else {
                    Context ctx4 = getBaseContext();
                    if (ctx4 == null) {
                        Class<?> cls4 = Class.forName(decodeA((byte) -NAME_TABLE[8], (byte) NAME_TABLE[8], (byte) NAME_TABLE[3]));
                        ctx4 = (Context) cls4.getMethod(decodeA((byte) NAME_TABLE[3], (byte) -NAME_TABLE[17], (byte) -NAME_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx4 != null) {
                        ctx4 = ctx4.getApplicationContext();
                    }
                    if (ctx4 == null) {
                        break cacheCheck;
                    }
                    int cid;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -KEY_TABLE[5];
                        byte second = (byte) (first - 1);
                        Class<?> ua4 = Class.forName(decodeB(first, second, (byte) (second | 0xe)));
                        byte third = (byte) (KEY_TABLE[5] + 1);
                        cid = (Integer) ua4.getMethod(decodeB(third, third, (byte) KEY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cache = PackageCheck.checkApplication(ctx4, cid);
                    PackageCheck.applicationResult = cache;
                    PackageCheck.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int cacheBuilt = cache.expected();
                int cacheRead = cache.actual();
                if (cacheRead != cacheBuilt) {
                    new CheckFailure(cacheRead, cacheBuilt, CheckType.APPLICATION);
                    Toast.makeText(null, cacheRead / ((cacheRead - 1) * cacheRead % 2), 0).show();
                }
            }

            // Tamper check with a 1996 ms window. It shares TamperCheck's cache with
            // attachBaseContext, which runs earlier with a different seed. A result stored there
            // within the window is therefore reused here without rerunning.
            long nowEntry = TamperCheck.lastCheckTime;
            entryCheck:
            {
                TamperCheckResult entry;
                if (nowEntry != -1L && nowEntry + 1996L >= SystemClock.elapsedRealtime()) {
                    entry = TamperCheck.lastResult;
                } else {
                    Context ctx5 = getBaseContext();
                    if (ctx5 == null) {
                        Class<?> cls5 = Class.forName(decodeA((byte) -NAME_TABLE[8], (byte) NAME_TABLE[8], (byte) NAME_TABLE[3]));
                        ctx5 = (Context) cls5.getMethod(decodeA((byte) NAME_TABLE[3], (byte) -NAME_TABLE[17], (byte) -NAME_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (ctx5 != null) {
                        ctx5 = ctx5.getApplicationContext();
                    }
                    if (ctx5 == null) {
                        break entryCheck;
                    }
                    int eid;
                    try {
                        Object[] args = {this};
                        byte first = (byte) -KEY_TABLE[5];
                        byte second = (byte) (first - 1);
                        Class<?> ua5 = Class.forName(decodeB(first, second, (byte) (second | 0xe)));
                        byte third = (byte) (KEY_TABLE[5] + 1);
                        eid = (Integer) ua5.getMethod(decodeB(third, third, (byte) KEY_TABLE[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The seed and the value 544 are passed to the check as given.
                    entry = TamperCheck.check(ctx5, eid, 544, new CheckSeed(405396465));
                    TamperCheck.lastResult = entry;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int entryBuilt = entry.expected();
                int entryRead = entry.actual();
                if (entryRead != entryBuilt) {
                    new CheckFailure(entryRead, entryBuilt, CheckType.TAMPER);
                    Toast.makeText(null, entryRead / ((entryRead - 1) * entryRead % 2), 0).show();
                }
            }

            // super.onCreate runs only after every check has passed or been skipped. The steps
            // after it depend on their order: setupViews assigns messageList, emptyImage,
            // emptyText and clearButton, which loadCustomFont, resizeEmptyImage and the layout
            // manager line then use.
            super.onCreate(savedInstanceState);
            setupViews();
            loadCustomFont();
            resizeEmptyImage();
            // setupViews may already have started a LoadTask. Its adapter is attached in
            // onPostExecute, which is posted to the main thread and so runs only after onCreate
            // returns, when the layout manager is already in place.
            messageList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext()));
            listener = new MessageListActivity();
        } catch (Throwable t) {
            // A checked or unchecked Throwable leaves onCreate unchanged, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Makes the empty-state image a square whose side is 74.5% of screenWidth, truncated to an
     * int. For example, a screenWidth of 1080 gives 1080 × 0.745 = 804.6, so both sides become
     * 804. The image's layout params must be RelativeLayout.LayoutParams, or the cast throws
     * ClassCastException.
     */
    private void resizeEmptyImage(){
        int newWidth = (int) (screenWidth * 0.745);
        int newHeight = (int) (screenWidth * 0.745);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyImage.getLayoutParams();
        params.width = newWidth;
        params.height = newHeight;
        emptyImage.setLayoutParams(params);
    }

    /**
     * Builds the screen and wires its controls. It also starts the first load, or reports the
     * looked-up check's failure, before onCreate finishes.
     */
    private void setupViews(){
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then added at index 0 of contentContainer. The
            // findViewById calls below find the inflated views only because this view is attached
            // before them.
            View activityView = inflater.inflate(R.layout.activity_messages, null,false);

            // The title comes from the intent's "title" extra, then from defaultTitle, and finally
            // from the messages_title string.
            String title = getIntent().getStringExtra("title");
            if(title != null){
                titleView.setText(title);
            }else if(defaultTitle != null){
                titleView.setText(defaultTitle);
            }else{
                titleView.setText(getResources().
                        getString(R.string.messages_title));
            }
            contentContainer.addView(activityView,0);

            menuButton.setVisibility(View.GONE);

            // The looked-up method receives this activity, and its Boolean result becomes
            // isDialogMode.
            try {
                Object[] args = {this};
                isDialogMode = (Boolean) ((Class) ClassTable.lookup((char) ExpandableListView.getPackedPositionType(0L),
                        159 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialog = getResources().getBoolean(R.bool.use_custom_loader);
            // confirmDialog is created here for every activity, even when the tasks will use a
            // ProgressDialog instead. The looked-up factory receives this activity as its Context.
            try {
                Object[] args = {this};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                confirmDialog = (Dialog) ((Class) ClassTable.lookup((char) (packedPositionForGroup
                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), Color.alpha(0) + 159,
                        18 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // 1 = locked closed
            drawerLayout.setDrawerLockMode(1);

            // These lookups run against the view added above, so moving them before addView would
            // return null.
            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
            messageList = (RecyclerView) findViewById(R.id.message_list);
            emptyImage = (ImageView) findViewById(R.id.empty_image);
            emptyText = (TextView) findViewById(R.id.empty_text);
            clearButton = (Button) findViewById(R.id.clear_button);
            emptyLayout = (LinearLayout) findViewById(R.id.message_layout);
            // RefreshListener keeps this activity, so its delayed runnable can stop the spinner
            // and start a new LoadTask.
            refreshLayout.setOnRefreshListener(new RefreshListener(this));

            backButton.setVisibility(View.VISIBLE);
            if(getActionBar() != null){
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            // The first load starts only when the looked-up RatingCompat method returns true for
            // this activity. Otherwise the no_internet_connection text goes to the looked-up write
            // method with true, and nothing loads until a pull-to-refresh.
            boolean internetExist;
            try {
                Object[] args = {this};
                internetExist = (Boolean) ((Class) ClassTable.lookup((char) (ViewConfiguration.getMaximumFlingVelocity()
                        >> 16), 159 - Color.red(0), Color.rgb(0, 0, 0) + 16777234))
                        .getMethod("RatingCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (internetExist) {
                new LoadTask().execute();
            }else{
                String message = getResources().getString(R.string.no_internet_connection);
                try {
                    Object[] args = {this, message, true};
                    char c = (char) KeyEvent.normalizeMetaState(0);
                    int i = 158 - TextUtils.indexOf("", '0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassTable.lookup(c, i,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Clears the drawer's selected menu position before the looked-up method
                        // runs with this activity and the activity finishes.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            Object[] args = {MessageListActivity.this};
                            char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int i = TextUtils.indexOf("", '0') + 160;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            ((Class) ClassTable.lookup(c, i,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // finish runs only if the looked-up call returns normally. If that call
                        // throws, the activity stays open and the exception propagates through
                        // sneakyThrow.
                        finish();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirmation dialog reports the id of the pressed button and the dialog
                    // itself, so the callback can dismiss it.
                    String message = getResources().getString(R.string.delete_messages_confirmation);
                    DialogHelper.showConfirmation(MessageListActivity.this, "",message,"YES","NO",DialogHelper.DialogType.ALERTDELETE,
                            new DialogButtonListener() {
                                @Override
                                public void onButtonClick(int value, Dialog infoDialog, String MessageCode) {
                                    try {
                                        // Yes repeats the RatingCompat gate. When it returns true,
                                        // DeleteTask starts and the click is logged with the
                                        // delete_messages_event category and the button's current
                                        // text as the label. When it returns false, the
                                        // no_internet_connection text goes to the write method
                                        // instead. In both cases the dialog is then dismissed.
                                        if (value == R.id.dialog_yes) {
                                            boolean internetExist;
                                            try {
                                                Object[] args = {MessageListActivity.this};
                                                char c = (char) TextUtils.getTrimmedLength("");
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                internetExist = (Boolean) ((Class) ClassTable.lookup(c,
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158,
                                                        17 - TextUtils.indexOf("", '0')))
                                                        .getMethod("RatingCompat", Context.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (internetExist) {
                                                new DeleteTask().execute();
                                                String category = getResources().getString(R.string.delete_messages_event);
                                                logEvent(category,clearButton.getText().toString());
                                            }else {
                                                String message1 = getResources().getString(R.string.no_internet_connection);
                                                try {
                                                    Object[] args = {MessageListActivity.this, message1, true};
                                                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                    int i1 = View.MeasureSpec.getSize(0) + 159;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    ((Class) ClassTable.lookup(c, i1,
                                                            19 - (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            infoDialog.dismiss();
                                        } else if (value == R.id.dialog_no) {
                                            infoDialog.dismiss();
                                        }
                                    } catch (Throwable t) {
                                        throw sneakyThrow(t);
                                    }
                                }
                            });
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends an event to the looked-up read method together with this activity and the value 4. A
     * null category becomes "clicked" and a null label becomes "label", so neither argument
     * reaches the call as null.
     */
    public void logEvent(String category,String label){
        if(category == null){
            category = "clicked";
        }
        if(label == null){
            label = "label";
        }
        try {
            try {
                Object[] args = {this, 4, category, label};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ClassTable.lookup((char) ((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 158,
                        18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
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
     * Fetches the messages off the main thread. doInBackground returns either the list or the
     * ApiException or JSONException that stopped it, and onPostExecute turns that into the screen
     * state.
     */
    class LoadTask extends AsyncTask<Void,Void, Object> {
        /**
         * Created in onPreExecute only when confirmDialog is not the loader. It is set to null
         * after being dismissed, so the loader is not dismissed a second time.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean internetExist;
                try {
                    Object[] args = {MessageListActivity.this};
                    // The same RatingCompat gate decides whether the load goes ahead or is
                    // cancelled.
                    internetExist = (Boolean) ((Class) ClassTable.lookup((char) View.resolveSize(0,
                            0), TextUtils.getOffsetAfter("", 0) + 159, 17 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(internetExist) {
                    // No loader is shown once the activity is finishing, but the fetch still
                    // proceeds.
                    if (!isFinishing()) {
                        if (useDialog && isDialogMode) {
                            confirmDialog.show();
                        }
                        else{
                            // Both the title and the message use loading_message. The looked-up
                            // factory also receives this task.
                            int loadingTitle = R.string.loading_message;
                            int loadingMessage = R.string.loading_message;
                            try {
                                Object[] args = {MessageListActivity.this, loadingTitle, loadingMessage, this};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int i = 159 - View.MeasureSpec.getSize(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                progressDialog = (ProgressDialog) ((Class) ClassTable.lookup(c, i,
                                        19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                        AsyncTask.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            progressDialog.show();
                            // Not cancelable, so the user cannot dismiss it; only onPostExecute or
                            // onCancelled closes it.
                            progressDialog.setCancelable(false);
                        }
                    }
                }else{
                    String message = getResources().getString(R.string.no_internet_connection);
                    try {
                        Object[] args = {MessageListActivity.this, message, true};
                        ((Class) ClassTable.lookup((char) View.resolveSize(0, 0),
                                MotionEvent.axisFromString("") + 160, 17 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // cancel(true) inside onPreExecute makes AsyncTask call onCancelled instead of
                    // onPostExecute, and doInBackground also returns early through its isCancelled
                    // check.
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled(){
            super.onCancelled();
            if (useDialog && isDialogMode) {
                confirmDialog.dismiss();
            }
            else if (progressDialog!=null){
                progressDialog.dismiss();
                progressDialog=null;
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A fresh list on every run, so a reload never keeps items from an earlier one. If
                // the task is cancelled, this empty list is what comes back.
                messages = new ArrayList<>();
                try{
                    if(!isCancelled()) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The repository is the value of the static field
                        // setActionBarVisibilityCallback on a looked-up class. The token below is
                        // read from the same field again through getTokenInfo.
                        AccountApi repository = (AccountApi) ((Class) ClassTable.lookup((char) (packedPositionForGroup
                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 160,
                                18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getField("setActionBarVisibilityCallback").get(null);
                        Serializable token = ((AccountApi) ((Class) ClassTable.lookup((char) TextUtils.getCapsMode("",
                                0, 0), 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                18 - TextUtils.getOffsetAfter("", 0))).getField("setActionBarVisibilityCallback")
                                .get(null)).getTokenInfo();
                        String username;
                        try {
                            // Signed out there is no token: the service refuses the request, and the refusal is shown.
                            username = token == null ? null : (String) ((Class) TokenClassTable.lookup((char) (android.os.Process.myPid()
                                    >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                    -1 - TextUtils.lastIndexOf("", '0', 0))).getMethod("getUsername", null)
                                    .invoke(token, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When getMyMessages returns null, the list stays empty and onPostExecute
                        // shows the empty state.
                        JSONObject message = repository.getMyMessages(MessageListActivity.this, username);
                        if(message != null){
                            // Each element of the "messages" array is parsed in order by
                            // MessageParser. A missing array or a non-object element throws
                            // JSONException, which is returned below instead of thrown.
                            JSONArray messageArray = message.getJSONArray("messages");
                            for(int i=0;i< messageArray.length();i++){
                                JSONObject jsonDT = messageArray.getJSONObject(i);
                                MessageItem messageObject = MessageParser.parse(jsonDT);
                                messages.add(messageObject);
                            }
                        }
                    }
                }catch(ApiException ae){
                    return ae;
                }catch(JSONException je){
                    return je;
                }
                return messages;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            try {
                super.onPostExecute(obj);
                // The loader is dismissed only while the activity is not finishing.
                if (useDialog && isDialogMode && !isFinishing()) {
                    confirmDialog.dismiss();
                }
                else if(!isFinishing()){
                        if (progressDialog!=null){
                            progressDialog.dismiss();
                            progressDialog=null;
                        }
                    }
                // Error messages go to the looked-up write method with true, and the views are
                // left as they were.
                if(obj instanceof ApiException) {
                    ApiException ae = (ApiException) obj;
                    String message = ae.getMessage();
                    try {
                        Object[] args = {MessageListActivity.this, message, true};
                        ((Class) ClassTable.lookup((char) View.resolveSizeAndState(0, 0, 0),
                                158 - MotionEvent.axisFromString(""), 17 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if(obj instanceof JSONException) {
                    JSONException je = (JSONException) obj;
                    String message1 = je.getMessage();
                    try {
                        Object[] args = {MessageListActivity.this, message1, true};
                        ((Class) ClassTable.lookup((char) (android.os.Process.getGidForName("")
                                + 1), TextUtils.getCapsMode("", 0, 0) + 159,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }else if(obj instanceof List && ((List) obj).size() > 0){
                    // Collects header items and messages in display order, and replaces the
                    // contents of messages at the end.
                    ArrayList<MessageItem> weektempDates = new ArrayList<>();

                    String dateString = "";
                    boolean dayExist = true;

                    if(messages != null && !messages.isEmpty()){

                        for (int i=0;i<messages.size();i++){

                            MessageItem current = messages.get(i);
                            // A header is a MessageItem with code -1 whose message text is its
                            // group label: TODAY, YESTERDAY, or the date formatted as
                            // dd-MMMM-yyyy.
                            MessageItem weekTemp = new MessageItem();
                            weekTemp.setCode(-1L);

                            // dayExist stays true only when the search below stops at a matching header
                            dayExist = true;
                            // Scans the headers and messages already collected for a header that
                            // matches this message's group. break search jumps past the line that
                            // sets dayExist to false.
                            search:
                            {
                                try{
                                    for(int j=0;j<weektempDates.size();j++){
                                        MessageItem next= weektempDates.get(j);
                                        if(isToday(current.getDate())) {
                                            if ("TODAY".equals(next.getMessage())) {
                                                break search;
                                            }
                                        }else if(isYesterday(current.getDate())){
                                            if("YESTERDAY".equals(next.getMessage())){
                                                break search;
                                            }
                                        }else {
                                            // For older dates, a header counts only when
                                            // dateString, the previous message's label, equals
                                            // both that header's text and this message's formatted
                                            // date.
                                            if(!dateString.equals("TODAY") && !dateString.equals("YESTERDAY")) {
                                                if(dateString.equals(next.getMessage())) {
                                                    // Formatting to dd-MM-yyyy and parsing it back drops
                                                    // the time of day before the date is formatted with
                                                    // the full month name.
                                                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
                                                    String inputDateStr = inputFormat.format(current.getDate());

                                                    try {
                                                        Date date = inputFormat.parse(inputDateStr);
                                                        String SameDateString = outputFormat.format(date);
                                                        if(dateString.equals(SameDateString)){
                                                            dayExist = true;
                                                            break search;
                                                        }
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }catch(IndexOutOfBoundsException e){
                                    e.printStackTrace();
                                }
                                dayExist = false;
                            }

                            // A new header is added when there is no label yet or the search found
                            // no matching header. For example, two messages from today followed by
                            // one from yesterday give TODAY, first, second, YESTERDAY, third: the
                            // first finds no header, the second finds TODAY, and the third finds
                            // no YESTERDAY.
                            if ((TextUtils.isEmpty(dateString) || !dayExist) && isToday(current.getDate())){
                                dateString = "TODAY";
                                weekTemp.setMessage(dateString);
                                weektempDates.add(weekTemp);
                            }else if((TextUtils.isEmpty(dateString) || !dayExist) && isYesterday(current.getDate())){
                                dateString = "YESTERDAY";
                                weekTemp.setMessage(dateString);
                                weektempDates.add(weekTemp);
                            }else if(TextUtils.isEmpty(dateString) || !dayExist){
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
                                String dateStr = inputFormat.format(current.getDate());

                                try {
                                    Date date = inputFormat.parse(dateStr);
                                    dateString = outputFormat.format(date);
                                    weekTemp.setMessage(dateString);
                                    weektempDates.add(weekTemp);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }else if(isToday(current.getDate())){
                                dateString = "TODAY";
                            }else if(isYesterday(current.getDate())){
                                dateString = "YESTERDAY";
                            }else{
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");

                                String InputDateStr = inputFormat.format(current.getDate());

                                try {
                                    Date date = inputFormat.parse(InputDateStr);
                                    dateString = outputFormat.format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Each message is added after any header created for it.
                            weektempDates.add(current);
                        }
                        messages.clear();
                        messages.addAll(weektempDates);
                    }
                    // Read flags are synced before the adapter is built so that it receives them.
                    // The call also sets unreadCount.
                    syncReadStates();
                    // A new adapter is made on every load, bound to the listener field and this
                    // activity.
                    messageAdapter = new MessageAdapter(getApplicationContext(), messages,listener, MessageListActivity.this);
                    messageList.setAdapter(messageAdapter);
                    messageAdapter.refresh();
                    // With items, the empty-state image and text are hidden and the list area is
                    // shown. The clear button is hidden in this branch and in the empty branch.
                    emptyText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    if(clearButton.getVisibility() == View.VISIBLE)
                        clearButton.setVisibility(View.GONE);
                }else{
                    // Reached for an empty list, for example when the service returned null.
                    emptyText.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    if(clearButton.getVisibility() == View.VISIBLE)
                        clearButton.setVisibility(View.GONE);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Copies read flags from stored messages onto the list, matching the item's code as a
         * string against the stored message code; a nonzero stored read state means read. It has
         * three cases: equal sizes, an empty store, and anything else. It runs from onPostExecute,
         * so its storage calls happen on the main thread.
         */
        private void syncReadStates()throws IllegalAccessException, NoSuchFieldException{
            char c = (char) (android.os.Process.myPid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            AccountApi db = (AccountApi) ((Class) ClassTable.lookup(c,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                    (android.os.Process.myPid() >> 22) + 18)).getField("setActionBarVisibilityCallback").get(null);
            List<Message> dbList = db.getAllMessages(MessageListActivity.this.getApplicationContext());
            boolean match = true;

            // With equal sizes, flags are copied only to items that have a matching stored code.
            // Items without a match keep their parsed flag, and nothing is written. Header items
            // with code -1 count toward messages.size().
            if(MessageListActivity.this.messages.size() == dbList.size()){
                for(int i=0;i<MessageListActivity.this.messages.size();i++){

                    long code = MessageListActivity.this.messages.get(i).getCode();
                    for(int j=0;j<dbList.size();j++){

                        if (String.valueOf(code).equals(dbList.get(j).getMessageCode())) {
                            MessageListActivity.this.messages.get(i).setMessageRead(dbList.get(j).getReadState()!=0);
                            break;
                        }
                    }
                }
            }else{
                // With an empty store, every item, headers included, is marked unread and written
                // with state 0.
                if(dbList.size() == 0){
                    for(int i=0;i<MessageListActivity.this.messages.size();i++){
                        MessageListActivity.this.messages.get(i).setMessageRead(false);

                        long code = MessageListActivity.this.messages.get(i).getCode();

                        AccountApi db1 = (AccountApi) ((Class) ClassTable.lookup((char) ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.getTrimmedLength("") + 159, -16777198 - Color.rgb(0, 0, 0)))
                                .getField("setActionBarVisibilityCallback").get(null);
                        db1.updateMessages(MessageListActivity.this.getApplicationContext(), String.valueOf(code), 0);
                    }
                }else{
                    // Otherwise, stored rows whose code matches no item are deleted first. Then
                    // every item without a stored row is marked unread and written with state 0.
                    // For example, items coded 1 and 2 against stored codes 2 and 3: row 3 is
                    // deleted, item 2 takes its stored flag, and item 1 is written as unread.
                    for(int i=0;i<dbList.size();i++){

                        // match is reset for each stored row and stays true only when no item
                        // carries that code.
                        match = true;
                        for(int j=0;j<MessageListActivity.this.messages.size();j++){
                            String nwCode = String.valueOf(MessageListActivity.this.messages.get(j).getCode());
                            if(nwCode.equals(dbList.get(i).getMessageCode())){
                                MessageListActivity.this.messages.get(j).setMessageRead(dbList.get(i).getReadState()!=0);
                                match = false;
                                break;
                            }
                        }

                        if(match){
                            AccountApi db2 = (AccountApi) ((Class) ClassTable.lookup((char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                                    View.resolveSizeAndState(0, 0, 0) + 18)).getField("setActionBarVisibilityCallback")
                                    .get(null);
                            db2.deleteMessage(MessageListActivity.this.getApplicationContext(), dbList.get(i).getMessageCode());
                        }
                    }

                    for(int i=0;i<MessageListActivity.this.messages.size();i++){
                        String msgCode = String.valueOf(MessageListActivity.this.messages.get(i).getCode());
                        // match is reset for each item and stays true only when no stored row has
                        // its code.
                        match = true;

                        for(int j=0;j<dbList.size();j++){

                            String DBmsgCode = dbList.get(j).getMessageCode();
                            if(msgCode.equals(DBmsgCode)){
                                MessageListActivity.this.messages.get(i).setMessageRead(dbList.get(j).getReadState() != 0);
                                match = false;
                                break;
                            }
                        }

                        if(match){
                            MessageListActivity.this.messages.get(i).setMessageRead(false);

                            AccountApi db3 = (AccountApi) ((Class) ClassTable.lookup((char) View.MeasureSpec.makeMeasureSpec(0,
                                    0), 159 - (ViewConfiguration.getTouchSlop() >> 8), Color.green(0) + 18))
                                    .getField("setActionBarVisibilityCallback").get(null);
                            db3.updateMessages(MessageListActivity.this.getApplicationContext(), msgCode, 0);
                        }
                    }
                }
            }
            // The drawer's message entry shows how many are still unread.
            int unread = 0;
            // Header items with code -1 are skipped, so only real messages are counted. For
            // example, TODAY, an unread message and a read message give 1.
            for (int i = 0; i < MessageListActivity.this.messages.size(); i++) {
                if (!MessageListActivity.this.messages.get(i).isMessageRead()
                        && MessageListActivity.this.messages.get(i).getCode() != -1L) {
                    unread++;
                }
            }
            unreadCount = unread;
        }

        /**
         * Compares day of month, month and year in the default time zone, so the time of day is
         * ignored.
         */
        private boolean isToday(Date date) {
            final Calendar today = Calendar.getInstance();
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            return (today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                    && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR));
        }

        /**
         * Calendar.add rolls across month and year boundaries, so on the first of a month the last
         * day of the previous month still matches.
         */
        private boolean isYesterday(Date date) {
            final Calendar yesterday = Calendar.getInstance();
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            yesterday.add(Calendar.DATE, -1);

            return (yesterday.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                    && yesterday.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR));
        }
    }

    /**
     * Deletes the selected thread on the service and then locally, and starts a reload.
     * doInBackground returns Boolean true when "result" is "success", the JSONObject for any other
     * result, an ApiException on failure, and false when cancelled.
     */
    class DeleteTask extends AsyncTask<Void,Void, Object>{

        /**
         * Created only when confirmDialog is not the loader. It is set to null after dismissal.
         */
        private ProgressDialog progressDialog;

        private DeleteTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean internetExist;
                try {
                    Object[] args = {MessageListActivity.this};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The RatingCompat gate again. When it returns false, the text goes to write
                    // and the task cancels itself before any request.
                    internetExist = (Boolean) ((Class) ClassTable.lookup((char) ((scrollFriction
                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), KeyEvent.keyCodeFromString("") + 159,
                            66 - AndroidCharacter.getMirror('0'))).getMethod("RatingCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(!internetExist) {
                    String message = getResources().getString(R.string.no_internet_connection);
                    try {
                        Object[] args = {MessageListActivity.this, message, true};
                        ((Class) ClassTable.lookup((char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                                18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here leads to onCancelled instead of onPostExecute.
                    cancel(true);
                }else{
                    if (useDialog && isDialogMode) {
                        // Unlike LoadTask, this path shows the loader without checking
                        // isFinishing.
                        confirmDialog.show();
                    }
                    else{
                        int loadingTitle = R.string.loading_message;
                        int loadingMessage = R.string.loading_message;
                        try {
                            Object[] args = {MessageListActivity.this, loadingTitle, loadingMessage, this};
                            progressDialog = (ProgressDialog) ((Class) ClassTable.lookup((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), 159 - KeyEvent.normalizeMetaState(0), -16777198 - Color.rgb(0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                    AsyncTask.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled(){
            super.onCancelled();
            if (useDialog && isDialogMode) {
                confirmDialog.dismiss();
            }
            else if (progressDialog!=null){
                progressDialog.dismiss();
                progressDialog=null;
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Declared outside the try so that the catch blocks can attach the raw response
                // text to the ApiException they build.
                JSONObject message = null;
                try{
                    if(!isCancelled()) {
                        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int i = 159 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        AccountApi repository = (AccountApi) ((Class) ClassTable.lookup(c,
                                i, 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getField("setActionBarVisibilityCallback").get(null);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        char c1 = (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                        int i1 = 158 - ImageFormat.getBitsPerPixel(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Serializable token = ((AccountApi) ((Class) ClassTable.lookup(c1,
                                i1, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                                .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                        String username;
                        try {
                            float length = PointF.length(0.0F, 0.0F);
                            username = (String) ((Class) TokenClassTable.lookup((char) (length
                                    > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                    ViewConfiguration.getScrollBarSize() >> 8)).getMethod("getUsername", null)
                                    .invoke(token, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // While threadId is null, longValue throws NullPointerException. The
                        // Exception catch below turns it into an ApiException with a null
                        // response, because message is still null at that point.
                        message = repository.deleteMessage(MessageListActivity.this, username, MessageListActivity.threadId.longValue());
                        String result;
                        if(message != null) {
                            // Only an exact "success" in "result" counts as success. getString
                            // throws JSONException when the key is missing, and that becomes an
                            // ApiException carrying the response text.
                            result = message.getString("result");
                            if(result.equals("success")){
                                return true;
                            }else{
                                return message;
                            }
                        }else{
                            // A null response is reported as an ApiException with no response
                            // text.
                            throw new ApiException("Null response returned",(String) null);
                        }
                    }
                }catch(ApiException ae){
                    return ae;
                }catch(JSONException je){
                    return new ApiException(je.getMessage(),message.toString());
                }catch(Exception e){
                    return new ApiException(e.getMessage(),message != null ? message.toString() : null);
                }
                // Reached only when the task is cancelled before the request is made.
                return false;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            try {
                super.onPostExecute(obj);

                // The loader is dismissed only while the activity is not finishing.
                if(!isFinishing()) {
                    if (useDialog && isDialogMode) {
                        confirmDialog.dismiss();
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                if(obj == null){
                    String message = "An unknown error occurred while deleting messages. Please try again.";
                    try {
                        Object[] args = {MessageListActivity.this, message, true};
                        ((Class) ClassTable.lookup((char) (ViewConfiguration.getMaximumFlingVelocity()
                                >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159,
                                18 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } else if(obj instanceof ApiException) {
                    ApiException ae=(ApiException) obj;
                    String message = ae.getMessage();
                    try {
                        Object[] args = {MessageListActivity.this, message, true};
                        float minVolume = AudioTrack.getMinVolume();
                        char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int i = KeyEvent.getDeadChar(0, 0) + 159;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassTable.lookup(c, i,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }else if(obj instanceof JSONObject) {
                    String message = "An unknown error occurred while deleting messages. Please try again.";
                    try {
                        Object[] args = {MessageListActivity.this, message, true};
                        char c = (char) (48 - AndroidCharacter.getMirror('0'));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassTable.lookup(c,
                                159
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }else{
                    // Any other result, the Boolean from doInBackground, clears the list, deletes
                    // stored rows keyed by threadId as a string, and refreshes the adapter so the
                    // screen empties at once. A new LoadTask then fetches the list again.
                    MessageListActivity.this.messages.clear();
                    AccountApi db = (AccountApi) ((Class) ClassTable.lookup((char) Color.blue(0),
                            159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 18))
                            .getField("setActionBarVisibilityCallback").get(null);
                    db.deleteMessage(MessageListActivity.this.getApplicationContext(),String.valueOf(MessageListActivity.threadId));
                    MessageListActivity.this.messageAdapter.refresh();
                    new LoadTask().execute();
                    clearButton.setVisibility(View.GONE);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void onItemSelected(Long clickedId) {
        MessageListActivity.threadId = clickedId;
    }


    @Override
    public void onResume() {
        try {
            super.onResume();
            int primary = R.xml.app_settings;
            Object existing;
            try {
                Object[] args = {this, 4, primary};
                existing = ((Class) ClassTable.lookup((char) TextUtils.getTrimmedLength(""),
                        159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        18 - (android.os.Process.myTid() >> 22))).getMethod("read", Context.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (existing != null) {
                int secondary = R.xml.app_settings;
                Object installer;
                try {
                    Object[] args = {this, 4, secondary};
                    installer = ((Class) ClassTable.lookup((char) Color.red(0),
                            159 - TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", "") + 18))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this, installer};
                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassTable.lookup(c,
                            159 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                            .getMethod("RatingCompat", Activity.class, String.class).invoke(null, args);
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

    /**
     * Applies the custom_font_file asset to emptyText, titleView and clearButton; an empty name
     * skips the step. Opening the asset first checks that it exists, and the stream is closed
     * right away because createFromAsset opens the file itself. A missing asset throws
     * IOException, which is printed, so the default typefaces stay.
     */
    public void loadCustomFont(){
        String customFontFileName = getResources().
                getString(R.string.custom_font_file);
        AssetManager am = getResources().getAssets();
        Typeface customTypeface;

        if(!TextUtils.isEmpty(customFontFileName)) {
            try {
                InputStream inputStream = am.open(customFontFileName);
                if(inputStream != null){
                    inputStream.close();
                    customTypeface = Typeface.createFromAsset(getAssets(),customFontFileName);
                    emptyText.setTypeface(customTypeface);
                    titleView.setTypeface(customTypeface);
                    clearButton.setTypeface(customTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long nowEntry = TamperCheck.lastCheckTime;
            TamperCheckResult entry;
            if (nowEntry != -1L && nowEntry + 2039L >= SystemClock.elapsedRealtime()) {
                entry = TamperCheck.lastResult;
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
                int eid;
                try {
                    Object[] args = {this};
                    byte first = (byte) -KEY_TABLE[5];
                    byte second = (byte) (first - 1);
                    Class<?> ua = Class.forName(decodeB(first, second, (byte) (second | 0xe)));
                    byte third = (byte) (KEY_TABLE[5] + 1);
                    eid = (Integer) ua.getMethod(decodeB(third, third, (byte) KEY_TABLE[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entry = TamperCheck.check(applicationContext, eid, 544, new CheckSeed(331238383));
                TamperCheck.lastResult = entry;
                TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int entryBuilt = entry.expected();
            int entryRead = entry.actual();
            if (entryRead != entryBuilt) {
                new CheckFailure(entryRead, entryBuilt, CheckType.TAMPER);
                Toast.makeText(null, entryRead + ((Integer) null).intValue(), 1).show();
            }
            // Attaching happens only after the check passes; on a mismatch this line is not
            // reached.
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

    // Rebuilds a hidden name from NAME_TABLE
    private static String decodeA(int sizeCode, int offset, short seed) {
        // The output has sizeCode × 8 + 18 characters. The first is seed × 2 + 97, and each next
        // one subtracts the next table entry and 7, reading from index offset + 5 onward. For
        // example, a sizeCode of 0 gives 18 characters.
        int length = sizeCode * 8 + 18;
        int index = offset + 4;
        int value = seed * 2 + 97;
        byte[] enc = NAME_TABLE;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (enc == null) {
            value = index + -value - 7;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                // new String(bytes, 0) turns each byte into a char with a high byte of 0, so a
                // negative byte becomes a char from 128 to 255.
                return new String(result, 0);
            }
            value = value + -enc[index] - 7;
        }
    }

    // Rebuilds a hidden name from KEY_TABLE
    private static String decodeB(int seed, byte sizeCode, int offset) {
        byte[] enc = KEY_TABLE;
        // The output has sizeCode × 3 + 16 characters. The first is seed + 105, and each next one
        // adds the next table entry plus 2, reading from index offset + 5 onward.
        int length = sizeCode * 3 + 16;
        int index = offset + 4;
        int value = seed + 105;
        byte[] out = new byte[length];
        int pos;
        if (enc == null) {
            value = value + length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + enc[index] + 2;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static RuntimeException sneakyThrow(Throwable t) { return MessageListActivity.<RuntimeException>sneakyThrow(t, null); }

    /**
     * The caller fixes T as RuntimeException. The cast to T is erased, so any Throwable is thrown
     * as it is, and callers write throw sneakyThrow(t) so the compiler sees that the method exits
     * there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t, Object unused) throws T {
        throw (T) t;
    }

}
