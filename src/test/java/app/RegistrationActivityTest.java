package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registration form's own checks and pickers. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    private RegistrationActivity open() {
        return Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    @Test
    public void emptyRequiredFieldsStopTheSubmitWithTheirMessage() {
        RegistrationActivity activity = open();
        ((EditText) activity.findViewById(R.id.email_input)).setText("a@example.com");
        activity.findViewById(R.id.register_button).performClick();
        TextView firstNameError = (TextView) activity.findViewById(R.id.first_name_error);
        assertEquals(View.VISIBLE, firstNameError.getVisibility());
        assertEquals("First name is required", firstNameError.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.email_error).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void salutationAndStateComeFromTheirLists() {
        RegistrationActivity activity = open();
        activity.findViewById(R.id.salutation_input).performClick();
        ListView list = activity.optionsList;
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(2);
        assertEquals("Ms", activity.salutationInput.getText().toString());
        assertEquals(2, activity.selectedSalutation);
        assertFalse(activity.optionsPopup.isShowing());

        activity.findViewById(R.id.state_input).performClick();
        shadowOf(activity.optionsList).populateItems();
        shadowOf(activity.optionsList).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.states.get(1), activity.stateInput.getText().toString());
        assertEquals(1, activity.selectedState);
    }

    @Test
    public void birthDatePanelWritesThePickedDate() {
        RegistrationActivity activity = open();
        activity.findViewById(R.id.birth_date_input).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.birth_date_panel).getVisibility());
        assertFalse(activity.findViewById(R.id.register_button).isEnabled());
        ((DatePicker) activity.findViewById(R.id.birth_date_picker)).updateDate(1990, 2, 7);
        activity.findViewById(R.id.birth_date_done).performClick();
        assertEquals("03-07-1990", ((EditText) activity.findViewById(R.id.birth_date_input)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.birth_date_panel).getVisibility());
        assertTrue(activity.findViewById(R.id.register_button).isEnabled());
    }
}
