package o;

import java.util.Collections;
import java.util.Map;

/**
 * Supplies a map of string keys to string values.
 */
public interface PageSource {

    /**
     * A source that always supplies an empty map.
     */
    @Deprecated
    public final static PageSource EMPTY = new PageSource() {
        @Override
        public Map<String, String> getPages() {
            return Collections.emptyMap();
        }
    };

    /**
     * Built once, when the interface is initialized, from a builder given no entries.
     */
    public final static PageSource DEFAULT = new MapPageSource.Builder().build();

    /**
     * Retrieves the map of string keys to string values.
     */
    public Map<String, String> getPages();

}
