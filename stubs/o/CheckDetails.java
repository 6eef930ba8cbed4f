package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of an open or closed check's details (the SDK can't be had). */
public class CheckDetails implements Serializable {
}
