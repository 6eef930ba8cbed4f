package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a request to price items (the SDK can't be had). */
public class PriceRequest implements Serializable {
}
