/*
 * Declares one method that supplies a key as a string.
 */
package o;

public interface KeyProvider {
    String getKey();
}
