package o;

/**
 * Reads partial date-times; INSTANCE is the shared instance.
 */
class ChronologyConverter
extends BaseConverter
implements PartialValueConverter {
    static final ChronologyConverter INSTANCE = new ChronologyConverter();

    protected ChronologyConverter() {
    }

    @Override
    public CalendarSystem getChronology(Object object, TimeZoneInfo timeZoneInfo) {
        // Resolves the object's own chronology first, then moves it into the given zone.
        return this.getChronology(object, (CalendarSystem) null).withZone(timeZoneInfo);
    }

    @Override
    public Class<?> getSupportedType() {
        return PartialDateTime.class;
    }

    @Override
    public CalendarSystem getChronology(Object object, CalendarSystem calendarSystem) {
        CalendarSystem result = calendarSystem;
        if (calendarSystem == null) {
            // Only used when the caller supplies no chronology.
            result = TimeUtils.getChronology(((PartialDateTime)object).getChronology());
        }
        return result;
    }

    @Override
    public int[] getPartialValues(PartialDateTime fieldLayout, Object object, CalendarSystem calendarSystem) {
        object = (PartialDateTime)object;
        int n = fieldLayout.size();
        int[] nArray = new int[n];
        for (int i = 0; i < n; ++i) {
            nArray[i] = ((PartialDateTime)object).get(fieldLayout.getFieldType(i));
        }
        calendarSystem.validate(fieldLayout, nArray);
        return nArray;
    }
}
