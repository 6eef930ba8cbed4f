/*
 * Singleton database callback that hands a newly created database to a static setup routine on
 * DbOpenTime.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class SchemaCallback implements DbOpenTime.DatabaseCallback {
    private static final SchemaCallback INSTANCE = new SchemaCallback();

    private SchemaCallback() {
    }

    public static DbOpenTime.DatabaseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        DbOpenTime.access$2400(database);
    }
}
