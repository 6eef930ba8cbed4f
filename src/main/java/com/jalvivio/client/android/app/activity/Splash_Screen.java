/*
 * Shows the splash layout and posts one delayed runnable on a handler for the main thread. When
 * the runnable fires, it starts the home screen by its action and finishes the splash.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.jalvivio.client.android.R;

/**
 * The launcher: shows the splash layout, then moves on to the home screen through the action
 * getPackageName() + ".HomeActivity", as the other screens do, and leaves the back stack.
 */
public class Splash_Screen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // The home screen opens after a delay of 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getPackageName() + ".HomeActivity"));
                finish();
            }
        }, 3000);
    }
}
