/*
 * One static flag, false until set, kept separate from OrderDetailsState's flag.
 */
package o;

/** State that o.FeedbackActivity leaves for the order list: the order's feedback has been sent. */
public final class OrderListState {
    public static boolean feedbackSent;

    private OrderListState() {
    }
}
