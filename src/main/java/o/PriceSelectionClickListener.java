/*
 * Handles a tap on an option row that lists a price. It builds a text from the option's name,
 * price and the checkbox's checked or unchecked state, then passes that text and the target layout
 * to a method resolved through ClassResolver. Next it toggles the child through
 * PizzaOptionsAdapter. Finally it posts a SizeSelectionPostRunnable, which reads this listener's
 * fields to finish updating the adapter.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class PriceSelectionClickListener implements View.OnClickListener {
    /**
     * The adapter whose selectedSize, context and selection state this click reads and changes.
     */
    final PizzaOptionsAdapter outer;

    final Choice item;

    final CheckBox checkBox;

    final RelativeLayout targetView;

    final MenuOption option;

    final View row;

    final int groupPosition;

    final int childPosition;

    /**
     * When true, the posted runnable skips updateOptions.
     */
    final boolean isInitial;

    final RelativeLayout childLayout;

    PriceSelectionClickListener(PizzaOptionsAdapter adapter, Choice group , CheckBox box , RelativeLayout messageView , MenuOption deliveryOption, View view, int i, int i2 , boolean initial, RelativeLayout layout) {
        super();
        this.outer = adapter;
        this.item = group;
        this.checkBox = box;
        this.targetView = messageView;
        this.option = deliveryOption;
        this.row = view;
        this.groupPosition = i;
        this.childPosition = i2;
        this.isInitial = initial;
        this.childLayout = layout;
    }

    @Override
    public void onClick(View view) {
        try {
            // A tap in the group described as "Size" first clears the adapter's selected size.
            if (this.item.getDescription().equals("Size")) {
                this.outer.selectedSize = "";
            }
            this.item.setChildClicked(true);
            // The checkbox is read before toggleChild runs, so this branch follows the state at
            // the moment of the tap.
            if (this.checkBox.isChecked()) {
                RelativeLayout target = this.targetView;
                // Parts are joined by spaces, except that the price and its suffix are joined
                // directly.
                String text = this.option.getName() + " " + this.outer.context.getResources().getString(R.string.option_price_label) + " " + this.option.getPrice() + this.outer.context.getResources().getString(R.string.price_suffix) + " " + this.outer.context.getResources().getString(R.string.option_checked);
                // Hands the view and the text to a method resolved at runtime
                try {
                    // Elements follow the looked-up signature: View, String, String, boolean.
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = " ";
                    args[1] = text;
                    args[0] = target;
                    ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0)
                            + 20 >> 6), Color.rgb(0, 0, 0) + 16777375, 18 - Color.alpha(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Surfaces the invoked method's own exception instead of the reflection
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                RelativeLayout target = this.targetView;
                String text = this.option.getName() + " " + this.outer.context.getResources().getString(R.string.option_price_label) + " " + this.option.getPrice() + this.outer.context.getResources().getString(R.string.price_suffix) + " " + this.outer.context.getResources().getString(R.string.option_unchecked);
                // Hands the view and the text to a method resolved at runtime
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = " ";
                    args[1] = text;
                    args[0] = target;
                    char key = (char) (android.os.Process.getGidForName("") + 1);
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassResolver.resolve(key,
                            160 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                            17 - android.os.Process.getGidForName("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs only after the text call has returned without throwing.
            PizzaOptionsAdapter.toggleChild(this.outer, this.row, this.checkBox, this.groupPosition, this.childPosition, this.isInitial);
            // Posting queues the follow-up on the checkbox's message queue, so it runs after this
            // click handler returns.
            this.checkBox.post(new SizeSelectionPostRunnable(this));
        } catch (Throwable thrown) {
            // Lets checked throwables escape onClick, which declares none.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
