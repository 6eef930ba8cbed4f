/*
 * Handles a tap on the launch screen by reading three resource values and passing them, with the
 * owning activity, to a static method on a class resolved at runtime through DynamicClasses.load.
 * When that method returns true, it calls a second runtime-resolved method with the application
 * context and the key "dash_index", then brings DashboardActivity forward. A holograph value that
 * starts with a three-character marker is decoded by read before use. Each reflective call
 * rethrows the invoked method's own exception, and onClick passes every failure on unchecked
 * through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class HoursClickListener implements View.OnClickListener {
    /**
     * Only read in this class and never assigned, so each step derived from it has the same value
     * on every click; with 1, the first step is 102.
     */
    private static int sequence = 1;
    /**
     * XOR key that read applies to every decoded byte.
     */
    private static byte key = -14;
    /**
     * Written by onClick to a step value modulo 128 and never read in this class.
     */
    private static int index;

    /**
     * Supplies the resources, is passed as the Activity argument and is the source of the
     * dashboard Intent.
     */
    final LaunchActivity owner;

    HoursClickListener(LaunchActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            int step = sequence + 101;
            index = step % 128;
            int parity = step % 2;

            boolean is_biometric_reader_exists = owner.getResources().getBoolean(R.bool.is_biometric_reader_exists);
            String retina_package_name = owner.getResources().getString(R.string.retina_package_name);
            String holograph_package_name = owner.getResources().getString(R.string.holograph_package_name);

            // Values without the marker are used exactly as stored in resources.
            if (holograph_package_name.startsWith("-%\"")) {
                int decodeStep = sequence + 23;
                index = decodeStep % 128;
                if ((decodeStep % 2 != 0 ? 46 : 3) != 46) {
                    // substring(3) drops the marker so that only the Base64 payload reaches read;
                    // intern() returns the pooled copy of the result.
                    holograph_package_name = read(holograph_package_name.substring(3)).intern();
                } else {
                    holograph_package_name = read(holograph_package_name.substring(3)).intern();
                    ((HoursClickListener) null).hashCode();
                }
                int afterStep = sequence + 105;
                index = afterStep % 128;
                int afterParity = afterStep % 2;
            }

            // Resolves a class at runtime and calls its static method by name
            boolean allowed;
            try {
                // Slots must follow the getMethod parameter order (Activity, boolean, boolean,
                // String, String); the boxed Booleans are unboxed by invoke.
                Object[] args = new Object[5];
                args[4] = holograph_package_name;
                args[3] = retina_package_name;
                args[2] = is_biometric_reader_exists;
                args[1] = true;
                args[0] = owner;
                char seed = (char) TextUtils.indexOf("", "", 0);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The second argument adds the sign of the timeout (-1, 0 or 1) to 158, so a
                // positive timeout gives 159; the third subtracts the sign of degrees from 18.
                Class<?> target = (Class<?>) DynamicClasses.load(seed,
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 158,
                        18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                // A null receiver means the resolved method must be static, and the Boolean result
                // is unboxed into allowed.
                allowed = (Boolean) target.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                        boolean.class, boolean.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the target's exception in InvocationTargetException; rethrowing the
                // cause surfaces the original exception, and other failures such as a missing
                // method are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // When false, nothing further happens and the user stays on the launch screen.
            if (allowed) {
                Context context = owner.getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    // The third String parameter receives null, stored alongside the "dash_index"
                    // key.
                    args[2] = null;
                    args[1] = "dash_index";
                    args[0] = context;
                    Class<?> target = (Class<?>) DynamicClasses.load((char) View.combineMeasuredStates(0, 0),
                            159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 17 - TextUtils.indexOf("", '0'));
                    target.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent intent = new Intent(owner, app.DashboardActivity.class);
                // REORDER_TO_FRONT brings an existing DashboardActivity instance forward instead
                // of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                owner.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes Base64, reverses the byte order and XORs each byte with the key
    private String read(String toDecode) {
        // Base64.DEFAULT accepts line breaks in the input, and malformed input makes decode throw
        // IllegalArgumentException.
        byte[] decodeBytes = Base64.decode(toDecode, Base64.DEFAULT);
        byte[] originalBytes = new byte[decodeBytes.length];
        for (int i = 0; i < decodeBytes.length; i++) {
            // Output position i takes input position length-1-i, so decoded bytes [a, b, c] become
            // [c^key, b^key, a^key].
            originalBytes[i] = (byte) (decodeBytes[decodeBytes.length - i - 1] ^ key);
        }
        return new String(originalBytes, StandardCharsets.UTF_8);
    }

    /**
     * The cast to T is erased, so the original Throwable propagates unchanged without being
     * declared; callers write throw before the call only so the statement ends the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
