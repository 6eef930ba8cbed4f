package o;

/**
 * Stand-in for the third-party (Facebook-style) sign-in SDK's callback, which is not rebuilt: its
 * outcome, a cancel, or a failure (o.ProfileFetchCallback, o.ErrorAlertCallback).
 */
public interface LoginCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onFailure(CallbackException error);
}
