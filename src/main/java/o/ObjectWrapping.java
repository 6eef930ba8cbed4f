/*
 * wrap boxes a value in a binder stub, and unwrap returns it only when handed that very stub, so a
 * proxy from another process is refused.
 */
package o;

/**
 * Wraps a local object in a WrappedObject binder so it can be handed through a binder interface,
 * and unwraps it again in the same process.
 */
public final class ObjectWrapping<T> extends WrappedObject.Stub {
    private final T value;

    private ObjectWrapping(T value) {
        this.value = value;
    }

    public static <T> WrappedObject wrap(T value) {
        return new ObjectWrapping<>(value);
    }

    public static <T> T unwrap(WrappedObject wrapped) {
        if (wrapped instanceof ObjectWrapping) {
            // The unchecked cast trusts the caller's T; a mismatch surfaces later as a
            // ClassCastException where the value is used.
            return ((ObjectWrapping<T>) wrapped).value;
        }
        throw new IllegalArgumentException("The wrapper was not made in this process");
    }
}
