/*
 * Single shared manager that holds the atom configs and the live atoms. A caller first calls
 * forCard to fix the current card and learn whether an atom is already ready for it, adds atoms
 * with addAtom, moves an atom to its grant url with updateAtom, then attachWebView marks the
 * client's atoms READY with token, view and current card. Lookups are linear scans of the atoms
 * list.
 */
package o;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The partner pages (atoms) that are signed in along with the chosen card (o.CardListAdapter):
 * the custom ones open their page, the token ones first get an authorization grant for their
 * client. It keeps each atom's page, state and the web view that holds it; no file sets up atoms
 * of either kind (atoms_enabled is off), so both lists start empty.
 */
public class AtomManager {
    /**
     * Created lazily by the synchronized getInstance, so two threads never build two managers.
     */
    private static AtomManager instance;
    private final List<AtomConfig> customAtoms = new ArrayList<>();
    private final List<AtomConfig> tokenAtoms = new ArrayList<>();
    private final List<Atom> atoms = new ArrayList<>();
    /** The card whose atoms are being signed in (o.WebAtomProvider asks for it). */
    private String currentCard;

    public static synchronized AtomManager getInstance() {
        if (instance == null) {
            instance = new AtomManager();
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds is what the manager holds; the
     * same holds for getTokenAtoms.
     */
    public List<AtomConfig> getCustomAtoms() {
        return customAtoms;
    }

    public List<AtomConfig> getTokenAtoms() {
        return tokenAtoms;
    }

    /**
     * Adds without checking for duplicates; if two atoms share a url, findAtom returns the first
     * one added.
     */
    public Atom addAtom(String clientId, String clientSecret, String url, AtomState state) {
        Atom atom = new Atom(clientId, clientSecret, url, state);
        atoms.add(atom);
        return atom;
    }

    /** The atom whose page is that url, or null. */
    public Atom findAtom(String url) {
        for (Atom atom : atoms) {
            if (atom.url != null && atom.url.equals(url)) {
                return atom;
            }
        }
        return null;
    }

    /** The atom's page is now the url that carries its grant. */
    public void updateAtom(Atom atom, String url) {
        atom.url = url;
    }

    /** The client's atom is signed in: its token and the view that loads its page. */
    public void attachWebView(String clientId, String token, WebView webView) {
        // Updates every atom with that clientId, not only the first. Each takes the card last
        // passed to forCard, which is null if forCard has not run yet.
        for (Atom atom : atoms) {
            if (atom.clientId != null && atom.clientId.equals(clientId)) {
                atom.token = token;
                atom.webView = webView;
                atom.card = currentCard;
                atom.state = AtomState.READY;
            }
        }
    }

    /** The atom signed in for the card, or null; the card's atoms are the ones signed in next. */
    Atom forCard(String card) {
        // currentCard is set before the search, even to null, so the next attachWebView tags atoms
        // with this card.
        currentCard = card;
        for (Atom atom : atoms) {
            // Only READY atoms for that exact card match; a null card matches nothing but still
            // replaces currentCard.
            if (atom.state == AtomState.READY && card != null && card.equals(atom.card)) {
                return atom;
            }
        }
        return null;
    }
}
