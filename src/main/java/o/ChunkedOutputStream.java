package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Transparent Chunked Encoding Output Stream.
 * 
 * Uses a transparent mechanism for Transfer Chunked Encoding to do
 * chunking as it prints out to the given writer.
 *
 */
public class ChunkedOutputStream extends OutputStream {
	private byte buffer[];
	private final DataWriter writer;
	/**
	 * Bytes buffered for the next chunk. Between calls this stays below buffer.length, because
	 * write(int) flushes as soon as the buffer is full.
	 */
	private int count = 0;
	private boolean finished = false;
	private boolean closed = false;
	
	/**
	 * Default Constructor
	 * 
	 * @param out Underlying writer for this stream.
	 * @param length The size of the buffer chunk size to use.
	 */
	public ChunkedOutputStream(DataWriter out, int length) {
		// length must be at least 1; with a zero-length buffer, write(int) throws
		// ArrayIndexOutOfBoundsException.
		buffer = new byte[length];
		writer = out;
	}
	
	/**
	 * Convenience Constructor. 
	 * Uses a default buffer size of 2k for each chunk
	 * 
	 * @param out Underlying writer for this stream.
	 */
	public ChunkedOutputStream(DataWriter out) {
		this(out, 2048);
	}

	/**
	 * Internal method to flush the contents of the buffer to chunk 
	 * using correct encoding for Transfer Encoding. (do not use unless
	 * you know what you are doing).
	 * 
	 * @throws UnsupportedEncodingException
	 */
	protected void flushBuffer() throws UnsupportedEncodingException {
		// Empty buffers are skipped because a chunk of size 0 is the end marker in chunked
		// encoding.
		if (count > 0) {
			// The chunk size is written in hex: 2048 buffered bytes give "800".
			writer.write(Integer.toHexString(count));
			writer.write(buffer, 0, count);
			writer.write("");
			count = 0;
		}
	}
	
	/**
	 * Internal method to take an internal byte array and use it
	 * as the message we are adding to the current chunk.
	 * 
	 * @param b The array of raw bytes to write.
	 * @param off The offset of where the data begins in the array.
	 * @param len The length of the data to write.
	 * @throws UnsupportedEncodingException
	 */
	protected void writeLargeChunk(byte[] b, int off, int len) throws UnsupportedEncodingException {
		// Buffered and new bytes go out as one chunk that can exceed the buffer size. For example,
		// count 100 plus len 2000 gives size 2100, written as "834".
		writer.write(Integer.toHexString(count + len));
		writer.write(buffer, 0, count);
		writer.write(b, off, len);
		writer.write("");
		count = 0;
	}
	
	/**
	 * Internal method used to signal the end of the Transfer Chunked
	 * encoding.  Do not use this unless you know what you are doing. 
	 * 
	 * @throws UnsupportedEncodingException
	 */
	protected void writeTerminator() throws UnsupportedEncodingException {
		writer.write("0");
		writer.write("");
	}
	
	/**
	 * Performs the necessary cleanup after writing is finished. Flushes
	 * the buffer and writes the terminator character for the chunked
	 * encoding. Is not safe to write to the stream after this method has
	 * been called.
	 * 
	 * @throws UnsupportedEncodingException
	 */
	public void finish() throws UnsupportedEncodingException {
		// Runs only once: buffered data is written first, then the "0" terminator, since nothing
		// may follow the terminator.
		if (!finished) {
			flushBuffer();
			writeTerminator();
			finished = true;
		}
	}
	
	/**
	 * Write a single byte out to the running chunked stream.
	 * 
	 * @see java.io.OutputStream#write(int)
	 */
	@Override
	public void write(int b) throws IOException {
		if (closed) {
			throw new IOException("Attempted write to closed stream.");
		}
		buffer[count] = (byte) b;
		count++;
		// Flushing right when the buffer fills keeps count in range for the next byte.
		if (count == buffer.length) {
			flushBuffer();
		}
	}

	/**
	 * Writes the complete byte array out to the running chunked stream.
	 * 
	 * @see java.io.OutputStream#write(byte[])
	 */
	@Override
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	/**
	 * Writes a subset of the given array to the running chunked stream.
	 * 
	 * @see java.io.OutputStream#write(byte[], int, int)
	 */
	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		if (closed) {
			throw new IOException("Attempted write to closed stream.");
		}
		// When the bytes don't fit the free space, they are sent together with the buffered bytes
		// rather than split.
		if (len >= buffer.length - count) {
			writeLargeChunk(b, off, len);
		} else {
			System.arraycopy(b, off, buffer, count, len);
			count += len;
		}
	}

	/**
	 * Flushes any pending data out to the writer. 
	 * It should be noted that not too much data might get flushed as Transfer 
	 * Chunk Encoding has the basic unit of a chunk.
	 * 
	 * @see java.io.OutputStream#flush()
	 */
	@Override
	public void flush() throws IOException {
		// Sends a partial chunk even if the buffer is not full, then flushes the writer.
		flushBuffer();
		writer.flush();
	}

	/**
	 * Closes the stream correctly by adding the terminator character to
	 * the chunk transfer encoding to signal that the message has concluded.
	 * 
	 * After a stream is closed no bytes can be written to the stream.
	 * 
	 * @throws IOException
	 */
	@Override
	public void close() throws IOException {
		if (!closed) {
			// Marked closed before finish, so if finish throws, later writes are still refused and
			// a repeat close does nothing.
			closed = true;
			finish();
			writer.flush();
		}
	}
}
