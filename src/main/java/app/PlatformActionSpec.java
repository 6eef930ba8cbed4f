/*
 * Pairs a platform action string with the lowest protocol version that supports it.
 */
package app;

/**
 * An action of the platform app with the lowest protocol version that supports it (CameraEffectAction).
 */
public interface PlatformActionSpec {
    String getAction();

    int getMinVersion();
}
