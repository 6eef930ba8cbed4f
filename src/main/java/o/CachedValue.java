/*
 * Immutable pair of an optional CachedObject and a cached flag; the one-argument constructor
 * leaves the object null.
 */
package o;

final class CachedValue {
    private final boolean cached;
    private final CachedObject value;

    CachedValue(boolean cached) {
        this(null, cached);
    }

    CachedValue(CachedObject value, boolean cached) {
        this.cached = cached;
        this.value = value;
    }

    CachedObject getValue() {
        return value;
    }

    boolean isCached() {
        return cached;
    }
}
