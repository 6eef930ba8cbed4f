/*
 * Writes a StoreRegion's region type and store code into a new JSONObject. Because putOpt skips
 * null values, a null field leaves its key out.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreRegionJson {
  public static JSONObject toJson(final StoreRegion storeRegion)
          throws JSONException {
    final JSONObject json = new JSONObject();
    json.putOpt("regionType", storeRegion.getRegionType());
    json.putOpt("storeCode", storeRegion.getStoreCode());
    return json;
  }

}
