package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a sale request (the SDK can't be had). */
public class SaleRequest implements Serializable {
}
