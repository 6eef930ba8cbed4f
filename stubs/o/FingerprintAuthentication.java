package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the stored fingerprint sign-in data (the SDK can't be had). */
public class FingerprintAuthentication implements Serializable {
}
