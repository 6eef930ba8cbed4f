/*
 * Reads five schedule fields through JsonFields and passes them to the ScheduleInfo constructor in
 * the order startdate, now, description, always, enddate, so the argument order must match that
 * constructor.
 */
package app;

import org.json.JSONObject;

public class ScheduleInfoParser {

    public static ScheduleInfo fromJson(JSONObject jsonObject) {
        String startdate = JsonFields.getString(jsonObject, "startdate");
        boolean now = JsonFields.getBoolean(jsonObject, "now");
        String description = JsonFields.getString(jsonObject, "description");
        boolean always = JsonFields.getBoolean(jsonObject, "always");
        String enddate = JsonFields.getString(jsonObject, "enddate");
        return new ScheduleInfo(startdate,now,description,always,enddate);

    }

}
