/*
 * Keeps its own reference to the map it passes to the superclass, so createAllSuccess returns the
 * very map given to the constructor, not a copy.
 */
package o;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.Map;

/**
 * The served AvailabilityException (each API's connection result), giving its whole map too
 * (createAllSuccess), which the served class keeps private; ConnectionlessResultCallback reads both.
 */
final class ApiAvailabilityException extends AvailabilityException {
    /**
     * The field holds the constructor's argument itself; nothing here copies or changes it.
     */
    private final ArrayMap<ApiKey<?>, ConnectionResult> results;

    ApiAvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results) {
        super(results);
        this.results = results;
    }

    final Map<ApiKey<?>, ConnectionResult> createAllSuccess() {
        return results;
    }
}
