/*
 * Three WheelPicker children, laid out as month, day and year with equal widths, show the date
 * kept in the day, month and year fields. Every setter rebuilds all three adapters from those
 * fields and moves the wheels to match, clamping the day to the month's length. When a wheel
 * turns, onChanged reads the date back from the wheel positions, rebuilds the day wheel if the
 * month's length changed, and tells the listener.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import app.WheelChangeListener;
import app.WheelPicker;
import app.WheelTextAdapter;

/**
 * The date sheet's wheel: month, day and year wheels side by side (app.WheelPicker). Months are
 * 1-based as the sheet hands them; the day wheel follows the month and year chosen. Without a year
 * range the years run from a hundred years back to this year. Each turn of a wheel reports the
 * wheels' positions and the date they show to the date-changed listener.
 */
public class DateWheelView extends LinearLayout implements WheelChangeListener {
    private final WheelPicker monthWheel;
    private final WheelPicker dayWheel;
    private final WheelPicker yearWheel;
    private Locale locale = Locale.getDefault();
    private int minYear;
    private int maxYear;
    private int day = 1;
    private int month = 1;
    private int year;
    private OnDateChangedListener listener;

    public DateWheelView(Context context) {
        this(context, null);
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The default range is the current year and the hundred before it, 101 years in all, and
        // it starts on the current year.
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        minYear = maxYear - 100;
        year = maxYear;
        // The wheels must exist before showWheels runs, because it sets their adapters.
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel = addWheel();
        showWheels();
    }

    private WheelPicker addWheel() {
        WheelPicker wheel = new WheelPicker(getContext());
        // A width of 0 with weight 1 gives each wheel a third of the row.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void showWheels() {
        int days = daysInMonth();
        // For example, day 31 with the month set to 2 in 2023 becomes 28.
        day = Math.min(day, days);
        monthWheel.setViewAdapter(new Labels(getContext(), 12) {
            @Override
            public CharSequence getItem(int index) {
                // getShortMonths counts from 0 for January; the adapter's count of 12 shows only
                // the twelve months.
                return new DateFormatSymbols(locale).getShortMonths()[index];
            }
        });
        dayWheel.setViewAdapter(new Labels(getContext(), days) {
            @Override
            public CharSequence getItem(int index) {
                return String.valueOf(index + 1);
            }
        });
        yearWheel.setViewAdapter(new Labels(getContext(), maxYear - minYear + 1) {
            @Override
            public CharSequence getItem(int index) {
                return String.valueOf(minYear + index);
            }
        });
        showDate();
    }

    private void showDate() {
        // Wheel positions count from 0, so month 1 sits at item 0 and the year sits at its offset
        // from minYear.
        monthWheel.setCurrentItem(month - 1);
        dayWheel.setCurrentItem(day - 1);
        yearWheel.setCurrentItem(year - minYear);
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the fields of the current time, so only the year, the month and day 1
        // remain. Calendar months count from 0, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // This respects leap years: February 2024 gives 29 and February 2023 gives 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void setDay(int day) {
        this.day = day;
        showWheels();
    }

    public void setMonth(int month) {
        this.month = month;
        showWheels();
    }

    public void setYear(int year) {
        // A year outside the range moves to its nearest end; for example, 2030 with a maximum of
        // 2024 becomes 2024.
        this.year = Math.max(minYear, Math.min(year, maxYear));
        showWheels();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        showWheels();
    }

    public void setVisibleItems(int count) {
        monthWheel.setVisibleItems(count);
        dayWheel.setVisibleItems(count);
        yearWheel.setVisibleItems(count);
    }

    public WheelPicker getYearWheel() {
        return yearWheel;
    }

    /** A range where the last year is before the first (as two zeros, no range set) is not taken. */
    public void setMinMaxYears(int minYear, int maxYear) {
        if (maxYear < minYear || maxYear <= 0) {
            return;
        }
        this.minYear = minYear;
        this.maxYear = maxYear;
        // The year is clamped into the new range: setting 1950 to 2000 while 2024 is shown moves
        // it to 2000.
        year = Math.max(minYear, Math.min(year, maxYear));
        showWheels();
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
        // The wheels report turns only after this registration, so onChanged never runs before a
        // listener is given.
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
        yearWheel.addChangingListener(this);
    }

    @Override
    public void onChanged(WheelPicker wheel, int oldValue, int newValue) {
        // Only the month and the year can change the month's length; a turn of the day wheel skips
        // straight to reading the day.
        if (wheel == monthWheel || wheel == yearWheel) {
            month = monthWheel.getCurrentItem() + 1;
            year = minYear + yearWheel.getCurrentItem();
            int days = daysInMonth();
            if (dayWheel.getAdapter().getItemCount() != days) {
                // For example, going from 31 March to February 2023 changes the count from 31 to
                // 28, and the day becomes 28.
                day = Math.min(dayWheel.getCurrentItem() + 1, days);
                dayWheel.setViewAdapter(new Labels(getContext(), days) {
                    @Override
                    public CharSequence getItem(int index) {
                        return String.valueOf(index + 1);
                    }
                });
                dayWheel.setCurrentItem(day - 1);
            }
        }
        // The day is read back from its wheel in every case, so the field follows the user's turn.
        day = dayWheel.getCurrentItem() + 1;
        if (listener != null) {
            // The indices are the 0-based wheel positions; day and month are 1-based, and year is
            // the calendar year.
            listener.onDateChanged(this, yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
                    dayWheel.getCurrentItem(), day, month, year);
        }
    }

    /**
     * The base of the three adapters: each shows count items, and getItem gives each item's text.
     */
    private abstract static class Labels extends WheelTextAdapter {
        Labels(Context context, int count) {
            super(context, 1, count);
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(DateWheelView view, int yearIndex, int monthIndex, int dayIndex, int day, int month, int year);
    }
}
