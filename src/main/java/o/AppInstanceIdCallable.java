/*
 * Runs on demand to fetch the app info for the stored metadata and return its app instance id.
 * When the handler has no info, it logs a warning and returns null instead.
 */
package o;

import java.util.concurrent.Callable;

final class AppInstanceIdCallable
implements Callable {
    private final MeasurementHandler handler;
    private final AppMetadata guideId;

    AppInstanceIdCallable(MeasurementHandler measurementHandler, AppMetadata appMetadata) {
        this.handler = measurementHandler;
        this.guideId = appMetadata;
    }

    public final Object call() {
        AppInfo appInfo = this.handler.getAppInfo(this.guideId);
        if (appInfo == null) {
            this.handler.logger().warning().log("App info was null when attempting to get app instance id");
            return null;
        }
        return appInfo.getAppInstanceId();
    }
}
