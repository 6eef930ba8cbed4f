/*
 * Each method answers by comparing the running SDK_INT with one fixed version code.
 */
package app;

import android.os.Build;

/**
 * Which platform features this Android version has (ActionLabel picks its background with it).
 */
final class ApiLevel {
    private ApiLevel() {
    }

    static boolean supportsRipple() {
        // LOLLIPOP is API 21 and JELLY_BEAN is API 16.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    static boolean supportsSetBackground() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
