/*
 * Holds a hit's parameters as a read-only view over the given map, plus the millisecond time that
 * HitUploader subtracts for queue_time.
 */
package o;

import java.util.Collections;
import java.util.Map;

/**
 * An analytics hit (HitBatcher's): its parameters and when it was made.
 */
final class Hit {
    final Map<String, String> params;
    final long hitTimeMillis;

    Hit(Map<String, String> params, long hitTimeMillis) {
        this.params = Collections.unmodifiableMap(params);
        this.hitTimeMillis = hitTimeMillis;
    }
}
