package o;

class MapReadyListener implements MapReadyCallback {
    final MapScreen source;

    MapReadyListener(MapScreen source) {
        this.source = source;
    }

    @Override
    public void onMapReady(MapController gmap) {
        MapScreen gMap = source;
        // Stored first, because the click and marker listeners below are both attached through
        // this field.
        gMap.map = gmap;
        gMap.map.setMapClickListener(new MapLocationListener(this));
        source.showLocation(source.location);
        source.map.setMarkerClickListener(new MapController.MarkerClickListener() {
            @Override
            public boolean onMarkerClicked(MapMarker marker) {
                if (source.interactive) {
                    MapNavigation.openLocation(source, source.location, true, MapScreen.getSelectionData(source));
                }
                // Returns true for every marker click, even when the screen is not interactive.
                return true;
            }
        });
    }
}
