/*
 * Immutable value pairing a CrashReport with a session id string; both are required at
 * construction, and equals and hashCode compare the two fields against any SessionReport.
 */
package o;

final class ReportWithSessionId extends SessionReport {
    private final CrashReport report;
    private final String sessionId;

    ReportWithSessionId(CrashReport report, String sessionId) {
        // A null report is checked before sessionId, so when both are null the exception names the
        // report.
        if (report != null) {
            this.report = report;
            if (sessionId != null) {
                this.sessionId = sessionId;
                return;
            }
            throw new NullPointerException("Null sessionId");
        }
        throw new NullPointerException("Null report");
    }

    @Override
    public final CrashReport getReport() {
        return this.report;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CrashlyticsReportWithSessionId{report=");
        sb.append(this.report);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SessionReport can be equal, not only this class, because the comparison goes through
        // its getters.
        if (!(obj instanceof SessionReport)) {
            return false;
        }
        SessionReport other = (SessionReport) obj;
        return this.report.equals(other.getReport()) && this.sessionId.equals(other.getSessionId());
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the multiplier and XOR, in the same field order that equals
        // uses.
        return ((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode();
    }
}
