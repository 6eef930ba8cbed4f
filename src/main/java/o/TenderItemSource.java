/*
 * Its one method returns a plain Object, leaving the type to callers.
 */
package o;

/**
 * The source that TenderItemCallable loads from.
 */
interface TenderItemSource {
    Object load();
}
