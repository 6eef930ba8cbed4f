/*
 * Handler subclass that adds no behaviour. Its constructors pass straight through to Handler, and
 * dispatchMessage is made final so subclasses cannot override it.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PeriodHandler extends Handler {


    public PeriodHandler() {
        super();
    }


    public PeriodHandler(Looper looper) {
        super(looper);
    }


    public PeriodHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

}
