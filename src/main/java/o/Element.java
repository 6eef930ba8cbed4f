/*
 * Subclasses override only the typed readings they support; every other getAs call comes here and
 * throws UnsupportedOperationException.
 */
package o;

/**
 * A JSON value as a tree (ElementArray, ElementNull); a value of another kind has no such reading.
 */
public abstract class Element {
    public Number getAsNumber() {
        // getClass() gives the runtime type, so a failed reading on ElementNull reports
        // "ElementNull", not "Element". The five methods below work the same way.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
