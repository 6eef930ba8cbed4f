/*
 * Finds the current process name by reading the first line of /proc/<pid>/cmdline, and caches both
 * the pid and the name in static fields. A failed read returns null, which is not cached, so the
 * next call tries again.
 */
package o;

import com.google.android.gms.common.util.IOUtils;
import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public class ProcessNameUtil {
    @Nullable
    private static String cachedName;
    private static int cachedPid = 0;

    @Nullable
    public static String getProcessName() {
        if (cachedName == null) {
            if (cachedPid == 0) {
                cachedPid = Process.myPid();
            }
            cachedName = readCmdline(cachedPid);
        }
        return cachedName;
    }

    @Nullable
    private static String readCmdline(int pid) {
        if (pid <= 0) {
            return null;
        }
        BufferedReader bufferedReader = null;
        try {
            String filePath = new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString();
            bufferedReader = openProcFile(filePath);
            // trim strips the NUL padding of cmdline, because it removes every character up to
            // U+0020 from both ends.
            return bufferedReader.readLine().trim();
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.closeQuietly(bufferedReader);
        }
    }

    private static BufferedReader openProcFile(String filename) throws FileNotFoundException {
        // Disk reads are allowed only while the file is opened. The finally block restores the
        // previous policy even if opening throws.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(filename));
            return bufferedReader;
        } finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }
}
