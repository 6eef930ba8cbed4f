/*
 * Two independent boolean getters; an implementation decides both values.
 */
package o;

/**
 * Two measurement flags, read through FlagValuesSupplier's static accessors.
 */
public interface FlagValues {
    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();
}
