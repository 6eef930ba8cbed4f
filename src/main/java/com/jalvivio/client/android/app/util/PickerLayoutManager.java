/*
 * A picker row built on LinearLayoutManager: after every layout pass and every horizontal scroll
 * it rescales each visible child by how far its centre sits from the row's horizontal centre, and
 * when scrolling settles it takes the child nearest that centre and passes it to the listener with
 * its adapter position and text. The RecyclerView is captured on attach, and selectPosition does
 * nothing until then. Only TextView children are ever reported.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A number picker's row: items away from the centre shrink by the scale factor, and when
 * scrolling stops the centred item is reported as selected.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    /**
     * False by default, so children keep their own scale until setScaleEnabled(true) is called.
     */
    private boolean scaleEnabled;
    /**
     * The scale given to a child whose centre is half the row's width or more from the centre;
     * children nearer it get a scale between this and 1.
     */
    private float scaleFactor = 0.5f;
    private OnItemSelectedListener listener;
    /**
     * Set in onAttachedToWindow; while it is null, selectPosition ignores every call.
     */
    private RecyclerView recyclerView;

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, String value);
    }

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Scrolls the given item to the centre and reports it. */
    public void selectPosition(int position) {
        // Positions outside 0 to itemCount - 1 are ignored, as is any call made before the manager
        // is attached.
        if (recyclerView != null && position >= 0 && position < getItemCount()) {
            // The item is placed a third of the content width from the start, e.g. width 900 with
            // 30 px padding on each side gives (900 - 60) / 3 = 280 px.
            scrollToPositionWithOffset(position, (getWidth() - getPaddingLeft() - getPaddingRight()) / 3);
            // If the item's view is not among the laid-out children yet, nothing is reported from
            // here.
            View view = findViewByPosition(position);
            if (view != null) {
                report(view);
            }
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Rescaling after every layout gives newly bound or added children their scale before they
        // are drawn.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Scaling after the super call measures distances from the children's new positions.
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reporting only at IDLE means a fling reports one selection, the item nearest the centre
        // where it stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View centred = centredChild();
            if (centred != null) {
                report(centred);
            }
        }
    }

    private void report(View view) {
        if (listener != null && view instanceof TextView) {
            listener.onItemSelected(view, getPosition(view), ((TextView) view).getText().toString());
        }
    }

    /**
     * Scans the attached children only; because the comparison is strict, a tie keeps the earlier
     * child, and with no children it returns null.
     */
    private View centredChild() {
        float centre = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(centre - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void scaleChildren() {
        // A zero width would make the centre 0 and divide by zero below, so scaling waits for a
        // measured width.
        if (!scaleEnabled || getWidth() == 0) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The distance is normalised by half the width and capped at 1: with width 1000,
            // centre 500, a child centred at 750 gives |500 - 750| / 500 = 0.5.
            float distance = Math.min(1f, Math.abs(centre - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f) / centre);
            // With scaleFactor 0.5 and distance 0.5 this gives 1 - 0.5 * 0.5 = 0.75; distance 0
            // gives 1 and distance 1 gives scaleFactor itself.
            float scale = 1f - (1f - scaleFactor) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
