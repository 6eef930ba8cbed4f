/*
 * Holds a generic call type that turns a database into a result, and a helper that counts the rows
 * of a named table.
 */
package o;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The event store's database helpers that its calls (NamedDatabaseCall) are applied through: a
 * call is run on the store's database; the named one counts the rows of the table of its name.
 */
final class DatabaseHelper {
    private DatabaseHelper() {
    }

    interface DatabaseCall<T, R> {
        R apply(T database);
    }

    static Object access$2400(String name, SQLiteDatabase database) {
        // queryNumEntries returns a long, so callers get a boxed Long.
        return DatabaseUtils.queryNumEntries(database, name);
    }
}
