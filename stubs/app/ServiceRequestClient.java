package app;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's platform service client (Facebook sign-in is not rebuilt): it
 * keeps the request's message types, protocol version, application id and nonce, and lets a
 * subclass add its data; it binds no service. app.SavedCardRequest extends it.
 */
public abstract class ServiceRequestClient {
    protected final Context context;
    protected final int requestMessage;
    protected final int replyMessage;
    protected final int protocolVersion;
    protected final String applicationId;
    protected final String nonce;

    protected ServiceRequestClient(Context context, int requestMessage, int replyMessage, int protocolVersion,
            String applicationId, String nonce) {
        this.context = context;
        this.requestMessage = requestMessage;
        this.replyMessage = replyMessage;
        this.protocolVersion = protocolVersion;
        this.applicationId = applicationId;
        this.nonce = nonce;
    }

    public abstract void fillRequestData(Bundle data);
}
