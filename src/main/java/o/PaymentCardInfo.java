/*
 * Has no fields of its own, so serializing it records only the class and its serialVersionUID.
 */
package o;

import java.io.Serializable;

/**
 * The card a payment is made with, as the payment screens hand it on under the extra "CardInfo"
 * (PhoneNumberActivity passes it to PaymentActivity unread).
 */
public class PaymentCardInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
