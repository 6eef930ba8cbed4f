/*
 * Parses a JSON object for the wait before the next request.
 */
package app;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class WaitTimeResponse {
    // Accepts nextRequestWaitMillis either as a JSON number or as a numeric string.
    public static WaitTimeResponse read(Reader reader) throws IOException {
        // The finally block closes this JsonReader, and closing it also closes the passed Reader
        // on every path.
        JsonReader jsonReader = new JsonReader(reader);
        try {
            long waitMillis;
            jsonReader.beginObject();
            // Unrelated fields are skipped and the first matching field returns at once. For
            // example, {"a":1,"nextRequestWaitMillis":"500"} yields 500.
            while (jsonReader.hasNext()) {
                if (!jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    jsonReader.skipValue();
                } else if (jsonReader.peek() == JsonToken.STRING) {
                    // A non-numeric string throws NumberFormatException, not IOException.
                    waitMillis = Long.parseLong(jsonReader.nextString());
                    return new WaitTimeResponseImpl(waitMillis);
                } else {
                    waitMillis = jsonReader.nextLong();
                    return new WaitTimeResponseImpl(waitMillis);
                }
            }
            // Reached when the object ends without the field, including for {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();
}
