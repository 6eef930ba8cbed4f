/*
 * A single shared INSTANCE stands for null, and equality goes by type alone.
 */
package o;

/**
 * The JSON null value (ElementArray stores it for a null element).
 */
public final class ElementNull extends Element {
    public static final ElementNull INSTANCE = new ElementNull();

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementNull;
    }

    @Override
    public int hashCode() {
        // Hashing the class keeps hashCode consistent with equals, so every instance, being equal
        // to every other, has the same hash.
        return ElementNull.class.hashCode();
    }
}
