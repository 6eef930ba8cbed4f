/*
 * Maps backend names to TransportBackend instances, building each one on first request and caching
 * it for later calls. ManifestBackends reads the meta-data of the TransportBackendDiscovery
 * service from the package manifest once. In that meta-data, each key starting with "backend:"
 * names a BackendFactory class after the prefix, and its string value lists comma-separated
 * backend names. get finds the factory class for a name and instantiates it by reflection, then
 * creates the backend from the value AccountCodeFactory returns for that same name.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class BackendRegistry implements com.google.android.datatransport.runtime.backends.BackendRegistry {
    /**
     * Holds only successfully created backends, and is read and written only inside the
     * synchronized block of get.
     */
    private final Map<String, TransportBackend> cache = new HashMap();
    private final ManifestBackends manifest;
    private final AccountCodeFactory factory;

    /**
     * Takes the manifest reader directly, so a caller can supply its own ManifestBackends.
     */
    BackendRegistry(ManifestBackends manifestBackends, AccountCodeFactory factory) {
        this.manifest = manifestBackends;
        this.factory = factory;
    }

    @Inject
    BackendRegistry(Context context, AccountCodeFactory factory) {
        this(new ManifestBackends(context), factory);
    }

    @Override
    public TransportBackend get(String backendName) {
        TransportBackend getintegrationdetail;
        synchronized (this) {
            // A name that resolves to no factory is not cached, so each later call for it repeats
            // the reflective lookup and again returns null.
            if (!this.cache.containsKey(backendName)) {
                BackendFactory integration = this.manifest.integrationFor(backendName);
                if (integration == null) {
                    return null;
                }
                // Runs under the lock, so concurrent first requests for one name create a single
                // backend.
                this.cache.put(backendName, integration.create(this.factory.create(backendName)));
            }
            getintegrationdetail = this.cache.get(backendName);
        }
        return getintegrationdetail;
    }

    static class ManifestBackends {
        private final Context context;

        /**
         * Null until the first lookup, then fixed; get reaches it while holding the registry's
         * lock.
         */
        private Map<String, String> backendMap = null;

        ManifestBackends(Context context) {
            this.context = context;
        }

        BackendFactory integrationFor(String name) {
            String clsName = backends().get(name);
            if (clsName == null) {
                return null;
            }
            // Reflection failures, including a throwing constructor, give null. A class not
            // implementing BackendFactory makes asSubclass throw ClassCastException, which is not
            // caught.
            try {
                return Class.forName(clsName)
                        .asSubclass(BackendFactory.class)
                        .getDeclaredConstructor()
                        .newInstance();
            } catch (ClassNotFoundException
                    | IllegalAccessException
                    | InstantiationException
                    | NoSuchMethodException
                    | InvocationTargetException e) {
                return null;
            }
        }

        private Map<String, String> backends() {
            // The parsed map is kept even when it is empty, so the manifest is read at most once
            // per ManifestBackends.
            if (backendMap == null) {
                backendMap = loadBackends(context);
            }

            return backendMap;
        }

        private Map<String, String> loadBackends(Context context) {
            Bundle metadata = readMetadata(context);
            if (metadata == null) {
                return Collections.emptyMap();
            }

            Map<String, String> discovered = new HashMap<>();
            for (String key : metadata.keySet()) {
                Object rawValue = metadata.get(key);
                if (rawValue instanceof String && key.startsWith("backend:")) {
                    String className = (String) rawValue;
                    // A limit of -1 keeps empty pieces, which the trim and empty check then drop.
                    // For key "backend:a.B" and value "x, ,y", both x and y map to a.B.
                    for (String name : className.split(",", -1)) {
                        name = name.trim();
                        if (!name.isEmpty()) {
                            // When two keys list the same name, the key iterated later wins, so
                            // the result depends on the Bundle's key order.
                            discovered.put(name, key.substring("backend:".length()));
                        }
                    }
                }
            }

            return discovered;
        }

        private static Bundle readMetadata(Context context) {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    return null;
                }

                // GET_META_DATA is required for metaData to be filled; without it the field is
                // null and no backends are found.
                ServiceInfo info =
                        pm.getServiceInfo(
                                new ComponentName(context, TransportBackendDiscovery.class),
                                PackageManager.GET_META_DATA);
                if (info == null) {
                    return null;
                }

                return info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
