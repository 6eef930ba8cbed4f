/*
 * Plain holder for a card validation answer: CardResponseParser fills the status and message, and
 * callers read them back through the getters.
 */
package o;

/** A card validation answer: the card's status ("ACTIVE" when it may be used) and the server's message. */
public class CardResponse {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
