package o;

class MapLocationListener implements MapController.MapClickListener {
    final MapReadyListener outer;

    MapLocationListener(MapReadyListener outer) {
        this.outer = outer;
    }

    @Override
    public void onMapClicked(com.google.android.gms.maps.model.LatLng latLng) {
        // Clicks are ignored unless the screen is interactive; the marker listener in
        // MapReadyListener applies the same check.
        if (outer.source.interactive) {
            MapNavigation.openLocation(outer.source, outer.source.location, true, MapScreen.getSelectionData(outer.source));
        }
    }
}
