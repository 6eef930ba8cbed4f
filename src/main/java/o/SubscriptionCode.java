/*
 * Holds one mutable Worker reference; the field is package-visible and starts null, so callers
 * assign it before handing anything to it.
 */
package o;

/**
 * Holds the worker that WriteAndRunTask hands text to, and RecordDispatchTask a record.
 */
class SubscriptionCode {
    Worker worker;

    interface Worker {
        void dispatchText(String text);

        /** Takes the record that RecordDispatchTask hands on. */
        void dispatch(DataRecord record);
    }
}
