/*
 * Maps font data into read-only ByteBuffers, either from a content Uri or from a raw resource. A
 * resource goes through a temporary file: createTempFile makes a uniquely named empty file in the
 * cache directory, copyResourceToFile streams the resource into it, and mapFile maps it. The
 * temporary file is deleted afterwards. I/O failures come back as null or false rather than
 * exceptions.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FontFileHelper {
    // Creates a new empty file in the cache directory, trying up to 100 numbered names.
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        String prefix;
        if (cacheDir == null) {
            return null;
        }
        // Putting the process and thread ids in the name keeps concurrent callers apart, for
        // example ".font1234-5678-0" for pid 1234 and tid 5678.
        prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        int attempt = 0;
        while (attempt < 100) {
            try {
                File f = new File(cacheDir, prefix + attempt);
                // createNewFile returns false when the name is already taken, so the loop tries
                // the next number. An IOException is treated as one more failed attempt.
                if (f.createNewFile()) {
                    return f;
                }
            } catch (IOException e) {
            }
            attempt++;
        }
        // Reached only after every name from 0 through 99 has failed.
        return null;
    }

    private static ByteBuffer mapFile(File file) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            long size = channel.size();
            // The mapping stays usable after try-with-resources closes the stream and its channel.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            // A null descriptor from the resolver is reported the same way as an I/O failure.
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapResource(Context context, Resources resources, int resId) {
        File tempFile = createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tempFile, resources, resId)) {
                return null;
            }
            return mapFile(tempFile);
        } finally {
            // Runs whether the copy and map succeed or not, so no temporary file is left behind. A
            // mapping that was already made stays readable after the file is removed.
            tempFile.delete();
        }
    }

    // Disk writes are temporarily allowed on the calling thread while copying.
    public static boolean copyToFile(File file, InputStream inputStream) {
        // allowThreadDiskWrites returns the previous policy, and every exit path below restores
        // it.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Passing false truncates any existing content instead of appending to it.
            fileOutputStream = new FileOutputStream(file, false);
            // Copies in 1024-byte chunks, so a 2500-byte stream takes reads of 1024, 1024 and 452
            // bytes, then gets -1.
            byte[] buffer = new byte[1024];
            while (true) {
                int len = inputStream.read(buffer);
                if (len == -1) {
                    closeQuietly(fileOutputStream);
                    StrictMode.setThreadPolicy(old);
                    return true;
                }
                fileOutputStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.getMessage();
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(old);
            return false;
        } catch (Throwable th) {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(old);
            throw th;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream inputStream = null;
        try {
            // An invalid id makes openRawResource throw Resources.NotFoundException, which is not
            // caught. The finally block still runs with a null stream, which closeQuietly ignores.
            inputStream = resources.openRawResource(id);
            return copyToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Accepts null and swallows any IOException from close, so it can be used in cleanup paths.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
