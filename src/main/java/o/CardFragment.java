package o;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.WriterException;

/**
 * The dashboard's card page, shown after its images: the signed-in card's printed number and its
 * code (drawn by hoursBetween in the format the scanMode string names). While inactive (the
 * dashboard reloads the profile) it shows no code.
 */
public class CardFragment extends Fragment {
    private TextView numberView;
    private ImageView codeView;
    private boolean active = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        numberView = new TextView(getContext());
        numberView.setGravity(Gravity.CENTER);
        codeView = new ImageView(getContext());
        layout.addView(numberView);
        layout.addView(codeView);
        showCard();
        return layout;
    }

    public void setActive(boolean active) {
        this.active = active;
        showCard();
    }

    private void showCard() {
        if (numberView == null) {
            return;
        }
        Token token = (Token) ((AccountApi) DialogHelper.MediaSessionCompat$Token(requireContext())).getTokenInfo();
        String number = token == null ? null : token.getPrintedCardNumber();
        numberView.setText(number);
        codeView.setImageBitmap(null);
        if (active && number != null && !number.isEmpty()) {
            boolean qr = "qrcode".equalsIgnoreCase(getResources().getString(R.string.scanMode));
            int width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            try {
                Bitmap code = new hoursBetween(number, null, qr ? "QR_CODE" : "CODE_128", width, qr ? width : width / 3).toBitmap();
                codeView.setImageBitmap(code);
            } catch (WriterException | IllegalArgumentException e) {
                codeView.setImageBitmap(null);
            }
        }
    }
}
