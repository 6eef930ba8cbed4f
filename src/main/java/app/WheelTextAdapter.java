/*
 * Adapts an inclusive integer range to the wheel's text rows. The item count comes from the two
 * bounds, and each row's text comes from the subclass's getItem, which reaches
 * AbstractWheelAdapter through getItemText. Each text view gets the parent's styling first and
 * then, in mode 2, the asset font.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A wheel adapter over the items minValue..maxValue, shown as text rows; the subclass gives each
 * item's text. Typeface mode 2 shows the rows in the picker title's font (the string font_path).
 */
public abstract class WheelTextAdapter extends AbstractWheelAdapter {
    private final int minValue;
    private final int maxValue;
    private int typefaceMode;

    protected WheelTextAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemCount() {
        // Both ends are included: the range 0..59 gives 60 items.
        return maxValue - minValue + 1;
    }

    public void setTypefaceMode(int mode) {
        typefaceMode = mode;
    }

    public abstract CharSequence getItem(int index);

    @Override
    protected CharSequence getItemText(int index) {
        return getItem(index);
    }

    @Override
    protected void configureTextView(TextView view) {
        super.configureTextView(view);
        // The resource string is read for every row, whatever the mode; an empty path leaves the
        // default typeface.
        String fontPath = context.getResources().getString(R.string.font_path);
        if (typefaceMode == 2 && !TextUtils.isEmpty(fontPath)) {
            // If the font asset is missing or unreadable, createFromAsset throws a
            // RuntimeException. It is printed here, and the row keeps the typeface the parent set.
            try {
                view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
