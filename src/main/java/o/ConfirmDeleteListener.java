/*
 * Shows a delete confirmation when a saved-payment row is clicked. It loads the message from
 * resources and decodes it first if it starts with a marker prefix. The dialog's buttons are
 * handled by a ConfirmDeleteCallback, which reads this listener's holder and adapter.
 */
package o;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class ConfirmDeleteListener implements View.OnClickListener{
    final SavedPaymentAdapter.ViewHolder holder;
    final SavedPaymentAdapter outer;
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static byte xorKey = -14;
    ConfirmDeleteListener(SavedPaymentAdapter.ViewHolder holder, SavedPaymentAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }
    public void onClick(View v) {
        Activity activity = this.outer.activity;
        String string = this.outer.activity.getString(PaymentRowRes.string.payment_delete_message);
        // strings with this prefix are stored encoded
        if (string.startsWith("-%\"")) {
            int i = primaryCounter + 3;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            string = decode(string.substring(3)).intern();
            int i2 = secondaryCounter + 57;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The title is empty, and the callback gets this listener so it can reach the clicked row
        // and the adapter.
        DialogHelper.showConfirmation(activity, "", string, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new ConfirmDeleteCallback(this));
        int i = secondaryCounter + 51;
        primaryCounter = i % 128;
        int i1 = i % 2;
    }
    private String decode(String str){
        byte[] bytes = Base64.decode(str, 0);
        int length = bytes.length;
        byte[] decoded = new byte[length];
        for(int i=0; i <bytes.length; i++){
            // The decoded Base64 bytes are reversed while being XORed with the static key. Output
            // byte i comes from input byte length-1-i, so with three bytes, output 0 comes from
            // input 2.
            decoded[i] = (byte)(bytes[bytes.length-i-1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
