/*
 * Turns a geocoding JSON reply into a GeocodeResult holding a status and one latitude/longitude
 * Location. Every failure is caught inside parseGeocode, so callers always get a non-null result
 * but must check its status and location.
 */
package o;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeParser {
    private Context mContext;

    public GeocodeParser(Context context) {
        mContext = context;
    }

    public GeocodeResult parseGeocode(String json) {
        GeocodeResult Geocode = new GeocodeResult();
        // One Location is reused for every entry, so each pass overwrites its coordinates; with
        // two results, the GeocodeResult ends up holding the second entry's lat/lng.
        Location location = new Location("");
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            if (status.equals("OK")) {
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                if (jsonArray != null) {
                    // If status is "OK" but results is empty, the loop never runs and neither
                    // status nor location is set on the result.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        String lat = jsonObj.getJSONObject("geometry").getJSONObject("location").getString("lat");
                        String lng = jsonObj.getJSONObject("geometry").getJSONObject("location").getString("lng");

                        location.setLatitude(Double.parseDouble(lat));
                        location.setLongitude(Double.parseDouble(lng));

                        Geocode.setLocation(location);
                        Geocode.setStatus(status);

                    }
                } else {
                    Geocode.setStatus("ZERO_RESULTS");
                    Geocode.setLocation(null);
                }
            } else {
                Geocode.setStatus("ZERO_RESULTS");
                Geocode.setLocation(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Geocode;
    }
}
