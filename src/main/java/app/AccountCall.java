/*
 * Runs call() on a background thread and then, back on the main thread, either runs done() or
 * writes the failure's message into the text view through the given format string. Any Exception
 * thrown by call() becomes the task's result instead of escaping the task.
 */
package app;

import android.os.AsyncTask;
import android.widget.TextView;

/**
 * One call to the account service made off the main thread by a drawer screen: done() follows it,
 * or the service's refusal shows in the screen's text, in the failed-message format given.
 */
abstract class AccountCall extends AsyncTask<Void, Void, Exception> {
    private final TextView text;
    private final int failedFormat;

    AccountCall(TextView text, int failedFormat) {
        this.text = text;
        this.failedFormat = failedFormat;
    }

    abstract void call() throws Exception;

    abstract void done();

    @Override
    protected final Exception doInBackground(Void... params) {
        try {
            call();
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected final void onPostExecute(Exception failure) {
        if (failure != null) {
            // A failure whose message is null is formatted as the text null.
            text.setText(text.getContext().getString(failedFormat, failure.getMessage()));
        } else {
            done();
        }
    }
}
