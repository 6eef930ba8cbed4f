/*
 * Holds one store's id, channel array and ordering flag, all set once by the constructor. The
 * array is kept as the same reference that was passed in, so a change made to it through
 * getChannels is seen by every holder of this object.
 */
package app;

import org.json.JSONArray;

/** One store's service channels (takeout, curbside, delivery ...) and whether ordering is on there. */
public class StoreChannels {
    private final String storeId;
    private final JSONArray channels;
    private final boolean enabled;

    public StoreChannels(String storeId, JSONArray channels, boolean enabled) {
        this.storeId = storeId;
        this.channels = channels;
        this.enabled = enabled;
    }

    public String getStoreId() {
        return storeId;
    }

    public JSONArray getChannels() {
        return channels;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
