package o;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends JsonTypeAdapter {
    public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {
        @Override
        public <T> JsonTypeAdapter<T> create(JsonConverter converter, TypeDescriptor<T> typeToken) {
            // Only the exact Time raw type gets this adapter. Every other type, subclasses
            // included, gets null.
            return typeToken.getRawType() == Time.class ? (JsonTypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };
    /**
     * 12-hour pattern with an AM/PM marker, e.g. "02:30:00 PM", using the default locale and time
     * zone. SimpleDateFormat is not thread-safe, so every use is synchronized on this.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Object read(JsonInput in) {
        return this.readTime(in);
    }

    @Override
    public void write(JsonOutput out, Object value) {
        this.writeTime(out, (Time) value);
    }

    public Time readTime(JsonInput in) {
        synchronized(this) {
            // A JSON null is consumed and read as null. A string the pattern cannot parse becomes
            // JsonFormatException.
            if (in.peek() == JsonTokenType.NULL) {
                in.nextNull();
                return null;
            } else {
                try {
                    Date date = this.format.parse(in.nextString());
                    return new Time(date.getTime());
                } catch (ParseException e) {
                    throw new JsonFormatException(e);
                }
            }
        }
    }

    public void writeTime(JsonOutput out, Time value) {
        synchronized(this) {
            // A null Time is written as a JSON null.
            String timeString = value == null ? null : this.format.format(value);
            out.value(timeString);
        }
    }
}
