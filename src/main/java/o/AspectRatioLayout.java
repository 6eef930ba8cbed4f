package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * Holds one SurfaceView and sizes it to the ratio given at construction.
 */
public class AspectRatioLayout extends ViewGroup {
    private static final String TAG = AspectRatioLayout.class.getSimpleName();

    private int widthRatio;
    private int heightRatio;
    SurfaceView surfaceView;

    public AspectRatioLayout(Context context, AttributeSet attrs, int width, int height) {
        super(context, attrs);
        heightRatio = height;
        widthRatio = width;
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getSurfaceView().getHolder();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        c.drawARGB(0xFF, 0xFF, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers. The surface child is not measured here.
        int desiredWidth = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int desiredHeight = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    // Centers the surface, fitting it to the configured aspect ratio.
    @Override
    protected void onLayout(boolean changedSize, int left, int top, int right, int bottom) {
        // Layout runs only when the size changes.
        if (changedSize && getChildCount() > 0) {
            int w = right - left;
            int h = bottom - top;
            // hr holds heightRatio and wr holds widthRatio.
            int hr = heightRatio;
            int wr = widthRatio;
            int hxw = wr * h;
            int wxh = hr * w;

            // Example: with widthRatio 4 and heightRatio 3 in 400x300, wxh and hxw are both
            // 1200. The surface then fills the whole 400x300 area. A zero ratio can
            // reach an integer division and throw ArithmeticException.
            if (wxh > hxw) {
                int dw = w - (hxw / hr);
                surfaceView.layout(dw / 2, 0, (w + (hxw / hr)) / 2, h);
            } else {
                int dh = h - (wxh / wr);
                surfaceView.layout(0, dh / 2, w, (h + (wxh / wr)) / 2);

            }
        }
    }
}
