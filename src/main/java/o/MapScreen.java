/*
 * Reads latitude, longitude and interactive from the intent, which default to 0, 0 and false, sets
 * the title from the label extra, and adds a map fragment whose camera starts on the place at zoom
 * 15. commitNow attaches the fragment before getMapAsync is called, and MapReadyListener then
 * receives the map. showLocation uses the map field, so it must run only after that field holds
 * the ready map.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Written from its listeners (no file held it; nothing in the tree opens it, the start command's
 * open does): a map centred on one place (extras "latitude", "longitude", its name "label") with
 * a marker on it. Where it is interactive (extra "interactive"), a tap on the map or the marker
 * opens the place in the device's maps app (o.MapNavigation).
 */
public class MapScreen extends BaseActivity {
    GoogleMap map;
    LatLng location;
    boolean interactive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_screen);
        location = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        interactive = getIntent().getBooleanExtra("interactive", false);
        titleView.setText(getSelectionData(this));
        SupportMapFragment fragment = SupportMapFragment.newInstance(
                new GoogleMapOptions().camera(CameraPosition.fromLatLngZoom(location, 15)));
        getSupportFragmentManager().beginTransaction().add(R.id.map_container, fragment).commitNow();
        fragment.getMapAsync(new MapReadyListener(this));
    }

    /** Marks the place on the map. */
    void showLocation(LatLng place) {
        map.addMarker(new MarkerOptions().position(place).title(getSelectionData(this)));
    }

    static String getSelectionData(MapScreen screen) {
        // Null when no label extra was sent; the title and the marker then show no text.
        return screen.getIntent().getStringExtra("label");
    }
}
