/*
 * Groups ViewPropertyAnimatorCompat animations so they start together with a shared duration,
 * interpolator and listener, each applied to every queued item at start(). Once started, play and
 * the three setters are ignored until cancel() or the final end callback clears the started flag.
 * When a listener is set, every item reports to one internal adapter. The adapter forwards only
 * the first start, and a single end once the end count reaches the number of items, then resets
 * for reuse.
 */
package o;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewPropertyAnimatorListener;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimatorSet {
    final ArrayList<ViewPropertyAnimatorCompat> items;
    private long duration = -1;
    private boolean started;
    private Interpolator interpolator;
    ViewPropertyAnimatorListener listener;
    // Reports the first start and, once every item has ended, the end of the whole set.
    private final ViewPropertyAnimatorListenerAdapter internalListener = new ViewPropertyAnimatorListenerAdapter() {
        private boolean startNotified = false;
        // Counts item ends since the last reset; with three items, the third end fires the
        // set-level end.
        private int endCount = 0;

        @Override
        public void onAnimationStart(View view) {
            if (!startNotified) {
                startNotified = true;
                if (listener != null) {
                    // Passes null because no single view stands for the whole set.
                    listener.onAnimationStart(null);
                }
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            endCount++;
            if (endCount == items.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                resetState();
            }
        }

        void resetState() {
            endCount = 0;
            startNotified = false;
            // Clearing started lets start() run the set again.
            AnimatorSet.this.reset();
        }
    };

    public AnimatorSet() {
        items = new ArrayList<>();
    }

    public AnimatorSet play(ViewPropertyAnimatorCompat anim) {
        if (!started) {
            items.add(anim);
        }
        return this;
    }

    public AnimatorSet sequence(ViewPropertyAnimatorCompat first, ViewPropertyAnimatorCompat next) {
        items.add(first);
        // With a 300 ms first animation, next gets a 300 ms start delay, so it begins as first
        // finishes.
        next.setStartDelay(first.getDuration());
        items.add(next);
        return this;
    }

    public void start() {
        if (started) {
            return;
        }

        for (ViewPropertyAnimatorCompat item : items) {
            // The default of -1 leaves each item's own duration; zero is still applied.
            if (duration >= 0) {
                item.setDuration(duration);
            }

            if (interpolator != null) {
                item.setInterpolator(interpolator);
            }

            if (listener != null) {
                // Items report only to the adapter, which forwards to listener.
                item.setListener(internalListener);
            }
            item.start();
        }
        // Set after the loop, so configuration is fixed from here until a reset.
        started = true;
    }

    void reset() {
        started = false;
    }

    public void cancel() {
        if (!started) {
            return;
        }

        for (ViewPropertyAnimatorCompat item : items) {
            item.cancel();
        }
        started = false;
    }

    public AnimatorSet setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public AnimatorSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimatorSet setListener(ViewPropertyAnimatorListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }
}
