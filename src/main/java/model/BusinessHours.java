package model;

import java.io.Serializable;

/**
 * One row of a store's pickup or delivery hours, as the store JSON gives it (read through Gson).
 */
public class BusinessHours implements Serializable {
    private String day;
    private String open;
    private String close;

    public String getDay() {
        return day;
    }

    public String getOpen() {
        return open;
    }

    public String getClose() {
        return close;
    }
}
