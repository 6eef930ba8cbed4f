package app;

import android.content.Intent;
import android.view.View;

class LoginActivity$6 implements View.OnClickListener {

    final LoginActivity outer;

    LoginActivity$6(LoginActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        // The flag brings an existing RegistrationActivity to the front instead of stacking a
        // new one.
        outer.startActivity(new Intent(outer, RegistrationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
