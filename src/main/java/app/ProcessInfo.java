/*
 * Returns the name of the current process, or null. From API 28 the platform supplies it; on older
 * versions it is read from this process's /proc cmdline file.
 */
package app;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The name of the process this code runs in (AnalyticsProcessCheck compares it with the app's).
 */
final class ProcessInfo {
    private ProcessInfo() {
    }

    static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String line = reader.readLine();
            // The arguments in cmdline end in NUL characters, and trim strips trailing ones
            // because it removes every character up to U+0020. An empty file gives null.
            return line == null ? null : line.trim();
        } catch (IOException e) {
            // A missing or unreadable file also gives null.
            return null;
        }
    }
}
