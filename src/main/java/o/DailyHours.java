/*
 * Holds one day's opening window as a day string plus integer open and close values, and orders
 * such entries by day. The getters clamp what they return: a negative open reads as 0, and a close
 * of 1440 or more reads as 1439. copy builds its new instance through those getters, so copies
 * carry the clamped values. Both getters unbox their field, so they throw NullPointerException
 * before the matching setter has been called.
 */
package o;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class DailyHours implements Serializable, Comparator<DailyHours> {
    private Integer close;
    private String day;
    private Integer open;

    /**
     * @return The day
     */
    public String getDay() {
        return this.day;
    }

    /**
     * @param day The day
     */
    public void setDay(String day) {
        this.day = day;
    }

    /**
     * @return The open
     */
    public Integer getOpen() {
        return this.open.intValue() > 0 ? this.open : 0;
    }

    /**
     * @param open The open
     */
    public void setOpen(Integer open) {
        this.open = open;
    }

    /**
     * @return The close
     */
    public Integer getClose() {
        return this.close.intValue() < 1440 ? this.close : 1439;
    }

    /**
     * @param close The close
     */
    public void setClose(Integer close) {
        this.close = close;
    }

    public static DailyHours copy(DailyHours hours) {
        DailyHours dh = new DailyHours();
        dh.day = hours.getDay();
        dh.open = hours.getOpen();
        dh.close = hours.getClose();
        return dh;
    }

    @Override
    public int compare(DailyHours lhs, DailyHours rhs) {
        Date previous = checkDate(lhs.getDay());
        Date current = checkDate(rhs.getDay());
        if (previous.equals(current)) {
            return 0;
        }
        if (previous.after(current)) {
            return 1;
        }
        return -1;
    }

    public Date checkDate(String val) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(val);
        } catch (Exception e) {
            // An unparseable or null day becomes the time of this call. Such an entry compares as
            // "now" against parsed days, and two such entries almost never compare equal.
            return new Date();
        }
    }
}
