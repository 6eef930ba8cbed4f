package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of an age-verification request (the SDK can't be had). */
public class AgeVerification implements Serializable {
}
