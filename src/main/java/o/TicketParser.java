package o;

import org.json.JSONObject;

public class  TicketParser {

    public  TicketParser() {

    }

    /**
     * Returns null for a null object. Otherwise every field is read through JsonHelper, which
     * decides how missing keys are handled.
     */
    public static Ticket parseTicket(JSONObject ticketJSONObject) {

        if(ticketJSONObject == null) return null;

        Ticket ticket = new Ticket();
        ticket.setCashier(JsonHelper.getString(ticketJSONObject, "cashier"));
        ticket.setCloseTime(JsonHelper.getString(ticketJSONObject, "closeTime"));
        ticket.setIsReturn(JsonHelper.getBoolean(ticketJSONObject, "isReturn"));
        ticket.setNumber(JsonHelper.getString(ticketJSONObject, "number"));
        ticket.setOpenTime(JsonHelper.getString(ticketJSONObject, "openTime"));
        ticket.setTableNumber(JsonHelper.getString(ticketJSONObject, "tableNumber"));
        ticket.setUniqueIdentifier(JsonHelper.getString(ticketJSONObject, "uniqueIdentifier"));
        // revenueCenterNumber and seatCount are integers, while the times and the ticket number
        // stay strings.
        ticket.setRevenueCenterNumber(JsonHelper.getInteger(ticketJSONObject, "revenueCenterNumber"));
        ticket.setSeatCount(JsonHelper.getInteger(ticketJSONObject, "seatCount"));

        return ticket;
    }



}
