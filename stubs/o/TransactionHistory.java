package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.TransactionInfo;
import core.WalletInfo;

/** Stand-in for the loyalty SDK's model of the account's transactions (the SDK can't be had): the transactions and the wallets they name. */
public class TransactionHistory implements Serializable {
    private List<TransactionInfo> transactions = new ArrayList<>();
    private List<WalletInfo> walletInfo = new ArrayList<>();

    public List<TransactionInfo> getTransactions() { return transactions; }
    public void setTransactionHistoryDetails(List<TransactionInfo> transactions) { this.transactions = transactions; }
    public List<WalletInfo> getWalletInfo() { return walletInfo; }
    public void setWalletInfo(List<WalletInfo> walletInfo) { this.walletInfo = walletInfo; }
}
