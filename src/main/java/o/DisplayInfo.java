/*
 * Holds a display's screen size, color depth, viewport size and language. It renders them as a
 * keyed map through the inherited format call. It can also overlay its set values onto another
 * instance, where zero or empty fields count as unset.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class DisplayInfo extends ValueDescriptor {
    public int viewportHeight;
    public int screenHeight;
    private String language;
    public int screenColors;
    public int viewportWidth;
    public int screenWidth;

    @Override
    public final String toString() {
        // Each of the six fields goes in under its own name; language may be null, which HashMap
        // accepts as a value.
        Map hashMap = new HashMap();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", Integer.valueOf(this.screenColors));
        hashMap.put("screenWidth", Integer.valueOf(this.screenWidth));
        hashMap.put("screenHeight", Integer.valueOf(this.screenHeight));
        hashMap.put("viewportWidth", Integer.valueOf(this.viewportWidth));
        hashMap.put("viewportHeight", Integer.valueOf(this.viewportHeight));
        return format(hashMap);
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    /** Copies every non-zero / non-empty value into the target. */
    @Override
    public final void merge(ValueDescriptor target) {
        // The cast throws ClassCastException if target is any other ValueDescriptor subtype.
        DisplayInfo displayInfo = (DisplayInfo) target;
        // Zero stands for unset, so a real zero never overwrites: with screenWidth 0 here and 1080
        // in target, target keeps 1080.
        if (this.screenColors != 0) {
            displayInfo.screenColors = this.screenColors;
        }
        if (this.screenWidth != 0) {
            displayInfo.screenWidth = this.screenWidth;
        }
        if (this.screenHeight != 0) {
            displayInfo.screenHeight = this.screenHeight;
        }
        if (this.viewportWidth != 0) {
            displayInfo.viewportWidth = this.viewportWidth;
        }
        if (this.viewportHeight != 0) {
            displayInfo.viewportHeight = this.viewportHeight;
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either leaves the
        // target's language unchanged.
        if (!TextUtils.isEmpty(this.language)) {
            displayInfo.language = this.language;
        }
    }
}
