/*
 * Glide decoder that turns Uri sources into Bitmap resources. It asks the wrapped
 * ResourceDrawableDecoder for a Drawable, then converts that drawable at the requested size using
 * the BitmapPool. The untyped decode and handles cast the source to Uri and forward it, so a
 * non-Uri source throws ClassCastException. handlesUri finds a class and a method by name through
 * reflection, calls the method on the Uri, and accepts the source only when the result equals
 * "android.resource".
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DrawableConverter;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public class ResourceBitmapDecoder implements ResourceDecoder {
   public static final byte[] DATA = {};
   public static final int ResourceUriDecoder;
   private final BitmapPool appLinks;
   private final ResourceDrawableDecoder delegate;

   static {
      ResourceUriDecoder = 117;
   }

   public ResourceBitmapDecoder(ResourceDrawableDecoder delegate, BitmapPool appLinks) {
      this.delegate = delegate;
      this.appLinks = appLinks;
   }

   @Override
   public Resource decode(Object source, int width, int height, Options options) {
      return decodeUri((Uri) source, width, height, options);
   }

   @Override
   public boolean handles(Object source, Options options) {
      return handlesUri((Uri) source, options);
   }

   public Resource<Bitmap> decodeUri(Uri uri, int width, int height, Options options) {
      Resource<Drawable> resource = this.delegate.decode(uri, width, height, options);
      // If the delegate gives no drawable, this decoder returns null instead of a bitmap.
      if(resource == null) {
         return null;
      }
      Drawable drawable = resource.get();
      return DrawableConverter.convert(this.appLinks, drawable, width, height);
   }

   public boolean handlesUri(Uri uri, Options options) {
      try {
         Object result;
         try {
            // The class and method names are built by decodeString from DATA bytes; the method
            // takes no arguments and is invoked on the Uri.
            Class<?> type = Class.forName(decodeString((byte) DATA[9], (byte) -DATA[13], (byte) DATA[4]));
            byte key = (byte) DATA[4];
            result = type.getMethod(decodeString(key, (byte) -key, (byte) DATA[9]), null).invoke(uri, null);
         } catch (Throwable e) {
            // Reflection wraps an error thrown by the invoked method, so rethrowing the cause
            // exposes the real error; a throwable with no cause is rethrown as is.
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         // Calling equals on the literal gives false for a null result.
         return "android.resource".equals(result);
      } catch (Throwable thrown) {
         // The throw statement is only there because sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a string from the offsets stored in DATA.
   private static String decodeString(short start, short offset, int length) {
      // Each output byte is the previous one plus the next DATA byte minus 3, and the first is
      // start*6+97. The output has length*6+9 bytes, read starting just after index offset+4. For
      // example, start 0 and length 0 give a 9-byte result whose first byte is 97.
      int value = start * 6 + 97;
      byte[] data = DATA;
      int size = length * 6 + 9;
      int index = offset + 4;
      byte[] out = new byte[size];
      int last = size - 1;
      int pos;
      if(data == null) {
         value = value + index - 3;
         pos = 0;
      } else {
         pos = 0;
      }
      while(true) {
         index++;
         out[pos] = (byte) value;
         if(pos == last) {
            // The hibyte String constructor with 0 maps each byte to one char whose high byte is
            // zero.
            return new String(out, 0);
         }
         byte step = data[index];
         pos++;
         value = value + step - 3;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast to T into a cast to Throwable, so checked throwables pass through
      // undeclared.
      throw (T) thrown;
   }
}
