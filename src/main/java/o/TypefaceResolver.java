/*
 * Creates Typeface objects from font provider matches, font family resources and raw resources,
 * choosing among several fonts by weight and italic flag. Font bytes are copied to a temporary
 * file, loaded with Typeface.createFromFile, then deleted. Typefaces built from a family are
 * remembered in a map keyed by their native handle, which is read through reflection, so findEntry
 * can later map a Typeface back to its family.
 */
package o;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceResolver {

    /**
     * Keyed by the native handle of a Typeface. A handle of 0 is never stored, and entries are
     * never removed.
     */
    private ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> cache = new ConcurrentHashMap<>();

    // Picks the candidate closest to the requested style: bit 0 selects bold, bit 1 selects italic.
    private static <T> T selectBest(T[] array, int style, Scorer<T> scorer) {
        // Example: style 3 asks for weight 700 and italic. A non-italic 700 scores 1, while an
        // italic 400 scores 0 + 300 * 2 = 600, so the weight gap counts far more than the slant.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        T best = null;
        for (T candidate : array) {
            int score = (scorer.isItalic(candidate) == italic ? 0 : 1) + (Math.abs(scorer.getWeight(candidate) - weight) * 2);
            // Only a strictly lower score replaces the best, so the earliest candidate wins a tie;
            // an empty array gives null.
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    // Reads the native handle of a typeface through reflection, or 0 when it is unavailable.
    private static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            // The field is private in the platform class. A missing field or denied access falls
            // through to 0, which the callers treat as having no handle.
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        return 0;
    }

    protected FontsContractCompat.FontInfo selectBestMatch(FontsContractCompat.FontInfo[] matches, int style) {
        return (FontsContractCompat.FontInfo) selectBest(matches, style, new Scorer<FontsContractCompat.FontInfo>() {
            @Override
            public boolean isItalic(FontsContractCompat.FontInfo match) {
                return match.isItalic();
            }

            @Override
            public int getWeight(FontsContractCompat.FontInfo match) {
                return match.getWeight();
            }
        });
    }

    protected Typeface createFromStream(Context context, InputStream inputStream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            // When the copy fails, typeface stays null and null is returned after the file is
            // deleted.
            if (TypefaceCompatUtil.copyToFile(file, inputStream)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
        } catch (RuntimeException e) {
            file.delete();
            return null;
        } catch (Throwable t) {
            file.delete();
            throw t;
        }
        file.delete();
        return typeface;
    }

    public Typeface createFromUri(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] matches, int style) {
        int length = matches.length;
        InputStream inputStream = null;
        // An empty match list returns null before any stream is opened.
        if (length < 1) {
            return null;
        }
        try {
            // A failed open gives IOException and null. closeQuietly in the finally block runs
            // even when inputStream is still null.
            inputStream = context.getContentResolver().openInputStream(selectBestMatch(matches, style).getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    private FontResourcesParserCompat.FontFileResourceEntry selectFont(FontResourcesParserCompat.FontFamilyFilesResourceEntry family, int style) {
        return (FontResourcesParserCompat.FontFileResourceEntry) selectBest(family.getEntries(), style, new Scorer<FontResourcesParserCompat.FontFileResourceEntry>() {
            @Override
            public boolean isItalic(FontResourcesParserCompat.FontFileResourceEntry entry) {
                return entry.isItalic();
            }

            @Override
            public int getWeight(FontResourcesParserCompat.FontFileResourceEntry entry) {
                return entry.getWeight();
            }
        });
    }

    public Typeface createFromFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        FontResourcesParserCompat.FontFileResourceEntry fileEntry = selectFont(family, style);
        // selectFont gives null only when the family has no entries.
        if (fileEntry == null) {
            return null;
        }
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, fileEntry.getResourceId(), fileEntry.getFileName(), style);
        // Caching after creation lets findEntry recover the family for this typeface; a typeface
        // without a readable handle is not cached.
        cacheEntry(typeface, family);
        return typeface;
    }

    /**
     * Follows the same temporary-file route as createFromStream, but copies the bytes of the
     * resource with this id.
     */
    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (TypefaceCompatUtil.copyToFile(file, resources, id)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
        } catch (RuntimeException e) {
            file.delete();
            return null;
        } catch (Throwable t) {
            file.delete();
            throw t;
        }
        file.delete();
        return typeface;
    }

    FontResourcesParserCompat.FontFamilyFilesResourceEntry findEntry(Typeface typeface) {
        long nativeInstance = getNativeInstance(typeface);
        // 0 means no handle could be read, so there is nothing to look up.
        if (nativeInstance == 0) {
            return null;
        }
        return this.cache.get(Long.valueOf(nativeInstance));
    }

    private void cacheEntry(Typeface typeface, FontResourcesParserCompat.FontFamilyFilesResourceEntry family) {
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            this.cache.put(Long.valueOf(nativeInstance), family);
        }
    }

    /**
     * Lets selectBest score different font descriptors, since it needs only their weight and
     * italic flag.
     */
    interface Scorer<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }
}
