/*
 * Declares no methods, so it serves only as a type that classes implement.
 */
package o;

public interface ResolutionListener {
}
