/*
 * Holds one reflective Field, passing it to Checks.checkNotNull before storing it.
 */
package o;

import java.lang.reflect.Field;

public final class ReflectedField {
    private final Field field;

    public ReflectedField(Field field) {
        Checks.checkNotNull(field);
        this.field = field;
    }
}
