package app;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

/** The drawer's "pbmtransactionlist": the pay-by-mobile transactions kept on this device. */
public class PbmTransactionListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
        String transactions = PreferenceManager.getDefaultSharedPreferences(this).getString("pbm_transactions", "");
        ((TextView) findViewById(R.id.screen_text)).setText(transactions.isEmpty() ? getString(R.string.pbm_no_transactions) : transactions);
    }
}
