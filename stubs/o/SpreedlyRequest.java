package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a card tokenization request (the SDK can't be had). */
public class SpreedlyRequest implements Serializable {
}
