package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the account's transactions (the SDK can't be had). */
public class TransactionHistory implements Serializable {
}
