/*
 * Represents a native report as a directory on disk whose name is the report ID and whose contents
 * are the report's files; remove deletes each listed file and then the directory itself.
 */
package o;

import java.io.File;
import java.util.Map;

public class NativeReportDirectory implements NativeReport
{
    private final File directory;

    public NativeReportDirectory(File file) {
        this.directory = file;
    }

    @Override
    public void remove() {
        // Files go first because File.delete does not remove a non-empty directory.
        final File[] files = this.getFiles();
        for (int length = files.length, i = 0; i < length; ++i) {
            final File file = files[i];
            ReportLogger.getLogger().log("Removing native report file at " + file.getPath());
            file.delete();
        }
        ReportLogger.getLogger().log("Removing native report directory at " + this.directory);
        this.directory.delete();
    }

    @Override
    public String getReportId() {
        return this.directory.getName();
    }

    @Override
    public NativeReport.ReportType getReportType() {
        return NativeReport.ReportType.NATIVE;
    }

    @Override
    public File[] getFiles() {
        return this.directory.listFiles();
    }

    /**
     * This type keeps no headers, identifier or single report file, so these three return null.
     */
    @Override
    public Map<String, String> getCustomHeaders() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public File getReportFile() {
        return null;
    }
}
