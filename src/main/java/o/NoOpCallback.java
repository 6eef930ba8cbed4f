/*
 * Implements the getSequenceNumber.RemoteActionCompatParcelizer callback with four empty methods,
 * so each notification about a getSequenceNumber item is accepted and ignored.
 */
package o;

public class NoOpCallback implements getSequenceNumber.RemoteActionCompatParcelizer {

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(getSequenceNumber item) {
    }

    @Override
    public void IconCompatParcelizer(getSequenceNumber item) {

    }

    @Override
    public void RemoteActionCompatParcelizer(getSequenceNumber item) {

    }

    @Override
    public void write(getSequenceNumber item) {

    }

}
