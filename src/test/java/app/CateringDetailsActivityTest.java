package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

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

/** The catering details form (delivery): its pickers fill the fields, and Continue goes on to the menu. */
@RunWith(RobolectricTestRunner.class)
public class CateringDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @After
    public void stopServer() {
        server.stop();
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void deliveryDetailsFilledThroughThePickersOpenTheMenu() {
        Restaurant store = new Restaurant();
        store.setId("101");
        store.setExtRef("101");
        CateringDetailsActivity activity = Robolectric.buildActivity(CateringDetailsActivity.class,
                new Intent().putExtra("store", store)).setup().get();

        // Nothing filled in: the form says what is missing.
        activity.findViewById(R.id.delivery_continue).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_guests).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_zip).getVisibility());

        // The date sheet's Apply without turning a wheel takes today.
        activity.findViewById(R.id.date).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DateBottomSheet");
        sheet.getDialog().findViewById(R.id.apply_button).performClick();
        assertEquals(new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(new Date()),
                ((EditText) activity.findViewById(R.id.date)).getText().toString());

        // The time wheel turned to the fourth entry (a blank heads the list), then Done.
        activity.findViewById(R.id.delivery_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        ((WheelPicker) times.findViewById(R.id.wheel)).setCurrentItem(3);
        times.findViewById(R.id.confirm_layout).performClick();
        assertEquals("1:00 PM", ((EditText) activity.findViewById(R.id.delivery_time)).getText().toString());

        activity.findViewById(R.id.state).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout).performClick();
        assertEquals("Alaska", ((EditText) activity.findViewById(R.id.state)).getText().toString());

        ((EditText) activity.findViewById(R.id.guests)).setText("12");
        ((EditText) activity.findViewById(R.id.address_line1)).setText("1 Market Street");
        ((EditText) activity.findViewById(R.id.city)).setText("Springfield");
        ((EditText) activity.findViewById(R.id.zip)).setText("12345");
        activity.findViewById(R.id.delivery_continue).performClick();

        CateringDetails details = (CateringDetails) CommonUtils.ComponentActivity$4();
        assertEquals("Delivery", details.getDistributionType());
        assertEquals("12", details.getGuestCount());
        assertEquals("1:00 PM", details.getDeliveryTime());
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(o.MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(menu.hasExtra("order_or_store_id"));
    }
}
