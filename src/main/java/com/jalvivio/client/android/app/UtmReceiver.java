/*
 * Parses the install referrer broadcast into UTM parameters. Each key=value pair in the "referrer"
 * extra is saved to the "utm_campaign" SharedPreferences file, and the five utm_* keys are also
 * kept in this receiver's fields.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class UtmReceiver extends CampaignTrackingReceiver {
    /**
     * These fields are set only inside onReceive and hold the last value seen for their key.
     */
    String source;
    String medium;
    String term;
    String content;
    String campaign;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    // The substring spans the whole string; for example
                    // "utm_source=a&utm_medium=b" splits into "utm_source=a" and "utm_medium=b".
                    String[] parts = referrer.substring(0, referrer.length()).split("&");
                    if (parts.length > 0) {
                        String[] tokens = parts;
                        int i = 0;

                        for (int count = parts.length; i != count; ++i) {
                            String token = tokens[i];
                            String[] keyValue = token.split("=");
                            // Pairs with no "=", with more than one "=", or with an empty value
                            // are skipped, since "a=" splits to one element and "a=b=c" splits to
                            // three; "=b" passes with an empty key.
                            if (keyValue.length == 2) {
                                String key = keyValue[0];
                                token = keyValue[1];
                                if (key != null) {
                                    switch (key) {
                                        case "utm_content":
                                            this.content = token;
                                            break;
                                        case "utm_campaign":
                                            this.campaign = token;
                                            break;
                                        case "utm_term":
                                            this.term = token;
                                            break;
                                        case "utm_medium":
                                            this.medium = token;
                                            break;
                                        case "utm_source":
                                            this.source = token;
                                            break;
                                    }

                                    // Every two-part pair is saved, including keys outside the
                                    // five utm_* cases, and a repeated key keeps its last value.
                                    this.saveParameter(context, key, token);
                                }
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Failures are printed so a malformed referrer does not crash the broadcast.
            e.printStackTrace();
        }
    }

    public void saveParameter(Context context, String key, String value) {
        try {
            // Mode 0 is MODE_PRIVATE, and apply writes to disk asynchronously.
            SharedPreferences preferences = context.getSharedPreferences("utm_campaign", 0);
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
