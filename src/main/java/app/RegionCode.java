package app;

/**
 * A region code (country or ZIP) that PasswordProvider's providers give.
 */
public class RegionCode {
}
