/*
 * A serializable bean with a setter for every field but getters only for balance and description.
 * Code that reads an account through this class can see only those two.
 */
package o;

import java.io.Serializable;

/** A payment account of the user (o.AccountParser reads the "accounts" array into these). */
public class PaymentAccount implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized accounts readable while the fields stay
     * compatible. Changing it makes stored accounts fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private long accountId;
    private String accountType;
    /**
     * When it is set, the AccountBalance must itself be Serializable, or serializing the account
     * fails.
     */
    private AccountBalance balance;
    private String cardSuffix;
    private String cardType;
    private String description;
    private String expiration;
    private boolean removable;

    public void setAccountId(long accountId) { this.accountId = accountId; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public AccountBalance getBalance() { return balance; }
    public void setBalance(AccountBalance balance) { this.balance = balance; }
    public void setCardSuffix(String cardSuffix) { this.cardSuffix = cardSuffix; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public void setExpiration(String expiration) { this.expiration = expiration; }
    public void setRemovable(boolean removable) { this.removable = removable; }
}
