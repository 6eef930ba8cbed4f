/*
 * Copies everything readable from a channel into a file channel, flushes the file's contents to
 * storage, and closes both channels whether or not the copy succeeded.
 */
package o;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class ChannelCopier
{
  public static void read(ReadableByteChannel paramReadableByteChannel, FileChannel paramFileChannel)
    throws IOException
  {
    try
    {
      // API 23 and lower copy through streams instead of transferFrom
      if (Build.VERSION.SDK_INT <= 23)
      {
        InputStream localInputStream = Channels.newInputStream(paramReadableByteChannel);
        OutputStream localOutputStream = Channels.newOutputStream(paramFileChannel);
        byte[] arrayOfByte = new byte[4096];
        for (;;)
        {
          int i = localInputStream.read(arrayOfByte);
          // The loop stops at end of stream (-1) and also on a read that returns zero bytes.
          if (i <= 0) {
            break;
          }
          localOutputStream.write(arrayOfByte, 0, i);
        }
      }
      else
      {
        // Writes from file position 0 with no size cap, while the stream branch writes at the
        // channel's current position.
        paramFileChannel.transferFrom(paramReadableByteChannel, 0L, Long.MAX_VALUE);
      }
      // force(false) flushes content but not metadata such as modification time.
      paramFileChannel.force(false);
    }
    finally
    {
      paramReadableByteChannel.close();
      paramFileChannel.close();
    }
  }
}
