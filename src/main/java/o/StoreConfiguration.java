package o;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class StoreConfiguration {

	public final SupportSQLiteOpenHelper.Factory reader;
	public final Context context;

	public final String name;

	public final RoomDatabase.MigrationContainer encodingPolicy;

	public final List<RoomDatabase.Callback> items;

	public final boolean enabled;

	public final RoomDatabase.JournalMode format;

	public final Executor executor;

	public final Executor callbackExecutor;

	public final boolean verbose;

	public final boolean useExclusions;

	public final boolean ascendingOnly;

	private final Set<Integer> excludedIds;

	public final String tag;

	public final File cacheFile;

	/**
	 * Instantiates a new configuration.
	 *
	 * @param context         the context
	 * @param tag             the name
	 * @param reader          the reader
	 * @param encodingPolicy  the encoding policy
	 * @param items           the items
	 * @param enabled         the enabled
	 * @param format          the format
	 * @param executor        the executor
	 * @param callbackExecutor the callback executor
	 * @param verbose         the verbose
	 * @param useExclusions   the use exclusions
	 * @param ascendingOnly   the ascending only
	 * @param excludedIds     the excluded ids
	 * @param n               the tag
	 * @param cacheFile       the cache file
	 */
	public StoreConfiguration(
			Context context,
			String tag,
			SupportSQLiteOpenHelper.Factory reader,
			RoomDatabase.MigrationContainer encodingPolicy,
			List<RoomDatabase.Callback> items,
			boolean enabled,
			RoomDatabase.JournalMode format,
			Executor executor,
			Executor callbackExecutor,
			boolean verbose, boolean useExclusions, boolean ascendingOnly,
			Set<Integer> excludedIds,
			String n,
			File cacheFile) {
		this.reader = reader;
		this.context = context;
		// The parameters cross over: the tag parameter becomes name, and n becomes tag.
		this.name = tag;
		this.encodingPolicy = encodingPolicy;
		this.items = items;
		this.enabled = enabled;
		this.format = format;
		this.executor = executor;
		this.callbackExecutor = callbackExecutor;
		this.verbose = verbose;
		this.useExclusions = useExclusions;
		this.ascendingOnly = ascendingOnly;
		this.excludedIds = excludedIds;
		this.tag = n;
		this.cacheFile = cacheFile;
	}

	/**
	 * Returns false whenever useExclusions is off. With ascendingOnly set, a reported value above
	 * current is rejected. Otherwise reported is accepted unless excludedIds contains it, and a
	 * null set excludes nothing.
	 */
	public boolean accepts(int reported, int current) {
		if (reported > current && ascendingOnly) return false;
		return useExclusions && (excludedIds == null || !excludedIds.contains(reported));
	}
}
