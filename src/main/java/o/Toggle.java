/*
 * Defines one check, isEnabled, reporting whether the implementing object is enabled.
 */
package o;

public interface Toggle {
    boolean isEnabled();
}
