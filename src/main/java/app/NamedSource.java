/*
 * Declares a single contract for objects that can report a name.
 */
package app;

public interface NamedSource {
    public String getName();
}
