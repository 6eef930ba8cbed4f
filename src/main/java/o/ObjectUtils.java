/*
 * Stateless static wrappers over Play services' Objects; the private constructor blocks instances.
 */
package o;

import com.google.android.gms.common.internal.Objects;

/**
 * Equality, hash and toString helpers, handed on to Play services' Objects.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }

    /**
     * Same call as equal: two nulls count as equal, a null and a non-null do not.
     */
    public static boolean bothNullOrEqual(Object first, Object second) {
        return Objects.equal(first, second);
    }

    /**
     * The values array is hashed as a whole, so order matters: (a, b) and (b, a) usually hash
     * differently.
     */
    public static int hashOf(Object... values) {
        return Objects.hashCode(values);
    }

    public static Objects.ToStringHelper describe(Object instance) {
        return Objects.toStringHelper(instance);
    }
}
