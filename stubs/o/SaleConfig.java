package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the sale configuration of the account (the SDK can't be had). */
public class SaleConfig implements Serializable {
}
