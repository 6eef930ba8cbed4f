package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a subscription purchase request (the SDK can't be had). */
public class SubscribeRequest implements Serializable {
}
