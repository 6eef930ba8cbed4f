package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the result of a password reset (the SDK can't be had). */
public class PasswordResetResult implements Serializable {
}
