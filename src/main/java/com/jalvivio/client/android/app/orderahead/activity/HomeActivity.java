/*
 * Reads the signed-in account from the default shared preferences on create and again on every
 * resume. The card number is mirrored into the static printedCardNumber, which the check-in task
 * reads. The tile list is built from three parallel string arrays and handed to ScanHelper, with
 * openHomeItem as the tap callback. That callback routes each tile by type to ordering, pump
 * payment, check-in or the drawer. A check-in runs through CheckinTask, which sets checkinActive
 * and then opens either the check-in screen or the sign-in screen.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;

import java.util.ArrayList;
import java.util.List;

import app.CheckinSession;
import app.MenuAdapter;
import common.ScanHelper;
import o.BaseActivity;

/**
 * The home screen: a header with the logo and the account's title, and the drawer that o.BaseActivity
 * fills (res/values/start_values.xml; app.MenuAdapter binds and opens its entries by type). It holds
 * the account values that the drawer and the card list read and write.
 */
public class HomeActivity extends BaseActivity {

    /** Set by the drawer when a check-in starts. */
    public static boolean checkinStarted;
    /** The card number printed on the account's card, as stored under "printed_card_number". */
    public static String printedCardNumber;

    /**
     * Mirrors "emailaddress". It is empty when signed out, and then the header shows the app name
     * instead.
     */
    public String email;
    public String cardNumber;
    public String previousEmail;
    public String previousCardNumber;
    /**
     * Set only by toggleDrawer, to the state that method last asked for.
     */
    public boolean drawerShown;
    /**
     * Read only in onCreate, where true opens the drawer as soon as the screen is built.
     */
    public boolean mCurrentShouldAutoShowDrawer;

    private SharedPreferences preferences;
    private ImageView logoView;
    /**
     * Result of the last CheckinTask: true when a card number was available.
     */
    private boolean checkinActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        logoView = (ImageView) findViewById(R.id.logo);
        // Must run after preferences is assigned and before the list adapter is built, because the
        // list's header title comes from the email it reads.
        readAccount();
        RecyclerView homeList = (RecyclerView) findViewById(R.id.home_list);
        homeList.setLayoutManager(new LinearLayoutManager(this));
        // ScanHelper receives the screen size, the tiles, openHomeItem as the tap callback and the
        // header title. The last two strings are passed empty.
        homeList.setAdapter(ScanHelper.getInstance(this, getScreenWidth(), getScreenHeight(), loadHomeItems(),
                this::openHomeItem, getHeaderTitle(), "", ""));
        if (mCurrentShouldAutoShowDrawer) {
            toggleDrawer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Signing in or out on another screen changes the account that the header and check-in use.
        readAccount();
    }

    /** Reads the signed-in account's email and card number and shows them in the header. */
    private void readAccount() {
        // Missing keys read as empty strings, never null, so a signed-out state reaches
        // getHeaderTitle and the check-in task as empty values.
        email = preferences.getString("emailaddress", "");
        cardNumber = preferences.getString("printed_card_number", "");
        // Keeps the static copy in step with the field, because CheckinTask reads only the static
        // one.
        printedCardNumber = cardNumber;
        titleView.setText(getHeaderTitle());
    }

