/*
 * Shows the entries of one combo item in a list and records which product the user picks for a
 * combo group. attachBaseContext and onCreate first run runtime checks, each reusing a result
 * cached in static fields for about two seconds. onCreate then sizes the views from the screen
 * dimensions, reads the item and its context from intent extras, and hands the entries that have a
 * combo product to a ComboAdapter. showOptionsSheet and openComboItem each take a combo entry and
 * its position. The first collects special instructions in a bottom sheet, stores a ComboSelection
 * in the static ComboSelection.selectedItems list and finishes; the second opens ItemActivity with
 * the entry and saves the store as JSON. onResume closes this screen when
 * ComboCart.finishRequested has been set elsewhere.
 */
package o;

import com.google.gson.Gson;

import app.ItemSlot;
import model.Restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ComboItemActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read as per-character deltas by decodeStringB; the entry at index 5 also seeds the name
     * lookups in computeCheckKey.
     */
    public static final byte[] ENCODED_A = {122, 11, 62, -110, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Read as per-character deltas by decodeStringA; the entry at index 8 also seeds the name
     * lookups in findApplicationContext.
     */
    public static final byte[] ENCODED_B = {108, 127, -94, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int DECODE_KEY = 103;
    public static final int INDEX_B = 8;
    ComboAdapter comboAdapter;
    RecyclerView comboRecycler;
    LinearLayout menuLayout;
    Restaurant storeRef;
    PreferenceStore storage;
    int screenHeight;
    int screenWidth;
    /**
     * Taken from the launching intent in readIntentData and passed on unchanged to ItemActivity by
     * openComboItem.
     */
    private String backgroundImageUrl;
    /**
     * Replaced on every showOptionsSheet call; the sheet's click handlers read this field, not a
     * local copy, so they act on the most recently created sheet.
     */
    private BottomSheetDialog bottomSheet;
    RelativeLayout sheetLayout;
    ImageView addButton;
    ImageView headerIcon;
    TextView titleText;
    CartItem comboProductItem = new CartItem();
    /**
     * Context from the launching intent, kept only so openComboItem can forward it.
     */
    private String categoryGroupName;
    private long childPosition;
    private boolean fromCategoryGroup;
    /**
     * Combo group being filled; it is published to ComboSelection.currentGroupPosition and keys
     * the entry in ComboSelection.selectedItems that a new choice replaces.
     */
    private long groupPosition;
    private String itemPrice;
    private String menuDescription;
    private String menuName;
    /**
     * Starts as an empty ItemSlot so the filter in readIntentData has an object when the intent
     * carries no extras; otherwise it is replaced by the "itemSlot" extra.
     */
    ItemSlot selectedItem = new ItemSlot();
    /**
     * Defaults to false; readIntentData passes the current value as the default, so a missing
     * extra keeps false.
     */
    private boolean useStepDescription;

    // Builds a string from the ENCODED_B table
    private static String decodeStringA(int charSeed, byte lengthSeed, short offsetSeed) {
        // Each step of lengthSeed removes 8 characters: lengthSeed 0 gives 26 bytes, 1 gives 18.
        // charSeed doubles from a base of 97 to give the first byte.
        int length = 26 - lengthSeed * 8;
        int current = charSeed * 2 + 97;
        byte[] table = ENCODED_B;
        // offsetSeed 0 starts reading the table at index 29, offsetSeed 1 at index 4.
        int index = 29 - offsetSeed * 25;
        byte[] out = new byte[length];
        int pos = 0;
        if (table == null) {
            current = index + length - 7;
            index++;
        }
        // Writes the current byte, stops once length bytes are written, then derives the next byte
        // as the previous one plus the table entry minus 7. The table is read only between bytes,
        // so a 26-byte string uses 25 entries.
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) current;
            if (next == length) {
                // The high-byte String constructor turns each byte into one char whose upper eight
                // bits are zero.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            pos = next;
            current = current + delta - 7;
        }
    }

    // Builds a string from the ENCODED_A table
    private static String decodeStringB(short charSeed, short offsetSeed, int lengthSeed) {
        // offsetSeed 0 starts at index 18, offsetSeed 1 at index 3; the index is advanced before
        // its first read, so the first delta used sits one place further on.
        int index = 18 - offsetSeed * 15;
        // lengthSeed 0 yields 16 bytes; each further step adds 3.
        int length = lengthSeed * 3 + 16;
        byte[] table = ENCODED_A;
        int current = 106 - charSeed;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (table == null) {
            current = index + -last + 2;
        }
        while (true) {
            out[pos] = (byte) current;
            index++;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            // Unlike decodeStringA, the table entry is subtracted and 2 is added to the previous
            // byte.
            current = current + -table[index] + 2;
            pos = next;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The checks run before super.onCreate so that a failure stops the activity before any
        // view exists. Any throwable, checked or not, leaves onCreate through sneakyThrow
        // unchanged.
        try {
            verifyIntegrity();
            verifyEnvironment();
            verifyEnvironmentContext();
            verifyEnvironmentAlternate();
            verifyApk();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_item);
        // Screen size must be known before layoutViews, which sizes every view from it, and
        // storage must exist before readIntentData reads the saved store.
        this.screenWidth = getScreenWidth();
        this.screenHeight = getScreenHeight();
        this.storage = new PreferenceStore(this);
        // Order matters: bindViews fills the view fields that layoutViews, setListeners and
        // readIntentData dereference.
        bindViews();
        layoutViews();
        setListeners();
        readIntentData();
    }

    // Application context, taken from the base context or looked up through reflection when there is none
    private Context findApplicationContext() throws Throwable {
        // A null from the reflective lookup below is passed through, and each check that calls
        // this method then returns without checking.
        Context context = getBaseContext();
        if (context == null) {
            byte offset = (byte) (ENCODED_B[8] - 1);
            // The class and method names come from decodeStringA with seeds read from ENCODED_B,
            // and the method is invoked statically with no arguments.
            Class<?> holder = Class.forName(decodeStringA(offset, offset, ENCODED_B[8]));
            byte seed = ENCODED_B[8];
            context = (Context) holder.getMethod(decodeStringA(seed, seed, (byte) (seed - 1)))
                    .invoke(null, (Object[]) null);
        }
        if (context != null) {
            // The application context is returned instead of the activity itself, so the checks
            // get a context that outlives this screen.
            context = context.getApplicationContext();
        }
        return context;
    }

    // Key passed to the tamper checks, computed by a class resolved at runtime
    private int computeCheckKey() throws Throwable {
        try {
            // The activity is the only argument given to the resolved static method, whose Integer
            // result is unboxed into the key.
            Object[] args = {this};
            byte offset = (byte) (ENCODED_A[5] - 1);
            Class<?> keyClass = Class.forName(decodeStringB(offset, offset, offset));
            byte seed = ENCODED_A[5];
            return (Integer) keyClass.getMethod(decodeStringB(seed, seed, (byte) (seed - 1)), Object.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps a failure of the called method in an InvocationTargetException;
            // rethrowing its cause surfaces the original exception, and a lookup failure with no
            // cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Each check reuses its cached result for a short time; a mismatch is reported and the app is crashed on purpose
    private void verifyIntegrity() throws Throwable {
        long lastCheckTime = IntegrityCheck.lastCheckTime;
        IntegrityResult result;
        // -1 marks a check that has never run. Example: a check finished at 10,000 ms of
        // elapsedRealtime is reused until 11,861 ms, so a call at 11,500 ms reads the cached
        // result and one at 12,000 ms runs the check again.
        if (lastCheckTime != -1L && lastCheckTime + 1861L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.cachedResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            // Runs only when no fresh cached result exists; the new result and its time are stored
            // so the other callers within the window reuse it.
            result = IntegrityCheck.check(context, computeCheckKey(), 4);
            IntegrityCheck.cachedResult = result;
            IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        // A result counts as passed when its actual code equals its expected code; the cached
        // branch compares the same way.
        int expected = result.getExpectedCode();
        int actual = result.getActualCode();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            details.add(result.getExtraDetail());
            // The report gets both codes, the check type and the two detail strings gathered
            // above.
            new TamperReport(actual, expected, TamperType.INTEGRITY, details);
            int[] codes = new int[actual];
            int last = actual - 1;
            codes[last] = 1;
            Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
        }
    }

    private void verifyEnvironment() throws Throwable {
        long lastCheckTime = EnvironmentCheck.lastRunTime;
        EnvironmentResult result;
        // Same caching scheme as verifyIntegrity with a 2037 ms window, but this check needs no
        // context, so it runs even when findApplicationContext would return null.
        if (lastCheckTime != -1L && lastCheckTime + 2037L >= SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.cachedRunResult;
        } else {
            result = EnvironmentCheck.runCheck(computeCheckKey());
            EnvironmentCheck.cachedRunResult = result;
            EnvironmentCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedCode();
        int actual = result.getActualCode();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            new TamperReport(actual, expected, TamperType.ENVIRONMENT, details);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
    }

    private void verifyEnvironmentContext() throws Throwable {
        long lastCheckTime = EnvironmentCheck.lastContextCheckTime;
        EnvironmentResult result;
        // Uses its own cache fields on EnvironmentCheck with a 2008 ms window, so it stays
        // independent of verifyEnvironment's cached result.
        if (lastCheckTime != -1L && lastCheckTime + 2008L >= SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.cachedContextResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            result = EnvironmentCheck.runContextCheck(context, computeCheckKey());
            EnvironmentCheck.cachedContextResult = result;
            EnvironmentCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedCode();
        int actual = result.getActualCode();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ENVIRONMENT_CONTEXT);
            Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
    }

    private void verifyEnvironmentAlternate() throws Throwable {
        long lastCheckTime = EnvironmentCheck.lastAlternateCheckTime;
        EnvironmentResult result;
        // Third EnvironmentCheck variant, with its own cache fields and a 1950 ms window.
        if (lastCheckTime != -1L && lastCheckTime + 1950L >= SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.cachedAlternateResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            result = EnvironmentCheck.runAlternateCheck(context, computeCheckKey());
            EnvironmentCheck.cachedAlternateResult = result;
            EnvironmentCheck.lastAlternateCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedCode();
        int actual = result.getActualCode();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.ENVIRONMENT_ALTERNATE);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
    }

    private void verifyApk() throws Throwable {
        long lastCheckTime = ApkCheck.lastCheckTime;
        ApkCheckResult result;
        // Shares ApkCheck.lastCheckTime and cachedResult with attachBaseContext, so a check run
        // there shortly before is reused here instead of running again.
        if (lastCheckTime != -1L && lastCheckTime + 1868L >= SystemClock.elapsedRealtime()) {
            result = ApkCheck.cachedResult;
        } else {
            Context context = findApplicationContext();
            if (context == null) {
                return;
            }
            // 544 and the CheckSeed value are passed through to ApkCheck unchanged;
            // attachBaseContext uses a different seed for the same check.
            result = ApkCheck.check(context, computeCheckKey(), 544, new CheckSeed(1585130006));
            ApkCheck.cachedResult = result;
            ApkCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedCode();
        int actual = result.getActualCode();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.APK);
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
    }

    @Override
    public android.content.Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public android.content.Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public android.content.res.Resources getResources() {
        return super.getResources();
    }

    /**
     * Any failure, including a ClassCastException when a view's type does not match its layout,
     * leaves through sneakyThrow.
     */
    private void bindViews() {
        try {
            this.sheetLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.headerIcon = (ImageView) findViewById(R.id.header_icon);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.addButton = (ImageView) findViewById(R.id.add_button);
            this.menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
            this.comboRecycler = (RecyclerView) findViewById(R.id.combo_recycler);
            // The header icon stays hidden even though layoutViews later sizes
            // it.
            this.headerIcon.setVisibility(View.GONE);
            // These two readings only feed the arguments of the class lookup below.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Styles the title through a class resolved at runtime
            Object styleKey = ((Class<?>) ClassTable.lookup((char) (Long.signum(elapsedCpuTime) + 11147),
                    145 - Long.signum(elapsedRealtimeNanos), 15 - TextUtils.getOffsetBefore("", 0)))
                    .getField("write").get(null);
            View[] views = {this.titleText};
            try {
                // The resolved "read" method gets this activity as context, the style key and the
                // views to style, here only the title.
                Object[] args = {this, styleKey, views};
                char c = (char) (11148 - TextUtils.indexOf("", ""));
                int index = android.os.Process.getGidForName("") + 145;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassTable.lookup(c, index,
                        16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void layoutViews() {
        try {
            // Sizes are fixed fractions of the screen, truncated to int. Example for 1080 x 1920:
            // margin 39, icon 66, add button 93, vertical margin 43 and header height 172 pixels.
            double height = this.screenHeight;
            double width = this.screenWidth;
            int margin = (int) (0.037d * width);
            int iconSize = (int) (0.0617d * width);
            int buttonSize = (int) (0.0864d * width);
            int verticalMargin = (int) (height * 0.0224d);
            // Each cast assumes the parent layout type in activity_combo_item; a different parent
            // throws ClassCastException, which sneakyThrow rethrows.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.sheetLayout.getLayoutParams();
            layoutParams.height = (int) (height * 0.0899d);
            this.sheetLayout.setLayoutParams(layoutParams);
            this.sheetLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.headerIcon.getLayoutParams();
            layoutParams2.setMargins(margin, 0, margin, 0);
            layoutParams2.width = iconSize;
            layoutParams2.height = iconSize;
            this.headerIcon.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.comboRecycler.getLayoutParams();
            layoutParams3.setMargins(margin, verticalMargin, margin, verticalMargin);
            this.comboRecycler.setLayoutParams(layoutParams3);
            // Runs once per onCreate, because every call to addItemDecoration adds another
            // decoration to the list.
            this.comboRecycler.addItemDecoration(new DividerItemDecoration(this, R.drawable.combo_divider));
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.addButton.getLayoutParams();
            layoutParams4.setMargins(margin, 0, margin, 0);
            layoutParams4.width = buttonSize;
            layoutParams4.height = buttonSize;
            this.addButton.setLayoutParams(layoutParams4);
            // The add button takes focus so key navigation starts on it.
            this.addButton.requestFocus();
            this.addButton.setVisibility(View.VISIBLE);
            // Fills the menu bar through a class resolved at runtime
            try {
                // The resolved "write" method receives the activity, the menu bar container and
                // the label "Menu".
                Object[] args = {this, this.menuLayout, "Menu"};
                ((Class<?>) ClassTable.lookup((char) (KeyEvent.keyCodeFromString("") + 11148),
                        144 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("write", Activity.class, LinearLayout.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setListeners() {
        // Only the add button is wired here; onClick ignores clicks from any other view.
        this.addButton.setOnClickListener(this);
    }

    private void readIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, all of these fields keep their defaults, the title is not set and
            // the store is not read.
            this.selectedItem = (ItemSlot) extras.getSerializable("itemSlot");
            this.backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            this.menuName = getIntent().getStringExtra("MenuName");
            this.menuDescription = getIntent().getStringExtra("MenuDescription");
            this.itemPrice = getIntent().getStringExtra("itemprice");
            this.fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            this.categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            // "comboGroupPosition" and "comboChildPosition" default to 0 when missing, which also
            // selects group 0.
            this.useStepDescription = getIntent().getBooleanExtra("use_step_description", this.useStepDescription);
            this.groupPosition = getIntent().getLongExtra("comboGroupPosition", 0L);
            this.childPosition = getIntent().getLongExtra("comboChildPosition", 0L);
            // Published through a static field so that other screens can read the group being
            // edited.
            ComboSelection.currentGroupPosition = this.groupPosition;
            String storeJson = this.storage.getString("Store");
            Gson converter = new Gson();
            // The store comes from preferences written by openComboItem, not from the "Store"
            // intent extra; when the key is absent storeRef stays null.
            if (storeJson != null) {
                this.storeRef = converter.fromJson(storeJson, Restaurant.class);
            }
            this.titleText.setText(this.selectedItem.getName());
        }
        // Runs even without extras, against the default ItemSlot; a null or empty combo list
        // leaves the recycler without an adapter.
        if (this.selectedItem != null && this.selectedItem.getComboItem() != null && !this.selectedItem.getComboItem().isEmpty()) {
            ArrayList arrayList = new ArrayList();
            // Keeps only entries that have a combo product. Example: four entries, one with a null
            // product, leave three, and those three are what the adapter shows and what positions
            // index.
            for (int i = 0; i < this.selectedItem.getComboItem().size(); i++) {
                if (((CartItem) this.selectedItem.getComboItem().get(i)).getComboProduct() != null) {
                    arrayList.add(this.selectedItem.getComboItem().get(i));
                }
            }
            // The filtered copy replaces the original list on the item, so later lookups by
            // position such as openComboItem use the filtered order.
            this.selectedItem.getComboItem().clear();
            this.selectedItem.setComboItem(arrayList);
            // The adapter gets the base price, screen size, preferences and step description
            // settings along with the filtered list.
            this.comboAdapter = new ComboAdapter(this, this.selectedItem.getComboItem(), this.selectedItem.getBasePrice(), this.screenWidth, this.screenHeight, this.storage, this.useStepDescription, this.selectedItem.getDescription());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            this.comboRecycler.setLayoutManager(linearLayoutManager);
            this.comboRecycler.setAdapter(this.comboAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the add button triggers the reflective call, which receives this activity.
            if (view.getId() == R.id.add_button) {
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassTable.lookup((char) (TextUtils.indexOf("", '0', 0) + 11149),
                            android.os.Process.getGidForName("") + 145,
                            15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    // As elsewhere, the cause of an InvocationTargetException is rethrown so the
                    // caller sees the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * basePrice of 0 or below makes the add handler derive the price from the product's options;
     * position is used to find earlier instructions to restore.
     */
    public void showOptionsSheet(final double basePrice, final CartItem comboItem, final int position) {
        try {
            // A new dialog is built on every call and stored in bottomSheet, replacing any earlier
            // one.
            this.bottomSheet = new BottomSheetDialog(this);
            View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_combo_option, null);
            // If inflation gives null, the empty dialog is still made non-cancelable and shown
            // below.
            if (inflate != null) {
                this.bottomSheet.setContentView(inflate);
                ((View) inflate.getParent()).setBackgroundColor(getResources().getColor(R.color.sheet_background));
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.sheet_header);
                final TextView textView = (TextView) inflate.findViewById(R.id.sheet_title);
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.sheet_close);
                // Hands the close icon and its label to a class resolved at runtime
                try {
                    // The resolved method receives the close icon, a label for it, an empty string
                    // and false.
                    Object[] args = {imageView, "Close the bottom sheet", "", false};
                    ((Class<?>) ClassTable.lookup((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            159 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            android.os.Process.getGidForName("") + 19))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final EditText editText = (EditText) inflate.findViewById(R.id.special_instructions);
                final TextView textView2 = (TextView) inflate.findViewById(R.id.sheet_add_button);
                String string = getResources().getString(R.string.sheet_add_button_label);
                try {
                    Object[] args = {textView2, string, "", false};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float complexValue = TypedValue.complexToFloat(0);
                    long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassTable.lookup((char) (Long.signum(zoomControlsTimeout) - 1),
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 159,
                            19 - Long.signum(zoomControlsTimeout2)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same truncating fractions as layoutViews; for 1080 x 1920 that gives margin 39,
                // icon 66, instructions height 114 and button height 143 pixels.
                int margin = (int) (this.screenWidth * 0.037d);
                int iconSize = (int) (this.screenWidth * 0.0617d);
                int editHeight = (int) (this.screenHeight * 0.0597d);
                int buttonHeight = (int) (this.screenHeight * 0.0746d);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.setMargins(0, 0, margin, 0);
                textView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams2.width = iconSize;
                layoutParams2.height = iconSize;
                imageView.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                layoutParams3.setMargins(margin, margin, margin, margin);
                relativeLayout.setLayoutParams(layoutParams3);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) editText.getLayoutParams();
                // The bottom margin is doubled to separate the instructions field from the add
                // button.
                layoutParams4.setMargins(margin, margin, margin, margin * 2);
                layoutParams4.height = editHeight;
                editText.setLayoutParams(layoutParams4);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) textView2.getLayoutParams();
                layoutParams5.height = buttonHeight;
                textView2.setLayoutParams(layoutParams5);
                final ComboItemActivity self = this;
                // The sheet cannot be cancelled, so this icon and the add button are the only ways
                // to close it.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (self.bottomSheet.isShowing()) {
                            self.bottomSheet.dismiss();
                        }
                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selection takes this screen's group and child positions, the slot
                        // position held in ComboCart and the trimmed instructions text.
                        ComboSelection selection = new ComboSelection();
                        selection.setGroupPosition(ComboItemActivity.this.groupPosition);
                        selection.setChildPosition(ComboItemActivity.this.childPosition);
                        selection.setSlotPosition(ComboCart.slotPosition);
                        selection.setItemName(comboItem.getComboProduct().getName());
                        selection.setItemId(comboItem.getItemId());
                        selection.setSpecialInstructions(editText.getText().toString().trim());
                        double price = basePrice;
                        // Without a base price, the last positive option price is used
                        if (!(price > 0.0d)) {
                            price = 0.0d;
                            for (MenuItemListEntry option : comboItem.getComboProduct().getArrayList()) {
                                if (option.getPrice() > 0.0d) {
                                    price = option.getPrice();
                                }
                            }
                        }
                        selection.setItemPrice(price + comboItem.getUpCharge());
                        // Removes at most the first earlier selection for this group, then adds
                        // the new one, so the list holds one entry per group as long as it did
                        // before. The break right after remove keeps the iterator from being
                        // advanced over a list it no longer matches.
                        Iterator<ComboSelection> it = ComboSelection.selectedItems.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ComboSelection next = it.next();
                            if (next.getGroupPosition() == ComboItemActivity.this.groupPosition) {
                                ComboSelection.selectedItems.remove(next);
                                break;
                            }
                        }
                        ComboSelection.selectedItems.add(selection);
                        if (ComboItemActivity.this.bottomSheet.isShowing()) {
                            ComboItemActivity.this.bottomSheet.dismiss();
                        }
                        // Finishing returns to the screen that opened this one, with the choice
                        // already in the shared list.
                        ComboItemActivity.this.finish();
                    }
                });
                textView.setText(comboItem.getComboProduct().getName());
                Restaurant settings = getStore();
                // When getStore returns null, the instructions field keeps its layout visibility
                // and gets no hint, length limit or restored text.
                if (settings != null) {
                    long specialInstructionsMaxLength = settings.getSpecialInstructionsMaxLength();
                    // A null support flag counts as false and hides the field.
                    editText.setVisibility((settings.getSupportsSpecialInstructions() != null ? settings.getSupportsSpecialInstructions().booleanValue() : false) ? View.VISIBLE : View.GONE);
                    // A maximum of 0 is treated as unset and replaced by 255, which then appears
                    // in the hint and in the limit applied below.
                    if (specialInstructionsMaxLength == 0) {
                        specialInstructionsMaxLength = 255;
                    }
                    editText.setHint(getResources().getString(R.string.special_instructions_hint, String.valueOf(specialInstructionsMaxLength)));
                    // Limits the instructions length through a class resolved at runtime
                    try {
                        // The resolved method receives the field and the limit narrowed to int.
                        Object[] args = {editText, (int) specialInstructionsMaxLength};
                        char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11148);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassTable.lookup(c, Long.signum(elapsedCpuTime) + 143,
                                Long.signum(globalActionKeyTimeout) + 14))
                                .getMethod("RemoteActionCompatParcelizer", EditText.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Restores earlier instructions only from a selection whose group matches this
                    // screen and whose child position equals the position argument; a match with
                    // empty text leaves the field blank.
                    Iterator<ComboSelection> it = ComboSelection.selectedItems.iterator();
                    String instructions = "";
                    boolean found = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ComboSelection next = it.next();
                        if (next.getGroupPosition() == this.groupPosition && next.getChildPosition() == position) {
                            instructions = next.getSpecialInstructions();
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        editText.setText(instructions);
                        if (!TextUtils.isEmpty(instructions)) {
                            // Places the cursor after the restored text so typing continues at the
                            // end.
                            editText.setSelection(instructions.length());
                        }
                    }
                }
                // As in bindViews, a "write" field is read as the style key; here it is applied to
                // both the title and the add button.
                Object textStyleKey = ((Class<?>) ClassTable.lookup((char) (11148 - Color.blue(0)),
                        Drawable.resolveOpacity(0, 0) + 144, (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                        .getField("write").get(null);
                View[] textViews = {textView, textView2};
                try {
                    Object[] args = {this, textStyleKey, textViews};
                    ((Class<?>) ClassTable.lookup((char) (11148 - Gravity.getAbsoluteGravity(0, 0)),
                            android.os.Process.getGidForName("") + 145,
                            15 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The edit field uses a different style key, read from the
                // "RemoteActionCompatParcelizer" field of the resolved class.
                Object editStyleKey = ((Class<?>) ClassTable.lookup((char) (11148 - Color.argb(0, 0, 0, 0)),
                        144 - TextUtils.getOffsetBefore("", 0),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] editViews = {editText};
                try {
                    Object[] args = {this, editStyleKey, editViews};
                    ((Class<?>) ClassTable.lookup((char) (TextUtils.getOffsetBefore("", 0) + 11148),
                            KeyEvent.keyCodeFromString("") + 144, 15 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The peek height is the screen height multiplied by 12,480; for a 1920-pixel
                // screen that is 23,961,600.
                BottomSheetBehavior.from((View) inflate.getParent()).setPeekHeight(this.screenHeight * 104 * 120);
            }
            // Non-cancelable: the back key and taps outside do not dismiss the sheet.
            this.bottomSheet.setCancelable(false);
            this.bottomSheet.show();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * position must be a valid index into the filtered combo list; it is narrowed to int for the
     * name lookup and sent unchanged as "comboChildPosition".
     */
    public void openComboItem(double basePrice, CartItem comboItem, long position, String description) {
        Intent intent = new Intent((Context) this, (Class<?>) ItemActivity.class);
        intent.putExtra("BackgroundImageUrl", this.backgroundImageUrl);
        intent.putExtra("MenuName", ((CartItem) this.selectedItem.getComboItem().get((int) position)).getComboProduct().getName());
        intent.putExtra("MenuDescription", this.menuDescription);
        // The store travels both as an intent extra and, below, as JSON in preferences under
        // "Store", the key readIntentData reads.
        intent.putExtra("Store", this.storeRef);
        intent.putExtra("itemprice", this.itemPrice);
        intent.putExtra("fromCategoryGroup", this.fromCategoryGroup);
        intent.putExtra("categoryGroupName", this.categoryGroupName);
        // Marks the launch as part of a combo, alongside the entry's option quantity and credit
        // values and the combo base price.
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", comboItem.getItemId());
        intent.putExtra("optionQuantity", comboItem.getOptQuantity());
        intent.putExtra("optionCredit", comboItem.getOptCredit());
        intent.putExtra("allOptionCredit", comboItem.getAllOptCredit());
        intent.putExtra("comboGroupPosition", this.groupPosition);
        intent.putExtra("comboChildPosition", position);
        intent.putExtra("comboItem", comboItem);
        intent.putExtra("description", description);
        intent.putExtra("combo_base_price", basePrice);
        Gson converter = new Gson();
        // A null storeRef is written as the JSON text "null", which Gson reads back as null in
        // readIntentData.
        this.storage.putString("Store", converter.toJson((Object) this.storeRef));
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing so the request closes only one screen; otherwise a
        // later combo screen would finish on its first resume.
        if (ComboCart.finishRequested) {
            ComboCart.finishRequested = false;
            finish();
        }
    }

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        try {
            long lastCheckTime = ApkCheck.lastCheckTime;
            ApkCheckResult result;
            // Same shared ApkCheck cache as verifyApk, with a 1982 ms window.
            if (lastCheckTime != -1L && lastCheckTime + 1982L >= SystemClock.elapsedRealtime()) {
                result = ApkCheck.cachedResult;
            } else {
                Context applicationContext = newBase != null ? newBase.getApplicationContext() : null;
                // Without an application context the check is skipped, but the base context is
                // still attached; every path that returns normally calls super.attachBaseContext
                // exactly once.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                result = ApkCheck.check(applicationContext, computeCheckKey(), 544, new CheckSeed(195056322));
                ApkCheck.cachedResult = result;
                ApkCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = result.getExpectedCode();
            int actual = result.getActualCode();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.APK);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Attaching happens only after the check, so a failed check stops the activity before
            // it gets a context.
            super.attachBaseContext(newBase);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable escapes as it is;
        // the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
