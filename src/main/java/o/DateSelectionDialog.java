/*
 * Shows a bottom-sheet date chooser in one of two modes: a wheel picker (the default), or a
 * DatePicker limited to the range from now to one year ahead. The setters store title, mode, year
 * range, error texts and listener in fields that onCreateDialog reads once while building the
 * view, so they must be called before show. In wheel mode the wheel's change callback copies its
 * values into fields. The apply button checks those values against the current time before handing
 * them to OnDateSelectedListener. In the alternate mode it reports the DatePicker's date directly.
 */
package o;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.WheelPicker;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * Back presses and outside taps can't dismiss it; within this class only the close button and a
 * successful apply call dismiss.
 */
public class DateSelectionDialog extends BottomSheetDialogFragment {
    /**
     * Derived from the screen size in onCreateDialog and not read again in this class.
     */
    int dialogWidth;
    int dialogHeight;
    private String dialogTitle;
    private String dialogMessage;
    private String titleText;
    DateWheelView wheelPicker;
    private DateWheelView selectedWheel;
    View contentView;
    ImageView closeButton;
    TextView valueView;
    TextView titleView;
    FrameLayout wheelContainer;
    private int screenWidth;
    private int screenHeight;
    /**
     * Day, 1-based month and year as last reported by the wheel callback; all three stay 0 until
     * the wheel first reports a change.
     */
    private int selectedYear;
    private int selectedDay;
    private int selectedMonth;
    /**
     * Set true by the wheel callback and reset to false each time the dialog is built, so the
     * listener can tell an untouched default from a user choice.
     */
    boolean valueChanged = false;
    private boolean alternateStyle = false;
    private int minYear;
    private int maxYear;

    /**
     * Copies of the first three int arguments of the wheel callback, passed to the listener
     * unchanged.
     */
    private int wheelValue1;
    private int wheelValue2;
    private int wheelValue3;
    OnDateSelectedListener dateSetListener;

