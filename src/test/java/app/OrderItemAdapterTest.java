/*
 * Checks OrderItemAdapter inside a real activity. Two order lines are bound to a RecyclerView,
 * which is measured and laid out at 1080 by 1920, and then one line's row is looked up with
 * findHolder.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order lines' list: attached to a list it shows a row per line, titled with its name, and finds a line's row. */
@RunWith(RobolectricTestRunner.class)
public class OrderItemAdapterTest {

    @Test
    public void showsARowPerLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderItemAdapter adapter = new OrderItemAdapter(activity,
                Arrays.asList(new HomeActivity.OrderItem("Bagel"), new HomeActivity.OrderItem("Latte")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list is set as the activity's content and then measured and laid out at an exact
        // size, so both rows get attached as children.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        // A new item named LATTE finds the Latte row, so the lookup does not go by object
        // identity, and it does not depend on letter case here.
        assertEquals("Latte", adapter.findHolder(new HomeActivity.OrderItem("LATTE")).getTitleView().getText().toString());
    }
}
