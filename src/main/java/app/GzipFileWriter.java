/*
 * Copies each attachment's stream into a gzip file under a target directory, named after the
 * attachment. Names whose canonical path falls outside that directory are refused. writeAll runs
 * the loop and closes each stream, isInside checks the path, and write does the compression.
 */
package app;

import com.google.android.gms.common.util.IOUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

class GzipFileWriter
{
 // Writes each source gzip-compressed into a file of the given directory; sources that fail are skipped
 static void writeAll(File file, List<FileSource> attachments)
 {
  for (FileSource attachment: attachments)
  {
   InputStream is = null;

   try
   {
    is = attachment.getStream();
    if (is != null)
    {
     File target = new File(file, attachment.getFileName());
     if (isInside(file, target))
     {
      write(is, target);
     }
    }
   }
   catch (IOException e)
   {
    // ignore
   }
   finally
   {
    IOUtils.closeQuietly(is);
   }
  }
 }

 /**
  * A separator is appended before the prefix test so that a sibling such as /data/outx does not
  * match the base /data/out. A null dir falls back to the current working directory.
  */
 private static boolean isInside(File dir, File target) throws IOException
 {
  String base = (dir != null ? dir : new File("")).getCanonicalPath();
  String path = target.getCanonicalPath();
  String prefix = base.endsWith(File.separator) ? base : base + File.separator;
  return path.startsWith(prefix);
 }

 private static void write(InputStream is, File file) throws IOException
 {
  if (is == null)
   return;

  byte[] buffer = new byte[8192];
  GZIPOutputStream gop = null;

  try
  {
   int n;

   gop = new GZIPOutputStream(new FileOutputStream(file));
   while ((n = is.read(buffer)) > 0)
   {
    gop.write(buffer, 0, n);
   }

   // finish writes the gzip trailer before the stream is closed.
   gop.finish();
  }
  finally
  {
   IOUtils.closeQuietly(gop);
  }
 }

}
