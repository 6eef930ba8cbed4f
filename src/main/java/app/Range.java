package app;

import java.io.Serializable;

/** One range of a RangeGroup; the group parcels its list of them. */
public class Range implements Serializable {
}
