/*
 * Serves only as a namespace for the nested card type; the private constructor keeps instances
 * from being made.
 */
package o;

import java.io.Serializable;

/** A card's details on the payment screens. */
public class CardDetails {
    private CardDetails() {
    }

    /** A card entered for this payment, handed on under the extra "CardInfo" (unread on the way). */
    public static class NewCardInfo implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
