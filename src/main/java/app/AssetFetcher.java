/*
 * Serves image requests that point into the app's bundled assets, opening them through the
 * AssetManager taken from the constructor's context. canHandle and assetName read parts of the
 * request's Uri by reflection, with class and method names built at run time by decodeString from
 * KEYS and per-call offsets. canHandle must first see "file", then "android_asset" as the first
 * list element, before load opens the asset that assetName names.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import o.ImageLoader;
import o.ImageRequest;
import o.ResourceHandler;

class AssetFetcher extends ResourceHandler {
    /**
     * assetName drops this many leading characters; a shorter string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private static final int PREFIX_LENGTH = 22;
    private final AssetManager assets;

    public static final byte[] KEYS = new byte[] {};
    public static final int LIMIT = 68;

    /**
     * @param context Context for init.
     */
    public AssetFetcher(Context context) {
        this.assets = context.getAssets();
    }

    @Override
    public boolean canHandle(ImageRequest request) {
        try {
            final Uri uri = request.uri;
            Object first;
            try {
                // Calls a no-argument method named by decodeString on the Uri; a null result just
                // fails the "file" check below.
                first = Class.forName(decodeString((byte) KEYS[9], (byte) KEYS[13], (byte) -KEYS[8]))
                        .getMethod(decodeString((byte) KEYS[20], (byte) -KEYS[4], (byte) KEYS[9]), null)
                        .invoke(uri, null);
            } catch (Throwable e) {
                // Method.invoke wraps the called method's exception in an
                // InvocationTargetException, so its cause is rethrown to surface the original; a
                // throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean matches = "file".equals(first);
            boolean handles = false;
            if (matches) {
                List firstList;
                try {
                    firstList = (List) Class.forName(decodeString((byte) KEYS[9], (byte) KEYS[13], (byte) -KEYS[8]))
                            .getMethod(decodeString((byte) KEYS[20], (byte) KEYS[13], (byte) (KEYS[6] - 1)), null)
                            .invoke(uri, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An empty list means the request is not handled.
                if (!firstList.isEmpty()) {
                    List secondList;
                    try {
                        // The list is fetched again, and its first element must equal
                        // "android_asset".
                        secondList = (List) Class.forName(decodeString((byte) KEYS[9], (byte) KEYS[13], (byte) -KEYS[8]))
                                .getMethod(decodeString((byte) KEYS[20], (byte) KEYS[13], (byte) (KEYS[6] - 1)), null)
                                .invoke(uri, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if ("android_asset".equals(secondList.get(0))) {
                        handles = true;
                    }
                }
            }
            return handles;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ResourceHandler.LoadResult load(ImageRequest request,
            int previousWidth) throws IOException {
        // A missing asset makes open throw IOException; otherwise the open stream goes to the
        // caller, tagged with DISK as its source.
        InputStream stream = assets.open(assetName(request));
        return new ResourceHandler.LoadResult(stream, ImageLoader.Source.DISK);
    }

    /** Returns the name of the asset that the request points at. */
    static String assetName(ImageRequest request) {
        try {
            final Uri uri = request.uri;
            String value;
            try {
                value = (String) Class.forName(decodeString((byte) KEYS[9], (byte) KEYS[13], (byte) -KEYS[8]))
                        .getMethod(decodeString((byte) -KEYS[7], (byte) KEYS[9], (byte) -KEYS[37]), null)
                        .invoke(uri, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return value.substring(PREFIX_LENGTH);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a string from the key table, starting at the given offsets. */
    private static String decodeString(short seed, int lengthOffset, short indexOffset) {
        // Yields lengthOffset + 8 characters, reading one key per character after the first,
        // starting at index indexOffset + 4.
        int length = lengthOffset + 8;
        int index = indexOffset + 4;
        byte[] keys = KEYS;
        // The first character is seed + 97; each later one is the previous value minus the next
        // key minus 3, so seed 0 with keys 2 and 5 gives 97, 92, 84.
        int start = seed + 97;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        int current;
        if (keys == null) {
            position = -1;
            current = index++ + -last - 3;
        } else {
            current = start;
        }
        while (true) {
            position++;
            out[position] = (byte) current;
            if (position == last) {
                // With a high byte of 0 this constructor maps each byte to the char of the same
                // unsigned value.
                return new String(out, 0);
            }
            byte key = keys[index];
            index++;
            current = current + -key - 3;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
