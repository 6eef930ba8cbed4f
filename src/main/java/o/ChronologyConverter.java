/*
 * Joda-Time partial converter for objects that are already ReadablePartial. It takes the
 * chronology from the argument, or from the object when none is given. It copies field values in
 * the order of the requested layout's field types. The zone-taking overload resolves the
 * chronology with null first, then applies the zone.
 */
package o;
import org.joda.time.convert.PartialConverter;
import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.DateTimeUtils;

class ChronologyConverter
extends org.joda.time.convert.AbstractConverter
implements PartialConverter {
    /**
     * Single shared instance; the constructor is protected, so subclasses remain possible.
     */
    static final ChronologyConverter INSTANCE = new ChronologyConverter();

    protected ChronologyConverter() {
    }

    @Override
    public Chronology getChronology(Object object, DateTimeZone timeZoneInfo) {
        return this.getChronology(object, (Chronology) null).withZone(timeZoneInfo);
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadablePartial.class;
    }

    @Override
    public Chronology getChronology(Object object, Chronology calendarSystem) {
        Chronology result = calendarSystem;
        if (calendarSystem == null) {
            // DateTimeUtils.getChronology maps a null chronology to ISO in the default zone, so
            // the result is never null.
            result = DateTimeUtils.getChronology(((ReadablePartial)object).getChronology());
        }
        return result;
    }

    @Override
    public int[] getPartialValues(ReadablePartial fieldLayout, Object object, Chronology calendarSystem) {
        object = (ReadablePartial)object;
        int n = fieldLayout.size();
        int[] nArray = new int[n];
        for (int i = 0; i < n; ++i) {
            nArray[i] = ((ReadablePartial)object).get(fieldLayout.getFieldType(i));
        }
        // Validation runs after every value is copied, so a value out of range for the target
        // chronology throws instead of being returned; calendarSystem must be non-null here.
        calendarSystem.validate(fieldLayout, nArray);
        return nArray;
    }
}
