package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

/** One menu level: its children are listed; a group opens the next level, a category its own screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private static MenuData level(String name, String type) {
        MenuData data = new MenuData();
        data.setGroupName(name);
        data.setName(name);
        data.setType(type);
        return data;
    }

    private static Intent tap(MenuActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.menu_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(position);
        float x = row.getLeft() + 1;
        float y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void groupOpensNextLevelAndCategoryOpensItsScreen() {
        MenuData drinks = level("Drinks", "group");
        drinks.setContentList(new ArrayList<>(List.of(level("Cold drinks", "category"))));
        MenuData burgers = level("Burgers", "category");
        MenuData menu = level("Lunch", "group");
        menu.setContentList(new ArrayList<>(List.of(drinks, burgers)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra("hierarchy", menu).putExtra("storeId", "23").putExtra("baseImageUrl", "");
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();

        assertEquals("Lunch", ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.menu_list);
        assertEquals(2, list.getAdapter().getItemCount());

        Intent next = tap(activity, 0);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Drinks", ((MenuData) next.getSerializableExtra("hierarchy")).getGroupName());
        assertEquals(1, next.getIntExtra("activityCount", 0));

        Intent category = tap(activity, 1);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        Category opened = (Category) category.getSerializableExtra("category");
        assertNotNull(opened);
        assertEquals("Burgers", opened.getName());
        assertEquals("Lunch", category.getStringExtra("categoryGroupName"));
    }
}
