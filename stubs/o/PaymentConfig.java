package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the payment configuration of a merchant (the SDK can't be had). */
public class PaymentConfig implements Serializable {
}
