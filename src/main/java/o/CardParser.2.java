package o;

import org.json.JSONObject;

public class CardParser
{
    public static CardInfo parse(JSONObject input)
    {
        // Null input gives null rather than an empty CardInfo.
        if (input == null)
        {
            return null;
        }

        CardInfo cardTicket = new CardInfo();

        // Each field is set only when present as a string, so absent keys keep the CardInfo
        // defaults.
        if (JsonValues.stringOrNull(input, "cardholder") != null)
        {
            cardTicket.setCardHolder(JsonValues.stringOrNull(input, "cardholder"));
        }
        if (JsonValues.stringOrNull(input, "cardType") != null)
        {
            cardTicket.setCardType(JsonValues.stringOrNull(input, "cardType"));
        }
        if (JsonValues.stringOrNull(input, "expiration") != null)
        {
            cardTicket.setExpiration(JsonValues.stringOrNull(input, "expiration"));
        }
        if (JsonValues.stringOrNull(input, "iin") != null)
        {
            cardTicket.setIin(JsonValues.stringOrNull(input, "iin"));
        }
        // The tender item is parsed from this same top-level object, not a nested one.
        cardTicket.setTenderItem(TenderItemParser.parse(input));

        return cardTicket;
    }
}
