/*
 * Runs a registration flow off the main thread. A static field named setActionBarHideOffset, on a
 * class returned by ClassResolver, is the shared slot that carries the registration id between
 * steps. doInBackground fills that slot from a reflective static call and stops with null if the
 * slot stays null. Otherwise it reads the slot back for both the result text and the account code.
 * Resource strings that start with a three-character marker are passed through decode before use.
 * Exceptions become the returned message, while other Throwables escape unchecked.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Background task that stores a registration id, builds one ExternalAccount describing this app
 * and device, submits it through AccountApi with the action "add", then writes "fcmRegister"
 * as true. The returned string is handed to onPostExecute.
 */
public final class RegisterDeviceTask extends AsyncTask<Void, Void, String> {

    private static int stateCounter;
    /**
     * Single-byte key XOR-ed with every reversed byte in decode; changing it changes how every
     * prefixed resource string is read.
     */
    private static byte xorKey = -14;
    private static int stateSeed = 1;
    /**
     * Supplies resources, the package name and package info, and is the Context passed to the
     * account API and to the write call.
     */
    final Context context;

    /**
     *
     * @param context
     *            app context
     */
    public RegisterDeviceTask(final Context context) {
        super();
        this.context = context;
    }

    @Override
    protected String doInBackground(final Void... arg0) {
        try {
            try {
                Object registrationId;
                try {
                    // The id comes from a no-argument method invoked on a null receiver, so that
                    // method must be static. Its result is kept untyped and can be null.
                    registrationId = ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                            159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 17 - MotionEvent.axisFromString("")))
                            .getMethod("MediaBrowserCompat$MediaItem", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The id is stored in the static field rather than kept local, and the later steps
                // read it back from there, so they all see this value.
                char c = (char) ExpandableListView.getPackedPositionType(0L);
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(c,
                        159 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                        19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getField("setActionBarHideOffset").set(null, registrationId);
                // A null id ends the task early with null, and onPostExecute skips its work for a
                // null result.
                if (((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        17 - TextUtils.lastIndexOf("", '0', 0))).getField("setActionBarHideOffset").get(null) == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            158 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            18 - KeyEvent.getDeadChar(0, 0))).getField("MediaBrowserCompat$SearchResultReceiver").get(null);
                    return null;
                }
                float minVolume = AudioTrack.getMinVolume();
                float minVolume1 = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 159,
                        TextUtils.lastIndexOf("", '0', 0) + 19)).getField("MediaBrowserCompat$SearchResultReceiver").get(null);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.resolve((char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                        159 - (android.os.Process.myPid() >> 22),
                        18 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("setActionBarHideOffset").get(null);

                // The field is cast to String, so a non-String value stored earlier fails here
                // with ClassCastException, which the catch below turns into the returned message.
                final String result = "Device registered, registration id="
                        + (String) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        159 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        MotionEvent.axisFromString("") + 19)).getField("setActionBarHideOffset").get(null);

