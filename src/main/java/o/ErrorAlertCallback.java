/*
 * Shows login outcomes as alert dialogs on the host LoginActivity: onSuccess hands its payload to
 * onError, which alerts only when the payload has detail text; onFailure alerts with the exception
 * message under the error title; onCancel does nothing.
 */
package o;

class ErrorAlertCallback implements LoginCallback {

    ErrorAlertCallback(LoginActivity parent) {
        host = parent;
    }

    @Override
    public void onSuccess(Object param) {
        // The cast throws ClassCastException if param is not an ActionResult.Payload.
        onError((ActionResult.Payload) param);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(CallbackException throwable) {
        showAlert(host.getString(AppResources.Strings.errorTitle), throwable.getMessage());
    }

    public void onError(ActionResult.Payload error) {
        if (error.getDetail() != null) {
            String title = host.getString(AppResources.Strings.close);
            String errorDetail = error.getDetail();
            String message = host.getString(AppResources.Strings.resultMessage, errorDetail);
            showAlert(title, message);
        }
    }

    private void showAlert(String error, String message) {
        DialogHelper.showAlert(host, error, message,
                "OK", DialogHelper.DialogType.ALERTTITLE,
                new ErrorDialogListener(ErrorAlertCallback.this));
    }

    private final LoginActivity host;
}
