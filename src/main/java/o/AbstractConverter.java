/*
 * Base converter with fixed defaults: it accepts nothing, uses the default handle and the standard
 * mode. convert passes the handle from handleFor to the value type's get. convertWithContext
 * ignores its context and calls convert, so subclasses change results mainly by overriding
 * handleFor.
 */
package o;

public abstract class AbstractConverter implements ValueConverter {
    public long handleFor(Object obj, ValueType javaType) {
        return ConverterSupport.defaultHandle();
    }

    protected AbstractConverter() {
    }

    public boolean accepts(Object obj, ValueType javaType) {
        return false;
    }

    public ValueType typeFor(Object param, TypeToken token) {
        return ValueTypes.getInstance(token);
    }

    public ValueType resolveType(Object param, ValueType javaType) {
        return ConverterSupport.resolve(javaType);
    }

    public ConversionMode modeFor(Object type) {
        return ConversionMode.standard();
    }

    public int[] convert(ResultPointer resultPtr, Object obj, ValueType javaType) {
        return javaType.get(resultPtr, handleFor(obj, javaType));
    }

    public int[] convertWithContext(ResultPointer resultPtr, Object obj, ValueType javaType, ConversionContext context) {
        return convert(resultPtr, obj, javaType);
    }

    @Override
    public String toString() {
        // targetClass() is called twice; a null result prints "Converter[null]", otherwise the
        // class name goes between the brackets.
        return new StringBuilder().append("Converter[").append((targetClass() == null) ? "null" : targetClass().getName()).append("]").toString();
    }
}