                ExternalAccount account = new ExternalAccount();
                StringBuilder builder = new StringBuilder();
                String integration = this.context.getString(R.string.integration);
                // A value that begins with the marker is stored encoded: the marker is stripped
                // and the rest decoded, while any other value is used as written. intern returns
                // the canonical pooled instance.
                if (integration.startsWith("-%\"")) {
                    integration = decode(integration.substring(3)).intern();
                }
                String osVersion = Build.VERSION.RELEASE;
                String brand = Build.BRAND;
                String model = Build.MODEL;
                String merchantId = this.context.getString(R.string.merchant_id);
                if (merchantId.startsWith("-%\"")) {
                    merchantId = decode(merchantId.substring(3)).intern();
                }
                String restVersion = this.context.getString(R.string.rest_version);
                if (restVersion.startsWith("-%\"")) {
                    int state = stateSeed + 69;
                    stateCounter = state % 128;
                    int parity = state % 2;
                    restVersion = decode(restVersion.substring(3)).intern();
                    int state2 = stateSeed + 77;
                    stateCounter = state2 % 128;
                    int parity2 = state2 % 2;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                // Package info is looked up for the app's own package. NameNotFoundException is
                // checked and would end up as the returned message.
                String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                int versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                // Builds a pipe-separated detail string such as
                // os=Android|osversion=<release>|device=<brand> - <model>|merchantId=..., then the
                // integrator and a version part. The version part joins the REST, API, APP and SDK
                // values with " - ", where API carries versionName and APP carries versionCode.
                StringBuilder details = builder.append("os=").append("Android").append("|osversion=").append(osVersion)
                        .append("|device=").append(brand).append(" - ").append(model).append("|merchantId=").append(merchantId)
                        .append("|integrator=").append("Examplesoft").append("|version=REST:").append(restVersion)
                        .append(" - API:").append(versionName).append(" - APP:").append(String.valueOf(versionCode))
                        .append(" - SDK:").append(String.valueOf(sdkInt));
                account.setIntegration(integration);
                // The account code is read from the same static field that holds the registration
                // id, so it matches the id in the result text unless the field changes in between.
                account.setAccountCode((String) ((Class<?>) ClassResolver.resolve((char) (android.os.Process.myPid() >> 22),
                        158 - MotionEvent.axisFromString(""), 18 - View.getDefaultSize(0, 0)))
                        .getField("setActionBarHideOffset").get(null));
                account.setAppIdentifier(this.context.getPackageName());
                account.setintegrationDetail(details.toString());
                // The API takes a list, and one account is sent per run.
                List<ExternalAccount> integrations = new ArrayList<>();
                integrations.add(account);
                ((Class<?>) ClassResolver.resolve((char) (-1 - TextUtils.indexOf("", '0', 0)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 159, TextUtils.getCapsMode("", 0, 0) + 18))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
                // The submission goes through an AccountApi instance held in a static field. It
                // receives the context, the possibly decoded integration string, the action add
                // and the one-element list.
                char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
                int offset = 159 - KeyEvent.getDeadChar(0, 0);
                float friction = ViewConfiguration.getScrollFriction();
                ((AccountApi) ((Class<?>) ClassResolver.resolve(capsMode, offset,
                        19 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .editExternalAccounts(this.context, integration, "add", integrations);

                // fcmRegister is written only after the submission call returns. If that call
                // throws, the flag is not written and the exception message is returned instead.
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            159 - TextUtils.indexOf("", ""), 18 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, this.context, "fcmRegister", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int state = stateSeed + 119;
                stateCounter = state % 128;
                int parity = state % 2;
                return result;

            } catch (final Exception ex) {
                // Exceptions, including checked reflection errors and a malformed Base64 value,
                // become the task's result string. getMessage may return null, and then
                // onPostExecute does nothing.
                return ex.getMessage();
            }
        } catch (Throwable undeclared) {
            // Only Throwables that are not Exceptions, such as Errors, reach this catch, and
            // sneakyThrow rethrows them from doInBackground unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onPostExecute(final String s) {
        try {
            // Runs on the main thread with the string returned by doInBackground. The null check
            // separates the early-exit path from the success text and from error messages.
            super.onPostExecute(s);
            if (s != null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 159,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes a resource value: Base64-decoded, byte order reversed, each byte XOR-ed with the key.
     */
    private String decode(String encryptedData) {
        // Invalid Base64 input throws IllegalArgumentException, which doInBackground's catch
        // returns as its message.
        final byte[] decodedValue = Base64.decode(encryptedData, Base64.DEFAULT);
        final byte[] decryptedByteValue = new byte[decodedValue.length];

        // Output index i takes input index length-1-i, which reverses the order while XOR-ing. For
        // decoded bytes {a, b, c} the result is {c^k, b^k, a^k}, where k is xorKey.
        for (int i = 0; i < decodedValue.length; i++) {
            final byte currentByte = decodedValue[decodedValue.length - i - 1];

            final byte decodedByte = (byte) (currentByte ^ xorKey);

            decryptedByteValue[i] = decodedByte;
        }

        // The bytes are read as UTF-8, so malformed sequences become replacement characters rather
        // than an error.
        final String decrypted = new String(decryptedByteValue, StandardCharsets.UTF_8);
        return decrypted;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type parameter lets the throwable escape with no checked-exception
        // declaration. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
