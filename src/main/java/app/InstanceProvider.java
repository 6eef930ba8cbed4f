/*
 * Wraps one fixed value as a ValueProvider whose get always returns it. create passes the instance
 * through Checks.requireNonNull with a "cannot be null" message.
 */
package app;

import o.Checks;

public final class InstanceProvider<T> implements ValueProvider<T> {
    private static final InstanceProvider<Object> NULL_INSTANCE = new InstanceProvider<>(null);
    private final T value;

    public static <T> ValueProvider<T> create(T instance) {
        return new InstanceProvider<>(Checks.requireNonNull(instance, "instance cannot be null"));
    }

    private InstanceProvider(T instance) {
        this.value = instance;
    }

    @Override
    public T get() {
        return this.value;
    }
}
