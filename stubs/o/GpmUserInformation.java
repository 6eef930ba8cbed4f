package o;

import java.io.Serializable;

/**
 * Stand-in for the loyalty SDK's model of the age-verification service's user data (the SDK can't
 * be had): whether the user's age is verified.
 */
public class GpmUserInformation implements Serializable {
    private Verification verification;

    public Verification getVerification() { return verification; }
    public void setVerification(Verification verification) { this.verification = verification; }

    /** The service's verdict on the user's age. */
    public static class Verification implements Serializable {
        private boolean verified;

        public boolean isVerified() { return verified; }
        public void setVerified(boolean verified) { this.verified = verified; }
    }
}
