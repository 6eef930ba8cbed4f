/*
 * A ConfigFlag whose value parses only from a String; any other raw value, including null, gives
 * null.
 */
package app;

final class StringOutcome extends ConfigFlag {

    StringOutcome(FlagFactory registry, String key, String value) {
        super(registry, key, value);
    }

    @Override
    final Object parseValue(Object raw) {
        if (raw instanceof String) {
            return (String) raw;
        }
        return null;
    }
}
