package o;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import app.OrderSource;

import model.Restaurant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity base that keeps the screen size, two-pane flag, saved store and cross-sell data, and
 * sends several calls through classes found by ClassResolver at run time.
 */
public abstract class BaseActivity extends ActivityBase {

    public static final byte[] NAME_BYTES = {(byte) 57, (byte) 75, (byte) 113, (byte) 26, (byte) 16, (byte) 249, (byte) 17, (byte) 0, (byte) 253, (byte) 254, (byte) 205, (byte) 67, (byte) 250, (byte) 18, (byte) 189, (byte) 42, (byte) 32, (byte) 250, (byte) 244, (byte) 20, (byte) 4, (byte) 245};
    public static final int SEED;

    PreferenceStore prefs;
    public int screenWidth;
    public int screenHeight;
    private boolean twoPane;

    private SearchEditText searchField;
    private LinearLayout searchContainer;

    // The header, drawer and content frame that the screens fill in after super.onCreate.
    public DrawerLayout drawerLayout;
    public HeaderTextView titleView;
    /** The title a screen shows when its intent gives none. */
    public String defaultTitle;
    public View backButton;
    // The screen on show's menu button (static: o.SlideListener relabels it).
    public static Button menuButton;
    public View homeButton;
    public Button headerButton;
    public ViewGroup contentContainer;
    /** The drawer entry type opened last (app.MenuAdapter sets it). */
    public static String lastMenuType;
    /** Set by the drawer's "switch" entry. */
    public static boolean switchRequested;
    /** app.WelcomeActivity: its title takes the button font as well. */
    public boolean show2Dialog;
    public Dialog loadingDialog;
    // Fonts named by the primary_font and secondary_font strings; null when a name is empty.
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    // o.ScannerActivity: the header text it writes its message into, the header's loading
    // indicator, and its own fonts with the asset streams it opens for them.
    public android.widget.TextView messageView;
    public View loadingView;
    public java.io.InputStream regularStream;
    public java.io.InputStream boldStream;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    // The drawer entry of the screen on show; screens set it to -1 when they leave through back
    // or home.
    public static int selectedMenuPosition = -1;
    // The menu levels that the category tiles (o.CategoryAdapter) open, one a tile.
    public static java.util.List<MenuData> hierarchies = new java.util.ArrayList<>();
    // app.WebViewActivity: the header bar, the status bar's height that its page is padded by, and
    // whether its title takes the custom_font (bool use_custom_font).
    public View actionBarView;
    public int statusBarHeight;
    public boolean useCustomFont;
    // The loyalty service's record (getStoresByCodeNumber) of the store that FavoriteStoreActivity
    // and RecentOrdersActivity are about to order from.
    public app.Store loyaltyStore;
    // app.LocationActivity (the store finder): the header it adds its toggle to, the header's
    // divider and the distance choice under it.
    public ViewGroup headerLayout;
    public View headerDivider;
    public android.widget.Spinner distanceSpinner;
    // app.ScheduleActivity: whether its loads show loadingDialog (bool use_loading_dialog), and
    // whether the screen is on show (between onResume and onPause) to dismiss it.
    public boolean showLoading;
    public boolean activityVisible;
    // app.DashboardActivity: set before super.onCreate on the home screen; the bundle its intent
    // hands on under "loadWebview".
    public boolean isHomeScreen;
    public Bundle launchExtras;
    // o.FavoriteItemAdapter: the favourites row chosen on this screen, and the list font's asset
    // stream that it opens.
    public int selectedPosition = -1;
    public java.io.InputStream fontStream;
    // o.CheckoutActivity: the spacing its rows and gaps are sized from, and its rows' corner radius
    // (none is configured, so they stay 0).
    public int defaultSpacing;
    public int defaultCornerRadius;
    // The drawer's entries (app.MenuAdapter's list), those of the account's state: see loadDrawerItems.
    public final java.util.List<HomeActivity.DrawerItem> drawerItems = new java.util.ArrayList<>();
    // The content that slides beside the drawer, and the header bar that o.SlideListener keeps shown.
    public View contentView;
    public final HeaderBar headerBar = new HeaderBar();
    // o.LaunchClickListener (the home button): the gate, the screen it opens (home; else
    // o.LaunchActivity), the drawer's titles (the fifth titles it) and its intent.
    public boolean launchAllowed = true;
    public boolean useDefaultScreen = true;
    public String[] itemTitles;
    public Intent launchIntent;

