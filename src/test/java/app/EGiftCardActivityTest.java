/*
 * Exercises the e-gift card purchase screen against a StandInServer whose URL is written into
 * default preferences before each test and stopped after it. openWithCards builds the screen and
 * pumps the main looper until the catalogue's low price shows, so every test starts with designs
 * and prices loaded. The tests then click price, quantity, date and next. They read the GiftCard
 * parcelled into the next intent by turning it into Gson JSON and searching that text for fields.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import o.GiftCard;
import standin.StandInServer;

/** Buying an e-gift card: the catalogue's designs and prices show, a price and quantity go on to the message screen; an empty other amount gets the range message. */
@RunWith(RobolectricTestRunner.class)
public class EGiftCardActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take a free port, and url() reports the real one, so preferences
        // can only be written after start.
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns only after the catalogue has filled the list. The wait allows up to 3000 rounds of
     * 10 ms, about 30 s, before the item-count assertion fails.
     */
    private EGiftCardActivity openWithCards() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        EGiftCardActivity activity = Robolectric.buildActivity(EGiftCardActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), "app.EGiftCardActivity")).setup().get();
        RecyclerView cards = activity.findViewById(R.id.card_list);
        TextView low = activity.findViewById(R.id.low_price_option);
        // The catalogue loads off the main thread, so each round runs the work posted to the main
        // looper and then sleeps to let the response arrive. The low price reading $10 marks the
        // load as done.
        for (int i = 0; i < 3000 && !"$10".contentEquals(low.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cards.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void chosenPriceAndQuantityGoOnToTheMessage() throws Exception {
        EGiftCardActivity activity = openWithCards();
        assertEquals("Birthday", ((TextView) activity.findViewById(R.id.card_label)).getText().toString());
        assertEquals("$25", ((TextView) activity.findViewById(R.id.mid_price_option)).getText().toString());
        // The middle option is index 1, shown as $25. One click on increase must leave the
        // quantity at 2.
        activity.findViewById(R.id.mid_price_option).performClick();
        activity.findViewById(R.id.increase_button).performClick();
        assertEquals("2", ((TextView) activity.findViewById(R.id.quantity_text)).getText().toString());

        activity.findViewById(R.id.date_layout).performClick();
        // Confirming the date dialog without touching the picker keeps today's date, which the
        // deliveryDate check below expects in yyyy-MM-dd form.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_confirm_button).performClick();
        activity.findViewById(R.id.next_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("o.GiftCardActivity", next.getComponent().getClassName());
        // The parcelled card is turned into JSON so its fields can be checked by substring. The
        // JSON is also the assertion message, so a failure shows the whole card.
        String card = new com.google.gson.Gson().toJson((GiftCard) next.getParcelableExtra("EGiftCard"));
        assertTrue(card, card.contains("\"selectedPriceIndex\":1") && card.contains("\"quantity\":2")
                && card.contains("\"deliveryDate\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"")
                && card.contains("\"label\":\"Birthday\""));
    }

    @Test
    public void aDateTurnedToAndCancelledIsNotSent() throws Exception {
        EGiftCardActivity activity = openWithCards();
        activity.findViewById(R.id.date_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.Calendar later = java.util.Calendar.getInstance();
        // Three days ahead differs from the default date, so the cancel must discard it for the
        // sent date to still be today.
        later.add(java.util.Calendar.DAY_OF_MONTH, 3);
        ((android.widget.DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(
                later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.date_cancel_button).performClick();

        activity.findViewById(R.id.next_button).performClick();
        String card = new com.google.gson.Gson().toJson((GiftCard) shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra("EGiftCard"));
        // Only the delivery date is checked, because cancelling the dialog must leave it at
        // today's date.
        assertTrue(card, card.contains("\"deliveryDate\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\""));
    }

    @Test
    public void emptyOtherAmountGetsTheRange() throws Exception {
        EGiftCardActivity activity = openWithCards();
        activity.findViewById(R.id.other_price_option).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty amount must keep the dialog showing and fill its error text
        // with the allowed range. The text is checked only for containing 5 and 200.
        dialog.findViewById(R.id.amount_confirm_button).performClick();
        String error = ((TextView) dialog.findViewById(R.id.amount_error_text)).getText().toString();
        assertTrue(error, error.contains("5") && error.contains("200"));
        assertTrue(dialog.isShowing());
    }
}
