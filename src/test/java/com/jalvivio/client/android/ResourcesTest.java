package com.jalvivio.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
        View row = LayoutInflater.from(context).inflate(o.R.layout.list_item, null);
        assertTrue(row.findViewById(o.R.id.text) instanceof TextView);
    }
}
