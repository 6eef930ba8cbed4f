/*
 * Drives the age verification screen against a StandInServer. Before each test it writes the
 * server's URL into the "server_url" preference and signs a member in through the AccountApi that
 * DialogHelper.MediaSessionCompat$Token returns. It keeps that member's token so perks() can query
 * the server directly. The tests then build AgeVerifyActivity and check either the URL its web
 * view loads or the alert left in the static DialogHelper.MediaBrowserCompat$ItemReceiver. The
 * server is stopped after every test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Age verification: an unverified member is sent to the service's page; once verified there, the
 * screen marks the loyalty account "Age Verified". An under-age member is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AgeVerifyActivityTest {
    private StandInServer server;
    /**
     * The signed-in member's token. perks() sends its access token as a bearer header.
     */
    private Token token;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // commit() writes synchronously, so the client obtained on the next line already sees the
        // server's URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication());
        api.signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
        token = (Token) api.getTokenInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds the screen with a title extra and polls through BasketActivityTest.idleUntil until
     * the web view has loaded some URL. idleUntil gives up silently after about 30 seconds, so
     * callers still check the URL.
     */
    private static WebView open() throws Exception {
        AgeVerifyActivity screen = Robolectric.buildActivity(AgeVerifyActivity.class,
                new Intent().putExtra("title", "Verify your age")).setup().get();
        WebView web = screen.findViewById(R.id.web_view);
        BasketActivityTest.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void signedOutTheScreenSaysSo() throws Exception {
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication())).deleteIdentity(RuntimeEnvironment.getApplication());
        // The static is cleared first, so the wait below ends only on an alert shown by this
        // screen, not one left by an earlier test.
        DialogHelper.MediaBrowserCompat$ItemReceiver = null;
        Robolectric.buildActivity(AgeVerifyActivity.class).setup();
        BasketActivityTest.idleUntil(() -> DialogHelper.MediaBrowserCompat$ItemReceiver != null);
        assertEquals("not signed in", ((android.widget.TextView) ((android.app.Dialog) DialogHelper.MediaBrowserCompat$ItemReceiver)
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void unverifiedMemberIsSentToTheServicePageThenMarkedVerified() throws Exception {
        WebView web = open();
        String page = shadowOf(web).getLastLoadedUrl();
        // The assertion message is the actual URL, so a mismatch shows what was loaded.
        assertTrue(page, page.startsWith(server.url() + "/loyalty/agepage?token="));
        // Once the page has loaded no progress dialog stays up.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // getShownDialogs also lists dialogs already closed, so each one is checked for isShowing
        // rather than expecting an empty list.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue(!dialog.isShowing());
        }

        // The member proves their age on the service's page; the next visit updates the account.
        BasketActivityTest.call(server, "GET", page.substring(server.url().length() + 1), null);
        // The GET above passes the page path without the server URL and its slash, because call()
        // adds both back. A second screen is then built, and it is the one expected to load the
        // welcome page.
        WebView verified = Robolectric.buildActivity(AgeVerifyActivity.class, new Intent().putExtra("title", "Verify your age"))
                .setup().get().findViewById(R.id.web_view);
        // Polls the server until the account has a perk. perks() returns null for a missing or
        // empty array, which keeps the loop going.
        BasketActivityTest.idleUntil(() -> perks() != null);
        assertEquals("Age Verified", perks().getString(0));
        // The verified member's page, on the app's server, for the property and card.
        BasketActivityTest.idleUntil(() -> shadowOf(verified).getLastLoadedUrl() != null);
        assertTrue(shadowOf(verified).getLastLoadedUrl().startsWith(server.url()
                + "/loyalty/agewelcome?property_code=ORDERAHEAD&primary=6001000000000001"));
    }

    @Test
    public void underAgeMemberIsRefused() throws Exception {
        java.util.Calendar born = java.util.Calendar.getInstance();
        // The birthdate is exactly 17 years before today, formatted MM-dd-yyyy, so the member is
        // under the 21 the alert names.
        born.add(java.util.Calendar.YEAR, -17);
        BasketActivityTest.call(server, "POST", "loyalty/register", new JSONObject().put("email", "sam@example.com")
                .put("password", "secret2").put("firstname", "Sam").put("lastname", "Lee")
                .put("birthdate", new java.text.SimpleDateFormat("MM-dd-yyyy", java.util.Locale.US).format(born.getTime())).toString());
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication()))
                .signIn(RuntimeEnvironment.getApplication(), "sam@example.com", new LoginMethod("secret2"));
        DialogHelper.MediaBrowserCompat$ItemReceiver = null;
        AgeVerifyActivity screen = Robolectric.buildActivity(AgeVerifyActivity.class,
                new Intent().putExtra("title", "Verify your age")).setup().get();
        BasketActivityTest.idleUntil(() -> DialogHelper.MediaBrowserCompat$ItemReceiver != null);
        android.view.ViewGroup alert = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.app.Dialog)
                DialogHelper.MediaBrowserCompat$ItemReceiver).findViewById(android.R.id.content)).getChildAt(0);
        // Joins the text of every TextView child of the alert's first content view, each followed
        // by "|". This lets the message be matched whole between separators, as in "Title|You must
        // be 21 or older to verify your age|".
        String said = "";
        for (int i = 0; i < alert.getChildCount(); i++) {
            said += alert.getChildAt(i) instanceof android.widget.TextView ? ((android.widget.TextView) alert.getChildAt(i)).getText() + "|" : "";
        }
        assertTrue(said, said.contains("|You must be 21 or older to verify your age|"));
        // No URL was ever loaded, so a refused member never reaches the service's page.
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The signed-in account's perks, as the stand-in keeps them. */
    private JSONArray perks() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/loyalty/perks").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token.
        JSONArray perks = new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).optJSONArray("perks");
        // Null covers both a missing and an empty perks array, which is what the waiting loop
        // tests for.
        return perks == null || perks.length() == 0 ? null : perks;
    }
}
