package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the result of a store check-in (the SDK can't be had). */
public class CheckInResult implements Serializable {
}
