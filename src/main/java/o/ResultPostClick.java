package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class ResultPostClick implements View.OnClickListener {
    final TextView textView;
    final List list;
    final int firstValue;
    final int secondValue;
    final Context context;
    final Dialog dialog;

    public ResultPostClick(Dialog dialog, TextView textView, List list, int firstValue,
                            int secondValue, Context contextActivity) {
        this.dialog = dialog;
        this.textView = textView;
        this.list = list;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.context = contextActivity;
    }

    @Override
    public void onClick(final View click) {
        try {
            ((Class<?>) HiddenClasses.lookup('\u0000',          (12 >>> 8)         + 159,              (5 >>> 7) + 18)).getMethod("write").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        int height = dialog.getWindow().getDecorView().getHeight();
        try {
            ((Class<?>) HiddenClasses.lookup('\u0000',           159,             18)).getMethod("RemoteActionCompatParcelizer", TextView.class, List.class, int.class, int.class, Context.class, int.class).invoke(null, textView, list, firstValue, secondValue, context, height);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
