package o;

/**
 * A crash report as the crash reporter stores it; SessionReport ties one to its session.
 */
abstract class CrashReport {
}
