/*
 * Gives the millisecond value of an object, read under a given Joda chronology.
 */
package o;

import org.joda.time.Chronology;

/**
 * Reads the milliseconds of an object that InstantValueConverter converts.
 */
interface MillisConverter {
    long getMillis(Object obj, Chronology chronology);
}
