package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;

public class FileDeleter extends FileWalkUtils {
  public static final boolean deleteRecursively(File root) {
    Intrinsics.checkNotNullParameter(root, "$this$deleteRecursively");
    // Deletes every entry bottom-up and reports whether all of them are gone.
    boolean deleted = true;
    Iterator iterator = FileWalkUtils.walkBottomUp(root).iterator();
    while (iterator.hasNext()) {
      File file = (File) iterator.next();
      // An entry that is already gone still counts as deleted. delete() is called first so no
      // entry is skipped after a failure.
      deleted = (file.delete() || !file.exists()) && deleted;
    }
    return deleted;
  }
}
