package app;
import o.Poolable;
import com.bumptech.glide.util.Util;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    private final Queue<T> pool = Util.createQueue(20);

    abstract T create();

    /**
     * Reuses a pooled instance when one is available, otherwise creates one.
     */
    T acquire() {
        T result = this.pool.poll();
        return result == null ? create() : result;
    }

    public void release(T instance) {
        // At most 20 instances are kept, and released ones beyond that are not stored.
        if (this.pool.size() < 20) {
            this.pool.offer(instance);
        }
    }
}