    private void toggleDrawer() {
        // Both opening and closing use the START edge, so each call flips the drawer and
        // drawerShown follows it.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            drawerShown = false;
        } else {
            drawerLayout.openDrawer(Gravity.START);
            drawerShown = true;
        }
    }

    /** The home screen's tiles, from the parallel arrays home_tile_types, home_tile_titles and home_tile_icons. */
    private List<HomeItem> loadHomeItems() {
        // The three arrays are read by the same index. The length of types sets the tile count, so
        // a shorter titles or icons array throws ArrayIndexOutOfBoundsException.
        Resources res = getResources();
        String[] types = res.getStringArray(R.array.home_tile_types);
        String[] titles = res.getStringArray(R.array.home_tile_titles);
        String[] icons = res.getStringArray(R.array.home_tile_icons);
        List<HomeItem> items = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            items.add(new HomeItem(titles[i], types[i], icons[i]));
        }
        return items;
    }

    /** A tile starts an order, pays at the pump, checks in, or opens the drawer. */
    private void openHomeItem(HomeItem item) {
        // Types are matched exactly and case-sensitively. Any other type, including null, falls
        // through to toggling the drawer.
        if ("neworder".equals(item.getType())) {
            // The new order screen gets from=locations, which NewOrderActivity passes on to the
            // store finder after an order type is chosen.
            startActivity(new Intent(this, NewOrderActivity.class).putExtra("from", "locations"));
        } else if ("pump".equals(item.getType())) {
            // Paying at the pump: the pump service's PIN sign-in first (it keeps the session and
            // the QR token that the pump's receipt shows, then comes back here), then the pump screen.
            startActivity(new Intent(this, TextUtils.isEmpty(preferences.getString("qrtoken", ""))
                    ? o.PinActivity.class : app.StoreActivity.class));
        } else if ("checkin".equals(item.getType())) {
            // The tile's title is stored in MenuAdapter.lastTitle, which CheckinTask later uses as
            // the title of the check-in or sign-in screen.
            MenuAdapter.lastTitle = item.getTitle();
            // showScreen is true, so the finished task opens either the check-in screen or the
            // sign-in screen.
            new CheckinTask(true, this).execute();
        } else {
            toggleDrawer();
        }
    }

    /** Called when the card list picks a card: keeps the account's email and card number. */
    public void updateProfile(String email, String cardNumber) {
        // Updates the fields, the static copy and both preference keys together, so the next
        // readAccount in onResume reads the same values back.
        this.email = email;
        this.cardNumber = cardNumber;
        printedCardNumber = cardNumber;
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read right after this one sees the new values.
        preferences.edit().putString("emailaddress", email).putString("printed_card_number", cardNumber).apply();
        titleView.setText(getHeaderTitle());
    }

    public String getAccountValue() {
        return preferences.getString("accountvalue", "");
    }

    public String getStoredValue() {
        return preferences.getString("storedvalue", "");
    }

    public String getDefaultValue() {
        return getString(R.string.home_default_value);
    }

    public String getHeaderTitle() {
        // An empty email, for example after signing out, shows the app name instead.
        return TextUtils.isEmpty(email) ? getString(R.string.app_name) : email;
    }

    public String getGroupCode() {
        return preferences.getString("GroupCode", "");
    }

    public int getAutoInterval() {
        // This resource value reaches the check-in screen as its auto_interval extra.
        return getResources().getInteger(R.integer.checkin_auto_interval);
    }

    public boolean isCheckinActive() {
        return checkinActive;
    }

    public boolean canResumeCheckin() {
        // True once a group code is stored under "GroupCode"; CheckinTask passes the same code to
        // the check-in screen.
        return !TextUtils.isEmpty(getGroupCode());
    }

    /** Shows the logo named by a drawable, or hides it for null. */
    public void setLogo(String name) {
        // getIdentifier returns 0 for an unknown name, so a bad name hides the logo just as null
        // does.
        int id = name == null ? 0 : getResources().getIdentifier(name, "drawable", getPackageName());
        logoView.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
        if (id != 0) {
            logoView.setImageResource(id);
        }
    }

    /** "locations": location is off, offers its settings; "permission": asks for the permission. */
    public void showPrompt(String which) {
        // Any value other than "locations", null included, takes the permission branch.
        boolean locations = "locations".equals(which);
        new AlertDialog.Builder(this)
                .setMessage(locations ? R.string.home_prompt_locations : R.string.home_prompt_permission)
                .setPositiveButton(android.R.string.ok, (dialog, button) -> {
                    if (locations) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } else {
                        requestLocation();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void openGpm() {
        // Hands the gpm_url string to whichever app views it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.gpm_url))));
    }

    /** A drawer entry: its title, type (what opening it does), link and icon. */
    public static class DrawerItem {
        /**
         * All fields are set once by the constructor, and the getters return them as given, nulls
         * included.
         */
        private final String title, type, url, urlType, iconName, contentDescription;

        public DrawerItem(String title, String type, String url, String urlType, String iconName, String contentDescription) {
            this.title = title;
            this.type = type;
            this.url = url;
            this.urlType = urlType;
            this.iconName = iconName;
            this.contentDescription = contentDescription;
        }

        public String getTitle() { return title; }
        public String getType() { return type; }
        public String getUrl() { return url; }
        public String getUrlType() { return urlType; }
        public String getIconName() { return iconName; }
        public String getContentDescription() { return contentDescription; }
    }

    /** A home tile. */
    public static class HomeItem {
        private final String title, type, iconName;

        public HomeItem(String title, String type, String iconName) {
            this.title = title;
            this.type = type;
            this.iconName = iconName;
        }

        public String getTitle() { return title; }
        public String getType() { return type; }
        public String getIconName() { return iconName; }
    }

    /** A line of an order. */
    public static class OrderItem {
        private final String name;

        public OrderItem(String name) {
            this.name = name;
        }

        public String getName() { return name; }
    }

    /** Starts a check-in: opens the check-in screen with the account's card number as its code. */
    public class CheckinTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * False lets the task update checkinActive without opening any screen.
         */
        private final boolean showScreen;
        /**
         * Used for the toast, as the intents' context and for the finishing check. The screens
         * themselves are started through the enclosing HomeActivity.
         */
        private final Activity activity;

        public CheckinTask(boolean showScreen, Activity activity) {
            this.showScreen = showScreen;
            this.activity = activity;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Reads only the static printedCardNumber; an empty or null number means the check-in
            // is not ready.
            return !TextUtils.isEmpty(printedCardNumber);
        }

        @Override
        protected void onPostExecute(Boolean ready) {
            // Set before any screen opens, whether or not showScreen is true.
            checkinActive = ready;
            // The check-in screen is skipped while the given activity is finishing.
            if (ready && showScreen && !activity.isFinishing()) {
                // The check-in screen gets the tile title, the group code, the interval from
                // resources and the card number as checkincode.
                startActivity(new Intent(activity, CheckinSession.class).putExtra("title", MenuAdapter.lastTitle)
                        .putExtra("GroupCode", getGroupCode()).putExtra("auto_interval", getAutoInterval())
                        .putExtra("checkincode", printedCardNumber));
            } else if (!ready && showScreen) {
                // No card to check in with until signed in: says so and opens the sign-in screen.
                android.widget.Toast.makeText(activity, R.string.dialogMessage, android.widget.Toast.LENGTH_LONG).show();
                startActivity(new Intent(activity, app.LoginActivity.class).putExtra("title", MenuAdapter.lastTitle));
            }
        }
    }

    /** A recharge, from the screen it is given (the drawer's, on every screen): the gift cards with their balances and the reload (app.CardModels), which shows the recharge interstitial after a reload. */
    public static class RechargeTask extends AsyncTask<Void, Void, Void> {
        private final Activity activity;

        public RechargeTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Starts the card screen with from=recharge through the given activity, since the
            // static class has no HomeActivity to use.
            activity.startActivity(new Intent(activity, app.CardModels.class).putExtra("from", "recharge"));
        }
    }
}
