package o;

/**
 * An ApiException subtype whose constructors pass an optional message and cause to the superclass.
 */
public class ConfigException extends ApiException {
    private static final long serialVersionUID = -4834003835215460648L;

    public ConfigException() {
    }

    public ConfigException(String s) {
        super(s);
    }

    public ConfigException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
