/*
 * Drives a real home activity under Robolectric through a one-tile list built by the scan helper,
 * clicking the tile before and after location permissions are granted. The scanned list records
 * each run of the custom action, so its size shows whether a click reached the action or stopped
 * at the permission request.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tiles: a scan tile with its own action runs it once location is allowed. */
@RunWith(RobolectricTestRunner.class)
public class ScanHelperTest {

    @Test
    public void theScanTileAsksForLocationFirst() {
        // Cleared before the activity is built because the field is static and outlives a single
        // test.
        o.DialogHelper.setActionBarVisibilityCallback = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<HomeActivity.HomeItem> scanned = new ArrayList<>();
        ScanHelper tiles = ScanHelper.getInstance(home, 1080, 1920,
                Collections.singletonList(new HomeActivity.HomeItem("Scan", "qrcode", "")), item -> { }, "", "", "");
        // Replaces the tile action with one that records the item, so the list counts each time
        // the scan action runs.
        tiles.customAction = scanned::add;
        RecyclerView.ViewHolder tile = tiles.onCreateViewHolder(new FrameLayout(home), 0);
        tiles.onBindViewHolder(tile, 0);

        // With no permission granted, the click asks for both location permissions instead of
        // running the action.
        tile.itemView.performClick();
        assertEquals(0, scanned.size());
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));

        // Granting both through the application shadow lets the same bound tile run the action on
        // its next click.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        tile.itemView.performClick();
        assertEquals(1, scanned.size());
    }
}
