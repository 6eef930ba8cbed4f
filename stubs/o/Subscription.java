package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's subscription plan model (the SDK can't be had): code, label, price and period. */
public class Subscription implements Serializable {
    private String strCode;
    private String strLabel;
    private String strPrice;
    private String periodicType;
    private boolean acceptEnrollees;
    private int minRedemptionInterval;
    private int numberOfPeriod;

    public String getStrCode() { return strCode; }
    public void setStrCode(String strCode) { this.strCode = strCode; }
    public String getStrLabel() { return strLabel; }
    public void setStrLabel(String strLabel) { this.strLabel = strLabel; }
    public String getStrPrice() { return strPrice; }
    public void setStrPrice(String strPrice) { this.strPrice = strPrice; }
    public String getPeriodicType() { return periodicType; }
    public void setPeriodicType(String periodicType) { this.periodicType = periodicType; }
    public void setAcceptEnrollees(boolean acceptEnrollees) { this.acceptEnrollees = acceptEnrollees; }
    public void setMinRedemptionInterval(int minRedemptionInterval) { this.minRedemptionInterval = minRedemptionInterval; }
    public void setNumberOfPeriod(int numberOfPeriod) { this.numberOfPeriod = numberOfPeriod; }
}
