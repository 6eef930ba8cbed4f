/*
 * Contract for printing a Joda-Time period into a StringBuffer for a locale, plus two int queries
 * on the same period.
 */
package o;
import org.joda.time.ReadablePeriod;

import java.util.Locale;

public abstract interface FieldPrinter
{
  public abstract void format(StringBuffer buffer, ReadablePeriod fields, Locale locale);

  public abstract int getFieldIndex(ReadablePeriod fields, Locale locale);

  public abstract int getFieldIndex(ReadablePeriod fields, int limit, Locale locale);
}
