/*
 * Subclasses AppCompat's AlertController from inside the library's own package, the one place its
 * package-private members can be reached, so that app code can build and lay out a dialog with it.
 * Params holds the builder's settings under public names, and apply copies them into an
 * AlertParams that then configures the controller. Call apply before setup, since installContent
 * lays the dialog out from what the controller holds at that moment.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

/**
 * Reaches AppCompat's AlertController, which the library keeps package-private, for app.OptionsDialog
 * (a copy of AppCompat's AlertDialog): its content, title, list and keys, and the builder's params
 * under the names the dialog gives them.
 */
public class DialogController extends AlertController {

    /**
     * Passes everything to AlertController unchanged: the dialog this controller belongs to, and
     * that dialog's window, which installContent fills.
     */
    public DialogController(Context context, AppCompatDialog dialog, Window window) {
        super(context, dialog, window);
    }

    /** Lays out the dialog's content. */
    public void setup() {
        installContent();
    }

    /**
     * Plain public fields that the caller sets one by one; only context is fixed at construction.
     */
    public static class Params {
        public final Context context;
        public CharSequence title;
        public View customTitleView;
        public Drawable icon;
        public DialogInterface.OnKeyListener onKeyListener;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener onClickListener;
        /**
         * The value -1 marks no item as checked in a single-choice list, the same value
         * AlertParams uses for none.
         */
        public int checkedItem = -1;
        public boolean isSingleChoice;
        public View view;
        public int viewLayoutResId;
        public boolean viewSpacingSpecified;
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;

        public Params(Context context) {
            this.context = context;
        }

        /** Hands the params to the controller as AlertController's own params do. */
        public void apply(DialogController controller) {
            // A fresh AlertParams is made on each call, so fields not copied below, such as the
            // message and the buttons, stay at AlertParams' own defaults.
            AlertController.AlertParams p = new AlertController.AlertParams(context);
            p.mTitle = title;
            p.mCustomTitleView = customTitleView;
            p.mIcon = icon;
            p.mOnKeyListener = onKeyListener;
            p.mAdapter = adapter;
            p.mOnClickListener = onClickListener;
            p.mCheckedItem = checkedItem;
            p.mIsSingleChoice = isSingleChoice;
            p.mView = view;
            p.mViewLayoutResId = viewLayoutResId;
            p.mViewSpacingSpecified = viewSpacingSpecified;
            p.mCancelable = cancelable;
            p.mOnCancelListener = onCancelListener;
            p.mOnDismissListener = onDismissListener;
            // AlertParams.apply sets the title or custom title, the icon, the view and the list on
            // the controller.
            p.apply(controller);
        }
    }
}
