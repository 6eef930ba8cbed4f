package o;

/**
 * The value a CachedValue holds; its callers read nothing of it.
 */
final class CachedObject {
}
