package o;

import android.util.Log;

/**
 * Stands in for the analytics client's binding to its service (not rebuilt on this host): it is
 * connected once onConnected hands it a service, and logs to the platform log.
 */
class ServiceBinding {
    private ServiceHandle service;

    final boolean isConnected() {
        return service != null;
    }

    final void log(String message) {
        Log.v("GAv4", message);
    }

    static void onConnected(ServiceBinding binding, ServiceHandle service) {
        binding.service = service;
    }
}