    static {
        SEED = 140;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable is passed to rethrow, so checked exceptions from the reflective calls
        // leave onCreate unchanged.
        try {
            super.onCreate(savedInstanceState);
            ContextProvider.setContext(this);

            // prefs must exist before loadScreenSize, which writes the screen size into it.
            this.prefs = new PreferenceStore(this);

            // A window feature must be requested before any content is set, so this stays ahead of
            // layout work.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            this.twoPane = getResources().getBoolean(ResIds.Bools.useTwoPane);
            loadScreenSize();
            setUpBaseViews();
            Object instance;
            try {
                char c = (char) View.getDefaultSize(0, 0);
                // PointF.length(0, 0) is 0, so its sign term adds nothing and the second argument
                // is 159.
                float length = PointF.length(0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                instance = ((Class<?>) ClassResolver.resolve(c, 159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17)).getMethod("MediaSessionCompat$Token", new Class[]{Context.class}).invoke(null, new Object[]{this});
            } catch (Throwable th) {
                // invoke wraps the callee's exception in InvocationTargetException; throwing the
                // cause lets the callee's own exception propagate.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char c = (char) TextUtils.indexOf("", "");
            float length = PointF.length(0.0F, 0.0F);
            ((Class<?>) ClassResolver.resolve(c, 159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 18 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setActionBarVisibilityCallback").set(null, instance);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activityVisible = true;
        menuButton = (Button) findViewById(R.id.menuButton);

        // Signing in or out on another screen changes the drawer's entries.
        loadDrawerItems();
        ((RecyclerView) findViewById(R.id.drawer_list)).getAdapter().notifyDataSetChanged();

        searchField = (SearchEditText)findViewById(ResIds.Ids.searchEditText);
        searchContainer = (LinearLayout)findViewById(ResIds.Ids.searchContainer);

        // Views are looked up again on every resume, and the focus callback is replaced each time.
        searchField.setOnFocusCallback(new SearchEditText.FocusCallback()
        {
            @Override
            public void onFocusChanged(boolean hasFocus)
            {
                // Rule verb 0 is RelativeLayout.LEFT_OF. Passing anchor 0 drops the rule, so an
                // unfocused field holding 20 or fewer characters is no longer kept left of
                // searchContainer.
                if (!hasFocus && searchField.getText().length() <= 20) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)searchField.getLayoutParams();
                    layoutParams.addRule(0, 0);
                    searchField.setLayoutParams(layoutParams);
                } else {
                    // A focused field, or one holding more than 20 characters, stays laid out left
                    // of searchContainer. The cast needs a RelativeLayout parent.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)searchField.getLayoutParams();
                    layoutParams.addRule(0, ResIds.Ids.searchContainer);
                    searchField.setLayoutParams(layoutParams);
                }
            }
        });
    }

    private void setUpBaseViews() {
        super.setContentView(R.layout.core_base_activity);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.core_drawer_layout);
        this.titleView = (HeaderTextView) findViewById(R.id.core_title_view);
        this.backButton = findViewById(R.id.core_back_button);
        this.menuButton = (Button) findViewById(R.id.menuButton);
        this.contentView = drawerLayout.getChildAt(0);
        this.homeButton = findViewById(R.id.core_home_button);
        this.headerButton = (Button) findViewById(R.id.core_header_button);
        this.contentContainer = (ViewGroup) findViewById(R.id.core_content_container);
        this.messageView = this.titleView;
        this.loadingView = findViewById(R.id.core_loading_view);
        this.actionBarView = (View) this.titleView.getParent();
        this.headerLayout = (ViewGroup) this.actionBarView;
        this.headerDivider = findViewById(R.id.core_header_divider);
        this.distanceSpinner = (android.widget.Spinner) findViewById(R.id.core_distance_spinner);
        this.showLoading = getResources().getBoolean(R.bool.use_loading_dialog);
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = statusBarId == 0 ? 0 : getResources().getDimensionPixelSize(statusBarId);
        this.useCustomFont = getResources().getBoolean(R.bool.use_custom_font);
        // The menu button opens the drawer, or closes it when open, and announces which.
        this.menuButton.setOnClickListener(new GuardedClickListener(this));
        this.homeButton.setOnClickListener(new LaunchClickListener(this));
        drawerLayout.addDrawerListener(new SlideListener(this, this, drawerLayout, R.drawable.menu_placeholder, R.string.drawer_open, R.string.drawer_close));
        drawerLayout.addDrawerListener(new ToggleControl(new ToggleListener(this)));
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.core_loading));
        progressDialog.setCancelable(false);
        this.loadingDialog = progressDialog;
        this.primaryTypeface = loadTypeface(getString(R.string.primary_font));
        this.secondaryTypeface = loadTypeface(getString(R.string.secondary_font));
        // The drawer lists its entries on every screen that shows it.
        RecyclerView drawerList = new RecyclerView(this);
        drawerList.setId(R.id.drawer_list);
        ((ViewGroup) findViewById(R.id.core_drawer)).addView(drawerList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        loadDrawerItems();
        drawerList.setAdapter(new app.MenuAdapter(this, drawerItems));
    }

    /**
     * The drawer's entries for the account's state, from parallel arrays of type, title and link:
     * drawer_types, drawer_titles, drawer_urls signed in, drawer_guest_* signed out.
     */
    private void loadDrawerItems() {
        boolean signedIn = !TextUtils.isEmpty(prefs.getString("emailaddress"));
        String[] types = getResources().getStringArray(signedIn ? R.array.drawer_types : R.array.drawer_guest_types);
        String[] titles = getResources().getStringArray(signedIn ? R.array.drawer_titles : R.array.drawer_guest_titles);
        String[] urls = getResources().getStringArray(signedIn ? R.array.drawer_urls : R.array.drawer_guest_urls);
        itemTitles = titles;
        drawerItems.clear();
        for (int i = 0; i < types.length; i++) {
            drawerItems.add(new HomeActivity.DrawerItem(titles[i], types[i], urls[i], TextUtils.isEmpty(urls[i]) ? "" : "web", types[i], titles[i]));
        }
    }

    /** The header bar above the content. */
    public class HeaderBar {
        public void setShown(boolean shown) {
            actionBarView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The drawer slides: the keyboard goes. */
    static void access$2900(BaseActivity activity) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.drawerLayout.getWindowToken(), 0);
    }

    /** The drawer opened (true) or closed: the menu button shows it as selected while open. */
    static void access$3700(BaseActivity activity, boolean open) {
        menuButton.setSelected(open);
    }

    static View drawerPanelOf(BaseActivity activity) {
        return activity.findViewById(R.id.core_drawer);
    }

    static View overlayViewOf(BaseActivity activity) {
        return activity.findViewById(R.id.core_overlay);
    }

    public String getBasketId() {
        return prefs.getString("BasketID");
    }

    public String getStoreId() {
        return prefs.getString("StoreId");
    }

    /** The signed-in account's e-mail, or its card number when it has none. */
    public String getAccountInformation() {
        String email = prefs.getString("emailaddress");
        return TextUtils.isEmpty(email) ? prefs.getString("printed_card_number") : email;
    }

    /** Asks for the location permissions (request code 10) when they are not granted. */
    public void requestLocation() {
        if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
        }
    }

