/*
 * Holds app-wide state and small helpers as static members of a class that cannot be instantiated.
 * The store JSON, catering details, checkout basket, vehicle text and several flags live in static
 * fields. They last only as long as the process and are shared by every screen. The store id,
 * basket id and cost, basket count and ordering token go through PreferenceStore and persist.
 * Option groups are walked to collect checked choices and to test their minimum and maximum
 * counts, and failures appear as dialogs. Money is formatted in the US locale, and running totals
 * are stepped in BigDecimal and rounded to cents.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Shared helpers of the screens behind the resolver keys of o.HelperClasses: the fonts of the
 * theme (static fields), messages, money and price steps, the basket count, the selected store's
 * JSON, images. Its inner classes stand in their own files (CommonUtils$N); this class makes no
 * anonymous classes so that javac names none of its own that way.
 */
public final class CommonUtils {

    /** Theme fonts (asset paths): primary, secondary, buttons, loading text, footers. */
    public static Object write = "fonts/bold.ttf";
    /**
     * Typed as Object and not final, so any code may replace a font path at run time.
     */
    public static Object RemoteActionCompatParcelizer = "fonts/regular.ttf";
    public static Object read = "fonts/bold.ttf";
    public static Object IconCompatParcelizer = "fonts/regular.ttf";
    public static Object MediaBrowserCompat$CustomActionResultReceiver = "fonts/regular.ttf";
    /** The combo's menu data that the cart hands to the combo screen. */
    public static Object MediaBrowserCompat$SearchResultReceiver;

    /** The selected store's JSON. */
    private static String storeJson;
    /** The catering order being filled in. */
    private static Object cateringDetails;
    /** Set when the location screen is opened from the menu, and when a favourite made a basket. */
    private static boolean fromMenu;
    private static boolean basketFromFavorite;
    private static boolean basketFromRecentOrder;

    private CommonUtils() {
    }

    // ----- the selected store -----

    public static Boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() {
        // True only when storeJson is neither null nor empty. The field starts null and only the
        // one-string setter below assigns it, so a new process reports no store.
        return !TextUtils.isEmpty(storeJson);
    }

    // ----- the basket being checked out (common.BasketActivity's Checkout) -----

    private static app.Order checkoutBasket;

    /** The basket being checked out (app.FieldFormActivity reads its order type). */
    public static app.Order setCheckable() {
        return checkoutBasket;
    }

    public static void setCheckable(app.Order basket) {
        checkoutBasket = basket;
    }

    // ----- the vehicle for curbside pickup (typed at checkout) -----

    public static String vehicleMake;
    public static String vehicleModel;

    public static void MediaSessionCompat$QueueItem(String make) {
        vehicleMake = make;
    }

    public static void setContentView(String model) {
        vehicleModel = model;
    }

    public static String setContentView() {
        return storeJson;
    }

