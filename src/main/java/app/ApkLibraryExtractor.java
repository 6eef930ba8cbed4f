/*
 * Extracts a native library from the app's installed APK files into a target file, serving as the
 * installer ReLinker calls. installLibrary asks findLibrary for the entry lib/<abi>/<libName>,
 * searching the base APK first, then any split APKs, and trying the caller's ABIs in the given
 * order. The returned LibraryEntry hands over an open ZipFile, which installLibrary closes in its
 * outer finally. The entry is then copied into soFile, synced to disk and checked against the file
 * length, with up to five attempts, before the file's permissions are widened.
 */
package app;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;
import com.getkeepsafe.relinker.MissingLibraryException;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkLibraryExtractor implements ReLinker.LibraryInstaller {

    /**
     * Get apk's paths.
     *
     * @param context Context instance.
     * @return an array of apk's paths.
     */
    private String[] getApkPaths(Context context) {
        // On API 21 and above, when split APKs exist, the base sourceDir goes at index 0 and the
        // splits follow it; for example, two splits give three paths. Otherwise only the base path
        // is returned.
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        if (Build.VERSION.SDK_INT >= 21
                && applicationInfo.splitSourceDirs != null
                && applicationInfo.splitSourceDirs.length != 0) {
            String[] apkPaths = new String[
                    applicationInfo.splitSourceDirs.length + 1];
            apkPaths[0] = applicationInfo.sourceDir;

            System.arraycopy(applicationInfo.splitSourceDirs, 0, apkPaths, 1,
                    applicationInfo.splitSourceDirs.length);
            return apkPaths;
        }

        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Returns the first match across APKs and ABIs with its ZipFile still open, so the caller must
     * close it; returns null when no APK holds the library.
     */
    private LibraryEntry findLibrary(Context context, String[] abis,
                                     String libName, ReLinkerInstance restrictions) {
        String[] apkPaths = getApkPaths(context);
        ZipFile zipFile = null;

        for (String apkPath : apkPaths) {
            // Opening is tried up to five times; an IOException just moves on to the next attempt.
            for (int i = 0; i < 5; i++) {
                try {
                    zipFile = new ZipFile(new File(apkPath),
                            ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    continue;
                }
            }

            if (zipFile == null) {
                continue;
            }

            ZipEntry entry = null;

            for (int i = 0; i < 5; i++) {
                for (String abi : abis) {
                    // Builds the in-archive path, for example "lib/arm64-v8a/libfoo.so" on
                    // Android, where the separator is '/'.
                    String libPath = "lib" + File.separatorChar
                            + abi + File.separatorChar + libName;

                    entry = zipFile.getEntry(libPath);
                    if (entry == null) {
                        continue;
                    }
                    return new LibraryEntry(zipFile, entry);
                }
            }

            // No matching entry in this APK, so its archive is closed before the next path is
            // tried.
            try {
                zipFile.close();
            } catch (IOException e) {
                // Ignored.
            }
        }
        return null;
    }

    @Override
    public void installLibrary(Context context, String[] abis,
                              String libName, File soFile, ReLinkerInstance restrictions) {
        ZipFile zipFile = null;
        InputStream in = null;
        FileOutputStream out = null;

        try {
            LibraryEntry lib = findLibrary(context, abis, libName,
                    restrictions);

            // Reached when findLibrary searched every APK path without finding lib/<abi>/<libName>
            // for any ABI.
            if (lib == null) {
                throw new MissingLibraryException(libName, abis, new String[0]);
            }
            zipFile = lib.zipFile;
            ZipEntry libEntry = lib.entry;

            // Up to five attempts. A file that can't be created, a stream error or a length
            // mismatch each skip to the next attempt, and success breaks out of the loop.
            for (int i = 0; i < 5; i++) {
                try {
                    // createNewFile returning false here means the file could not be created, so
                    // this attempt is abandoned.
                    if (!soFile.exists() && !soFile.createNewFile()) {
                        continue;
                    }

                    try {
                        in = zipFile.getInputStream(libEntry);
                        out = new FileOutputStream(soFile);

                        long totalBytesWritten = copy(in, out);

                        // wait until data has been physically written,
                        // otherwise caller might see partially written file.
                        out.getFD().sync();

                        // Compares the bytes copied with the size on disk; on a mismatch, the next
                        // attempt reopens the entry, and a new FileOutputStream truncates the
                        // file.
                        if (totalBytesWritten != soFile.length()) {
                            continue;
                        }
                    } catch (FileNotFoundException e) {
                        continue;
                    } catch (IOException e) {
                        continue;
                    } finally {
                        // The finally runs before every continue, so each attempt's streams are
                        // closed before a retry.
                        closeQuietly(in);
                        closeQuietly(out);
                    }

                    // Read and execute are granted to everyone (ownerOnly false), while the
                    // one-argument setWritable keeps write access for the owner only.
                    soFile.setReadable(true, false);
                    soFile.setExecutable(true, false);
                    soFile.setWritable(true);
                    break;
                } catch (IOException e) {
                    continue;
                }
            }
        } finally {
            // Closes the archive that findLibrary left open, even when MissingLibraryException or
            // another exception escapes.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Reads in chunks of up to 4096 bytes until end of stream and returns the total written; a
     * 10000-byte entry could arrive as 4096, 4096 and 1808.
     */
    private long copy(InputStream in, OutputStream out)
            throws IOException {
        long totalBytesWritten = 0;
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            totalBytesWritten += count;
        }
        out.flush();
        return totalBytesWritten;
    }

    /**
     * Accepts null because a stream may never have been opened when an attempt failed early.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Ignored.
        }
    }

    /**
     * Pairs an open archive with the entry found in it, so the caller can stream the entry and
     * then close the archive.
     */
    static class LibraryEntry {
        public ZipFile zipFile;
        public ZipEntry entry;

        public LibraryEntry(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }
}
