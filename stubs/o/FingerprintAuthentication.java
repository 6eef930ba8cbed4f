package o;

/**
 * Stand-in for the loyalty SDK's model of the stored fingerprint sign-in data (the SDK can't be
 * had): the device's fingerprint row (card, device id, refresh token), as o.IdentityDao keeps it.
 */
public class FingerprintAuthentication extends DeviceTokens {
}
