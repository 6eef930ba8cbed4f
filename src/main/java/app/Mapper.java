/*
 * Single-method function type: apply turns one T into an R.
 */
package app;

/**
 * A function from one value to another (PatternEntryMapper maps a PatternSource's entries).
 */
interface Mapper<T, R> {
    R apply(T input);
}
