/*
 * Adapts a Drawable's alpha to an android.util.Property so it can be read and written generically.
 * On API 19 and later the value is read straight from the Drawable. Below that, set() records each
 * value in a weak map and get() answers from it, so only values written through this property are
 * seen.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();
    // Remembers alpha values on API levels below 19, where Drawable has no getAlpha()
    private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    public void set(Drawable drawable, Integer alpha) {
        // Recorded before setAlpha so get() on old API levels matches what was last set here.
        if (Build.VERSION.SDK_INT < 19) {
            this.alphaCache.put(drawable, alpha);
        }
        drawable.setAlpha(alpha.intValue());
    }

    public Integer get(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Integer.valueOf(drawable.getAlpha());
        }
        if (this.alphaCache.containsKey(drawable)) {
            return this.alphaCache.get(drawable);
        }
        // Drawables never set through this property on old API levels report 255, the fully opaque
        // alpha.
        return Integer.valueOf(255);
    }

    @Override
    public void set(Object target, Object value) {
        set((Drawable) target, (Integer) value);
    }

    @Override
    public Object get(Object target) {
        return get((Drawable) target);
    }
}
