/*
 * Keeps the balance as text rather than a number, so callers must parse it to do arithmetic;
 * success is false until set.
 */
package o;

import java.io.Serializable;

/** A payment account's balance reply (o.LoopBalanceParser): the balance as text, a message, success. */
public class AccountBalance implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String balance;
    private String message;
    private boolean success;

    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
