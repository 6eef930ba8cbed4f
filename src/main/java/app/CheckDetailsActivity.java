package app;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

import o.BaseActivity;
import o.CheckDetails;

/**
 * A completed order's check, opened from ScheduleActivity (extras "check", "date" and
 * "mobilePaymentCode"): its store, date, code and total.
 */
public class CheckDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_details);
        CheckDetails check = (CheckDetails) getIntent().getSerializableExtra("check");
        titleView.setText(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.check_store)).setText(check.getStoreName());
        ((TextView) findViewById(R.id.check_code)).setText(getString(R.string.stores_check_code, getIntent().getStringExtra("mobilePaymentCode")));
        ((TextView) findViewById(R.id.check_total)).setText(String.format(Locale.US, "$%.2f", check.getTotal()));
    }
}
