/*
 * Fixed-capacity object pool backed by an array used as a stack: release pushes onto the top,
 * acquire pops the most recently released instance, and both keep the count in poolSize.
 */
package o;

final class TitleMarginEnd {

    interface Pool<T> {
        T acquire();

        boolean release(T instance);

        void releaseAll(T[] instances, int count);
    }

    static class SimplePool<T> implements Pool<T> {
        private int poolSize;
        private final Object[] pool;

        SimplePool(int maxPoolSize) {
            // Zero or negative capacities are rejected, so the backing array always has room for
            // at least one instance.
            if (maxPoolSize > 0) {
                this.pool = new Object[maxPoolSize];
                return;
            }
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        @Override // o.TitleMarginEnd.Pool
        public T acquire() {
            int size = this.poolSize;
            if (size <= 0) {
                return null;
            }
            int lastIndex = size - 1;
            T instance = (T) this.pool[lastIndex];
            // Clearing the vacated slot stops the pool from keeping a reference to an instance it
            // has handed out.
            this.pool[lastIndex] = null;
            this.poolSize = size - 1;
            return instance;
        }

        @Override // o.TitleMarginEnd.Pool
        public boolean release(T instance) {
            int size = this.poolSize;
            Object[] items = this.pool;
            if (size >= items.length) {
                return false;
            }
            items[size] = instance;
            this.poolSize = size + 1;
            return true;
        }

        @Override // o.TitleMarginEnd.Pool
        public void releaseAll(T[] instances, int count) {
            // Count is clamped to the array length, and instances past capacity are dropped; for
            // example, an empty capacity-2 pool given three keeps the first two.
            if (count > instances.length) {
                count = instances.length;
            }
            for (int i = 0; i < count; i++) {
                T instance = instances[i];
                int size = this.poolSize;
                Object[] items = this.pool;
                if (size < items.length) {
                    items[size] = instance;
                    this.poolSize = size + 1;
                }
            }
        }
    }
}
