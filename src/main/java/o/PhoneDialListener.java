/*
 * Click handler for one row of an AddressListAdapter. When the owner allows calls and the row's
 * phone is non-empty, it builds a tel: URI and starts a VIEW intent through the owner's context.
 * The Uri comes from a static method found by reflection, and the class and method names are
 * produced by decode from the ENCODED table. An index that is no longer in the owner's entries is
 * caught and printed rather than crashing the click.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class PhoneDialListener implements View.OnClickListener {
    public static final byte[] ENCODED = {104, 85, 43, -89, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
    public static final int CODE;
    final int index;
    /**
     * entries, callEnabled and context are read from the owner at click time, so changes made
     * after construction apply.
     */
    final /* synthetic */ AddressListAdapter owner;

    static {
        CODE = 114;
    }

    PhoneDialListener(AddressListAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                String phone = ((AddressEntry) this.owner.entries.get(this.index)).getAddress().getPhone();
                if (this.owner.callEnabled && !TextUtils.isEmpty(phone) && phone.length() > 0) {
                    String str = "tel:" + phone;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri;
                    try {
                        Object[] objArr = {str};
                        // Both names come from decode with keys derived from ENCODED[7];
                        // exceptions wrapped by invoke are unwrapped so the target's own error
                        // propagates.
                        Class<?> targetClass = Class.forName(decode(ENCODED[7], (byte) (ENCODED[7] + 1), ENCODED[7]));
                        uri = (Uri) targetClass.getMethod(decode((byte) (ENCODED[7] + 1), ENCODED[7], (byte) (ENCODED[7] + 1)), String.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intent.setData(uri);
                    this.owner.context.startActivity(intent);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds length = 15 - 10 * lengthKey bytes. The first byte is 112 - 15 * startKey, and each
     * later byte adds the next table entry minus 3, reading from index 14 * offsetKey + 4. The
     * String constructor with high byte 0 maps each byte to one char.
     */
    private static String decode(short lengthKey, short startKey, byte offsetKey) {
        byte[] data = ENCODED;
        int length = 15 - lengthKey * 10;
        int index = offsetKey * 14 + 4;
        int value = 112 - startKey * 15;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            index++;
            pos = -1;
            value = value + last - 3;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte step = data[index];
            index++;
            value = value + step - 3;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
