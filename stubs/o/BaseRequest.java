package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Stand-in for the PerimeterX SDK's request base (the SDK is not served and not rebuilt): a request
 * to one of its endpoints with JSON parameters; execute sends it to no service, so it neither
 * answers nor fails.
 */
public class BaseRequest {
    protected static final String defaultModel = Build.UNKNOWN;
    protected final String endpoint;
    protected final JSONObject params = new JSONObject();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected int retryCount;

    public BaseRequest(String endpoint) {
        this.endpoint = endpoint;
    }

    public void execute() {
    }

    public void onFailure(IOException e) {
    }

    public void finish() {
    }
}
