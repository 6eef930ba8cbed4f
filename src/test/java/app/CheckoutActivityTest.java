/*
 * Checks the curbside vehicle form in CheckoutActivity against a server that is started for each
 * test. The order extra carries required custom fields for make, model and colour. The colour list
 * loads asynchronously, so each test waits for its rows before acting. The first test picks a
 * colour with a tap placed on the colour's name, shows that a missing make is refused with a
 * toast, and then reads back the basket to check that all three values were sent, in field order.
 * The second test checks that picking the last colour entry adds no row and reveals the free-text
 * colour field.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import model.CustomField;
import o.BasketActivityTest;
import standin.StandInServer;

/** Curbside: the vehicle's make, model and colour (a tap on its name) are sent to the basket one by one; a missing make is refused. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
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

    /**
     * Builds a required custom field with the given id and label; the tests pass ids 1 to 3 in the
     * order make, model, colour.
     */
    private static CustomField field(long id, String label) {
        CustomField field = new CustomField();
        field.setId(id);
        field.setLabel(label);
        field.setRequired(true);
        return field;
    }

    @Test
    public void sendsTheVehicleOneFieldAtATime() throws Exception {
        // A new server basket, whose id goes both into the BasketID preference and into the
        // intent, so the values sent can be read back from it.
        String basket = BasketActivityTest.call(server, "POST", "ordering/baskets", "{\"vendorid\":\"101\"}").getString("id");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", basket).commit();
        Order order = new Order();
        List<CustomField> fields = new ArrayList<CustomField>();
        fields.add(field(1, "Vehicle make"));
        fields.add(field(2, "Vehicle model"));
        fields.add(field(3, "Vehicle color"));
        order.setCustomFields(fields);

        final CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, new Intent()
                .putExtra("BasketID", basket).putExtra("total", "7.50").putExtra("basket", order)).setup().get();
        final RecyclerView colors = activity.findViewById(R.id.vehicle_color_container);
        // The colour list fills only after its load runs on the main looper; idleUntil keeps the
        // looper running until at least one row exists.
        BasketActivityTest.idleUntil(() -> colors.getChildCount() > 0);
        // A tap on the colour's name picks it.
        View row = colors.getChildAt(0);
        // The name's window position minus the row's window position gives the name's offset
        // inside the row; adding 1 px puts the touch inside the name. For example, a row at (0,
        // 300) with its name at (40, 310) is touched at (41, 11).
        int[] at = new int[2], name = new int[2];
        row.getLocationInWindow(at);
        row.findViewById(R.id.color_name).getLocationInWindow(name);
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent on the row takes coordinates relative to the row; the UP comes 10 ms
        // after the DOWN at the same point, so the pair is read as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, name[0] - at[0] + 1, name[1] - at[1] + 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, name[0] - at[0] + 1, name[1] - at[1] + 1, 0));
        // Runs the click that the touch pair posted, so the colour is picked before Submit.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.vehicle_model_edit)).setText("Civic");
        activity.findViewById(R.id.submit_button).performClick();
        // Model and colour are set but make is empty, so Submit must stop with the
        // error_enter_make toast.
        assertEquals(activity.getString(R.string.error_enter_make), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.vehicle_make_edit)).setText("Honda");
        activity.findViewById(R.id.submit_button).performClick();
        // With make filled in, Submit sends the fields and then starts the next screen; the basket
        // is read only after that start.
        BasketActivityTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        JSONArray sent = BasketActivityTest.call(server, "GET", "ordering/baskets/" + basket, null)
                .getJSONArray("customfields");
        assertEquals(3, sent.length());
        assertEquals("Honda", sent.getJSONObject(0).getString("value"));
        assertEquals("Civic", sent.getJSONObject(1).getString("value"));
        // Values arrive in the order of the fields: make, model, then the colour of the first row,
        // WHITE.
        assertEquals("WHITE", sent.getJSONObject(2).getString("value"));
    }

    @Test
    public void choosingOthersKeepsOneOthersEntry() throws Exception {
        Order order = new Order();
        List<CustomField> fields = new ArrayList<CustomField>();
        fields.add(field(3, "Vehicle color"));
        order.setCustomFields(fields);
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, new Intent()
                .putExtra("total", "7.50").putExtra("basket", order)).setup().get();
        RecyclerView colors = activity.findViewById(R.id.vehicle_color_container);
        BasketActivityTest.idleUntil(() -> colors.getChildCount() > 0);
        int count = colors.getAdapter().getItemCount();
        // Scrolling first makes sure the last position is bound; otherwise
        // findViewHolderForAdapterPosition can return null.
        colors.scrollToPosition(count - 1);
        shadowOf(Looper.getMainLooper()).idle();
        colors.findViewHolderForAdapterPosition(count - 1).itemView.findViewById(R.id.item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the last entry must leave the item count unchanged and show vehicle_color_edit
        // for free text.
        assertEquals(count, colors.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vehicle_color_edit).getVisibility());
    }
}
