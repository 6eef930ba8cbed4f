package app;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

/**
 * Handles the login button: validates inputs, then either opens SsoActivity or starts
 * LoginTask with both SSO parameters.
 */
class LoginActivity$1 implements View.OnClickListener {
    private static byte xorKey = -14;
    private static int lastIndex;
    private static int seed = 1;

    final LoginActivity outer;

    LoginActivity$1(LoginActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        int value = seed + 19;
        lastIndex = value % 128;
        int parity = value % 2;
        if (outer.validateInputs("2")) {
            // Without direct login, hand off to the third-party sign-in screen (SsoActivity) with
            // the same "2" marker and skip the login task.
            if (outer.directLogin != true) {
                Intent intent = new Intent(outer, SsoActivity.class);
                outer.startActivity(intent.putExtra("multi_sso", "2"));
                return;
            }
            value = seed + 25;
            lastIndex = value % 128;
            // With seed 1, value is 26, which is even, so the ternary gives 39, flag is true and
            // the else branch runs.
            boolean flag = (value % 2 != 0 ? 6 : 39) != 6;

            String param1;
            if (!flag) {
                param1 = outer.getString(R.string.sso_first_param);
                flag = param1.startsWith("-%\"");
                // deliberate null dereference; not reached while seed stays 1
                ((LoginActivity$1) null).superHashCode();
                if (flag) {
                    param1 = decode(param1.substring(3)).intern();
                }
            } else {
                param1 = outer.getString(R.string.sso_first_param);
                // Values starting with the three-character marker are stored encoded; the marker
                // is cut off before decoding, and other values are used as is.
                flag = param1.startsWith("-%\"");
                if (flag) {
                    param1 = decode(param1.substring(3)).intern();
                }
            }

            String param2 = outer.getString(R.string.sso_second_param);
            if (param2.startsWith("-%\"")) {
                param2 = decode(param2.substring(3)).intern();
            }

            outer.new LoginTask(param1, param2, "2").execute(new Void[0]);
        }
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private String decode(String encoded) {
        byte[] fromBase64 = Base64.decode(encoded, 0);
        byte[] result = new byte[fromBase64.length];
        for (int i = 0; i < fromBase64.length; i++) {
            // Output byte i is input byte length-1-i XOR xorKey, so input b0 b1 b2 yields b2^k
            // b1^k b0^k.
            result[i] = (byte) (fromBase64[fromBase64.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
