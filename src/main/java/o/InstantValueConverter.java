/*
 * Adapts Joda-Time ReadableInstant objects to the MillisConverter and CalendarSystemConverter
 * roles through the shared INSTANCE, reading millis and chronology straight from the instant.
 * Resolving by zone keeps the instant's chronology when it already holds that same zone object;
 * otherwise it rezones the chronology, and it falls back to ISO in that zone when there is none.
 * Resolving by chronology prefers the one passed in; otherwise it takes the instant's own through
 * DateTimeUtils, which substitutes the ISO default for null.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.ReadableInstant;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.DateTimeUtils;

class InstantValueConverter extends org.joda.time.convert.AbstractConverter implements MillisConverter, CalendarSystemConverter {
    static final InstantValueConverter INSTANCE = new InstantValueConverter();

    protected InstantValueConverter() {
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInstant.class;
    }

    @Override
    public long getMillis(Object obj, Chronology chronology) {
        return ((ReadableInstant) obj).getMillis();
    }

    @Override
    public Chronology getCalendarSystem(Object obj, DateTimeZone zone) {
        Chronology chronology = ((ReadableInstant) obj).getChronology();
        if (chronology == null) {
            return ISOChronology.getInstance(zone);
        }
        if (chronology.getZone() == zone) {
            return chronology;
        }
        chronology = chronology.withZone(zone);
        if (chronology != null) {
            return chronology;
        }
        return ISOChronology.getInstance(zone);
    }

    @Override
    public Chronology getCalendarSystem(Object obj, Chronology chronology) {
        if (chronology != null) {
            return chronology;
        }
        return DateTimeUtils.getChronology(((ReadableInstant) obj).getChronology());
    }
}
