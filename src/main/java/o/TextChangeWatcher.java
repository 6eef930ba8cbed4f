/*
 * Keeps two labels in step with valueView while it is edited. After each change it builds a
 * summary from a string resource, a space and valueView's current text, and a formatted string
 * from a second resource with that text as its argument. Each view and string pair is then passed
 * to a static (View, String) method found by reflection on a class resolved at runtime. The
 * CharSequence given to onTextChanged is ignored; only valueView's text is read. beforeTextChanged
 * and afterTextChanged do nothing.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class TextChangeWatcher implements TextWatcher {
    final TextView summaryView;
    final Context context;
    final TextView valueView;

    public TextChangeWatcher(TextView summaryView, Context context, TextView valueView) {
        this.summaryView = summaryView;
        this.context = context;
        this.valueView = valueView;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            TextView textView = this.summaryView;
            // For example, with a prefix resource of "Total" and text "42", summary becomes "Total
            // 42".
            String summary = this.context.getResources().getString(ResourceIds.string.summaryPrefix) + " " + this.valueView.getText().toString();
            try {
                ((Class) ClassTable.lookup((char) 0, 159, 18)).getMethod("IconCompatParcelizer", new Class[]{View.class, String.class}).invoke((Object) null, new Object[]{textView, summary});
            } catch (Throwable e) {
                // Unwraps the cause of an invocation failure so the invoked method's own exception
                // propagates; failures with no cause, such as a missing method, are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView2 = this.valueView;
            // getString fills the resource's format placeholder with the text, so a format of "%s
            // units" with text "42" gives "42 units".
            String formatted = this.context.getResources().getString(ResourceIds.string.valueFormat, new Object[]{this.valueView.getText().toString()});
            try {
                ((Class) ClassTable.lookup((char) 0, 159, 18)).getMethod("IconCompatParcelizer", new Class[]{View.class, String.class}).invoke((Object) null, new Object[]{textView2, formatted});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // rethrow lets checked reflection exceptions leave onTextChanged, which cannot declare
            // them, without wrapping them.
            throw rethrow(e);
        }
    }

    public final void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
