/*
 * Converts a ticket JSON object into a CheckHeaderInfo by copying six string fields, one boolean
 * and two integers through JsonFields helpers. parseTicket is static and keeps no state, so no
 * instance is needed to call it.
 */
package o;

import app.JsonFields;

import org.json.JSONObject;

public class  TicketParser {

    public  TicketParser() {

    }

    /**
     * Returns null for a null object. Otherwise every field is read through JsonFields, which
     * decides how missing keys are handled.
     */
    public static CheckHeaderInfo parseTicket(JSONObject ticketJSONObject) {

        if(ticketJSONObject == null) return null;

        CheckHeaderInfo ticket = new CheckHeaderInfo();
        // Times and identifiers such as closeTime, openTime, number and tableNumber stay as
        // strings, and nothing here parses or validates them.
        ticket.setCashier(JsonFields.getString(ticketJSONObject, "cashier"));
        ticket.setCloseTime(JsonFields.getString(ticketJSONObject, "closeTime"));
        ticket.setIsReturn(JsonFields.getBoolean(ticketJSONObject, "isReturn"));
        ticket.setNumber(JsonFields.getString(ticketJSONObject, "number"));
        ticket.setOpenTime(JsonFields.getString(ticketJSONObject, "openTime"));
        ticket.setTableNumber(JsonFields.getString(ticketJSONObject, "tableNumber"));
        ticket.setUniqueIdentifier(JsonFields.getString(ticketJSONObject, "uniqueIdentifier"));
        ticket.setRevenueCenterNumber(JsonFields.getInteger(ticketJSONObject, "revenueCenterNumber"));
        ticket.setSeatCount(JsonFields.getInteger(ticketJSONObject, "seatCount"));

        return ticket;
    }



}
