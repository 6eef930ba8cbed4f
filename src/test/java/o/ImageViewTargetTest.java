/*
 * Creates three image targets on one view, each reporting to a callback that appends to a shared
 * list, and checks the list's final order. One target completes with a bitmap, one shows an error,
 * and one is cancelled before it shows an error.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An image load tells its callback how it ended, unless it was cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every target this test makes, so it records the callbacks in the order they are
     * called.
     */
    private final List<String> told = new ArrayList<>();

    private ImageViewTarget target(ImageView view) {
        LoadCallback callback = new LoadCallback() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onError() {
                told.add("error");
            }
        };
        // Only the view, the key, the callback and a true flag are given; the other arguments are
        // null or zero.
        return new ImageViewTarget(new ImageLoader(app), view, null, 0, 0, 0, null, "key", null, callback, true);
    }

    @Test
    public void callbackHearsSuccessAndError() {
        ImageView view = new ImageView(app);
        target(view).complete(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), ImageLoader.Source.MEMORY);
        target(view).showError();
        ImageViewTarget cancelled = target(view);
        // After the cancel, the error reaches no callback, so the list keeps just two entries.
        cancelled.cancel();
        cancelled.showError();
        assertEquals(List.of("success", "error"), told);
    }
}
