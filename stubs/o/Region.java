package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a geofence region (the SDK can't be had). */
public class Region implements Serializable {
}
