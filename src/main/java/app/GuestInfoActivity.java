/*
 * Collects a guest's e-mail address and phone number and checks both when the continue button is
 * pressed. If both pass, it saves them to PreferenceStore and opens the cash payment screen with
 * the store the caller passed in. Checking stops at the first bad field, shows the error on that
 * field and saves nothing.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.widget.EditText;

import o.BaseActivity;
import o.PreferenceStore;

/**
 * A guest's details before an order with nothing to pay (app.CheckoutActivity, signed out), written
 * as the shortest screen its name and caller imply: the e-mail address and phone number that the
 * order screens read (emailaddress, MobileNumber), then the cash review app.PaymentActivity with the
 * store, as the signed-in path opens it.
 */
public class GuestInfoActivity extends BaseActivity {
    private EditText emailInput;
    private EditText phoneInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_info);
        titleView.setText(R.string.guest_info_title);
        emailInput = (EditText) findViewById(R.id.guest_email);
        phoneInput = (EditText) findViewById(R.id.guest_phone);
        findViewById(R.id.guest_continue).setOnClickListener(view -> next());
    }

    private void next() {
        String email = emailInput.getText().toString().trim();
        // stripSeparators drops spaces, dashes and parentheses, so "(555) 123-4567" becomes
        // "5551234567". It keeps a leading '+'.
        String phone = PhoneNumberUtils.stripSeparators(phoneInput.getText().toString());
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError(getString(R.string.guest_email_error));
            return;
        }
        // Exactly ten characters must remain: "5551234567" passes, and "+15551234567" has twelve
        // and is rejected.
        if (phone.length() != 10) {
            phoneInput.setError(getString(R.string.guest_phone_error));
            return;
        }
        // Nothing is written until both checks pass, so a rejected attempt never leaves half-saved
        // guest data.
        PreferenceStore prefs = new PreferenceStore(this);
        prefs.setString("emailaddress", email);
        prefs.setString("MobileNumber", phone);
        // The Store extra is forwarded as it was received; if the caller sent none, null is put in
        // its place.
        startActivity(new Intent(this, PaymentActivity.class).putExtra("Store", getIntent().getSerializableExtra("Store"))
                .putExtra("ScreenType", "Cash"));
    }
}
