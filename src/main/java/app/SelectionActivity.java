/*
 * Shows one menu item's selection groups in an always-expanded list, lets quantities change, and
 * hands the edited item back to the calling activity once every group's limits pass. Before any
 * layout work, onCreate and attachBaseContext run a series of cached checks. Each check gets an
 * int key from a reflectively invoked static method and keeps its result for roughly two seconds.
 * After the checks, onCreate inflates the layout, binds and sizes views, reads the intent extras
 * and builds the adapter. Stored quantities are scaled by the "quantity" preference when loaded
 * and again when validating group limits. The done button validates through validateAndSave and
 * finishes with RESULT_OK only on success.
 */
package app;

import o.PreferenceStore;

import o.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    ImageView hiddenIcon;
    ImageView visibleIcon;
    ImageView extraIcon2;
    ImageView extraIcon;
    TextView titleText;
    TextView nameText;
    RelativeLayout quantityRow;
    ExpandableListView groupList;
    Button doneButton;
    int screenWidth;
    int screenHeight;
    /**
     * Item read from the "selection_group_items" extra; applyMultiplier and updateQuantity change
     * it in place, and the done button puts this same object back into the result intent.
     */
    o.MenuItem selectionSet;
    String groupName = "";
    model.Restaurant storeArg;
    /**
     * Read from the "ChildPositionArg" extra and passed back unchanged in the result intent, so
     * the caller can tell which entry was edited.
     */
    private int childPosition;
    /**
     * True when the "isEditItem" extra asks to edit an existing selection; it changes whether
     * quantities are rescaled and relabels the done button.
     */
    private boolean isEditItem;
    SelectionAdapter adapter;
    PreferenceStore prefs;
    Object reflectedHelper;

    public static final byte[] ENCODED_KEY = new byte[]{75, 81, -31, -29, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int KEY_MASK = 251;

    // Decodes an obfuscated string from ENCODED_KEY
    private static String decodeString(short start, short offset, int length) {
        // Builds length * 2 + 16 bytes. The first byte is 106 - start, and each later byte is the
        // previous one plus 2 minus the next table byte, read from index 19 - offset * 15 onward.
        byte[] key = ENCODED_KEY;
        int transformAccumulator = 106 - start;
        int size = length * 2 + 16;
        int keyIndex = 19 - offset * 15;
        byte[] result = new byte[size];
        int lastIndex = size - 1;
        int resultIndex;
        if (key == null) {
            int shifted = transformAccumulator + -keyIndex;
            keyIndex++;
            transformAccumulator = shifted + 2;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            result[resultIndex] = (byte) transformAccumulator;
            if (resultIndex == lastIndex) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each output char is one result byte in the range 0 to 255.
                return new String(result, 0);
            }
            byte keyByte = key[keyIndex];
            resultIndex++;
            keyIndex++;
            transformAccumulator = transformAccumulator + -keyByte + 2;
        }
    }

    public static final byte[] ENCODED_NAMES = new byte[]{56, 119, -50, 77, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int ENCODED_SEED = 162;

    // Decodes an obfuscated string from ENCODED_NAMES
    private static String decodeName(byte start, byte lengthKey, byte offsetKey) {
        // Produces 26 - lengthKey * 8 bytes. The accumulator starts at 99 - start * 2 and then
        // adds each table byte from index 29 - offsetKey * 25 minus 7.
        int transformAccumulator = 99 - start * 2;
        byte[] table = ENCODED_NAMES;
        int tableIndex = 29 - offsetKey * 25;
        int size = 26 - lengthKey * 8;
        byte[] result = new byte[size];
        int resultIndex;
        if (table == null) {
            transformAccumulator = tableIndex + transformAccumulator - 7;
            tableIndex++;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            int nextIndex = resultIndex + 1;
            result[resultIndex] = (byte) transformAccumulator;
            if (nextIndex == size) {
                return new String(result, 0);
            }
            transformAccumulator = transformAccumulator + table[tableIndex] - 7;
            tableIndex++;
            resultIndex = nextIndex;
        }
    }

    /**
     * Zero until loadQuantityMultiplier parses a stored "quantity" preference. At zero,
     * applyMultiplier does nothing and every min/max limit in validateAndSave becomes 0.
     */
    private int quantityMultiplier;

    @Override
    public <T> void onSuccess(T t, String key) {

    }

    @Override
    public void onFailure(Object object, String key) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that checked Throwables from the reflective calls reach the
        // caller unchecked through sneakyThrow.
        try {
            long configTimestamp = ConfigCache.timestamp;
            configCheck:
            {
                ConfigEntry entry;
                // A cached entry is reused while less than 1878 ms have passed since it was
                // stored. A timestamp of -1 means nothing has been stored yet, which forces a
                // fresh lookup.
                if (configTimestamp != -1L && configTimestamp + 1878L >= SystemClock.elapsedRealtime()) {
                    entry = ConfigCache.config;
                } else {
                    // When the base context is still null, a static no-argument method looked up
                    // by name supplies one instead.
                    Context context = this.getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeName(ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8]))
                                .getMethod(decodeName((byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no application context available, this whole check is skipped and
                    // startup continues with the next one.
                    if (context == null) {
                        break configCheck;
                    }
                    int key;
                    try {
                        // The key comes from a static method called with this activity as its only
                        // argument. Method.invoke wraps thrown errors in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        Object[] args = new Object[]{this};
                        byte classArg = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classArg, classArg, classArg));
                        byte methodArg = ENCODED_KEY[5];
                        key = (Integer) cls.getMethod(decodeString(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    entry = ConfigCache.fetch(context, key, 4);
                    // The entry and the current elapsed time are stored together, so calls within
                    // the next window reuse them instead of repeating the lookup.
                    ConfigCache.config = entry;
                    ConfigCache.timestamp = SystemClock.elapsedRealtime();
                }
                int low = entry.getLow();
                int high = entry.getHigh();
                // A report is only raised when the entry's two bounds differ; equal values let
                // startup go on.
                if (high != low) {
                    List<String> keys = new ArrayList<>();
                    keys.add(entry.getName());
                    keys.add(entry.getLabel());
                    new ReportSender(high, low, ReportType.WRITE, keys);
                    int[] values = new int[high];
                    int lastIndex = high - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[high * lastIndex % 2 - 1], 1).show();
                }
            }
            // Unlike the other checks, this one needs no context: it looks up its entry by key
            // alone, with a 1876 ms reuse window.
            long totalTimestamp = PathCache.timestampA;
            PathEntry totalEntry;
            if (totalTimestamp != -1L && totalTimestamp + 1876L >= SystemClock.elapsedRealtime()) {
                totalEntry = PathCache.entryA;
            } else {
                int key;
                try {
                    Object[] args = new Object[]{this};
                    byte classArg = (byte) (ENCODED_KEY[5] - 1);
                    Class<?> cls = Class.forName(decodeString(classArg, classArg, classArg));
                    byte methodArg = ENCODED_KEY[5];
                    key = (Integer) cls.getMethod(decodeString(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                totalEntry = PathCache.fetch(key);
                PathCache.entryA = totalEntry;
                PathCache.timestampA = SystemClock.elapsedRealtime();
            }
            int count = totalEntry.getCount();
            int total = totalEntry.getTotal();
            if (total != count) {
                List<String> values = new ArrayList<>();
                values.add(totalEntry.getTitle());
                new ReportSender(total, count, ReportType.TOTAL, values);
                Toast.makeText(null, total / ((total - 1) * total % 2), 0).show();
            }
            // Same cached pattern as the first check, with a 2026 ms window. The entry is loaded
            // with the application context, and a missing context skips the check.
            long readTimestamp = PathCache.timestampB;
            readCheck:
            {
                PathEntry readEntry;
                if (readTimestamp != -1L && readTimestamp + 2026L >= SystemClock.elapsedRealtime()) {
                    readEntry = PathCache.entryB;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeName(ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8]))
                                .getMethod(decodeName((byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break readCheck;
                    }
                    int key;
                    try {
                        Object[] args = new Object[]{this};
                        byte classArg = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classArg, classArg, classArg));
                        byte methodArg = ENCODED_KEY[5];
                        key = (Integer) cls.getMethod(decodeString(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readEntry = PathCache.load(context, key);
                    PathCache.entryB = readEntry;
                    PathCache.timestampB = SystemClock.elapsedRealtime();
                }
                int readCount = readEntry.getCount();
                int readTotal = readEntry.getTotal();
                if (readTotal != readCount) {
                    new ReportSender(readTotal, readCount, ReportType.READ);
                    Toast.makeText(null, readTotal + ((Integer) null).intValue(), 1).show();
                }
            }
            // Same cached pattern again, with a 2042 ms window, using PathCache's third slot.
            long descriptionTimestamp = PathCache.timestampC;
            descriptionCheck:
            {
                PathEntry descriptionEntry;
                if (descriptionTimestamp != -1L && descriptionTimestamp + 2042L >= SystemClock.elapsedRealtime()) {
                    descriptionEntry = PathCache.entryC;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeName(ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8]))
                                .getMethod(decodeName((byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break descriptionCheck;
                    }
                    int key;
                    try {
                        Object[] args = new Object[]{this};
                        byte classArg = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classArg, classArg, classArg));
                        byte methodArg = ENCODED_KEY[5];
                        key = (Integer) cls.getMethod(decodeString(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    descriptionEntry = PathCache.query(context, key);
                    PathCache.entryC = descriptionEntry;
                    PathCache.timestampC = SystemClock.elapsedRealtime();
                }
                int descriptionCount = descriptionEntry.getCount();
                int descriptionTotal = descriptionEntry.getTotal();
                if (descriptionTotal != descriptionCount) {
                    new ReportSender(descriptionTotal, descriptionCount, ReportType.DESCRIPTION);
                    Toast.makeText(null, descriptionTotal / ((descriptionTotal - 1) * descriptionTotal % 2), 0).show();
                }
            }
            // Version check with a 2037 ms window. It shares VersionCache's single slot with
            // attachBaseContext, so a result cached there can be reused here.
            long versionTimestamp = VersionCache.timestamp;
            versionCheck:
            {
                VersionEntry versionEntry;
                if (versionTimestamp != -1L && versionTimestamp + 2037L >= SystemClock.elapsedRealtime()) {
                    versionEntry = VersionCache.entry;
                } else {
                    Context context = this.getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeName(ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8]))
                                .getMethod(decodeName((byte) (ENCODED_NAMES[8] - 1), ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int key;
                    try {
                        Object[] args = new Object[]{this};
                        byte classArg = (byte) (ENCODED_KEY[5] - 1);
                        Class<?> cls = Class.forName(decodeString(classArg, classArg, classArg));
                        byte methodArg = ENCODED_KEY[5];
                        key = (Integer) cls.getMethod(decodeString(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    versionEntry = VersionCache.fetch(context, key, 544, new CommentKey(-1152284371));
                    VersionCache.entry = versionEntry;
                    VersionCache.timestamp = SystemClock.elapsedRealtime();
                }
                int high = versionEntry.getMax();
                int low = versionEntry.getMin();
                if (low != high) {
                    new ReportSender(low, high, ReportType.RESULT);
                    Toast.makeText(null, low / ((low - 1) * low % 2), 0).show();
                }
            }
            // All checks run before super.onCreate, so any exception they throw stops creation
            // before the layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(AppRes.layout.selection);
            prefs = new PreferenceStore(this);
            // Screen size must be known before layoutViews and the adapter constructor, which both
            // size views from it.
            screenHeight = getScreenHeight();
            screenWidth = getScreenWidth();

            String feedbackType = getClass().getSimpleName();
            Object helper;
            try {
                // This activity is passed as both the Context and the RequestCallback argument,
                // together with its simple class name, to a constructor found by reflection.
                Object[] handlerArgs = new Object[]{this, this, feedbackType};
                char classKey = (char) (51638 - TextUtils.indexOf("", '0', 0));
                int classIndex = 46 - KeyEvent.normalizeMetaState(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> cls = (Class<?>) ReflectUtil.classFor(classKey, classIndex,
                        25 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                helper = cls.getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(handlerArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedHelper = helper;

            // bindViews has to come first because the following steps dereference the bound view
            // fields. loadSelection runs last because it writes into nameText, doneButton and
            // groupList.
            bindViews();
            applyTextScale();
            layoutViews();
            setClickListeners();
            loadSelection();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void loadSelection() {
        // Missing extras fall back to null, 0 and false, so a bare intent leaves the list empty.
        if (getIntent() != null) {
            selectionSet = (o.MenuItem) getIntent().getSerializableExtra("selection_group_items");
            storeArg = (model.Restaurant) getIntent().getSerializableExtra("store_arg");
            childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
        }

        // Without a selection set, no adapter is created. In that case the list stays empty, and
        // validateAndSave will later return false.
        if (selectionSet != null) {
            groupName = selectionSet.getName();
            nameText.setText(groupName);
            // When editing, the stored quantities are only rescaled if FeatureFlags.multiplyOnEdit
            // is set, and the button is relabelled with the done string.
            if (isEditItem) {
                loadQuantityMultiplier();
                if (FeatureFlags.multiplyOnEdit) {
                    applyMultiplier();
                }
                doneButton.setText(getString(AppRes.string.done));
            } else {
                loadQuantityMultiplier();
                applyMultiplier();
            }
            // The adapter gets the group list by reference, so quantity changes made through
            // selectionSet appear after notifyDataSetChanged.
            adapter = new SelectionAdapter(this, selectionSet.getSelectionGroups(), screenHeight, screenWidth, storeArg);
            groupList.setAdapter(adapter);
            expandAllGroups();
            // Returning true consumes every group click, so the groups expanded by expandAllGroups
            // can never be collapsed by the user.
            groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                    return true;
                }
            });
        }

    }

    private void applyMultiplier() {
        // A multiplier of zero or less leaves every quantity as stored. Each call scales again, so
        // calling this twice multiplies twice.
        if (quantityMultiplier > 0) {
            int count;
            for (int groupPosition = 0; groupPosition < selectionSet.getSelectionGroups().size(); groupPosition++) {
                for (int childPosition = 0; childPosition < selectionSet.getSelectionGroups().get(groupPosition).getSubItems().size(); childPosition++) {
                    // Quantities are stored as float strings and rounded. Only sub-items whose
                    // rounded value is positive are scaled.
                    int quantity = Math.round(Float.parseFloat(selectionSet.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).getQuantity()));
                    if (quantity > 0) {
                        // The unrounded value is what gets multiplied. For example, "1.6" passes
                        // the check as 2, but with a multiplier of 3 it becomes round(4.8) = 5,
                        // and 5 is added to the group's current quantity.
                        count = Math.round(Float.parseFloat(selectionSet.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).getQuantity()) * quantityMultiplier);
                        selectionSet.getSelectionGroups().get(groupPosition).getSubItems().get(childPosition).setQuantity(String.valueOf(count));
                        selectionSet.getSelectionGroups().get(groupPosition).setCurrentQuantity(selectionSet.getSelectionGroups().get(groupPosition).getCurrentQuantity() + count);
                    }
                }
            }
        }
    }

    private void bindViews() {
        quantityRow = findViewById(AppRes.id.quantityRowId);
        hiddenIcon = findViewById(AppRes.id.hiddenIconId);
        nameText = findViewById(AppRes.id.nameTextId);
        extraIcon2 = findViewById(AppRes.id.extraIconId);
        titleText = findViewById(AppRes.id.titleTextId);
        extraIcon = findViewById(AppRes.id.extraIcon2Id);
        visibleIcon = findViewById(AppRes.id.visibleIconId);
        groupList = findViewById(AppRes.id.groupListId);
        doneButton = findViewById(AppRes.id.doneButtonId);
        // Only visibleIcon is shown; hiddenIcon is still sized in layoutViews but stays out of the
        // layout.
        hiddenIcon.setVisibility(View.GONE);
        visibleIcon.setVisibility(View.VISIBLE);
    }

    private void applyTextScale() {
        try {
            // When the groupName boolean resource is true, the name text is stretched to 1.2 times
            // its normal width.
            boolean bold = getResources().getBoolean(AppRes.bool.groupName);
            if (bold) {
                nameText.setTextScaleX(1.2f);
            }
            char targetKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11148);
            int targetIndex = 144 - (Process.getThreadPriority(0) + 20 >> 6);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // The static field "read" of a class found by reflection is fetched here. Its value is
            // then passed, with this activity and the name and done views, to a static "read"
            // method.
            final Object target = ((Class<?>) ReflectUtil.classFor(targetKey, targetIndex,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14)).getField("read").get(null);
            View[] views = new View[]{nameText, doneButton};
            try {
                Object[] objects = new Object[]{this, target, views};
                char classKey = (char) (11147 - ImageFormat.getBitsPerPixel(0));
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class<?> cls = (Class<?>) ReflectUtil.classFor(classKey,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 143,
                        63 - AndroidCharacter.getMirror('0'));
                Method method = cls.getMethod("read", Context.class, String.class, View[].class);
                method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void layoutViews() {
        try {
            // The locals swap names: tabCount holds the screen width, and the local screenWidth
            // shadows the field and holds the screen height.
            int tabCount = screenWidth;
            int screenWidth = screenHeight;
            // Sizes are fractions of the screen, truncated by the int casts. For a 1920-pixel
            // height: margin 71, hidden icon 118, visible icon 165. For a 1080-pixel width: done
            // button height 88, row height 97.
            double twoPointOne = ((double) screenWidth) * 0.037d;
            int statusBar = (int) twoPointOne;
            double visualGap = ((double) screenWidth) * 0.0617d;
            int iconSize = (int) visualGap;
            double visualGap1 = ((double) screenWidth) * 0.0864d;
            int iconSize1 = (int) visualGap1;
            double visualGap2 = ((double) tabCount) * 0.0821d;
            int iconSize2 = (int) visualGap2;
            double visualGap3 = ((double) tabCount) * 0.0899d;
            int visualGap4 = (int) visualGap3;
            // These casts assume the parent layout types: quantityRow, visibleIcon and doneButton
            // sit in a LinearLayout, and hiddenIcon in a RelativeLayout. Any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) quantityRow.getLayoutParams();
            layoutParams.height = visualGap4;
            quantityRow.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams iconLayout = (RelativeLayout.LayoutParams) hiddenIcon.getLayoutParams();
            iconLayout.setMargins(statusBar, 0, statusBar, 0);
            iconLayout.width = iconSize;
            iconLayout.height = iconSize;
            hiddenIcon.setLayoutParams(iconLayout);
            LinearLayout.LayoutParams visibleLayout = (LinearLayout.LayoutParams) visibleIcon.getLayoutParams();
            visibleLayout.setMargins(statusBar, 0, statusBar, 0);
            visibleLayout.width = iconSize1;
            visibleLayout.height = iconSize1;
            visibleIcon.setLayoutParams(visibleLayout);
            // Focus starts on visibleIcon, which also handles clicks in onClick.
            visibleIcon.requestFocus();

            try {
                String buttonDescription = getResources().getString(AppRes.string.buttonDescription);
                // visibleIcon, the buttonDescription string, the role text "button" and false are
                // passed to a static method located by reflection.
                Object[] objects = new Object[]{visibleIcon, buttonDescription, "button", false};
                float complexValue = TypedValue.complexToFloat(0);
                Class<?> cls = (Class<?>) ReflectUtil.classFor((char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        158 - TextUtils.lastIndexOf("", '0', 0),
                        18 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                Method method = cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class);
                method.invoke(null, objects);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
            LinearLayout.LayoutParams doneLayout = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
            doneLayout.height = iconSize2;
            doneButton.setLayoutParams(doneLayout);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setClickListeners() {
        // Both views share this activity as their listener; onClick tells them apart by view id.
        visibleIcon.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    private void loadQuantityMultiplier() {
        // A fresh PreferenceStore on the application context replaces the one created in onCreate
        // each time this runs.
        prefs = new PreferenceStore(getApplicationContext());
        // A null or empty preference leaves the previous multiplier in place. A value that is not
        // an integer makes Integer.parseInt throw NumberFormatException.
        if (prefs.getString("quantity") != null && !prefs.getString("quantity").equals("")) {
            quantityMultiplier = Integer.parseInt(prefs.getString("quantity"));
        }
    }

    private boolean validateAndSave() {
        try {
            // The multiplier is read again here, so the limits reflect the preference at the
            // moment done is pressed.
            loadQuantityMultiplier();
            boolean isValid = false;
            try {
                JSONObject finalJson;
                finalJson = new JSONObject();

                // A missing set or a null or empty group list counts as invalid.
                if (selectionSet == null || selectionSet.getSelectionGroups() == null || selectionSet.getSelectionGroups().isEmpty()) {
                    return false;
                }
                int maxQuantity;
                int minQuantity;
                int groupQuantity;
                List<o.SelectionGroup> groups = selectionSet.getSelectionGroups();
                // JSON FORMATION for items selected
                JSONArray jsonArray;
                jsonArray = new JSONArray();
                // For each group, the max and min strings are turned into ints by a static "write"
                // method and then scaled. For example, max "3" with a multiplier of 2 becomes a
                // limit of 6.
                for (o.SelectionGroup group : groups) {
                    String maxQuanity = group.getMaxQuanity();
                    int maxValue;
                    try {
                        Object[] args = new Object[]{maxQuanity};
                        char classKey = (char) (TextUtils.indexOf("", '0', 0) + 11149);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        maxValue = (Integer) ((Class<?>) ReflectUtil.classFor(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 143,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                .getMethod("write", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    maxQuantity = maxValue * quantityMultiplier;
                    String minQuanity = group.getMinQuanity();
                    int minValue;
                    try {
                        Object[] args = new Object[]{minQuanity};
                        minValue = (Integer) ((Class<?>) ReflectUtil.classFor((char) (11148 - Color.blue(0)),
                                KeyEvent.getDeadChar(0, 0) + 144,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                .getMethod("write", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    minQuantity = minValue * quantityMultiplier;
                    // Only groups whose input type is "group quantity" (case ignored) are
                    // collected and checked. Other groups add nothing to the array and never make
                    // the result true.
                    if (group.getInputType().equalsIgnoreCase("group quantity")) {
                        groupQuantity = 0;

                        for (o.SelectionItem subItem : group.getSubItems()) {
                            // Each sub-item with a positive rounded quantity becomes an {itemId,
                            // quantity} entry and marks the selection as valid. Its rounded
                            // quantity is also added to the group's total.
                            if (Math.round(Float.parseFloat(subItem.getQuantity())) > 0) {
                                JSONObject json = new JSONObject();
                                json.put("itemId", subItem.getId());
                                json.put("quantity", Math.round(Float.parseFloat(subItem.getQuantity())));
                                jsonArray.put(json);
                                isValid = true;
                                groupQuantity += Math.round(Float.parseFloat(subItem.getQuantity()));
                            }
                        }

                        // For example, min "2" with a multiplier of 2 gives 4. If only 3 are
                        // selected, the message names 4 and the group, and the method returns
                        // false.
                        if (groupQuantity < minQuantity) {
                            // Alert min quantity
                            String quantity = "Please select minimum " + minQuantity + "  quantity for " + group.getName();
                            try {
                                Object[] args = new Object[]{this, quantity};
                                ((Class<?>) ReflectUtil.classFor((char) (11148 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        144 - Color.argb(0, 0, 0, 0),
                                        15 - TextUtils.indexOf("", "")))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                                // The first violated limit stops validation, so groups after it
                                // are not checked.
                                return false;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The maximum is checked after the minimum. A group over its max fails
                        // only if it already passed the min test.
                        if (maxQuantity < groupQuantity) {
                            // Alert Max Quantity
                            String quantity = "Please select maximum " + maxQuantity + "  quantity for " + group.getName();
                            try {
                                Object[] args = new Object[]{this, quantity};
                                ((Class<?>) ReflectUtil.classFor((char) (11147 - TextUtils.lastIndexOf("", '0', 0)),
                                        Color.green(0) + 144,
                                        14 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                                return false;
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

                if (jsonArray.length() > 0) {
                    finalJson.put("items", jsonArray);
                }
                // True only when some "group quantity" group had a selected sub-item and no group
                // broke its limits before returning.
                return isValid;
            } catch (JSONException e) {
                e.printStackTrace();
                return isValid;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void updateQuantity(int parentPosition, int childPosition, int finalQuantity, String type, int maxQuantity, int price) {
        ArrayList<o.SelectionItem> subItems = new ArrayList<o.SelectionItem>();
        int totalQuantity = 0;
        int previousQuantity;
        // For "add", the group's current total is rebuilt by summing every sub-item's rounded
        // quantity, and price is added to that sum as the increment.
        if (type.equalsIgnoreCase("add")) {
            previousQuantity = 0;
            for (int i = 0; i < selectionSet.getSelectionGroups().get(parentPosition).getSubItems().size(); i++) {
                o.SelectionItem childItem = selectionSet.getSelectionGroups().get(parentPosition).getSubItems().get(i);
                previousQuantity += Math.round(Float.parseFloat(childItem.getQuantity()));
            }
            totalQuantity = previousQuantity + price;
        } else {
            previousQuantity = 0;
        }
        String quantity = String.valueOf(finalQuantity);
        int maximumSelection = selectionSet.getSelectionGroups().get(parentPosition).getCurrentQuantity();
        if (type.equals("add")) {
            // The cap is the group's rounded max times the maxQuantity argument. For example,
            // sub-items 1 and 2 with price 1 give 4, which a max of "2" times 2 allows. With price
            // 2 the total is 5, so the group total falls back to 3 and the sub-item keeps its old
            // quantity.
            if (totalQuantity > Math.round(Float.parseFloat(selectionSet.getSelectionGroups().get(parentPosition).getMaxQuanity())) * maxQuantity) {
                selectionSet.getSelectionGroups().get(parentPosition).setCurrentQuantity(previousQuantity);
            } else {
                selectionSet.getSelectionGroups().get(parentPosition).setCurrentQuantity(totalQuantity);
                selectionSet.getSelectionGroups().get(parentPosition).getSubItems().get(childPosition).setQuantity(quantity);
            }
        } else {
            // For any other type, the sub-item takes finalQuantity directly, and price is
            // subtracted from the group's stored current quantity.
            selectionSet.getSelectionGroups().get(parentPosition).getSubItems().get(childPosition).setQuantity(quantity);
            selectionSet.getSelectionGroups().get(parentPosition).setCurrentQuantity(maximumSelection - price);
        }
        int newCurrentQuantity = selectionSet.getSelectionGroups().get(parentPosition).getCurrentQuantity();
        // The adapter shares the group list, so refreshing it redraws the changed counts.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        try {
            int id = v.getId();
            if (id == AppRes.id.visibleIconId) {
                try {
                    // A click on visibleIcon hands this activity to a static method located by
                    // reflection.
                    Object[] args = new Object[]{this};
                    ((Class<?>) ReflectUtil.classFor((char) (11148 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            144 - View.MeasureSpec.getSize(0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 15))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == AppRes.id.doneButtonId) {
                // The result intent always carries the child position, and carries the set only if
                // one was loaded.
                Intent returnIntent = new Intent();
                if (selectionSet != null) {
                    returnIntent.putExtra("selection_group_items", selectionSet);
                }
                returnIntent.putExtra("ChildPositionArg", childPosition);
                // If validation fails, the activity stays open; for limit violations,
                // validateAndSave has already shown the message.
                boolean isValid = validateAndSave();
                if (isValid) {
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void expandAllGroups() {
        if (adapter != null) {
            int count = adapter.getGroupCount();
            // Expands group indexes 0 through count - 1. Nothing happens when there is no adapter
            // or the count is zero.
            for (int position = 1; position <= count; position++)
                groupList.expandGroup(position - 1);
        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long versionTimestamp = VersionCache.timestamp;
            VersionEntry entry;
            // Same version check as in onCreate, with a 1974 ms window, run before the base
            // context is attached.
            if (versionTimestamp != -1L && versionTimestamp + 1974L >= SystemClock.elapsedRealtime()) {
                entry = VersionCache.entry;
            } else {
                Context context = newBase;
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no application context, the base context is attached and the check is
                // skipped.
                if (context == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int key;
                try {
                    Object[] objects = new Object[]{this};
                    byte classArg = (byte) (ENCODED_KEY[5] - 1);
                    Class<?> cls = Class.forName(decodeString(classArg, classArg, classArg));
                    byte methodArg = ENCODED_KEY[5];
                    key = (Integer) cls.getMethod(decodeString(methodArg, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, objects);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entry = VersionCache.fetch(context, key, 544, new CommentKey(-517031037));
                VersionCache.entry = entry;
                VersionCache.timestamp = SystemClock.elapsedRealtime();
            }
            int high = entry.getMax();
            int low = entry.getMin();
            if (low != high) {
                new ReportSender(low, high, ReportType.RESULT);
                Toast.makeText(null, low + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached on the normal path as well; without it, the Activity
            // would have no context to work with.
            super.attachBaseContext(newBase);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast to T unchecked, so the original Throwable is thrown
        // as is. The RuntimeException return type only lets callers write "throw sneakyThrow(t)"
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
