/*
 * A data holder for one adapter group. name and code have setters, while number, icon and the time
 * slots are only read, so unless set by other means they stay at their defaults: null, false and
 * null.
 */
package o;

import java.util.List;

/**
 * A zone that o.ZoneExpandableAdapter lists as a group: its name, number and code, whether it has
 * an icon, and its time slots (the group's children).
 */
public class Zone {
    private String name;
    private String number;
    private String code;
    private boolean icon;
    private List<TimeSlot> timeSlots;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNumber() { return number; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public boolean hasIcon() { return icon; }
    /**
     * Returns the list itself, which is null until something sets it.
     */
    public List<TimeSlot> getTimeSlots() { return timeSlots; }

    /** One time slot of a zone, shown as its range text. */
    public static class TimeSlot {
        private String timeRange;

        public String getTimeRange() { return timeRange; }
    }
}
