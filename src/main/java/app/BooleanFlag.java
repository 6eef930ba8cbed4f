/*
 * Turns a raw flag value into a Boolean for a config flag. A Boolean passes through, and a string
 * that fully matches the true or false pattern becomes that value. Anything else, null included,
 * is logged as invalid and yields null.
 */
package app;

import android.util.Log;

final class BooleanFlag extends ConfigFlag {
    BooleanFlag(FlagFactory phenotypeFlag, String value, Boolean defaultValue) {
        super(phenotypeFlag, value, defaultValue);
    }

    @Override
    final Object parseValue(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (FlagPatterns.TRUE_PATTERN.matcher(str).matches()) {
                return true;
            }
            if (FlagPatterns.FALSE_PATTERN.matcher(str).matches()) {
                return false;
            }
        }
        // The builder's capacity of 28 covers the fixed text: 26 characters of the prefix plus the
        // two of ": ".
        String valueOf = String.valueOf(super.getName());
        String valueOf2 = String.valueOf(obj);
        Log.e("PhenotypeFlag", new StringBuilder((valueOf.length() + 28) + String.valueOf(valueOf2).length()).append("Invalid boolean value for ").append(valueOf).append(": ").append(valueOf2).toString());
        return null;
    }
}
