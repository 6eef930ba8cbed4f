package o;

class InstantValueConverter extends BaseConverter implements MillisConverter, CalendarSystemConverter {
    static final InstantValueConverter INSTANCE = new InstantValueConverter();

    protected InstantValueConverter() {
    }

    @Override
    public Class<?> getSupportedType() {
        return InstantValue.class;
    }

    @Override
    public long getMillis(Object obj, CalendarSystem chronology) {
        return ((InstantValue) obj).getMillis();
    }

    /**
     * A null chronology gives the zone's default. One already on this zone instance is returned as
     * is. Otherwise it is moved to zone, falling back to the default if withZone yields null.
     */
    @Override
    public CalendarSystem getCalendarSystem(Object obj, ZoneInfo zone) {
        CalendarSystem chronology = ((InstantValue) obj).getChronology();
        if (chronology == null) {
            return DefaultCalendarSystem.getInstance(zone);
        }
        if (chronology.getZone() == zone) {
            return chronology;
        }
        chronology = chronology.withZone(zone);
        if (chronology != null) {
            return chronology;
        }
        return DefaultCalendarSystem.getInstance(zone);
    }

    /**
     * An explicit chronology wins; otherwise the value's own is passed through
     * CalendarSystems.orDefault.
     */
    @Override
    public CalendarSystem getCalendarSystem(Object obj, CalendarSystem chronology) {
        if (chronology != null) {
            return chronology;
        }
        return CalendarSystems.orDefault(((InstantValue) obj).getChronology());
    }
}
