package app;

/**
 * Holds the two corners, read under the JSON names in the annotations.
 */
public class Viewport {
    @JsonName(value = "southwest")
    private Southwest southwest;
    @JsonName(value = "northeast")
    private Northeast northeast;

    @Override
    public String toString() {
        return "Viewport{southwest = '" + this.southwest + "',northeast = '" + this.northeast + "'}";
    }
}
