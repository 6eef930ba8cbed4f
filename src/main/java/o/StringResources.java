/*
 * Looks up string resources by name in the package that owns a reference string, and decodes
 * values that begin with a three-character prefix. getStringByName resolves the identifier,
 * returns null for unknown names, and passes prefixed values through decode before interning them.
 * The static seedA and seedB counters are shared by all instances and updated during calls.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

public class StringResources {
    private final String packageName;

    @Nullable
    public String getStringByName(String name) {
        // counter bookkeeping; seedB stays odd, so the first branch is never taken
        int step = seedB + 95;
        seedA = step % 128;
        int parity = step % 2;
        int notFound = 0;
        int resId;
        int nextStep;
        if ((parity != 0 ? 0 : 1) != 1) {
            resId = resources.getIdentifier(name, "string", packageName);
            int found;
            try {
                int trap = 2 / 0;
                found = resId != 0 ? 1 : notFound;
            } catch (Throwable e) {
                throw e;
            }
            if (found != 1) {
                nextStep = seedA + 93;
                seedB = nextStep % 128;
                int nextParity = nextStep % 2;
                return null;
            }
        } else {
            resId = resources.getIdentifier(name, "string", packageName);
            // getIdentifier returns 0 when no resource matches, so an unknown name yields null
            // instead of reaching getString.
            if (resId == 0) {
                nextStep = seedA + 93;
                seedB = nextStep % 128;
                int nextParity = nextStep % 2;
                return null;
            }
        }
        String str = resources.getString(resId);
        // Only values that begin with the prefix are decoded. The three prefix characters are
        // stripped first, and the result is interned so that equal decoded strings share one
        // instance.
        if (str.startsWith("-%\"")) {
            str = decode(str.substring(3)).intern();
            int markStep = seedB + 41;
            seedA = markStep % 128;
            int markParity = markStep % 2;
        }

        return str;
    }

    private static byte key = -14;
    /**
     * Base64-decodes the input, then XORs every byte with key while reversing their order: decoded
     * bytes b0 b1 b2 become b2^key b1^key b0^key, read as UTF-8.
     */
    private String decode(String str) {

        byte[] s = Base64.decode(str, Base64.DEFAULT);
        byte[] s2 = new byte[s.length];
        for (int i = 0; i < s.length; i++) {
            short keyByte = key;
            s2[i] = (byte) (keyByte ^ s[(s.length - i) - 1]);
        }
        return new String(s2, StandardCharsets.UTF_8);

    }

    public StringResources(Context context) {
        Checks.checkNotNull(context);

        this.resources = context.getResources();

        // The package comes from a known resource id rather than from the context, so lookups
        // target the package that defines reference_string.
        this.packageName = this.resources.getResourcePackageName(LibraryResources.string.reference_string);

    }

    private final Resources resources;

    private static int seedA = 0;

    private static int seedB = 1;
}
