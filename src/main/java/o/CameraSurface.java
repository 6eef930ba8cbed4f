/*
 * Wraps either a SurfaceHolder or a SurfaceTexture, so a caller can attach a camera preview
 * without knowing which one it has; setPreview picks the matching Camera call.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds the surface that a camera preview is shown on.
 */
public class CameraSurface {
  /**
   * Exactly one of surfaceHolder and surfaceTexture is set, chosen by the constructor used; the
   * other stays null.
   */
  private SurfaceHolder surfaceHolder;
  private SurfaceTexture surfaceTexture;

  /**
   * Null is rejected here and in the texture constructor, so setPreview always hands Camera a
   * surface that is not null.
   */
  public CameraSurface(SurfaceHolder holder) {
    if (holder == null) {
      throw new IllegalArgumentException("surfaceHolder may not be null");
    }
    surfaceHolder = holder;
  }

  public CameraSurface(SurfaceTexture texture) {
    if (texture == null) {
      throw new IllegalArgumentException("surfaceTexture may not be null");
    }
    surfaceTexture = texture;
  }
  /**
   * Uses the holder when one was given, otherwise the texture. IOException from the Camera call is
   * passed to the caller.
   */
  public void setPreview(Camera camera) throws IOException {
    if (surfaceHolder != null) {
      camera.setPreviewDisplay(surfaceHolder);
    } else {
      camera.setPreviewTexture(surfaceTexture);
    }
  }

}
