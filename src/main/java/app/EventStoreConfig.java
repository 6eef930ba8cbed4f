/*
 * Holds four event-store limits in an immutable object built through a nested builder that
 * requires every property. The builder keeps boxed fields so that an unset value is null rather
 * than zero. build names every missing property in one exception. The built object provides value
 * equality and hashing, and it compares against any StoreConfig through that type's accessors.
 */
package app;

final class EventStoreConfig extends StoreConfig {
    private final int criticalSectionEnterTimeoutMs;
    private final long eventCleanUpAge;
    private final int loadBatchSize;
    private final long maxStorageSizeInBytes;

    static final class Builder extends StoreConfig.Builder {
        /**
         * Boxed so that null means never set; a setter called with 0 still counts as set.
         */
        private Integer criticalSectionEnterTimeoutMs;
        private Long eventCleanUpAge;
        private Integer loadBatchSize;
        private Long maxStorageSizeInBytes;

        Builder() {
        }

        @Override
        StoreConfig.Builder setMaxStorageSizeInBytes(long value) {
            this.maxStorageSizeInBytes = Long.valueOf(value);
            return this;
        }

        @Override
        StoreConfig.Builder setLoadBatchSize(int value) {
            this.loadBatchSize = Integer.valueOf(value);
            return this;
        }

        @Override
        StoreConfig.Builder setCriticalSectionEnterTimeoutMs(int value) {
            this.criticalSectionEnterTimeoutMs = Integer.valueOf(value);
            return this;
        }

        @Override
        StoreConfig.Builder setEventCleanUpAge(long value) {
            this.eventCleanUpAge = Long.valueOf(value);
            return this;
        }

        @Override
        StoreConfig build() {
            // Collects every missing property, each preceded by a space, so one exception names
            // all of them. If only loadBatchSize and eventCleanUpAge are unset, the message reads
            // "Missing required properties: loadBatchSize eventCleanUpAge".
            String missing = "";
            if (this.maxStorageSizeInBytes == null) {
                missing = missing + " maxStorageSizeInBytes";
            }
            if (this.loadBatchSize == null) {
                missing = missing + " loadBatchSize";
            }
            if (this.criticalSectionEnterTimeoutMs == null) {
                missing = missing + " criticalSectionEnterTimeoutMs";
            }
            if (this.eventCleanUpAge == null) {
                missing = missing + " eventCleanUpAge";
            }
            if (missing.isEmpty()) {
                // Reached only when all four checks above found a value, so none of the unboxed
                // fields is null here.
                return new EventStoreConfig(this.maxStorageSizeInBytes.longValue(), this.loadBatchSize.intValue(), this.criticalSectionEnterTimeoutMs.intValue(), this.eventCleanUpAge.longValue());
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    private EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
    }

    @Override
    long maxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    int loadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    int criticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    long eventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + "}";
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Accepts any StoreConfig, not only this class, and compares the four values through the
        // other object's accessors.
        if (obj instanceof StoreConfig) {
            StoreConfig other = (StoreConfig) obj;
            if (!(this.maxStorageSizeInBytes == other.maxStorageSizeInBytes() && this.loadBatchSize == other.loadBatchSize() && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs())) {
                z = false;
            } else if (this.eventCleanUpAge != other.eventCleanUpAge()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from maxStorageSizeInBytes folded to an int (its high and low 32-bit halves
        // XORed) XOR 1000003. It then repeatedly multiplies by 1000003 and XORs in the next field,
        // with eventCleanUpAge folded the same way. All four compared fields feed in, so equal
        // configs give equal hashes.
        return (((((((((int) (this.maxStorageSizeInBytes ^ (this.maxStorageSizeInBytes >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32))));
    }
}
