/*
 * Shows a non-cancelable bottom sheet with a text field, a submit button and a close icon, sized
 * from the screen dimensions. onCreateView reads the screen size and then binds and sizes the
 * views. onViewCreated registers click handlers and a global layout listener. That listener
 * configures the dialog and its BottomSheetBehavior, then attaches the state callback. Submit only
 * shows a toast, checking that the text has at least three characters, and the close icon is the
 * only way the sheet is dismissed.
 */
package app;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class InputBottomSheetFragment extends BottomSheetDialogFragment {
    private ImageView closeImage;
    /**
     * Assigned in setUpDialog and used by the sheet callback, so it stays null until the first
     * layout pass.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private Button submitButton;
    int screenWidth;
    /**
     * Set in setUpDialog on layout and read by dismissDialog.
     */
    private BottomSheetDialog dialog;
    EditText inputText;
    int screenHeight;

    /**
     * Forwards to the private setSheetCallback so the layout listener in onViewCreated can attach
     * the callback.
     */
    static void applySheetCallback(InputBottomSheetFragment fragment) {
        fragment.setSheetCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_input_sheet, container, false);
        // Must come before bindViews, because bindViews computes sizes from screenWidth and
        // screenHeight, which are still zero until this runs.
        readScreenSize();
        bindViews(inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The dialog's bottom sheet view is only looked up once layout happens, so configuration
        // waits for the layout pass instead of running here.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // setUpDialog must run first, because it assigns the bottomSheetBehavior that the
                // callback attached next dereferences.
                InputBottomSheetFragment.this.setUpDialog();
                InputBottomSheetFragment.applySheetCallback(InputBottomSheetFragment.this);
            }
        });
        setClickListeners();
    }

    private void setSheetCallback() {
        this.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Puts the sheet back into state 3 as soon as it reaches state 1.
                if (newState == 1) {
                    BottomSheetBehavior bottomSheetBehaviour = InputBottomSheetFragment.this.bottomSheetBehavior;
                    bottomSheetBehaviour.setState(3);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void setUpDialog() {
        // This uses ScreenMetrics rather than the screenHeight field, for example 2000 × 0.4 = 800
        // px, and it serves as both the sheet height and the peek height.
        int sheetHeight = (int) (ScreenMetrics.of(getContext()).getHeight() * 0.4d);
        // Assumes the fragment's dialog is a BottomSheetDialog; any other type throws
        // ClassCastException.
        this.dialog = (BottomSheetDialog) getDialog();
        // With both touch-outside and back cancellation off, the sheet closes only through
        // dismissDialog from the close icon.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(DesignR.id.bottom_sheet);
        frameLayout.getLayoutParams().height = sheetHeight;
        frameLayout.setBackgroundColor(17170445);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        this.bottomSheetBehavior = behavior;
        // A peek height equal to the layout height makes the collapsed sheet show the full 40%
        // slice.
        behavior.setPeekHeight(sheetHeight);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    // Sizes the views relative to the screen dimensions.
    private void bindViews(View view) {
        this.closeImage = (ImageView) view.findViewById(R.id.close_image);
        this.submitButton = (Button) view.findViewById(R.id.submit_button);
        this.inputText = (EditText) view.findViewById(R.id.input_text);
        this.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // Typing any character clears an error set on the field, and emptying the field
                // leaves the current error in place.
                if (e.length() > 0) {
                    InputBottomSheetFragment.this.inputText.setError(null);
                }
            }
        });
        // Margins and heights are fractions of the screen, truncated by the int cast. With a 2000
        // px height, the margin is 29 px, the close icon is 140 px high, the padding is 14 px and
        // the submit button is 170 px. With a 1080 px width, the close icon is 75 px wide.
        int verticalMargin = (int) (((double) this.screenHeight) * 0.0149d);
        int closeWidth = (int) (((double) this.screenWidth) * 0.07d);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.closeImage.getLayoutParams();
        layoutParams.width = closeWidth;
        layoutParams.height = (int) (((double) this.screenHeight) * 0.07d);
        this.closeImage.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.inputText.getLayoutParams();
        layoutParams2.setMargins(0, verticalMargin, 0, verticalMargin);
        this.inputText.setLayoutParams(layoutParams2);
        this.inputText.setPadding(0, 0, 0, (int) (0.0074d * ((double) this.screenHeight)));
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
        layoutParams3.height = (int) (0.085d * ((double) this.screenHeight));
        this.submitButton.setLayoutParams(layoutParams3);
    }

    private void readScreenSize() {
        // requireNonNull throws NullPointerException when the fragment has no activity, so this
        // must be called while attached.
        Point windowSize = getDisplaySize(Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay());
        this.screenWidth = windowSize.x;
        this.screenHeight = windowSize.y;
    }

    private Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            // If Display.getSize is missing at runtime, the NoSuchMethodError falls back to the
            // separate width and height getters.
            display.getSize(point);
        } catch (NoSuchMethodError error) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    private void setClickListeners() {
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A length of 3 or more counts as valid, so "abc" passes and "ab" shows the
                // input_too_short string. Either way it is only a toast and nothing is submitted.
                if (InputBottomSheetFragment.this.inputText.getText().length() >= 3) {
                    Toast.makeText(InputBottomSheetFragment.this.getActivity(), "Success", 1).show();
                } else {
                    Toast.makeText(InputBottomSheetFragment.this.getActivity(), InputBottomSheetFragment.this.getString(R.string.input_too_short), 1).show();
                }
            }
        });
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputBottomSheetFragment.this.dismissDialog();
            }
        });
    }

    private void dismissDialog() {
        // The isShowing guard makes a second dismissal a no-op.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
