/*
 * Generic interface with no methods; implementing it only attaches a type parameter T.
 */
package app;

public interface TypeMarker<T> {
}
