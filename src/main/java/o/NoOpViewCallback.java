package o;

import android.view.View;

/**
 * Callback whose methods all do nothing.
 */
public class NoOpViewCallback implements androidx.core.view.ViewPropertyAnimatorListener{
    /**
     * Use this where a ViewPropertyAnimatorListener is required but start, cancel and end need no reaction.
     */
    @Override
    public void onAnimationStart(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }

    @Override
    public void onAnimationEnd(View v) {

    }
}
