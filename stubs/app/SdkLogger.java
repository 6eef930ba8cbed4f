package app;

/**
 * Stand-in for the PerimeterX SDK's logger (the SDK is not served and not rebuilt): it keeps its
 * tag and logs nothing.
 */
public final class SdkLogger {
    private final String tag;

    private SdkLogger(String tag) {
        this.tag = tag;
    }

    public static SdkLogger forTag(String tag) {
        return new SdkLogger(tag);
    }
}
