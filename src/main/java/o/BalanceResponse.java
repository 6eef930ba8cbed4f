/*
 * Every field is final and set once. The balance always holds a number, even when success is
 * false, so isSuccess should be checked before the amount is trusted.
 */
package o;

/** A balance reply (o.DurationParser): the amount, a message and whether it succeeded. */
public class BalanceResponse {
    private final double balance;
    private final String message;
    private final boolean success;

    public BalanceResponse(double balance, String message, boolean success) {
        this.balance = balance;
        this.message = message;
        this.success = success;
    }

    public double getBalance() { return balance; }
    public String getMessage() { return message; }
    public boolean isSuccess() { return success; }
}
