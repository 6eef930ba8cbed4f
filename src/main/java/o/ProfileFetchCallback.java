/*
 * Reacts to a login result for the host LoginActivity. On success it keeps the token value, sends
 * a Graph request for the user's fields that GraphRequestCallback answers, marks the host logged
 * in and clears its pending action. Cancel and failure show the login-failed alert only while an
 * action is pending, and failure only for an AuthException. Every path refreshes the UI and
 * re-enables the login button.
 */
package o;

import android.os.Bundle;

class ProfileFetchCallback implements LoginCallback<LoginOutcome> {

    ProfileFetchCallback(LoginActivity parent) {
        host = parent;
    }

    @Override
    public void onSuccess(LoginOutcome content) {
        if (content != null) {
            // The value is copied only when both the token and its value are non-null; otherwise
            // the host keeps its previous accessToken.
            if (content.getAccessToken() != null && content.getAccessToken().getTokenValue() != null) {
                host.accessToken = (content.getAccessToken().getTokenValue());
            }
        }

        if (content != null) {
            GraphQuery request = GraphQuery.create(
                    content.getAccessToken(), new GraphRequestCallback(ProfileFetchCallback.this));
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,gender,birthday,picture");
            request.setParameters(parameters);
            request.send();
        }
        host.loggedIn = true;
        LoginActivity.updateUi(host);
        // With the pending action cleared, a later cancel or failure shows no alert until it is
        // set again.
        host.pendingAction = LoginActivity.PendingAction.NONE;
        host.loginButton.setEnabled(true);
    }

    @Override
    public void onCancel() {
        if (host.pendingAction != LoginActivity.PendingAction.NONE) {
            showErrorDialog();
            host.pendingAction = LoginActivity.PendingAction.NONE;
        }
        LoginActivity.updateUi(host);
        host.loginButton.setEnabled(true);
    }

    @Override
    public void onFailure(CallbackException throwable) {
        if (host.pendingAction != LoginActivity.PendingAction.NONE) {
            if (throwable instanceof AuthException) {
                showErrorDialog();
                host.pendingAction = LoginActivity.PendingAction.NONE;
            }
        }
        LoginActivity.updateUi(host);
        host.loginButton.setEnabled(true);
    }

    private void showErrorDialog() {
        DialogHelper.showAlert(host,
                host.getResources().getString(AppResources.Strings.loginFailedTitle),
                host.getResources().getString(AppResources.Strings.loginFailedMessage),
                "OK", DialogHelper.DialogType.ALERTTITLE, new ProfileErrorDialogListener(ProfileFetchCallback.this));
    }

    final LoginActivity host;
}
