package o;

/**
 * Told when an ImageViewTarget's load ends.
 */
interface LoadCallback {
    void onSuccess();

    void onError();
}
