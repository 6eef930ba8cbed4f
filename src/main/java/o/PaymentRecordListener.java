/*
 * Single callback telling its listener which PaymentRecord was tapped.
 */
package o;

/** The screen that lists payment records (o.ItemsAdapter) hears which one is tapped. */
public interface PaymentRecordListener {
    void onPaymentRecordSelected(PaymentRecord record);
}
