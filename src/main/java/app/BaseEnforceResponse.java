/*
 * Base for SDK enforcement responses that lets only one enforcement run at a time across the whole
 * process. enforce claims a static flag shared by every instance and subclass, then registers
 * finishReceiver for the enforce-finish action, either on the SDK's context or with
 * LocalBroadcastManager. When that broadcast arrives, the receiver unregisters itself through the
 * same mechanism and clears the flag, so the next enforce can proceed.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class BaseEnforceResponse implements com.perimeterx.msdk.PXResponse {

    protected final ResponseSource source;

    private static final SdkLogger logger = SdkLogger.forTag(BaseEnforceResponse.class.getSimpleName());

    /**
     * If the finish broadcast never arrives, this flag stays set and every later enforce call
     * returns without doing anything.
     */
    private static final AtomicBoolean enforced = new AtomicBoolean(false);

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // useGlobalBroadcasts must give the same answer here as it did when enforce
            // registered, or the receiver is unregistered from the wrong place.
            if (PxSdkContext.getInstance().useGlobalBroadcasts()) {
                context.unregisterReceiver(this);
            } else {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            reset();
        }
    };

    BaseEnforceResponse(ResponseSource source) {
        this.source = source;
    }

    protected boolean tryClaim() {
        // compareAndSet lets exactly one of several concurrent callers win; the rest get false.
        return enforced.compareAndSet(false, true);
    }

    @Override
    public void enforce() {
        if (!tryClaim()) {
            return;
        }

        Context context = PxSdkContext.getInstance().getContext();
        IntentFilter intentFilter = new IntentFilter("com.perimeterx.msdk.internal.action.ENFORCE_FINISH");
        if (PxSdkContext.getInstance().useGlobalBroadcasts()) {
            context.registerReceiver(finishReceiver, intentFilter);
        } else {
            LocalBroadcastManager.getInstance(context).registerReceiver(finishReceiver, intentFilter);
        }
    }

    @Override
    public ResponseSource response() {
        return source;
    }

    protected void reset() {
        enforced.set(false);
    }

}
