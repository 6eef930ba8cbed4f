/*
 * Checks the store's order-field form. The test builds one required text field, serialises the
 * store with Java serialisation, and saves it as Base64 in default preferences together with a
 * basket id. It also hands a pickup basket to CommonUtils.setCheckable, and the screen reads all
 * of this on setup. After Continue is clicked with the field empty and then filled, the test reads
 * the saved field JSON and the payment intent. clearStatics resets both statics so later tests see
 * none of this basket or account state.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import model.FieldType;
import model.Restaurant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import o.CommonUtils;
import o.DialogHelper;

/** The store's order fields: Continue with a required field empty names it; filled, they are saved and payment opens with the basket's total. */
@RunWith(RobolectricTestRunner.class)
public class FieldFormActivityTest {

    @After
    public void clearStatics() {
        CommonUtils.setCheckable(null);
        DialogHelper.setActionBarVisibilityCallback = null;
    }

    @Test
    public void requiredFieldIsAskedForThenPaymentOpens() throws Exception {
        FieldType table = new FieldType();
        table.setName("Table number");
        table.setType("text");
        table.setRequired(true);
        table.setForm_name("table");
        // An order type of both with a pickup basket means the field applies to this order, so the
        // empty-field check must fire.
        table.setOrder_type("both");
        Restaurant store = new Restaurant();
        store.setFieldsType(new ArrayList<>(java.util.Collections.singletonList(table)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Restaurant and its FieldType list must be Serializable for this to work. Base64 flag 0
        // is DEFAULT, which lets the bytes fit in a string preference.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(store);
        }
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("BasketID", "B1")
                .putString("SelectedStoreObject", Base64.encodeToString(bytes.toByteArray(), 0)).commit();
        Order basket = new Order();
        basket.setOrderType("pickup");
        basket.setTotal("4.50");
        CommonUtils.setCheckable(basket);

        FieldFormActivity screen = Robolectric.buildActivity(FieldFormActivity.class).setup().get();
        screen.findViewById(R.id.continue_button).performClick();
        assertEquals("Table number is required", ShadowToast.getTextOfLatestToast());
        // A refused Continue must start no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        RecyclerView list = screen.findViewById(R.id.field_list);
        // An unmeasured RecyclerView binds no rows. Measuring it and laying it out at 480x800 is
        // what makes a view holder exist at position 0 to type into.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.field_input)).setText("12");
        screen.findViewById(R.id.continue_button).performClick();
        String saved = context.getSharedPreferences("FieldPreference", Context.MODE_PRIVATE).getString("fieldform", "");
        // The saved name is the form_name with a field_ prefix, so table becomes field_table,
        // paired with the typed value 12.
        assertTrue(saved, saved.contains("\"name\":\"field_table\",\"value\":\"12\""));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // The payment intent carries the basket id from preferences and the basket's total, both
        // as strings.
        assertEquals("B1", next.getStringExtra("BasketID"));
        assertEquals("4.50", next.getStringExtra("payableTotal"));
    }
}
