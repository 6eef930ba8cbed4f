/*
 * Opens the order-type screen, lays out its list of three choices, taps one and confirms it in the
 * dialog that opens. It then checks what was saved to the default shared preferences and, in the
 * first test, which screen starts next. A "from" extra given at launch must reach the next screen
 * unchanged, and the order-type screen must finish.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start of an order: the chosen and confirmed order type is kept where checkout reads it and goes on to the store finder. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {

    @Test
    public void choosingAnOrderTypeGoesOnToTheStoreFinder() {
        // The "from" extra set here is the value expected again on the store finder's intent.
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class,
                new Intent().putExtra("from", "locations")).setup().get();
        RecyclerView types = order.findViewById(R.id.order_type_list);
        // A RecyclerView creates no view holders until it has been measured and laid out, so
        // without these two calls findViewHolderForAdapterPosition would return null.
        types.measure(0, 0);
        types.layout(0, 0, 480, 800);
        assertEquals(3, types.getAdapter().getItemCount());
        // Position 2 of the three types is the one expected to save "delivery".
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.continue_button).performClick();
        // Runs whatever the confirm posted to the main looper before the saved value and the next
        // intent are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("delivery", PreferenceManager.getDefaultSharedPreferences(order).getString("orderTypeValue", ""));
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals("app.LocationActivity", next.getComponent().getClassName());
        assertEquals("locations", next.getStringExtra("from"));
        assertTrue(order.isFinishing());
    }

    @Test
    public void curbsideIsTheCurbsideFlowThatCheckoutReads() {
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        RecyclerView types = order.findViewById(R.id.order_type_list);
        types.measure(0, 0);
        types.layout(0, 0, 480, 800);
        // Position 1 saves "takeout" and also turns on the curbside flow, so curbside is stored as
        // a takeout order plus a flag.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        assertTrue(app.VehicleDetailsPrefs.getInstance(order).isCurbsideFlow());
        assertEquals("takeout", PreferenceManager.getDefaultSharedPreferences(order).getString("orderTypeValue", ""));
    }
}
