/*
 * Builds a geo: URI from the place's latitude and longitude and starts ACTION_VIEW with it. With
 * no app for geo: links, startActivity throws ActivityNotFoundException to the caller.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

/** Written from its callers (o.MapReadyListener, o.MapLocationListener): opens a place in the device's maps app. */
final class MapNavigation {
    private MapNavigation() {
    }

    /** A geo: link to the place; with showLabel and a label, the place is searched under that name. */
    static void openLocation(Activity activity, LatLng place, boolean showLabel, String label) {
        String point = place.latitude + "," + place.longitude;
        String uri = "geo:" + point;
        if (showLabel && !TextUtils.isEmpty(label)) {
            // For example 52.5,13.4 labelled Main St gives geo:52.5,13.4?q=52.5,13.4(Main%20St).
            uri += "?q=" + point + "(" + Uri.encode(label) + ")";
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
