/*
 * A one-method predicate over ints, implemented once per enum type.
 */
package app;

/**
 * Tells whether a number read for an enum field stands for one of its constants (NonNullCheck is
 * the one for ProtoTypes.Entry.Kind).
 */
interface IntValidator {
    boolean isValid(int number);
}
