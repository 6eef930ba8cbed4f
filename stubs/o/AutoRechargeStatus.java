package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the account's auto-recharge state (the SDK can't be had). */
public class AutoRechargeStatus implements Serializable {
}
