/*
 * Database callback that holds a name and is built only through create; apply casts its argument
 * to SQLiteDatabase and returns what the DatabaseHelper accessor gives for that name and database.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class NamedDatabaseCall implements DatabaseHelper.DatabaseCall {
    private final String name;

    private NamedDatabaseCall(String name) {
        this.name = name;
    }

    @Override
    public Object apply(Object database) {
        return DatabaseHelper.access$2400(name, (SQLiteDatabase) database);
    }

    public static DatabaseHelper.DatabaseCall create(String name) {
        return new NamedDatabaseCall(name);
    }
}
