/*
 * Builds FileWalk sequences over a file tree, and walkBottomUp is only a shortcut to walk with
 * BOTTOM_UP; FileDeleter relies on that order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

class FileWalkUtils extends FileWalkBase {
  public static final FileWalk walk(File walk, WalkDirection direction) {
    // A null argument throws here, before any FileWalk is created.
    Intrinsics.checkNotNullParameter(walk, "$this$walk");
    Intrinsics.checkNotNullParameter(direction, "direction");
    return new FileWalk(walk, direction);
  }

  public static final FileWalk walkBottomUp(File walkBottomUp) {
    Intrinsics.checkNotNullParameter(walkBottomUp, "$this$walkBottomUp");
    return FileWalkUtils.walk(walkBottomUp, WalkDirection.BOTTOM_UP);
  }

  public FileWalkUtils() {
  }
}
