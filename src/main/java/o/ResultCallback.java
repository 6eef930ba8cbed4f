package o;

/**
 * A callback to be informed of the success or failure of an operation.
 */
public interface ResultCallback {

    /**
     * Called with the result on success.
     *
     * @param result The result of the operation.
     */
    public void onSuccess(Result result);

    /**
     * Called with the error on failure.
     *
     * @param e The exception with more details about the error.
     */
    public void onError(Exception e);

}
