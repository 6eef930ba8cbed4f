/*
 * Marker interface that adds nothing to what Identifiable declares.
 */
package o;

public interface Named extends Identifiable {
}
