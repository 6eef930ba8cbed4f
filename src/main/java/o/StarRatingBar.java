/*
 * Wraps RatingBar with two calls. setNumberOfStars sets both the star count and the maximum, and
 * the listener setter adapts the platform callback into one that receives this StarRatingBar.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The survey's row of stars: the platform rating bar under the names the survey page calls. */
public class StarRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChanged(StarRatingBar ratingBar, float rating, boolean fromUser);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfStars(int stars) {
        setNumStars(stars);
        // Keeping max equal to the star count gives progress and rating the same scale; for
        // example, with 5 stars a progress of 3 is a rating of 3.
        setMax(stars);
    }

    /**
     * A null listener is wrapped as is, so the first rating change then throws
     * NullPointerException inside the adapter.
     */
    public void setOnRatingBarChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Passes StarRatingBar.this, the same view as the platform's ratingBar argument,
                // but typed for the survey's listener.
                listener.onRatingChanged(StarRatingBar.this, rating, fromUser);
            }
        });
    }
}
