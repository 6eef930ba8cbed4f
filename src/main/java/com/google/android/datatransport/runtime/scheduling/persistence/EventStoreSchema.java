/*
 * Builds a schema manager with a null context and the store's own name and version, then runs its
 * onCreate on the caller's open database.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the event store's tables in a database (o.DbOpenTime, for o.SchemaCallback) through the
 * served schema manager, which is package-private.
 */
public final class EventStoreSchema {
    private EventStoreSchema() {
    }

    public static void create(SQLiteDatabase database) {
        new SchemaManager(null, SchemaManager.DB_NAME, SchemaManager.SCHEMA_VERSION).onCreate(database);
    }
}
