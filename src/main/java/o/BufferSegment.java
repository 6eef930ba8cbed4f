/*
 * A fixed 8192-byte chunk in a circular doubly linked list of segments, whose readable bytes lie
 * between pos and limit. Segments can share one byte array: sharedCopy flags the source as shared
 * and returns a view that does not own the array, and only owners accept writes. split, compact
 * and writeTo move bytes between neighbours and keep the ring linked, while SegmentCache supplies
 * and takes back segments.
 */
package o;

import javax.annotation.Nullable;

final class BufferSegment {
    BufferSegment next;
    BufferSegment prev;
    final byte[] data;
    int limit;
    boolean owner;
    int pos;
    boolean shared;

    BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    final BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    @Nullable
    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        // A lone segment links to itself, so popping it leaves no successor and null is returned.
        if (bufferSegment == this) {
            bufferSegment = null;
        }
        BufferSegment bufferSegment2 = this.prev;
        bufferSegment2.next = this.next;
        this.next.prev = bufferSegment2;
        this.next = null;
        this.prev = null;
        return bufferSegment;
    }

    public final BufferSegment push(BufferSegment bufferSegment) {
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        this.next.prev = bufferSegment;
        this.next = bufferSegment;
        return bufferSegment;
    }

    public final BufferSegment split(int i) {
        BufferSegment sharedCopy;
        // The prefix length must be from 1 up to the readable count. For example, with pos 100 and
        // limit 600, values 1 to 500 are accepted.
        if (i <= 0 || i > this.limit - this.pos) {
            throw new IllegalArgumentException();
        }
        // Large prefixes share the byte array; small ones are copied.
        if (i >= 1024) {
            sharedCopy = sharedCopy();
        } else {
            sharedCopy = SegmentCache.obtain();
            System.arraycopy(this.data, this.pos, sharedCopy.data, 0, i);
        }
        // The new segment holds the first i bytes and is linked just before this one, so byte
        // order along the ring is kept.
        sharedCopy.limit = sharedCopy.pos + i;
        this.pos += i;
        this.prev.push(sharedCopy);
        return sharedCopy;
    }

    public final void compact() {
        BufferSegment bufferSegment = this.prev;
        if (bufferSegment == this) {
            throw new IllegalStateException();
        }
        if (!bufferSegment.owner) {
            return;
        }
        int i = this.limit - this.pos;
        // Skips the merge when prev lacks room. The room is its free tail plus its leading pos,
        // which can be reclaimed by shifting unless prev is shared. For example, prev with pos
        // 1000 and limit 8000, unshared, has 1192 bytes of room.
        if (i > 8192 - this.prev.limit + (this.prev.shared ? 0 : this.prev.pos)) {
            return;
        }
        writeTo(this.prev, i);
        pop();
        // This segment is now drained and unlinked, so it goes back to the cache.
        SegmentCache.release(this);
    }

    public final void writeTo(BufferSegment bufferSegment, int i) {
        if (!bufferSegment.owner) {
            throw new IllegalArgumentException();
        }
        if (bufferSegment.limit + i > 8192) {
            // Shifting bytes to index 0 is refused on a shared array, because other views read
            // that array at their own offsets.
            if (bufferSegment.shared) {
                throw new IllegalArgumentException();
            }
            if ((bufferSegment.limit + i) - bufferSegment.pos > 8192) {
                throw new IllegalArgumentException();
            }
            System.arraycopy(bufferSegment.data, bufferSegment.pos, bufferSegment.data, 0, bufferSegment.limit - bufferSegment.pos);
            bufferSegment.limit -= bufferSegment.pos;
            bufferSegment.pos = 0;
        }
        System.arraycopy(this.data, this.pos, bufferSegment.data, bufferSegment.limit, i);
        bufferSegment.limit += i;
        this.pos += i;
    }
}
