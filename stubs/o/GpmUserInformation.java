package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the age-verification service's user data (the SDK can't be had). */
public class GpmUserInformation implements Serializable {
}
