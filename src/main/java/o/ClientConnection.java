/*
 * Keeps one Custom Tabs client and session in static fields, so every instance shares them, and
 * the shared lock guards the session. When the service connects, the client is warmed up, stored,
 * and a session is created if none exists. SessionHelper later prefetches URLs through that
 * session and hands it out with takeSession.
 */
package o;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.concurrent.locks.ReentrantLock;

public final class ClientConnection extends CustomTabsServiceConnection
{
    /**
     * Stays null until the first service connection, and is replaced on each later connection.
     */
    private static CustomTabsClient client;
    public static final SessionHelper helper;
    private static final ReentrantLock lock;
    private static CustomTabsSession session;
    
    static {
        helper = new SessionHelper();
        lock = new ReentrantLock();
    }
    
    public static final ReentrantLock getLock() {
        return ClientConnection.lock;
    }
    
    public static final CustomTabsClient getClient() {
        return ClientConnection.client;
    }
    
    public static final CustomTabsSession getSession() {
        return ClientConnection.session;
    }
    
    public static final void setSession(final CustomTabsSession session) {
        ClientConnection.session = session;
    }
    
    @Override
    public void onCustomTabsServiceConnected(final ComponentName componentName, final CustomTabsClient client) {
        client.warmup(0L);
        final SessionHelper helper = ClientConnection.helper;
        // The client must be stored before warmUp runs, because ensureSession reads it through
        // getClient and does nothing while it is null.
        ClientConnection.client = client;
        SessionHelper.warmUp(helper);
    }
    
    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
    }
    
    public static final class SessionHelper
    {
        private SessionHelper() {
        }
        
        public static final void warmUp(final SessionHelper sessionHelper) {
            sessionHelper.ensureSession();
        }
        
        /**
         * Creates a session only when none is held and a client is connected, so repeated calls
         * keep the existing session.
         */
        private final void ensureSession() {
            getLock().lock();
            if (getSession() == null) {
                final CustomTabsClient client = getClient();
                if (client != null) {
                    final SessionHelper helper = ClientConnection.helper;
                    // The session is created with no callback.
                    setSession(client.newSession(null));
                }
            }
            getLock().unlock();
        }
        
        /**
         * Does nothing until a client has connected. The session passes on just the URI, with no
         * extra Bundle or fallback list.
         */
        public final void mayLaunchUrl(final Uri uri) {
            this.ensureSession();
            getLock().lock();
            final CustomTabsSession session = getSession();
            if (session != null) {
                session.mayLaunchUrl(uri, null, null);
            }
            getLock().unlock();
        }
        
        /**
         * Returns null when no session is held. Because this clears the field, the next
         * ensureSession or mayLaunchUrl call creates a fresh session.
         */
        public final CustomTabsSession takeSession() {
            getLock().lock();
            final CustomTabsSession session = getSession();
            setSession(null);
            getLock().unlock();
            return session;
        }
    }
}
