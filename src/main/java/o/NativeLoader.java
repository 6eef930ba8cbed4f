/*
 * Keeps a list of image header parsers guarded by the instance lock. getParsers hands back that
 * same list object, not a copy, so parsers added later also appear in it.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class NativeLoader {
   private final List<ImageHeaderParser> parsers = new ArrayList<>();

   public List<ImageHeaderParser> getParsers() {
      List<ImageHeaderParser> result;
      synchronized (this) {
         result = this.parsers;
      }

      return result;
   }

   public void addParser(ImageHeaderParser parser) {
      synchronized (this) {
         this.parsers.add(parser);
      }
   }
}
