package app;

import java.io.IOException;

public interface ResponseCallback
{
	/**
	 * The failure arrives as an IOException together with the call it belongs to.
	 */
	public abstract void onFailure(RequestCall call, IOException exception);

	public abstract void onResponse(RequestCall call, CallResponse response);
}
