package o;

import java.util.List;

public class GeocodeResponse {

    @JsonKey(value = "status")
    private String status;

    @JsonKey(value = "results")
    private List<GeocodeResult> results;

    /**
     * Returns the stored list itself, not a copy. status has no getter and appears only in
     * toString.
     */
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
