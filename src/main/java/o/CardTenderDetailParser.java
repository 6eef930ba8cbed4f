/*
 * Builds a CardTenderDetail from a check's card tender JSON by copying the four card strings one
 * at a time, then hands the same top-level object to TenderItemParser for the tender part.
 */
package o;

import org.json.JSONObject;

/** Reads a check's card tender: the card's holder, type, expiration and iin, and its tender (TenderItemParser). */
public class CardTenderDetailParser
{
    public static CardTenderDetail parse(JSONObject input)
    {
        // Null input gives null rather than an empty CardTenderDetail.
        if (input == null)
        {
            return null;
        }

        CardTenderDetail cardTicket = new CardTenderDetail();

        // Each field is set only when present as a string, so absent keys keep the CardTenderDetail
        // defaults.
        if (JsonUtils.readString(input, "cardholder") != null)
        {
            cardTicket.setCardHolder(JsonUtils.readString(input, "cardholder"));
        }
        if (JsonUtils.readString(input, "cardType") != null)
        {
            cardTicket.setCardType(JsonUtils.readString(input, "cardType"));
        }
        if (JsonUtils.readString(input, "expiration") != null)
        {
            cardTicket.setExpiration(JsonUtils.readString(input, "expiration"));
        }
        if (JsonUtils.readString(input, "iin") != null)
        {
            cardTicket.setIin(JsonUtils.readString(input, "iin"));
        }
        // The tender item is parsed from this same top-level object, not a nested one.
        cardTicket.setTenderItem(TenderItemParser.parse(input));

        // Once input is non-null, setTenderItem is always called, even when none of the card keys
        // are present.
        return cardTicket;
    }
}
