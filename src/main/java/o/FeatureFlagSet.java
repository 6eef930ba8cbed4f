/*
 * Nine independent boolean getters with no arguments; an implementation decides each value, and
 * nothing here links one flag to another.
 */
package o;

/**
 * Nine measurement flags, read through FeatureFlagsHolder's static accessors (the name
 * FeatureFlags stands for o.FeatureFlags, another provider).
 */
public interface FeatureFlagSet {
    boolean firstFlag();

    boolean secondFlag();

    boolean thirdFlag();

    boolean fourthFlag();

    boolean fifthFlag();

    boolean sixthFlag();

    boolean seventhFlag();

    boolean eighthFlag();

    boolean ninthFlag();
}
