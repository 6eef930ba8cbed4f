/*
 * getAtom forwards the card to the shared AtomManager instance, so every provider sees the same
 * atoms whatever context it was given.
 */
package o;

import android.content.Context;

/** Gives the partner page (o.Atom) signed in for a card, from o.AtomManager. */
public class WebAtomProvider {
    private final Context context;

    public WebAtomProvider(Context context) {
        this.context = context;
    }

    /** The card's signed-in atom, or null when it has none yet (the card then signs in by SSO). */
    public Atom getAtom(String card) {
        return AtomManager.getInstance().forCard(card);
    }
}
