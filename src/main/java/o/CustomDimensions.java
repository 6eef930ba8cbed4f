/*
 * Keeps string values under integer indices. toString renames each key to "dimension" plus the
 * index and formats the result with the inherited format. merge copies these entries into another
 * instance.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CustomDimensions extends ValueDescriptor {
    private Map<Integer, String> dimensions = new HashMap(4);

    @Override
    public final String toString() {
        Map hashMap = new HashMap();

        for (java.util.Map.Entry entry : dimensions.entrySet()) {
            String valueOf = String.valueOf(entry.getKey());
            // Key 3 becomes "dimension3"; the extra 9 in the capacity fits the prefix.
            hashMap.put(new StringBuilder(String.valueOf(valueOf).length() + 9).append("dimension").append(
                    valueOf).toString(), entry.getValue());
        }

        return format(hashMap);
    }

    public final Map<Integer, String> getDimensions() {
        // A read-only view that still shows later changes to the map.
        return Collections.unmodifiableMap(dimensions);
    }

    /**
     * Copies into the argument, overwriting its equal keys. The argument must be a
     * CustomDimensions.
     */
    @Override
    public final void merge(ValueDescriptor description) {
        ((CustomDimensions) description).dimensions.putAll(dimensions);
    }
}
