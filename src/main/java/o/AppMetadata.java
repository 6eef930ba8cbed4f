package o;

/**
 * The app's record as the measurement service keys it (AppInstanceIdCallable hands it to
 * MeasurementHandler.getAppInfo); its callers read nothing of it.
 */
final class AppMetadata {
}
