/*
 * Dismisses the owner's popup on every scroll change of the owner's scroll view, in either
 * direction, and records the vertical offset after each call.
 */
package o;

import android.view.ViewTreeObserver;

class ScrollDismissListener implements ViewTreeObserver.OnScrollChangedListener {

  final FormActivity owner;
  float lastScrollY = 0;

  ScrollDismissListener(FormActivity giftCodeActivity) {
    this.owner = giftCodeActivity;
  }

  @Override
  public void onScrollChanged() {
    float scrollY = owner.scrollView.getScrollY();
    if (scrollY > lastScrollY) {
      if (owner.popup != null && owner.popup.isShowing()) {
        owner.popup.dismiss();
      }
    } else {
      if (owner.popup != null && owner.popup.isShowing()) {
        owner.popup.dismiss();
      }
    }
    // The offset is read after the check, so the next call compares against this one.
    lastScrollY = owner.scrollView.getScrollY();
  }

}
