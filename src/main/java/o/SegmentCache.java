/*
 * Keeps released segments on a singly linked stack guarded by the class lock, counting 8192 bytes
 * for each pooled segment.
 */
package o;

/**
 * A pool of unused BufferSegments, so that buffers reuse their byte arrays (at most 64 KiB kept).
 */
final class SegmentCache {
    static final long MAX_SIZE = 65536;
    static BufferSegment next;
    static long byteCount;

    private SegmentCache() {
    }

    /**
     * Pops the head under the lock; when the pool is empty it allocates a new segment outside the
     * lock.
     */
    static BufferSegment obtain() {
        synchronized (SegmentCache.class) {
            if (next != null) {
                BufferSegment result = next;
                next = result.next;
                result.next = null;
                // Each pooled segment counts as 8192 bytes, so the 65536 cap holds at most 8
                // segments.
                byteCount -= 8192;
                return result;
            }
        }
        return new BufferSegment();
    }

    static void release(BufferSegment segment) {
        // A segment still linked into a buffer must be unlinked before release.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared) {
            return;
        }
        synchronized (SegmentCache.class) {
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            // Resetting limit and pos makes a reused segment start empty.
            segment.limit = 0;
            segment.pos = 0;
            next = segment;
        }
    }
}
