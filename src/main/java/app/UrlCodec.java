/*
 * Gives this package access to OkHttp's internal canonicalize, with the range fixed to the whole
 * string.
 */
package app;

import java.nio.charset.Charset;

import okhttp3.HttpUrl;

/**
 * Percent-encodes a form's names and values (UrlEncodedBody.Builder) through OkHttp's own URL
 * encoder, which OkHttp keeps internal to its module.
 */
final class UrlCodec {
    private UrlCodec() {
    }

    static String canonicalize(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
            boolean plusIsSpace, boolean unicodeAllowed, Charset charset) {
        // Always encodes the whole input, from index 0 to its length, so input must not be null.
        return HttpUrl.Companion.canonicalize$okhttp(input, 0, input.length(), encodeSet, alreadyEncoded, strict,
                plusIsSpace, unicodeAllowed, charset);
    }
}
