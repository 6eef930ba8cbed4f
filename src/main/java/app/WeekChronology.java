/*
 * Week-year queries on an instant in milliseconds, plus the weekyears duration field.
 */
package app;

import org.joda.time.DurationField;

/**
 * The week-based calendar that WeekOfWeekyearField reads.
 */
interface WeekChronology {
    int getWeekOfWeekyear(long instant);

    int getWeekyear(long instant);

    int getWeeksInYear(int weekyear);

    DurationField weekyears();
}
