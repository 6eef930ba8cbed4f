/*
 * Callback interface that delivers an ArcWidthResult through onArcWidth.
 */
package app;

import android.os.IInterface;

public interface IArcWidthCallback extends IInterface {
    void onArcWidth(ArcWidthResult arcWidth);
}
