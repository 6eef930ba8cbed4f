/*
 * Closeable database contract built on androidx SupportSQLite and Android Cursor types, covering
 * transactions, plain and compiled SQL, cursor queries and attached database listing.
 */
package app;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable
{
	public void beginTransaction();

	public void endTransaction();

	public void setTransactionSuccessful();

	public boolean inTransaction();

	public boolean isOpen();

	public String getPath();

	public void execSQL(String sql);

	/**
	 * Overload of execSQL that also passes bind arguments alongside the SQL text.
	 */
	public void execSQL(String sql, Object[] bindArgs);

	public SupportSQLiteStatement compileStatement(String sql);

	public Cursor query(SupportSQLiteQuery query);

	/**
	 * Same as the single-argument query but also accepts a CancellationSignal.
	 */
	public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

	public Cursor rawQuery(String sql);

	public List<Pair<String, String>> getAttachedDbs();
}
