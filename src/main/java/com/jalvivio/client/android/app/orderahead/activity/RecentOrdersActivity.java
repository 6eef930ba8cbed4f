/*
 * Shows the user's past orders in a list, optionally split into all-orders and favorite-orders
 * tabs, and starts the reorder and favorite-order requests for a chosen order. onCreate first runs
 * a chain of cached check routines that compare an expected and an actual value and throw on a
 * mismatch, then builds a REST client by reflection and sets up views, sizes, fonts and the list,
 * whose setup starts the first order request. Network replies arrive in onSuccess and onFailure,
 * keyed by request tag. A request that needs an auth grant parks its tag in pendingRequestTag,
 * asks for a grant, and is sent from the grant's success branch. A reorder goes from the
 * restaurant lookup through a background store lookup to the order details screen. Most helpers
 * are looked up at runtime by class and member name and called through invoke or readStaticField.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.RequestCallback;
import o.BaseActivity;
import common.CheckKey;
import common.CheckResult;
import common.CheckType;
import common.ClassLookup;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.IntegrityCheck;
import common.OrderDetailsActivity;
import app.OrderSource;
import common.R;
import o.Order;
import o.OrderParser;
import o.RecentOrdersAdapter;
import model.Restaurant;
import o.StoreParser;
import common.SignatureCheck;
import common.SignatureCheckResult;
import common.TamperReport;
import java.util.ArrayDeque;
import common.TokenClassLookup;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import o.DividerItemDecoration;

/**
 * The activity is the RequestCallback handed to the REST client, so every reply for the tags below
 * lands in onSuccess or onFailure here. It is also the click listener for the header buttons and
 * both tabs.
 */
public class RecentOrdersActivity extends BaseActivity implements View.OnClickListener, RequestCallback {
    public TextView favoritePopupTitle;
    public TextView favoriteConfirmButton;
    public TextView favoriteCancelButton;
    /**
     * Plain empty-state text, used when open dining is off. In open dining the empty layout with
     * its image and message is used instead.
     */
    TextView emptyText;
    private TextView orderHistoryTab;
    private TextView favoriteOrdersTab;
    private TextView emptyMessage;
    public RelativeLayout favoritePopupContent;
    public RelativeLayout favoritePopupContainer;
    public FrameLayout favoritePopup;

    RecyclerView ordersList;
    RecentOrdersAdapter ordersAdapter;
    private List<Restaurant> stores = null;
    /**
     * Backing list for the first adapter and for the all-orders adapter.
     * handleRecentOrdersResponse and showOrders refill it with clear and addAll instead of
     * assigning a new list.
     */
    ArrayList<Order> orders = new ArrayList<>();
    RelativeLayout headerLayout;

    /**
     * Read from a resource flag in onCreate before initViews. It selects the auth-grant request
     * path, the order-option modes, the store code used by fetchStore and the empty-state layout.
     */
    private boolean isOpenDining = false;

    boolean isTablet;
    boolean useCustomLoader;
    int screenWidth;
    int screenHeight;
    String currentDateTime;

    ImageView backButton;
    TextView titleText;
    /**
     * There are two loaders. loaderDialog is used only when useCustomLoader and isTablet are both
     * true, and progressDialog in every other case. showLoader and hideLoader make the same test,
     * so each one hides the loader it showed.
     */
    Dialog loaderDialog;
    private LinearLayout tabLayout;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    ImageView homeButton;
    /**
     * Set from the StoreLookupTask result and passed on to OrderDetailsActivity as the store
     * extra.
     */
    app.Store selectedStore;

    PreferenceStore preferences;
    /**
     * Built by reflection in onCreate and only ever used as the target of invoke calls that name
     * its request methods.
     */
    Object restService;
    /**
     * The order the current reorder or favorite flow works on. It must be set before
     * requestAuthGrant, because the grant reply reads it to build the pending request.
     */
    Order selectedOrder;

    private ArrayDeque<AsyncTask<?, ?, ?>> tasks;
    /**
     * Non-null while a StoreLookupTask is running. openOrderDetails does nothing until this has
     * been set back to null.
     */
    private AsyncTask<?, ?, ?> storeTask;
    private ProgressDialog progressDialog;
    /**
     * Names the request to send once an auth grant arrives: get_recent_order_list_tag,
     * get_restaurants_by_id_tag or post_od_favorite_order_tag. Only the tag set most recently is
     * remembered.
     */
    private String pendingRequestTag = "";
    /**
     * True between a refresh-token success and the grant reply that follows it, so a second grant
     * failure stops the chain instead of refreshing again.
     */
    private boolean authGrantRetried = false;
    private String orderOption = "";
    private boolean filterByFavorites = false;
    /**
     * showAllOrders picks the active tab, with true meaning all orders. filterByFavorites turns on
     * the favorites split. Both values are passed to every adapter that is created.
     */
    private boolean showAllOrders = true;
    /**
     * The last parsed response. showOrders rebuilds orders and favoriteOrders from it, so a tab
     * switch needs no new request.
     */
    List<Order> loadedOrders = new ArrayList<>();
    ArrayList<Order> favoriteOrders = new ArrayList<>();
    /**
     * Set on the first pause and never cleared. onResume uses it to skip a reload on the first
     * resume after onCreate, which has already started a load.
     */
    boolean wasPaused;

    public static final int CHECK_NAME_SEED = 176;
    public static final int CONTEXT_NAME_SEED = 49;

