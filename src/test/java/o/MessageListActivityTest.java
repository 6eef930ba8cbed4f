package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The inbox: the signed-in account's messages under date headers; one picked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
        // This field is cleared before the call below; the signed-out test later casts the same
        // field to AccountApi.
        DialogHelper.setActionBarVisibilityCallback = null;
        ((AccountApi) DialogHelper.MediaSessionCompat$Token(RuntimeEnvironment.getApplication()))
                .signIn(RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round, for up to 3000 rounds (about 30 seconds),
     * then fails if the condition still does not hold.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Until an adapter is set, the count is reported as 0 instead of throwing.
     */
    private static int count(MessageListActivity activity) {
        RecyclerView.Adapter<?> adapter = activity.messageList.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void signedOutTheServicesRefusalIsShown() throws Exception {
        ((AccountApi) DialogHelper.setActionBarVisibilityCallback).deleteIdentity(RuntimeEnvironment.getApplication());
        // Clearing the dialog field first lets await see the refusal dialog arrive, rather than a
        // dialog left over from setup.
        DialogHelper.MediaBrowserCompat$ItemReceiver = null;
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("title", "Messages")).setup().get();
        await(() -> DialogHelper.MediaBrowserCompat$ItemReceiver != null);
        android.app.AlertDialog refusal = (android.app.AlertDialog) DialogHelper.MediaBrowserCompat$ItemReceiver;
        // The service's refusal text appears in the alert's standard message view, and no items
        // are listed.
        assertEquals("not signed in", ((android.widget.TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, count(activity));
    }

    /** The drawer's unread count is the count of unread messages; the day headers above them are not messages. */
    @Test
    public void unreadCountCountsTheMessagesOnly() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("title", "Messages")).setup().get();
        await(() -> count(activity) == 4);
        // unreadCount is static, so it reflects the most recent load.
        assertEquals(2, MessageListActivity.unreadCount);
    }

    @Test
    public void listsMessagesAndDeletesThePickedOne() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("title", "Messages")).setup().get();
        await(() -> count(activity) == 4);
        assertEquals("Welcome to the app", activity.messages.get(1).getMessage());
        assertEquals("Double points this weekend", activity.messages.get(3).getMessage());

        RecyclerView list = activity.messageList;
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder for position 3.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Picking the message at position 3 stores its id, 2, in the static threadId and makes the
        // static clearButton visible.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(2L, MessageListActivity.threadId.longValue());
        assertEquals(View.VISIBLE, MessageListActivity.clearButton.getVisibility());

        MessageListActivity.clearButton.performClick();
        // The confirmation dialog is read from the same DialogHelper field; its yes button starts
        // the delete.
        Dialog confirm = (Dialog) DialogHelper.MediaBrowserCompat$ItemReceiver;
        confirm.findViewById(R.id.dialog_yes).performClick();
        // After the delete two items remain, with Welcome still at position 1, so the picked
        // message and the row above it are gone.
        await(() -> count(activity) == 2);
        assertEquals("Welcome to the app", activity.messages.get(1).getMessage());
    }
}
