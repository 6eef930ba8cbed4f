package o;

/**
 * Receives a ChangeSet through two separate callbacks.
 */
public interface ChangeListener {
    void onFirstChange(ChangeSet changes);

    void onSecondChange(ChangeSet changes);
}