    /** Forgets the account (the account service's identity too) and the basket, and shows home again signed out. */
    public void logout() {
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(this)).deleteIdentity(this);
        for (String key : new String[]{"emailaddress", "printed_card_number", "BasketID", "StoreId", "GroupCode"}) {
            prefs.setString(key, "");
        }
        HomeActivity.printedCardNumber = null;
        startActivity(new Intent(getPackageName() + ".HomeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Pay: paying starts with the store's code scanned (o.ScannerActivity), then the account's open
     * check there is paid (onActivityResult, o.CheckoutActivity, then o.PaymentCodeActivity's receipt).
     */
    public void openPay() {
        startActivityForResult(new Intent(this, ScannerActivity.class), SCAN_REQUEST);
    }

    /**
     * A screen's own layout goes into contentContainer, below the header and inside the drawer,
     * so the base views that the screens set after this stay on show.
     */
    @Override
    public void setContentView(int layoutResID) {
        contentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /** A screen's answer to the confirm button of the shared dialogs (o.CommonUtils$5); none by default. */
    public void onDialogConfirmed() {
    }

    /** Shows the header's button, or hides it as the store finder does. */
    public void updateHeader(boolean showButton) {
        headerButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
    }

    private Typeface loadTypeface(String assetName) {
        return TextUtils.isEmpty(assetName) ? null : Typeface.createFromAsset(getAssets(), assetName);
    }

    private void loadScreenSize() {
        Point p = getDisplaySize(getWindowManager().getDefaultDisplay());
        this.screenWidth = p.x;
        this.screenHeight = p.y;
        // Width and height are also written to prefs so code without this activity can read them.
        this.prefs.putInt("ScreenWidth", this.screenWidth);
        this.prefs.putInt("ScreenHeight", this.screenHeight);
    }

    private Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch because dispatch may move focus to another view.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v instanceof EditText) {
            int[] sourceCoordinates = new int[2];
            v.getLocationOnScreen(sourceCoordinates);
            // Converts the raw screen point into the focused view's parent coordinates. Example:
            // left 10, on-screen x 110, touch at raw x 150 gives x = 50.
            float x = ev.getRawX() + v.getLeft() - sourceCoordinates[0];
            float y = ev.getRawY() + v.getTop() - sourceCoordinates[1];
            // Action 1 is ACTION_UP; the keyboard is hidden only when a finger lifts outside the
            // focused EditText.
            if (ev.getAction() == 1 && (x < ((float) v.getLeft()) || x >= ((float) v.getRight()) || y < ((float) v.getTop()) || y > ((float) v.getBottom()))) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Window window = getWindow();
                if (window != null && window.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return ret;
    }


    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    /**
     * Stores the store as Base64 of its Java serialized form. Base64 flag 0 adds line breaks, and
     * getStore reads with the same flag. On IOException the value saved earlier stays in
     * prefs.
     */
    public void setStore(app.Store store) {
        this.loyaltyStore = store;
    }

    public void saveSelectedStore(Restaurant store) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(store);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            byteArrayOutputStream.close();
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream2, 0);
            base64OutputStream.write(byteArray);
            base64OutputStream.close();
            byteArrayOutputStream2.close();
            this.prefs.putString("SelectedStoreObject", new String(byteArrayOutputStream2.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The request code of the drawer's scan (o.ScannerActivity), the scanner library's own. */
    public static final int SCAN_REQUEST = 0xc0de;

    /** A scanned store number leads to the account's open check at that store (o.CheckoutActivity). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && data != null) {
            new ScanTask(data.getStringExtra(CaptureHandler.RESULT)).execute();
        }
    }

    /** Looks up the account's check-in code and the store of a scanned store number. */
    class ScanTask extends android.os.AsyncTask<Void, Void, Object[]> {
        private final String storeNumber;

        ScanTask(String storeNumber) {
            this.storeNumber = storeNumber;
        }

        @Override
        protected Object[] doInBackground(Void... params) {
            AccountApi account = (AccountApi) DialogHelper.MediaSessionCompat$Token(BaseActivity.this);
            try {
                return new Object[]{account.getOneCheckinCode(BaseActivity.this, storeNumber),
                        account.getStoresByStoreExternalNumber(BaseActivity.this, storeNumber)};
            } catch (RuntimeException e) {
                return new Object[]{null, null};
            }
        }

        @Override
        protected void onPostExecute(Object[] found) {
            if (found[0] == null) {
                android.widget.Toast.makeText(BaseActivity.this, getString(R.string.scan_no_open_check, storeNumber),
                        android.widget.Toast.LENGTH_LONG).show();
                return;
            }
            startActivity(new Intent(BaseActivity.this, CheckoutActivity.class).putExtra("title", getString(R.string.scan_check_title))
                    .putExtra("checkInCode", ((CheckinCode) found[0]).getCode()).putExtra("storeCode", storeNumber)
                    .putExtra("storeName", found[1] != null ? ((app.Store) found[1]).getName() : storeNumber));
        }
    }

    /**
     * Returns null when nothing is saved or the saved bytes can no longer be read back as a
     * Restaurant.
     */
    public Restaurant getStore() {
        if (TextUtils.isEmpty(this.prefs.getString("SelectedStoreObject"))) {
            return null;
        }
        byte[] byteArray = this.prefs.getString("SelectedStoreObject").getBytes();
        if (byteArray.length == 0) {
            return null;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
        Base64InputStream base64InputStream = new Base64InputStream(byteArrayInputStream, 0);
        try {
            return (Restaurant) new ObjectInputStream(base64InputStream).readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public RestaurantInfo getRestaurantInfo() {
        try {
            boolean result;
            try {
                char c = (char) (11148 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int index = Color.green(0) + 144;
                float complexToFloat = TypedValue.complexToFloat(0);
                result = (Boolean) ((Class<?>) ClassResolver.resolve(c, index, 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The first reflective call returns a flag; false means there is no restaurant info to
            // build.
            if (!result) {
                return null;
            }

            String result2;
            try {
                char c = (char) (11148 - View.getDefaultSize(0, 0));
                int index = Drawable.resolveOpacity(0, 0) + 144;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                result2 = (String) ((Class<?>) ClassResolver.resolve(c, index, 14 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).getMethod("setContentView", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }
            try {
                JSONObject json = new JSONObject(result2);
                JSONArray ja = json.optJSONArray("restaurants");
                OrderSource.Type l;
                try {
                    char c = (char) View.resolveSize(0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    l = (OrderSource.Type) ((Class<?>) ClassResolver.resolve(c, 26 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 19)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
                // When "restaurants" holds at least one entry, only the first is parsed; otherwise
                // the whole object is treated as one restaurant.
                return RestaurantInfoParser.parse(l.toString(), ja != null && ja.length() > 0 ? ja.optJSONObject(0) : json);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void dispatchJson(JSONObject json) {
        try {
            // A null json is passed on as a null string rather than skipped.
            String str = json != null ? json.toString() : null;
            try {
                char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11148);
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 143, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", new Class[]{String.class}).invoke(null, new Object[]{str});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }


    public void forwardMessage(String restaurantId) {
        try {
            try {
                Object[] objArr = new Object[2];
                objArr[0] = this;
                objArr[1] = restaurantId;
                ((Class<?>) ClassResolver.resolve((char) (11148 - TextUtils.indexOf("", "")), 144 - View.resolveSizeAndState(0, 0, 0), MotionEvent.axisFromString("") + 16)).getMethod("MediaMetadataCompat", new Class[]{Context.class, String.class}).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public boolean isTwoPane() {
        return this.twoPane;
    }

    public void dialPhone(Context context, String number) {
        try {
            // Null or empty numbers are ignored and no activity is started.
            if (!TextUtils.isEmpty(number) && number.length() > 0) {
                String numberToDial = "tel:" + number;
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri;
                try {
                    // The Uri is built by a method resolved by name at run time from the "tel:"
                    // string.
                    Class<?> c = Class.forName(decode(NAME_BYTES[7], (byte) (NAME_BYTES[7] + 1), (byte) (-(NAME_BYTES[7] + 1))));
                    Object[] objArr = new Object[]{numberToDial};
                    uri = (Uri) c.getMethod(decode((byte) (NAME_BYTES[7] + 1), NAME_BYTES[7], (byte) (NAME_BYTES[7] | 13)), new Class[]{String.class}).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                intent.setData(uri);
                // ACTION_VIEW with a tel: URI needs an activity that handles it; if there is none,
                // the exception is passed on through rethrow.
                startActivity(intent);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isCrossSellEnabled() {
        return this.prefs.getBoolean("is_od_cross_sell_enabled");
    }

    public void saveCrossSellJson(JSONObject json) {
        String str = null;
        if (json != null) {
            str = json.toString();
        }
        saveCrossSellString(str);
    }

    /**
     * Returns null when no cross-sell JSON is saved or it fails to parse.
     */
    public CrossSellConfig getCrossSell() {
        if (!hasCrossSell()) {
            return null;
        }
        try {
            return ConfigParser.parse(new JSONObject(loadCrossSellJson()));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean hasCrossSell() {
        return !TextUtils.isEmpty(loadCrossSellJson());
    }

    /**
     * Static so it needs no activity; it reads the value stored under "od_restaurant_cross_sell"
     * through the context from ContextProvider.
     */
    public static String loadCrossSellJson() {
        try {
            Context context = ContextProvider.getContext();
            try {
                return (String) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 159 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.myPid() >> 22) + 18)).getMethod("MediaBrowserCompat$ItemReceiver", new Class[]{Context.class, String.class}).invoke(null, new Object[]{context, "od_restaurant_cross_sell"});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A null value is passed through as is; saveCrossSellJson sends null for a null object.
     */
    public static void saveCrossSellString(String xSell) {
        try {
            Context context = ContextProvider.getContext();
            try {
                Object[] objArr = new Object[]{context, "od_restaurant_cross_sell", xSell};
                ((Class<?>) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0), 158 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a class or method name from the deltas stored in NAME_BYTES.
    private static String decode(int i, byte b, byte b2) {
        // Output length is 15 - i * 10, so i = 0 gives 15 bytes and i = 1 gives 5. Larger i makes
        // the length negative.
        int index = b2 + 4;
        int value = 112 - b * 15;
        int length = 15 - i * 10;
        byte[] table = NAME_BYTES;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value - 3;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // Charset-free constructor with high byte 0: each char is the byte's value masked
                // to 0..255.
                return new String(out, 0);
            }
            // Each byte is the previous one plus table[index] minus 3. index is raised before each
            // read, so the first delta comes from b2 + 5, and b2 + 4 + length - 1 must stay below
            // NAME_BYTES.length.
            index++;
            byte delta = table[index];
            pos = next;
            value = value + delta - 3;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
        activityVisible = false;
    }

    /** A screen opened from the drawer covers this one: back on it, the drawer is closed. */
    @Override
    public void onStop() {
        super.onStop();
        drawerLayout.closeDrawer(Gravity.START, false);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so callers need no throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }

    /**
     * The drawer's subscription entry: loads the account's subscriptions from the account service,
     * then lists them (app.SubscriptionListActivity); a failed load shows the service's message.
     */
    public void openSubscription() {
        new Thread(() -> {
            try {
                SubscriptionResponse subscriptions = ((AccountApi) DialogHelper.setActionBarVisibilityCallback).getaccountsubcriptionInfo(this);
                runOnUiThread(() -> startActivity(new Intent(this, app.SubscriptionListActivity.class)
                        .putExtra(app.SubscriptionExtras.SUBSCRIPTIONS, subscriptions)));
            } catch (IOException | BaseException e) {
                runOnUiThread(() -> DialogHelper.RatingCompat(this, e.getMessage()));
            }
        }).start();
    }

    /**
     * Loads the signed-in account's profile and keeps its first name under "userFirstName" (the
     * home screen starts it when none is kept yet).
     */
    public class LoadUserTask extends android.os.AsyncTask<Void, Void, AccountInfo> {
        @Override
        protected AccountInfo doInBackground(Void... params) {
            try {
                AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(BaseActivity.this);
                Token token = (Token) api.getTokenInfo();
                return token == null ? null : api.getUserInformation(BaseActivity.this, token.getUsername());
            } catch (IOException | AuthException | ServerException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(AccountInfo info) {
            if (info != null && info.getFields() != null) {
                DialogHelper.IconCompatParcelizer(BaseActivity.this, "userFirstName", info.getFields().getFirstName());
            }
        }
    }
}
