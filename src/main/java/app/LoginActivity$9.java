package app;

import android.content.Intent;
import android.view.View;

class LoginActivity$9 implements View.OnClickListener {

    final LoginActivity outer;

    LoginActivity$9(LoginActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        // The flag brings an existing ForgotPasswordActivity to the front instead of stacking a
        // new one.
        outer.startActivity(new Intent(outer, ForgotPasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
