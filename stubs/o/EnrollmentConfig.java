package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the enrollment (sign-up) form configuration (the SDK can't be had). */
public class EnrollmentConfig implements Serializable {
}
