/*
 * Single-method callback for anything that can be told to refresh.
 */
package o;

public interface Refreshable {

    void refresh();
}
