package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of an open check with the rewards that apply to it (the SDK can't be had). */
public class OpenCheckRewards implements Serializable {
}
