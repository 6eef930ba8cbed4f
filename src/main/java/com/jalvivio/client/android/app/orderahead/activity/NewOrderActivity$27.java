/*
 * Divider decoration for a NewOrderActivity RecyclerView that draws its drawable below each
 * visible row except the last. Each divider spans the padded width.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

class NewOrderActivity$27 extends DividerItemDecoration {
    final NewOrderActivity activity;

    NewOrderActivity$27(NewOrderActivity activity, Context context, int orientation) {
        super(context, orientation);
        this.activity = activity;
    }

    // draws a divider below every child except the last
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // The childCount - 1 bound skips the last visible child, so with 3 children dividers are
        // drawn below rows 0 and 1, and with 0 or 1 child none are drawn.
        for(int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int dividerHeight = getDrawable().getIntrinsicHeight();
            getDrawable().setBounds(left, top, right, top + dividerHeight);
            getDrawable().draw(canvas);
        }

    }
}
