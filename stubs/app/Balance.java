package app;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's balance model (the SDK can't be had): one wallet of an account (points, rewards, stored value). */
public class Balance implements Serializable {
    private String walletCode;
    private String name;
    private Double balance;

    public String getWalletCode() { return walletCode; }
    public void setWalletCode(String walletCode) { this.walletCode = walletCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Double getBalance() { return balance; }
    public void setBalance(Double balance) { this.balance = balance; }
}
