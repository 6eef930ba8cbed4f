/*
 * Supplies one shared parser whose parse call hands the reader straight to
 * JsonReportParser.parseObject, so any caller needing an ObjectParser gets default object parsing.
 */
package app;

import android.util.JsonReader;

import java.io.IOException;

final class DefaultObjectParser implements JsonReportParser.ObjectParser {
    private static final DefaultObjectParser INSTANCE = new DefaultObjectParser();

    private DefaultObjectParser() {
    }

    public static JsonReportParser.ObjectParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return JsonReportParser.parseObject(jsonReader);
    }
}
