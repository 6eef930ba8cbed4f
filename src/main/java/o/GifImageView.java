/*
 * An ImageView that adds only a Context constructor, plus an empty nested interface used as a
 * callback type.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

/**
 * A view that shows a GIF, with the callback that StandardCallbackStub implements (written from
 * their calls).
 */
public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public interface CustomActionResultReceiver {
    }
}
