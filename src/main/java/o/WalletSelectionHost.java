/*
 * A single callback, clearAmount, with no arguments or result, that the host implements.
 */
package o;

/** A screen holding a WalletAdapter: told when a wallet is picked, so that it can clear a typed amount. */
public interface WalletSelectionHost {
    void clearAmount();
}
