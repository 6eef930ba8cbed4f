package app;

import java.io.Serializable;

/** Stand-in for the card payment service's metadata model (the service can't be had): sent with PaymentDetails, holding nothing the app sets. */
public class PaymentMetadata implements Serializable {
}
