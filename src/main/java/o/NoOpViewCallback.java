package o;

import android.view.View;

/**
 * Callback whose methods all do nothing.
 */
public class NoOpViewCallback implements ViewCallback{
    /**
     * Use this where a ViewCallback is required but start, cancel and end need no reaction.
     */
    @Override
    public void onViewStart(View view) {

    }

    @Override
    public void onViewCancel(View view) {

    }

    @Override
    public void onViewEnd(View v) {

    }
}
