package o;

/**
 * Interval read as start and end objects, milliseconds, a duration or a period.
 */
public interface TimeSpan {

    CalendarSystem getChronology();

    DateTimeValue getStart();

    long getStartMillis();

    DateTimeValue getEnd();

    long getEndMillis();

    long toDurationMillis();

    PeriodValue toPeriod(PeriodKind type);
}
