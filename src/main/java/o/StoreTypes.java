/*
 * Only a namespace for Kind: the private constructor blocks instances.
 */
package o;

/** The ordering platforms whose store JSON StoreParser reads, named as the platform type's text. */
public final class StoreTypes {

    private StoreTypes() {
    }

    /**
     * Renaming a constant changes both name() and what valueOf accepts.
     */
    public enum Kind {
        OlO,
        MM,
        OPENDINING
    }
}
