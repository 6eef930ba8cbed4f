/*
 * Shows the saved e-gift card cart and buys it. onCreate parses the saved list once; for each card
 * it works out the price, adds price times quantity to the total, records a summary line and
 * appends a display line. Buy runs BuyTask off the main thread. Its result is either the sale
 * reply as JSON or an error message, and onPostExecute tells them apart by type. Only a successful
 * sale clears the saved cart and hands the summary lines and the reply's figures to the summary
 * screen.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.AccountApi;
import o.DialogHelper;
import o.OrderSummaryActivity;
import o.PreferenceStore;
import o.SaleRequest;

/**
 * The e-gift card cart: the cards picked so far (preference "EGiftCardSelectedItems", the o.GiftCard
 * list that o.GiftCardActivity saves) and their total, a way back to pick more, and Buy: the account
 * service's sale (AccountApi.executeSale) pays them with the account's default saved card, and the
 * paid order shows in o.OrderSummaryActivity. The drawer and the dashboard open it with
 * "IsFromDrawerOrDashBoard", which the summary reads.
 */
public class EGiftCardCartActivity extends Activity {
    /**
     * Replaced in onCreate by the saved list. BuyTask sends it whole as the sale's items.
     */
    private JSONArray cards = new JSONArray();
    /** The summary's lines: each card's label, quantity and price. */
    private final JSONArray lines = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_cart);
        StringBuilder text = new StringBuilder();
        double total = 0;
        try {
            String saved = new PreferenceStore(this).getString("EGiftCardSelectedItems");
            // An unset or empty preference gives an empty cart rather than a parse error.
            cards = TextUtils.isEmpty(saved) ? new JSONArray() : new JSONArray(saved);
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                // The price comes from the first key present: customAmount, then fixedPrice, then
                // the prices entry at selectedPriceIndex. For example, prices [25, 50] with index
                // 1 and quantity 2 give a price of 50, an amount of "50.00", and 100 added to the
                // total.
                double price = card.has("customAmount") ? card.getDouble("customAmount") : card.has("fixedPrice")
                        ? card.getDouble("fixedPrice") : card.getJSONArray("prices").getDouble(card.getInt("selectedPriceIndex"));
                // The label is the first option's label. A card with no options throws, which ends
                // the loop.
                String label = card.getJSONArray("options").getJSONObject(0).getString("label");
                // Locale.US keeps a decimal point in the amounts whatever the device language.
                String amount = String.format(Locale.US, "%.2f", price);
                total += price * card.getInt("quantity");
                lines.put(new JSONObject().put("label", label).put("quantity", card.getInt("quantity")).put("amount", amount));
                text.append(getString(R.string.egift_cart_line, label, card.getInt("quantity"), amount,
                        card.optString("firstText"), card.optString("deliveryDate"))).append('\n');
            }
        } catch (JSONException e) {
            // A malformed card ends the loop early. The cards read before it remain in the text,
            // the total and the summary lines.
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.screen_text)).setText(text.length() == 0 ? getString(R.string.egift_cart_empty) : text.toString().trim());
        ((TextView) findViewById(R.id.egift_cart_total)).setText(getString(R.string.egift_cart_total, String.format(Locale.US, "%.2f", total)));
        // A new BuyTask for every tap, because an AsyncTask can be executed only once.
        findViewById(R.id.egift_cart_buy).setOnClickListener(v -> new BuyTask().execute());
        findViewById(R.id.screen_action).setOnClickListener(v -> {
            // Returns to the picker and finishes, so the cart is rebuilt from the preference the
            // next time it opens.
            startActivity(new Intent(this, EGiftCardActivity.class));
            finish();
        });
    }

    /** Buys the cart's cards; a refusal shows its message, a sale opens the order's summary. */
    class BuyTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            try {
                SaleRequest sale = new SaleRequest();
                // The whole saved card list is sent as the items, as JSON text.
                sale.setItems(cards.toString());
                return new JSONObject(((AccountApi) DialogHelper.MediaSessionCompat$Token(EGiftCardCartActivity.this))
                        .executeSale(EGiftCardCartActivity.this, sale, getString(R.string.gift_card_type)));
            } catch (Exception e) {
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(Object reply) {
            // Anything but a JSON reply whose result is "success" counts as a refusal. A JSON
            // reply shows its errorMessage; an exception shows its message.
            if (!(reply instanceof JSONObject) || !"success".equals(((JSONObject) reply).optString("result"))) {
                Toast.makeText(EGiftCardCartActivity.this, reply instanceof JSONObject
                        ? ((JSONObject) reply).optString("errorMessage") : String.valueOf(reply), Toast.LENGTH_LONG).show();
                return;
            }
            JSONObject sale = (JSONObject) reply;
            // The saved cart is emptied only after a successful sale, so a refused sale keeps the
            // picks for another try.
            new PreferenceStore(EGiftCardCartActivity.this).putString("EGiftCardSelectedItems", "");
            // The summary gets the lines built in onCreate, plus the reply's promotions, billing,
            // subtotal, total and order number. The drawer flag is passed on unchanged, and is
            // false when absent.
            startActivity(new Intent(EGiftCardCartActivity.this, OrderSummaryActivity.class)
                    .putExtra("paymentData", lines.toString())
                    .putExtra("paymentpromationdata", sale.optJSONArray("promotionItems").toString())
                    .putExtra("paymentpromationCount", String.valueOf(sale.optInt("promotionItemCount")))
                    .putExtra("billingInfo", sale.optJSONArray("billingInfo").toString())
                    .putExtra("subTotal", sale.optString("subtotal")).putExtra("totalprice", sale.optString("totalPrice"))
                    .putExtra("ordernumber", sale.optInt("orderNumber"))
                    .putExtra("IsFromDrawerOrDashBoard", getIntent().getBooleanExtra("IsFromDrawerOrDashBoard", false)));
            // Finished so that Back from the summary does not return to a cart that has already
            // been paid.
            finish();
        }
    }
}
