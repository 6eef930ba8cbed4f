package o;

/**
 * Callback with separate success and failure paths, each receiving a getIntent.
 */
public interface ResultCallback {
    void onSuccess(getIntent lambda);

    void onFailure(getIntent lambda);
}
