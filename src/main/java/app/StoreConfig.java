/*
 * Declares the event store's limits as abstract accessors, together with a matching abstract
 * Builder. A concrete subclass supplies the values, and the Builder's build method produces the
 * config.
 */
package app;

/**
 * Limits of the event store: its size, how many events one load takes, how long a critical
 * section may wait and how old an event may get before it is cleaned up.
 */
abstract class StoreConfig {
    abstract long maxStorageSizeInBytes();

    abstract int loadBatchSize();

    abstract int criticalSectionEnterTimeoutMs();

    abstract long eventCleanUpAge();

    abstract static class Builder {
        abstract Builder setMaxStorageSizeInBytes(long value);

        abstract Builder setLoadBatchSize(int value);

        abstract Builder setCriticalSectionEnterTimeoutMs(int value);

        abstract Builder setEventCleanUpAge(long value);

        abstract StoreConfig build();
    }
}
