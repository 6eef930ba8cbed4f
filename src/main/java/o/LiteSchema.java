/*
 * Makes a new message by calling the no-argument constructor of the given instance's class, made
 * accessible even when private. A missing or failing constructor surfaces as
 * IllegalStateException.
 */
package o;

import java.lang.reflect.Constructor;

/**
 * The lite runtime's new-instance schema: a new, empty message of the given message's class.
 */
final class LiteSchema implements ObjectTransformer {
    @Override
    public Object transform(Object defaultInstance) {
        try {
            Constructor<?> constructor = defaultInstance.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
