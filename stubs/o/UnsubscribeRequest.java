package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a request to end a subscription (the SDK can't be had). */
public class UnsubscribeRequest implements Serializable {
}
