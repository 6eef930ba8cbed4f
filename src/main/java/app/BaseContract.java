package app;

/**
 * The contract of the app's views (ContentView extends its BaseView).
 */
public interface BaseContract {

    /** A view; the contracts that extend it add what it shows. */
    interface BaseView {
    }
}
