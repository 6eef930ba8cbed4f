/*
 * Shows one subscription plan, picked by the code in the "strcode" extra from the
 * SubscriptionResponse extra. On back it reopens SubscriptionDetailActivity with the same
 * subscriptions and position.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import o.BaseActivity;
import o.SubscriptionResponse;

/**
 * Written for the subscription detail's manage link (no screen of the first commit is it): shows the
 * plan whose code comes as "strcode" among the subscriptions it is handed, and goes back to the detail.
 */
public class ManageSubscriptionActivity extends BaseActivity {
    private SubscriptionResponse subscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_subscription);
        subscriptions = (SubscriptionResponse) getIntent().getSerializableExtra(SubscriptionExtras.SUBSCRIPTIONS);
        String code = getIntent().getStringExtra("strcode");
        StringBuilder plan = new StringBuilder();
        // A missing subscriptions extra gives an empty loop and so an empty text.
        for (SubscriptionInfo info : subscriptions == null ? new java.util.ArrayList<SubscriptionInfo>() : subscriptions.getSubscriptions()) {
            // A missing "strcode" extra is null, which equals no code, so nothing is shown; every
            // match is appended with no separator between matches.
            if (info.getSubscription().getStrCode().equals(code)) {
                // Example: label "Gold", price "9.99", periodic type "MONTH" and status "Active"
                // give "Gold\n$9.99 month\nActive " followed by the expiration text.
                plan.append(info.getSubscription().getStrLabel()).append("\n$").append(info.getSubscription().getStrPrice())
                        .append(' ').append(info.getSubscription().getPeriodicType().toLowerCase()).append("\n")
                        .append(info.getStrSubscriptionStatus()).append(' ').append(info.getStrExpirationDate());
            }
        }
        ((TextView) findViewById(R.id.manage_subscription_plan)).setText(plan);
    }

    @Override
    public void onBackPressed() {
        // The position extra is passed through, 0 if it was absent; finish then removes this
        // screen so that back does not return to it.
        startActivity(new Intent(this, SubscriptionDetailActivity.class).putExtra(SubscriptionExtras.SUBSCRIPTIONS, subscriptions)
                .putExtra(SubscriptionExtras.POSITION, getIntent().getIntExtra(SubscriptionExtras.POSITION, 0)));
        finish();
    }
}
