/*
 * Shows one check-in screen and publishes its state through static fields: onCreate sets both
 * flags, stores the code view and registers an Entry under the group code, and onDestroy removes
 * that key and clears active. Because entries are keyed only by group code, a later screen for the
 * same group replaces the earlier screen's entry in the map.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;

/**
 * A running check-in: shows its code for the group the drawer passes ("GroupCode", "checkincode",
 * "auto_interval", "title"). Each open session is kept under its group code, so the drawer brings it
 * back instead of starting a second one.
 */
public class CheckinSession extends Activity {

    public static boolean active;
    /**
     * Set to true on create and, unlike active, never reset in this class.
     */
    public static boolean resumable;
    /**
     * A null GroupCode extra is still registered, under the null key, which HashMap allows.
     */
    public static HashMap<String, Entry> sessions = new HashMap<>();
    /** The code's view, which the check-in's countdown hides once the code is used up. */
    public static TextView checkinView;

    private String checkinCode;
    private int autoInterval;
    private String groupCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        checkinCode = getIntent().getStringExtra("checkincode");
        // Defaults to 0 when the extra is absent.
        autoInterval = getIntent().getIntExtra("auto_interval", 0);
        groupCode = getIntent().getStringExtra("GroupCode");
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        // This static view is overwritten by each new screen, so it refers to the screen created
        // most recently.
        checkinView = (TextView) findViewById(R.id.screen_text);
        // A null code shows the waiting text instead.
        checkinView.setText(checkinCode == null ? getString(R.string.checkin_waiting) : checkinCode);
        active = true;
        resumable = true;
        sessions.put(groupCode, new Entry(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sessions.remove(groupCode);
        active = false;
    }

    public String getCheckinCode() {
        return checkinCode;
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    /** An open check-in screen. */
    public static class Entry {
        private final Activity activity;

        Entry(Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }
    }
}
