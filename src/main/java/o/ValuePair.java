/*
 * Holds an immutable pair of strings: the name is exposed by getName, and the value fulfils
 * HasValue through getValue.
 */
package o;

public final class ValuePair implements HasValue {

    private final String name;
    private final String value;

    public ValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
