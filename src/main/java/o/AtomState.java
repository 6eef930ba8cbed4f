/*
 * An atom starts in whatever state addAtom gives it and becomes READY once attachWebView runs for
 * its client.
 */
package o;

/** Where an atom (a partner's page signed in for the card, see o.AtomManager) stands. */
public enum AtomState {
    PROGRESS,
    READY
}
