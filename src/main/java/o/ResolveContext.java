/*
 * Marker type passed to deserializers as context, and it declares no methods.
 */
package o;

public interface ResolveContext {
}
