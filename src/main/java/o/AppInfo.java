/*
 * Holds application identity strings (name, version, id, installer id, instance id) as a
 * ValueDescriptor, with plain accessors. merge casts the other descriptor to AppInfo and pushes
 * this instance's non-empty values into it. As a result, merging only fills or overwrites fields
 * on the target and never clears them. toString renders four of the fields through the inherited
 * format.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo extends ValueDescriptor {
    private String appInstallerId;
    private String appId;
    private String appName;
    private String appVersion;
    private String appInstanceId;

    // Copies the non-empty values of this instance into the given one.
    public final void copyTo(AppInfo appInfo) {
        if (!TextUtils.isEmpty(this.appName)) {
            appInfo.appName = this.appName;
        }
        if (!TextUtils.isEmpty(this.appVersion)) {
            appInfo.appVersion = this.appVersion;
        }
        if (!TextUtils.isEmpty(this.appId)) {
            appInfo.appId = this.appId;
        }
        // The installer id follows the same non-empty rule through an early return. appInstanceId
        // is never copied, so the target keeps its own.
        if (TextUtils.isEmpty(this.appInstallerId)) {
            return;
        }
        appInfo.appInstallerId = this.appInstallerId;
    }

    @Override // o.ValueDescriptor
    public final void merge(ValueDescriptor model) {
        // Values flow from this object into model, not the reverse. The cast throws
        // ClassCastException if model is not an AppInfo.
        copyTo((AppInfo) model);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getAppInstallerId() {
        return this.appInstallerId;
    }

    public final void setAppInstallerId(String appInstallerId) {
        this.appInstallerId = appInstallerId;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    public final void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    @Override // java.lang.Object
    public final String toString() {
        // appInstanceId is not put in the map, so it never appears in the string.
        Map map = new HashMap<>();
        map.put("appName", this.appName);
        map.put("appVersion", this.appVersion);
        map.put("appId", this.appId);
        map.put("appInstallerId", this.appInstallerId);
        return format(map);
    }
}
