package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen: its drawer lists the entries, and an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void drawerListsItsEntriesAndOpensOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.drawerLayout.openDrawer(Gravity.START);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        String[] titles = home.getResources().getStringArray(R.array.drawer_titles);
        assertEquals(titles.length, drawer.getAdapter().getItemCount());
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder first = drawer.findViewHolderForAdapterPosition(0);
        assertEquals(titles[0], ((android.widget.TextView) first.itemView.findViewById(R.id.drawer_item_title)).getText().toString());
        first.itemView.findViewById(R.id.drawer_item_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        // The "locations_guest" entry passes its type on in dining mode, else "locations".
        assertEquals(home.getResources().getBoolean(R.bool.open_dining_enabled) ? "locations_guest" : "locations",
                next.getStringExtra("from"));
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.menuButton.performClick();
        slide(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.menuButton.performClick();
        slide(home);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Lets the drawer slide: it moves on as frames are drawn. */
    private static void slide(HomeActivity home) {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            home.getWindow().getDecorView().draw(new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }
}