    public static void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String json) {
        storeJson = json;
    }

    public static void MediaMetadataCompat(Context context, String restaurantId) {
        // Persists only the id, under the StoreId preference. The store JSON in storeJson stays in
        // memory and is not touched here.
        new PreferenceStore(context).setString("StoreId", restaurantId);
    }

    public static Object ComponentActivity$4() {
        return cateringDetails;
    }

    /** The catering details entered (CateringDetailsActivity's Continue). */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, app.CateringDetails details) {
        cateringDetails = details;
    }

    /** A date and time written in one pattern, in another; the text itself when it does not parse. */
    public static String MediaBrowserCompat$CustomActionResultReceiver(String value, String from, String to) {
        try {
            // The text is parsed with pattern from and written with pattern to, both in Locale.US,
            // so month and day names stay English whatever the device language. DateFormat.parse
            // reads from the start of the text and may ignore trailing text. A malformed pattern
            // throws IllegalArgumentException, which is not caught.
            return new java.text.SimpleDateFormat(to, Locale.US).format(new java.text.SimpleDateFormat(from, Locale.US).parse(value));
        } catch (java.text.ParseException e) {
            return value;
        }
    }

    /** The basket the ordering service answered the catering details with: its id and total. */
    public static void read(Context context, app.BasketResponse basket) {
        PreferenceStore store = new PreferenceStore(context);
        store.setString("BasketID", basket.getId());
        // The total is saved in its String.valueOf form, with no formatting to two decimals.
        store.setString("basketCost", String.valueOf(basket.getTotal()));
    }

    public static void IconCompatParcelizer(boolean value) {
        fromMenu = value;
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(boolean value) {
        basketFromFavorite = value;
    }

    /** Logs a server reply (RecentOrdersActivity). */
    public static void MediaSessionCompat$Token(String response) {
        android.util.Log.d("CommonUtils", response);
    }

    /** Set when the recent orders screen is open: a reorder starts from a past order. */
    public static void MediaBrowserCompat$MediaItem(boolean value) {
        basketFromRecentOrder = value;
    }

    /**
     * Collects the checked options of the groups, and of their options' nested groups, as the
     * choices the basket takes (OptionsActivity): a quantity group's option with its chosen
     * quantity, any other with 1.
     */
    public static void read(java.util.List<Choice> groups, java.util.List<SelectedChoice> choices) {
        // A null list ends the walk, which also stops the recursion at options that have no nested
        // groups. choices itself must not be null.
        if (groups == null) {
            return;
        }
        for (Choice group : groups) {
            if (group == null || group.getOptions() == null) {
                continue;
            }
            for (MenuOption option : group.getOptions()) {
                // Only the exact string "true" counts as checked, so "TRUE" or null is skipped.
                if (option != null && "true".equals(option.getChecked())) {
                    // For example, an option checked with quantity 3 adds (id, 3) in a quantity
                    // group, and (id, 1) in any other group whatever its quantity.
                    int quantity = group.isSupportsChoiceQuantities() ? option.getChoiceQuantity() : 1;
                    choices.add(new SelectedChoice(option.getId(), quantity));
                    // The walk is depth first: an option's own entry is added before the entries
                    // of its nested groups, so parents precede their modifiers in choices.
                    read(option.getModifiers(), choices);
                }
            }
        }
    }

    /** The quantity chosen over a group's checked options (OptionsActivity checks it against the group's minimum). */
    public static Integer MediaBrowserCompat$CustomActionResultReceiver(Context context, java.util.List<MenuOption> options) {
        // Sums choice quantities rather than counting options: two checked options with quantities
        // 2 and 1 give 3, and a null list gives 0.
        int quantity = 0;
        if (options != null) {
            for (MenuOption option : options) {
                if (option != null && "true".equals(option.getChecked())) {
                    quantity += option.getChoiceQuantity();
                }
            }
        }
        return quantity;
    }

    /**
     * Counts checked options without regard to their quantities; both the minimum and the maximum
     * checks use this count.
     */
    private static int checkedCount(Choice group) {
        int count = 0;
        if (group.getOptions() != null) {
            for (MenuOption option : group.getOptions()) {
                if (option != null && "true".equals(option.getChecked())) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A group's minimum (OptionsActivity.checkAll's first pass): too few checked options get a message. */
    public static Boolean read(Context context, Choice group, long selectedGroupId) {
        int min = IconCompatParcelizer(group.getMinSelects());
        // A missing or unreadable minimum parses to 0. A group needs at least one pick when it is
        // mandatory, and otherwise only when its minimum is positive. A mandatory group with
        // minimum 0 needs 1. With minimum 2 and one option checked, the user sees "Please select
        // minimum 2 options for" and the description, and the result is false.
        if ((group.isMandatory() || min > 0) && checkedCount(group) < Math.max(min, 1)) {
            MediaBrowserCompat$MediaItem(context, "Please select minimum " + Math.max(min, 1) + " options for "
                    + group.getDescription());
            return false;
        }
        return true;
    }

    /** A group's maximum (OptionsActivity.checkAll's second pass): too many checked options get a message. */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver(Context context, Choice group, long selectedGroupId) {
        int max = IconCompatParcelizer(group.getMaxSelects());
        // A maximum of 0, which is also what a missing or unreadable value parses to, means no
        // upper limit. With a maximum of 3, four checked options fail.
        if (max > 0 && checkedCount(group) > max) {
            MediaBrowserCompat$MediaItem(context, "Please select maximum " + max + " options for "
                    + group.getDescription());
            return false;
        }
        return true;
    }

    /** Browsing the menu afresh (MenuActivity): no combo's menu data is carried over. */
    public static void MediaBrowserCompat$SearchResultReceiver() {
        MediaBrowserCompat$SearchResultReceiver = null;
    }

    /** Browsing the menu afresh (MenuActivity): the basket no longer comes from a favourite. */
    public static void MediaBrowserCompat$CustomActionResultReceiver() {
        basketFromFavorite = false;
    }

    // ----- fonts and images -----

    public static void read(Context context, String font, View[] views) {
        DialogHelper.read(context, font, views);
    }

    /** Names the screen's menu bar (the given layout) after the section it shows, e.g. "Menu". */
    public static void write(Activity activity, android.widget.LinearLayout menuBar, String section) {
        // The title and the bar's content description get the same text, so accessibility services
        // announce the section.
        activity.setTitle(section);
        menuBar.setContentDescription(section);
    }

    public static void write(Context context, String url, ImageView view) {
        // A null or empty url loads nothing and leaves whatever the view already shows.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(view);
        }
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, String url, ImageView view, int placeholder) {
        DialogHelper.read(context, url, view, placeholder);
    }

    /** A drawable's id by its name, or 0. */
    public static Integer RemoteActionCompatParcelizer(Context context, String name) {
        // The name is the bare resource name, looked up in this app's package. getIdentifier is a
        // reflective lookup and slower than reading an R field.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static void read(View view) {
        view.setVisibility(View.GONE);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void RemoteActionCompatParcelizer(EditText field, int maxLength) {
        // Replaces every filter the field had with this single length limit, so earlier filters
        // are dropped.
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    // ----- messages -----

    public static void MediaBrowserCompat$SearchResultReceiver(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A count given as text (a selection group's minimum or maximum): its number, 0 without one. */
    public static Integer write(String count) {
        try {
            // A null count throws on trim and, like non-numeric text, is caught as a
            // RuntimeException. So null, "" and "two" all give 0, while " 3 " gives 3.
            return Integer.parseInt(count.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A message with an OK button. */
    public static void MediaBrowserCompat$MediaItem(Context context, String message) {
        // Skips the dialog when the screen is already finishing, because showing a window for a
        // closing activity can fail with a bad token.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * A message under an optional title with one OK button that closes it and then tells the
     * listener. The screen size (height, width) sets its width to nine tenths of the screen.
     */
    public static void write(Context context, String title, String message, int screenHeight, int screenWidth,
                             boolean cancelable, app.MessageDialog.ButtonListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // OK gets a null listener here and is replaced after show(), because getButton returns the
        // button only once the dialog is shown. The replacement bypasses the built-in dismiss, so
        // OkButton dismisses the dialog itself.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(android.R.string.ok, null).show();
        if (screenWidth > 0 && dialog.getWindow() != null) {
            // The width is truncated to an int, so 1080 gives 972. When screenWidth is 0 or less,
            // the default width stays.
            dialog.getWindow().setLayout((int) (screenWidth * 0.9), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new OkButton(dialog, listener));
    }

    /** Dismisses the message, then hands the button to the listener. */
    private static final class OkButton implements View.OnClickListener {
        private final AlertDialog dialog;
        private final app.MessageDialog.ButtonListener listener;

        OkButton(AlertDialog dialog, app.MessageDialog.ButtonListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // Dismissing first means the listener runs with the dialog already closed. A null
            // listener just closes it.
            dialog.dismiss();
            if (listener != null) {
                listener.onButtonClick(view);
            }
        }
    }

    /** The message of a failed request. */
    public static void RemoteActionCompatParcelizer(Context context, Object error) {
        // The text is shown through the OK dialog above, so nothing appears when the screen is
        // finishing.
        MediaBrowserCompat$MediaItem(context, read(context, error));
    }

    /** The message a response or error carries (its "message" when it is JSON). */
    public static String read(Context context, Object response) {
        // A null response becomes "", which fails JSON parsing and falls through to the generic
        // message. A JSON reply uses "message", then "error": {"error":"Closed"} gives "Closed",
        // while {"code":5} has neither and its own text is returned.
        String text = response == null ? "" : response.toString();
        try {
            // Any parse failure is caught below, so a plain-text reply is returned as it is.
            JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject(text);
            String message = json.optString("message", json.optString("error", ""));
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        } catch (Exception e) {
            // not JSON: the text itself
        }
        return TextUtils.isEmpty(text) ? "Something went wrong. Please try again." : text;
    }

    public static ProgressDialog read(Context context, int title, int message) {
        return DialogHelper.RemoteActionCompatParcelizer(context, title, message, null);
    }

    public static Boolean MediaDescriptionCompat(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is false when there is no ConnectivityManager or no active network; otherwise
        // isConnected decides.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void MediaMetadataCompat(Context context) {
        MediaBrowserCompat$MediaItem(context, "No internet connection. Please try again.");
    }

    // ----- basket and account -----

    public static Integer read(Context context) {
        return new PreferenceStore(context).getInt("basketCount");
    }

    public static void RemoteActionCompatParcelizer(Context context, int count) {
        new PreferenceStore(context).setInt("basketCount", count);
    }

    /**
     * Goes home: the header icon that stands for a hidden back button (options, combo slot,
     * favourite stores, feedback, ...), the pump's store footer. Home comes to the front over the
     * screens above it and this one closes; the basket stays.
     */
    public static void RemoteActionCompatParcelizer(Activity activity) {
        // The intent is implicit, with the package name plus ".HomeActivity" as its action, so it
        // resolves only to a component whose filter declares that action.
        activity.startActivity(new Intent(activity.getPackageName() + ".HomeActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    /**
     * The user token that screens hand the ordering client: the ordering grant saved after
     * get_auth_grant_tag (preference saveODAccessToken), "" before one is saved.
     */
    public static String write(Context context) {
        return new PreferenceStore(context).getString("saveODAccessToken");
    }

    // ----- values -----

    public static Boolean MediaBrowserCompat$ItemReceiver(String email) {
        // Null or empty text fails at once. Otherwise the whole text must match Android's
        // EMAIL_ADDRESS pattern, so surrounding spaces make it fail.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Integer IconCompatParcelizer(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** An amount with two decimals and no currency sign: its callers put the "$" before it. */
    public static String IconCompatParcelizer(double amount) {
        // Locale.US keeps the decimal point a dot on devices whose language uses a comma: 5 gives
        // "5.00" and 3.456 gives "3.46".
        return String.format(Locale.US, "%.2f", amount);
    }

    public static CharSequence write(Object amount) {
        // A Number is used directly; anything else goes through its string form. So "4.5" works,
        // but null or "abc" throws NumberFormatException. 4.5 formats as "$4.50".
        double value = amount instanceof Number ? ((Number) amount).doubleValue() : Double.parseDouble(String.valueOf(amount));
        return NumberFormat.getCurrencyInstance(Locale.US).format(value);
    }

    /** The last four digits of a card number. */
    public static String RemoteActionCompatParcelizer(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        // A number of four or fewer characters comes back whole: "1234567812345678" gives "5678"
        // and "123" gives "123".
        return cardNumber.length() <= 4 ? cardNumber : cardNumber.substring(cardNumber.length() - 4);
    }

    /** Price steps: a price added to or taken off a running total, in cents. */
    public static Double IconCompatParcelizer(double total, double price) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 plus 0.2
        // gives 0.3 rather than 0.30000000000000004.
        return cents(BigDecimal.valueOf(total).add(BigDecimal.valueOf(price)));
    }

    public static Double MediaBrowserCompat$CustomActionResultReceiver(double total, double price) {
        return cents(BigDecimal.valueOf(total).add(BigDecimal.valueOf(price)));
    }

    public static Double read(double total, double price) {
        // Subtraction rounds the same way: 5.00 minus 1.25 gives 3.75. A price above the total
        // gives a negative result, which is not clamped.
        return cents(BigDecimal.valueOf(total).subtract(BigDecimal.valueOf(price)));
    }

    public static Double write(double total, double price) {
        return cents(BigDecimal.valueOf(total).subtract(BigDecimal.valueOf(price)));
    }

    private static double cents(BigDecimal value) {
        // Rounds to two places, half up: 1.005 becomes 1.01 and 1.004 becomes 1.0. The result is a
        // double again, so it may print with fewer than two decimals.
        return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
