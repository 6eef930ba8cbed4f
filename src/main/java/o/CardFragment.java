/*
 * Builds its layout in code, with the number text, the code image and the button, then fills them
 * from the saved token through showCard. prepare turns printedCardNumber into preparedData and
 * marks the fragment prepared. Both showCard and CardNumberTask call prepare and then show the
 * image only while active. The button's listener reads the reader flags and requestStarted set
 * here. CardNumberTask clears requestStarted and re-enables the button when it ends, whatever the
 * outcome.
 */
package o;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.WriterException;

import java.io.IOException;

/**
 * The dashboard's card page, shown after its images: the signed-in card's printed number and its
 * code (drawn by CodeBitmapEncoder in the format the scanMode string names). While inactive (the
 * dashboard reloads the profile) it shows no code. Its button (o.MinutesClickListener) reads the
 * card with the device's card reader (o.CardReaderActivity) where the device has one (NFC), else
 * asks the account service for the account's card again (CardNumberTask) and shows its code.
 */
public class CardFragment extends Fragment {
    private TextView numberView;
    private ImageView codeView;
    private boolean active = true;
    View actionButton;
    /** The device reads cards (it has NFC); readerAvailable: its reader is on. */
    boolean cardReaderEnabled;
    boolean readerAvailable;
    ProgressDialog progressDialog;
    /** A card number request is under way. */
    boolean requestStarted;
    String printedCardNumber;
    private boolean prepared;
    private Bitmap preparedData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        numberView = new TextView(getContext());
        numberView.setGravity(Gravity.CENTER);
        codeView = new ImageView(getContext());
        Button button = new Button(getContext());
        button.setId(R.id.card_number_button);
        button.setText(R.string.card_number_button);
        button.setOnClickListener(new MinutesClickListener(this));
        actionButton = button;
        // Only a device with NFC looks up its adapter. getDefaultAdapter can still return null,
        // and that counts as no reader.
        cardReaderEnabled = requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
        NfcAdapter reader = cardReaderEnabled ? NfcAdapter.getDefaultAdapter(requireContext()) : null;
        readerAvailable = reader != null && reader.isEnabled();
        layout.addView(numberView);
        layout.addView(codeView);
        layout.addView(button);
        // Runs after the views exist; before that, showCard does nothing because numberView is
        // null.
        showCard();
        return layout;
    }

    Resources resources() {
        return getResources();
    }

    BaseActivity getHostActivity() {
        return (BaseActivity) requireActivity();
    }

    void openActivity(Intent intent) {
        startActivity(intent);
    }

    static ProgressDialog getProgressDialog(CardFragment fragment) {
        return fragment.progressDialog;
    }

    static boolean isPrepared(CardFragment fragment) {
        return fragment.prepared;
    }

    static Bitmap getPreparedData(CardFragment fragment) {
        return fragment.preparedData;
    }

    /** Draws the card's code (in the format the scanMode string names) for the card number shown. */
    static void prepare(CardFragment fragment) {
        // prepared is set even when no code gets drawn, so isPrepared tells that prepare ran, not
        // that preparedData holds an image.
        fragment.prepared = true;
        fragment.preparedData = null;
        String number = fragment.printedCardNumber;
        // A missing or empty number leaves preparedData null, and showing null clears the image.
        if (number == null || number.isEmpty()) {
            return;
        }
        // Any other scanMode value, in any letter case, gives a CODE_128 bar code.
        boolean qr = "qrcode".equalsIgnoreCase(fragment.getResources().getString(R.string.scanMode));
        // For example, a screen 1080 pixels wide gives a width of 720, so a QR code is 720 by 720
        // and a bar code 720 by 240.
        int width = fragment.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        try {
            fragment.preparedData = new CodeBitmapEncoder(number, null, qr ? "QR_CODE" : "CODE_128", width, qr ? width : width / 3).toBitmap();
        } catch (WriterException | IllegalArgumentException e) {
            fragment.preparedData = null;
        }
    }

    /** Asks the account service for the account's card, then shows its number and code. */
    class CardNumberTask extends AsyncTask<Void, Void, Object> {
        private final View button;
        private final boolean showCode;

        CardNumberTask(View button, boolean showCode) {
            this.button = button;
            this.showCode = showCode;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // Runs off the main thread. A checked failure is returned as the result instead of
                // thrown, so onPostExecute can report it.
                return ((AccountApi) DialogHelper.MediaSessionCompat$Token(button.getContext())).getAccountInformation(button.getContext());
            } catch (IOException | AuthException | ServerException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // The flag and the button are reset before the isAdded check, so they are reset even
            // if the fragment was removed while the request ran.
            requestStarted = false;
            button.setEnabled(true);
            // Stops before touching views or resources once the fragment is detached.
            if (!isAdded()) {
                return;
            }
            if (result instanceof Exception) {
                DialogHelper.write(getHostActivity(), ((Exception) result).getMessage(), false);
                return;
            }
            app.LoyaltyAccount account = (app.LoyaltyAccount) result;
            // Without a primary card, the number from before is kept and drawn again.
            if (account.getPrimaryCard() != null) {
                printedCardNumber = account.getPrimaryCard().getPrintedCardNumber();
            }
            prepare(CardFragment.this);
            numberView.setText(printedCardNumber);
            // With showCode false only the number is shown, and the code stays hidden while the
            // page is inactive.
            codeView.setImageBitmap(showCode && active ? preparedData : null);
        }
    }

    /**
     * Each call reads the token again and redraws the code, so reactivating the page picks up a
     * changed card.
     */
    public void setActive(boolean active) {
        this.active = active;
        showCard();
    }

    private void showCard() {
        if (numberView == null) {
            return;
        }
        // With no token the number becomes null, so both the text and the image are cleared.
        Token token = (Token) ((AccountApi) DialogHelper.MediaSessionCompat$Token(requireContext())).getTokenInfo();
        printedCardNumber = token == null ? null : token.getPrintedCardNumber();
        prepare(this);
        numberView.setText(printedCardNumber);
        codeView.setImageBitmap(active ? preparedData : null);
    }
}
