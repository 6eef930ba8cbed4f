/*
 * A serializable bean holding a wallet code and an amount. Both are boxed, so either is null until
 * it is set.
 */
package app;

import java.io.Serializable;

/** One line of a transaction: what it did to one wallet of the account (points or value). */
public class TransactionEntry implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private Long walletCode;
    private Double amount;

    public Long getWalletCode() { return walletCode; }
    public void setWalletCode(Long walletCode) { this.walletCode = walletCode; }
    public Double getAmount() { return amount; }
    public void setAmount(Double amount) { this.amount = amount; }
}
