package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The quantity bar of an option row. */
public class QuantitySeekBar extends SeekBar {

    public QuantitySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
