/*
 * Inflates activity_link in onCreate and wires link_button to an OpenLinkClickListener that holds
 * this activity.
 */
package o;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

/** A screen with one link: its button (OpenLinkClickListener) opens link_url in the browser. */
public class LinkActivity extends Activity {

    /**
     * Package-private, and onCreate never assigns either field, so both stay null until other code
     * sets them.
     */
    AsyncTask<?, ?, ?> runningTask;
    PendingResult<Object> pendingResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById; without the layout, the lookup gives null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_link);
        findViewById(R.id.link_button).setOnClickListener(new OpenLinkClickListener(this));
    }
}
