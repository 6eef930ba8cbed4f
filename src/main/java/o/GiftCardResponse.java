/*
 * Gson maps the reply's status, message and data keys onto these fields by name.
 */
package o;

import java.util.List;

/** The e-gift card catalogue reply (app.EGiftCardActivity reads it with Gson): status, message and the cards under data. */
public class GiftCardResponse {
    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * data, or its cards list, is null when the reply leaves that key out.
     */
    public static class Data {
        private List<GiftCard> cards;

        public List<GiftCard> getCards() {
            return cards;
        }
    }
}
