package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of details sent with a region (geofence) event (the SDK can't be had). */
public class EventDetails implements Serializable {
}
