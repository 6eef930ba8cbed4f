/*
 * Copies the given map into a new HashMap and wraps it unmodifiable, so later changes to the
 * source map do not show and callers of getPages cannot change it. The Builder starts empty, and
 * build passes its map through the same copy.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A PageSource over a fixed map, made by its Builder (PageSource.DEFAULT is one with no pages).
 */
final class MapPageSource implements PageSource {
    private final Map<String, String> pages;

    MapPageSource(Map<String, String> pages) {
        this.pages = Collections.unmodifiableMap(new HashMap<String, String>(pages));
    }

    @Override
    public Map<String, String> getPages() {
        return pages;
    }

    static final class Builder {
        private final Map<String, String> pages = new HashMap<String, String>();

        MapPageSource build() {
            return new MapPageSource(pages);
        }
    }
}
