/*
 * Decodes a source of type T into a Resource of Z at a requested size. handles tells whether this
 * decoder accepts the source.
 */
package o;
import com.bumptech.glide.load.Options;

import java.io.IOException;

public abstract interface ResourceDecoder<T, Z>
{
  public abstract Resource<Z> decode(T source, int width, int height, Options options)
    throws IOException;

  public abstract boolean handles(T source, Options options)
    throws IOException;
}
