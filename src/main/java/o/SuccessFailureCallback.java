/*
 * Two-path callback: exactly the method called, onSuccess or onFailure, receives the getIntent.
 */
package o;

/**
 * Callback with separate success and failure paths, each receiving a getIntent.
 */
public interface SuccessFailureCallback {
    void onSuccess(getIntent lambda);

    void onFailure(getIntent lambda);
}
