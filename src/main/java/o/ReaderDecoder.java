/*
 * Reads all of a reader's text into memory, then encodes it with the configured charset.
 */
package o;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Decodes a reader's text into bytes in the config's charset (o.FileBytesReader reads a file so).
 */
public final class ReaderDecoder {
    private final Context context;
    private final DecoderConfig config;

    public ReaderDecoder(Context context, DecoderConfig config) {
        this.context = context;
        this.config = config;
    }

    public byte[] decode(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        int count;
        // Reads in 4096-char chunks until read returns -1; for example, 10000 chars take reads of
        // 4096, 4096 and 1808. The reader is not closed here.
        while ((count = reader.read(buffer)) != -1) {
            text.append(buffer, 0, count);
        }
        return text.toString().getBytes(config.charset);
    }
}
