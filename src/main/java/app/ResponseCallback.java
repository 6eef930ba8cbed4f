/*
 * Receives the outcome of an okhttp Call: either an IOException failure or a Response.
 */
package app;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public interface ResponseCallback
{
	public abstract void onFailure(Call call, IOException exception);

	public abstract void onResponse(Call call, Response response);
}
