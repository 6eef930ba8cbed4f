/*
 * Runs when the map is ready. It stores the map on the owning MapScreen, installs the tap handler,
 * and shows the current location. It then adds a marker handler that opens the location the same
 * way a tap does.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

class MapReadyListener implements OnMapReadyCallback {
    final MapScreen source;

    MapReadyListener(MapScreen source) {
        this.source = source;
    }

    @Override
    public void onMapReady(GoogleMap gmap) {
        MapScreen gMap = source;
        // The map must be stored first, because the following calls reach it through the screen's
        // field.
        gMap.map = gmap;
        gMap.map.setOnMapClickListener(new MapLocationListener(this));
        source.showLocation(source.location);
        source.map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (source.interactive) {
                    MapNavigation.openLocation(source, source.location, true, MapScreen.getSelectionData(source));
                }
                // Returning true marks the click as consumed, so the map's default marker behavior
                // does not run.
                return true;
            }
        });
    }
}
