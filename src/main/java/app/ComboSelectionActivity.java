/*
 * An abstract screen whose state lives in static fields that adapters read and write directly, so
 * only one set of this state exists at a time; subclasses supply image loading, detail preparation
 * and option handling.
 */
package app;

import android.app.Activity;
import android.widget.TextView;

/**
 * The screen that app.ComboExpandableAdapter and app.OptionAdapter are built for (their
 * SelectionActivity, another screen than app.SelectionActivity, which is the item detail that the
 * combo list opens): a combo's items in one list, the checked one's name, price, description and
 * image, and its option labels. No file holds the screen or tells what its parts show, so it holds
 * only what the adapters touch; nothing in the tree opens it.
 */
public abstract class ComboSelectionActivity extends Activity {
    /** While set, the row at editingPosition is the checked one and fills the views below. */
    public static boolean editing;
    /**
     * A row index that has meaning only while editing is set.
     */
    public static int editingPosition;
    /**
     * A second static row index, kept separately from editingPosition.
     */
    public static int selectedPosition;
    /**
     * These static views stay null until code assigns them.
     */
    public static TextView nameView;
    public static TextView priceView;
    public static TextView descriptionView;
    /** Shown (as HTML) for a checked item without a description. */
    public static String emptyDescription;

    public abstract void loadImage(String url);

    public abstract void prepareItemDetail();

    public abstract void onOptionSelected(int value);

    /** One option label: its value. */
    public static class Option {
        /**
         * Fixed at construction, since Option has no setter.
         */
        private final String value;

        public Option(String value) {
            this.value = value;
        }

        public String getValue() { return value; }
    }
}
