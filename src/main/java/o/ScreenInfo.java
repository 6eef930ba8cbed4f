/*
 * Plain mutable holder of three fields, all unset until a caller assigns them.
 */
package o;

/**
 * A screen as the measurement service is told of it (ScreenReportTask): its id, name and class.
 */
final class ScreenInfo {
    long id;
    String name;
    String className;
}
