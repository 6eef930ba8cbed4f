/*
 * Listens for the SDK's current-access-token-changed broadcast and tells the shared token store to
 * react.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AccessTokenChangedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (RuntimeChecks.areEqual("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED", intent.getAction())) {
			SdkContext owner = SdkContext.INSTANCE;
			// Nothing is forwarded until the SDK context is initialized.
			if (SdkContext.isInitialized()) {
				TokenStore.Companion.getInstance().onCurrentTokenChanged();
			}
		}
	}
}
