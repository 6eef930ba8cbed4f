/*
 * Subclasses receive the finished auth code result through onResult.
 */
package app;

/**
 * The callback an auth code result is delivered to (AuthCodeResultCallback).
 */
abstract class BaseResultCallback {
    public abstract void onResult(AuthCodeResult authCodeResult);
}
