/*
 * Serializable bean holding one entry's code, label, price as text, an enrollee-acceptance flag
 * and period settings. Each value is exposed through a plain getter and setter with no validation.
 */
package o;

import java.io.Serializable;

public class addWrapPartial implements Serializable {
    private static final long serialVersionUID = 966011153892603300L;

    /**
     * This is a primitive boolean, so it is false when never set, and its setter drops the is
     * prefix.
     */
    private boolean isAcceptEnrollees;

    private String strCode;

    /**
     * The price is kept as a string, so nothing here parses it or does arithmetic on it.
     */
    private String strPrice;

    /**
     * Both int settings default to zero when never set.
     */
    private int numberOfPeriod;

    private int minRedemptionInterval;

    private String periodicType;

    private String strLabel;

    public boolean isAcceptEnrollees() {
        return this.isAcceptEnrollees;
    }

    public void setAcceptEnrollees(boolean z) {
        this.isAcceptEnrollees = z;
    }

    public String getStrCode() {
        return this.strCode;
    }

    public void setStrCode(String str) {
        this.strCode = str;
    }

    public String getStrLabel() {
        return this.strLabel;
    }

    public void setStrLabel(String str) {
        this.strLabel = str;
    }

    public int getMinRedemptionInterval() {
        return this.minRedemptionInterval;
    }

    public void setMinRedemptionInterval(int i) {
        this.minRedemptionInterval = i;
    }

    public int getNumberOfPeriod() {
        return this.numberOfPeriod;
    }

    public void setNumberOfPeriod(int i) {
        this.numberOfPeriod = i;
    }

    public String getPeriodicType() {
        return this.periodicType;
    }

    public void setPeriodicType(String str) {
        this.periodicType = str;
    }

    public String getStrPrice() {
        return this.strPrice;
    }

    public void setStrPrice(String str) {
        this.strPrice = str;
    }
}
