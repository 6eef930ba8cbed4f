/*
 * Holds an immutable schedule of dates and flags, of which only the description is exposed.
 */
package app;

/** When something is offered (app.ScheduleInfoParser): from startdate to enddate, now, or always, with a description. */
public class ScheduleInfo {
    private final String startdate;
    private final boolean now;
    private final String description;
    private final boolean always;
    private final String enddate;

    /**
     * Arguments go in the order startdate, now, description, always, enddate, so Strings and
     * booleans alternate and are easy to swap by mistake.
     */
    public ScheduleInfo(String startdate, boolean now, String description, boolean always, String enddate) {
        this.startdate = startdate;
        this.now = now;
        this.description = description;
        this.always = always;
        this.enddate = enddate;
    }

    public String getDescription() { return description; }
}
