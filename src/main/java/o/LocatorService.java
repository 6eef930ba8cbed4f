package o;

/**
 * The service that hands out restaurant locators; o.BaseActivity gets a Locator from a class
 * resolved at run time and reads it as a string.
 */
public final class LocatorService {

    public interface Locator {
    }
}
