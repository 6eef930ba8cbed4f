/*
 * Builds the list of sign-in services from three string arrays and keeps it in one static
 * instance. load must run before getInstance, which otherwise returns null, and each load replaces
 * the previous list.
 */
package app;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party sign-in services the app is set up for, from the arrays sso_codes, sso_urls and
 * sso_sign_in_urls (one index each), in the order the drawer's "thirdpartysso" entries number them.
 */
public class SsoConfigManager {
    private static SsoConfigManager instance;
    private final List<SsoApi> apis = new ArrayList<>();

    private SsoConfigManager(Resources res) {
        String[] codes = res.getStringArray(R.array.sso_codes);
        String[] urls = res.getStringArray(R.array.sso_urls);
        String[] signInUrls = res.getStringArray(R.array.sso_sign_in_urls);
        // The codes array sets the count: extra entries in a longer urls or sign-in array are
        // ignored, and a shorter one throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < codes.length; i++) {
            apis.add(new SsoApi(codes[i], urls[i], signInUrls[i]));
        }
    }

    /** Reads the services from the app's resources; the drawer does it when it is made. */
    public static void load(Resources res) {
        instance = new SsoConfigManager(res);
    }

    public static SsoConfigManager getInstance() {
        return instance;
    }

    public SsoApi getApi(int position) {
        // Bounds-checks instead of throwing: with three services, positions 0 to 2 return one and
        // 3 or -1 return null.
        return position >= 0 && position < apis.size() ? apis.get(position) : null;
    }
}
