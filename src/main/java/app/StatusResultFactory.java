/*
 * Wraps a Status as a PositiveStatusResult when it reports success, otherwise as a plain
 * StatusResult.
 */
package app;

import com.google.android.gms.common.api.Status;

public class StatusResultFactory {
	public static StatusResult create(Status status) {
		if (status.isSuccess()) {
			return new PositiveStatusResult(status);
		} else {
			return new StatusResult(status);
		}
	}
}
