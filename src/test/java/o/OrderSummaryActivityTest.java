/*
 * Builds OrderSummaryActivity from extras: JSON strings for the gift card lines, promotions and
 * billing contact, plus totals and the order number. The test then checks the card count, the
 * contact lines and the total shown. Finally it checks that back starts DashboardActivity and
 * finishes the screen.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** A paid e-gift order's summary shows its cards, totals and billing contact; back from the drawer goes to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryActivityTest {
    @Test
    public void showsThePaidOrder() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // One payment line and one promotion line go in; the card list is expected to show two
        // items.
        Intent intent = new Intent()
                .putExtra("paymentData", "[{\"label\":\"Birthday\",\"quantity\":2,\"amount\":\"25.00\"}]")
                .putExtra("paymentpromationdata", "[{\"label\":\"Bonus card\",\"quantity\":1}]")
                .putExtra("paymentpromationCount", "1")
                .putExtra("billingInfo", "[{\"fullName\":\"Ann Lee\",\"address2\":\"Apt 2\",\"city\":\"Springfield\","
                        + "\"state\":\"IL\",\"zip\":\"62701\",\"country\":\"US\",\"countryCode\":\"US\","
                        + "\"phoneNumber\":\"2175550100\",\"email\":\"ann@example.com\"}]")
                .putExtra("subTotal", "50.00").putExtra("totalprice", "50.00").putExtra("ordernumber", 1234)
                .putExtra("IsFromDrawerOrDashBoard", true);
        OrderSummaryActivity activity = Robolectric.buildActivity(OrderSummaryActivity.class, intent).setup().get();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.full_name)).getText().toString());
        // City, state and zip are joined as city, comma, state and zip: Springfield, IL 62701.
        assertEquals("Springfield, IL 62701", ((TextView) activity.findViewById(R.id.city_state_zip)).getText().toString());
        // The totalprice extra of 50.00 is shown with a dollar sign.
        assertEquals("$50.00", ((TextView) activity.findViewById(R.id.total_value)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.order_number)).getText().toString().contains("1234"));

        activity.findViewById(R.id.back_button).performClick();
        // With IsFromDrawerOrDashBoard true, back starts app.DashboardActivity by class name and
        // finishes this screen.
        assertEquals("app.DashboardActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
