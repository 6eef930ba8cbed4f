/*
 * A plain serializable holder filled through setters. walletCode, longName, shortName and
 * expirations can only be set, while name, image and balance can also be read back. balance is a
 * boxed Double, so it stays null until set, whereas walletCode defaults to 0.
 */
package o;

import java.io.Serializable;
import java.util.List;

/** One wallet of the account (o.HoursJsonParser): code, names, image, balance and the amounts that expire. */
public class Wallet implements Serializable {
    private long walletCode;
    private String name;
    private String longName;
    private String shortName;
    private String image;
    private Double balance;
    /**
     * Java serialization also writes this list, so each ExpiringAmount in it must be serializable,
     * or writing a Wallet fails.
     */
    private List<ExpiringAmount> expirations;

    public void setWalletCode(long walletCode) { this.walletCode = walletCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setLongName(String longName) { this.longName = longName; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public Double getBalance() { return balance; }
    public void setBalance(Double balance) { this.balance = balance; }
    public void setExpirations(List<ExpiringAmount> expirations) { this.expirations = expirations; }
}
