package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import o.AccountApi;
import o.DialogHelper;
import o.LoginMethod;
import o.SubscriptionResponse;
import standin.StandInServer;

/** The account's subscriptions listed, one opened, and ended through the account service. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionListActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Signs pat in and loads the subscriptions as the drawer's openSubscription does. */
    private SubscriptionResponse signedInSubscriptions(android.app.Activity activity) throws Exception {
        AccountApi api = (AccountApi) DialogHelper.MediaSessionCompat$Token(activity);
        api.signIn(activity, "pat@example.com", new LoginMethod("secret1"));
        return api.getaccountsubcriptionInfo(activity);
    }

    /** The signed-in account's subscription at {@code position}, opened in its detail screen. */
    private SubscriptionDetailActivity signedInDetail(int position) throws Exception {
        SubscriptionListActivity seed = Robolectric.buildActivity(SubscriptionListActivity.class,
                new Intent().putExtra(SubscriptionExtras.SUBSCRIPTIONS, new SubscriptionResponse())).setup().get();
        SubscriptionResponse subscriptions = signedInSubscriptions(seed);
        return Robolectric.buildActivity(SubscriptionDetailActivity.class,
                new Intent().putExtra(SubscriptionExtras.SUBSCRIPTIONS, subscriptions).putExtra(SubscriptionExtras.POSITION, position)).setup().get();
    }

    @Test
    public void listShowsEachSubscriptionAndOpensTheDetail() throws Exception {
        SubscriptionListActivity seed = Robolectric.buildActivity(SubscriptionListActivity.class,
                new Intent().putExtra(SubscriptionExtras.SUBSCRIPTIONS, new SubscriptionResponse())).setup().get();
        SubscriptionResponse subscriptions = signedInSubscriptions(seed);
        SubscriptionListActivity list = Robolectric.buildActivity(SubscriptionListActivity.class,
                new Intent().putExtra(SubscriptionExtras.SUBSCRIPTIONS, subscriptions)).setup().get();
        RecyclerView recycler = list.findViewById(R.id.subscriptionList);
        assertEquals(2, recycler.getAdapter().getItemCount());
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        assertEquals("$9.99", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.subscription_price)).getText().toString());
        list.findViewById(R.id.subscriptionTextView).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SubscriptionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((SubscriptionResponse) next.getSerializableExtra(SubscriptionExtras.SUBSCRIPTIONS)).getSubscriptions().size());
        assertEquals(0, next.getIntExtra(SubscriptionExtras.POSITION, -1));
        RecyclerView.ViewHolder second = recycler.getAdapter().createViewHolder(recycler, 0);
        ((SubscriptionAdapter) recycler.getAdapter()).bindViewHolder(second, 1);
        second.itemView.findViewById(R.id.subscription_container).performClick();
        SubscriptionDetailActivity detail = Robolectric.buildActivity(SubscriptionDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Pastry pass", ((TextView) detail.findViewById(R.id.name_text)).getText().toString());
    }

    @Test
    public void unsubscribeEndsTheSubscriptionOnTheServer() throws Exception {
        SubscriptionDetailActivity detail = signedInDetail(1);
        assertEquals("Pastry pass", ((TextView) detail.findViewById(R.id.name_text)).getText().toString());
        assertEquals("Active", ((TextView) detail.findViewById(R.id.status_text)).getText().toString());
        detail.findViewById(R.id.unsubscribe_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        AccountApi api = (AccountApi) DialogHelper.setActionBarVisibilityCallback;
        await(() -> {
            try {
                return "UNSUBSCRIBED".equals(api.getaccountsubcriptionInfo(detail).getSubscriptions().get(1).getStrSubscriptionStatus());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("SUBSCRIBED", api.getaccountsubcriptionInfo(detail).getSubscriptions().get(0).getStrSubscriptionStatus());
    }

    @Test
    public void unsubscribeWithNoNetworkSendsNoRequest() throws Exception {
        SubscriptionDetailActivity detail = signedInDetail(1);
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        detail.findViewById(R.id.unsubscribe_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        await(() -> detail.subscriptionTask.getStatus() == AsyncTask.Status.FINISHED);
        AccountApi api = (AccountApi) DialogHelper.setActionBarVisibilityCallback;
        assertEquals("SUBSCRIBED", api.getaccountsubcriptionInfo(detail).getSubscriptions().get(1).getStrSubscriptionStatus());
    }
}
