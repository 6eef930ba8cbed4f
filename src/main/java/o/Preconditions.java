/*
 * Null checks that return a non-null argument unchanged and otherwise throw. They throw
 * NullPointerException, with or without a message, or, for requireSet, an IllegalStateException
 * reading "<canonical class name> must be set".
 */
package o;

public final class Preconditions {
    public static <T> T requireNonNull(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException();
    }

    public static <T> T requireNonNullWithMessage(T t, String msg) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(msg);
    }

    public static <T> void requireSet(T t, Class<T> clazz) {
        if (t != null) {
            return;
        }

        String name = clazz.getCanonicalName();
        throw new IllegalStateException(name + " must be set");
    }
}