    // Shows the empty state or the list whenever the adapter data changes
    private RecyclerView.AdapterDataObserver listChangeListener = new RecyclerView.AdapterDataObserver() {
        // Runs when notifyDataSetChanged is called on the adapter this observer was registered
        // with in setupList. Adapters made later by updateListAdapter are not registered with it,
        // which is why showOrders sets the same visibilities itself.
        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = ordersList.getAdapter();
            if (adapter != null) {
                getResources().getBoolean(R.bool.check_empty_state);
                // With no rows in open dining, the image-and-message layout is shown, with its
                // text chosen by the active tab. Other modes show only the plain text view. The
                // list is hidden in both cases.
                if (adapter.getItemCount() == 0) {
                    if (isOpenDining) {
                        if (showAllOrders) {
                            emptyMessage.setText(getResources().getString(R.string.no_order_history));
                            emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_order_history));
                        } else {
                            emptyMessage.setText(getResources().getString(R.string.no_favorite_orders));
                            emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_favorite_orders));
                        }
                        emptyText.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    ordersList.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    ordersList.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Must run after setContentView and after isOpenDining is read. Every view found here is used
     * by later setup, and the mode switch below is skipped entirely when isOpenDining is false.
     */
    private void initViews() {
        invoke(appUtilsClass(), "MediaBrowserCompat$MediaItem", new Class<?>[]{boolean.class}, null, true);
        this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.homeButton = (ImageView) findViewById(R.id.home_button);
        this.ordersList = (RecyclerView) findViewById(R.id.orders_list);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        this.orderHistoryTab = (TextView) findViewById(R.id.order_history_tab);
        this.favoriteOrdersTab = (TextView) findViewById(R.id.favorite_orders_tab);
        this.favoritePopup = (FrameLayout) findViewById(R.id.favorite_popup);
        this.favoritePopupContainer = (RelativeLayout) findViewById(R.id.favorite_popup_container);
        this.favoritePopupTitle = (TextView) findViewById(R.id.favorite_popup_title);
        this.favoritePopupContent = (RelativeLayout) findViewById(R.id.favorite_popup_content);
        this.favoriteConfirmButton = (TextView) findViewById(R.id.favorite_confirm_button);
        this.favoriteCancelButton = (TextView) findViewById(R.id.favorite_cancel_button);
        this.emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        this.emptyImage = (ImageView) findViewById(R.id.empty_image);
        this.emptyMessage = (TextView) findViewById(R.id.empty_message);
        Intent intent = getIntent();
        // A null or empty title extra falls back to the default title string. The chosen text goes
        // to both the view and its accessibility description.
        if(intent.getStringExtra("title") != null && !TextUtils.isEmpty(intent.getStringExtra("title"))){
            this.titleText.setText(intent.getStringExtra("title"));
            setViewDescription(this.titleText, intent.getStringExtra("title"));
        }else{
            this.titleText.setText(getString(R.string.recent_orders_title));
            setViewDescription(this.titleText, getString(R.string.recent_orders_title));
        }
        // This flag selects the mode. "odfavoriteorder" shows favorites only, without tabs.
        // "odorderhistory" shows tabs, starting on all orders. "recentorder" shows a plain list.
        // Any other value, or none (the drawer's entry when signed in), keeps the defaults,
        // showAllOrders true and filterByFavorites false.
        if (intent.hasExtra("recent_order_option_flag")) this.orderOption = intent.getStringExtra("recent_order_option_flag");

        // When open dining is off, the option extra is stored but ignored. showAllOrders then
        // stays true, filterByFavorites stays false, and the tab bar keeps the visibility set in
        // the layout.
        if(isOpenDining){
            if(orderOption.equalsIgnoreCase("odfavoriteorder")){
                showAllOrders = false;
                filterByFavorites = true;
                tabLayout.setVisibility(View.GONE);
            }else if(orderOption.equalsIgnoreCase("odorderhistory")){
                showAllOrders = true;
                filterByFavorites = true;
                tabLayout.setVisibility(View.VISIBLE);
            }else if(orderOption.equalsIgnoreCase("recentorder")){
                showAllOrders = true;
                filterByFavorites = false;
                tabLayout.setVisibility(View.GONE);
            }
        }

        // The helper must return a Boolean, since a null return fails when it is unboxed into
        // isTablet. The loader dialog is created here so showLoader can show it without building
        // one first.
        this.isTablet = (Boolean) invoke(screenUtilsClass(), "IconCompatParcelizer", new Class<?>[]{Activity.class}, null, this);
        this.useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
        this.loaderDialog = createLoaderDialog();

        // Marks the title as a heading with the default title string, and does so even when a
        // title extra was given above.
        setViewAccessibility(this.titleText, getString(R.string.recent_orders_title), "", true);
        setViewDescription(this.homeButton, getResources().getString(R.string.home_button_description));
        setViewDescription(this.orderHistoryTab, getResources().getString(R.string.order_history_tab_label));
        setViewDescription(this.favoriteOrdersTab, getResources().getString(R.string.favorite_orders_tab_label));
        setViewDescription(this.emptyText, getResources().getString(R.string.no_recent_orders));
        setViewDescription(this.emptyMessage, getResources().getString(R.string.empty_orders_message));
    }

    /**
     * Every size is a fraction of the screen size read in onCreate, with each product truncated to
     * int. On a 1080 by 2000 screen, headerHeight is (int)(0.0899 × 2000) = 179 and iconWidth is
     * (int)(0.0864 × 1080) = 93. Each view's layout params are cast to its parent's type, so a
     * change of parent layout in the XML breaks the matching cast here.
     */
    private void setupLayoutSizes() {
        int headerHeight = (int) (0.0899 * (double) this.screenHeight);
        int iconMargin = (int) (0.0370 * (double) this.screenWidth);

        int iconWidth = (int) (0.0864 * (double) this.screenWidth);
        int iconHeight = (int) (0.0349 * (double) this.screenHeight);

        int titlePadding = (int) (0.0153 * (double) getScreenWidth());

        int space = (int) (0.0089 * (double) getScreenHeight());

        int ItemleftRight = (int) (0.0988 * (double) this.screenWidth);

        int ItemheaderleftRight = (int) (0.0149 * (double) this.screenHeight);
        int ItemheaderdateTopMargin = (int) (0.1605 * (double) this.screenWidth);

        int ItemheaderdateBottomMargin = (int) (0.0224 * (double) this.screenHeight);

        int ItemheaderdateWidthHeight = (int) (0.1481 * (double) this.screenWidth);

        int ItemheaderdateTextPadding = (int) (0.0109 * (double) this.screenHeight);

        int orderWH = (int) (0.6172 * (double) this.screenWidth);

        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        this.headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams homeButtonParams = (LinearLayout.LayoutParams) this.homeButton.getLayoutParams();
        homeButtonParams.setMargins(iconMargin, 0, iconMargin, 0);
        homeButtonParams.width = iconWidth;
        // The home button is square because iconWidth sets both sides. iconHeight is used only as
        // list padding further down.
        homeButtonParams.height = iconWidth;
        this.homeButton.setLayoutParams(homeButtonParams);

        this.homeButton.requestFocus();
        setViewAccessibility(this.homeButton, getResources().getString(R.string.home_button_label), "button", false);

        // The wider list padding, three times titlePadding on each side, applies only when both
        // flags are true, which initViews sets only for the odorderhistory option. On a 1080-wide
        // screen titlePadding is (int)(0.0153 × 1080) = 16, so each side gets 48.
        if(showAllOrders && this.filterByFavorites){
            this.ordersList.setPadding(titlePadding * 3, 0, titlePadding * 3, 0);
        }else {
            this.ordersList.setPadding(iconHeight, 0, iconHeight, 0);
        }

        LinearLayout.LayoutParams tabLayoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        // The tab bar gets the same side inset as the tabbed list, with top and bottom gaps of
        // four and two space units.
        tabLayoutParams.setMargins( (titlePadding * 3), (space * 4), (titlePadding * 3),(space * 2));
        tabLayout.setLayoutParams(tabLayoutParams);

        orderHistoryTab.setPadding(0, (space * 2), 0, (space * 2));
        favoriteOrdersTab.setPadding(0, (space * 2), 0, (space * 2));

        FrameLayout.LayoutParams popupContainerParams = (FrameLayout.LayoutParams) this.favoritePopupContainer.getLayoutParams();
        // On a 1080-wide screen the popup is inset by (int)(0.0988 × 1080) = 106 on each side, and
        // its content is padded by twice iconMargin.
        popupContainerParams.setMargins(ItemleftRight, 0, ItemleftRight, 0);
        this.favoritePopupContainer.setLayoutParams(popupContainerParams);

        this.favoritePopupContainer.setPadding(iconMargin * 2, 0, iconMargin * 2, 0);

        RelativeLayout.LayoutParams popupTitleParams = (RelativeLayout.LayoutParams) this.favoritePopupTitle.getLayoutParams();
        popupTitleParams.setMargins(0, ItemheaderleftRight * 2, 0, 0);
        this.favoritePopupTitle.setLayoutParams(popupTitleParams);

        RelativeLayout.LayoutParams confirmButtonParams = (RelativeLayout.LayoutParams) this.favoriteConfirmButton.getLayoutParams();
        // The confirm and cancel buttons mirror each other. Confirm is pushed in from the left and
        // cancel from the right by the same ItemheaderdateTopMargin, and both share one width and
        // the same vertical padding.
        confirmButtonParams.setMargins(ItemheaderdateTopMargin, ItemheaderleftRight * 2, 0, ItemheaderdateBottomMargin);
        confirmButtonParams.width = ItemheaderdateWidthHeight;
        this.favoriteConfirmButton.setLayoutParams(confirmButtonParams);
        this.favoriteConfirmButton.setPadding(0, ItemheaderdateTextPadding, 0, ItemheaderdateTextPadding);

        RelativeLayout.LayoutParams cancelButtonParams = (RelativeLayout.LayoutParams) this.favoriteCancelButton.getLayoutParams();
        cancelButtonParams.setMargins(0, ItemheaderleftRight * 2, ItemheaderdateTopMargin, ItemheaderdateBottomMargin);
        cancelButtonParams.width = ItemheaderdateWidthHeight;
        this.favoriteCancelButton.setLayoutParams(cancelButtonParams);
        this.favoriteCancelButton.setPadding(0, ItemheaderdateTextPadding, 0, ItemheaderdateTextPadding);

        // The empty-state image is square and sized from the screen width alone. On a 1080-wide
        // screen it is (int)(0.6172 × 1080) = 666 on each side.
        LinearLayout.LayoutParams emptyImageParams = (LinearLayout.LayoutParams) this.emptyImage.getLayoutParams();
        emptyImageParams.setMargins(0, 0, 0, ItemheaderdateBottomMargin);
        emptyImageParams.width = orderWH;
        emptyImageParams.height = orderWH;
        this.emptyImage.setLayoutParams(emptyImageParams);

    }

