/*
 * BitmapFactory decodes the stream into a single bitmap, so the drawable has exactly one frame,
 * shown for FRAME_MS.
 */
package o;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The splash animation from a raw GIF resource: the picture the platform decodes from it, shown
 * for FRAME_MS; a loop count of 1 plays it once.
 */
public class GifAnimationDrawable extends AnimationDrawable {
    private static final int FRAME_MS = 1500;

    public GifAnimationDrawable(Resources resources, int id) throws IOException {
        // try-with-resources closes the raw stream even when decoding throws.
        try (InputStream in = resources.openRawResource(id)) {
            addFrame(new BitmapDrawable(resources, BitmapFactory.decodeStream(in)), FRAME_MS);
        }
    }

    public void setLoopCount(int loopCount) {
        // Any count other than 1, including 0, leaves the animation repeating.
        setOneShot(loopCount == 1);
    }

    /** The length of one pass, in milliseconds. */
    public int getDuration() {
        int total = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) {
            // With the single 1500 ms frame, one pass lasts 1500 ms.
            total += getDuration(i);
        }
        return total;
    }
}
