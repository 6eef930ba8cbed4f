/*
 * Declares one accessor that returns the pattern's value as an Object.
 */
package o;

/**
 * The pattern of a MatchEntry, shown by its value.
 */
interface MatchPattern {
    Object getValue();
}
