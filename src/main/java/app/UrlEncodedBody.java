/*
 * Builds an HTTP request body in application/x-www-form-urlencoded form. Builder encodes each name
 * and value with UrlCodec.canonicalize and keeps them in two parallel lists, which build hands to
 * the body as immutable lists. Both contentLength and writeTo run the same private writer, so the
 * counted length and the written bytes match.
 */
package app;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSink;

public final class UrlEncodedBody extends RequestBody {
    private static final MediaType MEDIA_TYPE = MediaType.parse(
            "application/x-www-form-urlencoded");

    private final List<String> names;
    private final List<String> values;

    UrlEncodedBody(List<String> encodedNames, List<String> encodedValues) {
        this.names = Util.toImmutableList(encodedNames);
        this.values = Util.toImmutableList(encodedValues);
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public long contentLength() {
        return writeTo(null, true);
    }

    @Override
    public void writeTo(BufferedSink sink) {
        writeTo(sink, false);
    }

    /**
     * Returns the content in bytes if {@code countBytes} is true. Returns 0 otherwise.
     */
    private long writeTo(@Nullable BufferedSink sink, boolean countBytes) {
        // When counting, the pairs go into a throwaway Buffer; otherwise they go straight into the
        // sink's buffer, so sink must be non-null then.
        Buffer buffer = countBytes ? new Buffer() : sink.buffer();

        // Pairs are joined as name=value with & between them: names a, b and values 1, 2 give
        // a=1&b=2, seven bytes.
        for (int i = 0, size = names.size(); i < size; i++) {
            if (i > 0) {
                buffer.writeByte('&');
            }
            buffer.writeUtf8(names.get(i));
            buffer.writeByte('=');
            buffer.writeUtf8(values.get(i));
        }

        if (countBytes) {
            long byteCount = buffer.size();
            // The scratch buffer is cleared after measuring so its contents are released.
            buffer.clear();
            return byteCount;
        }

        return 0L;
    }

    public static final class Builder {
        private final Charset charset;
        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        public Builder(Charset charset) {
            this.charset = charset;
        }

        public Builder() {
            this(null);
        }

        /**
         * Name and value are added together, keeping the two lists the same length, which the
         * indexing in writeTo relies on.
         */
        public Builder add(String name, String value) {
            if (name == null) throw new NullPointerException("name == null");
            if (value == null) throw new NullPointerException("value == null");
            names.add(UrlCodec.canonicalize(
                    name, HttpUrl.FORM_ENCODE_SET, false, false, true, true, charset));
            values.add(UrlCodec.canonicalize(
                    value, HttpUrl.FORM_ENCODE_SET, false, false, true, true, charset));
            return this;
        }

        public UrlEncodedBody build() {
            return new UrlEncodedBody(names, values);
        }
    }
}