    /**
     * Uses a fixed tag, so every instance is added to the fragment manager under the same name.
     */
    public void show(BaseActivity host) {
        String currentTag = "DateBottomSheet";
        show(host.getSupportFragmentManager(), currentTag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        contentView = View.inflate(getContext(), ResourceIds.layout.date_bottom_sheet, null);

        setCancelable(false);

        readScreenSize();

        // The int cast truncates: a 1080-pixel width gives 16.52, stored as 16, and a 2340-pixel
        // height gives 20.83, stored as 20.
        dialogWidth = (int) (screenWidth * 0.0153);
        dialogHeight = (int) (screenHeight * 0.0089);

        titleView = contentView.findViewById(ResourceIds.id.title_view);
        valueView = contentView.findViewById(ResourceIds.id.value_view);
        closeButton = contentView.findViewById(ResourceIds.id.close_button);
        DatePicker datePicker = contentView.findViewById(ResourceIds.id.date_picker);
        wheelContainer = contentView.findViewById(ResourceIds.id.wheel_container);
        wheelPicker = contentView.findViewById(ResourceIds.id.wheel_picker);
        // Exactly one of the wheel and the framed DatePicker is visible, chosen by alternateStyle.
        if (!alternateStyle) {
            wheelPicker.setVisibility(View.VISIBLE);
            wheelContainer.setVisibility(View.GONE);
        } else {
            wheelPicker.setVisibility(View.GONE);
            wheelContainer.setVisibility(View.VISIBLE);
        }
        Calendar calendar = Calendar.getInstance();
        // The earliest selectable moment is the instant the dialog is built.
        datePicker.setMinDate(calendar.getTimeInMillis());

        // Pushes the same calendar one year ahead to get the latest selectable date.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.YEAR);
        datePicker.setMaxDate(calendar.getTimeInMillis());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        DateSelectionDialog owner = this;
        RelativeLayout applyButton = contentView.findViewById(ResourceIds.id.apply_button);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on apply neither reports nor dismisses.
                if (owner.dateSetListener != null) {
                    if (alternateStyle) {
                        // DatePicker months are 0-based, so one is added to match the 1-based
                        // month the wheel path reports; changed is always true here.
                        owner.dateSetListener.onDateSelected(
                                owner.selectedWheel,
                                owner.wheelValue1,
                                owner.wheelValue2,
                                owner.wheelValue3,
                                datePicker.getDayOfMonth(),
                                datePicker.getMonth() + 1,
                                datePicker.getYear(), true);
                    } else {

                        // Only year, month and day are replaced, so answerDate keeps the current
                        // time of day. Picking today gives millis at or just below todayDate's and
                        // passes. Picking tomorrow is about 86,400,000 ms later and is rejected.
                        Calendar answerDate = Calendar.getInstance();
                        answerDate.set(Calendar.YEAR, owner.selectedYear);
                        answerDate.set(Calendar.MONTH, owner.selectedMonth - 1);
                        answerDate.set(Calendar.DAY_OF_MONTH, owner.selectedDay);
                        Calendar todayDate = Calendar.getInstance();
                        // Dates later than now are rejected
                        if (answerDate.getTimeInMillis() > todayDate.getTimeInMillis()) {
                            // A null title or message set through setTexts falls back to the
                            // built-in English text.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner.requireActivity());
                            alertDialogBuilder.setTitle(dialogTitle != null ? dialogTitle : "Invalid date format");
                            alertDialogBuilder.setMessage(dialogMessage != null ? dialogMessage : "Please enter valid date");
                            alertDialogBuilder.setCancelable(false);

                            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int from) {
                                    dialogInterface.dismiss();
                                }
                            });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                            // Returning here leaves the sheet open so the user can pick again.
                            return;
                        }
                        owner.dateSetListener.onDateSelected(owner.selectedWheel, owner.wheelValue1, owner.wheelValue2, owner.wheelValue3, owner.selectedDay, owner.selectedMonth, owner.selectedYear, owner.valueChanged);

                    }
                    owner.dismiss();
                }
            }
        });
        valueChanged = false;
        if (!alternateStyle) {
            // Starts the wheel on today's date; Calendar.MONTH is 0-based, hence the +1 for the
            // wheel.
            Calendar yearCal = Calendar.getInstance();
            int currentYear = yearCal.get(Calendar.YEAR);
            int currentMonth = yearCal.get(Calendar.MONTH);
            int currentDay = yearCal.get(Calendar.DATE);
            wheelPicker.setDay(currentDay);
            wheelPicker.setMonth(currentMonth + 1);
            wheelPicker.setYear(currentYear);
            yearCal.get(Calendar.YEAR);
            wheelPicker.setLocale(Locale.US);
            wheelPicker.setVisibleItems(3);

            WheelPicker yearWheel = wheelPicker.getYearWheel();
            // Applies the range stored by setYearRange, then selects the adapter's last item.
            wheelPicker.setMinMaxYears(minYear, maxYear);
            yearWheel.setCurrentItem(yearWheel.getAdapter().getItemsCount() - 1);
            // Only this callback fills the selection fields that the apply button validates and
            // reports.
            wheelPicker.setOnDateChangedListener(new DateWheelView.OnDateChangedListener() {
                @Override
                public void onDateChanged(DateWheelView wonderWheel, int wonderYear, int wonderMonth, int wonderDays, int i, int i1, int i2) {
                    owner.valueChanged = true;
                    owner.selectedWheel = wonderWheel;
                    owner.wheelValue1 = wonderYear;
                    owner.wheelValue2 = wonderMonth;
                    owner.wheelValue3 = wonderDays;
                    owner.selectedDay = i;
                    owner.selectedMonth = i1;
                    owner.selectedYear = i2;

                }

            });
        }

        titleView.setText(titleText);
        // The asset is opened and closed only to confirm it exists. If the name is missing or
        // unreadable, the exception is printed and the default typeface stays.
        String fontName = requireContext().getString(ResourceIds.string.title_font);
        AssetManager am = requireContext().getAssets();
        if (!TextUtils.isEmpty(fontName)) {
            try {
                InputStream fontStream = am.open(fontName);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), fontName);
                    titleView.setTypeface(typeface);
                    valueView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The alternate mode overrides only the title's color and typeface; valueView keeps the
        // font set above.
        if (alternateStyle) {
            titleView.setTextColor(requireContext().getColor(ResourceIds.color.alternate_title_color));
            fontName = requireContext().getString(ResourceIds.string.alternate_title_font);
            am = requireContext().getAssets();
            if (!TextUtils.isEmpty(fontName)) {
                try {
                    InputStream alternateStream = am.open(fontName);
                    if (alternateStream != null) {
                        alternateStream.close();
                        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), fontName);
                        titleView.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The text is applied to the view through a helper class resolved at runtime
        String closeDescription = requireContext().getString(ResourceIds.string.close_button_description);
        // ClassDecoder.decode is given a char and two ints computed at runtime, and its result is
        // used as a Class. That class's static method IconCompatParcelizer then receives the close
        // button and its description string.
        try {
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ((Class<?>) ClassDecoder.decode(key,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 159,
                    ExpandableListView.getPackedPositionGroup(0L) + 18))
                    .getMethod("IconCompatParcelizer", View.class, String.class).
                    invoke(null, closeButton, closeDescription);
        } catch (Throwable th) {
            // Reflection wraps a failure of the invoked method, so its cause is rethrown when
            // present; otherwise the original throwable propagates unchecked.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }

        // The description joins a resource prefix with valueView's trimmed text as it stands now;
        // nothing earlier in this method sets that text.
        String valueDescription = requireContext().getString(ResourceIds.string.value_description_prefix) + valueView.getText().toString().trim();
        try {
            char key = (char) (android.os.Process.myPid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class<?>) ClassDecoder.decode(key,
                    160 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    17 - MotionEvent.axisFromString("")))
                    .getMethod("IconCompatParcelizer", View.class, String.class).
                    invoke(null, valueView, valueDescription);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
        // The inflated layout becomes the sheet's content only after every view has been
        // configured.
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * Reads the size in pixels from the default display, using the context from ContextProvider
     * rather than the fragment's own.
     */
    protected void readScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ContextProvider.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public void setDateSetListener(OnDateSelectedListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setAlternateStyle(boolean alternateStyle) {
        this.alternateStyle = alternateStyle;
    }

    /**
     * The range is stored for onCreateDialog. If the wheel already exists, it is applied at once
     * and the last year item is selected, as in onCreateDialog.
     */
    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        if (wheelPicker != null) {
            WheelPicker yearWheel = wheelPicker.getYearWheel();
            wheelPicker.setMinMaxYears(minYear, maxYear);
            yearWheel.setCurrentItem(yearWheel.getAdapter().getItemsCount() - 1);
        }
    }

    /**
     * Either text may be null, which selects the built-in wording in the error alert.
     */
    public void setTexts(String dialogTitle, String dialogMessage) {
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked and any throwable leaves unchecked. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Receives the wheel, three pass-through wheel values, day, 1-based month, year, and whether
     * the user changed the value.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(DateWheelView view, int wheelValue1, int wheelValue2, int wheelValue3, int day, int month, int year, boolean changed);
    }
}
