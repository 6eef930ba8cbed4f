package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The cart lists the basket's products; a quantity is changed (none is refused), a product removed, then checkout opens the store's fields with the basket; a combo's line asks the combo's quantity. */
@RunWith(RobolectricTestRunner.class)
public class BasketActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A basket at store 101 holding these products, kept as the app's basket (BasketID). */
    private String keptBasket(String products) throws Exception {
        String basket = o.BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        o.BasketActivityTest.call(server, "POST", "ordering/baskets/" + basket + "/products", "{\"products\":[" + products + "]}");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", basket).commit();
        return basket;
    }

    private static String firstRowName(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.cancelRequest)).getText().toString();
    }

    @Test
    public void changesAQuantityRemovesAProductAndChecksOut() throws Exception {
        String basket = keptBasket("{\"productid\":1002,\"quantity\":1},"
                + "{\"productid\":2001,\"quantity\":1,\"choices\":[{\"choiceid\":9005}]}");

        final BasketActivity activity = Robolectric.buildActivity(BasketActivity.class, new Intent()
                .putExtra("storeId", "101").putExtra("isClickedBasket", true)).setup().get();
        final RecyclerView list = activity.findViewById(R.id.cart_list);
        o.BasketActivityTest.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        TextView total = activity.findViewById(R.id.cart_total);
        String before = total.getText().toString();

        list.getChildAt(0).findViewById(R.id.setTrackTintList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText quantity = dialog.findViewById(R.id.cart_quantity);
        quantity.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.bask_quantity_needed), quantity.getError().toString());
        quantity.setText("3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        o.BasketActivityTest.idleUntil(() -> !total.getText().toString().equals(before));
        JSONObject line = o.BasketActivityTest.call(server, "GET", "ordering/baskets/" + basket, null)
                .getJSONArray("products").getJSONObject(0);
        assertEquals(3, line.getInt("quantity"));
        // The first row, bound again, shows its new quantity (rows made after it kept its views).
        o.BasketActivityTest.idleUntil(() -> firstRowName(list).startsWith("3 x "));
        assertEquals("3 x " + line.getString("name"), firstRowName(list));

        o.BasketActivityTest.idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.setCollapseContentDescription).performClick();
        o.BasketActivityTest.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, o.BasketActivityTest.call(server, "GET", "ordering/baskets/" + basket, null)
                .getJSONArray("products").length());

        activity.findViewById(R.id.cart_checkout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.FieldFormActivity", next.getComponent().getClassName());
        assertEquals(3, o.CommonUtils.setCheckable().getCustomFields().size());
        assertEquals("pickup", o.CommonUtils.setCheckable().getOrderType());
    }

    @Test
    public void aComboLineAsksTheCombosQuantity() throws Exception {
        String basket = keptBasket("{\"productid\":1002,\"quantity\":1},{\"productid\":4001,\"quantity\":1,"
                + "\"choices\":[{\"choiceid\":1001},{\"choiceid\":2001}]}");
        final BasketActivity activity = Robolectric.buildActivity(BasketActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.cart_list);
        o.BasketActivityTest.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        list.getChildAt(0).findViewById(R.id.setStatusBarBackgroundResource).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        list.getChildAt(1).findViewById(R.id.setStatusBarBackgroundResource).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cart_quantity)).setText("2");
        TextView total = activity.findViewById(R.id.cart_total);
        String before = total.getText().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        o.BasketActivityTest.idleUntil(() -> !total.getText().toString().equals(before));
        assertEquals(2, o.BasketActivityTest.call(server, "GET", "ordering/baskets/" + basket, null)
                .getJSONArray("products").getJSONObject(1).getInt("quantity"));
    }

    @Test
    public void signedInTheCartOpensTheBasketsRewards() throws Exception {
        keptBasket("{\"productid\":1002,\"quantity\":1}");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("emailaddress", "pat@example.com").commit();
        final BasketActivity activity = Robolectric.buildActivity(BasketActivity.class).setup().get();
        final android.view.View rewards = activity.findViewById(R.id.cart_rewards);
        o.BasketActivityTest.idleUntil(() -> rewards.isEnabled());
        rewards.performClick();
        assertEquals("o.BasketActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInRewardsTappedBeforeTheBasketArrivesOpensNothing() throws Exception {
        keptBasket("{\"productid\":1002,\"quantity\":1}");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("emailaddress", "pat@example.com").commit();
        // Only created: the basket's reply has not been handled yet.
        BasketActivity activity = Robolectric.buildActivity(BasketActivity.class).create().get();
        activity.findViewById(R.id.cart_rewards).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
