/*
 * Handles the card screen's action button, disabling it first and then branching on the owner's
 * cardReaderEnabled flag. In reader mode, when the card-service resource is true, it may show a
 * non-cancelable progress dialog and stop, or look up a value stored under "mobile_number" and
 * show a message if none exists. After these checks it opens CardReaderActivity, or shows an NFC
 * alert on platform versions below 11. Otherwise it prepares the fragment if needed, stores the
 * printed card number under "printed_card_number" and runs a CardNumberTask. All reflective
 * failures are rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class MinutesClickListener implements View.OnClickListener {

    /**
     * Fragment whose button, flags, dialog and card number this listener reads and updates.
     */
    final CardFragment owner;

    MinutesClickListener(CardFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // Disabled before any work so repeated taps cannot start a second action; paths that
            // stay on this screen turn it back on.
            owner.actionButton.setEnabled(false);

            if (owner.cardReaderEnabled) {
                boolean is_card_service_exists = owner.resources().getBoolean(R.bool.is_card_service_exists);
                // When false, the availability and mobile-number checks are skipped and flow goes
                // straight to opening the reader.
                if (is_card_service_exists) {

                    // The dialog can be dismissed neither by back nor by an outside touch, and the
                    // method returns with the button still disabled.
                    if (!owner.readerAvailable) {
                        owner.progressDialog = new ProgressDialog(owner.getHostActivity());
                        CardFragment.getProgressDialog(owner).setMessage(owner.resources().getString(R.string.errorcardread));
                        CardFragment.getProgressDialog(owner).setCancelable(false);
                        CardFragment.getProgressDialog(owner).setCanceledOnTouchOutside(false);
                        CardFragment.getProgressDialog(owner).show();
                        return;
                    }

                    // Look up the value stored under "mobile_number" through a class resolved at runtime
                    BaseActivity activity = owner.getHostActivity();
                    Object usr_ph_num;
                    try {
                        // Slots follow the getMethod parameter order: Context, then the key
                        // String.
                        Object[] args = new Object[2];
                        args[1] = "mobile_number";
                        args[0] = activity;
                        char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offset = 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The third argument adds the sign of the zoom timeout to 17, giving 18
                        // when the timeout is positive.
                        Class<?> target = (Class<?>) DynamicClasses.load(seed, offset,
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 17);
                        usr_ph_num = target.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null result means no stored mobile number, so a message is shown and the
                    // button is re-enabled instead of opening the reader.
                    if (usr_ph_num == null) {
                        BaseActivity host = owner.getHostActivity();
                        String message = owner.resources().getString(R.string.no_mobile_number_message);
                        try {
                            Object[] args = new Object[3];
                            // The boolean parameter of write receives false; the message comes
                            // from the no_mobile_number_message resource.
                            args[2] = false;
                            args[1] = message;
                            args[0] = host;
                            long uptime = android.os.SystemClock.elapsedRealtime();
                            Class<?> target = (Class<?>) DynamicClasses.load(
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    158 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    TextUtils.getTrimmedLength("") + 18);
                            target.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        owner.actionButton.setEnabled(true);
                        return;
                    }
                }


                // Platform versions 11 and above open the reader screen through the fragment;
                // older ones get an alert with the NFC message.
                if (Build.VERSION.SDK_INT >= 11) {
                    owner.openActivity(new Intent(owner.getHostActivity(), CardReaderActivity.class));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    String nfc = owner.resources().getString(R.string.NFC);
                    builder.setMessage(nfc);
                    // The listener body is empty, so OK only closes the dialog.
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                    // Re-enabled because no activity was launched and the user remains on this
                    // screen.
                    owner.actionButton.setEnabled(true);
                }
            }

            else {
                // Preparation runs when the fragment is not yet prepared or its prepared data is
                // null; otherwise the existing data is reused.
                if (!CardFragment.isPrepared(owner)
                        || CardFragment.getPreparedData(owner) == null) {
                    CardFragment.prepare(owner);
                }
                owner.requestStarted = true;


                Context context = view.getContext();
                String printedCardNumber = owner.printedCardNumber;
                try {
                    Object[] args = new Object[3];
                    // printedCardNumber is passed through as it is, so a null value is stored as
                    // null under the key.
                    args[2] = printedCardNumber;
                    args[1] = "printed_card_number";
                    args[0] = context;
                    char seed = (char) (android.os.Process.myTid() >> 22);
                    int offset = 159 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class<?> target = (Class<?>) DynamicClasses.load(seed, offset,
                            17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    target.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The task is an inner instance bound to owner, constructed with the clicked view
                // and true; the button stays disabled on this path.
                owner.new CardNumberTask(view, true).execute();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without a throws clause; the declared
     * RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
