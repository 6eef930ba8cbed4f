/*
 * Builds MapScreen from an intent that carries latitude, longitude, label and an interactive flag.
 * The test calls the click callback of a MapLocationListener wrapped around a MapReadyListener
 * directly, passing the screen's location, so no real map is needed. With the flag on, a view
 * intent on a geo URI is started; with it off, nothing starts.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on the map opens the place in the maps app, only where the map is interactive. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    private MapScreen open(boolean interactive) {
        Intent intent = new Intent().putExtra("latitude", 39.8).putExtra("longitude", -89.6)
                .putExtra("label", "Main St").putExtra("interactive", interactive);
        return Robolectric.buildActivity(MapScreen.class, intent).setup().get();
    }

    @Test
    public void tapOpensThePlaceInTheMapsApp() {
        MapScreen screen = open(true);
        new MapLocationListener(new MapReadyListener(screen)).onMapClick(screen.location);
        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The label is URL-encoded inside the query, so the space in Main St becomes %20 while the
        // coordinates appear twice, before and after q=.
        assertEquals("geo:39.8,-89.6?q=39.8,-89.6(Main%20St)", maps.getDataString());

        MapScreen still = open(false);
        new MapLocationListener(new MapReadyListener(still)).onMapClick(still.location);
        assertNull(shadowOf(still).getNextStartedActivity());
    }
}
