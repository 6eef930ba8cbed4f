package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wheel picker dialog: Done without turning the wheel reports the item the wheel shows. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerBuilderTest {

    @Test
    public void doneOnAShortListReportsTheItemShown() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        for (String[] items : new String[][]{{"Mr"}, {"Mr", "Ms"}, {"Mr", "Ms", "Dr"}}) {
            WheelPickerBuilder builder = new WheelPickerBuilder();
            String[] chosen = new String[1];
            PickerDialog dialog = builder.showWheel(activity, new ArrayList<>(Arrays.asList(items)), "salutation");
            builder.setListener((wheel, oldValue, newValue, item) -> chosen[0] = item);
            dialog.show();
            WheelPicker wheel = dialog.findViewById(R.id.wheel);
            dialog.findViewById(R.id.confirm_layout).performClick();
            assertEquals(items[wheel.getCurrentItem()], chosen[0]);
        }
    }
}
