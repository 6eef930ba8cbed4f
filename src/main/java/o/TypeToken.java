/*
 * Wraps one ValueType in a package-visible final field, which ValueTypes.getInstance returns.
 */
package o;

/**
 * Names a value type (AbstractConverter.typeFor looks the type up by its token).
 */
public final class TypeToken {
    final ValueType type;

    public TypeToken(ValueType type) {
        this.type = type;
    }
}
