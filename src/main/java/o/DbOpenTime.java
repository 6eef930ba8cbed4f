/*
 * Holds a callback type that runs on a new SQLiteDatabase, and a static helper that asks
 * EventStoreSchema to create its tables in the given database.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreSchema;

/**
 * The datatransport event store's database: a callback run on a new database (SchemaCallback)
 * creates the store's tables, as the served schema manager makes them.
 */
final class DbOpenTime {
    private DbOpenTime() {
    }

    interface DatabaseCallback {
        void onCreate(SQLiteDatabase database);
    }

    static void access$2400(SQLiteDatabase database) {
        EventStoreSchema.create(database);
    }
}
