/*
 * A stateless singleton whose vectorize allocates a zeroed array of the given length and fills it
 * from the trimmed text.
 */
package o;

import java.nio.charset.StandardCharsets;

/**
 * Turns a text into the ids that TensorOps embeds: its UTF-8 bytes, one id (0..255) each, cut
 * or padded with 0 to the given length.
 */
final class TextVectorizer {
    static final TextVectorizer INSTANCE = new TextVectorizer();

    private TextVectorizer() {
    }

    int[] vectorize(String text, int length) {
        int[] ids = new int[length];
        byte[] bytes = text.trim().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < length && i < bytes.length; i++) {
            // Masking with 0xFF makes Java's signed byte 0..255, so the byte -61 (0xC3) becomes
            // 195.
            ids[i] = bytes[i] & 0xFF;
        }
        return ids;
    }
}
