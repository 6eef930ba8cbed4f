package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the account's payment cards (the SDK can't be had). */
public class CardDetailsList implements Serializable {
}
