package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the geofence regions to watch (the SDK can't be had). */
public class RegionDefinitions implements Serializable {
}
