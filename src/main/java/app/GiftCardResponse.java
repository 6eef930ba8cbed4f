/*
 * A mutable reply bean filled through setters. The balance is kept as text, not as a number.
 * fromGiftCard and fromUser can be set but have no getters. success stays false and the card list
 * stays null until set, so check both before reading the cards.
 */
package app;

import java.util.List;

/** The saved gift cards reply (app.GiftCardResponseParser): success, balance, transfer ends, error and the cards. */
public class GiftCardResponse {
    private boolean success;
    private String balance;
    private String fromGiftCard;
    private String fromUser;
    private String error;
    private List<GiftCard> savedGiftCardsList;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public void setFromGiftCard(String fromGiftCard) { this.fromGiftCard = fromGiftCard; }
    public void setFromUser(String fromUser) { this.fromUser = fromUser; }
    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
    public List<GiftCard> getSavedGiftCardsList() { return savedGiftCardsList; }
    public void setSavedGiftCardsList(List<GiftCard> savedGiftCardsList) { this.savedGiftCardsList = savedGiftCardsList; }
}
