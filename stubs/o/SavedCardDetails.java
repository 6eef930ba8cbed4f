package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a saved payment card (the SDK can't be had): the card's fields are o.PaymentCard's. */
public class SavedCardDetails extends PaymentCard implements Serializable {
}
