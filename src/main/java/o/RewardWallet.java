/*
 * A serializable bean for one wallet: a numeric code, full and short names, a balance and a
 * selected flag, with plain getters and setters.
 */
package o;

import java.io.Serializable;

/** One wallet of the account that can pay toward an open check (points, rewards, stored value), as the rewards screen lists it. */
public class RewardWallet implements Serializable {
    /**
     * A fixed serialVersionUID keeps wallets serialized earlier readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private long walletCode;
    private String name;
    private String shortName;
    private double balance;
    /**
     * selected is screen state kept on the bean itself, so it is serialized along with the wallet
     * data.
     */
    private boolean selected;

    public long getWalletCode() { return walletCode; }
    public void setWalletCode(long walletCode) { this.walletCode = walletCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShortName() { return shortName; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
