package model;

import java.io.Serializable;

/**
 * One entry of a store's "holiday_hours" (read through Gson).
 */
public class HolidayHours implements Serializable {
}
