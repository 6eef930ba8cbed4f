/*
 * An interface with two no-argument operations, clearTabs and refreshTabs.
 */
package o;

public interface NonEmbeddedTabs {
    void clearTabs();

    void refreshTabs();
}
