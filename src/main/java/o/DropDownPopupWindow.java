package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

/**
 * PopupWindow that can overlap its anchor view, also on versions before Lollipop.
 */
class DropDownPopupWindow extends PopupWindow {
    /**
     * Read once per process. It decides between the overlapAnchor field emulation and the platform
     * overlap setting.
     */
    private static final boolean IS_PRE_LOLLIPOP = (Build.VERSION.SDK_INT < 21);

    /**
     * Only consulted before Lollipop; on later versions the flag lives in the platform window and
     * this stays false.
     */
    private boolean overlapAnchor;

    public DropDownPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet, defStyleAttr, 0);
    }

    public DropDownPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(context, attributeSet, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, AppCompatResourceIds.Styleable.POPUP_WINDOW_ATTRS, defStyleAttr, defStyleRes);
        // Applied only when the attribute is present, so an absent attribute keeps the window's
        // default overlap behaviour.
        if (obtainStyledAttributes.hasValue(AppCompatResourceIds.Styleable.ATTR_OVERLAP_ANCHOR)) {
            setOverlapAnchorCompat(obtainStyledAttributes.getBoolean(AppCompatResourceIds.Styleable.ATTR_OVERLAP_ANCHOR, false));
        }
        setBackgroundDrawable(obtainStyledAttributes.getDrawable(AppCompatResourceIds.Styleable.ATTR_DROP_DOWN_BACKGROUND));
        // Must come after the last read from the array.
        obtainStyledAttributes.recycle();
    }

    // Before Lollipop the overlap is emulated by shifting the popup up by the anchor's height.
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, IS_PRE_LOLLIPOP && overlapAnchor ? yoff - anchor.getHeight() : yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Same shift as the three-argument overload. With yoff 0 and a 48 px anchor, yoff becomes
        // -48, so the popup top lines up with the anchor top.
        super.showAsDropDown(anchor, xoff, IS_PRE_LOLLIPOP && overlapAnchor ? yoff - anchor.getHeight() : yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        // Repositioning needs the shift too, or the overlap would be lost on update.
        super.update(anchor, xoff, IS_PRE_LOLLIPOP && overlapAnchor ? yoff - anchor.getHeight() : yoff, width, height);
    }

    /**
     * Set whether this window should overlap its anchor view when displayed
     * as a drop-down.
     *
     * @param shouldOverlapAnchor If true, the popup should overlap the anchor when displayed
     *                            as a drop-down
     */
    private void setOverlapAnchorCompat(boolean shouldOverlapAnchor) {
        if (IS_PRE_LOLLIPOP) {
            overlapAnchor = shouldOverlapAnchor;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, shouldOverlapAnchor);
        }
    }
}
