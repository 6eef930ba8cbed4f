/*
 * Read-only pair of flags that FeatureFlags exposes statically.
 */
package o;

public interface FeatureState {
    boolean isActive();

    boolean isEnabled();
}
