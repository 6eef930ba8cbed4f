/*
 * The popup and scroll view are public fields so the helpers can reach them. selectedStorePosition
 * starts at -1, outside any list index, so no store counts as chosen until one is picked.
 */
package o;

import android.widget.PopupWindow;
import android.widget.ScrollView;

/**
 * A form screen with option popups: o.AnnouncingArrayAdapter lists a popup's options (the chosen
 * favourite store at selectedStorePosition, a chosen year or month at selectedPosition) and
 * o.ScrollDismissListener closes the popup when the form scrolls. Nothing in the tree opens it.
 */
public class FormActivity extends BaseActivity {
    public PopupWindow popup;
    public ScrollView scrollView;
    public int selectedStorePosition = -1;
}
