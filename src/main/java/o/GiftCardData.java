/*
 * Only a namespace: the private constructor stops instances, and GiftCardInfo carries no fields of
 * its own.
 */
package o;

import java.io.Serializable;

/** A gift card's data on the payment screens. */
public class GiftCardData {
    private GiftCardData() {
    }

    /** The gift card paid with, handed on under the extra "GiftCardInfo" (unread on the way). */
    public static class GiftCardInfo implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
