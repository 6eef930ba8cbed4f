/*
 * Carries no state itself; the nested RemoteActionCompatParcelizer interface declares four void
 * methods, each taking the item, and an implementer must provide all four.
 */
package o;

/**
 * The item that NoOpCallback's four handlers are given, with the callback they implement.
 */
public class getSequenceNumber {

    public interface RemoteActionCompatParcelizer {
        void MediaBrowserCompat$CustomActionResultReceiver(getSequenceNumber item);

        void IconCompatParcelizer(getSequenceNumber item);

        void RemoteActionCompatParcelizer(getSequenceNumber item);

        void write(getSequenceNumber item);
    }
}
