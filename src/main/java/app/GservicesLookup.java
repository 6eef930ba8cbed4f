/*
 * Reads string settings from the gservices content provider and keeps them in process-wide static
 * maps guarded by the class lock. The first lookup creates the cache and registers a content
 * observer. Later lookups clear all caches once the invalidated flag is set. Provider queries run
 * outside the lock, and they write their result back only if the generation token is unchanged.
 * Keys under a known prefix are answered from one bulk prefix query instead of a per-key query.
 */
package app;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesLookup {
    public static final byte[] ENCODED = {57, 74, 47, 93, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    public static final int CODE_LEVEL = 2;
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so inputs such as "TRUE", "Off" or "Y" also match this
     * pattern and the one below.
     */
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", 2);
    public static final Uri GSERVICES_URI;
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", 2);
    /**
     * Read and cleared together by getAndSet under the class lock in getString, so one signal
     * between lookups causes one cache reset.
     */
    static final AtomicBoolean invalidated = new AtomicBoolean();
    /**
     * Null until the first getString call. A null value stored under a key records that the
     * provider had no value, so containsKey, not get, decides whether a lookup is a hit.
     */
    private static HashMap<String, String> cache;
    private static final HashMap<String, Boolean> booleanCache = new HashMap();
    /**
     * Becomes true once the bulk prefix query has been merged into cache, and resets whenever the
     * caches are cleared.
     */
    private static boolean cacheFilled;
    // Replaced on every reset so that results of queries started earlier are not cached
    private static Object generation;
    private static String[] knownPrefixes = new String[0];
    private static final HashMap<String, Long> longCache = new HashMap();
    private static final HashMap<String, Float> floatCache = new HashMap();
    private static final HashMap<String, Integer> intCache = new HashMap();
    private static final Uri PREFIX_URI;

    // Both Uris are created reflectively; see decode()
    static {
        try {
            Uri gservicesUri;
            try {
                Object[] args = {"content://com.google.android.gsf.gservices"};
                byte seed = ENCODED[7];
                Class<?> factoryClass = Class.forName(decode((byte) (CODE_LEVEL - 1), seed, (byte) seed));
                byte methodSeed = ENCODED[7];
                byte methodLength = (byte) (methodSeed + 1);
                // Called statically, with a null receiver and the URI string as its only argument,
                // and the result is cast to Uri.
                gservicesUri = (Uri) factoryClass.getMethod(decode(methodSeed, methodLength, (byte) methodLength), String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps reflective failures to their cause, so an exception thrown inside the
                // factory surfaces as itself rather than as InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            GSERVICES_URI = gservicesUri;
            Uri prefixUri;
            try {
                Object[] args = {"content://com.google.android.gsf.gservices/prefix"};
                byte seed = ENCODED[7];
                Class<?> factoryClass = Class.forName(decode((byte) (CODE_LEVEL - 1), seed, (byte) seed));
                byte methodSeed = ENCODED[7];
                byte methodLength = (byte) (methodSeed + 1);
                prefixUri = (Uri) factoryClass.getMethod(decode(methodSeed, methodLength, (byte) methodLength), String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PREFIX_URI = prefixUri;
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged without declaring it. Class initialization then
            // fails with the original error, which the JVM wraps in ExceptionInInitializerError
            // unless it is an Error.
            throw sneakyThrow(undeclared);
        }
    }

    public static String getString(ContentResolver contentResolver, String key, String defaultValue) {
        String result;
        Object currentGeneration;
        synchronized (GservicesLookup.class) {
            result = null;
            // Runs only while cache is null, and it registers one observer on the whole URI tree
            // with descendants included.
            if (cache == null) {
                invalidated.set(false);
                cache = new HashMap();
                generation = new Object();
                cacheFilled = false;
                contentResolver.registerContentObserver(GSERVICES_URI, true, new GservicesObserver(null));
            } else if (invalidated.getAndSet(false)) {
                cache.clear();
                booleanCache.clear();
                intCache.clear();
                longCache.clear();
                floatCache.clear();
                generation = new Object();
                cacheFilled = false;
            }
            currentGeneration = generation;
            // A cached null counts as a hit and returns null, so keys already known to be absent
            // trigger no second provider query.
            if (cache.containsKey(key)) {
                String cached = (String) cache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            for (String prefix : knownPrefixes) {
                if (key.startsWith(prefix)) {
                    // The bulk query runs once per generation, or again if it filled nothing. A
                    // prefixed key still absent afterwards returns null without a per-key query.
                    if (!cacheFilled || cache.isEmpty()) {
                        cache.putAll(queryAll(contentResolver, knownPrefixes));
                        cacheFilled = true;
                        if (cache.containsKey(key)) {
                            String cached = (String) cache.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return null;
                }
            }
        }
        // Runs outside the lock so a slow provider does not block other lookups, and the key is
        // passed as the selection argument.
        Cursor cursor = contentResolver.query(GSERVICES_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        try {
            // An empty cursor caches null, so the key counts as absent until the next reset.
            if (!cursor.moveToFirst()) {
                cacheIfCurrent(currentGeneration, key, null);
                return null;
            }
            String value = cursor.getString(1);
            if (value != null && value.equals(null)) {
                value = null;
            }
            // Written back only if the generation captured under the lock is still current.
            cacheIfCurrent(currentGeneration, key, value);
            if (value != null) {
                result = value;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Compares by identity with the token captured before the query; a reset installs a new
     * Object, so a late result is dropped.
     */
    private static void cacheIfCurrent(Object expectedGeneration, String key, String value) {
        synchronized (GservicesLookup.class) {
            if (expectedGeneration == generation) {
                cache.put(key, value);
            }
        }
    }

    private static Map<String, String> queryAll(ContentResolver contentResolver, String... prefixes) {
        // Prefixes go in as selection arguments, and each row supplies a key in column 0 and a
        // value in column 1. A null cursor yields an empty map.
        Cursor cursor = contentResolver.query(PREFIX_URI, null, null, prefixes, null);
        Map<String, String> values = new TreeMap();
        if (cursor == null) {
            return values;
        }
        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return values;
    }

    // Decodes a string from ENCODED
    private static String decode(short offsetSeed, int startSeed, int lengthSeed) {
        // The starting value, table offset and output length are each linear in the three
        // arguments. Each output byte is the running value, and after emitting it the next table
        // byte and 3 are subtracted. String(byte[], 0) turns each byte into a char with high byte
        // 0.
        int current = startSeed * 15 + 97;
        int index = 18 - offsetSeed * 14;
        int length = 15 - lengthSeed * 10;
        byte[] source = ENCODED;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            int shifted = last + -index;
            index++;
            current = shifted - 3;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) current;
            if (position == last) {
                return new String(chars, 0);
            }
            byte delta = source[index];
            index++;
            current = current + -delta - 3;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
