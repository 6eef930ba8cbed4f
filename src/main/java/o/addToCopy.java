/*
 * Serializable bean holding auto-recharge settings: an on/off flag, a threshold, a minimum and
 * maximum recharge amount, and a list of card types. Each value is read and written through a
 * plain getter and setter with no defaults or checks, so fields stay null until set.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class addToCopy implements Serializable {
    private static final long serialVersionUID = 7376917671635436422L;

    /**
     * This is a boxed Boolean, so it is null when never set, and unboxing the getter's result
     * directly would then throw.
     */
    private Boolean autoRechargeEnabled;

    private BigDecimal autoRechargeThreshold;

    private BigDecimal rechargeMinAmount;

    private BigDecimal rechargeMaxAmount;

    /**
     * The setter stores the caller's list and the getter returns that same object, so outside
     * changes to it show up here.
     */
    private List<CodeLabel> cardTypes;

    public void setAutoRechargeEnabled(Boolean autoRechargeEnabled) {
        this.autoRechargeEnabled = autoRechargeEnabled;
    }

    public void setAutoRechargeThreshold(BigDecimal autoRechargeThreshold) {
        this.autoRechargeThreshold = autoRechargeThreshold;
    }

    public void setRechargeMinAmount(BigDecimal rechargeMinAmount) {
        this.rechargeMinAmount = rechargeMinAmount;
    }

    public void setRechargeMaxAmount(BigDecimal rechargeMaxAmount) {
        this.rechargeMaxAmount = rechargeMaxAmount;
    }

    public Boolean getAutoRechargeEnabled() {
        return this.autoRechargeEnabled;
    }

    public BigDecimal getAutoRechargeThreshold() {
        return this.autoRechargeThreshold;
    }

    public BigDecimal getRechargeMinAmount() {
        return this.rechargeMinAmount;
    }

    public BigDecimal getRechargeMaxAmount() {
        return this.rechargeMaxAmount;
    }

    public List<CodeLabel> getCardTypes() {
        return this.cardTypes;
    }

    public void setCardTypes(List<CodeLabel> cardTypes) {
        this.cardTypes = cardTypes;
    }
}
