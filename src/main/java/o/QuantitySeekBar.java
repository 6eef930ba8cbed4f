/*
 * Wraps SeekBar's change listener so that a caller's listener receives this QuantitySeekBar, typed
 * as such, instead of a plain SeekBar. Each event is forwarded one to one with its arguments.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The quantity bar of an option row. */
public class QuantitySeekBar extends SeekBar {

    public QuantitySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar's drag and its progress, as SeekBar's listener tells them, with this bar. */
    public interface OnProgressChangeListener {
        void onStartTrackingTouch(QuantitySeekBar seekBar);

        void onProgressChanged(QuantitySeekBar seekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(QuantitySeekBar seekBar);
    }

    /**
     * Installs a new SeekBar listener and replaces any listener set before; listener must not be
     * null, because every event calls it.
     */
    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // QuantitySeekBar.this is passed instead of the seekBar argument, so the callback
                // gets the subclass type without a cast.
                listener.onProgressChanged(QuantitySeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(QuantitySeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(QuantitySeekBar.this);
            }
        });
    }
}
