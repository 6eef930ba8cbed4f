package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the options of a sale (the SDK can't be had). */
public class SaleOptions implements Serializable {
}
