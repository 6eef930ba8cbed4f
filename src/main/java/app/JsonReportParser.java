/*
 * Recursively turns the next JSON value from an android JsonReader into plain Java objects. It
 * consumes exactly that value and leaves the reader just after it. Objects keep their key order
 * through LinkedHashMap, and a repeated key keeps its last value in the position where the key
 * first appeared.
 */
package app;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON value from a JsonReader (DefaultObjectParser): an object as a Map, an array as a
 * List, numbers as Double, and strings, booleans and null as they are.
 */
final class JsonReportParser {
    /**
     * Lets a caller plug in a parser that has the same shape as parseObject.
     */
    interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    private JsonReportParser() {
    }

    static Object parseObject(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // nextName must come before the recursive call, because the value's tokens
                    // follow its name in the stream.
                    map.put(reader.nextName(), parseObject(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseObject(reader));
                }
                reader.endArray();
                return list;
            case NUMBER:
                // Every number becomes a Double, so 3 comes back as 3.0 and integers above 2^53
                // lose precision.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // STRING tokens end up here. A token such as END_DOCUMENT makes nextString throw
                // instead of returning a value.
                return reader.nextString();
        }
    }
}
