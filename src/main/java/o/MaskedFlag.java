/*
 * Declares a flag's value and its mask as two ints.
 */
package o;

/**
 * A regex option flag with its value and mask (MatchHelper.toFlags).
 */
public interface MaskedFlag {
    int getValue();

    int getMask();
}
