/*
 * Feeds a RecyclerView one opening-hours row per DailyHours item. The constructor turns the width
 * and height it is given into three pixel spacings. onBindViewHolder formats the item's date, and
 * bindRow then sets texts and visibility for one of three cases: closed, open all day, or open
 * between two times. After that, onBindViewHolder applies margins and padding and styles the texts
 * through static methods and fields on classes that ClassRegistry.find returns, called by
 * reflection. bindRow relies on formatTime, isAllDay and reformatDate to turn minute counts and
 * day strings into display text.
 */
package o;


import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one row per DailyHours entry; the three spacing values are fixed at construction, so a
 * size change needs a new adapter.
 */
public class HoursAdapter extends RecyclerView.Adapter<HoursAdapter.HoursViewHolder> {

    /**
     * Replaced by the list passed to the constructor. getItemCount treats null as empty, while
     * binding indexes into the list by adapter position.
     */
    private List<DailyHours> items = new ArrayList<>();
    /**
     * Used for string resources in bindRow and passed as the first argument of every reflective
     * read call.
     */
    private Context context;
    /**
     * All three are pixel sizes truncated from fractions of the constructor's height and width;
     * worked values are at the constructor.
     */
    private final int verticalSpacing;
    private final int horizontalMargin;
    private final int sidePadding;

    /**
     * Looks up the row's views by id once from item_opening_hours, so binding never calls
     * findViewById again.
     */
    public class HoursViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout contentLayout;
        private LinearLayout rowLayout;
        private StatusView statusView;
        private TextView dayText;
        private TextView messageText;
        private TextView openTimeText;
        private TextView closeTimeText;
        private View divider;

