/*
 * getInstance returns the ValueType stored in the token; a null token throws.
 */
package o;

/**
 * The value types, looked up by the token naming one.
 */
public final class ValueTypes {
    private ValueTypes() {
    }

    public static ValueType getInstance(TypeToken token) {
        return token.type;
    }
}
