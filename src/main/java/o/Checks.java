/*
 * Static helpers that pass every null, empty, argument and state check straight to Play services'
 * Preconditions and return what it returns, so a check can sit inline in an assignment. The class
 * keeps no state and cannot be instantiated. checkNotNull, requireNonNull and check make the same
 * call under different names, and the message overloads only add text for the failure.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument and state checks, handed on to Play services' Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /**
     * The name is the parameter's name, as in requireNotNull(x, "x").
     */
    public static <T> T requireNotNull(T value, String name) {
        // The message is concatenated before the check runs, so it is built even for a non-null
        // value; for name "basket" it reads "basket must not be null".
        return Preconditions.checkNotNull(value, name + " must not be null");
    }

    public static <T> T check(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }
}
