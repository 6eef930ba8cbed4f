package o;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {

	public static Coordinates fromJson(JSONObject json) {
		// A null input yields null rather than empty coordinates.
		if (json == null) return null;
		Coordinates coordinates = new Coordinates();
		coordinates.setLatitude(JsonFields.opt(json, "latitude"));
		coordinates.setLongitude(JsonFields.opt(json, "longitude"));
		return coordinates;
	}

	public static JSONObject toJson(Coordinates value) throws JSONException {
		JSONObject json = new JSONObject();
		// putOpt skips null values, so absent coordinates are omitted.
		json.putOpt("latitude", value.getLatitude());
		json.putOpt("longitude", value.getLongitude());
		return json;
	}
}
