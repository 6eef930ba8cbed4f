/*
 * Chooses the chronology for a converted object in one of two ways: from a time zone, or from a
 * chronology that is given.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

/**
 * Picks the chronology for an object that InstantValueConverter converts.
 */
interface CalendarSystemConverter {
    Chronology getCalendarSystem(Object obj, DateTimeZone zone);

    Chronology getCalendarSystem(Object obj, Chronology chronology);
}
