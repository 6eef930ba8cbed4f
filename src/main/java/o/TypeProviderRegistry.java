/*
 * Declares a lookup that says whether a class is supported and returns its TypeProvider.
 */
package o;

interface TypeProviderRegistry {

    boolean supports(Class<?> type);

    TypeProvider getProvider(Class<?> type);
}
