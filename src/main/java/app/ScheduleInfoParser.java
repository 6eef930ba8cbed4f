package app;

import org.json.JSONObject;

public class ScheduleInfoParser {

    /**
     * Argument order must match the ScheduleInfo constructor, because two String and two boolean
     * fields alternate.
     */
    public static ScheduleInfo fromJson(JSONObject jsonObject) {
        String startdate = JsonHelper.getString(jsonObject, "startdate");
        boolean now = JsonHelper.getBoolean(jsonObject, "now");
        String description = JsonHelper.getString(jsonObject, "description");
        boolean always = JsonHelper.getBoolean(jsonObject, "always");
        String enddate = JsonHelper.getString(jsonObject, "enddate");
        return new ScheduleInfo(startdate,now,description,always,enddate);

    }

}
