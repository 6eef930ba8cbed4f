/*
 * Keeps a list of suppressed throwables for each throwable, keyed by ThrowableReference objects
 * registered with a ReferenceQueue. Each lookup first removes entries whose references have been
 * queued, then returns the existing list or stores a new one. ConcurrentHashMap lets several
 * threads use it at once.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
    private final ConcurrentHashMap<ThrowableReference, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75f, 10);
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<Throwable>();

    ThrowableCache() {
    }

    public final List<Throwable> getSuppressed(Throwable throwable, boolean bl) {
        // Drop entries whose throwables have been garbage collected
        Reference<? extends Throwable> reference = this.referenceQueue.poll();
        while (reference != null) {
            this.cache.remove(reference);
            reference = this.referenceQueue.poll();
        }
        // The lookup key gets a null queue; only the key stored by putIfAbsent is registered with
        // referenceQueue.
        ThrowableReference key = new ThrowableReference(throwable, null);
        List<Throwable> list = this.cache.get(key);
        if (list != null) {
            return list;
        }
        Vector<Throwable> newList = new Vector<Throwable>(2);
        // If another thread stores a list first, putIfAbsent returns that list, so both callers
        // share one list.
        List<Throwable> existing = this.cache.putIfAbsent(new ThrowableReference(throwable, this.referenceQueue), newList);
        if (existing == null) return newList;
        return existing;
    }
}
