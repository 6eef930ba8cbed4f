package o;

import java.util.Locale;

public abstract interface FieldPrinter
{
  public abstract void format(StringBuffer buffer, PrintableFields fields, Locale locale);

  public abstract int getFieldIndex(PrintableFields fields, Locale locale);

  public abstract int getFieldIndex(PrintableFields fields, int limit, Locale locale);
}
