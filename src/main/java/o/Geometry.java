package o;

public class Geometry {

    @JsonKey(value = "location_type")
    private String locationType;

    @JsonKey(value = "viewport")
    private Viewport viewport;

    @JsonKey(value = "bounds")
    private Bounds bounds;

    @JsonKey(value = "location")
    private GeoLocation location;

    @Override
    public String toString() {
        // Labels locationType by its JSON key and lists fields in a different order than they are
        // declared.
        return "Geometry{" +
                "viewport = '" + viewport + '\'' +
                ",bounds = '" + bounds + '\'' +
                ",location = '" + location + '\'' +
                ",location_type = '" + locationType + '\'' +
                "}";
    }
}
