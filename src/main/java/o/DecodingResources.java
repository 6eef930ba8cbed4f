/*
 * Resources wrapper that passes lookups on to another Resources instance, except getText(int) and
 * getString(int). Those two look for a "-%\"" prefix on the raw string and, when it is there,
 * decode the rest before returning it. Decoding Base64-decodes the text, reverses the byte order,
 * XORs each byte with a static key and builds a UTF-8 string, which is then interned. getText also
 * copies spans from the delegate's styled text onto the decoded string. Two static counters are
 * stepped by every call of either method, and their parity picks between two code paths, so calls
 * on any instance affect each other.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class DecodingResources extends Resources {
    /**
     * Wrapped Resources; every override reads from it, and getText/getString fetch the raw,
     * possibly prefixed string from it.
     */
    private final Resources delegate;
    /**
     * Static and shared by every instance; decode XORs each byte with it.
     */
    private static byte xorKey = (byte) 242;
    // Branch-selection counters, updated on each string lookup.
    private static int branchCounter;
    /**
     * Starts at 1, so the first getText computes 1 + 31 = 32, an even value that takes its second
     * path. branchCounter starts at 0, so a first getString computes 21, odd, which also takes its
     * second path.
     */
    private static int branchSeed = 1;

    public DecodingResources(Resources base) {
        // The superclass gets the base's assets, metrics and configuration, so its own state
        // matches the wrapped instance.
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        delegate = base;
    }

    @Override
    public CharSequence getText(int id) {
        // getText reads branchSeed and writes branchCounter while getString does the reverse, so
        // each method's next path depends on the other's last call.
        int counter = branchSeed + 31;
        branchCounter = counter % 128;
        Resources resources;
        CharSequence result;
        String value;
        // An odd counter gives 31 and the first path; an even counter gives 22 and the second.
        if ((counter % 2 == 0 ? 22 : 31) != 22) {
            resources = this.delegate;
            value = resources.getString(id);
            result = value;
            boolean encoded = value.startsWith("-%\"");
            try {
                int unused = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!encoded) {
                return result;
            }
        } else {
            resources = this.delegate;
            value = resources.getString(id);
            result = value;
            // With no prefix, 62 differs from 42, so the raw string is returned as is, without the
            // delegate's spans.
            if ((value.startsWith("-%\"") ? 42 : 62) != 42) {
                return result;
            }
        }
        // Strings carrying the "-%\"" prefix are stored encoded; decode them and keep the original spans.
        value = decode(value.substring(3)).intern();
        result = value;
        // Second lookup of the same id as styled text; only a Spanned result has spans to carry
        // over.
        CharSequence original = resources.getText(id);
        if (original instanceof Spanned) {
            SpannableString sp = new SpannableString(result);
            // Spans found between 0 and the decoded length of the original are placed at the same
            // offsets on the decoded copy.
            TextUtils.copySpansFrom((SpannedString) original, 0, value.length(), Object.class, sp, 0);
            result = sp;
        } else {
            int next = branchSeed + 37;
            branchCounter = next % 128;
            int parity = next % 2;
        }
        return result;
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        return delegate.getQuantityText(id, quantity);
    }

    /**
     * Same prefix test and decoding as getText(int), but it returns a plain String and never
     * consults styled text.
     */
    @Override
    public String getString(int id) {
        int counter = branchCounter + 21;
        branchSeed = counter % 128;
        String value;
        // Breaking out of this labelled block skips decoding and returns the raw string unchanged.
        decoding: {
            // An even counter gives 45 and the first path; an odd counter gives 42 and the second.
            if ((counter % 2 == 0 ? 45 : 42) != 42) {
                value = delegate.getString(id);
                boolean encoded = value.startsWith("-%\"");
                try {
                    int unused = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!encoded) {
                    break decoding;
                }
            } else {
                value = delegate.getString(id);
                if ((value.startsWith("-%\"") ? 87 : 50) != 87) {
                    break decoding;
                }
            }
            // Another counter step; both arms decode the text after the three-character prefix in
            // the same way.
            int next = branchCounter + 95;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                value = decode(value.substring(3)).intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                value = decode(value.substring(3)).intern();
            }
        }
        int last = branchCounter + 21;
        branchSeed = last % 128;
        if (last % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        // Formatted, plural and array lookups go straight to the delegate, so prefixed strings
        // reached this way come back undecoded.
        return delegate.getString(id, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return delegate.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity) {
        return delegate.getQuantityString(id, quantity);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        // Also undecoded: this overload with a default value does not go through getText(int).
        return delegate.getText(id, def);
    }

    @Override
    public CharSequence[] getTextArray(int id) {
        return delegate.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) {
        return delegate.getStringArray(id);
    }

    @Override
    public int[] getIntArray(int id) {
        return delegate.getIntArray(id);
    }

    @Override
    public TypedArray obtainTypedArray(int id) {
        return delegate.obtainTypedArray(id);
    }

    @Override
    public float getDimension(int id) {
        return delegate.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) {
        return delegate.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) {
        return delegate.getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return delegate.getFraction(id, base, pbase);
    }

    @Override
    public Drawable getDrawable(int id) {
        return delegate.getDrawable(id);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
        return delegate.getDrawable(id, theme);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) {
        return delegate.getDrawableForDensity(id, density);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return delegate.getDrawableForDensity(id, density, theme);
    }

    @Override
    public android.graphics.Movie getMovie(int id) {
        return delegate.getMovie(id);
    }

    @Override
    public int getColor(int id) {
        return delegate.getColor(id);
    }

    @Override
    public ColorStateList getColorStateList(int id) {
        return delegate.getColorStateList(id);
    }

    @Override
    public boolean getBoolean(int id) {
        return delegate.getBoolean(id);
    }

    @Override
    public int getInteger(int id) {
        return delegate.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) {
        return delegate.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) {
        return delegate.getAnimation(id);
    }

    @Override
    public XmlResourceParser getXml(int id) {
        return delegate.getXml(id);
    }

    @Override
    public InputStream openRawResource(int id) {
        return delegate.openRawResource(id);
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) {
        return delegate.openRawResource(id, value);
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) {
        return delegate.openRawResourceFd(id);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        delegate.getValue(id, outValue, resolveRefs);
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        delegate.getValueForDensity(id, density, outValue, resolveRefs);
    }

    @Override
    public void getValue(String name, TypedValue outValue, boolean resolveRefs) {
        delegate.getValue(name, outValue, resolveRefs);
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return delegate.obtainAttributes(set, attrs);
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // Updates the superclass state first, then the delegate. delegate is null while the
        // superclass constructor is still running, before the field is assigned, so the check
        // keeps a call made at that point from failing.
        super.updateConfiguration(config, metrics);
        if (delegate != null)
            delegate.updateConfiguration(config, metrics);
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        // Metrics and configuration come from the delegate, not from the superclass state.
        return delegate.getDisplayMetrics();
    }

    @Override
    public Configuration getConfiguration() {
        return delegate.getConfiguration();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        return delegate.getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getResourceName(int resid) {
        return delegate.getResourceName(resid);
    }

    @Override
    public String getResourcePackageName(int resid) {
        return delegate.getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) {
        return delegate.getResourceTypeName(resid);
    }

    @Override
    public String getResourceEntryName(int resid) {
        return delegate.getResourceEntryName(resid);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
        delegate.parseBundleExtras(parser, outBundle);
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        delegate.parseBundleExtra(tagName, attrs, outBundle);
    }

    // Base64-decodes the data, reverses the bytes and XORs each with the key.
    private String decode(String data) {
        // Flag 0 is Base64.DEFAULT; malformed input makes it throw IllegalArgumentException, which
        // getText/getString pass on to the caller.
        byte[] dataBytes = Base64.decode(data, 0);
        byte[] resultBytes = new byte[dataBytes.length];
        for (int i = 0; i < dataBytes.length; i++) {
            // Index i reads from the opposite end: for decoded bytes b0 b1 b2 the result is
            // b2^key, b1^key, b0^key.
            resultBytes[i] = (byte) (dataBytes[dataBytes.length - i - 1] ^ xorKey);
        }

        // Byte sequences that are not valid UTF-8 become replacement characters rather than
        // raising an error.
        return new String(resultBytes, StandardCharsets.UTF_8);
    }
}
