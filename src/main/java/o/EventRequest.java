/*
 * Sends one key and value event, with its time and the device model, to the event endpoint as soon
 * as the request is constructed. The constructor sets the fields, then execute adds them to the
 * inherited params JSON before the base request runs. On an I/O failure a retry delay is looked
 * up, and if one is given, a sync start is scheduled after that delay.
 */
package o;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

import org.json.JSONException;

import app.SdkLogger;

public class EventRequest extends BaseRequest {
    private final SdkLogger logger = SdkLogger.forTag(EventRequest.class.getSimpleName());
    private long eventTime;
    private String key;
    private String value;
    private String deviceModel;

    public EventRequest(long eventTime, String key, String value) {
        super(ApiConstants.EVENT_ENDPOINT);

        // The model is trimmed first, so a model made only of spaces also falls back to
        // defaultModel.
        deviceModel = Build.MODEL.trim();

        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = defaultModel;
        }

        this.eventTime = eventTime;
        this.key = key;
        this.value = value;

        // Runs last, because execute reads every field set above.
        execute();
    }

    @Override     public void execute() {
        try {
            // A JSONException from put is ignored, so the request is still sent with whatever
            // params were added before it.
            params.put(ApiConstants.KEY_MODEL, deviceModel)
                    .put(ApiConstants.KEY_EVENT_TIME, eventTime)
                    .put(ApiConstants.KEY_EVENT_KEY, key)
                    .put(ApiConstants.KEY_EVENT_VALUE, value);
        } catch (JSONException ignored) {
        }

        super.execute();
    }

    @Override     public void onFailure(final IOException e) {
        int sleepTime = RetryManager.getInstance().getRetryDelay(endpoint, retryCount);

        // A delay below zero means no retry: nothing is scheduled and finish is not called.
        if (sleepTime > -1) {
            handler.postDelayed(new Runnable() {
                @Override                 public void run() {
                    new SyncTask(SyncTask.Command.START);
                }
            }, sleepTime);
            finish();
        }
    }
}
