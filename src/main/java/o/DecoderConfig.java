/*
 * Carries one public, mutable charset field that starts as UTF-8.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * How o.ReaderDecoder turns text into bytes: the charset, UTF-8 by default.
 */
public final class DecoderConfig {
    public Charset charset = StandardCharsets.UTF_8;
}
