/*
 * One static flag that any code can read or write, and that stays false until something sets it.
 */
package o;

/** State that o.FeedbackActivity leaves for an order's details: the order's feedback has been sent. */
public final class OrderDetailsState {
    public static boolean feedbackSent;

    private OrderDetailsState() {
    }
}
