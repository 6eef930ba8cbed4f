/*
 * On a click, closes the dialog and hands the current text of the given TextView to the
 * SearchCallback as a String.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class SubmitTextClickListener implements View.OnClickListener {
    final SearchCallback callback;
    final Dialog dialog;
    final TextView textView;

    public SubmitTextClickListener(Dialog dialog, TextView textView, SearchCallback searchCallback) {
        this.dialog = dialog;
        this.textView = textView;
        this.callback = searchCallback;
    }

    @Override
    public final void onClick(View view) {
        // The text is read here at click time, not at construction, so whatever the user typed up
        // to the click is what the callback receives.
        this.dialog.dismiss();
        this.callback.onSubmit(this.textView.getText().toString());
    }
}
