/*
 * Reports whether a cached value names Unity by checking for the case-sensitive prefix "Unity.".
 */
package app;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnityDetector {
    public static final UnityDetector INSTANCE;
    private static volatile String cachedValue;

    static {
        INSTANCE = new UnityDetector();
    }

    private UnityDetector() {
    }

    public static final String getCachedValue() {
        return cachedValue;
    }

    public static final boolean isUnity() {
        String value = cachedValue;
        // A null value gives a null Boolean, which areEqual treats as not true; "Unity.2" yields
        // true, while "unity.2" yields false.
        Boolean startsWithUnity = value != null ? Boolean.valueOf(StringsKt.startsWith(value, "Unity.", false)) : null;
        return Intrinsics.areEqual(startsWithUnity, Boolean.valueOf(true));
    }
}
