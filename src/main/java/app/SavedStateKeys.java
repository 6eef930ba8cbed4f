package app;

/** Saved-state key under which a screen keeps the account service across a restart. */
public final class SavedStateKeys {
    public static final String SERVICE = "account_service";
}
