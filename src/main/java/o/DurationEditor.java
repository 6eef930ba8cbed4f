/*
 * Describes a mutable Joda-Time period: on top of the read-only ReadablePeriod view,
 * implementations offer setters by field index and per unit, a bulk copy from another period, and
 * clear().
 */
package o;
import org.joda.time.ReadablePeriod;

public interface DurationEditor extends ReadablePeriod {

    void setValue(int field, int value);

    void setHours(int value);

    void setWeeks(int value);

    void setDays(int value);

    void setMonths(int value);

    void setMinutes(int value);

    void setSeconds(int value);

    void setYears(int value);

    void setMillis(int value);

    void setPeriod(ReadablePeriod period);

    void clear();
}
