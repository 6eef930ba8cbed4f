/*
 * Holds an ExpiringAmount, readable through the public field or getAmount, and an int value set
 * through setValue.
 */
package app;

import o.ExpiringAmount;

public class AmountHolder {

    private int value;
    public ExpiringAmount amount;

    public ExpiringAmount getAmount() {
        return amount;
    }

    public void setAmount(ExpiringAmount amount) {
        this.amount = amount;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
