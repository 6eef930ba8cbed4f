package o;

/**
 * What TypeProviderRegistry hands out for a supported type.
 */
interface TypeProvider {
}
