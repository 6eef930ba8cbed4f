/*
 * Shows the app's preference screen from an XML resource, but first runs a chain of runtime checks
 * in onCreate and a version check in attachBaseContext. Each check gets a seed integer by calling,
 * through reflection, a static method whose class and method names are rebuilt from
 * checkNameTable. It then stores its result and timestamp in static fields of EnvironmentCheck,
 * IntegrityCheck or VersionCache, so a repeat within about two seconds reuses that result. When a
 * result's actual value differs from its expected value, a TamperEvent is built and a failing
 * Toast call throws, so the screen is never shown. Any throwable escapes through rethrow without
 * being wrapped.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends PreferenceActivity {

    public static final int primarySeed = 170;

    /**
     * Table of signed deltas read by decodeCheckName; every reflective seed lookup in this class
     * also takes its decode arguments from entry 5 of it.
     */
    public static final byte[] checkNameTable = new byte[]{};

    public static final int secondarySeed = 44;

    /**
     * Delta table for decodeContextName; the context fallback takes its decode arguments from
     * entries 8 and 17.
     */
    public static final byte[] contextNameTable = new byte[]{};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // A check is due when its time is -1 (never run) or older than its window: with a time
            // of 10000 and elapsedRealtime 11500, 10000 + 1935 = 11935 is not yet passed, so the
            // cached result is used, while at 12000 the check runs again.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentCheckResult environmentResult;
                // A result from a recent run is reused instead of checking again
                if (environmentCheckTime != -1L && environmentCheckTime + 1935L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.cachedResult;
                } else {
                    // When the activity has no base context, a Context is fetched by invoking a
                    // no-argument static method found by reflection, with the class and method
                    // names rebuilt from contextNameTable.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = contextNameTable;
                        byte start = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(start, (byte) start, (byte) table[8]));
                        byte[] methodTable = contextNameTable;
                        byte methodStart = (byte) (methodTable[8] + 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodStart, (byte) methodStart, (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    // The check is given the application context rather than the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context, only this check is skipped by leaving the labeled
                    // block; the checks after it still run.
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int checkValue;
                    // The seed comes from a static method taking one Object, called with this
                    // activity; its Integer result is unboxed, so a null return would throw
                    // NullPointerException here.
                    try {
                        Object[] arguments = {this};
                        // The class name is decoded with entry 5 minus 1 as start and length and
                        // entry 5 as offset; the method name uses entry 5 as start and entry 5
                        // minus 1 for the other two.
                        byte start = (byte) (checkNameTable[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(start, (byte) start, (byte) checkNameTable[5]));
                        byte methodStart = (byte) checkNameTable[5];
                        byte methodLength = (byte) (methodStart - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodStart, methodLength, (byte) methodLength), Object.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflection wraps the target method's own exception in
                        // InvocationTargetException, so its cause is thrown instead; errors
                        // without a cause are thrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result and its time are written back before the comparison, so a
                    // failing result is cached too, and any run within the next 1935 ms fails the
                    // same way without checking again.
                    environmentResult = EnvironmentCheck.run(baseContext, checkValue, 4);
                    EnvironmentCheck.cachedResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A result passes only when its actual value equals its expected value.
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                if (actual != expected) {
                    // The environment event carries two detail strings, the integrity event below
                    // carries one, and the later events carry none.
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.details());
                    details.add(environmentResult.extraDetails());
                    new TamperEvent(actual, expected, TamperType.ENVIRONMENT, details);
                    // If actual is zero or less, the allocation or the store below already throws
                    // before the Toast is reached.
                    int[] messages = new int[actual];
                    int lastIndex = actual - 1;
                    messages[lastIndex] = 1;
                    // The index is always out of range, so this throws
                    Toast.makeText(null, messages[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Unlike the other checks, this one needs no Context and so is never skipped; its
            // window is 1995 ms.
            long integrityCheckTime = IntegrityCheck.checkTime;
            IntegrityCheckResult integrityResult;
            if (integrityCheckTime != -1L && integrityCheckTime + 1995L >= SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityCheck.checkResult;
            } else {
                // Same reflective seed lookup and cause unwrapping as in the environment check.
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte start = (byte) (checkNameTable[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(start, (byte) start, (byte) checkNameTable[5]));
                    byte methodStart = (byte) checkNameTable[5];
                    byte methodLength = (byte) (methodStart - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodStart, methodLength, (byte) methodLength), Object.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                integrityResult = IntegrityCheck.check(checkValue);
                IntegrityCheck.checkResult = integrityResult;
                IntegrityCheck.checkTime = SystemClock.elapsedRealtime();
            }
            int integrityExpected = integrityResult.expectedValue();
            int integrityActual = integrityResult.actualValue();
            if (integrityActual != integrityExpected) {
                List<String> details = new ArrayList<>();
                details.add(integrityResult.details());
                // The event is built before the throw below. For an actual value of 3 the divisor
                // is (2 * 3) % 2 = 0, and the product of two consecutive integers stays even after
                // overflow too, so ArithmeticException is thrown for every value.
                new TamperEvent(integrityActual, integrityExpected, TamperType.INTEGRITY, details);
                // The divisor is always zero, so this throws
                Toast.makeText(null, integrityActual / ((integrityActual - 1) * integrityActual % 2), 0).show();
            }
            // Context integrity check, cached in IntegrityCheck's context fields with a 2042 ms
            // window; it is skipped, not failed, when no context can be found.
            long contextCheckTime = IntegrityCheck.contextCheckTime;
            contextCheck: {
                IntegrityCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2042L >= SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityCheck.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = contextNameTable;
                        byte start = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(start, (byte) start, (byte) table[8]));
                        byte[] methodTable = contextNameTable;
                        byte methodStart = (byte) (methodTable[8] + 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodStart, (byte) methodStart, (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte start = (byte) (checkNameTable[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(start, (byte) start, (byte) checkNameTable[5]));
                        byte methodStart = (byte) checkNameTable[5];
                        byte methodLength = (byte) (methodStart - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodStart, methodLength, (byte) methodLength), Object.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityCheck.checkContext(baseContext, checkValue);
                    IntegrityCheck.contextCheckResult = contextResult;
                    IntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    new TamperEvent(actual, expected, TamperType.CONTEXT_INTEGRITY);
                    // Unboxing the null Integer throws NullPointerException before makeText is
                    // called, whatever actual is.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Application integrity check, cached with a 1858 ms window and skipped when no
            // context is found.
            long applicationCheckTime = IntegrityCheck.applicationCheckTime;
            applicationCheck: {
                IntegrityCheckResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 1858L >= SystemClock.elapsedRealtime()) {
                    applicationResult = IntegrityCheck.applicationCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = contextNameTable;
                        byte start = (byte) -table[8];
                        Class<?> contextClass = Class.forName(decodeContextName(start, (byte) start, (byte) table[8]));
                        byte[] methodTable = contextNameTable;
                        byte methodStart = (byte) (methodTable[8] + 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodStart, (byte) methodStart, (byte) -methodTable[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte start = (byte) (checkNameTable[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(start, (byte) start, (byte) checkNameTable[5]));
                        byte methodStart = (byte) checkNameTable[5];
                        byte methodLength = (byte) (methodStart - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodStart, methodLength, (byte) methodLength), Object.class)
                                .invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = IntegrityCheck.checkApplication(baseContext, checkValue);
                    IntegrityCheck.applicationCheckResult = applicationResult;
                    IntegrityCheck.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.expectedValue();
                int actual = applicationResult.actualValue();
                if (actual != expected) {
                    new TamperEvent(actual, expected, TamperType.APPLICATION_INTEGRITY);
                    // Same zero divisor as in the integrity check, so ArithmeticException is
                    // thrown.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which runs the check with a 1855 ms
            // window and a different CheckToken, so a result cached there less than 2028 ms ago is
            // reused here.
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionInfo versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 2028L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.cachedVersion;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte[] table = contextNameTable;
                    byte start = (byte) -table[8];
                    Class<?> contextClass = Class.forName(decodeContextName(start, (byte) start, (byte) table[8]));
                    byte[] methodTable = contextNameTable;
                    byte methodStart = (byte) (methodTable[8] + 1);
                    baseContext = (Context) contextClass.getMethod(decodeContextName(methodStart, (byte) methodStart, (byte) -methodTable[17]))
                            .invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // Here a missing context does not only skip the check: the preference screen is
                // built at once, and onCreate returns without the version check.
                if (baseContext == null) {
                    super.onCreate(savedInstanceState);
                    addPreferencesFromResource(ResourceIds.Xml.preferences);
                    return;
                }
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte start = (byte) (checkNameTable[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(start, (byte) start, (byte) checkNameTable[5]));
                    byte methodStart = (byte) checkNameTable[5];
                    byte methodLength = (byte) (methodStart - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodStart, methodLength, (byte) methodLength), Object.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                versionResult = VersionCache.checkVersion(baseContext, checkValue, 544, new CheckToken(-467324102));
                VersionCache.cachedVersion = versionResult;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int versionExpected = versionResult.expectedValue();
            int versionActual = versionResult.actualValue();
            if (versionActual != versionExpected) {
                new TamperEvent(versionActual, versionExpected, TamperType.VERSION);
                Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
            }
            // The preference screen is built only after every check has passed or been skipped; a
            // failing check has already thrown before this point.
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(ResourceIds.Xml.preferences);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler treat this path as
            // ending.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a class or method name from the scrambled check name table
    private static String decodeCheckName(short start, byte lengthKey, short offsetKey) {
        // Builds lengthKey * 2 + 16 bytes, so a lengthKey of 1 gives 18 characters. The first byte
        // is 106 - start, and each next byte is the previous one minus table[index] plus 2. index
        // starts at offsetKey * 15 + 4 and moves one step per byte, so length - 1 table entries
        // are read.
        byte[] table = SettingsActivity.checkNameTable;
        int value = 106 - start;
        int length = lengthKey * 2 + 16;
        int index = offsetKey * 15 + 4;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + -last + 2;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) maps each byte b to the char (0 << 8) | (b & 0xff), so bytes
                // above 127 become chars 128 to 255, not negative values.
                return new String(chars, 0);
            }
            byte delta = table[index];
            index++;
            value = value + -delta + 2;
        }
    }

    // Rebuilds a class or method name from the scrambled context name table
    private static String decodeContextName(short start, short lengthKey, byte offset) {
        // Builds lengthKey * 8 + 18 bytes, so a lengthKey of 1 gives 26. The first byte is 99 -
        // start * 2, and each next byte is the previous one minus table[index] minus 7. Because
        // index is bumped before each read, the first entry used is offset + 5, not offset + 4.
        int value = 99 - start * 2;
        int index = offset + 4;
        int length = lengthKey * 8 + 18;
        byte[] table = contextNameTable;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = value + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                // The same high-byte-zero String constructor keeps every char in the range 0 to
                // 255.
                return new String(chars, 0);
            }
            position++;
            value = value + -table[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Runs only the version check, before the activity's own base context is attached, so the
        // context comes from the argument and not from getBaseContext().
        try {
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionInfo versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 1855L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.cachedVersion;
            } else {
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                // A null argument, or one that yields no application context, attaches the
                // argument as it is and skips the check.
                if (applicationContext == null) {
                    super.attachBaseContext(baseContext);
                    return;
                }
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte start = (byte) (checkNameTable[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(start, (byte) start, (byte) checkNameTable[5]));
                    byte methodStart = (byte) checkNameTable[5];
                    byte methodLength = (byte) (methodStart - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodStart, methodLength, (byte) methodLength), Object.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result goes into the same VersionCache fields that onCreate reads.
                versionResult = VersionCache.checkVersion(applicationContext, checkValue, 544, new CheckToken(115215118));
                VersionCache.cachedVersion = versionResult;
                VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = versionResult.expectedValue();
            int actual = versionResult.actualValue();
            if (actual != expected) {
                new TamperEvent(actual, expected, TamperType.VERSION);
                // Unboxing the null Integer throws NullPointerException, so
                // super.attachBaseContext is never reached on a mismatch.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(baseContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These five overrides only delegate to the parent class.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so at run time the original throwable is thrown
        // unchanged, checked or not, and callers need no throws clause.
        throw (T) thrown;
    }
}
