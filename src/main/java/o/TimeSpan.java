/*
 * Interval with start and end as DateTime or milliseconds, convertible to a millisecond duration
 * or a Period of given type.
 */
package o;
import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public interface TimeSpan {

    Chronology getChronology();

    DateTime getStart();

    long getStartMillis();

    DateTime getEnd();

    long getEndMillis();

    long toDurationMillis();

    Period toPeriod(PeriodType type);
}
