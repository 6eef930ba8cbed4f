/*
 * Checks that Robolectric loads the app's manifest and resources, and that the several resource-id
 * classes (o.R, o.Res, o.AppResources, o.ResourceIds, app.ResourceIds) reach the same resources.
 * It also pins some raw ids and entry names, so a rebuild that moves them fails here. Finally it
 * checks that the default server key picks a loopback URL from arrays that line up with each
 * other.
 */
package com.jalvivio.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void loadsTheManifestAndInflatesALayout() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.jalvivio.client.android", context.getPackageName());
        // Inflating with a null parent is enough here, because only the view tree and its ids are
        // checked.
        View row = LayoutInflater.from(context).inflate(o.R.layout.list_item, null);
        assertTrue(row.findViewById(o.R.id.text) instanceof TextView);
    }

    @Test
    public void theOtherNamesOfRReachTheSameResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        View row = LayoutInflater.from(context).inflate(o.Res.Layout.orderItem, null);
        assertTrue(row.findViewById(o.Res.Id.vendorText) instanceof TextView);
        assertTrue(row.findViewById(o.Res.Id.deleteButton) instanceof ImageView);

        // Both classes must hold the same int for sso_enabled, and the resource's value is false.
        assertEquals(o.AppResources.bool.sso_enabled, o.ResourceIds.bool.sso_enabled);
        assertFalse(res.getBoolean(o.AppResources.bool.sso_enabled));
        // The font path string must name a real asset. Opening it and reading one byte that is not
        // -1 shows the file exists and is not empty.
        String font = res.getString(o.ResourceIds.Strings.fontPath);
        assertEquals(font, res.getString(app.ResourceIds.string.fontPath));
        try (InputStream in = context.getAssets().open(font)) {
            assertTrue(in.read() >= 0);
        }
        assertEquals(res.getColor(o.ResourceIds.colors.defaultText, null),
                res.getColor(app.ResourceIds.color.defaultText, null));
    }

    @Test
    public void keepsTheIdsTheFirstCommitGivesAndTheNamesAaptRefuses() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Raw ids are compared as literals, so a rebuild that renumbers colorAccent or this string
        // fails here.
        assertEquals(2131100043, o.R.color.colorAccent);
        assertEquals("colorAccent", res.getResourceEntryName(o.R.color.colorAccent));
        assertEquals("state_owner_tag", res.getResourceEntryName(app.ResourceIds.id.state_owner_tag));
        assertEquals("AppTheme", res.getResourceEntryName(o.R.style.AppTheme));
        // The field named with $ and the one named with _ must resolve to the same text.
        assertEquals(res.getString(o.R.string.Lifecycling_1), res.getString(o.R.string.Lifecycling$1));
        assertEquals(2131755556, o.R.string.IconCompatParcelizer);
        assertTrue(res.getString(o.R.string.IconCompatParcelizer).length() > 0);
    }

    @Test
    public void theDefaultServerKeyPicksALocalServer() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] keys = res.getStringArray(o.R.array.server_keys);
        String[] urls = res.getStringArray(o.R.array.server_urls);
        // The sign-in screens compare the key with the first three entries of both arrays.
        int index = Arrays.asList(keys).indexOf(res.getString(o.R.string.default_server_key));
        assertTrue(index >= 0 && index < 3 && keys.length >= 3 && urls.length == keys.length);
        // The chosen URL must be on this machine's loopback address, so the app talks to a local
        // server.
        assertTrue(urls[index].startsWith("http://127.0.0.1:"));
        assertEquals(keys.length, res.getStringArray(o.R.array.server_names).length);
        // server_names must be as long as the keys array, and app.ResourceIds' serverNames array
        // must hold at least four entries.
        assertTrue(res.getStringArray(app.ResourceIds.array.serverNames).length >= 4);
    }
}
