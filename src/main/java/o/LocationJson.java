/*
 * Converts Coordinates to and from a JSON object under latitude and longitude keys, passing a null
 * object through as null.
 */
package o;

import app.Coordinates;
import app.JsonFields;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {

	public static Coordinates fromJson(JSONObject json) {
		if (json == null) return null;
		Coordinates coordinates = new Coordinates();
		coordinates.setLatitude(JsonFields.getDouble(json, "latitude"));
		coordinates.setLongitude(JsonFields.getDouble(json, "longitude"));
		return coordinates;
	}

	public static JSONObject toJson(Coordinates value) throws JSONException {
		// value must be non-null, and each coordinate goes under the same key that fromJson reads.
		JSONObject json = new JSONObject();
		json.putOpt("latitude", value.getLatitude());
		json.putOpt("longitude", value.getLongitude());
		return json;
	}
}
