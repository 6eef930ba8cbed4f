/*
 * An Observer that appends each DailyHours it receives to a list supplied by the caller. On
 * completion it reflectively calls one of three static methods found through ClassLookup.find:
 * write(Activity, Restaurant, Date, Order) when nothing was collected, a seven-argument
 * IconCompatParcelizer when the first entry's open and close differ, and
 * IconCompatParcelizer(Activity, Order, Restaurant) otherwise. Errors and subscription events are
 * ignored, so a stream that errors triggers none of these calls.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Collects the matching store hours and passes them on once the stream completes.
public final class CommonUtils$3 implements Observer {
    /**
     * The caller owns this list and add mutates it in place, so the caller sees every collected
     * entry; if it already holds entries, onComplete branches on those as well.
     */
    final ArrayList list;
    final Activity activity;
    final Date date;
    final model.Restaurant started;
    final app.Order completed;

    public CommonUtils$3(ArrayList arrayList, Activity activity, Date date, model.Restaurant started, app.Order completed) {
        this.list = arrayList;
        this.activity = activity;
        this.date = date;
        this.started = started;
        this.completed = completed;
    }

    @Override
    public final void onNext(Object obj) {
        // Each item must be a DailyHours, or the cast throws ClassCastException.
        add((DailyHours) obj);
    }

    @Override
    public final void onComplete() {
        try {
            // An empty list, for example when the stream emitted nothing, takes the write branch
            // at the end.
            if (this.list.size() > 0) {
                // Only the first collected entry decides the branch; later entries are kept but
                // not read here.
                if (((DailyHours) this.list.get(0)).getOpen() != ((DailyHours) this.list.get(0)).getClose()) {
                    Integer open = ((DailyHours) this.list.get(0)).getOpen();
                    Integer close = ((DailyHours) this.list.get(0)).getClose();
                    int lead = this.started.getLead();
                    // The value is cast to int to fit the int parameter slot of the target method.
                    int advanceOrderDays = (int) this.started.getAdvanceOrderDays();
                    int asapLeadTime = this.completed.getAsap_lead_time();
                    try {
                        // The slots follow the looked-up parameter types Activity, Date, Integer,
                        // Integer, int, int, int, and invoke unboxes the three Integer arguments
                        // for the int parameters.
                        Object[] objArr = new Object[7];
                        objArr[6] = asapLeadTime;
                        objArr[5] = advanceOrderDays;
                        objArr[4] = lead;
                        objArr[3] = close;
                        objArr[2] = open;
                        objArr[1] = this.date;
                        objArr[0] = this.activity;
                        ((Class) ClassLookup.find((char) (11148 - TextUtils.getOffsetAfter("", 0)),
                                144 - Color.blue(0), TextUtils.indexOf("", '0', 0, 0) + 16))
                                .getDeclaredMethod("IconCompatParcelizer", Activity.class, Date.class, Integer.class,
                                Integer.class, int.class, int.class, int.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException to rethrow the target's own exception;
                        // other reflective failures are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = this.started;
                        objArr2[1] = this.completed;
                        objArr2[0] = this.activity;
                        ((Class) ClassLookup.find((char) (11148
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)), -16777072 - Color.rgb(0, 0, 0),
                                15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getDeclaredMethod("IconCompatParcelizer", Activity.class, app.Order.class,
                                model.Restaurant.class).invoke(null, objArr2);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                }
            } else {
                try {
                    // The slot order here is Activity, Restaurant, Date, Order, which matches the
                    // write signature rather than the field order.
                    Object[] objArr3 = new Object[4];
                    objArr3[3] = this.completed;
                    objArr3[2] = this.date;
                    objArr3[1] = this.started;
                    objArr3[0] = this.activity;
                    ((Class) ClassLookup.find((char) (TextUtils.indexOf("", '0') + 11149),
                            144 - TextUtils.getCapsMode("", 0, 0),
                            15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("write", Activity.class, model.Restaurant.class, Date.class,
                            app.Order.class).invoke(null, objArr3);
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e3;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow throws by itself, which lets checked throwables leave onComplete even
            // though it cannot declare them.
            throw sneakyThrow(t);
        }
    }

    public void add(DailyHours hours) {
        this.list.add(hours);
    }

    /**
     * Errors are swallowed, and under the Observer contract onComplete does not follow onError, so
     * nothing is passed on.
     */
    @Override
    public final void onError(Throwable th) {
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override
    public final void onSubscribe(Disposable getpercentstring) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as is without any type check.
        throw (T) thrown;
    }
}
