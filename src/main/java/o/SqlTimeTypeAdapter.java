/*
 * Gson adapter that reads and writes java.sql.Time as a 12-hour clock string with seconds and an
 * AM/PM marker. FACTORY returns a new adapter only when the raw type is exactly Time, and null
 * otherwise so that Gson tries other factories. The untyped read and write delegate to readTime
 * and writeTime, which lock the instance because SimpleDateFormat is not thread-safe.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson converter, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };
    /**
     * The pattern "hh:mm:ss a" yields text such as "02:05:09 PM". The AM/PM text comes from the
     * default locale, so parsing expects that same locale's markers.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Object read(JsonReader in) throws IOException {
        return this.readTime(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        this.writeTime(out, (Time) value);
    }

    public Time readTime(JsonReader in) throws IOException {
        synchronized(this) {
            // A JSON null is consumed and read as null. A string the pattern cannot parse becomes
            // JsonSyntaxException.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                try {
                    Date date = this.format.parse(in.nextString());
                    return new Time(date.getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
    }

    public void writeTime(JsonWriter out, Time value) throws IOException {
        synchronized(this) {
            // A null Time is written as a JSON null, and read back as null by readTime.
            String timeString = value == null ? null : this.format.format(value);
            out.value(timeString);
        }
    }
}
