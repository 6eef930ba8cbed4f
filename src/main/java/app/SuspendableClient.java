/*
 * A single callback through which a suspension cause reaches one client.
 */
package app;

/**
 * One of a CompositeConnection's clients: suspend passes a suspension on to it.
 */
interface SuspendableClient {
    void suspend(int cause);
}
