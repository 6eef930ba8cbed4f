/*
 * Wraps the store configuration from EventStoreModule in a public type. The private constructor
 * makes storeConfig the only way to get one, and nothing shown here reads the wrapped config back.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * The event store's settings (o.ExternalAccountCodeFactory provides them): the served store
 * configuration, which is package-private, held for the classes outside its package.
 */
public final class EventStoreSettings {
    private final EventStoreConfig config;

    private EventStoreSettings(EventStoreConfig config) {
        this.config = config;
    }

    public static EventStoreSettings storeConfig() {
        return new EventStoreSettings(EventStoreModule.storeConfig());
    }
}
