/*
 * One method answering whether the multi-select feature is turned on.
 */
package o;

/**
 * MultiSelect's flag, read through its static isEnabled (the name FeatureFlags stands for
 * o.FeatureFlags, another provider).
 */
public interface MultiSelectFlag {
    boolean isEnabled();
}
