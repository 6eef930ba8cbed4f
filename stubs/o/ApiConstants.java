package o;

/**
 * Stand-in for the PerimeterX SDK's API names (the SDK is not served and not rebuilt; its own
 * values are in no file, so each is its constant's name).
 */
public final class ApiConstants {
    public static final String EVENT_ENDPOINT = "event";
    public static final String KEY_MODEL = "model";
    public static final String KEY_EVENT_TIME = "event_time";
    public static final String KEY_EVENT_KEY = "event_key";
    public static final String KEY_EVENT_VALUE = "event_value";

    private ApiConstants() {
    }
}
