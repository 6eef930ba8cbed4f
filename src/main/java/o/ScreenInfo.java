package o;

/**
 * A screen as the measurement service is told of it (ScreenReportTask): its id, name and class.
 */
final class ScreenInfo {
    final long id;
    final String name;
    final String className;

    ScreenInfo(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
