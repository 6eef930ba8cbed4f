/*
 * Runs a card screen: onCreate wires the two lists and the buttons, and every action (resume,
 * picking a saved card, adding a gift card, reloading) runs a CardTask off the main thread.
 * CardTask first sends any change through the AccountApi that account() returns, then always
 * fetches the saved cards and gift cards again, and onPostExecute rebuilds both adapters from
 * those lists. The defaultCard field is shared between tasks: onPostExecute sets it to the card
 * flagged as the pay-by-mobile default, and a later reload task reads it to choose the card to
 * charge, so a reload sent before any refresh has finished carries no card code.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import o.AccountApi;
import o.AddCardRequest;
import o.DialogHelper;
import o.GiftCardAdapter;
import o.PaymentInfoRequest;
import o.PaymentOption;
import o.PaymentOptionListener;
import o.SavedCardDetails;
import o.SplashActivity;
import o.SavedPaymentAdapter;

/**
 * The card settings (the drawer's "cardsetting"), Change card (o.CheckoutActivity, "from" PBM) and the
 * recharge entry ("from" recharge): the account's card, its saved cards (o.SavedPaymentAdapter; the one
 * picked becomes the pay-by-mobile default, which the check reads on resume, and Change card closes),
 * its gift cards with their balances (o.GiftCardAdapter), adding a gift card by number, and, where
 * rechargeEnabled, reloading the stored value with the default card (then the recharge interstitial).
 */