        public HoursViewHolder(View view) {
            super(view);
            contentLayout = (LinearLayout) view.findViewById(R.id.hours_content);
            rowLayout = (LinearLayout) view.findViewById(R.id.hours_row);
            statusView = (StatusView) view.findViewById(R.id.hours_status);
            dayText = (TextView) view.findViewById(R.id.hours_day);
            messageText = (TextView) view.findViewById(R.id.hours_message);
            openTimeText = (TextView) view.findViewById(R.id.hours_open_time);
            closeTimeText = (TextView) view.findViewById(R.id.hours_close_time);
            divider = view.findViewById(R.id.hours_divider);
        }
    }

    /**
     * With width 1080 and height 1920: verticalSpacing = (int)(1920 × 0.0149) = (int)28.608 = 28,
     * horizontalMargin = (int)39.96 = 39, and sidePadding = (int)26.676 = 26. The cast truncates
     * toward zero.
     */
    public HoursAdapter(List<DailyHours> items, Context context, int width, int height) {
        this.items = items;
        this.context = context;
        verticalSpacing = (int) ((double) height * 0.0149);
        horizontalMargin = (int) ((double) width * 0.037);
        sidePadding = (int) ((double) width * 0.0247);
    }

    @Override
    public HoursViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself; the parent is still
        // passed so the layout's root gets matching layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_opening_hours, parent, false);
        return new HoursViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HoursViewHolder holder, int position) {
        // Every failure, checked ones included, leaves through rethrow unchanged, so onBindViewHolder
        // declares nothing.
        try {
            // position must lie within items; an out-of-range index throws and leaves through
            // rethrow.
            DailyHours item = items.get(position);

            // The day string is reformatted twice. The short form, upper-cased, is shown in
            // dayText; the long month-name form only goes into the description strings built in
            // bindRow.
            bindRow(holder,
                    item,
                    reformatDate(item.getDay(), "yyyy-MM-dd", "dd MMM yyyy").toUpperCase(),
                    reformatDate(item.getDay(), "yyyy-MM-dd", "dd MMMM yyyy"));

            // The cast requires the RecyclerView to use a GridLayoutManager, and other params
            // throw ClassCastException here. With verticalSpacing 28 and horizontalMargin 39, the
            // margins become left 0, top 28, right 19 and bottom 14, since the integer halves
            // truncate.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)
                    holder.itemView.getLayoutParams();
            layoutParams.setMargins(0,
                    verticalSpacing,
                    horizontalMargin / 2,
                    verticalSpacing / 2);

            // Setting the params back is what makes the changed margins apply on the next layout
            // pass.
            holder.itemView.setLayoutParams(layoutParams);
            // dayText and the whole row get equal top and bottom padding of half the vertical
            // spacing, 14 px in the example above.
            holder.dayText.setPadding(0, verticalSpacing / 2, 0, verticalSpacing / 2);
            holder.itemView.setPadding(0, verticalSpacing / 2, 0, verticalSpacing / 2);

            // the texts are styled through classes resolved at runtime; a failed call rethrows its cause
            try {
                ((Class<?>) ClassRegistry.find((char) TextUtils.indexOf("", ""),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159,
                        18 - (Process.myTid() >> 22)))
                        .getMethod("write", TextView.class, int.class)
                        .invoke(null, holder.messageText, 15);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the called method in
                // InvocationTargetException, so its cause is thrown to surface the original error.
                // Lookup failures such as a missing method may carry no cause, and are then thrown
                // as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassRegistry.find((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        159 - View.MeasureSpec.getSize(0),
                        KeyEvent.normalizeMetaState(0) + 18))
                        .getMethod("write", TextView.class, int.class)
                        .invoke(null, holder.dayText, 11);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // openTimeText and closeTimeText get the same int, 20, so both times are styled alike;
            // messageText gets 15 and dayText 11.
            try {
                ((Class<?>) ClassRegistry.find((char) (Process.getThreadPriority(0) + 20 >> 6),
                        159 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getTapTimeout() >> 16) + 18))
                        .getMethod("write", TextView.class, int.class)
                        .invoke(null, holder.openTimeText, 20);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassRegistry.find((char) KeyEvent.getDeadChar(0, 0),
                        159 - Color.alpha(0),
                        18 - (Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("write", TextView.class, int.class)
                        .invoke(null, holder.closeTimeText, 20);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // getField(...).get(null) reads a static field, so no instance of the found class is
            // needed. Its value becomes the String argument of the read call below and must be a
            // String, or invoke throws IllegalArgumentException.
            Object dayMode = ((Class<?>) ClassRegistry.find((char) (11147 - TextUtils.indexOf("", '0', 0, 0)),
                    TextUtils.getCapsMode("", 0, 0) + 144,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // read takes a View array so one call can apply the same value to several views; here
            // only dayText is passed.
            try {
                ((Class<?>) ClassRegistry.find((char) (11148 - TextUtils.getCapsMode("", 0, 0)),
                        Long.signum(SystemClock.uptimeMillis()) + 143,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, context, dayMode, new View[]{holder.dayText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second static field, RemoteActionCompatParcelizer, supplies the value applied to
            // both time texts in a single read call.
            Object timeMode = ((Class<?>) ClassRegistry.find((char) (-16766068 - Color.rgb(0, 0, 0)),
                    144 - ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                double firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                double secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassRegistry.find((char) (11148 - Gravity.getAbsoluteGravity(0, 0)),
                        (firstDegrees > 0.0 ? 1 : firstDegrees == 0.0 ? 0 : -1) + 144,
                        (secondDegrees > 0.0 ? 1 : secondDegrees == 0.0 ? 0 : -1) + 15))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, context, timeMode, new View[]{holder.openTimeText, holder.closeTimeText});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The original Throwable, not a wrapper, reaches the caller; writing throw before the
            // call only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // Null items give 0, so the RecyclerView asks for no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * dateLabel is the text shown in dayText, and date is the long form used in descriptions.
     * Exactly one of three branches runs, and each sets the visibility of both statusView and
     * messageText, so a recycled holder shows the current item's case.
     */
    private void bindRow(HoursViewHolder hoursViewHolder, DailyHours item, String dateLabel, String date) {
        try {
            hoursViewHolder.dayText.setText(dateLabel);

            // Both times are formatted before the branch because isAllDay compares these formatted
            // strings, not the raw minute counts.
            String openingTime = formatTime(item.getOpen());
            String closingTime = formatTime(item.getClose());

            // indicate close
            if (item.getOpen().equals(item.getClose())) {
                // Open and close are compared with equals, by value; for example, open 540 and
                // close 540 make a closed row. This test runs before isAllDay, where a zero
                // difference would fail anyway.
                hoursViewHolder.statusView.setVisibility(View.GONE);
                hoursViewHolder.messageText.setVisibility(View.VISIBLE);
                hoursViewHolder.messageText.setText(context.getString(R.string.hours_closed));
                // The long date fills the resource's format argument, and the resulting text goes
                // with contentLayout to the IconCompatParcelizer method.
                String description = context.getString(R.string.hours_closed_description, date);
                try {
                    ((Class<?>) ClassRegistry.find((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            159 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            KeyEvent.normalizeMetaState(0) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, hoursViewHolder.contentLayout, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // closedMode is read from the same static field as dayMode in onBindViewHolder,
                // but here it is applied to dayText and messageText together.
                char key = (char) (11148 - (Process.getThreadPriority(0) + 20 >> 6));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object closedMode = ((Class<?>) ClassRegistry.find(key,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 144,
                        15 - Long.signum(packedGroup)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class<?>) ClassRegistry.find((char) (Color.argb(0, 0, 0, 0) + 11148),
                            144 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            KeyEvent.keyCodeFromString("") + 15))
                            .getMethod("read", Context.class, String.class, View[].class)
                            .invoke(null, context, closedMode,
                                    new View[]{hoursViewHolder.dayText, hoursViewHolder.messageText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // indicate all day from midnight to before midnight
                if (isAllDay(openingTime, closingTime)) {
                    hoursViewHolder.statusView.setVisibility(View.GONE);
                    hoursViewHolder.messageText.setVisibility(View.VISIBLE);
                    // Line breaks in the resource text are removed before it is shown.
                    hoursViewHolder.messageText.setText(context.getString(R.string.hours_all_day).replace("\n", ""));

                    String description = context.getString(R.string.hours_all_day_description, date);
                    try {
                        ((Class<?>) ClassRegistry.find((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                                (ViewConfiguration.getTouchSlop() >> 8) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, hoursViewHolder.contentLayout, description);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // allDayMode comes from the RemoteActionCompatParcelizer field, which
                    // onBindViewHolder uses for the times; here it is applied to dayText and
                    // messageText.
                    Object allDayMode = ((Class<?>) ClassRegistry.find(
                            (char) (11148 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            144 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            Color.blue(0) + 15))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    try {
                        ((Class<?>) ClassRegistry.find((char) (ExpandableListView.getPackedPositionGroup(0L) + 11148),
                                View.resolveSizeAndState(0, 0, 0) + 144,
                                16 - Long.signum(Process.getElapsedCpuTime())))
                                .getMethod("read", Context.class, String.class, View[].class)
                                .invoke(null, context, allDayMode,
                                        new View[]{hoursViewHolder.dayText, hoursViewHolder.messageText});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Only this branch fills the time texts and makes statusView visible, and that
                    // visibility later decides whether the time paddings are applied.
                    hoursViewHolder.openTimeText.setText(openingTime);
                    hoursViewHolder.closeTimeText.setText(closingTime);

                    hoursViewHolder.statusView.setVisibility(View.VISIBLE);
                    hoursViewHolder.messageText.setVisibility(View.GONE);

                    // The description takes three format arguments: the long date, the opening
                    // time and the closing time, such as the formatted "09:00 am" and "05:30 pm"
                    // for 540 and 1050.
                    String description = context.getString(R.string.hours_open_description, date, openingTime, closingTime);
                    try {
                        ((Class<?>) ClassRegistry.find((char) TextUtils.indexOf("", "", 0),
                                159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class)
                                .invoke(null, hoursViewHolder.contentLayout, description);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // This cast requires rowLayout to sit in a LinearLayout. Its height becomes five
            // vertical spacings whichever branch ran, which is 140 px for a spacing of 28.
            LinearLayout.LayoutParams removedParams = (LinearLayout.LayoutParams) hoursViewHolder.rowLayout.getLayoutParams();
            removedParams.height = verticalSpacing * 5;
            hoursViewHolder.rowLayout.setLayoutParams(removedParams);

            // Visibility was set by the branch above, so side padding (26 px in the constructor
            // example) is added only to rows that show open and close times.
            if (hoursViewHolder.statusView.getVisibility() == View.VISIBLE) {
                hoursViewHolder.openTimeText.setPadding(sidePadding, 0, sidePadding, 0);
                hoursViewHolder.closeTimeText.setPadding(sidePadding, 0, sidePadding, 0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the strings from formatTime with an English "h:mm aa" pattern, so both land on the
     * same calendar day and the difference is close minus open in milliseconds.
     */
    private boolean isAllDay(String startTime, String endTime) {
        long difference = 0;

        try {
            // One formatter per string; a ParseException from either returns false, so an
            // unparsable time is never treated as all day.
            SimpleDateFormat formatter = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
            SimpleDateFormat formatter2 = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
            Date date1 = formatter.parse(startTime);
            Date date2 = formatter2.parse(endTime);
            difference = date2.getTime() - date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // For example, "12:00 am" to "11:59 pm" gives 86,340,000 ms, so minutes = 1439 and hours =
        // 23. Then 23 % 24 = 23 and 1439 % 60 = 59 meet both thresholds, and the result is true.
        long minutes = difference / (60 * 1000);
        long hours = difference / (60 * 60 * 1000);

        // A close earlier than the open gives a negative difference, and Java's % keeps the sign,
        // so the result is false.
        return ((hours % 24) >= 23 && (minutes % 60) >= 59);
    }

    /**
     * time is split into hours and minutes by 60. For example, 870 gives 14 h 30 min, shown as
     * "02:30 pm", and 0 gives hour 0, shown as "12:00 am".
     */
    private String formatTime(int time) {
        int hours = time / 60;
        int minutes = time % 60;

        String sign = "am";

        // Hours 12 to 23 become pm and are reduced mod 12. Noon becomes 0 and then 12 below,
        // giving "12:xx pm".
        if (hours >= 12) {
            sign = "pm";
            hours = hours % 12;
        }

        if (hours == 0) hours = 12;

        // Values under 10 get a leading zero, so for inputs from 0 to 1439 both hours and minutes
        // always have two digits.
        return (hours < 10 ? "0" + hours : hours)
                + ":"
                + (minutes < 10 ? "0" + minutes : minutes)
                + " "
                + sign;
    }

    /**
     * The pattern-only SimpleDateFormat constructor uses the default locale, so month names follow
     * the device language. On ParseException the day string is returned unchanged, and the caller
     * still upper-cases it for the label.
     */
    private String reformatDate(String day, String oldFormat, String newFormat) {
        String newDate = "";

        try {
            final Date date = new SimpleDateFormat(oldFormat).parse(day);
            newDate = new SimpleDateFormat(newFormat).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            newDate = day;
        }
        return newDate;
    }

    // throws any exception unchecked, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, and T is inferred as
        // RuntimeException at the call site, so checked exceptions pass through without a throws
        // clause. The declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
