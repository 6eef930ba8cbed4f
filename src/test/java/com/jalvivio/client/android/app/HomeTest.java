package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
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
}
