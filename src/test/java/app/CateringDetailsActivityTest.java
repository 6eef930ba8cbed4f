/*
 * Checks the catering details form against a server that is started for each test. The first test
 * fills the delivery form through its date, time and state pickers, then checks two things: the
 * CateringDetails kept through CommonUtils.ComponentActivity$4, and the intent that opens
 * o.StoreActivity. The second test reaches the form through StoreMapActivity's order here button,
 * switches to the Delivery guide, and checks that a three-digit zip is refused without starting
 * anything. The third test seeds the static order source and the kept pickup details, then checks
 * that Continue sends the guest count and fulfillment date-time to the basket. stopServer resets
 * the statics the screen writes, so nothing leaks into the next test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import model.Restaurant;
import o.CommonUtils;
import o.DialogHelper;
import standin.StandInServer;

/** The catering details form (delivery): its pickers fill the fields, and Continue goes on to the store's menu. */
@RunWith(RobolectricTestRunner.class)
public class CateringDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // commit writes synchronously, so the activity built afterwards sees this server's url.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
        // storeChannels is static and is filled when a store's Order here loads its channels, as
        // in the second test, so it is emptied here.
        com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.storeChannels.clear();
        // Statics the screen leaves for the next screens: the order source and the details kept.
        OrderSource.RemoteActionCompatParcelizer(OrderSource.Type.ORDER_AHEAD);
        // The kept details are reset with null alongside the order source on the line above.
        CommonUtils.MediaBrowserCompat$CustomActionResultReceiver(app, (CateringDetails) null);
    }

    @Test
    public void deliveryDetailsFilledThroughThePickersOpenTheMenu() {
        Restaurant store = new Restaurant();
        store.setId("101");
        // The id 101 is what the menu intent must carry as storeId at the end of this test.
        store.setExtRef("101");
        CateringDetailsActivity activity = Robolectric.buildActivity(CateringDetailsActivity.class,
                new Intent().putExtra("store", store)).setup().get();

        // Nothing filled in: the form says what is missing.
        activity.findViewById(R.id.delivery_continue).performClick();
        // Both tv_guests and tv_zip must turn visible when Continue is tapped on an empty form.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_guests).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_zip).getVisibility());

        // The date sheet's Apply without turning a wheel takes today.
        activity.findViewById(R.id.date).performClick();
        // The bottom sheet is added through a fragment transaction that runs on the main looper;
        // without this idle, findFragmentByTag returns null.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DateBottomSheet");
        sheet.getDialog().findViewById(R.id.apply_button).performClick();
        // The expected text is today formatted as MM-dd-yyyy with the English locale.
        assertEquals(new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(new Date()),
                ((EditText) activity.findViewById(R.id.date)).getText().toString());

        // The time wheel turned to the fourth entry (a blank heads the list), then Done.
        activity.findViewById(R.id.delivery_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        ((WheelPicker) times.findViewById(R.id.wheel)).setCurrentItem(3);
        times.findViewById(R.id.confirm_layout).performClick();
        // Index 3 of the time wheel is expected to read 1:00 PM.
        assertEquals("1:00 PM", ((EditText) activity.findViewById(R.id.delivery_time)).getText().toString());

        activity.findViewById(R.id.state).performClick();
        // Confirm is pressed without turning the state wheel, so the state is whatever entry the
        // wheel starts on, which must be Arizona.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout).performClick();
        assertEquals("Arizona", ((EditText) activity.findViewById(R.id.state)).getText().toString());

        ((EditText) activity.findViewById(R.id.guests)).setText("12");
        ((EditText) activity.findViewById(R.id.address_line1)).setText("1 Market Street");
        ((EditText) activity.findViewById(R.id.city)).setText("Springfield");
        ((EditText) activity.findViewById(R.id.zip)).setText("12345");
        // Date, time and state now come from the pickers, and guests, address, city and a
        // five-digit zip are typed in, so this Continue is expected to pass validation.
        activity.findViewById(R.id.delivery_continue).performClick();

        // The details that Continue kept are read back through CommonUtils.ComponentActivity$4 and
        // must reflect the delivery choice, the 12 guests and the picked time.
        CateringDetails details = (CateringDetails) CommonUtils.ComponentActivity$4();
        assertEquals("Delivery", details.getDistributionType());
        assertEquals("12", details.getGuestCount());
        assertEquals("1:00 PM", details.getDeliveryTime());
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(o.StoreActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("101", menu.getStringExtra("storeId"));
        // Only the presence of order_or_store_id is checked, not its value.
        assertTrue(menu.hasExtra("order_or_store_id"));
    }

    @Test
    public void deliveryGuideShowsTheAddressAndRefusesAShortZip() throws Exception {
        // Market Street's Order here keeps its channels: the Catering channel's Pick Up and Delivery guides.
        Store market = new Store();
        market.setExternalStoreNumber("101");
        // Only the external store number is set; the store extra that the order here tap passes on
        // is then handed to the form unchanged.
        StoreMapActivity details = Robolectric.buildActivity(StoreMapActivity.class,
                new Intent().putExtra("store", market).putExtra("from", "locations")).setup().get();
        details.findViewById(R.id.order_here_button).performClick();
        // Waits until the store map screen has started its next activity, so that the intent's
        // store extra exists.
        o.BasketActivityTest.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        CateringDetailsActivity activity = Robolectric.buildActivity(CateringDetailsActivity.class, new Intent()
                .putExtra("store", shadowOf(details).getNextStartedActivity().getSerializableExtra("store"))).setup().get();

        RecyclerView guides = activity.findViewById(R.id.order_guide_list);
        guides.measure(0, 0);
        // The guide list needs a layout pass before it has child views; child 1 must be the
        // Delivery guide.
        guides.layout(0, 0, 1080, 400);
        assertEquals("Delivery", ((TextView) guides.getChildAt(1)).getText().toString());
        guides.getChildAt(1).performClick();
        guides.measure(0, 0);
        guides.layout(0, 0, 1080, 400);
        for (int field : new int[]{R.id.address_line1, R.id.city, R.id.state, R.id.zip}) {
            // isShown is true only when the field and every one of its ancestors are visible, so
            // this checks that the Delivery guide really revealed the address fields.
            assertTrue(activity.findViewById(field).isShown());
        }

        ((EditText) activity.findViewById(R.id.date)).setText("12-14-2026");
        ((EditText) activity.findViewById(R.id.delivery_time)).setText("12:00 PM");
        ((EditText) activity.findViewById(R.id.guests)).setText("12");
        ((EditText) activity.findViewById(R.id.address_line1)).setText("5 Elm Street");
        ((EditText) activity.findViewById(R.id.city)).setText("Springfield");
        ((EditText) activity.findViewById(R.id.state)).setText("Illinois");
        ((EditText) activity.findViewById(R.id.zip)).setText("627");
        // The zip 627 has only three digits, so Continue must put error_zip_required into tv_zip
        // and start no activity, which the null next intent confirms.
        activity.findViewById(R.id.delivery_continue).performClick();
        assertTrue(activity.findViewById(R.id.tv_zip).isShown());
        assertEquals(activity.getString(R.string.error_zip_required),
                ((TextView) activity.findViewById(R.id.tv_zip)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appliedDetailsAreSentWithTheBasket() throws Exception {
        // As a first Continue leaves them: the MM ordering and the pickup details kept; the basket
        // the menu made.
        OrderSource.RemoteActionCompatParcelizer(OrderSource.Type.MM);
        // The kept details are pickup on 12-14-2026 at 12:00 PM for 20 guests, with the order
        // source set to MM above.
        CateringDetails kept = new CateringDetails();
        kept.setDistributionType("PickUp");
        kept.setPickupDate("12-14-2026");
        kept.setPickupTime("12:00 PM");
        kept.setGuestCount("20");
        CommonUtils.MediaBrowserCompat$CustomActionResultReceiver(app, kept);
        // A basket is created on the server, and its id is stored under BasketID, where the form
        // is expected to find the basket it updates.
        String basket = o.BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        new o.PreferenceStore(app).putString("BasketID", basket);
        new o.PreferenceStore(app).putString("catering_item_request", "{}");

        CateringDetailsActivity activity = Robolectric.buildActivity(CateringDetailsActivity.class, new Intent()
                .putExtra("catering_item_request", "{}").putExtra("IsCateringDeatilsAddressApplied", true)
                .putExtra("storeId", "101")).setup().get();
        assertEquals("20", ((EditText) activity.findViewById(R.id.guests)).getText().toString());
        ((EditText) activity.findViewById(R.id.guests)).setText("25");
        activity.findViewById(R.id.pickup_continue).performClick();
        // Pick Up's Continue must send the update and then finish the screen; idleUntil waits for
        // that.
        o.BasketActivityTest.idleUntil(activity::isFinishing);

        org.json.JSONObject sent = o.BasketActivityTest.call(server, "GET", "ordering/baskets/" + basket, null);
        assertEquals("25", sent.getString("numberOfGuests"));
        // The kept 12-14-2026 and 12:00 PM must reach the basket as 2026-12-14T12:00, and the
        // guest count as the edited 25.
        assertEquals("2026-12-14T12:00", sent.getString("fulfillmentDateTime"));
        // basketCost must hold the basket total as String.valueOf of a double, so a total of 0
        // would be stored as "0.0".
        assertEquals(String.valueOf(sent.optDouble("total", 0)), new o.PreferenceStore(app).getString("basketCost"));
    }
}