    /**
     * The popup's confirm and cancel buttons are not wired here. showFavoritePopup sets their
     * listeners each time the popup opens.
     */
    private void setClickListeners() {
        this.backButton.setOnClickListener(this);
        this.homeButton.setOnClickListener(this);
        this.orderHistoryTab.setOnClickListener(this);
        this.favoriteOrdersTab.setOnClickListener(this);
    }

    /**
     * Each font value is read from a public static field of the utilities class and passed to
     * applyFont. applyFont's reflective signature takes a String, so each field must hold a
     * String, or the call fails with an argument mismatch that invoke rethrows.
     */
    private void applyFonts() {
        Object primaryFont = readStaticField(appUtilsClass(), "read");
        applyFont(primaryFont, new View[]{this.titleText, this.orderHistoryTab, this.favoriteOrdersTab, this.favoriteConfirmButton, this.favoriteCancelButton});
        Object titleFont = readStaticField(appUtilsClass(), "RemoteActionCompatParcelizer");
        applyFont(titleFont, new View[]{this.favoritePopupTitle});
        Object emptyFont = readStaticField(appUtilsClass(), "write");
        applyFont(emptyFont, new View[]{this.emptyText, this.emptyMessage});
    }

    /**
     * Hides back and shows home. onClick handles both ids whichever one is visible.
     */
    private void showHomeButton() {
        this.backButton.setVisibility(View.GONE);
        this.homeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the first order request, then clears orders and binds a new adapter over it with the
     * empty-state observer. The adapter takes the flags chosen in initViews, so initViews must run
     * before this.
     */
    private void setupList() {
        loadRecentOrders();

        // The pattern gives the full English month name, a two-digit day, and a 12-hour time with
        // an AM or PM marker, taken from the device's current time. A failure is only logged and
        // leaves currentDateTime null.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            this.currentDateTime = sdf.format(calendar.getTime());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        this.orders.clear();
        this.ordersAdapter = new RecentOrdersAdapter(this, this.orders, this.screenWidth, this.screenHeight,this.showAllOrders, this.filterByFavorites);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        this.ordersList.setLayoutManager(layoutManager);
        this.ordersList.setAdapter(this.ordersAdapter);
        // The divider is added once here. updateListAdapter swaps adapters on the same
        // RecyclerView without adding another decoration, so dividers do not stack.
        this.ordersList.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
        this.ordersAdapter.registerAdapterDataObserver(this.listChangeListener);

    }

    /**
     * The check methods run before super.onCreate, and each one throws on a mismatch, so none of
     * the setup below starts. A check whose context resolves to null returns without checking.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runtime integrity checks run before the activity is set up
        checkEnvironment();
        checkCode();
        checkPackage();
        checkInstallation();
        checkSignature();

        super.onCreate(savedInstanceState);

        // The task deque, layout, preferences, screen size and isOpenDining must all be in place
        // before initViews and setupLayoutSizes read them.
        this.tasks = new ArrayDeque<>();
        this.setContentView(R.layout.activity_recent_orders);

        this.preferences = new PreferenceStore(this);
        this.screenWidth = getScreenWidth();
        this.screenHeight = getScreenHeight();

        this.isOpenDining = getResources().getBoolean(R.bool.open_dining_enabled);
        String simpleName = getClass().getSimpleName();
        try {
            // The REST client is built through its (Context, RequestCallback, String) constructor.
            // The activity is passed as both the context and the callback, and its simple class
            // name is the third argument. A constructor failure is unwrapped as in invoke, so the
            // underlying cause is thrown.
            this.restService = restServiceClass()
                    .getDeclaredConstructor(Context.class, RequestCallback.class, String.class)
                    .newInstance(this, this, simpleName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The order matters. initViews finds the views and sets the mode flags, setupLayoutSizes
        // and setupList read those flags, and setupList starts the first network load last.
        initViews();
        setupLayoutSizes();
        setClickListeners();
        applyFonts();
        showHomeButton();
        setupList();
    }

    /**
     * A tab click acts only when it changes the active tab. It restyles the tabs and rebuilds the
     * list from loadedOrders without a new request. A click on the tab that is already active does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            onBackPressed();
        } else if (view.getId() == R.id.home_button) {
            // Home navigation is passed to a static helper along with this activity.
            invoke(appUtilsClass(), "RemoteActionCompatParcelizer", new Class<?>[]{Activity.class}, null, this);
        } else if (view.getId() == R.id.order_history_tab) {
            if(!showAllOrders){
                this.showAllOrders = true;
                updateTabs();
                showOrders();
            }
        } else if (view.getId() == R.id.favorite_orders_tab) {
            if(showAllOrders){
                this.showAllOrders = false;
                updateTabs();
                showOrders();
            }
        }
    }

    @Override
    public <T> void onSuccess(T object, String APIType) {
        switch (APIType) {
            case "get_refresh_token_tag":
                // A refresh-token reply is stored as the account session's token info, and a grant
                // is requested again with authGrantRetried set. A body that is not JSON is only
                // logged, and the grant is still retried with the token info already held.
                try {
                    accountSession().fillTokenInfo(new JSONObject(object.toString()));
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                this.authGrantRetried = true;
                requestAuthGrant();
                break;
            case "get_auth_grant_tag":
                this.authGrantRetried = false;
                try {
                    // The grant string is saved under saveODAccessToken before the pending request
                    // is sent. A reply without authorizationGrant is logged, and the pending
                    // request goes out anyway.
                    this.preferences.putString("saveODAccessToken", new JSONObject(object.toString()).getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The tag is compared ignoring case. An empty or unknown tag sends nothing after
                // the grant.
                if(this.pendingRequestTag.equalsIgnoreCase("get_recent_order_list_tag")) {
                    Object restService1 = this.restService;

                    invoke(restServiceClass(), "read", new Class<?>[0], restService1);

                }else if(this.pendingRequestTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                    Object restService2 = this.restService;
                    String vendorId = this.selectedOrder.getVendorId();

                    ((Boolean) invoke(restServiceClass(), "MediaMetadataCompat", new Class<?>[]{String.class}, restService2, vendorId)).booleanValue();
                }else if(this.pendingRequestTag.equalsIgnoreCase("post_od_favorite_order_tag")){
                    // The favorite request is sent only when the selected order is already marked
                    // favorite, passing its id and false. The network is checked again at this
                    // point; without it, the loader is hidden and the no-network dialog is shown.
                    boolean isFavoriteOrder = this.selectedOrder.isFavoriteOrder();
                    String id = this.selectedOrder.getId();
                    if (isFavoriteOrder) {
                        boolean isNetworkConnected = isNetworkAvailable();
                        if (isNetworkConnected) {
                            Object restService2 = this.restService;

                            invoke(restServiceClass(), "RemoteActionCompatParcelizer", new Class<?>[]{String.class, boolean.class}, restService2, id, false);

                        } else {
                            hideLoader();
                            showNoNetworkDialog();
                        }
                    }
                }

                break;

            // List and restaurant replies go to their handlers with result false, which means
            // success. onFailure calls the same handlers with true.
            case "get_recent_order_list_tag":
                handleRecentOrdersResponse(object.toString(), false);
                break;
            case "get_restaurants_by_id_tag":
                handleRestaurantResponse(object.toString(), false);
                break;

            case "post_od_favorite_order_tag":
                // A successful favorite change is followed by a full reload of the order list.
                loadRecentOrders();
                break;
        }
    }

    /**
     * Failures of the restaurant and favorite requests hide the loader and show the error through
     * a helper. A failed list request shows its message as a toast. Tags not listed here are
     * ignored.
     */
    @Override
    public void onFailure(Object object, String APIType) {

        switch (APIType) {
            case "get_recent_order_list_tag":
                handleRecentOrdersResponse(object.toString(), true);
                break;
            case "get_refresh_token_tag":
                hideLoader();
                break;
            // A first auth grant failure asks for a new token using the refresh token. Success comes
            // back under get_refresh_token_tag, which retries the grant once. A failed retry ends
            // the chain.
            case "get_auth_grant_tag":
                if (this.authGrantRetried) {
                    this.authGrantRetried = false;
                    hideLoader();
                    break;
                }
                // The refresh request sends the stored e-mail address, the card number from the
                // account session, and the refresh token read by reflection from the stored token
                // info.
                Object restService1 = this.restService;
                String email1 = this.preferences.getString("emailaddress");
                String authorizationNumber = accountSession().getCardNumber();
                Serializable tokenInfo = accountSession().getTokenInfo();
                Object refreshToken = invoke(tokenClass(), "getRefreshToken", new Class<?>[0], tokenInfo);
                invoke(restServiceClass(), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{String.class, String.class, String.class}, restService1, email1, authorizationNumber, refreshToken);
                break;
            case "get_restaurants_by_id_tag":
                hideLoader();
                showErrorResponse(object);
                break;

            case "post_od_favorite_order_tag":
                hideLoader();
                showErrorResponse(object);
                break;
        }
    }

    /**
     * result true means the call failed and object is an error body, while false means object
     * holds the order list JSON. On success both branches parse and log the body the same way, in
     * a different order. In the tabbed favorites mode showOrders splits the parsed orders;
     * otherwise they are copied into orders and the adapter is notified, which runs the observer's
     * empty-state logic.
     */
    private void handleRecentOrdersResponse(String object, boolean result) {
        hideLoader();
        if (!result) {
            if (!TextUtils.isEmpty(object)) {
                try {
                    this.loadedOrders.clear();
                    if(this.isOpenDining) {
                        this.loadedOrders = OrderParser.parseOrders(new JSONObject(object));
                        final String responseUser = object.toString();

                        printResponse(responseUser);
                    }else{
                        final String responseUser = object.toString();

                        printResponse(responseUser);
                        final JSONObject jsonObject_rrrr = new JSONObject(object);
                        this.loadedOrders = OrderParser.parseOrders(jsonObject_rrrr);
                    }

                    if(this.isOpenDining && this.filterByFavorites) {
                        showOrders();
                    }else {
                        // An empty or null parse leaves orders as it was, but the notify still
                        // runs. On the first load, orders is still empty from setupList, so the
                        // empty state is shown.
                        if (this.loadedOrders != null && !this.loadedOrders.isEmpty()) {
                            this.orders.clear();
                            this.orders.addAll(this.loadedOrders);
                        }
                        this.ordersAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        } else if (object != null && object.length() > 0) {
            try {
                final JSONObject result_jsn = new JSONObject(object);
                final String msgTitle = result_jsn.optString("message");
                Toast.makeText(getApplicationContext(), msgTitle, Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The ProgressDialog is built once by a static helper from a title and a message resource and
     * made non-cancelable, so only hideLoader removes it. hideLoader drops the reference after
     * dismissing, so the next call here builds a new one.
     */
    private void showLoader() {
        if (this.useCustomLoader && this.isTablet) {
            if (this.loaderDialog != null) {
                this.loaderDialog.show();
            } else {
                this.loaderDialog = createLoaderDialog();
                this.loaderDialog.show();
            }
        } else {
            try {
                if (this.progressDialog == null) {
                    int title = R.string.loading_title;
                    int message = R.string.loading_message;
                    // A helper return that is not a ProgressDialog throws ClassCastException,
                    // which the catch below logs.
                    this.progressDialog = (ProgressDialog) invoke(appUtilsClass(), "read", new Class<?>[]{Context.class, int.class, int.class}, null, this, title, message);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } else {
                    this.progressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, then drops the reference. A dialog that exists but
     * is not showing is kept for reuse.
     */
    private void hideLoader() {
        if (this.useCustomLoader && this.isTablet) {
            if (this.loaderDialog != null && this.loaderDialog.isShowing()) {
                this.loaderDialog.dismiss();
                this.loaderDialog = null;
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the reorder flow. The restaurant for the order's vendor is requested, its reply goes
     * to handleRestaurantResponse, that calls fetchStore, and the background lookup opens the
     * details screen. Open dining needs a grant first, so the request is parked in
     * pendingRequestTag; otherwise it is sent at once.
     */
    public void reorder(Order Model) {
        this.selectedOrder = Model;
        if(this.isOpenDining){
            showLoader();
            this.pendingRequestTag = "get_restaurants_by_id_tag";
            requestAuthGrant();
        }else{
            showLoader();
            Object restService = this.restService;
            String vendorId = this.selectedOrder.getVendorId();

            ((Boolean) invoke(restServiceClass(), "MediaMetadataCompat", new Class<?>[]{String.class}, restService, vendorId)).booleanValue();
        }
    }

    /**
     * On success with open dining on, the store is parsed for the current platform type and saved,
     * and the three order-type labels are stored, with a default string for any that is blank. The
     * enabled types go into an insertion-ordered map that is saved along with its size.
     * dispatchJson and fetchStore then run for every body that parses as JSON, even when the
     * open-dining block failed.
     */
    private void handleRestaurantResponse(String object, boolean result) {
        if (!result) {
            try {
                if (!TextUtils.isEmpty(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (getResources().getBoolean(R.bool.open_dining_enabled)) {
                            jsonObject.optJSONArray("restaurants");
                            try {
                                // The platform type is read back from the same helper that
                                // loadRecentOrders set it on. parseStore receives it as a string.
                                invoke(orderPlatformClass(), "IconCompatParcelizer", new Class<?>[0], null);
                                final OrderSource.Type platformType = (OrderSource.Type) invoke(orderPlatformClass(), "RemoteActionCompatParcelizer", new Class<?>[0], null);
                                Restaurant restaurant = StoreParser.parseStore(platformType.toString(), jsonObject);
                                saveSelectedStore(restaurant);
                                // Labels are trimmed, and optString gives an empty string for an
                                // absent key, which then falls back to the default. The curbside
                                // label comes from the parsed restaurant. A null curbside object
                                // throws here, the inner catch logs it, and no labels or order
                                // types are saved for this reply.
                                String OptDelivery = jsonObject.optString("delivery_label", "").trim();
                                String OptTakeout = jsonObject.optString("takeout_label", "").trim();
                                String OptCurbside = restaurant.getCurbsideOD().getLabel();

                                if (OptTakeout != null && !OptTakeout.isEmpty()) {
                                    this.preferences.putString("takeout_label_name", OptTakeout);
                                }else{
                                    this.preferences.putString("takeout_label_name",getResources().getString(R.string.default_takeout_label));
                                }

                                if (OptDelivery != null && !OptDelivery.isEmpty()) {
                                    this.preferences.putString("delivery_label_name", OptDelivery);
                                }else {
                                    this.preferences.putString("delivery_label_name", getResources().getString(R.string.default_delivery_label));
                                }

                                if (OptCurbside != null && !OptCurbside.isEmpty()) {
                                    this.preferences.putString("curbside_lable_name", OptCurbside);
                                }else {
                                    this.preferences.putString("curbside_lable_name", getResources().getString(R.string.default_curbside_label));
                                }
                                if (OptCurbside == null || OptCurbside.isEmpty()) {
                                    OptCurbside = getResources().getString(R.string.default_curbside_label);
                                    this.preferences.putString("curbside_lable_name", getResources().getString(R.string.default_curbside_label));
                                }
                                if (OptDelivery == null || OptDelivery.isEmpty()) {
                                    OptDelivery = getResources().getString(R.string.default_delivery_label);
                                    this.preferences.putString("delivery_label_name", getResources().getString(R.string.default_delivery_label));
                                }
                                if (OptTakeout == null || OptTakeout.isEmpty()) {
                                    OptTakeout = getResources().getString(R.string.default_takeout_label);
                                    this.preferences.putString("takeout_label_name", getResources().getString(R.string.default_takeout_label));
                                }

                                Boolean Takeout = jsonObject.optBoolean("takeout",false);
                                Boolean Delivery = jsonObject.optBoolean("delivery",false);
                                Boolean Curbside = restaurant.getCurbsideOD().isEnabled();
                                // Example: takeout true, delivery false and curbside enabled give
                                // the map takeout label → true, curbside label → true, and a count
                                // of 2. Curbside is added only when takeout is also on. Two types
                                // with the same label text share one key, which lowers the count
                                // by one.
                                LinkedHashMap<String, Boolean> orderTypes = new LinkedHashMap<>();

                                if(Takeout){
                                    orderTypes.put(OptTakeout, Takeout);
                                }

                                if(Delivery){
                                    orderTypes.put(OptDelivery, Delivery);
                                }

                                if(Curbside && Takeout){
                                    orderTypes.put(OptCurbside, Curbside);
                                }

                                this.preferences.setMap("order_types",orderTypes);
                                this.preferences.putInt("order_type_count_number", orderTypes.size());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Runs whether or not the open-dining block succeeded. fetchStore then
                        // starts the store lookup for the same selectedOrder.
                        dispatchJson(jsonObject);
                        fetchStore(this.selectedOrder);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // A failed restaurant reply hides the loader and shows the error the same way the
            // order list handler does.
            hideLoader();
            if (object != null && object.length() > 0) {
                try {
                    final JSONObject result_jsn = new JSONObject(object);
                    final String msgTitle = result_jsn.optString("message");
                    Toast.makeText(getApplicationContext(), msgTitle, Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Sets selectedOrder as well, because openOrderDetails reads it once the lookup finishes. Open
     * dining looks the store up by the order's Px store code, and other modes by its vendor
     * external reference. With no network or a null order, only the no-network dialog is shown and
     * storeTask is not touched.
     */
    public void fetchStore(Order Model) {
        this.selectedOrder = Model;
        if (isNetworkAvailable() && Model != null) {
            Model.getVendorExtRef();
            new JSONObject();
            try {
                showLoader();

                if(this.isOpenDining) {
                    // The running lookup is kept in storeTask, so openOrderDetails can tell when
                    // it has finished.
                    this.storeTask = new StoreLookupTask(Model.getPxStoreCode()).execute();
                }else {
                    this.storeTask = new StoreLookupTask(Model.getVendorExtRef()).execute();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            showNoNetworkDialog();
        }
    }

    /**
     * Proceeds only after StoreLookupTask has cleared storeTask. It records the vendor id as
     * StoreId, then opens OrderDetailsActivity with the looked-up store, the order id and
     * isClickedOrderDetails set to true.
     */
    private void openOrderDetails() {
        if (this.storeTask == null) {
            hideLoader();
            final String vendorId = this.selectedOrder.getVendorId();
            this.preferences.putString("StoreId", this.selectedOrder.getVendorId());
            final Intent i = new Intent(this, OrderDetailsActivity.class);
            i.putExtra("store", this.selectedStore);
            i.putExtra("orderId", this.selectedOrder.getId());
            i.putExtra("isClickedOrderDetails", true);
            this.startActivity(i);
        }
    }

    /**
     * Before requesting, sets the order platform type through the helper class, OPENDINING or
     * ORDER_AHEAD by mode, and handleRestaurantResponse later reads that type back. Open dining
     * goes through the auth grant with the list tag parked. The other mode requests directly with
     * a device identifier from the helper. Without network only a toast is shown, and the list is
     * not touched.
     */
    private void loadRecentOrders() {

        boolean isNetworkConnected = isNetworkAvailable();
        if (isNetworkConnected) {
            showLoader();
            if(this.isOpenDining) {
                invoke(orderPlatformClass(), "IconCompatParcelizer", new Class<?>[0], null);
                final OrderSource.Type activityType = OrderSource.Type.OPENDINING;
                invoke(orderPlatformClass(), "RemoteActionCompatParcelizer", new Class<?>[]{OrderSource.Type.class}, null, activityType);
                this.pendingRequestTag = "get_recent_order_list_tag";
                requestAuthGrant();
            }else {
                invoke(orderPlatformClass(), "IconCompatParcelizer", new Class<?>[0], null);
                final OrderSource.Type activityType = OrderSource.Type.ORDER_AHEAD;
                invoke(orderPlatformClass(), "RemoteActionCompatParcelizer", new Class<?>[]{OrderSource.Type.class}, null, activityType);

                Object restService = this.restService;
                Object deviceIdentifier = invoke(appUtilsClass(), "write", new Class<?>[]{Context.class}, null, this);
                ((Boolean) invoke(restServiceClass(), "ComponentActivity$5", new Class<?>[]{String.class}, restService, deviceIdentifier)).booleanValue();
            }

        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Styles the two tabs as a selected and unselected pair based on showAllOrders alone. Call it
     * after changing that flag and before showOrders.
     */
    private void updateTabs() {
        if(this.showAllOrders){
            this.orderHistoryTab.setBackground(getResources().getDrawable(R.drawable.tab_left_selected));
            this.favoriteOrdersTab.setBackground(getResources().getDrawable(R.drawable.tab_right_unselected));
            this.orderHistoryTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
            this.favoriteOrdersTab.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        }else{
            this.orderHistoryTab.setBackground(getResources().getDrawable(R.drawable.tab_left_unselected));
            this.favoriteOrdersTab.setBackground(getResources().getDrawable(R.drawable.tab_right_selected));
            this.orderHistoryTab.setTextColor(getResources().getColor(R.color.tab_text_unselected));
            this.favoriteOrdersTab.setTextColor(getResources().getColor(R.color.tab_text_selected));
        }
    }

    /**
     * Rebuilds both lists from loadedOrders: orders gets every order, and favoriteOrders gets the
     * ones marked favorite. For example, five loaded orders with two favorites show five rows on
     * the history tab and two on the favorites tab. With no favorites, the favorites tab shows its
     * empty layout and the adapter is not rebuilt. An empty loadedOrders shows the empty layout
     * with the message for the active tab.
     */
    private void showOrders() {
        List<Order> loadedOrders = this.loadedOrders;
        if (loadedOrders != null && !loadedOrders.isEmpty()) {
            this.orders.clear();
            this.favoriteOrders.clear();
            this.orders.addAll(this.loadedOrders);
            for (Order order : this.loadedOrders) {
                if (order.isFavoriteOrder()) {
                    this.favoriteOrders.add(order);
                }
            }
            if (!this.showAllOrders) {
                ArrayList<Order> list = this.favoriteOrders;
                if (list == null || list.size() == 0) {
                    this.emptyMessage.setText(getResources().getString(R.string.no_favorite_orders));
                    this.emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_favorite_orders));
                    this.emptyLayout.setVisibility(View.VISIBLE);
                    this.emptyText.setVisibility(View.GONE);
                    this.ordersList.setVisibility(View.GONE);
                    return;
                }
            }
            updateListAdapter();
            this.emptyLayout.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.GONE);
            this.ordersList.setVisibility(View.VISIBLE);
        } else if (!this.showAllOrders) {
            this.emptyMessage.setText(getResources().getString(R.string.no_favorite_orders));
            this.emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_favorite_orders));
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
            this.ordersList.setVisibility(View.GONE);
        } else {
            this.emptyMessage.setText(getResources().getString(R.string.no_order_history));
            this.emptyImage.setImageDrawable(getDrawable(R.drawable.ic_no_order_history));
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
            this.ordersList.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter and layout manager on every call. The history tab binds orders and the
     * favorites tab binds favoriteOrders, both with the current flags.
     */
    private void updateListAdapter() {
        if(this.showAllOrders) {
            this.ordersAdapter = new RecentOrdersAdapter(this, this.orders, this.screenWidth, this.screenHeight,this.showAllOrders,this.filterByFavorites);
        }else{
            this.ordersAdapter = new RecentOrdersAdapter(this, this.favoriteOrders, this.screenWidth, this.screenHeight,this.showAllOrders,this.filterByFavorites);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        this.ordersList.setLayoutManager(layoutManager);
        this.ordersList.setAdapter(this.ordersAdapter);
    }

    /**
     * The listeners are replaced every time the popup opens, so confirm always acts on the order
     * from the latest call. Cancel only hides the popup.
     */
    public void showFavoritePopup(final Order Model) {

        this.favoritePopup.setVisibility(View.VISIBLE);
        this.favoriteCancelButton.setOnClickListener(view -> RecentOrdersActivity.this.favoritePopup.setVisibility(View.GONE));
        this.favoriteConfirmButton.setOnClickListener(view -> {
            RecentOrdersActivity.this.favoritePopup.setVisibility(View.GONE);
            addToFavorites(Model);
        });
    }

    private void addToFavorites(Order model) {
        // selectedOrder and pendingRequestTag are set first because the grant's success branch
        // reads both to send the favorite request.
        this.selectedOrder = model;
        this.pendingRequestTag = "post_od_favorite_order_tag";
        boolean isNetworkConnected = isNetworkAvailable();
        if (isNetworkConnected) {
            showLoader();
            requestAuthGrant();
        } else {
            showNoNetworkDialog();
        }
    }

    // Requests an auth grant with the stored access token and e-mail address
    private void requestAuthGrant() {
        // The grant reply comes back under get_auth_grant_tag, where pendingRequestTag decides
        // what is sent next. The access token is read by reflection through the token class, so
        // the stored token info must be of that class. The null-token return applies to every
        // caller, including the reorder and favorite flows.
        Object restService = this.restService;
        Serializable tokenInfo = accountSession().getTokenInfo();
        if (tokenInfo == null) {
            // Signed out: no token to ask a grant with, so the empty list shows.
            hideLoader();
            showOrders();
            return;
        }
        Object accessToken = invoke(tokenClass(), "getAccessToken", new Class<?>[0], tokenInfo);
        String email = this.preferences.getString("emailaddress");
        invoke(restServiceClass(), "ComponentActivity$4", new Class<?>[]{String.class, String.class}, restService, accessToken, email);
    }

    private boolean isNetworkAvailable() {
        // The helper must return a Boolean, since a null return fails when it is unboxed.
        return (Boolean) invoke(appUtilsClass(), "MediaDescriptionCompat", new Class<?>[]{Context.class}, null, this);
    }

    private void showNoNetworkDialog() {
        invoke(appUtilsClass(), "MediaMetadataCompat", new Class<?>[]{Context.class}, null, this);
    }

    private void showErrorResponse(Object response) {
        invoke(appUtilsClass(), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, Object.class}, null, this, response);
    }

    private Dialog createLoaderDialog() {
        return (Dialog) invoke(screenUtilsClass(), "ComponentActivity$3", new Class<?>[]{Context.class}, null, this);
    }

    private void applyFont(Object font, View[] views) {
        invoke(appUtilsClass(), "read", new Class<?>[]{Context.class, String.class, View[].class}, null, this, font, views);
    }

    private static void printResponse(String response) {
        invoke(appUtilsClass(), "MediaSessionCompat$Token", new Class<?>[]{String.class}, null, response);
    }

    private static void setViewDescription(View view, String description) {
        invoke(screenUtilsClass(), "IconCompatParcelizer", new Class<?>[]{View.class, String.class}, null, view, description);
    }

    private static void setViewAccessibility(View view, String description, String role, boolean isHeading) {
        invoke(screenUtilsClass(), "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{View.class, String.class, String.class, boolean.class}, null, view, description, role, isHeading);
    }

    private static AccountApi accountSession() {
        // The account session is read from a public static field on every call. Nothing here keeps
        // a copy, so a change to that field takes effect at once.
        return (AccountApi) readStaticField(screenUtilsClass(), "setActionBarVisibilityCallback");
    }

    // Helper classes are resolved at runtime and called by reflection
    private static Class<?> appUtilsClass() {
        // Each call resolves the class again through ClassLookup, and nothing in this file caches
        // the result.
        return (Class<?>) ClassLookup.find((char) 11148, 144, 15);
    }

    private static Class<?> restServiceClass() {
        return (Class<?>) ClassLookup.find((char) 51639, 46, 25);
    }

    private static Class<?> screenUtilsClass() {
        return (Class<?>) ClassLookup.find((char) 0, 159, 18);
    }

    private static Class<?> orderPlatformClass() {
        return (Class<?>) ClassLookup.find((char) 0, 26, 20);
    }

    private static Class<?> tokenClass() {
        return (Class<?>) TokenClassLookup.find((char) 0, 19, 0);
    }

    // Invokes a method by reflection and rethrows the cause of a failed invocation
    private static Object invoke(Class<?> type, String name, Class<?>[] parameterTypes, Object target, Object... args) {
        // getMethod finds only public methods, inherited ones included, and matches parameter
        // types exactly. target is null for static methods. When the failure carries a cause, as a
        // reflective call's wrapper does, that cause is rethrown. A failure without a cause, such
        // as a method that cannot be found, is rethrown as it is.
        try {
            return type.getMethod(name, parameterTypes).invoke(target, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    private static Object readStaticField(Class<?> type, String name) {
        try {
            // getField finds only public fields, and get(null) reads a static one. Any failure is
            // rethrown unchecked through sneakyThrow.
            return type.getField(name).get(null);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each check follows the same pattern. A static time of the last run, or -1 when it has never
     * run, lets a stored result be reused within a short window measured with elapsedRealtime. For
     * example, a last run at 10000 ms and a current time of 11500 ms give 10000 + 2038 = 12038 ≥
     * 11500, so the stored result is reused. Otherwise the check runs with the application context
     * and the value from computeCheckValue, and stores its result and time before comparing
     * expected with actual.
     */
    private void checkEnvironment() {
        long lastCheckTime = EnvironmentCheck.lastCheckTime;
        EnvironmentCheckResult result;
        if (lastCheckTime != -1L && lastCheckTime + 2038L >= SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.lastResult;
        } else {
            Context context = resolveApplicationContext();
            if (context == null) {
                return;
            }
            int checkValue = computeCheckValue();
            result = EnvironmentCheck.run(context, checkValue, 4);
            EnvironmentCheck.lastResult = result;
            EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            details.add(result.getExtraDetail());
            // A TamperReport is built from both values, the check type and the details before the
            // failure is raised.
            new TamperReport(actual, expected, CheckType.ENVIRONMENT, details);
            // Fails on purpose with an invalid index
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            // actual × (actual − 1) is a product of consecutive integers and so always even, even
            // after int overflow, which makes the index 0 − 1 = −1 and the read throws. When
            // actual is 0 or less, the array creation or the write above throws first.
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same pattern with an 1878 ms window. No context is needed, so this check never
     * returns early.
     */
    private void checkCode() {
        long lastCheckTime = IntegrityCheck.codeCheckTime;
        CheckResult result;
        if (lastCheckTime != -1L && lastCheckTime + 1878L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.codeCheckResult;
        } else {
            int checkValue = computeCheckValue();
            result = IntegrityCheck.checkCode(checkValue);
            IntegrityCheck.codeCheckResult = result;
            IntegrityCheck.codeCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            // (actual − 1) × actual is even for every int, so the remainder is 0 and the division
            // below throws ArithmeticException whatever actual is.
            new TamperReport(actual, expected, CheckType.CODE, details);
            // Fails on purpose with a division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same pattern with an 1889 ms window, and skips the check when no context can be
     * resolved.
     */
    private void checkPackage() {
        long lastCheckTime = IntegrityCheck.packageCheckTime;
        CheckResult result;
        if (lastCheckTime != -1L && lastCheckTime + 1889L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.packageCheckResult;
        } else {
            Context context = resolveApplicationContext();
            if (context == null) {
                return;
            }
            int checkValue = computeCheckValue();
            result = IntegrityCheck.checkPackage(context, checkValue);
            IntegrityCheck.packageCheckResult = result;
            IntegrityCheck.packageCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.PACKAGE);
            // Fails on purpose by unboxing null
            Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same pattern with a 2041 ms window. The division below throws for every actual, for
     * the same reason as in checkCode.
     */
    private void checkInstallation() {
        long lastCheckTime = IntegrityCheck.installationCheckTime;
        CheckResult result;
        if (lastCheckTime != -1L && lastCheckTime + 2041L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.installationCheckResult;
        } else {
            Context context = resolveApplicationContext();
            if (context == null) {
                return;
            }
            int checkValue = computeCheckValue();
            result = IntegrityCheck.checkInstallation(context, checkValue);
            IntegrityCheck.installationCheckResult = result;
            IntegrityCheck.installationCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.INSTALLATION);
            // Fails on purpose with a division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares SignatureCheck.lastResult and lastCheckTime with attachBaseContext, which runs
     * earlier in the lifecycle. A result stored there within 1969 ms is therefore reused here,
     * even though the two calls pass different CheckKey values.
     */
    private void checkSignature() {
        long lastCheckTime = SignatureCheck.lastCheckTime;
        SignatureCheckResult result;
        if (lastCheckTime != -1L && lastCheckTime + 1969L >= SystemClock.elapsedRealtime()) {
            result = SignatureCheck.lastResult;
        } else {
            Context context = resolveApplicationContext();
            if (context == null) {
                return;
            }
            int checkValue = computeCheckValue();
            result = SignatureCheck.run(context, checkValue, 544, new CheckKey(91883101));
            SignatureCheck.lastResult = result;
            SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.SIGNATURE);
            // Fails on purpose with a division by zero
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
        }
    }

    // Falls back to a context found by reflection when no base context is attached yet
    private Context resolveApplicationContext() {
        // The fallback's class name and its static no-argument method name are built from
        // CONTEXT_NAME_DATA by decodeContextName. Whatever context is found is narrowed to its
        // application context. null is returned only when both routes yield nothing, and callers
        // then skip their check.
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                Class<?> holderClass = Class.forName(decodeContextName((byte) (CONTEXT_NAME_DATA[8] + 1),
                        (byte) -CONTEXT_NAME_DATA[8], (byte) CONTEXT_NAME_DATA[8]));
                byte key = (byte) -CONTEXT_NAME_DATA[8];
                baseContext = (Context) holderClass.getMethod(decodeContextName(key, (byte) (key - 1),
                        (byte) -CONTEXT_NAME_DATA[17])).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            return baseContext;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Looks up a class, and a static method on it that takes one Object, by names built from
     * CHECK_NAME_DATA, then calls the method with this activity. The method must return an
     * Integer, which every check receives as checkValue. Failures are unwrapped and rethrown as in
     * invoke.
     */
    private int computeCheckValue() {
        try {
            Object[] args = {this};
            byte classKey = (byte) (CHECK_NAME_DATA[2] + 1);
            Class<?> checkClass = Class.forName(decodeCheckName(classKey, classKey, (byte) classKey));
            byte methodKey = (byte) -CHECK_NAME_DATA[2];
            return (Integer) checkClass.getMethod(decodeCheckName(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The reload happens before super.onResume and only in open dining after at least one pause.
     * For example, returning from OrderDetailsActivity reloads the list, while the first resume
     * after onCreate does not.
     */
    @Override
    public void onResume() {
        if (this.isOpenDining && this.wasPaused) {
            loadRecentOrders();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.wasPaused = true;
    }

    /**
     * Runs before onCreate. It checks the signature against newBase's application context, with
     * its own key and a 1919 ms reuse window, and shares its stored result with checkSignature. A
     * null newBase or application context skips the check and only attaches. On a mismatch it
     * throws before super.attachBaseContext, so no base context is attached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long lastCheckTime = SignatureCheck.lastCheckTime;
        SignatureCheckResult result;
        if (lastCheckTime != -1L && lastCheckTime + 1919L >= SystemClock.elapsedRealtime()) {
            result = SignatureCheck.lastResult;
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
            int checkValue = computeCheckValue();
            result = SignatureCheck.run(applicationContext, checkValue, 544, new CheckKey(-523618765));
            SignatureCheck.lastResult = result;
            SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.SIGNATURE);
            // Fails on purpose by unboxing null
            Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
        }

        super.attachBaseContext(newBase);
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

    /**
     * Step values read by decodeContextName. Entries 8 and 17 also supply its arguments in
     * resolveApplicationContext.
     */
    public static final byte[] CONTEXT_NAME_DATA = {
            20, 58, 27, 3, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27,
            -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };

    /**
     * Builds a name of 26 − 8 × lengthUnits bytes. The first byte is 99 − 2 × start, and each
     * later byte is the previous one minus the next table entry minus 7, reading from index offset
     * + 5 onward. The bytes become chars through the String(byte[], int) constructor with a high
     * byte of 0.
     */
    private static String decodeContextName(int lengthUnits, byte start, int offset) {
        int length = 26 - (lengthUnits * 8);
        int index = offset + 4;
        byte[] data = CONTEXT_NAME_DATA;
        int value = 99 - (start * 2);
        byte[] chars = new byte[length];
        int position = 0;
        if (data == null) {
            value = -index + length - 7;
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            position++;
            if (position == length) {
                break;
            } else {
                index++;
                value = -data[index] + value - 7;
            }
        }
        return new String(chars, 0);
    }

    /**
     * Step values read by decodeCheckName. Entry 2 also sets its arguments in computeCheckValue.
     */
    public static final byte[] CHECK_NAME_DATA = {
            17, 74, -1, 26, -7, -1, 7, 4, -13, 9,
            3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1,
            -17, 6
    };

    /**
     * Builds a name of 4 × lengthUnits + 16 bytes. The first byte is 106 − start, and each later
     * byte adds the table entry at the current index plus 2, starting at index 19 − 15 × offset.
     */
    private static String decodeCheckName(short start, byte offset, int lengthUnits) {
        int value = 106 - start;
        int length = lengthUnits * 4 + 16;
        int index = 19 - (offset * 15);
        byte[] data = CHECK_NAME_DATA;
        byte[] chars = new byte[length];
        int position = 0;
        int last = length - 1;
        if (data == null) {
            value = value + last + 2;
            index += 1;
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                return new String(chars, 0);
            }
            value = value + data[index] + 2;
            index += 1;
            position++;
        }
    }

    // Lets checked exceptions from reflective calls pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged and the compiler's
        // checked-exception rules do not apply. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }

    /**
     * Looks a store up by code off the main thread and, given a usable result, opens the order
     * details. Its callbacks keep storeTask in step: it is cleared on cancel, on an error, and on
     * success before the details open.
     */
    class StoreLookupTask extends AsyncTask<Void, Void, Object> {
        private String storeCode;

        StoreLookupTask(String storeCode) {
            this.storeCode = storeCode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The network test here uses a different helper from isNetworkAvailable. Without
            // network, that helper's message is shown and the lookup is cancelled, and onCancelled
            // then clears storeTask.
            boolean isNetworkConnected = (Boolean) invoke(screenUtilsClass(), "RatingCompat", new Class<?>[]{Context.class}, null, RecentOrdersActivity.this);

            if (!isNetworkConnected) {
                invoke(screenUtilsClass(), "ParcelableVolumeInfo", new Class<?>[]{Context.class}, null, RecentOrdersActivity.this);
                cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            RecentOrdersActivity.this.storeTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Exceptions are returned as the result instead of thrown, so onPostExecute, on the
            // main thread, can show their message.
            try {
                return accountSession().getStoresByCodeNumber(RecentOrdersActivity.this, this.storeCode);
            } catch (Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onPostExecute(final Object resObject) {
            super.onPostExecute(resObject);
            hideLoader();
            // Clears the adapter's static navigating flag on every finished lookup, whether it
            // failed or not.
            RecentOrdersAdapter.navigating = false;

            if (resObject instanceof Exception) {
                Toast.makeText(RecentOrdersActivity.this, ((Exception) resObject).getMessage(), Toast.LENGTH_LONG).show();
                storeTask = null;
            } else {
                RecentOrdersActivity.this.selectedStore = (app.Store) resObject;

                // The details screen opens only when a store with a non-null address came back.
                // setStore receives it first, and storeTask is cleared before openOrderDetails,
                // which requires it to be null.
                if (RecentOrdersActivity.this.selectedStore != null && RecentOrdersActivity.this.selectedStore.getAddress() != null) {
                    RecentOrdersActivity.this.setStore(RecentOrdersActivity.this.selectedStore);
                    storeTask = null;
                    openOrderDetails();
                }
            }
        }
    }
}
