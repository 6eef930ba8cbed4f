/*
 * Provides an AppCompatDialog whose content is handled by a DialogController. Builder collects
 * settings into DialogController.Params, and create() constructs the dialog, applies those params
 * to its controller, then copies the cancel, dismiss and key listeners. Key events and onCreate
 * are routed through the controller before the default dialog behaviour. Theme values that are
 * already resource ids pass through unchanged, while other values become the theme's dialogTheme
 * attribute.
 */
package app;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.DialogController;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class OptionsDialog extends AppCompatDialog implements DialogInterface {
     final DialogController controller;

     protected OptionsDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        // The controller is built after super, so getContext() and getWindow() already reflect the
        // resolved theme.
        this.controller = new DialogController(getContext(), this, getWindow());
    }

     // A value with a package byte set is already a resource id; otherwise the theme attribute is resolved.
     static int resolveTheme(Context context, int themeResId) {
        // For example, 0x7F0E0001 has top byte 0x7F and is returned as is, while 0 has top byte 0
        // and is replaced by the resolved dialogTheme.
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public ListView getListView() {
        return this.controller.getListView();
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        // The title is passed both to the dialog itself and to the controller.
        this.controller.setTitle(charSequence);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Controller setup runs after the base onCreate has prepared the dialog window.
        this.controller.setup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The controller gets the key first; the default handling runs only when the controller
        // does not consume it.
        return this.controller.onKeyDown(keyCode, keyEvent) || super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        return this.controller.onKeyUp(keyCode, keyEvent) || super.onKeyUp(keyCode, keyEvent);
    }

    public static class Builder {
         private final DialogController.Params params;
         private final int theme;

        public Builder(Context context) {
            // Resolves 0 to the dialogTheme id, which then passes unchanged through the second
            // resolveTheme call in the other constructor.
            this(context, OptionsDialog.resolveTheme(context, 0));
        }

        public Builder(Context context, int themeResId) {
            // Params hold a context wrapped in the resolved theme, so views built from
            // getContext() use the dialog theme.
            this.params = new DialogController.Params(new ContextThemeWrapper(context, OptionsDialog.resolveTheme(context, themeResId)));
            // The unresolved value is kept, and the OptionsDialog constructor resolves it again in
            // create().
            this.theme = themeResId;
        }

        public Context getContext() {
            return this.params.context;
        }

        public Builder setTitle(CharSequence charSequence) {
            this.params.title = charSequence;
            return this;
        }

        public Builder setCustomTitle(View view) {
            this.params.customTitleView = view;
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            this.params.icon = drawable;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.params.onKeyListener = onKeyListener;
            return this;
        }

        public Builder setAdapter(ListAdapter listAdapter, DialogInterface.OnClickListener onClickListener) {
            DialogController.Params p = this.params;
            p.adapter = listAdapter;
            p.onClickListener = onClickListener;
            return this;
        }

        public Builder setSingleChoiceItems(ListAdapter listAdapter, int checkedItem, DialogInterface.OnClickListener onClickListener) {
            DialogController.Params p = this.params;
            p.adapter = listAdapter;
            p.onClickListener = onClickListener;
            p.checkedItem = checkedItem;
            // Unlike setAdapter, this marks the list as single choice and records which item
            // starts checked.
            p.isSingleChoice = true;
            return this;
        }

        public Builder setView(View view) {
            DialogController.Params p = this.params;
            p.view = view;
            // Clears the layout resource id and the spacing flag so that only the given view
            // instance is used.
            p.viewLayoutResId = 0;
            p.viewSpacingSpecified = false;
            return this;
        }

        public OptionsDialog create() {
            OptionsDialog dialog = new OptionsDialog(this.params.context, this.theme);
            this.params.apply(dialog.controller);
            // Outside-touch cancelling is enabled only for cancelable dialogs; otherwise the
            // dialog's default is left in place.
            dialog.setCancelable(this.params.cancelable);
            if (this.params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(this.params.onCancelListener);
            dialog.setOnDismissListener(this.params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = this.params.onKeyListener;
            // A null key listener is not installed.
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            return dialog;
        }
    }
}
