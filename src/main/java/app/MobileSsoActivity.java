/*
 * Subclass that only overrides signInPage, to supply the mobile_sso_url string.
 */
package app;

/** The drawer's "msso": the mobile sign-in page (string mobile_sso_url), opened as SsoActivity opens a service's. */
public class MobileSsoActivity extends SsoActivity {

    @Override
    String signInPage() {
        return getString(R.string.mobile_sso_url);
    }
}
