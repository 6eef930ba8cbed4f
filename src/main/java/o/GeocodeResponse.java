/*
 * Gson-mapped top-level geocoding reply holding a status and a list of results. Only results has a
 * getter; toString prints both.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("results")
    private List<GeocodeResult> results;

    public List<GeocodeResult> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return "GeocodeResponse{" +
                "results = '" + results + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
