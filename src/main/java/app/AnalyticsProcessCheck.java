/*
 * Decides once, lazily and across threads, whether the current process counts as the analytics
 * process. It also exposes settings read from AnalyticsFlags, and a set of integers parsed from a
 * flag string. The static getters read their flag on every call. getCachedIds reparses only when
 * the flag text changes.
 */
package app;

import o.Checks;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsProcessCheck {
    private final AnalyticsContext contextProvider;
    /**
     * Null until the first check. Volatile so that the double-checked locking in
     * isInAnalyticsProcess publishes the computed answer to other threads.
     */
    private volatile Boolean isMainProcess;
    private Set<Integer> cachedIds;
    /**
     * The exact flag text that cachedIds was parsed from; the set is reused only while this still
     * equals the current flag value.
     */
    private String cachedIdsSource;

    protected AnalyticsProcessCheck(AnalyticsContext contextProvider) {
        Checks.checkNotNull(contextProvider);
        this.contextProvider = contextProvider;
    }

    /**
     * True when the application's declared process name equals the running process name. For
     * example, "com.example" against "com.example:remote" gives false unless the special case
     * below applies.
     */
    public final boolean isInAnalyticsProcess() {
        if (isMainProcess == null) {
            synchronized (this) {
                if (isMainProcess == null) {
                    ApplicationInfo info = contextProvider.getContext().getApplicationInfo();
                    String myProcName = ProcessInfo.getProcessName();
                    if (info != null) {
                        String myProcBaseName = info.processName;
                        boolean isMyProcMainProc =
                                myProcBaseName != null && myProcBaseName.equals(myProcName);
                        isMainProcess = isMyProcMainProc;
                    }
                    // A process with exactly this name is treated as the main process even when it
                    // differs from the application's process name.
                    if ((isMainProcess == null || !isMainProcess)
                            && "com.google.android.gms.analytics".equals(myProcName)) {
                        isMainProcess = Boolean.TRUE;
                    }
                    // Reached only when getApplicationInfo returned null and the special name did
                    // not match; the answer then defaults to true and a warning is logged.
                    if (isMainProcess == null) {
                        isMainProcess = Boolean.TRUE;
                        contextProvider.getMonitor()
                                .warn("My process not in the list of running processes");
                    }
                }
            }
        }
        return isMainProcess;
    }

    public static boolean isFeatureEnabled() {
        return AnalyticsFlags.featureEnabled.get();
    }

    public static int getMaxBatchSize() {
        return AnalyticsFlags.maxBatchSize.get();
    }

    public static long getDispatchIntervalMillis() {
        return AnalyticsFlags.dispatchIntervalMillis.get();
    }

    public static long getRetryIntervalMillis() {
        return AnalyticsFlags.retryIntervalMillis.get();
    }

    public static int getMaxRetries() {
        return AnalyticsFlags.maxRetries.get();
    }

    public static int getMaxQueueSize() {
        return AnalyticsFlags.maxQueueSize.get();
    }

    public static String getEndpointUrl() {
        return AnalyticsFlags.endpointUrl.get();
    }

    public static String getEndpointPath() {
        return AnalyticsFlags.endpointPath.get();
    }

    public static String getBatchEndpointPath() {
        return AnalyticsFlags.batchEndpointPath.get();
    }

    public final Set<Integer> getCachedIds() {
        String flagValue = AnalyticsFlags.idList.get();
        // Reparses when there is no cache or the flag text has changed; for example, "1,x,3"
        // yields {1, 3}.
        if (cachedIds == null || cachedIdsSource == null || !cachedIdsSource.equals(flagValue)) {
            String[] parts = TextUtils.split(flagValue, ",");
            Set<Integer> ints = new HashSet<>();
            for (String part : parts) {
                try {
                    // Parts that fail to parse, including ones with spaces such as " 2", are
                    // skipped silently rather than failing the whole set.
                    ints.add(Integer.parseInt(part));
                } catch (NumberFormatException e) {
                    // no op
                }
            }
            cachedIdsSource = flagValue;
            cachedIds = ints;
        }
        return cachedIds;
    }

    public static long getTimeoutMillis() {
        return AnalyticsFlags.timeoutMillis.get();
    }
}
