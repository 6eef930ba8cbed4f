/*
 * Reads a file as text through a BufferedReader and returns the bytes that a ReaderDecoder
 * produces from it.
 */
package o;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the contents of a file and decodes them into a byte array.
 */
public final class FileBytesReader {

    public static byte[] readBytes(File file, Context context) throws IOException {
        // A null or missing file skips reading and returns this empty array.
        byte[] bytes = new byte[0];
        if (file != null && file.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                bytes = new ReaderDecoder(context, new DecoderConfig()).decode(bufferedReader);
            } finally {
                // Runs even when decoding throws, so the reader is closed on every path.
                IoUtils.closeQuietly(bufferedReader);
            }
        }
        return bytes;
    }
}
