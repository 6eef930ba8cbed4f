/*
 * Lets a sender read a report's id, kind (Java or native crash), files and extra headers, then
 * delete it.
 */
package o;

import java.io.File;
import java.util.Map;

/**
 * A stored crash report waiting to be sent: its id, type, files and headers. remove deletes it.
 */
public interface NativeReport {
    enum ReportType {
        JAVA,
        NATIVE
    }

    void remove();

    String getReportId();

    ReportType getReportType();

    File[] getFiles();

    Map<String, String> getCustomHeaders();

    String getIdentifier();

    File getReportFile();
}
