/*
 * Singleton around one list. getLocation indexes the list with no bounds check of its own, so any
 * position outside 0 to size minus 1 throws IndexOutOfBoundsException, including every position
 * while the list is empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** The app's known store locations, by position. */
public class StoreLocations {
    private static final StoreLocations INSTANCE = new StoreLocations();
    private final List<StoreLocation> locations = new ArrayList<>();

    public static StoreLocations getInstance() {
        return INSTANCE;
    }

    public StoreLocation getLocation(int position) {
        return locations.get(position);
    }
}
