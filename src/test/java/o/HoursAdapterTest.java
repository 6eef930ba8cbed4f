/*
 * Binds two days of opening hours in turn into one row view, so the second bind must overwrite the
 * text that the first one set.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The opening hours: a closed day bound into a row that showed an all-day one says it is closed. */
@RunWith(RobolectricTestRunner.class)
public class HoursAdapterTest {

    @Test
    public void aClosedDayInARowThatShowedAnAllDayOneSaysClosed() {
        // An open of 0 with a close of 1439 is shown as open all day, while open and close both at
        // 600 is shown as closed.
        HoursAdapter adapter = new HoursAdapter(Arrays.asList(day("2024-05-06", 0, 1439), day("2024-05-07", 600, 600)),
                RuntimeEnvironment.getApplication(), 1080, 1920);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 1));
        HoursAdapter.HoursViewHolder row = adapter.onCreateViewHolder(list, 0);
        // The message view is looked up once and reused across both binds, as happens when a row
        // is recycled.
        TextView message = row.itemView.findViewById(R.id.hours_message);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Open 24 hours", message.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("Closed", message.getText().toString());
    }

    /**
     * Builds one day's hours from a date string and its open and close values.
     */
    private static DailyHours day(String date, int open, int close) {
        DailyHours day = new DailyHours();
        day.setDay(date);
        day.setOpen(open);
        day.setClose(close);
        return day;
    }
}