public class CardModels extends Activity implements PaymentOptionListener {
    private RecyclerView savedCards;
    private RecyclerView giftCards;
    /**
     * Set by each successful refresh to the card flagged as the pay-by-mobile default, or null
     * when no card is flagged; the reload branch of CardTask reads it.
     */
    private SavedCardDetails defaultCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_models);
        // A missing "title" extra falls back to the card models title string.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.screen_title)).setText(title != null ? title : getString(R.string.card_models_title));
        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.card_number_summary,
                PreferenceManager.getDefaultSharedPreferences(this).getString("printed_card_number", "")));
        savedCards = findViewById(R.id.saved_card_list);
        savedCards.setLayoutManager(new LinearLayoutManager(this));
        giftCards = findViewById(R.id.gift_card_list);
        giftCards.setLayoutManager(new LinearLayoutManager(this));
        // Only the trimmed typed number goes into the request; an empty field is still sent, as an
        // empty number.
        findViewById(R.id.add_gift_card).setOnClickListener(v -> {
            AddCardRequest request = new AddCardRequest();
            request.setCardNumber(((EditText) findViewById(R.id.gift_card_number)).getText().toString().trim());
            new CardTask(request, null).execute();
        });
        // The reload field and button are visible only when the rechargeEnabled boolean resource
        // is true; the click listener is attached either way.
        boolean recharge = getResources().getBoolean(AppResources.Flags.rechargeEnabled);
        findViewById(R.id.reload_amount).setVisibility(recharge ? View.VISIBLE : View.GONE);
        findViewById(R.id.reload_button).setVisibility(recharge ? View.VISIBLE : View.GONE);
        findViewById(R.id.reload_button).setOnClickListener(v -> {
            Double amount;
            // Text that is not a number, including an empty field, becomes 0.0, so a reload is
            // still sent, with a zero amount.
            try {
                amount = Double.valueOf(((EditText) findViewById(R.id.reload_amount)).getText().toString());
            } catch (NumberFormatException e) {
                amount = 0.0;
            }
            // A non-null reload with a null change is what selects the recharge branch in
            // doInBackground.
            new CardTask(null, amount).execute();
        });
        findViewById(R.id.screen_action).setOnClickListener(v -> startActivity(new Intent(this, ForgotCardCodeActivity.class)
                .putExtra("title", getString(R.string.forgot_card_code_label))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes both lists each time the screen comes to the front, sending no change; this
        // refresh is what first sets defaultCard.
        new CardTask(null, null).execute();
    }

    /**
     * Casts whatever DialogHelper returns for this context to AccountApi; every network call in
     * CardTask goes through it.
     */
    private AccountApi account() {
        return (AccountApi) DialogHelper.MediaSessionCompat$Token(this);
    }

    @Override
    public void onPaymentOptionSelected(PaymentOption option) {
        // Only saved cards, which are the options without gift card details, can become the
        // default; tapping a gift card sends nothing.
        if (option.getGiftCardDetails() == null) {
            PaymentInfoRequest request = new PaymentInfoRequest();
            // The option's token is sent as the saved card code, matching how onPostExecute builds
            // saved-card options from getSavedCardCode.
            request.setSavedCardCode(option.getCreditCardToken());
            new CardTask(request, null).execute();
        }
    }

    @Override
    public void onPaymentOptionDeleted(PaymentOption option) {
        // The lists keep their delete icons hidden: nothing is deleted here.
    }

    /**
     * Sends a change (a default card, a gift card to add, or a reload amount) when there is one,
     * then reads the saved cards and gift cards again; a refusal shows its message.
     */
    class CardTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds a PaymentInfoRequest, an AddCardRequest or null; its runtime type picks the
         * request that doInBackground sends.
         */
        private final Object change;
        /**
         * The amount to reload, or null when the task is not a reload; it is checked only when
         * change is neither request type.
         */
        private final Double reload;
        /**
         * Filled on the background thread and read in onPostExecute; if a call throws, it stays
         * unset, and the String result makes onPostExecute return before reading it.
         */
        private List<SavedCardDetails> cards;
        private List<GiftCard> gifts;

        CardTask(Object change, Double reload) {
            this.change = change;
            this.reload = reload;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                JSONObject reply = null;
                // The type of change is tested before reload, so a task built with both would send
                // only the change.
                if (change instanceof PaymentInfoRequest) {
                    reply = account().getUpdatePaymentInfo(CardModels.this, (PaymentInfoRequest) change);
                } else if (change instanceof AddCardRequest) {
                    reply = account().postAddCardAccount(CardModels.this, (AddCardRequest) change);
                } else if (reload != null) {
                    SavedCardPaymentMethod card = new SavedCardPaymentMethod();
                    // When no default card is known, the recharge is sent with a null saved card
                    // code.
                    card.setSavedCardCode(defaultCard != null ? defaultCard.getSavedCardCode() : null);
                    reply = account().savedrecharge(CardModels.this, reload, card);
                }
                // The lists are fetched again after every change, and also when nothing was sent,
                // so one task both updates and refreshes.
                cards = account().getSavedCardDetails(CardModels.this);
                gifts = account().getCardDetailsList(CardModels.this).getGiftCards();
                // reply stays null for a plain refresh, and onPostExecute treats null as success.
                return reply;
            } catch (Exception e) {
                // Any failure, whether from the change or from the refresh, becomes its message,
                // or its toString when the message is null; a String result marks the error.
                return e.getMessage() != null ? e.getMessage() : e.toString();
            }
        }

        @Override
        protected void onPostExecute(Object reply) {
            // An error is either the String from doInBackground or a JSON reply that has an
            // "error" key; both show a long toast and leave the lists and defaultCard as they
            // were.
            if (reply instanceof String || (reply instanceof JSONObject && ((JSONObject) reply).has("error"))) {
                Toast.makeText(CardModels.this, reply instanceof String ? (String) reply
                        : ((JSONObject) reply).optString("error"), Toast.LENGTH_LONG).show();
                return;
            }
            // Picking a card on a screen opened with "from" PBM closes the screen after the
            // update, so the lists are not rebuilt.
            if (change instanceof PaymentInfoRequest && "PBM".equals(getIntent().getStringExtra("from"))) {
                finish();
                return;
            }
            DisplayMetrics screen = getResources().getDisplayMetrics();
            // A successful reload opens SplashActivity on its recharge screen with the screen
            // width and one fortieth of the height; for example, a display 1920 pixels high gives
            // a topbottomspace of 48. The lists are still rebuilt below.
            if (reload != null) {
                startActivity(new Intent(CardModels.this, SplashActivity.class).putExtra("screen", "recharge")
                        .putExtra("screenwidth", screen.widthPixels).putExtra("topbottomspace", screen.heightPixels / 40));
            }
            ArrayList<PaymentOption> saved = new ArrayList<>();
            // Reset before the loop so that a card which has lost its default flag is not kept.
            defaultCard = null;
            for (SavedCardDetails card : cards) {
                saved.add(new PaymentOption(card.getLastFour(), card.getSavedCardCode(), null));
                // When several cards are flagged, the last flagged card in the list wins.
                defaultCard = card.getPayByMobileDefault() ? card : defaultCard;
            }
            // The adapter is given the default card's code, or an empty string when no card is
            // flagged.
            savedCards.setAdapter(new SavedPaymentAdapter(CardModels.this, saved, screen.widthPixels, screen.heightPixels, 1, -1,
                    CardModels.this, defaultCard != null ? defaultCard.getSavedCardCode() : ""));
            ArrayList<PaymentOption> held = new ArrayList<>();
            // Each gift card becomes an option carrying only the gift card, which is how
            // onPaymentOptionSelected tells it apart from a saved card.
            for (GiftCard gift : gifts) {
                held.add(new PaymentOption(null, null, gift));
            }
            giftCards.setAdapter(new GiftCardAdapter(CardModels.this, held, screen.widthPixels, screen.heightPixels, CardModels.this));
        }
    }
}
