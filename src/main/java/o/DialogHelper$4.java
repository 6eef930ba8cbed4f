/*
 * Dialog cancel listener that cancels the AsyncTask given at construction, with interruption
 * allowed if it is running.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

public final class DialogHelper$4
        implements DialogInterface.OnCancelListener
{

    public DialogHelper$4(AsyncTask asynctask)
    {
        task = asynctask;
    }

    public void onCancel(DialogInterface dialoginterface)
    {
        task.cancel(true);
    }

    final AsyncTask task;
}
