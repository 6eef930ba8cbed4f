/*
 * Map tap handler that, only while the owning screen is interactive, opens the screen's stored
 * location together with its selection data.
 */
package o;

import com.google.android.gms.maps.GoogleMap;

class MapLocationListener implements GoogleMap.OnMapClickListener {
    final MapReadyListener outer;

    MapLocationListener(MapReadyListener outer) {
        this.outer = outer;
    }

    @Override
    public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
        if (outer.source.interactive) {
            MapNavigation.openLocation(outer.source, outer.source.location, true, MapScreen.getSelectionData(outer.source));
        }
    }
}
