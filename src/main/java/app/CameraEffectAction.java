/*
 * Declares one platform share action, pairing its request action string with the minimum version
 * number reported by getMinVersion.
 */
package app;

public enum CameraEffectAction implements PlatformActionSpec {
    SHARE_CAMERA_EFFECT(20170417);
    
    private final int minVersion;

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

    @Override
    public int getMinVersion() {
        return this.minVersion;
    }

    private CameraEffectAction(int minVersion) {
        this.minVersion = minVersion;
    }
}
