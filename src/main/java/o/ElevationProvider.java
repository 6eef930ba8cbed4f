/*
 * Builds a typed ProviderResult from an input and an enabled flag.
 */
package o;

public interface ElevationProvider<R>
{
    ProviderResult<R> create(final ProviderInput input, final boolean enabled);
}
