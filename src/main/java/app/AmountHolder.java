package app;

public class AmountHolder {

    private int value;
    /**
     * The field is public, so callers may bypass these accessors.
     */
    public Amount amount;

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
