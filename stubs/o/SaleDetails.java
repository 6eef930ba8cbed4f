package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the items of a sale (the SDK can't be had). */
public class SaleDetails implements Serializable {
}
