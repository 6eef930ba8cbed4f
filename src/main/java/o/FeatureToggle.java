/*
 * Declares four boolean state queries that a feature toggle answers.
 */
package o;

public interface FeatureToggle {
    boolean isActive();

    boolean isDefault();

    boolean isEnabled();

    boolean isLocked();
}
