/*
 * Builds a string-keyed map once in its static initializer and answers lookups from it. add turns
 * each triple of numbers into the key "a,b,c" for a class name. forKey forms the same string from
 * its three arguments and loads the named class. The class-name strings are the only tie to the
 * classes, so renaming or moving one means changing its entry here.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The table behind the app's class resolvers (ClassResolver, ClassLookup, ClassTable, HiddenClasses
 * and the others): each key (char, int, int) that a caller computes stands for one of the app's own
 * classes. The entries were worked out from what the callers do with the class: the constructors
 * they call and the names and parameter types of the methods and fields they reach. A class has
 * several keys where callers compute them from platform values that differ from host to host.
 */
public final class HelperClasses {

    /**
     * Maps key strings to fully qualified class names; only add fills it, during class
     * initialization, so it is complete before any forKey call.
     */
    private static final Map<String, String> CLASSES = new HashMap<>();

    static {
        // The static field setActionBarVisibilityCallback (the account API, made by
        // MediaSessionCompat$Token(Context)), messages and dialogs (write(Activity, String,
        // boolean); RemoteActionCompatParcelizer(Context, int, int, AsyncTask), whose cancel
        // listener is o/DialogHelper$4), preferences (MediaBrowserCompat$ItemReceiver(Context,
        // String) reads, IconCompatParcelizer(Context, String, String) writes), fonts on views
        // (IconCompatParcelizer(View, String)): the outer class of o/DialogHelper$N.
        add("o.DialogHelper", 0, 159, 18, 0, 160, 18, 1, 159, 18, 0, 158, 18, 48, 159, 18, 0, 159, 19,
                0, 159, 17, 65535, 159, 18, 0, 111, 18, 0, 159, -30, 0, 159, 66, 0, 207, 18, 65488, 159, 18,
                65535, 159, 19, 0, 111, 17, 1, 159, 17, 0, 160, -30, 1, 158, 18, 1, 111, 18);

        // Views and check-in: read(Context, String, View[]), IconCompatParcelizer(Activity,
        // CheckinInfo), whose countdown is o/CommonUtils$14, static field
        // RemoteActionCompatParcelizer, MediaDescriptionCompat(Context): the outer class of
        // o/CommonUtils$N.
        add("o.CommonUtils", 11148, 144, 15, 11149, 144, 15, 11148, 144, 16, 11148, 144, 14, 11100, 144, 15,
                11147, 144, 15, 11148, 145, 15, 11148, 144, -33, 11148, 143, 15, 11148, 96, 15,
                11148, 192, 15, 11148, 144, 63, 11148, 145, 14, 11196, 144, 14, 11196, 144, 15);

        // The order source (order ahead or the dining platform) that the parsers and screens share:
        // RemoteActionCompatParcelizer() answers the current OrderSource.Type (callers cast it so),
        // RemoteActionCompatParcelizer(OrderSource.Type) sets it, IconCompatParcelizer() runs
        // first in each parser, write() and MediaBrowserCompat$CustomActionResultReceiver() answer
        // Booleans.
        add("app.OrderSource", 0, 26, 20, 0, 25, 20, 0, 27, 20, 1, 26, 20);

        // The ordering client, made with (Context, listener, screen name); its static
        // fields MediaSessionCompat$Token and setDefaultActionButtonContentDescription are the
        // endpoints that callers read (key 16527, 0, 26).
        add("o.OrderApiClient", 51639, 46, 25, 51687, 46, 25, 51639, 47, 25, 51687, -2, 25, 51639, 46, 26,
                51639, 46, -23, 51639, 45, 25, 51591, 46, 25, 51638, 46, 25, 16527, 0, 26);

        // The signed-in account's tokens, read from AccountApi.getTokenInfo(): getAccessToken(),
        // getRefreshToken(), getUsername(), getPrintedCardNumber().
        add("o.Token", 0, 19, 0, 0, 18, 0, 65535, 19, 0, 0, 19, -48, 0, 19, 1);

        // The pump (mobile pay) client, made with (Context, listener, screen name); its
        // instance methods take a JSONObject and answer a Boolean (IconCompatParcelizer, write,
        // MediaMetadataCompat).
        add("o.MobilePayClient", 0, 110, 34, 0, 111, 34, 0, 110, -14, 0, 109, 34, 0, 110, 35);
    }

    private HelperClasses() {
    }

    /**
     * Reads keys three at a time: add("x", 0, 1, 2, 3, 4, 5) stores "0,1,2" and "3,4,5". A count
     * not divisible by three throws ArrayIndexOutOfBoundsException, and a key already present is
     * overwritten by the later add.
     */
    private static void add(String name, int... keys) {
        for (int i = 0; i < keys.length; i += 3) {
            CLASSES.put(keys[i] + "," + keys[i + 1] + "," + keys[i + 2], name);
        }
    }

    /** The class that a key stands for. */
    public static Class<?> forKey(int key, int start, int length) {
        // A char argument widens to its int value, so a caller's char key matches the decimal
        // numbers stored by add; negative numbers keep their sign, as in "0,159,-30".
        String name = CLASSES.get(key + "," + start + "," + length);
        // An unknown key throws at once rather than returning null.
        if (name == null) {
            throw new IllegalArgumentException("no class for key " + key + "," + start + "," + length);
        }
        try {
            // Class.forName loads and initializes the class through this class's loader.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error, so callers need no catch for
            // it.
            throw new NoClassDefFoundError(name);
        }
    }
}
