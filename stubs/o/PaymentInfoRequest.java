package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a request to change the account's payment info (the SDK can't be had). */
public class PaymentInfoRequest implements Serializable {
}
