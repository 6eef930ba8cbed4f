package o;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's wrapper of the Play billing client, which PurchaseReporter reads
 * purchases through (billing is not rebuilt and the billing library is not on this host): there is
 * no client, none is initialized, and no purchase is pending or cached.
 */
public final class BillingClientWrapper {
    public static final Companion Companion = new Companion();
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final Map<String, JSONObject> pendingPurchases = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> purchasesCache = new ConcurrentHashMap<>();

    private BillingClientWrapper() {
    }

    /** Finds no purchases of the type, then runs the continuation. */
    public void queryPurchaseHistory(String skuType, Runnable then) {
        // Runs the continuation at once; the real one waits for the billing service.
        then.run();
    }

    /** Finds no purchases of the type, then runs the continuation. */
    public void queryPurchases(String skuType, Runnable then) {
        then.run();
    }

    public static final class Companion {
        private Companion() {
        }

        /** No billing client on this host. */
        public BillingClientWrapper getInstance(Context context) {
            // Always null; the real wrapper builds one when billing is available.
            return null;
        }

        public AtomicBoolean getInitialized() {
            return initialized;
        }

        public Map<String, JSONObject> getPendingPurchases() {
            return pendingPurchases;
        }

        public Map<String, JSONObject> getPurchasesCache() {
            return purchasesCache;
        }
    }
}
