/*
 * A TextView that paints its own rounded, colored background with an optional drop shadow and
 * mirrors its press feedback onto a paired ActionButton. onMeasure enlarges the text size by the
 * shadow extents and records the unpadded size in rawWidth and rawHeight, which ShadowDrawable
 * later uses as its outer corner. updateBackground stacks a ShadowDrawable under the fill from
 * createFillDrawable, which also stores that fill in backgroundDrawable. Touches reach
 * onActionDown and onActionUp through onTouchEvent and the gesture listener, and those two methods
 * switch the drawable state of backgroundDrawable. Colors, corner radius and shadow values are
 * read only when drawables are built, so set them before calling updateBackground.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

public class ActionLabel extends TextView {

    /**
     * CLEAR erases every pixel it paints, so drawing with it removes what was drawn before; one
     * static instance is shared by every ShadowDrawable's clearPaint.
     */
    private static final Xfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * Receives events only from onTouchEvent, and only while the paired button has a click
     * listener and is enabled.
     */
    GestureDetector gestureDetector;
    private boolean showShadow = true;
    /**
     * Blur radius of the shadow; together with the absolute x and y offsets it sets the space
     * added on each side of the fill.
     */
    private int shadowRadius;
    /**
     * When true, press and release act on whatever getBackground returns instead of the drawable
     * made by createFillDrawable.
     */
    private boolean useViewBackground;
    private int shadowXOffset;
    private int shadowColor;
    private int shadowYOffset;
    /**
     * The three colors arrive together through setColors and are copied into drawables only when
     * those are built.
     */
    private int colorNormal;
    private int colorPressed;
    private int colorRipple;
    /**
     * Used for all four corners of the fill and for the shadow rectangle.
     */
    private int cornerRadius;
    /**
     * Measured width before shadow padding; zero means not yet captured, and once set it is not
     * refreshed by later measures.
     */
    private int rawWidth;
    private int rawHeight;
    /**
     * Paired button that receives the same press and release calls; while null, touches fall
     * through to plain TextView handling.
     */
    private ActionButton actionButton;
    /**
     * The fill layer whose drawable state is toggled on press and release; null until
     * createFillDrawable runs, unless useViewBackground fills it from getBackground.
     */
    private Drawable backgroundDrawable;
    private boolean updatesEnabled = true;

    /**
     * Each constructor installs the same listener: a down event presses this label and then the
     * button, and a single tap up releases them in the same order; keep the three copies matching.
     */
    public ActionLabel(Context paramContext) {
        super(paramContext);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent paramAnonymousMotionEvent) {
                ActionLabel.this.onActionDown();
                if (ActionLabel.this.actionButton != null) {
                    ActionLabel.this.actionButton.onActionDown();
                }
                // onTouchEvent ignores the detector's result, so returning the default here does
                // not change which touch events this view receives.
                return super.onDown(paramAnonymousMotionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent paramAnonymousMotionEvent) {
                ActionLabel.this.onActionUp();
                if (ActionLabel.this.actionButton != null) {
                    ActionLabel.this.actionButton.onActionUp();
                }
                return super.onSingleTapUp(paramAnonymousMotionEvent);
            }
        });
    }

    public ActionLabel(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent paramAnonymousMotionEvent) {
                ActionLabel.this.onActionDown();
                if (ActionLabel.this.actionButton != null) {
                    ActionLabel.this.actionButton.onActionDown();
                }
                return super.onDown(paramAnonymousMotionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent paramAnonymousMotionEvent) {
                ActionLabel.this.onActionUp();
                if (ActionLabel.this.actionButton != null) {
                    ActionLabel.this.actionButton.onActionUp();
                }
                return super.onSingleTapUp(paramAnonymousMotionEvent);
            }
        });
    }

    public ActionLabel(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent paramAnonymousMotionEvent) {
                ActionLabel.this.onActionDown();
                if (ActionLabel.this.actionButton != null) {
                    ActionLabel.this.actionButton.onActionDown();
                }
                return super.onDown(paramAnonymousMotionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent paramAnonymousMotionEvent) {
                ActionLabel.this.onActionUp();
                if (ActionLabel.this.actionButton != null) {
                    ActionLabel.this.actionButton.onActionUp();
                }
                return super.onSingleTapUp(paramAnonymousMotionEvent);
            }
        });
    }

    /**
     * super.onMeasure must run first so getMeasuredWidth and getMeasuredHeight hold the text size
     * that the shadow extents are added to; text measured at 200 by 80 with shadowRadius 6,
     * shadowXOffset -2 and shadowYOffset 3 ends up 208 by 89.
     */
    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        super.onMeasure(paramInt1, paramInt2);
        setMeasuredDimension(calculateMeasuredWidth(), calculateMeasuredHeight());
    }

    /**
     * Captures the unpadded size only on the first measure, while rawWidth is still zero, then
     * returns the current measure plus the shadow width.
     */
    private int calculateMeasuredWidth() {
        if (rawWidth == 0) {
            rawWidth = getMeasuredWidth();
        }
        return getMeasuredWidth() + calculateShadowWidth();
    }

    private int calculateMeasuredHeight() {
        if (rawHeight == 0) {
            rawHeight = getMeasuredHeight();
        }
        return getMeasuredHeight() + calculateShadowHeight();
    }

    /**
     * Zero when the shadow is hidden; offsets count by absolute value, so -2 and 2 add the same
     * width.
     */
    int calculateShadowWidth() {
        return showShadow ? shadowRadius + Math.abs(shadowXOffset) : 0;
    }

    int calculateShadowHeight() {
        return showShadow ? shadowRadius + Math.abs(shadowYOffset) : 0;
    }

    void updateBackground() {
        if (showShadow) {
            Drawable[] arrayOfDrawable = {
                    new ShadowDrawable(), createFillDrawable()
            };
            LayerDrawable localLayerDrawable = new LayerDrawable(arrayOfDrawable);
            // The fill layer is inset by the shadow extent on all four sides, so with shadowRadius
            // 6, shadowXOffset -2 and shadowYOffset 3 it sits 8 pixels in from left and right and
            // 9 from top and bottom, leaving the shadow layer visible around it.
            localLayerDrawable.setLayerInset(1, shadowRadius + Math.abs(shadowXOffset), shadowRadius + Math.abs(shadowYOffset), shadowRadius + Math.abs(shadowXOffset), shadowRadius + Math.abs(shadowYOffset));
            setBackgroundCompat(localLayerDrawable);
        } else {
            Drawable[] arrayOfDrawable = {
                    createFillDrawable()
            };
            // Without a shadow the fill is the only layer and covers the whole view.
            LayerDrawable localObject = new LayerDrawable(arrayOfDrawable);
            setBackgroundCompat((Drawable) localObject);
        }
    }

    /**
     * Builds a two-entry state list of rounded rectangles and, where ripples are supported, wraps
     * it as the content of a RippleDrawable; either way the result is kept in backgroundDrawable
     * for the press handlers.
     */
    private Drawable createFillDrawable() {
        StateListDrawable localStateListDrawable = new StateListDrawable();
        int[] arrayOfInt1 = {
                16842919
        };
        // The single-state entry must come before the empty-state entry: a StateListDrawable uses
        // the first entry that matches, and an empty state set matches every state, so reversing
        // them would always show colorNormal.
        localStateListDrawable.addState(arrayOfInt1, createRectDrawable(colorPressed));
        int[] arrayOfInt2 = new int[0];
        localStateListDrawable.addState(arrayOfInt2, createRectDrawable(colorNormal));
        // One ripple color for every state and a null mask; the view's outline becomes an oval of
        // its full size and clipping to it is turned on, so the whole view, text included, is
        // clipped to that oval.
        if (ApiLevel.supportsRipple()) {
            int[][] arrayOfInt3 = {
                    new int[0]
            };
            int[] arrayOfInt = {
                    colorRipple
            };
            ColorStateList localColorStateList = new ColorStateList(arrayOfInt3, arrayOfInt);
            RippleDrawable localRippleDrawable = new RippleDrawable(localColorStateList, localStateListDrawable, null);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View paramAnonymousView, Outline paramAnonymousOutline) {
                    paramAnonymousOutline.setOval(0, 0, paramAnonymousView.getWidth(), paramAnonymousView.getHeight());
                }
            });
            setClipToOutline(true);
            backgroundDrawable = localRippleDrawable;
            return localRippleDrawable;
        }
        backgroundDrawable = localStateListDrawable;
        return localStateListDrawable;
    }

    /**
     * The eight floats are x and y radii for the four corners; null inset and inner radii make a
     * solid shape, filled with the given color.
     */
    private Drawable createRectDrawable(int color) {
        float[] arrayOfFloat = {
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius
        };
        RoundRectShape localRoundRectShape = new RoundRectShape(arrayOfFloat, null, null);
        ShapeDrawable localShapeDrawable = new ShapeDrawable(localRoundRectShape);
        localShapeDrawable.getPaint().setColor(color);
        return localShapeDrawable;
    }

    /**
     * Chooses setBackground when ApiLevel reports support and falls back to the deprecated
     * setBackgroundDrawable otherwise.
     */
    @SuppressWarnings("deprecation")
    private void setBackgroundCompat(Drawable paramDrawable) {
        if (ApiLevel.supportsSetBackground()) {
            setBackground(paramDrawable);
        } else {
            setBackgroundDrawable(paramDrawable);
        }
    }

    /**
     * Re-reads the view background first when useViewBackground is set, then pushes a one-entry
     * state set into a state list, or a two-entry set plus a centered hotspot into a ripple; other
     * drawable types are left alone.
     */
    void onActionDown() {
        if (useViewBackground) {
            backgroundDrawable = getBackground();
        }
        if ((backgroundDrawable instanceof StateListDrawable)) {
            ((StateListDrawable) backgroundDrawable).setState(new int[]{
                    16842919
            });
        } else if ((ApiLevel.supportsRipple()) && ((backgroundDrawable instanceof RippleDrawable))) {
            RippleDrawable localRippleDrawable = (RippleDrawable) backgroundDrawable;
            localRippleDrawable.setState(new int[]{
                    16842910, 16842919
            });
            // The hotspot uses integer division, so a 209 by 89 view centers its ripple at 104,
            // 44; setVisible with restart set restarts the drawable's animation.
            localRippleDrawable.setHotspot(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
            localRippleDrawable.setVisible(true, true);
        }
    }

    /**
     * Mirrors onActionDown with an empty state set, which sends a state list back to its
     * colorNormal entry; the ripple keeps the same centered hotspot.
     */
    void onActionUp() {
        if (useViewBackground) {
            backgroundDrawable = getBackground();
        }
        if ((backgroundDrawable instanceof StateListDrawable)) {
            ((StateListDrawable) backgroundDrawable).setState(new int[0]);
        } else if ((ApiLevel.supportsRipple()) && ((backgroundDrawable instanceof RippleDrawable))) {
            RippleDrawable localRippleDrawable = (RippleDrawable) backgroundDrawable;
            localRippleDrawable.setState(new int[0]);
            localRippleDrawable.setHotspot(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
            localRippleDrawable.setVisible(true, true);
        }
    }

    void setColors(int paramInt1, int paramInt2, int paramInt3) {
        colorNormal = paramInt1;
        colorPressed = paramInt2;
        colorRipple = paramInt3;
    }

    void setUpdatesEnabled(boolean paramBoolean) {
        updatesEnabled = paramBoolean;
    }

    /**
     * Falls back to plain TextView handling unless a button is paired, has a click listener and is
     * enabled. Otherwise up and cancel release both views right away, then every event also goes
     * to the gesture detector, so a tap's up event runs onActionUp twice, once here and once from
     * onSingleTapUp, with the same result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if ((actionButton == null) || (actionButton.getClickListener() == null) || (!actionButton.isEnabled())) {
            return super.onTouchEvent(motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                onActionUp();
                actionButton.onActionUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture gets no single-tap callback, so releasing here is what
                // clears the pressed look.
                onActionUp();
                actionButton.onActionUp();
                break;
        }
        gestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    // Paints the shadowed rounded rectangle, then clears its inside so only the shadow stays visible.
    class ShadowDrawable extends Drawable {

        /**
         * Paints the shape in colorNormal with the shadow layer set up in setUpPaints; clearPaint
         * then erases the same shape.
         */
        private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private ShadowDrawable() {
            setUpPaints();
        }

        /**
         * Runs from the constructor, so colorNormal and the shadow values are read once, when
         * updateBackground creates this drawable; setLayerType is called on the label itself, and
         * the shadow layer is skipped in the layout editor.
         */
        private void setUpPaints() {
            setLayerType(1, null);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(colorNormal);
            clearPaint.setXfermode(clearXfermode);
            if (!isInEditMode()) {
                fillPaint.setShadowLayer((float) shadowRadius, (float) shadowXOffset, (float) shadowYOffset, shadowColor);
            }
        }

        @Override
        public int getOpacity() {
            return 0;
        }

        /**
         * Alpha and color filters are ignored; drawing always uses the paints as set up.
         */
        @Override
        public void setAlpha(int i) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        /**
         * Draws in canvas coordinates rather than getBounds: the rectangle runs from the shadow
         * extent to rawWidth and rawHeight, for example from 8, 9 to 200, 80 with shadowRadius 6,
         * offsets -2 and 3 and a raw size of 200 by 80. The clear pass then erases the filled
         * shape, leaving only the shadow that falls outside it.
         */
        @Override
        public void draw(Canvas canvas) {
            RectF localRectF = new RectF(shadowRadius + Math.abs(shadowXOffset), shadowRadius + Math.abs(shadowYOffset), rawWidth, rawHeight);
            canvas.drawRoundRect(localRectF, cornerRadius, cornerRadius, fillPaint);
            canvas.drawRoundRect(localRectF, cornerRadius, cornerRadius, clearPaint);
        }
    }
}
