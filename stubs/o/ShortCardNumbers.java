package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of short card numbers per location (the SDK can't be had). */
public class ShortCardNumbers implements Serializable {
}
