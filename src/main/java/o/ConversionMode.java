/*
 * A one-value enum whose standard() always returns STANDARD.
 */
package o;

/**
 * How a converter converts; AbstractConverter's default is the standard mode.
 */
public enum ConversionMode {
    STANDARD;

    public static ConversionMode standard() {
        return STANDARD;
    }
}
