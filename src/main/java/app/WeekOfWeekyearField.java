/*
 * Joda-Time field for the week of the weekyear. Week lengths come from the superclass duration
 * field, and weekyear data comes from the WeekChronology. Maximums fall back to 53 when no
 * weekyear is known; otherwise they use that weekyear's week count. Rounding and remainder shift
 * the instant forward three days before delegating and back afterwards, so week boundaries sit
 * three days off the duration field's own grid.
 */
package app;
import org.joda.time.field.PreciseDurationDateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;

final class WeekOfWeekyearField extends PreciseDurationDateTimeField {
  private final WeekChronology chronology;
  
  WeekOfWeekyearField(WeekChronology chronology, DurationField durationField) {
    super(DateTimeFieldType.weekOfWeekyear(), durationField);
    this.chronology = chronology;
  }
  
  public int get(long instant) {
    return this.chronology.getWeekOfWeekyear(instant);
  }
  
  public int getMaximumValue() {
    return 53;
  }
  
  public int getMaximumValue(long instant) {
    int weekyear = this.chronology.getWeekyear(instant);
    return this.chronology.getWeeksInYear(weekyear);
  }
  
  public int getMaximumValue(ReadablePartial partial) {
    if (partial.isSupported(DateTimeFieldType.weekyear())) {
      int weekyear = partial.get(DateTimeFieldType.weekyear());
      return this.chronology.getWeeksInYear(weekyear);
    } 
    return 53;
  }
  
  public int getMaximumValue(ReadablePartial partial, int[] values) {
    // Looks for the weekyear field type among the partial's fields and uses the matching entry of
    // values; if there is none it returns 53.
    int size = partial.size();
    int i = 0;
    while (i < size) {
      if (partial.getFieldType(i) == DateTimeFieldType.weekyear()) {
        int weekyear = values[i];
        return this.chronology.getWeeksInYear(weekyear);
      } 
      i++;
    } 
    return 53;
  }
  
  public int getMinimumValue() {
    return 1;
  }
  
  public DurationField getRangeDurationField() {
    return this.chronology.weekyears();
  }
  
  // 259200000 ms is three days.
  public long remainder(long instant) {
    // Uses the same three-day offset as roundFloor, so remainder equals instant minus
    // roundFloor(instant).
    return super.remainder(instant + 259200000L);
  }
  
  public int getMaximumValueForSet(long instant, int value) {
    // Any value up to 52 fits every weekyear, so only 53 needs the instant's real week count. For
    // example, setting 53 in a 52-week year returns 52 as the maximum.
    return (value > 52) ? getMaximumValue(instant) : 52;
  }
  
  public long roundCeiling(long instant) {
    // Shift forward three days, round on the duration field's grid, then shift back; roundFloor
    // below does the same.
    return super.roundCeiling(instant + 259200000L) - 259200000L;
  }
  
  public long roundFloor(long instant) {
    return super.roundFloor(instant + 259200000L) - 259200000L;
  }
}
