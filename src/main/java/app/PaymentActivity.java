/*
 * Shows the store name and amount from the intent, then places the basket as an order when Pay is
 * tapped, or at once when payNow is set. pay takes the basket id from the intent, or else from
 * preferences. With a signed-in account it first asks for an ordering grant, and on that response
 * it stores the grant and submits the basket; without one it submits the basket directly.
 * onSuccess clears the saved basket and shows the order reference; onFailure enables Pay again and
 * shows the error.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import model.Restaurant;
import o.BaseActivity;
import o.OrderApiClient;
import o.PreferenceStore;

/**
 * The payment step that the checkout screens hand on to (app.CheckoutActivity, FieldFormActivity,
 * o.PhoneNumberActivity), written as the shortest screen their extras imply: the store and the
 * amount to pay (payableTotal), and Pay, which places the basket (extra BasketID, else the one
 * saved under BasketID) as an order, the signed-in account's under an ordering grant. The card
 * and gift-card extras are the payment screens' own and pass through; startingPaymentTask opens the screen paying at once (quick pay).
 */
public class PaymentActivity extends BaseActivity implements RequestCallback {
    /**
     * startingPaymentTask sets this extra; when it is true, onCreate pays as soon as the views are
     * wired.
     */
    static final String EXTRA_PAY_NOW = "payNow";

    private OrderApiClient client;
    private PreferenceStore prefs;
    private TextView messageView;
    private Button payButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        prefs = new PreferenceStore(this);
        // This activity is the client's callback, so responses to its requests arrive in onSuccess
        // and onFailure together with their tag.
        client = new OrderApiClient(this, this, getClass().getSimpleName());
        titleView.setText(R.string.payment_screen_title);
        Intent intent = getIntent();
        // When the store is missing or isn't a Restaurant, the store name is left empty.
        Serializable store = intent.getSerializableExtra("Store");
        ((TextView) findViewById(R.id.payment_store)).setText(store instanceof Restaurant ? ((Restaurant) store).getName() : "");
        ((TextView) findViewById(R.id.payment_amount)).setText(String.format(Locale.US, "$%.2f", payableTotal(intent)));
        messageView = (TextView) findViewById(R.id.payment_message);
        payButton = (Button) findViewById(R.id.payment_button);
        payButton.setOnClickListener(view -> pay());
        // Paying comes after the message view and button are found, because pay writes to both.
        if (intent.getBooleanExtra(EXTRA_PAY_NOW, false)) {
            pay();
        }
    }

    /** The amount handed on: a number, or its text as CheckoutActivity and PhoneNumberActivity give it. */
    private static double payableTotal(Intent intent) {
        // The extra is read with get, so a double from startingPaymentTask and a string from the
        // other checkout screens both arrive; an intent with no extras counts as no total.
        Object total = intent.getExtras() == null ? null : intent.getExtras().get("payableTotal");
        if (total instanceof Number) {
            return ((Number) total).doubleValue();
        }
        // A text total is parsed, so "12.50" gives 12.5, shown as $12.50. A missing total, or text
        // such as "abc", gives 0 and does not fail the screen.
        try {
            return total == null ? 0 : Double.parseDouble(total.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String basketId() {
        String basketId = getIntent().getStringExtra("BasketID");
        // An empty or missing BasketID extra falls back to the basket id saved in preferences.
        return TextUtils.isEmpty(basketId) ? prefs.getString("BasketID") : basketId;
    }

    private void pay() {
        String basketId = basketId();
        // With no basket anywhere, only a message is shown and Pay stays enabled.
        if (TextUtils.isEmpty(basketId)) {
            messageView.setText(R.string.payment_no_basket);
            return;
        }
        // Pay is disabled while a request is out, so a second tap can't place the order twice;
        // only onFailure enables it again.
        payButton.setEnabled(false);
        o.AccountApi account = (o.AccountApi) o.DialogHelper.setActionBarVisibilityCallback;
        // Without an account or its token, the basket is submitted with no grant.
        if (account != null && account.getTokenInfo() != null) {
            // Signed in, the order is placed under a new ordering grant (asked as Recent Orders
            // asks it), so that it is the account's.
            client.ComponentActivity$4(((o.Token) account.getTokenInfo()).getAccessToken(), prefs.getString("emailaddress"));
        } else {
            client.submitBasket(basketId);
        }
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            // Every response is parsed as JSON text; one that doesn't parse is passed to
            // onFailure, which enables Pay again.
            JSONObject order = new JSONObject(String.valueOf(response));
            if ("get_auth_grant_tag".equals(tag)) {
                // The grant is saved under saveODAccessToken before the basket is submitted. The
                // submission's own response then comes back here under another tag.
                prefs.setString("saveODAccessToken", order.getString("authorizationGrant"));
                client.submitBasket(basketId());
                return;
            }
            // Any other tag means the order was placed: the saved basket and its count are cleared
            // so the next basket starts empty, and Pay stays disabled.
            prefs.setString("BasketID", "");
            prefs.setInt("basketCount", 0);
            messageView.setText(getString(R.string.payment_placed, order.optString("orderref")));
        } catch (JSONException e) {
            onFailure(response, tag);
        }
    }

    @Override
    public void onFailure(Object error, String tag) {
        // Enabling Pay again lets the user retry the same basket, which is still saved.
        payButton.setEnabled(true);
        messageView.setText(getString(R.string.payment_failed, String.valueOf(error)));
    }

    /**
     * Opens the payment screen paying at once with what the phone-number step collected (the
     * alternate checkout flow).
     */
    public static void startingPaymentTask(Activity activity, Restaurant store, Serializable cardInfo, boolean isNewCard,
            String giftCardSuffix, double payableTotal, String multiplePaymentDetails, double giftBalance,
            boolean quickPay, String firstName, String lastName, String phoneNumber) {
        // payableTotal is put as a double, so payableTotal() takes its Number branch. Apart from
        // Store, payableTotal and payNow, none of these extras is read by this screen.
        activity.startActivity(new Intent(activity, PaymentActivity.class).putExtra(EXTRA_PAY_NOW, true)
                .putExtra("Store", store).putExtra("CardInfo", cardInfo).putExtra("IsNewCard", isNewCard)
                .putExtra("giftCardSuffixValue", giftCardSuffix).putExtra("payableTotal", payableTotal)
                .putExtra("multiplePaymentDetails", multiplePaymentDetails).putExtra("giftBalance", giftBalance)
                .putExtra("isQuickPayEnabled", quickPay).putExtra("firstName", firstName)
                .putExtra("lastName", lastName).putExtra("phoneNumber", phoneNumber));
    }
}
